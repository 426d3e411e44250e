// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraftforge.fml.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import standin.Host;

/**
 * A loop-back channel between the one client and the server: each message is encoded to bytes with its index,
 * decoded again, and handed to its handler on the receiving side.
 */
public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Integer, Codec<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, Integer> byClass = new HashMap<>();
	private final List<Object> receivedByServer = new ArrayList<>();

	private static class Codec<MSG> {
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

		Codec(BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}
	}

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (byIndex.containsKey(index))
			throw new IllegalArgumentException("Message index " + index + " is already used on channel " + name);
		byIndex.put(index, new Codec<>(encoder, decoder, messageConsumer));
		byClass.put(messageType, index);
	}

	public <MSG> void sendToServer(MSG message) {
		deliver(message, NetworkDirection.PLAY_TO_SERVER, Host.connectedPlayer());
	}

	/** Only the connected player has a client here; a message for any other player has nowhere to go. */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		if (target.getTarget() != null && target.getTarget() == Host.connectedPlayer())
			deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}

	/** The messages the server received from the client, as decoded from their bytes, in order. */
	public List<Object> getMessagesReceivedByServer() {
		return receivedByServer;
	}

	@SuppressWarnings("unchecked")
	private <MSG> void deliver(MSG message, NetworkDirection direction, ServerPlayerEntity sender) {
		Integer index = byClass.get(message.getClass());
		if (index == null)
			throw new IllegalArgumentException("Message " + message.getClass() + " is not registered on channel " + name);
		PacketBuffer out = new PacketBuffer();
		out.writeByte(index);
		((Codec<MSG>) byIndex.get(index)).encoder.accept(message, out);
		PacketBuffer in = new PacketBuffer(out.array());
		Codec<Object> codec = (Codec<Object>) byIndex.get(in.readByte() & 255);
		Object decoded = codec.decoder.apply(in);
		if (direction == NetworkDirection.PLAY_TO_SERVER)
			receivedByServer.add(decoded);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		// The handler runs before the send returns, on the sender's thread; Forge hands the
		// message over later, on the receiving side's network thread.
		codec.handler.accept(decoded, () -> context);
	}
}
