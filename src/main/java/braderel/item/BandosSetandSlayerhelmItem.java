/*
 * Defines four armor items (head, chest, legs and feet) that share one armor material defined
 * inline, and a model class whose parts dress them. initElements adds one supplier per piece to
 * elements.items, so each ArmorItem is only built when that supplier is called. On the client,
 * each piece's getArmorModel builds a new Modelgwdarmor and copies the parts for its slot into a
 * new BipedModel. It also copies the wearer's current flags onto that model. Forge fills the four
 * static fields by registry name once the items are registered.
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
public class BandosSetandSlayerhelmItem extends BraderelModElements.ModElement {
	/**
	 * Forge's ObjectHolder injects the registered item into each final null field by name. Each
	 * string must stay equal to "braderel:" plus the matching setRegistryName value in
	 * initElements, or the field stays null.
	 */
	@ObjectHolder("braderel:bandos_setand_slayerhelm_helmet")
	public static final Item helmet = null;
	@ObjectHolder("braderel:bandos_setand_slayerhelm_chestplate")
	public static final Item body = null;
	@ObjectHolder("braderel:bandos_setand_slayerhelm_leggings")
	public static final Item legs = null;
	@ObjectHolder("braderel:bandos_setand_slayerhelm_boots")
	public static final Item boots = null;
	public BandosSetandSlayerhelmItem(BraderelModElements instance) {
		super(instance, 1401);
	}

	/**
	 * Runs once per element to queue the items. The four add calls run in a fixed order, so head,
	 * chest, legs and boots always appear in elements.items in that order.
	 */
	@Override
	public void initElements() {
		// One anonymous material instance is captured by all four suppliers, so every piece
		// reports the same per-slot tables and constants.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Looks up slot.func_188454_b() in a four-entry table and multiplies the entry by 25.
			// For example, index 0 gives 13 * 25 = 325 and index 3 gives 11 * 25 = 275. The index
			// must be 0 to 3, or the array access throws ArrayIndexOutOfBoundsException.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			// Uses the same indexing as the method above, but returns the raw table entry with no
			// scaling. Index 2 gives 6, and indexes 0 and 3 both give 2.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			// Returns 9 whatever the slot.
			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// The OnlyIn annotation keeps this method off the dedicated server. The string it
			// returns is shared by all four pieces.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "bandos_setand_slayerhelm";
			}

			// This method and the next both return 0 for every piece.
			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The lambda defers construction, so a new ArmorItem with this anonymous subclass is
		// created each time the supplier is called, not here. setRegistryName is applied to that
		// new instance before it is returned.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			// Called on the client to pick the model for the worn helmet. The result depends on
			// the wearer and on defaultModel, so it is rebuilt on every call instead of being
			// cached.
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
					BipedModel defaultModel) {
				// Each call constructs a full Modelgwdarmor with all eight parts and a new
				// BipedModel, even though this piece uses only the head part.
				Modelgwdarmor armorModel = new Modelgwdarmor();
				BipedModel armorr = new BipedModel(1.0f);
				// Only field_78116_c is replaced, so every other part stays as the plain
				// BipedModel(1.0f) created on the line above.
				armorr.field_78116_c = armorModel.head;
				// These three lines read their values per call: one from the living entity, one
				// from the default model and one from living.func_70631_g_(). The returned model
				// therefore follows the current wearer instead of a fixed state.
				armorr.field_228270_o_ = living.func_225608_bj_();
				armorr.field_217113_d = defaultModel.field_217113_d;
				armorr.field_217114_e = living.func_70631_g_();
				return armorr;
			}

			// All four pieces return this same texture path, and the stack, entity, slot and type
			// arguments are ignored.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "braderel:textures/bandosandslayerhelm.png";
			}
		}.setRegistryName("bandos_setand_slayerhelm_helmet"));
		// The chest piece follows the same pattern as the helmet, but copies three parts instead
		// of one.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
					BipedModel defaultModel) {
				Modelgwdarmor armorModel = new Modelgwdarmor();
				BipedModel armorr = new BipedModel(1.0f);
				// The body and both arm parts are moved onto the new biped model. leftArm goes to
				// field_178724_i and rightArm to field_178723_h.
				armorr.field_78115_e = armorModel.body;
				armorr.field_178724_i = armorModel.leftArm;
				armorr.field_178723_h = armorModel.rightArm;
				armorr.field_228270_o_ = living.func_225608_bj_();
				armorr.field_217113_d = defaultModel.field_217113_d;
				armorr.field_217114_e = living.func_70631_g_();
				return armorr;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "braderel:textures/bandosandslayerhelm.png";
			}
		}.setRegistryName("bandos_setand_slayerhelm_chestplate"));
		// The leggings piece builds its model the same way as the helmet, but takes the two leg
		// parts.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
					BipedModel defaultModel) {
				Modelgwdarmor armorModel = new Modelgwdarmor();
				BipedModel armorr = new BipedModel(1.0f);
				// leftLeg and rightLeg fill the same two fields that the boots piece below fills
				// with its foot parts. Each call has its own BipedModel, so neither piece
				// overwrites the other.
				armorr.field_178722_k = armorModel.leftLeg;
				armorr.field_178721_j = armorModel.rightLeg;
				armorr.field_228270_o_ = living.func_225608_bj_();
				armorr.field_217113_d = defaultModel.field_217113_d;
				armorr.field_217114_e = living.func_70631_g_();
				return armorr;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "braderel:textures/bandosandslayerhelm.png";
			}
		}.setRegistryName("bandos_setand_slayerhelm_leggings"));
		// The boots piece builds its model the same way as the helmet, but takes the two foot
		// parts.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
					BipedModel defaultModel) {
				Modelgwdarmor armorModel = new Modelgwdarmor();
				BipedModel armorr = new BipedModel(1.0f);
				// leftFeet and rightFeet are set into field_178722_k and field_178721_j, the
				// fields the leggings use for the leg parts.
				armorr.field_178722_k = armorModel.leftFeet;
				armorr.field_178721_j = armorModel.rightFeet;
				armorr.field_228270_o_ = living.func_225608_bj_();
				armorr.field_217113_d = defaultModel.field_217113_d;
				armorr.field_217114_e = living.func_70631_g_();
				return armorr;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "braderel:textures/bandosandslayerhelm.png";
			}
		}.setRegistryName("bandos_setand_slayerhelm_boots"));
	}

	// Armor model whose parts are handed to the biped model of each armor piece
	public static class Modelgwdarmor extends EntityModel<Entity> {
		/**
		 * These part fields are private, but the anonymous ArmorItem subclasses in initElements
		 * can still read them, because this class is nested in the same top-level class.
		 */
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer rightArm;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightLeg;
		private final ModelRenderer leftLeg;
		private final ModelRenderer leftFeet;
		private final ModelRenderer rightFeet;

		/**
		 * Builds every part once, at construction. Each part gets one func_78793_a call and then a
		 * chain of boxes, each added by a func_78784_a offset followed by func_228303_a_.
		 */
		public Modelgwdarmor() {
			// Both values are 128. Every func_78784_a offset pair below stays under 128: the
			// largest first value is 88 and the largest second value is 123.
			field_78090_t = 128;
			field_78089_u = 128;
			// The head part has func_78793_a(0, 0, 0) and 35 boxes, with nothing rotated
			// afterward.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78784_a(0, 75).func_228303_a_(-1.0F, -2.5F, -4.8F, 2.0F, 3.0F, 1.0F, 0.0F, false);
			head.func_78784_a(4, 82).func_228303_a_(1.0F, -2.5F, -4.9F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			head.func_78784_a(4, 82).func_228303_a_(-2.0F, -2.5F, -4.9F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			head.func_78784_a(62, 111).func_228303_a_(-5.0F, -4.5F, -4.9F, 10.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(4, 82).func_228303_a_(-0.5F, -8.5F, -4.9F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			head.func_78784_a(4, 82).func_228303_a_(-0.5F, -10.5F, -4.6F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			head.func_78784_a(17, 82).func_228303_a_(-1.0F, -11.5F, -4.6F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 82).func_228303_a_(-0.5F, -13.5F, -2.6F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 82).func_228303_a_(-0.5F, -13.5F, 0.4F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 84).func_228303_a_(-0.5F, -11.5F, 3.4F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 84).func_228303_a_(-0.5F, -13.5F, 4.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 84).func_228303_a_(-0.5F, -15.5F, 1.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 82).func_228303_a_(-0.5F, -15.5F, -2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 87).func_228303_a_(-0.5F, -9.5F, 4.4F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			head.func_78784_a(1, 88).func_228303_a_(-0.5F, -9.0F, 6.4F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(46, 96).func_228303_a_(-4.5F, -3.9F, -4.5F, 9.0F, 4.0F, 9.0F, 0.0F, false);
			head.func_78784_a(39, 84).func_228303_a_(-4.5F, -8.9F, -3.5F, 9.0F, 4.0F, 8.0F, 0.0F, false);
			head.func_78784_a(0, 62).func_228303_a_(-4.0F, -10.9F, -3.5F, 2.0F, 2.0F, 8.0F, 0.0F, false);
			head.func_78784_a(8, 78).func_228303_a_(-2.0F, -9.3F, -3.6F, 4.0F, 1.0F, 8.0F, 0.0F, false);
			head.func_78784_a(9, 78).func_228303_a_(-1.5F, -9.8F, -3.4F, 3.0F, 1.0F, 8.0F, 0.0F, false);
			head.func_78784_a(9, 87).func_228303_a_(-1.0F, -10.5F, -3.3F, 2.0F, 1.0F, 7.0F, 0.0F, false);
			head.func_78784_a(0, 62).func_228303_a_(2.0F, -10.9F, -3.5F, 2.0F, 2.0F, 8.0F, 0.0F, false);
			head.func_78784_a(46, 92).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 3.0F, 1.0F, 0.0F, false);
			head.func_78784_a(50, 102).func_228303_a_(-4.5F, -4.9F, -0.5F, 9.0F, 1.0F, 5.0F, 0.0F, false);
			head.func_78784_a(24, 76).func_228303_a_(-3.5F, -9.9F, 4.5F, 7.0F, 9.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 53).func_228303_a_(-5.0F, -7.0F, -1.9F, 1.0F, 5.0F, 4.0F, 0.0F, false);
			head.func_78784_a(0, 53).func_228303_a_(4.0F, -7.0F, -1.9F, 1.0F, 5.0F, 4.0F, 0.0F, false);
			head.func_78784_a(16, 79).func_228303_a_(-5.0F, -5.5F, -3.9F, 1.0F, 4.0F, 2.0F, 0.0F, false);
			head.func_78784_a(17, 79).func_228303_a_(4.0F, -5.5F, -3.9F, 1.0F, 4.0F, 2.0F, 0.0F, false);
			head.func_78784_a(0, 72).func_228303_a_(-3.5F, -11.5F, -3.0F, 1.0F, 1.0F, 7.0F, 0.0F, false);
			head.func_78784_a(0, 72).func_228303_a_(2.5F, -11.5F, -3.0F, 1.0F, 1.0F, 7.0F, 0.0F, false);
			head.func_78784_a(1, 73).func_228303_a_(-3.5F, -12.5F, -2.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);
			head.func_78784_a(1, 73).func_228303_a_(2.5F, -12.5F, -2.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);
			head.func_78784_a(2, 74).func_228303_a_(-3.5F, -13.5F, -1.5F, 1.0F, 1.0F, 5.0F, 0.0F, false);
			head.func_78784_a(2, 74).func_228303_a_(2.5F, -13.5F, -1.5F, 1.0F, 1.0F, 5.0F, 0.0F, false);
			// The body part also starts at (0, 0, 0) and has 22 boxes, most in mirrored pairs
			// around x = 0. For example, the boxes at x = 1.5 and x = -2.5, each 1 wide, span 1.5
			// to 2.5 and -2.5 to -1.5.
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(56, 121).func_228303_a_(-5.0F, 11.0F, -3.0F, 10.0F, 1.0F, 6.0F, 0.0F, false);
			body.func_78784_a(56, 121).func_228303_a_(-5.0F, 5.0F, -3.0F, 10.0F, 1.0F, 6.0F, 0.0F, false);
			body.func_78784_a(88, 117).func_228303_a_(-4.5F, 6.0F, -2.5F, 9.0F, 6.0F, 5.0F, 0.0F, false);
			body.func_78784_a(7, 99).func_228303_a_(1.5F, 3.5F, -2.8F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			body.func_78784_a(7, 99).func_228303_a_(-2.5F, 3.5F, -2.8F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 107).func_228303_a_(-2.0F, 2.5F, -2.8F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 107).func_228303_a_(1.0F, 2.5F, -2.8F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 105).func_228303_a_(-2.5F, 2.0F, -2.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 105).func_228303_a_(-3.2F, 1.0F, -2.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 105).func_228303_a_(2.2F, 1.0F, -2.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 105).func_228303_a_(-3.9F, 0.1F, -2.4F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 105).func_228303_a_(2.9F, 0.1F, -2.4F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 105).func_228303_a_(1.5F, 2.0F, -2.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 68).func_228303_a_(-1.5F, 1.5F, -2.8F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 97).func_228303_a_(-4.0F, -0.1F, -2.1F, 1.0F, 1.0F, 5.0F, 0.0F, false);
			body.func_78784_a(0, 97).func_228303_a_(3.0F, -0.1F, -2.1F, 1.0F, 1.0F, 5.0F, 0.0F, false);
			body.func_78784_a(0, 99).func_228303_a_(-3.9F, 0.0F, 2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 99).func_228303_a_(-2.9F, 1.0F, 2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 95).func_228303_a_(-1.9F, 2.0F, 2.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 99).func_228303_a_(2.9F, 0.0F, 2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 99).func_228303_a_(1.9F, 1.0F, 2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 95).func_228303_a_(0.9F, 2.0F, 2.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			// rightArm gets func_78793_a(-5, 2, 0), the x-mirror of leftArm's (5, 2, 0). It has
			// only 5 boxes to leftArm's 31, so the two arms are not mirror images in shape.
			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			rightArm.func_78784_a(32, 113).func_228303_a_(-3.5F, 6.0F, -2.5F, 5.0F, 3.0F, 5.0F, 0.0F, false);
			rightArm.func_78784_a(32, 121).func_228303_a_(-4.0F, 5.0F, -3.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);
			rightArm.func_78784_a(32, 121).func_228303_a_(-4.0F, 7.9F, -3.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);
			rightArm.func_78784_a(32, 121).func_228303_a_(-4.0F, 6.5F, -3.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);
			rightArm.func_78784_a(12, 102).func_228303_a_(-4.1F, 8.0F, -2.0F, 1.0F, 3.0F, 4.0F, 0.0F, false);
			// Most of leftArm's extra boxes have negative second coordinates, from -6 to -1, while
			// the matching rightArm boxes start at 5 or above.
			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			leftArm.func_78784_a(32, 121).func_228303_a_(-2.0F, 5.0F, -3.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);
			leftArm.func_78784_a(32, 121).func_228303_a_(-2.0F, 6.5F, -3.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);
			leftArm.func_78784_a(32, 121).func_228303_a_(-2.0F, 7.9F, -3.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);
			leftArm.func_78784_a(62, 114).func_228303_a_(-1.0F, -4.0F, -3.0F, 5.0F, 1.0F, 6.0F, 0.0F, false);
			leftArm.func_78784_a(62, 114).func_228303_a_(0.0F, -2.8F, -3.0F, 5.0F, 1.0F, 6.0F, 0.0F, false);
			leftArm.func_78784_a(56, 45).func_228303_a_(-0.8F, -3.0F, -3.0F, 5.0F, 1.0F, 6.0F, 0.0F, false);
			leftArm.func_78784_a(72, 45).func_228303_a_(3.5F, -2.0F, -2.5F, 1.0F, 1.0F, 5.0F, 0.0F, false);
			leftArm.func_78784_a(62, 114).func_228303_a_(1.0F, -1.6F, -3.0F, 5.0F, 1.0F, 6.0F, 0.0F, false);
			leftArm.func_78784_a(55, 118).func_228303_a_(-1.0F, -3.0F, -4.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);
			leftArm.func_78784_a(0, 93).func_228303_a_(3.0F, -4.5F, -2.5F, 4.0F, 2.0F, 0.0F, 0.0F, false);
			leftArm.func_78784_a(0, 93).func_228303_a_(4.0F, -2.5F, -3.2F, 4.0F, 2.0F, 0.0F, 0.0F, false);
			leftArm.func_78784_a(0, 93).func_228303_a_(4.0F, -2.5F, 3.2F, 4.0F, 2.0F, 0.0F, 0.0F, false);
			leftArm.func_78784_a(0, 91).func_228303_a_(3.0F, -5.2F, 0.0F, 5.0F, 2.0F, 0.0F, 0.0F, false);
			leftArm.func_78784_a(0, 91).func_228303_a_(4.0F, -3.2F, 0.0F, 5.0F, 2.0F, 0.0F, 0.0F, false);
			leftArm.func_78784_a(0, 91).func_228303_a_(3.0F, -4.5F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, false);
			leftArm.func_78784_a(16, 98).func_228303_a_(-1.5F, -2.0F, -4.5F, 6.0F, 3.0F, 1.0F, 0.0F, false);
			leftArm.func_78784_a(52, 123).func_228303_a_(1.9F, -1.0F, -3.5F, 4.0F, 3.0F, 1.0F, 0.0F, false);
			leftArm.func_78784_a(54, 118).func_228303_a_(-1.1F, -2.0F, -3.5F, 6.0F, 1.0F, 1.0F, 0.0F, false);
			leftArm.func_78784_a(54, 118).func_228303_a_(-1.1F, -2.0F, 2.5F, 6.0F, 1.0F, 1.0F, 0.0F, false);
			leftArm.func_78784_a(52, 123).func_228303_a_(1.9F, -1.0F, 2.5F, 4.0F, 3.0F, 1.0F, 0.0F, false);
			leftArm.func_78784_a(16, 98).func_228303_a_(-1.5F, -2.0F, 3.5F, 6.0F, 3.0F, 1.0F, 0.0F, false);
			leftArm.func_78784_a(55, 118).func_228303_a_(-1.0F, -3.0F, 3.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);
			leftArm.func_78784_a(26, 98).func_228303_a_(-1.5F, -3.0F, -2.5F, 5.0F, 6.0F, 5.0F, 0.0F, false);
			leftArm.func_78784_a(32, 113).func_228303_a_(-1.5F, 6.0F, -2.5F, 5.0F, 3.0F, 5.0F, 0.0F, false);
			leftArm.func_78784_a(55, 109).func_228303_a_(5.2F, -1.0F, -2.5F, 1.0F, 4.0F, 5.0F, 0.0F, false);
			leftArm.func_78784_a(0, 80).func_228303_a_(1.5F, -5.0F, -3.5F, 2.0F, 2.0F, 0.0F, 0.0F, false);
			leftArm.func_78784_a(0, 80).func_228303_a_(-1.0F, -4.5F, -3.5F, 2.0F, 2.0F, 0.0F, 0.0F, false);
			leftArm.func_78784_a(0, 80).func_228303_a_(-1.0F, -4.5F, 3.5F, 2.0F, 2.0F, 0.0F, 0.0F, false);
			leftArm.func_78784_a(0, 80).func_228303_a_(1.5F, -5.0F, 3.5F, 2.0F, 2.0F, 0.0F, 0.0F, false);
			leftArm.func_78784_a(0, 80).func_228303_a_(0.8F, -6.0F, 0.0F, 2.0F, 2.0F, 0.0F, 0.0F, false);
			leftArm.func_78784_a(12, 102).func_228303_a_(3.1F, 8.0F, -2.0F, 1.0F, 3.0F, 4.0F, 0.0F, false);
			// rightLeg and leftLeg mirror each other. Their func_78793_a x values are -2 and 2,
			// and the first boxes span -2.5 to 0.5 and -0.5 to 2.5 (start plus width 3).
			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(-2.0F, 12.0F, 0.0F);
			rightLeg.func_78784_a(0, 116).func_228303_a_(-2.5F, 0.0F, -2.5F, 3.0F, 7.0F, 5.0F, 0.0F, false);
			rightLeg.func_78784_a(0, 103).func_228303_a_(0.0F, 0.0F, -3.0F, 2.0F, 7.0F, 6.0F, 0.0F, false);
			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(2.0F, 12.0F, 0.0F);
			leftLeg.func_78784_a(16, 116).func_228303_a_(-0.5F, 0.0F, -2.5F, 3.0F, 7.0F, 5.0F, 0.0F, false);
			leftLeg.func_78784_a(16, 103).func_228303_a_(-2.0F, 0.0F, -3.0F, 2.0F, 7.0F, 6.0F, 0.0F, false);
			// The two foot parts take the same func_78793_a values as the leg on their side. Their
			// boxes are identical apart from that call, so changing the box list means changing
			// both.
			leftFeet = new ModelRenderer(this);
			leftFeet.func_78793_a(2.0F, 12.0F, 0.0F);
			leftFeet.func_78784_a(43, 75).func_228303_a_(-2.5F, 9.0F, -3.0F, 5.0F, 3.0F, 6.0F, 0.0F, false);
			leftFeet.func_78784_a(32, 109).func_228303_a_(-2.5F, 10.0F, -5.0F, 5.0F, 2.0F, 2.0F, 0.0F, false);
			rightFeet = new ModelRenderer(this);
			rightFeet.func_78793_a(-2.0F, 12.0F, 0.0F);
			rightFeet.func_78784_a(43, 75).func_228303_a_(-2.5F, 9.0F, -3.0F, 5.0F, 3.0F, 6.0F, 0.0F, false);
			rightFeet.func_78784_a(32, 109).func_228303_a_(-2.5F, 10.0F, -5.0F, 5.0F, 2.0F, 2.0F, 0.0F, false);
		}

		/**
		 * Left empty, so no code in this class moves the parts per frame. The angle fields change
		 * only through setRotationAngle below.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}

		/**
		 * Draws all eight parts in a fixed order with the same matrix stack, buffer, light and
		 * overlay values. The red, green, blue and alpha arguments are not passed on to the parts.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftFeet.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightFeet.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes x, y and z in turn into the three angle fields of the given part. Those values
		 * take effect the next time that part is drawn.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
