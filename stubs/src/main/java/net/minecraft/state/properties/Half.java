// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.state.properties;

import net.minecraft.util.IStringSerializable;

/**
 * toString gives TOP here; the game gives top.
 */
public enum Half implements IStringSerializable {
	TOP("top"), BOTTOM("bottom");

	private final String name;

	Half(String name) {
		this.name = name;
	}

	@Override
	public String func_176610_l() {
		return name;
	}
}
