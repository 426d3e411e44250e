// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.gen.feature;

import java.util.Set;

import com.google.common.collect.ImmutableSet;
import com.mojang.serialization.Codec;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

/** A patch of blocks: what to place, how many tries, and how far from the centre (7 across, 3 up and down by default). */
public class BlockClusterFeatureConfig implements IFeatureConfig {
	/**
	 * This stub's codec is a lambda that returns null, while Minecraft's codec encodes and decodes
	 * every field of the configuration.
	 */
	public static final Codec<BlockClusterFeatureConfig> field_236587_a_ = () -> null;
	public final BlockStateProvider field_227289_a_;
	public final BlockPlacer field_227290_b_;
	public final Set<Block> field_227291_c_;
	public final Set<BlockState> field_227292_d_;
	public final int field_227293_f_;
	public final int field_227294_g_;
	public final int field_227295_h_;
	public final int field_227296_i_;
	public final boolean field_227297_j_;
	public final boolean field_227298_k_;
	public final boolean field_227299_l_;

	private BlockClusterFeatureConfig(Builder builder) {
		this.field_227289_a_ = builder.stateProvider;
		this.field_227290_b_ = builder.blockPlacer;
		this.field_227291_c_ = builder.whitelist;
		this.field_227292_d_ = builder.blacklist;
		this.field_227293_f_ = builder.tries;
		this.field_227294_g_ = builder.xspread;
		this.field_227295_h_ = builder.yspread;
		this.field_227296_i_ = builder.zspread;
		this.field_227297_j_ = builder.canReplace;
		this.field_227298_k_ = builder.project;
		this.field_227299_l_ = builder.needWater;
	}

	public static class Builder {
		private final BlockStateProvider stateProvider;
		private final BlockPlacer blockPlacer;
		private Set<Block> whitelist = ImmutableSet.of();
		private Set<BlockState> blacklist = ImmutableSet.of();
		/**
		 * This builder has no setters for the three spreads, replacement or the water requirement,
		 * so they always keep these defaults, while Minecraft's builder can change each of them.
		 */
		private int tries = 64;
		private int xspread = 7;
		private int yspread = 3;
		private int zspread = 7;
		private boolean canReplace;
		private boolean project = true;
		private boolean needWater;

		public Builder(BlockStateProvider stateProvider, BlockPlacer blockPlacer) {
			this.stateProvider = stateProvider;
			this.blockPlacer = blockPlacer;
		}

		public Builder func_227316_a_(Set<Block> whitelist) {
			this.whitelist = whitelist;
			return this;
		}

		public Builder func_227319_b_(Set<BlockState> blacklist) {
			this.blacklist = blacklist;
			return this;
		}

		public Builder func_227315_a_(int tries) {
			this.tries = tries;
			return this;
		}

		public Builder func_227317_b_() {
			this.project = false;
			return this;
		}

		public BlockClusterFeatureConfig func_227322_d_() {
			return new BlockClusterFeatureConfig(this);
		}
	}
}
