/*
 * Registers a battleaxe built as a SwordItem whose hits also hand off to MeleeHitHandlerProcedure.
 * Its anonymous tier gives 100 uses, harvest level 1, enchantability 2 and the empty ingredient as
 * its repair material. SwordItem adds the tier's damage to its own argument, so attack damage is 3
 * + 2 = 5, with an attack speed of -3. Forge injects the registered item into the block field by
 * registry name.
 */
package braderel.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import braderel.BraderelModElements;
import braderel.procedures.MeleeHitHandlerProcedure;

@BraderelModElements.ModElement.Tag
public class MithrilBattleaxeItem extends BraderelModElements.ModElement {
	@ObjectHolder("braderel:mithril_battleaxe")
	public static final Item block = null;

	public MithrilBattleaxeItem(BraderelModElements instance) {
		super(instance, 1507);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 100;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The superclass call first applies the usual hit handling, including durability
				// loss. The procedure then gets a map holding only the attacker, under
				// "sourceentity", and the superclass result is returned unchanged.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("sourceentity", sourceentity);
				MeleeHitHandlerProcedure.executeProcedure(dependencies);
				return retval;
			}
		}.setRegistryName("mithril_battleaxe"));
	}
}
