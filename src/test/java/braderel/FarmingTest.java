/*
 * Drives the mod's farming in a fresh world per test: tomato growth on a scheduled tick, herb
 * seeds planted on mod farmland, the apple sapling procedure and the coin-for-seed shop
 * procedures. Growth outcomes are predicted by seeding the shared generator behind Math.random()
 * with the same seed as a local Random, so the test can replay the procedure's rolls in order.
 */
package braderel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import braderel.BraderelModVariables.PlayerVariables;
import braderel.block.FarmlandBlockBlock;
import braderel.block.FertilizedFarmlandBlock;
import braderel.block.GuamPlantStage1Block;
import braderel.block.SnapdragonPlantStage1Block;
import braderel.block.SuperCompostedFarmlandBlock;
import braderel.block.TomatoDiseasedBlock;
import braderel.block.TomatoStage2Block;
import braderel.block.TomatoStage3Block;
import braderel.item.Coin25Item;
import braderel.item.GuamLeafSeedsItem;
import braderel.item.SnapdragonSeedsItem;
import braderel.item.TomatoSeedItem;
import braderel.procedures.AppleTreeSaplingUpdateTickProcedure;
import braderel.procedures.BuyAppleTSeedsProcedure;
import braderel.procedures.BuyTomatoSeedsProcedure;
import standin.Host;

class FarmingTest {
	private final Host host = Host.load();
	private final ServerWorld world = new ServerWorld(host.server(), World.field_234918_g_, 5L);

	/** Seeds the generator behind Math.random(), which the grow procedures roll (MCreator's random block). */
	private static void seedMathRandom(long seed) throws ReflectiveOperationException {
		// Math.random() draws from this one Random, so after setSeed(seed) it yields the same
		// nextDouble sequence as new Random(seed); any other Math.random() call between seeding
		// and the tick would shift the rolls.
		Field generator = Class.forName("java.lang.Math$RandomNumberGeneratorHolder").getDeclaredField("randomNumberGenerator");
		generator.setAccessible(true);
		((Random) generator.get(null)).setSeed(seed);
	}

	/**
	 * Adds up the sizes of every stack holding the item, so a split stack counts as its total and
	 * an absent item gives 0.
	 */
	private static int count(ServerPlayerEntity player, Item item) {
		int count = 0;
		for (ItemStack stack : player.field_71071_by.field_70462_a)
			if (stack.func_77973_b() == item)
				count += stack.func_190916_E();
		return count;
	}

	@Test
	void aStageTwoPlantTurnsDiseasedOrGrowsOnItsTickAsTheRollsAndTheSoilSay() throws ReflectiveOperationException {
		Set<Block> outcomes = new HashSet<>();
		for (Block soil : new Block[]{FarmlandBlockBlock.block, FertilizedFarmlandBlock.block})
			for (long seed : new long[]{2024, 987654321, 42, 4242}) {
				// Each soil gets its own column (x 0 or 2), so the four seeds for one soil
				// overwrite the same plant and soil blocks instead of piling up.
				BlockPos plant = new BlockPos(soil == FarmlandBlockBlock.block ? 0 : 2, 65, 0);
				world.func_175656_a(plant.func_177977_b(), soil.func_176223_P());
				world.func_175656_a(plant, TomatoStage2Block.block.func_176223_P());
				Random rolls = new Random(seed);
				// Replays the rolls: the first is checked against 0.5 on plain farmland or 0.15 on
				// fertilized soil for disease; a healthy plant then grows to stage 3 on a second
				// roll below 0.5 and stays at stage 2 otherwise. A first roll of 0.3 diseases the
				// plant on farmland but not on fertilized soil.
				boolean diseased = rolls.nextDouble() < (soil == FarmlandBlockBlock.block ? 0.5 : 0.15);
				Block expected = diseased ? TomatoDiseasedBlock.block : rolls.nextDouble() < 0.5 ? TomatoStage3Block.block : TomatoStage2Block.block;
				seedMathRandom(seed);
				// The tick is scheduled one tick ahead, so the single world tick that follows
				// fires it.
				world.func_205220_G_().func_205360_a(plant, TomatoStage2Block.block, 1);
				world.func_72835_b(() -> true);
				assertSame(expected, world.func_180495_p(plant).func_177230_c(), soil + ", seed " + seed);
				outcomes.add(expected);
			}
		// Guards the seed choice: the eight runs together must reach all three outcomes, so a
		// change that sends every roll down one branch cannot pass.
		assertEquals(Set.of(TomatoStage2Block.block, TomatoStage3Block.block, TomatoDiseasedBlock.block), outcomes);
	}

