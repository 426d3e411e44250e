/*
 * Defines a gold-trimmed wizard robe set: one armour material shared by three armour items (head,
 * chest, legs), each queued as a supplier in the mod's item list, plus a nested block model that
 * takes the place of the wearer's head. initElements must run for the items to exist at all. The
 * static fields start null, and Forge's ObjectHolder injection fills each one whose id gets
 * registered. The head item's getArmorModel builds a BipedModel that borrows the nested hat
 * model's Head part.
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
public class TrimmedWizardRobesGoldItem extends BraderelModElements.ModElement {
	@ObjectHolder("braderel:trimmed_wizard_robes_gold_helmet")
	public static final Item helmet = null;
	@ObjectHolder("braderel:trimmed_wizard_robes_gold_chestplate")
	public static final Item body = null;
	@ObjectHolder("braderel:trimmed_wizard_robes_gold_leggings")
	public static final Item legs = null;
	@ObjectHolder("braderel:trimmed_wizard_robes_gold_boots")
	public static final Item boots = null;
	public TrimmedWizardRobesGoldItem(BraderelModElements instance) {
		super(instance, 1274);
	}

	@Override
	public void initElements() {
		// The material is a single anonymous instance captured by all three supplier lambdas
		// below, so every piece reports the same values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Looks up the slot's index in a four-entry table and scales it by 15: index 0
				// gives 13 * 15 = 195, and index 2 gives 16 * 15 = 240. An index outside 0–3
				// throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 15;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Every index from 0 to 3 maps to 2, so the slot makes no difference to this
				// value; any other index throws as above.
				return new int[]{2, 2, 2, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// @OnlyIn(Dist.CLIENT) strips this method from dedicated-server builds, so server-side
			// code must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "trimmed_wizard_robes_gold";
			}

			public float func_200901_e() {
				return 0;
			}

			@Override
			public float func_230304_f_(){
				return 0;
			}
		};
		// Each add stores a supplier, so the ArmorItem and its registry name are created only when
		// the list is consumed, not while initElements runs.
		elements.items.add(() -> (Item) (new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,  BipedModel defaultModel){
				// A new model is allocated on every call rather than cached, and its head part is
				// replaced by the hat's Head. Modelwizardhat's Head is private but readable here
				// because both classes are nested in the same outer class.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new Modelwizardhat().Head;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				// One value is copied from defaultModel and two others are read from the wearer,
				// so the custom model follows the state the game passes in.
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The head item returns one fixed texture whatever the slot or type.
				return "braderel:textures/wizardhatoldrimmed.png";
			}
		}.setRegistryName("trimmed_wizard_robes_gold_helmet")));
		elements.items.add(() -> (Item) (new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The chest item is worn in the CHEST slot, so this normally yields
				// gblue_wizard__layer_1.png; only a LEGS slot gives layer_2.
				return "braderel:textures/models/armor/gblue_wizard__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("trimmed_wizard_robes_gold_chestplate")));
		elements.items.add(() -> (Item) (new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// For the leggings the slot is LEGS, so the ternary picks
				// gblue_wizard__layer_2.png.
				return "braderel:textures/models/armor/gblue_wizard__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("trimmed_wizard_robes_gold_leggings")));
	}
	/**
	 * Hat geometry. Only its Head part is used, both by the render override below and by the head
	 * item's getArmorModel.
	 */
	public static class Modelwizardhat extends EntityModel<Entity> {
		private final ModelRenderer Head;
		
		public Modelwizardhat() {
			field_78090_t = 64;
			field_78089_u = 64;
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F,24.0F,0.0F);
			// Six boxes are added to the one part, each after its own offset pair. For the first
			// four, the first float plus half the fourth is 0 (-8 + 16/2 = 0, -4 + 8/2 = 0). They
			// rise from -8 to -22 on the second axis as their sizes shrink from 16 to 4.
			Head.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 1.0F, 16.0F, 0.0F,  false);
			Head.func_78784_a(0, 17).func_228303_a_(-4.0F, -11.0F, -4.0F, 8.0F, 3.0F, 8.0F, 0.0F,  false);
			Head.func_78784_a(16, 2).func_228303_a_(-3.0F, -16.0F, -3.0F, 6.0F, 5.0F, 6.0F, 0.0F,  false);
			Head.func_78784_a(0, 0).func_228303_a_(-2.0F, -22.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F,  false);
			// The last two boxes sit off centre on the third axis: -1 + 5/2 = 1.5 here, and the
			// next box starts at 4.
			Head.func_78784_a(16, 1).func_228303_a_(-1.0F, -24.0F, -1.0F, 2.0F, 2.0F, 5.0F, 0.0F,  false);
			Head.func_78784_a(0, 10).func_228303_a_(-1.0F, -23.0F, 4.0F, 2.0F, 5.0F, 1.0F, 0.0F,  false);
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,float red, float green, float blue, float alpha) {
			// Draws only Head with the given stack, buffer, light and overlay; the four colour
			// arguments are not passed on.
			Head.func_228308_a_(matrixStack,buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes x, y and z into the given renderer's three fields in that order, replacing
		 * whatever they held.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
