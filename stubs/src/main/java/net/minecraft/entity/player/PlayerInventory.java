// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class PlayerInventory implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> compartments = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	public int field_70461_c;
	public final PlayerEntity field_70458_d;
	private ItemStack carried = ItemStack.field_190927_a;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
	}

	public int func_70447_i() {
		for (int i = 0; i < field_70462_a.size(); ++i)
			if (field_70462_a.get(i).func_190926_b())
				return i;
		return -1;
	}

	/** Puts the stack into the inventory: onto like stacks first, then into free slots; what stays in the stack did not fit. */
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); ++i) {
			ItemStack slot = field_70462_a.get(i);
			if (!slot.func_190926_b() && slot.func_77969_a(stack) && slot.func_77985_e() && slot.func_190916_E() < slot.func_77976_d()) {
				int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
				slot.func_190917_f(moved);
				stack.func_190918_g(moved);
			}
		}
		while (!stack.func_190926_b()) {
			int free = this.func_70447_i();
			if (free < 0)
				return false;
			field_70462_a.set(free, stack.func_77979_a(Math.min(stack.func_190916_E(), stack.func_77976_d())));
		}
		return true;
	}

	public void func_191975_a(World world, ItemStack stack) {
		if (!world.field_72995_K && !this.func_70441_a(stack))
			this.field_70458_d.func_71019_a(stack, false);
	}

	public void func_184437_d(ItemStack stack) {
		for (NonNullList<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); ++i)
				if (list.get(i) == stack) {
					list.set(i, ItemStack.field_190927_a);
					return;
				}
	}

	public boolean func_70431_c(ItemStack stack) {
		for (List<ItemStack> list : compartments)
			for (ItemStack item : list)
				if (!item.func_190926_b() && item.func_77969_a(stack))
					return true;
		return false;
	}

	public int func_234564_a_(Predicate<ItemStack> predicate, int max, IInventory craftSlots) {
		boolean countOnly = max == 0;
		int total = ItemStackHelper.func_233535_a_(this, predicate, max, countOnly);
		total += ItemStackHelper.func_233535_a_(craftSlots, predicate, max - total, countOnly);
		total += ItemStackHelper.func_233534_a_(this.carried, predicate, max - total, countOnly);
		if (this.carried.func_190926_b())
			this.carried = ItemStack.field_190927_a;
		return total;
	}

	/**
	 * Forge's inventory also calls the armor tick of each worn armor item here; this stub does
	 * not.
	 */
	public void func_70429_k() {
		for (NonNullList<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); ++i)
				if (!list.get(i).func_190926_b())
					list.get(i).func_77945_a(this.field_70458_d.field_70170_p, this.field_70458_d, i, this.field_70461_c == i);
	}

	@Override
	public int func_70302_i_() {
		return field_70462_a.size() + field_70460_b.size() + field_184439_c.size();
	}

	@Override
	public boolean func_191420_l() {
		for (List<ItemStack> list : compartments)
			for (ItemStack item : list)
				if (!item.func_190926_b())
					return false;
		return true;
	}

	private NonNullList<ItemStack> compartment(int index) {
		for (NonNullList<ItemStack> list : compartments) {
			if (index < list.size())
				return list;
			index -= list.size();
		}
		return null;
	}

	private int indexIn(int index) {
		for (NonNullList<ItemStack> list : compartments) {
			if (index < list.size())
				return index;
			index -= list.size();
		}
		return index;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		NonNullList<ItemStack> list = compartment(index);
		return list == null ? ItemStack.field_190927_a : list.get(indexIn(index));
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		NonNullList<ItemStack> list = compartment(index);
		return list == null ? ItemStack.field_190927_a : ItemStackHelper.func_188382_a(list, indexIn(index), count);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		NonNullList<ItemStack> list = compartment(index);
		return list == null ? ItemStack.field_190927_a : ItemStackHelper.func_188383_a(list, indexIn(index));
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		NonNullList<ItemStack> list = compartment(index);
		if (list != null)
			list.set(indexIn(index), stack);
	}

	public ItemStack func_70445_o() {
		return carried;
	}

	public void func_70437_b(ItemStack stack) {
		this.carried = stack;
	}
}
