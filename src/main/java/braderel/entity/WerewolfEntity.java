/*
 * Defines a monster-class creature named werewolf, together with its spawn egg, base attributes,
 * AI goals and a client-side box model and renderer. The constructor attaches a model-registration
 * handler to the mod event bus. initElements builds the EntityType into the static entity field
 * and hands suppliers for it and its egg to the shared elements lists. init defers
 * setupAttributes, which stores an attribute map for that type. Rendering registration, attribute
 * setup and the spawn-packet constructor all read the static field, so initElements must have run
 * before any of them.
 */
package braderel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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

@BraderelModElements.ModElement.Tag
public class WerewolfEntity extends BraderelModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other use in this class dereferences it, so
	 * reading it earlier yields a null type.
	 */
	public static EntityType entity = null;
	/**
	 * Registering the handler here, at construction, puts it on the mod bus before the
	 * model-registry event fires; the handler itself only reads entity when that event arrives.
	 */
	public WerewolfEntity(BraderelModElements instance) {
		super(instance, 672);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Tracking range 64 and update interval 3 are passed as built; the custom client factory
		// lets the client build the entity through the packet constructor, matching the Forge
		// spawn packet returned by func_213297_N.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 2f))

						.func_206830_a("werewolf").setRegistryName("werewolf");
		// The lambda reads the static field when the supplier is called, not when it is added, so
		// it picks up the type built just above.
		elements.entities.add(() -> entity);
		// The egg is built lazily inside a supplier, so the egg's constructor receives the entity
		// type only once the supplier runs, after entity has been assigned.
		elements.items.add(() -> new SpawnEggItem(entity, -7375499, -179903, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("werewolf_spawn_egg"));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer made by this factory owns a fresh ModelWerewolf and uses a shadow size
			// of 0.5; the texture path is the same for every entity instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelWerewolf(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("braderel:textures/werewolf.png");
					}
				};
			});
		}
	}
	/**
	 * setupAttributes is queued rather than run directly inside the common setup event, so the
	 * attribute map is stored later, after entity has been set by initElements.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	/**
	 * Starts from the base mob attribute builder and overrides four attributes with 0.3, 10, 0 and
	 * 3; each call returns the builder, which is reassigned before the built map is stored for
	 * this entity type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double) 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Server and client instance of the werewolf; its type comes from the static entity field in
	 * both constructors.
	 */
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Used by the custom client factory: the packet contents are ignored and the static entity
		 * type is passed on, so this path requires initElements to have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * Forge's spawning packet is what lets the client side construct this modded entity
		 * through the custom client factory.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * The first argument of each add call is the priority; the super call runs first so these
		 * goals are added after any the parent class sets up.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee attack and random walking both sit at priority 1, leap and panic come later at
			// 4 and 5.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1, false));
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.8));
			this.field_70714_bg.func_75776_a(5, new PanicGoal(this, 1.2));
			// The retaliation goal goes on the second selector, separate from the movement and
			// attack goals above, and is given this entity's own class.
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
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
		 * The damage source is ignored; every hit plays the vanilla generic hurt sound looked up
		 * by name in the Forge sound registry.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		/**
		 * Death uses the vanilla generic death sound, fetched the same way as the hurt sound.
		 */
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	/**
	 * Box model of 22 independent parts with no parent-child links; parts that must move together
	 * share the same position arguments and receive identical angles in func_225597_a_.
	 */
	public static class ModelWerewolf extends EntityModel<Entity> {
		ModelRenderer head;
		ModelRenderer face;
		ModelRenderer ear1;
		ModelRenderer ear2;
		ModelRenderer body;
		ModelRenderer body2;
		ModelRenderer skirtstuff;
		ModelRenderer wrist;
		ModelRenderer rightarm;
		ModelRenderer shoulder1;
		ModelRenderer clawRight1;
		ModelRenderer clawRight2;
		ModelRenderer clawRight3;
		ModelRenderer leftarm;
		ModelRenderer shoulder2;
		ModelRenderer clawLeft1;
		ModelRenderer clawLeft2;
		ModelRenderer clawLeft3;
		ModelRenderer rightleg;
		ModelRenderer feet1right;
		ModelRenderer leftleg;
		ModelRenderer feet1left;
		public ModelWerewolf() {
			field_78090_t = 64;
			field_78089_u = 64;

			// Head, face and both ears all use position (0, -1, -2), so turning them by the same
			// angles keeps the face and ears fixed to the head.
			head = new ModelRenderer(this, 0, 0);
			head.func_228300_a_(-4.0F, -8.0F, -4.0F, 8, 8, 8);
			head.func_78793_a(0.0F, -1.0F, -2.0F);
			head.func_78787_b(64, 64);
			head.field_78809_i = true;
			setRotation(head, 0F, 0F, 0F);
			face = new ModelRenderer(this, 29, 51);
			face.func_228300_a_(-2.0F, -4.0F, -8.0F, 4, 4, 4);
			face.func_78793_a(0.0F, -1.0F, -2.0F);
			face.func_78787_b(64, 64);
			face.field_78809_i = true;
			setRotation(face, 0F, 0F, 0F);
			ear1 = new ModelRenderer(this, 32, 0);
			ear1.func_228300_a_(2.0F, -10.0F, 0.0F, 3, 4, 1);
			ear1.func_78793_a(0.0F, -1.0F, -2.0F);
			ear1.func_78787_b(64, 64);
			ear1.field_78809_i = true;
			setRotation(ear1, 0F, 0F, 0F);
			ear2 = new ModelRenderer(this, 32, 0);
			ear2.func_228300_a_(-5.0F, -10.0F, 0.0F, 3, 4, 1);
			ear2.func_78793_a(0.0F, -1.0F, -2.0F);
			ear2.func_78787_b(64, 64);
			ear2.field_78809_i = true;
			setRotation(ear2, 0F, 0F, 0F);
			// Body, body2, skirtstuff and wrist get no animation at all; they stay fixed while
			// limbs swing around them.
			body = new ModelRenderer(this, 16, 16);
			body.func_228300_a_(-4.0F, 0.0F, -3.0F, 8, 14, 6);
			body.func_78793_a(0.0F, -3.0F, 0.0F);
			body.func_78787_b(64, 64);
			body.field_78809_i = true;
			setRotation(body, 0F, 0F, 0F);
			body2 = new ModelRenderer(this, 22, 21);
			body2.func_228300_a_(-3.0F, -4.0F, 2.0F, 6, 13, 2);
			body2.func_78793_a(0.0F, 0.0F, 0.0F);
			body2.func_78787_b(64, 64);
			body2.field_78809_i = true;
			setRotation(body2, 0F, 0F, 0F);
			skirtstuff = new ModelRenderer(this, 0, 51);
			skirtstuff.func_228300_a_(-4.5F, 0.0F, -2.5F, 9, 8, 5);
			skirtstuff.func_78793_a(0.0F, 11.0F, 0.0F);
			skirtstuff.func_78787_b(64, 64);
			skirtstuff.field_78809_i = true;
			setRotation(skirtstuff, 0F, 0F, 0F);
			wrist = new ModelRenderer(this, 20, 41);
			wrist.func_228300_a_(-4.5F, 0.0F, -3.5F, 9, 2, 7);
			wrist.func_78793_a(0.0F, 10.0F, 0.0F);
			wrist.func_78787_b(64, 64);
			wrist.field_78809_i = true;
			setRotation(wrist, 0F, 0F, 0F);
			// The right arm, shoulder1 and the three right claws share position (-5, 0, 0), so the
			// claws follow the arm when given the same angle.
			rightarm = new ModelRenderer(this, 44, 16);
			rightarm.func_228300_a_(-3.0F, -2.0F, -2.5F, 4, 15, 5);
			rightarm.func_78793_a(-5.0F, 0.0F, 0.0F);
			rightarm.func_78787_b(64, 64);
			rightarm.field_78809_i = true;
			setRotation(rightarm, 0F, 0F, 0F);
			shoulder1 = new ModelRenderer(this, 0, 37);
			shoulder1.func_228300_a_(-1.0F, -3.5F, -3.5F, 2, 6, 7);
			shoulder1.func_78793_a(-5.0F, 0.0F, 0.0F);
			shoulder1.func_78787_b(64, 64);
			shoulder1.field_78809_i = true;
			setRotation(shoulder1, 0F, 0F, 0F);
			// The three claws share texture offset (42, 0) and differ only in box z, at -0.5, 1.0
			// and -2.0, placing them side by side under the arm.
			clawRight1 = new ModelRenderer(this, 42, 0);
			clawRight1.func_228300_a_(-3.5F, 12.0F, -0.5F, 1, 4, 1);
			clawRight1.func_78793_a(-5.0F, 0.0F, 0.0F);
			clawRight1.func_78787_b(64, 64);
			clawRight1.field_78809_i = true;
			setRotation(clawRight1, 0F, 0F, 0F);
			clawRight2 = new ModelRenderer(this, 42, 0);
			clawRight2.func_228300_a_(-3.5F, 12.0F, 1.0F, 1, 4, 1);
			clawRight2.func_78793_a(-5.0F, 0.0F, 0.0F);
			clawRight2.func_78787_b(64, 64);
			clawRight2.field_78809_i = true;
			setRotation(clawRight2, 0F, 0F, 0F);
			clawRight3 = new ModelRenderer(this, 42, 0);
			clawRight3.func_228300_a_(-3.5F, 12.0F, -2.0F, 1, 4, 1);
			clawRight3.func_78793_a(-5.0F, 0.0F, 0.0F);
			clawRight3.func_78787_b(64, 64);
			clawRight3.field_78809_i = true;
			setRotation(clawRight3, 0F, 0F, 0F);
			// The left arm group mirrors the right at position (5, 0, 0); its claw boxes sit at x
			// 2.5 instead of -3.5.
			leftarm = new ModelRenderer(this, 44, 16);
			leftarm.func_228300_a_(-1.0F, -2.0F, -2.5F, 4, 15, 5);
			leftarm.func_78793_a(5.0F, 0.0F, 0.0F);
			leftarm.func_78787_b(64, 64);
			leftarm.field_78809_i = true;
			setRotation(leftarm, 0F, 0F, 0F);
			shoulder2 = new ModelRenderer(this, 0, 37);
			shoulder2.func_228300_a_(-1.0F, -3.5F, -3.5F, 2, 6, 7);
			shoulder2.func_78793_a(5.0F, 0.0F, 0.0F);
			shoulder2.func_78787_b(64, 64);
			shoulder2.field_78809_i = true;
			setRotation(shoulder2, 0F, 0F, 0F);
			clawLeft1 = new ModelRenderer(this, 42, 0);
			clawLeft1.func_228300_a_(2.5F, 12.0F, -2.0F, 1, 4, 1);
			clawLeft1.func_78793_a(5.0F, 0.0F, 0.0F);
			clawLeft1.func_78787_b(64, 64);
			clawLeft1.field_78809_i = true;
			setRotation(clawLeft1, 0F, 0F, 0F);
			clawLeft2 = new ModelRenderer(this, 42, 0);
			clawLeft2.func_228300_a_(2.5F, 12.0F, -0.5F, 1, 4, 1);
			clawLeft2.func_78793_a(5.0F, 0.0F, 0.0F);
			clawLeft2.func_78787_b(64, 64);
			clawLeft2.field_78809_i = true;
			setRotation(clawLeft2, 0F, 0F, 0F);
			clawLeft3 = new ModelRenderer(this, 42, 0);
			clawLeft3.func_228300_a_(2.5F, 12.0F, 1.0F, 1, 4, 1);
			clawLeft3.func_78793_a(5.0F, 0.0F, 0.0F);
			clawLeft3.func_78787_b(64, 64);
			clawLeft3.field_78809_i = true;
			setRotation(clawLeft3, 0F, 0F, 0F);
			// Each foot shares its leg's position, (-2, 11, 0) on the right and (2, 11, 0) on the
			// left, and gets the leg's angle so it stays attached.
			rightleg = new ModelRenderer(this, 0, 16);
			rightleg.func_228300_a_(-2.0F, 0.0F, -2.0F, 4, 13, 4);
			rightleg.func_78793_a(-2.0F, 11.0F, 0.0F);
			rightleg.func_78787_b(64, 64);
			rightleg.field_78809_i = true;
			setRotation(rightleg, 0F, 0F, 0F);
			feet1right = new ModelRenderer(this, 34, 10);
			feet1right.func_228300_a_(-2.0F, 11.0F, -5.0F, 4, 2, 3);
			feet1right.func_78793_a(-2.0F, 11.0F, 0.0F);
			feet1right.func_78787_b(64, 64);
			feet1right.field_78809_i = true;
			setRotation(feet1right, 0F, 0F, 0F);
			leftleg = new ModelRenderer(this, 0, 16);
			leftleg.func_228300_a_(-2.0F, 0.0F, -2.0F, 4, 13, 4);
			leftleg.func_78793_a(2.0F, 11.0F, 0.0F);
			leftleg.func_78787_b(64, 64);
			leftleg.field_78809_i = true;
			setRotation(leftleg, 0F, 0F, 0F);
			feet1left = new ModelRenderer(this, 34, 10);
			feet1left.func_228300_a_(-2.0F, 11.0F, -5.0F, 4, 2, 3);
			feet1left.func_78793_a(2.0F, 11.0F, 0.0F);
			feet1left.func_78787_b(64, 64);
			feet1left.field_78809_i = true;
			setRotation(feet1left, 0F, 0F, 0F);
		}

		/**
		 * Draws all 22 parts one by one with the same light, overlay and colour; a new part must
		 * be added here as well as in the constructor or it is never drawn.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			face.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			ear1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			ear2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			skirtstuff.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			wrist.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			shoulder1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			clawRight1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			clawRight2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			clawRight3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			shoulder2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			clawLeft1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			clawLeft2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			clawLeft3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			feet1right.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			feet1left.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Every call in the constructor passes three zeros, so each part starts unrotated before
		 * func_225597_a_ poses it.
		 */
		private void setRotation(ModelRenderer model, float x, float y, float z) {
			model.field_78795_f = x;
			model.field_78796_g = y;
			model.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// swing arms, claws and legs with the walk cycle; turn head parts toward the look direction
			this.shoulder2.field_78795_f = (MathHelper.func_76134_b(f * 0.6662F) * f1);
			this.shoulder1.field_78795_f = (MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1);
			this.rightarm.field_78795_f = (MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1);
			// Legs and feet use f * 1.0, a different rate from the arms, with sign -1 on the left
			// and +1 on the right so the two legs move in opposite directions.
			this.leftleg.field_78795_f = (MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1);
			this.clawLeft1.field_78795_f = (MathHelper.func_76134_b(f * 0.6662F) * f1);
			this.clawLeft3.field_78795_f = (MathHelper.func_76134_b(f * 0.6662F) * f1);
			this.clawLeft2.field_78795_f = (MathHelper.func_76134_b(f * 0.6662F) * f1);
			this.feet1left.field_78795_f = (MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1);
			// Dividing by 180/π turns degrees into radians: f3 = 90 gives about 1.571; the same
			// yaw and pitch go to head, face and both ears so they turn as one.
			this.head.field_78796_g = (f3 / (180F / (float) Math.PI));
			this.head.field_78795_f = (f4 / (180F / (float) Math.PI));
			this.face.field_78796_g = (f3 / (180F / (float) Math.PI));
			this.face.field_78795_f = (f4 / (180F / (float) Math.PI));
			this.ear2.field_78796_g = (f3 / (180F / (float) Math.PI));
			this.ear2.field_78795_f = (f4 / (180F / (float) Math.PI));
			this.ear1.field_78796_g = (f3 / (180F / (float) Math.PI));
			this.ear1.field_78795_f = (f4 / (180F / (float) Math.PI));
			this.clawRight3.field_78795_f = (MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1);
			this.rightleg.field_78795_f = (MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1);
			this.clawRight1.field_78795_f = (MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1);
			this.clawRight2.field_78795_f = (MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1);
			this.feet1right.field_78795_f = (MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1);
			this.leftarm.field_78795_f = (MathHelper.func_76134_b(f * 0.6662F) * f1);
		}
	}

}
