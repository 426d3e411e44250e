/*
 * Registers a four-piece armor set that shares one anonymous IArmorMaterial built in initElements.
 * The helmet and boots return a BipedModel with parts swapped for the box models defined below,
 * built fresh on every call, and each names its own texture file. The chestplate and leggings keep
 * the default model and share one layered texture path. The four static fields are filled by
 * @ObjectHolder from the registry names set on each piece.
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
public class BoaterHatGreenItem extends BraderelModElements.ModElement {
	@ObjectHolder("braderel:boater_hat_green_helmet")
	public static final Item helmet = null;
	@ObjectHolder("braderel:boater_hat_green_chestplate")
	public static final Item body = null;
	@ObjectHolder("braderel:boater_hat_green_leggings")
	public static final Item legs = null;
	@ObjectHolder("braderel:boater_hat_green_boots")
	public static final Item boots = null;

	public BoaterHatGreenItem(BraderelModElements instance) {
		super(instance, 563);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes a four-entry table by slot.func_188454_b() and scales by 25, so index 0
				// gives 13*25 = 325 and index 2 gives 400; an index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing without scaling, so index 1 gives 5.
				return new int[] { 2, 5, 6, 2 }[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "boater_hat_green";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}

			@Override
			public float func_230304_f_() {
				return 0;
			}
		};
		// One material instance is captured by all four suppliers, so every piece shares its
		// values.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
					BipedModel defaultModel) {
				// A new BipedModel is built on each call, with field_78116_c replaced by the part
				// of a new Modelboaterhat; the private field is reachable because both classes are
				// nested in BoaterHatGreenItem.
				BipedModel armorModel = new BipedModel(1.0F);
				armorModel.field_78116_c = new Modelboaterhat().boaterHat;
				// The fresh model starts from constructor defaults, so these values are copied
				// from living and defaultModel on every call.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "braderel:textures/boaterhatgreen.png";
			}
		}.setRegistryName("boater_hat_green_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The suffix is "2" only when slot is LEGS, so a chest slot resolves to
				// monkrobest__layer_1.png and a legs slot to monkrobest__layer_2.png.
				return "braderel:textures/models/armor/monkrobest__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("boater_hat_green_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Same expression as the chestplate's, so both pieces resolve the same two files
				// by slot.
				return "braderel:textures/models/armor/monkrobest__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("boater_hat_green_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
					BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0F);
				// The two legs come from two separate Modelmoleslippers instances built on this
				// call.
				armorModel.field_178722_k = new Modelmoleslippers().leftLeg;
				armorModel.field_178721_j = new Modelmoleslippers().rightLeg;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "braderel:textures/moleslippers.png";
			}
		}.setRegistryName("boater_hat_green_boots"));
	}

	public static class Modelmoleslippers extends EntityModel<Entity> {
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;

		public Modelmoleslippers() {
			// Both size fields are set to 32 before the parts are created with this model as their
			// owner.
			field_78090_t = 32;
			this.field_78089_u = 32;
			leftLeg = new ModelRenderer(this);
			// Both legs pivot at (0, 24, 0) and mirror each other across x = 0: left boxes span x
			// 0 to 5 and right boxes x -5 to 0, and the 1x1x1 box sits at x 2 on the left and x -3
			// on the right.
			leftLeg.func_78793_a(0f, 24f, 0f);
			// Three boxes per leg: a 5x1x6 slab at y 11, a 5x3x4 block from y 9 at z -6, and a
			// 1x1x1 box at z -7, using texture rows 18, 25 and 22.
			leftLeg.func_78784_a(0, 18).func_228303_a_(0f, 11f, -2f, 5, 1, 6, 0f, false);
			leftLeg.func_78784_a(0, 22).func_228303_a_(2f, 11f, -7f, 1, 1, 1, 0f, false);
			leftLeg.func_78784_a(0, 25).func_228303_a_(0f, 9f, -6f, 5, 3, 4, 0f, false);
			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(0f, 24f, 0f);
			rightLeg.func_78784_a(0, 18).func_228303_a_(-5f, 11f, -2f, 5, 1, 6, 0f, false);
			rightLeg.func_78784_a(0, 25).func_228303_a_(-5f, 9f, -6f, 5, 3, 4, 0f, false);
			rightLeg.func_78784_a(0, 22).func_228303_a_(-3f, 11f, -7f, 1, 1, 1, 0f, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Draws both legs with the given light and overlay; the colour and alpha arguments are
			// not passed on.
			leftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	public static class Modelboaterhat extends EntityModel<Entity> {
		private final ModelRenderer boaterHat;

		public Modelboaterhat() {
			// Both size fields are set to 64 before the part is built.
			field_78090_t = 64;
			this.field_78089_u = 64;

			boaterHat = new ModelRenderer(this);
			boaterHat.func_78793_a(0f, 24f, 0f);
			// Three layers centred on x = z = 0: a flat 12x0x12 sheet at y -7, a 9x2x9 band from y
			// -9 to -7, and an 8x1x8 layer from y -10 to -9.
			boaterHat.func_78784_a(0, 41).func_228303_a_(-6f, -7f, -6f, 12, 0, 12, 0f, false);
			boaterHat.func_78784_a(0, 53).func_228303_a_(-4.5f, -9f, -4.5f, 9, 2, 9, 0f, false);
			boaterHat.func_78784_a(0, 44).func_228303_a_(-4f, -10f, -4f, 8, 1, 8, 0f, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Renders the single hat part, dropping the colour and alpha arguments as the slipper
			// model does.
			boaterHat.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
