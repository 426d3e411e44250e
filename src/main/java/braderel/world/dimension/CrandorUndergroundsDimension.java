package braderel.world.dimension;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.NetherPortalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import braderel.BraderelModElements;
import braderel.item.CrandorUndergroundsItem;

@BraderelModElements.ModElement.Tag
public class CrandorUndergroundsDimension extends BraderelModElements.ModElement {
	@ObjectHolder("braderel:crandor_undergrounds_portal")
	public static final CustomPortalBlock portal = null;

	public CrandorUndergroundsDimension(BraderelModElements instance) {
		super(instance, 3803);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new CrandorUndergroundsItem().setRegistryName("crandor_undergrounds"));
	}

	public static class CustomPortalBlock extends NetherPortalBlock {
		public CustomPortalBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151567_E).func_200942_a().func_200943_b(-1.0F).func_200947_a(SoundType.field_185853_f)
					.func_235838_a_(s -> 0));
			setRegistryName("crandor_undergrounds_portal");
		}

		// Builds an obsidian frame around a portal two blocks wide and three high, pos being its lower corner, and fills it
		public void portalSpawn(World world, BlockPos pos) {
			BlockState frame = Blocks.field_150343_Z.func_176223_P();
			for (int i = -1; i <= 2; i++) {
				for (int j = -1; j <= 3; j++) {
					boolean edge = i == -1 || i == 2 || j == -1 || j == 3;
					world.func_180501_a(pos.func_177982_a(i, j, 0), edge ? frame : this.func_176223_P(), 18);
				}
			}
		}
	}
}
