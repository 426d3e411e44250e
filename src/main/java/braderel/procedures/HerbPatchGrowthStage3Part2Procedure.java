/*
 * Advances a herb plant from its second growth stage to its third, or turns it diseased, using
 * random rolls whose odds depend on the farmland beneath it. It reads x, y, z and world from a
 * dependency map, then checks the block at that position against eight stage-two plant blocks in
 * turn. Each check reads the live world again, so once a plant has been replaced, the later
 * comparisons see the new block and do not match that species. Plain farmland gives a 50% disease
 * chance, and fertilized farmland gives 15%. Any other block below leaves the plant alone.
 */
package braderel.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import braderel.BraderelMod;
import braderel.block.AvantoePlantStage2Block;
import braderel.block.AvantoePlantStage3Block;
import braderel.block.CadantinePlantStage2Block;
import braderel.block.CadantinePlantStage3Block;
import braderel.block.DiseasedPlantAvantoeBlock;
import braderel.block.DiseasedPlantCadantineBlock;
import braderel.block.DiseasedPlantDwarfWeedBlock;
import braderel.block.DiseasedPlantIritBlock;
import braderel.block.DiseasedPlantKwuarmBlock;
import braderel.block.DiseasedPlantLantadymeBlock;
import braderel.block.DiseasedPlantSnapdragonBlock;
import braderel.block.DiseasedPlantTorstolBlock;
import braderel.block.DwarfWeedPlantStage2Block;
import braderel.block.DwarfWeedPlantStage3Block;
import braderel.block.FarmlandBlockBlock;
import braderel.block.FertilizedFarmlandBlock;
import braderel.block.IritPlantStage2Block;
import braderel.block.IritPlantStage3Block;
import braderel.block.KwuarmPlantStage2Block;
import braderel.block.KwuarmPlantStage3Block;
import braderel.block.LantadymePlantStage2Block;
import braderel.block.LantadymePlantStage3Block;
import braderel.block.SnapdragonPlantStage2Block;
import braderel.block.SnapdragonPlantStage3Block;
import braderel.block.TorstolPlantStage2Block;
import braderel.block.TorstolPlantStage3Block;

/**
 * Holds no state; all work happens in the single static entry point, which the caller runs once
 * for each growth attempt at one position.
 */
public class HerbPatchGrowthStage3Part2Procedure {
	/**
	 * The map must hold "x", "y" and "z" as Integer or Double and "world" as an IWorld. Any other
	 * number type, such as Long or Float, throws ClassCastException during the casts below.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null makes the method return without logging, because
		// the warning is logged only when the key is absent altogether. The same rule holds for y,
		// z and world.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraderelMod.LOGGER.warn("Failed to load dependency x for procedure HerbPatchGrowthStage3Part2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraderelMod.LOGGER.warn("Failed to load dependency y for procedure HerbPatchGrowthStage3Part2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraderelMod.LOGGER.warn("Failed to load dependency z for procedure HerbPatchGrowthStage3Part2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraderelMod.LOGGER.warn("Failed to load dependency world for procedure HerbPatchGrowthStage3Part2!");
			return;
		}
		// An Integer is widened to double so all three coordinates share one type. Each later
		// BlockPos truncates toward zero, so x = -3.7 becomes -3 rather than -4.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world is read and written through the same reference for every species check, so a
		// write made in one block is visible to the reads in the next.
		IWorld world = (IWorld) dependencies.get("world");
		// The block state is read at the plant position and its block is compared by identity with
		// the registered stage-two Irit block.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == IritPlantStage2Block.block) {
			// The farmland test looks one block down (y - 1). A single position can't hold both
			// farmland kinds, so at most one of this branch and the fertilized branch below runs.
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				// On plain farmland: a roll below 0.5 causes disease (50%). Otherwise a second,
				// independent roll below 0.5 grows the plant to stage three (0.5 × 0.5 = 25%). In
				// the remaining 25%, nothing changes.
				if (Math.random() < 0.5) {
					// The position is first set to air and then to the new block's default state,
					// both with flag 3. Neighbours are notified and clients are updated twice per
					// transition, and any block state properties of the old plant are not carried
					// over.
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantIritBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), IritPlantStage3Block.block.func_176223_P(), 3);
				}
			}
			// This still reads the block below, which the writes above never touch. It matches
			// only when the soil is fertilized farmland, and the earlier farmland branch then did
			// not run.
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				// On fertilized farmland: disease at 15%, growth at 0.85 × 0.5 = 42.5%, and no
				// change at 42.5%, so fertilizer mainly cuts the disease risk and raises the
				// growth chance from 25%.
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantIritBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), IritPlantStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Avantoe follows the same pattern as Irit, with its own diseased and stage-three blocks.
		// If an earlier check already replaced the block here, this comparison fails and the
		// position is not processed twice.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == AvantoePlantStage2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantAvantoeBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), AvantoePlantStage3Block.block.func_176223_P(), 3);
				}
			}
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantAvantoeBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), AvantoePlantStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Kwuarm follows the same odds: 50% disease or 25% growth on plain farmland, and 15%
		// disease or 42.5% growth on fertilized farmland.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == KwuarmPlantStage2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantKwuarmBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), KwuarmPlantStage3Block.block.func_176223_P(), 3);
				}
			}
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantKwuarmBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), KwuarmPlantStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Snapdragon follows the same two-roll scheme, with the disease roll first and the growth
		// roll reached only if it fails.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == SnapdragonPlantStage2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantSnapdragonBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SnapdragonPlantStage3Block.block.func_176223_P(), 3);
				}
			}
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantSnapdragonBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SnapdragonPlantStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Cadantine follows the same checks, and the soil is again read at y - 1 from the
		// truncated coordinates.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == CadantinePlantStage2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantCadantineBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), CadantinePlantStage3Block.block.func_176223_P(), 3);
				}
			}
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantCadantineBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), CadantinePlantStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Lantadyme follows the same pattern. A stage-two plant on any soil other than the two
		// farmland kinds keeps its block, because neither soil branch matches.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == LantadymePlantStage2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantLantadymeBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), LantadymePlantStage3Block.block.func_176223_P(), 3);
				}
			}
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantLantadymeBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), LantadymePlantStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Dwarf weed follows the same odds and the same air-then-block write sequence.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == DwarfWeedPlantStage2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantDwarfWeedBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DwarfWeedPlantStage3Block.block.func_176223_P(), 3);
				}
			}
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantDwarfWeedBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DwarfWeedPlantStage3Block.block.func_176223_P(), 3);
				}
			}
		}
		// Torstol is the last species checked. Because the checks run as independent ifs in a
		// fixed order, adding a species here means adding another identical block, and the
		// per-position outcome stays limited to one transition.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == TorstolPlantStage2Block.block) {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FarmlandBlockBlock.block) {
				if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantTorstolBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), TorstolPlantStage3Block.block.func_176223_P(), 3);
				}
			}
			// If the roll here fails on fertilized soil, the Torstol plant stays at stage two, and
			// the method ends without further writes.
			if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FertilizedFarmlandBlock.block) {
				if (Math.random() < 0.15) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), DiseasedPlantTorstolBlock.block.func_176223_P(), 3);
				} else if (Math.random() < 0.5) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), TorstolPlantStage3Block.block.func_176223_P(), 3);
				}
			}
		}
	}
}
