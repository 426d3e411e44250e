/*
 * Defines a hostile mob for the mod's element system and connects it to Forge's setup steps.
 * initElements builds the EntityType, stores it in the static field entity, and queues suppliers
 * for the type and its spawn egg. The renderer registration, setupAttributes and the packet
 * constructor of CustomEntity all read that same field, so initElements has to run before any of
 * them. Common setup defers the attribute map, while a handler on the mod event bus registers a
 * MobRenderer on the client. CustomEntity carries the goals, sounds and spawn packet, and
 * ModelGreaterDemonBase builds forty boxes and swings its arm and leg parts each frame.
 */
package braderel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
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

/**
 * Mod element that owns the demon's registrations; its two overridden hooks, initElements and
 * init, are where it adds the type, the egg and the attributes.
 */
@BraderelModElements.ModElement.Tag
public class GreaterDemonEntity extends BraderelModElements.ModElement {
	/**
	 * Raw EntityType shared by every user in this file; it stays null until initElements assigns
	 * it, and every reader uses it directly instead of a copy taken at construction.
	 */
	public static EntityType entity = null;
	public GreaterDemonEntity(BraderelModElements instance) {
		super(instance, 1316);
		// Registering a handler instance on the mod event bus is what lets registerModels receive
		// ModelRegistryEvent; each construction of this element registers one more handler.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	/**
	 * Uses CustomEntity::new both as the main factory and as the custom client factory, then
	 * queues suppliers. The suppliers read entity when invoked, not when created, so the spawn egg
	 * is built only when the items list calls its supplier, after this method has set the field.
	 */
	@Override
	public void initElements() {
		// Velocity updates, tracking range 64 and update interval 3 are Forge builder settings;
		// 0.6f and 3f go to func_220321_a unchanged. func_206830_a and setRegistryName both get
		// greaterdemon, so the type's identifier and its registry key are the same string.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 3f)).func_206830_a("greaterdemon")
						.setRegistryName("greaterdemon");
		elements.entities.add(() -> entity);
		// The egg takes whatever entity holds when the supplier runs, plus two int colour
		// constants as written, and is registered under its own name greaterdemon_spawn_egg.
		elements.items.add(() -> new SpawnEggItem(entity, -6750208, -52429, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("greaterdemon_spawn_egg"));
	}

	/**
	 * Does no work itself during common setup; it hands setupAttributes to
	 * DeferredWorkQueue.runLater, so the write into GlobalEntityTypeAttributes happens from
	 * Forge's deferred queue rather than inside the event handler.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	@SuppressWarnings("Convert2Lambda")
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
		
			// Registers a factory rather than a renderer: the lambda is given the render manager
			// and builds a MobRenderer around a fresh ModelGreaterDemonBase, with 0.5f as the
			// third argument.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelGreaterDemonBase(), 0.5f) {
						// Every entity of this type maps to the one texture path in the braderel
						// namespace; the entity argument is not consulted, and a new
						// ResourceLocation is created on each call.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("braderel:textures/reateremon.png");
						}
					});
		}
	}

	/**
	 * Starts from MobEntity's base attribute builder, overrides four attributes and stores the
	 * built map under entity, so it only has a valid key after initElements.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammap = MobEntity.func_233666_p_();
		// Reassigning ammap with each result follows the chained-builder style and works whether
		// or not the call hands back the same builder; 0.3, 80, 0 and 3 go to the four Attributes
		// constants in the order written.
		ammap = ammap.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammap = ammap.func_233815_a_(Attributes.field_233818_a_, 80);
		ammap = ammap.func_233815_a_(Attributes.field_233826_i_, 0);
		ammap = ammap.func_233815_a_(Attributes.field_233823_f_, 3);
		// func_233813_a_ turns the builder into the finished map, which
		// GlobalEntityTypeAttributes.put files under entity.
		GlobalEntityTypeAttributes.put(entity, ammap.func_233813_a_());
	}
	/**
	 * The live mob: it adds its goals on top of MonsterEntity's, reports a fixed creature
	 * attribute, answers false to the distance check, and plays the generic hurt and death sounds
	 * for every damage source.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Entry point for the custom client factory; it ignores the packet's contents and
		 * delegates with the static entity, so the client side also needs initElements to have
		 * run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Both constructors end here, so setting field_70728_aV to 14 and calling
		 * func_94061_f(false) and func_110163_bv() after super applies to every instance, whether
		 * created directly or from a spawn packet.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 14;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * Returns Forge's spawning packet instead of the vanilla one; on the client it arrives as
		 * FMLPlayMessages.SpawnEntity and goes to the custom client factory, which calls the
		 * packet constructor above.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Calls super first so any goals MonsterEntity registers are kept. Lower numbers win in a
		 * goal selector, so MeleeAttackGoal and RandomWalkingGoal at 1 outrank LookRandomlyGoal at
		 * 2, SwimGoal at 3 and LeapAtTargetGoal at 4; the two at 1 share a rank, so neither can
		 * interrupt the other once running.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1, false));
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.8f));
			// HurtByTargetGoal is the only goal this method puts in field_70715_bh, so its
			// priority 5 is compared with nothing else added here.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
		}

		/**
		 * Returns the same field_223222_a_ constant for every instance and state.
		 */
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Ignores the distance it is given and returns false for every value, zero and very large
		 * distances included.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * Looks up entity.generic.hurt in Forge's sound registry on every call; the DamageSource
		 * is unused, so every kind of damage plays the same sound.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		/**
		 * Same lookup as the hurt sound, keyed by entity.generic.death.
		 */
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	/**
	 * Model made of forty independent boxes: none is added as a child of another, so parts that
	 * must move together share the same func_78793_a values and receive the same rotation in
	 * func_225597_a_.
	 */
	public static class ModelGreaterDemonBase extends EntityModel<Entity> {
		// fields
		ModelRenderer body;
		ModelRenderer lowerbody;
		ModelRenderer chestdesign;
		ModelRenderer wre;
		ModelRenderer rleg1;
		ModelRenderer rleg2;
		ModelRenderer rfeet;
		ModelRenderer lleg1;
		ModelRenderer lleg2;
		ModelRenderer lfeet;
		ModelRenderer rightarm;
		ModelRenderer ra1;
		ModelRenderer leftarm;
		ModelRenderer la1;
		ModelRenderer rf1;
		ModelRenderer rf2;
		ModelRenderer rf3;
		ModelRenderer lf1;
		ModelRenderer lf2;
		ModelRenderer lf3;
		ModelRenderer head;
		ModelRenderer horn1;
		ModelRenderer horn2;
		ModelRenderer horn3;
		ModelRenderer horn4;
		ModelRenderer horn5;
		ModelRenderer horn6;
		ModelRenderer ho1;
		ModelRenderer ho2;
		ModelRenderer w1;
		ModelRenderer w2;
		ModelRenderer w3;
		ModelRenderer w4;
		ModelRenderer w5;
		ModelRenderer w6;
		ModelRenderer w7;
		ModelRenderer w8;
		ModelRenderer tail;
		ModelRenderer tail1;
		ModelRenderer tail2;

		/**
		 * Each part is built the same way: a ModelRenderer with two numbers, one func_228300_a_
		 * call with six floats, one func_78793_a call, func_78787_b(128, 128), field_78809_i set
		 * true, then a starting rotation. A new part needs these steps and its own line in
		 * func_225598_a_, or it is built but never drawn.
		 */
		public ModelGreaterDemonBase() {
			// Both fields are 128, the same pair repeated in each of the forty func_78787_b calls
			// below.
			field_78090_t = 128;
			field_78089_u = 128;
			// Torso parts body, lowerbody, chestdesign and wre all use 0, -8, 0, and the second
			// floats stack: body starts at -6 and adds 12 to reach 6, where lowerbody starts; 6
			// plus 5 gives 11, where wre starts.
			body = new ModelRenderer(this, 0, 0);
			body.func_228300_a_(-6.0F, -6.0F, -4.0F, 12.0F, 12.0F, 8.0F);
			body.func_78793_a(0.0F, -8.0F, 0.0F);
			body.func_78787_b(128, 128);
			body.field_78809_i = true;
			setRotation(body, 0.0F, 0.0F, 0.0F);
			lowerbody = new ModelRenderer(this, 26, 33);
			lowerbody.func_228300_a_(-5.0F, 6.0F, -3.0F, 10.0F, 5.0F, 6.0F);
			lowerbody.func_78793_a(0.0F, -8.0F, 0.0F);
			lowerbody.func_78787_b(128, 128);
			lowerbody.field_78809_i = true;
			setRotation(lowerbody, 0.0F, 0.0F, 0.0F);
			chestdesign = new ModelRenderer(this, 31, 22);
			chestdesign.func_228300_a_(-5.0F, -5.0F, -5.0F, 10.0F, 7.0F, 1.0F);
			chestdesign.func_78793_a(0.0F, -8.0F, 0.0F);
			chestdesign.func_78787_b(128, 128);
			chestdesign.field_78809_i = true;
			setRotation(chestdesign, 0.0F, 0.0F, 0.0F);
			wre = new ModelRenderer(this, 0, 0);
			wre.func_228300_a_(-5.5F, 11.0F, -4.0F, 11.0F, 3.0F, 8.0F);
			wre.func_78793_a(0.0F, -8.0F, 0.0F);
			wre.func_78787_b(128, 128);
			wre.field_78809_i = true;
			setRotation(wre, 0.0F, 0.0F, 0.0F);
			// Right leg chain: rleg1, rleg2 and rfeet share -3, 6, 0, and the second floats stack,
			// 0 plus 9 gives rleg2's 9 and 9 plus 7 gives rfeet's 16, so the pieces stay flush
			// while func_225597_a_ gives all three the same rotation.
			rleg1 = new ModelRenderer(this, 0, 0);
			rleg1.func_228300_a_(-2.2F, 0.0F, -2.0F, 5.0F, 9.0F, 5.0F);
			rleg1.func_78793_a(-3.0F, 6.0F, 0.0F);
			rleg1.func_78787_b(128, 128);
			rleg1.field_78809_i = true;
			setRotation(rleg1, 0.0F, 0.0F, 0.0F);
			rleg2 = new ModelRenderer(this, 0, 0);
			rleg2.func_228300_a_(-1.5F, 9.0F, 0.1F, 4.0F, 7.0F, 4.0F);
			rleg2.func_78793_a(-3.0F, 6.0F, 0.0F);
			rleg2.func_78787_b(128, 128);
			rleg2.field_78809_i = true;
			setRotation(rleg2, 0.0F, 0.0F, 0.0F);
			rfeet = new ModelRenderer(this, 0, 21);
			rfeet.func_228300_a_(-2.2F, 16.0F, -1.7F, 5.0F, 2.0F, 6.0F);
			rfeet.func_78793_a(-3.0F, 6.0F, 0.0F);
			rfeet.func_78787_b(128, 128);
			rfeet.field_78809_i = true;
			setRotation(rfeet, 0.0F, 0.0F, 0.0F);
			// Left leg chain at 3, 6, 0; an offset of -2.8 and width 5 span -2.8 to 2.2 around x
			// 3, that is 0.2 to 5.2, the reflection of the right leg's -5.2 to -0.2.
			lleg1 = new ModelRenderer(this, 0, 0);
			lleg1.func_228300_a_(-2.8F, 0.0F, -2.0F, 5.0F, 9.0F, 5.0F);
			lleg1.func_78793_a(3.0F, 6.0F, 0.0F);
			lleg1.func_78787_b(128, 128);
			lleg1.field_78809_i = true;
			setRotation(lleg1, 0.0F, 0.0F, 0.0F);
			lleg2 = new ModelRenderer(this, 0, 0);
			lleg2.func_228300_a_(-2.5F, 9.0F, 0.1F, 4.0F, 7.0F, 4.0F);
			lleg2.func_78793_a(3.0F, 6.0F, 0.0F);
			lleg2.func_78787_b(128, 128);
			lleg2.field_78809_i = true;
			setRotation(lleg2, 0.0F, 0.0F, 0.0F);
			lfeet = new ModelRenderer(this, 0, 21);
			lfeet.func_228300_a_(-2.8F, 16.0F, -1.7F, 5.0F, 2.0F, 6.0F);
			lfeet.func_78793_a(3.0F, 6.0F, 0.0F);
			lfeet.func_78787_b(128, 128);
			lfeet.field_78809_i = true;
			setRotation(lfeet, 0.0F, 0.0F, 0.0F);
			// Right arm chain: rightarm, ra1 and rf1 to rf3 all use -6, -12, 0; -1 plus 13 gives
			// ra1's start of 12, and 12 plus 8 gives 20, where the three rf boxes begin. The left
			// chain repeats this at 6, -12, 0.
			rightarm = new ModelRenderer(this, 95, 0);
			rightarm.func_228300_a_(-5.0F, -1.0F, -3.0F, 5.0F, 13.0F, 5.0F);
			rightarm.func_78793_a(-6.0F, -12.0F, 0.0F);
			rightarm.func_78787_b(128, 128);
			rightarm.field_78809_i = true;
			setRotation(rightarm, 0.0F, 0.0F, 0.0F);
			ra1 = new ModelRenderer(this, 90, 25);
			ra1.func_228300_a_(-4.5F, 12.0F, -2.5F, 4.0F, 8.0F, 4.0F);
			ra1.func_78793_a(-6.0F, -12.0F, 0.0F);
			ra1.func_78787_b(128, 128);
			ra1.field_78809_i = true;
			setRotation(ra1, 0.0F, 0.0F, 0.0F);
			leftarm = new ModelRenderer(this, 95, 0);
			leftarm.func_228300_a_(0.0F, -1.0F, -3.0F, 5.0F, 13.0F, 5.0F);
			leftarm.func_78793_a(6.0F, -12.0F, 0.0F);
			leftarm.func_78787_b(128, 128);
			leftarm.field_78809_i = true;
			setRotation(leftarm, 0.0F, 0.0F, 0.0F);
			la1 = new ModelRenderer(this, 90, 25);
			la1.func_228300_a_(0.5F, 12.0F, -2.5F, 4.0F, 8.0F, 4.0F);
			la1.func_78793_a(6.0F, -12.0F, 0.0F);
			la1.func_78787_b(128, 128);
			la1.field_78809_i = true;
			setRotation(la1, 0.0F, 0.0F, 0.0F);
			rf1 = new ModelRenderer(this, 25, 25);
			rf1.func_228300_a_(-4.0F, 20.0F, -2.0F, 1.0F, 3.0F, 1.0F);
			rf1.func_78793_a(-6.0F, -12.0F, 0.0F);
			rf1.func_78787_b(128, 128);
			rf1.field_78809_i = true;
			setRotation(rf1, 0.0F, 0.0F, 0.0F);
			rf2 = new ModelRenderer(this, 25, 25);
			rf2.func_228300_a_(-2.0F, 20.0F, -2.0F, 1.0F, 3.0F, 1.0F);
			rf2.func_78793_a(-6.0F, -12.0F, 0.0F);
			rf2.func_78787_b(128, 128);
			rf2.field_78809_i = true;
			setRotation(rf2, 0.0F, 0.0F, 0.0F);
			rf3 = new ModelRenderer(this, 25, 21);
			rf3.func_228300_a_(-2.5F, 20.0F, 0.0F, 1.0F, 2.0F, 1.0F);
			rf3.func_78793_a(-6.0F, -12.0F, 0.0F);
			rf3.func_78787_b(128, 128);
			rf3.field_78809_i = true;
			setRotation(rf3, 0.0F, 0.0F, 0.0F);
			lf1 = new ModelRenderer(this, 25, 25);
			lf1.func_228300_a_(1.0F, 20.0F, -2.0F, 1.0F, 3.0F, 1.0F);
			lf1.func_78793_a(6.0F, -12.0F, 0.0F);
			lf1.func_78787_b(128, 128);
			lf1.field_78809_i = true;
			setRotation(lf1, 0.0F, 0.0F, 0.0F);
			lf2 = new ModelRenderer(this, 25, 25);
			lf2.func_228300_a_(3.0F, 20.0F, -2.0F, 1.0F, 3.0F, 1.0F);
			lf2.func_78793_a(6.0F, -12.0F, 0.0F);
			lf2.func_78787_b(128, 128);
			lf2.field_78809_i = true;
			setRotation(lf2, 0.0F, 0.0F, 0.0F);
			lf3 = new ModelRenderer(this, 25, 21);
			lf3.func_228300_a_(1.5F, 20.0F, 0.0F, 1.0F, 2.0F, 1.0F);
			lf3.func_78793_a(6.0F, -12.0F, 0.0F);
			lf3.func_78787_b(128, 128);
			lf3.field_78809_i = true;
			setRotation(lf3, 0.0F, 0.0F, 0.0F);
			// Head, the six horn parts, ho1 and ho2 share 0, -14, -1; only horn5, horn6, ho1 and
			// ho2 start rotated, and each pair uses opposite signs for the second and third
			// values.
			head = new ModelRenderer(this, 56, 0);
			head.func_228300_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F);
			head.func_78793_a(0.0F, -14.0F, -1.0F);
			head.func_78787_b(128, 128);
			head.field_78809_i = true;
			setRotation(head, 0.0F, 0.0F, 0.0F);
			horn1 = new ModelRenderer(this, 0, 50);
			horn1.func_228300_a_(-7.0F, -7.0F, -1.0F, 14.0F, 2.0F, 2.0F);
			horn1.func_78793_a(0.0F, -14.0F, -1.0F);
			horn1.func_78787_b(128, 128);
			horn1.field_78809_i = true;
			setRotation(horn1, 0.0F, 0.0F, 0.0F);
			horn2 = new ModelRenderer(this, 0, 50);
			horn2.func_228300_a_(-5.0F, -7.5F, -1.5F, 10.0F, 3.0F, 3.0F);
			horn2.func_78793_a(0.0F, -14.0F, -1.0F);
			horn2.func_78787_b(128, 128);
			horn2.field_78809_i = true;
			setRotation(horn2, 0.0F, 0.0F, 0.0F);
			horn3 = new ModelRenderer(this, 0, 50);
			horn3.func_228300_a_(-8.8F, -7.3F, -2.0F, 3.0F, 2.0F, 2.0F);
			horn3.func_78793_a(0.0F, -14.0F, -1.0F);
			horn3.func_78787_b(128, 128);
			horn3.field_78809_i = true;
			setRotation(horn3, 0.0F, 0.0F, 0.0F);
			horn4 = new ModelRenderer(this, 0, 50);
			horn4.func_228300_a_(5.8F, -7.3F, -2.0F, 3.0F, 2.0F, 2.0F);
			horn4.func_78793_a(0.0F, -14.0F, -1.0F);
			horn4.func_78787_b(128, 128);
			horn4.field_78809_i = true;
			setRotation(horn4, 0.0F, 0.0F, 0.0F);
			horn5 = new ModelRenderer(this, 0, 50);
			horn5.func_228300_a_(9.0F, -5.6F, -0.9F, 4.0F, 2.0F, 2.0F);
			horn5.func_78793_a(0.0F, -14.0F, -1.0F);
			horn5.func_78787_b(128, 128);
			horn5.field_78809_i = true;
			// 0.1396263 and 0.1745329 equal 8 and 10 degrees in radians; func_225597_a_ never
			// touches the head parts, so these angles stay as set.
			setRotation(horn5, 0.0F, 0.1396263F, -0.1745329F);
			horn6 = new ModelRenderer(this, 0, 50);
			horn6.func_228300_a_(-13.0F, -5.6F, -0.9F, 4.0F, 2.0F, 2.0F);
			horn6.func_78793_a(0.0F, -14.0F, -1.0F);
			horn6.func_78787_b(128, 128);
			horn6.field_78809_i = true;
			setRotation(horn6, 0.0F, -0.1396263F, 0.1745329F);
			ho1 = new ModelRenderer(this, 2, 51);
			ho1.func_228300_a_(-15.0F, -5.0F, -0.5F, 3.0F, 1.0F, 1.0F);
			ho1.func_78793_a(0.0F, -14.0F, -1.0F);
			ho1.func_78787_b(128, 128);
			ho1.field_78809_i = true;
			setRotation(ho1, 0.0F, -0.1396263F, 0.1745329F);
			ho2 = new ModelRenderer(this, 0, 50);
			ho2.func_228300_a_(12.0F, -5.0F, -0.5F, 3.0F, 1.0F, 1.0F);
			ho2.func_78793_a(0.0F, -14.0F, -1.0F);
			ho2.func_78787_b(128, 128);
			ho2.field_78809_i = true;
			setRotation(ho2, 0.0F, 0.1396263F, -0.1745329F);
			// w1 to w8 use x of -4 or 4 at -14, 3, and the sign of each second rotation value
			// follows that x: -0.3490659 at -4, 0.3490659 at 4, 20 degrees either way. The first
			// value is 0.5235988 (30 degrees) for w1 and w2 and -1.047198 (60 degrees) for the
			// other six.
			w1 = new ModelRenderer(this, 0, 57);
			w1.func_228300_a_(-1.0F, 0.0F, 0.0F, 2.0F, 2.0F, 24.0F);
			w1.func_78793_a(-4.0F, -14.0F, 3.0F);
			w1.func_78787_b(128, 128);
			w1.field_78809_i = true;
			setRotation(w1, 0.5235988F, -0.3490659F, 0.0F);
			w2 = new ModelRenderer(this, 0, 57);
			w2.func_228300_a_(-1.0F, 0.0F, 0.0F, 2.0F, 2.0F, 24.0F);
			w2.func_78793_a(4.0F, -14.0F, 3.0F);
			w2.func_78787_b(128, 128);
			w2.field_78809_i = true;
			setRotation(w2, 0.5235988F, 0.3490659F, 0.0F);
			w3 = new ModelRenderer(this, 0, 84);
			w3.func_228300_a_(-0.5F, -23.0F, -2.0F, 1.0F, 1.0F, 27.0F);
			w3.func_78793_a(4.0F, -14.0F, 3.0F);
			w3.func_78787_b(128, 128);
			w3.field_78809_i = true;
			setRotation(w3, -1.047198F, 0.3490659F, 0.0F);
			w4 = new ModelRenderer(this, 0, 84);
			w4.func_228300_a_(-0.5F, -23.0F, -2.0F, 1.0F, 1.0F, 27.0F);
			w4.func_78793_a(-4.0F, -14.0F, 3.0F);
			w4.func_78787_b(128, 128);
			w4.field_78809_i = true;
			setRotation(w4, -1.047198F, -0.3490659F, 0.0F);
			w5 = new ModelRenderer(this, 60, 60);
			w5.func_228300_a_(0.0F, -22.0F, 1.0F, 0.0F, 12.0F, 23.0F);
			w5.func_78793_a(4.0F, -14.0F, 3.0F);
			w5.func_78787_b(128, 128);
			w5.field_78809_i = true;
			setRotation(w5, -1.047198F, 0.3490659F, 0.0F);
			w6 = new ModelRenderer(this, 60, 60);
			w6.func_228300_a_(0.0F, -22.0F, 1.0F, 0.0F, 12.0F, 23.0F);
			w6.func_78793_a(-4.0F, -14.0F, 3.0F);
			w6.func_78787_b(128, 128);
			w6.field_78809_i = true;
			setRotation(w6, -1.047198F, -0.3490659F, 0.0F);
			w7 = new ModelRenderer(this, 60, 60);
			w7.func_228300_a_(0.0F, -11.0F, 2.0F, 0.0F, 9.0F, 15.0F);
			w7.func_78793_a(-4.0F, -14.0F, 3.0F);
			w7.func_78787_b(128, 128);
			w7.field_78809_i = true;
			setRotation(w7, -1.047198F, -0.3490659F, 0.0F);
			w8 = new ModelRenderer(this, 60, 60);
			w8.func_228300_a_(0.0F, -11.0F, 2.0F, 0.0F, 9.0F, 15.0F);
			w8.func_78793_a(4.0F, -14.0F, 3.0F);
			w8.func_78787_b(128, 128);
			w8.field_78809_i = true;
			setRotation(w8, -1.047198F, 0.3490659F, 0.0F);
			// Tail parts share 0, 3, 3; tail starts at -0.2617994 (15 degrees), tail1 at 0.5235988
			// (30 degrees) and tail2 unrotated, and func_225597_a_ leaves all three as set here.
			tail = new ModelRenderer(this, 0, 0);
			tail.func_228300_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 10.0F);
			tail.func_78793_a(0.0F, 3.0F, 3.0F);
			tail.func_78787_b(128, 128);
			tail.field_78809_i = true;
			setRotation(tail, -0.2617994F, 0.0F, 0.0F);
			tail1 = new ModelRenderer(this, 0, 0);
			tail1.func_228300_a_(-1.0F, 5.0F, 6.0F, 2.0F, 2.0F, 10.0F);
			tail1.func_78793_a(0.0F, 3.0F, 3.0F);
			tail1.func_78787_b(128, 128);
			tail1.field_78809_i = true;
			setRotation(tail1, 0.5235988F, 0.0F, 0.0F);
			tail2 = new ModelRenderer(this, 0, 42);
			tail2.func_228300_a_(-1.5F, -5.0F, 16.0F, 3.0F, 3.0F, 3.0F);
			tail2.func_78793_a(0.0F, 3.0F, 3.0F);
			tail2.func_78787_b(128, 128);
			tail2.field_78809_i = true;
			setRotation(tail2, 0.0F, 0.0F, 0.0F);
		}

		/**
		 * Draws each of the forty parts exactly once with the same matrix stack, buffer, light,
		 * overlay and colour values, so whatever colour or alpha the caller passes applies evenly
		 * to the whole model.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lowerbody.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			chestdesign.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			wre.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rfeet.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lfeet.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			ra1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			la1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rf1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rf2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rf3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lf1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lf2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lf3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			horn1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			horn2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			horn3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			horn4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			horn5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			horn6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			ho1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			ho2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			w1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			w2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			w3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			w4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			w5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			w6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			w7.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			w8.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			tail1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			tail2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields in x, y, z parameter order; it is called only from the
		 * constructor, so its values are starting poses, and func_225597_a_ later overwrites
		 * field_78795_f for sixteen limb parts.
		 */
		private void setRotation(ModelRenderer model, float x, float y, float z) {
			model.field_78795_f = x;
			model.field_78796_g = y;
			model.field_78808_h = z;
		}

		/**
		 * Sets field_78795_f on sixteen arm and leg parts from MathHelper.func_76134_b of the
		 * first float times a rate, scaled by the second float; the other four arguments are
		 * unused. Whatever the helper returns, a second float of 0 gives 0 for every part, the
		 * same first rotation the constructor set.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Legs use rate 1.0 and arms 0.6662. The right leg chain (rleg1, rleg2, rfeet)
			// multiplies by 1 and the left chain by -1, so for helper value h and second float s
			// the legs get h*s and -h*s. Statements are not grouped by side, so a change must
			// reach every member of a chain to keep it moving as one piece.
			this.rfeet.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.la1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// The right arm chain (rightarm, ra1, rf1 to rf3) adds Math.PI inside the helper's
			// argument and the left chain (leftarm, la1, lf1 to lf3) does not, so the two arms get
			// different inputs at every step.
			this.ra1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.rightarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.lleg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.rleg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.rleg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.lleg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.lf1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.lf3.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.lf2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.lfeet.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rf1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.rf3.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.rf2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}

	}
}
