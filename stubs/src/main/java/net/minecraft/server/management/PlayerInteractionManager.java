// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

/** What a player does to blocks on the server. */
public class PlayerInteractionManager {
	public ServerWorld field_73092_a;
	public ServerPlayerEntity field_73090_b;

	public PlayerInteractionManager(ServerWorld world) {
		this.field_73092_a = world;
	}

	/**
	 * The player breaks the block: a creative player just removes it; otherwise the held item takes the hit, the block is
	 * removed, and it drops its items for the held tool only if the player can harvest it (Forge's tool type and level rules).
	 */
	public boolean func_180237_b(BlockPos pos) {
		// No Forge break event, adventure or spectator check here; in the game, each can cancel
		// the break.
		ServerWorld world = field_73090_b.func_71121_q();
		BlockState state = world.func_180495_p(pos);
		if (state.func_196958_f())
			return false;
		TileEntity tileEntity = world.func_175625_s(pos);
		Block block = state.func_177230_c();
		if (field_73090_b.func_184812_l_()) {
			block.func_176208_a(world, pos, state, field_73090_b);
			world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
			return true;
		}
		ItemStack held = field_73090_b.func_184614_ca();
		ItemStack tool = held.func_77946_l();
		boolean canHarvest = state.canHarvestBlock(world, pos, field_73090_b);
		held.func_179548_a(world, state, pos, field_73090_b);
		block.func_176208_a(world, pos, state, field_73090_b);
		boolean removed = world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		if (removed && canHarvest)
			block.func_180657_a(world, field_73090_b, pos, state, tileEntity, tool);
		return true;
	}
}
