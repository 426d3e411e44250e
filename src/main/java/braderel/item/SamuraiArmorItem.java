/*
 * Registers a four-piece armor set that shares one IArmorMaterial. Each slot's value is read from
 * a small table indexed by the slot. The helmet replaces the head of a fresh BipedModel with the
 * Modelsamuraikasa hat and uses a single hat texture. The chestplate, leggings and boots use a
 * two-layer texture chosen by slot. Every item is built lazily by a supplier, and Forge injects
 * the registered pieces into the four static fields.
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
public class SamuraiArmorItem extends BraderelModElements.ModElement {

	/**
	 * Each holder is filled by Forge with the matching registered piece and stays null until
	 * registration has run.
	 */
	@ObjectHolder("braderel:samurai_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("braderel:samurai_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("braderel:samurai_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("braderel:samurai_armor_boots")
	public static final Item boots = null;

	public SamuraiArmorItem(BraderelModElements instance) {
		super(instance, 579);
	}

	@Override
	public void initElements() {
		// One material instance is captured by all four suppliers, so every piece reads the same
		// tables.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b value indexes a four-entry table, so it must lie in
				// 0..3 or the lookup throws; for example, index 2 gives 16 * 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// This uses the same indexing as above but without a multiplier; for example,
				// index 1 gives 5.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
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

			// This name is only present on the client, because of the OnlyIn annotation.
			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "samurai_armor";
			}

			@Override
			public float func_200901_e() {
				return 0.0f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		// The helmet is the only piece that overrides getArmorModel; the other three keep the
		// default model and change only their texture.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new BipedModel and a new Modelsamuraikasa are built on every call, so nothing
				// is shared between renders. The head part is swapped for the hat. Two values are
				// copied from the wearer and one from defaultModel, so the result follows the
				// entity being drawn.
				BipedModel armorModel = new BipedModel(1f);
				armorModel.field_78116_c = new Modelsamuraikasa().headmoidel;
				armorModel.field_228270_o_ = (living.func_225608_bj_());
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = (living.func_70631_g_());
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// A single texture is used for the hat, and Modelsamuraikasa maps all its cubes
				// from UV (0, 48) on a 64 by 64 sheet.
				return "braderel:textures/samuraikasa.png";
			}
		}.setRegistryName("samurai_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The layer is picked from the slot argument, not the item's own slot: LEGS yields
				// "samurai__layer_2.png" and any other slot yields "samurai__layer_1.png".
				return "braderel:textures/models/armor/samurai__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("samurai_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "braderel:textures/models/armor/samurai__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("samurai_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "braderel:textures/models/armor/samurai__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("samurai_armor_boots"));
	}

	/**
	 * Builds the hat geometry once in the constructor as one ModelRenderer, and that part is all
	 * that is ever drawn.
	 */
	public static class Modelsamuraikasa extends EntityModel<Entity> {
		private final ModelRenderer headmoidel;

		public Modelsamuraikasa() {
			// Both sizes are set before headmoidel is created from this model.
			field_78090_t = 64;
			field_78089_u = 64;

			headmoidel = new ModelRenderer(this);
			// Every cube below is placed relative to this pivot at y 24.
			headmoidel.func_78793_a(0.0F, 24.0F, 0.0F);
			// Sixteen slabs, each one unit high, step outward as they go down. The smallest pieces
			// sit at the top: a 2 by 2 slab at y -10, then 4 by 4, then 6 by 6. Below them, rings
			// at -7.5 and -6.5 reach out to x and z ±12; for example, the next-but-one slab spans
			// x from -12 to -7.
			headmoidel.func_78784_a(0, 48).func_228303_a_(-4.0F, -8.5F, -4.0F, 8.0F, 1.0F, 8.0F, 0.0F, false);
			headmoidel.func_78784_a(0, 48).func_228303_a_(-7.0F, -7.5F, -7.0F, 3.0F, 1.0F, 14.0F, 0.0F, false);
			headmoidel.func_78784_a(0, 48).func_228303_a_(-12.0F, -6.5F, -7.0F, 5.0F, 1.0F, 14.0F, 0.0F, false);
			headmoidel.func_78784_a(0, 48).func_228303_a_(4.0F, -7.5F, -7.0F, 3.0F, 1.0F, 14.0F, 0.0F, false);
			headmoidel.func_78784_a(0, 48).func_228303_a_(7.0F, -6.5F, -7.0F, 5.0F, 1.0F, 14.0F, 0.0F, false);
			headmoidel.func_78784_a(0, 48).func_228303_a_(-4.0F, -7.5F, -7.0F, 8.0F, 1.0F, 3.0F, 0.0F, false);
			headmoidel.func_78784_a(0, 48).func_228303_a_(-7.0F, -6.5F, -12.0F, 14.0F, 1.0F, 5.0F, 0.0F, false);
			headmoidel.func_78784_a(0, 48).func_228303_a_(-4.0F, -7.5F, 4.0F, 8.0F, 1.0F, 3.0F, 0.0F, false);
			headmoidel.func_78784_a(0, 48).func_228303_a_(-7.0F, -6.5F, 7.0F, 14.0F, 1.0F, 5.0F, 0.0F, false);
			headmoidel.func_78784_a(0, 48).func_228303_a_(7.0F, -6.5F, 7.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			headmoidel.func_78784_a(0, 48).func_228303_a_(-11.0F, -6.5F, 7.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			headmoidel.func_78784_a(0, 48).func_228303_a_(-11.0F, -6.5F, -11.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			headmoidel.func_78784_a(0, 48).func_228303_a_(7.0F, -6.5F, -11.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			headmoidel.func_78784_a(0, 48).func_228303_a_(-3.0F, -9.0F, -3.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);
			headmoidel.func_78784_a(0, 48).func_228303_a_(-2.0F, -9.5F, -2.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			headmoidel.func_78784_a(0, 48).func_228303_a_(-1.0F, -10.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			headmoidel.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes x, y and z into the renderer's three angle fields, in that order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
