// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;

/** How a template is placed: mirror, then rotation about the pivot; kept within one chunk if a chunk is given; its processors. */
public class PlacementSettings {
	private Mirror mirror = Mirror.NONE;
	private Rotation rotation = Rotation.NONE;
	private BlockPos rotationPivot = BlockPos.field_177992_a;
	private boolean ignoreEntities;
	private ChunkPos chunkPos;
	private Random random;
	private final List<StructureProcessor> processors = new ArrayList<>();

	public PlacementSettings func_186214_a(Mirror mirror) {
		this.mirror = mirror;
		return this;
	}

	public PlacementSettings func_186220_a(Rotation rotation) {
		this.rotation = rotation;
		return this;
	}

	public PlacementSettings func_207665_a(BlockPos rotationPivot) {
		this.rotationPivot = rotationPivot;
		return this;
	}

	public PlacementSettings func_186222_a(boolean ignoreEntities) {
		this.ignoreEntities = ignoreEntities;
		return this;
	}

	public PlacementSettings func_186218_a(ChunkPos chunkPos) {
		this.chunkPos = chunkPos;
		return this;
	}

	public PlacementSettings func_189950_a(Random random) {
		this.random = random;
		return this;
	}

	public PlacementSettings func_215222_a(StructureProcessor processor) {
		this.processors.add(processor);
		return this;
	}

	public Mirror func_186212_b() {
		return mirror;
	}

	public Rotation func_186215_c() {
		return rotation;
	}

	public BlockPos func_207664_d() {
		return rotationPivot;
	}

	public boolean func_186221_e() {
		return ignoreEntities;
	}

	public ChunkPos getChunkPos() {
		return chunkPos;
	}

	public Random func_189947_a(BlockPos pos) {
		// This stub seeds from pos.hashCode(); vanilla seeds from MathHelper's position hash, so
		// the numbers drawn differ.
		return random != null ? random : pos == null ? new Random() : new Random(pos.hashCode());
	}

	public List<StructureProcessor> func_215215_i() {
		return processors;
	}
}
