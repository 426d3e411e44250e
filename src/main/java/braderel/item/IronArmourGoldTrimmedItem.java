/*
 * Registers three armour items (head, chest and legs) that share one armour material defined
 * inline, and supplies a custom model class whose parts replace those of a new biped model when
 * the armour is drawn. initElements creates the material once and adds three suppliers to the
 * element's item list. Each supplier builds an ArmorItem subclass for one slot, and that
 * subclass's getArmorModel copies the matching parts out of a new Modelarmourbasegildedtrimmed.
 * Forge fills the static holders by registry name after registration. The model class builds all
 * its cuboids in its constructor and draws its eight parts in a fixed order.
 */
package braderel.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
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
public class IronArmourGoldTrimmedItem extends BraderelModElements.ModElement {
	/**
	 * Forge writes the registered item with this name into the field after registration, so null
	 * is only the value before that; the path must stay equal to the matching setRegistryName
	 * string below.
	 */
	@ObjectHolder("braderel:iron_armour_gold_trimmed_helmet")
	public static final Item helmet = null;
	@ObjectHolder("braderel:iron_armour_gold_trimmed_chestplate")
	public static final Item body = null;
	@ObjectHolder("braderel:iron_armour_gold_trimmed_leggings")
	public static final Item legs = null;
	@ObjectHolder("braderel:iron_armour_gold_trimmed_boots")
	public static final Item boots = null;
	public IronArmourGoldTrimmedItem(BraderelModElements instance) {
		super(instance, 587);
	}

	@Override
	public void initElements() {
		// One material object is captured by all three item suppliers, so a change here affects
		// each of them.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Multiplies the array entry at the slot's index by 30; for example, index 1 gives
				// 15 * 30 = 450 and index 2 gives 16 * 30 = 480. Any index outside 0–3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same index as the method above but with no multiplier; index 2 gives 7,
				// and the four entries add up to 18.
				return new int[]{2, 6, 7, 3}[slot.func_188454_b()];
			}

			// This method and the last two return fixed values that do not depend on any slot.
			public int func_200900_a() {
				return 12;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Builds the ingredient from a single stack of HammerItem.block, which is read
				// each time the method is called, not when the material is created.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(HammerItem.block)});
			}

