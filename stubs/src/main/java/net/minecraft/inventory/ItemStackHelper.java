// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.inventory;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

public class ItemStackHelper {
	public static ItemStack func_188382_a(List<ItemStack> stacks, int index, int count) {
		return index >= 0 && index < stacks.size() && !stacks.get(index).func_190926_b() && count > 0 ? stacks.get(index).func_77979_a(count) : ItemStack.field_190927_a;
	}

	public static ItemStack func_188383_a(List<ItemStack> stacks, int index) {
		return index >= 0 && index < stacks.size() ? stacks.set(index, ItemStack.field_190927_a) : ItemStack.field_190927_a;
	}

	/** Counts the matching items, or takes up to max of them (max -1: all) when countOnly is false. */
	public static int func_233535_a_(IInventory inventory, Predicate<ItemStack> predicate, int max, boolean countOnly) {
		int total = 0;
		for (int i = 0; i < inventory.func_70302_i_(); ++i) {
			ItemStack stack = inventory.func_70301_a(i);
			int taken = func_233534_a_(stack, predicate, max - total, countOnly);
			if (taken > 0 && !countOnly && stack.func_190926_b())
				inventory.func_70299_a(i, ItemStack.field_190927_a);
			total += taken;
		}
		return total;
	}

	public static int func_233534_a_(ItemStack stack, Predicate<ItemStack> predicate, int max, boolean countOnly) {
		if (stack.func_190926_b() || !predicate.test(stack))
			return 0;
		if (countOnly)
			return stack.func_190916_E();
		int taken = max < 0 ? stack.func_190916_E() : Math.min(max, stack.func_190916_E());
		stack.func_190918_g(taken);
		return taken;
	}
}
