/*
 * Defines a hostile mob and wires it into the game: initElements builds the EntityType and queues
 * it and a spawn egg into the element lists, the common setup step adds attributes, ground spawn
 * placement and a dungeon weight, biome loading adds natural spawns in five named biomes, and the
 * client model event attaches a renderer built on a hand-placed box model. All of these read the
 * static entity field, so initElements must run before any of the other steps or they would pass
 * null. The nested entity class supplies behaviour, AI goals and sounds, and the nested model
 * class lays out and animates the boxes the renderer draws.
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
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.DungeonHooks;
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
 * Outer element that owns registration; the nested CustomEntity and ModelSpiderBase do the
 * per-entity and per-frame work.
 */
@BraderelModElements.ModElement.Tag
public class GiantSpiderEntity extends BraderelModElements.ModElement {
    /**
     * Raw EntityType shared by every method and nested class here; it stays null until
     * initElements assigns it.
     */
    public static EntityType entity = null;

    /**
     * The two registrations go to different buses: ModelRegisterHandler listens on the mod bus for
     * model registration, while this instance goes on the Forge bus so addFeatureToBiomes receives
     * BiomeLoadingEvent.
     */
    public GiantSpiderEntity(BraderelModElements instance) {
        super(instance, 643);
        FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        // CustomEntity::new is passed twice and resolves to different constructors: the
        // (EntityType, World) one for the normal factory and the (SpawnEntity, World) one for the
        // client factory. The type is a MONSTER, tracked within 64 with updates every 3 and
        // velocity updates enabled, and is named "giantspider".
        entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("giantspider")
                .setRegistryName("giantspider"));
        // A supplier is stored rather than the value, so the list reads the static field only when
        // it is invoked.
        elements.entities.add(() -> entity);
        // Each call of this supplier builds a new SpawnEggItem from the current entity value; the
        // two negative ints are the egg's colour arguments, passed unchanged.
        elements.items.add(() -> new SpawnEggItem(entity, -10066432, -3355444, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("giantspider_spawn_egg"));
    }

