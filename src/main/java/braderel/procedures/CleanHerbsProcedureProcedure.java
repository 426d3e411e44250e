/*
 * Decides whether a player may clean the grimy herb they hold, and carries out the clean when
 * allowed. The one static method first validates a dependency map and forwards the same values to
 * HerbloreSkillRegistryPlayerProcedure. Then, for a ServerPlayerEntity that passes a test built on
 * the advancement id "braderel:druidic_ritual", it runs fourteen near-identical blocks, each
 * comparing the held item with one grimy herb. A matching block either refuses with a level
 * message, or passes the grimy item to an inventory call, gives one clean counterpart, adds a
 * fixed amount to player_herblore_skill_xp in the BraderelModVariables capability and shows a "+N
 * XP" notice. A last check sends a ritual message when that advancement test fails while a grimy
 * herb is held.
 */
package braderel.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.ItemHandlerHelper;

import braderel.BraderelMod;
import braderel.BraderelModVariables;
import braderel.item.AvantoeItem;
import braderel.item.CadantineItem;
import braderel.item.DwarfWeedItem;
import braderel.item.GrimyAvantoeItem;
import braderel.item.GrimyCadantineItem;
import braderel.item.GrimyDwarfWeedItem;
import braderel.item.GrimyGuamLeafItem;
import braderel.item.GrimyHarralanderItem;
import braderel.item.GrimyIritLeafItem;
import braderel.item.GrimyKwuarmItem;
import braderel.item.GrimyLantadymeItem;
import braderel.item.GrimyMarentillItem;
import braderel.item.GrimyRanarrWeedItem;
import braderel.item.GrimySnapdragonItem;
import braderel.item.GrimyTarrominItem;
import braderel.item.GrimyToadflaxItem;
import braderel.item.GrimyTorstolItem;
import braderel.item.GuamLeafItem;
import braderel.item.HarralanderItem;
import braderel.item.IritLeafItem;
import braderel.item.KwuarmItem;
import braderel.item.LantadymeItem;
import braderel.item.MarentillItem;
import braderel.item.RanarrWeedItem;
import braderel.item.SnapdragonItem;
import braderel.item.TarrominItem;
import braderel.item.ToadflaxItem;
import braderel.item.TorstolItem;

/**
 * A class with no fields; everything happens in the static executeProcedure, so callers never
 * create an instance and nothing is kept between calls.
 */
public class CleanHerbsProcedureProcedure {

