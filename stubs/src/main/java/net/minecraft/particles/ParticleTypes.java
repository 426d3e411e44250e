// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197629_v = new BasicParticleType(false);
}
