// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class ServerWorld extends World implements ISeedReader {
	private final MinecraftServer server;
	private final long seed;
	private int particlesSent;
	private final Map<Entity, Set<ServerPlayerEntity>> seenBy = new HashMap<>();
	private final ServerTickList<Block> blockTicks = new ServerTickList<>(this, this::tickBlock);
	private final TemplateManager structureManager = new TemplateManager();

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension, long seed) {
		super(false, dimension, seed);
		this.server = server;
		this.seed = seed;
	}

	/** Adds the entity; then the players near it start tracking it (or, for a player, the entities near the player). */
	@Override
	public boolean func_217376_c(Entity entity) {
		boolean added = super.func_217376_c(entity);
		this.updateTracking();
		return added;
	}

	/**
	 * The chunk map's part: a player in this world tracks a live entity within its type's tracking range (capped by the view distance
	 * of 10 chunks) on x and z. The entity is told when a player starts or stops tracking it.
	 */
	public void updateTracking() {
		List<ServerPlayerEntity> players = new ArrayList<>();
		for (Entity entity : this.func_241136_z_())
			if (entity instanceof ServerPlayerEntity)
				players.add((ServerPlayerEntity) entity);
		for (Entity entity : new ArrayList<>(seenBy.keySet()))
			for (ServerPlayerEntity player : new ArrayList<>(seenBy.get(entity)))
				if (!players.contains(player) || !tracks(player, entity)) {
					seenBy.get(entity).remove(player);
					entity.func_184203_c(player);
				}
		for (Entity entity : this.func_241136_z_())
			for (ServerPlayerEntity player : players)
				if (tracks(player, entity) && seenBy.computeIfAbsent(entity, key -> new LinkedHashSet<>()).add(player))
					entity.func_184178_b(player);
	}

	private boolean tracks(ServerPlayerEntity player, Entity entity) {
		int range = Math.min(entity.func_200600_R().func_233602_m_() * 16, 9 * 16);
		return entity != player && !entity.field_70128_L && entity.field_70170_p == this && player.field_70170_p == this
				&& Math.abs(player.func_226277_ct_() - entity.func_226277_ct_()) <= range && Math.abs(player.func_226281_cx_() - entity.func_226281_cx_()) <= range;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	@Override
	public ServerTickList<Block> func_205220_G_() {
		return blockTicks;
	}

	private void tickBlock(BlockPos pos, Block block) {
		BlockState state = this.func_180495_p(pos);
		if (state.func_203425_a(block))
			state.func_227033_a_(this, pos, this.field_73012_v);
	}

	/**
	 * One game tick: the time advances, the scheduled block ticks that are due run, each 16x16x16 section holding blocks gets
	 * 3 random ticks at random positions (the default randomTickSpeed), and the entities other than players tick.
	 */
	public void func_72835_b(BooleanSupplier hasTimeLeft) {
		this.gameTime++;
		blockTicks.func_205365_a();
		Set<BlockPos> sections = new HashSet<>();
		for (BlockPos pos : this.getPlacedBlockPositions())
			sections.add(new BlockPos(pos.func_177958_n() >> 4, pos.func_177956_o() >> 4, pos.func_177952_p() >> 4));
		for (BlockPos section : sections)
			for (int i = 0; i < 3; i++) {
				BlockPos pos = new BlockPos((section.func_177958_n() << 4) + field_73012_v.nextInt(16), (section.func_177956_o() << 4) + field_73012_v.nextInt(16),
						(section.func_177952_p() << 4) + field_73012_v.nextInt(16));
				BlockState state = this.func_180495_p(pos);
				if (state.func_204519_t())
					state.func_227034_b_(this, pos, field_73012_v);
			}
		List<Entity> entities = new ArrayList<>(this.func_241136_z_());
		for (Entity entity : entities)
			if (!(entity instanceof PlayerEntity) && !entity.field_70128_L)
				entity.func_70071_h_();
	}

	/** The structure templates, read from the mod's data/<namespace>/structures/<path>.nbt resources. */
	public TemplateManager func_184163_y() {
		// Each world has its own manager in this stub; Minecraft's returns the server's single
		// shared one.
		return structureManager;
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	@Override
	public long func_72905_C() {
		return seed;
	}

	/** Sends particles to the players near by; the host only counts them. */
	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		particlesSent += count;
		// Returns the particle count; Minecraft's returns how many players the packet was sent to.
		return count;
	}

	public int getParticlesSent() {
		return particlesSent;
	}
}
