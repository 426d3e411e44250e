/*
 * Defines a hostile mob type with its spawning, stats, AI, model and renderer, and wires it into
 * the mod's element system and Forge's event buses. The constructor subscribes to client model
 * setup and to biome loading. initElements then builds the EntityType into the static entity
 * field. Every later step reads that field: the spawner entry, spawn egg, attribute map, placement
 * rule, renderer and packet constructor. So it must be set before any of them run. On the client,
 * the renderer pairs ModelDwarfGangMember with a fixed texture, and the model poses its parts from
 * walk and look inputs each frame.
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
import net.minecraft.entity.ai.goal.PanicGoal;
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

@BraderelModElements.ModElement.Tag
public class DwarfGangMemberEntity extends BraderelModElements.ModElement {
	/**
	 * Shared by every member below and null until initElements assigns it. Each supplier and
	 * callback reads it when it runs, not when it was created.
	 */
	public static EntityType entity = null;
	public DwarfGangMemberEntity(BraderelModElements instance) {
		super(instance, 656);
		// The model handler goes on the mod bus, while this instance goes on the Forge bus so that
		// addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new
		 ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}
	@Override
	public void initElements() {
		// CustomEntity::new is passed twice: once as the normal factory, and once as the client
		// factory, where it resolves to the packet constructor. The string passed to func_206830_a
		// and the registry name are both dwarfgangmember.
		entity = (EntityType) (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new,
				EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
						.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
						.func_206830_a("dwarfgangmember").setRegistryName("dwarfgangmember"));
		// The lambda defers reading entity, so the registered type is whatever the field holds
		// when the supplier is called.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, so it binds to the entity field's value at that
		// moment. Its registry name adds the _spawn_egg suffix.
		elements.items.add(() -> new SpawnEggItem(entity, -13421773, -6684673,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("dwarfgangmember_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event)
	{
		// Only the biome named braderel:maplebiome passes. Any other biome, or a null name,
		// returns without changing the spawn lists.
		boolean biomeCriteria = false;
		if (new ResourceLocation("braderel:maplebiome").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;

		// Adds a monster spawner with weight 5 and groups of 1 to 2, so in that biome this mob
		// competes with the other monster entries by weight.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 5, 1, 2));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attributes go through the deferred queue, which runs the task later on the main thread
		// rather than inside parallel setup. The placement rule below is set immediately.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawn positions use ON_GROUND placement over the MOTION_BLOCKING_NO_LEAVES heightmap,
		// with the extra check supplied by MonsterEntity.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Runs only on the client. The renderer uses a new ModelDwarfGangMember with a shadow
			// size of 0.5 and returns the same texture for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelDwarfGangMember(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("braderel:textures/dwarfgangmember.png");
						}
					});
		}
	}
	private void setupAttributes() {
		// Starts from the base mob map and sets four values in turn: field_233821_d_ to 0.3,
		// field_233818_a_ to 10, field_233826_i_ to 0 and field_233823_f_ to 3. Each call returns
		// the builder, which is reassigned.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		// The built map is stored against entity, so entity must already be set when this deferred
		// task runs.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client when a spawn packet arrives. It ignores the packet and takes the type
		 * from the static entity field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Both constructors end here, so these three settings apply to every instance on
			// server and client alike.
			field_70728_aV = 5;
			func_94061_f(false);
			func_110163_bv();
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawning packet, which lets the client rebuild this entity through
			// the custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Keeps any goals the superclass adds, then adds its own after them.
			super.func_184651_r();
			// MeleeAttackGoal and RandomWalkingGoal share priority 1, and the rest follow at 2 to
			// 5. A lower number is preferred when goals compete.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0, false));
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.8));
			this.field_70714_bg.func_75776_a(5, new PanicGoal(this, 1.2));
			// The target goal goes in the second selector at priority 6. The class array passed
			// through func_220794_a holds this entity's own runtime class.
			this.field_70715_bh.func_75776_a(6,
					(new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[] { this.getClass() }));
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
			// The name has no namespace, so it resolves under minecraft. The DamageSource is
			// ignored, so every kind of damage gives the same sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}
	public static class ModelDwarfGangMember extends EntityModel<Entity> {
		/**
		 * Ten parts. Shape1 and Shape2 pass the same -5, 10, 0 values to func_78793_a as rightarm,
		 * and later get the same rotation as it.
		 */
		ModelRenderer Shape1;
		ModelRenderer head;
		ModelRenderer Shape2;
		ModelRenderer body;
		ModelRenderer rightarm;
		ModelRenderer leftarm;
		ModelRenderer rightleg;
		ModelRenderer leftleg;
		ModelRenderer beard;
		ModelRenderer beard2;
		public ModelDwarfGangMember() {
			// The same 64 by 32 pair is repeated in every part's func_78787_b call, so a change
			// here needs the matching change on each part.
			field_78090_t = 64;
			field_78089_u = 32;
			Shape1 = new ModelRenderer(this, 38, 0);
			Shape1.func_228300_a_(-1.0F, 4.0F, -9.0F, 1.0F, 1.0F, 12.0F);
			Shape1.func_78793_a(-5.0F, 10.0F, 0.0F);
			Shape1.func_78787_b(64, 32);
			Shape1.field_78809_i = true;
			setRotation(Shape1, 0.0F, 0.0F, 0.0F);
			// head, body, beard and beard2 all pass 0, 8, 0 to func_78793_a, so the beard pieces
			// share the head's point.
			head = new ModelRenderer(this, 0, 0);
			head.func_228300_a_(-3.0F, -6.0F, -3.0F, 6.0F, 6.0F, 6.0F);
			head.func_78793_a(0.0F, 8.0F, 0.0F);
			head.func_78787_b(64, 32);
			head.field_78809_i = true;
			setRotation(head, 0.0F, 0.0F, 0.0F);
			Shape2 = new ModelRenderer(this, 32, 0);
			Shape2.func_228300_a_(-2.0F, 2.0F, -8.7F, 3.0F, 5.0F, 3.0F);
			Shape2.func_78793_a(-5.0F, 10.0F, 0.0F);
			Shape2.func_78787_b(64, 32);
			Shape2.field_78809_i = true;
			setRotation(Shape2, 0.0F, 0.0F, 0.0F);
			body = new ModelRenderer(this, 21, 16);
			body.func_228300_a_(-4.0F, 0.0F, -2.0F, 8.0F, 8.0F, 4.0F);
			body.func_78793_a(0.0F, 8.0F, 0.0F);
			body.func_78787_b(64, 32);
			body.field_78809_i = true;
			setRotation(body, 0.0F, 0.0F, 0.0F);
			rightarm = new ModelRenderer(this, 47, 16);
			rightarm.func_228300_a_(-3.0F, -2.0F, -2.0F, 4.0F, 8.0F, 4.0F);
			rightarm.func_78793_a(-5.0F, 10.0F, 0.0F);
			rightarm.func_78787_b(64, 32);
			rightarm.field_78809_i = true;
			setRotation(rightarm, 0.0F, 0.0F, 0.0F);
			leftarm = new ModelRenderer(this, 47, 16);
			leftarm.func_228300_a_(-1.0F, -2.0F, -2.0F, 4.0F, 8.0F, 4.0F);
			leftarm.func_78793_a(5.0F, 10.0F, 0.0F);
			leftarm.func_78787_b(64, 32);
			leftarm.field_78809_i = true;
			setRotation(leftarm, 0.0F, 0.0F, 0.0F);
			// The legs differ only in the sign of the first func_78793_a value, -2 versus 2, and
			// in the sign of their animation.
			rightleg = new ModelRenderer(this, 1, 16);
			rightleg.func_228300_a_(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F);
			rightleg.func_78793_a(-2.0F, 16.0F, 0.0F);
			rightleg.func_78787_b(64, 32);
			rightleg.field_78809_i = true;
			setRotation(rightleg, 0.0F, 0.0F, 0.0F);
			leftleg = new ModelRenderer(this, 1, 16);
			leftleg.func_228300_a_(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F);
			leftleg.func_78793_a(2.0F, 16.0F, 0.0F);
			leftleg.func_78787_b(64, 32);
			leftleg.field_78809_i = true;
			setRotation(leftleg, 0.0F, 0.0F, 0.0F);
			beard = new ModelRenderer(this, 25, 10);
			beard.func_228300_a_(-2.0F, 0.0F, -3.0F, 4.0F, 3.0F, 1.0F);
			beard.func_78793_a(0.0F, 8.0F, 0.0F);
			beard.func_78787_b(64, 32);
			beard.field_78809_i = true;
			setRotation(beard, 0.0F, 0.0F, 0.0F);
			beard2 = new ModelRenderer(this, 25, 11);
			beard2.func_228300_a_(-1.0F, 3.0F, -3.0F, 2.0F, 2.0F, 1.0F);
			beard2.func_78793_a(0.0F, 8.0F, 0.0F);
			beard2.func_78787_b(64, 32);
			beard2.field_78809_i = true;
			setRotation(beard2, 0.0F, 0.0F, 0.0F);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Draws all ten parts in field order with the same light, overlay and colour
			// arguments. A part left out of this list would not be drawn, even if it is animated.
			Shape1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Shape2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			beard.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			beard2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * The constructor calls this with zeros, so any rotation a part shows comes from
		 * func_225597_a_.
		 */
		private void setRotation(ModelRenderer model, float x, float y, float z) {
			model.field_78795_f = x;
			model.field_78796_g = y;
			model.field_78808_h = z;
		}
		/**
		 * f3 and f4 are divided by 180/π, turning degrees into radians: f3 = 90 gives about 1.571.
		 * head, beard and beard2 get the same two values, so both beard pieces turn with the head.
		 * Every limb value is scaled by f1, so f1 = 0 leaves all of them at 0.
		 */
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.beard.field_78796_g = f3 / (180F / (float) Math.PI);
			this.beard.field_78795_f = f4 / (180F / (float) Math.PI);
			// rightleg and leftleg use the same expression multiplied by 1 and by -1, so they
			// always hold equal and opposite values. Their rate uses f directly rather than f
			// times 0.6662.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// rightarm, Shape2 and Shape1 share one expression with π added inside, so those three
			// move as one piece.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			this.Shape2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			this.Shape1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.beard2.field_78796_g = f3 / (180F / (float) Math.PI);
			this.beard2.field_78795_f = f4 / (180F / (float) Math.PI);
			// leftarm uses the arms' rate without the added π. body is never set here, so it keeps
			// the zero rotation from the constructor.
			this.leftarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
