// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.gen.feature;

import net.minecraft.block.Blocks;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

/** Vanilla's configured features and the placements they share. */
public class Features {
	/**
	 * Minecraft's default flower patch picks between two flowers by weight; the flower patch here
	 * always places the one state it is given.
	 */
	public static final class Configs {
		/** Grass, 32 tries. */
		public static final BlockClusterFeatureConfig field_243977_a = new BlockClusterFeatureConfig.Builder(
				new SimpleBlockStateProvider(Blocks.field_150349_c.func_176223_P()), SimpleBlockPlacer.field_236447_c_).func_227315_a_(32).func_227322_d_();
		/** Flowers (dandelions here), 64 tries. */
		public static final BlockClusterFeatureConfig field_243980_d = new BlockClusterFeatureConfig.Builder(
				new SimpleBlockStateProvider(Blocks.field_196605_bc.func_176223_P()), SimpleBlockPlacer.field_236447_c_).func_227315_a_(64).func_227322_d_();
	}

	public static final class Placements {
		/** A random height below the position's height plus 32. */
		public static final ConfiguredPlacement<?> field_244000_k = Placement.field_242912_p.func_227446_a_(IPlacementConfig.field_202468_e);
		/** A random x and z in the chunk, at the top of the motion-blocking blocks. */
		public static final ConfiguredPlacement<?> field_244001_l = Placement.field_242904_h.func_227446_a_(IPlacementConfig.field_202468_e).func_242728_a();
		/** A random x and z in the chunk, at a random height below twice the top. */
		public static final ConfiguredPlacement<?> field_244002_m = Placement.field_242905_i.func_227446_a_(IPlacementConfig.field_202468_e).func_242728_a();
		/** A random x and z in the chunk, at the top of the solid blocks. */
		public static final ConfiguredPlacement<?> field_244003_n = Placement.field_242906_j.func_227446_a_(IPlacementConfig.field_202468_e).func_242728_a();
	}
}
