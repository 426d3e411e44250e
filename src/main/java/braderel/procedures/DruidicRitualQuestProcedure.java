/*
 * Handles the druidic ritual quest hand-in for a player at the magic cauldron. If the
 * braderel:druidic_ritual advancement is already complete, the player is told they cannot
 * interact. Otherwise, when the inventory holds raw beef, raw chicken, raw porkchop and the fourth
 * vanilla item, one of each is taken and the advancement's criteria are awarded. The rewards of
 * 250 Herblore XP and 4 quest points are then added through the player-variables capability and
 * synced. Both branches test the same advancement state and neither changes it before the other is
 * checked, so a call takes at most one of them.
 */
package braderel.procedures;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

import braderel.BraderelMod;
import braderel.BraderelModVariables;
import braderel.item.RawBeefItem;
import braderel.item.RawChickenItem;
import braderel.item.RawPorkchopItem;

public class DruidicRitualQuestProcedure {
	/**
	 * Only entity is required. A missing key logs a warning, while a present null value returns
	 * without logging.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure DruidicRitualQuest!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Advancement state is only read for a ServerPlayerEntity in a ServerWorld. Any other
		// entity counts as not completed, so it skips this refusal message.
		if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
				? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("braderel:druidic_ritual")))
						.func_192105_a()
				: false) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b((new StringTextComponent("\u00A7eYou can't interact with the magic cauldron!")), (false));
		}
		// All four items must be present, and each is checked separately. The inventory check only
		// applies to a PlayerEntity, so other entities never enter this branch.
		if (!((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
				? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("braderel:druidic_ritual")))
						.func_192105_a()
				: false)
				&& (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RawBeefItem.block)) : false)
						&& ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RawChickenItem.block)) : false)
						&& ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RawPorkchopItem.block)) : false)
						&& ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_179561_bm)) : false))) {
			// Each removal builds a stack only to compare item types and passes 1 as the count, so
			// one of each ingredient is taken per hand-in.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(RawBeefItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), (int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(RawChickenItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), (int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(RawPorkchopItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), (int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(Items.field_179561_bm);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), (int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// Each criterion listed by the progress is awarded, and the loop is skipped when the
			// progress already reports done. Once the advancement is complete, the check at the
			// top sends later calls to the refusal message instead of paying out again.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("braderel:druidic_ritual"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			// The text is sent before the values change and names the same 4 quest points and 250
			// XP that are added below.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b((new StringTextComponent("\u00A7eYou are awarded: 4 Quest Points, 250 Herblore Experience, The ability to use the Herblore skill ")), (false));
			{
				// If the capability is absent, the read falls back to a default and ifPresent
				// writes nothing, so no reward is stored.
				double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_herblore_skill_xp + 250.0;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_herblore_skill_xp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Quest points add 4 to the stored total, so a value of 10 becomes 14.
				double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).quest_points + 4.0;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
