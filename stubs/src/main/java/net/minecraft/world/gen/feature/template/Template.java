// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.IServerWorld;

/** A saved structure: its size and its blocks (relative position and state, from a palette). Entities in it are not placed. */
public class Template {
	private final List<BlockInfo> blocks = new ArrayList<>();
	private BlockPos size = BlockPos.field_177992_a;

	public BlockPos func_186259_a() {
		return size;
	}

	/** Reads the structure NBT: size, palette (or the first of palettes) and blocks {pos, state}. */
	public void func_186256_a(CompoundNBT nbt) {
		blocks.clear();
		ListNBT sizeList = nbt.func_150295_c("size", 3);
		size = sizeList.size() == 3 ? new BlockPos(sizeList.func_186858_c(0), sizeList.func_186858_c(1), sizeList.func_186858_c(2)) : BlockPos.field_177992_a;
		// Only the first of several palettes is read in this stub; vanilla picks one of them at
		// random for each placement.
		ListNBT palette = nbt.func_150297_b("palettes", 9) ? (ListNBT) nbt.func_150295_c("palettes", 9).get(0) : nbt.func_150295_c("palette", 10);
		List<BlockState> states = new ArrayList<>();
		for (int i = 0; i < palette.size(); i++)
			states.add(NBTUtil.func_190008_d(palette.func_150305_b(i)));
		ListNBT blockList = nbt.func_150295_c("blocks", 10);
		for (int i = 0; i < blockList.size(); i++) {
			CompoundNBT block = blockList.func_150305_b(i);
			ListNBT pos = block.func_150295_c("pos", 3);
			blocks.add(new BlockInfo(new BlockPos(pos.func_186858_c(0), pos.func_186858_c(1), pos.func_186858_c(2)), states.get(block.func_74762_e("state")),
					block.func_150297_b("nbt", 10) ? block.func_74775_l("nbt") : null));
		}
	}

	public void func_237144_a_(IServerWorld world, BlockPos pos, PlacementSettings settings, Random random) {
		this.func_237146_a_(world, pos, pos, settings, random, 2);
	}

	/**
	 * Places the blocks: each position mirrored and rotated about the pivot, then offset by pos; each state mirrored and
	 * rotated; the processors may change or drop a block; with a chunk set only blocks in that chunk go in. Then each placed
	 * block takes the shape its new neighbours give it.
	 */
	public boolean func_237146_a_(IServerWorld world, BlockPos pos, BlockPos pivot, PlacementSettings settings, Random random, int flags) {
		if (blocks.isEmpty())
			return false;
		ChunkPos chunk = settings.getChunkPos();
		List<BlockPos> placed = new ArrayList<>();
		for (BlockInfo original : blocks) {
			BlockInfo info = new BlockInfo(func_186266_a(settings, original.field_186242_a).func_177971_a(pos), original.field_186243_b, original.field_186244_c);
			for (StructureProcessor processor : settings.func_215215_i())
				if (info != null)
					info = processor.func_230386_a_(world, pos, pivot, original, info, settings);
			if (info == null || chunk != null && (info.field_186242_a.func_177958_n() >> 4 != chunk.field_77276_a || info.field_186242_a.func_177952_p() >> 4 != chunk.field_77275_b))
				continue;
			BlockState state = info.field_186243_b.func_185902_a(settings.func_186212_b()).func_185907_a(settings.func_186215_c());
			// The block's nbt is kept but never written to a block entity in this stub; vanilla
			// loads it into the placed block's tile entity.
			if (world.func_180501_a(info.field_186242_a, state, flags))
				placed.add(info.field_186242_a);
		}
		for (BlockPos at : placed) {
			BlockState state = world.func_180495_p(at);
			BlockState shaped = state;
			for (Direction direction : Direction.values())
				shaped = shaped.func_196956_a(direction, world.func_180495_p(at.func_177972_a(direction)), world, at, at.func_177972_a(direction));
			if (shaped != state)
				Block.func_241468_a_(state, shaped, world, at, flags & -2 | 16, 512);
		}
		return true;
	}

	public static BlockPos func_186266_a(PlacementSettings settings, BlockPos pos) {
		return func_207669_a(pos, settings.func_186212_b(), settings.func_186215_c(), settings.func_207664_d());
	}

	/** The position mirrored (LEFT_RIGHT flips z, FRONT_BACK flips x), then rotated about the pivot. */
	public static BlockPos func_207669_a(BlockPos pos, Mirror mirror, Rotation rotation, BlockPos pivot) {
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		if (mirror == Mirror.LEFT_RIGHT)
			z = -z;
		else if (mirror == Mirror.FRONT_BACK)
			x = -x;
		int px = pivot.func_177958_n();
		int pz = pivot.func_177952_p();
		switch (rotation) {
			case COUNTERCLOCKWISE_90 :
				return new BlockPos(px - pz + z, y, px + pz - x);
			case CLOCKWISE_90 :
				return new BlockPos(px + pz - z, y, pz - px + x);
			case CLOCKWISE_180 :
				return new BlockPos(px + px - x, y, pz + pz - z);
			default :
				return new BlockPos(x, y, z);
		}
	}

	public static class BlockInfo {
		public final BlockPos field_186242_a;
		public final BlockState field_186243_b;
		public final CompoundNBT field_186244_c;

		public BlockInfo(BlockPos pos, BlockState state, CompoundNBT nbt) {
			this.field_186242_a = pos;
			this.field_186243_b = state;
			this.field_186244_c = nbt;
		}
	}
}
