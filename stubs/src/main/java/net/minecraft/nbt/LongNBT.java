// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class LongNBT implements INBT {
	private final long data;

	private LongNBT(long data) {
		this.data = data;
	}

	public static LongNBT func_229698_a_(long data) {
		return new LongNBT(data);
	}

	public long func_150291_c() {
		return data;
	}

	@Override
	public void func_74734_a(DataOutput output) throws IOException {
		output.writeLong(data);
	}

	@Override
	public byte func_74732_a() {
		return 4;
	}

	@Override
	public INBT func_74737_b() {
		return this;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof LongNBT && ((LongNBT) other).data == data;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(data);
	}

	@Override
	public String toString() {
		// No L suffix, unlike the game's text.
		return String.valueOf(data);
	}
}
