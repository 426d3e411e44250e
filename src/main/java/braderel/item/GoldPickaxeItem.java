/*
 * Registers one pickaxe item with a constant-valued tier whose ingredient comes from
 * HammerItem.block, and exposes the registered item through a static field.
 */
package braderel.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import braderel.BraderelModElements;

@BraderelModElements.ModElement.Tag
public class GoldPickaxeItem extends BraderelModElements.ModElement {
	/**
	 * This stays null until Forge injects the item registered as braderel:gold_pickaxe, which
	 * matches the setRegistryName call below.
	 */
	@ObjectHolder("braderel:gold_pickaxe")
	public static final Item block = null;
	public GoldPickaxeItem(BraderelModElements instance) {
		super(instance, 68);
	}

	@Override
	public void initElements() {
		// The tier is built fresh inside the supplier, so each call to it creates a new tier
		// object along with the new PickaxeItem. Its values mirror the axe and shovel tiers.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 3122;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 24;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(HammerItem.block));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("gold_pickaxe"));
	}
}
