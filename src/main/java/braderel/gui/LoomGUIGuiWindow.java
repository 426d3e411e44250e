/*
 * Draws a client-side loom screen: layered textures around the container's origin, two text labels
 * and three Spin buttons. The world, position and player are copied from the container when the
 * screen is built, and every button reuses them. Each button sends its index (0, 1 or 2) and that
 * position to the server, then runs the shared action handler locally with the same arguments. The
 * init method adds the buttons and switches on a keyboard setting that the close method switches
 * off again. The click-outside test uses the same offsets as the drawn textures.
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

@OnlyIn(Dist.CLIENT)
public class LoomGUIGuiWindow extends ContainerScreen<LoomGUIGui.GuiContainerMod> {
	/**
	 * Copied from the container so the button handlers can send the block position and act on the
	 * player without going back to the container.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = LoomGUIGui.guistate;

	public LoomGUIGuiWindow(LoomGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The nominal size is only 176 by 10. Only the first texture is centred by it; every other
		// texture is placed at fixed offsets from the container origin.
		this.field_146999_f = 176;
		this.field_147000_g = 10;
	}

	private static final ResourceLocation texture = new ResourceLocation("braderel:textures/loom_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first and the tooltip last, so the tooltip sits over the slots and
		// textures drawn in between.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Coordinates are relative to the container origin. This label lands just inside the
		// wooden icon drawn at -30, -49, and the title sits above the base texture's top edge at
		// -56.
		this.field_230712_o_.func_238421_b_(ms, "Ing", -29.0f, -48.0f, -1);
		this.field_230712_o_.func_238421_b_(ms, "Runecraft Loom", 52f, -71f, -26368);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Reset the colour to white so the textures are not tinted, and enable blending so
		// transparent pixels show what lies beneath.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centred from the screen size: a 400-wide screen gives (400 - 176) / 2 = 112.
		int guiLeft = (this.field_230708_k_ - this.field_146999_f) / 2;
		int guiTop = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, guiLeft, guiTop, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);

		// Each bind must come before its draw call, because the draw uses whichever texture is
		// currently bound.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/crafting_gui_base.png"));
		this.func_238463_a_(ms, this.field_147003_i + -41, this.field_147009_r + -56, 0, 0, 259, 71, 259, 71);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/player_inventory_gui2.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 34, 0, 0, 176, 89, 176, 89);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/gui_icon_wooden.png"));
		this.func_238463_a_(ms,this.field_147003_i + -30, this.field_147009_r + -21, 0, 0, 18, 18, 18, 18);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/gui_icon_wooden.png"));
		this.func_238463_a_(ms,this.field_147003_i + -30, this.field_147009_r + -49, 0, 0, 18, 18, 18, 18);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/strip_of_cloth.png"));
		this.func_238463_a_(ms,this.field_147003_i + -3, this.field_147009_r + -40, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/empty_sack.png"));
		this.func_238463_a_(ms,this.field_147003_i + 25, this.field_147009_r + -40, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/basket.png"));
		this.func_238463_a_(ms,this.field_147003_i + 54, this.field_147009_r + -40, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	protected boolean func_195361_a(double mouseX, double mouseY, int guiLeft, int guiTop, int button) {
		// The region counted as inside matches the drawn textures. The base runs from -41 to 218
		// across, since -41 + 259 = 218. Vertically it spans -56 down to 123, the inventory's
		// bottom edge (34 + 89).
		return mouseX < guiLeft - 41 || mouseY < guiTop - 56 || mouseX >= guiLeft + 218 || mouseY >= guiTop + 123;
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so the parent screen does not process it
		// as well.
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
	public void func_231164_f_() {
		super.func_231164_f_();
		// Switches off the keyboard setting that the init method switched on.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Each 24-wide button is centred under a 16-wide icon. For example, -7 + 12 = 5 matches -3
		// + 8 = 5 for the cloth icon; the others follow at 28-pixel and 29-pixel steps.
		this.func_230480_a_(
				new Button(this.field_147003_i + -7, this.field_147009_r + -22, 24, 20, new StringTextComponent("Spin"), e -> {
					// The message tells the server which button was pressed. The local call that
					// follows runs the same handler on the client with the same index and
					// position.
					BraderelMod.PACKET_HANDLER.sendToServer(new LoomGUIGui.ButtonPressedMessage(0, x, y, z));
					LoomGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(
				new Button(this.field_147003_i + 21, this.field_147009_r + -22, 24, 20, new StringTextComponent("Spin"), e -> {
					BraderelMod.PACKET_HANDLER.sendToServer(new LoomGUIGui.ButtonPressedMessage(1, x, y, z));
					LoomGUIGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(
				new Button(this.field_147003_i + 50, this.field_147009_r + -22, 24, 20, new StringTextComponent("Spin"), e -> {
					BraderelMod.PACKET_HANDLER.sendToServer(new LoomGUIGui.ButtonPressedMessage(2, x, y, z));
					LoomGUIGui.handleButtonAction(entity, 2, x, y, z);
				}));
	}
}
