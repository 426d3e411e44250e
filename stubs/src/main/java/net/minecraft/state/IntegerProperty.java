// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

public class IntegerProperty extends Property<Integer> {
	private final List<Integer> values = new ArrayList<>();

	protected IntegerProperty(String name, int min, int max) {
		super(name, Integer.class);
		// Unlike Minecraft, which throws for min below 0 or max not above min, no range check
		// here.
		for (int i = min; i <= max; i++)
			values.add(i);
	}

	public static IntegerProperty func_177719_a(String name, int min, int max) {
		return new IntegerProperty(name, min, max);
	}

	@Override
	public Collection<Integer> func_177700_c() {
		return values;
	}

	@Override
	public String func_177702_a(Integer value) {
		return value.toString();
	}

	@Override
	public Optional<Integer> func_185929_b(String value) {
		try {
			Integer parsed = Integer.valueOf(value);
			return values.contains(parsed) ? Optional.of(parsed) : Optional.empty();
		} catch (NumberFormatException e) {
			return Optional.empty();
		}
	}
}
