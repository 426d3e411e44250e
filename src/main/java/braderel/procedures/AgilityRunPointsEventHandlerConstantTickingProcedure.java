/*
 * Regenerates a per-player run-points value on every player tick, faster at higher agility levels.
 * The nested subscriber packs the ticking player and its context into a dependency map and passes
 * it to executeProcedure, which works on three capability fields: run points, a regen tick counter
 * and agility level. Each call clamps run points to 0..99, adds one to the counter, and, if the
 * agility level lies in one of seventeen bands whose counter threshold has been reached, adds one
 * point and zeroes the counter. Reads fall back to a fresh PlayerVariables and writes go through
 * ifPresent, so an entity without the capability is never changed.
 */
package braderel.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import braderel.BraderelMod;
import braderel.BraderelModVariables;

/**
 * All state is read from and written to the entity's capability; the class itself keeps no fields,
 * so nothing is shared between calls except what the capability holds.
 */
public class AgilityRunPointsEventHandlerConstantTickingProcedure {
	@Mod.EventBusSubscriber private static class GlobalTrigger {
		/**
		 * Runs for every player tick the bus delivers; no check is made here of which logical side
		 * raised the event.
		 */
		@SubscribeEvent public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires in a START and an END phase each tick; keeping only END runs
			// the procedure once per player per tick instead of twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				// The world and the x, y, z values read here are stored in the map, but
				// executeProcedure only reads the entity entry.
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// A fresh map is built each tick and values are passed by string key, so the keys
				// must match the names executeProcedure looks up.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				// Runs synchronously inside the tick handler, so anything reading the capability
				// later in the same tick sees the updated points and counter.
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Callers must supply an Entity under the entity key. Every read fetches the capability again
	 * rather than caching it, so each condition sees the writes made earlier in the same call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity value aborts the call. The warning is logged only when the key is missing
		// altogether; a key present but mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure AgilityRunPointsEventHandlerConstantTicking!");
			return;
		}
		// The cast throws ClassCastException if the entry holds anything other than an Entity.
		Entity entity = (Entity) dependencies.get("entity");
		// Keep run points within 0..99
		if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_points >= 99) {
			{
				// The new value is put in a local first because the lambda below may only capture
				// effectively final locals.
				double _setval = (double) 99;
				// ifPresent skips the write when the entity lacks the capability, while the read
				// above used a new PlayerVariables, so for such entities this clamp changes
				// nothing.
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_points = _setval;
					// syncPlayerVariables follows every single write, so a tick where a band fires
					// calls it at least three times: for the counter increment, the point and the
					// reset.
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Checked with a fresh read after the upper clamp; one value cannot be both at least 99
		// and at most 0, so at most one clamp writes. A value of -3 becomes 0 here.
		if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_points <= 0) {
			{
				double _setval = (double) 0;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// getValue only evaluates the expression, reading the current counter and adding one,
			// so the counter rises by exactly one per call.
			double _setval = (new Object() {
				double getValue() {
					return (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_regentime + 1;
				}
			}.getValue());
			// The increment comes before the band checks, so a band fires on the very call the
			// counter reaches its threshold: with threshold 150, a counter at 149 becomes 150 here
			// and fires below in the same tick.
			entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_run_regentime = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Each agility level band regains one run point after its own number of ticks, then restarts the timer
		if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level > 0
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level <= 5)
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_regentime >= 150) {
			{
				// Example at level 3: after a reset the counter goes 1, 2, and so on, reaching 150
				// on the 150th following call, so one point arrives every 150 ticks, 7.5 seconds
				// at 20 ticks per second; refilling from 0 to 99 takes 99 × 150 = 14850 ticks.
				double _setval = (double) ((new Object() {
					double getValue() {
						return (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_points + 1;
					}
				}.getValue()));
				// The clamp ran earlier in this call, so a point added when run points were
				// already 99 leaves 100 stored until the next tick's clamp sets it back to 99.
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Setting the counter to 0 rather than subtracting the threshold drops any excess;
				// the next call raises it to 1.
				double _setval = (double) 0;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_regentime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The bands test disjoint level ranges, so at most one block fires per call even though
		// each block reads the counter again after the earlier ones. Levels 6 to 11 wait 132 ticks
		// per point.
		if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level >= 6
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level <= 11)
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_regentime >= 132) {
			{
				double _setval = (double) ((new Object() {
					double getValue() {
						return (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_points + 1;
					}
				}.getValue()));
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_regentime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Levels 12 to 17 wait 120 ticks. One counter serves all bands and is not reset when the
		// level changes, so a player moving from level 11 to 12 with the counter at 125 gains a
		// point on the next tick, since 126 ≥ 120.
		if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level >= 12
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level <= 17)
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_regentime >= 120) {
			{
				double _setval = (double) ((new Object() {
					double getValue() {
						return (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_points + 1;
					}
				}.getValue()));
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_regentime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Levels 18 to 23 wait 109 ticks, so a refill from 0 to 99 takes 99 × 109 = 10791 ticks.
		if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level >= 18
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level <= 23)
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_regentime >= 109) {
			{
				double _setval = (double) ((new Object() {
					double getValue() {
						return (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_points + 1;
					}
				}.getValue()));
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_regentime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Levels 24 to 29 wait 100 ticks, five seconds at 20 ticks per second.
		if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level >= 24
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level <= 29)
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_regentime >= 100) {
			{
				double _setval = (double) ((new Object() {
					double getValue() {
						return (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_points + 1;
					}
				}.getValue()));
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_regentime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Levels 30 to 35 wait 92 ticks. Levels are compared as doubles, so a value such as 35.5
		// lies between this band and the next and matches neither; the counter then keeps growing
		// without granting points.
		if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level >= 30
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level <= 35)
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_regentime >= 92) {
			{
				double _setval = (double) ((new Object() {
					double getValue() {
						return (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_points + 1;
					}
				}.getValue()));
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_regentime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Levels 36 to 41 wait 84 ticks per point.
		if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level >= 36
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level <= 41)
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_regentime >= 84) {
			{
				double _setval = (double) ((new Object() {
					double getValue() {
						return (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_points + 1;
					}
				}.getValue()));
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_regentime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Levels 42 to 47 wait 80 ticks, four seconds at 20 ticks per second.
		if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level >= 42
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level <= 47)
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_regentime >= 80) {
			{
				double _setval = (double) ((new Object() {
					double getValue() {
						return (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_points + 1;
					}
				}.getValue()));
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_regentime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Levels 48 to 53 wait 75 ticks per point.
		if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level >= 48
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level <= 53)
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_regentime >= 75) {
			{
				double _setval = (double) ((new Object() {
					double getValue() {
						return (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_points + 1;
					}
				}.getValue()));
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_regentime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Levels 54 to 59 wait 70 ticks; from this band on, each step of six levels cuts the wait
		// by 4 ticks or fewer.
		if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level >= 54
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level <= 59)
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_regentime >= 70) {
			{
				double _setval = (double) ((new Object() {
					double getValue() {
						return (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_points + 1;
					}
				}.getValue()));
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_regentime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Levels 60 to 65 wait 66 ticks per point.
		if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level >= 60
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level <= 65)
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_regentime >= 66) {
			{
				double _setval = (double) ((new Object() {
					double getValue() {
						return (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_points + 1;
					}
				}.getValue()));
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_regentime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Levels 66 to 71 wait 62 ticks per point.
		if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level >= 66
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level <= 71)
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_regentime >= 62) {
			{
				double _setval = (double) ((new Object() {
					double getValue() {
						return (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_points + 1;
					}
				}.getValue()));
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_regentime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Levels 72 to 77 wait 60 ticks, three seconds at 20 ticks per second.
		if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level >= 72
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level <= 77)
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_regentime >= 60) {
			{
				double _setval = (double) ((new Object() {
					double getValue() {
						return (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_points + 1;
					}
				}.getValue()));
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_regentime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Levels 78 to 83 wait 56 ticks per point.
		if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level >= 78
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level <= 83)
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_regentime >= 56) {
			{
				double _setval = (double) ((new Object() {
					double getValue() {
						return (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_points + 1;
					}
				}.getValue()));
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_regentime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Levels 84 to 89 wait 54 ticks per point.
		if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level >= 84
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level <= 89)
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_regentime >= 54) {
			{
				double _setval = (double) ((new Object() {
					double getValue() {
						return (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_points + 1;
					}
				}.getValue()));
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_regentime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Levels 90 to 95 wait 52 ticks per point.
		if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level >= 90
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level <= 95)
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_regentime >= 52) {
			{
				double _setval = (double) ((new Object() {
					double getValue() {
						return (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_points + 1;
					}
				}.getValue()));
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_regentime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The last band covers only four levels, 96 to 99, and waits 50 ticks, the shortest wait:
		// a refill from 0 to 99 takes 4950 ticks. A level above 99, or 0 and below, matches no
		// band, so no point is regained and the counter keeps climbing.
		if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level >= 96
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_agility_level <= 99)
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_regentime >= 50) {
			{
				double _setval = (double) ((new Object() {
					double getValue() {
						return (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_run_points + 1;
					}
				}.getValue()));
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// As in every band, the reset is a separate capability write after the point
				// write, so points and counter are synced in two steps.
				double _setval = (double) 0;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_run_regentime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
