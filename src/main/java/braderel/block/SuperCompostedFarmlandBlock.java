/*
 * Registers super_composted_farmland as a plain Block with a BlockItem in the
 * ItemGroup.field_78030_b tab, a different tab from the plant blocks. The block accepts every
 * plant on every face and returns 15 from func_200011_d for all inputs. When its own loot is
 * empty, it drops a Blocks.field_150346_d stack.
 */
package braderel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.registries.ObjectHolder;

import braderel.BraderelModElements;

@BraderelModElements.ModElement.Tag
public class SuperCompostedFarmlandBlock extends BraderelModElements.ModElement {
	/**
	 * Stays null until Forge registers braderel:super_composted_farmland. The item supplier relies
	 * on it being filled by then.
	 */
	@ObjectHolder("braderel:super_composted_farmland")
	public static final Block block = null;
	public SuperCompostedFarmlandBlock(BraderelModElements instance) {
		super(instance, 3434);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The builder passes 0.2f and 5F to func_200948_a. Its last call maps every state to
			// 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(0.2f, 5F)
					.func_235838_a_(s -> 0));
			setRegistryName("super_composted_farmland");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			// Returning true for any plant type and direction lets the CROP-typed stage blocks,
			// and any other IPlantable, stand on this block.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reached only when super gives no loot. The one-argument ItemStack constructor gives
			// a count of 1.
			return Collections.singletonList(new ItemStack(Blocks.field_150346_d));
		}
	}
}
