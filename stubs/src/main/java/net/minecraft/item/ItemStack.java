// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.item;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public final class ItemStack extends CapabilityProvider<ItemStack> {
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
	private final Item item;
	private int count;
	/**
	 * Damage lives in this field rather than under a Damage entry in the tag as in the game, so
	 * the tag never holds it.
	 */
	private int damage;
	private CompoundNBT tag;
	private ICapabilityProvider itemCapabilities;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		super(ItemStack.class);
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
		if (this.item != null) {
			this.itemCapabilities = this.item.initCapabilities(this, null);
			this.gatherCapabilities();
		}
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190917_f(int amount) {
		this.func_190920_e(this.count + amount);
	}

	public void func_190918_g(int amount) {
		this.func_190917_f(-amount);
	}

	public ItemStack func_77979_a(int amount) {
		int taken = Math.min(amount, this.count);
		ItemStack split = this.func_77946_l();
		split.func_190920_e(taken);
		this.func_190918_g(taken);
		return split;
	}

	public ItemStack func_77946_l() {
		if (func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.tag = tag == null ? null : tag.func_74737_b();
		return copy;
	}

	public int func_77976_d() {
		return func_77973_b().func_77639_j();
	}

	public boolean func_77985_e() {
		// Here any damageable item is refused; the game also lets an undamaged damageable item
		// stack.
		return func_77976_d() > 1 && !func_77984_f();
	}

	public boolean func_77984_f() {
		// The game also counts a stack whose tag sets Unbreakable as not damageable; this stub
		// ignores the tag.
		return !func_190926_b() && item.func_77612_l() > 0;
	}

	public int func_77958_k() {
		return func_77973_b().func_77612_l();
	}

	public int func_77952_i() {
		return damage;
	}

	public void func_196085_b(int damage) {
		this.damage = Math.max(0, damage);
	}

	public boolean func_77951_h() {
		return func_77984_f() && damage > 0;
	}

	/** Adds damage; true when the stack is used up by it. */
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
		if (!func_77984_f())
			return false;
		int damage = this.func_77952_i() + amount;
		this.func_196085_b(damage);
		return damage >= this.func_77958_k();
	}

	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (!entity.field_70170_p.field_72995_K && (!(entity instanceof PlayerEntity) || !((PlayerEntity) entity).field_71075_bZ.field_75098_d)) {
			if (this.func_77984_f() && this.func_96631_a(amount, entity.func_70681_au(), entity instanceof ServerPlayerEntity ? (ServerPlayerEntity) entity : null)) {
				onBroken.accept(entity);
				this.func_190918_g(1);
				this.func_196085_b(0);
			}
		}
	}

	public CompoundNBT func_77978_p() {
		return tag;
	}

	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	public boolean func_77969_a(ItemStack other) {
		return !other.func_190926_b() && this.func_77973_b() == other.func_77973_b();
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b())
			return true;
		// Tags and capabilities are not compared here, unlike the game.
		return !a.func_190926_b() && !b.func_190926_b() && a.func_77973_b() == b.func_77973_b() && a.func_190916_E() == b.func_190916_E()
				&& a.damage == b.damage;
	}

	/** After the stack's holder broke a block with it: the item's own hook (tools take wear). */
	public void func_179548_a(World world, net.minecraft.block.BlockState state, net.minecraft.util.math.BlockPos pos, PlayerEntity player) {
		func_77973_b().func_179218_a(this, world, state, pos, player);
	}

	public boolean func_150998_b(net.minecraft.block.BlockState state) {
		return func_77973_b().func_150897_b(state);
	}

	public ActionResultType func_196084_a(ItemUseContext context) {
		return func_77973_b().func_195939_a(context);
	}

	public ActionResult<ItemStack> func_77957_a(World world, PlayerEntity player, Hand hand) {
		return func_77973_b().func_77659_a(world, player, hand);
	}

	public ItemStack func_77950_b(World world, LivingEntity entity) {
		return func_77973_b().func_77654_b(this, world, entity);
	}

	public void func_77974_b(World world, LivingEntity entity, int timeLeft) {
		func_77973_b().func_77615_a(this, world, entity, timeLeft);
	}

	public int func_77988_m() {
		return func_77973_b().func_77626_a(this);
	}

	public UseAction func_77975_n() {
		return func_77973_b().func_77661_b(this);
	}

	public void func_77961_a(LivingEntity target, PlayerEntity attacker) {
		func_77973_b().func_77644_a(this, target, attacker);
	}

	public void func_77945_a(World world, Entity entity, int slot, boolean selected) {
		if (!func_190926_b())
			func_77973_b().func_77663_a(this, world, entity, slot, selected);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (itemCapabilities != null) {
			LazyOptional<T> result = itemCapabilities.getCapability(cap, side);
			if (result.isPresent())
				return result;
		}
		return super.getCapability(cap, side);
	}

	@Override
	public String toString() {
		return func_190916_E() + " " + func_77973_b();
	}
}
