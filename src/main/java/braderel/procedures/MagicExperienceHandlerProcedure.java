/*
 * Turns the hit count that MagicHitHandlerProcedure stores under the "magicHitHandler" key of an
 * entity's persistent data into magic skill XP. When the stored value is exactly 1, it is reset to
 * 0 and MagicSkillRegistryPlayerProcedure runs with the same entity, coordinates and world. Then a
 * flat XP amount, chosen by the tier of the entity's player_magic_level, is added through the
 * player-variables capability and synced. Players also get a yellow bold "+N XP" text. Nothing
 * happens when a dependency is absent or the stored value is not 1.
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

public class MagicExperienceHandlerProcedure {

	/**
	 * Expects "entity", "x", "y", "z" and "world" in the map and returns nothing. All effects land
	 * on the entity's persistent data, its capability values and a text message to the player.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency is checked in turn. A missing key logs a warning and returns, while a
		// key mapped to null returns without logging. In both cases no state has been touched yet.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure MagicExperienceHandler!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraderelMod.LOGGER.warn("Failed to load dependency x for procedure MagicExperienceHandler!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraderelMod.LOGGER.warn("Failed to load dependency y for procedure MagicExperienceHandler!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraderelMod.LOGGER.warn("Failed to load dependency z for procedure MagicExperienceHandler!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraderelMod.LOGGER.warn("Failed to load dependency world for procedure MagicExperienceHandler!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double, and both become double here. Any
		// other boxed type makes the cast throw ClassCastException. The coordinates are only
		// passed on to the registry procedure.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Only a stored value of exactly 1 proceeds. A value of 0, or any other count, leaves the
		// data untouched and grants nothing.
		if (entity.getPersistentData().func_74769_h("magicHitHandler") == 1) {
			// The value is reset before anything is granted, so a repeated call for the same hit
			// reads 0 and pays no XP a second time.
			entity.getPersistentData().func_74780_a("magicHitHandler", 0);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				// This runs before the tier checks below, so it sees the skill XP as it stood
				// before this hit.
				MagicSkillRegistryPlayerProcedure.executeProcedure($_dependencies);
			}
			// The eleven tier checks use half-open ranges that do not overlap, so an unchanged
			// level matches one tier at most. Levels 1–4 earn 4, 5–9 earn 8, 10–17 earn 12, 18–25
			// earn 16, 26–37 earn 20, 38–49 earn 24, 50–61 earn 28, 62–73 earn 32, 74–85 earn 36,
			// 86–91 earn 40 and 92–98 earn 44. Levels below 1 earn nothing.
			if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_magic_level >= 1
					&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_magic_level < 5) {
				{
					// The new total comes from a read that falls back to a fresh PlayerVariables
					// when the entity has no capability. In that case the ifPresent below skips
					// the write, so such an entity gains no XP.
					double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_magic_skill_xp + 4;
					// Writing the value and syncing it inside the same ifPresent keeps them
					// together. Every tier repeats this pattern and changes only the amount.
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_magic_skill_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The text goes only to players, and only when the check on the entity's world
				// returns false. It is still sent when the capability write above was skipped,
				// because the level read may come from the fallback instance.
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§e§l+4 XP"), (true));
				}
			}
			// Example: level 7 with 100 skill XP fails the first range, matches this one, and ends
			// at 108 with "+8 XP" shown.
			if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_magic_level >= 5
					&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_magic_level < 10) {
				{
					double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_magic_skill_xp + 8;
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_magic_skill_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§e§l+8 XP"), (true));
				}
			}
			// Each tier adds 4 more than the one before. Moving a boundary here also requires
			// moving the lower bound of the next tier, or some levels will fall into a gap or into
			// two tiers.
			if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_magic_level >= 10
					&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_magic_level < 18) {
				{
					double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_magic_skill_xp + 12;
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_magic_skill_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§e§l+12 XP"), (true));
				}
			}
			if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_magic_level >= 18
					&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_magic_level < 26) {
				{
					double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_magic_skill_xp + 16;
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_magic_skill_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§e§l+16 XP"), (true));
				}
			}
			if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_magic_level >= 26
					&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_magic_level < 38) {
				{
					double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_magic_skill_xp + 20;
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_magic_skill_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§e§l+20 XP"), (true));
				}
			}
			if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_magic_level >= 38
					&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_magic_level < 50) {
				{
					double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_magic_skill_xp + 24;
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_magic_skill_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§e§l+24 XP"), (true));
				}
			}
			if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_magic_level >= 50
					&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_magic_level < 62) {
				{
					double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_magic_skill_xp + 28;
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_magic_skill_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§e§l+28 XP"), (true));
				}
			}
			if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_magic_level >= 62
					&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_magic_level < 74) {
				{
					double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_magic_skill_xp + 32;
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_magic_skill_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§e§l+32 XP"), (true));
				}
			}
			if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_magic_level >= 74
					&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_magic_level < 86) {
				{
					double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_magic_skill_xp + 36;
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_magic_skill_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§e§l+36 XP"), (true));
				}
			}
			if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_magic_level >= 86
					&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_magic_level < 92) {
				{
					double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_magic_skill_xp + 40;
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_magic_skill_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§e§l+40 XP"), (true));
				}
			}
			// The last tier stops below 99. Level 99 and above gets no XP and no text, yet its
			// counter is still reset and the registry procedure still runs.
			if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_magic_level >= 92
					&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_magic_level < 99) {
				{
					double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_magic_skill_xp + 44;
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_magic_skill_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§e§l+44 XP"), (true));
				}
			}
		}
	}
}