	@Test
	void herbSeedsUsedOnModFarmlandPlantAStageOneHerbForFarmingXpFromTheirLevel() {
		ServerPlayerEntity player = host.login(world, "Farmer");
		PlayerVariables vars = player.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(AssertionError::new);
		BlockPos guam = new BlockPos(0, 64, 0);
		BlockPos snapdragon = new BlockPos(2, 64, 0);
		world.func_175656_a(guam, SuperCompostedFarmlandBlock.block.func_176223_P());
		world.func_175656_a(snapdragon, FarmlandBlockBlock.block.func_176223_P());
		ItemStack seeds = new ItemStack(GuamLeafSeedsItem.block, 2);
		player.func_184611_a(Hand.MAIN_HAND, seeds);
		seeds.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, guam, false)));
		assertTrue(world.func_175623_d(guam.func_177984_a()));
		assertTrue(player.getShownMessages().stream().anyMatch(message -> message.getString().equals("\u00A74You can't do that! Farming level 9 required!")));
		// Raising the level to 62 clears the requirement; the same stack is used again, so the
		// count below shows that only the successful planting took a seed (2 to 1).
		vars.player_farming_level = 62;
		seeds.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, guam, false)));
		assertSame(GuamPlantStage1Block.block, world.func_180495_p(guam.func_177984_a()).func_177230_c());
		assertEquals(1, count(player, GuamLeafSeedsItem.block));
		seeds = new ItemStack(SnapdragonSeedsItem.block);
		player.func_184611_a(Hand.MAIN_HAND, seeds);
		seeds.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, snapdragon, false)));
		assertSame(SnapdragonPlantStage1Block.block, world.func_180495_p(snapdragon.func_177984_a()).func_177230_c());
		// The xp after both successful plantings is the sum of what the two seed uses award.
		assertEquals(11 + 87, vars.player_farming_skill_xp);
	}

	@Test
	void theAppleSaplingBecomesItsTreeOnlyWithRoomAroundIt() {
		BlockPos sapling = new BlockPos(8, 65, 8);
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", 8);
		dependencies.put("y", 65);
		dependencies.put("z", 8);
		dependencies.put("world", world);
		// A block at (-1, 4, 1) from the sapling sits in the room the tree needs, so the first
		// call must leave the space above the sapling empty.
		world.func_175656_a(sapling.func_177982_a(-1, 4, 1), Blocks.field_150348_b.func_176223_P());
		AppleTreeSaplingUpdateTickProcedure.executeProcedure(dependencies);
		assertTrue(world.func_175623_d(sapling.func_177981_b(1)));
		world.func_175656_a(sapling.func_177982_a(-1, 4, 1), Blocks.field_150350_a.func_176223_P());
		AppleTreeSaplingUpdateTickProcedure.executeProcedure(dependencies);
		// Once that spot is cleared, the grown tree puts one block kind in the four positions from
		// the sapling up and another on top and at (1, 3, 1).
		for (int y = 0; y < 4; y++)
			assertTrue(world.func_180495_p(sapling.func_177981_b(y)).func_203425_a(Blocks.field_196617_K));
		assertTrue(world.func_180495_p(sapling.func_177981_b(4)).func_203425_a(Blocks.field_196642_W));
		assertTrue(world.func_180495_p(sapling.func_177982_a(1, 3, 1)).func_203425_a(Blocks.field_196642_W));
	}

	@Test
	void aPlayerWithTheCoinGetsTheSeedForIt() {
		ServerPlayerEntity player = host.login(world, "Buyer");
		// Two coins go in so the purchase, which takes one, leaves one behind and shows it took
		// exactly one.
		player.field_71071_by.func_70441_a(new ItemStack(Coin25Item.block, 2));
		BuyTomatoSeedsProcedure.executeProcedure(Map.of("entity", player));
		assertEquals(1, count(player, Coin25Item.block));
		assertEquals(1, count(player, TomatoSeedItem.block));
	}

	@Test
	void aPlayerWithoutTheCoinGetsNothing() {
		ServerPlayerEntity player = host.login(world, "Window shopper");
		player.field_71071_by.func_70441_a(new ItemStack(Coin25Item.block, 2));
		// The apple seed purchase needs a coin the player lacks: both coins stay and no other
		// stack appears, the one non-empty stack being the coins.
		BuyAppleTSeedsProcedure.executeProcedure(Map.of("entity", player));
		assertEquals(2, count(player, Coin25Item.block));
		assertEquals(1, player.field_71071_by.field_70462_a.stream().filter(stack -> !stack.func_190926_b()).count());
	}
}
