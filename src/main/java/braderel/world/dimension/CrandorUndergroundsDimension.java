/*
 * Registers a portal block and an item for a custom dimension. The portal moves server players
 * between that dimension and World.field_234918_g_. A player in the block is sent to the other
 * world through TeleporterDimensionMod, which keeps the arrival spot and calls portalSpawn there
 * unless the portal block already stands at that spot. The static portal field is filled by
 * ObjectHolder and read by the teleporter.
 */
package braderel.world.dimension;

import java.util.function.Function;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.NetherPortalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.registries.ObjectHolder;

import braderel.BraderelModElements;
import braderel.item.CrandorUndergroundsItem;

@BraderelModElements.ModElement.Tag
public class CrandorUndergroundsDimension extends BraderelModElements.ModElement {
	@ObjectHolder("braderel:crandor_undergrounds_portal")
	public static final CustomPortalBlock portal = null;
	/**
	 * The key for this dimension. Destination choice compares the current world's key against it.
	 */
	public static RegistryKey<World> type = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("braderel:crandor_undergrounds"));

	public CrandorUndergroundsDimension(BraderelModElements instance) {
		super(instance, 3803);
	}

	@Override
	public void initElements() {
		// Block and item are added as suppliers, so neither is constructed until the supplier is
		// called.
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new CrandorUndergroundsItem().setRegistryName("crandor_undergrounds"));
	}

	public static class CustomPortalBlock extends NetherPortalBlock {
		public CustomPortalBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151567_E).func_200942_a().func_200943_b(-1.0F).func_200947_a(SoundType.field_185853_f)
					.func_235838_a_(s -> 0));
			setRegistryName("crandor_undergrounds_portal");
		}

		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			if (!entity.func_184218_aH() && !entity.func_184207_aI() && entity instanceof ServerPlayerEntity) {
				// Both branches call func_242279_ag. Only when func_242280_ah is false is the
				// player actually moved.
				if (entity.func_242280_ah()) {
					entity.func_242279_ag();
				} else {
					entity.func_242279_ag();
					// From any world other than this dimension the target is this dimension. From
					// inside it, the target is World.field_234918_g_.
					RegistryKey<World> destination = world.func_234923_W_() != type ? type : World.field_234918_g_;
					entity.changeDimension(world.func_73046_m().func_71218_a(destination), new TeleporterDimensionMod());
				}
			}
		}

		// Builds an obsidian frame around a portal two blocks wide and three high, pos being its lower corner, and fills it
		public void portalSpawn(World world, BlockPos pos) {
			BlockState frame = Blocks.field_150343_Z.func_176223_P();
			for (int i = -1; i <= 2; i++) {
				for (int j = -1; j <= 3; j++) {
					// i covers 4 columns and j covers 5 rows, so the edge cells make a 4-by-5
					// obsidian ring around a 2-by-3 portal fill, all placed with flag 18.
					boolean edge = i == -1 || i == 2 || j == -1 || j == 3;
					world.func_180501_a(pos.func_177982_a(i, j, 0), edge ? frame : this.func_176223_P(), 18);
				}
			}
		}
	}

	// Places the player at the same spot in the other world, making a portal there where none stands
	public static class TeleporterDimensionMod implements ITeleporter {
		@Override
		public Entity placeEntity(Entity entity, ServerWorld currentWorld, ServerWorld destWorld, float yaw, Function<Boolean, Entity> repositionEntity) {
			Entity moved = repositionEntity.apply(false);
			BlockPos pos = moved.func_233580_cy_();
			// The arrival position becomes the portal's lower corner, so the frame reaches one
			// block below it and one block toward negative x.
			if (!destWorld.func_180495_p(pos).func_203425_a(portal))
				portal.portalSpawn(destWorld, pos);
			return moved;
		}
	}
}
