/*
 * Defines a mob and everything that makes it appear in the game: its entity type, a spawn egg,
 * natural spawns in four biomes, attribute values, spawn placement rules, a client renderer and a
 * box model whose legs swing with movement. The constructor hooks the element onto both event
 * buses. initElements then fills the static entity field, which every later step reads: the biome
 * listener, init during common setup, and the client renderer registration. Each of those steps
 * therefore needs initElements to have run first.
 */
package braderel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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

/**
 * Tagged element with a fixed number passed to the superclass; everything the mob needs is wired
 * from here.
 */
@BraderelModElements.ModElement.Tag
public class ScorpionEntity extends BraderelModElements.ModElement {
	/**
	 * Shared type handle. It is null until initElements assigns it, and all registration, spawn,
	 * renderer and packet-constructor code reads it afterwards.
	 */
	public static EntityType entity = null;
	/**
	 * The number 1317 is passed through to BraderelModElements.ModElement unchanged.
	 */
	public ScorpionEntity(BraderelModElements instance) {
		super(instance, 1317);
		// ModelRegistryEvent is fired on the mod bus, so the client handler is registered there
		// rather than on the Forge bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		// BiomeLoadingEvent arrives on the Forge bus, so this instance must be registered there
		// for addFeatureToBiomes to be called.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The same CustomEntity::new reference serves both as the server factory and the client
		// factory. The client factory resolves to the constructor that takes a spawn packet. The
		// AMBIENT classification chosen here is also the spawner list that addFeatureToBiomes
		// appends to.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1.4f, 1f).func_206830_a("scorpion")
				.setRegistryName("scorpion"));
		// The supplier reads the field when it is called, not now, so it yields the type assigned
		// on the line above.
		elements.entities.add(() -> entity);
		// The egg is created only when the supplier runs, and by then entity is set. The two
		// negative ints are passed straight through as the egg's two colours.
		elements.items.add(() -> new SpawnEggItem(entity, -10079488, -13408768,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("scorpion_spawn_egg"));
	}

