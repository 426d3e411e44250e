// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

/** Vanilla's configured features and the placements they share. */
public class Features {
	public static final class Placements {
		/** A random height below the position's height plus 32. */
		public static final ConfiguredPlacement<?> field_244000_k = Placement.field_242912_p.func_227446_a_(IPlacementConfig.field_202468_e);
		/** A random x and z in the chunk, at the top of the motion-blocking blocks. */
		public static final ConfiguredPlacement<?> field_244001_l = Placement.field_242904_h.func_227446_a_(IPlacementConfig.field_202468_e).func_242728_a();
		/** A random x and z in the chunk, at a random height below twice the top. */
		public static final ConfiguredPlacement<?> field_244002_m = Placement.field_242905_i.func_227446_a_(IPlacementConfig.field_202468_e).func_242728_a();
	}
}
