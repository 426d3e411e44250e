/*
 * Advances one stage-2 allotment crop at a block position by chance, reading x, y, z and a world
 * from a dependency map. Once the four dependencies pass their checks, the method tests seven crop
 * blocks in a fixed order: onion, cabbage, tomato, sweetcorn, strawberry, flax, snape grass. For
 * the crop found at the position, the block directly below sets the odds. A roll then swaps in
 * that crop's diseased block, swaps in its stage-3 block, or leaves the crop as it is. No state is
 * kept between calls, and every decision reads the world again.
 */
package braderel.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import braderel.BraderelMod;
import braderel.block.CabbageDiseasedBlock;
import braderel.block.CabbageStage2Block;
import braderel.block.CabbageStage3Block;
import braderel.block.FarmlandBlockBlock;
import braderel.block.FertilizedFarmlandBlock;
import braderel.block.FlaxDiseasedBlock;
import braderel.block.FlaxStage2Block;
import braderel.block.FlaxStage3Block;
import braderel.block.OnionDiseasedBlock;
import braderel.block.OnionStage2Block;
import braderel.block.OnionStage3Block;
import braderel.block.SnapeGrassDiseasedBlock;
import braderel.block.SnapeGrassStage2Block;
import braderel.block.SnapeGrassStage3Block;
import braderel.block.StrawberryDiseasedBlock;
import braderel.block.StrawberryStage2Block;
import braderel.block.StrawberryStage3Block;
import braderel.block.SweetcornDiseasedBlock;
import braderel.block.SweetcornStage2Block;
import braderel.block.SweetcornStage3Block;
import braderel.block.TomatoDiseasedBlock;
import braderel.block.TomatoStage2Block;
import braderel.block.TomatoStage3Block;

/**
 * Holds only the static entry point; nothing is instantiated or stored on the class.
 */
public class AllotmentPlantsGrowStage3Procedure {

	/**
	 * Expects dependencies to map "x", "y" and "z" to an Integer or Double and "world" to an
	 * IWorld. When any of them is missing or null, it returns without touching the world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only a key that is absent
		// from the map logs the warning. The checks run x, y, z, world, so only the first failing
		// one is reported.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraderelMod.LOGGER.warn("Failed to load dependency x for procedure AllotmentPlantsGrowStage3!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraderelMod.LOGGER.warn("Failed to load dependency y for procedure AllotmentPlantsGrowStage3!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraderelMod.LOGGER.warn("Failed to load dependency z for procedure AllotmentPlantsGrowStage3!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraderelMod.LOGGER.warn("Failed to load dependency world for procedure AllotmentPlantsGrowStage3!");
			return;
		}
		// An Integer is widened to double and any other value goes through a (double) cast, so a
		// Long or Float here throws ClassCastException instead of being converted.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A stage-2 crop may turn diseased and may advance to stage 3; fertilized farmland lowers the disease chance
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == OnionStage2Block.block) {
			// On plain farmland the first roll gives disease with chance 0.5. Only if that roll
			// fails does a second, independent roll give stage 3 with chance 0.5, so the overall
			// odds are 0.5 diseased, 0.25 stage 3 and 0.25 unchanged.
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					// Each transition writes the position twice with flag 3: first with the
					// default state of Blocks.field_150350_a, then with the new crop's default
					// state. Every branch below repeats this pair in the same order.
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), OnionDiseasedBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), OnionStage3Block.block.func_176223_P(), 3);
				}
			}
			// On fertilized farmland disease needs a roll under 0.15, then stage 3 needs a fresh
			// roll under 0.5. That gives 0.15 diseased, 0.85 × 0.5 = 0.425 stage 3 and 0.425
			// unchanged. If the block below is neither farmland block, neither test matches and
			// the crop stays at stage 2.
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), OnionDiseasedBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), OnionStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Cabbage follows the onion branch exactly: the same soil tests, thresholds and write
		// pair, with only the diseased and stage-3 blocks changed to its own.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == CabbageStage2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), CabbageDiseasedBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), CabbageStage3Block.block.func_176223_P(), 3);
				}
			}
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), CabbageDiseasedBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), CabbageStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Tomato uses the same two soil tests. The thresholds 0.5 and 0.15 for disease and 0.5 for
		// stage 3 are written out separately in every branch, so changing the odds for all crops
		// means editing each of the seven.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == TomatoStage2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), TomatoDiseasedBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), TomatoStage3Block.block.func_176223_P(), 3);
				}
			}
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), TomatoDiseasedBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), TomatoStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Sweetcorn: the second Math.random() call runs only when the disease roll fails, so one
		// call uses either one or two random values.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == SweetcornStage2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SweetcornDiseasedBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SweetcornStage3Block.block.func_176223_P(), 3);
				}
			}
			// The soil at y - 1 is read again here rather than reused. Since no branch writes
			// below the crop, this read sees the same block the farmland test saw, so at most one
			// soil test in a branch acts.
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SweetcornDiseasedBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SweetcornStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Strawberry: on plain farmland stage 3 comes out about once in four calls (0.25); on
		// fertilized farmland it comes out 0.425 of the time, and disease drops from 0.5 to 0.15.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == StrawberryStage2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), StrawberryDiseasedBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), StrawberryStage3Block.block.func_176223_P(), 3);
				}
			}
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), StrawberryDiseasedBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), StrawberryStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Flax follows the same shape. Its diseased and stage-3 results are distinct blocks from
		// its stage-2 block, so a transition removes the crop from this branch's reach on later
		// calls.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == FlaxStage2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), FlaxDiseasedBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), FlaxStage3Block.block.func_176223_P(), 3);
				}
			}
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), FlaxDiseasedBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), FlaxStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Snape grass is the last test. A new crop would need a branch of this same shape, with
		// its own stage-2, diseased and stage-3 blocks.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == SnapeGrassStage2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SnapeGrassDiseasedBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SnapeGrassStage3Block.block.func_176223_P(), 3);
				}
			}
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				// A roll of exactly 0.15 is not under the threshold and falls through to the
				// stage-3 roll; Math.random() returns values from 0 inclusive up to 1 exclusive.
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SnapeGrassDiseasedBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SnapeGrassStage3Block.block.func_176223_P(), 3);
				}
			}
		}
	}
}
