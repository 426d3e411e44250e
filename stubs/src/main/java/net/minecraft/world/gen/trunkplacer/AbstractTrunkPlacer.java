// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.gen.trunkplacer;

/** Shapes a tree's trunk: its height is baseHeight plus up to heightRandA plus up to heightRandB. */
public abstract class AbstractTrunkPlacer {
	/**
	 * Holds the heights only; Minecraft's also rolls the height and places logs.
	 */
	protected final int baseHeight;
	protected final int heightRandA;
	protected final int heightRandB;

	public AbstractTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
		this.baseHeight = baseHeight;
		this.heightRandA = heightRandA;
		this.heightRandB = heightRandB;
	}
}
