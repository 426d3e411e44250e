/*
 * Registers a LeavesBlock subclass named custom_leaves, with a block item and a client render
 * layer. It adds nothing to LeavesBlock except the drop list: loot-table results pass through, and
 * an empty result becomes one stack of the block itself. Because the item supplier reads the
 * injected holder field, the block supplier must have run first.
 */
package braderel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import braderel.BraderelModElements;

@BraderelModElements.ModElement.Tag
public class CustomLeavesBlock extends BraderelModElements.ModElement {
	/**
	 * Forge injects braderel:custom_leaves here once the block is registered. It is null before
	 * then.
	 */
	@ObjectHolder("braderel:custom_leaves")
	public static final Block block = null;

	public CustomLeavesBlock(BraderelModElements instance) {
		// This element's fixed integer, outside the 3341 to 3350 run used by the plant elements
		// here.
		super(instance, 3802);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item reuses the block's registry name. It needs block already injected, or
		// getRegistryName throws.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only render layer assignment, made once during setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends LeavesBlock {
		public CustomBlock() {
			// Unlike the flower blocks, the float pair here is 0.2f and 0.2f. The chain also adds
			// func_226896_b_ after the per-state lambda that returns 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(0.2f, 0.2f)
					.func_235838_a_(s -> 0).func_226896_b_());
			setRegistryName("custom_leaves");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table stacks are returned unchanged when there are any. An empty list falls
			// through to the single-stack fallback on the next line.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback result is one stack of this block with count 1.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
