/*
 * Registers a flying monster entity type named "ghast", its spawn egg, its attribute values and
 * its client renderer, and defines the mob's behaviour and box model. The constructor hooks
 * ModelRegisterHandler onto the mod event bus. initElements builds the type into the shared static
 * entity field and queues the type and the egg for registration. init defers setupAttributes,
 * which attaches attribute values to that same type. The renderer hookup, the attribute setup, the
 * packet constructor and the egg all read entity, so they rely on initElements having run first,
 * since the field starts null.
 */
package braderel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import net.minecraft.block.BlockState;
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
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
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
public class GhastEntity extends BraderelModElements.ModElement {
	/**
	 * Read by every other member: null until initElements assigns it, then the single type used
	 * for registration, rendering, attributes and packet-built entities.
	 */
	public static EntityType entity = null;
	public GhastEntity(BraderelModElements instance) {
		super(instance, 655);
		// Registered as an instance, so the handler's non-static method is the listener, and
		// registerModels reads entity when the event fires, not now.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both constructor references build CustomEntity: the first from a type and world, the
		// second, as client factory, from a spawn packet, which routes through the packet
		// constructor below; tracking range 64 and update interval 3 go straight to the builder.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("ghast")
				.setRegistryName("ghast"));
		// The supplier reads entity when invoked, so the list gets the type built above rather
		// than the null held before this method ran.
		elements.entities.add(() -> entity);
		// The egg is created only when the supplier is called and takes whatever entity holds at
		// that moment; the two int arguments are its colour values.
		elements.items.add(() -> new SpawnEggItem(entity, -3342490, -13210, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("ghast_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued rather than run in place; setupAttributes needs entity, which initElements has
		// already assigned when it runs before init.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs each time a renderer is needed, and each renderer gets its own
			// ModelGhast.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelGhast(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("braderel:textures/ghast.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from the map MobEntity.func_233666_p_ returns and adds five attribute values, one
		// per call, reassigning each result to ammma so the chain keeps one builder.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		// Builds the map and stores it against entity, relying on initElements having assigned
		// that field beforehand.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is discarded; construction goes through the type constructor with the
			// shared entity, so it depends on initElements having set that field.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			this.func_94061_f(false);
			this.func_110163_bv();
			// Swaps in the flying controller and navigator so movement and path finding take the
			// flying variants; the navigator is built from this entity's world field.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		/**
		 * Returns the Forge spawning packet, which is what lets the client build the entity
		 * through the custom client factory set in initElements.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are added first, then the ones below.
			super.func_184651_r();
			// Melee attack and random wandering share priority 1; within a list, smaller numbers
			// go before larger ones.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1, false));
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.8, 20) {
				// Wander to a random point up to 16 blocks away on every axis, so the entity flies about
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis adds (nextFloat*2-1)*16, which lies in [-16, 16): a nextFloat of
					// 0.75 gives 0.5*16 = 8 blocks, one of 0.1 gives -0.8*16 = -12.8; because y is
					// offset too, the target can lie above or below the entity.
					double dir_x = CustomEntity.this.func_226277_ct_() + (double) ((random.nextFloat() * 2.0f - 1.0f) * 16.0f);
					double dir_y = CustomEntity.this.func_226278_cu_() + (double) ((random.nextFloat() * 2.0f - 1.0f) * 16.0f);
					double dir_z = CustomEntity.this.func_226281_cx_() + (double) ((random.nextFloat() * 2.0f - 1.0f) * 16.0f);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.8));
			this.field_70714_bg.func_75776_a(5, new PanicGoal(this, 1.2));
			// Goes into field_70715_bh, not the list used above; the empty Class array hands the
			// goal no types.
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this, new Class[0]));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		/**
		 * Returns false for every distance, so the nearest player's distance never changes the
		 * result.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up by name in the Forge sound registry on each call; the damage source is
			// ignored.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
		/**
		 * Returns false for every distance and multiplier and does nothing else.
		 */
		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}
		/**
		 * Empty override, so the parent's handling of this call never runs.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}
		// Gravity is always kept off, whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Runs after the parent's update on each call, reapplying the setting through the
			// override above, which passes true regardless.
			this.func_189654_d(true);
		}
	}
		/**
		 * Thirteen box parts built once in the constructor with fixed placements and drawn
		 * together; nothing updates them per frame.
		 */
		public static class ModelGhast extends EntityModel<Entity>
		{
			ModelRenderer head;
			ModelRenderer body;
			ModelRenderer rightarm;
			ModelRenderer leftarm;
			ModelRenderer rightleg;
			ModelRenderer leftleg;
			ModelRenderer Shape1;
			ModelRenderer rfinger;
			ModelRenderer rfinger1;
			ModelRenderer rfinger2;
			ModelRenderer lfinger;
			ModelRenderer lfinger1;
			ModelRenderer lfinger2;
		    public ModelGhast()
		    {
				// 128 by 64, the size each part is given again through func_78787_b, so every
				// part's texture offset is read against the same sheet.
				field_78090_t = 128;
				field_78089_u = 64;
				// Each part repeats one sequence: texture offset in the constructor, a box from
				// three origin and three size values, a pivot, the texture size, the flag and a
				// zero rotation.
				head = new ModelRenderer(this, 67, 0);
				head.func_228300_a_(-4.0F, -6.0F, -4.0F, 8.0F, 6.0F, 8.0F);
				head.func_78793_a(0.0F, 0.0F, 2.0F);
				head.func_78787_b(128, 64);
				head.field_78809_i = true;
				setRotation(head, 0.0F, 0.0F, 0.0F);
				body = new ModelRenderer(this, 16, 16);
				body.func_228300_a_(-4.0F, 0.0F, 0.0F, 8.0F, 6.0F, 14.0F);
				body.func_78793_a(0.0F, 0.0F, 0.0F);
				body.func_78787_b(128, 64);
				body.field_78809_i = true;
				setRotation(body, 0.0F, 0.0F, 0.0F);
				// Both arms share texture offset 64,16 and pivot at x = -5 and x = 5; their boxes
				// span x -3 to 1 and -1 to 3, so each reaches two units further outward than
				// inward.
				rightarm = new ModelRenderer(this, 64, 16);
				rightarm.func_228300_a_(-3.0F, -2.0F, -12.0F, 4.0F, 4.0F, 14.0F);
				rightarm.func_78793_a(-5.0F, 3.0F, 0.0F);
				rightarm.func_78787_b(128, 64);
				rightarm.field_78809_i = true;
				setRotation(rightarm, 0.0F, 0.0F, 0.0F);
				leftarm = new ModelRenderer(this, 64, 16);
				leftarm.func_228300_a_(-1.0F, -2.0F, -12.0F, 4.0F, 4.0F, 14.0F);
				leftarm.func_78793_a(5.0F, 3.0F, 0.0F);
				leftarm.func_78787_b(128, 64);
				leftarm.field_78809_i = true;
				setRotation(leftarm, 0.0F, 0.0F, 0.0F);
				// The body box runs z 0 to 14, rightleg starts at z 14 with depth 11, and leftleg
				// starts at z 25 = 14 + 11, so the three line up end to end behind one another.
				rightleg = new ModelRenderer(this, 0, 16);
				rightleg.func_228300_a_(-3.0F, 2.0F, 14.0F, 6.0F, 5.0F, 11.0F);
				rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
				rightleg.func_78787_b(128, 64);
				rightleg.field_78809_i = true;
				setRotation(rightleg, 0.0F, 0.0F, 0.0F);
				leftleg = new ModelRenderer(this, 0, 16);
				leftleg.func_228300_a_(-2.0F, 1.0F, 25.0F, 4.0F, 4.0F, 9.0F);
				leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
				leftleg.func_78787_b(128, 64);
				leftleg.field_78809_i = true;
				setRotation(leftleg, 0.0F, 0.0F, 0.0F);
				Shape1 = new ModelRenderer(this, 33, 0);
				Shape1.func_228300_a_(-3.0F, -2.0F, -3.0F, 6.0F, 5.0F, 2.0F);
				Shape1.func_78793_a(0.0F, 0.0F, 2.0F);
				Shape1.func_78787_b(128, 64);
				Shape1.field_78809_i = true;
				setRotation(Shape1, 0.0F, 0.0F, 0.0F);
				// All six fingers share texture offset 0,0 and size 1x1x3; they start at z = -15,
				// beyond the arms' -12, and the three on each side differ only in x origin under
				// the same arm pivot.
				rfinger = new ModelRenderer(this, 0, 0);
				rfinger.func_228300_a_(0.0F, -1.0F, -15.0F, 1.0F, 1.0F, 3.0F);
				rfinger.func_78793_a(-5.0F, 3.0F, 0.0F);
				rfinger.func_78787_b(128, 64);
				rfinger.field_78809_i = true;
				setRotation(rfinger, 0.0F, 0.0F, 0.0F);
				rfinger1 = new ModelRenderer(this, 0, 0);
				rfinger1.func_228300_a_(-3.0F, -1.0F, -15.0F, 1.0F, 1.0F, 3.0F);
				rfinger1.func_78793_a(-5.0F, 3.0F, 0.0F);
				rfinger1.func_78787_b(128, 64);
				rfinger1.field_78809_i = true;
				setRotation(rfinger1, 0.0F, 0.0F, 0.0F);
				rfinger2 = new ModelRenderer(this, 0, 0);
				rfinger2.func_228300_a_(-1.5F, -1.0F, -15.0F, 1.0F, 1.0F, 3.0F);
				rfinger2.func_78793_a(-5.0F, 3.0F, 0.0F);
				rfinger2.func_78787_b(128, 64);
				rfinger2.field_78809_i = true;
				setRotation(rfinger2, 0.0F, 0.0F, 0.0F);
				lfinger = new ModelRenderer(this, 0, 0);
				lfinger.func_228300_a_(0.5F, -1.0F, -15.0F, 1.0F, 1.0F, 3.0F);
				lfinger.func_78793_a(5.0F, 3.0F, 0.0F);
				lfinger.func_78787_b(128, 64);
				lfinger.field_78809_i = true;
				setRotation(lfinger, 0.0F, 0.0F, 0.0F);
				lfinger1 = new ModelRenderer(this, 0, 0);
				lfinger1.func_228300_a_(-1.0F, -1.0F, -15.0F, 1.0F, 1.0F, 3.0F);
				lfinger1.func_78793_a(5.0F, 3.0F, 0.0F);
				lfinger1.func_78787_b(128, 64);
				lfinger1.field_78809_i = true;
				setRotation(lfinger1, 0.0F, 0.0F, 0.0F);
				lfinger2 = new ModelRenderer(this, 0, 0);
				lfinger2.func_228300_a_(2.0F, -1.0F, -15.0F, 1.0F, 1.0F, 3.0F);
				lfinger2.func_78793_a(5.0F, 3.0F, 0.0F);
				lfinger2.func_78787_b(128, 64);
				lfinger2.field_78809_i = true;
				setRotation(lfinger2, 0.0F, 0.0F, 0.0F);
		    }
			@Override
			public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
				// Every part is drawn with identical arguments, so light and colour apply
				// uniformly; a new part field must be added here as well or it will not appear.
				head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
				body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
				rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
				leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
				rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
				leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
				Shape1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
				rfinger.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
				rfinger1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
				rfinger2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
				lfinger.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
				lfinger1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
				lfinger2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			}
			/**
			 * Writes the three rotation fields directly; every call in the constructor passes
			 * zeros.
			 */
			private void setRotation(ModelRenderer model, float x, float y, float z) {
				model.field_78795_f = x;
				model.field_78796_g = y;
				model.field_78808_h = z;
			}
			/**
			 * Left empty, so the pose never changes with limb swing, age or head angles.
			 */
			@Override
			public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}
	}
}
