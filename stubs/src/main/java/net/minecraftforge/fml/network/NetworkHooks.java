// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import standin.Host;

public class NetworkHooks {
	private static int containerCounter;

	/** The packet that tells clients about a new entity; nothing is sent here. */
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new IPacket<Object>() {
		};
	}

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier) {
		openGui(player, containerSupplier, buffer -> {
		});
	}

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
		openGui(player, containerSupplier, buffer -> buffer.func_179255_a(pos));
	}

	/**
	 * The server opens a container for the player: the provider makes the server's container, and the open-container
	 * message (type, window id, title and the extra data as bytes) makes the client's container through the registered
	 * type and opens its screen through the screen factory registered for that type.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
		if (player.field_70170_p.func_201670_d())
			return;
		player.field_71070_bA.func_75134_a(player);
		player.func_71053_j();
		// One window id counter serves all players, cycling 1 to 100; Forge takes the next id from
		// the player's own counter.
		containerCounter = containerCounter % 100 + 1;
		PacketBuffer extraData = new PacketBuffer();
		extraDataWriter.accept(extraData);
		Container container = containerSupplier.createMenu(containerCounter, player.field_71071_by, player);
		if (container == null)
			return;
		player.field_71070_bA = container;
		Minecraft minecraft = Minecraft.func_71410_x();
		ClientPlayerEntity client = minecraft.field_71439_g;
		ContainerType type = container.func_216957_a();
		if (player != Host.connectedPlayer() || client == null || type == null)
			return;
		ScreenManager.IScreenFactory factory = ScreenManager.getScreenFactory(type);
		if (factory == null)
			return;
		Container clientContainer = type.create(containerCounter, client.field_71071_by, new PacketBuffer(extraData.array()));
		Screen screen = factory.create(clientContainer, client.field_71071_by, containerSupplier.func_145748_c_());
		client.field_71070_bA = clientContainer;
		minecraft.func_147108_a(screen);
	}
}
