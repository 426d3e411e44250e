// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

/** Ticks scheduled for a position some game ticks ahead. */
public interface ITickList<T> {
	boolean func_205359_a(BlockPos pos, T item);

	void func_205360_a(BlockPos pos, T item, int delay);
}
