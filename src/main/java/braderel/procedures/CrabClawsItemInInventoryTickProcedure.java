/*
 * Applies the CrabEffectPotion effect to a living entity when the item of the stack from
 * func_184614_ca is the same object as the CrabClawsItem item; other entities are compared using
 * ItemStack.field_190927_a instead.
 */
package braderel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;

import braderel.BraderelMod;
import braderel.BraderelModElements;
import braderel.item.CrabClawsItem;
import braderel.potion.CrabEffectPotion;

@BraderelModElements.ModElement.Tag
public class CrabClawsItemInInventoryTickProcedure extends BraderelModElements.ModElement {
	public CrabClawsItemInInventoryTickProcedure(BraderelModElements instance) {
		super(instance, 140);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, a null value returns quietly, and either way no effect is
		// applied.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity")) {
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure CrabClawsItemInInventoryTick!");
			}
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The one-item stack is built only to read its item, so the comparison is by item identity
		// and ignores count.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == new ItemStack(CrabClawsItem.block,
				(int) (1)).func_77973_b()) {
			// EffectInstance takes a duration in ticks and an amplifier, so 60 and 1 mean three
			// seconds at 20 ticks per second, at level II.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(CrabEffectPotion.potion, (int) 60, (int) 1));
			}
		}
	}
}
