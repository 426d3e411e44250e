// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.block.material;

public class MaterialColor {
	public static final MaterialColor field_151660_b = new MaterialColor(0, 0);
	public static final MaterialColor field_151661_c = new MaterialColor(1, 8368696);
	public static final MaterialColor field_151669_i = new MaterialColor(7, 31744);
	public static final MaterialColor field_151663_o = new MaterialColor(13, 9402184);
	public static final MaterialColor field_151665_m = new MaterialColor(11, 7368816);
	public final int field_76291_p;
	public final int field_76290_q;

	public MaterialColor(int id, int color) {
		this.field_76290_q = id;
		this.field_76291_p = color;
	}
}
