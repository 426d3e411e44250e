/*
 * Advances one crop block at the given coordinates from its second growth stage to either its
 * third stage or a diseased form, based on random draws and the soil block directly below it. The
 * single static method takes x, y, z and world from a dependency map, then runs one independent
 * test per crop type in sequence. When a test matches, it reads the soil one block lower and
 * chooses the outcome with odds that depend on whether that soil is FarmlandBlockBlock or
 * FertilizedFarmlandBlock. Barley is the exception: it advances with no draw and no soil test. The
 * caller must supply all four map entries, or nothing changes.
 */
package braderel.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import braderel.BraderelMod;
import braderel.block.AsgarnianDiseasedPlantBlock;
import braderel.block.AsgarnianPlantStage2Block;
import braderel.block.AsgarnianPlantStage3Block;
import braderel.block.BarleyStage2Block;
import braderel.block.BarleyStage3Block;
import braderel.block.FarmlandBlockBlock;
import braderel.block.FertilizedFarmlandBlock;
import braderel.block.HammerstoneDiseasedPlantBlock;
import braderel.block.HammerstonePlantStage2Block;
import braderel.block.HammerstonePlantStage3Block;
import braderel.block.JuteDiseasedBlock;
import braderel.block.JuteStage2Block;
import braderel.block.JuteStage3Block;
import braderel.block.KrandorianDiseasedPlantBlock;
import braderel.block.KrandorianPlantStage2Block;
import braderel.block.KrandorianPlantStage3Block;
import braderel.block.WildbloodDiseasedPlantBlock;
import braderel.block.WildbloodPlantStage3Block;
import braderel.block.WildbloodPlantStageg2Block;
import braderel.block.YanillianDiseasedPlantBlock;
import braderel.block.YanillianPlantStage2Block;
import braderel.block.YanillianPlantStage3Block;

/**
 * Has no fields, and its only entry point is static, so callers never need an instance.
 */
public class HopsGrowStage3Procedure {
	/**
	 * Changes the world in place at the given position and returns nothing, so a caller can only
	 * see the outcome by reading the block back.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key and a key that maps to null both end the procedure, but only the absent
		// case is logged, so a null value skips the growth step silently. The same rule applies to
		// y, z and world below, checked in that order, so only the first missing key is reported.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraderelMod.LOGGER.warn("Failed to load dependency x for procedure HopsGrowStage3!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraderelMod.LOGGER.warn("Failed to load dependency y for procedure HopsGrowStage3!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraderelMod.LOGGER.warn("Failed to load dependency z for procedure HopsGrowStage3!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraderelMod.LOGGER.warn("Failed to load dependency world for procedure HopsGrowStage3!");
			return;
		}
		// Coordinates may arrive as Integer or Double. An Integer is widened to double, so a boxed
		// 12 becomes 12.0, and any other value type fails the (double) cast at runtime.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		// world is cast without a type check, so the map entry must implement IWorld.
		IWorld world = (IWorld) dependencies.get("world");
		// Every BlockPos below casts each coordinate to int, which truncates toward zero: x = -3.7
		// gives -3, not -4. The soil position subtracts 1 before the cast. With y = 64.0 the soil
		// is read at 63, but with y = 0.5 both (int) 0.5 and (int) -0.5 give 0, so the soil test
		// reads the plant's own position.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == HammerstonePlantStage2Block.block) {
			// On FarmlandBlockBlock, a first draw under 0.5 gives disease, a 50% chance. Otherwise
			// a fresh, independent draw under 0.5 gives stage 3, which is 0.5 × 0.5 = 25%. In the
			// remaining 25% of cases the plant is left untouched until the next call.
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					// Each outcome writes twice to the same position, first the default state of
					// Blocks.field_150350_a and then the new plant's default state, both with flag
					// 3. The second write is the one that remains.
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							HammerstoneDiseasedPlantBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							HammerstonePlantStage3Block.block.func_176223_P(), 3);
				}
			}
			// This is a separate if, not an else. The soil is read again, but only the plant
			// position was written above, so it still holds the same block and at most one of the
			// two soil branches runs for each crop.
			if (world
					.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				// Fertilized soil lowers the disease chance to 15%. Stage 3 still needs the second
				// draw, giving 0.85 × 0.5 = 42.5%, and the plant stays unchanged in the remaining
				// 42.5%.
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							HammerstoneDiseasedPlantBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							HammerstonePlantStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// The block is read again rather than reused from the test above, so each crop test sees
		// whatever the previous branch just wrote. If the soil below is neither farmland block,
		// this branch and the other plant branches change nothing.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == AsgarnianPlantStage2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							AsgarnianDiseasedPlantBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							AsgarnianPlantStage3Block.block.func_176223_P(), 3);
				}
			}
			if (world
					.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							AsgarnianDiseasedPlantBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							AsgarnianPlantStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Yanillian follows the same two odds tables as the crops above: 50/25/25 on plain
		// farmland and 15/42.5/42.5 on fertilized farmland, read as disease, stage 3 and
		// unchanged.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == YanillianPlantStage2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							YanillianDiseasedPlantBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							YanillianPlantStage3Block.block.func_176223_P(), 3);
				}
			}
			if (world
					.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							YanillianDiseasedPlantBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							YanillianPlantStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Krandorian stage 2 uses the identical pattern; only the diseased and stage-3 target
		// blocks differ.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == KrandorianPlantStage2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							KrandorianDiseasedPlantBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							KrandorianPlantStage3Block.block.func_176223_P(), 3);
				}
			}
			if (world
					.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							KrandorianDiseasedPlantBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							KrandorianPlantStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Matches WildbloodPlantStageg2Block exactly and produces either
		// WildbloodDiseasedPlantBlock or WildbloodPlantStage3Block, with the same odds as the
		// crops above.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == WildbloodPlantStageg2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							WildbloodDiseasedPlantBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							WildbloodPlantStage3Block.block.func_176223_P(), 3);
				}
			}
			if (world
					.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							WildbloodDiseasedPlantBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							WildbloodPlantStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Barley skips both the soil test and the random draws. Whenever the block is
		// BarleyStage2Block it becomes BarleyStage3Block on that call, whatever lies below it, and
		// this procedure never turns barley diseased.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == BarleyStage2Block.block) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BarleyStage3Block.block.func_176223_P(), 3);
		}
		// Jute uses the same soil tables as the hop plants, so unlike barley it only advances on
		// one of the two farmland blocks and can turn into JuteDiseasedBlock instead.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == JuteStage2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							JuteDiseasedBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							JuteStage3Block.block.func_176223_P(), 3);
				}
			}
			// As with the other crops, only one of these two soil tests can match, because the
			// soil block does not change between the two reads.
			if (world
					.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				// On fertilized soil, jute becomes JuteDiseasedBlock 15% of the time, becomes
				// JuteStage3Block 42.5% of the time, and otherwise stays at stage 2 for a later
				// call.
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							JuteDiseasedBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							JuteStage3Block.block.func_176223_P(), 3);
				}
			}
		}
	}
}
