// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraftforge.items;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityItemHandler {
	@SuppressWarnings("unchecked")
	public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = (Capability<IItemHandler>) register();

	/** Item handlers are not saved by the host, so their storage writes nothing. */
	private static Capability<?> register() {
		CapabilityManager.INSTANCE.register(IItemHandler.class, new Capability.IStorage<IItemHandler>() {
			@Override
			public INBT writeNBT(Capability<IItemHandler> capability, IItemHandler instance, Direction side) {
				// Forge's storage writes a list of the non-empty stacks with their slots.
				return null;
			}

			@Override
			public void readNBT(Capability<IItemHandler> capability, IItemHandler instance, Direction side, INBT nbt) {
			}
		}, ItemStackHandler::new);
		return CapabilityManager.INSTANCE.get(IItemHandler.class);
	}
}
