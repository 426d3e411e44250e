/*
 * Client-side crafting screen that draws a fixed layout of background panels, an inventory strip
 * and item icons, and places eighteen "Craft" buttons beside the icons. The constructor copies the
 * block position and player from the container. Each button click sends a ButtonPressedMessage
 * with its index, 0 to 17, and that position to the server through BraderelMod.PACKET_HANDLER,
 * then runs NeedleGUIGui.handleButtonAction locally with the same arguments. The click-outside
 * test is widened to cover panels that extend past the 176 by 166 base area, and key 256 closes
 * the screen directly. A flag on field_195559_v is set true when the buttons are built and set
 * false when the screen is closed.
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

/**
 * Marked client-only with OnlyIn, so server-side code must not load this class.
 */
@OnlyIn(Dist.CLIENT)
public class NeedleGUIGuiWindow extends ContainerScreen<NeedleGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Block coordinates taken from the container; every button sends them unchanged in its message
	 * and passes them to handleButtonAction.
	 */
	private int x, y, z;
	/**
	 * Player from the container, passed as the first argument to handleButtonAction on each click.
	 */
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as NeedleGUIGui.guistate, so both classes see the same
	 * entries.
	 */
	private final static HashMap guistate = NeedleGUIGui.guistate;

	public NeedleGUIGuiWindow(NeedleGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets a width of 176 and a height of 166. The background pass centres the main texture
		// with these values and draws it at this size.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("braderel:textures/needle_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn first and the base class draws next, so both paint over it.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		// Called last with the mouse position, so whatever it draws lies on top of the slots and
		// buttons.
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the colour to opaque white and turns on default alpha blending before any texture
		// is drawn, so the textures are not tinted and their transparent pixels show through.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each draw call uses the texture bound most recently, so every draw below is preceded by
		// its own bind.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the 176-wide panel. For example, a width of 427 gives (427 - 176) / 2 = 125.
		// Integer division drops the half pixel when the difference is odd.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// Starts at 0,0 in the texture with a region equal to the full texture size given in the
		// last two arguments, so the whole image is drawn once without scaling. The calls below
		// follow the same pattern.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/demo_back_2.png"));
		// The two side panels run horizontally from field_147003_i - 121 to field_147003_i + 212,
		// that is, -121 + 84 = -37 and -36 + 248 = 212. These are the same bounds that
		// func_195361_a treats as inside the screen.
		this.func_238463_a_(ms, this.field_147003_i - 121, this.field_147009_r - 35, 0, 0, 84, 166, 84, 166);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/demo_background.png"));
		this.func_238463_a_(ms, this.field_147003_i - 36, this.field_147009_r - 35, 0, 0, 248, 166, 248, 166);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/player_inventory_gui2.png"));
		// The inventory strip sits 106 pixels below the top origin and is 89 tall, so it reaches
		// 195, the lower bound used in func_195361_a.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 106, 0, 0, 176, 89, 176, 89);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/gui_icon_wooden.png"));
		// Three 18-pixel wooden frames at offsets (-110,-29), (-65,-29) and (-88,-1). The first
		// one shares its offsets with the "Ing" label in func_230451_b_.
		this.func_238463_a_(ms, this.field_147003_i + -110, this.field_147009_r + -29, 0, 0, 18, 18, 18, 18);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/gui_icon_wooden.png"));
		this.func_238463_a_(ms, this.field_147003_i + -65, this.field_147009_r + -29, 0, 0, 18, 18, 18, 18);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/gui_icon_wooden.png"));
		this.func_238463_a_(ms, this.field_147003_i + -88, this.field_147009_r + -1, 0, 0, 18, 18, 18, 18);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/leather_gloves.png"));
		// The 16-pixel item icons sit in columns at x offsets -29, 24, 78 and 132, and rows at y
		// offsets -29, -2, 25, 52 and 79, 27 pixels apart. Each icon is 18 pixels left of the
		// Craft button in the same row, so it sits beside that button. For example, -29 + 18 =
		// -11.
		this.func_238463_a_(ms, this.field_147003_i + -29, this.field_147009_r + -29, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/leather_boots.png"));
		this.func_238463_a_(ms, this.field_147003_i + -29, this.field_147009_r + -2, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/leather_cowl.png"));
		this.func_238463_a_(ms, this.field_147003_i + -29, this.field_147009_r + 25, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/leather_vambraces.png"));
		this.func_238463_a_(ms, this.field_147003_i + -29, this.field_147009_r + 52, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/leather_body.png"));
		this.func_238463_a_(ms, this.field_147003_i + -29, this.field_147009_r + 79, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/leather_chaps.png"));
		this.func_238463_a_(ms, this.field_147003_i + 24, this.field_147009_r + -29, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/hardleather_body.png"));
		this.func_238463_a_(ms, this.field_147003_i + 24, this.field_147009_r + -2, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/spiky_vambraces.png"));
		this.func_238463_a_(ms, this.field_147003_i + 24, this.field_147009_r + 25, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/coif.png"));
		this.func_238463_a_(ms, this.field_147003_i + 24, this.field_147009_r + 52, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/studded_body.png"));
		this.func_238463_a_(ms, this.field_147003_i + 24, this.field_147009_r + 79, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/studded_chaps.png"));
		this.func_238463_a_(ms, this.field_147003_i + 78, this.field_147009_r + -29, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/yak-hide_armour_legs.png"));
		this.func_238463_a_(ms, this.field_147003_i + 78, this.field_147009_r + -2, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/yak-hide_armour_top.png"));
		this.func_238463_a_(ms, this.field_147003_i + 78, this.field_147009_r + 25, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/snakeskin_boots.png"));
		this.func_238463_a_(ms, this.field_147003_i + 78, this.field_147009_r + 52, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/snakeskin_vambraces.png"));
		this.func_238463_a_(ms, this.field_147003_i + 78, this.field_147009_r + 79, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/snakeskin_bandana.png"));
		// The last column holds only three icons, matching the three buttons with indices 15 to
		// 17.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + -29, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/snakeskin_chaps.png"));
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + -2, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/snakeskin_body.png"));
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + 25, 0, 0, 16, 16, 16, 16);
		// Turns blending off again so that later drawing does not inherit the blend state enabled
		// at the top.
		RenderSystem.disableBlend();
	}

	@Override
	protected boolean func_195361_a(double mouseX, double mouseY, int guiLeft, int guiTop, int button) {
		// Returns true only when the mouse lies outside the rectangle from x = guiLeft - 121 to
		// guiLeft + 212 and y = guiTop - 35 to guiTop + 195, which spans all drawn panels. Because
		// the right and bottom edges use >=, a click at exactly guiLeft + 212 already counts as
		// outside.
		return mouseX < guiLeft - 121 || mouseY < guiTop - 35 || mouseX >= guiLeft + 212 || mouseY >= guiTop + 195;
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is the GLFW escape key. Returning true after the close call stops the base
		// class from handling the same key press.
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
		// Colour -1 is passed with offsets -110 and -29 as given, without the origin fields added
		// as in the background pass.
		this.field_230712_o_.func_238421_b_(ms, "Ing", -110, -29, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the flag that func_231158_b_ sets to true, so the setting does not outlive the
		// screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// The base class runs first, and its origin fields field_147003_i and field_147009_r are
		// then used to place every button.
		super.func_231158_b_(minecraft, width, height);
		// Set to true here and back to false in func_231164_f_.
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons 0 to 4 form the first column at x offset -11, in the same rows as the icons.
		// Further columns follow at 42, 96 and 150. The index in each lambda must stay equal in
		// the message and the local call, because both the server and the client act on it.
		this.func_230480_a_(new Button(this.field_147003_i - 11, this.field_147009_r - 29, 33, 20,
				new StringTextComponent("Craft"), e -> {
					// The message goes to the server first, then the same action runs on the
					// client with the same index and position.
					BraderelMod.PACKET_HANDLER.sendToServer(new NeedleGUIGui.ButtonPressedMessage(0, x, y, z));
					NeedleGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + -11, this.field_147009_r + -2, 33, 20,
				new StringTextComponent("Craft"), e -> {
					BraderelMod.PACKET_HANDLER.sendToServer(new NeedleGUIGui.ButtonPressedMessage(1, x, y, z));
					NeedleGUIGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + -11, this.field_147009_r + 25, 33, 20,
				new StringTextComponent("Craft"), e -> {
					BraderelMod.PACKET_HANDLER.sendToServer(new NeedleGUIGui.ButtonPressedMessage(2, x, y, z));
					NeedleGUIGui.handleButtonAction(entity, 2, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + -11, this.field_147009_r + 52, 33, 20,
				new StringTextComponent("Craft"), e -> {
					BraderelMod.PACKET_HANDLER.sendToServer(new NeedleGUIGui.ButtonPressedMessage(3, x, y, z));
					NeedleGUIGui.handleButtonAction(entity, 3, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + -11, this.field_147009_r + 79, 33, 20,
				new StringTextComponent("Craft"), e -> {
					BraderelMod.PACKET_HANDLER.sendToServer(new NeedleGUIGui.ButtonPressedMessage(4, x, y, z));
					NeedleGUIGui.handleButtonAction(entity, 4, x, y, z);
				}));
		// Buttons 5 to 9 form the second column, at x offset 42.
		this.func_230480_a_(new Button(this.field_147003_i + 42, this.field_147009_r + -29, 33, 20,
				new StringTextComponent("Craft"), e -> {
					BraderelMod.PACKET_HANDLER.sendToServer(new NeedleGUIGui.ButtonPressedMessage(5, x, y, z));
					NeedleGUIGui.handleButtonAction(entity, 5, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 42, this.field_147009_r + -2, 33, 20,
				new StringTextComponent("Craft"), e -> {
					BraderelMod.PACKET_HANDLER.sendToServer(new NeedleGUIGui.ButtonPressedMessage(6, x, y, z));
					NeedleGUIGui.handleButtonAction(entity, 6, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 42, this.field_147009_r + 25, 33, 20,
				new StringTextComponent("Craft"), e -> {
					BraderelMod.PACKET_HANDLER.sendToServer(new NeedleGUIGui.ButtonPressedMessage(7, x, y, z));
					NeedleGUIGui.handleButtonAction(entity, 7, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 42, this.field_147009_r + 52, 33, 20,
				new StringTextComponent("Craft"), e -> {
					BraderelMod.PACKET_HANDLER.sendToServer(new NeedleGUIGui.ButtonPressedMessage(8, x, y, z));
					NeedleGUIGui.handleButtonAction(entity, 8, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 42, this.field_147009_r + 79, 33, 20,
				new StringTextComponent("Craft"), e -> {
					BraderelMod.PACKET_HANDLER.sendToServer(new NeedleGUIGui.ButtonPressedMessage(9, x, y, z));
					NeedleGUIGui.handleButtonAction(entity, 9, x, y, z);
				}));
		// Buttons 10 to 14 form the third column, at x offset 96.
		this.func_230480_a_(new Button(this.field_147003_i + 96, this.field_147009_r + -29, 33, 20,
				new StringTextComponent("Craft"), e -> {
					BraderelMod.PACKET_HANDLER.sendToServer(new NeedleGUIGui.ButtonPressedMessage(10, x, y, z));
					NeedleGUIGui.handleButtonAction(entity, 10, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 96, this.field_147009_r + -2, 33, 20,
				new StringTextComponent("Craft"), e -> {
					BraderelMod.PACKET_HANDLER.sendToServer(new NeedleGUIGui.ButtonPressedMessage(11, x, y, z));
					NeedleGUIGui.handleButtonAction(entity, 11, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 96, this.field_147009_r + 25, 33, 20,
				new StringTextComponent("Craft"), e -> {
					BraderelMod.PACKET_HANDLER.sendToServer(new NeedleGUIGui.ButtonPressedMessage(12, x, y, z));
					NeedleGUIGui.handleButtonAction(entity, 12, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 96, this.field_147009_r + 52, 33, 20,
				new StringTextComponent("Craft"), e -> {
					BraderelMod.PACKET_HANDLER.sendToServer(new NeedleGUIGui.ButtonPressedMessage(13, x, y, z));
					NeedleGUIGui.handleButtonAction(entity, 13, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 96, this.field_147009_r + 79, 34, 20,
				new StringTextComponent("Craft"), e -> {
					BraderelMod.PACKET_HANDLER.sendToServer(new NeedleGUIGui.ButtonPressedMessage(14, x, y, z));
					NeedleGUIGui.handleButtonAction(entity, 14, x, y, z);
				}));
		// Buttons 15 to 17 form the final, shorter column at x offset 150, covering only the top
		// three rows.
		this.func_230480_a_(new Button(this.field_147003_i + 150, this.field_147009_r + -29, 33, 20,
				new StringTextComponent("Craft"), e -> {
					BraderelMod.PACKET_HANDLER.sendToServer(new NeedleGUIGui.ButtonPressedMessage(15, x, y, z));
					NeedleGUIGui.handleButtonAction(entity, 15, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 150, this.field_147009_r + -2, 33, 20,
				new StringTextComponent("Craft"), e -> {
					BraderelMod.PACKET_HANDLER.sendToServer(new NeedleGUIGui.ButtonPressedMessage(16, x, y, z));
					NeedleGUIGui.handleButtonAction(entity, 16, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 150, this.field_147009_r + 25, 33, 20,
				new StringTextComponent("Craft"), e -> {
					BraderelMod.PACKET_HANDLER.sendToServer(new NeedleGUIGui.ButtonPressedMessage(17, x, y, z));
					NeedleGUIGui.handleButtonAction(entity, 17, x, y, z);
				}));
	}
}
