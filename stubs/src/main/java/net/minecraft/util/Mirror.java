// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	public Rotation func_185800_a(Direction facing) {
		Direction.Axis axis = facing.func_176740_k();
		return (this != LEFT_RIGHT || axis != Direction.Axis.Z) && (this != FRONT_BACK || axis != Direction.Axis.X) ? Rotation.NONE : Rotation.CLOCKWISE_180;
	}

	public Direction func_185803_b(Direction facing) {
		if (this == FRONT_BACK && facing.func_176740_k() == Direction.Axis.X || this == LEFT_RIGHT && facing.func_176740_k() == Direction.Axis.Z)
			return facing.func_176734_d();
		return facing;
	}
}
