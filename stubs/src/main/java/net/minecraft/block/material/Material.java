// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.block.material;

/**
 * Minecraft's materials also carry a push reaction, which this stub lacks.
 */
public final class Material {
	public static final Material field_151579_a = new Material(MaterialColor.field_151660_b, false, false, false, false, false, true);
	public static final Material field_151585_k = new Material(MaterialColor.field_151669_i, false, false, false, false, false, false);
	/**
	 * In Minecraft the material for replaceable plants is flammable; here it is not.
	 */
	public static final Material field_151582_l = new Material(MaterialColor.field_151669_i, false, false, false, false, false, true);
	/**
	 * Here water, and below it dirt, sand and metal, get map colours other than the ones Minecraft
	 * gives them.
	 */
	public static final Material field_151586_h = new Material(MaterialColor.field_151660_b, true, false, false, false, false, true);
	public static final Material field_151584_j = new Material(MaterialColor.field_151669_i, false, true, true, false, true, false);
	public static final Material field_151577_b = new Material(MaterialColor.field_151661_c, false, true, true, true, false, false);
	public static final Material field_151578_c = new Material(MaterialColor.field_151660_b, false, true, true, true, false, false);
	public static final Material field_151595_p = new Material(MaterialColor.field_151660_b, false, true, true, true, false, false);
	public static final Material field_151575_d = new Material(MaterialColor.field_151663_o, false, true, true, true, true, false);
	public static final Material field_151576_e = new Material(MaterialColor.field_151665_m, false, true, true, true, false, false);
	public static final Material field_151573_f = new Material(MaterialColor.field_151665_m, false, true, true, true, false, false);
	public static final Material field_151567_E = new Material(MaterialColor.field_151660_b, false, false, false, false, false, false);
	private final MaterialColor color;
	private final boolean liquid;
	private final boolean solid;
	private final boolean blocksMotion;
	private final boolean solidBlocking;
	private final boolean flammable;
	private final boolean replaceable;

	public Material(MaterialColor color, boolean liquid, boolean solid, boolean blocksMotion, boolean solidBlocking, boolean flammable, boolean replaceable) {
		this.color = color;
		this.liquid = liquid;
		this.solid = solid;
		this.blocksMotion = blocksMotion;
		this.solidBlocking = solidBlocking;
		this.flammable = flammable;
		this.replaceable = replaceable;
	}

	public boolean func_76224_d() {
		return liquid;
	}

	public boolean func_76220_a() {
		return solid;
	}

	public boolean func_76230_c() {
		return blocksMotion;
	}

	public boolean func_76218_k() {
		return solidBlocking;
	}

	public boolean func_76217_h() {
		return flammable;
	}

	public boolean func_76222_j() {
		return replaceable;
	}

	public MaterialColor func_151565_r() {
		return color;
	}
}
