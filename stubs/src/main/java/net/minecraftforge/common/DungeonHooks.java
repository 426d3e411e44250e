// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.EntityType;

/** The mobs a dungeon's spawner may hold, each with a weight. */
public class DungeonHooks {
	/**
	 * Empty at first in this stub, so a draw throws; Forge's list begins with skeleton 100, zombie
	 * 200, spider 100.
	 */
	private static final List<DungeonMob> dungeonMobs = new ArrayList<>();

	/** Adds the mob with the given weight, or adds the weight to the mob's; returns its new weight. */
	public static float addDungeonMob(EntityType<?> type, int rarity) {
		if (rarity <= 0)
			throw new IllegalArgumentException("Rarity must be greater then zero");
		for (DungeonMob mob : dungeonMobs)
			if (mob.type == type)
				return mob.weight += rarity;
		dungeonMobs.add(new DungeonMob(rarity, type));
		return rarity;
	}

	/** A mob drawn by weight. */
	public static EntityType<?> getRandomDungeonMob(Random rand) {
		int total = 0;
		for (DungeonMob mob : dungeonMobs)
			total += mob.weight;
		int pick = rand.nextInt(total);
		for (DungeonMob mob : dungeonMobs)
			if ((pick -= mob.weight) < 0)
				return mob.type;
		throw new IllegalStateException("No dungeon mob");
	}

	private static class DungeonMob {
		int weight;
		final EntityType<?> type;

		DungeonMob(int weight, EntityType<?> type) {
			this.weight = weight;
			this.type = type;
		}
	}
}
