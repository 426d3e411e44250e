/*
 * Registers a monster-classified humanoid mob type together with its spawn egg, client renderer
 * and base attribute values. initElements builds the EntityType and stores it in the static entity
 * field. It then queues suppliers for the type and its egg. Those suppliers, the renderer lambda,
 * setupAttributes and CustomEntity's packet constructor all read that field later, so initElements
 * has to run before any of them. The renderer handler is put on the mod event bus in the
 * constructor, attribute setup is queued during common setup, and CustomEntity defines each live
 * instance's goals, sounds and spawn packet.
 */
package braderel.entity;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import braderel.BraderelModElements;

@BraderelModElements.ModElement.Tag
public class KharidianNobleEntity extends BraderelModElements.ModElement {
	/**
	 * Null until initElements assigns it; every other member that needs the type reads it from
	 * here rather than holding its own copy.
	 */
	public static EntityType entity = null;
	public KharidianNobleEntity(BraderelModElements instance) {
		super(instance, 1311);
		// An instance is registered, so the non-static @SubscribeEvent method below is what the
		// bus calls.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new resolves to the type-and-world constructor for the builder's factory
		// and to the spawn-packet constructor for setCustomClientFactory. The same name string
		// goes to func_206830_a and setRegistryName.
		entity = (EntityType) (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("kharidiannoble").setRegistryName("kharidiannoble"));
		// The lambda reads entity when it is called rather than when it is added, so it yields the
		// type assigned just above.
		elements.entities.add(() -> entity);
		// The egg is built only when the supplier is called, taking entity at that moment; the two
		// int arguments are passed to SpawnEggItem as given.
		elements.items.add(
				() -> new SpawnEggItem(entity, -6724096, -13261, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("kharidiannoble_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// A biped renderer with shadow size 0.5 whose texture method returns one fixed
				// resource, whatever entity it is given.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), (float) 0.5) {

						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("braderel:textures/kharidian_rich.png");
						}
					};
			// The armour layer gets two extra biped models built with 0.5 and 1.0, separate from
			// the 0 used for the body model.
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1.0f)));
			return customRender;
			});
		}
	}

	private void setupAttributes() {
		// Starts from MobEntity's builder and overrides four values, reassigning builder after
		// each call; only the 25 differs from KharidianVillagerEntity, which uses 20.
		AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
		builder = builder.func_233815_a_(Attributes.field_233821_d_, (double) 0.3);
		builder = builder.func_233815_a_(Attributes.field_233818_a_, (double) 25);
		builder = builder.func_233815_a_(Attributes.field_233826_i_, (double) 0);
		builder = builder.func_233815_a_(Attributes.field_233823_f_, (double) 3);
		// Reads entity, so this must run after initElements has assigned it.
		GlobalEntityTypeAttributes.put(entity, builder.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client path: the packet is not read, and the type comes from the static field.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes the client build the entity through the client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// MeleeAttackGoal and RandomWalkingGoal are both given 1. Among the goals added here,
			// only HurtByTargetGoal, placed on field_70715_bh, picks a target, so the melee attack
			// is aimed at whatever hurt this mob.
			this.field_70714_bg.func_75776_a(1, new net.minecraft.entity.ai.goal.MeleeAttackGoal(this, 1, false));
			this.field_70714_bg.func_75776_a(1, new net.minecraft.entity.ai.goal.RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new net.minecraft.entity.ai.goal.LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new net.minecraft.entity.ai.goal.SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new net.minecraft.entity.ai.goal.LeapAtTargetGoal(this, (float) 0.8));
			this.field_70714_bg.func_75776_a(5, new net.minecraft.entity.ai.goal.PanicGoal(this, 1.2));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this, new Class[0]));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up by name in the Forge registry on each call instead of keeping a
			// reference.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

	}
}
