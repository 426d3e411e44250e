// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.inventory;

import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Unlike the game's class, setting or taking out a stack never tells the menu that the grid
 * changed.
 */
public class CraftingInventory implements IInventory {
	private final NonNullList<ItemStack> items;
	private final Container menu;

	public CraftingInventory(Container menu, int width, int height) {
		this.items = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
		this.menu = menu;
	}

	@Override
	public int func_70302_i_() {
		return items.size();
	}

	@Override
	public boolean func_191420_l() {
		return items.stream().allMatch(ItemStack::func_190926_b);
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return index >= func_70302_i_() ? ItemStack.field_190927_a : items.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		return ItemStackHelper.func_188382_a(items, index, count);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		return ItemStackHelper.func_188383_a(items, index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		items.set(index, stack);
	}
}
