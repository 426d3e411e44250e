/*
 * Registers a SwordItem built on an inline IItemTier. The tier returns fixed values: 100, 4.0,
 * 2.0, 1, 2 and Ingredient.field_193370_a. Each time the item's hit hook fires, the attacker is
 * passed to MeleeHitHandlerProcedure.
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
public class MithrilClawsItem extends BraderelModElements.ModElement {
   /**
    * Forge fills this field after registration, so it is null before then.
    */
   @ObjectHolder("braderel:mithril_claws")
   public static final Item block = null;

   public MithrilClawsItem(BraderelModElements instance) {
      super(instance, 1513);
   }

   public void initElements() {
      this.elements.items.add(() -> {
         // The tier's six values are constants, and the SwordItem constructor adds 3 and -3.0F to
         // them. A new tier object and a new item are created on each supplier call.
         SwordItem block = new SwordItem(new IItemTier() {
            public int func_200926_a() {
               return 100;
            }

            public float func_200928_b() {
               return 4.0F;
            }

            public float func_200929_c() {
               return 2.0F;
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
         }, 3, -3.0F, (new Item.Properties()).func_200916_a(ItemGroup.field_78037_j)) {
            // Calls the superclass first and returns its result unchanged. Only the attacker goes
            // into the map, under "sourceentity", while the hit entity and its coordinates are
            // left out.
            public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
               boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
               double x = entity.func_226277_ct_();
               double y = entity.func_226278_cu_();
               double z = entity.func_226281_cx_();
               World world = entity.field_70170_p;
               Map<String, Object> $_dependencies = new HashMap<>();
               $_dependencies.put("sourceentity", sourceentity);
               MeleeHitHandlerProcedure.executeProcedure($_dependencies);
               return retval;
            }
         };
         // The registry name must be set before the supplier returns, otherwise the item cannot be
         // registered.
         block.setRegistryName("mithril_claws");
         return block;
      });
   }
}
