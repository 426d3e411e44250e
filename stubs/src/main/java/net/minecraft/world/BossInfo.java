// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.util.text.ITextComponent;

/** A boss bar: its name, how full it is, its colour and its overlay. */
public abstract class BossInfo {
	private final UUID id;
	protected ITextComponent field_186749_a;
	protected float field_186750_b;
	protected BossInfo.Color field_186751_c;
	protected BossInfo.Overlay field_186752_d;

	public BossInfo(UUID id, ITextComponent name, BossInfo.Color color, BossInfo.Overlay overlay) {
		this.id = id;
		this.field_186749_a = name;
		this.field_186751_c = color;
		this.field_186752_d = overlay;
		this.field_186750_b = 1.0F;
	}

	public UUID func_186737_d() {
		return id;
	}

	public ITextComponent func_186744_e() {
		return field_186749_a;
	}

	public float func_186738_f() {
		return field_186750_b;
	}

	public void func_186735_a(float percent) {
		this.field_186750_b = percent;
	}

	public enum Color {
		PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
	}

	public enum Overlay {
		PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20
	}
}
