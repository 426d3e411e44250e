/*
 * Switches the entity's combat style to defence. It clears cb_attack_style and cb_strength_style,
 * then sets cb_defence_style in the player-variables capability, syncing after every write. After
 * that it sends a chat confirmation, so exactly one of the three flags ends up true whenever the
 * capability is present.
 */
package braderel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import braderel.BraderelMod;
import braderel.BraderelModVariables;

public class CombatStyleChoosenDefenceProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity ends the procedure, but only a missing key produces the
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure CombatStyleChoosenDefence!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (true) {
			boolean _setval = (false);
			// Each flag is written and synced separately, so a client can briefly see all three
			// flags false before defence is set.
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.cb_attack_style = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (true) {
			boolean _setval = (false);
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.cb_strength_style = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (true) {
			boolean _setval = (true);
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.cb_defence_style = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The message is sent only to a PlayerEntity whose field_70170_p fails the func_201670_d
		// check.
		if ((entity instanceof PlayerEntity) && !(entity.field_70170_p.func_201670_d())) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("Combat style: Defence has been choosen!"), (false));
		}
	}
}
