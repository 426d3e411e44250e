/*
 * Defines one hostile mob kind from end to end: its EntityType, spawn egg, biome spawn entry,
 * spawn placement, attribute values, client renderer and model, and the entity class with its
 * goals, sounds and damage filter. The constructor subscribes a renderer handler to the mod bus
 * and this instance to the Forge bus. initElements then builds the type into the static entity
 * field and queues suppliers for the type and its egg. addFeatureToBiomes, init with its deferred
 * setupAttributes, the renderer factory and CustomEntity's packet constructor all read that static
 * field later, so initElements must run before any of them. On the client, the renderer pairs a
 * new ModelSimpleDragon with one texture, and the model re-angles twelve pieces from f and f1.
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
public class GreenDragonEntity extends BraderelModElements.ModElement {
    /**
     * Holds null until initElements assigns it. addFeatureToBiomes, init, setupAttributes,
     * registerModels and the packet constructor of CustomEntity all read it, so if any of them ran
     * first it would pass null on.
     */
    public static EntityType entity = null;

    /**
     * Passes 544 to the parent unchanged. It then puts a new ModelRegisterHandler on the mod event
     * bus and this instance on MinecraftForge.EVENT_BUS, which is how addFeatureToBiomes receives
     * BiomeLoadingEvent.
     */
    public GreenDragonEntity(BraderelModElements instance) {
        super(instance, 544);
        // The renderer hook is a separate object on the mod bus, while this instance goes on the
        // Forge bus on the next line. Moving either to the other bus would change which of the
        // @SubscribeEvent methods receive events.
        FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        // Both factories are CustomEntity constructors. The (type, world) one is used for normal
        // creation, and the packet one is used through setCustomClientFactory. The tracking range
        // 64 and update interval 3 are passed as they are, and the same string "greendragon" goes
        // to func_206830_a and to setRegistryName.
        entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 2f)
                .func_206830_a("greendragon").setRegistryName("greendragon");
        // Registration goes through a supplier. The lambda reads the static field when it is
        // called, and by then the field already holds the type assigned on the line above.
        elements.entities.add(() -> entity);
        // The egg is built inside the supplier, so it exists only once the list is drained, and
        // each call makes a new item. SpawnEggItem takes the type directly, so this must come
        // after entity is assigned.
        elements.items.add(() -> new SpawnEggItem(entity, -6710887, -16738048, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
                .setRegistryName("greendragon_spawn_egg"));
    }

    /**
     * Runs for every biome load. Only a biome whose name equals braderel:dragonsdungeon gets past
     * the check. A null name also fails equals and returns early, and no other biome is changed.
     */
    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        if (new ResourceLocation("braderel:dragonsdungeon").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        // Appends one entry to that biome's MONSTER list with weight 5 and a group size of exactly
        // one (minimum 1, maximum 1). Because it appends, each event for that biome adds one more
        // entry.
        event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 5, 1, 1));
    }

    /**
     * Attribute setup is queued with DeferredWorkQueue.runLater rather than run here, while the
     * spawn placement is registered at once. Both use entity, so it must already be set when
     * common setup fires.
     */
    @Override
    public void init(FMLCommonSetupEvent event) {
        DeferredWorkQueue.runLater(this::setupAttributes);
        // The placement is ON_GROUND, the column height comes from MOTION_BLOCKING_NO_LEAVES, and
        // MonsterEntity::func_223324_d is the spawn check.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
    }

    /**
     * A stateless holder for the client-only renderer hook. It exists so the hook can sit on the
     * mod bus apart from this element, and it reads only the static entity.
     */
    private static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory lambda is called with a render manager each time the renderer is built.
            // Every call creates a new ModelSimpleDragon, and 1f is passed as MobRenderer's shadow
            // size.
            RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelSimpleDragon(), 1f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("braderel:textures/greendragon.png");
                    }
                };
            });
        }
    }

    /**
     * Starts from the builder returned by MobEntity.func_233666_p_() and sets four attributes. The
     * result of each func_233815_a_ call is assigned back to ammma before the next call. The built
     * value from func_233813_a_ is stored for entity in GlobalEntityTypeAttributes. Any attribute
     * not set here keeps what the starting builder gave it.
     */
    private void setupAttributes() {
        AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
        ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
        ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 200);
        ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
        ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
        GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
    }

    /**
     * A model of 42 pieces, all built once in the constructor. func_225598_a_ draws every piece,
     * and func_225597_a_ changes field_78795_f on twelve of them at each call. Pieces are separate
     * package-level fields so that the later method can reach them after construction.
     */
    public static class ModelSimpleDragon extends EntityModel<Entity> {
        ModelRenderer body;
        ModelRenderer leg1;
        ModelRenderer leg2;
        ModelRenderer l1;
        ModelRenderer l2;
        ModelRenderer leg3;
        ModelRenderer leg4;
        ModelRenderer l3;
        ModelRenderer l4;
        ModelRenderer l5;
        ModelRenderer l6;
        ModelRenderer g1;
        ModelRenderer g2;
        ModelRenderer neck;
        ModelRenderer head;
        ModelRenderer nose;
        ModelRenderer mouth;
        ModelRenderer n1;
        ModelRenderer n2;
        ModelRenderer e1;
        ModelRenderer e2;
        ModelRenderer t1;
        ModelRenderer t2;
        ModelRenderer t3;
        ModelRenderer d1;
        ModelRenderer d2;
        ModelRenderer d3;
        ModelRenderer d5;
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
        ModelRenderer Shape11;
        ModelRenderer Shape12;
        ModelRenderer Shape13;
        ModelRenderer Shape14;

        /**
         * Every piece goes through the same steps: it is constructed with two ints, gets six
         * floats through func_228300_a_ and three through func_78793_a, gets func_78787_b(128,
         * 128) and field_78809_i = true, and is then zeroed by setRotation. Pieces given equal
         * func_78793_a values form the groups that func_225597_a_ gives one sign.
         */
        public ModelSimpleDragon() {
            // Both are 128, matching the 128, 128 passed to func_78787_b for each of the 42 pieces
            // below. When one changes, keep all of these in step.
            field_78090_t = 128;
            field_78089_u = 128;

            // body and d1 share (0, 7, 0). t1, t2, t3, d2, d3, d5 and Shape14 use (0, 4, 0)
            // instead.
            body = new ModelRenderer(this, 10, 0);
            body.func_228300_a_(-6.0F, -5.0F, -14.0F, 12.0F, 10.0F, 28.0F);
            body.func_78793_a(0.0F, 7.0F, 0.0F);
            body.func_78787_b(128, 128);
            this.body.field_78809_i = true;
            setRotation(body, 0F, 0F, 0F);

            // Group at (-5, 13, -8): leg1, l1 and g1. func_225597_a_ gives all three the + sign,
            // so they turn together.
            leg1 = new ModelRenderer(this, 0, 0);
            leg1.func_228300_a_(-2.0F, -4.0F, -2.0F, 4.0F, 8.0F, 5.0F);
            leg1.func_78793_a(-5.0F, 13.0F, -8.0F);
            leg1.func_78787_b(128, 128);
            this.leg1.field_78809_i = true;
            setRotation(leg1, 0F, 0F, 0F);

            // Group at (5, 13, -8): leg2, l2 and g2. All three get the - sign, so they always take
            // the opposite value to the leg1 group. leg2's sixth value is 4, where leg1's is 5.
            leg2 = new ModelRenderer(this, 0, 0);
            leg2.func_228300_a_(-2.0F, -4.0F, -2.0F, 4.0F, 8.0F, 4.0F);
            leg2.func_78793_a(5.0F, 13.0F, -8.0F);
            leg2.func_78787_b(128, 128);
            this.leg2.field_78809_i = true;
            setRotation(leg2, 0F, 0F, 0F);

            l1 = new ModelRenderer(this, 67, 0);
            l1.func_228300_a_(-1.5F, 0.0F, -1.0F, 3.0F, 10.0F, 3.0F);
            l1.func_78793_a(-5.0F, 13.0F, -8.0F);
            l1.func_78787_b(128, 128);
            this.l1.field_78809_i = true;
            setRotation(l1, 0F, 0F, 0F);

            l2 = new ModelRenderer(this, 67, 0);
            l2.func_228300_a_(-1.5F, 0.0F, -1.0F, 3.0F, 10.0F, 3.0F);
            l2.func_78793_a(5.0F, 13.0F, -8.0F);
            l2.func_78787_b(128, 128);
            this.l2.field_78809_i = true;
            setRotation(l2, 0F, 0F, 0F);

            // Group at (5, 13, 8): leg3, l3 and l6. All three get the + sign, like the leg1 group
            // at the diagonally opposite (-5, 13, -8).
            leg3 = new ModelRenderer(this, 0, 0);
            leg3.func_228300_a_(-2.0F, -3.0F, -3.0F, 4.0F, 7.0F, 6.0F);
            leg3.func_78793_a(5.0F, 13.0F, 8.0F);
            leg3.func_78787_b(128, 128);
            this.leg3.field_78809_i = true;
            setRotation(leg3, 0F, 0F, 0F);

            // Group at (-5, 13, 8): leg4, l4 and l5. All three get the - sign, matching the leg2
            // group at the other diagonal.
            leg4 = new ModelRenderer(this, 0, 0);
            leg4.func_228300_a_(-2.0F, -3.0F, -3.0F, 4.0F, 7.0F, 6.0F);
            leg4.func_78793_a(-5.0F, 13.0F, 8.0F);
            leg4.func_78787_b(128, 128);
            this.leg4.field_78809_i = true;
            setRotation(leg4, 0F, 0F, 0F);

            l3 = new ModelRenderer(this, 67, 0);
            l3.func_228300_a_(-1.5F, 4.0F, -2.0F, 3.0F, 5.0F, 5.0F);
            l3.func_78793_a(5.0F, 13.0F, 8.0F);
            l3.func_78787_b(128, 128);
            this.l3.field_78809_i = true;
            setRotation(l3, 0F, 0F, 0F);

            l4 = new ModelRenderer(this, 67, 0);
            l4.func_228300_a_(-1.5F, 4.0F, -2.0F, 3.0F, 5.0F, 5.0F);
            l4.func_78793_a(-5.0F, 13.0F, 8.0F);
            l4.func_78787_b(128, 128);
            this.l4.field_78809_i = true;
            setRotation(l4, 0F, 0F, 0F);

            // l5 shares its func_78793_a values with leg4, and l6 shares them with leg3, so the
            // numbering runs against the sides. When editing func_225597_a_, tie each sign to
            // these values and not to the name order.
            l5 = new ModelRenderer(this, 0, 0);
            l5.func_228300_a_(-2.0F, 9.0F, -3.5F, 4.0F, 2.0F, 7.0F);
            l5.func_78793_a(-5.0F, 13.0F, 8.0F);
            l5.func_78787_b(128, 128);
            this.l5.field_78809_i = true;
            setRotation(l5, 0F, 0F, 0F);

            l6 = new ModelRenderer(this, 0, 0);
            l6.func_228300_a_(-2.0F, 9.0F, -3.5F, 4.0F, 2.0F, 7.0F);
            l6.func_78793_a(5.0F, 13.0F, 8.0F);
            l6.func_78787_b(128, 128);
            this.l6.field_78809_i = true;
            setRotation(l6, 0F, 0F, 0F);

            // g1 and g2 differ only in the sign of the first func_78793_a value (-5 and 5). Their
            // six box values are identical.
            g1 = new ModelRenderer(this, 0, 0);
            g1.func_228300_a_(-2.0F, 10.0F, -2.5F, 4.0F, 1.0F, 5.0F);
            g1.func_78793_a(-5.0F, 13.0F, -8.0F);
            g1.func_78787_b(128, 128);
            this.g1.field_78809_i = true;
            setRotation(g1, 0F, 0F, 0F);

            g2 = new ModelRenderer(this, 0, 0);
            g2.func_228300_a_(-2.0F, 10.0F, -2.5F, 4.0F, 1.0F, 5.0F);
            g2.func_78793_a(5.0F, 13.0F, -8.0F);
            g2.func_78787_b(128, 128);
            this.g2.field_78809_i = true;
            setRotation(g2, 0F, 0F, 0F);

            // neck, head, nose, mouth, n1, n2, e1 and e2 all take (0, 6, -14). func_225597_a_
            // never touches them, so they keep the zeros from setRotation.
            neck = new ModelRenderer(this, 0, 0);
            neck.func_228300_a_(-2.0F, -2.0F, -12.0F, 4.0F, 4.0F, 12.0F);
            neck.func_78793_a(0.0F, 6.0F, -14.0F);
            neck.func_78787_b(128, 128);
            this.neck.field_78809_i = true;
            setRotation(neck, 0F, 0F, 0F);

            head = new ModelRenderer(this, 0, 53);
            head.func_228300_a_(-3.0F, -3.0F, -21.0F, 6.0F, 6.0F, 9.0F);
            head.func_78793_a(0.0F, 6.0F, -14.0F);
            head.func_78787_b(128, 128);
            this.head.field_78809_i = true;
            setRotation(head, 0F, 0F, 0F);

            nose = new ModelRenderer(this, 0, 0);
            nose.func_228300_a_(-2.5F, 0.0F, -26.0F, 5.0F, 3.0F, 5.0F);
            nose.func_78793_a(0.0F, 6.0F, -14.0F);
            nose.func_78787_b(128, 128);
            this.nose.field_78809_i = true;
            setRotation(nose, 0F, 0F, 0F);

            mouth = new ModelRenderer(this, 0, 0);
            mouth.func_228300_a_(-2.5F, 3.0F, -26.0F, 5.0F, 1.0F, 11.0F);
            mouth.func_78793_a(0.0F, 6.0F, -14.0F);
            mouth.func_78787_b(128, 128);
            this.mouth.field_78809_i = true;
            setRotation(mouth, 0F, 0F, 0F);

            // n1 and n2 mirror each other in the first value plus the fourth. n1 runs from -2 to
            // -2 + 1 = -1, and n2 runs from 1 to 2. The same holds for e2 at -2 and e1 at 1.
            n1 = new ModelRenderer(this, 50, 60);
            n1.func_228300_a_(-2.0F, -1.0F, -25.0F, 1.0F, 1.0F, 2.0F);
            n1.func_78793_a(0.0F, 6.0F, -14.0F);
            n1.func_78787_b(128, 128);
            this.n1.field_78809_i = true;
            setRotation(n1, 0F, 0F, 0F);

            n2 = new ModelRenderer(this, 50, 60);
            n2.func_228300_a_(1.0F, -1.0F, -25.0F, 1.0F, 1.0F, 2.0F);
            n2.func_78793_a(0.0F, 6.0F, -14.0F);
            n2.func_78787_b(128, 128);
            this.n2.field_78809_i = true;
            setRotation(n2, 0F, 0F, 0F);

            e1 = new ModelRenderer(this, 60, 60);
            e1.func_228300_a_(1.0F, -4.0F, -18.0F, 1.0F, 1.0F, 3.0F);
            e1.func_78793_a(0.0F, 6.0F, -14.0F);
            e1.func_78787_b(128, 128);
            this.e1.field_78809_i = true;
            setRotation(e1, 0F, 0F, 0F);

            e2 = new ModelRenderer(this, 60, 60);
            e2.func_228300_a_(-2.0F, -4.0F, -18.0F, 1.0F, 1.0F, 3.0F);
            e2.func_78793_a(0.0F, 6.0F, -14.0F);
            e2.func_78787_b(128, 128);
            this.e2.field_78809_i = true;
            setRotation(e2, 0F, 0F, 0F);

            // These pieces form a chain along the third value, all at (0, 4, 0). The third value
            // plus the sixth gives t2 14 + 14 = 28, t3 27 + 9 = 36, t1 35 + 9 = 44 and Shape14 44
            // + 3 = 47. Each next piece starts at the previous end or one unit before it, so
            // lengthening one piece means shifting every piece after it.
            t1 = new ModelRenderer(this, 0, 0);
            t1.func_228300_a_(-0.5F, -0.5F, 35.0F, 1.0F, 1.0F, 9.0F);
            t1.func_78793_a(0.0F, 4.0F, 0.0F);
            t1.func_78787_b(128, 128);
            this.t1.field_78809_i = true;
            setRotation(t1, 0F, 0F, 0F);

            t2 = new ModelRenderer(this, 0, 0);
            t2.func_228300_a_(-1.5F, -1.5F, 14.0F, 3.0F, 3.0F, 14.0F);
            t2.func_78793_a(0.0F, 4.0F, 0.0F);
            t2.func_78787_b(128, 128);
            this.t2.field_78809_i = true;
            setRotation(t2, 0F, 0F, 0F);

            t3 = new ModelRenderer(this, 0, 0);
            t3.func_228300_a_(-1.0F, -1.0F, 27.0F, 2.0F, 2.0F, 9.0F);
            t3.func_78793_a(0.0F, 4.0F, 0.0F);
            t3.func_78787_b(128, 128);
            this.t3.field_78809_i = true;
            setRotation(t3, 0F, 0F, 0F);

            // d1 sits at (0, 7, 0), like body, while d2, d3 and d5 sit at (0, 4, 0). Their third
            // values -6, 1 and 8 step by 7 with a sixth value of 4 each, so -6 + 4 = -2 leaves a
            // gap of 3 before the next piece at 1.
            d1 = new ModelRenderer(this, 50, 50);
            d1.func_228300_a_(-0.5F, -6.0F, -13.0F, 1.0F, 1.0F, 4.0F);
            d1.func_78793_a(0.0F, 7.0F, 0.0F);
            d1.func_78787_b(128, 128);
            this.d1.field_78809_i = true;
            setRotation(d1, 0F, 0F, 0F);

            d2 = new ModelRenderer(this, 50, 50);
            d2.func_228300_a_(-0.5F, -3.0F, -6.0F, 1.0F, 1.0F, 4.0F);
            d2.func_78793_a(0.0F, 4.0F, 0.0F);
            d2.func_78787_b(128, 128);
            this.d2.field_78809_i = true;
            setRotation(d2, 0F, 0F, 0F);

            d3 = new ModelRenderer(this, 50, 50);
            d3.func_228300_a_(-0.5F, -3.0F, 1.0F, 1.0F, 1.0F, 4.0F);
            d3.func_78793_a(0.0F, 4.0F, 0.0F);
            d3.func_78787_b(128, 128);
            this.d3.field_78809_i = true;
            setRotation(d3, 0F, 0F, 0F);

            d5 = new ModelRenderer(this, 50, 50);
            d5.func_228300_a_(-0.5F, -3.0F, 8.0F, 1.0F, 1.0F, 4.0F);
            d5.func_78793_a(0.0F, 4.0F, 0.0F);
            d5.func_78787_b(128, 128);
            this.d5.field_78809_i = true;
            setRotation(d5, 0F, 0F, 0F);

            // Shape1 to Shape13 all share (0, 2, -12) and are never re-angled. Shape1 is centred,
            // since -11 + 22 = 11. Each of the others has a partner whose first value is -(a + w),
            // where a is its own first value and w its fourth. For example, Shape2 has 10 and 8,
            // giving Shape4 -18, and Shape3 has 17 and 14, giving Shape5 -31.
            Shape1 = new ModelRenderer(this, 0, 95);
            Shape1.func_228300_a_(-11.0F, -0.5F, 3.0F, 22.0F, 2.0F, 3.0F);
            Shape1.func_78793_a(0.0F, 2.0F, -12.0F);
            Shape1.func_78787_b(128, 128);
            this.Shape1.field_78809_i = true;
            setRotation(Shape1, 0F, 0F, 0F);

            Shape2 = new ModelRenderer(this, 0, 95);
            Shape2.func_228300_a_(10.0F, -1.0F, 3.5F, 8.0F, 2.0F, 3.0F);
            Shape2.func_78793_a(0.0F, 2.0F, -12.0F);
            Shape2.func_78787_b(128, 128);
            this.Shape2.field_78809_i = true;
            setRotation(Shape2, 0F, 0F, 0F);

            Shape3 = new ModelRenderer(this, 0, 95);
            Shape3.func_228300_a_(17.0F, -2.0F, 4.0F, 14.0F, 2.0F, 3.0F);
            Shape3.func_78793_a(0.0F, 2.0F, -12.0F);
            Shape3.func_78787_b(128, 128);
            this.Shape3.field_78809_i = true;
            setRotation(Shape3, 0F, 0F, 0F);

            Shape4 = new ModelRenderer(this, 0, 95);
            Shape4.func_228300_a_(-18.0F, -1.0F, 3.5F, 8.0F, 2.0F, 3.0F);
            Shape4.func_78793_a(0.0F, 2.0F, -12.0F);
            Shape4.func_78787_b(128, 128);
            this.Shape4.field_78809_i = true;
            setRotation(Shape4, 0F, 0F, 0F);

            Shape5 = new ModelRenderer(this, 0, 95);
            Shape5.func_228300_a_(-31.0F, -2.0F, 4.0F, 14.0F, 2.0F, 3.0F);
            Shape5.func_78793_a(0.0F, 2.0F, -12.0F);
            Shape5.func_78787_b(128, 128);
            this.Shape5.field_78809_i = true;
            setRotation(Shape5, 0F, 0F, 0F);

            // Shape6 and Shape7 reuse the first and fourth values of Shape3 and Shape5 (17 and
            // -31, width 14). Their third value 7 equals Shape3's 4 + 3, so they begin where those
            // pieces end.
            Shape6 = new ModelRenderer(this, 55, 95);
            Shape6.func_228300_a_(17.0F, -1.5F, 7.0F, 14.0F, 1.0F, 9.0F);
            Shape6.func_78793_a(0.0F, 2.0F, -12.0F);
            Shape6.func_78787_b(128, 128);
            this.Shape6.field_78809_i = true;
            setRotation(Shape6, 0F, 0F, 0F);

            Shape7 = new ModelRenderer(this, 55, 95);
            Shape7.func_228300_a_(-31.0F, -1.5F, 7.0F, 14.0F, 1.0F, 9.0F);
            Shape7.func_78793_a(0.0F, 2.0F, -12.0F);
            Shape7.func_78787_b(128, 128);
            this.Shape7.field_78809_i = true;
            setRotation(Shape7, 0F, 0F, 0F);

            // The same mirror rule holds here. Shape8 gives 10.5 + 7 = 17.5, so Shape9 starts at
            // -17.5. Further on, Shape10 gives 6 + 5 = 11 for Shape11's -11, and Shape12 gives 9 +
            // 1 = 10 for Shape13's -10.
            Shape8 = new ModelRenderer(this, 65, 110);
            Shape8.func_228300_a_(10.5F, -0.7F, 6.0F, 7.0F, 1.0F, 8.0F);
            Shape8.func_78793_a(0.0F, 2.0F, -12.0F);
            Shape8.func_78787_b(128, 128);
            this.Shape8.field_78809_i = true;
            setRotation(Shape8, 0F, 0F, 0F);

            Shape9 = new ModelRenderer(this, 65, 110);
            Shape9.func_228300_a_(-17.5F, -0.7F, 6.0F, 7.0F, 1.0F, 8.0F);
            Shape9.func_78793_a(0.0F, 2.0F, -12.0F);
            Shape9.func_78787_b(128, 128);
            this.Shape9.field_78809_i = true;
            setRotation(Shape9, 0F, 0F, 0F);

            Shape10 = new ModelRenderer(this, 65, 120);
            Shape10.func_228300_a_(6.0F, -0.3F, 6.0F, 5.0F, 1.0F, 6.0F);
            Shape10.func_78793_a(0.0F, 2.0F, -12.0F);
            Shape10.func_78787_b(128, 128);
            this.Shape10.field_78809_i = true;
            setRotation(Shape10, 0F, 0F, 0F);

            Shape11 = new ModelRenderer(this, 65, 120);
            Shape11.func_228300_a_(-11.0F, -0.3F, 6.0F, 5.0F, 1.0F, 6.0F);
            Shape11.func_78793_a(0.0F, 2.0F, -12.0F);
            Shape11.func_78787_b(128, 128);
            this.Shape11.field_78809_i = true;
            setRotation(Shape11, 0F, 0F, 0F);

            Shape12 = new ModelRenderer(this, 50, 65);
            Shape12.func_228300_a_(9.0F, 0.0F, 1.0F, 1.0F, 1.0F, 2.0F);
            Shape12.func_78793_a(0.0F, 2.0F, -12.0F);
            Shape12.func_78787_b(128, 128);
            this.Shape12.field_78809_i = true;
            setRotation(Shape12, 0F, 0F, 0F);

            Shape13 = new ModelRenderer(this, 50, 65);
            Shape13.func_228300_a_(-10.0F, 0.0F, 1.0F, 1.0F, 1.0F, 2.0F);
            Shape13.func_78793_a(0.0F, 2.0F, -12.0F);
            Shape13.func_78787_b(128, 128);
            this.Shape13.field_78809_i = true;
            setRotation(Shape13, 0F, 0F, 0F);

            // Grouped with the t pieces by its (0, 4, 0) values rather than with the other Shape
            // pieces at (0, 2, -12).
            Shape14 = new ModelRenderer(this, 10, 30);
            Shape14.func_228300_a_(-1.0F, -1.0F, 44.0F, 2.0F, 2.0F, 3.0F);
            Shape14.func_78793_a(0.0F, 4.0F, 0.0F);
            Shape14.func_78787_b(128, 128);
            this.Shape14.field_78809_i = true;
            setRotation(Shape14, 0F, 0F, 0F);
        }

        /**
         * Draws all 42 pieces in field declaration order, each with the same stack, buffer, light,
         * overlay and colour. No piece is attached to another here, so each is placed only by its
         * own values. A new field that is not added to this list is never drawn.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            l1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            l2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            l3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            l4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            l5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            l6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            g1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            g2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            neck.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            nose.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            mouth.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            n1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            n2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            e1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            e2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            t1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            t2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            t3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            d1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            d2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            d3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            d5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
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
            Shape11.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Shape12.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Shape13.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Shape14.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes x, y and z straight to field_78795_f, field_78796_g and field_78808_h. Every
         * constructor call passes zeros. func_225597_a_ later overwrites field_78795_f on twelve
         * pieces, while the other 30 keep zero.
         */
        private void setRotation(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Only f and f1 are read; e, f2, f3 and f4 are ignored. Each of the twelve pieces gets
         * MathHelper.func_76134_b(f) * f1 with a sign of +1 or -1, so every call yields one value
         * and its negative. For example, if the helper returns 0.5 and f1 is 0.4, the + pieces get
         * 0.2 and the - pieces get -0.2. With f1 = 0, all twelve get 0 for any finite helper
         * result.
         */
        @Override
        public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
            // The sign follows the func_78793_a group. Pieces at (-5, 13, -8) or (5, 13, 8) get +,
            // and pieces at (5, 13, -8) or (-5, 13, 8) get -. The * 1.0F factors leave the values
            // unchanged.
            this.l1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
            this.l2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
            this.l3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
            this.l4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
            this.l5.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
            this.l6.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
            this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
            this.leg4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
            this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
            this.leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
            this.g1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
            this.g2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
        }
    }


    // Custom Entity
    public static class CustomEntity extends MonsterEntity {
        /**
         * The client factory set in initElements. The packet is not read, and the type comes from
         * the static entity, so that field must be set on the client before any spawn packet is
         * handled.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        /**
         * After super, sets field_70728_aV to 500 and calls func_94061_f(false) and
         * func_110163_bv() on every new instance.
         */
        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 500;
            func_94061_f(false);
            func_110163_bv();
        }

        /**
         * Returns Forge's entity spawning packet, which carries the FMLPlayMessages.SpawnEntity
         * that the packet constructor above receives.
         */
        @Override
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        /**
         * super runs first, so whatever the parent registers is kept. Five goals go into
         * field_70714_bg at priorities 1 to 4, with MeleeAttackGoal and RandomWalkingGoal sharing
         * priority 1. HurtByTargetGoal goes alone into field_70715_bh at priority 5.
         */
        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1D, false));
            this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1D));
            this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
            // The (float) cast on 0.8f changes nothing.
            this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, (float) 0.8f));
            // PanicGoal gets speed 1.2, above the 1D given to MeleeAttackGoal and
            // RandomWalkingGoal.
            this.field_70714_bg.func_75776_a(4, new PanicGoal(this, 1.2));
            this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        /**
         * Always false whatever the distance; the argument is never read.
         */
        @Override
        public boolean func_213397_c(double distanceToClosestPlayer) {
            return false;
        }

        /**
         * Looks up the sound by name in ForgeRegistries.SOUND_EVENTS on every call. The name has
         * no namespace, so the ResourceLocation uses minecraft, and the lookup result is returned
         * after the cast.
         */
        @Override
        public SoundEvent func_184639_G() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.ambient"));
        }

        /**
         * Uses the same lookup as the ambient sound; the damage source does not change the result.
         */
        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.hurt"));
        }

        /**
         * Uses the same per-call lookup, keyed on entity.ender_dragon.death.
         */
        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.death"));
        }

        /**
         * Compares by reference. Only the exact DamageSource.field_76379_h instance is rejected
         * with false, and nothing in super runs for it. Any other source object, including one
         * built separately, goes on to super with its amount unchanged.
         */
        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            if (source == DamageSource.field_76379_h)
                return false;
            return super.func_70097_a(source, amount);
        }
    }
}
