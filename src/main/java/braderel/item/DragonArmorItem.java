/*
 * Defines four ArmorItem pieces for the HEAD, CHEST, LEGS and FEET slots and the client-side
 * Modeldragonarmor they are drawn with. initElements builds one anonymous IArmorMaterial and adds
 * four item suppliers to the inherited elements.items list. Each supplier's ArmorItem subclass
 * answers getArmorModel by copying parts of a freshly built Modeldragonarmor into a new
 * BipedModel, and answers getArmorTexture with one shared path. The static ObjectHolder fields use
 * the same registry paths that setRegistryName gives each piece, and Forge fills them by
 * reflection once those items are registered.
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
public class DragonArmorItem extends BraderelModElements.ModElement {
	/**
	 * Declared final and null, but Forge's ObjectHolder injection overwrites these after
	 * registration, so any read before then sees null; the path after "braderel:" must stay equal
	 * to the matching setRegistryName argument below.
	 */
	@ObjectHolder("braderel:dragon_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("braderel:dragon_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("braderel:dragon_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("braderel:dragon_armor_boots")
	public static final Item boots = null;
	/**
	 * Hands the shared container to the superclass; the elements field used in initElements is
	 * inherited from it, not declared here.
	 */
	public DragonArmorItem(BraderelModElements instance) {
		super(instance, 413);
	}

	@Override
	public void initElements() {
		// One material instance is created per initElements call and captured by all four
		// suppliers, so every piece reads the same per-slot tables and constants.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Indexes a four-entry table by the slot's func_188454_b value and multiplies by 60,
			// e.g. index 2 gives 16 * 60 = 960; an index outside 0..3 throws
			// ArrayIndexOutOfBoundsException.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 60;
			}

			// Same indexing as the method above but unscaled, so index 2 gives 18 and index 0
			// gives 14.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{14, 17, 18, 14}[slot.func_188454_b()];
			}

			// This and the two float methods below return fixed values that ignore the slot.
			public int func_200900_a() {
				return 22;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			// HammerItem.block is read each time this runs rather than when the material is built,
			// so it picks up whatever value that field holds at call time.
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(HammerItem.block));
			}

			// OnlyIn(Dist.CLIENT) makes Forge strip this method from the dedicated-server build,
			// so server-side code must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "dragon_armor";
			}

			public float func_200901_e() {
				return 1.5f;
			}

			public float func_230304_f_() {
				return 0.0f;
			}
		};
		// The lambda defers construction: no ArmorItem exists until the supplier is invoked, and
		// each invocation makes a new anonymous subclass instance.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
					BipedModel defaultModel) {
				// Every call builds a new BipedModel and a new Modeldragonarmor, so nothing is
				// cached between frames or wearers. Only the head part is swapped in, and the
				// three copied fields tie the result to this wearer and to the default model at
				// the moment of the call.
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78116_c = new Modeldragonarmor().head;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// All four pieces return this same path whatever the slot or type argument, so
				// every part reads one texture file.
				return "braderel:textures/dragonarmor.png";
			}
		}.setRegistryName("dragon_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
			new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
	@OnlyIn(Dist.CLIENT)
	public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
		BipedModel defaultModel) {
		BipedModel armorModel = new BipedModel(1);
		// Each line constructs its own Modeldragonarmor, so body, left arm and right arm come from
		// three separate model instances. The outer class can read these private fields because
		// Modeldragonarmor is nested in it.
		armorModel.field_78115_e = new Modeldragonarmor().body;
		armorModel.field_178724_i = new Modeldragonarmor().leftArm;
		armorModel.field_178723_h = new Modeldragonarmor().rightArm;
		armorModel.field_228270_o_ = living.func_225608_bj_();
		armorModel.field_217113_d = defaultModel.field_217113_d;
		armorModel.field_217114_e = living.func_70631_g_();
		return armorModel;
	}
@Override
public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
	return "braderel:textures/dragonarmor.png";
}
}.setRegistryName("dragon_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
			new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
	@OnlyIn(Dist.CLIENT)
	public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
		BipedModel defaultModel) {
		BipedModel armorModel = new BipedModel(1);
		// Only the two leg fields are replaced here; every other part keeps what new BipedModel(1)
		// built.
		armorModel.field_178722_k = new Modeldragonarmor().leftLeg;
		armorModel.field_178721_j = new Modeldragonarmor().rightLeg;
		armorModel.field_228270_o_ = living.func_225608_bj_();
		armorModel.field_217113_d = defaultModel.field_217113_d;
		armorModel.field_217114_e = living.func_70631_g_();
		return armorModel;
	}
