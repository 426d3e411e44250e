// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3i;

/** A box of blocks, from its lowest to its highest corner, that can grow to take in another. */
public class MutableBoundingBox {
	public int field_78897_a;
	public int field_78895_b;
	public int field_78896_c;
	public int field_78893_d;
	public int field_78894_e;
	public int field_78892_f;

	public MutableBoundingBox(Vector3i a, Vector3i b) {
		this.field_78897_a = Math.min(a.func_177958_n(), b.func_177958_n());
		this.field_78895_b = Math.min(a.func_177956_o(), b.func_177956_o());
		this.field_78896_c = Math.min(a.func_177952_p(), b.func_177952_p());
		this.field_78893_d = Math.max(a.func_177958_n(), b.func_177958_n());
		this.field_78894_e = Math.max(a.func_177956_o(), b.func_177956_o());
		this.field_78892_f = Math.max(a.func_177952_p(), b.func_177952_p());
	}

	public void func_78888_b(MutableBoundingBox other) {
		this.field_78897_a = Math.min(this.field_78897_a, other.field_78897_a);
		this.field_78895_b = Math.min(this.field_78895_b, other.field_78895_b);
		this.field_78896_c = Math.min(this.field_78896_c, other.field_78896_c);
		this.field_78893_d = Math.max(this.field_78893_d, other.field_78893_d);
		this.field_78894_e = Math.max(this.field_78894_e, other.field_78894_e);
		this.field_78892_f = Math.max(this.field_78892_f, other.field_78892_f);
	}
}
