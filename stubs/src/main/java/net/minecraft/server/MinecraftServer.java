// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** The server: its worlds by dimension. */
public class MinecraftServer {
	private final Map<RegistryKey<World>, ServerWorld> levels = new LinkedHashMap<>();
	private AdvancementManager advancements;
	private final Map<String, PlayerAdvancements> playerAdvancements = new HashMap<>();

	public ServerWorld func_71218_a(RegistryKey<World> dimension) {
		return levels.get(dimension);
	}

	public ServerWorld func_241755_D_() {
		return levels.get(World.field_234918_g_);
	}

	public Iterable<ServerWorld> func_212370_w() {
		return levels.values();
	}

	/** The advancements of the data files on the class path, read on first use. */
	public AdvancementManager func_191949_aK() {
		if (advancements == null)
			advancements = new AdvancementManager();
		return advancements;
	}

	/** A player's advancement progress, kept by the server under the player's name, so that it outlives respawns. */
	public PlayerAdvancements getPlayerAdvancements(String playerName) {
		return playerAdvancements.computeIfAbsent(playerName, name -> new PlayerAdvancements());
	}

	/** The world of a dimension, made on first use. */
	public ServerWorld getOrCreateLevel(RegistryKey<World> dimension, long seed) {
		return levels.computeIfAbsent(dimension, key -> new ServerWorld(this, key, seed));
	}
}
