// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
	public BasicParticleType(boolean overrideLimiter) {
		super(overrideLimiter);
	}

	@Override
	public BasicParticleType func_197554_b() {
		return this;
	}
}
