/*
 * Registers a world-generation feature that pastes the "runecraft_tree_log" template at random
 * surface spots within a chunk, and adds it to five named biomes. On the mod-bus registry event
 * the anonymous feature is built, wrapped into configuredFeature and registered under "tree_log".
 * Each BiomeLoadingEvent for a matching biome then adds a supplier of that static field to the
 * surface-structure stage. The two static fields are the only state shared between the handlers.
 */
package braderel.world.structure;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Mirror;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TreeLogStructure {
	/**
	 * Written once in registerFeature and read later by the biome supplier.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
					// Shifting right then left by four clears the low bits, giving the chunk's
					// minimum corner; x = 37 gives 2 then 32, and x = -5 gives -1 then -16 because
					// the shift floors.
					int chunkX = pos.func_177958_n() >> 4 << 4;
					int chunkZ = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// Only this one dimension key passes; in any other dimension the call returns
					// false and places nothing.
					if (dimensionType == World.field_234918_g_) {
						dimensionCriteria = true;
					}
					if (!dimensionCriteria)
						return false;
					// 2.5% chance per chunk
					if ((random.nextInt(1000000) + 1) <= 25000) {
						// Gives 10 to 16 placement attempts inclusive.
						int count = random.nextInt(7) + 10;
						for (int i = 0; i < count; i++) {
							int x = chunkX + random.nextInt(16);
							int z = chunkZ + random.nextInt(16);
							int y = world.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, x, z);
							// The heightmap value sits one above the topmost block, so y - 1 is
							// the block that must match.
							y = y - 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
							boolean blockCriteria = false;
							// Only these three block types allow placement; any other block just
							// skips this attempt.
							if (blockAt.func_177230_c() == Blocks.field_196658_i)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196661_l)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_150346_d)
								blockCriteria = true;
							if (blockCriteria) {
								// nextInt(3) selects only the first three Rotation constants and
								// nextInt(2) the first two Mirror constants.
								Rotation rotation = Rotation.values()[random.nextInt(3)];
								Mirror mirror = Mirror.values()[random.nextInt(2)];
								BlockPos spawnTo = new BlockPos((x + 0), (y + 0), (z + 0));
								spawnTo.func_177958_n();
								spawnTo.func_177956_o();
								spawnTo.func_177952_p();
								// The template is looked up on every attempt; if it is missing,
								// the whole call returns false and abandons the remaining
								// attempts.
								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("braderel", "runecraft_tree_log"));
								if (template == null)
									return false;
								template.func_237144_a_(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
										.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false), random);
							}
						}
					}
					// Returns true once the dimension check has passed, even when no attempt
					// placed anything.
					return true;
				}
			};
			// The configured feature uses an empty config plus a placement, and is registered both
			// in the Forge registry and in the world-gen configured-feature registry.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("tree_log"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("braderel:tree_log"), configuredFeature);
		}
	}
	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each check runs only while no earlier name has matched; names without a namespace
		// resolve to the default "minecraft" namespace.
		boolean biomeCriteria = false;
		if (!biomeCriteria) {
			if (new ResourceLocation("braderel:feldip_hills").equals(event.getName()))
				biomeCriteria = true;
		}
		if (!biomeCriteria) {
			if (new ResourceLocation("forest").equals(event.getName()))
				biomeCriteria = true;
		}
		if (!biomeCriteria) {
			if (new ResourceLocation("wooded_hills").equals(event.getName()))
				biomeCriteria = true;
		}
		if (!biomeCriteria) {
			if (new ResourceLocation("birch_forest").equals(event.getName()))
				biomeCriteria = true;
		}
		if (!biomeCriteria) {
			if (new ResourceLocation("flower_forest").equals(event.getName()))
				biomeCriteria = true;
		}
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature when called, not when it is added.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
