/*
 * Draws a client-side ship entity as a fixed model made of textured boxes. On the model registry
 * event, registerModels binds AsgarnianShipTransportEntity.entity to a mob renderer that uses
 * Modeltransportshiprunecraft and one texture path. The model's constructor builds the whole part
 * tree once: body holds the hull boxes directly, and rotated child parts (cube_r1 to cube_r15,
 * plus sail with its own children cube_r16 to cube_r19) hang beneath it. Each frame only body is
 * rendered, and it carries its descendants with it; the pose method does nothing, so the geometry
 * never changes after construction.
 */
package braderel.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import braderel.entity.AsgarnianShipTransportEntity;

/**
 * Limited to the client distribution, so dedicated-server builds, which lack the rendering classes
 * referenced here, strip this class.
 */
@OnlyIn(Dist.CLIENT)
public class AsgarnianShipTransportRenderer {

    /**
     * registerModels is an instance method, so an instance of this handler has to be registered on
     * an event bus before the event reaches it.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(final ModelRegistryEvent event) {
            // The lambda is a render factory: each call creates one MobRenderer with a fresh model
            // and a shadow radius of 0.5.
            RenderingRegistry.registerEntityRenderingHandler(AsgarnianShipTransportEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new Modeltransportshiprunecraft(), 0.5f) {
                        // Every entity of this type gets the same texture, whatever its state.
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            // Resolves to namespace braderel, path
                            // textures/transportshiprunecraft.png; a new ResourceLocation is built
                            // on each call.
                            return new ResourceLocation("braderel:textures/transportshiprunecraft.png");
                        }
                    });
        }

    }

    /**
     * Static box geometry for the ship, textured from a 1024 by 1024 sheet. Every other part sits
     * under body, so moving or turning body moves the whole ship.
     */
    public static class Modeltransportshiprunecraft extends EntityModel<Entity> {
        /**
         * Root part and the only one rendered directly; all the others reach the screen through
         * it.
         */
        private final ModelRenderer body;
        /**
         * Each cube_r part exists to give its boxes their own pivot and angle, because rotation is
         * set per part, not per box.
         */
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer cube_r9;
        private final ModelRenderer cube_r10;
        private final ModelRenderer cube_r11;
        private final ModelRenderer cube_r12;
        private final ModelRenderer cube_r13;
        private final ModelRenderer cube_r14;
        private final ModelRenderer cube_r15;
        /**
         * Child of body that groups the yards and flat sail panels, and parent of cube_r16 to
         * cube_r19.
         */
        private final ModelRenderer sail;
        private final ModelRenderer cube_r16;
        private final ModelRenderer cube_r17;
        private final ModelRenderer cube_r18;
        private final ModelRenderer cube_r19;

