/*
 * Grants ranged skill XP for a pending ranged hit, scaled by the entity's ranged level. It
 * proceeds only when the entity's persistent rangedHitHandler value reads exactly 1;
 * RangedHitHandlerProcedure raises that value by one for each hit from a player. The procedure
 * then sets the value back to 0 and runs RangedSkillRegistryPlayerProcedure with the same five
 * dependencies. It then tests eleven level bands in turn, and the matching band adds a fixed
 * amount to player_ranged_skill_xp, syncs the capability and shows a "+N XP" status message. The
 * bands are read after the registry call, so the level as that call leaves it decides the award.
 */
package braderel.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

import braderel.BraderelMod;
import braderel.BraderelModVariables;

/**
 * Has no fields; each call works only on the entity and values passed in its dependencies map.
 */
public class RangedExperienceHandlerProcedure {
	/**
	 * Expects the keys entity, x, y, z and world; x, y and z must be Integer or Double values,
	 * because any other type fails the casts below with a ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently, while an absent key also logs a warning; in both
		// cases nothing is changed. The next four keys follow the same pattern.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure RangedExperienceHandler!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraderelMod.LOGGER.warn("Failed to load dependency x for procedure RangedExperienceHandler!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraderelMod.LOGGER.warn("Failed to load dependency y for procedure RangedExperienceHandler!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraderelMod.LOGGER.warn("Failed to load dependency z for procedure RangedExperienceHandler!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraderelMod.LOGGER.warn("Failed to load dependency world for procedure RangedExperienceHandler!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is unboxed and widened, so 12 becomes 12.0; any other value is cast straight
		// to double. Here the coordinates are only forwarded, never used.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Uses exact equality with 1. A value of 0 means no pending hit, and a value of 2 or more,
		// such as two hits recorded before this runs, matches nothing, is left as it is and grants
		// no XP.
		if (entity.getPersistentData().func_74769_h("rangedHitHandler") == 1) {
			// Cleared before any award so that a later call does not count the same recorded hit
			// again.
			entity.getPersistentData().func_74780_a("rangedHitHandler", 0);
			{
				// A fresh map carrying the same values, with x, y and z now always doubles even
				// when they arrived as Integers.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				// Runs before any level is read, so every band test below sees the level as this
				// call leaves it.
				RangedSkillRegistryPlayerProcedure.executeProcedure($_dependencies);
			}
			// Band table: levels 1–4 give 4, 5–9 give 8, 10–17 give 12, 18–25 give 16, 26–37 give
			// 20, 38–49 give 24, 50–61 give 28, 62–73 give 32, 74–85 give 36, 86–91 give 40 and
			// 92–98 give 44. The bands do not overlap and each test re-reads the level; for
			// example, level 20 passes only the 18-to-26 test and adds 16. When the capability is
			// absent, orElse supplies a new PlayerVariables, so the test reads that object's level
			// instead.
			if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_level) >= 1
					&& ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_level) < 5) {
				// The lambda reads the current XP and stores it plus 4. If the capability is
				// absent, ifPresent runs nothing, so no XP is stored even if the fallback level
				// matched a band.
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.player_ranged_skill_xp = (entity
								.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_skill_xp + 4);
				// Comes after the write, so the sync sees the new XP value.
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
				// The message goes only to a PlayerEntity, and only when func_201670_d on its
				// field_70170_p returns false. The XP above is granted either way.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l" + "+4 XP"), (true));
			}
			// Second band, levels 5 to 9: the same three steps with a step of 8, so XP 30 becomes
			// 38.
			if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_level) >= 5
					&& ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_level) < 10) {
				// The new value is computed from the capability's current XP, so repeated calls
				// accumulate: two calls at level 6 add 16 in total.
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.player_ranged_skill_xp = (entity
								.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_skill_xp + 8);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l" + "+8 XP"), (true));
			}
			// Levels 10 to 17 add 12. The lower bound equals the previous band's upper bound, so
			// level 10 matches only here.
			if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_level) >= 10
					&& ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_level) < 18) {
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.player_ranged_skill_xp = (entity
								.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_skill_xp + 12);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l" + "+12 XP"), (true));
			}
			// Levels 18 to 25 add 16; for example, XP 100 becomes 116.
			if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_level) >= 18
					&& ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_level) < 26) {
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.player_ranged_skill_xp = (entity
								.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_skill_xp + 16);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l" + "+16 XP"), (true));
			}
			// Levels 26 to 37, a band twelve levels wide, add 20.
			if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_level) >= 26
					&& ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_level) < 38) {
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.player_ranged_skill_xp = (entity
								.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_skill_xp + 20);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l" + "+20 XP"), (true));
			}
			// Levels 38 to 49 add 24. As in every band, the amount is fixed and does not vary
			// within the band.
			if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_level) >= 38
					&& ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_level) < 50) {
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.player_ranged_skill_xp = (entity
								.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_skill_xp + 24);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l" + "+24 XP"), (true));
			}
			// Levels 50 to 61 add 28, matching the four-per-band increase from 4 at the first
			// band.
			if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_level) >= 50
					&& ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_level) < 62) {
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.player_ranged_skill_xp = (entity
								.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_skill_xp + 28);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l" + "+28 XP"), (true));
			}
			// Levels 62 to 73 add 32; for example, XP 500 becomes 532.
			if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_level) >= 62
					&& ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_level) < 74) {
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.player_ranged_skill_xp = (entity
								.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_skill_xp + 32);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l" + "+32 XP"), (true));
			}
			// Levels 74 to 85 add 36.
			if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_level) >= 74
					&& ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_level) < 86) {
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.player_ranged_skill_xp = (entity
								.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_skill_xp + 36);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l" + "+36 XP"), (true));
			}
			// A narrower band of six levels, 86 to 91, that adds 40.
			if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_level) >= 86
					&& ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_level) < 92) {
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.player_ranged_skill_xp = (entity
								.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_skill_xp + 40);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l" + "+40 XP"), (true));
			}
			// This last band stops below 99. At level 99 and above no branch matches, so there is
			// no XP, no sync and no message, although rangedHitHandler has already been set to 0.
			// The same holds for levels below 1.
			if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_level) >= 92
					&& ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_level) < 99) {
				// Adds 44, the largest step, for levels 92 to 98.
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.player_ranged_skill_xp = (entity
								.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_ranged_skill_xp + 44);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
				// The message text carries the same number that was added, so changing a band's
				// amount means changing both places.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l" + "+44 XP"), (true));
			}
		}
	}
}