	/**
	 * Takes its inputs by string key rather than as typed parameters. The keys "entity", "x", "y",
	 * "z" and "world" must all be present with non-null values, or the method returns before doing
	 * anything. Entity and world are cast without a type check, so a value of the wrong type there
	 * throws ClassCastException instead of returning quietly.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only a key missing from the
		// map gets the warning. For example, a map holding "entity" -> null logs nothing, a map
		// without "entity" logs one warning, and both stop here.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure CleanHerbsProcedure!");
			// Because each failed check returns at once, only the first problem is reported: with
			// both "entity" and "x" missing, only the entity warning is logged.
			return;
		}
		// The coordinates only have to exist; nothing in this method reads them except to pass
		// them on.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraderelMod.LOGGER.warn("Failed to load dependency x for procedure CleanHerbsProcedure!");
			return;
		}
		// Same rule as for x: a null value returns silently and a missing key logs before
		// returning.
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraderelMod.LOGGER.warn("Failed to load dependency y for procedure CleanHerbsProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraderelMod.LOGGER.warn("Failed to load dependency z for procedure CleanHerbsProcedure!");
			return;
		}
		// world is checked last of the five, so its warning can appear only when the four earlier
		// keys passed.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraderelMod.LOGGER.warn("Failed to load dependency world for procedure CleanHerbsProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Accepts an Integer or a Double. An Integer is unboxed and widened, and anything else is
		// cast straight to double, so a Long or Float here throws ClassCastException. For example,
		// Integer 5 becomes 5.0, while Double 5.5 stays 5.5.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world is only forwarded to the registry procedure below and is not used anywhere
		// else in this method.
		IWorld world = (IWorld) dependencies.get("world");
		{
			// A fresh map is built instead of handing on the caller's map. The nested procedure
			// therefore sees x, y and z as Double even when the caller supplied Integers, and it
			// does not receive any extra keys the caller added.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			// This call comes before any advancement or item check, so it runs on every call that
			// gets past the dependency checks, including calls where nothing is cleaned or the
			// level requirement fails.
			HerbloreSkillRegistryPlayerProcedure.executeProcedure($_dependencies);
		}
		// Evaluates to false unless entity is a ServerPlayerEntity whose field_70170_p is a
		// ServerWorld; only then is "braderel:druidic_ritual" looked up through field_71133_b and
		// tested. When it is false, all fourteen herb blocks are skipped and only the final
		// message check can act.
		if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
				? ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("braderel:druidic_ritual")))
						.func_192105_a()
				: false)) {
			// The held stack comes from func_184614_ca for a LivingEntity and is
			// ItemStack.field_190927_a otherwise; its func_77973_b result is compared by reference
			// with the grimy item. The herb blocks are plain ifs, not else-ifs, and each one reads
			// the stack again, so every block tests whatever is held at the moment it runs.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyGuamLeafItem.block) {
				// The level is read from the BraderelModVariables capability. When the capability
				// is absent, orElse supplies a new PlayerVariables, so the comparison then uses
				// that object's default level.
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level < 3) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74You can't do that! Herblore level 3 required!"), false);
					}
					// The refusal path calls func_226292_a_ with OFF_HAND, while the success path
					// below uses MAIN_HAND.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
				// This is a second independent test, not an else, against the same threshold as
				// above. A level below 3 takes the refusal path and 3 or more takes this one: at
				// level 3, 3 < 3 fails and 3 >= 3 passes, so 3 is the lowest level that can clean
				// Guam.
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level >= 3) {
					// The predicate given to func_234564_a_ matches stacks whose func_77973_b
					// equals that of a new grimy Guam stack; the count argument is 1 and the third
					// argument comes from field_71069_bz.func_234641_j_(). This call runs before
					// the clean herb is handed over.
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> new ItemStack(GrimyGuamLeafItem.block).func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					// ItemHandlerHelper.giveItemToPlayer puts the stack into the player's
					// inventory and drops whatever does not fit near the player. Entities that are
					// not players skip this step.
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(GuamLeafItem.block);
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
					// Runs for any LivingEntity, so it is not limited to the player cases handled
					// just above.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					{
						// _setval is computed outside the lambda because a lambda can only capture
						// effectively final locals. It is the current XP plus 3, so 10.0 becomes
						// 13.0. If the capability is absent, the sum is taken from the fallback
						// object and then discarded, because ifPresent runs nothing.
						double _setval = ((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_skill_xp + 3;
						// The XP write and syncPlayerVariables(entity) sit together inside
						// ifPresent, so every stored XP change is followed by a sync call for this
						// entity.
						entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((BraderelModVariables.PlayerVariables) capability).player_herblore_skill_xp = _setval;
							((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					// The "+3 XP" text is a fixed string that must match the 3 added above;
					// changing one does not change the other.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l+3 XP"), true);
					}
				}
			}
			// Marentill block: same steps as Guam, with level threshold 5 and 4 XP. Across the
			// list each threshold is higher than the one before, and the XP is the block's
			// position plus 2: 3 for the first block, 16 for the fourteenth.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyMarentillItem.block) {
				// Worked case: a player at level 4 gets "level 5 required"; at level 5 the second
				// test below passes instead.
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level < 5) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74You can't do that! Herblore level 5 required!"), false);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level >= 5) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> new ItemStack(GrimyMarentillItem.block).func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(MarentillItem.block);
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					{
						// Adds 4, so a player with 13.0 XP ends with 17.0.
						double _setval = ((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_skill_xp + 4;
						entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((BraderelModVariables.PlayerVariables) capability).player_herblore_skill_xp = _setval;
							((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l+4 XP"), true);
					}
				}
			}
			// Tarromin block: threshold 11, reward 5 XP; a level 10 player is refused, and a level
			// 11 player gets one TarrominItem.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyTarrominItem.block) {
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level < 11) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74You can't do that! Herblore level 11 required!"), false);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level >= 11) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> new ItemStack(GrimyTarrominItem.block).func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(TarrominItem.block);
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					{
						// Adds 5, matching the "+5 XP" notice below.
						double _setval = ((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_skill_xp + 5;
						entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((BraderelModVariables.PlayerVariables) capability).player_herblore_skill_xp = _setval;
							((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l+5 XP"), true);
					}
				}
			}
			// Harralander block: threshold 20, reward 6 XP. At level 19 the refusal names level
			// 20; at level 20, 20 < 20 fails and 20 >= 20 passes, so 6 is added.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyHarralanderItem.block) {
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level < 20) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74You can't do that! Herblore level 20 required!"), false);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level >= 20) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> new ItemStack(GrimyHarralanderItem.block).func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(HarralanderItem.block);
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					{
						double _setval = ((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_skill_xp + 6;
						entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((BraderelModVariables.PlayerVariables) capability).player_herblore_skill_xp = _setval;
							((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l+6 XP"), true);
					}
				}
			}
			// Ranarr Weed block: threshold 25, reward 7 XP, with the same refuse-or-clean split as
			// the blocks above.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyRanarrWeedItem.block) {
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level < 25) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74You can't do that! Herblore level 25 required!"), false);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level >= 25) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> new ItemStack(GrimyRanarrWeedItem.block).func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(RanarrWeedItem.block);
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					{
						// Adds 7; starting from 100.0 the stored value becomes 107.0.
						double _setval = ((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_skill_xp + 7;
						entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((BraderelModVariables.PlayerVariables) capability).player_herblore_skill_xp = _setval;
							((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l+7 XP"), true);
					}
				}
			}
			// Toadflax block: threshold 30, reward 8 XP; it hands out ToadflaxItem on success.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyToadflaxItem.block) {
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level < 30) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74You can't do that! Herblore level 30 required!"), false);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level >= 30) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> new ItemStack(GrimyToadflaxItem.block).func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(ToadflaxItem.block);
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					{
						double _setval = ((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_skill_xp + 8;
						entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((BraderelModVariables.PlayerVariables) capability).player_herblore_skill_xp = _setval;
							((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l+8 XP"), true);
					}
				}
			}
			// Irit Leaf block: threshold 40, reward 9 XP. Because thresholds rise down the list, a
			// level 40 player passes this one and every threshold above it, but fails each one
			// below it.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyIritLeafItem.block) {
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level < 40) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74You can't do that! Herblore level 40 required!"), false);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level >= 40) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> new ItemStack(GrimyIritLeafItem.block).func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(IritLeafItem.block);
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					{
						// Adds 9, matching the "+9 XP" notice.
						double _setval = ((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_skill_xp + 9;
						entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((BraderelModVariables.PlayerVariables) capability).player_herblore_skill_xp = _setval;
							((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l+9 XP"), true);
					}
				}
			}
			// Avantoe block: threshold 48, reward 10 XP; a level 47 player sees "level 48
			// required".
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyAvantoeItem.block) {
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level < 48) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74You can't do that! Herblore level 48 required!"), false);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level >= 48) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> new ItemStack(GrimyAvantoeItem.block).func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(AvantoeItem.block);
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					{
						double _setval = ((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_skill_xp + 10;
						entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((BraderelModVariables.PlayerVariables) capability).player_herblore_skill_xp = _setval;
							((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l+10 XP"), true);
					}
				}
			}
			// Kwuarm block: threshold 54, reward 11 XP.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyKwuarmItem.block) {
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level < 54) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74You can't do that! Herblore level 54 required!"), false);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level >= 54) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> new ItemStack(GrimyKwuarmItem.block).func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(KwuarmItem.block);
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					{
						// Adds 11, so 50.0 XP becomes 61.0 once the capability is present.
						double _setval = ((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_skill_xp + 11;
						entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((BraderelModVariables.PlayerVariables) capability).player_herblore_skill_xp = _setval;
							((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l+11 XP"), true);
					}
				}
			}
			// Snapdragon block: threshold 59, reward 12 XP; on success it gives SnapdragonItem.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimySnapdragonItem.block) {
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level < 59) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74You can't do that! Herblore level 59 required!"), false);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level >= 59) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> new ItemStack(GrimySnapdragonItem.block).func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(SnapdragonItem.block);
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					{
						double _setval = ((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_skill_xp + 12;
						entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((BraderelModVariables.PlayerVariables) capability).player_herblore_skill_xp = _setval;
							((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l+12 XP"), true);
					}
				}
			}
			// Cadantine block: threshold 65, reward 13 XP.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyCadantineItem.block) {
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level < 65) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74You can't do that! Herblore level 65 required!"), false);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level >= 65) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> new ItemStack(GrimyCadantineItem.block).func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(CadantineItem.block);
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					{
						double _setval = ((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_skill_xp + 13;
						entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((BraderelModVariables.PlayerVariables) capability).player_herblore_skill_xp = _setval;
							((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l+13 XP"), true);
					}
				}
			}
			// Lantadyme block: threshold 67, reward 14 XP; only two levels above Cadantine, the
			// smallest gap after Marentill's.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyLantadymeItem.block) {
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level < 67) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74You can't do that! Herblore level 67 required!"), false);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level >= 67) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> new ItemStack(GrimyLantadymeItem.block).func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(LantadymeItem.block);
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					{
						double _setval = ((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_skill_xp + 14;
						entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((BraderelModVariables.PlayerVariables) capability).player_herblore_skill_xp = _setval;
							((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l+14 XP"), true);
					}
				}
			}
			// Dwarf Weed block: threshold 70, reward 15 XP.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyDwarfWeedItem.block) {
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level < 70) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74You can't do that! Herblore level 70 required!"), false);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level >= 70) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> new ItemStack(GrimyDwarfWeedItem.block).func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(DwarfWeedItem.block);
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					{
						double _setval = ((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_skill_xp + 15;
						entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((BraderelModVariables.PlayerVariables) capability).player_herblore_skill_xp = _setval;
							((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l+15 XP"), true);
					}
				}
			}
			// Torstol block, the last and highest: threshold 75, reward 16 XP. A player at level
			// 75 or more passes the level test of every block in this method.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyTorstolItem.block) {
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level < 75) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74You can't do that! Herblore level 75 required!"), false);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
				if (((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level >= 75) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> new ItemStack(GrimyTorstolItem.block).func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(TorstolItem.block);
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					{
						// Adds 16, the largest increment here; for example 200.0 becomes 216.0.
						double _setval = ((BraderelModVariables.PlayerVariables) entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_skill_xp + 16;
						entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((BraderelModVariables.PlayerVariables) capability).player_herblore_skill_xp = _setval;
							((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e\u00A7l+16 XP"), true);
					}
				}
			}
		}
		// Re-evaluates the same advancement test used at the top and fires when it is false while
		// any of the fourteen grimy herbs is held. That includes any entity that is not a
		// ServerPlayerEntity in a ServerWorld. So a holder who failed the top gate gets this
		// message instead of a level check.
		if (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
				? ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("braderel:druidic_ritual")))
						.func_192105_a()
				: false)
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyGuamLeafItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyMarentillItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyTarrominItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyHarralanderItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyRanarrWeedItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyToadflaxItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyIritLeafItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyAvantoeItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyKwuarmItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimySnapdragonItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyCadantineItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyLantadymeItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyDwarfWeedItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrimyTorstolItem.block)) {
			// Sent only when func_201670_d() is false, like the other messages. The fourteen
			// comparisons above must name the same grimy items as the herb blocks, or a herb held
			// before the ritual is done would get no response at all.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74You can't do that! You've not yet completed Druidic Ritual!"), false);
			}
		}
	}
}
