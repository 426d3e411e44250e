/*
 * Defines a small melee creature and wires it into Forge. initElements builds the entity type into
 * the shared static field and queues the type and a spawn egg for registration. The biome handler
 * adds the creature to creature spawn lists, and common setup queues its attribute map and a spawn
 * placement rule. On the client, a nested handler binds a renderer that draws ModelImp with one
 * fixed texture. Every other path reads the static field, so initElements has to run before biome
 * loading, setup, renderer registration or entity construction use it.
 */
package braderel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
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
public class DragonImplingEntity extends BraderelModElements.ModElement {
	/**
	 * Null until initElements assigns it, and declared with a raw type. It is read by the spawn
	 * list, the placement rule, the attribute setup, the renderer registration and the packet
	 * constructor of CustomEntity.
	 */
	public static EntityType entity = null;

	public DragonImplingEntity(BraderelModElements instance) {
		super(instance, 998);
		// The renderer handler goes on the mod bus, while this instance goes on the Forge bus so
		// that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory points at the packet constructor, so clients build their copy
		// from the spawn packet returned by func_213297_N below. The same string is used for the
		// built type and its registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("dragonimpling").setRegistryName("dragonimpling");
		// The supplier reads the static field when it is invoked, not when it is added, so it sees
		// the value assigned just above.
		elements.entities.add(() -> entity);
		// The egg is only created when the supplier runs, by which time entity is set. The two
		// negative ints are passed as the egg's primary and secondary colours.
		elements.items.add(() -> new SpawnEggItem(entity, -39424, -52480, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("dragonimpling_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Runs for every biome that loads, with no biome filter. It adds one creature entry of
		// weight 8 whose group size is fixed at exactly one (min 1, max 1).
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 8, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued through DeferredWorkQueue rather than called directly, so that the put into
		// GlobalEntityTypeAttributes happens on the main thread after the parallel setup stage.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns only on grass blocks with a light level above 8
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	/**
	 * Kept as a separate object so it can sit on the mod event bus, where ModelRegistryEvent is
	 * posted. Its method exists only on the client.
	 */
	private static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelImp(), (float) 0.5) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("braderel:textures/ragonmpling.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute builder and sets four values on it. Each call returns
		// the builder, hence the reassignments.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double) 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 3);
		// Builds the map and registers it under entity, so entity must already be set by
		// initElements when this deferred task runs.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * Used for both server and client instances. Both constructors end in the type-and-world
	 * constructor.
	 */
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are not read. The type comes from the static field, so this
			// relies on initElements having run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawn packet instead of the vanilla one. This is what makes clients
			// use the custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Base goals are registered first, then the extra ones. Melee attack and random
			// walking share priority 1 in one selector. The attack only has a target once the
			// other selector's hurt-by goal, at priority 2, picks one after this creature is
			// damaged.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1, false));
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sound methods look up a generic sound by name in the Forge registry on every
			// call instead of caching it. The damage source is not consulted.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	/**
	 * Made of fourteen top-level parts with no parent links and no animation. A new part needs
	 * both its setup in the constructor and its own call in the render method, or it is never
	 * drawn.
	 */
	public static class ModelImp extends EntityModel<Entity> {
		ModelRenderer Body;
		ModelRenderer rleg;
		ModelRenderer lleg;
		ModelRenderer head;
		ModelRenderer rarm;
		ModelRenderer larm;
		ModelRenderer Shape1;
		ModelRenderer Shape2;
		ModelRenderer Shape3;
		ModelRenderer Shape4;
		ModelRenderer h1;
		ModelRenderer h2;
		ModelRenderer sword;
		ModelRenderer sword1;

		public ModelImp() {
			// The same 64, 32 pair is passed again to each part below, so changing the sheet size
			// means changing all of them.
			field_78090_t = 64;
			field_78089_u = 32;

			Body = new ModelRenderer(this, 0, 0);
			Body.func_228300_a_(-1.5F, -2.0F, -1.0F, 3.0F, 4.0F, 2.0F);
			Body.func_78793_a(0.0F, 20.0F, 0.0F);
			Body.func_78787_b(64, 32);
			Body.field_78809_i = true;
			setRotation(Body, 0.0F, 0.0F, 0.0F);
			// Texture offsets are shared between parts: both legs use (20, 0), and Body and both
			// arms use (0, 0), so those parts sample the same texture region.
			rleg = new ModelRenderer(this, 20, 0);
			rleg.func_228300_a_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F);
			rleg.func_78793_a(-1.0F, 22.0F, 0.0F);
			rleg.func_78787_b(64, 32);
			rleg.field_78809_i = true;
			setRotation(rleg, 0.0F, 0.0F, 0.0F);
			lleg = new ModelRenderer(this, 20, 0);
			lleg.func_228300_a_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F);
			lleg.func_78793_a(1.0F, 22.0F, 0.0F);
			lleg.func_78787_b(64, 32);
			lleg.field_78809_i = true;
			setRotation(lleg, 0.0F, 0.0F, 0.0F);
			head = new ModelRenderer(this, 0, 6);
			head.func_228300_a_(-1.5F, -3.0F, -2.0F, 3.0F, 3.0F, 3.0F);
			head.func_78793_a(0.0F, 18.0F, 0.0F);
			head.func_78787_b(64, 32);
			head.field_78809_i = true;
			setRotation(head, 0.0F, 0.0F, 0.0F);
			rarm = new ModelRenderer(this, 0, 0);
			rarm.func_228300_a_(-1.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F);
			rarm.func_78793_a(-1.0F, 18.0F, 0.0F);
			rarm.func_78787_b(64, 32);
			rarm.field_78809_i = true;
			setRotation(rarm, 0.0F, 0.0F, 0.0F);
			larm = new ModelRenderer(this, 0, 0);
			larm.func_228300_a_(0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F);
			larm.func_78793_a(1.0F, 18.0F, 0.0F);
			larm.func_78787_b(64, 32);
			larm.field_78809_i = true;
			setRotation(larm, 0.0F, 0.0F, 0.0F);
			// Shape1 and Shape2 share offset (0, 20), and Shape3 and Shape4 share (30, 26).
			Shape1 = new ModelRenderer(this, 0, 20);
			Shape1.func_228300_a_(1.0F, -3.0F, 0.0F, 1.0F, 4.0F, 1.0F);
			Shape1.func_78793_a(0.0F, 18.0F, 1.0F);
			Shape1.func_78787_b(64, 32);
			Shape1.field_78809_i = true;
			// -0.7853982 is -π/4, so Shape1 to Shape4 are each turned -45 degrees on the first
			// angle that setRotation sets. Every other part stays at zero.
			setRotation(Shape1, -0.7853982F, 0.0F, 0.0F);
			Shape2 = new ModelRenderer(this, 0, 20);
			Shape2.func_228300_a_(-2.0F, -3.0F, 0.0F, 1.0F, 4.0F, 1.0F);
			Shape2.func_78793_a(0.0F, 18.0F, 1.0F);
			Shape2.func_78787_b(64, 32);
			Shape2.field_78809_i = true;
			setRotation(Shape2, -0.7853982F, 0.0F, 0.0F);
			Shape3 = new ModelRenderer(this, 30, 26);
			Shape3.func_228300_a_(1.5F, -3.0F, 1.0F, 0.0F, 4.0F, 2.0F);
			Shape3.func_78793_a(0.0F, 18.0F, 1.0F);
			Shape3.func_78787_b(64, 32);
			Shape3.field_78809_i = true;
			setRotation(Shape3, -0.7853982F, 0.0F, 0.0F);
			Shape4 = new ModelRenderer(this, 30, 26);
			Shape4.func_228300_a_(-1.5F, -3.0F, 1.0F, 0.0F, 4.0F, 2.0F);
			Shape4.func_78793_a(0.0F, 18.0F, 1.0F);
			Shape4.func_78787_b(64, 32);
			Shape4.field_78809_i = true;
			setRotation(Shape4, -0.7853982F, 0.0F, 0.0F);
			h1 = new ModelRenderer(this, 15, 15);
			h1.func_228300_a_(-2.0F, -4.0F, -1.5F, 1.0F, 2.0F, 1.0F);
			h1.func_78793_a(0.0F, 18.0F, 0.0F);
			h1.func_78787_b(64, 32);
			h1.field_78809_i = true;
			setRotation(h1, 0.0F, 0.0F, 0.0F);
			h2 = new ModelRenderer(this, 15, 15);
			h2.func_228300_a_(1.0F, -4.0F, -1.5F, 1.0F, 2.0F, 1.0F);
			h2.func_78793_a(0.0F, 18.0F, 0.0F);
			h2.func_78787_b(64, 32);
			h2.field_78809_i = true;
			setRotation(h2, 0.0F, 0.0F, 0.0F);
			// sword and sword1 get the same (-1, 18, 0) arguments in their second call as rarm.
			// Each has a zero in one of its six box arguments.
			sword = new ModelRenderer(this, 25, 10);
			sword.func_228300_a_(-1.0F, 2.0F, -4.0F, 0.0F, 1.0F, 5.0F);
			sword.func_78793_a(-1.0F, 18.0F, 0.0F);
			sword.func_78787_b(64, 32);
			sword.field_78809_i = true;
			setRotation(sword, 0.0F, 0.0F, 0.0F);
			sword1 = new ModelRenderer(this, 25, 7);
			sword1.func_228300_a_(-1.5F, 2.5F, -1.0F, 1.0F, 0.0F, 2.0F);
			sword1.func_78793_a(-1.0F, 18.0F, 0.0F);
			sword1.func_78787_b(64, 32);
			sword1.field_78809_i = true;
			setRotation(sword1, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {

		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			// Every part receives identical matrix, buffer, light, overlay and colour arguments,
			// drawn in declaration order.
			Body.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			Shape1.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			Shape2.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			Shape3.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			Shape4.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			h1.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			h2.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			sword.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			sword1.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}

		/**
		 * Assigns the three angles directly with no conversion. The -0.7853982 values passed above
		 * are radians.
		 */
		private void setRotation(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
