/*
 * Builds a custom biome once, when the biome registry event arrives, and stores it in the static
 * biome field that init later reads. The constructor hooks a BiomeRegisterHandler onto the mod
 * event bus. That handler assembles ambience, surface, structures, a tree feature, two more
 * vegetal features and the default feature sets, then registers the result. init runs at common
 * setup, which Forge fires after registry events, and files the stored biome under
 * BiomeDictionary's FOREST type and BiomeManager's COOL list. Three nested decorator subclasses
 * are attached to the tree config, and each registers its own TreeDecoratorType when its class is
 * first initialised during that build.
 */
package braderel.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import braderel.BraderelModElements;
import braderel.block.MagicLeafsBlock;
import braderel.block.MagicLogBlockBlock;

@BraderelModElements.ModElement.Tag
public class MagicWoodBiomeBiome extends BraderelModElements.ModElement {
	/**
	 * Written once by the registry handler and read by init. It stays null until the biome
	 * registry event has run, so init depends on that order.
	 */
	public static Biome biome;
	public MagicWoodBiomeBiome(BraderelModElements instance) {
		super(instance, 400);
		// The handler method is non-static, so an instance must be registered for the event bus to
		// call it.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Stops a second Biome from being built and registered if the event is delivered
			// again.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-5916161).func_235246_b_(-14329397)
						.func_235248_c_(-14329397).func_242539_d(-5916161).func_242540_e(-13261999)
						.func_242541_f(-13261999).func_235238_a_();
				// The surface config takes three block states: field_150391_bh fills the first
				// slot and field_150348_b fills the other two.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
								new SurfaceBuilderConfig(Blocks.field_150391_bh.func_176223_P(), Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P())));
				// Every addition to this builder must come before func_242508_a further down,
				// which produces the settings handed to the Biome.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				// StraightTrunkPlacer(7, 2, 0) gives a trunk of 7 plus 0 to 2 plus 0 blocks, so 7
				// to 9 high. Reading MagicLogBlockBlock.block and MagicLeafsBlock.block here
				// requires those blocks to be assigned before this event. Touching the decorator
				// classes also runs their static blocks. AtSurfaceWithExtraConfig(3, 0.1F, 1)
				// gives 3 attempts, plus 1 more with a 10% chance, so 3 or 4 per chunk.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_236291_c_
						.func_225566_b_(
								new BaseTreeFeatureConfig.Builder(
										new SimpleBlockStateProvider(MagicLogBlockBlock.block.func_176223_P()),
										new SimpleBlockStateProvider(MagicLeafsBlock.block.func_176223_P()),
										new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3),
										new StraightTrunkPlacer(7, 2, 0), new TwoLayerFeature(1, 0, 1))
												.func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance,
														CustomTrunkVineTreeDecorator.instance,
														new CustomCocoaTreeDecorator()))
												.func_236701_a_(0).func_225568_b_())
						.func_227228_a_(Features.Placements.field_244001_l)
						.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(3, 0.1F, 1))));
				// NoiseDependant(-0.8D, 5, 4) takes its count from noise at the position: 5 where
				// the noise is below -0.8, otherwise 4.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
								.func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 4))));
				// Shares the VEGETAL_DECORATION stage with the two features above, and features in
				// one stage run in the order they are added.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d)
								.func_227228_a_(Features.Placements.field_244000_k)
								.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
				// Each call mutates the same builder in place, so these default sets land after
				// the custom features in any stage they share.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243746_h(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				// Nothing is added to the spawn builder, so func_242577_b below builds it as
				// func_242571_a left it.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// The TAIGA category set here and the FOREST dictionary type set in init are
				// separate classifications and are not checked against each other.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.TAIGA)
						.func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(0.5f).func_205417_d(0.5f).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				event.getRegistry().register(biome.setRegistryName("braderel:magicwoodbiome"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Both calls derive the same RegistryKey from biome, which must already be built and
		// registered. If this ran before the registry event, biome would still be null.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[] { BiomeDictionary.Type.FOREST });
		// Weight 6 sets this entry's share of the COOL list relative to the weights of the other
		// entries there.
		BiomeManager.addBiome(BiomeManager.BiomeType.COOL,
				new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 6));
	}

	/**
	 * Only the vine placement step is replaced. The shared instance is the one placed in the tree
	 * config.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * Codec.unit ignores the encoded data and always decodes to the shared instance.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("magicwoodbiome_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
		/**
		 * Ties this decorator to tdt and its codec rather than to the parent's registered type.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		// Places air where a vine would go
		@Override
		protected void func_227424_a_(IWorldWriter p_227424_1_, BlockPos p_227424_2_, BooleanProperty p_227424_3_,
				Set<BlockPos> p_227424_4_, MutableBoundingBox p_227424_5_) {
			// The BooleanProperty argument plays no part, so every call writes the same state at
			// the given position. The set and the box are passed through to func_227423_a_.
			this.func_227423_a_(p_227424_1_, p_227424_2_, Blocks.field_150350_a.func_176223_P(), p_227424_4_, p_227424_5_);
		}
	}

	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		/**
		 * Only this shared instance goes into the tree config. The codec below also yields it.
		 */
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("magicwoodbiome_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
		/**
		 * Without this override the parent's type, not tdt, would be reported for this decorator.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		// Places air where a vine would go
		@Override
		protected void func_227424_a_(IWorldWriter p_227424_1_, BlockPos p_227424_2_, BooleanProperty p_227424_3_,
				Set<BlockPos> p_227424_4_, MutableBoundingBox p_227424_5_) {
			// Every side a vine would take gets the same state, because the property argument is
			// not consulted.
			this.func_227423_a_(p_227424_1_, p_227424_2_, Blocks.field_150350_a.func_176223_P(), p_227424_4_, p_227424_5_);
		}
	}

	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("magicwoodbiome_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
		public CustomCocoaTreeDecorator() {
			// The parent receives 0.2f, but the overriding method below rolls against its own 0.2f
			// literal.
			super(0.2f);
		}

		/**
		 * The static instance above is what the codec decodes to, while the tree config builds a
		 * separate new CustomCocoaTreeDecorator.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		// Places air beside the lower trunk where cocoa would grow
		@Override
		public void func_225576_a_(ISeedReader p_225576_1_, Random p_225576_2_, List<BlockPos> p_225576_3_,
				List<BlockPos> p_225576_4_, Set<BlockPos> changedBlocks, MutableBoundingBox p_225576_6_) {
			// nextFloat returns a value in [0, 1), so the body runs below 0.2, a 20% chance per
			// tree. The random calls come in a fixed order: this gate first, then one roll per
			// direction for each kept trunk position. Reordering them shifts every later roll.
			if (!(p_225576_2_.nextFloat() >= 0.2f)) {
				// The first trunk position's value is the reference. The trunk list must be
				// non-empty, since get(0) runs before any filtering.
				int i = p_225576_3_.get(0).func_177956_o();
				p_225576_3_.stream().filter((trunkPos) -> {
					// Keeps positions whose value is at most 2 above the reference. With a
					// reference of 64, the values 64, 65 and 66 pass, and any lower value passes
					// too.
					return trunkPos.func_177956_o() - i <= 2;
				}).forEach((trunkPos) -> {
					// Direction.Plane.HORIZONTAL yields the four horizontal directions, and each
					// one is rolled independently.
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						// The comparison is inclusive, so each side has roughly a 25% chance.
						if (p_225576_2_.nextFloat() <= 0.25f) {
							Direction direction1 = direction.func_176734_d();
							// The offset uses direction1's func_82601_c and func_82599_e values
							// with 0 as the middle argument, so that coordinate matches the trunk
							// position's.
							BlockPos blockpos = trunkPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
							// Only positions that pass Feature.func_236297_b_ are written. All
							// others are left unchanged.
							if (Feature.func_236297_b_(p_225576_1_, blockpos)) {
								BlockState blockstate = Blocks.field_150350_a.func_176223_P();
								this.func_227423_a_(p_225576_1_, blockpos, blockstate, changedBlocks, p_225576_6_);
							}
						}
					}
				});
			}
		}
	}
}
