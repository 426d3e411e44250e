// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.gen.feature;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;

import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class DecoratedFeatureConfig implements IFeatureConfig {
	public static final Codec<DecoratedFeatureConfig> field_236491_a_ = () -> null;
	public final Supplier<ConfiguredFeature<?, ?>> field_235188_b_;
	public final ConfiguredPlacement<?> field_235189_c_;

	public DecoratedFeatureConfig(Supplier<ConfiguredFeature<?, ?>> feature, ConfiguredPlacement<?> decorator) {
		this.field_235188_b_ = feature;
		this.field_235189_c_ = decorator;
	}
}
