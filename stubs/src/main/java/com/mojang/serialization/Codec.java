// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package com.mojang.serialization;

import java.util.function.Supplier;

/** Turns values to and from data; the host only needs codecs that always give one value. */
public interface Codec<A> {
	A defaultValue();

	static <A> Codec<A> unit(Supplier<A> value) {
		return value::get;
	}

	static <A> Codec<A> unit(A value) {
		return () -> value;
	}
}
