// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.item;

import net.minecraft.util.SoundEvent;

public class MusicDiscItem extends Item {
	private final int field_195977_c;
	private final SoundEvent field_185076_b;

	/** A disc a jukebox plays: the sound it plays and its comparator output. */
	@Deprecated
	public MusicDiscItem(int comparatorValue, SoundEvent sound, Item.Properties properties) {
		super(properties);
		this.field_195977_c = comparatorValue;
		this.field_185076_b = sound;
	}

	public int func_195975_g() {
		return this.field_195977_c;
	}

	public SoundEvent func_185075_h() {
		return this.field_185076_b;
	}
}
