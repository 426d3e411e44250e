/*
 * Moves one berry bush at a block position from its stage-2 block to either its stage-3 block or
 * its diseased block, chosen at random and weighted by which farmland block lies directly beneath
 * it. The single static method takes the position and world from a string-keyed map and then runs
 * six near-identical sections, one per berry kind. Each section reads the block at the position,
 * then the block below, then rolls. Only that position is ever changed; nothing is returned and no
 * state is kept between calls.
 */
package braderel.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import braderel.BraderelMod;
import braderel.block.CadavaberryDiseasedPlantBlock;
import braderel.block.CadavaberryStage2Block;
import braderel.block.CadavaberryStage3Block;
import braderel.block.DwellberryDiseasedPlantBlock;
import braderel.block.DwellberryStage2Block;
import braderel.block.DwellberryStage3Block;
import braderel.block.FarmlandBlockBlock;
import braderel.block.FertilizedFarmlandBlock;
import braderel.block.JangerberryDiseasedPlantBlock;
import braderel.block.JangerberryStage2Block;
import braderel.block.JangerberryStage3Block;
import braderel.block.PoisionIvyBerryDiseasedPlantBlock;
import braderel.block.PoisonIvyBerryStage2Block;
import braderel.block.PoisonIvyBerryStage3Block;
import braderel.block.RedberryDiseasedPlantBlock;
import braderel.block.RedberryStage2Block;
import braderel.block.RedberryStage3Block;
import braderel.block.WhiteberryDiseasedPlantBlock;
import braderel.block.WhiteberryStage2Block;
import braderel.block.WhiteberryStage3Block;

public class BushesGrowStage3Procedure {
	/**
	 * Needs the keys x, y, z and world in the map. A section whose stage-2 block is not at the
	 * position, or which finds neither of its two farmland blocks below, leaves the world
	 * untouched.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each key is checked in turn. A missing key logs a warning and returns, while a key
		// present with a null value returns silently; in both cases the world is not touched.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraderelMod.LOGGER.warn("Failed to load dependency x for procedure BushesGrowStage3!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraderelMod.LOGGER.warn("Failed to load dependency y for procedure BushesGrowStage3!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraderelMod.LOGGER.warn("Failed to load dependency z for procedure BushesGrowStage3!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraderelMod.LOGGER.warn("Failed to load dependency world for procedure BushesGrowStage3!");
			return;
		}
		// Coordinates must be Integer or Double, since any other boxed type, such as Long, fails
		// the cast. Each later use truncates toward zero with (int), so x = 3.9 gives block 3 and
		// x = -0.5 gives block 0, not -1.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world value must be an IWorld or this cast throws.
		IWorld world = (IWorld) dependencies.get("world");
		// Every section reads the block at the position again rather than caching it, so it sees
		// anything an earlier section wrote there during this call.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == RedberryStage2Block.block) {
			// The block one below is read separately here and again for the fertilized check. The
			// branches only write the upper position, so both reads see the same block below.
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == FarmlandBlockBlock.block) {
				// On plain farmland, a first draw below 0.5 makes the bush diseased (50%).
				// Otherwise a fresh second draw below 0.5 moves it to stage 3 (0.5 × 0.5 = 25%),
				// and the remaining 25% leaves the stage-2 bush in place.
				if (Math.random() < 0.5) {
					// Each change makes two writes in a row, both with flag value 3: first the
					// default state of Blocks.field_150350_a, then the default state of the new
					// plant block, so the position ends up holding the new plant.
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), RedberryDiseasedPlantBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), RedberryStage3Block.block.func_176223_P(), 3);
				}
			}
			// Fertilized farmland lowers the disease threshold: 15% diseased, then 0.85 × 0.5 =
			// 42.5% stage 3, and 42.5% no change.
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == FertilizedFarmlandBlock.block) {
				// Same pair of writes as above; only the first threshold differs from the
				// plain-farmland branch.
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), RedberryDiseasedPlantBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), RedberryStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Same steps and thresholds as the redberry section, applied to the Cadavaberry stage-2,
		// stage-3 and diseased blocks.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == CadavaberryStage2Block.block) {
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), CadavaberryDiseasedPlantBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), CadavaberryStage3Block.block.func_176223_P(), 3);
				}
			}
			// Fertilized case for Cadavaberry, with the same 15% / 42.5% / 42.5% split.
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), CadavaberryDiseasedPlantBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), CadavaberryStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Dwellberry section, with the same thresholds: 0.5 then 0.5 on plain farmland, 0.15 then
		// 0.5 on fertilized farmland.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == DwellberryStage2Block.block) {
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DwellberryDiseasedPlantBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DwellberryStage3Block.block.func_176223_P(), 3);
				}
			}
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DwellberryDiseasedPlantBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DwellberryStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Whiteberry section, following the same reads, rolls and two-step writes.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == WhiteberryStage2Block.block) {
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), WhiteberryDiseasedPlantBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), WhiteberryStage3Block.block.func_176223_P(), 3);
				}
			}
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), WhiteberryDiseasedPlantBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), WhiteberryStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Jangerberry section, with the same thresholds and write order.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == JangerberryStage2Block.block) {
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), JangerberryDiseasedPlantBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), JangerberryStage3Block.block.func_176223_P(), 3);
				}
			}
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), JangerberryDiseasedPlantBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), JangerberryStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Poison ivy berry section, the last one. It follows the same pattern, and its diseased
		// result is the PoisionIvyBerryDiseasedPlantBlock imported above.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == PoisonIvyBerryStage2Block.block) {
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), PoisionIvyBerryDiseasedPlantBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), PoisonIvyBerryStage3Block.block.func_176223_P(), 3);
				}
			}
			// Fertilized case for the final section. Once it finishes, the outcome is visible only
			// in the world, since the method returns nothing.
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), PoisionIvyBerryDiseasedPlantBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), PoisonIvyBerryStage3Block.block.func_176223_P(), 3);
				}
			}
		}
	}
}
