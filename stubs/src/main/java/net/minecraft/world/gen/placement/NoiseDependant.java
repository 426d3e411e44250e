// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.gen.placement;

import com.mojang.serialization.Codec;

/** A count by the biome noise: belowNoise where the noise is under noiseLevel, aboveNoise elsewhere. */
public class NoiseDependant implements IPlacementConfig {
	static final Codec<NoiseDependant> CODEC = () -> null;
	final double noiseLevel;
	final int belowNoise;
	final int aboveNoise;

	public NoiseDependant(double noiseLevel, int belowNoise, int aboveNoise) {
		this.noiseLevel = noiseLevel;
		this.belowNoise = belowNoise;
		this.aboveNoise = aboveNoise;
	}
}