    /**
     * Runs once per biome as it loads and adds one MONSTER spawn entry when the biome name
     * matches.
     */
    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        // The flag is set by any of five exact names; names without a namespace, such as "forest",
        // resolve to the default "minecraft" namespace, so "forest" matches only that one biome.
        boolean biomeCriteria = false;
        if (new ResourceLocation("braderel:oakforestbiome").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("braderel:logwoodbiome").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("forest").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("wooded_hills").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("dark_forest").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        // Spawn entry with weight 8 and group size 1 to 2, added to the MONSTER list of the
        // matching biome only.
        event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 8, 1, 2));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Attribute setup is pushed onto the deferred queue so it runs after the parallel setup
        // phase instead of inside it; entity must already be set when the queue runs.
        DeferredWorkQueue.runLater(this::setupAttributes);
        // Natural spawns are placed on the ground using the MOTION_BLOCKING_NO_LEAVES heightmap,
        // with MonsterEntity's static predicate deciding each spawn attempt.
        EntitySpawnPlacementRegistry.func_209343_a(entity,
                EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
                MonsterEntity::func_223324_d);
        // Adds this type to the dungeon spawner pool with rarity 180.
        DungeonHooks.addDungeonMob(entity, 180);
    }

    /**
     * Kept as its own class so it can be registered on the mod bus separately from the outer
     * instance on the Forge bus.
     */
    private static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory builds a new MobRenderer with a fresh ModelSpiderBase and 0.5 as the
            // shadow size each time it is called; the overridden method returns the same texture
            // location for any entity passed.
            RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelSpiderBase(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("braderel:textures/giantspider.png");
                    }
                };
            });
        }
    }

    /**
     * Starts from the base mob attribute builder and sets four attributes to 0.3, 14, 0 and 2.
     * Each call returns the builder, which is why the variable is reassigned. The final call
     * builds the map stored for entity.
     */
    private void setupAttributes() {
        AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
        ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
        ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 14);
        ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
        ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 2);
        GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
    }

    /**
     * Server- and client-side instance of the mob; it adds nothing beyond the overridden hooks
     * below.
     */
    public static class CustomEntity extends MonsterEntity {
        /**
         * The packet is ignored; the client-side instance is created from the static type, so
         * entity must already be set on the client.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(GiantSpiderEntity.entity, world);
        }

        /**
         * Sets field_70728_aV to 5 and makes two more calls while constructing; every instance
         * created by either constructor gets them.
         */
        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 5;
            func_94061_f(false);
            func_110163_bv();
        }

        /**
         * Uses Forge's spawning packet rather than the vanilla one, which is what makes the client
         * call the custom client factory, that is, the packet constructor above.
         */
        @Override
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        /**
         * super runs first so inherited goals are added before these. Lower numbers win: melee
         * attack and random walking share priority 1, then swimming at 2, looking around at 3 and
         * leaping with 0.8 at 4. The second selector gets HurtByTargetGoal at 5.
         */
        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1, false));
            this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
            this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
            this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.8f));
            this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        /**
         * Returns false for every distance, so the result never depends on how close a player is.
         */
        @Override
        public boolean func_213397_c(double distanceToClosestPlayer) {
            return false;
        }

        /**
         * Looks up the generic hurt sound by name in the Forge sound registry; the damage source
         * does not change the result.
         */
        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        /**
         * Same registry lookup as the hurt sound, using the generic death name.
         */
        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }
    }

    /**
     * Box model of 27 parts. Each part is created with a texture offset, given a box and a
     * position, set to 128 by 64, marked with field_78809_i and given a starting angle.
     */
    public static class ModelSpiderBase extends EntityModel<Entity> {
        ModelRenderer Head;
        ModelRenderer t1;
        ModelRenderer t11;
        ModelRenderer t2;
        ModelRenderer t21;
        ModelRenderer m1;
        ModelRenderer m2;
        ModelRenderer m3;
        ModelRenderer m4;
        ModelRenderer Body;
        ModelRenderer RearEnd;
        ModelRenderer Leg8;
        ModelRenderer Leg6;
        ModelRenderer Leg4;
        ModelRenderer Leg2;
        ModelRenderer Leg7;
        ModelRenderer Leg5;
        ModelRenderer Leg3;
        ModelRenderer Leg1;
        ModelRenderer l1;
        ModelRenderer l2;
        ModelRenderer l3;
        ModelRenderer l4;
        ModelRenderer l5;
        ModelRenderer l6;
        ModelRenderer l7;
        ModelRenderer l8;

        public ModelSpiderBase() {
            // These equal the 128 and 64 that every part passes to func_78787_b; changing one
            // without the other would make the two disagree.
            field_78090_t = 128;
            field_78089_u = 64;
            // Head, t1, t11, t2, t21 and m1 to m4 all take the position (0, 15, -3) and receive
            // identical angles in func_225597_a_, so the nine boxes turn together as one group.
            Head = new ModelRenderer(this, 53, 4);
            Head.func_228300_a_(-3F, -3.5F, -6F, 6, 6, 6);
            Head.func_78793_a(0F, 15F, -3F);
            Head.func_78787_b(128, 64);
            Head.field_78809_i = true;
            setRotation(Head, 0F, 0F, 0F);
            t1 = new ModelRenderer(this, 90, 5);
            t1.func_228300_a_(0.5F, 0F, -7F, 2, 2, 1);
            t1.func_78793_a(0F, 15F, -3F);
            t1.func_78787_b(128, 64);
            t1.field_78809_i = true;
            setRotation(t1, 0F, 0F, 0F);
            t11 = new ModelRenderer(this, 90, 2);
            t11.func_228300_a_(1F, 2F, -7F, 1, 1, 1);
            t11.func_78793_a(0F, 15F, -3F);
            t11.func_78787_b(128, 64);
            t11.field_78809_i = true;
            setRotation(t11, 0F, 0F, 0F);
            t2 = new ModelRenderer(this, 98, 5);
            t2.func_228300_a_(-2.5F, 0F, -7F, 2, 2, 1);
            t2.func_78793_a(0F, 15F, -3F);
            t2.func_78787_b(128, 64);
            t2.field_78809_i = true;
            setRotation(t2, 0F, 0F, 0F);
            t21 = new ModelRenderer(this, 98, 2);
            t21.func_228300_a_(-2F, 2F, -7F, 1, 1, 1);
            t21.func_78793_a(0F, 15F, -3F);
            t21.func_78787_b(128, 64);
            t21.field_78809_i = true;
            setRotation(t21, 0F, 0F, 0F);
            m1 = new ModelRenderer(this, 90, 12);
            m1.func_228300_a_(-3.5F, 0F, -8F, 1, 1, 3);
            m1.func_78793_a(0F, 15F, -3F);
            m1.func_78787_b(128, 64);
            m1.field_78809_i = true;
            setRotation(m1, 0F, 0F, 0F);
            m2 = new ModelRenderer(this, 100, 12);
            m2.func_228300_a_(2.5F, 0F, -8F, 1, 1, 3);
            m2.func_78793_a(0F, 15F, -3F);
            m2.func_78787_b(128, 64);
            m2.field_78809_i = true;
            setRotation(m2, 0F, 0F, 0F);
            m3 = new ModelRenderer(this, 90, 18);
            m3.func_228300_a_(2.5F, 1F, -8.5F, 1, 3, 1);
            m3.func_78793_a(0F, 15F, -3F);
            m3.func_78787_b(128, 64);
            m3.field_78809_i = true;
            setRotation(m3, 0F, 0F, 0F);
            m4 = new ModelRenderer(this, 98, 18);
            m4.func_228300_a_(-3.5F, 1F, -8.5F, 1, 3, 1);
            m4.func_78793_a(0F, 15F, -3F);
            m4.func_78787_b(128, 64);
            m4.field_78809_i = true;
            setRotation(m4, 0F, 0F, 0F);
            // Body sits at (0, 15, 0) with no animation, so it keeps this pose every frame.
            Body = new ModelRenderer(this, 0, 45);
            Body.func_228300_a_(-2.5F, -3F, -3F, 5, 5, 6);
            Body.func_78793_a(0F, 15F, 0F);
            Body.func_78787_b(128, 64);
            Body.field_78809_i = true;
            setRotation(Body, 0F, 0F, 0F);
            RearEnd = new ModelRenderer(this, 0, 18);
            RearEnd.func_228300_a_(-4.5F, -4F, -6F, 9, 6, 13);
            RearEnd.func_78793_a(0F, 11F, 7F);
            RearEnd.func_78787_b(128, 64);
            RearEnd.field_78809_i = true;
            // 0.6108652 is 35 when multiplied by the 57.295776 degree factor used below; RearEnd
            // keeps this tilt because func_225597_a_ never touches it.
            setRotation(RearEnd, 0.6108652F, 0F, 0F);
            // Leg8, Leg6, Leg4 and Leg2 sit at x = 3 with boxes reaching from -1 to 13, toward
            // positive x. Their angles step through 33, 16, -16 and -33 in the same degree units
            // as z moves from -1 to 2.
            Leg8 = new ModelRenderer(this, 18, 0);
            Leg8.func_228300_a_(-1F, -1F, -1F, 14, 2, 2);
            Leg8.func_78793_a(3F, 15F, -1F);
            Leg8.func_78787_b(128, 64);
            Leg8.field_78809_i = true;
            setRotation(Leg8, 0F, 0.5759587F, 0F);
            Leg6 = new ModelRenderer(this, 18, 0);
            Leg6.func_228300_a_(-1F, -1F, -1F, 14, 2, 2);
            Leg6.func_78793_a(3F, 15F, 0F);
            Leg6.func_78787_b(128, 64);
            Leg6.field_78809_i = true;
            setRotation(Leg6, 0F, 0.2792527F, 0F);
            Leg4 = new ModelRenderer(this, 18, 0);
            Leg4.func_228300_a_(-1F, -1F, -1F, 14, 2, 2);
            Leg4.func_78793_a(3F, 15F, 1F);
            Leg4.func_78787_b(128, 64);
            Leg4.field_78809_i = true;
            setRotation(Leg4, 0F, -0.2792527F, 0F);
            Leg2 = new ModelRenderer(this, 18, 0);
            Leg2.func_228300_a_(-1F, -1F, -1F, 14, 2, 2);
            Leg2.func_78793_a(3F, 15F, 2F);
            Leg2.func_78787_b(128, 64);
            Leg2.field_78809_i = true;
            setRotation(Leg2, 0F, -0.5759587F, 0F);
            // Leg7, Leg5, Leg3 and Leg1 mirror the other side: they sit at x = -3, their boxes run
            // from -13 to 1, and at the same z each takes the negated angle of its partner, for
            // example Leg7 at -0.5759587 against Leg8 at 0.5759587.
            Leg7 = new ModelRenderer(this, 18, 0);
            Leg7.func_228300_a_(-13F, -1F, -1F, 14, 2, 2);
            Leg7.func_78793_a(-3F, 15F, -1F);
            Leg7.func_78787_b(128, 64);
            Leg7.field_78809_i = true;
            setRotation(Leg7, 0F, -0.5759587F, 0F);
            Leg5 = new ModelRenderer(this, 18, 0);
            Leg5.func_228300_a_(-13F, -1F, -1F, 14, 2, 2);
            Leg5.func_78793_a(-3F, 15F, 0F);
            Leg5.func_78787_b(128, 64);
            Leg5.field_78809_i = true;
            setRotation(Leg5, 0F, -0.2792527F, 0F);
            Leg3 = new ModelRenderer(this, 18, 0);
            Leg3.func_228300_a_(-13F, -1F, -1F, 14, 2, 2);
            Leg3.func_78793_a(-3F, 15F, 1F);
            Leg3.func_78787_b(128, 64);
            Leg3.field_78809_i = true;
            setRotation(Leg3, 0F, 0.2792527F, 0F);
            Leg1 = new ModelRenderer(this, 18, 0);
            Leg1.func_228300_a_(-13F, -1F, -1F, 14, 2, 2);
            Leg1.func_78793_a(-3F, 15F, 2F);
            Leg1.func_78787_b(128, 64);
            Leg1.field_78809_i = true;
            setRotation(Leg1, 0F, 0.5759587F, 0F);
            // l1 to l8 are 2 by 8 by 2 boxes at y = 17. Odd-numbered parts sit at negative x (-13
            // or -15) and even-numbered ones at the matching positive x, in pairs at z = 8.5, 4.5,
            // -3.5 and -7.5.
            l1 = new ModelRenderer(this, 0, 0);
            l1.func_228300_a_(-1F, -1F, -1F, 2, 8, 2);
            l1.func_78793_a(-13F, 17F, 8.5F);
            l1.func_78787_b(128, 64);
            l1.field_78809_i = true;
            setRotation(l1, 0F, 0F, 0F);
            l2 = new ModelRenderer(this, 0, 0);
            l2.func_228300_a_(-1F, -1F, -1F, 2, 8, 2);
            l2.func_78793_a(13F, 17F, 8.5F);
            l2.func_78787_b(128, 64);
            l2.field_78809_i = true;
            setRotation(l2, 0F, 0F, 0F);
            l3 = new ModelRenderer(this, 0, 0);
            l3.func_228300_a_(-1F, -1F, -1F, 2, 8, 2);
            l3.func_78793_a(-15F, 17F, 4.5F);
            l3.func_78787_b(128, 64);
            l3.field_78809_i = true;
            setRotation(l3, 0F, 0F, 0F);
            l4 = new ModelRenderer(this, 0, 0);
            l4.func_228300_a_(-1F, -1F, -1F, 2, 8, 2);
            l4.func_78793_a(15F, 17F, 4.5F);
            l4.func_78787_b(128, 64);
            l4.field_78809_i = true;
            setRotation(l4, 0F, 0F, 0F);
            l5 = new ModelRenderer(this, 0, 0);
            l5.func_228300_a_(-1F, -1F, -1F, 2, 8, 2);
            l5.func_78793_a(-15F, 17F, -3.5F);
            l5.func_78787_b(128, 64);
            l5.field_78809_i = true;
            setRotation(l5, 0F, 0F, 0F);
            l6 = new ModelRenderer(this, 0, 0);
            l6.func_228300_a_(-1F, -1F, -1F, 2, 8, 2);
            l6.func_78793_a(15F, 17F, -3.5F);
            l6.func_78787_b(128, 64);
            l6.field_78809_i = true;
            setRotation(l6, 0F, 0F, 0F);
            l7 = new ModelRenderer(this, 0, 0);
            l7.func_228300_a_(-1F, -1F, -1F, 2, 8, 2);
            l7.func_78793_a(-13F, 17F, -7.5F);
            l7.func_78787_b(128, 64);
            l7.field_78809_i = true;
            setRotation(l7, 0F, 0F, 0F);
            l8 = new ModelRenderer(this, 0, 0);
            l8.func_228300_a_(-1F, -1F, -1F, 2, 8, 2);
            l8.func_78793_a(13F, 17F, -7.5F);
            l8.func_78787_b(128, 64);
            l8.field_78809_i = true;
            setRotation(l8, 0F, 0F, 0F);
        }

        /**
         * Draws all 27 parts with the same matrix, buffer, light, overlay and colour. A new part
         * needs both a field set up in the constructor and a call added here, or it will never be
         * drawn.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
            float alpha) {
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            t1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            t11.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            t2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            t21.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            m1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            m2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            m3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            m4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            RearEnd.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Leg8.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Leg6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Leg7.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Leg5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            l1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            l2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            l3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            l4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            l5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            l6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            l7.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            l8.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes the starting angle for all three axes. func_225597_a_ later overwrites
         * field_78795_f and field_78796_g on the animated parts, so for those parts the starting
         * values here last only until the first call.
         */
        private void setRotation(ModelRenderer model, float x, float y, float z) {
            model.field_78795_f = x;
            model.field_78796_g = y;
            model.field_78808_h = z;
        }

        /**
         * Each l part gets MathHelper.func_76134_b(f) scaled by f1, with +1 for odd-numbered parts
         * and -1 for even-numbered ones; the * 1f factors change nothing. When f1 is 0 all eight
         * are 0. Otherwise each left and right pair holds equal and opposite angles, for example
         * 0.4 and -0.4.
         */
        public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
            this.l1.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
            this.l2.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
            this.l3.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
            this.l4.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
            this.l5.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
            this.l6.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
            this.l7.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
            this.l8.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
            // 57.295776 is 180 divided by pi, so f3 and f4 are turned from degrees into the radian
            // angles stored on the parts; f3 = 90 gives about 1.5708. The same two values go to
            // all nine parts of the head group, while Body, RearEnd and Leg1 to Leg8 are left as
            // set in the constructor.
            this.t11.field_78796_g = f3 / 57.295776f;
            this.t11.field_78795_f = f4 / 57.295776f;
            this.Head.field_78796_g = f3 / 57.295776f;
            this.Head.field_78795_f = f4 / 57.295776f;
            this.m1.field_78796_g = f3 / 57.295776f;
            this.m1.field_78795_f = f4 / 57.295776f;
            this.m2.field_78796_g = f3 / 57.295776f;
            this.m2.field_78795_f = f4 / 57.295776f;
            this.m3.field_78796_g = f3 / 57.295776f;
            this.m3.field_78795_f = f4 / 57.295776f;
            this.m4.field_78796_g = f3 / 57.295776f;
            this.m4.field_78795_f = f4 / 57.295776f;
            this.t21.field_78796_g = f3 / 57.295776f;
            this.t21.field_78795_f = f4 / 57.295776f;
            this.t1.field_78796_g = f3 / 57.295776f;
            this.t1.field_78795_f = f4 / 57.295776f;
            this.t2.field_78796_g = f3 / 57.295776f;
            this.t2.field_78795_f = f4 / 57.295776f;
        }
    }
}
