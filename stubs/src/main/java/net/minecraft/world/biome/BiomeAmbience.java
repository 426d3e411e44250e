// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.biome;

import java.util.Optional;
import java.util.OptionalInt;

import net.minecraft.client.audio.BackgroundMusicSelector;

/** How a biome looks and sounds: its colours and its music. */
public class BiomeAmbience {
	/**
	 * No getter reads these colours or the music back here, unlike vanilla BiomeAmbience, which
	 * exposes each.
	 */
	private final int fogColor;
	private final int waterColor;
	private final int waterFogColor;
	private final int skyColor;
	private final OptionalInt foliageColorOverride;
	private final OptionalInt grassColorOverride;
	private final Optional<BackgroundMusicSelector> backgroundMusic;

	private BiomeAmbience(Builder builder) {
		this.fogColor = builder.fogColor.getAsInt();
		this.waterColor = builder.waterColor.getAsInt();
		this.waterFogColor = builder.waterFogColor.getAsInt();
		this.skyColor = builder.skyColor.getAsInt();
		this.foliageColorOverride = builder.foliageColorOverride;
		this.grassColorOverride = builder.grassColorOverride;
		this.backgroundMusic = builder.backgroundMusic;
	}

	public static class Builder {
		private OptionalInt fogColor = OptionalInt.empty();
		private OptionalInt waterColor = OptionalInt.empty();
		private OptionalInt waterFogColor = OptionalInt.empty();
		private OptionalInt skyColor = OptionalInt.empty();
		private OptionalInt foliageColorOverride = OptionalInt.empty();
		private OptionalInt grassColorOverride = OptionalInt.empty();
		private Optional<BackgroundMusicSelector> backgroundMusic = Optional.empty();

		public Builder func_235239_a_(int color) {
			this.fogColor = OptionalInt.of(color);
			return this;
		}

		public Builder func_235246_b_(int color) {
			this.waterColor = OptionalInt.of(color);
			return this;
		}

		public Builder func_235248_c_(int color) {
			this.waterFogColor = OptionalInt.of(color);
			return this;
		}

		public Builder func_242539_d(int color) {
			this.skyColor = OptionalInt.of(color);
			return this;
		}

		public Builder func_242540_e(int color) {
			this.foliageColorOverride = OptionalInt.of(color);
			return this;
		}

		public Builder func_242541_f(int color) {
			this.grassColorOverride = OptionalInt.of(color);
			return this;
		}

		public Builder func_235240_a_(BackgroundMusicSelector music) {
			this.backgroundMusic = Optional.of(music);
			return this;
		}

		/** The ambience; the fog, water, water fog and sky colours must have been given. */
		public BiomeAmbience func_235238_a_() {
			// Any missing colour gives one shared message here, unlike vanilla, which names the
			// colour that is missing, as in Missing 'fog' color.
			if (!fogColor.isPresent() || !waterColor.isPresent() || !waterFogColor.isPresent() || !skyColor.isPresent())
				throw new IllegalStateException("You are missing parameters to build a proper biome special effects");
			return new BiomeAmbience(this);
		}
	}
}
