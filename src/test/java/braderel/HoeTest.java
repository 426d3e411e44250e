/*
 * Checks that the mod hoe turns grass and dirt into the mod's farmland at one durability point
 * each, while stone and the hoe's damage stay as they were.
 */
package braderel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import braderel.block.FarmlandBlockBlock;
import braderel.item.RuniteHoeItem;
import standin.Host;

/** Waits for block.FarmlandBlockBlock (Blocks issue): listed in the root pom's test-compiler excludes until then. */
class HoeTest {
	private final Host host = Host.load();
	private final ServerWorld world = new ServerWorld(host.server(), World.field_234918_g_, 16);

	/** The player right-clicks the top of the block at pos with the hoe in the main hand; returns the block there after. */
	private Block useHoeOn(ServerPlayerEntity player, ItemStack hoe, BlockPos pos, Block block) {
		// Places the block, hands over the hoe and uses it on the block's top face; the caller's
		// stack is the one used, so its damage carries over between calls.
		world.func_175656_a(pos, block.func_176223_P());
		player.func_184611_a(Hand.MAIN_HAND, hoe);
		hoe.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, pos, false)));
		return world.func_180495_p(pos).func_177230_c();
	}

	@Test
	void aModHoeTurnsGrassAndDirtIntoModFarmlandAndLeavesStone() {
		ServerPlayerEntity player = host.login(world, "Farmer");
		ItemStack hoe = new ItemStack(RuniteHoeItem.block);
		assertSame(FarmlandBlockBlock.block, useHoeOn(player, hoe, new BlockPos(0, 60, 0), Blocks.field_196658_i));
		assertSame(FarmlandBlockBlock.block, useHoeOn(player, hoe, new BlockPos(1, 60, 0), Blocks.field_150346_d));
		// Two tilled blocks, two points of damage; the stone use below must add none, so the count
		// stays 2.
		assertEquals(2, hoe.func_77952_i());
		assertSame(Blocks.field_150348_b, useHoeOn(player, hoe, new BlockPos(2, 60, 0), Blocks.field_150348_b));
		assertEquals(2, hoe.func_77952_i());
	}
}
