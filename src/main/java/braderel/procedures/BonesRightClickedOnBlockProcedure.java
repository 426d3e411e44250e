/*
 * Rewards a player who uses bones. It grants two experience points, clears one bones item, and
 * shows a short status message. The three steps run in that order for any player entity. A
 * non-player entity passes the dependency check but triggers none of them.
 */
package braderel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

import braderel.BraderelMod;
import braderel.BraderelModElements;
import braderel.item.BonesItem;

@BraderelModElements.ModElement.Tag
public class BonesRightClickedOnBlockProcedure extends BraderelModElements.ModElement {
	public BonesRightClickedOnBlockProcedure(BraderelModElements instance) {
		super(instance, 191);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key is logged before returning. A key present with a null value returns
		// quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure BonesRightClickedOnBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_195068_e((int) 2);
		}
		if (entity instanceof PlayerEntity) {
			// The item match ignores stack data. Removal stops after one bones item, even if a
			// whole stack is held.
			ItemStack _stktoremove = new ItemStack(BonesItem.block, (int) (1));
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
					((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
		// The message goes out only where the world is not remote, that is, on the server side.
		// Passing true shows it in the action bar instead of chat.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You burried some bones")), (true));
		}
	}
}
