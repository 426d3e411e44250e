/*
 * Client-only container screen: the constructor copies the block position, world and player from
 * its container. The background pass draws a centred base image, a large panel, a player-inventory
 * panel and a set of 18-px frames holding 16-px icons. Two of those icons appear only while a
 * display-condition procedure, given the position and world, returns true. Initialisation adds two
 * Craft buttons; each one sends a ButtonPressedMessage with its id and the position to the server
 * and also calls JewelersBenchGUIGui.handleButtonAction locally. A flag on field_195559_v is set
 * true at initialisation and false in func_231164_f_.
 */
package braderel.gui;

import com.google.common.collect.ImmutableMap;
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
import braderel.procedures.Slot3DisplayConditionProcedure;
import braderel.procedures.Slot4DisplayConditionProcedure;

@OnlyIn(Dist.CLIENT)
public class JewelersBenchGUIGuiWindow extends ContainerScreen<JewelersBenchGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map object as JewelersBenchGUIGui.guistate, shared by every instance of this
	 * screen.
	 */
	private final static HashMap guistate = JewelersBenchGUIGui.guistate;

	public JewelersBenchGUIGuiWindow(JewelersBenchGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background pass centres and draws the first texture at these sizes, 177 by 191.
		this.field_146999_f = 177;
		this.field_147000_g = 191;
	}

	private static final ResourceLocation texture = new ResourceLocation("braderel:textures/jewelers_bench_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Integer division truncates: with field_230708_k_ at 480, k = (480 - 177) / 2 = 151; with
		// field_230709_l_ at 270, l = (270 - 191) / 2 = 39.
		int k = ((this.field_230708_k_ - this.field_146999_f) / 2);
		int l = ((this.field_230709_l_ - this.field_147000_g) / 2);
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/jewelers_bench_gui_gui.png"));
		// This 248 by 166 panel at (-36, -19) sets the left edge used by the outside-click test
		// below.
		this.func_238463_a_(ms, this.field_147003_i - 36, this.field_147009_r - 19, 0, 0, 248, 166, 248, 166);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/player_inventory_gui.png"));
		this.func_238463_a_(ms, this.field_147003_i + 1, this.field_147009_r + 109, 0, 0, 176, 83, 176, 83);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/gui_icon_anvil.png"));
		this.func_238463_a_(ms, this.field_147003_i + 161, this.field_147009_r + 14, 0, 0, 18, 18, 18, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/gui_icon_anvil.png"));
		this.func_238463_a_(ms, this.field_147003_i + 75, this.field_147009_r + 10, 0, 0, 18, 18, 18, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/gui_icon_anvil.png"));
		this.func_238463_a_(ms, this.field_147003_i + 99, this.field_147009_r + 25, 0, 0, 18, 18, 18, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/gui_icon_wooden.png"));
		this.func_238463_a_(ms, this.field_147003_i + 99, this.field_147009_r + 53, 0, 0, 18, 18, 18, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/mould_empty.png"));
		// Each 16-px icon is offset one pixel from an 18-px frame drawn before it: mould_empty at
		// (100, 26) sits in the frame at (99, 25), empty_bar at (162, 15) in (161, 14), and the
		// gem icon at (76, 11) in (75, 10).
		this.func_238463_a_(ms, this.field_147003_i + 100, this.field_147009_r + 26, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/empty_bar.png"));
		this.func_238463_a_(ms, this.field_147003_i + 162, this.field_147009_r + 15, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/gui_icon_anvil.png"));
		this.func_238463_a_(ms, this.field_147003_i - 18, this.field_147009_r + 10, 0, 0, 18, 18, 18, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/gui_icon_wooden.png"));
		this.func_238463_a_(ms, this.field_147003_i - 7, this.field_147009_r + 33, 0, 0, 18, 18, 18, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/gui_gem_icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 76, this.field_147009_r + 11, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/gui_icon_anvil.png"));
		this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 10, 0, 0, 18, 18, 18, 18);
		// Both procedures run on every background pass. ImmutableMap.of rejects null values, so
		// world must be non-null here. When a procedure returns true, its icon fills the frame at
		// (-18, 10) or at (4, 10), one pixel in.
		if (Slot3DisplayConditionProcedure.executeProcedure(ImmutableMap.of("x", x, "y", y, "z", z, "world", world))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/gui_amulet_icon.png"));
			this.func_238463_a_(ms, this.field_147003_i - 17, this.field_147009_r + 11, 0, 0, 16, 16, 16, 16);
		}
		if (Slot4DisplayConditionProcedure.executeProcedure(ImmutableMap.of("x", x, "y", y, "z", z, "world", world))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("braderel:textures/gui_wool_icon.png"));
			this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 11, 0, 0, 16, 16, 16, 16);
		}
		RenderSystem.disableBlend();
	}

	@Override
	protected boolean func_195361_a(double mouseX, double mouseY, int guiLeft, int guiTop, int button) {
		// Outside test: true beyond x -36 to +212, which covers the 248-px panel, or beyond y -19
		// to +192, where 192 = 109 + 83 is the bottom of the inventory panel.
		return mouseX < guiLeft - 36 || mouseY < guiTop - 19 || mouseX >= guiLeft + 212 || mouseY >= guiTop + 192;
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 runs the player's func_71053_j and returns true, bypassing the superclass;
		// other keys fall through.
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

	/**
	 * Left empty, so no text is drawn in this pass.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {

	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Sets back to false the flag that func_231158_b_ sets to true.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		// Two 50 by 20 Craft buttons: id 0 at (+146, +52) and id 1 at (-23, +52). Each press sends
		// its id and position to the server and then runs handleButtonAction locally with the same
		// values.
		this.func_230480_a_(new Button(this.field_147003_i + 146, this.field_147009_r + 52, 50, 20, new StringTextComponent("Craft"), e -> {
			BraderelMod.PACKET_HANDLER.sendToServer(new JewelersBenchGUIGui.ButtonPressedMessage(0, x, y, z));
			JewelersBenchGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 23, this.field_147009_r + 52, 50, 20, new StringTextComponent("Craft"), e -> {
			BraderelMod.PACKET_HANDLER.sendToServer(new JewelersBenchGUIGui.ButtonPressedMessage(1, x, y, z));
			JewelersBenchGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
