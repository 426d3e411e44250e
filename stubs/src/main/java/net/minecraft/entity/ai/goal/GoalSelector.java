// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.entity.ai.goal;

import java.util.LinkedHashSet;
import java.util.Set;

/** A mob's goals with their priorities (lower runs first); they are kept, not run. */
public class GoalSelector {
	private final Set<PrioritizedGoal> availableGoals = new LinkedHashSet<>();

	public void func_75776_a(int priority, Goal goal) {
		availableGoals.add(new PrioritizedGoal(priority, goal));
	}

	/** The goals as the host keeps them. */
	public Set<PrioritizedGoal> getAvailableGoals() {
		return availableGoals;
	}
}
