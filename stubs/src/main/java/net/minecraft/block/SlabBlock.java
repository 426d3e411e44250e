// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

/** A half block: bottom or top by where it was placed; a second slab placed into it makes it a double slab. */
public class SlabBlock extends Block {
	public static final EnumProperty<SlabType> field_196505_a = BlockStateProperties.field_208145_at;
	public static final BooleanProperty field_204512_b = BlockStateProperties.field_208198_y;

	public SlabBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_196505_a, SlabType.BOTTOM).func_206870_a(field_204512_b, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196505_a, field_204512_b);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockPos pos = context.func_195995_a();
		BlockState existing = context.func_195991_k().func_180495_p(pos);
		if (existing.func_203425_a(this))
			return existing.func_206870_a(field_196505_a, SlabType.DOUBLE).func_206870_a(field_204512_b, false);
		// Minecraft sets waterlogged when placed in water; here it always stays false.
		BlockState state = this.func_176223_P().func_206870_a(field_196505_a, SlabType.BOTTOM).func_206870_a(field_204512_b, false);
		Direction face = context.func_196000_l();
		return face != Direction.DOWN && (face == Direction.UP || !(context.func_221532_j().field_72448_b - pos.func_177956_o() > 0.5D)) ? state
				: state.func_206870_a(field_196505_a, SlabType.TOP);
	}

	/** A single slab takes a slab of its own kind placed against its open half. */
	@Override
	public boolean func_196253_a(BlockState state, BlockItemUseContext context) {
		ItemStack stack = context.func_195996_i();
		SlabType type = state.func_177229_b(field_196505_a);
		if (type == SlabType.DOUBLE || stack.func_77973_b() != this.func_199767_j())
			return false;
		if (!context.func_196012_c())
			return true;
		boolean upperHalf = context.func_221532_j().field_72448_b - context.func_195995_a().func_177956_o() > 0.5D;
		Direction face = context.func_196000_l();
		if (type == SlabType.BOTTOM)
			return face == Direction.UP || upperHalf && face.func_176740_k().func_176722_c();
		return face == Direction.DOWN || !upperHalf && face.func_176740_k().func_176722_c();
	}
}
