/*
 * Defines crab claws, an item that on every inventory tick runs the base handling and then passes
 * the holding entity to CrabClawsItemInInventoryTickProcedure. Nothing is returned, so the
 * procedure acts only through side effects.
 */
package braderel.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import braderel.BraderelModElements;
import braderel.procedures.CrabClawsItemInInventoryTickProcedure;

@BraderelModElements.ModElement.Tag
public class CrabClawsItem extends BraderelModElements.ModElement {
	@ObjectHolder("braderel:crab_claws")
	public static final Item block = null;
	public CrabClawsItem(BraderelModElements instance) {
		super(instance, 3570);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("crab_claws");
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			// The base tick runs first, so the default per-tick handling happens before the
			// procedure acts.
			super.func_77663_a(itemstack, world, entity, slot, selected);
			{
				// A new map is built on every tick for each stack, and only the entity is passed,
				// not the stack, the slot or the selection flag.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				CrabClawsItemInInventoryTickProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
