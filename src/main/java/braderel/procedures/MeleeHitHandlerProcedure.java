/*
 * Counts hits by a player attacker: each call adds 1 to two doubles in the attacker's persistent
 * data, hitpointHandler and meleeHitHandler, while non-player attackers leave them unchanged.
 */
package braderel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;

import braderel.BraderelMod;

public class MeleeHitHandlerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				BraderelMod.LOGGER.warn("Failed to load dependency sourceentity for procedure MeleeHitHandler!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// ServerPlayerEntity is a subclass of PlayerEntity, so the second test alone decides this
		// branch.
		if (sourceentity instanceof ServerPlayerEntity || sourceentity instanceof PlayerEntity) {
			sourceentity.getPersistentData().func_74780_a("hitpointHandler",
					(sourceentity.getPersistentData().func_74769_h("hitpointHandler") + 1));
			sourceentity.getPersistentData().func_74780_a("meleeHitHandler",
					(sourceentity.getPersistentData().func_74769_h("meleeHitHandler") + 1));
		}
	}
}
