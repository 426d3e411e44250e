/*
 * Sells cabbage seeds for one Coin25Item. After confirming the player holds the coin, it gives one
 * cabbage seeds item and then removes one coin by item type. A non-player entity, or a player
 * without the coin, gets no change at all.
 */
package braderel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

import braderel.BraderelMod;
import braderel.BraderelModElements;
import braderel.item.CabbageSeedsItem;
import braderel.item.Coin25Item;

@BraderelModElements.ModElement.Tag
public class BuyCabbageSeedsProcedure extends BraderelModElements.ModElement {
	public BuyCabbageSeedsProcedure(BraderelModElements instance) {
		super(instance, 1281);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only a missing key is logged. A key explicitly set to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure BuyCabbageSeeds!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only the item type is checked, so a single coin anywhere in the inventory is enough.
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Coin25Item.block, (int) (1)))) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(CabbageSeedsItem.block, (int) (1));
				_setstack.func_190920_e(1);
				// Seeds that find no room are dropped at the player's position.
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			if (entity instanceof PlayerEntity) {
				// At most one coin is cleared. The crafting grid is searched along with the main
				// inventory.
				ItemStack _stktoremove = new ItemStack(Coin25Item.block, (int) (1));
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
	}
}
