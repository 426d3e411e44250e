/*
 * Drives combat through a logged-in player in a real world and checks the mod's skill bookkeeping.
 * A sword hit becomes xp of the chosen style and can raise a level. A bow spends only its arrows,
 * and the arrow's hit becomes ranged xp. The battlestaff spends an air rune, and its missile's
 * tick sends particles. Xp is read from the player's PLAYER_VARIABLES capability, and most checks
 * follow a player tick, the point where recorded hits are turned into xp.
 */
package braderel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import braderel.BraderelModVariables.PlayerVariables;
import braderel.item.AirRuneItem;
import braderel.item.BattlestaffItem;
import braderel.item.IronArrowItem;
import braderel.item.MithrilSwordItem;
import braderel.item.OakShortbowItem;
import braderel.procedures.CombatStyleChoosenStrengthProcedure;
import standin.Host;

class CombatTest {
	private final Host host = Host.load();
	private final ServerWorld world = new ServerWorld(host.server(), World.field_234918_g_, 4);

	private static PlayerVariables variables(ServerPlayerEntity player) {
		// Fails the test with an AssertionError if the player lacks the capability.
		return player.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(AssertionError::new);
	}

	@SuppressWarnings("unchecked")
	private LivingEntity mobAt(double z) {
		// LivingEntity needs a subclass to be built, hence the empty anonymous body; the cast on
		// the entity type is unchecked.
		LivingEntity mob = new LivingEntity((EntityType<? extends LivingEntity>) EntityType.field_200725_aD, world) {
		};
		// Placed at x = y = 0, with z chosen by the caller: 1 for the sword and 4 for the bow.
		mob.func_70107_b(0, 0, z);
		world.func_217376_c(mob);
		return mob;
	}

	/** Draws the bow in the main hand for a few ticks and lets go; returns the projectiles it spawned. */
	private List<Entity> drawAndRelease(ServerPlayerEntity player, Item weapon) {
		// Entities present before the draw are filtered out at the end, so only newly spawned
		// projectiles are returned.
		List<Entity> before = world.func_241136_z_();
		ItemStack stack = new ItemStack(weapon);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		stack.func_77957_a(world, player, Hand.MAIN_HAND);
		// Five player ticks of drawing come before the release.
		for (int i = 0; i < 5; i++)
			player.func_70071_h_();
		player.func_184597_cx();
		return world.func_241136_z_().stream().filter(e -> !before.contains(e)).collect(Collectors.toList());
	}

	@Test
	void aMeleeHitWithAModSwordBecomesXpOfTheChosenStyleAndEnoughXpGivesALevel() {
		ServerPlayerEntity player = host.login(world, "Fighter");
		LivingEntity mob = mobAt(1);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(MithrilSwordItem.block));
		player.func_71059_n(mob);
		assertTrue(mob.func_110143_aJ() < 20);
		// The hit is recorded as counters in persistent data, and both read 1 right after the
		// attack.
		assertEquals(1, player.getPersistentData().func_74769_h("meleeHitHandler"));
		assertEquals(1, player.getPersistentData().func_74769_h("hitpointHandler"));
		player.func_70071_h_();
		// The player tick consumes the melee counter and turns it into 4 attack xp.
		assertEquals(0, player.getPersistentData().func_74769_h("meleeHitHandler"));
		assertEquals(4, variables(player).player_attack_skill_xp);
		// 70 plus the next hit's 4 is enough for level 2; afterwards the xp reads 4, the cap reads
		// 110, and the attack_up1 sound has played.
		variables(player).player_attack_skill_xp = 70;
		// Health is reset to 20 before each further hit so the mob can be hit again.
		mob.func_70606_j(20);
		player.func_71059_n(mob);
		player.func_70071_h_();
		assertEquals(2, variables(player).player_attack_level);
		assertEquals(4, variables(player).player_attack_skill_xp);
		assertEquals(110, variables(player).player_attack_cap);
		assertTrue(world.getPlayedSounds().stream().anyMatch(s -> s.sound.getRegistryName().equals(new ResourceLocation("braderel:attack_up1"))));
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", player);
		// Switches the chosen style to strength, so the next hit's 4 xp goes to strength and
		// attack stays at 4.
		CombatStyleChoosenStrengthProcedure.executeProcedure(dependencies);
		mob.func_70606_j(20);
		player.func_71059_n(mob);
		player.func_70071_h_();
		assertEquals(4, variables(player).player_strength_skill_xp);
		assertEquals(4, variables(player).player_attack_skill_xp);
	}

	@Test
	void aBowShootsItsAmmoOnlyAndTheArrowsHitBecomesRangedXp() {
		ServerPlayerEntity player = host.login(world, "Archer");
		LivingEntity mob = mobAt(4);
		// Two iron arrows sit in slot 5: after one shot one remains, and the bow has taken 1
		// damage.
		player.field_71071_by.field_70462_a.set(5, new ItemStack(IronArrowItem.block, 2));
		List<Entity> shot = drawAndRelease(player, OakShortbowItem.block);
		assertEquals(1, shot.size());
		assertTrue(shot.get(0) instanceof OakShortbowItem.ArrowCustomEntity);
		assertEquals(1, player.field_71071_by.field_70462_a.get(5).func_190916_E());
		assertEquals(1, player.func_184614_ca().func_77952_i());
		// The arrow is ticked up to 10 times, stopping once it is gone, to let it reach the mob at
		// z = 4.
		for (int i = 0; i < 10 && shot.get(0).func_70089_S(); i++)
			shot.get(0).func_70071_h_();
		assertTrue(mob.func_110143_aJ() < 20);
		assertEquals(0, mob.func_85035_bI());
		player.func_70071_h_();
		assertEquals(4, variables(player).player_ranged_skill_xp);
		// With only air runes left the bow fires nothing and all five runes stay, so it spends
		// arrows only.
		player.field_71071_by.field_70462_a.set(5, ItemStack.field_190927_a);
		player.field_71071_by.field_70462_a.set(6, new ItemStack(AirRuneItem.block, 5));
		assertEquals(0, drawAndRelease(player, OakShortbowItem.block).size());
		assertEquals(5, player.field_71071_by.field_70462_a.get(6).func_190916_E());
	}

	@Test
	void theBattlestaffFiresWithAnAirRuneAndItsMissileTickRunsItsProcedure() {
		ServerPlayerEntity player = host.login(world, "Mage");
		player.field_71071_by.field_70462_a.set(3, new ItemStack(AirRuneItem.block, 3));
		List<Entity> shot = drawAndRelease(player, BattlestaffItem.block);
		assertEquals(1, shot.size());
		assertTrue(shot.get(0) instanceof BattlestaffItem.ArrowCustomEntity);
		// One of the three air runes is spent per cast.
		assertEquals(2, player.field_71071_by.field_70462_a.get(3).func_190916_E());
		int particles = world.getParticlesSent();
		// A single tick of the missile must raise the world's count of sent particles.
		shot.get(0).func_70071_h_();
		assertTrue(world.getParticlesSent() > particles);
	}
}
