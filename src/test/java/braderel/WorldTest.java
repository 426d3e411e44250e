/*
 * Checks the mod's world generation and dimensions against the registries and worlds set up by
 * Host. It covers biome surfaces and vegetal feature counts, tree block configs, biome-list
 * weights and dictionary types, the tree_log feature's placement, and both portal igniters with a
 * round trip through each portal. One Host, held in a static field, is shared by all tests.
 * grassChunk makes fresh worlds, so the blocks a feature places can be inspected on their own.
 */
package braderel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DecoratedFeatureConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.registries.ForgeRegistries;

import braderel.BraderelModVariables.PlayerVariables;
import braderel.block.*;
import braderel.item.CrandorUndergroundsItem;
import braderel.item.WoodcuttingAndHuntingDimensionItem;
import braderel.world.dimension.CrandorUndergroundsDimension;
import braderel.world.dimension.WoodcuttingAndHuntingDimensionDimension;
import standin.Host;

class WorldTest {
	private static final Host HOST = Host.load();

	private static RegistryKey<Biome> key(String biome) {
		// weight compares keys with ==, so this helper only matches entries if the key it builds
		// is the same instance the mod registered.
		return RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation("braderel", biome));
	}

	private static BiomeGenerationSettings generation(String biome) {
		Biome registered = ForgeRegistries.BIOMES.getValue(new ResourceLocation("braderel", biome));
		// A biome that failed to register is reported by name here instead of as a
		// NullPointerException.
		assertNotNull(registered, biome);
		return registered.func_242440_e();
	}

	private static List<Supplier<ConfiguredFeature<?, ?>>> vegetal(String biome) {
		// Features are stored as one list per decoration stage, and that outer list can be shorter
		// than the VEGETAL_DECORATION index. Then the biome has no vegetal features and an empty
		// list is returned; kharidian_desert relies on this to give 0.
		List<List<Supplier<ConfiguredFeature<?, ?>>>> stages = generation(biome).func_242498_c();
		int stage = GenerationStage.Decoration.VEGETAL_DECORATION.ordinal();
		return stages.size() > stage ? stages.get(stage) : Collections.emptyList();
	}

	private static int weight(BiomeManager.BiomeType type, String biome) {
		// Sums the weight of every entry for the biome in that type's list: a biome added twice
		// counts both weights, and an absent one gives 0, which the Feldip check uses.
		return BiomeManager.getBiomes(type).stream().filter(entry -> entry.getKey() == key(biome)).mapToInt(BiomeManager.BiomeEntry::getWeight).sum();
	}

	@Test
	void eachBiomeIsRegisteredWithItsSurfaceFeaturesAndSpawns() {
		// Each row is a biome path, the block its surface is expected to start from, and its
		// number of vegetal features.
		Object[][] biomes = {{"maplebiome", Blocks.field_196661_l, 2}, {"magicwoodbiome", Blocks.field_150391_bh, 3}, {"log_tree_forest", Blocks.field_196658_i, 3},
				{"karajaman_jungle", Blocks.field_196658_i, 4}, {"kharidian_desert", KharidianSandBlockBlock.block, 0},
				{"feldip_hills", FeldipGrassBlockBlock.block, 3}, {"feldip_hunting_grounds", FeldipGrassBlockBlock.block, 5}};
		for (Object[] biome : biomes) {
			// The surface block is compared by identity, so it must be the very registered Block
			// object.
			assertSame(biome[1], generation((String) biome[0]).func_242502_e().func_204108_a().func_177230_c(), biome[0] + " surface");
			assertEquals(biome[2], vegetal((String) biome[0]).size(), biome[0] + " features");
		}
		Object[][] trees = {{"maplebiome", MapleBlockBlock.block, MapleLeavesBlock.block}, {"magicwoodbiome", MagicLogBlockBlock.block, MagicLeafsBlock.block},
				{"log_tree_forest", LogBlockBlock.block, CustomLeavesBlock.block}};
		for (Object[] tree : trees) {
			// The tree is expected to be the first vegetal feature. Decorator wrappers are peeled
			// off in a loop because a feature can be decorated more than once before its tree
			// config is reached.
			ConfiguredFeature<?, ?> feature = vegetal((String) tree[0]).get(0).get();
			while (feature.field_222738_b instanceof DecoratedFeatureConfig)
				feature = ((DecoratedFeatureConfig) feature.field_222738_b).field_235188_b_.get();
			BaseTreeFeatureConfig config = (BaseTreeFeatureConfig) feature.field_222738_b;
			assertSame(tree[1], config.field_227368_m_.func_225574_a_(null, BlockPos.field_177992_a).func_177230_c());
			assertSame(tree[2], config.field_227369_n_.func_225574_a_(null, BlockPos.field_177992_a).func_177230_c());
			assertEquals(3, config.field_227370_o_.size());
		}
		// The maplebiome_ctd tree decorator type must be registered even though the tree checks
		// above never name it.
		assertTrue(ForgeRegistries.TREE_DECORATOR_TYPES.containsKey(new ResourceLocation("braderel:maplebiome_ctd")));
		Biome jungle = ForgeRegistries.BIOMES.getValue(new ResourceLocation("braderel:karajaman_jungle"));
		// The jungle must have exactly four creature spawn entries and the JUNGLE category.
		assertEquals(4, jungle.func_242433_b().func_242559_a(EntityClassification.CREATURE).size());
		assertEquals(Biome.Category.JUNGLE, jungle.func_201856_r());
	}

	@Test
	void theOverworldBiomesJoinTheBiomeListsWithTheirWeightButTheFeldipOnesDoNot() {
		// These are the expected weights in each biome type's list, summed by weight.
		assertEquals(8, weight(BiomeManager.BiomeType.WARM, "maplebiome"));
		assertEquals(18, weight(BiomeManager.BiomeType.WARM, "log_tree_forest"));
		assertEquals(10, weight(BiomeManager.BiomeType.WARM, "karajaman_jungle"));
		assertEquals(6, weight(BiomeManager.BiomeType.COOL, "magicwoodbiome"));
		assertEquals(10, weight(BiomeManager.BiomeType.DESERT, "kharidian_desert"));
		// The Feldip biomes are summed over every type, so adding them to any list fails the test.
		for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values())
			assertEquals(0, weight(type, "feldip_hills") + weight(type, "feldip_hunting_grounds"), type.name());
		// Set equality means each biome has exactly that one dictionary type and no others.
		assertEquals(Set.of(BiomeDictionary.Type.FOREST), BiomeDictionary.getTypes(key("magicwoodbiome")));
		assertEquals(Set.of(BiomeDictionary.Type.SANDY), BiomeDictionary.getTypes(key("kharidian_desert")));
	}

	@Test
	void theTreeLogFeaturePlacesItsTemplateInAForestChunkOfTheOverworldOnly() {
		ConfiguredFeature<?, ?> treeLog = WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("braderel:tree_log"));
		// The vanilla forest biome must hold the very same tree_log instance in its
		// SURFACE_STRUCTURES stage.
		assertTrue(HOST.biome(new ResourceLocation("forest")).getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).stream()
				.anyMatch(feature -> feature.get() == treeLog));
		// The fresh overworld holds only a 16 by 16 grass layer at y 64, so any log found was
		// placed by the feature.
		ServerWorld overworld = grassChunk(World.field_234918_g_);
		// The fixed seed 9 makes placement repeatable. The origin is at y 0, yet logs are expected
		// at y 65, one above the grass, so the feature finds the surface itself.
		assertTrue(treeLog.func_242765_a(overworld, null, new Random(9L), BlockPos.field_177992_a));
		int logs = 0;
		for (BlockPos pos : overworld.getPlacedBlockPositions())
			if (overworld.func_180495_p(pos).func_203425_a(LogBlockBlock.block)) {
				assertEquals(65, pos.func_177956_o());
				// No log may stand on the Y axis: the placed logs must lie on their side.
				assertNotEquals(Direction.Axis.Y, overworld.func_180495_p(pos).func_177229_b(BlockStateProperties.field_208148_A));
				logs++;
			}
		assertTrue(logs >= 4, logs + " logs");
		ServerWorld woodcutting = grassChunk(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("braderel:woodcutting_and_hunting_dimension")));
		// The same seed in the woodcutting dimension must place nothing. 256 is the 16 × 16 grass
		// blocks grassChunk set, so no block beyond them was added.
		assertFalse(treeLog.func_242765_a(woodcutting, null, new Random(9L), BlockPos.field_177992_a));
		assertEquals(256, woodcutting.getPlacedBlockPositions().size());
	}

	private static ServerWorld grassChunk(RegistryKey<World> dimension) {
		ServerWorld world = new ServerWorld(HOST.server(), dimension, 1L);
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				world.func_175656_a(new BlockPos(x, 64, z), Blocks.field_196658_i.func_176223_P());
		return world;
	}

	@Test
	void eachIgniterBuildsItsPortalOnAFreeSpotOnlyAndThePortalTakesAPlayerThereAndBack() {
		// Each row is a dimension path, the igniter item that opens it and the portal block it
		// builds.
		Object[][] dimensions = {{"crandor_undergrounds", CrandorUndergroundsItem.block, CrandorUndergroundsDimension.portal},
				{"woodcutting_and_hunting_dimension", WoodcuttingAndHuntingDimensionItem.block, WoodcuttingAndHuntingDimensionDimension.portal}};
		// x0 moves by 100 per dimension, so the second portal frame is built well away from the
		// first.
		int x0 = 1000;
		for (Object[] dimension : dimensions) {
			RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("braderel", (String) dimension[0]));
			assertNotNull(HOST.server().func_71218_a(key));
			ServerWorld world = HOST.overworld();
			ServerPlayerEntity player = HOST.login(world, "Explorer");
			world.func_175656_a(new BlockPos(x0, 64, 0), Blocks.field_150348_b.func_176223_P());
			ItemStack igniter = new ItemStack((Item) dimension[1]);
			// Using the igniter on the top face of the placed block must succeed and leave the
			// stack's func_77952_i value at 1.
			assertEquals(ActionResultType.SUCCESS, use(player, igniter, new BlockPos(x0, 64, 0)));
			assertEquals(1, igniter.func_77952_i());
			// The checked area is 4 wide (x −1..2) by 5 high (y 64..68). Only the inner 2 by 3 (x
			// 0..1, y 65..67) is portal and the rest is frame. For example x −1, y 66 must be
			// frame and x 1, y 65 portal, and the clicked block at x0, 64 has become frame.
			for (int x = -1; x <= 2; x++)
				for (int y = 64; y <= 68; y++) {
					Block expected = x >= 0 && x <= 1 && y >= 65 && y <= 67 ? (Block) dimension[2] : Blocks.field_150343_Z;
					assertSame(expected, world.func_180495_p(new BlockPos(x0 + x, y, 0)).func_177230_c(), dimension[0] + " at " + x + ", " + y);
				}
			// Clicking the frame's own corner must fail without touching the stack, so no portal
			// is built over an existing one.
			assertEquals(ActionResultType.FAIL, use(player, igniter, new BlockPos(x0 - 1, 64, 0)));
			assertEquals(1, igniter.func_77952_i());

			PlayerVariables variables = player.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(AssertionError::new);
			// The woodcutting level is set before travel to check that the variables survive the
			// dimension change and reach the client player.
			variables.player_woodcutting_level = 33;
			// Standing inside the portal at its lower middle for one tick must move the player.
			player.func_70107_b(x0 + 0.5, 65, 0.5);
			player.func_70071_h_();
			assertSame(key, player.field_70170_p.func_234923_W_());
			// A portal block at x0 + 1, 67 in the target world shows a matching portal was built
			// on the far side.
			assertSame(dimension[2], player.field_70170_p.func_180495_p(new BlockPos(x0 + 1, 67, 0)).func_177230_c(), "a portal over there");
			assertSame(key, Minecraft.func_71410_x().field_71441_e.func_234923_W_());
			assertEquals(33, Minecraft.func_71410_x().field_71439_g.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElseThrow(AssertionError::new).player_woodcutting_level);
			// A second tick straight after arrival must not send the player back, because the
			// portal is on cooldown.
			player.func_70071_h_();
			assertSame(key, player.field_70170_p.func_234923_W_(), "on cooldown");
			// The player steps out above the portal for ten ticks, enough in this setup for the
			// cooldown to end, then steps back in.
			player.func_70107_b(x0 + 0.5, 70, 0.5);
			for (int tick = 0; tick < 10; tick++)
				player.func_70071_h_();
			player.func_70107_b(x0 + 0.5, 65, 0.5);
			player.func_70071_h_();
			assertSame(World.field_234918_g_, player.field_70170_p.func_234923_W_());
			// The return must land in the very same overworld instance, not a new one.
			assertSame(world, player.field_70170_p);
			x0 += 100;
		}
	}

	/** The player uses the stack on the top face of the block at pos. */
	private static ActionResultType use(ServerPlayerEntity player, ItemStack stack, BlockPos pos) {
		// The hit vector is the centre of the block's top face (x + 0.5, y + 1, z + 0.5), matching
		// Direction.UP and the block position.
		player.func_184611_a(Hand.MAIN_HAND, stack);
		Vector3d hit = new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5);
		return stack.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(hit, Direction.UP, pos, false)));
	}
}
