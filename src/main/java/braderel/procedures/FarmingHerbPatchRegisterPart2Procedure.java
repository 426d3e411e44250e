/*
 * Handles planting one of five herb seeds on custom farmland. It checks a dependency map and
 * passes the same values to HerbloreSkillRegistryPlayerProcedure. It then runs five near-identical
 * branches, one per seed. Each branch needs the target block to be one of three farmland blocks,
 * the block above it to be air, and the entity's main-hand item to be that seed, and it compares
 * the farming level in the player-variables capability with a per-seed threshold. Below the
 * threshold a player gets a chat warning; at or above it, farming XP is added and synced, one seed
 * is taken from the inventory, and the stage-one plant block is set above the farmland.
 */
package braderel.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

import braderel.BraderelMod;
import braderel.BraderelModVariables;
import braderel.block.CadantinePlantStage1Block;
import braderel.block.DwarfWeedPlantStage1Block;
import braderel.block.FarmlandBlockBlock;
import braderel.block.FertilizedFarmlandBlock;
import braderel.block.LantadymePlantStage1Block;
import braderel.block.SnapdragonPlantStage1Block;
import braderel.block.SuperCompostedFarmlandBlock;
import braderel.block.TorstolPlantStage1Block;
import braderel.item.CadantineSeedsItem;
import braderel.item.DwarfWeedSeedsItem;
import braderel.item.LantadymeSeedsItem;
import braderel.item.SnapdragonSeedsItem;
import braderel.item.TorstolSeedsItem;

/**
 * Holds no state; all work happens in the static entry point, which gets everything it needs from
 * the dependency map passed in.
 */
