// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.item;

public abstract class ItemGroup {
	public static final ItemGroup field_78030_b = new Simple("buildingBlocks");
	public static final ItemGroup field_78031_c = new Simple("decorations");
	public static final ItemGroup field_78040_i = new Simple("tools");
	public static final ItemGroup field_78037_j = new Simple("combat");
	public static final ItemGroup field_78039_h = new Simple("food");
	public static final ItemGroup field_78026_f = new Simple("misc");
	private final String langId;

	public ItemGroup(String label) {
		this.langId = label;
	}

	public String func_200300_c() {
		return langId;
	}

	/** The stack shown as the tab's icon. */
	public abstract ItemStack func_78016_d();

	private static class Simple extends ItemGroup {
		Simple(String label) {
			super(label);
		}

		@Override
		public ItemStack func_78016_d() {
			// Every tab here shows an empty icon, while the game's tabs show items.
			return ItemStack.field_190927_a;
		}
	}
}
