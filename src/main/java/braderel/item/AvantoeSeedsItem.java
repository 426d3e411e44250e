/*
 * Defines avantoe seeds, an item that, when used against a block, hands the user, the clicked
 * block's coordinates and the world to FarmingHerbPatchRegisterPart1Procedure. The default use
 * result is computed first and returned unchanged, so the procedure runs only for its side
 * effects.
 */
package braderel.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import braderel.BraderelModElements;
import braderel.procedures.FarmingHerbPatchRegisterPart1Procedure;

@BraderelModElements.ModElement.Tag
public class AvantoeSeedsItem extends BraderelModElements.ModElement {
	@ObjectHolder("braderel:avantoe_seeds")
	public static final Item block = null;
	public AvantoeSeedsItem(BraderelModElements instance) {
		super(instance, 3301);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("avantoe_seeds");
		}

		@Override
		public ActionResultType func_195939_a(ItemUseContext context) {
			ActionResultType retval = super.func_195939_a(context);
			World world = context.func_195991_k();
			BlockPos pos = context.func_195995_a();
			PlayerEntity entity = context.func_195999_j();
			// Coordinates are unpacked into ints from the clicked block position; a click on the
			// block at (10, 64, -3) puts 10, 64 and -3 into the map as boxed Integers.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A fresh map on each use carries the arguments by string key, and the player goes
				// in unchecked, exactly as the context returns it.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				FarmingHerbPatchRegisterPart1Procedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
