// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;

public class DamageSource {
	/**
	 * Message id only; the game also sets flags such as fire damage and armor bypass.
	 */
	public static final DamageSource field_76372_a = new DamageSource("inFire");
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public static final DamageSource field_76377_j = new DamageSource("generic");
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
	public final String field_76373_n;

	public DamageSource(String msgId) {
		this.field_76373_n = msgId;
	}

	public static DamageSource func_76358_a(LivingEntity mob) {
		return new EntityDamageSource("mob", mob);
	}

	public static DamageSource func_76365_a(PlayerEntity player) {
		return new EntityDamageSource("player", player);
	}

	/** An arrow's hit: the arrow touched the victim, its shooter is the one to blame. */
	public static DamageSource func_76353_a(AbstractArrowEntity arrow, Entity owner) {
		return new IndirectEntityDamageSource("arrow", arrow, owner);
	}

	/** The entity the damage came from in the end (the shooter of an arrow). */
	public Entity func_76346_g() {
		return null;
	}

	/** The entity that touched the victim (the arrow itself). */
	public Entity func_76364_f() {
		return func_76346_g();
	}

	public String func_76355_l() {
		return field_76373_n;
	}
}
