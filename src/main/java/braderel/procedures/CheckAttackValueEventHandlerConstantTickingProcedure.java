/*
 * Gives an entity a one-time bonus when its stored attack level equals 3, and another when it
 * equals 6. Each bonus adds 1 to the base value of Attributes.field_233825_h_ and 1 to
 * player_attack_value_ui. The persistent-data counter braderelAttackLevelApplied records the
 * highest threshold already applied, so repeated calls add nothing more.
 */
package braderel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;

import braderel.BraderelMod;
import braderel.BraderelModVariables;

public class CheckAttackValueEventHandlerConstantTickingProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BraderelMod.LOGGER
						.warn("Failed to load dependency entity for procedure CheckAttackValueEventHandlerConstantTicking!");
			return;
		}
		// The entity must be a LivingEntity for the attribute casts below.
		Entity entity = (Entity) dependencies.get("entity");

		if (((entity
				.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraderelModVariables.PlayerVariables())).player_attack_level) == (3)
				&& entity.getPersistentData().func_74762_e("braderelAttackLevelApplied") < 3) {
			// The counter is set to the threshold first, so a later call at the same level fails
			// the < 3 test, and the +1 does not stack on every call.
			entity.getPersistentData().func_74768_a("braderelAttackLevelApplied", 3);
			((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a(
					((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111125_b() + (1));
			{
				// The new value comes from a copy read through orElse. It is written back and
				// synced only through ifPresent.
				double _setval = (((entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY,
								null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_attack_value_ui) + 1);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.player_attack_value_ui = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

		}
		// The level is compared for equality, so with the counter at 0 and the level at 6, only
		// this block runs, giving one +1.
		if (((entity
				.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraderelModVariables.PlayerVariables())).player_attack_level) == (6)
				&& entity.getPersistentData().func_74762_e("braderelAttackLevelApplied") < 6) {
			entity.getPersistentData().func_74768_a("braderelAttackLevelApplied", 6);
			((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a(
					((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111125_b() + (1));
			{
				double _setval = (((entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY,
								null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_attack_value_ui) + 1);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.player_attack_value_ui = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

		}
	}
}
