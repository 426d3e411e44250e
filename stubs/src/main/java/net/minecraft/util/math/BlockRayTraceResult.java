// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

/** Where a player's look hit a block: the block, the face and the exact point. */
public class BlockRayTraceResult {
	private final Vector3d location;
	private final Direction direction;
	private final BlockPos blockPos;
	private final boolean inside;

	public BlockRayTraceResult(Vector3d location, Direction direction, BlockPos blockPos, boolean inside) {
		this.location = location;
		this.direction = direction;
		this.blockPos = blockPos;
		this.inside = inside;
	}

	public BlockPos func_216350_a() {
		return blockPos;
	}

	public Direction func_216354_b() {
		return direction;
	}

	public Vector3d func_216347_e() {
		return location;
	}

	public boolean func_216353_d() {
		return inside;
	}
}
