/*
 * Drives the mod's crafting, skill and quest procedures directly and checks what they leave
 * behind. Each test logs a player into a fresh server world and sets skill levels on the player's
 * variables capability. It places inputs either in an item handler exposed by a tile entity at
 * BENCH or in the player's hands and inventory. It then calls a procedure's executeProcedure with
 * a map naming the player, the bench coordinates and the player's world. Assertions read back
 * handler slots, inventory counts, skill xp, played sounds, advancements and potion effects.
 */
package braderel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ItemUseContext;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import braderel.BraderelModVariables.PlayerVariables;
import braderel.item.AirRuneItem;
import braderel.item.AirTalismanItem;
import braderel.item.AppleMushItem;
import braderel.item.BucketItem;
import braderel.item.CrabClawsItem;
import braderel.item.DiamondCutItem;
import braderel.item.DiamondRingItem;
import braderel.item.DragonBonesItem;
import braderel.item.GoldIngotItem;
import braderel.item.GreenAppleItem;
import braderel.item.GrimyGuamLeafItem;
import braderel.item.GuamLeafItem;
import braderel.item.HammerItem;
import braderel.item.IronDaggerItem;
import braderel.item.IronIngotItem;
import braderel.item.IronSQShieldItem;
import braderel.item.PureEssenceItem;
import braderel.item.RawBeefItem;
import braderel.item.RawChickenItem;
import braderel.item.RawPorkchopItem;
import braderel.item.RingMouldItem;
import braderel.item.RuneArrowtipsItem;
import braderel.item.RuniteIngotItem;
import braderel.item.TiaraAirItem;
import braderel.item.WaterRuneItem;
import braderel.item.WaterTalismanItem;
import braderel.potion.CrabEffectPotion;
import braderel.procedures.AppleBarrelOnBlockRightClickedProcedure;
import braderel.procedures.CleanHerbsProcedureProcedure;
import braderel.procedures.DruidicRitualQuestProcedure;
import braderel.procedures.CraftAirRunesProcedure;
import braderel.procedures.CraftWaterRunesProcedure;
import braderel.procedures.CraftDiamondJewelsProcedure;
import braderel.procedures.IronDaggerRecipeProcedure;
import braderel.procedures.IronSQShieldRecipeProcedure;
import braderel.procedures.RuneArrowtipRecipeProcedure;
import braderel.procedures.RuneMedHelmRecipeProcedure;
import standin.Host;

class CraftingProceduresTest {
	/**
	 * Every procedure call in this class is pointed at this position, and bench() places its tile
	 * entity here, so the two must stay equal.
	 */
	private static final BlockPos BENCH = new BlockPos(3, 64, 3);
	/**
	 * JUnit's default lifecycle makes a new instance per test method, so each test loads its own
	 * host.
	 */
	private final Host host = Host.load();

	private static PlayerVariables variables(Entity entity) {
		// Throws AssertionError when the capability is absent, so a missing capability fails the
		// test outright instead of giving a null to later assignments.
		return entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(AssertionError::new);
	}

	private static Map<String, Object> dependencies(Entity entity) {
		// The keys "entity", "x", "y", "z" and "world" are the names the procedures look up; a
		// missing key changes what they do, as ScreensTest shows for "world".
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("x", BENCH.func_177958_n());
		dependencies.put("y", BENCH.func_177956_o());
		dependencies.put("z", BENCH.func_177952_p());
		// The world is taken from the player, which is the same world bench() wrote to, so the
		// procedure finds the handler the test filled.
		dependencies.put("world", entity.field_70170_p);
		return dependencies;
	}

