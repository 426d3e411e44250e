// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.block;

import net.minecraft.potion.Effect;

/** A flower: a bush set off at random in x and z, with the effect it gives a suspicious stew. */
public class FlowerBlock extends BushBlock {
	private final Effect suspiciousStewEffect;
	private final int effectDuration;

	public FlowerBlock(Effect effect, int effectDuration, AbstractBlock.Properties properties) {
		super(properties);
		this.suspiciousStewEffect = effect;
		this.effectDuration = effect.func_76403_b() ? effectDuration : effectDuration * 20;
	}

	@Override
	public AbstractBlock.OffsetType func_176218_Q() {
		return AbstractBlock.OffsetType.XZ;
	}

	public Effect func_220094_d() {
		return suspiciousStewEffect;
	}

	public int func_220095_e() {
		return effectDuration;
	}
}
