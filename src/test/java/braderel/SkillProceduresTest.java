/*
 * Drives the mod's skill procedures directly on a server player logged in through Host, then
 * checks that player's PlayerVariables capability. Each test builds the dependency map that
 * executeProcedure reads (entity, x, y, z, world), runs one or two procedures, and asserts the
 * changed fields, the sounds played or the chat messages shown. The reset test walks
 * PlayerVariables' public fields by reflection, so it covers each skill without naming them.
 */
package braderel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;

import braderel.BraderelModVariables.PlayerVariables;
import braderel.procedures.CheckAttackValueEventHandlerConstantTickingProcedure;
import braderel.procedures.CombatStyleChoosenAttackProcedure;
import braderel.procedures.CombatStyleChoosenDefenceProcedure;
import braderel.procedures.CombatStyleChoosenStrengthProcedure;
import braderel.procedures.CommandResetStatsCommandExecutedProcedure;
import braderel.procedures.RunecraftingSkillRegistryPlayerProcedure;
import standin.Host;

class SkillProceduresTest {
	/**
	 * JUnit's default per-method lifecycle makes a new test instance, and so calls Host.load, for
	 * each test method.
	 */
	private final Host host = Host.load();

	private static PlayerVariables variables(Entity entity) {
		// A player without the capability fails the test with an AssertionError instead of
		// yielding null.
		return entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(AssertionError::new);
	}

	/**
	 * The procedures take their inputs by key, so the keys must match what they read; the position
	 * is fixed at 0, 64, 0 as boxed Integers, and the world is the one the entity is in.
	 */
	private static Map<String, Object> dependencies(Entity entity) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("x", 0);
		dependencies.put("y", 64);
		dependencies.put("z", 0);
		dependencies.put("world", entity.field_70170_p);
		return dependencies;
	}

	@Test
	void resetStatsSetsEverySkillBack() throws IllegalAccessException {
		ServerPlayerEntity player = host.login(host.overworld(), "Reset");
		PlayerVariables vars = variables(player);
		// Every public double field is set to 55, so any field the reset misses keeps a value that
		// fails the checks below; fields of other types are left alone.
		for (Field field : PlayerVariables.class.getFields())
			if (field.getType() == double.class)
				field.setDouble(vars, 55);
		CommandResetStatsCommandExecutedProcedure.executeProcedure(dependencies(player));
		int skills = 0;
		// Fields are sorted by name: *_skill_xp, player_*_level except player_total_level, and
		// *_cap. Hitpoints expects 430 xp, level 10 and cap 470, and every other skill expects 0,
		// 1 and 70.
		for (Field field : PlayerVariables.class.getFields()) {
			String name = field.getName();
			boolean hitpoints = name.contains("hitpoints");
			if (name.endsWith("_skill_xp")) {
				skills++;
				assertEquals(hitpoints ? 430 : 0, field.getDouble(vars), name);
			} else if (name.endsWith("_level") && name.startsWith("player_") && !name.equals("player_total_level"))
				assertEquals(hitpoints ? 10 : 1, field.getDouble(vars), name);
			else if (name.endsWith("_cap"))
				assertEquals(hitpoints ? 470 : 70, field.getDouble(vars), name);
		}
		// Counting the *_skill_xp fields makes the test fail if a skill is added or removed
		// without the expected totals changing with it.
		assertEquals(25, skills);
		// 34 matches 24 skills at level 1 plus hitpoints at level 10.
		assertEquals(34, vars.player_total_level);
		assertEquals(3, vars.total_combat_level);
		// The chat text must match exactly, wording included.
		assertTrue(player.getShownMessages().stream().anyMatch(message -> message.getString().equals("Stats has been resetted!")));
	}

	@Test
	void attackLevelThreeRaisesTheAttackValueOnceHoweverOftenItIsChecked() {
		ServerPlayerEntity player = host.login(host.overworld(), "Fighter");
		PlayerVariables vars = variables(player);
		// The base value is read before the procedure runs, so the check afterwards tests a rise
		// of exactly one.
		double speed = player.func_110148_a(Attributes.field_233825_h_).func_111125_b();
		vars.player_attack_level = 3;
		vars.player_attack_value_ui = 1;
		// Running the check twice with attack level 3 proves it applies once:
		// player_attack_value_ui goes from 1 to 2 and the base value rises by 1, not 2.
		CheckAttackValueEventHandlerConstantTickingProcedure.executeProcedure(dependencies(player));
		CheckAttackValueEventHandlerConstantTickingProcedure.executeProcedure(dependencies(player));
		assertEquals(speed + 1, player.func_110148_a(Attributes.field_233825_h_).func_111125_b());
		assertEquals(2, vars.player_attack_value_ui);
	}

	@Test
	void choosingACombatStyleSetsOnlyThatStyle() {
		ServerPlayerEntity player = host.login(host.overworld(), "Style");
		// Map.of gives no fixed iteration order, so each entry resets all three flags before its
		// procedure runs, and no result depends on an earlier one.
		Map<Consumer<Map<String, Object>>, List<Boolean>> styles = Map.of(CombatStyleChoosenAttackProcedure::executeProcedure, List.of(true, false, false),
				CombatStyleChoosenStrengthProcedure::executeProcedure, List.of(false, true, false), CombatStyleChoosenDefenceProcedure::executeProcedure,
				List.of(false, false, true));
		styles.forEach((procedure, expected) -> {
			PlayerVariables vars = variables(player);
			vars.cb_attack_style = vars.cb_strength_style = vars.cb_defence_style = true;
			procedure.accept(dependencies(player));
			assertEquals(expected, List.of(vars.cb_attack_style, vars.cb_strength_style, vars.cb_defence_style));
		});
	}

	@Test
	void aSkillRegistryLevelsUpAtItsXpThresholdAndNotBelowIt() {
		ServerWorld world = host.overworld();
		ServerPlayerEntity player = host.login(world, "Runecrafter");
		PlayerVariables vars = variables(player);
		vars.player_runecrafting_level = 5;
		// At level 5, 229 xp must not level up; 235 must. The 5 xp left afterwards means 235 − 230
		// = 5, so 230 is taken off on the level-up.
		vars.player_runecrafting_skill_xp = 229;
		RunecraftingSkillRegistryPlayerProcedure.executeProcedure(dependencies(player));
		assertEquals(5, vars.player_runecrafting_level);
		vars.player_runecrafting_skill_xp = 235;
		// The sound count is taken just before the second run, so get(sounds) is the first sound
		// that run played.
		int sounds = world.getPlayedSounds().size();
		RunecraftingSkillRegistryPlayerProcedure.executeProcedure(dependencies(player));
		assertEquals(6, vars.player_runecrafting_level);
		assertEquals(5, vars.player_runecrafting_skill_xp);
		assertEquals(110, vars.player_runecrafting_cap);
		assertEquals(35, vars.player_total_level);
		assertEquals("braderel:runecrafting_up1", world.getPlayedSounds().get(sounds).sound.getRegistryName().toString());
	}
}
