/*
 * Registers a hoe as a plain Item subclass that supplies its own tool stats, and on every use on a
 * block also runs TillingLandProcedureProcedure. The use override calls the vanilla use logic
 * first, then collects the world, the player and the block coordinates into a string-keyed map for
 * the procedure. ItemToolCustom holds the stats and damage rules shared by the anonymous subclass.
 */
package braderel.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import braderel.BraderelModElements;
import braderel.procedures.TillingLandProcedureProcedure;

@BraderelModElements.ModElement.Tag
public class RuniteHoeItem extends BraderelModElements.ModElement {
	/**
	 * Filled by Forge after registration with the item registered as runite_hoe.
	 */
	@ObjectHolder("braderel:runite_hoe")
	public static final Item block = null;
	public RuniteHoeItem(BraderelModElements instance) {
		super(instance, 218);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				// The default use result is computed before the procedure runs and is returned
				// unchanged, so the procedure's effects never alter the action result.
				ActionResultType retval = super.func_195939_a(context);
				World world = context.func_195991_k();
				BlockPos pos = context.func_195995_a();
				PlayerEntity entity = context.func_195999_j();
				context.func_196000_l();
				world.func_180495_p(pos);
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				context.func_195996_i();
				{
					// The procedure receives its inputs only through this map, so the key names
					// here must match the ones it reads; the coordinates are stored as boxed
					// Integers.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					TillingLandProcedureProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("runite_hoe"));
	}
	/**
	 * Gives the hoe its creative tab, durability, mining speed, per-action wear, enchantability
	 * and main-hand attack modifiers.
	 */
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// Max damage 3122 matches the durability of the pickaxe's tier.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(3122));
		}

		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Mining speed is 1 for every block state, the same as a bare hand.
			return 1;
		}

		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Breaking any block costs 1 durability; the callback plays the main-hand break effect
			// if the stack runs out.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// Hitting an entity costs 2 durability, twice the block cost.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public int func_77619_b() {
			// Enchantability 24, the same as the pickaxe tier.
			return 24;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Modifiers apply only in the main hand. With a player's base attack damage of 1 and
			// attack speed of 4, the +4 and -3 give 5 damage at 1 attack per second; other slots
			// get only the defaults.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_,
						new AttributeModifier(field_111210_e, "Tool modifier", 4.0, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_,
						new AttributeModifier(field_185050_h, "Tool modifier", -3.0, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
