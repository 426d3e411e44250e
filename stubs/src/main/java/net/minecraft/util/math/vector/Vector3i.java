// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.util.math.vector;

public class Vector3i implements Comparable<Vector3i> {
	private final int x, y, z;

	public Vector3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_177958_n() {
		return x;
	}

	public int func_177956_o() {
		return y;
	}

	public int func_177952_p() {
		return z;
	}

	public Vector3i func_177977_b() {
		return new Vector3i(x, y - 1, z);
	}

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof Vector3i && x == ((Vector3i) other).x && y == ((Vector3i) other).y && z == ((Vector3i) other).z;
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public int compareTo(Vector3i other) {
		return y != other.y ? y - other.y : z != other.z ? z - other.z : x - other.x;
	}

	@Override
	public String toString() {
		// The text is [x, y, z] here, unlike vanilla, which names each axis, as in BlockPos{x=1,
		// y=2, z=3}.
		return "[" + x + ", " + y + ", " + z + "]";
	}
}
