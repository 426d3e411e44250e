// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.util.math.vector;

public final class Quaternion {
	private final float i, j, k, r;

	public Quaternion(Vector3f axis, float angle, boolean degrees) {
		if (degrees)
			angle *= (float) Math.PI / 180F;
		float sin = (float) Math.sin(angle / 2.0F);
		this.i = axis.func_195899_a() * sin;
		this.j = axis.func_195900_b() * sin;
		this.k = axis.func_195902_c() * sin;
		this.r = (float) Math.cos(angle / 2.0F);
	}
}
