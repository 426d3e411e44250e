/*
 * Checks the mod's sixteen container types and their client screens from opening to button click.
 * Each test logs a player into a fresh world and opens a container with NetworkHooks.openGui as a
 * block would. It then takes the screen the host's Minecraft is showing. Button clicks become
 * messages recorded by BraderelMod.PACKET_HANDLER, whose fields are read by reflection, and their
 * effect is seen on a jeweller's bench placed at BENCH. Other tests render screens to read the
 * text drawn with the font, or call ContainerScreen's protected click check reflectively.
 */
package braderel.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;

import braderel.BraderelMod;
import braderel.BraderelModVariables;
import braderel.BraderelModVariables.PlayerVariables;
import braderel.item.AmuletMouldItem;
import braderel.item.DiamondCutItem;
import braderel.item.DiamondRingItem;
import braderel.item.GoldIngotItem;
import braderel.item.RingMouldItem;
import braderel.procedures.Slot3DisplayConditionProcedure;
import braderel.procedures.Slot4DisplayConditionProcedure;
import standin.Host;

class ScreensTest {
	private static final BlockPos BENCH = new BlockPos(5, 64, 5);
	/**
	 * Sixteen container ids in the braderel namespace; the registration test demands this exact
	 * count, so adding a container type means adding its name here.
	 */
	private static final String[] NAMES = {"glassblowing_gui", "hot_plate_gui", "jewelers_bench_gui", "knife_gui", "loom_gui", "needle_gui",
			"needle_2_gui", "options_window", "rune_pouch_gui", "ship_building_workbench_gui", "skills_gui", "spinning_wheel_gui",
			"strawberry_basket_gui", "tanner_gui", "tomato_basket_gui", "wine_barrel_gui"};
	/**
	 * A new instance per test method under JUnit's default lifecycle, so each test has its own
	 * host.
	 */
	private final Host host = Host.load();

	private static PlayerVariables variables(Entity entity) {
		return entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(AssertionError::new);
	}

	private ServerPlayerEntity player(String name) {
		return host.login(new ServerWorld(host.server(), World.field_234918_g_, 0L), name);
	}

