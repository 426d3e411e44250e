/*
 * Registers one music disc item, disk_scapemain, that plays braderel:osrs_scape_main. A supplier
 * queued in elements.items creates the disc on demand. ObjectHolder fills the static block field
 * once the item is registered under the name braderel:disk_scapemain.
 */
package braderel.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;

import braderel.BraderelModElements;

@BraderelModElements.ModElement.Tag
public class DiskScapemainItem extends BraderelModElements.ModElement {
	@ObjectHolder("braderel:disk_scapemain")
	public static final Item block = null;

	public DiskScapemainItem(BraderelModElements instance) {
		super(instance, 703);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {

		public MusicDiscItemCustom() {
			// The sound lookup runs during construction, so BraderelModElements.sounds must
			// already contain braderel:osrs_scape_main when the supplier is called.
			super(0, BraderelModElements.sounds.get(new ResourceLocation("braderel:osrs_scape_main")),
					new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1)
							.func_208103_a(Rarity.RARE));
			setRegistryName("disk_scapemain");
		}
	}
}
