// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A player's progress on one advancement: the criteria obtained so far. */
public class AdvancementProgress {
	private final Set<String> criteria = new LinkedHashSet<>();
	private final Set<String> obtained = new LinkedHashSet<>();
	private String[][] requirements = new String[0][];

	/** Takes the advancement's criteria and requirement groups. */
	public void update(Set<String> criteria, String[][] requirements) {
		// Criteria only pile up here; vanilla also drops those missing from the new set.
		this.criteria.addAll(criteria);
		this.requirements = requirements;
	}

	/** Done once every requirement group has an obtained criterion; an advancement without requirements is never done. */
	public boolean func_192105_a() {
		if (requirements.length == 0)
			return false;
		for (String[] group : requirements) {
			boolean met = false;
			for (String criterion : group)
				met |= obtained.contains(criterion);
			if (!met)
				return false;
		}
		return true;
	}

	public boolean func_192109_a(String criterion) {
		return criteria.contains(criterion) && obtained.add(criterion);
	}

	public Iterable<String> func_192107_d() {
		List<String> remaining = new ArrayList<>();
		for (String criterion : criteria)
			if (!obtained.contains(criterion))
				remaining.add(criterion);
		return remaining;
	}
}
