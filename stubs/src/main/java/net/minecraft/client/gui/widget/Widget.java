// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
// The client screens draw nothing here; text drawn with the font is kept, so what a screen shows can be read.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui implements IRenderable, IGuiEventListener {
	protected int field_230688_j_;
	protected int field_230689_k_;
	public int field_230690_l_;
	public int field_230691_m_;
	private ITextComponent message;
	public boolean field_230693_o_ = true;
	public boolean field_230694_p_ = true;

	public Widget(int x, int y, int width, int height, ITextComponent message) {
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
		this.message = message;
	}

	public ITextComponent func_230458_i_() {
		return message;
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
	}

	public void func_230982_a_(double mouseX, double mouseY) {
	}

	/** A left click inside the widget clicks it. */
	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		if (this.field_230693_o_ && this.field_230694_p_ && button == 0 && mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_
				&& mouseX < this.field_230690_l_ + this.field_230688_j_ && mouseY < this.field_230691_m_ + this.field_230689_k_) {
			// Plays no click sound, unlike the real widget.
			this.func_230982_a_(mouseX, mouseY);
			return true;
		}
		return false;
	}
}
