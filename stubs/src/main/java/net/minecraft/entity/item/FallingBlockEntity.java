// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.entity.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FallingBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * A block falling: on its first tick it takes the block out of the world, then falls with gravity (0.04 a tick) straight down
 * until it meets a block that stops movement; there it becomes the block again if it can stand, or drops as an item.
 */
public class FallingBlockEntity extends Entity {
	private BlockState field_175132_d = Blocks.field_150354_m.func_176223_P();
	public int field_145812_b;
	public boolean field_145813_c = true;

	public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, World world) {
		super(type, world);
	}

	public FallingBlockEntity(World world, double x, double y, double z, BlockState state) {
		this(EntityType.field_200809_w, world);
		this.field_175132_d = state;
		this.func_70107_b(x, y, z);
	}

	public BlockState func_195054_l() {
		return field_175132_d;
	}

	@Override
	public void func_70071_h_() {
		if (field_175132_d.func_196958_f()) {
			this.func_70106_y();
			return;
		}
		Block block = field_175132_d.func_177230_c();
		if (field_145812_b++ == 0) {
			BlockPos pos = this.func_233580_cy_();
			if (field_70170_p.func_180495_p(pos).func_203425_a(block))
				field_70170_p.func_217377_a(pos, false);
			else if (!field_70170_p.field_72995_K) {
				this.func_70106_y();
				return;
			}
		}
		if (!this.func_189652_ae())
			this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
		double y = this.func_226278_cu_();
		double newY = y + this.func_213322_ci().field_72448_b;
		this.field_70122_E = false;
		// Only falls straight down onto blocks that stop movement; the game applies full
		// collision, sideways motion too.
		for (int blockY = (int) Math.floor(y) - 1; blockY >= Math.ceil(newY) - 1; blockY--)
			if (field_70170_p.func_180495_p(new BlockPos(this.func_226277_ct_(), blockY, this.func_226281_cx_())).func_185904_a().func_76230_c()) {
				newY = blockY + 1;
				this.field_70122_E = true;
				break;
			}
		this.func_70107_b(this.func_226277_ct_(), newY, this.func_226281_cx_());
		if (!field_70170_p.field_72995_K) {
			BlockPos pos = this.func_233580_cy_();
			if (!this.field_70122_E) {
				if (field_145812_b > 100 && (pos.func_177956_o() < 1 || pos.func_177956_o() > 256) || field_145812_b > 600) {
					if (field_145813_c)
						this.func_199701_a_(new net.minecraft.item.ItemStack(block));
					this.func_70106_y();
				}
			} else {
				BlockState landed = field_70170_p.func_180495_p(pos);
				this.func_70106_y();
				boolean canReplace = landed.func_196958_f() || landed.func_185904_a().func_76222_j();
				boolean canStand = field_175132_d.func_196955_c(field_70170_p, pos) && !FallingBlock.func_185759_i(field_70170_p.func_180495_p(pos.func_177977_b()));
				if (canReplace && canStand && field_70170_p.func_180501_a(pos, field_175132_d, 3)) {
					if (block instanceof FallingBlock)
						((FallingBlock) block).func_176502_a_(field_70170_p, pos, field_175132_d, landed, this);
				} else if (field_145813_c) {
					this.func_199701_a_(new net.minecraft.item.ItemStack(block));
				}
			}
		}
		this.func_213317_d(this.field_70122_E ? Vector3d.field_186680_a : this.func_213322_ci().func_186678_a(0.98D));
	}
}
