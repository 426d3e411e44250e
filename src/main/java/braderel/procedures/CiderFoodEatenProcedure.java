/*
 * Gives a player who finishes this food a single BeerGlassItem stack through ItemHandlerHelper;
 * non-player entities receive nothing and no state is kept.
 */
package braderel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

import braderel.BraderelMod;
import braderel.item.BeerGlassItem;

public class CiderFoodEatenProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only an absent entity key is logged; a null value under the key ends the call quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure CiderFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			ItemStack _setstack = new ItemStack(BeerGlassItem.block, (int) (1));
			_setstack.func_190920_e(1);
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
		}
	}
}
