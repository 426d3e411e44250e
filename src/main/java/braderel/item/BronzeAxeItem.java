/*
 * Registers a single axe item under "bronze_axe", built lazily from an anonymous IItemTier whose
 * repair ingredient is a stack of HammerItem.block. The static block field is filled by Forge's
 * @ObjectHolder once that name is registered.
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
public class BronzeAxeItem extends BraderelModElements.ModElement {
	@ObjectHolder("braderel:bronze_axe")
	public static final Item block = null;
	public BronzeAxeItem(BraderelModElements instance) {
		super(instance, 213);
	}

	@Override
	public void initElements() {
		// The extra arguments 1f and -3f go to the AxeItem constructor alongside this tier. The
		// tier methods return constants, apart from the repair ingredient.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 210;
			}

			public float func_200928_b() {
				return 5f;
			}

			public float func_200929_c() {
				return 1.5f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 12;
			}

			public Ingredient func_200924_f() {
				// Builds the ingredient from HammerItem.block at call time, so that field must
				// already hold a registered item.
				return Ingredient.func_193369_a(new ItemStack(HammerItem.block));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("bronze_axe"));
	}
}
