/*
 * Declares the "raw_beef" item as an edible item. Its properties attach a Food built from the
 * values 1 and 0.3f, and it reports the eating use action for every stack. As with the other
 * elements, initElements queues a supplier, and Forge fills the static holder field.
 */
package braderel.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

import braderel.BraderelModElements;

@BraderelModElements.ModElement.Tag
public class RawBeefItem extends BraderelModElements.ModElement {
	/**
	 * Filled by Forge injection and null before registration; it must match the "raw_beef"
	 * registry name.
	 */
	@ObjectHolder("braderel:raw_beef")
	public static final Item block = null;
	public RawBeefItem(BraderelModElements instance) {
		super(instance, 3560);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Unlike the plain items, these properties use a different group constant and add a
			// Food object built from 1 and 0.3f.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("raw_beef");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
