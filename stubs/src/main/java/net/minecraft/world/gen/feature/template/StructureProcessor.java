// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.gen.feature.template;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

/** Changes or drops (null) each block of a template as it is placed. */
public abstract class StructureProcessor {
	public abstract Template.BlockInfo func_230386_a_(IWorldReader world, BlockPos offset, BlockPos pivot, Template.BlockInfo original, Template.BlockInfo placed,
			PlacementSettings settings);
}
