// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The item of a block: used on a block face it places its block in the clicked block if that can be replaced, else beside
 * it, in the state the block chooses for the placement, if the block can stand there; one item is used up.
 */
public class BlockItem extends Item {
	private final Block field_150939_a;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.field_150939_a = block;
		Item.field_179220_a.put(block, this);
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		return this.func_195942_a(new BlockItemUseContext(context));
	}

	public ActionResultType func_195942_a(BlockItemUseContext context) {
		if (!context.func_196011_b())
			return ActionResultType.FAIL;
		BlockState state = this.func_195945_b(context);
		if (state == null || !this.func_195941_b(context, state))
			return ActionResultType.FAIL;
		BlockPos pos = context.func_195995_a();
		World world = context.func_195991_k();
		PlayerEntity player = context.func_195999_j();
		ItemStack stack = context.func_195996_i();
		BlockState placed = world.func_180495_p(pos);
		if (placed.func_177230_c() == state.func_177230_c())
			placed.func_177230_c().func_180633_a(world, pos, placed, player, stack);
		if (player == null || !player.func_184812_l_())
			stack.func_190918_g(1);
		// Plays no place sound here, unlike Minecraft.
		return world.field_72995_K ? ActionResultType.SUCCESS : ActionResultType.CONSUME;
	}

	protected BlockState func_195945_b(BlockItemUseContext context) {
		BlockState state = this.func_179223_d().func_196258_a(context);
		return state != null && this.func_195944_a(context, state) ? state : null;
	}

	protected boolean func_195944_a(BlockItemUseContext context, BlockState state) {
		// Unlike Minecraft, entities standing in the spot do not block the placement here.
		return state.func_196955_c(context.func_195991_k(), context.func_195995_a());
	}

	protected boolean func_195941_b(BlockItemUseContext context, BlockState state) {
		return context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11);
	}

	public Block func_179223_d() {
		return this.field_150939_a;
	}
}
