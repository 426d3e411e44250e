/*
 * Applies an Attack level-up check to an entity's player variables, read through
 * PLAYER_VARIABLES_CAPABILITY. After confirming that entity, x, y, z and world are all present, it
 * acts only while the stored attack level is at most 98. If stored attack XP reaches 30 plus 40
 * per level, it spends that XP, raises the level, cap, total level and combat level, then sends a
 * chat message, spawns particles and plays one of two sounds at x, y, z. Reads fall back to a
 * fresh PlayerVariables when the capability is absent; writes go through ifPresent and call
 * syncPlayerVariables.
 */
package braderel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import braderel.BraderelMod;
import braderel.BraderelModVariables;

public class AttackSkillRegistryPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check aborts before any state changes; a warning is logged only when the
		// key is absent, while a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure AttackSkillRegistryPlayer!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraderelMod.LOGGER.warn("Failed to load dependency x for procedure AttackSkillRegistryPlayer!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraderelMod.LOGGER.warn("Failed to load dependency y for procedure AttackSkillRegistryPlayer!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraderelMod.LOGGER.warn("Failed to load dependency z for procedure AttackSkillRegistryPlayer!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraderelMod.LOGGER.warn("Failed to load dependency world for procedure AttackSkillRegistryPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Accepts an Integer, widened to double, or a Double; any other boxed type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// An entity without the capability is judged on default values while the ifPresent writes
		// below do nothing. The 98 bound makes 99 the highest reachable level: a level-up from 98
		// gives 99, which then fails this test.
		if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_attack_level <= 98.0) {
			{
				// Adding 0.0 leaves the level unchanged, but the write still calls
				// syncPlayerVariables.
				double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_attack_level + 0.0;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_attack_level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The XP needed grows by 40 per level: at level 10 it is 30 + 10 * 40 = 430. Only one
			// level is gained per call, even if the XP would cover several thresholds.
			if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_attack_skill_xp >= 30.0
					+ (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_attack_level * 40.0) {
				{
					// Uses the level before it is raised below, so this must run before the level
					// increment; with 500 XP at level 10 it leaves 500 - 430 = 70.
					double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_attack_skill_xp - (30.0
							+ (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_attack_level * 40.0);
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_attack_skill_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Each level-up raises the attack cap by 40.
					double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_attack_cap + 40.0;
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_attack_cap = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_attack_level + 1.0;
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_attack_level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_total_level + 1.0;
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_total_level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Combat level gains 0.33 per attack level, so three level-ups add 0.99.
					double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).total_combat_level + 0.33;
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.total_combat_level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Runs after the increment, so the message shows the new value as a double, e.g.
				// 'increased to 11.0 !'; non-player entities and calls where func_201670_d() is
				// true get no message.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(
							(new StringTextComponent(
									("\u00A7eCongratulations! Your Attack level has increased to " + (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_attack_level + "" + " !"))),
							(false));
				// Spawns 100 particles around x, y, z with offsets 2, 2, 2 and speed 0.0025, only
				// when the world is a ServerWorld.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197629_v, x, y, z, 100, 2, 2, 2, 0.0025);
				// Tests the raised level: reaching 45 plays attack_up1, while reaching 46 or
				// higher plays attack_up2.
				if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_attack_level <= 45.0) {
					// When func_201670_d() is false the sound goes through func_184133_a with a
					// null player argument at the block position; otherwise func_184134_a plays it
					// at the exact coordinates.
					if (world instanceof World && !((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("braderel:attack_up1")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("braderel:attack_up1")), SoundCategory.NEUTRAL, (float) 1,
								(float) 1, false);
					}
				} else {
					if (world instanceof World && !((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("braderel:attack_up2")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("braderel:attack_up2")), SoundCategory.NEUTRAL, (float) 1,
								(float) 1, false);
					}
				}
			}
		}
	}
}
