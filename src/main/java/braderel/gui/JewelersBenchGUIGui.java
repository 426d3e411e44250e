/*
 * Builds a six-slot bench screen and links its server and client sides. The constructor registers
 * a button message and creates the container type. A mod-bus handler registers that type as
 * "jewelers_bench_gui", and the client pairs it with JewelersBenchGUIGuiWindow. The container
 * reads a block position from the open packet. If the block entity there offers an item-handler
 * capability, the container's six slots use that handler; otherwise they use a temporary handler
 * whose items go back to the player on close. Button 0, sent as a ButtonPressedMessage, runs
 * CraftDiamondJewelsProcedure on the server with the player, position and world.
 */
package braderel.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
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
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

import braderel.BraderelModElements;
import braderel.procedures.CraftDiamondJewelsProcedure;

@BraderelModElements.ModElement.Tag
public class JewelersBenchGUIGui extends BraderelModElements.ModElement {
	/**
	 * Static and shared by every instance; nothing in this file reads or writes it.
	 */
	public static HashMap guistate = new HashMap();
	/**
	 * Assigned only in the constructor, then read by the registry handler, the client screen
	 * binding and every container's super call, so the constructor must run before any of those.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;
	public JewelersBenchGUIGui(BraderelModElements instance) {
		super(instance, 3752);
		// The encoder, decoder and handler registered here must agree: buffer writes four ints in
		// the same order the PacketBuffer constructor reads them.
		this.elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		// Registry events are posted on the mod event bus, so the handler is subscribed there for
		// registerContainer to be called.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// Gives the one shared container type its registry name before registration;
			// containerType must already be non-null here.
			event.getRegistry().register(JewelersBenchGUIGui.containerType.setRegistryName("jewelers_bench_gui"));
		}
	}
	/**
	 * Client only: binds the container type to its screen class, deferred through
	 * DeferredWorkQueue so it runs later in mod setup rather than during element construction.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void initElements() {
		DeferredWorkQueue.runLater(() -> {
			ScreenManager.func_216911_a(containerType, JewelersBenchGUIGuiWindow::new);
		});
	}
	/**
	 * Builds containers from the open packet; extraData is passed straight through and is where
	 * the constructor finds the block position.
	 */
	public static class GuiContainerModFactory implements IContainerFactory {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	/**
	 * Container indices 0-5 are the bench slots, 6-32 the 27 main-inventory slots and 33-41 the
	 * hotbar; the transfer and merge code below depends on these bounds.
	 */
	public static class GuiContainerMod extends Container {
		World world;
		PlayerEntity entity;
		int x, y, z;
		/**
		 * Starts as a private six-slot handler and is swapped for the block entity's handler when
		 * one is found; bound records which case applies.
		 */
		private IItemHandler internal;
		private boolean bound = false;
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			this.internal = new ItemStackHandler(6);
			// With a null buffer the position stays 0,0,0 and the container remains unbound.
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
				TileEntity ent = this.world.func_175625_s(pos);
				// If there is no block entity, or it lacks the capability, the private handler
				// stays, so its items exist only as long as this container.
				if (ent != null)
					ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						this.internal = capability;
						this.bound = true;
					});
			}
			// Handler indices 0 to 5 become container indices 0 to 5 in the order added; slot 3
			// has a negative x offset.
			this.func_75146_a(new SlotItemHandler(internal, 0, 162, 15));
			this.func_75146_a(new SlotItemHandler(internal, 1, 76, 11));
			this.func_75146_a(new SlotItemHandler(internal, 2, 100, 26));
			this.func_75146_a(new SlotItemHandler(internal, 3, -17, 11));
			this.func_75146_a(new SlotItemHandler(internal, 4, 5, 11));
			this.func_75146_a(new SlotItemHandler(internal, 5, 100, 54));
			int si;
			int sj;
			// Player inventory indices 9-35 fill container indices 6-32; for example si=1, sj=0
			// gives inventory index 18 drawn at x=9, y=128.
			for (si = 0; si < 3; ++si)
				for (sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 9 + sj * 18, 110 + si * 18));
			// Hotbar indices 0-8 become container indices 33-41, in one row at y=168.
			for (si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 9 + si * 18, 168));
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// An unbound container has no block to leave, so it is always usable.
			if (!this.bound)
				return true;
			// Needs the block entity still present and the player's squared distance to the block
			// centre at most 64, that is within 8 blocks.
			return this.world.func_175625_s(new BlockPos(this.x, this.y, this.z)) != null
					&& player.func_70092_e(this.x + 0.5D, this.y + 0.5D, this.z + 0.5D) <= 64.0D;
		}

		/**
		 * Shift-click routing. A bench slot (index below 6) sends its stack to the player
		 * inventory, filling from the hotbar end first. A player slot tries the bench first;
		 * failing that, it moves between the main inventory and the hotbar. Returns a copy of the
		 * original stack, or the empty stack when nothing moved.
		 */
		public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
			ItemStack itemstack = ItemStack.field_190927_a;
			Slot slot = this.field_75151_b.get(index);
			if (slot != null && slot.func_75216_d()) {
				ItemStack itemstack1 = slot.func_75211_c();
				// Keeps the starting count so the end can tell whether anything moved.
				itemstack = itemstack1.func_77946_l();
				if (index < 6) {
					if (!this.func_75135_a(itemstack1, 6, this.field_75151_b.size(), true)) {
						return ItemStack.field_190927_a;
					}
					slot.func_75220_a(itemstack1, itemstack);
				} else if (!this.func_75135_a(itemstack1, 0, 6, false)) {
					// Main-inventory slots (6-32) go to the hotbar and hotbar slots (33-41) to the
					// main inventory; either way the empty stack is returned.
					if (index < 33) {
						if (!this.func_75135_a(itemstack1, 33, this.field_75151_b.size(), true)) {
							return ItemStack.field_190927_a;
						}
					} else if (!this.func_75135_a(itemstack1, 6, 33, false)) {
						return ItemStack.field_190927_a;
					}

					return ItemStack.field_190927_a;
				}
				// A fully moved stack clears the slot; a partly moved one only marks it changed.
				if (itemstack1.func_190916_E() == 0) {
					slot.func_75215_d(ItemStack.field_190927_a);
				} else {
					slot.func_75218_e();
				}
				// An unchanged count means no item moved, so the empty stack is returned.
				if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
					return ItemStack.field_190927_a;
				}
				slot.func_190901_a(playerIn, itemstack1);
			}
			return itemstack;
		}

		/**
		 * Merges stack into container slots from startIndex up to, but not including, endIndex,
		 * walking backwards when reverseDirection is set. The first pass runs only for stackable
		 * items and tops up non-empty matching slots to the lower of the slot's limit and the
		 * stack's limit. The second pass places what is left into the first empty slot that
		 * accepts it. stack is reduced in place, and the result is true if any item moved.
		 */
		protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
			boolean flag = false;
			int i = startIndex;
			if (reverseDirection) {
				i = endIndex - 1;
			}
			if (stack.func_77985_e()) {
				while (!stack.func_190926_b()) {
					if (reverseDirection) {
						if (i < startIndex) {
							break;
						}
					} else if (i >= endIndex) {
						break;
					}
					Slot slot = this.field_75151_b.get(i);
					ItemStack itemstack = slot.func_75211_c();
					if (slot.func_75214_a(itemstack) && !itemstack.func_190926_b() && func_195929_a(stack, itemstack)) {
						// Example: the slot holds 40, 30 come in and the limit is 64, so j=70
						// exceeds the limit; the incoming stack loses 24 and keeps 6, and the slot
						// fills to 64.
						int j = itemstack.func_190916_E() + stack.func_190916_E();
						int maxSize = Math.min(slot.func_75219_a(), stack.func_77976_d());
						if (j <= maxSize) {
							stack.func_190920_e(0);
							itemstack.func_190920_e(j);
							slot.func_75215_d(itemstack);
							flag = true;
						} else if (itemstack.func_190916_E() < maxSize) {
							stack.func_190918_g(maxSize - itemstack.func_190916_E());
							itemstack.func_190920_e(maxSize);
							slot.func_75215_d(itemstack);
							flag = true;
						}
					}
					if (reverseDirection) {
						--i;
					} else {
						++i;
					}
				}
			}
			// Only one empty slot is filled before the loop breaks, so anything past that slot's
			// limit stays in stack.
			if (!stack.func_190926_b()) {
				if (reverseDirection) {
					i = endIndex - 1;
				} else {
					i = startIndex;
				}
				while (true) {
					if (reverseDirection) {
						if (i < startIndex) {
							break;
						}
					} else if (i >= endIndex) {
						break;
					}
					Slot slot1 = this.field_75151_b.get(i);
					ItemStack itemstack1 = slot1.func_75211_c();
					if (itemstack1.func_190926_b() && slot1.func_75214_a(stack)) {
						// Splits off at most the slot's limit: 80 items into a slot limited to 64
						// places 64 and leaves 16 in stack.
						if (stack.func_190916_E() > slot1.func_75219_a()) {
							slot1.func_75215_d(stack.func_77979_a(slot1.func_75219_a()));
						} else {
							slot1.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
						}
						slot1.func_75218_e();
						flag = true;
						break;
					}
					if (reverseDirection) {
						--i;
					} else {
						++i;
					}
				}
			}
			return flag;
		}
		/**
		 * Runs only on the server for an unbound container, whose private handler would otherwise
		 * lose its items. A living, still-connected player gets each slot's items back in their
		 * inventory; otherwise the items are dropped. A bound container skips this because its
		 * items stay in the block entity.
		 */
		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			super.func_75134_a(playerIn);
			if (!this.bound && (playerIn instanceof ServerPlayerEntity)) {
				if (playerIn.func_70089_S() && !((ServerPlayerEntity) playerIn).func_193105_t()) {
					for (int j = 0; j < internal.getSlots(); ++j)
						playerIn.field_71071_by.func_191975_a(playerIn.field_70170_p, internal.extractItem(j, internal.getStackInSlot(j).func_190916_E(), false));
				} else {
					for (int i = 0; i < internal.getSlots(); ++i)
						playerIn.func_71019_a(internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false), false);
				}
			}
		}
	}
	/**
	 * Carries the pressed button id and the block position from client to server.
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
		 * Queues the action with enqueueWork instead of running it on the network thread; the
		 * sender is the player who pressed the button.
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
	 * Returns at once if the block at the client-sent position is not loaded. Button 0 passes the
	 * player, x, y, z and world to CraftDiamondJewelsProcedure in a map keyed by those names; any
	 * other id is ignored.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				CraftDiamondJewelsProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
