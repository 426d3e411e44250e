// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.advancements;

import java.util.Collections;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** An advancement as its data file defines it: its criteria, and which of them must be met (one of each group). */
public class Advancement {
	private final ResourceLocation id;
	private final Set<String> criteria;
	private final String[][] requirements;

	public Advancement(ResourceLocation id, Set<String> criteria, String[][] requirements) {
		this.id = id;
		this.criteria = Collections.unmodifiableSet(criteria);
		this.requirements = requirements;
	}

	public Set<String> getCriterionNames() {
		return criteria;
	}

	public String[][] func_192074_h() {
		return requirements;
	}

	@Override
	public String toString() {
		// Only the id, unlike the real toString.
		return "SimpleAdvancement{id=" + id + "}";
	}
}
