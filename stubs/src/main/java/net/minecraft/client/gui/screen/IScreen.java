// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.client.gui.screen;

public interface IScreen {
	default void func_231023_e_() {
	}
}
