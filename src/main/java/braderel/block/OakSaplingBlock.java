/*
 * Defines a plant block built on SugarCaneBlock and registers it with a matching block item, drawn
 * in the cutout render layer on the client. initElements queues suppliers for the block and its
 * item, and the item supplier reads the block field that Forge fills from the registry entry named
 * "braderel:oaksapling". On each random tick the block hands its position and world to
 * OakSaplingUpdateTickProcedure, then breaks itself, with drops, if its spot is no longer valid.
 */
package braderel.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.SugarCaneBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import braderel.BraderelModElements;
import braderel.procedures.OakSaplingUpdateTickProcedure;

@BraderelModElements.ModElement.Tag
public class OakSaplingBlock extends BraderelModElements.ModElement {
	@ObjectHolder("braderel:oaksapling")
	public static final Block block = null;
	public OakSaplingBlock(BraderelModElements instance) {
		super(instance, 849);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The item is built inside a supplier so block is read only when the supplier runs;
		// building it eagerly here would bind the item to the still-null field.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class BlockCustomFlower extends SugarCaneBlock {
		public BlockCustomFlower() {
			// Zero hardness and resistance, no collision and light level 0 for every state; random
			// ticking is what makes the game call func_225542_b_ below.
			super(Block.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a().func_200947_a(SoundType.field_185850_c)
					.func_200948_a(0f, 0f).func_235838_a_(s -> 0));
			setRegistryName("oaksapling");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops from the loot table win; only an empty result falls back to one copy of this
			// block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports the plains plant type, which Forge's soil checks consult when deciding what
			// ground can hold this plant.
			return PlantType.PLAINS;
		}
		@Override
		public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// The procedure runs before the validity check, so it fires on every random tick
				// even when the block is about to break; state is still the value passed in, so a
				// change the procedure makes at pos is not seen by the checks below.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				OakSaplingUpdateTickProcedure.executeProcedure($_dependencies);
			}
			if (!state.func_196955_c(world, pos)) {
				// Passing true makes the broken block drop items, which come from func_220076_a
				// above.
				world.func_175655_b(pos, true);
			} else if (world.func_175623_d(pos.func_177984_a())) {
				int below;
				for (below = 1; world.func_180495_p(pos.func_177979_c(below)).func_177230_c() == this; below++)
					;
				if (below < (1)) {
					int age = (int) state.func_177229_b(field_176355_a);
					if (age == (15)) {
						world.func_175656_a(pos.func_177984_a(), func_176223_P());
						world.func_180501_a(pos, state.func_206870_a(field_176355_a, (int) (0)), 4);
					} else {
						world.func_180501_a(pos, state.func_206870_a(field_176355_a, (int) (age + 1)), 4);
					}
				}
			}
		}
	}
}