	/**
	 * Runs once per biome as the biome loads. For a biome that matches, it adds one spawn entry;
	 * any other biome is left untouched.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// A ResourceLocation built without a namespace defaults to "minecraft", so the three later
		// checks match vanilla biomes. This first check names the mod's own biome explicitly.
		if (new ResourceLocation("braderel:kharidian_desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands").equals(event.getName()))
			biomeCriteria = true;
		// The flag can be set by more than one check without effect, because only one spawn entry
		// is ever added per biome.
		if (!biomeCriteria)
			return;
		// Weight 10, group size 1 to 3. For example, in a vanilla desert one spawn attempt that
		// picks this entry places between one and three of these mobs.
		event.getSpawns().getSpawner(EntityClassification.AMBIENT)
				.add(new MobSpawnInfo.Spawners(entity, 10, 1, 3));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued instead of called directly. It then runs when the deferred
		// work queue is drained after parallel setup, not on the setup event's own thread.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawn placement uses no placement restriction and the motion-blocking-no-leaves
		// heightmap, with the per-spot check taken from MobEntity.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
	/**
	 * Client-only handler. registerModels is marked for the client dist, so the server never loads
	 * the renderer or model classes.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs once the render manager exists and builds a fresh ModelScorpion.
			// The 0.5f is passed to MobRenderer as its shadow size.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> {
						return new MobRenderer(renderManager, new ModelScorpion(), 0.5f) {
							// Returns the same texture for every instance; the entity argument is
							// ignored.
							@Override
							public ResourceLocation func_110775_a(Entity entity) {
								return new ResourceLocation("braderel:textures/scorpion.png");
							}
						};
					});
		}
	}

	// Speed, health, armor and attack damage
	private void setupAttributes() {
		// Each call returns the builder, and the result is reassigned so the chain stays correct.
		// The four values go to four attributes in the order listed: 0.3, 16.0, 0 and 3.0.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 16.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3.0);
		// This registration is what lets instances of the type be created with these attribute
		// values. It happens in the deferred work queued by init.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * The live mob: a MonsterEntity with its own goal set, fixed hurt and death sounds, and
	 * immunity to one damage source.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor. The packet is not read; the type always comes from the static
		 * field, so this constructor depends on initElements having run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Sets a superclass field to 4 and passes false to func_94061_f on every new instance, on
		 * both sides.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
		}

		/**
		 * Forge's spawning packet is returned, which is what makes the client build the entity
		 * through the custom client factory. A vanilla packet would skip that path.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Calls super first so any inherited goals stay in place, then adds its own. A lower
		 * number means higher priority; melee attack and random walking share priority 1.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0, false));
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// The 0.8 cast to float is passed to LeapAtTargetGoal as its only tuning value.
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.8));
			// This is the only goal placed on the second selector. It gives the mob a target once
			// it is hurt, which is what the melee and leap goals act on.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by name in the Forge sound registry on every call. A name
			// without a namespace resolves in "minecraft".
			return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * Damage from the one DamageSource constant compared by identity is refused with false and
		 * never reaches the superclass. Every other source is handled normally.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	/**
	 * Thirty box parts, none of them parented to another. Each part is positioned on its own and
	 * drawn one by one in the render method.
	 */
	public static class ModelScorpion extends EntityModel<Entity> {
		/**
		 * Parts with one name prefix share roles. leg, leg1 and leg2 sit at x −3 and z 0, 3 and
		 * −3; leg3 to leg5 repeat those three spots. The s parts mirror them at x 3.
		 */
		ModelRenderer Body;
		ModelRenderer Head;
		ModelRenderer b0;
		ModelRenderer b1;
		ModelRenderer b2;
		ModelRenderer b4;
		ModelRenderer b5;
		ModelRenderer b6;
		ModelRenderer leg;
		ModelRenderer leg1;
		ModelRenderer leg2;
		ModelRenderer leg3;
		ModelRenderer leg4;
		ModelRenderer leg5;
		ModelRenderer s;
		ModelRenderer s1;
		ModelRenderer s2;
		ModelRenderer s3;
		ModelRenderer s4;
		ModelRenderer s5;
		ModelRenderer Shape1;
		ModelRenderer Shape2;
		ModelRenderer Shape3;
		ModelRenderer Shape4;
		ModelRenderer Shape5;
		ModelRenderer Shape6;
		ModelRenderer Shape7;
		ModelRenderer Shape8;
		ModelRenderer Shape9;
		ModelRenderer Shape10;

