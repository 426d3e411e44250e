// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public interface IWorldWriter {
	boolean func_180501_a(BlockPos pos, BlockState state, int flags);

	default boolean func_241211_a_(BlockPos pos, BlockState state, int flags, int recursionLeft) {
		return this.func_180501_a(pos, state, flags);
	}

	boolean func_217377_a(BlockPos pos, boolean isMoving);

	boolean func_241212_a_(BlockPos pos, boolean drop, Entity entity, int recursionLeft);

	default boolean func_175655_b(BlockPos pos, boolean drop) {
		return this.func_225521_a_(pos, drop, null);
	}

	default boolean func_225521_a_(BlockPos pos, boolean drop, Entity entity) {
		return this.func_241212_a_(pos, drop, entity, 512);
	}

	default boolean func_217376_c(Entity entity) {
		return false;
	}
}
