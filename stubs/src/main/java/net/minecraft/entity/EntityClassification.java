// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.entity;

import net.minecraft.util.IStringSerializable;

public enum EntityClassification implements IStringSerializable {
	MONSTER("monster", 70, false, false), CREATURE("creature", 10, true, true), AMBIENT("ambient", 15, true, false),
	WATER_CREATURE("water_creature", 5, true, false), WATER_AMBIENT("water_ambient", 20, true, false), MISC("misc", -1, true, true);

	private final String name;
	private final int max;
	private final boolean isFriendly;
	private final boolean isPersistent;

	EntityClassification(String name, int max, boolean isFriendly, boolean isPersistent) {
		this.name = name;
		this.max = max;
		this.isFriendly = isFriendly;
		this.isPersistent = isPersistent;
	}

	public String func_220363_a() {
		return name;
	}

	@Override
	public String func_176610_l() {
		return name;
	}

	public int func_75601_b() {
		return max;
	}

	public boolean func_75599_d() {
		return isFriendly;
	}

	public boolean func_75600_e() {
		return isPersistent;
	}
}
