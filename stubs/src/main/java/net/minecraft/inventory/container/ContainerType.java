// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of container, with the factory that makes one on the client when the server opens it. */
public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
	private final ContainerType.IFactory<T> constructor;

	public ContainerType(ContainerType.IFactory<T> factory) {
		this.constructor = factory;
	}

	/** Forge's create: a factory that reads the opener's extra data gets it. */
	@SuppressWarnings("unchecked")
	public T create(int windowId, PlayerInventory playerInv, PacketBuffer extraData) {
		if (this.constructor instanceof IContainerFactory)
			return ((IContainerFactory<T>) this.constructor).create(windowId, playerInv, extraData);
		return this.constructor.create(windowId, playerInv);
	}

	public interface IFactory<T extends Container> {
		T create(int windowId, PlayerInventory inventory);
	}
}
