// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

/** A fence: on placement and when a neighbour changes, each side joins what connectsTo accepts there. */
public class FenceBlock extends FourWayBlock {
	public FenceBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_196409_a, false).func_206870_a(field_196411_b, false)
				.func_206870_a(field_196413_c, false).func_206870_a(field_196414_y, false).func_206870_a(field_204514_u, false));
	}

	/** Another fence of the same kind (wooden or not), a gate across this side, or a full solid side of a block that fences join. */
	public boolean func_220111_a(BlockState state, boolean isSideSolid, Direction direction) {
		Block block = state.func_177230_c();
		// Minecraft uses the fences and wooden_fences tags here, not class and material.
		boolean sameFence = block instanceof FenceBlock && (state.func_185904_a() == Material.field_151575_d) == (this.field_149764_J == Material.field_151575_d);
		boolean gate = block instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, direction);
		return !func_220073_a(block) && isSideSolid || sameFence || gate;
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		IBlockReader world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		// Minecraft sets waterlogged from the fluid; here it stays false.
		BlockState state = super.func_196258_a(context);
		for (Direction side : Direction.Plane.HORIZONTAL) {
			BlockPos neighbourPos = pos.func_177972_a(side);
			BlockState neighbour = world.func_180495_p(neighbourPos);
			state = state.func_206870_a(field_196415_z.get(side),
					this.func_220111_a(neighbour, neighbour.func_224755_d(world, neighbourPos, side.func_176734_d()), side.func_176734_d()));
		}
		return state;
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		return facing.func_176740_k().func_176722_c()
				? state.func_206870_a(field_196415_z.get(facing),
						this.func_220111_a(facingState, facingState.func_224755_d(world, facingPos, facing.func_176734_d()), facing.func_176734_d()))
				: super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
	}
}