public class FarmingHerbPatchRegisterPart2Procedure {
	/**
	 * Expects the keys entity, x, y, z and world. The values for x, y and z must be Integer or
	 * Double, since any other type makes the casts below throw a ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null returns silently; the warning is logged only when
		// the key is missing altogether. The same pattern repeats for each of the five keys, and
		// any early return leaves the world and the player unchanged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure FarmingHerbPatchRegisterPart2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraderelMod.LOGGER.warn("Failed to load dependency x for procedure FarmingHerbPatchRegisterPart2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraderelMod.LOGGER.warn("Failed to load dependency y for procedure FarmingHerbPatchRegisterPart2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraderelMod.LOGGER.warn("Failed to load dependency z for procedure FarmingHerbPatchRegisterPart2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraderelMod.LOGGER.warn("Failed to load dependency world for procedure FarmingHerbPatchRegisterPart2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer values are widened to double so both forms are handled alike. The later (int)
		// casts truncate toward zero, so an x of -3.7 addresses block column -3, not -4.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");

		{
			// A fresh map is built instead of forwarding the incoming one, so the callee always
			// sees x, y and z as Double and gets only these five keys.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			// Runs before any seed check, so it happens on every call, including calls where
			// nothing gets planted.
			HerbloreSkillRegistryPlayerProcedure.executeProcedure($_dependencies);
		}
		// Snapdragon branch. The farmland test reads the block state up to three times. The held
		// item is the main hand for living entities and the empty stack otherwise, so an empty or
		// different item skips the whole branch. The block one above must be air so the plant has
		// room.
		if (((FertilizedFarmlandBlock.block == world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c())
				|| (FarmlandBlockBlock.block == world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c())
				|| (SuperCompostedFarmlandBlock.block == world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c()))
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == (SnapdragonSeedsItem.block))
				&& (Blocks.field_150350_a == world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c())) {
			if ((((BraderelModVariables.PlayerVariables) entity
					.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_farming_level < 62)
					&& (entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent("\u00A74You can't do that! Farming level 62 required!"), (false));
			}
			// The level is read again rather than reused. If the capability is absent, a default
			// PlayerVariables supplies the level, so the outcome then depends on that default.
			// Threshold 62: level 61 gets the warning and stops, level 62 plants.
			if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_farming_level >= 62) {
				{
					// The new XP is computed from the current value before writing, e.g. 1000
					// becomes 1087.
					final double _setval = ((BraderelModVariables.PlayerVariables) entity
							.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_farming_skill_xp + 87;
					// The write and the syncPlayerVariables call both sit inside ifPresent, so
					// without the capability nothing is stored or synced, yet planting below still
					// continues.
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((BraderelModVariables.PlayerVariables) capability).player_farming_skill_xp = _setval;
						((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				// Only players lose a seed. The predicate matches by item alone, ignoring stack
				// size and tags, and the count of 1 removes a single seed, searching the inventory
				// together with the player's own crafting grid.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(SnapdragonSeedsItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(
							p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// The plant goes one block above the farmland, replacing the air checked earlier;
				// flag 3 triggers a block update and sends the change to clients. Each branch
				// needs a different held seed, so at most one branch plants per call as long as
				// the five seed items are distinct.
				world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z),
						SnapdragonPlantStage1Block.block.func_176223_P(), 3);
				// The gain is shown on the action bar (true flag), again only on the server side.
				// The text must match the amount added above, so change both together.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l+87 XP"), (true));
				}
			}
		}
		// Cadantine branch, with the same structure as the snapdragon one but a threshold of 67
		// and a reward of 106 XP.
		if (((FertilizedFarmlandBlock.block == world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c())
				|| (FarmlandBlockBlock.block == world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c())
				|| (SuperCompostedFarmlandBlock.block == world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c()))
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == (CadantineSeedsItem.block))
				&& (Blocks.field_150350_a == world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c())) {
			// The warning text embeds 67 as a literal, so keep it in step with the threshold
			// tested here and in the next condition.
			if ((((BraderelModVariables.PlayerVariables) entity
					.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_farming_level < 67)
					&& (entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent("\u00A74You can't do that! Farming level 67 required!"), (false));
			}
			if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_farming_level >= 67) {
				{
					// For example, 500 XP becomes 606.
					final double _setval = ((BraderelModVariables.PlayerVariables) entity
							.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_farming_skill_xp + 106;
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((BraderelModVariables.PlayerVariables) capability).player_farming_skill_xp = _setval;
						((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				// Non-player living entities also reach this point. They keep their seeds, but
				// still get the plant and, if they carry the capability, the XP.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(CadantineSeedsItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(
							p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// The plant is set even when no seed was removed, since seed removal and placement
				// do not depend on each other.
				world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z),
						CadantinePlantStage1Block.block.func_176223_P(), 3);
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l+106 XP"), (true));
				}
			}
		}
		// Lantadyme branch: threshold 73, reward 134 XP, with the same farmland, held-item and air
		// checks.
		if (((FertilizedFarmlandBlock.block == world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c())
				|| (FarmlandBlockBlock.block == world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c())
				|| (SuperCompostedFarmlandBlock.block == world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c()))
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == (LantadymeSeedsItem.block))
				&& (Blocks.field_150350_a == world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c())) {
			// Reads the level independently of the later test; the two conditions are exact
			// complements, so a player gets either the warning or the planting, never both.
			if ((((BraderelModVariables.PlayerVariables) entity
					.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_farming_level < 73)
					&& (entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent("\u00A74You can't do that! Farming level 73 required!"), (false));
			}
			if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_farming_level >= 73) {
				{
					// For example, 2000 XP becomes 2134.
					final double _setval = ((BraderelModVariables.PlayerVariables) entity
							.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_farming_skill_xp + 134;
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((BraderelModVariables.PlayerVariables) capability).player_farming_skill_xp = _setval;
						((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(LantadymeSeedsItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(
							p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// Sets the default state of the stage-one block.
				world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z),
						LantadymePlantStage1Block.block.func_176223_P(), 3);
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l+134 XP"), (true));
				}
			}
		}
		// Dwarf weed branch: threshold 79, reward 170 XP.
		if (((FertilizedFarmlandBlock.block == world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c())
				|| (FarmlandBlockBlock.block == world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c())
				|| (SuperCompostedFarmlandBlock.block == world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c()))
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == (DwarfWeedSeedsItem.block))
				&& (Blocks.field_150350_a == world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c())) {
			// A player at level 78 gets the warning here, and the next condition then fails, so no
			// XP is added and no seed is spent.
			if ((((BraderelModVariables.PlayerVariables) entity
					.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_farming_level < 79)
					&& (entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent("\u00A74You can't do that! Farming level 79 required!"), (false));
			}
			if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_farming_level >= 79) {
				{
					// The XP field is a double, so 170 is added as a floating-point value, e.g.
					// 3000 becomes 3170.
					final double _setval = ((BraderelModVariables.PlayerVariables) entity
							.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_farming_skill_xp + 170;
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((BraderelModVariables.PlayerVariables) capability).player_farming_skill_xp = _setval;
						((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				// The seed is removed before placement. A player whose only seed is the held one
				// loses that stack's last item, leaving an empty hand.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(DwarfWeedSeedsItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(
							p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z),
						DwarfWeedPlantStage1Block.block.func_176223_P(), 3);
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l+170 XP"), (true));
				}
			}
		}
		// Torstol branch, the last and highest: threshold 85, reward 200 XP.
		if (((FertilizedFarmlandBlock.block == world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c())
				|| (FarmlandBlockBlock.block == world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c())
				|| (SuperCompostedFarmlandBlock.block == world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c()))
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == (TorstolSeedsItem.block))
				&& (Blocks.field_150350_a == world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c())) {
			// Level 84 stops here with the warning. The server-side check keeps the message from
			// being sent by client-side code.
			if ((((BraderelModVariables.PlayerVariables) entity
					.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_farming_level < 85)
					&& (entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent("\u00A74You can't do that! Farming level 85 required!"), (false));
			}
			if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_farming_level >= 85) {
				{
					// For example, 4000 XP becomes 4200.
					final double _setval = ((BraderelModVariables.PlayerVariables) entity
							.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_farming_skill_xp + 200;
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((BraderelModVariables.PlayerVariables) capability).player_farming_skill_xp = _setval;
						((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(TorstolSeedsItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(
							p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// The stage-one torstol block replaces the air above the farmland, updating
				// neighbours and clients as in the other branches.
				world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z),
						TorstolPlantStage1Block.block.func_176223_P(), 3);
				// Confirms the 200 XP on the action bar, server side only; keep this text in step
				// with the value added above.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l+200 XP"), (true));
				}
			}
		}
	}
}
