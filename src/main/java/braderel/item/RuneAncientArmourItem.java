/*
 * Defines one armour material and registers helmet, chestplate and leggings items that share it,
 * each drawing parts from a custom model class. initElements adds suppliers to elements.items, so
 * each ArmorItem is only built when its supplier is called. On the client, each item's
 * getArmorModel builds a fresh BipedModel, swaps in the matching parts from a new
 * Modelarmourbasegildedtrimmed, and copies state from the wearer and the default model. The nested
 * model class builds eight parts out of boxes in its constructor and can render all of them. The
 * four static Item fields are filled by registry name through Forge's @ObjectHolder.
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
public class RuneAncientArmourItem extends BraderelModElements.ModElement {
	@ObjectHolder("braderel:rune_ancient_armour_helmet")
	public static final Item helmet = null;
	@ObjectHolder("braderel:rune_ancient_armour_chestplate")
	public static final Item body = null;
	@ObjectHolder("braderel:rune_ancient_armour_leggings")
	public static final Item legs = null;
	@ObjectHolder("braderel:rune_ancient_armour_boots")
	public static final Item boots = null;
	public RuneAncientArmourItem(BraderelModElements instance) {
		super(instance, 619);
	}

	@Override
	public void initElements() {
		// One anonymous material instance is shared by all three items below, so any change here
		// affects every piece at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Uses the index from func_188454_b to pick from a four-entry table and multiplies the
			// result by 55; an index of 2, for example, gives 16 * 55 = 880. Any index outside 0
			// to 3 throws ArrayIndexOutOfBoundsException.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int []{13, 15, 16, 11}[slot.func_188454_b()] * 55;
			}

			// Same indexing as the method above but without a multiplier, so index 0 yields 2 and
			// index 2 yields 16.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int []{2, 15, 16, 12}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 20;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			// Reads HammerItem.block each time this is called and wraps a stack of it in an
			// Ingredient.
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(HammerItem.block));
			}

			// Marked client-only through @OnlyIn, so Forge strips it from dedicated-server builds
			// and server-side code cannot call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "rune_ancient_armour";
			}

			public float func_200901_e() {
				return 1.2f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		// Adds a supplier rather than an item: the ArmorItem and its anonymous subclass are only
		// created when the supplier runs. setRegistryName is applied to each new instance, which
		// lets the helmet field above be matched by name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new BipedModel is created on every call, so nothing is shared between wearers
				// or frames. Only its head part is replaced; its other parts stay as
				// BipedModel(1.0f) built them.
				BipedModel armorModel = new BipedModel(1.0f);
				// Head is private to the nested class, but Java lets the enclosing top-level class
				// read it. A whole new Modelarmourbasegildedtrimmed is built just to take this one
				// part.
				armorModel.field_78116_c = new Modelarmourbasegildedtrimmed().Head;
				// These three assignments copy state from the wearer and from defaultModel onto
				// the new model, so the result reflects the current wearer rather than the
				// defaults of a freshly built BipedModel.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "braderel:textures/god_ancient_plate.png";
			}
		}.setRegistryName("rune_ancient_armour_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0f);
				// Each of these three lines builds its own model instance, so the body and the two
				// arms come from three separate objects rather than one.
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
				return "braderel:textures/god_ancient_plate.png";
			}
		}.setRegistryName("rune_ancient_armour_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0f);
				// Only the two leg parts are replaced here; the head, body and arms keep the plain
				// BipedModel parts.
				armorModel.field_178722_k = new Modelarmourbasegildedtrimmed().LeftLeg;
				armorModel.field_178721_j = new Modelarmourbasegildedtrimmed().RightLeg;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "braderel:textures/god_ancient_plate.png";
			}
		}.setRegistryName("rune_ancient_armour_leggings"));
	}
	/**
	 * Holds eight parts, built once per instance in the constructor. The items above take single
	 * parts out of fresh instances, while func_225598_a_ draws all eight together.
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
			// Both values are set before any part is created, because each ModelRenderer below is
			// constructed from this model.
			field_78090_t = 128;
			field_78089_u = 128;
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.0F, 0.0F);
			// Each chained pair of calls adds one box to the part, in order. Several boxes reuse
			// the same first pair of numbers, such as (38, 29).
			Head.func_78784_a(0, 30).func_228303_a_(-4.5F, -8.0F, -4.5F, 9.0F, 8.0F, 9.0F, 0.0F, false);
			Head.func_78784_a(0, 47).func_228303_a_(-4.0F, -8.5F, -4.0F, 8.0F, 9.0F, 8.0F, 0.0F, false);
			Head.func_78784_a(1, 51).func_228303_a_(-5.0F, -7.0F, -3.0F, 10.0F, 6.0F, 6.0F, 0.0F, false);
			Head.func_78784_a(38, 29).func_228303_a_(-3.5F, -2.0F, -5.0F, 7.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(4, 47).func_228303_a_(-3.5F, 0.0F, -4.0F, 7.0F, 1.0F, 8.0F, 0.0F, false);
			Head.func_78784_a(38, 29).func_228303_a_(-3.5F, -7.0F, -5.0F, 7.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(38, 29).func_228303_a_(-3.5F, -6.0F, -5.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(38, 29).func_228303_a_(2.5F, -6.0F, -5.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(38, 29).func_228303_a_(0.5F, -6.0F, -5.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(38, 29).func_228303_a_(-1.5F, -6.0F, -5.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(38, 29).func_228303_a_(-5.2F, -6.0F, -4.7F, 2.0F, 4.0F, 7.0F, 0.0F, false);
			Head.func_78784_a(38, 29).func_228303_a_(3.2F, -6.0F, -4.7F, 2.0F, 4.0F, 6.0F, 0.0F, false);
			// The boxes from here down sit above and behind the rest of the head, with y reaching
			// -16 and z reaching 7.
			Head.func_78784_a(0, 29).func_228303_a_(-1.0F, -9.5F, 0.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(0, 29).func_228303_a_(-0.5F, -10.0F, 0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 29).func_228303_a_(-0.5F, -8.0F, 6.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 29).func_228303_a_(-1.0F, -12.0F, 1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(0, 29).func_228303_a_(-1.0F, -14.0F, 1.5F, 2.0F, 2.0F, 3.0F, 0.0F, false);
			Head.func_78784_a(0, 29).func_228303_a_(-1.0F, -14.0F, 5.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(0, 29).func_228303_a_(-1.0F, -11.0F, 6.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(16, 50).func_228303_a_(-4.0F, -7.0F, 3.0F, 8.0F, 6.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(0, 24).func_228303_a_(-1.0F, -15.0F, 2.0F, 2.0F, 1.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(0, 29).func_228303_a_(-1.0F, -16.0F, 3.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(0, 29).func_228303_a_(-1.0F, -12.0F, 3.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			Body = new ModelRenderer(this);
			// The body's pivot is at the origin, like the head's, so both parts' box coordinates
			// are measured from the same point.
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.func_78784_a(19, 42).func_228303_a_(-3.5F, 1.7F, -4.5F, 7.0F, 4.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(1, 47).func_228303_a_(-5.0F, 7.0F, -3.0F, 10.0F, 4.0F, 6.0F, 0.0F, false);
			Body.func_78784_a(38, 46).func_228303_a_(-5.5F, 11.0F, -3.5F, 10.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(38, 46).func_228303_a_(-5.5F, 11.0F, 2.5F, 10.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(38, 46).func_228303_a_(4.5F, 11.0F, -3.5F, 1.0F, 1.0F, 7.0F, 0.0F, false);
			Body.func_78784_a(38, 46).func_228303_a_(-5.5F, 11.0F, -2.5F, 1.0F, 1.0F, 5.0F, 0.0F, false);
			Body.func_78784_a(0, 40).func_228303_a_(-5.0F, 1.0F, -4.0F, 10.0F, 6.0F, 8.0F, 0.0F, false);
			LeftArm = new ModelRenderer(this);
			// The arm pivots mirror each other about x = 0: LeftArm sits at (5, 2, 0) and RightArm
			// at (-5, 2, 0).
			LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			LeftArm.func_78784_a(38, 29).func_228303_a_(-1.0F, 10.0F, -2.6F, 4.0F, 1.0F, 5.0F, 0.0F, false);
			LeftArm.func_78784_a(38, 55).func_228303_a_(-1.0F, -3.0F, -3.0F, 5.0F, 3.0F, 6.0F, 0.0F, false);
			LeftArm.func_78784_a(16, 41).func_228303_a_(-1.5F, -2.0F, -2.5F, 5.0F, 11.0F, 5.0F, 0.0F, false);
			LeftArm.func_78784_a(38, 29).func_228303_a_(0.0F, 8.0F, -3.0F, 3.0F, 2.0F, 1.0F, 0.0F, false);
			LeftArm.func_78784_a(38, 29).func_228303_a_(-1.0F, 4.0F, -2.9F, 5.0F, 2.0F, 6.0F, 0.0F, false);
			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			// The right arm's boxes mirror the left arm's: the left shoulder box spans x from -1
			// to 4 (width 5), and the right one spans -4 to 1.
			RightArm.func_78784_a(38, 55).func_228303_a_(-4.0F, -3.0F, -3.0F, 5.0F, 3.0F, 6.0F, 0.0F, false);
			RightArm.func_78784_a(16, 45).func_228303_a_(-3.5F, -2.0F, -2.5F, 5.0F, 11.0F, 5.0F, 0.0F, false);
			RightArm.func_78784_a(38, 29).func_228303_a_(-3.0F, 10.0F, -2.6F, 4.0F, 1.0F, 5.0F, 0.0F, false);
			RightArm.func_78784_a(38, 29).func_228303_a_(-3.0F, 8.0F, -3.0F, 3.0F, 2.0F, 1.0F, 0.0F, false);
			RightArm.func_78784_a(38, 29).func_228303_a_(-4.0F, 4.0F, -2.9F, 5.0F, 2.0F, 6.0F, 0.0F, false);
			RightLeg = new ModelRenderer(this);
			// The legs pivot at (-2, 12, 0) and (2, 12, 0). RightFeet and LeftFeet below reuse
			// these same two pivots, so their box coordinates are measured from the same points as
			// the legs'.
			RightLeg.func_78793_a(-2.0F, 12.0F, 0.0F);
			RightLeg.func_78784_a(16, 42).func_228303_a_(-2.5F, -1.0F, -2.5F, 5.0F, 11.0F, 5.0F, 0.0F, false);
			RightLeg.func_78784_a(38, 57).func_228303_a_(-3.0F, 5.0F, -3.0F, 5.0F, 1.0F, 6.0F, 0.0F, false);
			RightLeg.func_78784_a(38, 61).func_228303_a_(-2.0F, 4.5F, -3.5F, 3.0F, 2.0F, 1.0F, 0.0F, false);
			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(2.0F, 12.0F, 0.0F);
			LeftLeg.func_78784_a(38, 61).func_228303_a_(-1.0F, 4.5F, -3.5F, 3.0F, 2.0F, 1.0F, 0.0F, false);
			LeftLeg.func_78784_a(38, 57).func_228303_a_(-2.0F, 5.0F, -3.0F, 5.0F, 1.0F, 6.0F, 0.0F, false);
			LeftLeg.func_78784_a(16, 46).func_228303_a_(-2.5F, -1.0F, -2.5F, 5.0F, 11.0F, 5.0F, 0.0F, false);
			RightFeet = new ModelRenderer(this);
			RightFeet.func_78793_a(-2.0F, 12.0F, 0.0F);
			// The feet boxes start at y 9, which overlaps the lower end of the leg boxes that run
			// from y -1 to 10.
			RightFeet.func_78784_a(7, 46).func_228303_a_(-3.5F, 9.0F, -3.0F, 6.0F, 3.0F, 6.0F, 0.0F, false);
			RightFeet.func_78784_a(7, 46).func_228303_a_(-1.5F, 11.1F, -7.5F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			RightFeet.func_78784_a(7, 46).func_228303_a_(-2.0F, 10.1F, -6.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);
			LeftFeet = new ModelRenderer(this);
			LeftFeet.func_78793_a(2.0F, 12.0F, 0.0F);
			LeftFeet.func_78784_a(7, 46).func_228303_a_(-2.5F, 9.0F, -3.0F, 6.0F, 3.0F, 6.0F, 0.0F, false);
			LeftFeet.func_78784_a(7, 46).func_228303_a_(-1.0F, 10.1F, -6.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);
			LeftFeet.func_78784_a(7, 46).func_228303_a_(-0.5F, 11.1F, -7.5F, 2.0F, 1.0F, 2.0F, 0.0F, false);
		}

		/**
		 * The body is empty, so this model never changes any part's angles on its own.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}

		/**
		 * Draws all eight parts in a fixed order using the given light and overlay. The red,
		 * green, blue and alpha arguments are not passed on to the parts.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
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
		 * Writes the three values directly into the part's fields, with no conversion or clamping.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
