// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.math.BlockPos;

/** A growable byte buffer with a reader and a writer index, as a network packet's payload. */
public class PacketBuffer {
	private byte[] bytes;
	private int readerIndex;
	private int writerIndex;

	public PacketBuffer() {
		this(new byte[0]);
	}

	public PacketBuffer(byte[] content) {
		this.bytes = content.clone();
		this.writerIndex = content.length;
	}

	public byte[] array() {
		// Returns a copy of the written bytes only, unlike netty's array(), which hands out the
		// whole backing array.
		return Arrays.copyOf(bytes, writerIndex);
	}

	public int readableBytes() {
		return writerIndex - readerIndex;
	}

	public PacketBuffer writeByte(int value) {
		if (writerIndex == bytes.length)
			bytes = Arrays.copyOf(bytes, Math.max(16, bytes.length * 2));
		bytes[writerIndex++] = (byte) value;
		return this;
	}

	public byte readByte() {
		if (readerIndex >= writerIndex)
			throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(1) exceeds writerIndex(" + writerIndex + ")");
		return bytes[readerIndex++];
	}

	public PacketBuffer writeBytes(byte[] data) {
		for (byte b : data)
			writeByte(b);
		return this;
	}

	public PacketBuffer writeInt(int value) {
		return writeByte(value >>> 24).writeByte(value >>> 16).writeByte(value >>> 8).writeByte(value);
	}

	public int readInt() {
		return (readByte() & 255) << 24 | (readByte() & 255) << 16 | (readByte() & 255) << 8 | readByte() & 255;
	}

	public PacketBuffer writeLong(long value) {
		return writeInt((int) (value >>> 32)).writeInt((int) value);
	}

	public long readLong() {
		return (long) readInt() << 32 | readInt() & 0xFFFFFFFFL;
	}

	public PacketBuffer writeBoolean(boolean value) {
		return writeByte(value ? 1 : 0);
	}

	public boolean readBoolean() {
		return readByte() != 0;
	}

	public PacketBuffer func_150787_b(int value) {
		while ((value & -128) != 0) {
			writeByte(value & 127 | 128);
			value >>>= 7;
		}
		return writeByte(value);
	}

	public int func_150792_a() {
		int value = 0;
		for (int shift = 0;; shift += 7) {
			byte b = readByte();
			value |= (b & 127) << shift;
			if ((b & 128) == 0)
				return value;
			// A sixth byte is still read and accepted if it ends the number; the game throws once
			// it reads a sixth byte.
			if (shift > 28)
				throw new RuntimeException("VarInt too big");
		}
	}

	public PacketBuffer func_179255_a(BlockPos pos) {
		return writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
	}

	public BlockPos func_179259_c() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		if (nbt == null)
			return writeByte(0);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			CompressedStreamTools.func_74800_a(nbt, new DataOutputStream(out));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return writeBytes(out.toByteArray());
	}

	public CompoundNBT func_150793_b() {
		if (bytes[readerIndex] == 0) {
			readerIndex++;
			return null;
		}
		// No size cap here; the game refuses tags over 2097152 bytes.
		ByteArrayInputStream in = new ByteArrayInputStream(bytes, readerIndex, writerIndex - readerIndex);
		try {
			CompoundNBT nbt = CompressedStreamTools.func_74794_a(new DataInputStream(in));
			readerIndex = writerIndex - in.available();
			return nbt;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
