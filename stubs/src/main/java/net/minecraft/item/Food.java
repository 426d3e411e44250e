// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.item;

/**
 * Unlike the game's class, a food here has no meat flag and no effects, and the builder cannot add
 * either.
 */
public class Food {
	private final int nutrition;
	private final float saturationModifier;
	private final boolean canAlwaysEat;
	private final boolean fastFood;

	private Food(int nutrition, float saturationModifier, boolean canAlwaysEat, boolean fastFood) {
		this.nutrition = nutrition;
		this.saturationModifier = saturationModifier;
		this.canAlwaysEat = canAlwaysEat;
		this.fastFood = fastFood;
	}

	public int func_221466_a() {
		return nutrition;
	}

	public float func_221469_b() {
		return saturationModifier;
	}

	public boolean func_221468_d() {
		return canAlwaysEat;
	}

	public boolean func_221465_e() {
		return fastFood;
	}

	public static class Builder {
		private int nutrition;
		private float saturationModifier;
		private boolean canAlwaysEat;
		private boolean fastFood;

		public Food.Builder func_221456_a(int nutrition) {
			this.nutrition = nutrition;
			return this;
		}

		public Food.Builder func_221454_a(float saturationModifier) {
			this.saturationModifier = saturationModifier;
			return this;
		}

		public Food.Builder func_221455_b() {
			this.canAlwaysEat = true;
			return this;
		}

		public Food.Builder func_221457_c() {
			this.fastFood = true;
			return this;
		}

		public Food func_221453_d() {
			return new Food(nutrition, saturationModifier, canAlwaysEat, fastFood);
		}
	}
}
