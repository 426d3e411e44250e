// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerContainer field_71069_bz;
	public Container field_71070_bA;
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	protected FoodStats field_71100_bB = new FoodStats();
	public int field_71068_ca;
	public int field_71067_cb;
	public float field_71106_cc;
	private final String name;
	private final List<ITextComponent> messages = new ArrayList<>();

	public PlayerEntity(World world, String name) {
		super(EntityType.field_200729_aH, world);
		this.name = name;
		this.field_71069_bz = new PlayerContainer(this.field_71071_by, !world.field_72995_K, this);
		this.field_71070_bA = this.field_71069_bz;
	}

	public static AttributeModifierMap.MutableAttribute func_234570_el_() {
		// The public class also adds the luck attribute to the player.
		return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233823_f_, 1.0D).func_233815_a_(Attributes.field_233821_d_, 0.1F)
				.func_233814_a_(Attributes.field_233825_h_);
	}

	/** A tick of the player: the player tick events before and after, the held item's use and the inventory's items. */
	@Override
	public void func_70071_h_() {
		// The public class also ticks the food stats on the server here, so hunger and natural
		// healing run; this stub never does.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		this.field_71071_by.func_70429_k();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	public int func_82147_ab() {
		return 10;
	}

	@Override
	public ITextComponent func_200200_C_() {
		return new StringTextComponent(name);
	}

	public FoodStats func_71024_bL() {
		return field_71100_bB;
	}

	public boolean func_71043_e(boolean alwaysEat) {
		return this.field_71075_bZ.field_75102_a || alwaysEat || this.field_71100_bB.func_75121_c();
	}

	@Override
	public ItemStack func_213357_a(World world, ItemStack stack) {
		// The public class also plays a burp sound and awards the eaten item's use stat. Creative
		// players keep their count here; in the public class the living entity does not shrink the
		// stack for them.
		this.field_71100_bB.func_221410_a(stack.func_77973_b(), stack);
		if (this.field_71075_bZ.field_75098_d) {
			int count = stack.func_190916_E();
			super.func_213357_a(world, stack);
			stack.func_190920_e(count);
			return stack;
		}
		return super.func_213357_a(world, stack);
	}

	/** Whether the selected item gets the drops of the block (always when it needs no tool). */
	public boolean func_234569_d_(net.minecraft.block.BlockState state) {
		return !state.func_235783_q_() || this.field_71071_by.func_70448_g().func_150998_b(state);
	}

	public boolean func_184812_l_() {
		return this.field_71075_bZ.field_75098_d;
	}

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		if (slot == EquipmentSlotType.MAINHAND)
			return this.field_71071_by.func_70448_g();
		if (slot == EquipmentSlotType.OFFHAND)
			return this.field_71071_by.field_184439_c.get(0);
		return this.field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND)
			this.field_71071_by.field_70462_a.set(this.field_71071_by.field_70461_c, stack);
		else if (slot == EquipmentSlotType.OFFHAND)
			this.field_71071_by.field_184439_c.set(0, stack);
		else
			this.field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}

	/** A melee hit with the main-hand item: its attack damage, and the item's own hit hook if the hit landed. */
	public void func_71059_n(Entity target) {
		ItemStack stack = this.func_184614_ca();
		ModifiableAttributeInstance damage = this.func_110148_a(Attributes.field_233823_f_);
		// The main-hand modifiers are put on for this one hit and taken off again. The public
		// class keeps them applied while the item is held and adds crits, sweeps, cooldown
		// scaling, knockback, enchantment damage and exhaustion, none of which happen here.
		Collection<AttributeModifier> modifiers = stack.func_77973_b().func_111205_h(EquipmentSlotType.MAINHAND).get(Attributes.field_233823_f_);
		modifiers.forEach(damage::func_233767_b_);
		float amount = (float) damage.func_111126_e();
		modifiers.forEach(modifier -> damage.func_188479_b(modifier.func_111167_a()));
		if (target.func_70097_a(DamageSource.func_76365_a(this), amount) && !this.field_70170_p.field_72995_K && !stack.func_190926_b()
				&& target instanceof LivingEntity) {
			stack.func_77961_a((LivingEntity) target, this);
			if (stack.func_190926_b())
				this.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		}
	}

	public void func_195068_e(int amount) {
		// The public class also adds the amount to the score and plays a level-up sound every
		// fifth level.
		this.field_71106_cc += (float) amount / (float) this.func_71050_bK();
		this.field_71067_cb = Math.max(0, this.field_71067_cb + amount);
		while (this.field_71106_cc < 0.0F) {
			float progress = this.field_71106_cc * (float) this.func_71050_bK();
			if (this.field_71068_ca > 0) {
				this.field_71068_ca--;
				this.field_71106_cc = 1.0F + progress / (float) this.func_71050_bK();
			} else {
				this.field_71068_ca = 0;
				this.field_71106_cc = 0.0F;
			}
		}
		while (this.field_71106_cc >= 1.0F) {
			this.field_71106_cc = (this.field_71106_cc - 1.0F) * (float) this.func_71050_bK();
			this.field_71068_ca++;
			this.field_71106_cc /= (float) this.func_71050_bK();
		}
	}

	public int func_71050_bK() {
		if (this.field_71068_ca >= 30)
			return 112 + (this.field_71068_ca - 30) * 9;
		return this.field_71068_ca >= 15 ? 37 + (this.field_71068_ca - 15) * 5 : 7 + this.field_71068_ca * 2;
	}

	public boolean func_175151_a(BlockPos pos, Direction face, ItemStack stack) {
		// Position, face and stack are ignored. The public class also allows a player who may not
		// build to use a stack whose place tags list the block.
		return this.field_71075_bZ.field_75099_e;
	}

	/** Shows a message in the chat (or above the hotbar); the host keeps what each player was shown. */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		this.messages.add(message);
	}

	public List<ITextComponent> getShownMessages() {
		return messages;
	}

	public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
		if (stack.func_190926_b())
			return null;
		// The public class also posts Forge's item toss event and gives the item a pickup delay
		// and a throw motion; here it only appears 0.3 below eye height.
		ItemEntity item = new ItemEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_() + this.func_70047_e() - 0.3D, this.func_226281_cx_(), stack);
		this.field_70170_p.func_217376_c(item);
		return item;
	}

	public void func_71053_j() {
		this.field_71070_bA = this.field_71069_bz;
	}
}
