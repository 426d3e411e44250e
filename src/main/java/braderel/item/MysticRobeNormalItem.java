/*
 * Registers four armor items for the head, chest, leg and foot slots that share one anonymous
 * IArmorMaterial built in initElements. Each item is handed to the element list as a supplier, so
 * it is created only when that supplier is called. The head item swaps in a custom hat model on
 * the client and returns a single texture path, while the other three choose between two layer
 * textures by slot. The nested model class builds the hat geometry once per instance and draws it
 * with the caller's matrix and buffer.
 */
package braderel.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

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
public class MysticRobeNormalItem extends BraderelModElements.ModElement {
	/**
	 * Null until Forge's ObjectHolder injection sets it to the item registered under this name;
	 * the other three fields follow the same rule.
	 */
	@ObjectHolder("braderel:mystic_robe_normal_helmet")
	public static final Item helmet = null;
	@ObjectHolder("braderel:mystic_robe_normal_chestplate")
	public static final Item body = null;
	@ObjectHolder("braderel:mystic_robe_normal_leggings")
	public static final Item legs = null;
	@ObjectHolder("braderel:mystic_robe_normal_boots")
	public static final Item boots = null;

	public MysticRobeNormalItem(BraderelModElements instance) {
		super(instance, 410);
	}

	@Override
	public void initElements() {
		// One material instance is captured by all four item suppliers, so a change here applies
		// to the whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b index picks from the array and the pick is multiplied
				// by 25: index 0 gives 13 * 25 = 325 and index 3 gives 11 * 25 = 275. An index
				// outside 0..3 throws ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Yields 2 for each index 0 to 3; any other index throws as above.
				return new int[] { 2, 2, 2, 2 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 0;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Client-only name string, the same for every slot.
				return "mystic_robe_normal";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel _default) {
				// A new BipedModel is built on every call, and its field_78116_c part is replaced
				// with the hat part from a fresh Modelmysticwizardhat.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new Modelmysticwizardhat().MysticWizardHat;
				// These three assignments copy state from the wearer and from the default model;
				// without them the fresh model keeps its constructor values.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Unlike the other three pieces, the helmet ignores slot and type and always
				// returns this one path.
				return "braderel:textures/mysticblue.png";
			}
		}.setRegistryName("mystic_robe_normal_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// slot is the slot being rendered: LEGS selects layer 2 and any other slot selects
				// layer 1, so the leggings get ..._layer_2.png while the chestplate and boots get
				// ..._layer_1.png.
				return "braderel:textures/models/armor/mystic_blue__layer_"+(slot==EquipmentSlotType.LEGS ? "2" : "1")+".png";
			}
		}.setRegistryName("mystic_robe_normal_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "braderel:textures/models/armor/mystic_blue__layer_"+(slot==EquipmentSlotType.LEGS ? "2" : "1")+".png";
			}
		}.setRegistryName("mystic_robe_normal_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "braderel:textures/models/armor/mystic_blue__layer_"+(slot==EquipmentSlotType.LEGS ? "2" : "1")+".png";
			}
		}.setRegistryName("mystic_robe_normal_boots"));
	}

	/**
	 * Client hat model made of one ModelRenderer part that carries ten boxes. The helmet item
	 * reads that part directly rather than rendering this model.
	 */
	public static class Modelmysticwizardhat extends EntityModel<Entity> {
		private final ModelRenderer MysticWizardHat;

		public Modelmysticwizardhat() {
			// Both values are set before new ModelRenderer(this) receives this model, so the part
			// is created after they are in place.
			field_78090_t = 64;
			field_78089_u = 64;

			MysticWizardHat = new ModelRenderer(this);
			MysticWizardHat.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each line passes a number pair to func_78784_a and chains func_228303_a_ on what it
			// returns. The pair (0, 28) is used twice, with first coordinate -4.5 and 4.5 and
			// otherwise equal arguments.
			MysticWizardHat.func_78784_a(0, 0).func_228303_a_(-4.5F, -10.0F, -4.5F, 9, 3, 9, 0, false);
			MysticWizardHat.func_78784_a(0, 28).func_228303_a_(-4.5F, -7.0F, -1.0F, 0, 6, 4, 0, false);
			MysticWizardHat.func_78784_a(0, 28).func_228303_a_(4.5F, -7.0F, -1.0F, 0, 6, 4, 0, false);
			MysticWizardHat.func_78784_a(0, 12).func_228303_a_(-4, -15, 0, 8, 5, 5, 0, false);
			MysticWizardHat.func_78784_a(0, 39).func_228303_a_(-3, -19, 1, 6, 4, 5, 0, false);
			MysticWizardHat.func_78784_a(0, 22).func_228303_a_(-2, -22, -1, 4, 3, 6, 0, false);
			MysticWizardHat.func_78784_a(0, 48).func_228303_a_(-1, -24, -3, 2, 2, 6, 0, false);
			MysticWizardHat.func_78784_a(0, 18).func_228303_a_(-4, -12, -2, 8, 2, 2, 0, false);
			MysticWizardHat.func_78784_a(0, 20).func_228303_a_(-4, -11, -3, 8, 1, 1, 0, false);
			MysticWizardHat.func_78784_a(0, 0).func_228303_a_(-1, -23, -4, 2, 1, 1, 0, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the matrix, buffer, light and overlay are forwarded; the four colour arguments
			// are not used.
			MysticWizardHat.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three values into the given renderer's fields as they are, with no
			// conversion.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
