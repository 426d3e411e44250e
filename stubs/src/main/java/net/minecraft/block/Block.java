// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.block;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class Block extends AbstractBlock implements IItemProvider {
	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState defaultBlockState;

	public Block(AbstractBlock.Properties properties) {
		super(properties);
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		this.func_206840_a(builder);
		this.field_176227_L = builder.func_235882_a_(Block::func_176223_P, BlockState::new);
		this.func_180632_j(this.field_176227_L.func_177621_b());
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	public StateContainer<Block, BlockState> func_176194_O() {
		return this.field_176227_L;
	}

	protected final void func_180632_j(BlockState state) {
		this.defaultBlockState = state;
	}

	public final BlockState func_176223_P() {
		return this.defaultBlockState;
	}

	public BlockState func_196258_a(BlockItemUseContext context) {
		return this.func_176223_P();
	}

	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		return !this.field_149764_J.func_76230_c();
	}

	public static boolean func_220073_a(Block block) {
		return block instanceof LeavesBlock;
	}

	@Override
	public Item func_199767_j() {
		return Item.field_179220_a.getOrDefault(this, Items.field_190931_a);
	}

	public static List<ItemStack> func_220070_a(BlockState state, ServerWorld world, BlockPos pos, TileEntity tileEntity, Entity entity, ItemStack tool) {
		LootContext.Builder builder = new LootContext.Builder(world).func_216023_a(world.func_201674_k())
				.func_216015_a(LootParameters.field_237457_g_, new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5))
				.func_216015_a(LootParameters.field_216289_i, tool).func_216021_b(LootParameters.field_216281_a, entity)
				.func_216021_b(LootParameters.field_216288_h, tileEntity);
		return state.func_215693_a(builder);
	}

	public static void func_220054_a(BlockState state, World world, BlockPos pos, TileEntity tileEntity, Entity entity, ItemStack tool) {
		if (world instanceof ServerWorld)
			func_220070_a(state, (ServerWorld) world, pos, tileEntity, entity, tool).forEach(stack -> func_180635_a(world, pos, stack));
	}

	public static void func_220075_c(BlockState state, World world, BlockPos pos) {
		func_220054_a(state, world, pos, null, null, ItemStack.field_190927_a);
	}

	/** Drops the stack as an item entity at the block's centre. */
	public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
		if (!world.field_72995_K && !stack.func_190926_b())
			world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
	}

	/** After a player broke the block: its drops for the tool used. */
	public void func_180657_a(World world, PlayerEntity player, BlockPos pos, BlockState state, TileEntity tileEntity, ItemStack tool) {
		func_220054_a(state, world, pos, tileEntity, player, tool);
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
