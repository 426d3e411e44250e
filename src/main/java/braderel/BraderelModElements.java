/*
 * Finds the mod's tagged elements, orders them, and collects what they contribute so the mod class
 * can register it. The constructor first fills the shared sound map. It then scans the mod file's
 * annotation data for ModElement.Tag, creates each match, sorts the list by sortid and calls
 * initElements on each. initElements is where elements append suppliers to the blocks, items and
 * entities lists. The registry event handlers read those lists later, and the same sorted element
 * list receives the common and client setup calls.
 */
package braderel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class BraderelModElements {
	/**
	 * Sorted ascending by sortid once the constructor finishes; setup events are sent to elements
	 * in this order.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * These lists hold suppliers rather than instances, so objects are built when the registry
	 * event arrives, not during element initialisation.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Static, so all instances share it. Each construction puts the same 30 keys again, replacing
	 * earlier values rather than adding entries.
	 */
	public static Map<ResourceLocation, net.minecraft.util.SoundEvent> sounds = new HashMap<>();
	public BraderelModElements() {
		// Each key and the SoundEvent's own location are built from the same path, and
		// registerSounds later sets that key as the registry name.
		sounds.put(new ResourceLocation("braderel", "attack_up1"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "attack_up1")));
		sounds.put(new ResourceLocation("braderel", "attack_up2"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "attack_up2")));
		sounds.put(new ResourceLocation("braderel", "construction_up1"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "construction_up1")));
		sounds.put(new ResourceLocation("braderel", "construction_up2"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "construction_up2")));
		sounds.put(new ResourceLocation("braderel", "cooking_up1"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "cooking_up1")));
		sounds.put(new ResourceLocation("braderel", "cooking_up2"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "cooking_up2")));
		sounds.put(new ResourceLocation("braderel", "defence_up1"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "defence_up1")));
		sounds.put(new ResourceLocation("braderel", "defence_up2"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "defence_up2")));
		sounds.put(new ResourceLocation("braderel", "herblore_up1"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "herblore_up1")));
		sounds.put(new ResourceLocation("braderel", "herblore_up2"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "herblore_up2")));
		sounds.put(new ResourceLocation("braderel", "runecrafting_up1"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "runecrafting_up1")));
		sounds.put(new ResourceLocation("braderel", "runecrafting_up2"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "runecrafting_up2")));
		sounds.put(new ResourceLocation("braderel", "magic_up1"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "magic_up1")));
		sounds.put(new ResourceLocation("braderel", "magic_up2"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "magic_up2")));
		sounds.put(new ResourceLocation("braderel", "ranged_up1"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "ranged_up1")));
		sounds.put(new ResourceLocation("braderel", "ranged_up2"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "ranged_up2")));
		sounds.put(new ResourceLocation("braderel", "smithing_1"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "smithing_1")));
		sounds.put(new ResourceLocation("braderel", "strength_up1"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "strength_up1")));
		sounds.put(new ResourceLocation("braderel", "strength_up2"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "strength_up2")));
		sounds.put(new ResourceLocation("braderel", "osrs_autumnvoyage"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "osrs_autumnvoyage")));
		sounds.put(new ResourceLocation("braderel", "osrs_baroque"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "osrs_baroque")));
		sounds.put(new ResourceLocation("braderel", "osrs_fanfare"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "osrs_fanfare")));
		sounds.put(new ResourceLocation("braderel", "osrs_flute_salad"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "osrs_flute_salad")));
		sounds.put(new ResourceLocation("braderel", "osrs_forever"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "osrs_forever")));
		sounds.put(new ResourceLocation("braderel", "osrs_harmony"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "osrs_harmony")));
		sounds.put(new ResourceLocation("braderel", "osrs_medieval"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "osrs_medieval")));
		sounds.put(new ResourceLocation("braderel", "osrs_newbie_melody"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "osrs_newbie_melody")));
		sounds.put(new ResourceLocation("braderel", "osrs_scape_main"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "osrs_scape_main")));
		sounds.put(new ResourceLocation("braderel", "osrs_sea_shanty2"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "osrs_sea_shanty2")));
		sounds.put(new ResourceLocation("braderel", "osrs_still_night"), new net.minecraft.util.SoundEvent(new ResourceLocation("braderel", "osrs_still_night")));
		// Any exception stops the scan at that point. Elements added before it stay in the list,
		// and the constructor carries on to sorting.
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("braderel").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				// Matching is done by class name, because the scan data describes classes as names
				// rather than loaded Class objects.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses of ModElement qualify; a class extending another
					// element subclass is skipped. A match also needs a public constructor taking
					// this class, and this instance is passed as the shared owner.
					if (clazz.getSuperclass() == BraderelModElements.ModElement.class)
						elements.add((BraderelModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorting before initElements means the supplier lists fill in sortid order; for example,
		// sortid 3333 adds its block before 3334 does.
		Collections.sort(elements);
		elements.forEach(BraderelModElements.ModElement::initElements);
		MinecraftForge.EVENT_BUS.register(new BraderelModVariables(this));
	}

	public void registerSounds(RegistryEvent.Register<net.minecraft.util.SoundEvent> event) {
		// Registry names come from the map keys, so each SoundEvent is registered under the same
		// location it was created with.
		for (Map.Entry<ResourceLocation, net.minecraft.util.SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}
	/**
	 * The next message discriminator to hand out; it only grows, by one per registered message.
	 */
	private int messageID = 0;
	/**
	 * Registers the message under the current counter and then increments it, so the first call
	 * gets id 0, the second 1, and so on. Both sides must make these calls in the same order for
	 * the ids to line up.
	 */
	public <T> void addNetworkMessage(Class<T> clazz, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		BraderelMod.PACKET_HANDLER.registerMessage(messageID, clazz, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}
	/**
	 * Base class for every discoverable element. Subclasses marked with Tag are created by
	 * reflection in the outer constructor, and they override the no-op hooks below to contribute
	 * content.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}
		protected final BraderelModElements elements;
		/**
		 * Used only as a sort key against other elements' keys; this code gives it no other
		 * meaning.
		 */
		protected final int sortid;
		public ModElement(BraderelModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once per element during outer construction, in sortid order and before any
		 * registry event.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		/**
		 * Exists only on the client distribution; the mod class calls it from client setup.
		 */
		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		/**
		 * Orders elements ascending by sortid through subtraction; for example, 3333 against 3336
		 * gives -3, which places the first element ahead.
		 */
		@Override
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}
	}
}
