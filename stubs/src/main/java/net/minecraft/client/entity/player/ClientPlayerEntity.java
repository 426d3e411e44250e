// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;

/** The player on this client. */
public class ClientPlayerEntity extends AbstractClientPlayerEntity {
	public ClientPlayerEntity(ClientWorld world, String name) {
		super(world, name);
	}

	/** Closing the open container closes its screen too. */
	@Override
	public void func_71053_j() {
		// Sends no close packet to the server, unlike the real client player.
		super.func_71053_j();
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