@Override
public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
	return "braderel:textures/dragonarmor.png";
}
}.setRegistryName("dragon_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
			new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
	@OnlyIn(Dist.CLIENT)
	public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
		BipedModel defaultModel) {
		BipedModel armorModel = new BipedModel(1);
		// Boots write into the same two BipedModel fields the leggings use, but with leftFeet and
		// rightFeet. Those parts share the legs' starting offsets of (2, 12, 0) and (-2, 12, 0),
		// so they line up with the leg parts.
		armorModel.field_178722_k = new Modeldragonarmor().leftFeet;
		armorModel.field_178721_j = new Modeldragonarmor().rightFeet;
		armorModel.field_228270_o_ = living.func_225608_bj_();
		armorModel.field_217113_d = defaultModel.field_217113_d;
		armorModel.field_217114_e = living.func_70631_g_();
		return armorModel;
	}
@Override
public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
	return "braderel:textures/dragonarmor.png";
}
}.setRegistryName("dragon_armor_boots"));
	}
/**
 * Holds eight ModelRenderer parts built once in the constructor. Render draws all eight in a fixed
 * order, and the item classes above pick single parts out of it.
 */
public static class Modeldragonarmor extends EntityModel<Entity> {
	private final ModelRenderer head;
	private final ModelRenderer body;
	private final ModelRenderer rightArm;
	private final ModelRenderer leftArm;
	private final ModelRenderer leftLeg;
	private final ModelRenderer rightLeg;
	private final ModelRenderer leftFeet;
	private final ModelRenderer rightFeet;
	/**
	 * Every part is created against this model and then given boxes through chained
	 * func_78784_a/func_228303_a_ calls. Mirrored pairs keep their x values symmetric, e.g. one
	 * head box at 3.8 and its twin at -4.8 with width 1.0, since 3.8 + 1.0 = 4.8.
	 */
	public Modeldragonarmor(){
		field_78090_t = 128;
		field_78089_u = 128;

		// An int pair can repeat across boxes, e.g. (46, 13) is used six times and (44, 25) eight
		// times, so those boxes read the same region of the 128-sized sheet.
		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78784_a(20, 27).func_228303_a_(-4.0F, -1.0F, -4.1F, 8.0F, 2.0F, 8.0F, 0.0F, false);
		head.func_78784_a(51, 0).func_228303_a_(-4.0F, -2.0F, -5.0F, 8.0F, 2.0F, 1.0F, 0.0F, false);
		head.func_78784_a(75, 50).func_228303_a_(-4.0F, -8.0F, 4.0F, 8.0F, 8.0F, 1.0F, 0.0F, false);
		head.func_78784_a(75, 15).func_228303_a_(-4.0F, -8.0F, -5.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);
		head.func_78784_a(28, 20).func_228303_a_(-4.0F, -7.0F, -5.5F, 8.0F, 5.0F, 1.0F, 0.0F, false);
		head.func_78784_a(0, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, 0.0F, false);
		head.func_78784_a(27, 0).func_228303_a_(-4.0F, -9.0F, -4.0F, 8.0F, 1.0F, 8.0F, 0.0F, false);
		head.func_78784_a(56, 56).func_228303_a_(-3.0F, -9.5F, -3.5F, 6.0F, 1.0F, 7.0F, 0.0F, false);
		head.func_78784_a(15, 71).func_228303_a_(4.0F, -8.0F, -3.3F, 1.0F, 3.0F, 7.0F, 0.0F, false);
		head.func_78784_a(15, 71).func_228303_a_(-5.0F, -8.0F, -3.3F, 1.0F, 3.0F, 7.0F, 0.0F, false);
		head.func_78784_a(27, 1).func_228303_a_(3.8F, -8.8F, 1.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);
		head.func_78784_a(0, 1).func_228303_a_(-4.8F, -8.8F, 1.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);
		head.func_78784_a(27, 0).func_228303_a_(3.8F, -9.8F, -0.8F, 1.0F, 2.0F, 2.0F, 0.0F, false);
		head.func_78784_a(0, 1).func_228303_a_(-4.8F, -9.8F, -0.8F, 1.0F, 2.0F, 2.0F, 0.0F, false);
		head.func_78784_a(27, 0).func_228303_a_(3.8F, -10.5F, -3.2F, 1.0F, 3.0F, 2.0F, 0.0F, false);
		head.func_78784_a(46, 13).func_228303_a_(3.8F, -12.5F, -2.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		head.func_78784_a(46, 13).func_228303_a_(3.8F, -10.8F, 2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		head.func_78784_a(46, 13).func_228303_a_(-4.8F, -10.8F, 2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		head.func_78784_a(46, 13).func_228303_a_(3.8F, -11.8F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		head.func_78784_a(46, 13).func_228303_a_(-4.8F, -12.5F, -2.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		head.func_78784_a(46, 13).func_228303_a_(-4.8F, -11.8F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		head.func_78784_a(0, 0).func_228303_a_(-4.8F, -10.5F, -3.2F, 1.0F, 3.0F, 2.0F, 0.0F, false);
		head.func_78784_a(27, 5).func_228303_a_(4.0F, -7.0F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
		head.func_78784_a(27, 5).func_228303_a_(-7.0F, -7.0F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
		head.func_78784_a(46, 9).func_228303_a_(4.5F, -7.5F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
		head.func_78784_a(46, 9).func_228303_a_(-5.5F, -7.5F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
		head.func_78784_a(44, 25).func_228303_a_(3.0F, -8.0F, 5.0F, 0.0F, 3.0F, 6.0F, 0.0F, false);
		head.func_78784_a(44, 25).func_228303_a_(2.5F, -3.0F, 3.0F, 0.0F, 3.0F, 6.0F, 0.0F, false);
		head.func_78784_a(44, 25).func_228303_a_(-1.5F, -3.0F, 3.0F, 0.0F, 3.0F, 6.0F, 0.0F, false);
		head.func_78784_a(44, 25).func_228303_a_(0.5F, -4.0F, 5.0F, 0.0F, 3.0F, 6.0F, 0.0F, false);
		head.func_78784_a(44, 25).func_228303_a_(0.5F, -9.0F, 4.0F, 0.0F, 3.0F, 6.0F, 0.0F, false);
		head.func_78784_a(44, 25).func_228303_a_(-2.0F, -8.0F, 5.0F, 0.0F, 3.0F, 6.0F, 0.0F, false);
		head.func_78784_a(44, 25).func_228303_a_(-1.0F, -6.0F, 4.0F, 0.0F, 3.0F, 6.0F, 0.0F, false);
		head.func_78784_a(44, 25).func_228303_a_(2.0F, -6.0F, 4.0F, 0.0F, 3.0F, 6.0F, 0.0F, false);

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 0.0F, 0.0F);
		body.func_78784_a(0, 18).func_228303_a_(-4.5F, -2.0F, -2.6F, 9.0F, 12.0F, 5.0F, 0.0F, false);
		body.func_78784_a(77, 34).func_228303_a_(-4.0F, 0.0F, -3.1F, 8.0F, 8.0F, 1.0F, 0.0F, false);
		body.func_78784_a(28, 37).func_228303_a_(-4.5F, 10.0F, -2.9F, 9.0F, 2.0F, 6.0F, 0.0F, false);

		rightArm = new ModelRenderer(this);
		// The arm pair starts at mirrored offsets (-5, 2, 0) and (5, 2, 0). Their first boxes span
		// -4.0 to 2.0 and -2.0 to 4.0, because -4 + 6 = 2, which mirrors -2.
		rightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
		rightArm.func_78784_a(44, 20).func_228303_a_(-4.0F, -4.0F, -3.0F, 6.0F, 5.0F, 6.0F, 0.0F, false);
		rightArm.func_78784_a(0, 46).func_228303_a_(-3.5F, -1.0F, -2.5F, 5.0F, 10.0F, 5.0F, 0.0F, false);
		rightArm.func_78784_a(58, 64).func_228303_a_(-3.6F, 8.0F, -3.0F, 5.0F, 3.0F, 6.0F, 0.0F, false);
		rightArm.func_78784_a(58, 42).func_228303_a_(-4.0F, 7.5F, -3.5F, 6.0F, 1.0F, 7.0F, 0.0F, false);
		rightArm.func_78784_a(49, 15).func_228303_a_(-3.0F, -6.0F, -1.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		leftArm = new ModelRenderer(this);
		leftArm.func_78793_a(5.0F, 2.0F, 0.0F);
		leftArm.func_78784_a(52, 31).func_228303_a_(-2.0F, -4.0F, -3.0F, 6.0F, 5.0F, 6.0F, 0.0F, false);
		leftArm.func_78784_a(0, 46).func_228303_a_(-1.5F, -1.0F, -2.5F, 5.0F, 10.0F, 5.0F, 0.0F, false);
		leftArm.func_78784_a(58, 64).func_228303_a_(-1.4F, 8.0F, -3.0F, 5.0F, 3.0F, 6.0F, 0.0F, false);
		leftArm.func_78784_a(58, 42).func_228303_a_(-2.0F, 7.5F, -3.5F, 6.0F, 1.0F, 7.0F, 0.0F, false);
		leftArm.func_78784_a(49, 15).func_228303_a_(2.0F, -6.0F, -1.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		leftLeg = new ModelRenderer(this);
		// leftLeg lists its boxes in the opposite order to rightLeg, and its short box uses (3,
		// 26) where rightLeg uses (0, 27); the order only affects which box is drawn first.
		leftLeg.func_78793_a(2.0F, 12.0F, 0.0F);
		leftLeg.func_78784_a(3, 26).func_228303_a_(-2.0F, 0.0F, -2.9F, 5.0F, 2.0F, 6.0F, 0.0F, false);
		leftLeg.func_78784_a(43, 45).func_228303_a_(-2.5F, -1.0F, -2.5F, 5.0F, 12.0F, 5.0F, 0.0F, false);

		rightLeg = new ModelRenderer(this);
		rightLeg.func_78793_a(-2.0F, 12.0F, 0.0F);
		rightLeg.func_78784_a(43, 45).func_228303_a_(-2.5F, -1.0F, -2.5F, 5.0F, 12.0F, 5.0F, 0.0F, false);
		rightLeg.func_78784_a(0, 27).func_228303_a_(-3.0F, 0.0F, -2.9F, 5.0F, 2.0F, 6.0F, 0.0F, false);

		leftFeet = new ModelRenderer(this);
		leftFeet.func_78793_a(2.0F, 12.0F, 0.0F);
		leftFeet.func_78784_a(70, 26).func_228303_a_(-2.0F, 8.0F, -3.0F, 5.0F, 2.0F, 6.0F, 0.0F, false);
		leftFeet.func_78784_a(62, 19).func_228303_a_(-2.0F, 7.0F, -3.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);
		leftFeet.func_78784_a(0, 35).func_228303_a_(-2.0F, 10.0F, -6.0F, 5.0F, 2.0F, 9.0F, 0.0F, false);
		leftFeet.func_78784_a(4, 0).func_228303_a_(0.0F, 9.0F, -5.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);

		rightFeet = new ModelRenderer(this);
		rightFeet.func_78793_a(-2.0F, 12.0F, 0.0F);
		rightFeet.func_78784_a(70, 26).func_228303_a_(-3.0F, 8.0F, -3.0F, 5.0F, 2.0F, 6.0F, 0.0F, false);
		rightFeet.func_78784_a(62, 19).func_228303_a_(-4.0F, 7.0F, -3.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);
		rightFeet.func_78784_a(0, 35).func_228303_a_(-3.0F, 10.0F, -6.0F, 5.0F, 2.0F, 9.0F, 0.0F, false);
		rightFeet.func_78784_a(4, 0).func_228303_a_(-1.0F, 9.0F, -5.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
	}
	/**
	 * Left empty, so this model never updates its own parts from entity state; the BipedModel
	 * fields copied in getArmorModel are set separately.
	 */
	@Override
	public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){

	}
	/**
	 * Draws the parts in this order. The four-argument call used for each part takes no color, so
	 * the red, green, blue and alpha arguments are not forwarded.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha){
		head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		leftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		leftFeet.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		rightFeet.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}
	/**
	 * Writes x, y and z straight into three fields of the given renderer, overwriting whatever
	 * those fields held.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
}
