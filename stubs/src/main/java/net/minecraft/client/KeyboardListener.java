// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.client;

public class KeyboardListener {
	private boolean sendRepeatsToGui;

	public void func_197967_a(boolean repeatEvents) {
		// Nothing reads this here, unlike Minecraft.
		this.sendRepeatsToGui = repeatEvents;
	}
}
