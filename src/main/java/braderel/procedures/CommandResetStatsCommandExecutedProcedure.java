/*
 * Resets the skill and summary stats held in one entity's player-variables capability to fixed
 * starting values, then sends the player a text message saying so. The single static method takes
 * the entity from a dependency map and runs 80 blocks in turn. Each block looks up the capability
 * again, writes one constant into one field and asks the capability to sync itself. Twenty-five
 * skills each get the same three writes (xp, level, cap), with hitpointsrcr starting higher than
 * the rest. Total level, combat level and three UI values come next, and the message is sent last.
 */
package braderel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import braderel.BraderelMod;
import braderel.BraderelModVariables;

/**
 * Stateless holder for the reset procedure. Nothing is stored between calls, so each call works
 * only on the entity found in the map it is given.
 */
public class CommandResetStatsCommandExecutedProcedure {
	/**
	 * Expects the map to hold an Entity under the key "entity". It returns without doing anything
	 * when that value is null, writes every stat in a fixed order, and sends the confirmation
	 * message last. Any other keys in the map are ignored.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both give null here, so both cases stop the
		// procedure before any stat is touched.
		if (dependencies.get("entity") == null) {
			// Only a key that is truly absent is logged. For example, a map holding "entity" ->
			// null returns silently with no warning, while an empty map logs the warning and then
			// returns.
			if (!dependencies.containsKey("entity"))
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure CommandResetStatsCommandExecuted!");
			// Returning here covers both null cases, so the unchecked cast below never sees a
			// null.
			return;
		}
		// The cast is unchecked. A non-null value that is not an Entity would throw
		// ClassCastException here, before any field is written.
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Each write sits in its own brace block so that `_setval` can be declared again with
			// the same name in the next block. Because it is assigned only once inside its block,
			// it stays effectively final, which Java requires for the lambda below to capture it.
			// The cast makes the literal a double before it is stored.
			double _setval = (double) 0;
			// The capability is requested with a null side and handled through ifPresent. If the
			// entity does not carry this capability, for example because it is not a player, the
			// lambda never runs, the write is skipped silently and no error is raised.
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Skill xp starts at 0. Every skill except hitpointsrcr uses this value.
				capability.player_attack_skill_xp = _setval;
				// Sync runs right after this single field changes, not once at the end. Each of
				// the 80 blocks therefore calls syncPlayerVariables once, and each call sees every
				// field written so far plus the values not yet reset.
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Skill level starts at 1. The 24 skills other than hitpointsrcr all use this level,
			// and the total-level constant further down depends on it.
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_attack_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Skill cap starts at 70, which is 70 above the starting xp of 0. All skills except
			// hitpointsrcr use this value.
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_attack_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// From here the same three writes repeat for each skill in the same order: xp 0, level
			// 1, cap 70. Only the field names change, so adding a skill means adding all three
			// blocks, and updating the total-level constant below if its starting level is
			// counted.
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_strength_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_strength_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_strength_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_defence_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_defence_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_defence_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_magic_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_magic_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_magic_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_ranged_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_ranged_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_ranged_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_prayer_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_prayer_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_prayer_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// hitpointsrcr is the one skill that does not start at zero: its xp is reset to 430
			// instead of 0.
			double _setval = (double) 430;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_hitpointsrcr_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// hitpointsrcr starts at level 10 rather than 1, and this is why the total level below
			// comes to 34 and not 25.
			double _setval = (double) 10;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_hitpointsrcr_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The hitpointsrcr cap is 470, which is 40 above its starting xp of 430. The other
			// skills start 70 below their cap of 70.
			double _setval = (double) 470;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_hitpointsrcr_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The remaining skills go back to the shared starting values: xp 0, level 1, cap 70.
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_crafting_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_crafting_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_crafting_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_mining_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_mining_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_mining_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_smithing_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_smithing_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_smithing_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_fishing_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_fishing_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_fishing_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_firemaking_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_firemaking_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_firemaking_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_woodcutting_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_woodcutting_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_woodcutting_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_cooking_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_cooking_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_cooking_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_construction_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_construction_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_construction_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_fletching_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_fletching_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_fletching_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_herblore_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_herblore_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_herblore_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_farming_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_farming_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_farming_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_sailing_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_sailing_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_sailing_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_runecrafting_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_runecrafting_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_runecrafting_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_summoning_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_summoning_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_summoning_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_agility_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_agility_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_agility_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_hunter_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_hunter_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The cap write for this skill goes to player_hunting_cap, while its xp and level
			// blocks above write player_hunter_skill_xp and player_hunter_level. Any change to
			// these field names must follow the names exactly as written here.
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_hunting_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_thieving_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_thieving_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_thieving_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_slayer_skill_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_slayer_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 70;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_slayer_cap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The total level is a constant, not a sum computed at run time. It equals the
			// starting levels set above: 24 skills at level 1 plus hitpointsrcr at 10 gives 24 +
			// 10 = 34. Changing any starting level above without updating this number leaves the
			// two out of step.
			double _setval = (double) 34;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_total_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The combat level is written as the constant 3. Nothing here derives it from the
			// combat skill levels just reset, so it must be kept in line with them by hand.
			double _setval = (double) 3;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.total_combat_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The UI values are separate fields from the skill levels and are reset on their own.
			// Attack's UI value starts at 1, the same as its reset level.
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_attack_value_ui = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_strength_value_ui = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Unlike the attack and strength UI values, the defence UI value resets to 0 rather
			// than 1, even though the defence level above is set to 1.
			double _setval = (double) 0;
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_defence_value_ui = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The message is sent only when the entity is a PlayerEntity and its world's
		// func_201670_d() check is false. It does not depend on whether the capability was
		// present, so the text still goes out even if every write above was skipped.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Stats has been resetted!")), (false));
	}
}
