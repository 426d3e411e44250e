/*
 * Runs single player ticks on a logged-in player and reads back the variables the tick procedures
 * keep: run points clamped to 0 to 99 (130 becomes 99, -4 becomes 0), run point regeneration by
 * timer and agility band, and a health value derived from current health.
 */
package braderel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;

import braderel.BraderelModVariables.PlayerVariables;
import standin.Host;

class PlayerTickProceduresTest {
	private final Host host = Host.load();

	private static PlayerVariables variables(ServerPlayerEntity player) {
		return player.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(AssertionError::new);
	}

	@Test
	void runPointsStayWithinZeroAndNinetyNine() {
		ServerPlayerEntity player = host.login(host.overworld(), "Runner");
		variables(player).player_run_points = 130;
		player.func_70071_h_();
		assertEquals(99, variables(player).player_run_points);
		variables(player).player_run_points = -4;
		player.func_70071_h_();
		assertEquals(0, variables(player).player_run_points);
	}

	@Test
	void aRunPointComesBackWhenTheTimerReachesTheAgilityBandsThreshold() {
		ServerPlayerEntity player = host.login(host.overworld(), "Resting");
		variables(player).player_run_points = 50;
		variables(player).player_agility_level = 8;
		variables(player).player_run_regentime = 130;
		// At agility 8 a timer of 130 is one tick short of the threshold: the first tick gives
		// nothing, the second gives a point and resets the timer to 0, and 140, already past it,
		// gives a point on the next tick.
		player.func_70071_h_();
		assertEquals(50, variables(player).player_run_points);
		player.func_70071_h_();
		assertEquals(51, variables(player).player_run_points);
		assertEquals(0, variables(player).player_run_regentime);
		variables(player).player_run_regentime = 140;
		player.func_70071_h_();
		assertEquals(52, variables(player).player_run_points);
	}

	@Test
	void theHealthValueIsHalfTheHealthInEachOfTheThreeRanges() {
		ServerPlayerEntity player = host.login(host.overworld(), "Healthy");
		// Max health 198 lets current health reach all three ranges; each case expects exactly
		// half, 20 to 10, 100 to 50, 198 to 99.
		player.func_110148_a(Attributes.field_233818_a_).func_111128_a(198);
		for (float health : new float[]{20, 100, 198}) {
			player.func_70606_j(health);
			player.func_70071_h_();
			assertEquals(health / 2, variables(player).player_health_value);
		}
	}
}
