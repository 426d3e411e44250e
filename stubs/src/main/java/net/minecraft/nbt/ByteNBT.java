// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteNBT implements INBT {
	private final byte data;

	private ByteNBT(byte data) {
		this.data = data;
	}

	/**
	 * Each call makes a new tag, while the game hands out one cached tag per value.
	 */
	public static ByteNBT func_229671_a_(byte data) {
		return new ByteNBT(data);
	}

	public byte func_150290_f() {
		return data;
	}

	@Override
	public void func_74734_a(DataOutput output) throws IOException {
		output.writeByte(data);
	}

	@Override
	public byte func_74732_a() {
		return 1;
	}

	@Override
	public INBT func_74737_b() {
		return this;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ByteNBT && ((ByteNBT) other).data == data;
	}

	@Override
	public int hashCode() {
		return Byte.hashCode(data);
	}

	@Override
	public String toString() {
		return String.valueOf(data);
	}
}
