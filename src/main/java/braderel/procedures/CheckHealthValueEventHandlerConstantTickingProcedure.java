/*
 * On the end phase of every player tick, gathers the player entity, its world, its position and
 * the event into a string-keyed map and passes it to executeProcedure. That method first hands the
 * entity to two other procedures, then compares the value from func_110143_aJ against each even
 * number from 0 to 60. On a match it stores half that number in the player_health_value field of
 * the player-variables capability and calls syncPlayerVariables. The capability field is the only
 * state written here. Values that match no branch leave the stored number as it was.
 */
package braderel.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import braderel.BraderelMod;
import braderel.BraderelModVariables;

/**
 * Holds the tick listener and a static entry point that other procedures can also call directly
 * with their own dependency map.
 */
public class CheckHealthValueEventHandlerConstantTickingProcedure {
	/**
	 * Forge registers this nested class's static methods on the event bus, so no manual
	 * registration is needed for onPlayerTick to fire.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent is posted once for the start phase and once for the end phase of
			// each tick, so this check makes the work run once per tick. There is no side check,
			// so it runs on whichever logical side posts the event.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				// The world is read from the entity's field so it matches the world the player is
				// in on this tick.
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// A fresh map is built every tick, so no state carries between calls through it.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				// The full map is passed, but executeProcedure only looks up the "entity" key.
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Expects the map to hold an Entity under "entity". It returns early when that entry is absent
	 * or null, and otherwise always runs both helper procedures before the health mapping.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that maps to null and a key that is absent both stop the method. Only the absent
		// case logs a warning, so a caller that puts null in explicitly fails silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure CheckHealthValueEventHandlerConstantTicking!");
			return;
		}
		// This cast throws ClassCastException if the caller stored a non-Entity object under
		// "entity".
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Each helper gets its own new map that holds only the entity. If either helper reads
			// player_health_value, it sees the value stored on an earlier call, because the update
			// happens after both return.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			CheckHealthValueEventHandler2Procedure.executeProcedure($_dependencies);
		}
		{
			// Runs after the first helper and before the health checks, so this ordering fixes
			// which stored value each one sees.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			CheckHealthValueEventHandler3Procedure.executeProcedure($_dependencies);
		}
		// Store the health as a number of hearts (two health points per heart)
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 0) {
			{
				// The value is copied into a local so that the lambda below can capture it. Java
				// lambdas only capture effectively final locals.
				double _setval = (double) (0);
				// ifPresent makes the write a no-op when the entity has no such capability.
				// Non-player entities passed in directly are skipped this way without an error.
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					// Sync is called inside the lambda right after the assignment, so it only runs
					// when the capability exists and the field has changed.
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Each branch reads the value again, and every compared constant is distinct, so at most
		// one branch writes per call. A non-living entity yields -1 and matches none. Because the
		// comparison is exact, a float value such as 13.0 or 7.5 falls between branches and the
		// stored number stays unchanged.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 2) {
			{
				double _setval = (double) (1);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 4) {
			{
				double _setval = (double) (2);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 6) {
			{
				double _setval = (double) (3);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 8) {
			{
				double _setval = (double) (4);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 10) {
			{
				double _setval = (double) (5);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 12) {
			{
				double _setval = (double) (6);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 14) {
			{
				double _setval = (double) (7);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 16) {
			{
				double _setval = (double) (8);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 18) {
			{
				double _setval = (double) (9);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Worked case: func_110143_aJ returns 20.0, this comparison is true, and
		// player_health_value becomes 10. With 19.0, no branch from 0 to 60 matches, and the field
		// keeps whatever was stored last.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 20) {
			{
				double _setval = (double) (10);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 22) {
			{
				double _setval = (double) (11);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 24) {
			{
				double _setval = (double) (12);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 26) {
			{
				double _setval = (double) (13);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 28) {
			{
				double _setval = (double) (14);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 30) {
			{
				double _setval = (double) (15);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 32) {
			{
				double _setval = (double) (16);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 34) {
			{
				double _setval = (double) (17);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 36) {
			{
				double _setval = (double) (18);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 38) {
			{
				double _setval = (double) (19);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// 40 maps to 20. The same rule applies throughout: stored value equals the compared number
		// divided by two.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 40) {
			{
				double _setval = (double) (20);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 42) {
			{
				double _setval = (double) (21);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 44) {
			{
				double _setval = (double) (22);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 46) {
			{
				double _setval = (double) (23);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 48) {
			{
				double _setval = (double) (24);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 50) {
			{
				double _setval = (double) (25);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 52) {
			{
				double _setval = (double) (26);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 54) {
			{
				double _setval = (double) (27);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 56) {
			{
				double _setval = (double) (28);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 58) {
			{
				double _setval = (double) (29);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// 60 is the highest value handled. Anything above it, such as 62, matches no branch and
		// leaves player_health_value as it was.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == 60) {
			{
				// Stores 30, the largest value this method can write. Any consumer of
				// player_health_value therefore sees numbers from 0 to 30 from this code path.
				double _setval = (double) (30);
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_health_value = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
