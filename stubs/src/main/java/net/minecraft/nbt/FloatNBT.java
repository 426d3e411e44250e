// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class FloatNBT implements INBT {
	private final float data;

	private FloatNBT(float data) {
		this.data = data;
	}

	public static FloatNBT func_229689_a_(float data) {
		return new FloatNBT(data);
	}

	public float func_150288_h() {
		return data;
	}

	@Override
	public void func_74734_a(DataOutput output) throws IOException {
		output.writeFloat(data);
	}

	@Override
	public byte func_74732_a() {
		return 5;
	}

	@Override
	public INBT func_74737_b() {
		return this;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof FloatNBT && ((FloatNBT) other).data == data;
	}

	@Override
	public int hashCode() {
		return Float.hashCode(data);
	}

	@Override
	public String toString() {
		// No f suffix, unlike the game's text.
		return String.valueOf(data);
	}
}
