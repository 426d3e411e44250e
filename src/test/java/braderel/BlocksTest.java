/*
 * Exercises the mod's blocks in a live ServerWorld: the placement states of logs, planks, slabs
 * and fences, what breaking yields for each tool, falling sand, random-tick growth, saplings, and
 * the world-gen features that scatter wild plants. JUnit makes a new instance per test, so each
 * test gets its own world and player, while HOST is loaded once for the class. use and breakWith
 * drive the player like a click and a break. drops sweeps loose item entities and kills them, so
 * each call reports only what fell since the last one. assertDrops then demands exactly one stack
 * of the expected item and count.
 */
package braderel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

import braderel.block.*;
import braderel.item.AsgarnianHopsItem;
import braderel.item.BronzeAxeItem;
import braderel.item.CadavaBerryItem;
import braderel.item.DiamondPickaxeItem;
import braderel.item.GrapeItem;
import braderel.item.LogsItem;
import standin.Host;

class BlocksTest {
	private static final Host HOST = Host.load();
	/**
	 * Same key as the mod's woodcutting dimension type; placeAll uses it to build worlds of that
	 * dimension.
	 */
	private static final RegistryKey<World> WOODCUTTING = RegistryKey.func_240903_a_(Registry.field_239699_ae_,
			new ResourceLocation("braderel:woodcutting_and_hunting_dimension"));
	private final ServerWorld world = new ServerWorld(HOST.server(), World.field_234918_g_, 1L);
	private final ServerPlayerEntity player = new ServerPlayerEntity(HOST.server(), world, "Builder");

