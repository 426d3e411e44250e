/*
 * Registers a slotless screen whose buttons switch one per-player setting. The constructor
 * registers a button message and creates the container type. A mod-bus handler registers that type
 * as "options_window", and the client binds it to OptionsWindowGuiWindow. On the server, button 0
 * sets the player's displayOverlay variable to true and button 1 sets it to false; after either
 * change the value is synced for that player.
 */
package braderel.gui;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;

import braderel.BraderelModElements;
import braderel.BraderelModVariables;

@BraderelModElements.ModElement.Tag
public class OptionsWindowGui extends BraderelModElements.ModElement {
	/**
	 * Static and shared; nothing in this file reads or writes it.
	 */
	public static HashMap guistate = new HashMap();
	/**
	 * Assigned only in the constructor; the registry handler, the screen binding and every
	 * container's super call read it later.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;
	public OptionsWindowGui(BraderelModElements instance) {
		super(instance, 3757);
		// buffer and the PacketBuffer constructor must keep the four ints in the same order.
		this.elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// Runs on the mod event bus during container registration and names the shared type
			// "options_window".
			event.getRegistry().register(OptionsWindowGui.containerType.setRegistryName("options_window"));
		}
	}
	/**
	 * Client only; the screen binding is deferred through DeferredWorkQueue to later in mod setup.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void initElements() {
		DeferredWorkQueue.runLater(() -> {
			ScreenManager.func_216911_a(containerType, OptionsWindowGuiWindow::new);
		});
	}
	public static class GuiContainerModFactory implements IContainerFactory {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	/**
	 * Adds no slots at all, so the screen is only buttons; the position is recorded but nothing
	 * here uses it.
	 */
	public static class GuiContainerMod extends Container {
		World world;
		PlayerEntity entity;
		int x, y, z;
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// With a null buffer the position stays 0,0,0, which only affects the loaded check on
			// button presses.
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// No block or distance check, so the window stays open anywhere.
			return true;
		}
	}
	/**
	 * Holds the button id and block position; the position is sent even though only the id picks
	 * the action.
	 */
	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		/**
		 * Queues the action with enqueueWork off the network thread, so the capability is changed
		 * there; the packet is marked handled at once.
		 */
		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Returns early if the sent position is not loaded, so a button press does nothing then.
	 * Button 0 switches the overlay on and button 1 switches it off; any other id is ignored.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			{
				boolean _setval = (boolean) true;
				// If the player lacks the capability, ifPresent skips the update and the sync;
				// otherwise the value is stored and then synced.
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.displayOverlay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (buttonID == 1) {
			{
				boolean _setval = (boolean) false;
				// Same path as button 0 but stores false, so pressing both buttons in turn leaves
				// whichever was pressed last.
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.displayOverlay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
