// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.FeatureSpreadConfig;
import net.minecraft.world.gen.feature.WorldDecoratingHelper;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** Turns a position into the positions a feature is run at. */
public abstract class Placement<DC extends IPlacementConfig> extends ForgeRegistryEntry<Placement<?>> {
	/** The position itself. */
	public static final Placement<NoPlacementConfig> field_215022_h = new Placement<NoPlacementConfig>(NoPlacementConfig.field_236555_a_) {
		@Override
		public Stream<BlockPos> func_241857_a(WorldDecoratingHelper helper, Random random, NoPlacementConfig config, BlockPos pos) {
			return Stream.of(pos);
		}
	};
	/** The position, as many times as the count says. */
	public static final Placement<FeatureSpreadConfig> field_242899_c = new Placement<FeatureSpreadConfig>(FeatureSpreadConfig.field_242797_a) {
		@Override
		public Stream<BlockPos> func_241857_a(WorldDecoratingHelper helper, Random random, FeatureSpreadConfig config, BlockPos pos) {
			return IntStream.range(0, config.func_242799_a().func_242259_a(random)).mapToObj(i -> pos);
		}
	};
	/** The position, as many times as the biome noise gives; the noise is the host's terrain generation, taken as 0 here. */
	public static final Placement<NoiseDependant> field_242900_d = new Placement<NoiseDependant>(NoiseDependant.CODEC) {
		@Override
		public Stream<BlockPos> func_241857_a(WorldDecoratingHelper helper, Random random, NoiseDependant config, BlockPos pos) {
			int count = 0 < config.noiseLevel ? config.belowNoise : config.aboveNoise;
			return IntStream.range(0, count).mapToObj(i -> pos);
		}
	};
	/** The position, count times, plus extraCount times more with the chance extraChance. */
	public static final Placement<AtSurfaceWithExtraConfig> field_242902_f = new Placement<AtSurfaceWithExtraConfig>(AtSurfaceWithExtraConfig.CODEC) {
		@Override
		public Stream<BlockPos> func_241857_a(WorldDecoratingHelper helper, Random random, AtSurfaceWithExtraConfig config, BlockPos pos) {
			int count = config.count + (random.nextFloat() < config.extraChance ? config.extraCount : 0);
			return IntStream.range(0, count).mapToObj(i -> pos);
		}
	};
	/** A random x and z within the chunk. */
	public static final Placement<NoPlacementConfig> field_242903_g = new Placement<NoPlacementConfig>(NoPlacementConfig.field_236555_a_) {
		@Override
		public Stream<BlockPos> func_241857_a(WorldDecoratingHelper helper, Random random, NoPlacementConfig config, BlockPos pos) {
			return Stream.of(new BlockPos(random.nextInt(16) + pos.func_177958_n(), pos.func_177956_o(), random.nextInt(16) + pos.func_177952_p()));
		}
	};
	/** The top of the motion-blocking blocks (none where the column is empty). */
	public static final Placement<NoPlacementConfig> field_242904_h = new Placement<NoPlacementConfig>(NoPlacementConfig.field_236555_a_) {
		@Override
		public Stream<BlockPos> func_241857_a(WorldDecoratingHelper helper, Random random, NoPlacementConfig config, BlockPos pos) {
			int top = helper.func_242893_a(Heightmap.Type.MOTION_BLOCKING, pos.func_177958_n(), pos.func_177952_p());
			return top > 0 ? Stream.of(new BlockPos(pos.func_177958_n(), top, pos.func_177952_p())) : Stream.empty();
		}
	};
	/** A random height below twice the top of the motion-blocking blocks. */
	public static final Placement<NoPlacementConfig> field_242905_i = new Placement<NoPlacementConfig>(NoPlacementConfig.field_236555_a_) {
		@Override
		public Stream<BlockPos> func_241857_a(WorldDecoratingHelper helper, Random random, NoPlacementConfig config, BlockPos pos) {
			int top = helper.func_242893_a(Heightmap.Type.MOTION_BLOCKING, pos.func_177958_n(), pos.func_177952_p());
			return top == 0 ? Stream.empty() : Stream.of(new BlockPos(pos.func_177958_n(), random.nextInt(top * 2), pos.func_177952_p()));
		}
	};
	/** The top of the solid blocks, water not counted. */
	public static final Placement<NoPlacementConfig> field_242906_j = new Placement<NoPlacementConfig>(NoPlacementConfig.field_236555_a_) {
		@Override
		public Stream<BlockPos> func_241857_a(WorldDecoratingHelper helper, Random random, NoPlacementConfig config, BlockPos pos) {
			return Stream.of(new BlockPos(pos.func_177958_n(), helper.func_242893_a(Heightmap.Type.OCEAN_FLOOR_WG, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p()));
		}
	};
	/** A random height below the position's height plus 32. */
	public static final Placement<NoPlacementConfig> field_242912_p = new Placement<NoPlacementConfig>(NoPlacementConfig.field_236555_a_) {
		@Override
		public Stream<BlockPos> func_241857_a(WorldDecoratingHelper helper, Random random, NoPlacementConfig config, BlockPos pos) {
			return Stream.of(new BlockPos(pos.func_177958_n(), random.nextInt(pos.func_177956_o() + 32), pos.func_177952_p()));
		}
	};
	/** Two placements in a row. */
	public static final Placement<DecoratedPlacementConfig> field_242896_B = new Placement<DecoratedPlacementConfig>(DecoratedPlacementConfig.field_242883_a) {
		@Override
		public Stream<BlockPos> func_241857_a(WorldDecoratingHelper helper, Random random, DecoratedPlacementConfig config, BlockPos pos) {
			return config.func_242886_a().func_242876_a(helper, random, pos).flatMap(at -> config.func_242888_b().func_242876_a(helper, random, at));
		}
	};
	private final Codec<DC> codec;

	public Placement(Codec<DC> codec) {
		this.codec = codec;
	}

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}

	public abstract Stream<BlockPos> func_241857_a(WorldDecoratingHelper helper, Random random, DC config, BlockPos pos);
}
