// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraftforge.common;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class ForgeHooks {
	/** Whether the player's main-hand item gets the block's drops: a block that needs a tool wants its tool type at its level. */
	public static boolean canHarvestBlock(BlockState state, PlayerEntity player, IBlockReader world, BlockPos pos) {
		if (!state.func_235783_q_())
			return true;
		ItemStack stack = player.func_184614_ca();
		ToolType tool = state.getHarvestTool();
		if (stack.func_190926_b() || tool == null)
			return player.func_234569_d_(state);
		int toolLevel = stack.func_77973_b().getHarvestLevel(stack, tool, player, state);
		if (toolLevel < 0)
			return player.func_234569_d_(state);
		// Forge lets a HarvestCheck event override this; this stub posts none.
		return toolLevel >= state.getHarvestLevel();
	}
}
