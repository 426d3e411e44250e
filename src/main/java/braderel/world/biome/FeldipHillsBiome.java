/*
 * Builds one custom biome and registers it with Forge when the Biome registry event fires, and
 * defines three tree decorator subclasses that each register their own decorator type. The
 * constructor puts a handler on the mod event bus. That handler assembles the ambience, a surface
 * config based on FeldipGrassBlockBlock.block, the vegetal features and the spawn info, and stores
 * the finished biome in the static biome field before registering it. Each decorator class holds a
 * singleton, a codec that yields it, and a type registered from a static initializer.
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import braderel.BraderelModElements;
import braderel.block.FeldipGrassBlockBlock;

@BraderelModElements.ModElement.Tag
public class FeldipHillsBiome extends BraderelModElements.ModElement {
	/**
	 * Stays null until the registry handler runs; the handler relies on that null to build and
	 * register the biome only once.
	 */
	public static Biome biome;

	public FeldipHillsBiome(BraderelModElements instance) {
		// 1409 goes to the ModElement base together with the shared instance; what it means is
		// decided in BraderelModElements.
		super(instance, 1409);
		// The handler must be on the mod bus, because Forge posts RegistryEvent.Register there,
		// not on the game bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// A repeated Register event keeps the existing biome, so the same registry name is
			// never registered twice by this handler.
			if (biome == null) {
				{
					BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204).func_235248_c_(329011)
							.func_242539_d(7972607).func_242540_e(10387789).func_242541_f(9470285).func_235238_a_();
					// The surface config takes FeldipGrassBlockBlock.block's state first and
					// Blocks.field_150346_d's state in both other slots; if that static block
					// field is still null here, this line throws a NullPointerException.
					BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
							.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(FeldipGrassBlockBlock.block.func_176223_P(),
									Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
					// Features are appended to VEGETAL_DECORATION in call order; this one adds a
					// noise-dependent placement built from -0.8, 5 and 12 after a shared
					// placement.
					biomeGenerationSettings.func_242513_a(
							GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_
									.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m)
									.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 5, 12))));
					biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227247_y_
							.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k)
							.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
					// The sphere-replace config targets exactly the two states the surface config
					// lays down, the grass block and Blocks.field_150346_d, and writes
					// Blocks.field_150351_n's state in their place.
					biomeGenerationSettings.func_242513_a(
							GenerationStage.Decoration.VEGETAL_DECORATION,
							Feature.field_202285_ae
									.func_225566_b_(
											new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(), FeatureSpread.func_242253_a(2, 3), 2, ImmutableList
													.of(FeldipGrassBlockBlock.block.func_176223_P(), Blocks.field_150346_d.func_176223_P())))
									.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(2));
					// The default feature sets are added after the custom entries, so they come
					// later in each stage's list.
					DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
					DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
					DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
					MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
					biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE)
							.func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(0.5F).func_205417_d(0.5F).func_235097_a_(effects)
							.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
					// setRegistryName returns the biome itself, so the registered object and the
					// static field are the same instance.
					event.getRegistry().register(biome.setRegistryName("braderel:feldip_hills"));
				}
			}
		}
	}

	/**
	 * Its type is registered by a static initializer, which Java runs when the class is first
	 * initialized rather than when this file's outer class loads.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * Codec.unit encodes nothing and always decodes to the one shared instance.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});

		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("feldip_hills_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks,
				MutableBoundingBox boundingBox) {
			// Ignores the property argument and writes Blocks.field_150350_a's default state at
			// pos through the inherited func_227423_a_, which also receives changedBlocks and the
			// bounding box.
			this.func_227423_a_(world, pos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
		}
	}

	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});

		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("feldip_hills_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks,
				MutableBoundingBox boundingBox) {
			this.func_227423_a_(world, pos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
		}
	}

	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});

		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("feldip_hills_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		public CustomCocoaTreeDecorator() {
			// 0.2f goes to the parent constructor, but the override below checks its own 0.2F
			// literal.
			super(0.2f);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		@Override
		public void func_225576_a_(ISeedReader worldIn, Random rand, List<BlockPos> trunkLogs, List<BlockPos> leaveVine,
				Set<BlockPos> changedBlocks, MutableBoundingBox boundingBoxIn) {
			// Returns early unless nextFloat is below 0.2, so roughly one call in five does any
			// work.
			if (rand.nextFloat() >= 0.2F) {
				return;
			}

			// An empty trunkLogs list throws IndexOutOfBoundsException here. The first log's
			// func_177956_o value is the baseline for the filter.
			int i = trunkLogs.get(0).func_177956_o();

			// Keeps a log only if its value is at most 2 above the baseline. With i = 64, logs at
			// 64, 65 and 66 pass and 67 is dropped. Values below i also pass, because only the
			// upper bound is checked.
			trunkLogs.stream().filter((logPos) -> {
				return logPos.func_177956_o() - i <= 2;
			}).forEach((logPos) -> {
				// Each horizontal direction gets its own draw, so once the 0.2 gate has passed,
				// each side of a kept log is tried with probability 0.25, which is 0.05 overall.
				for (Direction direction : Direction.Plane.HORIZONTAL)
					if (rand.nextFloat() <= 0.25F) {
						Direction direction1 = direction.func_176734_d();
						// The target is logPos offset by two components of direction1 with 0 as
						// the middle argument; direction1 comes from func_176734_d on the loop
						// direction, not from the loop direction itself.
						BlockPos blockpos = logPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
						// Positions that fail Feature.func_236297_b_ are left untouched.
						if (Feature.func_236297_b_(worldIn, blockpos)) {
							BlockState blockstate = Blocks.field_150350_a.func_176223_P();
							this.func_227423_a_(worldIn, blockpos, blockstate, changedBlocks, boundingBoxIn);
						}
					}

			});
		}
	}
}
