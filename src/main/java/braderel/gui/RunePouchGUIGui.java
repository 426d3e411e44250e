/*
 * Builds a container screen over an item handler of 84 indices: 70 of them get slots that each
 * accept one rune item, and the player's 36 inventory slots follow. The constructor registers two
 * network messages and the container type, which is added to the registry by a handler on the mod
 * event bus; on the client, initElements later pairs that type with RunePouchGUIGuiWindow. When a
 * container is created, the bytes left in the packet buffer decide whether the handler comes from
 * a held item, an entity or a tile entity, or stays a fresh 84-index handler. Shift-click and
 * merge logic move stacks between the rune slots and the player inventory. For a server player,
 * closing an unbound container hands back items left in handler indices that have no slot, and the
 * two messages carry button and slot events to the server, where both handlers stop at a position
 * check.
 */
package braderel.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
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

import braderel.BraderelMod;
import braderel.BraderelModElements;
import braderel.item.AirRuneItem;
import braderel.item.AstralRuneItem;
import braderel.item.BloodRuneItem;
import braderel.item.BodyRuneItem;
import braderel.item.ChaosRuneItem;
import braderel.item.CosmicRuneItem;
import braderel.item.DeathRuneItem;
import braderel.item.EarthRuneItem;
import braderel.item.FireRuneItem;
import braderel.item.LawRuneItem;
import braderel.item.MindRuneItem;
import braderel.item.NatureRuneItem;
import braderel.item.SoulRuneItem;
import braderel.item.WaterRuneItem;

