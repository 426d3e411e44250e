// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.gen.feature;

import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;

/** What placements may read of the world being decorated. */
public class WorldDecoratingHelper {
	private final ISeedReader level;
	private final ChunkGenerator generator;

	public WorldDecoratingHelper(ISeedReader level, ChunkGenerator generator) {
		this.level = level;
		this.generator = generator;
	}

	public int func_242893_a(Heightmap.Type type, int x, int z) {
		return level.func_201676_a(type, x, z);
	}
}
