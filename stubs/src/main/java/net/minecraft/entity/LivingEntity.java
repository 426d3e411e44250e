// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final AttributeModifierManager attributes;
	private final Map<Effect, EffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private float health;
	protected boolean field_70729_aU;
	protected ItemStack field_184627_bm = ItemStack.field_190927_a;
	protected int field_184628_bn;
	private Hand usedItemHand = Hand.MAIN_HAND;
	public boolean field_82175_bq;
	public Hand field_184622_au;
	private int arrowCount;
	private LivingEntity lastHurtByMob;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		AttributeModifierMap supplier = GlobalEntityTypeAttributes.func_233835_a_(type);
		this.attributes = new AttributeModifierManager(supplier != null ? supplier : func_233639_cI_().func_233813_a_());
		this.health = this.func_110138_aP();
	}

	public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
		return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
				.func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_);
	}

	public AttributeModifierManager func_233645_dx_() {
		return attributes;
	}

	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		return attributes.func_233779_a_(attribute);
	}

	public double func_233637_b_(Attribute attribute) {
		return attributes.func_233795_c_(attribute);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0.0F, Math.min(health, this.func_110138_aP()));
	}

	public float func_110138_aP() {
		return (float) this.func_233637_b_(Attributes.field_233818_a_);
	}

	public void func_70691_i(float amount) {
		if (this.func_110143_aJ() > 0.0F)
			this.func_70606_j(this.func_110143_aJ() + amount);
	}

	public boolean func_233643_dh_() {
		return this.func_110143_aJ() <= 0.0F;
	}

	@Override
	public boolean func_70089_S() {
		return !this.field_70128_L && this.func_110143_aJ() > 0.0F;
	}

	public Random func_70681_au() {
		return this.field_70146_Z;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	public boolean func_70631_g_() {
		return false;
	}

	/** Takes the damage off the health, no armour counted; death follows at zero. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Every hit lands in full here; Minecraft also drops damage the entity is immune to and,
		// in the cooldown after a hit, counts only the excess.
		if (this.field_70170_p.field_72995_K || this.func_233643_dh_() || source == DamageSource.field_76372_a && this.func_230279_az_())
			return false;
		if (source.func_76346_g() instanceof LivingEntity)
			this.lastHurtByMob = (LivingEntity) source.func_76346_g();
		this.func_70606_j(this.func_110143_aJ() - amount);
		if (this.func_233643_dh_())
			this.func_70645_a(source);
		return true;
	}

	/** A fall of more than three blocks hurts by the blocks beyond that. */
	@Override
	public boolean func_225503_b_(float fallDistance, float damageMultiplier) {
		// Jump Boost does not lessen the fall here as it does in Minecraft.
		int damage = (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
		return damage > 0 && this.func_70097_a(DamageSource.field_76379_h, damage);
	}

	public LivingEntity func_70643_av() {
		return lastHurtByMob;
	}

	public void func_70645_a(DamageSource source) {
		if (this.field_70128_L || this.field_70729_aU)
			return;
		this.field_70729_aU = true;
		if (!this.field_70170_p.field_72995_K)
			this.func_213345_d(source);
	}

	protected void func_213345_d(DamageSource source) {
		// Looting is always 0 here and no loot table or experience drops follow, unlike Minecraft.
		this.func_213333_a(source, 0, source.func_76346_g() instanceof PlayerEntity);
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return SoundEvents.field_187659_cY;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187661_by;
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184586_b(Hand hand) {
		return this.func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		this.func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	public ItemStack func_184614_ca() {
		return this.func_184582_a(EquipmentSlotType.MAINHAND);
	}

	public ItemStack func_184592_cb() {
		return this.func_184582_a(EquipmentSlotType.OFFHAND);
	}

	public void func_213334_d(Hand hand) {
	}

	public void func_213361_c(EquipmentSlotType slot) {
	}

	public void func_184609_a(Hand hand) {
		this.func_226292_a_(hand, false);
	}

	public void func_226292_a_(Hand hand, boolean updateSelf) {
		// Minecraft also restarts the swing timer and sends the animation to watching players;
		// here only the flags are set.
		this.field_82175_bq = true;
		this.field_184622_au = hand;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		this.arrowCount = count;
	}

	public boolean func_195064_c(EffectInstance effect) {
		EffectInstance current = activeEffects.get(effect.func_188419_a());
		// No attribute modifiers are applied or removed with effects here, and every entity
		// accepts them, unlike Minecraft.
		if (current == null) {
			activeEffects.put(effect.func_188419_a(), effect);
			return true;
		}
		return current.func_199308_a(effect);
	}

	public boolean func_70644_a(Effect effect) {
		return activeEffects.containsKey(effect);
	}

	public EffectInstance func_70660_b(Effect effect) {
		return activeEffects.get(effect);
	}

	public Collection<EffectInstance> func_70651_bq() {
		return activeEffects.values();
	}

	public boolean func_195063_d(Effect effect) {
		return activeEffects.remove(effect) != null;
	}

	protected void func_70679_bo() {
		for (Iterator<EffectInstance> it = activeEffects.values().iterator(); it.hasNext();)
			if (!it.next().func_76455_a(this, () -> {
			}))
				it.remove();
	}

	public boolean func_184587_cr() {
		return !this.field_184627_bm.func_190926_b();
	}

	public Hand func_184600_cs() {
		return usedItemHand;
	}

	public ItemStack func_184607_cu() {
		return field_184627_bm;
	}

	public int func_184605_cv() {
		return field_184628_bn;
	}

	public void func_184598_c(Hand hand) {
		ItemStack stack = this.func_184586_b(hand);
		if (!stack.func_190926_b() && !this.func_184587_cr()) {
			this.field_184627_bm = stack;
			this.field_184628_bn = stack.func_77988_m();
			this.usedItemHand = hand;
		}
	}

	/** One tick of using the held item: at the end of its use time it is finished (food eaten). */
	protected void func_184608_ct() {
		if (this.func_184587_cr()) {
			if (this.func_184586_b(this.func_184600_cs()) == this.field_184627_bm) {
				// Minecraft also plays eating effects during use and does not finish items that
				// act on release.
				if (--this.field_184628_bn == 0 && !this.field_70170_p.field_72995_K)
					this.func_71036_o();
			} else {
				this.func_184602_cy();
			}
		}
	}

	protected void func_71036_o() {
		Hand hand = this.func_184600_cs();
		if (this.field_184627_bm != this.func_184586_b(hand)) {
			this.func_184597_cx();
		} else if (!this.field_184627_bm.func_190926_b() && this.func_184587_cr()) {
			ItemStack result = this.field_184627_bm.func_77950_b(this.field_70170_p, this);
			if (result != this.field_184627_bm)
				this.func_184611_a(hand, result);
			this.func_184602_cy();
		}
	}

	/** The player lets go of the use button (a bow fires). */
	public void func_184597_cx() {
		if (!this.field_184627_bm.func_190926_b())
			this.field_184627_bm.func_77974_b(this.field_70170_p, this, this.func_184605_cv());
		this.func_184602_cy();
	}

	public void func_184602_cy() {
		this.field_184627_bm = ItemStack.field_190927_a;
		this.field_184628_bn = 0;
	}

	public ItemStack func_213357_a(World world, ItemStack stack) {
		// Here the food's effects are not given, the pitch is fixed and a creative player's stack
		// shrinks too, unlike Minecraft.
		if (stack.func_77973_b().func_219971_r()) {
			world.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), stack.func_77973_b().func_225520_U__(),
					SoundCategory.NEUTRAL, 1.0F, 1.0F);
			stack.func_190918_g(1);
		}
		return stack;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		this.func_184608_ct();
		this.func_70679_bo();
		this.func_70636_d();
	}

	/**
	 * Empty here; in Minecraft this step moves the entity, with jumping and travel.
	 */
	public void func_70636_d() {
	}
}
