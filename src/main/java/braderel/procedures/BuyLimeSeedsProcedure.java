/*
 * Swaps one Coins1000Item for one LimeSeedsItem: executeProcedure returns unless the entity is a
 * player passing the coin check, then gives the seeds before removing one coin.
 */
package braderel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

import braderel.BraderelMod;
import braderel.BraderelModElements;
import braderel.item.Coins1000Item;
import braderel.item.LimeSeedsItem;

@BraderelModElements.ModElement.Tag
public class BuyLimeSeedsProcedure extends BraderelModElements.ModElement {
	public BuyLimeSeedsProcedure(BraderelModElements instance) {
		super(instance, 1297);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the call, but only the missing key is
		// logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity")) {
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure BuyLimeSeeds!");
			}
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!(entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Coins1000Item.block, (int) (1))))) {
			return;
		}
		if (entity instanceof PlayerEntity) {
			ItemStack _setstack = new ItemStack(LimeSeedsItem.block, (int) (1));
			_setstack.func_190920_e((int) 1);
			// Forge's giveItemToPlayer drops whatever does not fit near the player instead of
			// discarding it.
			ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
		}
		if (entity instanceof PlayerEntity) {
			// Any coin stack whose func_77973_b result is the same object matches, whatever its
			// count or extra data.
			ItemStack _stktoremove = new ItemStack(Coins1000Item.block, (int) (1));
			((PlayerEntity) entity).field_71071_by
					.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
	}
}