	/** A bench at BENCH in a fresh world: a tile entity whose item handler has the given number of slots. */
	private ItemStackHandler bench(ServerWorld world, int slots) {
		// The test keeps this same handler object, so slots it sets are what the procedure reads,
		// and slots the procedure changes are what the test asserts on.
		ItemStackHandler handler = new ItemStackHandler(slots);
		world.func_175690_a(BENCH, new TileEntity(null) {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
				// Only the item-handler capability is answered with the handler; every other
				// capability goes to the default TileEntity lookup.
				return cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? LazyOptional.of(() -> handler).cast() : super.getCapability(cap, side);
			}
		});
		return handler;
	}

	private ServerPlayerEntity player(String name) {
		// Each call builds a new server world with seed 0, so tests share no blocks or tile
		// entities.
		return host.login(new ServerWorld(host.server(), World.field_234918_g_, 0L), name);
	}

	private static int count(ServerPlayerEntity player, Item item) {
		// Tallies stacks whose item is exactly the given one through the inventory's
		// predicate-matching call; tests compare it before and after a procedure.
		return player.field_71071_by.func_234564_a_(stack -> stack.func_77973_b() == item, 0, player.field_71069_bz.func_234641_j_());
	}

	@Test
	void aSmithingRecipeWithSlotsHammerAndLevelMakesItsProductAndGivesXp() {
		ServerPlayerEntity player = player("Smith");
		ItemStackHandler anvil = bench(player.func_71121_q(), 14);
		anvil.setStackInSlot(1, new ItemStack(IronIngotItem.block));
		anvil.setStackInSlot(4, new ItemStack(IronIngotItem.block));
		anvil.setStackInSlot(12, new ItemStack(HammerItem.block));
		// At level 14 the dagger recipe must do nothing: output slot 13 stays empty and slot 1
		// keeps its ingot.
		variables(player).player_smithing_level = 14;
		IronDaggerRecipeProcedure.executeProcedure(dependencies(player));
		assertTrue(anvil.getStackInSlot(13).func_190926_b());
		assertEquals(1, anvil.getStackInSlot(1).func_190916_E());
		// Level 15 crafts: the two ingots in slots 1 and 4 become one dagger in slot 13, and the
		// hammer in 12 is kept. The call adds 25 smithing xp and plays two sounds in the world.
		variables(player).player_smithing_level = 15;
		IronDaggerRecipeProcedure.executeProcedure(dependencies(player));
		assertEquals(IronDaggerItem.block, anvil.getStackInSlot(13).func_77973_b());
		assertEquals(1, anvil.getStackInSlot(13).func_190916_E());
		assertTrue(anvil.getStackInSlot(1).func_190926_b() && anvil.getStackInSlot(4).func_190926_b());
		assertEquals(HammerItem.block, anvil.getStackInSlot(12).func_77973_b());
		assertEquals(25, variables(player).player_smithing_skill_xp);
		assertEquals(2, player.func_71121_q().getPlayedSounds().size());
		// Clearing the output first means the helmet recipe starts from an empty slot 13, with
		// five runite slots holding two bars each.
		anvil.setStackInSlot(13, ItemStack.field_190927_a);
		for (int slot : new int[]{0, 1, 2, 3, 5})
			anvil.setStackInSlot(slot, new ItemStack(RuniteIngotItem.block, 2));
		variables(player).player_smithing_level = 88;
		// Two calls give only one craft: the output ends at 1, and slot 0 goes from 2 to 1 just
		// once.
		RuneMedHelmRecipeProcedure.executeProcedure(dependencies(player));
		RuneMedHelmRecipeProcedure.executeProcedure(dependencies(player));
		assertEquals(1, anvil.getStackInSlot(13).func_190916_E());
		assertEquals(1, anvil.getStackInSlot(0).func_190916_E());
	}

	@Test
	void theSquareShieldIsMadeAndMultiOutputsKeepTheirStackWithin64() {
		ServerPlayerEntity player = player("Armourer");
		ItemStackHandler anvil = bench(player.func_71121_q(), 14);
		variables(player).player_smithing_level = 90;
		// Ten ingots fill slots 0 to 11 except 4 and 7, the layout the shield recipe is given
		// here.
		for (int slot = 0; slot < 12; slot++)
			if (slot != 4 && slot != 7)
				anvil.setStackInSlot(slot, new ItemStack(IronIngotItem.block));
		anvil.setStackInSlot(12, new ItemStack(HammerItem.block));
		IronSQShieldRecipeProcedure.executeProcedure(dependencies(player));
		assertEquals(IronSQShieldItem.block, anvil.getStackInSlot(13).func_77973_b());
		// Slot 3 is overwritten with two runite bars for the arrowtip recipe, and output 13 is
		// preset to test the stack limit.
		anvil.setStackInSlot(3, new ItemStack(RuniteIngotItem.block, 2));
		anvil.setStackInSlot(13, new ItemStack(RuneArrowtipsItem.block, 48));
		// A craft adds 16 here: 48 becomes 64, filling the stack exactly.
		RuneArrowtipRecipeProcedure.executeProcedure(dependencies(player));
		assertEquals(64, anvil.getStackInSlot(13).func_190916_E());
		// At 49 the same craft would reach 65, over 64, so the output stays 49. Slot 3 keeps the
		// single bar left from the first craft.
		anvil.setStackInSlot(13, new ItemStack(RuneArrowtipsItem.block, 49));
		RuneArrowtipRecipeProcedure.executeProcedure(dependencies(player));
		assertEquals(49, anvil.getStackInSlot(13).func_190916_E());
		assertEquals(1, anvil.getStackInSlot(3).func_190916_E());
	}

	@Test
	void aRuneCraftWithTalismanAndEssenceMakesRunes() {
		ServerPlayerEntity player = player("Crafter");
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(PureEssenceItem.block, 3));
		// Essence alone, with no talisman in the off hand, makes no air runes.
		CraftAirRunesProcedure.executeProcedure(dependencies(player));
		assertEquals(0, count(player, AirRuneItem.block));
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(AirTalismanItem.block));
		// With the air talisman at the starting level, one essence becomes one rune. The 3 essence
		// drop to 2, and 5 runecrafting xp is added.
		CraftAirRunesProcedure.executeProcedure(dependencies(player));
		assertEquals(1, count(player, AirRuneItem.block));
		assertEquals(2, count(player, PureEssenceItem.block));
		assertEquals(5, variables(player).player_runecrafting_skill_xp);
		variables(player).player_runecrafting_level = 11;
		// Setting the main hand replaces the 2 remaining essence with a single one, so the next
		// count comes from that one essence.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(PureEssenceItem.block));
		CraftAirRunesProcedure.executeProcedure(dependencies(player));
		// At level 11 one essence yields two runes, taking the total from 1 to 3 and leaving no
		// essence.
		assertEquals(3, count(player, AirRuneItem.block));
		assertEquals(0, count(player, PureEssenceItem.block));
		variables(player).player_runecrafting_level = 19;
		// Level 19 with the water talisman also turns one essence into two water runes.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(PureEssenceItem.block));
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(WaterTalismanItem.block));
		CraftWaterRunesProcedure.executeProcedure(dependencies(player));
		assertEquals(2, count(player, WaterRuneItem.block));
	}

	@Test
	void aTiaraDoesAsTheTalismanAndTheLevel99TierTakesNoSecondEssence() {
		ServerPlayerEntity player = player("Master");
		variables(player).player_runecrafting_level = 99;
		// The air tiara worn on the head takes the place of a held talisman; the off hand is left
		// empty.
		player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(TiaraAirItem.helmet));
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(PureEssenceItem.block, 3));
		CraftAirRunesProcedure.executeProcedure(dependencies(player));
		// At level 99 one essence gives ten runes: 3 essence leave 2, so a single essence is used
		// for all ten.
		assertEquals(10, count(player, AirRuneItem.block));
		assertEquals(2, count(player, PureEssenceItem.block));
	}

	@Test
	void diamondJewelleryIsCraftedFromItsSlots() {
		ServerPlayerEntity player = player("Jeweller");
		ItemStackHandler bench = bench(player.func_71121_q(), 6);
		// Gold in slot 0, a cut diamond in slot 1 and the ring mould in slot 2 are the inputs;
		// slot 5 is the output.
		bench.setStackInSlot(0, new ItemStack(GoldIngotItem.block));
		bench.setStackInSlot(1, new ItemStack(DiamondCutItem.block));
		bench.setStackInSlot(2, new ItemStack(RingMouldItem.block));
		variables(player).player_crafting_level = 43;
		CraftDiamondJewelsProcedure.executeProcedure(dependencies(player));
		// At crafting level 43 the ring appears in slot 5 and gold and diamond are used up. The
		// mould stays in slot 2, and 85 crafting xp is added.
		assertEquals(DiamondRingItem.block, bench.getStackInSlot(5).func_77973_b());
		assertTrue(bench.getStackInSlot(0).func_190926_b() && bench.getStackInSlot(1).func_190926_b());
		assertEquals(RingMouldItem.block, bench.getStackInSlot(2).func_77973_b());
		assertEquals(85, variables(player).player_crafting_skill_xp);
	}

	@Test
	void herbCleaningNeedsTheDruidicRitualWhichTheQuestGrants() {
		ServerPlayerEntity player = player("Druid");
		variables(player).player_herblore_level = 3;
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(GrimyGuamLeafItem.block, 2));
		// At herblore level 3 with two grimy leaves, cleaning yields nothing before the quest has
		// run.
		CleanHerbsProcedureProcedure.executeProcedure(dependencies(player));
		assertEquals(0, count(player, GuamLeafItem.block));
		// One of each of these four items goes into the inventory before the quest procedure runs.
		for (Item meat : new Item[]{RawBeefItem.block, RawChickenItem.block, RawPorkchopItem.block, Items.field_179561_bm})
			player.field_71071_by.func_70441_a(new ItemStack(meat));
		DruidicRitualQuestProcedure.executeProcedure(dependencies(player));
		// The advancement is looked up by its id on the player's server and must be complete once
		// the quest has run.
		Advancement ritual = player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("braderel:druidic_ritual"));
		assertTrue(player.func_192039_O().func_192747_a(ritual).func_192105_a());
		// The quest removes the raw beef and grants 4 quest points.
		assertEquals(0, count(player, RawBeefItem.block));
		assertEquals(4, variables(player).quest_points);
		// Xp is zeroed so that the 3 asserted below comes from this single cleaning alone.
		variables(player).player_herblore_skill_xp = 0;
		CleanHerbsProcedureProcedure.executeProcedure(dependencies(player));
		// One call cleans one of the two grimy leaves, giving one clean leaf and leaving one
		// grimy.
		assertEquals(1, count(player, GuamLeafItem.block));
		assertEquals(1, count(player, GrimyGuamLeafItem.block));
		assertEquals(3, variables(player).player_herblore_skill_xp);
	}

	@Test
	void dragonBonesUsedOnABlockGiveXp() {
		ServerPlayerEntity player = player("Bonecrusher");
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(DragonBonesItem.block, 2));
		// A hit on the top face of the block at (0, 63, 0), at (0.5, 64, 0.5), as a right-click on
		// the ground would produce.
		BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(0.5, 64, 0.5), Direction.UP, new BlockPos(0, 63, 0), false);
		// The held stack's use-on-block call runs with this context, so the item's own handler
		// awards the xp.
		player.func_184614_ca().func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, hit));
		// Two bones in hand: one is used and the player's xp field reaches 50.
		assertEquals(50, player.field_71067_cb);
		assertEquals(1, count(player, DragonBonesItem.block));
	}

	@Test
	void theAppleBarrelMakesAppleMush() {
		ServerPlayerEntity player = player("Cider");
		player.field_71071_by.func_70441_a(new ItemStack(BucketItem.block));
		// A bucket alone is not enough; no apple mush is made.
		AppleBarrelOnBlockRightClickedProcedure.executeProcedure(dependencies(player));
		assertEquals(0, count(player, AppleMushItem.block));
		player.field_71071_by.func_70441_a(new ItemStack(GreenAppleItem.block));
		// With a bucket and a green apple, one mush is made and both inputs are gone.
		AppleBarrelOnBlockRightClickedProcedure.executeProcedure(dependencies(player));
		assertEquals(1, count(player, AppleMushItem.block));
		assertEquals(0, count(player, BucketItem.block) + count(player, GreenAppleItem.block));
	}

	@Test
	void crabClawsHeldGiveTheCrabEffect() {
		ServerPlayerEntity player = player("Crab");
		// The claws sit in hotbar slot 5, which is not yet the selected slot.
		player.field_71071_by.field_70462_a.set(5, new ItemStack(CrabClawsItem.block));
		// A tick with the claws unselected must not apply the crab effect.
		player.func_70071_h_();
		assertFalse(player.func_70644_a(CrabEffectPotion.potion));
		// Selecting slot 5 puts the claws in hand, so the next tick applies the effect.
		player.field_71071_by.field_70461_c = 5;
		player.func_70071_h_();
		EffectInstance effect = player.func_70660_b(CrabEffectPotion.potion);
		// The effect's two asserted values are 1 and 60.
		assertEquals(1, effect.func_76458_c());
		assertEquals(60, effect.func_76459_b());
	}
}
