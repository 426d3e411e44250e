/*
 * Registers a custom creature type with its spawn egg, base attribute values, AI goals and a
 * client-side renderer that draws an 18-part block model holding a halberd. initElements fills the
 * static entity field and queues suppliers for the type and the egg. init later queues
 * setupAttributes, which reads that same field, and the client model handler reads it when models
 * are registered, so initElements has to run before either of them. CustomEntity supplies the
 * behaviour on both sides, while ModelAlKharidGuard draws every part and sets head and limb angles
 * each frame from the movement values it is handed.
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
import net.minecraft.entity.ai.goal.OpenDoorGoal;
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
public class KharidianGuardEntity extends BraderelModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; the suppliers, the attribute setup, the renderer
	 * registration and the packet constructor all read this field when they run rather than
	 * capturing it, so each sees whatever it holds at that moment.
	 */
	public static EntityType entity = null;

	public KharidianGuardEntity(BraderelModElements instance) {
		super(instance, 1312);
		// The handler is registered on the mod event bus while this element is constructed, so it
		// is already listening when the model registry event fires; its only method is marked
		// client-only.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the normal factory and the custom client factory, and
		// the second resolves to the packet constructor. The "kharidianguard" string is passed to
		// func_206830_a and also used as the registry name.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("kharidianguard").setRegistryName("kharidianguard");
		// The supplier reads entity only when invoked, so registration gets the type assigned just
		// above instead of the initial null.
		elements.entities.add(() -> entity);
		// The egg is built only when this supplier is called, from the current entity value and
		// the two colour integers as given, and its registry name adds "_spawn_egg" to the type's
		// name.
		elements.items.add(() -> new SpawnEggItem(entity, -6724096, -16724788, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("kharidianguard_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued with DeferredWorkQueue instead of running directly in the
		// setup event; it depends on entity already being set by initElements.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Binds a renderer factory to this type; every call of the factory builds a fresh
			// MobRenderer around a new ModelAlKharidGuard, passing 0.5f through unchanged.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelAlKharidGuard(), 0.5f) {
					// Returns one fixed texture location and ignores the entity argument, so every
					// guard is drawn with the same image.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("braderel:textures/al-kharid_guard.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the builder returned by MobEntity.func_233666_p_ and overrides four
		// attributes; each call returns the builder, which is reassigned so the chain continues on
		// that result.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 30);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		// Stores the built map under this type; if initElements has not run yet the key is null.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * Client-side constructor reached through the custom client factory; the packet is never
		 * read and the type comes from the static entity field, so it only works once initElements
		 * has assigned that field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 7;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so the client builds the entity through the custom
			// client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Super runs first so any goals from the parent class stay registered before these are
			// added. Every goal except HurtByTargetGoal goes into field_70714_bg with the integers
			// 1 to 9 in order; HurtByTargetGoal alone goes into field_70715_bh, with 6.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.8));
			this.field_70714_bg.func_75776_a(5, new PanicGoal(this, 1.2));
			// HurtByTargetGoal is built with an empty class array, then func_220794_a receives an
			// array holding this object's runtime class, so a subclass would pass its own class
			// here.
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(7, new MeleeAttackGoal(this, 1.2, false));
			// The two OpenDoorGoal instances differ only in their boolean, false for the first and
			// true for the second.
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(9, new OpenDoorGoal(this, true));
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
			// The sound is looked up by name in the Forge registry on every call, and the damage
			// source has no effect on which sound comes back.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// Same per-call registry lookup as the hurt sound, under a different name.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	public static class ModelAlKharidGuard extends EntityModel<Entity> {
		ModelRenderer head;
		ModelRenderer body;
		ModelRenderer rightarm;
		ModelRenderer leftarm;
		ModelRenderer rightleg;
		ModelRenderer leftleg;
		ModelRenderer lowerarm;
		ModelRenderer halberd1;
		ModelRenderer halberdtop;
		ModelRenderer halberdtop1;
		ModelRenderer halberdtop2;
		ModelRenderer halberdtop3;
		ModelRenderer halberdtop4;
		ModelRenderer halberdtop5;
		ModelRenderer helmet;
		ModelRenderer beard;
		ModelRenderer beard1;
		ModelRenderer beard2;

		public ModelAlKharidGuard() {
			// Every part below passes this same 128 and 64 again to func_78787_b, so changing the
			// texture size means changing all of those calls along with these two fields.
			field_78090_t = 128;
			field_78089_u = 64;

			// Each part follows one pattern: a ModelRenderer with two integer texture offsets, a
			// box of six floats, three floats to func_78793_a, the texture size, field_78809_i set
			// true, and setRotation with all zeros.
			head = new ModelRenderer(this, 0, 0);
			head.func_228300_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78787_b(128, 64);
			head.field_78809_i = true;
			setRotation(head, 0.0F, 0.0F, 0.0F);

			body = new ModelRenderer(this, 16, 16);
			body.func_228300_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78787_b(128, 64);
			body.field_78809_i = true;
			setRotation(body, 0.0F, 0.0F, 0.0F);

			rightarm = new ModelRenderer(this, 40, 16);
			rightarm.func_228300_a_(-3.0F, -2.0F, -2.0F, 4.0F, 8.0F, 4.0F);
			rightarm.func_78793_a(-5.0F, 2.0F, 0.0F);
			rightarm.func_78787_b(128, 64);
			rightarm.field_78809_i = true;
			setRotation(rightarm, 0.0F, 0.0F, 0.0F);

			leftarm = new ModelRenderer(this, 40, 16);
			leftarm.func_228300_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F);
			leftarm.func_78793_a(5.0F, 2.0F, 0.0F);
			leftarm.func_78787_b(128, 64);
			leftarm.field_78809_i = true;
			setRotation(leftarm, 0.0F, 0.0F, 0.0F);

			rightleg = new ModelRenderer(this, 0, 16);
			rightleg.func_228300_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F);
			rightleg.func_78793_a(-2.0F, 12.0F, 0.0F);
			rightleg.func_78787_b(128, 64);
			rightleg.field_78809_i = true;
			setRotation(rightleg, 0.0F, 0.0F, 0.0F);

			leftleg = new ModelRenderer(this, 0, 16);
			leftleg.func_228300_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F);
			leftleg.func_78793_a(2.0F, 12.0F, 0.0F);
			leftleg.func_78787_b(128, 64);
			leftleg.field_78809_i = true;
			setRotation(leftleg, 0.0F, 0.0F, 0.0F);

			// lowerarm passes the same three values (-5, 2, 0) to func_78793_a as rightarm, and
			// the animation gives both the same x angle, so they move together.
			lowerarm = new ModelRenderer(this, 33, 0);
			lowerarm.func_228300_a_(-3.0F, 3.0F, -7.0F, 4.0F, 4.0F, 8.0F);
			lowerarm.func_78793_a(-5.0F, 2.0F, 0.0F);
			lowerarm.func_78787_b(128, 64);
			lowerarm.field_78809_i = true;
			setRotation(lowerarm, 0.0F, 0.0F, 0.0F);

			// All six halberd parts share the (-5, 2, 0) values of rightarm and lowerarm, and each
			// gets the right-arm angle in the animation, so the weapon swings with that arm.
			halberd1 = new ModelRenderer(this, 59, 0);
			halberd1.func_228300_a_(-1.0F, -17.0F, -6.0F, 1.0F, 39.0F, 1.0F);
			halberd1.func_78793_a(-5.0F, 2.0F, 0.0F);
			halberd1.func_78787_b(128, 64);
			halberd1.field_78809_i = true;
			setRotation(halberd1, 0.0F, 0.0F, 0.0F);

			halberdtop = new ModelRenderer(this, 80, 10);
			halberdtop.func_228300_a_(-1.0F, -16.0F, -7.0F, 1.0F, 3.0F, 1.0F);
			halberdtop.func_78793_a(-5.0F, 2.0F, 0.0F);
			halberdtop.func_78787_b(128, 64);
			halberdtop.field_78809_i = true;
			setRotation(halberdtop, 0.0F, 0.0F, 0.0F);

			halberdtop1 = new ModelRenderer(this, 80, 10);
			halberdtop1.func_228300_a_(-1.0F, -17.0F, -8.0F, 1.0F, 5.0F, 1.0F);
			halberdtop1.func_78793_a(-5.0F, 2.0F, 0.0F);
			halberdtop1.func_78787_b(128, 64);
			halberdtop1.field_78809_i = true;
			setRotation(halberdtop1, 0.0F, 0.0F, 0.0F);

			halberdtop2 = new ModelRenderer(this, 80, 10);
			halberdtop2.func_228300_a_(-1.0F, -18.5F, -10.0F, 1.0F, 9.0F, 2.0F);
			halberdtop2.func_78793_a(-5.0F, 2.0F, 0.0F);
			halberdtop2.func_78787_b(128, 64);
			halberdtop2.field_78809_i = true;
			setRotation(halberdtop2, 0.0F, 0.0F, 0.0F);

			// halberdtop3 takes its texture from offsets 0, 36, while the other halberd heads use
			// 80, 10.
			halberdtop3 = new ModelRenderer(this, 0, 36);
			halberdtop3.func_228300_a_(-1.5F, -19.0F, -6.5F, 2.0F, 2.0F, 2.0F);
			halberdtop3.func_78793_a(-5.0F, 2.0F, 0.0F);
			halberdtop3.func_78787_b(128, 64);
			halberdtop3.field_78809_i = true;
			setRotation(halberdtop3, 0.0F, 0.0F, 0.0F);

			halberdtop4 = new ModelRenderer(this, 80, 10);
			halberdtop4.func_228300_a_(-1.0F, -12.0F, -9.5F, 1.0F, 3.0F, 2.0F);
			halberdtop4.func_78793_a(-5.0F, 2.0F, 0.0F);
			halberdtop4.func_78787_b(128, 64);
			halberdtop4.field_78809_i = true;
			setRotation(halberdtop4, 0.0F, 0.0F, 0.0F);

			halberdtop5 = new ModelRenderer(this, 80, 10);
			halberdtop5.func_228300_a_(-1.0F, -10.0F, -8.0F, 1.0F, 2.0F, 1.0F);
			halberdtop5.func_78793_a(-5.0F, 2.0F, 0.0F);
			halberdtop5.func_78787_b(128, 64);
			halberdtop5.field_78809_i = true;
			setRotation(halberdtop5, 0.0F, 0.0F, 0.0F);

			// The helmet's first three box values sit 0.5 further out than head's on the first and
			// third axes, and its sizes are 9 instead of 8, giving a box one unit wider than the
			// head in each size.
			helmet = new ModelRenderer(this, 0, 44);
			helmet.func_228300_a_(-4.5F, -9.5F, -4.5F, 9.0F, 9.0F, 9.0F);
			helmet.func_78793_a(0.0F, 0.0F, 0.0F);
			helmet.func_78787_b(128, 64);
			helmet.field_78809_i = true;
			setRotation(helmet, 0.0F, 0.0F, 0.0F);

			// The three beard parts are only reshaped by their box values; all use zeros for
			// func_78793_a like head and receive head's yaw and pitch in the animation.
			beard = new ModelRenderer(this, 72, 0);
			beard.func_228300_a_(-2.5F, 0.0F, -4.0F, 5.0F, 2.0F, 1.0F);
			beard.func_78793_a(0.0F, 0.0F, 0.0F);
			beard.func_78787_b(128, 64);
			beard.field_78809_i = true;
			setRotation(beard, 0.0F, 0.0F, 0.0F);

			beard1 = new ModelRenderer(this, 71, 0);
			beard1.func_228300_a_(-2.0F, 2.0F, -4.0F, 4.0F, 1.0F, 1.0F);
			beard1.func_78793_a(0.0F, 0.0F, 0.0F);
			beard1.func_78787_b(128, 64);
			beard1.field_78809_i = true;
			setRotation(beard1, 0.0F, 0.0F, 0.0F);

			beard2 = new ModelRenderer(this, 74, 0);
			beard2.func_228300_a_(-1.0F, 3.0F, -4.0F, 2.0F, 1.0F, 1.0F);
			beard2.func_78793_a(0.0F, 0.0F, 0.0F);
			beard2.func_78787_b(128, 64);
			beard2.field_78809_i = true;
			setRotation(beard2, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lowerarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			halberd1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			halberdtop.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			halberdtop1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			halberdtop2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			halberdtop3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			halberdtop4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			halberdtop5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			helmet.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			beard.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			beard1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			beard2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h; the constructor
		 * only ever passes zeros, so it leaves every part unrotated.
		 */
		private void setRotation(ModelRenderer model, float x, float y, float z) {
			model.field_78795_f = x;
			model.field_78796_g = y;
			model.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// rightarm, lowerarm and all six halberd parts get this exact expression, with
			// limbSwing scaled by 0.6662 plus π and the result multiplied by limbSwingAmount, so a
			// limbSwingAmount of 0 leaves every one of these angles at 0.
			this.halberdtop4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.beard.field_78796_g = (float) (netHeadYaw / (180F / (float) Math.PI));
			this.beard.field_78795_f = (float) (headPitch / (180F / (float) Math.PI));
			this.halberdtop3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.halberdtop2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.halberdtop1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs use limbSwing unscaled, with leftleg multiplied by -1 and rightleg by 1, so
			// the two leg angles are always equal in size and opposite in sign.
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.halberdtop5.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.head.field_78796_g = (float) (netHeadYaw / (180F / (float) Math.PI));
			this.head.field_78795_f = (float) (headPitch / (180F / (float) Math.PI));
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.helmet.field_78796_g = (float) (netHeadYaw / (180F / (float) Math.PI));
			this.helmet.field_78795_f = (float) (headPitch / (180F / (float) Math.PI));
			this.halberdtop.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.beard1.field_78796_g = (float) (netHeadYaw / (180F / (float) Math.PI));
			this.beard1.field_78795_f = (float) (headPitch / (180F / (float) Math.PI));
			this.beard2.field_78796_g = (float) (netHeadYaw / (180F / (float) Math.PI));
			this.beard2.field_78795_f = (float) (headPitch / (180F / (float) Math.PI));
			// leftarm keeps the 0.6662 scale but adds no π, so its argument differs from the
			// right-arm group only by that π offset.
			this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.lowerarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.halberd1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
