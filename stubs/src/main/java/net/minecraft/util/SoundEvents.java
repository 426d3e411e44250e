// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla sounds the mod asks for, registered under their vanilla names. */
public class SoundEvents {
	public static final SoundEvent field_187664_bz = register("entity.generic.drink");
	public static final SoundEvent field_187737_v = register("entity.arrow.shoot");
	public static final SoundEvent field_187659_cY = register("entity.generic.hurt");
	public static final SoundEvent field_187661_by = register("entity.generic.death");
	public static final SoundEvent field_187521_aK = register("entity.ender_dragon.ambient");
	public static final SoundEvent field_187527_aQ = register("entity.ender_dragon.hurt");
	public static final SoundEvent field_187523_aM = register("entity.ender_dragon.death");
	public static final SoundEvent field_187817_fK = register("entity.spider.ambient");
	public static final SoundEvent field_187821_fM = register("entity.spider.hurt");
	public static final SoundEvent field_187819_fL = register("entity.spider.death");

	private static SoundEvent register(String name) {
		SoundEvent sound = new SoundEvent(new ResourceLocation(name));
		ForgeRegistries.SOUND_EVENTS.register(sound.setRegistryName(new ResourceLocation(name)));
		return sound;
	}
}
