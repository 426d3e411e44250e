/*
 * Counts hits dealt by a player: each call adds one to the source entity's persistent
 * hitpointHandler and rangedHitHandler values, and RangedExperienceHandlerProcedure later reads
 * and clears the second.
 */
package braderel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;

import braderel.BraderelMod;

public class RangedHitHandlerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				BraderelMod.LOGGER.warn("Failed to load dependency sourceentity for procedure RangedHitHandler!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Sources that are not players leave both values unchanged; a null or missing sourceentity
		// has already returned above.
		if (sourceentity instanceof ServerPlayerEntity || sourceentity instanceof PlayerEntity) {
			sourceentity.getPersistentData().func_74780_a("hitpointHandler",
					(sourceentity.getPersistentData().func_74769_h("hitpointHandler") + 1));
			sourceentity.getPersistentData().func_74780_a("rangedHitHandler",
					(sourceentity.getPersistentData().func_74769_h("rangedHitHandler") + 1));
		}
	}
}
