// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.gen;

import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.FeatureSpreadConfig;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.NoPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

/** Something a placement can wrap: the wrapped thing runs at each position the placement gives. */
public interface IDecoratable<R> {
	R func_227228_a_(ConfiguredPlacement<?> placement);

	/** Runs it the given number of times at the position. */
	default R func_242731_b(int count) {
		return this.func_242730_a(FeatureSpread.func_242252_a(count));
	}

	default R func_242730_a(FeatureSpread count) {
		return this.func_227228_a_(Placement.field_242899_c.func_227446_a_(new FeatureSpreadConfig(count)));
	}

	/** Moves the position to a random x and z within its chunk. */
	default R func_242728_a() {
		return this.func_227228_a_(Placement.field_242903_g.func_227446_a_(NoPlacementConfig.field_236556_b_));
	}
}
