// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.StairsShape;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

/** Stairs: facing the player, upside down when placed on the upper half, and shaped into corners by the stairs beside them. */
public class StairsBlock extends Block {
	public static final DirectionProperty field_176309_a = HorizontalBlock.field_185512_D;
	public static final EnumProperty<Half> field_176308_b = BlockStateProperties.field_208164_Q;
	public static final EnumProperty<StairsShape> field_176310_M = BlockStateProperties.field_208146_au;
	public static final BooleanProperty field_204513_t = BlockStateProperties.field_208198_y;
	/**
	 * Minecraft's stairs hand several calls, among them random ticks, use and explosion handling,
	 * on to this base block and its state; this stub stores both and never reads them.
	 */
	private final Block field_150149_b;
	private final BlockState field_150151_M;

	/**
	 * Minecraft also builds stair outline shapes for each facing, half and shape; this stub
	 * defines none.
	 */
	public StairsBlock(BlockState baseState, AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176309_a, Direction.NORTH).func_206870_a(field_176308_b, Half.BOTTOM)
				.func_206870_a(field_176310_M, StairsShape.STRAIGHT).func_206870_a(field_204513_t, false));
		this.field_150149_b = baseState.func_177230_c();
		this.field_150151_M = baseState;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176309_a, field_176308_b, field_176310_M, field_204513_t);
	}

	/**
	 * Minecraft also sets the waterlogged flag when the placing position holds water; this stub
	 * always leaves it false.
	 */
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		Direction face = context.func_196000_l();
		BlockPos pos = context.func_195995_a();
		BlockState state = this.func_176223_P().func_206870_a(field_176309_a, context.func_195992_f())
				.func_206870_a(field_176308_b, face != Direction.DOWN && (face == Direction.UP || !(context.func_221532_j().field_72448_b - pos.func_177956_o() > 0.5D))
						? Half.BOTTOM
						: Half.TOP);
		return state.func_206870_a(field_176310_M, shape(state, context.func_195991_k(), pos));
	}

	/**
	 * Minecraft also schedules a water tick here for waterlogged stairs; this stub does not.
	 */
	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		return facing.func_176740_k().func_176722_c() ? state.func_206870_a(field_176310_M, shape(state, world, currentPos))
				: super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
	}

	private static StairsShape shape(BlockState state, IBlockReader world, BlockPos pos) {
		Direction facing = state.func_177229_b(field_176309_a);
		BlockState front = world.func_180495_p(pos.func_177972_a(facing));
		if (func_185709_i(front) && state.func_177229_b(field_176308_b) == front.func_177229_b(field_176308_b)) {
			Direction frontFacing = front.func_177229_b(field_176309_a);
			if (frontFacing.func_176740_k() != facing.func_176740_k() && canTakeShape(state, world, pos, frontFacing.func_176734_d()))
				return frontFacing == facing.func_176735_f() ? StairsShape.OUTER_LEFT : StairsShape.OUTER_RIGHT;
		}
		BlockState back = world.func_180495_p(pos.func_177972_a(facing.func_176734_d()));
		if (func_185709_i(back) && state.func_177229_b(field_176308_b) == back.func_177229_b(field_176308_b)) {
			Direction backFacing = back.func_177229_b(field_176309_a);
			if (backFacing.func_176740_k() != facing.func_176740_k() && canTakeShape(state, world, pos, backFacing))
				return backFacing == facing.func_176735_f() ? StairsShape.INNER_LEFT : StairsShape.INNER_RIGHT;
		}
		return StairsShape.STRAIGHT;
	}

	private static boolean canTakeShape(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
		BlockState other = world.func_180495_p(pos.func_177972_a(side));
		return !func_185709_i(other) || other.func_177229_b(field_176309_a) != state.func_177229_b(field_176309_a)
				|| other.func_177229_b(field_176308_b) != state.func_177229_b(field_176308_b);
	}

	public static boolean func_185709_i(BlockState state) {
		return state.func_177230_c() instanceof StairsBlock;
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		return state.func_206870_a(field_176309_a, rotation.func_185831_a(state.func_177229_b(field_176309_a)));
	}

	/** A mirror across the stairs' facing turns them round and swaps left and right corners. */
	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		Direction.Axis axis = state.func_177229_b(field_176309_a).func_176740_k();
		if (mirror == Mirror.LEFT_RIGHT && axis == Direction.Axis.Z || mirror == Mirror.FRONT_BACK && axis == Direction.Axis.X) {
			BlockState turned = state.func_185907_a(Rotation.CLOCKWISE_180);
			switch (state.func_177229_b(field_176310_M)) {
				case INNER_LEFT :
					return turned.func_206870_a(field_176310_M, StairsShape.INNER_RIGHT);
				case INNER_RIGHT :
					return turned.func_206870_a(field_176310_M, StairsShape.INNER_LEFT);
				case OUTER_LEFT :
					return turned.func_206870_a(field_176310_M, StairsShape.OUTER_RIGHT);
				case OUTER_RIGHT :
					return turned.func_206870_a(field_176310_M, StairsShape.OUTER_LEFT);
				default :
					return turned;
			}
		}
		return super.func_185471_a(state, mirror);
	}
}
