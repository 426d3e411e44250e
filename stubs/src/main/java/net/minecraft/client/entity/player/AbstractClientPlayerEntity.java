// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
	/**
	 * The real class takes a GameProfile, not a name.
	 */
	public AbstractClientPlayerEntity(ClientWorld world, String name) {
		super(world, name);
	}
}
