// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.state.properties;

import net.minecraft.util.IStringSerializable;

/**
 * toString gives INNER_LEFT here; the game gives inner_left.
 */
public enum StairsShape implements IStringSerializable {
	STRAIGHT("straight"), INNER_LEFT("inner_left"), INNER_RIGHT("inner_right"), OUTER_LEFT("outer_left"), OUTER_RIGHT("outer_right");

	private final String name;

	StairsShape(String name) {
		this.name = name;
	}

	@Override
	public String func_176610_l() {
		return name;
	}
}
