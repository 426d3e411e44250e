/*
 * Client-side screen for a container that draws a layered panel of textures, shows the player's
 * money and the word "Tanner", and adds fourteen buttons in seven columns. Each button click sends
 * a ButtonPressedMessage to the server through BraderelMod.PACKET_HANDLER and also calls
 * TannerGUIGui.handleButtonAction locally, with the same id and the container's x, y, z. The
 * constructor copies world, position and entity from the container, and the button handlers and
 * text drawing then read them. The click-outside test is widened to cover textures drawn at
 * negative offsets. func_231158_b_ and func_231164_f_ switch the same field_195559_v setting on
 * and off.
 */
package braderel.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import braderel.BraderelMod;
import braderel.BraderelModVariables;

@OnlyIn(Dist.CLIENT)
public class TannerGUIGuiWindow extends ContainerScreen<TannerGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map object as TannerGUIGui.guistate rather than a copy, so entries put
	 * through either name are seen by both.
	 */
	private static final HashMap guistate = TannerGUIGui.guistate;
	public TannerGUIGuiWindow(TannerGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		// Every button lambda and the money lookup read this entity, so it must be set here before
		// func_231158_b_ builds the buttons.
		this.entity = container.entity;
		// The first blit in func_230450_a_ uses these two values as both drawn size and texture
		// size, and the centring maths subtracts them from the width and height fields.
		this.field_146999_f = 176;
		this.field_147000_g = 10;
	}

	private static final ResourceLocation texture = new ResourceLocation("braderel:textures/tanner_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the colour to opaque white and turns on default blending before any blit, so the
		// textures draw unchanged and their alpha is respected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the 176 by 10 strip. For example, a width field of 400 gives (400 - 176) / 2 =
		// 112.
		int i = (this.field_230708_k_ - this.field_146999_f) / 2;
		int j = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, i, j, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/demo_background.png"));
		// The 248 by 166 panel starts 37 left of and 73 above the container origin, so the leather
		// row and buttons, drawn at negative y, sit on it.
		this.func_238463_a_(ms, this.field_147003_i - 37, this.field_147009_r - 73, 0, 0, 248, 166, 248, 166);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/player_inventory_gui2.png"));
		// The 176 by 89 inventory strip starts at y + 28, so its bottom edge is at y + 117, which
		// is the lower bound func_195361_a uses.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 28, 0, 0, 176, 89, 176, 89);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/coins_10000.png"));
		this.func_238463_a_(ms, this.field_147003_i - 32, this.field_147009_r - 69, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/leather.png"));
		// The seven leather textures share row y - 44 and step 35 or 36 pixels apart, from x - 29
		// to x + 186. Each sits above a matching button column.
		this.func_238463_a_(ms, this.field_147003_i - 29, this.field_147009_r - 44, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/hard_leather.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 44, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/snakeskin.png"));
		this.func_238463_a_(ms, this.field_147003_i + 42, this.field_147009_r - 44, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/green_dragon_leather.png"));
		this.func_238463_a_(ms, this.field_147003_i + 78, this.field_147009_r - 44, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/blue_dragon_leather.png"));
		this.func_238463_a_(ms, this.field_147003_i + 114, this.field_147009_r - 44, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/red_dragon_leather.png"));
		this.func_238463_a_(ms, this.field_147003_i + 150, this.field_147009_r - 44, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/black_dragon_leather.png"));
		this.func_238463_a_(ms, this.field_147003_i + 186, this.field_147009_r - 44, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/gui_icon_wooden.png"));
		// Draw order matters here: the 18 by 18 wooden frame at (+149, -70) goes down first, and
		// the 16 by 16 leather icon at (+150, -69) then lands inset one pixel inside it.
		this.func_238463_a_(ms, this.field_147003_i + 149, this.field_147009_r - 70, 0, 0, 18, 18, 18, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/gui_leather_icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 150, this.field_147009_r - 69, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/gui_icon_wooden.png"));
		this.func_238463_a_(ms, this.field_147003_i + 184, this.field_147009_r - 70, 0, 0, 18, 18, 18, 18);
		RenderSystem.disableBlend();
	}

	@Override
	protected boolean func_195361_a(double mouseX, double mouseY, int guiLeft, int guiTop, int button) {
		// Returns true only outside a box from x - 37 to x + 211 (248 wide, matching the panel)
		// and from y - 73 to y + 117 (down to the inventory strip's bottom edge).
		return mouseX < guiLeft - 37 || mouseY < guiTop - 73 || mouseX >= guiLeft + 211 || mouseY >= guiTop + 117;
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so it never reaches the superclass
		// handler. Every other key falls through to the superclass.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Falls back to a fresh PlayerVariables when the capability is absent, so the lookup does
		// not fail. The int cast drops any fraction, so 12.7 would show as 12.
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraderelModVariables.PlayerVariables())).money_player, -15, -63, -256);
		this.field_230712_o_.func_238421_b_(ms, "Tanner", 72, -85, -26368);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Set to true on every init and back to false in func_231164_f_. The two calls must stay
		// paired, or the setting stays on after the screen closes.
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons form seven columns at x offsets -30, 4, 40, 76, 112, 148 and 183. Each column
		// has a "1" button at y - 25 and an "All" button at y + 0, so column k carries ids 2k
		// ("1") and 2k+1 ("All").
		this.func_230480_a_(new Button(this.field_147003_i - 30, this.field_147009_r - 25, 21, 20, new StringTextComponent("1"), e -> {
			// The message carries the same id and x, y, z as the local call that follows, so the
			// ids must stay in step between the two.
			BraderelMod.PACKET_HANDLER.sendToServer(new TannerGUIGui.ButtonPressedMessage(0, x, y, z));
			TannerGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 30, this.field_147009_r + 0, 21, 20, new StringTextComponent("All"), e -> {
			BraderelMod.PACKET_HANDLER.sendToServer(new TannerGUIGui.ButtonPressedMessage(1, x, y, z));
			TannerGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r - 25, 21, 20, new StringTextComponent("1"), e -> {
			BraderelMod.PACKET_HANDLER.sendToServer(new TannerGUIGui.ButtonPressedMessage(2, x, y, z));
			TannerGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 0, 21, 20, new StringTextComponent("All"), e -> {
			BraderelMod.PACKET_HANDLER.sendToServer(new TannerGUIGui.ButtonPressedMessage(3, x, y, z));
			TannerGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 40, this.field_147009_r - 25, 21, 20, new StringTextComponent("1"), e -> {
			BraderelMod.PACKET_HANDLER.sendToServer(new TannerGUIGui.ButtonPressedMessage(4, x, y, z));
			TannerGUIGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 40, this.field_147009_r + 0, 21, 20, new StringTextComponent("All"), e -> {
			BraderelMod.PACKET_HANDLER.sendToServer(new TannerGUIGui.ButtonPressedMessage(5, x, y, z));
			TannerGUIGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 76, this.field_147009_r - 25, 21, 20, new StringTextComponent("1"), e -> {
			BraderelMod.PACKET_HANDLER.sendToServer(new TannerGUIGui.ButtonPressedMessage(6, x, y, z));
			TannerGUIGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 76, this.field_147009_r + 0, 21, 20, new StringTextComponent("All"), e -> {
			BraderelMod.PACKET_HANDLER.sendToServer(new TannerGUIGui.ButtonPressedMessage(7, x, y, z));
			TannerGUIGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 112, this.field_147009_r - 25, 21, 20, new StringTextComponent("1"), e -> {
			BraderelMod.PACKET_HANDLER.sendToServer(new TannerGUIGui.ButtonPressedMessage(8, x, y, z));
			TannerGUIGui.handleButtonAction(entity, 8, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 112, this.field_147009_r + 0, 21, 20, new StringTextComponent("All"), e -> {
			BraderelMod.PACKET_HANDLER.sendToServer(new TannerGUIGui.ButtonPressedMessage(9, x, y, z));
			TannerGUIGui.handleButtonAction(entity, 9, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 148, this.field_147009_r - 25, 21, 20, new StringTextComponent("1"), e -> {
			BraderelMod.PACKET_HANDLER.sendToServer(new TannerGUIGui.ButtonPressedMessage(10, x, y, z));
			TannerGUIGui.handleButtonAction(entity, 10, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 148, this.field_147009_r + 0, 21, 20, new StringTextComponent("All"), e -> {
			BraderelMod.PACKET_HANDLER.sendToServer(new TannerGUIGui.ButtonPressedMessage(11, x, y, z));
			TannerGUIGui.handleButtonAction(entity, 11, x, y, z);
		}));
		// The last column uses a 35-pixel step (148 to 183) instead of 36, so it sits slightly
		// left of the black leather icon at x + 186.
		this.func_230480_a_(new Button(this.field_147003_i + 183, this.field_147009_r - 25, 21, 20, new StringTextComponent("1"), e -> {
			BraderelMod.PACKET_HANDLER.sendToServer(new TannerGUIGui.ButtonPressedMessage(12, x, y, z));
			TannerGUIGui.handleButtonAction(entity, 12, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 183, this.field_147009_r + 0, 21, 20, new StringTextComponent("All"), e -> {
			BraderelMod.PACKET_HANDLER.sendToServer(new TannerGUIGui.ButtonPressedMessage(13, x, y, z));
			TannerGUIGui.handleButtonAction(entity, 13, x, y, z);
		}));
	}
}
