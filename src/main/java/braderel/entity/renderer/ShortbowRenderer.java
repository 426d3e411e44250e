/*
 * Draws the flying projectile of ShortbowItem.arrow on the client as a small five-part model. A
 * handler on the event bus answers ModelRegistryEvent by binding that entity type to a factory for
 * CustomRender. On each draw, CustomRender asks for a vertex buffer built from its one texture and
 * turns the matrix stack by two angles taken from the entity. It then builds a ModelArrow, which
 * emits every shape into that buffer. Two stack calls bracket the turns, so the turns reach only
 * the model and not the base-class call that follows.
 */
package braderel.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import braderel.item.ShortbowItem;

@OnlyIn(Dist.CLIENT)
public class ShortbowRenderer {
	//Renders the custom work properly with registering model handler, creating the entity renderer, and constructing the 3D model
	public static class ModelRegisterHandler {
		/**
		 * This is an instance method, so an object of this handler must itself be registered on
		 * the bus that fires ModelRegistryEvent; registering only the class would not reach it.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is the factory: it receives the renderer manager and returns a new
			// CustomRender for it, keyed to the entity type held in ShortbowItem.arrow.
			RenderingRegistry.registerEntityRenderingHandler(ShortbowItem.arrow,
					renderManager -> new CustomRender(renderManager));
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<ShortbowItem.ArrowCustomEntity> {
		/**
		 * One static texture serves every instance and every arrow. It is the value func_110775_a
		 * hands back, so it is the texture the vertex buffer is built for.
		 */
		private static final ResourceLocation texture = new ResourceLocation("braderel:textures/bronzearrow.png");
		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}
		@Override
		public void func_225623_a_(ShortbowItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn,
				IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The buffer comes from the render type built for this entity's texture, so a change
			// to func_110775_a changes what the model is drawn with.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			matrixStackIn.func_227860_a_();
			// The angle passed is what MathHelper.func_219799_g returns for partialTicks and the
			// two entity fields, minus 90; a returned 30 gives -60.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90F));
			// The second turn uses another axis constant, with 90 added to the value for the other
			// field pair: a returned 0 gives 90, and -45 gives 45. It is applied after the first
			// turn, and swapping the two would change the final orientation.
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90f + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			// A fresh model is built on every call, so the constructor's shape setup runs each
			// frame and no state carries over between draws.
			EntityModel model = new ModelArrow();
			// The trailing 1, 1, 1, 1f go to every shape as red, green, blue and alpha.
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 1f);
			// This closes the bracket opened before the turns, so the stack is back in its
			// incoming state when the base-class call receives it.
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}
		@Override
		public ResourceLocation func_110775_a(ShortbowItem.ArrowCustomEntity entity) {
			return texture;
		}
	}
	// Make sure the modelRenderer variable matches the number that you constructed. In this case there are 5.
	public static class ModelArrow extends EntityModel<Entity> {
		/**
		 * func_225598_a_ reads these fields, so each must be assigned in the constructor before
		 * any draw, or emitting it would hit a null.
		 */
		ModelRenderer Shape1;
		ModelRenderer Shape2;
		ModelRenderer Shape3;
		ModelRenderer Shape4;
		ModelRenderer Shape5;
		public ModelArrow() {
			// These 64 and 32 match the 64, 32 passed to every shape below. Each shape's texture
			// offset, such as 0, 13 for Shape1, is set against that size.
			field_78090_t = 64;
			field_78089_u = 32;
			Shape1 = new ModelRenderer(this, 0, 13);
			// Shape1 and Shape2 share a second start of 1 and a middle extent of 9, each with a
			// zero in a different one of the other two extents. Shape3's second start, 10, is 1 +
			// 9.
			Shape1.func_228300_a_(-0.5F, 1F, 0F, 1, 9, 0);
			Shape1.func_78793_a(0F, 0F, 0F);
			Shape1.func_78787_b(64, 32);
			Shape1.field_78809_i = true;
			setRotation(Shape1, 0f, 0f, 0f);
			Shape2 = new ModelRenderer(this, 2, 12);
			Shape2.func_228300_a_(0F, 1F, -0.5F, 0, 9, 1);
			Shape2.func_78793_a(0F, 0F, 0F);
			Shape2.func_78787_b(64, 32);
			Shape2.field_78809_i = true;
			setRotation(Shape2, 0f, 0f, 0f);
			Shape3 = new ModelRenderer(this, 14, 0);
			Shape3.func_228300_a_(-0.5F, 10F, -0.5F, 1, 1, 1);
			Shape3.func_78793_a(0F, 0F, 0F);
			Shape3.func_78787_b(64, 32);
			Shape3.field_78809_i = true;
			setRotation(Shape3, 0f, 0f, 0f);
			Shape4 = new ModelRenderer(this, 6, 0);
			// Shape4 and Shape5 both start at a second value of 0 with extent 1, and each has a
			// zero in a different extent, like the first pair but with span 2.
			Shape4.func_228300_a_(0F, 0F, -1F, 0, 1, 2);
			Shape4.func_78793_a(0F, 0F, 0F);
			Shape4.func_78787_b(64, 32);
			Shape4.field_78809_i = true;
			setRotation(Shape4, 0f, 0f, 0f);
			Shape5 = new ModelRenderer(this, 6, 1);
			Shape5.func_228300_a_(-1F, 0F, 0F, 2, 1, 0);
			Shape5.func_78793_a(0F, 0F, 0F);
			Shape5.func_78787_b(64, 32);
			Shape5.field_78809_i = true;
			setRotation(Shape5, 0f, 0f, 0f);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight,
				int packedOverlay, float red, float green, float blue, float alpha) {
			// The shapes are emitted in field order into the same stack and buffer, each with the
			// same light, overlay and colour values.
			Shape1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			Shape2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			Shape3.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			Shape4.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			Shape5.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Every constructor call passes zeros, so all three rotation fields of each shape stay at
		 * zero.
		 */
		private void setRotation(ModelRenderer model, float x, float y, float z) {
			model.field_78795_f = x;
			model.field_78796_g = y;
			model.field_78808_h = z;
		}
		/**
		 * The body is empty, so nothing moves the shapes after construction.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}
	}
}
