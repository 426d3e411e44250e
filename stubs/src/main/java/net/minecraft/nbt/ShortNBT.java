// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ShortNBT implements INBT {
	private final short data;

	private ShortNBT(short data) {
		this.data = data;
	}

	public static ShortNBT func_229701_a_(short data) {
		return new ShortNBT(data);
	}

	public short func_150289_e() {
		return data;
	}

	@Override
	public void func_74734_a(DataOutput output) throws IOException {
		output.writeShort(data);
	}

	@Override
	public byte func_74732_a() {
		return 2;
	}

	@Override
	public INBT func_74737_b() {
		return this;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ShortNBT && ((ShortNBT) other).data == data;
	}

	@Override
	public int hashCode() {
		return Short.hashCode(data);
	}

	@Override
	public String toString() {
		// No s suffix, unlike the game's text.
		return String.valueOf(data);
	}
}
