// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.server;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;

/** A boss bar on the server: the players it is shown to (each one's client is told when it is added or removed). */
public class ServerBossInfo extends BossInfo {
	private final Set<ServerPlayerEntity> players = new LinkedHashSet<>();
	/**
	 * Always true in this stub; Minecraft's setVisible can hide the bar.
	 */
	private boolean visible = true;

	public ServerBossInfo(ITextComponent name, BossInfo.Color color, BossInfo.Overlay overlay) {
		super(UUID.randomUUID(), name, color, overlay);
	}

	public void func_186760_a(ServerPlayerEntity player) {
		if (this.players.add(player) && this.visible)
			player.getShownBossBars().add(this);
	}

	public void func_186761_b(ServerPlayerEntity player) {
		if (this.players.remove(player) && this.visible)
			player.getShownBossBars().remove(this);
	}
}
