// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
// Rendering is the host engine's own work: this stand-in accepts the calls and draws nothing.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
	public ModelRenderer field_78116_c;
	public ModelRenderer field_178720_f;
	public ModelRenderer field_78115_e;
	public ModelRenderer field_178723_h;
	public ModelRenderer field_178724_i;
	public ModelRenderer field_178721_j;
	public ModelRenderer field_178722_k;
	public boolean field_228270_o_;

	public BipedModel(float modelSize) {
		// Parts get texture offsets only; the real model also adds their boxes and pivots.
		this.field_78116_c = new ModelRenderer(this, 0, 0);
		this.field_178720_f = new ModelRenderer(this, 32, 0);
		this.field_78115_e = new ModelRenderer(this, 16, 16);
		this.field_178723_h = new ModelRenderer(this, 40, 16);
		this.field_178724_i = new ModelRenderer(this, 40, 16);
		this.field_178721_j = new ModelRenderer(this, 0, 16);
		this.field_178722_k = new ModelRenderer(this, 0, 16);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
