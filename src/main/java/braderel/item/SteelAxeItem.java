/*
 * Registers a single axe item named steel_axe. Its tier is an anonymous IItemTier that returns
 * fixed values. The item is built lazily through a supplier, and the static block field is filled
 * by registry lookup of braderel:steel_axe.
 */
package braderel.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import braderel.BraderelModElements;

@BraderelModElements.ModElement.Tag
public class SteelAxeItem extends BraderelModElements.ModElement {
	@ObjectHolder("braderel:steel_axe")
	public static final Item block = null;
	public SteelAxeItem(BraderelModElements instance) {
		super(instance, 199);
	}

	@Override
	public void initElements() {
		// The tier methods are plain constants. The 1f and -3f passed alongside the tier go to the
		// AxeItem constructor unchanged.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 560;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 2.3f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 18;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(HammerItem.block));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("steel_axe"));
	}
}