        public Modeltransportshiprunecraft() {
            // Texture offsets are divided by this width and height to get UV coordinates, so these
            // values must match the real image size or every face samples the wrong region.
            field_78090_t = 1024;
            field_78089_u = 1024;

            body = new ModelRenderer(this);
            // The pivot at y 24 shifts every body box down by 24, so a box whose top is at -27
            // ends up at y -3 (24 - 27).
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            // func_78784_a picks the texture offset for the box that func_228303_a_ then adds,
            // from corner (x, y, z), size (width, height, depth), inflation and mirror flag. This
            // rail is 8 wide and runs 128 units from z -120 to 8.
            body.func_78784_a(3, 13).func_228303_a_(24.0F, -27.0F, -120.0F, 8.0F, 2.0F, 128.0F, 0.0F, false);
            // Mirror rail at x -32 to -24; together the two rails frame a 48-wide gap that the
            // deck slabs fill.
            body.func_78784_a(3, 13).func_228303_a_(-32.0F, -27.0F, -120.0F, 8.0F, 2.0F, 128.0F, 0.0F, false);
            // The deck slabs cover x -24 to 24 in strips from -56 to -8, -104 to -56, -8 to 21 and
            // -151 to -104, so together they span z -151 to 21 with no gap.
            body.func_78784_a(3, 13).func_228303_a_(-24.0F, -27.0F, -56.0F, 48.0F, 2.0F, 48.0F, 0.0F, false);
            body.func_78784_a(3, 13).func_228303_a_(-24.0F, -27.0F, -104.0F, 48.0F, 2.0F, 48.0F, 0.0F, false);
            body.func_78784_a(3, 13).func_228303_a_(-24.0F, -27.0F, -8.0F, 48.0F, 2.0F, 29.0F, 0.0F, false);
            body.func_78784_a(114, 429).func_228303_a_(-24.0F, 17.0F, 8.0F, 48.0F, 2.0F, 13.0F, 0.0F, false);
            body.func_78784_a(3, 13).func_228303_a_(-24.0F, -27.0F, -151.0F, 48.0F, 2.0F, 47.0F, 0.0F, false);
            body.func_78784_a(114, 429).func_228303_a_(-24.0F, 17.0F, -145.0F, 48.0F, 2.0F, 25.0F, 0.0F, false);
            body.func_78784_a(114, 429).func_228303_a_(32.0F, -34.0F, -72.0F, 2.0F, 9.0F, 80.0F, 0.0F, false);
            // The side walls are 42 tall, running from y -25 to 17 and meeting the bottom plate at
            // y 17.
            body.func_78784_a(114, 429).func_228303_a_(32.0F, -25.0F, -120.0F, 2.0F, 42.0F, 128.0F, 0.0F, false);
            body.func_78784_a(114, 429).func_228303_a_(-25.0F, -34.0F, 19.1064F, 50.0F, 51.0F, 2.0F, 0.0F, false);
            body.func_78784_a(114, 429).func_228303_a_(-34.0F, -25.0F, -120.0F, 2.0F, 42.0F, 128.0F, 0.0F, false);
            body.func_78784_a(114, 429).func_228303_a_(32.0F, -34.0F, -120.0F, 2.0F, 9.0F, 32.0F, 0.0F, false);
            body.func_78784_a(114, 429).func_228303_a_(-34.0F, -34.0F, -120.0F, 2.0F, 9.0F, 32.0F, 0.0F, false);
            body.func_78784_a(114, 429).func_228303_a_(-34.0F, -34.0F, -72.0F, 2.0F, 9.0F, 80.0F, 0.0F, false);
            body.func_78784_a(36, 637).func_228303_a_(-35.0F, -36.0F, -27.0F, 4.0F, 2.0F, 12.0F, 0.0F, false);
            body.func_78784_a(36, 637).func_228303_a_(-35.0F, -36.0F, -100.0F, 4.0F, 2.0F, 12.0F, 0.0F, false);
            body.func_78784_a(36, 637).func_228303_a_(31.0F, -36.0F, -100.0F, 4.0F, 2.0F, 12.0F, 0.0F, false);
            body.func_78784_a(140, 237).func_228303_a_(-5.0F, -121.0F, -121.0F, 12.0F, 18.0F, 11.0F, 0.0F, false);
            // This block is offset one unit in x from the previous one (-6 vs -5), the same offset
            // as between the two masts (-4 vs -3).
            body.func_78784_a(140, 237).func_228303_a_(-6.0F, -121.0F, -54.0F, 12.0F, 18.0F, 11.0F, 0.0F, false);
            body.func_78784_a(36, 637).func_228303_a_(31.0F, -36.0F, -27.0F, 4.0F, 2.0F, 12.0F, 0.0F, false);
            body.func_78784_a(324, 101).func_228303_a_(-36.0F, -27.0F, -88.0F, 4.0F, 2.0F, 16.0F, 0.0F, false);
            body.func_78784_a(88, 181).func_228303_a_(32.0F, -27.0F, -88.0F, 4.0F, 2.0F, 16.0F, 0.0F, false);
            body.func_78784_a(33, 257).func_228303_a_(-8.0F, -32.0F, -8.0F, 16.0F, 5.0F, 16.0F, 0.0F, false);
            body.func_78784_a(95, 0).func_228303_a_(-3.0F, -44.0F, -20.0F, 7.0F, 17.0F, 5.0F, 0.0F, false);
            body.func_78784_a(95, 35).func_228303_a_(-4.0F, -46.6569F, -15.0F, 9.0F, 2.0F, 5.0F, 0.0F, false);
            body.func_78784_a(95, 22).func_228303_a_(-4.0F, -35.0F, -15.0F, 9.0F, 2.0F, 5.0F, 0.0F, false);
            // The 2-wide boxes at x 5.8284 and -6.8284 have centres 6.8284 and -5.8284, symmetric
            // about x 0.5, which is also the centre of the 9-wide boxes from x -4 to 5.
            body.func_78784_a(95, 55).func_228303_a_(5.8284F, -43.8284F, -15.0F, 2.0F, 8.0F, 5.0F, 0.0F, false);
            body.func_78784_a(95, 42).func_228303_a_(-6.8284F, -43.8284F, -15.0F, 2.0F, 8.0F, 5.0F, 0.0F, false);
            body.func_78784_a(46, 663).func_228303_a_(-1.0F, -41.0F, -15.0F, 3.0F, 3.0F, 5.0F, 0.0F, false);
            body.func_78784_a(198, 657).func_228303_a_(-5.0F, -40.0F, -13.0F, 11.0F, 1.0F, 2.0F, 0.0F, false);
            body.func_78784_a(198, 657).func_228303_a_(0.0F, -45.0F, -13.0F, 1.0F, 10.0F, 2.0F, 0.0F, false);
            // The bottom plate runs from x -33 to 33, overlapping the side walls at 32 to 34 and
            // -34 to -32 so no seam shows.
            body.func_78784_a(114, 429).func_228303_a_(-33.0F, 17.0F, -120.0F, 66.0F, 2.0F, 128.0F, 0.0F, false);
            body.func_78784_a(104, 70).func_228303_a_(-2.0F, -34.0F, -173.1464F, 4.0F, 51.0F, 2.0F, 0.0F, false);
            // The masts are 145 tall, running from y -172 to -27 at z -120 and -52, which puts
            // them 68 units apart.
            body.func_78784_a(13, 439).func_228303_a_(-3.0F, -172.0F, -120.0F, 8.0F, 145.0F, 8.0F, 0.0F, false);
            body.func_78784_a(13, 439).func_228303_a_(-4.0F, -172.0F, -52.0F, 8.0F, 145.0F, 8.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            // The pivot sits at (33, -35, -90) in body space, and the 98-long box runs from y -97
            // to 1 around it, so the pivot is at the box's foot. The tilts of 0.4363 rad (25
            // degrees) on X and 0.8727 rad (50 degrees) on Y swing the top end.
            cube_r1.func_78793_a(33.0F, -35.0F, -90.0F);
            body.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.4363F, 0.8727F, 0.0F);
            cube_r1.func_78784_a(140, 237).func_228303_a_(-1.0F, -97.0F, -1.0F, 2.0F, 98.0F, 2.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-33.0F, -35.0F, -90.0F);
            body.func_78792_a(cube_r2);
            // Mirrors cube_r1 across x with its Y angle negated, though its X angle is 0.48 rather
            // than 0.4363.
            setRotationAngle(cube_r2, 0.48F, -0.8727F, 0.0F);
            cube_r2.func_78784_a(140, 237).func_228303_a_(-1.0F, -97.0F, -1.0F, 2.0F, 98.0F, 2.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            // cube_r3 and cube_r4 repeat the pair at z -22 instead of -90, 68 units further along,
            // the same spacing as the masts.
            cube_r3.func_78793_a(-33.0F, -35.0F, -22.0F);
            body.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.48F, -0.8727F, 0.0F);
            cube_r3.func_78784_a(140, 237).func_228303_a_(-1.0F, -97.0F, -1.0F, 2.0F, 98.0F, 2.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(33.0F, -35.0F, -22.0F);
            body.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.4363F, 0.8727F, 0.0F);
            cube_r4.func_78784_a(140, 237).func_228303_a_(-1.0F, -97.0F, -1.0F, 2.0F, 98.0F, 2.0F, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(-4.7071F, -35.1213F, -12.5F);
            body.func_78792_a(cube_r5);
            // 0.7854 rad is 45 degrees about Z, which tilts this small plate within the X-Y plane.
            setRotationAngle(cube_r5, 0.0F, 0.0F, 0.7854F);
            cube_r5.func_78784_a(109, 42).func_228303_a_(-2.0F, -1.0F, -2.5F, 4.0F, 2.0F, 5.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(-4.7071F, -44.5355F, -12.5F);
            body.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.0F, 0.0F, -0.7854F);
            cube_r6.func_78784_a(104, 50).func_228303_a_(-2.0F, -1.0F, -2.5F, 4.0F, 2.0F, 5.0F, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(-4.5459F, -36.4038F, -12.5F);
            body.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.0F, 0.0F, 0.7854F);
            cube_r7.func_78784_a(109, 57).func_228303_a_(-0.5F, -14.0F, -2.5F, 4.0F, 2.0F, 5.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(6.0607F, -32.6464F, -12.5F);
            body.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.0F, 0.0F, -0.7854F);
            cube_r8.func_78784_a(0, 130).func_228303_a_(-0.5F, -3.0F, -2.5F, 4.0F, 2.0F, 5.0F, 0.0F, false);

            cube_r9 = new ModelRenderer(this);
            // Turned 45 degrees about Y at z -150.5189, near the front edge of the deck slabs, so
            // its plate lies diagonally.
            cube_r9.func_78793_a(1.75F, -8.5F, -150.5189F);
            body.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, 0.0F, 0.7854F, 0.0F);
            cube_r9.func_78784_a(114, 429).func_228303_a_(14.0F, -25.5F, -16.0F, 2.0F, 51.0F, 32.0F, 0.0F, false);

            cube_r10 = new ModelRenderer(this);
            // Rotating about Y leaves y unchanged, so with the pivot at y 34.5 the upper slab's
            // top lands at -26.997 (34.5 - 61.497), level with the deck at -27, and the lower
            // slab's top at 16.003.
            cube_r10.func_78793_a(-12.3566F, 34.5F, -161.1255F);
            body.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, 0.0F, -0.7854F, 0.0F);
            cube_r10.func_78784_a(114, 429).func_228303_a_(1.0F, -18.497F, -17.0F, 31.0F, 2.0F, 33.0F, 0.0F, false);
            cube_r10.func_78784_a(3, 13).func_228303_a_(1.0F, -61.497F, -17.0F, 31.0F, 2.0F, 33.0F, 0.0F, false);
            cube_r10.func_78784_a(114, 429).func_228303_a_(-1.0F, -68.5F, -16.0F, 2.0F, 51.0F, 32.0F, 0.0F, false);

