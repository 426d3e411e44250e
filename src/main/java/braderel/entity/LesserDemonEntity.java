/*
 * Defines a hostile mob type together with its spawn egg, attributes, AI goals, sounds, client
 * renderer and a box model. The static field entity carries the built type between stages:
 * initElements fills it, and init, the renderer registration and the packet constructor of
 * CustomEntity all read it later, so they rely on initElements having run first. initElements
 * hands suppliers for the type and the egg to the shared elements lists. init queues the attribute
 * setup and adds the type to the dungeon mob pool, and the model handler binds a renderer that
 * draws ModelLesserDemon with one texture. ModelLesserDemon builds its boxes once in its
 * constructor and re-sets the limb angles each time the animation method is called, before the
 * parts are drawn.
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
import net.minecraftforge.common.DungeonHooks;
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
public class LesserDemonEntity extends BraderelModElements.ModElement {
	/**
	 * Shared by every stage below and null until initElements runs; the raw type lets the same
	 * value go wherever a typed EntityType is expected.
	 */
	public static EntityType entity = null;

	/**
	 * Registers the model handler on the mod event bus when this element is constructed, so
	 * registerModels receives the model registry event whenever the bus posts it; 1314 is passed
	 * to the superclass unchanged.
	 */
	public LesserDemonEntity(BraderelModElements instance) {
		super(instance, 1314);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The type is built from the two-argument CustomEntity constructor, while
		// setCustomClientFactory routes client-side creation through the packet constructor.
		// Tracking range is 64 and the update interval is 3, with velocity updates sent. The same
		// name, lesserdemon, serves both as the build id and as the registry name.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("lesserdemon")
				.setRegistryName("lesserdemon");
		// The supplier reads the static field when it is called, not when it is created, so it
		// returns the type assigned just above.
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colours. entity is assigned before this
		// supplier exists, so whenever the supplier runs it passes the built type.
		elements.items.add(() -> new SpawnEggItem(entity, -6750208, -10066330, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("lesserdemon_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued on the deferred work queue instead of running directly
		// inside the common setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Adds the type to the dungeon spawner pool with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	/**
	 * Client-only subscriber, kept as its own object so that only this handler is placed on the
	 * mod bus by the constructor.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory receives the render manager and builds a MobRenderer with a fresh
			// ModelLesserDemon and a shadow size of 0.5. Every instance of the type uses the
			// single texture returned below.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelLesserDemon(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("braderel:textures/esseremon.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the shared mob defaults returned by MobEntity.func_233666_p_ and overrides four
	 * attributes with 0.3, 50, 0 and 3 in turn. Each call returns the builder, which is reassigned
	 * so the chain keeps working on the same map. The finished map is stored for entity in
	 * GlobalEntityTypeAttributes, where instances of the type take these values from.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 50);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * Instance class used on both sides; both constructors end in the two-argument form.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side factory for the spawn packet. The packet content is not read here, and the
		 * type comes from the static field, so initElements must already have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * Returns the Forge spawning packet instead of the vanilla one, which is what sends client
		 * creation through the packet constructor above.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Goals are added after the superclass's. Lower numbers take precedence, so the melee
		 * attack and random walking share the top slot, 1, and the leap at 4 comes last.
		 * HurtByTargetGoal is the only goal this method adds to the second selector,
		 * field_70715_bh.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1, false));
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.8f));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * Both sounds are looked up by name in the Forge sound registry on every call; the damage
		 * source does not change which sound is returned.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

	}

	/**
	 * Box model built once. Render draws all 29 parts in field order, and the animation method
	 * changes only the x angles of the limb parts.
	 */
	public static class ModelLesserDemon extends EntityModel<Entity> {
		/**
		 * Parts group by shared pivot: body pieces at (0, -8, 0), legs at (±3, 6, 0), arms at (±6,
		 * -12, 0), head and mouth at (0, -14, -1), tail at (0, 3, 3) and horns at (±3, -22, -6).
		 */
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
		ModelRenderer muth;
		ModelRenderer tail;
		ModelRenderer tail1;
		ModelRenderer tail2;
		ModelRenderer h1;
		ModelRenderer h2;
		ModelRenderer h3;
		ModelRenderer h4;

		public ModelLesserDemon() {
			// The texture sheet is 128 by 128. Each part below is also given 128, 128 to match,
			// and the two ints in each ModelRenderer constructor are that part's offset on the
			// sheet.
			field_78090_t = 128;
			field_78089_u = 128;

			// Every part follows the same steps: a box given as corner x, y, z then width, height,
			// depth; a pivot point; the texture size; field_78809_i set true; and a starting
			// rotation. For body, the box spans x -6 to 6, y -6 to 6 and z -4 to 4 around a pivot
			// at y -8.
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
			// Leg pieces stack by box offset rather than by pivot. rleg1 covers y 0 to 9, rleg2 9
			// to 16 and rfeet 16 to 18, all below the shared pivot at (-3, 6, 0), so the leg
			// swings as one piece only while all three get the same angle.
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
			// The upper arm hangs from the shoulder pivot at (-6, -12, 0) over y -1 to 12, ra1
			// covers 12 to 20 and the three rf boxes 20 to 23. The box's x range of -5 to 0 puts
			// the arm at -11 to -6, just outside the body's edge at -6.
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
			// Mirror of the right arm: the boxes run x 0 to 5 from the pivot at 6, so the arm
			// spans 6 to 11.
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
			// The head box runs z -6 to 2 from a pivot at z -1, so it sits forward of the body;
			// the mouth shares the pivot and lies at z -5.5 on the head's front face.
			head = new ModelRenderer(this, 56, 0);
			head.func_228300_a_(-4.0F, -8.0F, -6.0F, 8.0F, 8.0F, 8.0F);
			head.func_78793_a(0.0F, -14.0F, -1.0F);
			head.func_78787_b(128, 128);
			head.field_78809_i = true;
			setRotation(head, 0.0F, 0.0F, 0.0F);
			muth = new ModelRenderer(this, 0, 45);
			muth.func_228300_a_(-3.5F, 0.0F, -5.5F, 7.0F, 2.0F, 1.0F);
			muth.func_78793_a(0.0F, -14.0F, -1.0F);
			muth.func_78787_b(128, 128);
			muth.field_78809_i = true;
			setRotation(muth, 0.0F, 0.0F, 0.0F);
			// The three tail pieces share the pivot (0, 3, 3) but start at different angles:
			// -0.2617994 rad (-15 degrees) for tail and 0.5235988 rad (30 degrees) for tail1, so
			// the two bend away from each other. tail2's box starts at z 16, where tail1's box
			// ends before rotation, and keeps angle zero.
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
			// 0.6108652 rad is 35 degrees. h1 and h3 turn +35 degrees on y and h2 and h4 turn -35,
			// so the left and right horns splay symmetrically. The tips h3 and h4 span y -6 to -4,
			// just above the base boxes at -4 to 1 on the same pivots.
			h1 = new ModelRenderer(this, 0, 31);
			h1.func_228300_a_(-1.0F, -4.0F, -1.0F, 2.0F, 5.0F, 2.0F);
			h1.func_78793_a(-3.0F, -22.0F, -6.0F);
			h1.func_78787_b(128, 128);
			h1.field_78809_i = true;
			setRotation(h1, 0.6108652F, 0.6108652F, 0.0F);
			h2 = new ModelRenderer(this, 0, 31);
			h2.func_228300_a_(-1.0F, -4.0F, -1.0F, 2.0F, 5.0F, 2.0F);
			h2.func_78793_a(3.0F, -22.0F, -6.0F);
			h2.func_78787_b(128, 128);
			h2.field_78809_i = true;
			setRotation(h2, 0.6108652F, -0.6108652F, 0.0F);
			h3 = new ModelRenderer(this, 0, 31);
			h3.func_228300_a_(-0.5F, -6.0F, -0.5F, 1.0F, 2.0F, 1.0F);
			h3.func_78793_a(-3.0F, -22.0F, -6.0F);
			h3.func_78787_b(128, 128);
			h3.field_78809_i = true;
			setRotation(h3, 0.6108652F, 0.6108652F, 0.0F);
			h4 = new ModelRenderer(this, 0, 31);
			h4.func_228300_a_(-0.5F, -6.0F, -0.5F, 1.0F, 2.0F, 1.0F);
			h4.func_78793_a(3.0F, -22.0F, -6.0F);
			h4.func_78787_b(128, 128);
			h4.field_78809_i = true;
			setRotation(h4, 0.6108652F, -0.6108652F, 0.0F);
		}

		/**
		 * Draws every part directly with the same matrix, light, overlay and colour. No part is
		 * nested inside another's transform, so order only affects draw order.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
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
			muth.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			tail1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			tail2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			h1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			h2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			h3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			h4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three angles, in radians, together; the constructor uses it to give each part
		 * its starting pose.
		 */
		private void setRotation(ModelRenderer model, float x, float y, float z) {
			model.field_78795_f = x;
			model.field_78796_g = y;
			model.field_78808_h = z;
		}

		/**
		 * Each assignment overwrites an x angle, so values do not build up across frames. Parts
		 * not set here, such as head, tail and horns, keep their constructor angles. Example at
		 * limbSwing 0 and limbSwingAmount 1: rleg1 gets cos(0) = 1 rad, lleg1 -1 rad, leftarm 1
		 * rad and rightarm cos(pi) = -1 rad, so opposite limbs swing apart.
		 */
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// rfeet uses the same formula as rleg1 and rleg2. Because all three share a pivot, the
			// foot stays attached; giving any of them a different formula would split the leg.
			this.rfeet.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount);
			// The arm frequency of 0.6662 differs from the leg frequency of 1.0, so arms and legs
			// drift out of step. At limbSwing = pi, the legs read cos(pi) = -1, while the arms
			// read cos(2.093), about -0.50.
			this.la1.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount);
			this.ra1.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount);
			this.rightarm.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount);
			// The left leg pieces and lfeet negate the same cosine, so each left piece is always
			// the mirror angle of its right counterpart.
			this.lleg1.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount);
			this.rleg1.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount);
			this.rleg2.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount);
			this.lleg2.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount);
			// The left claws copy leftarm's formula, and la1 matches too, so the whole left arm
			// turns as one about its shared shoulder pivot.
			this.lf1.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount);
			this.lf3.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount);
			this.lf2.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount);
			this.lfeet.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount);
			this.leftarm.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount);
			// The right claws copy the pi-shifted formula of rightarm and ra1, keeping the right
			// arm rigid and opposite in phase to the left.
			this.rf1.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount);
			this.rf3.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount);
			this.rf2.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount);
		}
	}
}
