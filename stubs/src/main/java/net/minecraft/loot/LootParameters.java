// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.loot;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.vector.Vector3d;

public class LootParameters {
	public static final LootParameter<Entity> field_216281_a = new LootParameter<>("this_entity");
	public static final LootParameter<Vector3d> field_237457_g_ = new LootParameter<>("origin");
	public static final LootParameter<BlockState> field_216287_g = new LootParameter<>("block_state");
	public static final LootParameter<TileEntity> field_216288_h = new LootParameter<>("block_entity");
	public static final LootParameter<ItemStack> field_216289_i = new LootParameter<>("tool");
}
