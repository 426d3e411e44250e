// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
// Rendering is the host engine's own work: this stand-in accepts the calls and draws nothing.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

/** A part of a model: its boxes, its pivot and rotation, and its child parts. */
public class ModelRenderer {
	private float xTexSize = 64.0F;
	private float yTexSize = 32.0F;
	private int xTexOffs;
	private int yTexOffs;
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	public boolean field_78806_j = true;
	private int boxes;
	private final List<ModelRenderer> children = new ArrayList<>();

	public ModelRenderer(Model model) {
		this.func_78787_b(model.field_78090_t, model.field_78089_u);
	}

	public ModelRenderer(Model model, int xTexOffs, int yTexOffs) {
		this(model.field_78090_t, model.field_78089_u, xTexOffs, yTexOffs);
	}

	public ModelRenderer(int xTexSize, int yTexSize, int xTexOffs, int yTexOffs) {
		this.func_78787_b(xTexSize, yTexSize);
		this.func_78784_a(xTexOffs, yTexOffs);
	}

	public ModelRenderer func_78784_a(int xTexOffs, int yTexOffs) {
		this.xTexOffs = xTexOffs;
		this.yTexOffs = yTexOffs;
		return this;
	}

	public ModelRenderer func_78787_b(int xTexSize, int yTexSize) {
		this.xTexSize = xTexSize;
		this.yTexSize = yTexSize;
		return this;
	}

	public void func_78793_a(float x, float y, float z) {
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	public void func_78792_a(ModelRenderer child) {
		this.children.add(child);
	}

	public ModelRenderer func_217178_a(String name, float x, float y, float z, int width, int height, int depth, float inflate, int xTexOffs, int yTexOffs) {
		this.func_78784_a(xTexOffs, yTexOffs);
		boxes++;
		return this;
	}

	/**
	 * This stub only counts the box, as do the two other box methods. Minecraft adds a cube with
	 * these bounds to the part, and that cube is later rendered.
	 */
	public ModelRenderer func_228300_a_(float x, float y, float z, float width, float height, float depth) {
		boxes++;
		return this;
	}

	public void func_228303_a_(float x, float y, float z, float width, float height, float depth, float inflate, boolean mirror) {
		boxes++;
	}

	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		this.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
	}

	/**
	 * This stub draws nothing. Minecraft applies the part's pivot and rotation, then renders its
	 * boxes and child parts in the given colour.
	 */
	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
