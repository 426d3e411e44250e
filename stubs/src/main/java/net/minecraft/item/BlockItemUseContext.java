// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

/** A use of an item to place a block: the block goes into the clicked block if that one can be replaced, else beside it. */
public class BlockItemUseContext extends ItemUseContext {
	private final BlockPos relativePos;
	protected boolean field_196014_a = true;

	public BlockItemUseContext(PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult hitResult) {
		this(player.field_70170_p, player, hand, stack, hitResult);
	}

	public BlockItemUseContext(ItemUseContext context) {
		this(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(),
				new BlockRayTraceResult(context.func_221532_j(), context.func_196000_l(), context.func_195995_a(), context.func_221533_k()));
	}

	protected BlockItemUseContext(World level, PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult hitResult) {
		super(level, player, hand, stack, hitResult);
		this.relativePos = hitResult.func_216350_a().func_177972_a(hitResult.func_216354_b());
		this.field_196014_a = level.func_180495_p(hitResult.func_216350_a()).func_196953_a(this);
	}

	@Override
	public BlockPos func_195995_a() {
		return this.field_196014_a ? super.func_195995_a() : this.relativePos;
	}

	public boolean func_196011_b() {
		return this.field_196014_a || this.func_195991_k().func_180495_p(this.func_195995_a()).func_196953_a(this);
	}

	public boolean func_196012_c() {
		return this.field_196014_a;
	}
}
