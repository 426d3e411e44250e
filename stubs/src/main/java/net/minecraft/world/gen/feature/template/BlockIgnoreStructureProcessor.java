// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.gen.feature.template;

import java.util.List;

import com.google.common.collect.ImmutableList;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

/** Leaves the template's blocks of the given kinds out. */
public class BlockIgnoreStructureProcessor extends StructureProcessor {
	public static final BlockIgnoreStructureProcessor field_215204_a = new BlockIgnoreStructureProcessor(ImmutableList.of(Blocks.field_185779_df));
	private final ImmutableList<Block> toIgnore;

	public BlockIgnoreStructureProcessor(List<Block> toIgnore) {
		this.toIgnore = ImmutableList.copyOf(toIgnore);
	}

	@Override
	public Template.BlockInfo func_230386_a_(IWorldReader world, BlockPos offset, BlockPos pivot, Template.BlockInfo original, Template.BlockInfo placed,
			PlacementSettings settings) {
		return toIgnore.contains(placed.field_186243_b.func_177230_c()) ? null : placed;
	}
}
