/*
 * Registers a client-side renderer for the canoe entity type and defines the box model it draws.
 * When Forge fires ModelRegistryEvent, registerModels binds ACanoeTransportEntity.entity to a
 * MobRenderer subclass that pairs a new Modelrunecraftcanoe with one fixed texture. The model
 * builds every box once in its constructor under five root parts (front, back, body and two
 * paddles), with the cube_r parts nested under them to carry their own rotations. Its pose method
 * does nothing, so each frame draws the geometry exactly as the constructor laid it out.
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

import braderel.entity.ACanoeTransportEntity;

@OnlyIn(Dist.CLIENT)
public class ACanoeTransportRenderer {
	/**
	 * registerModels is an instance method, so an object of this class must be registered on a
	 * Forge event bus or the renderer is never bound.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ACanoeTransportEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelrunecraftcanoe(), 0.5f) {
						// Returns the same texture for every entity, building a new
						// ResourceLocation in the braderel namespace on each call.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("braderel:textures/runecraftcanoe.png");
						}
					});
		}
	}

	public static class Modelrunecraftcanoe extends EntityModel<Entity> {
		private final ModelRenderer front;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer back;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer body;
		private final ModelRenderer paddleRight;
		private final ModelRenderer cube_r11;
		private final ModelRenderer paddleLeft;
		private final ModelRenderer cube_r12;

		public Modelrunecraftcanoe() {
			// Both are set before the first new ModelRenderer(this), which reads them when it is
			// constructed; moving these lines lower would leave the parts built with the default
			// texture size.
			field_78090_t = 256;
			field_78089_u = 256;

			front = new ModelRenderer(this);
			front.func_78793_a(7.4032F, 20.0F, -27.2026F);
			front.func_78784_a(0, 8).func_228303_a_(-14.4032F, -3.0F, -2.7974F, 14.0F, 2.0F, 6.0F, 0.0F, false);
			front.func_78784_a(0, 26).func_228303_a_(-13.9032F, -11.0F, -4.0478F, 13.0F, 8.0F, 2.0F, 0.0F, false);

			// Each cube_r part hangs under a parent and rotates about its own pivot, given
			// relative to that parent; cube_r1 and cube_r3 take opposite yaws of ±0.4363, and
			// cube_r4 and cube_r5 take ±0.1745, so the pieces on the two sides lean in opposite
			// directions.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -7.0F, 0.0F);
			front.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.4363F, 0.0F);
			cube_r1.func_78784_a(52, 58).func_228303_a_(-1.0F, -4.0F, -4.0F, 2.0F, 8.0F, 8.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-7.4032F, -2.4937F, -2.3176F);
			front.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.6981F, 0.0F, 0.0F);
			cube_r2.func_78784_a(70, 72).func_228303_a_(-6.5F, -1.5F, -1.0F, 13.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(-8.4623F, -7.0F, 2.9583F);
			front.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, -0.4363F, 0.0F);
			cube_r3.func_78784_a(20, 50).func_228303_a_(-8.0F, -4.0F, -4.0F, 2.0F, 8.0F, 8.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(2.3519F, -2.0F, 3.287F);
			front.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, -0.1745F, 0.0F);
			cube_r4.func_78784_a(34, 10).func_228303_a_(-17.5F, -1.0F, -3.0F, 1.0F, 2.0F, 6.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(-0.4166F, -2.0F, 0.335F);
			front.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.1745F, 0.0F);
			cube_r5.func_78784_a(34, 28).func_228303_a_(-0.5F, -1.0F, -3.0F, 1.0F, 2.0F, 6.0F, 0.0F, false);

			back = new ModelRenderer(this);
			back.func_78793_a(-0.1306F, 22.7152F, 26.9999F);
			// A yaw of 3.1416, about π or a half turn, faces the back end the opposite way from
			// front; its pivot at z 26.9999 sits across from front's at -27.2026.
			setRotationAngle(back, 0.0F, 3.1416F, 0.0F);
			back.func_78784_a(0, 0).func_228303_a_(-7.1306F, -5.7152F, -3.0001F, 14.0F, 2.0F, 6.0F, 0.0F, false);
			back.func_78784_a(0, 16).func_228303_a_(-6.6306F, -13.7152F, -4.2506F, 13.0F, 8.0F, 2.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(7.2726F, -2.7152F, -0.2027F);
			back.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, 0.4363F, 0.0F);
			cube_r6.func_78784_a(22, 28).func_228303_a_(-1.0F, -11.0F, -4.0F, 2.0F, 8.0F, 8.0F, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(-0.1306F, 1.7911F, -2.5203F);
			back.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.6981F, 0.0F, 0.0F);
			cube_r7.func_78784_a(0, 44).func_228303_a_(-6.5F, -6.8623F, 3.4995F, 13.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(-1.1897F, -2.7152F, 2.7556F);
			back.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.0F, -0.4363F, 0.0F);
			cube_r8.func_78784_a(0, 50).func_228303_a_(-8.0F, -11.0F, -4.0F, 2.0F, 8.0F, 8.0F, 0.0F, false);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(9.6245F, 2.2848F, 3.0843F);
			back.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 0.0F, -0.1745F, 0.0F);
			cube_r9.func_78784_a(28, 20).func_228303_a_(-17.5F, -8.0F, -3.0F, 1.0F, 2.0F, 6.0F, 0.0F, false);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(6.8561F, 2.2848F, 0.1323F);
			back.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, 0.0F, 0.1745F, 0.0F);
			cube_r10.func_78784_a(34, 2).func_228303_a_(-0.5F, -8.0F, -3.0F, 1.0F, 2.0F, 6.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// The floor spans x -8 to 8 and z -24 to 24; the two side walls below sit just outside
			// it at x 8..10 and -10..-8, rising from y -15 to -7.
			body.func_78784_a(0, 0).func_228303_a_(-8.0F, -7.0F, -24.0F, 16.0F, 2.0F, 48.0F, 0.0F, false);
			body.func_78784_a(52, 58).func_228303_a_(8.0F, -15.0F, -24.0F, 2.0F, 8.0F, 48.0F, 0.0F, false);
			body.func_78784_a(0, 50).func_228303_a_(-10.0F, -15.0F, -24.0F, 2.0F, 8.0F, 48.0F, 0.0F, false);
			// Six plates at y -11..-9 share texture offset 61,84, so they all draw the same patch
			// of the sheet; they come in left (x -8..0) and right (x 0..8) pairs at z -5..5,
			// -25..-19 and 15..21.
			body.func_78784_a(61, 84).func_228303_a_(0.0F, -11.0F, -5.0F, 8.0F, 2.0F, 10.0F, 0.0F, false);
			body.func_78784_a(61, 84).func_228303_a_(0.0F, -11.0F, -25.0F, 8.0F, 2.0F, 6.0F, 0.0F, false);
			body.func_78784_a(61, 84).func_228303_a_(0.0F, -11.0F, 15.0F, 8.0F, 2.0F, 6.0F, 0.0F, false);
			body.func_78784_a(61, 84).func_228303_a_(-8.0F, -11.0F, -5.0F, 8.0F, 2.0F, 10.0F, 0.0F, false);
			body.func_78784_a(61, 84).func_228303_a_(-8.0F, -11.0F, -25.0F, 8.0F, 2.0F, 6.0F, 0.0F, false);
			body.func_78784_a(61, 84).func_228303_a_(-8.0F, -11.0F, 15.0F, 8.0F, 2.0F, 6.0F, 0.0F, false);

			paddleRight = new ModelRenderer(this);
			paddleRight.func_78793_a(-9.0F, 15.0F, -7.75F);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(-1.0F, -7.0F, 0.75F);
			paddleRight.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, 0.0F, 0.0F, -0.5672F);
			cube_r11.func_78784_a(0, 66).func_228303_a_(-25.0F, -3.0F, -2.0F, 13.0F, 6.0F, 1.0F, 0.0F, false);
			cube_r11.func_78784_a(52, 54).func_228303_a_(-19.0F, -1.0F, -1.0F, 23.0F, 2.0F, 2.0F, 0.0F, false);

			paddleLeft = new ModelRenderer(this);
			paddleLeft.func_78793_a(9.0F, 15.0F, -7.25F);
			// paddleLeft is turned a half turn about y, so cube_r12, rolled by the same -0.5672 as
			// cube_r11, is placed through that turned frame, which is why its box offsets lie so
			// far from its pivot.
			setRotationAngle(paddleLeft, 0.0F, 3.1416F, 0.0F);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(24.0F, 0.0F, -9.75F);
			paddleLeft.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, 0.0F, 0.0F, -0.5672F);
			cube_r12.func_78784_a(64, 58).func_228303_a_(-41.2389F, -21.9037F, 10.0F, 13.0F, 6.0F, 1.0F, 0.0F, false);
			cube_r12.func_78784_a(52, 50).func_228303_a_(-35.2389F, -19.9037F, 8.0F, 23.0F, 2.0F, 2.0F, 0.0F, false);
		}

		/**
		 * Leaves every part's angles as the constructor set them, so the paddles and end pieces
		 * never move with the entity.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// the model has no animation
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Only the five root parts are drawn here; each cube_r part reaches the buffer through
			// the root whose func_78792_a took it in the constructor, so a new child needs no line
			// here but a new root does.
			front.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			back.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			paddleRight.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			paddleLeft.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes x, y and z straight into the three angle fields with no conversion, so callers
		 * pass radians, as values like 0.4363 and 3.1416 show.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
