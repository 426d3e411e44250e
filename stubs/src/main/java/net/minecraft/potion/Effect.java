// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	private final EffectType category;
	private final int color;

	protected Effect(EffectType category, int color) {
		this.category = category;
		this.color = color;
	}

	public EffectType func_220303_e() {
		return category;
	}

	public int func_76401_j() {
		return color;
	}

	public boolean func_76403_b() {
		return false;
	}

	/** Whether the effect acts on this tick of its duration. */
	public boolean func_76397_a(int duration, int amplifier) {
		// Always false; in the game, hunger acts every tick.
		return false;
	}

	public void func_76394_a(LivingEntity entity, int amplifier) {
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
