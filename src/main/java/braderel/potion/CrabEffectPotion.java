/*
 * Registers a beneficial status effect named crab_effect. The constructor subscribes this element
 * to the mod event bus, so registerEffect receives the Effect registry event and adds a fresh
 * EffectCustom, which Forge then injects into the potion field.
 */
package braderel.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import braderel.BraderelModElements;

@BraderelModElements.ModElement.Tag
public class CrabEffectPotion extends BraderelModElements.ModElement {
	@ObjectHolder("braderel:crab_effect")
	public static final Effect potion = null;
	public CrabEffectPotion(BraderelModElements instance) {
		super(instance, 3571);
		// Without this subscription registerEffect would never be called and the effect would not
		// be registered.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}
	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -16777216);
			setRegistryName("crab_effect");
		}
	}
}
