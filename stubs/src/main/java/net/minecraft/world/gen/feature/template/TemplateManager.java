// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.gen.feature.template;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.ResourceLocation;

/** The structure templates by name, read once from the resource data/<namespace>/structures/<path>.nbt on the class path. */
public class TemplateManager {
	private final Map<ResourceLocation, Template> structureRepository = new HashMap<>();

	/** The template of that name; an empty template (placing nothing) if no such resource exists. */
	public Template func_200220_a(ResourceLocation name) {
		return structureRepository.computeIfAbsent(name, key -> {
			Template template = new Template();
			String path = "data/" + key.func_110624_b() + "/structures/" + key.func_110623_a() + ".nbt";
			try (InputStream stream = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
				if (stream != null)
					template.func_186256_a(CompressedStreamTools.func_74796_a(stream));
			} catch (IOException e) {
				// Read failures throw in this stub; vanilla logs them and gives an empty template.
				throw new UncheckedIOException("Couldn't load structure " + key, e);
			}
			return template;
		});
	}
}