	/** The player uses the stack on a face of the block at pos. */
	private void use(IItemProvider item, BlockPos pos, Direction face) {
		ItemStack stack = new ItemStack(item);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		// Adds half of each face offset to the block centre, so the hit lies on the middle of the
		// clicked face: pos at the origin with EAST gives (1.0, 0.5, 0.5).
		Vector3d hit = new Vector3d(pos.func_177958_n() + 0.5 + face.func_82601_c() * 0.5, pos.func_177956_o() + 0.5 + face.func_96559_d() * 0.5,
				pos.func_177952_p() + 0.5 + face.func_82599_e() * 0.5);
		// Uses the stack directly, so placement goes through the item's own use code with this
		// player as the placer.
		stack.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(hit, face, pos, false)));
	}

	/** The player breaks the block with the stack in hand; the stacks it dropped. */
	private List<ItemStack> breakWith(ItemStack held, BlockPos pos) {
		player.func_184611_a(Hand.MAIN_HAND, held);
		player.field_71134_c.func_180237_b(pos);
		// Only the drops present right after the break are returned; anything that falls on a
		// later tick is missed.
		return drops();
	}

	private List<ItemStack> drops() {
		List<ItemStack> drops = new ArrayList<>();
		// Only live item entities count, and each is killed once read, so a later drops() call
		// never sees it again.
		for (Entity entity : world.func_241136_z_())
			if (entity instanceof ItemEntity && entity.func_70089_S()) {
				drops.add(((ItemEntity) entity).func_92059_d());
				entity.func_70106_y();
			}
		return drops;
	}

	private static void assertDrops(List<ItemStack> drops, IItemProvider item, int count) {
		// Exactly one stack is allowed: two separate stacks of the right item, or none at all,
		// fail here.
		assertEquals(1, drops.size(), "drops " + drops);
		assertSame(item.func_199767_j(), drops.get(0).func_77973_b());
		assertEquals(count, drops.get(0).func_190916_E());
	}

	private void floor(Block block, int y) {
		// Covers x and z from 0 to 15, so features and trees centred in that square stand on this
		// floor.
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
	}

	/** The game's random tick of the block at pos. */
	private void randomTick(BlockPos pos) {
		// Draws on the world's own random, so chance-based growth depends on that generator's
		// state.
		world.func_180495_p(pos).func_227034_b_(world, pos, world.field_73012_v);
	}

	private int columnHeight(BlockPos base, Block block) {
		int height = 0;
		// Counts upward from base, with base included. The result is 0 when base holds another
		// block, and callers that subtract 1 would then tick the block below.
		while (world.func_180495_p(base.func_177981_b(height)).func_203425_a(block))
			height++;
		return height;
	}

	@Test
	void aLogTakesTheAxisOfTheClickedFace() {
		world.func_175656_a(BlockPos.field_177992_a, Blocks.field_150348_b.func_176223_P());
		// Clicking the stone's EAST face places the log at (1,0,0), and clicking UP places it at
		// (0,1,0), each with the axis of its face.
		use(LogBlockBlock.block, BlockPos.field_177992_a, Direction.EAST);
		assertEquals(Direction.Axis.X, world.func_180495_p(new BlockPos(1, 0, 0)).func_177229_b(BlockStateProperties.field_208148_A));
		use(LogBlockBlock.block, BlockPos.field_177992_a, Direction.UP);
		assertEquals(Direction.Axis.Y, world.func_180495_p(new BlockPos(0, 1, 0)).func_177229_b(BlockStateProperties.field_208148_A));
	}

	@Test
	void planksFaceThePlayer() {
		world.func_175656_a(BlockPos.field_177992_a, Blocks.field_150348_b.func_176223_P());
		// Placement reads the player's yaw, so it is set before the use; with 90 the plank is
		// expected to face EAST.
		player.field_70177_z = 90;
		use(LogPlanksBlock.block, BlockPos.field_177992_a, Direction.UP);
		assertEquals(Direction.EAST, world.func_180495_p(new BlockPos(0, 1, 0)).func_177229_b(HorizontalBlock.field_185512_D));
	}

	@Test
	void aSecondSlabMakesADoubleSlabThatDropsTwo() {
		world.func_175656_a(BlockPos.field_177992_a, Blocks.field_150348_b.func_176223_P());
		BlockPos slab = new BlockPos(0, 1, 0);
		use(WillowSlabBlock.block, BlockPos.field_177992_a, Direction.UP);
		assertEquals(SlabType.BOTTOM, world.func_180495_p(slab).func_177229_b(BlockStateProperties.field_208145_at));
		// The second click is on the slab itself, so it merges into a DOUBLE slab in the same cell
		// instead of placing a new one above.
		use(WillowSlabBlock.block, slab, Direction.UP);
		assertEquals(SlabType.DOUBLE, world.func_180495_p(slab).func_177229_b(BlockStateProperties.field_208145_at));
		// Breaking the double slab with nothing in hand must give a single stack of two slabs.
		assertDrops(breakWith(ItemStack.field_190927_a, slab), WillowSlabBlock.block, 2);
	}

	@Test
	void aLogThatNeedsAnAxeDropsItsLogsOnlyForAnAxeAndFarmlandDropsDirt() {
		BlockPos pos = new BlockPos(0, 64, 0);
		// Both an empty hand and a pickaxe count as the wrong tool. The log is placed afresh each
		// round because breaking clears it either way.
		for (ItemStack wrongTool : new ItemStack[]{ItemStack.field_190927_a, new ItemStack(DiamondPickaxeItem.block)}) {
			world.func_175656_a(pos, LogBlockBlock.block.func_176223_P());
			assertTrue(breakWith(wrongTool, pos).isEmpty());
			assertTrue(world.func_175623_d(pos));
		}
		world.func_175656_a(pos, LogBlockBlock.block.func_176223_P());
		// With the axe the drop is a LogsItem, not the log block itself.
		assertDrops(breakWith(new ItemStack(BronzeAxeItem.block), pos), LogsItem.block, 1);
		world.func_175656_a(pos, FarmlandBlockBlock.block.func_176223_P());
		// Farmland gives dirt rather than itself, even when broken bare-handed.
		assertDrops(breakWith(ItemStack.field_190927_a, pos), Blocks.field_150346_d, 1);
	}

	@Test
	void aFenceConnectsToAFence() {
		floor(Blocks.field_150348_b, 64);
		use(YewFenceBlock.block, new BlockPos(0, 64, 0), Direction.UP);
		use(YewFenceBlock.block, new BlockPos(1, 64, 0), Direction.UP);
		BlockState first = world.func_180495_p(new BlockPos(0, 65, 0));
		BlockState second = world.func_180495_p(new BlockPos(1, 65, 0));
		// The two yew fences stand side by side along x, and each must link toward the other. The
		// far side of the second fence and the first fence's field_196409_a side have no neighbour
		// and must stay unlinked.
		assertTrue(first.func_177229_b(FenceBlock.field_196411_b));
		assertTrue(second.func_177229_b(FenceBlock.field_196414_y));
		assertFalse(second.func_177229_b(FenceBlock.field_196411_b) || first.func_177229_b(FenceBlock.field_196409_a));
		// A redwood fence placed at z = 1 beside the first yew fence shows that fences of
		// different woods join.
		use(RedwoodFenceBlock.block, new BlockPos(0, 64, 1), Direction.UP);
		assertTrue(world.func_180495_p(new BlockPos(0, 65, 1)).func_177229_b(FenceBlock.field_196409_a));
	}

	@Test
	void kharidianSandFallsToTheGround() {
		world.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(new BlockPos(0, 70, 0), KharidianSandBlockBlock.block.func_176223_P());
		// Falling happens over ticks, so the world is run 40 times, enough for the sand to drop
		// from y 70 and rest on the stone at y 64.
		for (int tick = 0; tick < 40; tick++)
			world.func_72835_b(() -> true);
		assertTrue(world.func_175623_d(new BlockPos(0, 70, 0)));
		assertTrue(world.func_180495_p(new BlockPos(0, 65, 0)).func_203425_a(KharidianSandBlockBlock.block));
	}

	@Test
	void hopsAndKarajamanBushesGrowOnRandomTicksUpToTheirOwnCap() {
		BlockPos hops = new BlockPos(0, 65, 0);
		BlockPos bush = new BlockPos(4, 65, 0);
		// The hops sit on the mod's farmland and the bush on grass, each on its required ground.
		world.func_175656_a(hops.func_177977_b(), FarmlandBlockBlock.block.func_176223_P());
		world.func_175656_a(hops, AsgarnianHopPlantBlock.block.func_176223_P());
		world.func_175656_a(bush.func_177977_b(), Blocks.field_196658_i.func_176223_P());
		world.func_175656_a(bush, KarajamanBush1Block.block.func_176223_P());
		for (int tick = 0; tick < 200; tick++) {
			// Each round ticks the top block of each column, since growth adds a block above it.
			// The 200 rounds are meant to reach both caps, 3 for the hops and 8 for the bush.
			randomTick(hops.func_177981_b(columnHeight(hops, AsgarnianHopPlantBlock.block) - 1));
			randomTick(bush.func_177981_b(columnHeight(bush, KarajamanBush1Block.block) - 1));
		}
		assertEquals(3, columnHeight(hops, AsgarnianHopPlantBlock.block));
		assertEquals(8, columnHeight(bush, KarajamanBush1Block.block));
	}

	@Test
	void theOakSaplingBecomesItsTreeOnlyWithRoomAroundIt() {
		// At x = z = 8 the tree's leaves fit inside the 16 by 16 grass floor.
		BlockPos sapling = new BlockPos(8, 65, 8);
		floor(Blocks.field_196658_i, 64);
		// Stone at (9, 69, 8), four up and one across, blocks the canopy, so this tick must leave
		// the sapling as it is.
		world.func_175656_a(sapling.func_177982_a(1, 4, 0), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(sapling, OakSaplingBlock.block.func_176223_P());
		randomTick(sapling);
		assertTrue(world.func_180495_p(sapling).func_203425_a(OakSaplingBlock.block));
		world.func_175656_a(sapling.func_177982_a(1, 4, 0), Blocks.field_150350_a.func_176223_P());
		// With the stone gone, one random tick grows the tree. Logs with the Y axis fill heights 0
		// to 3 above the sapling, and leaves sit 4 up and at (-1, 2, -1) beside the trunk.
		randomTick(sapling);
		for (int y = 0; y < 4; y++)
			assertEquals(Direction.Axis.Y, world.func_180495_p(sapling.func_177981_b(y)).func_177229_b(BlockStateProperties.field_208148_A));
		assertTrue(world.func_180495_p(sapling.func_177981_b(4)).func_203425_a(Blocks.field_196642_W));
		assertTrue(world.func_180495_p(sapling.func_177982_a(-1, 2, -1)).func_203425_a(Blocks.field_196642_W));
	}

	@Test
	void grownPlantsDropTheirProduceAndDiseasedOnesNothing() {
		floor(Blocks.field_196658_i, 64);
		// Each row holds the plant block, the item it must drop and the count: ranarr drops itself
		// once, and the cadava bush drops two berries.
		Object[][] plants = {{RanarrPlantBlock.block, RanarrPlantBlock.block, 1}, {CadavaBerryBushBlock.block, CadavaBerryItem.block, 2}};
		for (Object[] plant : plants) {
			world.func_175656_a(new BlockPos(0, 65, 0), ((Block) plant[0]).func_176223_P());
			assertDrops(breakWith(ItemStack.field_190927_a, new BlockPos(0, 65, 0)), (IItemProvider) plant[1], (int) plant[2]);
		}
		// Using the grape plant on the grass at (2,64,0) makes a two-block plant at y 65 and 66.
		// Breaking the lower block drops three grapes and takes the upper block with it.
		use(GrapePlantBlock.block, new BlockPos(2, 64, 0), Direction.UP);
		assertTrue(world.func_180495_p(new BlockPos(2, 66, 0)).func_203425_a(GrapePlantBlock.block));
		assertDrops(breakWith(ItemStack.field_190927_a, new BlockPos(2, 65, 0)), GrapeItem.block, 3);
		assertTrue(world.func_175623_d(new BlockPos(2, 66, 0)));
		world.func_175656_a(new BlockPos(4, 65, 0), CarrotDiseasedBlock.block.func_176223_P());
		// A diseased carrot yields nothing, even when broken by hand.
		assertTrue(breakWith(ItemStack.field_190927_a, new BlockPos(4, 65, 0)).isEmpty());
	}

	@Test
	void plantsThatLoseTheirGroundBreakOffWithTheirDrops() {
		BlockPos bush = new BlockPos(0, 65, 0);
		BlockPos hops = new BlockPos(2, 65, 0);
		world.func_175656_a(bush.func_177977_b(), Blocks.field_196658_i.func_176223_P());
		world.func_175656_a(bush, CadavaBerryBushBlock.block.func_176223_P());
		world.func_175656_a(hops.func_177977_b(), FarmlandBlockBlock.block.func_176223_P());
		world.func_175656_a(hops, AsgarnianHopPlantBlock.block.func_176223_P());
		// Setting air under the bush removes it at once, without a tick, and leaves its two
		// berries for drops() to collect.
		world.func_175656_a(bush.func_177977_b(), Blocks.field_150350_a.func_176223_P());
		assertTrue(world.func_175623_d(bush));
		assertDrops(drops(), CadavaBerryItem.block, 2);
		world.func_175656_a(hops.func_177977_b(), Blocks.field_196658_i.func_176223_P());
		// Hops on grass instead of farmland only break after a world tick, and then drop one hops
		// item.
		world.func_72835_b(() -> true);
		assertTrue(world.func_175623_d(hops));
		assertDrops(drops(), AsgarnianHopsItem.block, 1);
	}

	@Test
	void eachWildPlantIsAddedToItsBiomesAndItsPlacePutsItOnValidGround() {
		// Each row holds the feature name under the braderel namespace, the block it places, and
		// the biome it must be added to; names without a namespace are vanilla biomes.
		Object[][] plants = {{"ash_pile", AshPileBlock.block, "braderel:wildreness_biome"}, {"burned_bush", BurnedBushBlock.block, "braderel:wildreness_biome"},
				{"feldip_plant", FeldipPlantBlock.block, "braderel:feldip_hills"}, {"flax_plant", FlaxPlantBlock.block, "forest"},
				{"morytania_grass_plant", MorytaniaGrassPlantBlock.block, "braderel:morytania_swampland"}, {"nettles", NettlesBlock.block, "plains"},
				{"karajaman_bush_1", KarajamanBush1Block.block, "braderel:karajaman_jungle"},
				{"karajaman_bush_2", KarajamanBush2Block.block, "braderel:karajaman_jungle"},
				{"morytania_reed", MorytaniaReedBlock.block, "braderel:morytania_swampland"}};
		for (Object[] plant : plants) {
			ConfiguredFeature<?, ?> feature = WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("braderel", (String) plant[0]));
			assertTrue(featuresOf((String) plant[2]).contains(feature), plant[0] + " in " + plant[2]);
			// Nettles is the only feature also expected in the desert; every other one must be
			// absent there.
			assertEquals(plant[0].equals("nettles"), featuresOf("desert").contains(feature), plant[0] + " in desert");
			boolean feldip = plant[0].equals("feldip_plant");
			// The feldip plant must place nothing in World.field_234918_g_ and some plants in the
			// woodcutting dimension, while every other plant does the reverse.
			assertEquals(0, placeAll(feature, (Block) plant[1], feldip ? World.field_234918_g_ : WOODCUTTING), plant[0] + " in the wrong dimension");
			assertTrue(placeAll(feature, (Block) plant[1], feldip ? WOODCUTTING : World.field_234918_g_) > 0, plant[0] + " placed");
		}
	}

	private static List<ConfiguredFeature<?, ?>> featuresOf(String biome) {
		// The builders start empty, so the features read back are only those added by listeners on
		// the Forge event bus.
		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome), new BiomeGenerationSettingsBuilder(), new MobSpawnInfoBuilder());
		MinecraftForge.EVENT_BUS.post(event);
		List<ConfiguredFeature<?, ?>> features = new ArrayList<>();
		// The generation builder holds suppliers, and each is resolved so the list can be matched
		// against the registered feature.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).forEach(supplier -> features.add(supplier.get()));
		return features;
	}

	/** Runs the feature 40 times on a grass chunk of the dimension; how many plants it put, each checked to stand validly. */
	private static int placeAll(ConfiguredFeature<?, ?> feature, Block plant, RegistryKey<World> dimension) {
		// A new world is made per call, so counts from one dimension never leak into the next.
		ServerWorld chunk = new ServerWorld(HOST.server(), dimension, 7L);
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				chunk.func_175656_a(new BlockPos(x, 64, z), Blocks.field_196658_i.func_176223_P());
		// The random is seeded, so the same feature gives the same count on every run.
		Random random = new Random(3L);
		// Each of the forty runs is generated at the origin, with null passed for the chunk
		// generator.
		for (int run = 0; run < 40; run++)
			feature.func_242765_a(chunk, null, random, BlockPos.field_177992_a);
		int placed = 0;
		// Counts only positions the world recorded as placed that now hold the plant, and checks
		// that each stands on valid ground.
		for (BlockPos pos : chunk.getPlacedBlockPositions())
			if (chunk.func_180495_p(pos).func_203425_a(plant)) {
				assertTrue(chunk.func_180495_p(pos).func_196955_c(chunk, pos), plant + " at " + pos);
				placed++;
			}
		return placed;
	}
}