            cube_r11 = new ModelRenderer(this);
            // With the pivot at y 30, the slab tops fall at 16.003 and -26.997, the same levels as
            // in cube_r10.
            cube_r11.func_78793_a(28.235F, 30.0F, -134.9588F);
            body.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, 0.0F, 0.3054F, 0.0F);
            cube_r11.func_78784_a(114, 429).func_228303_a_(-9.0F, -13.997F, -16.0F, 8.0F, 2.0F, 32.0F, 0.0F, false);
            cube_r11.func_78784_a(156, 114).func_228303_a_(-9.0F, -56.997F, -16.0F, 8.0F, 2.0F, 32.0F, 0.0F, false);
            cube_r11.func_78784_a(114, 429).func_228303_a_(-1.0F, -64.0F, -16.0F, 2.0F, 51.0F, 32.0F, 0.0F, false);

            cube_r12 = new ModelRenderer(this);
            // The boxes lie far from the pivot (z -120 local), so the 0.3054 rad (17.5 degree) Y
            // turn swings them around the pivot rather than in place. The pivot at y 48 again puts
            // the upper slab's top at -26.997.
            cube_r12.func_78793_a(-28.0357F, 48.0F, -25.8489F);
            body.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, 0.0F, -0.3054F, 0.0F);
            cube_r12.func_78784_a(114, 429).func_228303_a_(-32.0F, -31.997F, -120.0F, 8.0F, 2.0F, 32.0F, 0.0F, false);
            cube_r12.func_78784_a(3, 13).func_228303_a_(-32.0F, -74.997F, -120.0F, 8.0F, 2.0F, 32.0F, 0.0F, false);
            cube_r12.func_78784_a(114, 429).func_228303_a_(-34.0F, -82.0F, -120.0F, 2.0F, 51.0F, 32.0F, 0.0F, false);

            cube_r13 = new ModelRenderer(this);
            // 5 - 39 = -34 and -34 + 51 = 17, so this wall spans the same height as the side
            // rails, from their tops at -34 down to the bottom plate at 17.
            cube_r13.func_78793_a(-17.1241F, 5.0F, 5.9496F);
            body.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, 0.0F, 0.6109F, 0.0F);
            cube_r13.func_78784_a(114, 429).func_228303_a_(-15.0F, -39.0F, -8.0F, 2.0F, 51.0F, 16.0F, 0.0F, false);

            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(28.5922F, 39.0F, 13.9796F);
            body.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, 0.0F, 0.6109F, 0.0F);
            cube_r14.func_78784_a(114, 429).func_228303_a_(-46.0F, -22.998F, -41.0F, 7.0F, 2.0F, 15.0F, 0.0F, false);
            cube_r14.func_78784_a(3, 13).func_228303_a_(-46.0F, -65.998F, -43.0F, 7.0F, 2.0F, 17.0F, 0.0F, false);

            cube_r15 = new ModelRenderer(this);
            // Shares cube_r14's pivot but turns by the opposite angle (-0.6109 vs 0.6109 rad, 35
            // degrees).
            cube_r15.func_78793_a(28.5922F, 39.0F, 13.9796F);
            body.func_78792_a(cube_r15);
            setRotationAngle(cube_r15, 0.0F, -0.6109F, 0.0F);
            cube_r15.func_78784_a(114, 429).func_228303_a_(-8.0F, -22.998F, -8.0F, 7.0F, 2.0F, 15.0F, 0.0F, false);
            cube_r15.func_78784_a(300, 177).func_228303_a_(-8.0F, -65.998F, -8.0F, 7.0F, 2.0F, 17.0F, 0.0F, false);
            cube_r15.func_78784_a(114, 429).func_228303_a_(-1.0F, -73.0F, -8.0F, 2.0F, 51.0F, 16.0F, 0.0F, false);

            sail = new ModelRenderer(this);
            // Pivot at zero, so sail's boxes use body coordinates directly.
            sail.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78792_a(sail);
            // The yards run 90 wide from x -46 to 44 at y -72 and -164. Each is 3 deep, and its
            // back face lies at z -52 or -120, where a mast begins.
            sail.func_78784_a(36, 104).func_228303_a_(-46.0F, -72.0F, -55.0F, 90.0F, 3.0F, 3.0F, 0.0F, false);
            sail.func_78784_a(36, 104).func_228303_a_(-46.0F, -164.0F, -55.0F, 90.0F, 3.0F, 3.0F, 0.0F, false);
            sail.func_78784_a(7, 718).func_228303_a_(-46.0F, -142.9818F, -61.6155F, 90.0F, 53.0F, 2.0F, 0.0F, false);
            sail.func_78784_a(36, 104).func_228303_a_(-46.0F, -72.0F, -123.0F, 90.0F, 3.0F, 3.0F, 0.0F, false);
            sail.func_78784_a(7, 718).func_228303_a_(-46.0F, -142.9818F, -129.6155F, 90.0F, 53.0F, 2.0F, 0.0F, false);
            sail.func_78784_a(36, 104).func_228303_a_(-46.0F, -164.0F, -123.0F, 90.0F, 3.0F, 3.0F, 0.0F, false);

            cube_r16 = new ModelRenderer(this);
            // As a child of sail, this pivot is in sail's coordinates, which here equal body's.
            // The -0.3054 rad X tilt leans the panel, and cube_r17 leans the other way with its
            // box pushed down to local y 49.5.
            cube_r16.func_78793_a(-1.0F, -135.4703F, -117.316F);
            sail.func_78792_a(cube_r16);
            setRotationAngle(cube_r16, -0.3054F, 0.0F, 0.0F);
            cube_r16.func_78784_a(7, 718).func_228303_a_(-45.0F, -25.5F, -14.0F, 90.0F, 22.0F, 2.0F, 0.0F, false);

            cube_r17 = new ModelRenderer(this);
            cube_r17.func_78793_a(-1.0F, -141.4006F, -131.1484F);
            sail.func_78792_a(cube_r17);
            setRotationAngle(cube_r17, 0.3054F, 0.0F, 0.0F);
            cube_r17.func_78784_a(7, 718).func_228303_a_(-45.0F, 49.5F, -14.0F, 90.0F, 22.0F, 2.0F, 0.0F, false);

            cube_r18 = new ModelRenderer(this);
            // cube_r18 and cube_r19 repeat cube_r17 and cube_r16 68 units further along (z
            // -63.1484 vs -131.1484), giving one pair per mast.
            cube_r18.func_78793_a(-1.0F, -141.4006F, -63.1484F);
            sail.func_78792_a(cube_r18);
            setRotationAngle(cube_r18, 0.3054F, 0.0F, 0.0F);
            cube_r18.func_78784_a(7, 718).func_228303_a_(-45.0F, 49.5F, -14.0F, 90.0F, 22.0F, 2.0F, 0.0F, false);

            cube_r19 = new ModelRenderer(this);
            cube_r19.func_78793_a(-1.0F, -135.4703F, -49.316F);
            sail.func_78792_a(cube_r19);
            setRotationAngle(cube_r19, -0.3054F, 0.0F, 0.0F);
            cube_r19.func_78784_a(7, 718).func_228303_a_(-45.0F, -25.5F, -14.0F, 90.0F, 22.0F, 2.0F, 0.0F, false);
        }

        /**
         * Left empty so every part keeps the constructor's angles on each frame.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The ship model has no animated parts.
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Children such as cube_r1 or sail are drawn here only because the constructor
            // attached them with func_78792_a; a part left unattached would never appear.
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Overwrites all three angles, in radians, for the X, Y and Z axes in that field order.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}
