// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.world.server.ServerWorld;

/** What a loot roll knows: the world, its random and parameters such as the tool. The host has no loot tables. */
public class LootContext {
	public static class Builder {
		private final ServerWorld level;
		private final Map<LootParameter<?>, Object> params = new HashMap<>();
		private Random random;

		public Builder(ServerWorld level) {
			this.level = level;
		}

		public Builder func_216023_a(Random random) {
			this.random = random;
			return this;
		}

		public <T> Builder func_216015_a(LootParameter<T> parameter, T value) {
			params.put(parameter, value);
			return this;
		}

		public <T> Builder func_216021_b(LootParameter<T> parameter, T value) {
			if (value != null)
				params.put(parameter, value);
			return this;
		}

		@SuppressWarnings("unchecked")
		public <T> T func_216024_a(LootParameter<T> parameter) {
			return (T) params.get(parameter);
		}

		public ServerWorld func_216018_a() {
			return level;
		}

		public Random getRandom() {
			return random != null ? random : level.func_201674_k();
		}
	}
}
