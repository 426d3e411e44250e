// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;

/**
 * Sugar cane: a column that grows on random ticks (AGE counts to 15, then a block is added on top) up to 3 high. Its scheduled
 * tick only breaks it when it can no longer stand; that tick is scheduled when a neighbour changes and it cannot stand.
 */
public class SugarCaneBlock extends Block implements IPlantable {
	public static final IntegerProperty field_176355_a = BlockStateProperties.field_208175_aj;

	public SugarCaneBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176355_a, 0));
	}

	@Override
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
		if (!state.func_196955_c(world, pos))
			world.func_175655_b(pos, true);
	}

	@Override
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
		if (world.func_175623_d(pos.func_177984_a())) {
			int i;
			for (i = 1; world.func_180495_p(pos.func_177979_c(i)).func_203425_a(this); ++i) {
			}
			if (i < 3) {
				int age = state.func_177229_b(field_176355_a);
				// Forge's crop-grow events, which can stop growth, aren't fired here.
				if (age == 15) {
					world.func_175656_a(pos.func_177984_a(), this.func_176223_P());
					world.func_180501_a(pos, state.func_206870_a(field_176355_a, 0), 4);
				} else {
					world.func_180501_a(pos, state.func_206870_a(field_176355_a, age + 1), 4);
				}
			}
		}
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		if (!state.func_196955_c(world, currentPos))
			world.func_205220_G_().func_205360_a(currentPos, this, 1);
		return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
	}

	/** On soil that sustains it, on its own kind, or on grass, dirt, podzol or sand beside water. */
	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
		BlockPos below = pos.func_177977_b();
		BlockState soil = world.func_180495_p(below);
		if (soil.canSustainPlant(world, below, Direction.UP, this) || soil.func_177230_c() == this)
			return true;
		// Minecraft also takes coarse dirt, red sand, and water fluid or frosted ice beside; here
		// only the water block.
		if (soil.func_203425_a(Blocks.field_196658_i) || soil.func_203425_a(Blocks.field_150346_d) || soil.func_203425_a(Blocks.field_196661_l)
				|| soil.func_203425_a(Blocks.field_150354_m))
			for (Direction direction : Direction.Plane.HORIZONTAL)
				if (world.func_180495_p(below.func_177972_a(direction)).func_203425_a(Blocks.field_150355_j))
					return true;
		return false;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176355_a);
	}

	@Override
	public PlantType getPlantType(IBlockReader world, BlockPos pos) {
		return PlantType.BEACH;
	}

	@Override
	public BlockState getPlant(IBlockReader world, BlockPos pos) {
		return this.func_176223_P();
	}
}
