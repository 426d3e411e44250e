/*
 * Creates a creative tab with the label key tabmod_and_admin_tools and stores it in the static
 * field tab; its icon is a stack of WildernessStoneBlock.block.
 */
package braderel.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import braderel.BraderelModElements;
import braderel.block.WildernessStoneBlock;

@BraderelModElements.ModElement.Tag
public class ModAndAdminToolsItemGroup extends BraderelModElements.ModElement {
	public ModAndAdminToolsItemGroup(BraderelModElements instance) {
		super(instance, 3119);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabmod_and_admin_tools") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Builds a new stack each call from the block field, which must already be filled
				// by registration.
				return new ItemStack(WildernessStoneBlock.block);
			}
		};
	}
	/**
	 * Null until initElements runs, so anything reading it earlier gets null.
	 */
	public static ItemGroup tab;
}