			// Exists only in the client distribution, so code that runs on a dedicated server
			// cannot call this method.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "iron_armour_gold_trimmed";
			}

			public float func_200901_e() {
				return 0.1F;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// Each add stores a supplier, so the item and its anonymous subclass are built only when
		// get() is called on it.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new BipedModel is built on every call, and only its head part is replaced; the
				// other parts stay as the BipedModel constructor made them.
				BipedModel armorModel = new BipedModel(1.0f);
				// Head is private in the nested class but readable here, because Java lets an
				// enclosing class access its nested class's private members. Each call builds a
				// whole Modelarmourbasegildedtrimmed with all eight parts in order to take one.
				armorModel.field_78116_c = new Modelarmourbasegildedtrimmed().Head;
				// These three assignments copy the current state of the wearer and the default
				// model, so they have to run on every call, not once.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The path is fixed and does not depend on stack, entity, slot or type.
				return "braderel:textures/iron_goldtrimmed_armor.png";
			}
		}.setRegistryName("iron_armour_gold_trimmed_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0f);
				// Body, LeftArm and RightArm come from three separate Modelarmourbasegildedtrimmed
				// instances. Each instance builds every part, so one call here constructs three
				// full models.
				armorModel.field_78115_e = new Modelarmourbasegildedtrimmed().Body;
				armorModel.field_178724_i = new Modelarmourbasegildedtrimmed().LeftArm;
				armorModel.field_178723_h = new Modelarmourbasegildedtrimmed().RightArm;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns a different path from the one used by the helmet and the leggings.
				return "braderel:textures/iron_armor.png";
			}
		}.setRegistryName("iron_armour_gold_trimmed_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0f);
				// Only the two leg parts are replaced, each taken from its own new instance.
				armorModel.field_178722_k = new Modelarmourbasegildedtrimmed().LeftLeg;
				armorModel.field_178721_j = new Modelarmourbasegildedtrimmed().RightLeg;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "braderel:textures/iron_goldtrimmed_armor.png";
			}
		}.setRegistryName("iron_armour_gold_trimmed_leggings"));
	}

	/**
	 * Holds eight parts. Each is built once in the constructor and drawn together by
	 * func_225598_a_, and the armour items above also read them one at a time.
	 */
	public static class Modelarmourbasegildedtrimmed extends EntityModel<Entity> {

		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightFeet;
		private final ModelRenderer LeftFeet;

		public Modelarmourbasegildedtrimmed() {
			// Both values are set before any ModelRenderer is created with this model as its
			// owner.
			field_78090_t = 128;
			field_78089_u = 128;
			
			Head = new ModelRenderer(this);
			// The head pivot is at the origin, so the cuboid numbers below are relative to it. For
			// example, the first cuboid starts at x -4.5 and spans 9, ending at 4.5.
			Head.func_78793_a(0f, 0f, 0f);
			Head.func_78784_a(0, 30).func_228303_a_(-4.5f, -8f, -4.5f, 9f, 8f, 9f, 0.0f, false);
			Head.func_78784_a(0, 47).func_228303_a_(-4f, -8.5f, -4f, 8f, 9f, 8f, 0.0f, false);
			Head.func_78784_a(1, 51).func_228303_a_(-5f, -7f, -3f, 10f, 6f, 6f, 0.0f, false);
			Head.func_78784_a(38, 29).func_228303_a_(-3.5f, -2f, -5f, 7f, 1f, 1f, 0.0f, false);
			Head.func_78784_a(4, 47).func_228303_a_(-3.5f, 0f, -4f, 7f, 1f, 8f, 0.0f, false);
			Head.func_78784_a(38, 29).func_228303_a_(-3.5f, -7f, -5f, 7f, 1f, 1f, 0.0f, false);
			Head.func_78784_a(38, 29).func_228303_a_(-3.5f, -6f, -5f, 1f, 4f, 1f, 0.0f, false);
			Head.func_78784_a(38, 29).func_228303_a_(2.5f, -6f, -5f, 1f, 4f, 1f, 0.0f, false);
			Head.func_78784_a(38, 29).func_228303_a_(0.5f, -6f, -5f, 1f, 4f, 1f, 0.0f, false);
			Head.func_78784_a(38, 29).func_228303_a_(-1.5f, -6f, -5f, 1f, 4f, 1f, 0.0f, false);
			Head.func_78784_a(38, 29).func_228303_a_(-5.2f, -6f, -4.7f, 2f, 4f, 7f, 0.0f, false);
			Head.func_78784_a(38, 29).func_228303_a_(3.2f, -6f, -4.7f, 2f, 4f, 6f, 0.0f, false);
			Head.func_78784_a(0, 29).func_228303_a_(-1f, -9.5f, 0f, 2f, 1f, 2f, 0.0f, false);
			Head.func_78784_a(0, 29).func_228303_a_(-0.5f, -10f, 0.5f, 1f, 1f, 1f, 0.0f, false);
			Head.func_78784_a(0, 29).func_228303_a_(-0.5f, -8f, 6.5f, 1f, 1f, 1f, 0.0f, false);
			Head.func_78784_a(0, 29).func_228303_a_(-1f, -12f, 1f, 2f, 2f, 2f, 0.0f, false);
			Head.func_78784_a(0, 29).func_228303_a_(-1f, -14f, 1.5f, 2f, 2f, 3f, 0.0f, false);
			Head.func_78784_a(0, 29).func_228303_a_(-1f, -14f, 5f, 2f, 3f, 2f, 0.0f, false);
			Head.func_78784_a(0, 29).func_228303_a_(-1f, -11f, 6f, 2f, 3f, 2f, 0.0f, false);
			Head.func_78784_a(16, 50).func_228303_a_(-4f, -7f, 3f, 8f, 6f, 2f, 0.0f, false);
			Head.func_78784_a(0, 24).func_228303_a_(-1f, -15f, 2f, 2f, 1f, 4f, 0.0f, false);
			Head.func_78784_a(0, 29).func_228303_a_(-1f, -16f, 3f, 2f, 1f, 2f, 0.0f, false);
			Head.func_78784_a(0, 29).func_228303_a_(-1f, -12f, 3f, 2f, 1f, 1f, 0.0f, false);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0f, 0f, 0f);
			Body.func_78784_a(19, 42).func_228303_a_(-3.5f, 1.7f, -4.5f, 7f, 4f, 1f, 0.0f, false);
			Body.func_78784_a(1, 47).func_228303_a_(-5f, 7f, -3f, 10f, 4f, 6f, 0.0f, false);
			Body.func_78784_a(38, 46).func_228303_a_(-5.5f, 11f, -3.5f, 10f, 1f, 1f, 0.0f, false);
			Body.func_78784_a(38, 46).func_228303_a_(-5.5f, 11f, 2.5f, 10f, 1f, 1f, 0.0f, false);
			Body.func_78784_a(38, 46).func_228303_a_(4.5f, 11f, -3.5f, 1f, 1f, 7f, 0.0f, false);
			Body.func_78784_a(38, 46).func_228303_a_(-5.5f, 11f, -2.5f, 1f, 1f, 5f, 0.0f, false);
			Body.func_78784_a(0, 40).func_228303_a_(-5f, 1f, -4f, 10f, 6f, 8f, 0.0f, false);

			LeftArm = new ModelRenderer(this);
			// The arms pivot at x ±5 and y 2, so their cuboid coordinates are relative to those
			// points and not to the body origin.
			LeftArm.func_78793_a(5f, 2f, 0f);
			LeftArm.func_78784_a(38, 29).func_228303_a_(-1f, 10f, -2.6f, 4f, 1f, 5f, 0.0f, false);
			LeftArm.func_78784_a(38, 55).func_228303_a_(-1f, -3f, -3f, 5f, 3f, 6f, 0.0f, false);
			LeftArm.func_78784_a(16, 41).func_228303_a_(-1.5f, -2f, -2.5f, 5f, 11f, 5f, 0.0f, false);
			LeftArm.func_78784_a(38, 29).func_228303_a_(0f, 8f, -3f, 3f, 2f, 1f, 0.0f, false);
			LeftArm.func_78784_a(38, 29).func_228303_a_(-1f, 4f, -2.9f, 5f, 2f, 6f, 0.0f, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5f, 2f, 0f);
			RightArm.func_78784_a(38, 55).func_228303_a_(-4f, -3f, -3f, 5f, 3f, 6f, 0.0f, false);
			RightArm.func_78784_a(16, 45).func_228303_a_(-3.5f, -2f, -2.5f, 5f, 11f, 5f, 0.0f, false);
			RightArm.func_78784_a(38, 29).func_228303_a_(-3f, 10f, -2.6f, 4f, 1f, 5f, 0.0f, false);
			RightArm.func_78784_a(38, 29).func_228303_a_(-3f, 8f, -3f, 3f, 2f, 1f, 0.0f, false);
			RightArm.func_78784_a(38, 29).func_228303_a_(-4f, 4f, -2.9f, 5f, 2f, 6f, 0.0f, false);

			RightLeg = new ModelRenderer(this);
			// The legs pivot at x ±2 and y 12, so a leg cuboid starting at y -1 sits at 11
			// relative to the model origin.
			RightLeg.func_78793_a(-2f, 12f, 0f);
			RightLeg.func_78784_a(16, 42).func_228303_a_(-2.5f, -1f, -2.5f, 5f, 11f, 5f, 0.0f, false);
			RightLeg.func_78784_a(38, 57).func_228303_a_(-3f, 5f, -3f, 5f, 1f, 6f, 0.0f, false);
			RightLeg.func_78784_a(38, 61).func_228303_a_(-2f, 4.5f, -3.5f, 3f, 2f, 1f, 0.0f, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(2f, 12f, 0f);
			LeftLeg.func_78784_a(38, 61).func_228303_a_(-1f, 4.5f, -3.5f, 3f, 2f, 1f, 0.0f, false);
			LeftLeg.func_78784_a(38, 57).func_228303_a_(-2f, 5f, -3f, 5f, 1f, 6f, 0.0f, false);
			LeftLeg.func_78784_a(16, 46).func_228303_a_(-2.5f, -1f, -2.5f, 5f, 11f, 5f, 0.0f, false);

			RightFeet = new ModelRenderer(this);
			// The feet use the same pivots as the legs, (±2, 12, 0), so their cuboids line up with
			// the leg cuboids. The y value 9 is placed 21 below the model origin.
			RightFeet.func_78793_a(-2f, 12f, 0f);
			RightFeet.func_78784_a(7, 46).func_228303_a_(-3.5f, 9f, -3f, 6f, 3f, 6f, 0.0f, false);
			RightFeet.func_78784_a(7, 46).func_228303_a_(-1.5f, 11.1f, -7.5f, 2f, 1f, 2f, 0.0f, false);
			RightFeet.func_78784_a(7, 46).func_228303_a_(-2f, 10.1f, -6f, 3f, 2f, 4f, 0.0f, false);

			LeftFeet = new ModelRenderer(this);
			LeftFeet.func_78793_a(2f, 12f, 0f);
			LeftFeet.func_78784_a(7, 46).func_228303_a_(-2.5f, 9f, -3f, 6f, 3f, 6f, 0.0f, false);
			LeftFeet.func_78784_a(7, 46).func_228303_a_(-1f, 10.1f, -6f, 3f, 2f, 4f, 0.0f, false);
			LeftFeet.func_78784_a(7, 46).func_228303_a_(-0.5f, 11.1f, -7.5f, 2f, 1f, 2f, 0.0f, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightFeet.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftFeet.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes x, y and z into the renderer's three fields, in that order. The part object is
		 * shared, so every later draw of that part sees the new values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
