/*
 * Checks sixteen positions around a sapling and, when every one holds the block named by
 * Blocks.field_150350_a, replaces the sapling position with that block's default state and places
 * the braderel:runecraft_tree_oak structure template over it. Placement needs a ServerWorld; on
 * other worlds only the replacement happens.
 */
package braderel.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

import braderel.BraderelMod;

public class OakSaplingUpdateTickProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Missing keys end the call; only an absent key is logged, and a null value is skipped
		// quietly.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraderelMod.LOGGER.warn("Failed to load dependency x for procedure OakSaplingUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraderelMod.LOGGER.warn("Failed to load dependency y for procedure OakSaplingUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraderelMod.LOGGER.warn("Failed to load dependency z for procedure OakSaplingUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraderelMod.LOGGER.warn("Failed to load dependency world for procedure OakSaplingUpdateTick!");
			return;
		}
		// Integer or Double coordinates are accepted; each is later truncated with (int) when
		// block positions are built, so 10.7 becomes 10.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Grow only when the ring around the sapling is clear at its level and four blocks up
		if (Blocks.field_150350_a == world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 0), (int) z)).func_177230_c()
				&& Blocks.field_150350_a == world.func_180495_p(new BlockPos((int) (x + -1), (int) (y + 0), (int) z)).func_177230_c()
				&& Blocks.field_150350_a == world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 0), (int) (z + 1))).func_177230_c()
				&& Blocks.field_150350_a == world.func_180495_p(new BlockPos((int) (x + 0), (int) (y + 0), (int) (z + 1))).func_177230_c()
				&& Blocks.field_150350_a == world.func_180495_p(new BlockPos((int) (x + -1), (int) (y + 0), (int) (z + 1))).func_177230_c()
				&& Blocks.field_150350_a == world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 0), (int) (z + (-1)))).func_177230_c()
				&& Blocks.field_150350_a == world.func_180495_p(new BlockPos((int) (x + -1), (int) (y + 0), (int) (z + (-1)))).func_177230_c()
				&& Blocks.field_150350_a == world.func_180495_p(new BlockPos((int) (x + 0), (int) (y + 0), (int) (z + (-1)))).func_177230_c()
				&& Blocks.field_150350_a == world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 4), (int) z)).func_177230_c()
				&& Blocks.field_150350_a == world.func_180495_p(new BlockPos((int) (x + -1), (int) (y + 4), (int) z)).func_177230_c()
				&& Blocks.field_150350_a == world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 4), (int) (z + 1))).func_177230_c()
				&& Blocks.field_150350_a == world.func_180495_p(new BlockPos((int) (x + 0), (int) (y + 4), (int) (z + 1))).func_177230_c()
				&& Blocks.field_150350_a == world.func_180495_p(new BlockPos((int) (x + -1), (int) (y + 4), (int) (z + 1))).func_177230_c()
				&& Blocks.field_150350_a == world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 4), (int) (z + (-1)))).func_177230_c()
				&& Blocks.field_150350_a == world.func_180495_p(new BlockPos((int) (x + -1), (int) (y + 4), (int) (z + (-1)))).func_177230_c()
				&& Blocks.field_150350_a == world.func_180495_p(new BlockPos((int) (x + 0), (int) (y + 4), (int) (z + (-1)))).func_177230_c()) {
			// Reached only when all sixteen cells passed: for a sapling at (10, 64, 10) they are x
			// and z from 9 to 11 at y 64 and y 68, minus the two centre cells, which are never
			// tested. The sapling cell is replaced first, with flag 3, so it is cleared even if
			// the template below fails to load.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			if (world instanceof ServerWorld) {
				// The template is looked up by its braderel name; a null result leaves the cleared
				// spot with no structure placed.
				Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("braderel", "runecraft_tree_oak"));
				// The origin is shifted by -1 on x and z, so for the sapling above the template's
				// corner sits at (9, 64, 9) and the sapling cell falls at the template's local (1,
				// 0, 1). It is placed with no rotation and no mirroring.
				if (template != null)
					template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x + -1), (int) y, (int) (z + -1)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
							((World) world).field_73012_v);
			}
		}
	}
}
