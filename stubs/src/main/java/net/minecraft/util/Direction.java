// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Random;
import java.util.function.Predicate;

public enum Direction implements IStringSerializable {
	DOWN("down", Axis.Y, 0, -1, 0), UP("up", Axis.Y, 0, 1, 0), NORTH("north", Axis.Z, 0, 0, -1), SOUTH("south", Axis.Z, 0, 0, 1),
	WEST("west", Axis.X, -1, 0, 0), EAST("east", Axis.X, 1, 0, 0);

	private final String name;
	private final Axis axis;
	private final int stepX, stepY, stepZ;

	Direction(String name, Axis axis, int stepX, int stepY, int stepZ) {
		this.name = name;
		this.axis = axis;
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
	}

	public Direction func_176734_d() {
		switch (this) {
			case DOWN :
				return UP;
			case UP :
				return DOWN;
			case NORTH :
				return SOUTH;
			case SOUTH :
				return NORTH;
			case WEST :
				return EAST;
			default :
				return WEST;
		}
	}

	/** Clockwise seen from above; only for horizontal directions. */
	public Direction func_176746_e() {
		switch (this) {
			case NORTH :
				return EAST;
			case EAST :
				return SOUTH;
			case SOUTH :
				return WEST;
			case WEST :
				return NORTH;
			default :
				throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		}
	}

	public Direction func_176735_f() {
		return func_176746_e().func_176734_d();
	}

	public Axis func_176740_k() {
		return axis;
	}

	public int func_82601_c() {
		return stepX;
	}

	public int func_96559_d() {
		return stepY;
	}

	public int func_82599_e() {
		return stepZ;
	}

	@Override
	public String func_176610_l() {
		return name;
	}

	/** The horizontal direction a yaw (degrees) looks to: 0 south, 90 west, 180 north, 270 east. */
	public static Direction func_176733_a(double yRot) {
		return func_176731_b((int) Math.floor(yRot / 90.0D + 0.5D) & 3);
	}

	public static Direction func_176731_b(int horizontalIndex) {
		return new Direction[]{SOUTH, WEST, NORTH, EAST}[Math.abs(horizontalIndex % 4)];
	}

	public static Direction func_239631_a_(Random random) {
		return values()[random.nextInt(values().length)];
	}

	@Override
	public String toString() {
		return name;
	}

	public enum Axis implements IStringSerializable, Predicate<Direction> {
		X("x"), Y("y"), Z("z");

		private final String name;

		Axis(String name) {
			this.name = name;
		}

		public boolean func_200128_b() {
			return this == Y;
		}

		public boolean func_176722_c() {
			return this != Y;
		}

		@Override
		public boolean test(Direction direction) {
			return direction != null && direction.func_176740_k() == this;
		}

		@Override
		public String func_176610_l() {
			return name;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	public enum Plane implements Iterable<Direction>, Predicate<Direction> {
		HORIZONTAL(NORTH, EAST, SOUTH, WEST), VERTICAL(UP, DOWN);

		private final Direction[] faces;

		Plane(Direction... faces) {
			this.faces = faces;
		}

		public Direction func_179518_a(Random random) {
			return faces[random.nextInt(faces.length)];
		}

		@Override
		public boolean test(Direction direction) {
			return direction != null && Arrays.asList(faces).contains(direction);
		}

		@Override
		public Iterator<Direction> iterator() {
			return Arrays.asList(faces).iterator();
		}
	}
}
