// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.gen.placement;

import com.mojang.serialization.Codec;

/** Two placements in a row: each position of the outer one goes through the inner one. */
public class DecoratedPlacementConfig implements IPlacementConfig {
	public static final Codec<DecoratedPlacementConfig> field_242883_a = () -> null;
	private final ConfiguredPlacement<?> outer;
	private final ConfiguredPlacement<?> inner;

	public DecoratedPlacementConfig(ConfiguredPlacement<?> outer, ConfiguredPlacement<?> inner) {
		this.outer = outer;
		this.inner = inner;
	}

	public ConfiguredPlacement<?> func_242886_a() {
		return outer;
	}

	public ConfiguredPlacement<?> func_242888_b() {
		return inner;
	}
}
