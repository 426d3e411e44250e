// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.entity;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.common.util.ITeleporter;

public abstract class Entity extends CapabilityProvider<Entity> {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final int id = ENTITY_COUNTER.incrementAndGet();
	private final EntityType<?> type;
	public World field_70170_p;
	private Vector3d position = Vector3d.field_186680_a;
	private Vector3d deltaMovement = Vector3d.field_186680_a;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70127_C;
	public boolean field_70122_E;
	public boolean field_70128_L;
	public float field_70143_R;
	protected final Random field_70146_Z = new Random();
	private boolean silent;
	private boolean noGravity;
	private boolean customNameVisible;
	private boolean shiftKeyDown;
	private ITextComponent customName;
	private CompoundNBT persistentData;
	private int portalCooldown;

	public Entity(EntityType<?> type, World world) {
		super(Entity.class);
		this.type = type;
		this.field_70170_p = world;
		this.gatherCapabilities();
	}

	public int func_145782_y() {
		return id;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	/**
	 * Returns null in this stub; in Minecraft this method is abstract, so each entity class builds
	 * its own spawn packet.
	 */
	public IPacket<?> func_213297_N() {
		return null;
	}

	/** A tick: the portal cooldown runs down, then the block the entity stands in acts on it (as vanilla's block collision does). */
	public void func_70071_h_() {
		if (this.portalCooldown > 0)
			this.portalCooldown--;
		BlockPos pos = this.func_233580_cy_();
		this.field_70170_p.func_180495_p(pos).func_196950_a(this.field_70170_p, pos, this);
	}

	public int func_82147_ab() {
		return 300;
	}

	public void func_242279_ag() {
		this.portalCooldown = this.func_82147_ab();
	}

	public boolean func_242280_ah() {
		return this.portalCooldown > 0;
	}

	/** Whether the entity rides another; nothing mounts in this stand-in. */
	public boolean func_184218_aH() {
		return false;
	}

	/** Whether another entity rides this one; nothing mounts in this stand-in. */
	public boolean func_184207_aI() {
		return false;
	}

	/** Forge's move to the world of another dimension: the teleporter places the entity there, by default at the same position. */
	public Entity changeDimension(ServerWorld destination, ITeleporter teleporter) {
		World origin = this.field_70170_p;
		return teleporter.placeEntity(this, (ServerWorld) origin, destination, this.field_70177_z, spawnPortal -> {
			origin.removeEntity(this);
			destination.func_217376_c(this);
			return this;
		});
	}

	public double func_226277_ct_() {
		return position.field_72450_a;
	}

	public double func_226278_cu_() {
		return position.field_72448_b;
	}

	public double func_226281_cx_() {
		return position.field_72449_c;
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = position.field_72450_a - x, dy = position.field_72448_b - y, dz = position.field_72449_c - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vector3d func_213303_ch() {
		return position;
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(position.field_72450_a, position.field_72448_b, position.field_72449_c);
	}

	public void func_70107_b(double x, double y, double z) {
		this.position = new Vector3d(x, y, z);
	}

	public Vector3d func_213322_ci() {
		return deltaMovement;
	}

	public void func_213317_d(Vector3d motion) {
		this.deltaMovement = motion;
	}

	/** The unit vector the entity looks along, from its pitch and yaw in degrees. */
	public Vector3d func_70040_Z() {
		float pitch = this.field_70125_A * ((float) Math.PI / 180F);
		float yaw = -this.field_70177_z * ((float) Math.PI / 180F);
		float cosYaw = MathHelper.func_76134_b(yaw);
		float sinYaw = MathHelper.func_76126_a(yaw);
		float cosPitch = MathHelper.func_76134_b(pitch);
		float sinPitch = MathHelper.func_76126_a(pitch);
		return new Vector3d(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
	}

	public Direction func_174811_aO() {
		return Direction.func_176733_a(this.field_70177_z);
	}

	public float func_70047_e() {
		return type.func_220344_m() * 0.85F;
	}

	public CompoundNBT getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundNBT();
		return persistentData;
	}

	public boolean func_70089_S() {
		return !this.field_70128_L;
	}

	public void func_70106_y() {
		this.field_70128_L = true;
	}

	public boolean func_174814_R() {
		return silent;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean func_225608_bj_() {
		return shiftKeyDown;
	}

	public void func_226284_e_(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean func_230279_az_() {
		return type.func_220338_c();
	}

	public void func_200203_b(ITextComponent name) {
		this.customName = name;
	}

	public ITextComponent func_200201_e() {
		return customName;
	}

	public boolean func_145818_k_() {
		return customName != null;
	}

	public void func_174805_g(boolean visible) {
		this.customNameVisible = visible;
	}

	public boolean func_174833_aM() {
		return customNameVisible;
	}

	public ITextComponent func_200200_C_() {
		return customName != null ? customName : type.func_212546_e();
	}

	public ITextComponent func_145748_c_() {
		return func_200200_C_();
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public boolean func_225503_b_(float fallDistance, float damageMultiplier) {
		return false;
	}

	/**
	 * In this stub a landing calls the fall hook directly. In Minecraft it goes through the
	 * landed-on block's fall handler, which by default makes the same call with a multiplier of 1
	 * but which a block may override.
	 */
	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
		if (onGround) {
			if (this.field_70143_R > 0.0F)
				this.func_225503_b_(this.field_70143_R, 1.0F);
			this.field_70143_R = 0.0F;
		} else if (y < 0.0D) {
			this.field_70143_R = (float) (this.field_70143_R - y);
		}
	}

	public boolean func_184222_aU() {
		return true;
	}

	public void func_184178_b(ServerPlayerEntity player) {
	}

	public void func_184203_c(ServerPlayerEntity player) {
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
	}

	public ItemEntity func_199701_a_(ItemStack stack) {
		return this.func_70099_a(stack, 0.0F);
	}

	/** Drops a stack at the entity's feet (raised by offsetY). */
	public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
		// Unlike Minecraft, this stub gives the dropped item no default pickup delay and skips
		// Forge's drop capture, so the item is always added straight to the world.
		if (stack.func_190926_b() || this.field_70170_p.field_72995_K)
			return null;
		ItemEntity item = new ItemEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_() + offsetY, this.func_226281_cx_(), stack);
		this.field_70170_p.func_217376_c(item);
		return item;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + func_200200_C_().getString() + "'/" + id + ", x=" + func_226277_ct_() + ", y=" + func_226278_cu_() + ", z="
				+ func_226281_cx_() + "]";
	}
}
