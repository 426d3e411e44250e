/*
 * Registers the client renderer for the log entity type and builds its model: one 16 by 16 by 48
 * body box plus a paddle made of a shaft and a blade. registerModels binds
 * ALogTransportEntity.entity to a MobRenderer that uses this model and a fixed texture, and the
 * model's pose method leaves everything static.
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

import braderel.entity.ALogTransportEntity;

@OnlyIn(Dist.CLIENT)
public class ALogTransportRenderer {

	/**
	 * registerModels is not static, so an instance must be registered on an event bus before
	 * ModelRegistryEvent fires.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ALogTransportEntity.entity, renderManager -> new MobRenderer(renderManager, new Modelalogrunecraft(), 0.5f) {
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("braderel:textures/alogrunecraft.png");
				}
			});
		}
	}

	public static class Modelalogrunecraft extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer paddle;
		private final ModelRenderer cube_r1;

		public Modelalogrunecraft() {
			// Set before any ModelRenderer(this) is built, since the parts read the size when they
			// are constructed.
			field_78090_t = 128;
			field_78089_u = 128;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-8.0F, -10.0F, -24.0F, 16.0F, 16.0F, 48.0F, 0.0F, false);

			paddle = new ModelRenderer(this);
			paddle.func_78793_a(0.1317F, 5.9553F, -5.75F);


			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(13.0F, 13.0F, -1.0F);
			paddle.func_78792_a(cube_r1);
			// A roll of -0.7854, about an eighth of a turn, tilts the 36-long shaft and the 6 by
			// 14 blade together, since both boxes belong to cube_r1.
			setRotationAngle(cube_r1, 0.0F, 0.0F, -0.7854F);
			cube_r1.func_78784_a(0, 0).func_228303_a_(-1.0F, -27.0F, -0.25F, 2.0F, 36.0F, 2.0F, 0.0F, false);
			cube_r1.func_78784_a(8, 0).func_228303_a_(-3.0F, 2.0F, -1.25F, 6.0F, 14.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// the model has no animation
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// cube_r1 is drawn only through paddle, to which it was attached in the constructor.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			paddle.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
