// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
	public boolean field_70254_i;
	public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	private double baseDamage = 2.0D;
	/**
	 * Stored but never applied in this stub, unlike Minecraft, where a hit entity is pushed back
	 * by it.
	 */
	private int knockback;
	private boolean crit;
	private int life;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		this.func_70107_b(x, y, z);
	}

	/** An arrow leaving the shooter's eyes; a player's arrow may be picked up again. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1D, shooter.func_226281_cx_(), world);
		this.func_212361_a(shooter);
		if (shooter instanceof PlayerEntity)
			this.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
	}

	public void func_70239_b(double damage) {
		this.baseDamage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public void func_70243_d(boolean crit) {
		this.crit = crit;
	}

	protected abstract ItemStack func_184550_j();

	/** After the arrow hurt a living entity. */
	protected void func_184548_a(LivingEntity living) {
	}

	/**
	 * One tick of flight: the arrow moves by its motion; the first living entity on the way (not its shooter) is hit, else
	 * the first block on the way stops it (inGround); then drag and gravity. An arrow in the ground goes after 1200 ticks.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Unlike Minecraft, the arrow stays stuck here even if its block is removed.
		if (this.field_70254_i) {
			if (!this.field_70170_p.field_72995_K && ++this.life >= 1200)
				this.func_70106_y();
			return;
		}
		Vector3d from = this.func_213303_ch();
		Vector3d motion = this.func_213322_ci();
		int steps = Math.max(1, (int) Math.ceil(motion.func_72433_c() * 10.0D));
		double blockAt = 2.0D;
		for (int i = 1; i <= steps && blockAt > 1.0D; i++) {
			Vector3d point = from.func_178787_e(motion.func_186678_a((double) i / steps));
			// Any non-air block stops the arrow in this stub, unlike Minecraft, which traces
			// collision shapes, so grass lets it through.
			if (!this.field_70170_p.func_180495_p(new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c)).func_196958_f())
				blockAt = (double) i / steps;
		}
		Entity target = null;
		double targetAt = Math.min(blockAt, 1.0D);
		for (Entity entity : this.field_70170_p.func_241136_z_()) {
			if (!(entity instanceof LivingEntity) || entity == this.func_234616_v_() || !entity.func_70089_S())
				continue;
			double at = enterTime(from, motion, entity);
			if (at <= targetAt) {
				target = entity;
				targetAt = at;
			}
		}
		if (target != null) {
			this.func_70107_b(from.field_72450_a + motion.field_72450_a * targetAt, from.field_72448_b + motion.field_72448_b * targetAt,
					from.field_72449_c + motion.field_72449_c * targetAt);
			this.hitEntity(target);
		} else if (blockAt <= 1.0D) {
			this.func_70107_b(from.field_72450_a + motion.field_72450_a * blockAt, from.field_72448_b + motion.field_72448_b * blockAt,
					from.field_72449_c + motion.field_72449_c * blockAt);
			this.func_213317_d(Vector3d.field_186680_a);
			this.field_70254_i = true;
			this.crit = false;
			return;
		} else {
			this.func_70107_b(from.field_72450_a + motion.field_72450_a, from.field_72448_b + motion.field_72448_b, from.field_72449_c + motion.field_72449_c);
		}
		Vector3d slowed = this.func_213322_ci().func_186678_a(0.99D);
		this.func_213317_d(this.func_189652_ae() ? slowed : slowed.func_72441_c(0.0D, -0.05D, 0.0D));
	}

	/** Where along this tick's move (0..1) the arrow enters the entity's box (grown by 0.3); past 1 if it misses. */
	private static double enterTime(Vector3d from, Vector3d motion, Entity entity) {
		double half = entity.func_200600_R().func_220345_k() / 2.0D + 0.3D;
		double[] min = {entity.func_226277_ct_() - half, entity.func_226278_cu_() - 0.3D, entity.func_226281_cx_() - half};
		double[] max = {entity.func_226277_ct_() + half, entity.func_226278_cu_() + entity.func_200600_R().func_220344_m() + 0.3D, entity.func_226281_cx_() + half};
		double[] start = {from.field_72450_a, from.field_72448_b, from.field_72449_c};
		double[] delta = {motion.field_72450_a, motion.field_72448_b, motion.field_72449_c};
		double enter = 0.0D, leave = 1.0D;
		for (int axis = 0; axis < 3; axis++) {
			if (Math.abs(delta[axis]) < 1.0E-9D) {
				if (start[axis] < min[axis] || start[axis] > max[axis])
					return 2.0D;
				continue;
			}
			double t1 = (min[axis] - start[axis]) / delta[axis], t2 = (max[axis] - start[axis]) / delta[axis];
			enter = Math.max(enter, Math.min(t1, t2));
			leave = Math.min(leave, Math.max(t1, t2));
		}
		return enter <= leave ? enter : 2.0D;
	}

	/** Damage by speed times base damage (a critical arrow more); a hurt living entity gets the arrow stuck in it. */
	private void hitEntity(Entity entity) {
		int damage = (int) Math.ceil(Math.max(0.0D, Math.min(this.func_213322_ci().func_72433_c() * this.baseDamage, Integer.MAX_VALUE)));
		if (this.crit)
			damage = (int) Math.min((long) this.field_70146_Z.nextInt(damage / 2 + 2) + damage, Integer.MAX_VALUE);
		Entity owner = this.func_234616_v_();
		if (entity.func_70097_a(DamageSource.func_76353_a(this, owner == null ? this : owner), damage)) {
			if (entity instanceof LivingEntity) {
				LivingEntity living = (LivingEntity) entity;
				if (!this.field_70170_p.field_72995_K)
					living.func_85034_r(living.func_85035_bI() + 1);
				this.func_184548_a(living);
			}
			this.func_70106_y();
		} else {
			this.func_213317_d(this.func_213322_ci().func_186678_a(-0.1D));
			this.field_70177_z += 180.0F;
			this.field_70126_B += 180.0F;
		}
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY;
	}
}