		/**
		 * Every part is built with the same sequence of calls. Parts differ only in texture
		 * offset, the six box floats, the three position floats and the rotation passed to
		 * setRotation.
		 */
		public ModelScorpion() {
			// Both fields are set to 128, the same size passed to each part's func_78787_b call.
			field_78090_t = 128;
			field_78089_u = 128;

			Body = new ModelRenderer(this, 23, 0);
			Body.func_228300_a_(-3.0F, -1.5F, -8.0F, 6.0F, 3.0F, 14.0F);
			Body.func_78793_a(0.0F, 21.0F, 0.0F);
			Body.func_78787_b(128, 128);
			Body.field_78809_i = true;
			setRotation(Body, 0.0F, 0.0F, 0.0F);
			Head = new ModelRenderer(this, 65, 0);
			Head.func_228300_a_(-2.5F, -1.8F, -0.5F, 5.0F, 3.0F, 5.0F);
			Head.func_78793_a(0.0F, 21.0F, -8.0F);
			Head.func_78787_b(128, 128);
			Head.field_78809_i = true;
			setRotation(Head, 0.0F, 0.0F, 0.0F);
			b0 = new ModelRenderer(this, 0, 0);
			b0.func_228300_a_(-1.5F, -6.0F, 3.0F, 3.0F, 4.0F, 2.0F);
			b0.func_78793_a(0.0F, 21.0F, 0.0F);
			b0.func_78787_b(128, 128);
			b0.field_78809_i = true;
			// The only nonzero rotation value in the model is ±0.5235988 (π/6). It is applied to
			// b0, b2, b5, Shape1 and Shape2.
			setRotation(b0, -0.5235988F, 0.0F, 0.0F);
			b1 = new ModelRenderer(this, 0, 0);
			b1.func_228300_a_(-1.0F, -5.7F, 5.2F, 2.0F, 3.0F, 2.0F);
			b1.func_78793_a(0.0F, 21.0F, 0.0F);
			b1.func_78787_b(128, 128);
			b1.field_78809_i = true;
			setRotation(b1, 0.0F, 0.0F, 0.0F);
			b2 = new ModelRenderer(this, 0, 0);
			b2.func_228300_a_(-1.0F, -5.0F, 7.0F, 2.0F, 4.0F, 2.0F);
			b2.func_78793_a(0.0F, 21.0F, 0.0F);
			b2.func_78787_b(128, 128);
			b2.field_78809_i = true;
			setRotation(b2, 0.5235988F, 0.0F, 0.0F);
			b4 = new ModelRenderer(this, 0, 0);
			b4.func_228300_a_(-1.0F, -8.8F, 1.2F, 2.0F, 2.0F, 4.0F);
			b4.func_78793_a(0.0F, 21.0F, 0.0F);
			b4.func_78787_b(128, 128);
			b4.field_78809_i = true;
			setRotation(b4, 0.0F, 0.0F, 0.0F);
			b5 = new ModelRenderer(this, 14, 0);
			b5.func_228300_a_(-0.5F, -7.5F, -5.0F, 1.0F, 3.0F, 1.0F);
			b5.func_78793_a(0.0F, 21.0F, 0.0F);
			b5.func_78787_b(128, 128);
			b5.field_78809_i = true;
			setRotation(b5, -0.5235988F, 0.0F, 0.0F);
			b6 = new ModelRenderer(this, 0, 0);
			b6.func_228300_a_(-1.5F, -9.5F, -1.0F, 3.0F, 3.0F, 3.0F);
			b6.func_78793_a(0.0F, 21.0F, 0.0F);
			b6.func_78787_b(128, 128);
			b6.field_78809_i = true;
			setRotation(b6, 0.0F, 0.0F, 0.0F);
			leg = new ModelRenderer(this, 0, 0);
			leg.func_228300_a_(-2.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F);
			leg.func_78793_a(-3.0F, 21.0F, 0.0F);
			leg.func_78787_b(128, 128);
			leg.field_78809_i = true;
			setRotation(leg, 0.0F, 0.0F, 0.0F);
			leg1 = new ModelRenderer(this, 0, 0);
			leg1.func_228300_a_(-2.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F);
			leg1.func_78793_a(-3.0F, 21.0F, 3.0F);
			leg1.func_78787_b(128, 128);
			leg1.field_78809_i = true;
			setRotation(leg1, 0.0F, 0.0F, 0.0F);
			leg2 = new ModelRenderer(this, 0, 0);
			leg2.func_228300_a_(-2.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F);
			leg2.func_78793_a(-3.0F, 21.0F, -3.0F);
			leg2.func_78787_b(128, 128);
			leg2.field_78809_i = true;
			setRotation(leg2, 0.0F, 0.0F, 0.0F);
			// leg3, leg4 and leg5 use texture offset 21,21 with a 1×3×1 box below the leg row.
			// These are three of the six parts that setRotationAngles animates.
			leg3 = new ModelRenderer(this, 21, 21);
			leg3.func_228300_a_(-2.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F);
			leg3.func_78793_a(-3.0F, 21.0F, 0.0F);
			leg3.func_78787_b(128, 128);
			leg3.field_78809_i = true;
			setRotation(leg3, 0.0F, 0.0F, 0.0F);
			leg4 = new ModelRenderer(this, 21, 21);
			leg4.func_228300_a_(-2.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F);
			leg4.func_78793_a(-3.0F, 21.0F, 3.0F);
			leg4.func_78787_b(128, 128);
			leg4.field_78809_i = true;
			setRotation(leg4, 0.0F, 0.0F, 0.0F);
			leg5 = new ModelRenderer(this, 21, 21);
			leg5.func_228300_a_(-2.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F);
			leg5.func_78793_a(-3.0F, 21.0F, -3.0F);
			leg5.func_78787_b(128, 128);
			leg5.field_78809_i = true;
			setRotation(leg5, 0.0F, 0.0F, 0.0F);
			s = new ModelRenderer(this, 0, 0);
			s.func_228300_a_(0.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F);
			s.func_78793_a(3.0F, 21.0F, -3.0F);
			s.func_78787_b(128, 128);
			s.field_78809_i = true;
			setRotation(s, 0.0F, 0.0F, 0.0F);
			s1 = new ModelRenderer(this, 21, 21);
			s1.func_228300_a_(1.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F);
			s1.func_78793_a(3.0F, 21.0F, 3.0F);
			s1.func_78787_b(128, 128);
			s1.field_78809_i = true;
			setRotation(s1, 0.0F, 0.0F, 0.0F);
			s2 = new ModelRenderer(this, 0, 0);
			s2.func_228300_a_(0.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F);
			s2.func_78793_a(3.0F, 21.0F, 3.0F);
			s2.func_78787_b(128, 128);
			s2.field_78809_i = true;
			setRotation(s2, 0.0F, 0.0F, 0.0F);
			s3 = new ModelRenderer(this, 0, 0);
			s3.func_228300_a_(0.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F);
			s3.func_78793_a(3.0F, 21.0F, 0.0F);
			s3.func_78787_b(128, 128);
			s3.field_78809_i = true;
			setRotation(s3, 0.0F, 0.0F, 0.0F);
			s4 = new ModelRenderer(this, 21, 21);
			s4.func_228300_a_(1.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F);
			s4.func_78793_a(3.0F, 21.0F, 0.0F);
			s4.func_78787_b(128, 128);
			s4.field_78809_i = true;
			setRotation(s4, 0.0F, 0.0F, 0.0F);
			s5 = new ModelRenderer(this, 21, 21);
			s5.func_228300_a_(1.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F);
			s5.func_78793_a(3.0F, 21.0F, -3.0F);
			s5.func_78787_b(128, 128);
			s5.field_78809_i = true;
			setRotation(s5, 0.0F, 0.0F, 0.0F);
			// Shape1 and Shape2 mirror each other across x: positions −3 and 3, rotations of
			// opposite sign.
			Shape1 = new ModelRenderer(this, 0, 0);
			Shape1.func_228300_a_(-3.0F, -0.5F, -1.5F, 3.0F, 1.0F, 1.0F);
			Shape1.func_78793_a(-3.0F, 21.0F, -6.0F);
			Shape1.func_78787_b(128, 128);
			Shape1.field_78809_i = true;
			setRotation(Shape1, 0.0F, -0.5235988F, 0.0F);
			Shape2 = new ModelRenderer(this, 0, 0);
			Shape2.func_228300_a_(0.0F, -0.5F, -1.5F, 3.0F, 1.0F, 1.0F);
			Shape2.func_78793_a(3.0F, 21.0F, -6.0F);
			Shape2.func_78787_b(128, 128);
			Shape2.field_78809_i = true;
			setRotation(Shape2, 0.0F, 0.5235988F, 0.0F);
			Shape3 = new ModelRenderer(this, 0, 0);
			Shape3.func_228300_a_(1.5F, -0.5F, -6.0F, 1.0F, 1.0F, 4.0F);
			Shape3.func_78793_a(3.0F, 21.0F, -6.0F);
			Shape3.func_78787_b(128, 128);
			Shape3.field_78809_i = true;
			setRotation(Shape3, 0.0F, 0.0F, 0.0F);
			Shape4 = new ModelRenderer(this, 0, 0);
			Shape4.func_228300_a_(-2.5F, -0.5F, -6.0F, 1.0F, 1.0F, 4.0F);
			Shape4.func_78793_a(-3.0F, 21.0F, -6.0F);
			Shape4.func_78787_b(128, 128);
			Shape4.field_78809_i = true;
			setRotation(Shape4, 0.0F, 0.0F, 0.0F);
			// Shape5 to Shape10 share position 0,21,0. Their boxes are placed by the first three
			// box floats, between z −13 and −14.5.
			Shape5 = new ModelRenderer(this, 0, 40);
			Shape5.func_228300_a_(-6.0F, -1.0F, -13.0F, 2.0F, 2.0F, 2.0F);
			Shape5.func_78793_a(0.0F, 21.0F, 0.0F);
			Shape5.func_78787_b(128, 128);
			Shape5.field_78809_i = true;
			setRotation(Shape5, 0.0F, 0.0F, 0.0F);
			Shape6 = new ModelRenderer(this, 0, 40);
			Shape6.func_228300_a_(4.0F, -1.0F, -13.0F, 2.0F, 2.0F, 2.0F);
			Shape6.func_78793_a(0.0F, 21.0F, 0.0F);
			Shape6.func_78787_b(128, 128);
			Shape6.field_78809_i = true;
			setRotation(Shape6, 0.0F, 0.0F, 0.0F);
			Shape7 = new ModelRenderer(this, 0, 0);
			Shape7.func_228300_a_(-5.5F, -1.5F, -14.5F, 1.0F, 1.0F, 2.0F);
			Shape7.func_78793_a(0.0F, 21.0F, 0.0F);
			Shape7.func_78787_b(128, 128);
			Shape7.field_78809_i = true;
			setRotation(Shape7, 0.0F, 0.0F, 0.0F);
			Shape8 = new ModelRenderer(this, 0, 31);
			Shape8.func_228300_a_(-5.5F, 0.5F, -14.5F, 1.0F, 1.0F, 2.0F);
			Shape8.func_78793_a(0.0F, 21.0F, 0.0F);
			Shape8.func_78787_b(128, 128);
			Shape8.field_78809_i = true;
			setRotation(Shape8, 0.0F, 0.0F, 0.0F);
			Shape9 = new ModelRenderer(this, 0, 31);
			Shape9.func_228300_a_(4.5F, 0.5F, -14.5F, 1.0F, 1.0F, 2.0F);
			Shape9.func_78793_a(0.0F, 21.0F, 0.0F);
			Shape9.func_78787_b(128, 128);
			Shape9.field_78809_i = true;
			setRotation(Shape9, 0.0F, 0.0F, 0.0F);
			Shape10 = new ModelRenderer(this, 0, 0);
			Shape10.func_228300_a_(4.5F, -1.5F, -14.5F, 1.0F, 1.0F, 2.0F);
			Shape10.func_78793_a(0.0F, 21.0F, 0.0F);
			Shape10.func_78787_b(128, 128);
			Shape10.field_78809_i = true;
			setRotation(Shape10, 0.0F, 0.0F, 0.0F);
		}

		/**
		 * Every part is drawn with identical light, overlay and colour arguments. A new part must
		 * be added here as well as to the fields and the constructor, or it is never drawn.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			b0.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			b1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			b2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			b4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			b5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			b6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			s.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			s1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			s2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			s3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			s4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			s5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Shape1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Shape2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Shape3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Shape4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Shape5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Shape6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Shape7.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Shape8.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Shape9.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Shape10.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three given values straight into the part's three rotation fields,
		 * overwriting whatever was there.
		 */
		private void setRotation(ModelRenderer model, float x, float y, float z) {
			model.field_78795_f = x;
			model.field_78796_g = y;
			model.field_78808_h = z;
		}

		/**
		 * Only the six lower parts move; every other part keeps its constructor values. The six
		 * are set from the same product and differ only in sign.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Each value is MathHelper.func_76134_b(f) times f1, so f1 = 0 gives 0 for all six
			// parts. leg4, leg5 and s4 take the positive sign, and leg3, s1 and s5 the negative
			// one. The 1.0f factors leave the product unchanged.
			leg4.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			leg5.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			s1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			s4.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			s5.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
		}
	}
}
