/*
 * Turns held essence into air runes for an entity that meets the item requirement, scaling both
 * the runes granted and the runecrafting XP gained with its runecrafting level. The single entry
 * point validates a loosely typed dependency map, forwards the same values to
 * RunecraftingSkillRegistryPlayerProcedure, then checks the talisman-or-tiara and essence
 * conditions. Ten level tiers from 1 to 99 are tested one after another. Each tier rereads and
 * rewrites the XP stored in the entity's PLAYER_VARIABLES_CAPABILITY data and grants a player one
 * rune. A final func_234564_a_ call with a count of 1 follows, and a level below 1 ends with a
 * refusal message instead.
 */
package braderel.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.items.ItemHandlerHelper;

import braderel.BraderelMod;
import braderel.BraderelModVariables;
import braderel.item.AirRuneItem;
import braderel.item.AirTalismanItem;
import braderel.item.PureEssenceItem;
import braderel.item.RuneEssenceItem;
import braderel.item.TiaraAirItem;

/**
 * Holds no fields. All state a call touches lives in the entity's capability data and inventory,
 * so calls share nothing through this class.
 */
public class CraftAirRunesProcedure {

	/**
	 * Expects the keys entity, x, y, z and world. Entity must be an Entity and world an IWorld, or
	 * the casts below throw ClassCastException. The coordinates and world are only passed on and
	 * never read here. Returns early with nothing changed when any key is missing or null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key logs a
		// warning. The checks run in this order, so when several keys are missing only the first
		// is reported.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure CraftAirRunes!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraderelMod.LOGGER.warn("Failed to load dependency x for procedure CraftAirRunes!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraderelMod.LOGGER.warn("Failed to load dependency y for procedure CraftAirRunes!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraderelMod.LOGGER.warn("Failed to load dependency z for procedure CraftAirRunes!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraderelMod.LOGGER.warn("Failed to load dependency world for procedure CraftAirRunes!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is widened to double; any other value is cast to Double, so a Float or Long
		// here throws ClassCastException. For example, an Integer 4 becomes 4.0 and a Double 4.5
		// stays 4.5.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		{
			// A fresh map is built instead of reusing the caller's, and x, y and z go in boxed as
			// Double even when they arrived as Integer. This call comes before any item or level
			// check, so it runs on every invocation that passed the dependency checks, and every
			// level read below happens after it.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			RunecraftingSkillRegistryPlayerProcedure.executeProcedure($_dependencies);
		}
		// The craft goes ahead only when two conditions hold. First, the stack from func_184592_cb
		// holds the air talisman or the armor slot with index 3 holds the air tiara. Second, the
		// stack from func_184614_ca holds pure or rune essence. An entity that is not a
		// LivingEntity gets ItemStack.field_190927_a in place of every stack. When the gate fails
		// nothing in this block runs, though the level message at the end can still fire.
		if (((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == AirTalismanItem.block)
				|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
						: ItemStack.field_190927_a).func_77973_b() == TiaraAirItem.helmet))
				&& ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == PureEssenceItem.block)
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == RuneEssenceItem.block))) {
			// Every reached level tier adds 5 XP and one more rune; the status message shows the running total
			if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_runecrafting_level) >= (1)) {
				{
					// Each tier rereads the current XP, so the additions stack: at level 25 the
					// tiers for 1, 11 and 22 fire and XP rises by 5 three times, 15 in all. When
					// the capability is absent, orElse supplies a throwaway default object for the
					// read and ifPresent skips the write, so XP stays unchanged.
					double _setval = (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_runecrafting_skill_xp) + (5));
					// The assignment and syncPlayerVariables sit together inside ifPresent, so
					// every stored XP change in this method is followed at once by its sync call.
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((BraderelModVariables.PlayerVariables) capability).player_runecrafting_skill_xp = _setval;
						((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				// Status messages go only to a PlayerEntity, and only when
				// field_70170_p.func_201670_d() is false. Every tier message passes true as the
				// second argument, unlike the false used for the level-1 refusal at the end.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00a7e\u00a7l+5 XP")), (true));
				}
				// The essence tests reread the stack from func_184614_ca rather than reusing what
				// the gate saw, and the two tests are separate ifs. Only the tiers for levels 1
				// and 99 make a func_234564_a_ call with a count of 0 before granting; the tiers
				// in between go straight to the grant.
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == PureEssenceItem.block)) {
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(PureEssenceItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (0),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					if (entity instanceof PlayerEntity) {
						// Forge's giveItemToPlayer inserts the stack into the player's inventory
						// and drops whatever does not fit into the world, so a player with a full
						// inventory still receives the rune as a dropped item. Living entities
						// that are not players can pass the gate but get no rune here.
						ItemStack _setstack = new ItemStack(AirRuneItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
				// Mirrors the pure essence branch above, so both essence kinds yield the same
				// single air rune per tier.
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == RuneEssenceItem.block)) {
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(RuneEssenceItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (0),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(AirRuneItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
			// The tiers are independent ifs, not an else-if chain, so every threshold the level
			// has reached fires, in ascending order. The thresholds are 1, then 11, 22 and so on
			// up to 99, giving ten tiers. At level 99 or more all ten fire, adding 50 XP and
			// granting ten runes per craft.
			if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables()))
					.player_runecrafting_level) >= (11)) {
				{
					double _setval = (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_runecrafting_skill_xp) + (5));
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((BraderelModVariables.PlayerVariables) capability).player_runecrafting_skill_xp = _setval;
						((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00a7e\u00a7l+10 XP")), (true));
				}
				// From this tier on, the grant is made without the extra func_234564_a_ call seen
				// in the first tier.
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == PureEssenceItem.block)) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(AirRuneItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == RuneEssenceItem.block)) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(AirRuneItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
			// Reached only at level 22 or more. By this point the earlier two tiers have already
			// added 10 XP in this call and granted two runes to a player.
			if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables()))
					.player_runecrafting_level) >= (22)) {
				{
					double _setval = (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_runecrafting_skill_xp) + (5));
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((BraderelModVariables.PlayerVariables) capability).player_runecrafting_skill_xp = _setval;
						((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00a7e\u00a7l+15 XP")), (true));
				}
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == PureEssenceItem.block)) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(AirRuneItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == RuneEssenceItem.block)) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(AirRuneItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
			// At level 33 or more this is the fourth tier to fire. The XP read here already
			// includes the 15 added by the three tiers before it.
			if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables()))
					.player_runecrafting_level) >= (33)) {
				{
					double _setval = (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_runecrafting_skill_xp) + (5));
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((BraderelModVariables.PlayerVariables) capability).player_runecrafting_skill_xp = _setval;
						((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00a7e\u00a7l+20 XP")), (true));
				}
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == PureEssenceItem.block)) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(AirRuneItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == RuneEssenceItem.block)) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(AirRuneItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
			if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables()))
					.player_runecrafting_level) >= (44)) {
				{
					double _setval = (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_runecrafting_skill_xp) + (5));
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((BraderelModVariables.PlayerVariables) capability).player_runecrafting_skill_xp = _setval;
						((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00a7e\u00a7l+25 XP")), (true));
				}
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == PureEssenceItem.block)) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(AirRuneItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == RuneEssenceItem.block)) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(AirRuneItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
			// At level 55 or more this is the sixth tier to fire, so a player has received six
			// runes and 30 XP by the end of this block.
			if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables()))
					.player_runecrafting_level) >= (55)) {
				{
					double _setval = (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_runecrafting_skill_xp) + (5));
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((BraderelModVariables.PlayerVariables) capability).player_runecrafting_skill_xp = _setval;
						((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00a7e\u00a7l+30 XP")), (true));
				}
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == PureEssenceItem.block)) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(AirRuneItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == RuneEssenceItem.block)) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(AirRuneItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
			// The same pattern repeats in each tier. Changing the per-tier XP means editing the
			// constant 5 in all ten tiers and the message text beside each one, because the
			// messages hard-code their totals.
			if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables()))
					.player_runecrafting_level) >= (66)) {
				{
					double _setval = (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_runecrafting_skill_xp) + (5));
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((BraderelModVariables.PlayerVariables) capability).player_runecrafting_skill_xp = _setval;
						((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00a7e\u00a7l+35 XP")), (true));
				}
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == PureEssenceItem.block)) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(AirRuneItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == RuneEssenceItem.block)) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(AirRuneItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
			if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables()))
					.player_runecrafting_level) >= (77)) {
				{
					double _setval = (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_runecrafting_skill_xp) + (5));
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((BraderelModVariables.PlayerVariables) capability).player_runecrafting_skill_xp = _setval;
						((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00a7e\u00a7l+40 XP")), (true));
				}
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == PureEssenceItem.block)) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(AirRuneItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == RuneEssenceItem.block)) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(AirRuneItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
			// The ninth tier; only levels 88 and above reach it, and the message text here assumes
			// all eight earlier tiers have fired.
			if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables()))
					.player_runecrafting_level) >= (88)) {
				{
					double _setval = (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_runecrafting_skill_xp) + (5));
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((BraderelModVariables.PlayerVariables) capability).player_runecrafting_skill_xp = _setval;
						((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00a7e\u00a7l+45 XP")), (true));
				}
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == PureEssenceItem.block)) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(AirRuneItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == RuneEssenceItem.block)) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(AirRuneItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
			// The top tier repeats the first tier's shape, including the func_234564_a_ call with
			// a count of 0 for the matching essence kind before the grant.
			if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables()))
					.player_runecrafting_level) >= (99)) {
				{
					double _setval = (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraderelModVariables.PlayerVariables())).player_runecrafting_skill_xp) + (5));
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((BraderelModVariables.PlayerVariables) capability).player_runecrafting_skill_xp = _setval;
						((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				// The +50 XP text is the total for a level of 99 or higher: ten tiers at 5 XP
				// each.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00a7e\u00a7l+50 XP")), (true));
				}
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == PureEssenceItem.block)) {
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(PureEssenceItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (0),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(AirRuneItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == RuneEssenceItem.block)) {
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(RuneEssenceItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (0),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(AirRuneItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
			// Requires a PlayerEntity and a level of 1 or more, the same floor as the first tier,
			// so an entity that reached no tier skips this call. This is the only func_234564_a_
			// call with a count of 1, and it runs once per craft however many tiers fired.
			if (entity instanceof PlayerEntity && ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_runecrafting_level) >= (1)) {
				// The predicate matches on the item of the stack read at this moment, so it
				// follows whichever essence kind is held rather than naming one. The third
				// argument is the inventory from field_71069_bz.func_234641_j_().
				ItemStack _stktoremove = ((PlayerEntity) entity).func_184614_ca();
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Sits outside the item gate, so a player below level 1 sees this refusal on every call,
		// whether or not they hold the talisman, tiara or essence. When the capability is absent,
		// the level comes from a default PlayerVariables object, so the outcome depends on that
		// object's default level. The false argument differs from the true passed with the XP
		// messages.
		if (((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables()))
				.player_runecrafting_level) < (1) && (entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00a74You can't do that. Runecrafting level 1 required!")), (false));
		}
	}
}
