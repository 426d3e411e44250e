/*
 * Registers a shovel built from the same tier values and HammerItem Ingredient as the mithril
 * pickaxe. Unlike the pickaxe, its first constructor value is the float 1f, because ShovelItem
 * takes a float there. It shares the pickaxe's item group.
 */
package braderel.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import braderel.BraderelModElements;

@BraderelModElements.ModElement.Tag
public class MithrilspadeItem extends BraderelModElements.ModElement {
	/**
	 * The key path is mithrilspade with no underscore, matching setRegistryName below; Forge
	 * injects the item here after registration.
	 */
	@ObjectHolder("braderel:mithrilspade")
	public static final Item block = null;
	public MithrilspadeItem(BraderelModElements instance) {
		super(instance, 208);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> (Item) new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 1024;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 2.6f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 19;
			}

			public Ingredient func_200924_f() {
				// The Ingredient is rebuilt from HammerItem.block on each call rather than cached
				// in the tier.
				return Ingredient.func_193369_a(new ItemStack(HammerItem.block, (int) (1)));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("mithrilspade"));
	}
}
