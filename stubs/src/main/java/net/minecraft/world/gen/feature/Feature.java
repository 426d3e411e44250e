// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.IWorldGenerationBaseReader;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** Something world generation places at a position, by its configuration. */
public abstract class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
	/** A configured feature run at each position its placement gives. */
	public static final Feature<DecoratedFeatureConfig> field_236289_V_ = new Feature<DecoratedFeatureConfig>(DecoratedFeatureConfig.field_236491_a_) {
		@Override
		public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, DecoratedFeatureConfig config) {
			boolean[] placed = {false};
			config.field_235189_c_.func_242876_a(new WorldDecoratingHelper(world, generator), random, pos).forEach(at -> {
				if (config.field_235188_b_.get().func_242765_a(world, generator, random, at))
					placed[0] = true;
			});
			return placed[0];
		}
	};
	/** Vanilla's trees, patches and disks: the host's terrain generation, which is not rebuilt here, so they place nothing. */
	public static final Feature<BaseTreeFeatureConfig> field_236291_c_ = terrain();
	public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = terrain();
	public static final Feature<SphereReplaceConfig> field_202285_ae = terrain();
	/** Flowers from the patch configuration's state provider. */
	public static final FlowersFeature<BlockClusterFeatureConfig> field_227247_y_ = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_);
	private final Codec<FC> codec;

	public Feature(Codec<FC> codec) {
		this.codec = codec;
	}

	private static <FC extends IFeatureConfig> Feature<FC> terrain() {
		return new Feature<FC>(() -> null) {
			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, FC config) {
				return false;
			}
		};
	}

	public Codec<FC> func_236294_a_() {
		return codec;
	}

	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}

	/** Places the feature at the position; whether anything was placed. */
	public abstract boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, FC config);

	public static boolean func_236297_b_(IWorldGenerationBaseReader world, BlockPos pos) {
		return world.func_217375_a(pos, BlockState::func_196958_f);
	}
}
