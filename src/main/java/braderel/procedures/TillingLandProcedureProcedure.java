/*
 * Replaces the block at x, y, z with FarmlandBlockBlock's default state when it is
 * Blocks.field_196658_i or Blocks.field_150346_d, then works on the entity's held stack. Any other
 * block leaves both the world and the stack untouched. The entity, coordinates and world must all
 * be present and non-null in the dependency map.
 */
package braderel.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import braderel.BraderelMod;
import braderel.block.FarmlandBlockBlock;

public class TillingLandProcedureProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure TillingLandProcedure!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraderelMod.LOGGER.warn("Failed to load dependency x for procedure TillingLandProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraderelMod.LOGGER.warn("Failed to load dependency y for procedure TillingLandProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraderelMod.LOGGER.warn("Failed to load dependency z for procedure TillingLandProcedure!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraderelMod.LOGGER.warn("Failed to load dependency world for procedure TillingLandProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates accept Integer or Double and are truncated when each BlockPos is built, so
		// 4.9 and 4 address the same block.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == Blocks.field_196658_i)
				|| ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == Blocks.field_150346_d)) {
			// The block is replaced first, so the new farmland stays even if nothing happens to
			// the held stack.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), FarmlandBlockBlock.block.func_176223_P(), 3);
			{
				// A non-living entity gets ItemStack.field_190927_a in place of a held stack.
				ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
				// func_96631_a receives 1, a fresh Random and a null entity. Only when it returns
				// true is the stack reduced by 1 and func_196085_b(0) applied.
				if (_ist.func_96631_a((int) 1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		}
	}
}
