/*
 * Registers a crab mob with Forge and supplies its behaviour and client model. The constructor
 * hooks this instance to the game event bus for biome spawns, and a nested handler to the mod bus
 * for rendering. initElements then builds the EntityType into the static entity field, which the
 * later steps read, and queues the type and a spawn egg. During common setup, attributes are
 * applied on a deferred task and spawn placement is set. CustomEntity holds the mob's goals,
 * sounds and damage filtering, and ModelCrab builds and animates the fourteen-part shape the
 * renderer draws.
 */
package braderel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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
public class CrabEntity extends BraderelModElements.ModElement {
	/**
	 * Null until initElements runs. The biome hook, common setup, renderer registration, attribute
	 * setup and the client packet constructor all read it, so they rely on initElements having run
	 * first.
	 */
	public static EntityType entity = null;
	public CrabEntity(BraderelModElements instance) {
		super(instance, 4);
		// ModelRegisterHandler goes on the mod event bus, where ModelRegistryEvent is posted. This
		// object goes on the game bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The client factory reuses the packet constructor. A client receiving the spawn packet
		// from func_213297_N therefore builds the mob through CustomEntity(SpawnEntity, World),
		// which takes its type from this field. The tracking range is 64 and updates are sent
		// every 3 ticks.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new)

				.func_220321_a(0.5f, 0.5f)).func_206830_a("crab").setRegistryName("crab");
		// The suppliers read the field when they are invoked, not when they are added. The spawn
		// egg lambda also reads entity at call time, and the line above has already set it.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -3381760, -3355444, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("crab_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Spawns are added only for the three biome names below. A ResourceLocation without a
		// namespace resolves to the minecraft namespace, so biomes from other mods with these
		// paths do not match.
		boolean biomeCriteria = false;
		if (new ResourceLocation("beach").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("river").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("stone_shore").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Uses weight 8 and groups of 1 to 3 crabs in the AMBIENT list, matching the
		// classification given to the builder.
		event.getSpawns().getSpawner(EntityClassification.AMBIENT).add(new MobSpawnInfo.Spawners(entity, 8, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued with DeferredWorkQueue, so it runs on the main thread
		// after the parallel setup phase rather than inside this handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Sets NO_RESTRICTIONS placement with the MOTION_BLOCKING_NO_LEAVES heightmap. The last
		// argument is the predicate checked for each spawn position.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	/**
	 * Kept apart from the outer class because it subscribes on the mod bus. Its method is an
	 * instance method, matching the instance registered in the constructor.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each crab renderer gets a new ModelCrab and a shadow size of 0.5. It returns the
			// same braderel texture whatever entity it is asked about.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelCrab(), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("braderel:textures/crab.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base map returned by MobEntity.func_233666_p_ and overrides four
		// attributes with 0.2, 10, 0 and 2. Each call hands back the builder, which is reassigned
		// at every step, and the built map is stored for this entity type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 2);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// This is the client-side path. Nothing from the packet is used, so the type comes
			// from the static field set in initElements.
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
			// Returns Forge's spawn packet so that the client builds the mob through the custom
			// client factory set on the builder.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first so that its goals stay in place. MeleeAttackGoal and
			// RandomWalkingGoal share priority 1, and the leap goal has priority 2.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1, false));
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.3));
			this.field_70714_bg.func_75776_a(2, new LeapAtTargetGoal(this, (float) 0.4));

			// Goes on the second goal list. HurtByTargetGoal with an empty class array makes
			// whatever hurts the crab its target, which is what the melee and leap goals above act
			// on.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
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
		public SoundEvent func_184639_G() {
			// These sound ids carry no namespace, so they resolve to the minecraft spider sounds.
			// They are looked up in the Forge sound registry on every call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Two damage sources are rejected by returning false before super runs, so they never
			// reach the base damage handling. All other sources go to super unchanged.
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	/**
	 * Holds fourteen independent parts, none parented to another, so each is positioned on its own
	 * and drawn in turn.
	 */
	public static class ModelCrab extends EntityModel<Entity> {
		ModelRenderer Shape1;
		ModelRenderer Shape2;
		ModelRenderer Shape3;
		ModelRenderer Shape4;
		ModelRenderer rleg1;
		ModelRenderer rleg2;
		ModelRenderer rleg3;
		ModelRenderer lleg1;
		ModelRenderer lleg2;
		ModelRenderer lleg3;
		ModelRenderer Shape5;
		ModelRenderer Shape6;
		ModelRenderer Shape7;
		ModelRenderer Shape8;

		public ModelCrab() {
			// The 64 and 32 values here are repeated on each part below, so keep the copies
			// matching when you change one.
			this.field_78090_t = 64;
			this.field_78089_u = 32;
			// Every part takes texture offset 0,0 except Shape7 and Shape8, which use 0,12.
			this.Shape1 = new ModelRenderer(this, 0, 0);
			this.Shape1.func_228300_a_(-4.0F, 0.0F, -4.0F, 8.0F, 2.0F, 8.0F);
			this.Shape1.func_78793_a(0.0F, 21.0F, 0.0F);
			this.Shape1.func_78787_b(64, 32);
			this.Shape1.field_78809_i = true;
			setRotation(this.Shape1, 0.0F, 0.0F, 0.0F);
			this.Shape2 = new ModelRenderer(this, 0, 0);
			this.Shape2.func_228300_a_(-3.0F, -1.0F, -3.0F, 6.0F, 1.0F, 6.0F);
			this.Shape2.func_78793_a(0.0F, 21.0F, 0.0F);
			this.Shape2.func_78787_b(64, 32);
			this.Shape2.field_78809_i = true;
			setRotation(this.Shape2, 0.0F, 0.0F, 0.0F);
			this.Shape3 = new ModelRenderer(this, 0, 0);
			this.Shape3.func_228300_a_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F);
			this.Shape3.func_78793_a(-2.0F, 21.0F, -3.0F);
			this.Shape3.func_78787_b(64, 32);
			this.Shape3.field_78809_i = true;
			setRotation(this.Shape3, 0.0F, 0.0F, 0.0F);
			this.Shape4 = new ModelRenderer(this, 0, 0);
			this.Shape4.func_228300_a_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F);
			this.Shape4.func_78793_a(2.0F, 21.0F, -3.0F);
			this.Shape4.func_78787_b(64, 32);
			this.Shape4.field_78809_i = true;
			setRotation(this.Shape4, 0.0F, 0.0F, 0.0F);
			// Right legs use -4 as the first placement coordinate and a negative third rotation
			// angle; the left legs mirror this with 4 and the positive angle. Legs 1, 2 and 3 use
			// -2, 2 and 0 as the third placement coordinate, so leg 3 sits between the other two.
			this.rleg1 = new ModelRenderer(this, 0, 0);
			this.rleg1.func_228300_a_(-4.0F, 0.0F, -0.5F, 4.0F, 1.0F, 1.0F);
			this.rleg1.func_78793_a(-4.0F, 22.0F, -2.0F);
			this.rleg1.func_78787_b(64, 32);
			this.rleg1.field_78809_i = true;
			setRotation(this.rleg1, 0.0F, 0.0F, -0.4363323F);
			this.rleg2 = new ModelRenderer(this, 0, 0);
			this.rleg2.func_228300_a_(-4.0F, 0.0F, -0.5F, 4.0F, 1.0F, 1.0F);
			this.rleg2.func_78793_a(-4.0F, 22.0F, 2.0F);
			this.rleg2.func_78787_b(64, 32);
			this.rleg2.field_78809_i = true;
			setRotation(this.rleg2, 0.0F, 0.0F, -0.4363323F);
			this.rleg3 = new ModelRenderer(this, 0, 0);
			this.rleg3.func_228300_a_(-4.0F, 0.0F, -0.5F, 4.0F, 1.0F, 1.0F);
			this.rleg3.func_78793_a(-4.0F, 22.0F, 0.0F);
			this.rleg3.func_78787_b(64, 32);
			this.rleg3.field_78809_i = true;
			setRotation(this.rleg3, 0.0F, 0.0F, -0.4363323F);
			this.lleg1 = new ModelRenderer(this, 0, 0);
			this.lleg1.func_228300_a_(0.0F, 0.0F, -0.5F, 4.0F, 1.0F, 1.0F);
			this.lleg1.func_78793_a(4.0F, 22.0F, -2.0F);
			this.lleg1.func_78787_b(64, 32);
			this.lleg1.field_78809_i = true;
			setRotation(this.lleg1, 0.0F, 0.0F, 0.4363323F);
			this.lleg2 = new ModelRenderer(this, 0, 0);
			this.lleg2.func_228300_a_(0.0F, 0.0F, -0.5F, 4.0F, 1.0F, 1.0F);
			this.lleg2.func_78793_a(4.0F, 22.0F, 2.0F);
			this.lleg2.func_78787_b(64, 32);
			this.lleg2.field_78809_i = true;
			setRotation(this.lleg2, 0.0F, 0.0F, 0.4363323F);
			this.lleg3 = new ModelRenderer(this, 0, 0);
			this.lleg3.func_228300_a_(0.0F, 0.0F, -0.5F, 4.0F, 1.0F, 1.0F);
			this.lleg3.func_78793_a(4.0F, 22.0F, 0.0F);
			this.lleg3.func_78787_b(64, 32);
			this.lleg3.field_78809_i = true;
			setRotation(this.lleg3, 0.0F, 0.0F, 0.4363323F);
			// Shape5 and Shape6 turn by equal and opposite angles on the second rotation axis and
			// are placed at -2 and 2, mirroring each other.
			this.Shape5 = new ModelRenderer(this, 0, 0);
			this.Shape5.func_228300_a_(-0.5F, 0.0F, -3.0F, 1.0F, 1.0F, 4.0F);
			this.Shape5.func_78793_a(-2.0F, 22.0F, -4.0F);
			this.Shape5.func_78787_b(64, 32);
			this.Shape5.field_78809_i = true;
			setRotation(this.Shape5, 0.0F, 0.4363323F, 0.0F);
			this.Shape6 = new ModelRenderer(this, 0, 0);
			this.Shape6.func_228300_a_(-0.5F, 0.0F, -3.0F, 1.0F, 1.0F, 4.0F);
			this.Shape6.func_78793_a(2.0F, 22.0F, -4.0F);
			this.Shape6.func_78787_b(64, 32);
			this.Shape6.field_78809_i = true;
			setRotation(this.Shape6, 0.0F, -0.4363323F, 0.0F);
			this.Shape7 = new ModelRenderer(this, 0, 12);
			this.Shape7.func_228300_a_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F);
			this.Shape7.func_78793_a(-2.0F, 18.0F, -3.0F);
			this.Shape7.func_78787_b(64, 32);
			this.Shape7.field_78809_i = true;
			setRotation(this.Shape7, 0.0F, 0.0F, 0.0F);
			this.Shape8 = new ModelRenderer(this, 0, 12);
			this.Shape8.func_228300_a_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F);
			this.Shape8.func_78793_a(2.0F, 18.0F, -3.0F);
			this.Shape8.func_78787_b(64, 32);
			this.Shape8.field_78809_i = true;
			setRotation(this.Shape8, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Every part is drawn with the same matrix stack and colour arguments. A part added in
			// the constructor stays invisible until it is also listed here.
			this.Shape1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.Shape2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.Shape3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.Shape4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.rleg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.rleg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.rleg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.lleg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.lleg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.lleg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.Shape5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.Shape6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.Shape7.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.Shape8.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields in x, y, z order. The animation below rewrites only the
		 * first, so the leg tilts set in the constructor survive.
		 */
		private void setRotation(ModelRenderer model, float x, float y, float z) {
			model.field_78795_f = x;
			model.field_78796_g = y;
			model.field_78808_h = z;
		}

		// Swings the legs in alternating pairs as the crab walks.
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The legs move in two opposite groups: lleg1, rleg2 and lleg3 take the negated value,
			// while rleg1, rleg3 and lleg2 take the positive one. For example, if func_76134_b
			// returns 0.5 and limbSwingAmount is 0.8, the first group gets -0.4 and the second
			// 0.4. With limbSwingAmount at 0, every leg returns to 0, the value set in the
			// constructor.
			this.lleg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * -1 * limbSwingAmount;
			this.rleg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * 1 * limbSwingAmount;
			this.rleg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * 1 * limbSwingAmount;
			this.rleg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * -1 * limbSwingAmount;
			this.lleg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * 1 * limbSwingAmount;
			this.lleg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * -1 * limbSwingAmount;
		}
	}

}
