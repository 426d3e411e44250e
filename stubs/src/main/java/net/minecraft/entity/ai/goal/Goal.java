// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.entity.ai.goal;

/** A mob's goal; the host registers goals but does not run them. */
public abstract class Goal {
	public abstract boolean func_75250_a();
}
