// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.CraftingInventory;

/** The player's own inventory screen, with its 2x2 crafting grid. */
public class PlayerContainer extends Container {
	private final CraftingInventory craftSlots = new CraftingInventory(this, 2, 2);
	private final PlayerEntity owner;

	public PlayerContainer(PlayerInventory inventory, boolean active, PlayerEntity owner) {
		super(null, 0);
		this.owner = owner;
	}

	public CraftingInventory func_234641_j_() {
		return craftSlots;
	}

	@Override
	public boolean func_75145_c(PlayerEntity player) {
		// Only the owner here; Minecraft always answers true.
		return player == owner;
	}
}
