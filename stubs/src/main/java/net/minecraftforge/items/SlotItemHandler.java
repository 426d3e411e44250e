// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraftforge.items;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

/** A slot of an item handler (a tile entity's, an item's or the container's own). */
public class SlotItemHandler extends Slot {
	private static final IInventory EMPTY = new IInventory() {
		public int func_70302_i_() {
			return 0;
		}

		public boolean func_191420_l() {
			return true;
		}

		public ItemStack func_70301_a(int index) {
			return ItemStack.field_190927_a;
		}

		public ItemStack func_70298_a(int index, int count) {
			return ItemStack.field_190927_a;
		}

		public ItemStack func_70304_b(int index) {
			return ItemStack.field_190927_a;
		}

		public void func_70299_a(int index, ItemStack stack) {
		}
	};
	private final IItemHandler itemHandler;
	private final int index;

	/**
	 * Unlike Forge, removal and pickup are not passed to the handler here.
	 */
	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(EMPTY, index, xPosition, yPosition);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return !stack.func_190926_b() && itemHandler.isItemValid(index, stack);
	}

	@Override
	public ItemStack func_75211_c() {
		return itemHandler.getStackInSlot(index);
	}

	@Override
	public void func_75215_d(ItemStack stack) {
		((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
		this.func_75218_e();
	}

	@Override
	public int func_75219_a() {
		return itemHandler.getSlotLimit(index);
	}
}
