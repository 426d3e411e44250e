// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class DoubleNBT implements INBT {
	private final double data;

	private DoubleNBT(double data) {
		this.data = data;
	}

	public static DoubleNBT func_229684_a_(double data) {
		return new DoubleNBT(data);
	}

	public double func_150286_g() {
		return data;
	}

	@Override
	public void func_74734_a(DataOutput output) throws IOException {
		output.writeDouble(data);
	}

	@Override
	public byte func_74732_a() {
		return 6;
	}

	@Override
	public INBT func_74737_b() {
		return this;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof DoubleNBT && ((DoubleNBT) other).data == data;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(data);
	}

	@Override
	public String toString() {
		// No d suffix, unlike the game's text.
		return String.valueOf(data);
	}
}
