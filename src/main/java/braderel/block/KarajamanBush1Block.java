/*
 * Adds a sugar-cane-style block named karajaman_bush_1, its item, and a world-generation feature
 * that plants stacks of the block in the braderel:karajaman_jungle biome. The constructor
 * subscribes this element to the Forge event bus for biome loading, and a FeatureRegisterHandler
 * to the mod event bus for feature registration. registerFeature builds the feature and its
 * configured form and stores both in static fields. addFeatureToBiomes then gives the biome a
 * supplier that reads the configured form, so registration has to happen before that supplier is
 * used. Random ticks grow a column up to 8 blocks.
 */
package braderel.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.SugarCaneBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import braderel.BraderelModElements;

@BraderelModElements.ModElement.Tag
public class KarajamanBush1Block extends BraderelModElements.ModElement {
	@ObjectHolder("braderel:karajaman_bush_1")
	public static final Block block = null;
	public KarajamanBush1Block(BraderelModElements instance) {
		super(instance, 512);
		// Subscribing this instance lets addFeatureToBiomes receive BiomeLoadingEvent. The handler
		// on the mod bus receives the feature registry event instead.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			KarajamanBush1Block.feature = new Feature<BlockClusterFeatureConfig>(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// Generation returns false, before any block is written, unless the world's
					// dimension key is World.field_234918_g_.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!(dimensionCriteria))
						return false;
					int generated = (int) (0);
					// Makes 40 placement attempts around pos.
					for (int j = (int) (0); j < (int) (40); j++) {
						// Each horizontal offset is nextInt(4) - nextInt(4), so x and z each shift
						// by -3..3 while y stays at the origin's height.
						BlockPos blockpos = pos.func_177982_a(random.nextInt(4) - random.nextInt(4), 0, random.nextInt(4) - random.nextInt(4));
						if (world.func_175623_d(blockpos)) {
							blockpos.func_177977_b();
							// nextInt(8) + 1 lies in 1..8, so k = 1 + nextInt(that) also lies in
							// 1..8, with low heights most likely. For example, a first draw of 2
							// limits k to 1..3.
							int k = (int) ((int) 1 + random.nextInt(random.nextInt(8) + 1));
							k = Math.min((int) 8, (int) (k));
							for (int l = (int) (0); l < k; l++) {
								// The validity test checks the base position on every pass, while
								// the write goes l blocks above it. One attempt can therefore add
								// up to k blocks, and generated counts every write so the method
								// returns true if at least one was made.
								if (block.func_176223_P().func_196955_c(world, blockpos)) {
									world.func_180501_a(blockpos.func_177981_b(l), block.func_176223_P(), 2);
									generated++;
								}
							}
						}
					}
					return generated > 0;
				}
			};
			// Wraps the feature in a cluster config built from the block's default state and the
			// value 64. It then adds a placement from Features.Placements and a final call with
			// 40.
			KarajamanBush1Block.configuredFeature = KarajamanBush1Block.feature
					.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64)
							.func_227322_d_())
					.func_227228_a_(Features.Placements.field_244002_m).func_242731_b((int) 40);
			event.getRegistry()
					.register(KarajamanBush1Block.feature.setRegistryName("karajaman_bush_1"));
			// Registers the configured feature as braderel:karajaman_bush_1 in a
			// WorldGenRegistries registry.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("braderel:karajaman_bush_1"), KarajamanBush1Block.configuredFeature);
		}

	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// A null or different biome name fails equals, and that biome is left unchanged.
		if (new ResourceLocation("braderel:karajaman_jungle").equals(event.getName()))
			biomeCriteria = true;
		if (!(biomeCriteria))
			return;
		// The supplier reads configuredFeature when the biome asks for it, not when it is added
		// here.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	/**
	 * Both fields stay null until registerFeature runs, and each feature registry event replaces
	 * them.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	public static class BlockCustomFlower extends SugarCaneBlock {
		public BlockCustomFlower() {
			// Extends SugarCaneBlock with a property chain that ends in a per-state function
			// returning 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 0.0F)
					.func_235838_a_(s -> 0));
			setRegistryName("karajaman_bush_1");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// When the inherited loot is empty, the fallback is one stack of this block with size
			// 1.
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// PLAINS is the plant type given to soil blocks that check this plant.
			return PlantType.PLAINS;
		}

		// Breaks when unsupported, otherwise grows upward up to a height limit
		@Override
		public void func_225542_b_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			if (!blockstate.func_196955_c(world, pos)) {
				world.func_175655_b(pos, true);
			} else if (world.func_175623_d(pos.func_177984_a())) {
				int i;
				// Counts this block plus the unbroken run of the same block beneath it, so i ends
				// at the column's height up to pos. For example, i is 3 when two bushes sit below.
				for (i = 1; world.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this; ++i) {
				}
				// With a limit of 8, a block at height 7 can still add an eighth, but the top of
				// an 8-block column stops, so this tick never grows a column past 8.
				if (i < 8) {
					int j = blockstate.func_177229_b(field_176355_a);
					// field_176355_a rises by one on each qualifying tick. At 15 a new block is
					// placed above and the value resets to 0, so each new block takes 16 such
					// ticks.
					if (j == 15) {
						world.func_175656_a(pos.func_177984_a(), this.func_176223_P());
						world.func_180501_a(pos, blockstate.func_206870_a(field_176355_a, 0), 4);
					} else {
						world.func_180501_a(pos, blockstate.func_206870_a(field_176355_a, j + 1), 4);
					}
				}
			}

		}
	}
}
