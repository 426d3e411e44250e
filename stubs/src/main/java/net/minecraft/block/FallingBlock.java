// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** A block that falls (as a falling block entity) when nothing holds it up; it checks two ticks after placing or a neighbour change. */
public class FallingBlock extends Block {
	public FallingBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	@Override
	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
		world.func_205220_G_().func_205360_a(pos, this, this.func_220063_c());
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		world.func_205220_G_().func_205360_a(currentPos, this, this.func_220063_c());
		return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
		if (func_185759_i(world.func_180495_p(pos.func_177977_b())) && pos.func_177956_o() >= 0) {
			FallingBlockEntity entity = new FallingBlockEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D,
					world.func_180495_p(pos));
			this.func_149829_a(entity);
			world.func_217376_c(entity);
		}
	}

	protected void func_149829_a(FallingBlockEntity entity) {
	}

	protected int func_220063_c() {
		return 2;
	}

	/** Whether a falling block passes through the state: air, liquids and replaceable blocks. */
	public static boolean func_185759_i(BlockState state) {
		Material material = state.func_185904_a();
		return state.func_196958_f() || material.func_76224_d() || material.func_76222_j();
	}

	public void func_176502_a_(World world, BlockPos pos, BlockState fallingState, BlockState hitState, FallingBlockEntity entity) {
	}
}
