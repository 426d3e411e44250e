/*
 * Registers flax_seeds as a plain stackable item (limit 64, common rarity); it has no use-on-block
 * behaviour of its own.
 */
package braderel.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import braderel.BraderelModElements;

@BraderelModElements.ModElement.Tag
public class FlaxSeedsItem extends BraderelModElements.ModElement {
	@ObjectHolder("braderel:flax_seeds")
	public static final Item block = null;
	public FlaxSeedsItem(BraderelModElements instance) {
		super(instance, 3309);
	}

	@Override
	public void initElements() {
		// The supplier defers building ItemCustom until the queued suppliers are called.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("flax_seeds");
		}
	}
}
