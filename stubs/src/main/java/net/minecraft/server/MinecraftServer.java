// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.server;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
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
		// Keyed by name here; the game keeps progress per player UUID.
		return playerAdvancements.computeIfAbsent(playerName, name -> new PlayerAdvancements());
	}

	/**
	 * As the server starts: makes the world of each dimension the data files on the class path add
	 * (data/<namespace>/dimension/<path>.json, each with a dimension type and a generator).
	 */
	public void loadDataDimensions(long seed) {
		try {
			// Only class path folders are read, not jars; the game also loads dimensions from mod
			// jars.
			for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("data")))
				if ("file".equals(url.getProtocol()))
					for (Path namespace : list(Paths.get(url.toURI()))) {
						Path folder = namespace.resolve("dimension");
						if (Files.isDirectory(folder))
							for (Path file : list(folder))
								if (file.toString().endsWith(".json")) {
									String name = file.getFileName().toString();
									ResourceLocation id = new ResourceLocation(namespace.getFileName().toString(), name.substring(0, name.length() - 5));
									try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
										JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
										if (!json.has("type") || !json.has("generator"))
											throw new IllegalStateException("The dimension " + id + " needs a type and a generator");
									}
									getOrCreateLevel(RegistryKey.func_240903_a_(Registry.field_239699_ae_, id), seed);
								}
					}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Unable to read the dimensions", e);
		}
	}

	private static List<Path> list(Path folder) throws IOException {
		try (Stream<Path> paths = Files.list(folder)) {
			return paths.collect(Collectors.toList());
		}
	}

	/** The world of a dimension, made on first use. */
	public ServerWorld getOrCreateLevel(RegistryKey<World> dimension, long seed) {
		return levels.computeIfAbsent(dimension, key -> new ServerWorld(this, key, seed));
	}
}
