// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListNBT extends AbstractList<INBT> implements INBT {
	private final List<INBT> list = new ArrayList<>();
	private byte type = 0;

	@Override
	public void func_74734_a(DataOutput output) throws IOException {
		output.writeByte(list.isEmpty() ? 0 : type);
		output.writeInt(list.size());
		for (INBT element : list)
			element.func_74734_a(output);
	}

	@Override
	public byte func_74732_a() {
		return 9;
	}

	@Override
	public ListNBT func_74737_b() {
		ListNBT copy = new ListNBT();
		for (INBT element : list)
			copy.add(element.func_74737_b());
		return copy;
	}

	@Override
	public INBT get(int index) {
		return list.get(index);
	}

	@Override
	public INBT set(int index, INBT element) {
		// Takes a tag of any type, unlike the game, which throws UnsupportedOperationException for
		// one that differs from the list's type.
		return list.set(index, element);
	}

	@Override
	public void add(int index, INBT element) {
		if (!list.isEmpty() && element.func_74732_a() != type)
			throw new UnsupportedOperationException("Trying to add tag of type " + element.func_74732_a() + " to list of " + type);
		type = element.func_74732_a();
		list.add(index, element);
	}

	@Override
	public INBT remove(int index) {
		// Emptying the list keeps type, so func_230528_d__ still returns the old id where the game
		// gives 0.
		return list.remove(index);
	}

	@Override
	public int size() {
		return list.size();
	}

	public CompoundNBT func_150305_b(int index) {
		INBT element = index >= 0 && index < size() ? list.get(index) : null;
		return element instanceof CompoundNBT ? (CompoundNBT) element : new CompoundNBT();
	}

	public int func_186858_c(int index) {
		INBT element = index >= 0 && index < size() ? list.get(index) : null;
		return element instanceof IntNBT ? ((IntNBT) element).func_150287_d() : 0;
	}

	public double func_150309_d(int index) {
		INBT element = index >= 0 && index < size() ? list.get(index) : null;
		return element instanceof DoubleNBT ? ((DoubleNBT) element).func_150286_g() : 0;
	}

	public String func_150307_f(int index) {
		return index >= 0 && index < size() ? list.get(index).func_150285_a_() : "";
	}

	public int func_230528_d__() {
		return type;
	}
}
