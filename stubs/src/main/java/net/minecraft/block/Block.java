// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.block;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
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
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;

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

	/** Puts the state a neighbour update gave in place: air destroys the block (with drops unless flag 32), else the new state is set. */
	public static void func_241468_a_(BlockState oldState, BlockState newState, IWorld world, BlockPos pos, int flags, int recursionLeft) {
		if (newState != oldState) {
			if (newState.func_196958_f()) {
				if (!world.func_201670_d())
					world.func_241212_a_(pos, (flags & 32) == 0, null, recursionLeft);
			} else {
				world.func_241211_a_(pos, newState, flags & -33, recursionLeft);
			}
		}
	}

	/**
	 * Only leaves count in this stub; vanilla also excepts barriers, pumpkins, melons and shulker
	 * boxes.
	 */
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
		// Unlike vanilla, this stub runs no after-break hook on the state once the drops are out.
		if (world instanceof ServerWorld)
			func_220070_a(state, (ServerWorld) world, pos, tileEntity, entity, tool).forEach(stack -> func_180635_a(world, pos, stack));
	}

	public static void func_220075_c(BlockState state, World world, BlockPos pos) {
		func_220054_a(state, world, pos, null, null, ItemStack.field_190927_a);
	}

	/** Drops the stack as an item entity at the block's centre. */
	public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
		// Vanilla scatters the item randomly inside the block, sets a pickup delay and obeys the
		// doTileDrops rule; this stub does none of these.
		if (!world.field_72995_K && !stack.func_190926_b())
			world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
	}

	/** Before a player's break removes the block. */
	public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) {
	}

	/** After a placer put the block down with the stack. */
	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
	}

	/** After a player broke the block: its drops for the tool used. */
	public void func_180657_a(World world, PlayerEntity player, BlockPos pos, BlockState state, TileEntity tileEntity, ItemStack tool) {
		func_220054_a(state, world, pos, tileEntity, player, tool);
	}

	/** Forge: whether the plant may stand on this block, by the plant's type (BushBlock plants also on their own valid ground). */
	public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
		// This stub is narrower than Forge: no cactus or sugar cane cases, no nether type, and
		// desert plants take sand only.
		PlantType type = plantable.getPlantType(world, pos.func_177972_a(facing));
		if (plantable instanceof BushBlock && ((BushBlock) plantable).func_200014_a_(state, world, pos))
			return true;
		if (PlantType.DESERT.equals(type))
			return this == Blocks.field_150354_m;
		if (PlantType.CROP.equals(type))
			return this == Blocks.field_150458_ak;
		if (PlantType.CAVE.equals(type))
			return state.func_224755_d(world, pos, Direction.UP);
		if (PlantType.PLAINS.equals(type))
			return this == Blocks.field_196658_i || this == Blocks.field_150346_d || this == Blocks.field_196661_l || this == Blocks.field_150458_ak;
		if (PlantType.WATER.equals(type))
			return state.func_185904_a() == net.minecraft.block.material.Material.field_151586_h;
		if (PlantType.BEACH.equals(type)) {
			boolean ground = this == Blocks.field_196658_i || this == Blocks.field_150346_d || this == Blocks.field_196661_l || this == Blocks.field_150354_m;
			for (Direction face : Direction.Plane.HORIZONTAL)
				if (ground && world.func_180495_p(pos.func_177972_a(face)).func_203425_a(Blocks.field_150355_j))
					return true;
		}
		return false;
	}

	/** Forge: how readily fire catches the block (0: not at all); the host keeps no vanilla fire table, so 0 unless a block says. */
	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return 0;
	}

	public boolean isFlammable(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return this.getFlammability(state, world, pos, face) > 0;
	}

	/** Forge: how fast fire spreads from the block. */
	public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return 0;
	}

	public boolean canHarvestBlock(BlockState state, IBlockReader world, BlockPos pos, PlayerEntity player) {
		return ForgeHooks.canHarvestBlock(state, player, world, pos);
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
