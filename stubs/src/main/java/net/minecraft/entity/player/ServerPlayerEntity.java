// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.entity.player.PlayerEvent;
import standin.Host;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	private final PlayerAdvancements advancements;
	public final PlayerInteractionManager field_71134_c;
	private boolean disconnected;
	private final List<BossInfo> bossBars = new ArrayList<>();

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, String name) {
		super(world, name);
		this.field_71133_b = server;
		this.field_71134_c = new PlayerInteractionManager(world);
		this.field_71134_c.field_73090_b = this;
		this.advancements = server.getPlayerAdvancements(name);
	}

	/** A tick of the player; then the world updates the entities the player tracks. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		this.func_71121_q().updateTracking();
	}

	/** The same player moves into the other world; its client gets the new world, then the changed dimension event is posted. */
	@Override
	public Entity changeDimension(ServerWorld destination, ITeleporter teleporter) {
		RegistryKey<World> from = this.field_70170_p.func_234923_W_();
		Entity moved = super.changeDimension(destination, teleporter);
		if (this == Host.connectedPlayer())
			Minecraft.func_71410_x().field_71441_e = new ClientWorld(destination.func_234923_W_(), 0L);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, destination.func_234923_W_()));
		return moved;
	}

	/** The boss bars this player's client shows (as the boss event packets sent to it add and remove them). */
	public List<BossInfo> getShownBossBars() {
		return bossBars;
	}

	public ServerWorld func_71121_q() {
		return (ServerWorld) this.field_70170_p;
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}

	public boolean func_193105_t() {
		return disconnected;
	}

	public void setDisconnected(boolean disconnected) {
		this.disconnected = disconnected;
	}
}
