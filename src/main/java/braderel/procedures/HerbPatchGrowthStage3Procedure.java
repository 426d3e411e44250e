/*
 * Advances one herb block past its second growth stage by chance, using a position and a world
 * passed in a dependency map. The method checks the four map entries and converts the coordinates.
 * It then tests the block at that position against six stage-2 herb types in turn. For a match,
 * the block beneath sets the odds: plain farmland favours disease, fertilized farmland favours
 * growth, and any other ground leaves the plant as it is. A matched block becomes either that
 * herb's diseased block or its stage-3 block.
 */
package braderel.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import braderel.BraderelMod;
import braderel.block.DiseasedPlantGuamBlock;
import braderel.block.DiseasedPlantHarralanderBlock;
import braderel.block.DiseasedPlantMarrentillBlock;
import braderel.block.DiseasedPlantRanarrBlock;
import braderel.block.DiseasedPlantTarrominBlock;
import braderel.block.DiseasedPlantToadflaxBlock;
import braderel.block.FarmlandBlockBlock;
import braderel.block.FertilizedFarmlandBlock;
import braderel.block.GuamPlantStage2Block;
import braderel.block.GuamPlantStage3Block;
import braderel.block.HarralanderPlantStage2Block;
import braderel.block.HarralanderPlantStage3Block;
import braderel.block.MarrentillPlantStage2Block;
import braderel.block.MarrentillPlantStage3Block;
import braderel.block.RanarrPlantStage2Block;
import braderel.block.RanarrPlantStage3Block;
import braderel.block.TarrominPlantStage2Block;
import braderel.block.TarrominPlantStage3Block;
import braderel.block.ToadflaxPlantStage2Block;
import braderel.block.ToadflaxPlantStage3Block;

/**
 * Holds one static procedure and no fields, so callers pass everything through the map and
 * separate calls share no state.
 */
public class HerbPatchGrowthStage3Procedure {
	/**
	 * Expects the keys x, y, z and world, and the coordinates may be boxed Integer or Double
	 * values. Each call replaces at most one block, because the block it writes is never one of
	 * the stage-2 herbs and every later branch reads the position again.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning that names it, while a key mapped to null returns without
		// logging. The checks run in the order x, y, z, world, so only the first absent key is
		// reported.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraderelMod.LOGGER.warn("Failed to load dependency x for procedure HerbPatchGrowthStage3!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraderelMod.LOGGER.warn("Failed to load dependency y for procedure HerbPatchGrowthStage3!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraderelMod.LOGGER.warn("Failed to load dependency z for procedure HerbPatchGrowthStage3!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraderelMod.LOGGER.warn("Failed to load dependency world for procedure HerbPatchGrowthStage3!");
			return;
		}
		// An Integer is unboxed and widened to double, and any other type is cast to Double, so a
		// Long or Float value would throw ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world entry must implement IWorld, or this cast throws before any block is read.
		IWorld world = (IWorld) dependencies.get("world");
		// Stage 2 herbs may become diseased (50% on plain farmland, 15% on fertilized) and may grow to stage 3 (50%)
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == GuamPlantStage2Block.block) {
			// On plain farmland the disease roll succeeds with chance 0.5. Otherwise a fresh roll
			// decides growth, giving 50% diseased, 25% stage 3 and 25% unchanged overall.
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					// Both writes go to the same position, so the diseased block is what remains
					// after the pair.
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantGuamBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), GuamPlantStage3Block.block.func_176223_P(), 3);
				}
			}
			// This is not an else-if, but both ground tests cannot pass, because the block below
			// is a single block and neither branch changes it. Fertilized odds: 15% diseased, 0.85
			// x 0.5 = 42.5% stage 3, and 42.5% unchanged.
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantGuamBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), GuamPlantStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Marrentill repeats the Guam pattern with its own diseased and stage-3 blocks. A Guam
		// block replaced above cannot match here, since the position is read again.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == MarrentillPlantStage2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantMarrentillBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), MarrentillPlantStage3Block.block.func_176223_P(), 3);
				}
			}
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantMarrentillBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), MarrentillPlantStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Tarromin uses the same chances, so changing the odds for one herb means editing all six
		// blocks to keep them consistent.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == TarrominPlantStage2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantTarrominBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), TarrominPlantStage3Block.block.func_176223_P(), 3);
				}
			}
			// A Tarromin block on fertilized farmland is still read at y - 1. It falls through
			// untouched if the ground below is any other block.
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantTarrominBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), TarrominPlantStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Harralander follows the same two-ground, two-roll scheme, with 0.5 or 0.15 for disease
		// and then 0.5 for growth.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == HarralanderPlantStage2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantHarralanderBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), HarralanderPlantStage3Block.block.func_176223_P(), 3);
				}
			}
			// The ground check reads the block below again instead of reusing the earlier result,
			// which gives the same answer because nothing here writes at y - 1.
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantHarralanderBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), HarralanderPlantStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Ranarr is checked fifth, and its outcome odds match those of the other herbs exactly.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == RanarrPlantStage2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantRanarrBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), RanarrPlantStage3Block.block.func_176223_P(), 3);
				}
			}
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				// On fertilized ground disease needs a roll under 0.15, less than a third of the
				// plain-farmland chance of 0.5.
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantRanarrBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), RanarrPlantStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Toadflax is the last herb tested. A stage-2 block of a herb not among these six, or any
		// herb on other ground, reaches the end without a write.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == ToadflaxPlantStage2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantToadflaxBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), ToadflaxPlantStage3Block.block.func_176223_P(), 3);
				}
			}
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantToadflaxBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), ToadflaxPlantStage3Block.block.func_176223_P(), 3);
				}
			}
		}
	}
}
