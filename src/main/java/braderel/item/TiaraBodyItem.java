/*
 * Defines the "tiara_body_helmet" armor item with a material that matches the air tiara's in every
 * value except its name string. Durability is zero for every slot, defence comes from the
 * four-entry table, and the fixed values are 9 and 0. initElements creates the material once and
 * shares it with each ArmorItem that the queued supplier builds, and the texture override chooses
 * the layer file by slot.
 */
package braderel.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import braderel.BraderelModElements;

@BraderelModElements.ModElement.Tag
public class TiaraBodyItem extends BraderelModElements.ModElement {
	@ObjectHolder("braderel:tiara_body_helmet")
	public static final Item helmet = null;
	public TiaraBodyItem(BraderelModElements instance) {
		super(instance, 3567);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Because of the factor 0, every index from 0 to 3 yields 0 durability; an index
				// outside that range throws.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 0;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// The defence table is read directly: index 0 gives 2, index 1 gives 5 and index 3
				// gives 0.
				return new int[]{2, 5, 6, 0}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Uses a fixed Ingredient constant, so the repair ingredient does not depend on
				// any other item being registered first.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "tiara_body";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Only the group is set here, so the default stack size and rarity apply instead of the
		// value 64 and COMMON used by the plain items.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// LEGS gives layer 2 and every other slot gives layer 1; for this HEAD item the
				// result is ".../tiara_body__layer_1.png".
				return "braderel:textures/models/armor/tiara_body__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tiara_body_helmet"));
	}
}
