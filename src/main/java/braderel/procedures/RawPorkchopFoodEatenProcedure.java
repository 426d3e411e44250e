/*
 * Takes the entity from the dependency map and, if it is a LivingEntity, passes it an
 * EffectInstance of Effects.field_76438_s lasting 600 ticks at amplifier 0.
 */
package braderel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import braderel.BraderelMod;

public class RawPorkchopFoodEatenProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key is logged before returning, while a key that is present with a null value
		// returns without a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure RawPorkchopFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, (int) 600, (int) 0));
	}
}
