// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.gen.feature;

/** How much room a tree needs around it. */
public abstract class AbstractFeatureSizeType {
}
