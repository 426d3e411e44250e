// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.block;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

/** A block joined to its four horizontal neighbours by one property per side (fences, panes, walls). */
public class FourWayBlock extends Block {
	public static final BooleanProperty field_196409_a = BlockStateProperties.field_208151_D;
	public static final BooleanProperty field_196411_b = BlockStateProperties.field_208152_E;
	public static final BooleanProperty field_196413_c = BlockStateProperties.field_208153_F;
	public static final BooleanProperty field_196414_y = BlockStateProperties.field_208154_G;
	public static final BooleanProperty field_204514_u = BlockStateProperties.field_208198_y;
	protected static final Map<Direction, BooleanProperty> field_196415_z = new EnumMap<>(Map.of(Direction.NORTH, field_196409_a, Direction.EAST,
			field_196411_b, Direction.SOUTH, field_196413_c, Direction.WEST, field_196414_y));

	/**
	 * Minecraft's FourWayBlock constructor also takes node and extension widths and builds outline
	 * and collision shapes from them; this stub takes only the properties and builds no shapes.
	 */
	protected FourWayBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196409_a, field_196411_b, field_196414_y, field_196413_c, field_204514_u);
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		BlockState rotated = state;
		for (Direction side : Direction.Plane.HORIZONTAL)
			rotated = rotated.func_206870_a(field_196415_z.get(rotation.func_185831_a(side)), state.func_177229_b(field_196415_z.get(side)));
		return rotated;
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		BlockState mirrored = state;
		for (Direction side : Direction.Plane.HORIZONTAL)
			mirrored = mirrored.func_206870_a(field_196415_z.get(mirror.func_185803_b(side)), state.func_177229_b(field_196415_z.get(side)));
		return mirrored;
	}
}
