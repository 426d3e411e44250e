// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

/** One player's progress on the server's advancements. */
public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public AdvancementProgress func_192747_a(Advancement advancement) {
		return progress.computeIfAbsent(advancement, key -> {
			AdvancementProgress started = new AdvancementProgress();
			started.update(key.getCriterionNames(), key.func_192074_h());
			return started;
		});
	}

	/** Grants one criterion; true if it was not obtained before. */
	public boolean func_192750_a(Advancement advancement, String criterion) {
		// Unlike vanilla, no rewards or completion announcement follow in this stub.
		return func_192747_a(advancement).func_192109_a(criterion);
	}
}
