/*
 * Returns true when the stack in slot 3 of the item handler at the given block has a func_190916_E
 * value of 0, and false when any dependency is missing. An anonymous helper looks up the tile
 * entity at the truncated position and reads that slot through the item handler capability.
 */
package braderel.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.items.CapabilityItemHandler;

import braderel.BraderelMod;

public class Slot3DisplayConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing or null coordinate or world makes the condition false. Only an absent key logs
		// a warning.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraderelMod.LOGGER.warn("Failed to load dependency x for procedure Slot3DisplayCondition!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraderelMod.LOGGER.warn("Failed to load dependency y for procedure Slot3DisplayCondition!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraderelMod.LOGGER.warn("Failed to load dependency z for procedure Slot3DisplayCondition!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraderelMod.LOGGER.warn("Failed to load dependency world for procedure Slot3DisplayCondition!");
			return false;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) (dependencies.get("x")) : (double) (dependencies.get("x"));
		double y = dependencies.get("y") instanceof Integer ? (int) (dependencies.get("y")) : (double) (dependencies.get("y"));
		double z = dependencies.get("z") instanceof Integer ? (int) (dependencies.get("z")) : (double) (dependencies.get("z"));
		IWorld world = (IWorld) dependencies.get("world");
		return new Object() {
			public int getAmount(IWorld world, BlockPos pos, int slot) {
				// A lambda cannot assign to a local variable, so the result travels in an
				// AtomicInteger that starts at 0.
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				// With no tile entity at the position, or none exposing the item handler
				// capability, the value stays 0 and the condition returns true.
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(slot).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos((int) x, (int) y, (int) z), 3) == 0;
	}
}
