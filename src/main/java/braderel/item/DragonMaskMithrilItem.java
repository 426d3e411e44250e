/*
 * Registers a lava dragon mask helmet for the mod's element system and gives it a custom head
 * model on the client. initElements creates an anonymous IArmorMaterial and adds a deferred
 * supplier that builds the helmet ArmorItem. getArmorModel swaps in the head renderer of the
 * nested Modeldragonmask, and getArmorTexture names a fixed texture. The four static item fields
 * are injected by Forge's ObjectHolder once registration has happened.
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
public class DragonMaskMithrilItem extends BraderelModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered under this id, so code running before
	 * registry events sees null here.
	 */
	@ObjectHolder("braderel:dragon_mask_mithril_helmet")
	public static final Item helmet = null;
	@ObjectHolder("braderel:dragon_mask_mithril_chestplate")
	public static final Item body = null;
	@ObjectHolder("braderel:dragon_mask_mithril_leggings")
	public static final Item legs = null;
	@ObjectHolder("braderel:dragon_mask_mithril_boots")
	public static final Item boots = null;
	/**
	 * Passes the shared element container and a fixed number to the ModElement base; this class
	 * does not use the number anywhere else.
	 */
	public DragonMaskMithrilItem(BraderelModElements instance) {
		super(instance, 570);
	}

	@Override
	public void initElements() {
		// One material instance is shared by the helmet created below. Its slot-based methods
		// index four-entry arrays by slot.func_188454_b(), so an index outside 0 to 3 would throw
		// ArrayIndexOutOfBoundsException.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 0;
			}

			// Example: an index of 0 yields 2, and an index of 2 yields 6.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{2, 5, 6, 0}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Uses the library's shared Ingredient constant rather than creating one.
				return Ingredient.field_193370_a;
			}

			// Because of OnlyIn, this method exists only in the client distribution, so
			// server-side code must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "dragon_mask_mithril";
			}

			public float func_200901_e() {
				return 0.0F;
			}

			public float func_230304_f_() {
				return 0.0F;
			}
		};
		// The ArmorItem is not created here. The lambda is stored in elements.items, and the item,
		// its anonymous subclass and its registry name come into being only when that supplier
		// runs. It is limited to the HEAD slot and uses the material above.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				// Each call builds a new BipedModel and a new Modeldragonmask, rebuilding every
				// mask cube, then replaces one part with the mask renderer. The private
				// HeadDragonMask is accessible because both classes share one top-level class.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new Modeldragonmask().HeadDragonMask;
				// These copies take their values from the entity being rendered and from the
				// default model argument, so the returned model tracks that entity instead of
				// keeping BipedModel's initial state.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns one fixed path regardless of slot, entity or layer type.
				return "braderel:textures/dragonmithrilmask.png";
			}
		}.setRegistryName("dragon_mask_mithril_helmet"));
	}
	/**
	 * Holds the mask as one renderer and draws only that renderer; it never animates.
	 */
	public static class Modeldragonmask extends EntityModel<Entity> {
		private final ModelRenderer HeadDragonMask;
		public Modeldragonmask() {
			// Both fields are set to 64 before the renderer is built from this model. All texture
			// offsets below, the largest being 56, are smaller than 64.
			field_78090_t = 64;
			field_78089_u = 64;
			HeadDragonMask = new ModelRenderer(this);
			// From here on, each line first sets a pair of texture offsets and then adds a cube,
			// whose first six numbers give its position and size, to the same renderer.
			HeadDragonMask.func_78793_a(0.0F, 24.0F, 0.0F);
			HeadDragonMask.func_78784_a(0, 46).func_228303_a_(-4.5F, -9.0F, -4.5F, 9.0F, 9.0F, 9.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(39, 56).func_228303_a_(-3.0F, -4.0F, -8.0F, 6.0F, 4.0F, 4.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(41, 44).func_228303_a_(-2.0F, -3.0F, -12.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(1, 44).func_228303_a_(-1.0F, -2.0F, -13.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			// This pair mirrors across x = 0. A start of -6 with width 2 covers -6 to -4, and the
			// next cube, starting at 4, covers 4 to 6.
			HeadDragonMask.func_78784_a(27, 41).func_228303_a_(-6.0F, -8.0F, -4.0F, 2.0F, 8.0F, 1.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(27, 41).func_228303_a_(4.0F, -8.0F, -4.0F, 2.0F, 8.0F, 1.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(33, 43).func_228303_a_(5.0F, -6.0F, -3.5F, 2.0F, 6.0F, 1.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(33, 43).func_228303_a_(-7.0F, -6.0F, -3.5F, 2.0F, 6.0F, 1.0F, 0.0F, false);
			// The six bars here, at y -1, -3 and -5, sit on the positive-x side, the last three
			// moved one unit along x and z. The next six mirror them at x -9 and -10.
			HeadDragonMask.func_78784_a(0, 45).func_228303_a_(6.0F, -1.0F, -3.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(0, 45).func_228303_a_(6.0F, -3.0F, -3.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(0, 45).func_228303_a_(6.0F, -5.0F, -3.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(0, 45).func_228303_a_(7.0F, -5.0F, -2.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(0, 45).func_228303_a_(7.0F, -3.0F, -2.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(0, 45).func_228303_a_(7.0F, -1.0F, -2.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(0, 43).func_228303_a_(-9.0F, -5.0F, -3.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(0, 43).func_228303_a_(-9.0F, -3.0F, -3.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(0, 43).func_228303_a_(-9.0F, -1.0F, -3.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(0, 43).func_228303_a_(-10.0F, -1.0F, -2.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(0, 43).func_228303_a_(-10.0F, -3.0F, -2.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(0, 43).func_228303_a_(-10.0F, -5.0F, -2.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(15, 42).func_228303_a_(-1.0F, -6.0F, -5.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(9, 44).func_228303_a_(-4.0F, -8.0F, -5.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(11, 44).func_228303_a_(-3.0F, -7.0F, -5.0F, 6.0F, 1.0F, 1.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(40, 51).func_228303_a_(-4.0F, -5.0F, -5.0F, 8.0F, 4.0F, 1.0F, 0.0F, false);
			// These cubes start at x 2 and x -3 with width 1, covering 2 to 3 and -3 to -2. The
			// cubes that follow keep those x values while rising in y and moving back in z.
			HeadDragonMask.func_78784_a(27, 50).func_228303_a_(2.0F, -10.0F, -3.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(27, 50).func_228303_a_(-3.0F, -10.0F, -3.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(0, 51).func_228303_a_(-3.0F, -11.0F, -2.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(0, 51).func_228303_a_(2.0F, -11.0F, -2.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(0, 47).func_228303_a_(2.0F, -12.0F, -1.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(0, 47).func_228303_a_(2.0F, -13.0F, 0.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(0, 47).func_228303_a_(2.0F, -14.0F, 2.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(0, 51).func_228303_a_(-3.0F, -12.0F, -1.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(0, 51).func_228303_a_(-3.0F, -13.0F, 0.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			HeadDragonMask.func_78784_a(0, 51).func_228303_a_(-3.0F, -14.0F, 2.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
		}

		/**
		 * Left empty, so entity movement and head angles passed to this method do not change the
		 * mask.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		/**
		 * Red, green, blue and alpha are ignored. Only the matrix stack, buffer, light and overlay
		 * are forwarded, so a colour passed through this call is not applied.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			HeadDragonMask.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets three fields of the given renderer to x, y and z, overwriting whatever they held
		 * before.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
