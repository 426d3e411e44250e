/*
 * Defines a monster-class mod mob as a mod element. initElements builds and names the entity type
 * and queues suppliers for it and its spawn egg, init defers the attribute table, and a
 * client-only handler registers a biped renderer with an armour layer. All of these read the
 * static entity field, so initElements must run before the suppliers, attribute setup or renderer
 * registration use it. The nested CustomEntity spawns holding a sword and wearing four armour
 * pieces, targets the black knight's CustomEntity class, and adds one bones item to its drops.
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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

import braderel.BraderelModElements;
import braderel.item.BonesItem;
import braderel.item.WhiteArmorItem;
import braderel.item.WhiteSwordItem;

@BraderelModElements.ModElement.Tag
public class WhiteKnightEntity extends BraderelModElements.ModElement {
	/**
	 * Null until initElements assigns it; the registration suppliers, the renderer registration,
	 * attribute setup and the packet constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public WhiteKnightEntity(BraderelModElements instance) {
		super(instance, 541);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}
	@Override
	public void initElements() {
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("whiteknight");
		entity.setRegistryName("whiteknight");
		// The lambda reads entity when the supplier is called, not now, so it sees the type built
		// above.
		elements.entities.add(() -> entity);
		// The two ints are the egg colours as SpawnEggItem takes them; the egg spawns the same
		// entity type.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -3355444, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("whiteknight_spawn_egg"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred through DeferredWorkQueue so the shared GlobalEntityTypeAttributes map is
		// written after the parallel setup phase rather than from the setup event's thread.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("braderel:textures/blackknightbase.png");
					}
				};
				// The armour layer uses two enlarged biped models (0.5 and 1) so worn armour draws
				// over the body, which makes the gear equipped in CustomEntity visible.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1)));
				return customRender;
			});
		}
	}
	private void setupAttributes() {
		// Starts from the mob defaults and overrides four base values (0.3, 20, 0, 3); each call
		// returns the builder, which is reassigned, and the built result is stored for this type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client path used by the factory passed to setCustomClientFactory; it needs entity to
			// be set already.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
			func_110163_bv();
			// Equips the main hand and all four armour slots at construction, so every knight
			// starts with the white gear.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(WhiteSwordItem.block, (int) (1)));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(WhiteArmorItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WhiteArmorItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(WhiteArmorItem.legs, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(WhiteArmorItem.boots, (int) (1)));
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet makes the client build the entity through the packet
			// constructor registered with setCustomClientFactory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Parent goals are added first; lower priority numbers are preferred by the goal
			// selectors.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(0, new MeleeAttackGoal(this, 1.0, false));
			this.field_70714_bg.func_75776_a(1, new LookRandomlyGoal(this));
			// The target list holds only the black knight's CustomEntity class, with sight
			// required.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, BlackKnightEntity.CustomEntity.class, true, true));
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
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One bones item is dropped on top of whatever the parent drops, whatever the looting
			// level or the recent-hit flag.
			this.func_199701_a_(new ItemStack(BonesItem.block, (int) (1)));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up by id in the Forge sound registry on every call.
			return (net.minecraft.util.SoundEvent) net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}
}
