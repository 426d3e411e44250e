// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraftforge.common.util;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;

/** A player that machines act as; no one plays it. */
public class FakePlayer extends ServerPlayerEntity {
	public FakePlayer(ServerWorld world, String name) {
		// Forge's takes a GameProfile and is invulnerable; this one is neither.
		super(world.func_73046_m(), world, name);
	}
}
