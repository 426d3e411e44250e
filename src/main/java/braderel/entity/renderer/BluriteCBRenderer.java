/*
 * Registers and draws the projectile whose type is held in BluriteCBItem.arrow, on the client,
 * with a five-part model made mostly of flat pieces. ModelRegisterHandler gives the rendering
 * registry a factory that makes a CustomRender for each renderer manager. CustomRender's draw
 * method takes a vertex buffer for its one texture, applies two rotations worked out from
 * partialTicks and two pairs of entity fields, builds a ModelArrow, draws it, then hands off to
 * the base renderer. ModelArrow fixes all its geometry in the constructor and sets no pose, so its
 * orientation depends only on those rotations.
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

import braderel.item.BluriteCBItem;

@OnlyIn(Dist.CLIENT)
public class BluriteCBRenderer {
	/**
	 * Because the subscriber method is not static, Forge reaches it only through an instance of
	 * this class registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a new CustomRender for each manager passed to it.
			RenderingRegistry.registerEntityRenderingHandler(BluriteCBItem.arrow, renderManager -> {
				return new CustomRender(renderManager);
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<BluriteCBItem.ArrowCustomEntity> {
		/**
		 * A single static texture is shared by all entities this renderer draws.
		 */
		private static final ResourceLocation texture = new ResourceLocation("braderel:textures/ironarrow.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(BluriteCBItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The render type comes from func_110775_a, so changing the texture there also changes
			// which buffer receives the vertices.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			matrixStackIn.func_227860_a_();
			// The interpolated value is lowered by 90 before it becomes a rotation: an input of
			// 180 yields 90.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90));
			// This rotation adds 90 instead of subtracting it, so an input of -30 yields 60.
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			// A new model is made each frame; nothing carries over between calls.
			EntityModel model = new ModelArrow();
			// The four 1f values fill the red, green, blue and alpha parameters, which ModelArrow
			// passes unchanged to every part.
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f);
			matrixStackIn.func_227865_b_();
			// The base renderer runs only after the closing stack call, outside the two rotations.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(BluriteCBItem.ArrowCustomEntity entity) {
			return this.texture;
		}
	}

	/**
	 * The 64 and 32 are set both on the model and on each part, so the two must change together.
	 */
	public static class ModelArrow extends EntityModel<Entity> {
		ModelRenderer Shape1;
		ModelRenderer Shape2;
		ModelRenderer Shape3;
		ModelRenderer Shape4;
		ModelRenderer Shape5;

		public ModelArrow() {
			this.field_78090_t = 64;
			this.field_78089_u = 32;
			// Across the five parts the constructor only varies the two integers passed here and
			// the six numbers of the box call.
			this.Shape1 = new ModelRenderer(this, 0, 13);
			// A depth of 0 makes this part a flat sheet; it starts at 1 and is 9 long, so it ends
			// at 10, where the third part begins.
			this.Shape1.func_228300_a_(-0.5F, 1.0F, 0.0F, 1.0f, 9.0f, 0.0f);
			this.Shape1.func_78793_a(0.0F, 0.0F, 0.0F);
			this.Shape1.func_78787_b(64, 32);
			this.Shape1.field_78809_i = true;
			this.setRotation(this.Shape1, 0.0F, 0.0F, 0.0F);
			this.Shape2 = new ModelRenderer(this, 2, 12);
			// Here the first size is 0 instead, making a second flat sheet over the same 1 to 10
			// span, crossing the first.
			this.Shape2.func_228300_a_(0.0F, 1.0F, -0.5F, 0.0f, 9.0f, 1.0f);
			this.Shape2.func_78793_a(0.0F, 0.0F, 0.0F);
			this.Shape2.func_78787_b(64, 32);
			this.Shape2.field_78809_i = true;
			this.setRotation(this.Shape2, 0.0F, 0.0F, 0.0F);
			this.Shape3 = new ModelRenderer(this, 14, 0);
			// A 1 by 1 by 1 cube from 10 to 11, just past the end of both sheets.
			this.Shape3.func_228300_a_(-0.5F, 10.0F, -0.5F, 1.0f, 1.0f, 1.0f);
			this.Shape3.func_78793_a(0.0F, 0.0F, 0.0F);
			this.Shape3.func_78787_b(64, 32);
			this.Shape3.field_78809_i = true;
			this.setRotation(this.Shape3, 0.0F, 0.0F, 0.0F);
			this.Shape4 = new ModelRenderer(this, 6, 0);
			// Zero width and height 1 from 0, so this flat piece fills the 0 to 1 gap that the two
			// sheets leave.
			this.Shape4.func_228300_a_(0.0F, 0.0F, -1.0F, 0.0f, 1.0f, 2.0f);
			this.Shape4.func_78793_a(0.0F, 0.0F, 0.0F);
			this.Shape4.func_78787_b(64, 32);
			this.Shape4.field_78809_i = true;
			this.setRotation(this.Shape4, 0.0F, 0.0F, 0.0F);
			this.Shape5 = new ModelRenderer(this, 6, 1);
			// Zero depth and width 2 from -1 to 1: a flat piece across the one above, at the same
			// 0 to 1 height.
			this.Shape5.func_228300_a_(-1.0F, 0.0F, 0.0F, 2.0f, 1.0f, 0.0f);
			this.Shape5.func_78793_a(0.0F, 0.0F, 0.0F);
			this.Shape5.func_78787_b(64, 32);
			this.Shape5.field_78809_i = true;
			this.setRotation(this.Shape5, 0.0F, 0.0F, 0.0F);
		}

		/**
		 * Draws the five parts in declaration order with identical light, overlay and colour.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int light, int overlay, float red, float green, float blue, float alpha) {
			this.Shape1.func_228309_a_(matrixStack, vertexBuilder, light, overlay, red, green, blue, alpha);
			this.Shape2.func_228309_a_(matrixStack, vertexBuilder, light, overlay, red, green, blue, alpha);
			this.Shape3.func_228309_a_(matrixStack, vertexBuilder, light, overlay, red, green, blue, alpha);
			this.Shape4.func_228309_a_(matrixStack, vertexBuilder, light, overlay, red, green, blue, alpha);
			this.Shape5.func_228309_a_(matrixStack, vertexBuilder, light, overlay, red, green, blue, alpha);
		}

		/**
		 * Assigns the given values to three fields of the part; every call here passes 0, 0, 0.
		 */
		private void setRotation(ModelRenderer model, float x, float y, float z) {
			model.field_78795_f = x;
			model.field_78796_g = y;
			model.field_78808_h = z;
		}

		/**
		 * The empty body leaves each part at its constructor values for every entity.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
