// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.gen;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;

public class Heightmap {
	public enum Type {
		WORLD_SURFACE_WG(state -> !state.func_196958_f()), WORLD_SURFACE(state -> !state.func_196958_f()),
		OCEAN_FLOOR_WG(state -> state.func_185904_a().func_76230_c()), OCEAN_FLOOR(state -> state.func_185904_a().func_76230_c()),
		/**
		 * Minecraft tests here for a non-empty fluid state rather than a liquid material.
		 */
		MOTION_BLOCKING(state -> state.func_185904_a().func_76230_c() || state.func_185904_a().func_76224_d()),
		MOTION_BLOCKING_NO_LEAVES(state -> (state.func_185904_a().func_76230_c() || state.func_185904_a().func_76224_d()) && !(state.func_177230_c() instanceof LeavesBlock));

		private final Predicate<BlockState> isOpaque;

		Type(Predicate<BlockState> isOpaque) {
			this.isOpaque = isOpaque;
		}

		public Predicate<BlockState> func_222684_d() {
			return isOpaque;
		}
	}
}
