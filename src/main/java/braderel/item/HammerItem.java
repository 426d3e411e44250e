/*
 * Registers the hammer item with a stack limit of 1 and common rarity, in a different item group
 * from most items in this package.
 */
package braderel.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import braderel.BraderelModElements;

@BraderelModElements.ModElement.Tag
public class HammerItem extends BraderelModElements.ModElement {
	/**
	 * Forge injects the registered hammer here via ObjectHolder; the field is null until
	 * registration has run.
	 */
	@ObjectHolder("braderel:hammer")
	public static final Item block = null;
	public HammerItem(BraderelModElements instance) {
		super(instance, 3018);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(1).func_208103_a(Rarity.COMMON));
			setRegistryName("hammer");
		}
	}
}
