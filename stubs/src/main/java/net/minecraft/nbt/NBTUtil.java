// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.nbt;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class NBTUtil {
	/** A block state from {Name, Properties}: an unknown block is air, unknown properties and values are left at the default. */
	public static BlockState func_190008_d(CompoundNBT tag) {
		if (!tag.func_150297_b("Name", 8))
			return Blocks.field_150350_a.func_176223_P();
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.func_74779_i("Name")));
		if (block == null)
			return Blocks.field_150350_a.func_176223_P();
		BlockState state = block.func_176223_P();
		if (tag.func_150297_b("Properties", 10)) {
			CompoundNBT properties = tag.func_74775_l("Properties");
			for (String key : properties.func_150296_c()) {
				Property<?> property = block.func_176194_O().func_185920_a(key);
				if (property != null)
					state = withValue(state, property, properties.func_74779_i(key));
			}
		}
		return state;
	}

	private static <T extends Comparable<T>> BlockState withValue(BlockState state, Property<T> property, String value) {
		// Silent here; the game logs a warning for a value it cannot parse.
		return property.func_185929_b(value).map(parsed -> state.func_206870_a(property, parsed)).orElse(state);
	}
}
