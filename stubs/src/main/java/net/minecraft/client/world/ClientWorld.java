// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.client.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

/** The client's copy of a world. */
public class ClientWorld extends World {
	public ClientWorld(RegistryKey<World> dimension, long seed) {
		super(true, dimension, seed);
	}

	@Override
	public MinecraftServer func_73046_m() {
		return null;
	}
}
