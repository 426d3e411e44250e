/*
 * Registers a creature mob with its spawn egg, attribute defaults, client renderer and box model.
 * initElements builds the EntityType into the static entity field, and every later step reads that
 * field: the entity and egg suppliers, the attribute setup that init queues, the renderer that
 * ModelRegisterHandler registers on the mod event bus, and the packet constructor of CustomEntity.
 * So initElements must run before any of those, or they see null. CustomEntity supplies the goals,
 * sounds and damage filtering. ModelMasterGardener builds 22 parts once, then poses the head, hat,
 * arm, spade and leg parts each frame from walk and look inputs.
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
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.projectile.PotionEntity;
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
public class MasterGardenerEntity extends BraderelModElements.ModElement {
	/**
	 * Shared type handle that stays null until initElements assigns it; the suppliers, renderer
	 * registration, attribute setup and CustomEntity's packet constructor all read it at their own
	 * call time, not at class load.
	 */
	public static EntityType entity = null;
	public MasterGardenerEntity(BraderelModElements instance) {
		super(instance, 1254);
		// The handler goes on the mod event bus here, in the constructor, so it is subscribed
		// before the model registry event can fire; its body still depends on entity being set by
		// then.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The builder chain turns on velocity updates, sets a tracking range of 64 and an update
		// interval of 3, and makes the packet constructor the client factory, so client-side
		// instances come through CustomEntity(SpawnEntity, World). The same name is used for the
		// builder id and the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("mastergardener")
						.setRegistryName("mastergardener");
		// Both registrations are suppliers, so entity is read when the registry invokes them
		// rather than now; the egg is also built lazily and takes whatever entity holds at that
		// moment.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10053376, -3355648, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("mastergardener_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// DeferredWorkQueue.runLater postpones setupAttributes until after the parallel setup
		// phase, so the write into GlobalEntityTypeAttributes happens on the main thread instead
		// of a worker thread.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	/**
	 * Client-only registration of the renderer; the anonymous MobRenderer pairs a fresh
	 * ModelMasterGardener with a texture method that returns the same
	 * braderel:textures/mastergardener.png path for every entity.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelMasterGardener(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("braderel:textures/mastergardener.png");
						}
					});
		}
	}

	/**
	 * Starts from the MobEntity defaults and overrides four attributes with 0.3, 50.0, 0.0 and
	 * 3.0; each call returns the builder, hence the reassignment, and the built map is stored
	 * under entity, which must already be non-null.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 50.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3.0);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet is ignored; the instance is built from the static entity type, which matches
		 * the client factory set in initElements.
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

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new WaterAvoidingRandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.8f));
			this.field_70714_bg.func_75776_a(5, new PanicGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(6, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

	}
	/**
	 * Every part is an independent ModelRenderer with no child links, so each must be both built
	 * in the constructor and rendered in func_225598_a_; a part added to only one of the two is
	 * either never drawn or never initialised.
	 */
	public static class ModelMasterGardener extends EntityModel<Entity> {
		ModelRenderer head;
		ModelRenderer body;
		ModelRenderer rightarm;
		ModelRenderer leftarm;
		ModelRenderer rightleg;
		ModelRenderer leftleg;
		ModelRenderer leftl;
		ModelRenderer rightl;
		ModelRenderer t1;
		ModelRenderer t2;
		ModelRenderer Shape1;
		ModelRenderer Shape2;
		ModelRenderer Shape3;
		ModelRenderer cape;
		ModelRenderer shoulderleft;
		ModelRenderer shoulderright;
		ModelRenderer hat;
		ModelRenderer hat1;
		ModelRenderer spade;
		ModelRenderer spade1;
		ModelRenderer spade2;
		ModelRenderer spade3;

		public ModelMasterGardener() {
			// These 64 by 128 values match the func_78787_b arguments each part receives below;
			// changing one without the other would make them disagree.
			field_78090_t = 64;
			field_78089_u = 128;
			// Every part follows the same pattern: texture offset in the constructor, then
			// func_228300_a_, func_78793_a, func_78787_b, field_78809_i, and a zero rotation.
			// Paired parts reuse offsets, for example both arms at (40, 16) and both legs at (0,
			// 16), so each pair samples the same texture region.
			head = new ModelRenderer(this, 0, 0);
			head.func_228300_a_(-4F, -8F, -4F, 8, 8, 8);
			head.func_78793_a(0F, 0F, 0F);
			head.func_78787_b(64, 128);
			head.field_78809_i = true;
			setRotation(head, 0F, 0F, 0F);
			body = new ModelRenderer(this, 16, 16);
			body.func_228300_a_(-4F, 0F, -2F, 8, 12, 4);
			body.func_78793_a(0F, 0F, 0F);
			body.func_78787_b(64, 128);
			body.field_78809_i = true;
			setRotation(body, 0F, 0F, 0F);
			rightarm = new ModelRenderer(this, 40, 16);
			rightarm.func_228300_a_(-3F, -2F, -2F, 4, 12, 4);
			rightarm.func_78793_a(-5F, 2F, 0F);
			rightarm.func_78787_b(64, 128);
			rightarm.field_78809_i = true;
			setRotation(rightarm, 0F, 0F, 0F);
			leftarm = new ModelRenderer(this, 40, 16);
			leftarm.func_228300_a_(-1F, -2F, -2F, 4, 12, 4);
			leftarm.func_78793_a(5F, 2F, 0F);
			leftarm.func_78787_b(64, 128);
			leftarm.field_78809_i = true;
			setRotation(leftarm, 0F, 0F, 0F);
			rightleg = new ModelRenderer(this, 0, 16);
			rightleg.func_228300_a_(-2F, 0F, -2F, 4, 12, 4);
			rightleg.func_78793_a(-2F, 12F, 0F);
			rightleg.func_78787_b(64, 128);
			rightleg.field_78809_i = true;
			setRotation(rightleg, 0F, 0F, 0F);
			leftleg = new ModelRenderer(this, 0, 16);
			leftleg.func_228300_a_(-2F, 0F, -2F, 4, 12, 4);
			leftleg.func_78793_a(2F, 12F, 0F);
			leftleg.func_78787_b(64, 128);
			leftleg.field_78809_i = true;
			setRotation(leftleg, 0F, 0F, 0F);
			leftl = new ModelRenderer(this, 36, 36);
			leftl.func_228300_a_(-2F, 8F, -2.5F, 5, 2, 5);
			leftl.func_78793_a(2F, 12F, 0F);
			leftl.func_78787_b(64, 128);
			leftl.field_78809_i = true;
			setRotation(leftl, 0F, 0F, 0F);
			rightl = new ModelRenderer(this, 36, 36);
			rightl.func_228300_a_(-3F, 8F, -2.5F, 5, 2, 5);
			rightl.func_78793_a(-2F, 12F, 0F);
			rightl.func_78787_b(64, 128);
			rightl.field_78809_i = true;
			setRotation(rightl, 0F, 0F, 0F);
			t1 = new ModelRenderer(this, 50, 0);
			t1.func_228300_a_(2F, 0F, -3F, 3, 8, 1);
			t1.func_78793_a(0F, 0F, 0F);
			t1.func_78787_b(64, 128);
			t1.field_78809_i = true;
			setRotation(t1, 0F, 0F, 0F);
			t2 = new ModelRenderer(this, 50, 0);
			t2.func_228300_a_(-5F, 0F, -3F, 3, 8, 1);
			t2.func_78793_a(0F, 0F, 0F);
			t2.func_78787_b(64, 128);
			t2.field_78809_i = true;
			setRotation(t2, 0F, 0F, 0F);
			Shape1 = new ModelRenderer(this, 50, 10);
			Shape1.func_228300_a_(2F, 8F, -3F, 2, 2, 1);
			Shape1.func_78793_a(0F, 0F, 0F);
			Shape1.func_78787_b(64, 128);
			Shape1.field_78809_i = true;
			setRotation(Shape1, 0F, 0F, 0F);
			Shape2 = new ModelRenderer(this, 50, 10);
			Shape2.func_228300_a_(-4F, 8F, -3F, 2, 2, 1);
			Shape2.func_78793_a(0F, 0F, 0F);
			Shape2.func_78787_b(64, 128);
			Shape2.field_78809_i = true;
			setRotation(Shape2, 0F, 0F, 0F);
			Shape3 = new ModelRenderer(this, 36, 10);
			Shape3.func_228300_a_(-2F, 0F, -3F, 4, 2, 1);
			Shape3.func_78793_a(0F, 0F, 0F);
			Shape3.func_78787_b(64, 128);
			Shape3.field_78809_i = true;
			setRotation(Shape3, 0F, 0F, 0F);
			cape = new ModelRenderer(this, 0, 48);
			cape.func_228300_a_(-5F, 0F, 2F, 10, 17, 1);
			cape.func_78793_a(0F, 0F, 0F);
			cape.func_78787_b(64, 128);
			cape.field_78809_i = true;
			setRotation(cape, 0F, 0F, 0F);
			shoulderleft = new ModelRenderer(this, 36, 48);
			shoulderleft.func_228300_a_(-4F, -3F, -2.5F, 5, 1, 5);
			shoulderleft.func_78793_a(-5F, 2F, 0F);
			shoulderleft.func_78787_b(64, 128);
			shoulderleft.field_78809_i = true;
			setRotation(shoulderleft, 0F, 0F, 0F);
			shoulderright = new ModelRenderer(this, 36, 55);
			shoulderright.func_228300_a_(-1F, -3F, -2.5F, 5, 1, 5);
			shoulderright.func_78793_a(5F, 2F, 0F);
			shoulderright.func_78787_b(64, 128);
			shoulderright.field_78809_i = true;
			setRotation(shoulderright, 0F, 0F, 0F);
			hat = new ModelRenderer(this, 0, 71);
			hat.func_228300_a_(-6F, -9F, -6F, 12, 1, 12);
			hat.func_78793_a(0F, 0F, 0F);
			hat.func_78787_b(64, 128);
			hat.field_78809_i = true;
			setRotation(hat, 0F, 0F, 0F);
			hat1 = new ModelRenderer(this, 0, 36);
			hat1.func_228300_a_(-4F, -12F, -4F, 8, 3, 8);
			hat1.func_78793_a(0F, 0F, 0F);
			hat1.func_78787_b(64, 128);
			hat1.field_78809_i = true;
			setRotation(hat1, 0F, 0F, 0F);
			// All four spade parts take rightarm's func_78793_a arguments (-5, 2, 0), and the
			// animation gives them rightarm's exact rotation value, so the spade keeps its place
			// against that arm while it swings.
			spade = new ModelRenderer(this, 35, 0);
			spade.func_228300_a_(-1F, 8F, -4F, 1, 1, 5);
			spade.func_78793_a(-5F, 2F, 0F);
			spade.func_78787_b(64, 128);
			spade.field_78809_i = true;
			setRotation(spade, 0F, 0F, 0F);
			spade1 = new ModelRenderer(this, 24, 48);
			spade1.func_228300_a_(-2F, 8F, -5F, 3, 1, 1);
			spade1.func_78793_a(-5F, 2F, 0F);
			spade1.func_78787_b(64, 128);
			spade1.field_78809_i = true;
			setRotation(spade1, 0F, 0F, 0F);
			spade2 = new ModelRenderer(this, 24, 48);
			spade2.func_228300_a_(-1.5F, 8F, -6F, 2, 1, 1);
			spade2.func_78793_a(-5F, 2F, 0F);
			spade2.func_78787_b(64, 128);
			spade2.field_78809_i = true;
			setRotation(spade2, 0F, 0F, 0F);
			spade3 = new ModelRenderer(this, 24, 48);
			spade3.func_228300_a_(-1F, 8F, -7F, 1, 1, 1);
			spade3.func_78793_a(-5F, 2F, 0F);
			spade3.func_78787_b(64, 128);
			spade3.field_78809_i = true;
			setRotation(spade3, 0F, 0F, 0F);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
								   float alpha) {
			head.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightarm.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftarm.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftl.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightl.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			t1.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			t2.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Shape1.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Shape2.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Shape3.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cape.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			shoulderleft.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			shoulderright.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			hat.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			hat1.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			spade.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			spade1.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			spade2.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			spade3.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields directly; the constructor uses it only to zero them.
		 */
		private void setRotation(ModelRenderer model, float x, float y, float z) {
			model.field_78795_f = x;
			model.field_78796_g = y;
			model.field_78808_h = z;
		}

		/**
		 * Look angles come in degrees and are divided by 180/π to get radians, e.g. netHeadYaw 90
		 * gives 90 / 57.2958 ≈ 1.5708. Head, hat and hat1 get identical yaw and pitch, so the hat
		 * turns with the head. Body, cape, shoulders, t1, t2 and Shape1-3 are not touched here and
		 * keep the zeros from setRotation.
		 */
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount,
								   float ageInTicks, float netHeadYaw, float headPitch) {
			// Leg pieces use a frequency of 1 on limbSwing: leftleg and leftl share the -1 factor,
			// and rightleg and rightl share +1, so the two sides move opposite each other.
			this.leftl.field_78795_f = MathHelper.func_76134_b((float) limbSwing * 1) * -1.0F * limbSwingAmount;
			this.hat1.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.hat1.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Arm pieces use a frequency of 0.6662; the +π phase on rightarm and the spade parts,
			// and its absence on leftarm, puts the two arms out of step.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.leftleg.field_78795_f = MathHelper.func_76134_b((float) limbSwing * 1) * -1.0F * limbSwingAmount;
			this.spade.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.rightl.field_78795_f = MathHelper.func_76134_b((float) limbSwing * 1) * 1.0F * limbSwingAmount;
			this.rightleg.field_78795_f = MathHelper.func_76134_b((float) limbSwing * 1) * 1.0F * limbSwingAmount;
			this.spade2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.spade1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.hat.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.hat.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.spade3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
