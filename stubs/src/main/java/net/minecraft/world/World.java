// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.gen.Heightmap;

/** A world held in memory: block states by position (air where nothing was set), block entities and entities. */
public abstract class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
	public static final RegistryKey<World> field_234919_h_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_nether"));
	public static final RegistryKey<World> field_234920_i_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_end"));
	public final boolean field_72995_K;
	public final Random field_73012_v;
	private final RegistryKey<World> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> blockEntities = new HashMap<>();
	private final Map<Integer, Entity> entities = new LinkedHashMap<>();
	private final List<PlayedSound> sounds = new ArrayList<>();
	protected long gameTime;

	/** A sound played in the world, as the host keeps it. */
	public static class PlayedSound {
		public final SoundEvent sound;
		public final double x, y, z;

		PlayedSound(SoundEvent sound, double x, double y, double z) {
			this.sound = sound;
			this.x = x;
			this.y = y;
			this.z = z;
		}
	}

	protected World(boolean isClientSide, RegistryKey<World> dimension, long seed) {
		this.field_72995_K = isClientSide;
		this.dimension = dimension;
		this.field_73012_v = new Random(seed);
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	@Override
	public Random func_201674_k() {
		return field_73012_v;
	}

	public abstract MinecraftServer func_73046_m();

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public boolean func_217375_a(BlockPos pos, Predicate<BlockState> predicate) {
		return predicate.test(this.func_180495_p(pos));
	}

	public long func_82737_E() {
		return gameTime;
	}

	/** The ticks scheduled in this world; a plain world keeps none. */
	@Override
	public ITickList<Block> func_205220_G_() {
		return new ITickList<Block>() {
			@Override
			public boolean func_205359_a(BlockPos pos, Block item) {
				return false;
			}

			@Override
			public void func_205360_a(BlockPos pos, Block item, int delay) {
			}
		};
	}

	/** The positions that hold a block other than air. */
	public Set<BlockPos> getPlacedBlockPositions() {
		return blocks.keySet();
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		return this.func_241211_a_(pos, state, flags, 512);
	}

	/**
	 * Sets the state; on a server the new state's onPlace runs, and unless flag 16 is given each neighbour's shape is updated
	 * (updateShape), which may break it (a plant without ground) with the given recursion left.
	 */
	@Override
	public boolean func_241211_a_(BlockPos pos, BlockState state, int flags, int recursionLeft) {
		// No height check; Minecraft returns false for a position outside the build height.
		BlockPos key = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		BlockState old = this.func_180495_p(key);
		if (old == state)
			return false;
		if (state.func_196958_f())
			blocks.remove(key);
		else
			blocks.put(key, state);
		if (old.func_177230_c() != state.func_177230_c())
			blockEntities.remove(key);
		if (!field_72995_K)
			state.func_215705_a(this, key, old, (flags & 64) != 0);
		this.onBlockChanged(key, old, state, flags);
		if ((flags & 16) == 0 && recursionLeft > 0)
			for (Direction direction : Direction.values()) {
				BlockPos neighbourPos = key.func_177972_a(direction);
				BlockState neighbour = this.func_180495_p(neighbourPos);
				BlockState updated = neighbour.func_196956_a(direction.func_176734_d(), state, this, neighbourPos, key);
				Block.func_241468_a_(neighbour, updated, this, neighbourPos, flags & -34, recursionLeft - 1);
			}
		return true;
	}

	/** What follows a block change (neighbour updates); nothing in this plain world. */
	protected void onBlockChanged(BlockPos pos, BlockState old, BlockState state, int flags) {
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return this.func_180501_a(pos, state, 3);
	}

	@Override
	public boolean func_217377_a(BlockPos pos, boolean isMoving) {
		// Always air; Minecraft leaves the block's fluid, so a waterlogged block becomes water.
		return this.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	@Override
	public boolean func_241212_a_(BlockPos pos, boolean drop, Entity entity, int recursionLeft) {
		BlockState state = this.func_180495_p(pos);
		if (state.func_196958_f())
			return false;
		if (drop)
			Block.func_220054_a(state, this, pos, this.func_175625_s(pos), entity, net.minecraft.item.ItemStack.field_190927_a);
		// Always air, with no break effect; Minecraft leaves the block's fluid and plays the break
		// particles and sound.
		return this.func_241211_a_(pos, Blocks.field_150350_a.func_176223_P(), 3, recursionLeft);
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
		BlockPos key = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		tileEntity.func_226984_a_(this, key);
		blockEntities.put(key, tileEntity);
	}

	public void func_175713_t(BlockPos pos) {
		blockEntities.remove(pos);
	}

	@Override
	public int func_226659_b_(BlockPos pos, int amount) {
		// Same everywhere; Minecraft takes the sky and block light stored at the position.
		return 15 - amount;
	}

	@Override
	public int func_201676_a(Heightmap.Type type, int x, int z) {
		for (int y = this.func_217301_I() - 1; y >= 0; y--)
			if (type.func_222684_d().test(this.func_180495_p(new BlockPos(x, y, z))))
				return y + 1;
		return 0;
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		entities.put(entity.func_145782_y(), entity);
		return true;
	}

	/** Takes the entity out of this world without removing it (it leaves for another world). */
	public void removeEntity(Entity entity) {
		entities.remove(entity.func_145782_y());
	}

	public Entity func_73045_a(int id) {
		Entity entity = entities.get(id);
		return entity != null && !entity.field_70128_L ? entity : null;
	}

	/** The entities in the world that are not removed. */
	public List<Entity> func_241136_z_() {
		List<Entity> alive = new ArrayList<>();
		for (Entity entity : entities.values())
			if (!entity.field_70128_L)
				alive.add(entity);
		return alive;
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(new PlayedSound(sound, x, y, z));
	}

	@Override
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		this.func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
	}

	/** A sound only this client hears; a server world plays none. */
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		if (field_72995_K)
			sounds.add(new PlayedSound(sound, x, y, z));
	}

	public List<PlayedSound> getPlayedSounds() {
		return sounds;
	}
}
