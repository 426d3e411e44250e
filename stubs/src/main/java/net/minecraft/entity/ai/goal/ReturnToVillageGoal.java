// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class ReturnToVillageGoal extends RandomWalkingGoal {
	public ReturnToVillageGoal(CreatureEntity mob, double speedModifier, boolean checkNoActionTime) {
		// The last argument is dropped here; the game's goal passes it on.
		super(mob, speedModifier, 10);
	}
}
