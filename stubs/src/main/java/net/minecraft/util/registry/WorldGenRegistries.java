// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.util.registry;

import net.minecraft.world.gen.feature.ConfiguredFeature;

/** The built-in world-generation registries. */
public class WorldGenRegistries {
	public static final Registry<ConfiguredFeature<?, ?>> field_243653_e = new Registry<>(Registry.field_243552_au);
}