	/** A jeweller's bench at BENCH: a tile entity with a six-slot item handler. */
	private static ItemStackHandler bench(World world) {
		ItemStackHandler handler = new ItemStackHandler(6);
		world.func_175690_a(BENCH, new TileEntity(null) {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
				// Only the item-handler capability returns the handler; other capabilities use the
				// default TileEntity lookup.
				return cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? LazyOptional.of(() -> handler).cast() : super.getCapability(cap, side);
			}
		});
		return handler;
	}

	/** The server opens the registered container type at the position, as a block's opener would; the client's screen. */
	private static Screen open(ServerPlayerEntity player, String name, BlockPos pos) {
		// A name that is not registered gives a null type here, and createMenu would then fail on
		// it.
		ContainerType<?> type = ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("braderel", name));
		NetworkHooks.openGui(player, new INamedContainerProvider() {
			public ITextComponent func_145748_c_() {
				return new StringTextComponent(name);
			}

			public Container createMenu(int id, PlayerInventory inventory, PlayerEntity opener) {
				// The buffer carries only the position, which the container type reads to find the
				// block it belongs to.
				return type.create(id, inventory, new PacketBuffer().func_179255_a(pos));
			}
		}, pos);
		// After openGui the client shows the matching screen, so the current screen is the one
		// just opened.
		return Minecraft.func_71410_x().field_71462_r;
	}

	private static Button button(Screen screen, int index) {
		// Throws ClassCastException if the child at that index is not a Button.
		return (Button) screen.func_231039_at__().get(index);
	}

	private static List<String> render(Screen screen) {
		List<String> drawn = Minecraft.func_71410_x().field_71466_p.getDrawnTexts();
		// The list is cleared before rendering and then returned, so callers read only the text
		// this one render draws.
		drawn.clear();
		screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
		return drawn;
	}

	private static int field(Object message, String name) throws ReflectiveOperationException {
		// Reads a declared int field of the message without setAccessible, so the field must
		// already be accessible; a missing name throws.
		return message.getClass().getDeclaredField(name).getInt(message);
	}

	@Test
	void everyContainerTypeIsRegisteredWithItsScreen() {
		// Exactly sixteen container keys may use the braderel namespace, and each named type needs
		// a screen factory.
		assertEquals(NAMES.length, ForgeRegistries.CONTAINERS.getKeys().stream().filter(key -> key.func_110624_b().equals("braderel")).count());
		for (String name : NAMES) {
			ContainerType<?> type = ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("braderel", name));
			assertNotNull(type, name);
			assertNotNull(ScreenManager.getScreenFactory(type), name);
		}
	}

	@Test
	void openingTheJewellersBenchMakesItsContainerOnTheBenchAndItsScreen() {
		ServerPlayerEntity player = player("Bench");
		ItemStackHandler bench = bench(player.field_70170_p);
		bench.setStackInSlot(0, new ItemStack(GoldIngotItem.block));
		// Gold placed before opening must show in the server container's slot 0, proving the
		// container reads the bench's handler.
		Screen screen = open(player, "jewelers_bench_gui", BENCH);
		JewelersBenchGUIGui.GuiContainerMod server = (JewelersBenchGUIGui.GuiContainerMod) player.field_71070_bA;
		// Six bench slots plus the player's 36 inventory slots.
		assertEquals(6 + 36, server.field_75151_b.size());
		assertEquals(GoldIngotItem.block, server.func_75139_a(0).func_75211_c().func_77973_b());
		JewelersBenchGUIGuiWindow window = (JewelersBenchGUIGuiWindow) screen;
		JewelersBenchGUIGui.GuiContainerMod client = window.func_212873_a_();
		// The client container is bound to the client player and to the position sent in the
		// buffer.
		assertSame(Minecraft.func_71410_x().field_71439_g, client.entity);
		assertEquals(BENCH, new BlockPos(client.x, client.y, client.z));
		assertEquals(2, screen.func_231039_at__().size());
	}

	@Test
	void theBenchsButton0CraftsTheRingThroughItsMessage() throws ReflectiveOperationException {
		ServerPlayerEntity player = player("Jeweller");
		ItemStackHandler bench = bench(player.field_70170_p);
		bench.setStackInSlot(0, new ItemStack(GoldIngotItem.block));
		bench.setStackInSlot(1, new ItemStack(DiamondCutItem.block));
		bench.setStackInSlot(2, new ItemStack(RingMouldItem.block));
		variables(player).player_crafting_level = 43;
		Screen screen = open(player, "jewelers_bench_gui", BENCH);
		// Messages are counted from before the click, so only the one this button sends is
		// examined.
		List<Object> received = BraderelMod.PACKET_HANDLER.getMessagesReceivedByServer();
		int before = received.size();
		// Button 0 sends one message with buttonID 0, and the server crafts the ring from slots 0
		// to 2 into slot 5.
		button(screen, 0).func_230930_b_();
		assertEquals(DiamondRingItem.block, bench.getStackInSlot(5).func_77973_b());
		assertTrue(bench.getStackInSlot(0).func_190926_b() && bench.getStackInSlot(1).func_190926_b());
		assertEquals(1, received.size() - before);
		assertEquals(0, field(received.get(before), "buttonID"));
		// Button 1 must leave the ring mould in slot 2.
		button(screen, 1).func_230930_b_();
		assertEquals(RingMouldItem.block, bench.getStackInSlot(2).func_77973_b());
	}

	@Test
	void theBenchsIconsForSlots3And4ShowWhileTheyAreEmpty() {
		ServerPlayerEntity player = player("Icons");
		ItemStackHandler bench = bench(player.field_70170_p);
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", BENCH.func_177958_n());
		dependencies.put("y", BENCH.func_177956_o());
		dependencies.put("z", BENCH.func_177952_p());
		// Without a "world" entry the slot 3 condition returns false.
		assertFalse(Slot3DisplayConditionProcedure.executeProcedure(dependencies));
		dependencies.put("world", player.field_70170_p);
		// With the world given, both icons show on an empty bench. Filling slot 3 hides only its
		// own icon, and filling slot 4 hides the other.
		assertTrue(Slot3DisplayConditionProcedure.executeProcedure(dependencies) && Slot4DisplayConditionProcedure.executeProcedure(dependencies));
		bench.setStackInSlot(3, new ItemStack(AmuletMouldItem.block));
		assertFalse(Slot3DisplayConditionProcedure.executeProcedure(dependencies));
		assertTrue(Slot4DisplayConditionProcedure.executeProcedure(dependencies));
		bench.setStackInSlot(4, new ItemStack(AmuletMouldItem.block));
		assertFalse(Slot4DisplayConditionProcedure.executeProcedure(dependencies));
	}

	@Test
	void aBenchWithoutATileEntityGivesItsItemsBackWhenClosed() {
		// A fresh world with nothing placed at BENCH, so the container has no tile entity to store
		// into.
		ServerPlayerEntity player = player("Unbound");
		open(player, "jewelers_bench_gui", BENCH);
		Container container = player.field_71070_bA;
		container.func_75139_a(1).func_75215_d(new ItemStack(DiamondCutItem.block));
		// Closing the container empties slot 1 and puts the diamond into the player's inventory.
		container.func_75134_a(player);
		assertTrue(container.func_75139_a(1).func_75211_c().func_190926_b());
		assertTrue(player.field_71071_by.func_70431_c(new ItemStack(DiamondCutItem.block)));
	}

	@Test
	void everyWindowsButtonsSendTheirOwnMessage() throws ReflectiveOperationException {
		ServerPlayerEntity player = player("Buttons");
		BlockPos pos = new BlockPos(1, 70, 2);
		List<Object> received = BraderelMod.PACKET_HANDLER.getMessagesReceivedByServer();
		int windows = 0;
		for (String name : NAMES) {
			Screen screen = open(player, name, pos);
			List<Integer> sent = new ArrayList<>();
			List<Integer> expected = new ArrayList<>();
			for (IGuiEventListener child : screen.func_231039_at__()) {
				int before = received.size();
				((Button) child).func_230930_b_();
				Object message = received.get(before);
				// The message class must be nested in a class whose name plus "Window" is the
				// screen's class, tying each message to its own window.
				assertEquals(screen.getClass().getName(), message.getClass().getEnclosingClass().getName() + "Window");
				assertEquals(pos, new BlockPos(field(message, "x"), field(message, "y"), field(message, "z")));
				// Expected ends as 0 to n−1, so after sorting, the sent ids must be exactly 0 to
				// n−1 with no repeats or gaps.
				expected.add(sent.size());
				sent.add(field(message, "buttonID"));
			}
			sent.sort(null);
			assertEquals(expected, sent, name);
			windows += sent.isEmpty() ? 0 : 1;
		}
		// Ten of the sixteen windows have at least one button; the other six have none.
		assertEquals(10, windows);
	}

	@Test
	void aClickInTheGapBesideAnySlotStaysInsideItsWindow() throws ReflectiveOperationException {
		// The protected outside-click check and the left and top offsets set in the screen's init
		// are reached by reflection.
		Method outside = ContainerScreen.class.getDeclaredMethod("func_195361_a", double.class, double.class, int.class, int.class, int.class);
		Field left = ContainerScreen.class.getDeclaredField("field_147003_i");
		Field top = ContainerScreen.class.getDeclaredField("field_147009_r");
		outside.setAccessible(true);
		left.setAccessible(true);
		top.setAccessible(true);
		ServerPlayerEntity player = player("Clicks");
		for (String name : NAMES) {
			ContainerScreen<?> screen = (ContainerScreen<?>) open(player, name, new BlockPos(1, 70, 2));
			int x = left.getInt(screen), y = top.getInt(screen);
			for (Slot slot : screen.func_212873_a_().field_75151_b)
				assertFalse((boolean) outside.invoke(screen, x + slot.field_75223_e + 16, y + slot.field_75221_f + 8, x, y, 0), name);
			// The window's top-left corner must be away from (0, 0), so a click there counts as
			// outside.
			assertTrue((boolean) outside.invoke(screen, 0, 0, x, y, 0), name);
		}
	}

	@Test
	void theSkillsScreenShowsThePlayersLevels() {
		ServerPlayerEntity player = player("Skills");
		variables(player).player_attack_level = 42;
		variables(player).player_hunting_cap = 555;
		variables(player).player_total_level = 1234;
		// The values are synced to the client before opening, since the screen draws from the
		// client's copy.
		variables(player).syncPlayerVariables(player);
		List<String> drawn = render(open(player, "skills_gui", BlockPos.field_177992_a));
		// Each number must appear among the drawn strings; the message shows everything that was
		// drawn.
		assertTrue(drawn.contains("42") && drawn.contains("555") && drawn.contains("1234"), drawn.toString());
	}

	@Test
	void theOptionsButtonsSetDisplayOverlayAndTheScreenShowsIt() {
		ServerPlayerEntity player = player("Options");
		Screen screen = open(player, "options_window", BlockPos.field_177992_a);
		// The overlay starts off, so the screen draws "false".
		assertTrue(render(screen).contains("false"));
		// Button 0 sets displayOverlay to true and button 1 sets it back, and each render shows
		// the new value.
		button(screen, 0).func_230930_b_();
		assertTrue(variables(player).displayOverlay);
		assertTrue(render(screen).contains("true"));
		button(screen, 1).func_230930_b_();
		assertFalse(variables(player).displayOverlay);
		assertTrue(render(screen).contains("false"));
	}
}
