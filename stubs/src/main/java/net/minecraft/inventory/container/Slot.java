// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot {
	private final int slot;
	public final IInventory field_75224_c;
	public int field_75222_d;
	public final int field_75223_e;
	public final int field_75221_f;

	public Slot(IInventory container, int slot, int x, int y) {
		this.field_75224_c = container;
		this.slot = slot;
		this.field_75223_e = x;
		this.field_75221_f = y;
	}

	public ItemStack func_75211_c() {
		return this.field_75224_c.func_70301_a(this.slot);
	}

	public boolean func_75216_d() {
		return !this.func_75211_c().func_190926_b();
	}

	public void func_75215_d(ItemStack stack) {
		this.field_75224_c.func_70299_a(this.slot, stack);
		this.func_75218_e();
	}

	public void func_75218_e() {
		this.field_75224_c.func_70296_d();
	}

	public boolean func_75214_a(ItemStack stack) {
		return true;
	}

	public int func_75219_a() {
		return this.field_75224_c.func_70297_j_();
	}

	/** A shift-click moved part of the stack away (crafting result slots count it); a plain slot has nothing to do. */
	public void func_75220_a(ItemStack oldStack, ItemStack newStack) {
	}

	/** The player took the stack out of the slot. */
	public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
		this.func_75218_e();
		return stack;
	}

	public int getSlotIndex() {
		return slot;
	}
}
