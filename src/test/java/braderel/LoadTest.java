/*
 * Loads the host and checks that the mod's elements were built, that an item element's
 * registration fills its static holder, and that a sound and the player capability were set up.
 */
package braderel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import braderel.item.GrapeItem;
import standin.Host;

class LoadTest {
	@Test
	void theHostBuildsTheElementsRegistersWhatTheyAddAndFillsTheHolders() {
		BraderelMod mod = (BraderelMod) Host.load().mod();
		assertTrue(mod.elements.getElements().stream().anyMatch(element -> element instanceof GrapeItem));
		assertEquals(GrapeItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("braderel:grape")));
		// The equality above would also pass with both sides null, so the holder is checked on its
		// own.
		assertNotNull(GrapeItem.block);
		assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation("braderel:osrs_baroque")));
		assertNotNull(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY);
	}
}
