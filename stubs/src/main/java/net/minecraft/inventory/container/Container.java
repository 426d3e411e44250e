// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
	public final List<Slot> field_75151_b = new ArrayList<>();
	private final NonNullList<ItemStack> lastSlots = NonNullList.func_191196_a();
	private final ContainerType<?> menuType;
	public final int field_75152_c;

	protected Container(ContainerType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.field_75152_c = containerId;
	}

	public ContainerType<?> func_216957_a() {
		return menuType;
	}

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = this.field_75151_b.size();
		this.field_75151_b.add(slot);
		this.lastSlots.add(ItemStack.field_190927_a);
		return slot;
	}

	public Slot func_75139_a(int index) {
		return this.field_75151_b.get(index);
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	/** Whether two stacks are of the same item with the same tag, so that one can be put onto the other. */
	public static boolean func_195929_a(ItemStack a, ItemStack b) {
		return a.func_77973_b() == b.func_77973_b() && Objects.equals(a.func_77978_p(), b.func_77978_p());
	}

	/**
	 * Does nothing here, unlike Minecraft, which drops the item on the cursor.
	 */
	public void func_75134_a(PlayerEntity player) {
	}
}
