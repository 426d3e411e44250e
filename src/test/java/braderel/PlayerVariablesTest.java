/*
 * Checks the player capability's variables: a round trip through its NBT storage, survival across
 * respawn after death and after leaving the End, and the login sync to the client's copy.
 */
package braderel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.INBT;

import braderel.BraderelModVariables.PlayerVariables;
import standin.Host;

class PlayerVariablesTest {
	private final Host host = Host.load();

	private static PlayerVariables variables(Entity entity) {
		return entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(AssertionError::new);
	}

	@Test
	void everyPlayerHasTheVariablesAndTheyGoThroughNbt() {
		PlayerVariables written = variables(host.login(host.overworld(), "Nbt"));
		written.player_attack_level = 7;
		written.displayOverlay = true;
		// The stored tag is read into a fresh default object, so the asserted 7 and true can only
		// come from the tag.
		INBT nbt = BraderelModVariables.PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, written, null);
		PlayerVariables read = new PlayerVariables();
		BraderelModVariables.PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, read, null, nbt);
		assertEquals(7, read.player_attack_level);
		assertTrue(read.displayOverlay);
	}

	@Test
	void aClonedPlayerKeepsTheVariablesAfterDeathAndAfterTheEnd() {
		ServerPlayerEntity player = host.login(host.overworld(), "Clone");
		variables(player).money_player = 250;
		// respawn's flag picks the death case (true) or the return from the End (false); the money
		// must survive both clones in a row.
		ServerPlayerEntity afterDeath = host.respawn(player, true);
		assertEquals(250, variables(afterDeath).money_player);
		ServerPlayerEntity fromTheEnd = host.respawn(afterDeath, false);
		assertEquals(250, variables(fromTheEnd).money_player);
	}

	@Test
	void theLoginSyncReachesTheClientsCopy() {
		// The player is built but not logged in, so values set here are in place before the login
		// sync sends them.
		ServerPlayerEntity player = new ServerPlayerEntity(host.server(), host.overworld(), "Sync");
		variables(player).player_woodcutting_level = 42;
		variables(player).cb_strength_style = true;
		host.login(player);
		PlayerVariables client = variables(Minecraft.func_71410_x().field_71439_g);
		assertEquals(42, client.player_woodcutting_level);
		assertTrue(client.cb_strength_style);
		// A fresh object has cb_strength_style false, so the true seen on the client came from the
		// sync.
		assertFalse(new PlayerVariables().cb_strength_style);
	}
}
