// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.ToIntFunction;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	protected final Material field_149764_J;
	protected final boolean field_196274_w;
	protected final SoundType field_149762_H;
	protected final boolean field_149789_z;
	protected final AbstractBlock.Properties field_235684_aB_;

	public AbstractBlock(AbstractBlock.Properties properties) {
		this.field_149764_J = properties.material;
		this.field_196274_w = properties.hasCollision;
		this.field_149762_H = properties.soundType;
		this.field_149789_z = properties.isRandomlyTicking;
		this.field_235684_aB_ = properties;
	}

	/** The scheduled tick. */
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
	}

	/** What the block does to an entity inside it; nothing by default. */
	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
	}

	/** The random tick; by default it runs the scheduled tick's code. */
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
		this.func_225534_a_(state, world, pos, random);
	}

	public boolean func_149653_t(BlockState state) {
		return this.field_149789_z;
	}

	/** The loot table's drops: the host has no loot tables, so none. */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		// Vanilla looks up the block's loot table and rolls it with the built context. Here every
		// block, and so every break through the Block drop helpers, yields no items.
		return Collections.emptyList();
	}

	public boolean func_196253_a(BlockState state, BlockItemUseContext context) {
		return this.field_149764_J.func_76222_j() && (context.func_195996_i().func_190926_b() || context.func_195996_i().func_77973_b() != this.func_199767_j());
	}

	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
		return true;
	}

	/** The state this block takes when its neighbour on the given side changed (e.g. air for a plant that lost its ground). */
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		return state;
	}

	/** Called when the block's state was set in a world. */
	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
	}

	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		return state;
	}

	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		return state;
	}

	public AbstractBlock.OffsetType func_176218_Q() {
		return AbstractBlock.OffsetType.NONE;
	}

	public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
		// Vanilla derives the light a state blocks from its render shape, giving the world's
		// maximum level for a solid-rendering state and otherwise 0 or 1 depending on whether sky
		// light passes down. This stub reads one material flag and returns only 15 or 0, so the
		// value 1 never occurs.
		return this.field_149764_J.func_76218_k() ? 15 : 0;
	}

	public MaterialColor func_235697_s_() {
		return this.field_235684_aB_.materialColor;
	}

	public abstract net.minecraft.item.Item func_199767_j();

	public ToolType getHarvestTool(BlockState state) {
		return this.field_235684_aB_.harvestTool;
	}

	public int getHarvestLevel(BlockState state) {
		return this.field_235684_aB_.harvestLevel;
	}

	public enum OffsetType {
		NONE, XZ, XYZ
	}

	public interface IPositionPredicate {
		boolean test(BlockState state, IBlockReader world, BlockPos pos);
	}

	public static class Properties {
		Material material;
		MaterialColor materialColor;
		boolean hasCollision = true;
		SoundType soundType = SoundType.field_185851_d;
		ToIntFunction<BlockState> lightEmission = state -> 0;
		float explosionResistance;
		float destroyTime;
		boolean requiresCorrectToolForDrops;
		boolean isRandomlyTicking;
		boolean canOcclude = true;
		/**
		 * Vanilla's default predicate counts a state as a redstone conductor only when its
		 * collision shape is a full block. This stub's default answers true for every state,
		 * including air and plants, unless a block sets its own predicate.
		 */
		IPositionPredicate isRedstoneConductor = (state, world, pos) -> true;
		int harvestLevel = -1;
		ToolType harvestTool;

		private Properties(Material material, MaterialColor color) {
			this.material = material;
			this.materialColor = color;
		}

		public static AbstractBlock.Properties func_200945_a(Material material) {
			return new AbstractBlock.Properties(material, material.func_151565_r());
		}

		public static AbstractBlock.Properties func_200949_a(Material material, MaterialColor color) {
			return new AbstractBlock.Properties(material, color);
		}

		public AbstractBlock.Properties func_200942_a() {
			this.hasCollision = false;
			this.canOcclude = false;
			return this;
		}

		public AbstractBlock.Properties func_226896_b_() {
			this.canOcclude = false;
			return this;
		}

		public AbstractBlock.Properties func_200944_c() {
			this.isRandomlyTicking = true;
			return this;
		}

		public AbstractBlock.Properties func_200947_a(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		public AbstractBlock.Properties func_235838_a_(ToIntFunction<BlockState> lightEmission) {
			this.lightEmission = lightEmission;
			return this;
		}

		public AbstractBlock.Properties func_200948_a(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = Math.max(0.0F, explosionResistance);
			return this;
		}

		public AbstractBlock.Properties func_200943_b(float strength) {
			return func_200948_a(strength, strength);
		}

		public AbstractBlock.Properties func_235861_h_() {
			this.requiresCorrectToolForDrops = true;
			return this;
		}

		public AbstractBlock.Properties func_235828_a_(IPositionPredicate predicate) {
			this.isRedstoneConductor = predicate;
			return this;
		}

		public AbstractBlock.Properties harvestLevel(int harvestLevel) {
			this.harvestLevel = harvestLevel;
			return this;
		}

		public AbstractBlock.Properties harvestTool(ToolType harvestTool) {
			this.harvestTool = harvestTool;
			return this;
		}
	}

	public abstract static class AbstractBlockState extends StateHolder<Block, BlockState> {
		protected AbstractBlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) {
			super(block, values);
		}

		protected abstract BlockState func_230340_p_();

		public Block func_177230_c() {
			return this.field_235892_c_;
		}

		public Material func_185904_a() {
			return this.field_235892_c_.field_149764_J;
		}

		public boolean func_196958_f() {
			return this.field_235892_c_.field_149764_J == Material.field_151579_a;
		}

		public boolean func_203425_a(Block block) {
			return this.field_235892_c_ == block;
		}

		public int func_185897_m() {
			return this.field_235892_c_.field_235684_aB_.lightEmission.applyAsInt(this.func_230340_p_());
		}

		public float func_185887_b(IBlockReader world, BlockPos pos) {
			return this.field_235892_c_.field_235684_aB_.destroyTime;
		}

		public boolean func_235783_q_() {
			return this.field_235892_c_.field_235684_aB_.requiresCorrectToolForDrops;
		}

		public boolean func_229980_m_(IBlockReader world, BlockPos pos) {
			return this.field_235892_c_.field_235684_aB_.isRedstoneConductor.test(this.func_230340_p_(), world, pos);
		}

		public boolean func_204519_t() {
			return this.field_235892_c_.func_149653_t(this.func_230340_p_());
		}

		public BlockState func_185907_a(Rotation rotation) {
			return this.field_235892_c_.func_185499_a(this.func_230340_p_(), rotation);
		}

		public BlockState func_185902_a(Mirror mirror) {
			return this.field_235892_c_.func_185471_a(this.func_230340_p_(), mirror);
		}

		public boolean func_196955_c(IWorldReader world, BlockPos pos) {
			return this.field_235892_c_.func_196260_a(this.func_230340_p_(), world, pos);
		}

		public BlockState func_196956_a(Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
			return this.field_235892_c_.func_196271_a(this.func_230340_p_(), facing, facingState, world, currentPos, facingPos);
		}

		public void func_215705_a(World world, BlockPos pos, BlockState oldState, boolean isMoving) {
			this.field_235892_c_.func_220082_b(this.func_230340_p_(), world, pos, oldState, isMoving);
		}

		/** Whether the face is a full solid side; the host takes every colliding block that occludes for a full cube. */
		public boolean func_224755_d(IBlockReader world, BlockPos pos, Direction face) {
			// Vanilla tests the block's support shape on the given face. This stub ignores the
			// face, world and position and decides from collision, occlusion and air alone.
			return this.field_235892_c_.field_196274_w && this.field_235892_c_.field_235684_aB_.canOcclude && !this.func_196958_f();
		}

		public boolean canSustainPlant(IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
			return this.field_235892_c_.canSustainPlant(this.func_230340_p_(), world, pos, facing, plantable);
		}

		public boolean canHarvestBlock(IBlockReader world, BlockPos pos, PlayerEntity player) {
			return this.field_235892_c_.canHarvestBlock(this.func_230340_p_(), world, pos, player);
		}

		public void func_196950_a(World world, BlockPos pos, Entity entity) {
			this.field_235892_c_.func_196262_a(this.func_230340_p_(), world, pos, entity);
		}

		public void func_227033_a_(ServerWorld world, BlockPos pos, Random random) {
			this.field_235892_c_.func_225534_a_(this.func_230340_p_(), world, pos, random);
		}

		public void func_227034_b_(ServerWorld world, BlockPos pos, Random random) {
			this.field_235892_c_.func_225542_b_(this.func_230340_p_(), world, pos, random);
		}

		public List<ItemStack> func_215693_a(LootContext.Builder builder) {
			return this.field_235892_c_.func_220076_a(this.func_230340_p_(), builder);
		}

		public boolean func_196953_a(BlockItemUseContext context) {
			return this.field_235892_c_.func_196253_a(this.func_230340_p_(), context);
		}

		public ToolType getHarvestTool() {
			return this.field_235892_c_.getHarvestTool(this.func_230340_p_());
		}

		public int getHarvestLevel() {
			return this.field_235892_c_.getHarvestLevel(this.func_230340_p_());
		}
	}
}
