/*
 * Shows a read-only skills panel for one player: a grid of tiles, each with a skill icon and three
 * numbers read from the player's BraderelModVariables capability. The constructor copies context
 * out of the SkillsGUIGui container and fixes the panel size to 176 by 166. On every frame,
 * func_230450_a_ paints the images and func_230451_b_ then writes the numbers on top, using
 * matching offsets so each number sits inside or just under its tile. Key repeat is switched on in
 * func_231158_b_ and back off in func_231164_f_, so those two calls must stay paired. The code
 * only reads the capability and never writes to it.
 */
package braderel.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import braderel.BraderelModVariables;

/**
 * The annotation limits this class to the client side, which is the only side where the texture
 * binding, the font and the Minecraft instance used below are available.
 */
@OnlyIn(Dist.CLIENT)
public class SkillsGUIGuiWindow extends ContainerScreen<SkillsGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	/**
	 * The player whose capability supplies every number drawn in func_230451_b_. It must be
	 * non-null by the time the screen draws, because each of the many getCapability calls is made
	 * on it directly.
	 */
	private PlayerEntity entity;
	/**
	 * Holds the same map object as SkillsGUIGui.guistate, not a copy, so any change made through
	 * either name is seen by both.
	 */
	private static final HashMap guistate = SkillsGUIGui.guistate;

	/**
	 * Copies the world, the block coordinates and the player out of the container, so the screen
	 * keeps the values the container was built with. It then fixes the panel size that
	 * func_230450_a_ uses to centre its first image.
	 */
	public SkillsGUIGuiWindow(SkillsGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 and 166 must stay in step with the first draw in func_230450_a_, which passes these
		// same fields as both the drawn size and the texture size.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Built once and shared by all instances. Every other image in this class is named inline
	 * instead, with a new ResourceLocation created on each frame.
	 */
	private static final ResourceLocation texture = new ResourceLocation("braderel:textures/skills_gui.png");

	/**
	 * The three steps run in a fixed order. The call before super is drawn first and so sits
	 * beneath the container's own layers, and the call after super is drawn last and so sits on
	 * top. Swapping them would hide one behind the other.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Draws every image of the panel. Each draw uses whichever texture was bound most recently, so
	 * every bind must come directly before its draw; moving a draw away from its bind gives it the
	 * wrong picture. Images drawn later cover earlier ones where they overlap.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the colour to plain white at full alpha so the textures show in their own
		// colours. Blending with the default function lets transparent pixels in the PNGs let the
		// layers beneath show through.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Binds the shared texture field before the first draw. That draw has no other texture it
		// could use.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel. For example, with field_230708_k_ at 480 and field_230709_l_ at 270,
		// k = (480 - 176) / 2 = 152 and l = (270 - 166) / 2 = 52. Integer division rounds down, so
		// an odd leftover of, say, 305 gives 152.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// The region size and the texture size are both the panel size, starting from 0,0, so the
		// whole image is drawn once without cropping.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/skill2s_gui.png"));
		// This 376 by 237 frame starts at -103,-36 from the field_147003_i/field_147009_r origin,
		// so it spans x -103 to 273 and y -36 to 201. Every tile and icon drawn after it falls
		// inside those bounds; the farthest is the tile at 218,158, which ends at 254,183.
		this.func_238463_a_(ms, this.field_147003_i - 103, this.field_147009_r - 36, 0, 0, 376, 237, 376, 237);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		// Starts the grid of 36 by 25 tiles. Column offsets are -69, -24, 20, 65, 110, 155 and
		// 200, and row offsets are -22, 23, 68 and 113. Columns are 44 or 45 apart and rows are 45
		// apart, so no two tiles overlap and the order in which they are drawn does not change the
		// picture.
		this.func_238463_a_(ms, this.field_147003_i - 69, this.field_147009_r - 22, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		this.func_238463_a_(ms, this.field_147003_i - 24, this.field_147009_r - 22, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		this.func_238463_a_(ms, this.field_147003_i + 20, this.field_147009_r - 22, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		this.func_238463_a_(ms, this.field_147003_i + 65, this.field_147009_r - 22, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		this.func_238463_a_(ms, this.field_147003_i + 110, this.field_147009_r - 22, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		// Second row, at y +23. It is drawn in the same column order as the first row, with a few
		// tiles added out of order further down.
		this.func_238463_a_(ms, this.field_147003_i - 69, this.field_147009_r + 23, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		this.func_238463_a_(ms, this.field_147003_i - 24, this.field_147009_r + 23, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		this.func_238463_a_(ms, this.field_147003_i + 20, this.field_147009_r + 23, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		this.func_238463_a_(ms, this.field_147003_i + 65, this.field_147009_r + 23, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		this.func_238463_a_(ms, this.field_147003_i + 110, this.field_147009_r + 23, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		this.func_238463_a_(ms, this.field_147003_i + 155, this.field_147009_r + 23, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		this.func_238463_a_(ms, this.field_147003_i + 155, this.field_147009_r - 22, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		// Third row, at y +68. This row includes the tiles at columns 155 and 200, which hold
		// summoning and sailing.
		this.func_238463_a_(ms, this.field_147003_i - 69, this.field_147009_r + 68, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		this.func_238463_a_(ms, this.field_147003_i - 24, this.field_147009_r + 68, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		this.func_238463_a_(ms, this.field_147003_i + 20, this.field_147009_r + 68, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		this.func_238463_a_(ms, this.field_147003_i + 65, this.field_147009_r + 68, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		this.func_238463_a_(ms, this.field_147003_i + 110, this.field_147009_r + 68, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		this.func_238463_a_(ms, this.field_147003_i + 155, this.field_147009_r + 68, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		this.func_238463_a_(ms, this.field_147003_i + 200, this.field_147009_r + 68, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		// Fourth row, at y +113. Only the four columns from -69 to 65 get a tile here, matching
		// the four icons that prayer, runecrafting, construction and hunter place on this row.
		this.func_238463_a_(ms, this.field_147003_i - 24, this.field_147009_r + 113, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		// This tile and the one at 200,-22 complete the right-hand column for rows 23 and -22.
		// They are drawn late, but since the tiles do not overlap, their place in the sequence has
		// no effect.
		this.func_238463_a_(ms, this.field_147003_i + 200, this.field_147009_r + 23, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		this.func_238463_a_(ms, this.field_147003_i - 69, this.field_147009_r + 113, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		this.func_238463_a_(ms, this.field_147003_i + 200, this.field_147009_r - 22, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		this.func_238463_a_(ms, this.field_147003_i + 20, this.field_147009_r + 113, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0.png"));
		this.func_238463_a_(ms, this.field_147003_i + 65, this.field_147009_r + 113, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/185_0_1.png"));
		// A single tile with a different texture, placed outside the grid at 218,158.
		// func_230451_b_ writes the total level at 224,166, which is 6 right of and 8 below this
		// corner.
		this.func_238463_a_(ms, this.field_147003_i + 218, this.field_147009_r + 158, 0, 0, 36, 25, 36, 25);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/attack.png"));
		// Icons are drawn after all the tiles so that they sit on top of them. A 12 by 12 icon
		// goes at its tile's corner plus 5,6; for example, the tile at -69,-22 gets its icon at
		// -64,-16.
		this.func_238463_a_(ms, this.field_147003_i - 64, this.field_147009_r - 16, 0, 0, 12, 12, 12, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/strength.png"));
		this.func_238463_a_(ms, this.field_147003_i - 64, this.field_147009_r + 29, 0, 0, 12, 12, 12, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/defence.png"));
		this.func_238463_a_(ms, this.field_147003_i - 64, this.field_147009_r + 74, 0, 0, 12, 12, 12, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/hitpoints.png"));
		// The hitpoints icon takes the second column of the first row, tile -24,-22. Its texts
		// appear in func_230451_b_ under the player_hitpointsrcr_ fields.
		this.func_238463_a_(ms, this.field_147003_i - 19, this.field_147009_r - 16, 0, 0, 12, 12, 12, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/prayer.png"));
		this.func_238463_a_(ms, this.field_147003_i - 64, this.field_147009_r + 119, 0, 0, 12, 12, 12, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/ranged.png"));
		this.func_238463_a_(ms, this.field_147003_i - 19, this.field_147009_r + 29, 0, 0, 12, 12, 12, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/magic.png"));
		this.func_238463_a_(ms, this.field_147003_i - 19, this.field_147009_r + 74, 0, 0, 12, 12, 12, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/runecrafting.png"));
		this.func_238463_a_(ms, this.field_147003_i - 19, this.field_147009_r + 119, 0, 0, 12, 12, 12, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/hunter.png"));
		this.func_238463_a_(ms, this.field_147003_i + 70, this.field_147009_r + 119, 0, 0, 12, 12, 12, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/construction.png"));
		this.func_238463_a_(ms, this.field_147003_i + 25, this.field_147009_r + 119, 0, 0, 12, 12, 12, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/slayer.png"));
		this.func_238463_a_(ms, this.field_147003_i + 70, this.field_147009_r + 74, 0, 0, 12, 12, 12, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/agility.png"));
		this.func_238463_a_(ms, this.field_147003_i + 25, this.field_147009_r - 16, 0, 0, 12, 12, 12, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/fletching.png"));
		this.func_238463_a_(ms, this.field_147003_i + 25, this.field_147009_r + 74, 0, 0, 12, 12, 12, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/crafting.png"));
		// This icon is 12 by 11, one pixel shorter than the others, and its texture size is given
		// as 11 to match so the whole image is still drawn.
		this.func_238463_a_(ms, this.field_147003_i + 25, this.field_147009_r + 29, 0, 0, 12, 11, 12, 11);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/mining.png"));
		// Placed at 71,-17 rather than the usual tile corner plus 5,6, which here would be 70,-16.
		// That puts it one pixel right of and one pixel above the other icons.
		this.func_238463_a_(ms, this.field_147003_i + 71, this.field_147009_r - 17, 0, 0, 12, 12, 12, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/smithing_icon_small.png"));
		this.func_238463_a_(ms, this.field_147003_i + 70, this.field_147009_r + 29, 0, 0, 12, 12, 12, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/farming.png"));
		this.func_238463_a_(ms, this.field_147003_i + 115, this.field_147009_r + 29, 0, 0, 12, 12, 12, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/woodcutting.png"));
		this.func_238463_a_(ms, this.field_147003_i + 205, this.field_147009_r - 16, 0, 0, 12, 12, 12, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/firemaking.png"));
		this.func_238463_a_(ms, this.field_147003_i + 205, this.field_147009_r + 29, 0, 0, 12, 12, 12, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/fishing.png"));
		this.func_238463_a_(ms, this.field_147003_i + 115, this.field_147009_r - 16, 0, 0, 12, 12, 12, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/thieving.png"));
		this.func_238463_a_(ms, this.field_147003_i + 115, this.field_147009_r + 74, 0, 0, 12, 12, 12, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/summon_icon.png"));
		// The only 15 by 15 icon. It is set at the corner of tile 155,68 plus 3,4 instead of plus
		// 5,6, so the larger image still fits inside the 36 by 25 tile.
		this.func_238463_a_(ms, this.field_147003_i + 158, this.field_147009_r + 72, 0, 0, 15, 15, 15, 15);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/cooking.png"));
		this.func_238463_a_(ms, this.field_147003_i + 160, this.field_147009_r - 16, 0, 0, 12, 12, 12, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/sailing.png"));
		this.func_238463_a_(ms, this.field_147003_i + 205, this.field_147009_r + 74, 0, 0, 12, 12, 12, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("braderel:textures/herblore.png"));
		this.func_238463_a_(ms, this.field_147003_i + 160, this.field_147009_r + 29, 0, 0, 12, 12, 12, 12);
		// Turns blending back off after the last image, so later rendering does not inherit the
		// blend state that was set up at the start of this method.
		RenderSystem.disableBlend();
	}

	/**
	 * When the key code is 256 the screen closes and true is returned, so the key is treated as
	 * handled and the caller passes it no further. Every other key goes to super unchanged.
	 */
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	/**
	 * Adds nothing to super's per-tick work. The numbers need no per-tick refresh here, because
	 * func_230451_b_ reads them afresh on every frame.
	 */
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * Writes each skill's level, cap and XP as plain text. The coordinates match the tile offsets
	 * used in func_230450_a_. For example, the attack tile at -69,-22 gets its level at -49,-14,
	 * its cap at -67,4 and its XP at -67,13. Every value is looked up again on every frame, so a
	 * change to the capability shows on the next frame.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Each value comes from getCapability(...).orElse(new PlayerVariables()). If the player
		// has no such capability, a fresh default object is read instead and the screen shows its
		// defaults rather than failing. The (int) cast means a whole number is shown; if a field
		// holds a fraction such as 12.9, the text reads 12.
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_attack_level
						+ "",
				-49, -14, -256);
		// XP goes at the tile's x plus 2 and y plus 35, and the cap just above it at y plus 26. A
		// 25-pixel tile at y -22 ends at 2, so both lines fall just below the tile rather than
		// inside it.
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_attack_skill_xp
						+ "",
				-67, 13, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_attack_cap + "",
				-67, 4, -256);
		// Strength uses the tile at -69,23, so every one of its offsets is 45 lower than attack's:
		// level at -49,31, cap at -67,49 and XP at -67,58.
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_strength_level
						+ "",
				-49, 31, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_strength_cap + "",
				-67, 49, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_strength_skill_xp
						+ "",
				-67, 58, -256);
		// Within a skill, the level, cap and XP texts may be drawn in any order, because the lines
		// are 9 pixels apart and do not overlap each other.
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_defence_skill_xp
						+ "",
				-67, 103, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_defence_cap + "",
				-67, 94, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_defence_level
						+ "",
				-49, 76, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_magic_level + "",
				-4, 76, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_magic_cap + "",
				-22, 94, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_magic_skill_xp
						+ "",
				-22, 103, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_ranged_level + "",
				-4, 31, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_ranged_cap + "",
				-22, 49, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_ranged_skill_xp
						+ "",
				-22, 58, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_prayer_level + "",
				-49, 121, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_prayer_cap + "",
				-67, 139, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_prayer_skill_xp
						+ "",
				-67, 148, -256);
		// Reads the player_hitpointsrcr_ fields. These belong to the tile at -24,-22, which shows
		// the hitpoints icon, so the level goes at -4,-14.
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_hitpointsrcr_level
						+ "",
				-4, -14, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_hitpointsrcr_cap + "",
				-22, 4, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_hitpointsrcr_skill_xp
						+ "",
				-22, 13, -256);
		// Crafting's level at 40,31 lines up with the tile at 20,23 through the same +20,+8 rule,
		// even though its icon is one pixel shorter than the others.
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_crafting_level + "",
				40, 31, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_crafting_cap + "",
				22, 49, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_crafting_skill_xp
						+ "",
				22, 58, -256);
		// Mining's level at 85,-14 follows the tile rule for tile 65,-22. It does not follow the
		// icon, which is placed one pixel off the usual position.
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_mining_level + "",
				85, -14, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_mining_cap + "",
				67, 4, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_mining_skill_xp
						+ "",
				67, 13, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_smithing_level + "",
				85, 31, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_smithing_cap + "",
				67, 49, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_smithing_skill_xp
						+ "",
				67, 58, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_fishing_level + "",
				130, -14, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_fishing_cap + "",
				112, 4, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_fishing_skill_xp
						+ "",
				112, 13, -256);
		// Firemaking and woodcutting use the rightmost column at 200, so their level texts begin
		// at x 220. A long number there can reach past the tile's right edge at 236.
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_firemaking_level
						+ "",
				220, 31, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_firemaking_cap + "",
				202, 49, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_firemaking_skill_xp
						+ "",
				202, 58, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_woodcutting_level
						+ "",
				220, -14, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_woodcutting_cap + "",
				202, 4, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_woodcutting_skill_xp
						+ "",
				202, 13, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_cooking_level + "",
				175, -14, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_cooking_cap + "",
				157, 4, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_cooking_skill_xp
						+ "",
				157, 13, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_construction_level
						+ "",
				40, 121, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_construction_cap + "",
				22, 139, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_construction_skill_xp
						+ "",
				22, 148, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_fletching_level
						+ "",
				40, 76, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_fletching_cap + "",
				22, 94, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_fletching_skill_xp
						+ "",
				22, 103, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_herblore_level + "",
				175, 31, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_herblore_cap + "",
				157, 49, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_herblore_skill_xp
						+ "",
				157, 58, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_farming_level + "",
				130, 31, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_farming_cap + "",
				112, 49, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_farming_skill_xp
						+ "",
				112, 58, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_sailing_level + "",
				220, 76, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_sailing_cap + "",
				202, 94, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_sailing_skill_xp
						+ "",
				202, 103, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_runecrafting_level
						+ "",
				-4, 121, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_runecrafting_cap + "",
				-22, 139, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_runecrafting_skill_xp
						+ "",
				-22, 148, -256);
		// Summoning's texts keep the normal +20,+8 and +2,+26/+35 offsets from tile 155,68. They
		// do not follow the larger icon's +3,+4 placement.
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_summoning_level + "",
				175, 76, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_summoning_cap + "",
				157, 94, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_summoning_skill_xp
						+ "",
				157, 103, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_agility_level + "",
				40, -14, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_agility_cap + "",
				22, 4, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_agility_skill_xp
						+ "",
				22, 13, -256);
		// Hunter's level reads player_hunter_level, while the cap on the next call reads
		// player_hunting_cap. Both are fields of the same capability object.
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_hunter_level + "",
				85, 121, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_hunting_cap + "",
				67, 139, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_hunter_skill_xp
						+ "",
				67, 148, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_thieving_level + "",
				130, 76, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_thieving_cap + "",
				112, 94, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_thieving_skill_xp
						+ "",
				112, 103, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_slayer_level + "",
				85, 76, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_slayer_cap + "",
				67, 94, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_slayer_skill_xp
						+ "",
				67, 103, -256);
		// The total level is placed at 224,166, inside the single tile drawn at 218,158 rather
		// than on the main grid. Unlike the other skills, it shows one number with no cap or XP
		// line.
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables()).player_total_level + "",
				224, 166, -256);
	}

	/**
	 * Runs super's closing work first and then turns key repeat back off. This undoes the switch
	 * made in func_231158_b_, so repeat does not stay on for whatever screen comes next.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turn key repeat back off when the screen closes
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Super sets the screen up for the given size first, and then key repeat is turned on so held
	 * keys keep reaching this screen.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// If this runs again while the screen is still open, repeat is simply set to true once
		// more. Only func_231164_f_ sets it back to false.
		minecraft.field_195559_v.func_197967_a(true);
	}
}
