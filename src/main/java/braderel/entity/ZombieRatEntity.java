/*
 * Registers a small monster that spawns in one mod biome and renders with a hand-built rat model.
 * The element builds the entity type and spawn egg in initElements, adds a spawn entry when the
 * willow biome loads, and in common setup queues the attribute table and registers ground spawn
 * placement. A client-only handler binds the rat model and texture to the type. CustomEntity is a
 * MonsterEntity with melee, wandering, looking, swimming and leaping goals that targets whatever
 * hurts it; ModelRat holds eleven parts, draws them and swings the legs and turns the head parts
 * from the animation inputs.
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

import braderel.BraderelModElements;

@BraderelModElements.ModElement.Tag
public class ZombieRatEntity extends BraderelModElements.ModElement {
	public static EntityType entity = null;
	public ZombieRatEntity(BraderelModElements instance) {
		super(instance, 630);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		// Also registered on the Forge game bus, because BiomeLoadingEvent is fired there rather
		// than on the mod bus.
		MinecraftForge.EVENT_BUS.register(this);
	}
	@Override
	public void initElements() {
		// Monster classification, client velocity updates, tracking range 64, update interval 3
		// and the packet constructor as client factory; 0.6f and 1.8f go to the last builder call
		// before the name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("zombierat");
		entity.setRegistryName("zombierat");
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -3355444, -6711040, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("zombierat_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only the biome whose name equals braderel:willowbiome gets the entry; a null name
		// compares unequal and returns early.
		boolean biomeCriteria = false;
		if (new ResourceLocation("braderel:willowbiome").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 10, groups of 1 to 2, added to the monster list, so the rat competes by weight
		// with that biome's other monster entries.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 10, 1, 2));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Runs directly in the setup event, unlike the attributes: natural spawns need ON_GROUND
		// spots on the MOTION_BLOCKING_NO_LEAVES heightmap and pass MonsterEntity's static spawn
		// rule.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// MobRenderer with shadow size 0.5 and the rat model; only the texture lookup is
				// overridden.
				return new MobRenderer(renderManager, new ModelRat(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("braderel:textures/zombierat.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Mob defaults with four base values overridden (0.3, 14, 0.1, 2), built and stored for
		// this type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0.1);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 2);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			// Unlike the knight, no equipment is given here.
			func_94061_f(false);
			func_110163_bv();
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee attack and random walking share priority 1; with equal priority neither can
			// interrupt the other once running.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1, false));
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// 0.8 is the float LeapAtTargetGoal takes for the upward strength of the leap.
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.8));
			// The only target goal this method adds: the rat picks a target by being hurt, which
			// the melee and leap goals then act on.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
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
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up by id in the Forge sound registry on every call.
			return (net.minecraft.util.SoundEvent) net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}
	/**
	 * Eleven box parts built once in the constructor; the render method draws them all, and the
	 * animation method rewrites rotation fields on each call, replacing the start values from
	 * setRotation for the parts it touches.
	 */
	public static class ModelRat extends EntityModel<Entity> {
		ModelRenderer RatHead;
		ModelRenderer Body;
		ModelRenderer Leg1;
		ModelRenderer Leg2;
		ModelRenderer Leg3;
		ModelRenderer Leg4;
		ModelRenderer Tail;
		ModelRenderer Ear1;
		ModelRenderer Ear2;
		ModelRenderer Nose;
		ModelRenderer tooth;
		public ModelRat() {
			// 64 by 32 matches the 64, 32 each part is given below; the two numbers in each
			// ModelRenderer constructor are the part's offset in that texture.
			field_78090_t = 64;
			field_78089_u = 32;
			RatHead = new ModelRenderer(this, 0, 0);
			// Head, ears, nose and tooth all share the pivot values (-1, 15.5, -5), so the
			// identical yaw and pitch set in the animation method turn them as one piece.
			RatHead.func_228300_a_(-2.5F, -3F, -6F, 5, 5, 6);
			RatHead.func_78793_a(-1F, 15.5F, -5F);
			RatHead.func_78787_b(64, 32);
			RatHead.field_78809_i = true;
			setRotation(RatHead, 0F, 0F, 0F);
			Body = new ModelRenderer(this, 18, 14);
			Body.func_228300_a_(-4F, -7F, -3F, 6, 12, 6);
			Body.func_78793_a(0F, 17F, 2F);
			Body.func_78787_b(64, 32);
			Body.field_78809_i = true;
			// 1.570796 radians is a quarter turn (π/2, 90°); Body and Tail keep this tilt because
			// the animation method never writes their rotations.
			setRotation(Body, 1.570796F, 0F, 0F);
			Leg1 = new ModelRenderer(this, 0, 19);
			Leg1.func_228300_a_(-1F, 0F, -1F, 2, 4, 2);
			// Leg pivots sit at z 6 for Leg1 and Leg2 and z -4 for Leg3 and Leg4, the two pairs
			// the animation method swings in opposite directions.
			Leg1.func_78793_a(-2.5F, 20F, 6F);
			Leg1.func_78787_b(64, 32);
			Leg1.field_78809_i = true;
			setRotation(Leg1, 0F, 0F, 0F);
			Leg2 = new ModelRenderer(this, 0, 19);
			Leg2.func_228300_a_(-1F, 0F, -1F, 2, 4, 2);
			Leg2.func_78793_a(0.5F, 20F, 6F);
			Leg2.func_78787_b(64, 32);
			Leg2.field_78809_i = true;
			setRotation(Leg2, 0F, 0F, 0F);
			Leg3 = new ModelRenderer(this, 0, 19);
			Leg3.func_228300_a_(-1F, 0F, -1F, 2, 4, 2);
			Leg3.func_78793_a(-2.5F, 20F, -4F);
			Leg3.func_78787_b(64, 32);
			Leg3.field_78809_i = true;
			setRotation(Leg3, 0F, 0F, 0F);
			Leg4 = new ModelRenderer(this, 0, 19);
			Leg4.func_228300_a_(-1F, 0F, -1F, 2, 4, 2);
			Leg4.func_78793_a(0.5F, 20F, -4F);
			Leg4.func_78787_b(64, 32);
			Leg4.field_78809_i = true;
			setRotation(Leg4, 0F, 0F, 0F);
			Tail = new ModelRenderer(this, 9, 18);
			Tail.func_228300_a_(-1F, 0F, -2F, 2, 8, 2);
			Tail.func_78793_a(-1F, 16F, 6F);
			Tail.func_78787_b(64, 32);
			Tail.field_78809_i = true;
			setRotation(Tail, 1.570796F, 0F, 0F);
			Ear1 = new ModelRenderer(this, 48, 11);
			Ear1.func_228300_a_(-3F, -4F, -3F, 1, 2, 2);
			Ear1.func_78793_a(-1F, 15.5F, -5F);
			Ear1.func_78787_b(64, 32);
			Ear1.field_78809_i = true;
			setRotation(Ear1, 0F, 0F, 0F);
			Ear2 = new ModelRenderer(this, 48, 11);
			Ear2.func_228300_a_(2F, -4F, -3F, 1, 2, 2);
			Ear2.func_78793_a(-1F, 15.5F, -5F);
			Ear2.func_78787_b(64, 32);
			Ear2.field_78809_i = true;
			setRotation(Ear2, 0F, 0F, 0F);
			Nose = new ModelRenderer(this, 0, 10);
			Nose.func_228300_a_(-1.5F, -1F, -10F, 3, 3, 5);
			Nose.func_78793_a(-1F, 15.5F, -5F);
			Nose.func_78787_b(64, 32);
			Nose.field_78809_i = true;
			setRotation(Nose, 0F, 0F, 0F);
			// The tooth reuses texture offset 0, 0 like the head, so it samples the same texture
			// area.
			tooth = new ModelRenderer(this, 0, 0);
			tooth.func_228300_a_(-0.5F, 1.5F, -9F, 1, 2, 1);
			tooth.func_78793_a(-1F, 15.5F, -5F);
			tooth.func_78787_b(64, 32);
			tooth.field_78809_i = true;
			setRotation(tooth, 0F, 0F, 0F);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
			// Every part is drawn with the same matrix, light, overlay and colour; a part left out
			// here would be built and animated but never shown.
			RatHead.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			Body.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			Leg1.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			Leg2.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			Leg3.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			Leg4.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			Tail.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			Ear1.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			Ear2.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			Nose.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			tooth.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
		}
		/**
		 * Sets all three rotation fields at once; the animation method feeds pitch into the first
		 * field and yaw into the second.
		 */
		private void setRotation(ModelRenderer model, float x, float y, float z) {
			model.field_78795_f = x;
			model.field_78796_g = y;
			model.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Leg1 and Leg2 take the positive product and Leg3 and Leg4 the negative, so the z 6
			// pair and the z -4 pair swing opposite; with limbSwingAmount 0 every leg rests at 0.
			Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			Leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			Leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 gives about
			// 1.5708; nose, ears, head and tooth get the same pair and move together.
			Nose.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			Nose.field_78795_f = headPitch / (180F / (float) Math.PI);
			Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			Ear1.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			Ear1.field_78795_f = headPitch / (180F / (float) Math.PI);
			RatHead.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			RatHead.field_78795_f = headPitch / (180F / (float) Math.PI);
			Ear2.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			Ear2.field_78795_f = headPitch / (180F / (float) Math.PI);
			tooth.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			tooth.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
