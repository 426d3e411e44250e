/*
 * Registers a client-side renderer for FremennikYachtTransportEntity and defines the fixed model
 * it draws. When the model registry event fires, registerModels gives the entity type a factory
 * that builds a MobRenderer around a new Modelfremennikyacht, with shadow size 0.5 and one texture
 * path. The model's constructor builds a tree of boxes under a single root part, body, with tilted
 * sub-parts and a ropes group attached beneath it, and drawing body draws the whole tree. No
 * per-frame pose is applied, so the yacht always renders in the layout fixed at construction.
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

import braderel.entity.FremennikYachtTransportEntity;

@OnlyIn(Dist.CLIENT)
public class FremennikYachtTransportRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs when a renderer is created, not once per entity, so one model
			// instance is shared by every yacht that renderer draws.
			RenderingRegistry.registerEntityRenderingHandler(FremennikYachtTransportEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelfremennikyacht(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("braderel:textures/fremennikyacht.png");
						}
					});
		}
	}

	public static class Modelfremennikyacht extends EntityModel<Entity> {
		/**
		 * Root part; every other part is attached to it directly or through ropes, which is why
		 * the render method needs to draw only this one.
		 */
		private final ModelRenderer body;
		/**
		 * cube_r1 to cube_r8 are pivoted sub-parts that each carry one or two boxes in their own
		 * tilted frame, giving angles the root's boxes do not have.
		 */
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		/**
		 * Grouping part with a zero pivot and no rotation; it adds no transform and only collects
		 * cube_r9 to cube_r12.
		 */
		private final ModelRenderer ropes;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;

		public Modelfremennikyacht() {
			// The sheet is declared 512 by 512, and the largest texture offsets used below, such
			// as 229 and 213, fall inside that range.
			field_78090_t = 512;
			field_78089_u = 512;

			body = new ModelRenderer(this);
			// The fractional root pivot is cancelled by the box corners: the deck plank starts at
			// -1.7486 + -14.2514 = -16, -9.105 + 25.105 = 16 and 1.5233 + -49.5233 = -48, so the
			// hull sits on whole-unit positions.
			body.func_78793_a(-1.7486F, -9.105F, 1.5233F);
			// Deck plank 32 wide, 2 high and 80 long; the two 3-wide side walls that follow start
			// at 17.7486 and -17.2514, so they meet the deck edges at 17.7486 and -14.2514
			// exactly.
			body.func_78784_a(0, 0)
					.func_228303_a_(-14.2514F, 25.105F, -49.5233F, 32.0F, 2.0F, 80.0F, 0.0F, false);
			body.func_78784_a(140, 158)
					.func_228303_a_(17.7486F, 17.105F, -49.5233F, 3.0F, 10.0F, 67.0F, 0.0F, false);
			body.func_78784_a(0, 156)
					.func_228303_a_(-17.2514F, 17.105F, -49.5233F, 3.0F, 10.0F, 67.0F, 0.0F, false);
			body.func_78784_a(0, 46)
					.func_228303_a_(-2.2514F, 25.105F, -74.5233F, 8.0F, 2.0F, 25.0F, 0.0F, false);
			body.func_78784_a(0, 128)
					.func_228303_a_(-1.2514F, 10.105F, -80.5233F, 5.0F, 17.0F, 4.0F, 0.0F, false);
			body.func_78784_a(73, 205)
					.func_228303_a_(-14.2514F, 25.105F, 30.4767F, 32.0F, 2.0F, 16.0F, 0.0F, false);
			// Upright panel 39 high, spanning y -11.895 to 27.105, at z 46.4767, flush with the
			// end of the plank before it (30.4767 + 16).
			body.func_78784_a(136, 82)
					.func_228303_a_(-14.2514F, -11.895F, 46.4767F, 32.0F, 39.0F, 4.0F, 0.0F, false);
			body.func_78784_a(144, 0)
					.func_228303_a_(-0.2514F, -23.895F, -16.5233F, 4.0F, 2.0F, 77.0F, 0.0F, false);
			// Five 2-high bars stack on top of the panel, each starting 2 units above the last,
			// with widths narrowing from 26 to 8.
			body.func_78784_a(0, 73)
					.func_228303_a_(-11.2514F, -13.895F, 46.4767F, 26.0F, 2.0F, 4.0F, 0.0F, false);
			body.func_78784_a(144, 43)
					.func_228303_a_(-9.2514F, -15.895F, 46.4767F, 22.0F, 2.0F, 4.0F, 0.0F, false);
			body.func_78784_a(38, 24)
					.func_228303_a_(-6.2514F, -17.895F, 46.4767F, 16.0F, 2.0F, 4.0F, 0.0F, false);
			body.func_78784_a(0, 24)
					.func_228303_a_(-4.2514F, -19.895F, 46.4767F, 12.0F, 2.0F, 4.0F, 0.0F, false);
			body.func_78784_a(38, 103)
					.func_228303_a_(-2.2514F, -21.895F, 46.4767F, 8.0F, 2.0F, 4.0F, 0.0F, false);
			// Four 35-high posts at x -16.2514 and 16.7486 and z -3.5233 and 16.4767, laid out as
			// a mirrored pair of pairs.
			body.func_78784_a(36, 156)
					.func_228303_a_(-16.2514F, -9.895F, -3.5233F, 3.0F, 35.0F, 3.0F, 0.0F, false);
			body.func_78784_a(24, 156)
					.func_228303_a_(16.7486F, -9.895F, -3.5233F, 3.0F, 35.0F, 3.0F, 0.0F, false);
			body.func_78784_a(12, 156)
					.func_228303_a_(16.7486F, -9.895F, 16.4767F, 3.0F, 35.0F, 3.0F, 0.0F, false);
			body.func_78784_a(0, 156)
					.func_228303_a_(-16.2514F, -9.895F, 16.4767F, 3.0F, 35.0F, 3.0F, 0.0F, false);
			body.func_78784_a(0, 82)
					.func_228303_a_(-17.2514F, 13.105F, 17.4767F, 3.0F, 14.0F, 32.0F, 0.0F, false);
			body.func_78784_a(0, 0)
					.func_228303_a_(17.7486F, 13.105F, 17.4767F, 3.0F, 14.0F, 32.0F, 0.0F, false);
			body.func_78784_a(86, 233)
					.func_228303_a_(-17.2514F, -8.895F, 17.4767F, 3.0F, 9.0F, 32.0F, 0.0F, false);
			body.func_78784_a(16, 233)
					.func_228303_a_(17.7486F, -8.895F, 17.4767F, 3.0F, 9.0F, 32.0F, 0.0F, false);
			body.func_78784_a(38, 82)
					.func_228303_a_(-17.2514F, 0.105F, 41.4767F, 3.0F, 13.0F, 8.0F, 0.0F, false);
			body.func_78784_a(0, 46)
					.func_228303_a_(17.7486F, 0.105F, 41.4767F, 3.0F, 13.0F, 8.0F, 0.0F, false);
			body.func_78784_a(38, 0)
					.func_228303_a_(-17.2514F, 0.105F, 17.4767F, 3.0F, 13.0F, 11.0F, 0.0F, false);
			body.func_78784_a(0, 0)
					.func_228303_a_(17.7486F, 0.105F, 17.4767F, 3.0F, 13.0F, 11.0F, 0.0F, false);
			body.func_78784_a(0, 82)
					.func_228303_a_(-16.2514F, 6.105F, 28.4767F, 2.0F, 1.0F, 13.0F, 0.0F, false);
			body.func_78784_a(41, 46)
					.func_228303_a_(17.7486F, 6.105F, 28.4767F, 2.0F, 1.0F, 13.0F, 0.0F, false);
			body.func_78784_a(60, 82)
					.func_228303_a_(-16.2514F, 0.105F, 34.4767F, 2.0F, 13.0F, 1.0F, 0.0F, false);
			body.func_78784_a(74, 11)
					.func_228303_a_(17.7486F, 0.105F, 34.4767F, 2.0F, 13.0F, 1.0F, 0.0F, false);
			// Tallest box, 108 high, from y -82.895 to 25.105, so its lower end lines up with the
			// deck plank's starting y.
			body.func_78784_a(0, 233)
					.func_228303_a_(-0.2514F, -82.895F, -35.5233F, 4.0F, 108.0F, 4.0F, 0.0F, false);
			// Two 56-wide crossbars on the upright, at y -69.895 and -17.895, 52 apart.
			body.func_78784_a(73, 197)
					.func_228303_a_(-27.2514F, -69.895F, -39.5233F, 56.0F, 4.0F, 4.0F, 0.0F, false);
			body.func_78784_a(73, 189)
					.func_228303_a_(-27.2514F, -17.895F, -39.5233F, 56.0F, 4.0F, 4.0F, 0.0F, false);
			body.func_78784_a(73, 158)
					.func_228303_a_(-27.2514F, -56.8041F, -48.7498F, 56.0F, 30.0F, 1.0F, 0.0F, false);
			body.func_78784_a(41, 60)
					.func_228303_a_(-1.0F, -12.0F, -36.0F, 6.0F, 5.0F, 5.0F, 0.0F, false);
			body.func_78784_a(55, 0)
					.func_228303_a_(-1.0F, -80.0F, -36.0F, 6.0F, 6.0F, 5.0F, 0.0F, false);

			// Box coordinates in a sub-part are relative to its pivot, and its angles turn about
			// that pivot, so moving the pivot also moves the centre of rotation.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.7486F, -68.395F, -40.0233F);
			body.func_78792_a(cube_r1);
			// cube_r1 and cube_r2 hold the same 56 by 1 by 15 board with opposite X angles, 0.9599
			// and -0.9599, at pivots y -68.395 and -15.395, making them mirror images.
			setRotationAngle(cube_r1, 0.9599F, 0.0F, 0.0F);
			cube_r1.func_78784_a(213, 158)
					.func_228303_a_(-28.0F, -0.5F, -14.5F, 56.0F, 1.0F, 15.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.7486F, -15.395F, -40.0233F);
			body.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.9599F, 0.0F, 0.0F);
			cube_r2.func_78784_a(213, 174)
					.func_228303_a_(-28.0F, -0.5F, -14.5F, 56.0F, 1.0F, 15.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(17.7486F, -15.895F, 22.4767F);
			body.func_78792_a(cube_r3);
			// cube_r3 and cube_r4 pivot at x 17.7486 and -14.2514, which are +16 and -16 after the
			// root pivot, and use Z angles 0.6981 and -0.6981, giving a symmetric pair of 32 by 72
			// sloped boards.
			setRotationAngle(cube_r3, 0.0F, 0.0F, 0.6981F);
			cube_r3.func_78784_a(0, 82)
					.func_228303_a_(-16.0F, 3.0F, -36.0F, 32.0F, 2.0F, 72.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(-14.2514F, -15.895F, 22.4767F);
			body.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, -0.6981F);
			cube_r4.func_78784_a(136, 84)
					.func_228303_a_(-16.0F, 3.0F, -36.0F, 32.0F, 2.0F, 72.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			// cube_r5 and cube_r6 sit near z -81 to -82.5, close to the front face of the 5 by 17
			// by 4 upright at z -80.5233, and tilt about X only, by different amounts.
			cube_r5.func_78793_a(1.2486F, 4.3611F, -81.2375F);
			body.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 1.2217F, 0.0F, 0.0F);
			cube_r5.func_78784_a(62, 69)
					.func_228303_a_(-2.5F, -6.5F, -2.0F, 5.0F, 6.0F, 4.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(1.2486F, 3.7438F, -82.5054F);
			body.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.5236F, 0.0F, 0.0F);
			cube_r6.func_78784_a(0, 96)
					.func_228303_a_(-2.5F, -0.5F, -2.0F, 5.0F, 9.0F, 4.0F, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			// The floor boxes in cube_r7 and cube_r8 end up at y 25.105 + 0.002 = 25.107 and
			// 22.105 + 2.998 = 25.103, so they do not share the deck plank's exact plane at
			// 25.105.
			cube_r7.func_78793_a(-24.7969F, 25.105F, 1.5459F);
			body.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0F, -0.5236F, 0.0F);
			cube_r7.func_78784_a(144, 0)
					.func_228303_a_(-19.0F, -8.0F, -81.0F, 3.0F, 10.0F, 33.0F, 0.0F, false);
			cube_r7.func_78784_a(136, 125)
					.func_228303_a_(-16.0F, 0.002F, -71.0F, 10.0F, 2.0F, 23.0F, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(11.4495F, 22.105F, -62.6297F);
			body.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.0F, 0.5236F, 0.0F);
			cube_r8.func_78784_a(0, 128)
					.func_228303_a_(-11.5F, 2.998F, -7.0F, 10.0F, 2.0F, 23.0F, 0.0F, false);
			cube_r8.func_78784_a(229, 0)
					.func_228303_a_(-1.5F, -5.0F, -17.0F, 3.0F, 10.0F, 33.0F, 0.0F, false);

			ropes = new ModelRenderer(this);
			// ropes adds no offset or rotation, so its children's pivots read directly in body's
			// frame.
			ropes.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(ropes);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(-15.5F, 16.5F, -49.5F);
			ropes.func_78792_a(cube_r9);
			// cube_r9 and cube_r11 sit at x -15.5 and 19.5, symmetric about x 2, with Y angles of
			// -0.829 and 0.829; cube_r10 and cube_r12 repeat this with 99-long lines.
			setRotationAngle(cube_r9, -0.6545F, 0.829F, 0.0F);
			cube_r9.func_78784_a(75, 30)
					.func_228303_a_(-0.5F, -34.5F, -0.5F, 1.0F, 35.0F, 1.0F, 0.0F, false);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(-15.5F, 16.5F, -24.5F);
			ropes.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, 0.1745F, -1.1345F, 0.0F);
			// The box spans -97.5 to 1.5 in its own y, so almost all of its length lies on the
			// negative side of the pivot before rotation.
			cube_r10.func_78784_a(156, 235)
					.func_228303_a_(-0.5F, -97.5F, -0.5F, 1.0F, 99.0F, 1.0F, 0.0F, false);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(19.5F, 16.5F, -49.5F);
			ropes.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, -0.6545F, -0.829F, 0.0F);
			cube_r11.func_78784_a(71, 30)
					.func_228303_a_(-0.5F, -34.5F, -0.5F, 1.0F, 35.0F, 1.0F, 0.0F, false);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(19.5F, 16.5F, -24.5F);
			ropes.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, 0.1745F, 1.1345F, 0.0F);
			cube_r12.func_78784_a(160, 235)
					.func_228303_a_(-0.5F, -97.5F, -0.5F, 1.0F, 99.0F, 1.0F, 0.0F, false);

		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three angle fields directly; here it is called only during construction.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
