// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
// The client screens draw nothing here; text drawn with the font is kept, so what a screen shows can be read.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

public class FontRenderer {
	private final List<String> drawn = new ArrayList<>();

	public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
		drawn.add(text);
		// Fixed 6 per character; the real font sums glyph widths.
		return (int) x + text.length() * 6;
	}

	public int func_243248_b_(MatrixStack matrixStack, ITextComponent text, float x, float y, int color) {
		return func_238421_b_(matrixStack, text.getString(), x, y, color);
	}

	/** The texts drawn with this font, in order. */
	public List<String> getDrawnTexts() {
		return drawn;
	}
}
