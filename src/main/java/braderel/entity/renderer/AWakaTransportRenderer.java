/*
 * Registers a client-side mob renderer for the transport entity and defines the static box model
 * it draws on a 256 by 256 texture. When the model registry event fires, the handler binds the
 * entity type to a MobRenderer built with a new model instance, a shadow size of 0.5 and one fixed
 * texture. The model's constructor builds five top-level parts, two of which hold rotated child
 * cubes, and render draws each top-level part, which draws its children with it. Nothing animates:
 * pose setup is empty, so every part keeps the pivot and angles given at construction.
 */
package braderel.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import braderel.entity.AWakaTransportEntity;

@OnlyIn(Dist.CLIENT)
public class AWakaTransportRenderer {
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The registry calls the lambda with its render manager to create the renderer, so a
			// model instance is made per renderer, not per entity.
			RenderingRegistry.registerEntityRenderingHandler(AWakaTransportEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelrunecraftwaka(), 0.5f) {
						// This has the same signature as the texture method of the raw MobRenderer
						// type, so it overrides it without @Override; it creates a new location on
						// each call.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("braderel:textures/runecraftwaka.png");

						}
					});
		}

	}


	/**
	 * The model's parts are laid out in model space: children are positioned relative to their
	 * parent's pivot and inherit its rotation.
	 */
	public static class Modelrunecraftwaka extends EntityModel<Entity> {
		/**
		 * bone is a top-level group; cube_r1 to cube_r5 are attached to it as children below.
		 */
		private final ModelRenderer bone;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		/**
		 * bone2 is a top-level group carrying cube_r6 to cube_r12 as children.
		 */
		private final ModelRenderer bone2;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;
		/**
		 * body holds its boxes directly and has no children.
		 */
		private final ModelRenderer body;
		/**
		 * The two paddles are top-level parts built as mirror images of each other across x = 0.
		 */
		private final ModelRenderer paddleRight;
		private final ModelRenderer paddleLeft;

		public Modelrunecraftwaka() {
			// Texture width and height are 256, so UV offsets such as (80, 0) index into a 256 by
			// 256 sheet.
			field_78090_t = 256;
			field_78089_u = 256;

			bone = new ModelRenderer(this);
			// Every offset given to cube_r1 to cube_r5 below is measured from this pivot.
			bone.func_78793_a(0.0F, 6.9475F, 27.83F);
			// 3.1416 radians is half a turn about Y, and because cube_r1 to cube_r5 are children,
			// they are turned with it.
			setRotationAngle(bone, 0.0F, 3.1416F, 0.0F);
			// UV offset (20, 27), box corner (-2, -6.9284, 2.2658), size 4 by 5 by 2, no inflation
			// and no mirroring.
			bone.func_78784_a(20, 27).func_228303_a_(-2.0F, -6.9284F, 2.2658F, 4.0F, 5.0F, 2.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(1.0F, -3.2168F, -5.051F);
			// Adding the cube as a child is what gets it drawn, since render lists only top-level
			// parts.
			bone.func_78792_a(cube_r1);
			// -0.1745 radians is about -10 degrees about X.
			setRotationAngle(cube_r1, -0.1745F, 0.0F, 0.0F);
			cube_r1.func_78784_a(36, 34).func_228303_a_(-2.0F, -3.4088F, -2.0419F, 2.0F, 3.0F, 2.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, -2.4027F, -4.2169F);
			bone.func_78792_a(cube_r2);
			// -0.6109 radians is about -35 degrees; cube_r4 uses +0.6109, giving a symmetric pair
			// around the upright cube_r3.
			setRotationAngle(cube_r2, -0.6109F, 0.0F, 0.0F);
			cube_r2.func_78784_a(0, 20).func_228303_a_(-2.0F, -7.4149F, -4.4415F, 4.0F, 5.0F, 2.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, -4.0242F, -1.1021F);
			bone.func_78792_a(cube_r3);
			// 1.5708 radians is a quarter turn about X.
			setRotationAngle(cube_r3, 1.5708F, 0.0F, 0.0F);
			cube_r3.func_78784_a(20, 20).func_228303_a_(-2.0F, -2.5F, 5.0F, 4.0F, 5.0F, 2.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, -2.4027F, 2.0127F);
			bone.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.6109F, 0.0F, 0.0F);
			cube_r4.func_78784_a(0, 27).func_228303_a_(-2.0F, -7.4149F, 2.4415F, 4.0F, 5.0F, 2.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(4.0F, 6.4749F, 3.0517F);
			bone.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -0.0873F, 0.0F, 0.0F);
			// -0.0873 radians is about -5 degrees; this box is 6 wide, so with its corner at x =
			// -7 it spans x -7 to -1 from a pivot at x = 4.
			cube_r5.func_78784_a(0, 0).func_228303_a_(-7.0F, -8.4772F, -1.5229F, 6.0F, 5.0F, 2.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			// bone2 has no rotation of its own, so its children keep only their own angles.
			bone2.func_78793_a(1.0F, 3.7599F, -47.0418F);
			bone2.func_78784_a(12, 56).func_228303_a_(-3.0F, -3.7116F, 7.3168F, 4.0F, 5.0F, 2.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, -6.0F, 0.0F);
			bone2.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -0.1745F, 0.0F, 0.0F);
			cube_r6.func_78784_a(40, 50).func_228303_a_(-2.0F, 2.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(-1.0F, -5.1859F, 0.8342F);
			bone2.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, -0.6109F, 0.0F, 0.0F);
			cube_r7.func_78784_a(32, 20).func_228303_a_(-2.0F, -2.5F, -1.0F, 4.0F, 5.0F, 2.0F, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(-1.0F, -6.8074F, 3.949F);
			bone2.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 1.5708F, 0.0F, 0.0F);
			cube_r8.func_78784_a(32, 27).func_228303_a_(-2.0F, -2.5F, -1.0F, 4.0F, 5.0F, 2.0F, 0.0F, false);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(-1.0F, -5.1859F, 7.0637F);
			bone2.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 0.6109F, 0.0F, 0.0F);
			cube_r9.func_78784_a(0, 56).func_228303_a_(-2.0F, -2.5F, -1.0F, 4.0F, 5.0F, 2.0F, 0.0F, false);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(3.0F, 3.6917F, 8.1028F);
			bone2.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, -0.0873F, 0.0F, 0.0F);
			cube_r10.func_78784_a(0, 7).func_228303_a_(-7.0F, -2.5F, -1.0F, 6.0F, 5.0F, 2.0F, 0.0F, false);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(-1.0F, 12.2036F, 15.5732F);
			bone2.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, -0.2618F, 0.0F, 0.0F);
			// cube_r11 carries two boxes that share its -0.2618 radian (about -15 degree) tilt
			// about X.
			cube_r11.func_78784_a(52, 50).func_228303_a_(-8.0F, -4.0F, -10.0F, 16.0F, 5.0F, 2.0F, 0.0F, false);
			cube_r11.func_78784_a(80, 0).func_228303_a_(-8.0F, -1.0F, -8.0F, 16.0F, 2.0F, 16.0F, 0.0F, false);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(-1.0F, 12.1695F, 15.3144F);
			bone2.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, -0.2618F, 0.0F, 0.0F);
			// The two boxes of cube_r12 are placed symmetrically: x -10 to -8 and x 8 to 10, each
			// 4 high and 16 deep.
			cube_r12.func_78784_a(0, 0).func_228303_a_(-10.0F, -4.0F, -8.0F, 2.0F, 4.0F, 16.0F, 0.0F, false);
			cube_r12.func_78784_a(0, 20).func_228303_a_(8.0F, -4.0F, -8.0F, 2.0F, 4.0F, 16.0F, 0.0F, false);

			body = new ModelRenderer(this);
			// body's pivot sits at y = 24, and its boxes use negative y offsets from there.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(20, 0).func_228303_a_(-6.0F, -14.0F, 24.0F, 12.0F, 4.0F, 2.0F, 0.0F, false);
			body.func_78784_a(0, 50).func_228303_a_(-9.0F, -10.0F, 24.0F, 18.0F, 4.0F, 2.0F, 0.0F, false);
			// The two side rails (x -10 to -8 and x 8 to 10) and the floor (x -8 to 8) each run 48
			// deep, from z = -24 to 24.
			body.func_78784_a(52, 54).func_228303_a_(-10.0F, -10.0F, -24.0F, 2.0F, 4.0F, 48.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-8.0F, -7.0F, -24.0F, 16.0F, 2.0F, 48.0F, 0.0F, false);
			// This box reuses UV offset (0, 50) from the box two lines above, so both sample the
			// same texture area.
			body.func_78784_a(0, 50).func_228303_a_(8.0F, -10.0F, -24.0F, 2.0F, 4.0F, 48.0F, 0.0F, false);

			paddleRight = new ModelRenderer(this);
			// The pivot is at x = -9 with a -0.2618 radian (about -15 degree) roll about Z;
			// paddleLeft uses x = 9 and +0.2618.
			paddleRight.func_78793_a(-9.0F, 20.0F, -4.75F);
			setRotationAngle(paddleRight, 0.0F, 0.0F, -0.2618F);
			// The shaft spans x -16.4471 to 5.5529 (-16.4471 plus 22); paddleLeft's spans -5.5529
			// to 16.4471, the mirror image.
			paddleRight.func_78784_a(0, 44).func_228303_a_(-16.4471F, -6.7956F, -0.25F, 22.0F, 2.0F, 2.0F, 0.0F, false);
			// The blade spans x -22.4471 to -10.4471; paddleLeft's blade spans 10.4471 to 22.4471.
			paddleRight.func_78784_a(20, 11).func_228303_a_(-22.4471F, -7.7956F, -1.25F, 12.0F, 4.0F, 1.0F, 0.0F, false);

			paddleLeft = new ModelRenderer(this);
			paddleLeft.func_78793_a(9.0F, 20.0F, -4.75F);
			setRotationAngle(paddleLeft, 0.0F, 0.0F, 0.2618F);
			paddleLeft.func_78784_a(0, 40).func_228303_a_(-5.5529F, -6.7956F, -0.25F, 22.0F, 2.0F, 2.0F, 0.0F, false);
			paddleLeft.func_78784_a(20, 6).func_228303_a_(10.4471F, -7.7956F, -1.25F, 12.0F, 4.0F, 1.0F, 0.0F, false);
		}

		/**
		 * Left empty, so per-frame limb, age and head values never move any part.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		/**
		 * The four-argument part render is used, so the red, green, blue and alpha arguments are
		 * not passed on.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			paddleRight.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			paddleLeft.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets absolute angles in radians, replacing any earlier values rather than adding to
		 * them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