@BraderelModElements.ModElement.Tag
public class RunePouchGUIGui extends BraderelModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * Set in the element constructor before the registration handler is attached, so the handler
	 * and every GuiContainerMod constructor see a non-null value as long as that constructor has
	 * already run.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;
	public RunePouchGUIGui(BraderelModElements instance) {
		super(instance, 1407);
		// Each message is registered with its encoder, its decoding constructor and its handler;
		// the encoder and the decoder must write and read fields in the same order for a message
		// to survive the trip.
		this.elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		this.elements.addNetworkMessage(GUISlotChangedMessage.class, GUISlotChangedMessage::buffer, GUISlotChangedMessage::new,
				GUISlotChangedMessage::handler);
		// The factory passes the extra packet buffer straight through to GuiContainerMod, so the
		// bytes the sender appended can choose the backing handler.
		containerType = new ContainerType<>(new GuiContainerModFactory());
		// Registering this object subscribes its @SubscribeEvent method, so the container type is
		// added when the registry event for container types fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// The shared containerType gets the registry name rune_pouch_gui at the moment it is
			// registered.
			event.getRegistry().register(RunePouchGUIGui.containerType.setRegistryName("rune_pouch_gui"));
		}
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void initElements() {
		// runLater defers the binding to the deferred work queue, where
		// ScreenManager.func_216911_a receives the container type together with the
		// RunePouchGUIGuiWindow constructor.
		DeferredWorkQueue.runLater(() -> {
			ScreenManager.func_216911_a(containerType, RunePouchGUIGuiWindow::new);
		});
	}
	public static class GuiContainerModFactory implements IContainerFactory {
		/**
		 * Receives the window id, the player's inventory and the extra buffer, and hands all three
		 * unchanged to the GuiContainerMod constructor.
		 */
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	/**
	 * The slot list holds the 70 rune slots first (container indices 0 to 69), then 27
	 * main-inventory slots (70 to 96), then 9 hotbar slots (97 to 105); the index ranges in
	 * func_82846_b depend on this order. As a Supplier it exposes customSlots, which is keyed by
	 * handler index rather than by container index.
	 */
	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		World world;
		PlayerEntity entity;
		/**
		 * Stay 0 when no extra buffer is given; otherwise they hold the block position read from
		 * it, and slotChanged sends them with each slot message.
		 */
		int x, y, z;
		/**
		 * Starts as a private 84-index handler and is replaced when a capability is found; this
		 * happens before any slot is built, so every rune slot wraps the final handler.
		 */
		private IItemHandler internal;
		private Map<Integer, Slot> customSlots = new HashMap<>();
		/**
		 * True only when internal came from an item, entity or tile entity capability;
		 * func_75134_a hands items back only while this is false.
		 */
		private boolean bound = false;
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// Sized to cover handler indices 0 to 83, the highest of which is used by the last
			// rune slot.
			this.internal = new ItemStackHandler(84);
			BlockPos pos = null;
			if (extraData != null) {
				// A present buffer always starts with a block position; whatever remains after it
				// selects where the handler comes from.
				pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
			if (pos != null) {
				// Exactly one remaining byte is a hand selector: 0 takes the stack from
				// func_184614_ca, and any other value takes the one from func_184592_cb.
				if (extraData.readableBytes() == 1) { // bound to item
					byte hand = extraData.readByte();
					ItemStack itemstack;
					if (hand == 0)
						itemstack = this.entity.func_184614_ca();
					else
						itemstack = this.entity.func_184592_cb();
					// If the stack has no item handler capability, internal keeps the default
					// handler and bound stays false.
					itemstack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						this.internal = capability;
						this.bound = true;
					});
				} else if (extraData.readableBytes() > 1) {
					// More than one remaining byte means one padding byte, then an id read with
					// func_150792_a and looked up through world.func_73045_a; an id with no entity
					// leaves the default handler in place.
					extraData.readByte(); // drop padding
					Entity entity = world.func_73045_a(extraData.func_150792_a());
					if (entity != null)
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							this.internal = capability;
							this.bound = true;
						});
				} else { // might be bound to block
					// With nothing left after the position, the tile entity at that position
					// supplies the handler, but only if one exists and it has the capability.
					TileEntity ent = inv.field_70458_d != null ? inv.field_70458_d.field_70170_p.func_175625_s(pos) : null;
					if (ent != null)
						ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							this.internal = capability;
							this.bound = true;
						});
				}
			}
			// Rune slots form 14 columns of 5. Column k uses handler indices 6k+1 to 6k+5 at x =
			// 15 + 18k, with y = 22, 40, 58, 76 and 94, so indices 0, 6, 12 and so on up to 78 get
			// no slot. For example, column 1 is indices 7 to 11 at x = 33. Each slot's
			// func_75214_a accepts a stack only when its item is that column's rune item.
			this.customSlots.put(1, this.func_75146_a(new SlotItemHandler(internal, 1, 15, 22) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return AirRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(2, this.func_75146_a(new SlotItemHandler(internal, 2, 15, 40) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return AirRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(3, this.func_75146_a(new SlotItemHandler(internal, 3, 15, 58) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return AirRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(4, this.func_75146_a(new SlotItemHandler(internal, 4, 15, 76) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return AirRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(5, this.func_75146_a(new SlotItemHandler(internal, 5, 15, 94) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return AirRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(7, this.func_75146_a(new SlotItemHandler(internal, 7, 33, 22) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return MindRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(8, this.func_75146_a(new SlotItemHandler(internal, 8, 33, 40) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return MindRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(9, this.func_75146_a(new SlotItemHandler(internal, 9, 33, 58) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return MindRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(10, this.func_75146_a(new SlotItemHandler(internal, 10, 33, 76) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return MindRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(11, this.func_75146_a(new SlotItemHandler(internal, 11, 33, 94) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return MindRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(13, this.func_75146_a(new SlotItemHandler(internal, 13, 51, 22) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return WaterRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(14, this.func_75146_a(new SlotItemHandler(internal, 14, 51, 40) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return WaterRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(15, this.func_75146_a(new SlotItemHandler(internal, 15, 51, 58) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return WaterRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(16, this.func_75146_a(new SlotItemHandler(internal, 16, 51, 76) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return WaterRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(17, this.func_75146_a(new SlotItemHandler(internal, 17, 51, 94) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return WaterRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(19, this.func_75146_a(new SlotItemHandler(internal, 19, 69, 22) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return EarthRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(20, this.func_75146_a(new SlotItemHandler(internal, 20, 69, 40) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return EarthRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(21, this.func_75146_a(new SlotItemHandler(internal, 21, 69, 58) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return EarthRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(22, this.func_75146_a(new SlotItemHandler(internal, 22, 69, 76) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return EarthRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(23, this.func_75146_a(new SlotItemHandler(internal, 23, 69, 94) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return EarthRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(25, this.func_75146_a(new SlotItemHandler(internal, 25, 87, 22) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return FireRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(26, this.func_75146_a(new SlotItemHandler(internal, 26, 87, 40) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return FireRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(27, this.func_75146_a(new SlotItemHandler(internal, 27, 87, 58) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return FireRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(28, this.func_75146_a(new SlotItemHandler(internal, 28, 87, 76) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return FireRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(29, this.func_75146_a(new SlotItemHandler(internal, 29, 87, 94) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return FireRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(31, this.func_75146_a(new SlotItemHandler(internal, 31, 105, 22) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return BodyRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(32, this.func_75146_a(new SlotItemHandler(internal, 32, 105, 40) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return BodyRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(33, this.func_75146_a(new SlotItemHandler(internal, 33, 105, 58) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return BodyRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(34, this.func_75146_a(new SlotItemHandler(internal, 34, 105, 76) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return BodyRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(35, this.func_75146_a(new SlotItemHandler(internal, 35, 105, 94) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return BodyRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(37, this.func_75146_a(new SlotItemHandler(internal, 37, 123, 22) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return CosmicRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(38, this.func_75146_a(new SlotItemHandler(internal, 38, 123, 40) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return CosmicRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(39, this.func_75146_a(new SlotItemHandler(internal, 39, 123, 58) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return CosmicRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(40, this.func_75146_a(new SlotItemHandler(internal, 40, 123, 76) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return CosmicRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(41, this.func_75146_a(new SlotItemHandler(internal, 41, 123, 94) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return CosmicRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(43, this.func_75146_a(new SlotItemHandler(internal, 43, 141, 22) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return ChaosRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(44, this.func_75146_a(new SlotItemHandler(internal, 44, 141, 40) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return ChaosRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(45, this.func_75146_a(new SlotItemHandler(internal, 45, 141, 58) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return ChaosRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(46, this.func_75146_a(new SlotItemHandler(internal, 46, 141, 76) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return ChaosRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(47, this.func_75146_a(new SlotItemHandler(internal, 47, 141, 94) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return ChaosRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(49, this.func_75146_a(new SlotItemHandler(internal, 49, 159, 22) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return AstralRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(50, this.func_75146_a(new SlotItemHandler(internal, 50, 159, 40) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return AstralRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(51, this.func_75146_a(new SlotItemHandler(internal, 51, 159, 58) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return AstralRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(52, this.func_75146_a(new SlotItemHandler(internal, 52, 159, 76) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return AstralRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(53, this.func_75146_a(new SlotItemHandler(internal, 53, 159, 94) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return AstralRuneItem.block == stack.func_77973_b();
				}
			}));
			// Column 9 starts at handler index 55 = 6·9 + 1 and sits at x = 177 = 15 + 18·9.
			this.customSlots.put(55, this.func_75146_a(new SlotItemHandler(internal, 55, 177, 22) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return NatureRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(56, this.func_75146_a(new SlotItemHandler(internal, 56, 177, 40) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return NatureRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(57, this.func_75146_a(new SlotItemHandler(internal, 57, 177, 58) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return NatureRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(58, this.func_75146_a(new SlotItemHandler(internal, 58, 177, 76) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return NatureRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(59, this.func_75146_a(new SlotItemHandler(internal, 59, 177, 94) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return NatureRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(61, this.func_75146_a(new SlotItemHandler(internal, 61, 195, 22) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return LawRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(62, this.func_75146_a(new SlotItemHandler(internal, 62, 195, 40) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return LawRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(63, this.func_75146_a(new SlotItemHandler(internal, 63, 195, 58) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return LawRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(64, this.func_75146_a(new SlotItemHandler(internal, 64, 195, 76) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return LawRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(65, this.func_75146_a(new SlotItemHandler(internal, 65, 195, 94) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return LawRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(67, this.func_75146_a(new SlotItemHandler(internal, 67, 213, 22) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return DeathRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(68, this.func_75146_a(new SlotItemHandler(internal, 68, 213, 40) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return DeathRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(69, this.func_75146_a(new SlotItemHandler(internal, 69, 213, 58) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return DeathRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(70, this.func_75146_a(new SlotItemHandler(internal, 70, 213, 76) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return DeathRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(71, this.func_75146_a(new SlotItemHandler(internal, 71, 213, 94) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return DeathRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(73, this.func_75146_a(new SlotItemHandler(internal, 73, 231, 22) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return BloodRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(74, this.func_75146_a(new SlotItemHandler(internal, 74, 231, 40) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return BloodRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(75, this.func_75146_a(new SlotItemHandler(internal, 75, 231, 58) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return BloodRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(76, this.func_75146_a(new SlotItemHandler(internal, 76, 231, 76) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return BloodRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(77, this.func_75146_a(new SlotItemHandler(internal, 77, 231, 94) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return BloodRuneItem.block == stack.func_77973_b();
				}
			}));
			// Last column, k = 13: indices 79 to 83 at x = 249; index 83 is the highest the
			// default 84-index handler holds.
			this.customSlots.put(79, this.func_75146_a(new SlotItemHandler(internal, 79, 249, 22) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return SoulRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(80, this.func_75146_a(new SlotItemHandler(internal, 80, 249, 40) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return SoulRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(81, this.func_75146_a(new SlotItemHandler(internal, 81, 249, 58) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return SoulRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(82, this.func_75146_a(new SlotItemHandler(internal, 82, 249, 76) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return SoulRuneItem.block == stack.func_77973_b();
				}
			}));
			this.customSlots.put(83, this.func_75146_a(new SlotItemHandler(internal, 83, 249, 94) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return SoulRuneItem.block == stack.func_77973_b();
				}
			}));
			int si;
			int sj;
			// Main-inventory rows map inventory index sj + (si + 1) * 9, that is 9 to 35, onto
			// 18-pixel cells starting at (78, 114). For example, si = 1 and sj = 2 give index 20
			// at (114, 132). These slots become container indices 70 to 96.
			for (si = 0; si < 3; ++si)
				for (sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 78 + sj * 18, 114 + si * 18));
			// Hotbar indices 0 to 8 go on the row at y = 172 and become container indices 97 to
			// 105.
			for (si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 78 + si * 18, 172));
		}

		@Override
		public Map<Integer, Slot> get() {
			return customSlots;
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}

		/**
		 * Works on a copy of the clicked slot's stack so that counts can be compared afterwards. A
		 * rune slot (index below 70) sends its stack to the player slots, searched backward. A
		 * player slot first tries rune slots 0 to 69 in order. Only when nothing moved there does
		 * it try main inventory to hotbar or hotbar to main inventory, and that branch returns an
		 * empty stack whichever way it goes.
		 */
		public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
			ItemStack itemstack = ItemStack.field_190927_a;
			Slot slot = this.field_75151_b.get(index);
			if (slot != null && slot.func_75216_d()) {
				ItemStack itemstack1 = slot.func_75211_c();
				itemstack = itemstack1.func_77946_l();
				// Example: index 3 is handler index 4 (air runes); its stack is merged into
				// container slots 105 down to 70, so the hotbar is filled before the main
				// inventory.
				if (index < 70) {
					if (!this.func_75135_a(itemstack1, 70, this.field_75151_b.size(), true)) {
						return ItemStack.field_190927_a;
					}
					slot.func_75220_a(itemstack1, itemstack);
				} else if (!this.func_75135_a(itemstack1, 0, 70, false)) {
					// Indices 70 to 96 are the main inventory, so the stack goes to the hotbar,
					// searched from 105 backward; 97 and above is the hotbar, so it goes to the
					// main inventory in order.
					if (index < 97) {
						if (!this.func_75135_a(itemstack1, 97, this.field_75151_b.size(), true)) {
							return ItemStack.field_190927_a;
						}
					} else if (!this.func_75135_a(itemstack1, 70, 97, false)) {
						return ItemStack.field_190927_a;
					}

					return ItemStack.field_190927_a;
				}
				// An emptied source slot gets the empty stack set; otherwise func_75218_e is
				// called on it.
				if (itemstack1.func_190916_E() == 0) {
					slot.func_75215_d(ItemStack.field_190927_a);
				} else {
					slot.func_75218_e();
				}
				// An unchanged count means nothing moved, so an empty stack is returned; otherwise
				// func_190901_a runs with the remaining stack and the copy is returned.
				if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
					return ItemStack.field_190927_a;
				}
				slot.func_190901_a(playerIn, itemstack1);
			}
			return itemstack;
		}

		/**
		 * Makes two passes over the range [startIndex, endIndex), walking from the end when
		 * reverseDirection is set. The first pass runs only when func_77985_e holds for the stack;
		 * it tops up non-empty matching slots up to the smaller of func_75219_a and func_77976_d.
		 * The second pass puts what remains into the first empty slot that accepts it. Returns
		 * whether anything moved.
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
					// Validity is tested on the item already in the slot, so a rune slot only tops
					// up contents of its own rune; empty slots are skipped here and left for the
					// second pass.
					if (slot.func_75214_a(itemstack) && !itemstack.func_190926_b() && func_195929_a(stack, itemstack)) {
						// Example: slot holds 40, stack holds 30, limit is 64. j = 70 is over the
						// limit, so the stack shrinks by 24 to 6 and the slot is set to 64. With
						// 40 and 20 instead, j = 60 fits, so the slot gets 60 and the stack drops
						// to 0.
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
			// Restart from the proper end of the range for the second pass.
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
					// Only one empty slot receives items: the split is capped at func_75219_a and
					// the loop breaks after the first placement, so any remainder stays in stack.
					if (itemstack1.func_190926_b() && slot1.func_75214_a(stack)) {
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
		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			// After the base close logic, an unbound container returns items for a server player.
			// Each handler index that has no rune slot is extracted in full, which means 0, 6, 12
			// up to 78, plus any index from 84 up if the handler is larger.
			super.func_75134_a(playerIn);
			if (!this.bound && (playerIn instanceof ServerPlayerEntity)) {
				// When func_70089_S holds and func_193105_t does not, items go to
				// field_71071_by.func_191975_a; otherwise each stack is passed to func_71019_a.
				if (playerIn.func_70089_S() && (!(playerIn instanceof ServerPlayerEntity) || !((ServerPlayerEntity) playerIn).func_193105_t())) {
					for (int j = 0; j < internal.getSlots(); ++j) {
						// The excluded values are exactly the handler indices given rune slots in
						// the constructor, so this list and the slot setup must change together.
						if (j != 1 && j != 2 && j != 3 && j != 4 && j != 5 && j != 7 && j != 8 && j != 9 && j != 10 && j != 11 && j != 13 && j != 14 && j != 15 && j != 16 && j != 17 && j != 19 && j != 20 && j != 21 && j != 22 && j != 23 && j != 25 && j != 26 && j != 27 && j != 28 && j != 29 && j != 31 && j != 32 && j != 33 && j != 34 && j != 35 && j != 37 && j != 38 && j != 39 && j != 40 && j != 41 && j != 43 && j != 44 && j != 45 && j != 46 && j != 47 && j != 49 && j != 50 && j != 51 && j != 52 && j != 53 && j != 55 && j != 56 && j != 57 && j != 58 && j != 59 && j != 61 && j != 62 && j != 63 && j != 64 && j != 65 && j != 67 && j != 68 && j != 69 && j != 70 && j != 71 && j != 73 && j != 74 && j != 75 && j != 76 && j != 77 && j != 79 && j != 80 && j != 81 && j != 82 && j != 83)
							playerIn.field_71071_by.func_191975_a(playerIn.field_70170_p, internal.extractItem(j, internal.getStackInSlot(j).func_190916_E(), false));
					}
				} else {
					for (int i = 0; i < internal.getSlots(); ++i) {
						if (i != 1 && i != 2 && i != 3 && i != 4 && i != 5 && i != 7 && i != 8 && i != 9 && i != 10 && i != 11 && i != 13 && i != 14 && i != 15 && i != 16 && i != 17 && i != 19 && i != 20 && i != 21 && i != 22 && i != 23 && i != 25 && i != 26 && i != 27 && i != 28 && i != 29 && i != 31 && i != 32 && i != 33 && i != 34 && i != 35 && i != 37 && i != 38 && i != 39 && i != 40 && i != 41 && i != 43 && i != 44 && i != 45 && i != 46 && i != 47 && i != 49 && i != 50 && i != 51 && i != 52 && i != 53 && i != 55 && i != 56 && i != 57 && i != 58 && i != 59 && i != 61 && i != 62 && i != 63 && i != 64 && i != 65 && i != 67 && i != 68 && i != 69 && i != 70 && i != 71 && i != 73 && i != 74 && i != 75 && i != 76 && i != 77 && i != 79 && i != 80 && i != 81 && i != 82 && i != 83)
							playerIn.func_71019_a(internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false), false);
					}
				}
			}
		}

		/**
		 * Acts only when func_201670_d holds on the world: it sends the slot event with this
		 * container's position to the server and also applies handleSlotAction locally.
		 */
		private void slotChanged(int slotid, int ctype, int meta) {
			if (this.world != null && this.world.func_201670_d()) {
				BraderelMod.PACKET_HANDLER.sendToServer(new GUISlotChangedMessage(slotid, x, y, z, ctype, meta));
				handleSlotAction(entity, slotid, ctype, meta, x, y, z);
			}
		}
	}
	/**
	 * Carries a button id and a block position as four ints, 16 bytes on the wire, written and
	 * read in the order buttonID, x, y, z.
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

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork moves the handling onto the main thread queue; the packet is marked
			// handled at once, without waiting for that work.
			context.enqueueWork(() -> {
				// getSender gives the player who sent the packet; the coordinates are used exactly
				// as sent.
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
	 * Carries slot id, block position, change type and meta as six ints, 24 bytes. Both the buffer
	 * constructor and buffer() use the order slotID, x, y, z, changeType, meta, which differs from
	 * the argument order of handleSlotAction.
	 */
	public static class GUISlotChangedMessage {
		int slotID, x, y, z, changeType, meta;

		public GUISlotChangedMessage(int slotID, int x, int y, int z, int changeType, int meta) {
			this.slotID = slotID;
			this.x = x;
			this.y = y;
			this.z = z;
			this.changeType = changeType;
			this.meta = meta;
		}

		public GUISlotChangedMessage(PacketBuffer buffer) {
			this.slotID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
			this.changeType = buffer.readInt();
			this.meta = buffer.readInt();
		}

		public static void buffer(GUISlotChangedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.slotID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
			buffer.writeInt(message.changeType);
			buffer.writeInt(message.meta);
		}

		public static void handler(GUISlotChangedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				int slotID = message.slotID;
				int changeType = message.changeType;
				int meta = message.meta;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				// The arguments are reordered here to fit handleSlotAction, which takes changeType
				// and meta before the coordinates.
				handleSlotAction(entity, slotID, changeType, meta, x, y, z);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * The only step is a func_175667_e check on a BlockPos rebuilt from the sent coordinates, and
	 * the method returns early when that check fails.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
	}

	/**
	 * Reached both from the server message handler and locally from slotChanged; like the button
	 * handler, its only step is the func_175667_e check on the sent position.
	 */
	private static void handleSlotAction(PlayerEntity entity, int slotID, int changeType, int meta, int x, int y, int z) {
		World world = entity.field_70170_p;
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
	}

}
