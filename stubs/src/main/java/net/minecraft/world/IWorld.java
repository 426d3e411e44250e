// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world;

import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.IWorldGenerationReader;

public interface IWorld extends IWorldReader, IWorldGenerationReader {
	Random func_201674_k();

	/** The host's worlds are played on Normal. */
	default Difficulty func_175659_aa() {
		// Fixed; Minecraft reads it from the level data.
		return Difficulty.NORMAL;
	}
	ITickList<net.minecraft.block.Block> func_205220_G_();

	void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch);
}
