// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** The NBT binary format: a named root compound, each tag written as its type id and payload. */
public class CompressedStreamTools {
	public static CompoundNBT func_74796_a(InputStream stream) throws IOException {
		try (DataInputStream input = new DataInputStream(new BufferedInputStream(new GZIPInputStream(stream)))) {
			return func_74794_a(input);
		}
	}

	public static void func_74799_a(CompoundNBT nbt, OutputStream stream) throws IOException {
		try (DataOutputStream output = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(stream)))) {
			func_74800_a(nbt, output);
		}
	}

	public static void func_74800_a(CompoundNBT nbt, DataOutput output) throws IOException {
		output.writeByte(nbt.func_74732_a());
		output.writeUTF("");
		nbt.func_74734_a(output);
	}

	public static CompoundNBT func_74794_a(DataInput input) throws IOException {
		byte type = input.readByte();
		if (type != 10)
			throw new IOException("Root tag must be a named compound tag");
		input.readUTF();
		return (CompoundNBT) read(type, input);
	}

	private static INBT read(byte type, DataInput input) throws IOException {
		// Tag types 7, 11 and 12 end in the IOException here, where the game reads byte, int and
		// long arrays; nesting also has no depth limit, while the game throws beyond 512 levels.
		switch (type) {
			case 1 :
				return ByteNBT.func_229671_a_(input.readByte());
			case 2 :
				return ShortNBT.func_229701_a_(input.readShort());
			case 3 :
				return IntNBT.func_229692_a_(input.readInt());
			case 4 :
				return LongNBT.func_229698_a_(input.readLong());
			case 5 :
				return FloatNBT.func_229689_a_(input.readFloat());
			case 6 :
				return DoubleNBT.func_229684_a_(input.readDouble());
			case 8 :
				return StringNBT.func_229705_a_(input.readUTF());
			case 9 : {
				byte elementType = input.readByte();
				int size = input.readInt();
				ListNBT list = new ListNBT();
				for (int i = 0; i < size; i++)
					list.add(read(elementType, input));
				return list;
			}
			case 10 : {
				CompoundNBT compound = new CompoundNBT();
				for (byte tagType; (tagType = input.readByte()) != 0;) {
					String key = input.readUTF();
					compound.func_218657_a(key, read(tagType, input));
				}
				return compound;
			}
			default :
				throw new IOException("Unsupported NBT tag type " + type);
		}
	}
}
