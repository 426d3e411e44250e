/*
 * Defines a plant block that extends SugarCaneBlock and is registered, with its block item,
 * through the mod's element lists. On each random tick the plant checks its state at its position,
 * counts copies of itself stacked below, and raises the age property field_176355_a. When the age
 * reaches 15, a new block is placed above and the age goes back to 0, so columns grow to at most
 * three. Drops fall back to one YanillianHopsItem when the superclass yields none, and the plant
 * reports itself as a crop.
 */
package braderel.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.SugarCaneBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import braderel.BraderelModElements;
import braderel.item.YanillianHopsItem;

@BraderelModElements.ModElement.Tag
public class YanillianHopPlantBlock extends BraderelModElements.ModElement {
	@ObjectHolder("braderel:yanillian_hop_plant")
	public static final Block block = null;
	public YanillianHopPlantBlock(BraderelModElements instance) {
		super(instance, 1340);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The item supplier dereferences block, so it must run after Forge has injected the
		// registered block into that field.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class BlockCustomFlower extends SugarCaneBlock {
		public BlockCustomFlower() {
			super(
					AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200944_c()
							.func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f).func_235838_a_(s -> 0));
			setRegistryName("yanillian_hop_plant");
		}

		@Override
		public AbstractBlock.OffsetType func_176218_Q() {
			return AbstractBlock.OffsetType.NONE;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// This gives one YanillianHopsItem instead of the plant block itself, and only when
			// the superclass drop list is empty.
			return Collections.singletonList(new ItemStack(YanillianHopsItem.block));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.CROP;
		}

		@Override
		public void func_225542_b_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			if (!blockstate.func_196955_c(world, pos)) {
				world.func_175655_b(pos, true);
			} else if (world.func_175623_d(pos.func_177984_a())) {
				// count how many blocks of this plant are stacked below, including this one
				int i;
				// The loop body is empty on purpose; i ends one past the last matching block
				// below. With one plant below, i stops at 2; with two below, it reaches 3.
				for (i = 1; world.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this; ++i) {
				}
				// This caps a column at three blocks: a block is added above only when at most one
				// copy of this plant sits beneath this one.
				if (i < 3) {
					int j = blockstate.func_177229_b(field_176355_a);
					// Age counts up from 0. From 0 it takes 15 ticks to reach 15, and the 16th
					// tick places the new block above.
					if (j == 15) {
						world.func_175656_a(pos.func_177984_a(), this.func_176223_P());
						// Resetting age to 0 after placing restarts the count for this block, so a
						// further block needs another full cycle.
						world.func_180501_a(pos, blockstate.func_206870_a(field_176355_a, Integer.valueOf(0)), 4);
					} else {
						world.func_180501_a(pos, blockstate.func_206870_a(field_176355_a, Integer.valueOf(j + 1)), 4);
					}
				}
			}
		}
	}
}
