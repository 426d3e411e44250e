// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.vector.Vector3d;

public class RandomWalkingGoal extends Goal {
	protected final CreatureEntity field_75457_a;
	protected int field_179481_f;

	public RandomWalkingGoal(CreatureEntity mob, double speedModifier) {
		this(mob, speedModifier, 120);
	}

	public RandomWalkingGoal(CreatureEntity mob, double speedModifier, int interval) {
		this.field_75457_a = mob;
		this.field_179481_f = interval;
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}

	/** Where the mob would walk to next (the host never asks). */
	protected Vector3d func_190864_f() {
		return null;
	}
}
