/*
 * Checks the mod's items as the host builds them: food and drink effects and leftovers, armour and
 * tool values with their hammer repair rules, and that the registered music discs carry the mod's
 * sounds. Food tests go through consume, which sets the player's food level to 2 first so each
 * item's gain shows in the final level.
 */
package braderel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistries;

import braderel.item.ApplePieItem;
import braderel.item.BucketItem;
import braderel.item.BucketOfMilkItem;
import braderel.item.DiscBaroqueItem;
import braderel.item.HammerItem;
import braderel.item.JugItem;
import braderel.item.PieDishItem;
import braderel.item.RawPorkchopItem;
import braderel.item.RunitePickaxeItem;
import braderel.item.RuniteArmorItem;
import braderel.item.RuneScimitarItem;
import braderel.item.WineItem;
import braderel.item.YakHideArmorItem;
import standin.Host;

class ItemsTest {
	private final Host host = Host.load();
	private final ServerWorld world = new ServerWorld(host.server(), World.field_234918_g_, 8);

	/** A hungry player eats or drinks the item from the main hand until the use time is over. */
	private static void consume(ServerPlayerEntity player, Item item) {
		player.func_71024_bL().func_75114_a(2);
		ItemStack stack = new ItemStack(item);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		stack.func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND);
		// The 40 ticks must outlast the item's use time; a longer use would leave the item
		// unfinished and the asserts would see it still held.
		for (int i = 0; i < 40; i++)
			player.func_70071_h_();
	}

	private static boolean has(ServerPlayerEntity player, Item item) {
		return player.field_71071_by.func_70431_c(new ItemStack(item));
	}

	@Test
	void eatingAPieFeedsThePlayerAndGivesTheDishBack() {
		ServerPlayerEntity player = host.login(world, "Eater");
		consume(player, ApplePieItem.block);
		// From 2 the pie brings the level to 8, and the dish is handed back in its place.
		assertEquals(8, player.func_71024_bL().func_75116_a());
		assertFalse(has(player, ApplePieItem.block));
		assertTrue(has(player, PieDishItem.block));
	}

	@Test
	void drinksAndRawPorkRunTheirProcedures() {
		ServerPlayerEntity player = host.login(world, "Drinker");
		consume(player, WineItem.block);
		// Wine takes the level from 2 to 6 and leaves a jug; each consume resets the level to 2
		// first, so the drinks do not add up.
		assertEquals(6, player.func_71024_bL().func_75116_a());
		assertTrue(has(player, JugItem.block));
		consume(player, BucketOfMilkItem.block);
		assertTrue(has(player, BucketItem.block));
		consume(player, RawPorkchopItem.block);
		assertTrue(player.func_70644_a(Effects.field_76438_s));
	}

	@Test
	void anArmourPieceHasItsMaterialsDurabilityProtectionRepairItemTextureAndModel() {
		ArmorItem body = (ArmorItem) RuniteArmorItem.body;
		// Durability of 880 (16 * 55) for the body piece; the chest slot's armour modifiers must
		// hold exactly one value, 16.
		assertEquals(16 * 55, body.func_77612_l());
		assertEquals(16, body.func_200881_e());
		List<Double> armour = body.func_111205_h(EquipmentSlotType.CHEST).get(Attributes.field_233826_i_).stream().map(AttributeModifier::func_111164_d)
				.collect(Collectors.toList());
		assertEquals(List.of(16.0), armour);
		// Only the chest slot carries the body's modifiers.
		assertTrue(body.func_111205_h(EquipmentSlotType.HEAD).isEmpty());
		// The hammer repairs the rune body but not the yak hide body; the yak hide set also has no
		// helmet, so its holder stays null.
		assertTrue(body.func_82789_a(new ItemStack(body), new ItemStack(HammerItem.block)));
		assertFalse(YakHideArmorItem.body.func_82789_a(new ItemStack(YakHideArmorItem.body), new ItemStack(HammerItem.block)));
		assertNull(YakHideArmorItem.helmet);
		ServerPlayerEntity player = host.login(world, "Knight");
		ItemStack stack = new ItemStack(body);
		// A texture path and a model with its checked part set come back for the chest slot, even
		// with a null last argument.
		assertEquals("braderel:textures/rune_armor.png", body.getArmorTexture(stack, player, EquipmentSlotType.CHEST, null));
		BipedModel<?> model = body.getArmorModel(player, stack, EquipmentSlotType.CHEST, new BipedModel<>(1.0F));
		assertNotNull(model.field_78115_e);
	}

	@Test
	void aToolHasItsTier() {
		Item pickaxe = RunitePickaxeItem.block;
		// Pickaxe: 3122 uses, level 4 for pickaxe work and hammer repair; the scimitar below has
		// 1000 uses, the sword value 5.0 and no hammer repair.
		assertEquals(3122, pickaxe.func_77612_l());
		assertEquals(4, pickaxe.getHarvestLevel(new ItemStack(pickaxe), ToolType.PICKAXE, null, null));
		assertTrue(pickaxe.func_82789_a(new ItemStack(pickaxe), new ItemStack(HammerItem.block)));
		SwordItem scimitar = (SwordItem) RuneScimitarItem.block;
		assertEquals(1000, scimitar.func_77612_l());
		assertEquals(5.0F, scimitar.func_200894_d());
		assertFalse(scimitar.func_82789_a(new ItemStack(scimitar), new ItemStack(HammerItem.block)));
	}

	@Test
	void everyDiscCarriesItsRegisteredOsrsSound() {
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("braderel:osrs_baroque")), ((MusicDiscItem) DiscBaroqueItem.block).func_185075_h());
		// Counts every music disc item in the whole registry, so registering any other disc breaks
		// both the count of 11 and the prefix check.
		List<MusicDiscItem> discs = ForgeRegistries.ITEMS.getValues().stream().filter(item -> item instanceof MusicDiscItem).map(item -> (MusicDiscItem) item)
				.collect(Collectors.toList());
		assertEquals(11, discs.size());
		for (MusicDiscItem disc : discs)
			assertTrue(disc.func_185075_h().getRegistryName().toString().startsWith("braderel:osrs_"), disc.toString());
	}
}
