// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.advancements;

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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

/** The server's advancements, read from the data/<namespace>/advancements/**.json files on the class path. */
public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public AdvancementManager() {
		try {
			// Reads only class-path folders named data that use the file protocol, so data inside
			// jar files is skipped in this stub, unlike the game, which loads advancements from
			// every data pack through its resource manager.
			for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("data")))
				if ("file".equals(url.getProtocol()))
					load(Paths.get(url.toURI()));
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Unable to read the advancements", e);
		}
	}

	private void load(Path data) throws IOException {
		try (Stream<Path> namespaces = Files.list(data)) {
			for (Path namespace : namespaces.collect(Collectors.toList())) {
				Path folder = namespace.resolve("advancements");
				if (!Files.isDirectory(folder))
					continue;
				try (Stream<Path> files = Files.walk(folder)) {
					for (Path file : files.filter(path -> path.toString().endsWith(".json")).collect(Collectors.toList())) {
						String path = folder.relativize(file).toString().replace('\\', '/');
						ResourceLocation id = new ResourceLocation(namespace.getFileName().toString(), path.substring(0, path.length() - 5));
						try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
							advancements.put(id, parse(id, JsonParser.parseReader(reader).getAsJsonObject()));
						}
					}
				}
			}
		}
	}

	/** The criteria and the requirement groups; without "requirements" every criterion is a group of its own. */
	private static Advancement parse(ResourceLocation id, JsonObject json) {
		Set<String> criteria = new LinkedHashSet<>(json.getAsJsonObject("criteria").keySet());
		String[][] requirements;
		if (json.has("requirements")) {
			JsonArray groups = json.getAsJsonArray("requirements");
			requirements = new String[groups.size()][];
			for (int i = 0; i < groups.size(); i++) {
				List<JsonElement> group = groups.get(i).getAsJsonArray().asList();
				requirements[i] = group.stream().map(JsonElement::getAsString).toArray(String[]::new);
			}
		} else {
			requirements = criteria.stream().map(criterion -> new String[]{criterion}).toArray(String[][]::new);
		}
		return new Advancement(id, criteria, requirements);
	}

	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.get(id);
	}
}
