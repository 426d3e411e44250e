/*
 * Defines the dragon_bones item: using it on a block first runs the default Item behaviour, then
 * hands the using player to DragonBonesRightClickedOnBlockProcedure through a string-keyed map.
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
import net.minecraftforge.registries.ObjectHolder;

import braderel.BraderelModElements;
import braderel.procedures.DragonBonesRightClickedOnBlockProcedure;

@BraderelModElements.ModElement.Tag
public class DragonBonesItem extends BraderelModElements.ModElement {
	@ObjectHolder("braderel:dragon_bones")
	public static final Item block = null;
	public DragonBonesItem(BraderelModElements instance) {
		super(instance, 3569);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("dragon_bones");
		}

		@Override
		public ActionResultType func_195939_a(ItemUseContext context) {
			// The default result is captured first and returned unchanged, so the procedure never
			// alters the use outcome the game sees.
			ActionResultType retval = super.func_195939_a(context);
			// The player can be null for a use that has none; it still goes into the map as is,
			// since HashMap accepts null values.
			PlayerEntity entity = context.func_195999_j();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Only the entity key is supplied here, so the procedure gets no world or position
				// from this item.
				DragonBonesRightClickedOnBlockProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
