// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.server;

import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;

public class ServerWorld extends World implements ISeedReader {
	private final MinecraftServer server;
	private final long seed;
	private int particlesSent;

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension, long seed) {
		super(false, dimension, seed);
		this.server = server;
		this.seed = seed;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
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
		return count;
	}

	public int getParticlesSent() {
		return particlesSent;
	}
}
