/*
 * Draws the Victoria flag block entity with the shared flag-pole model and this flag's texture.
 * Each frame, the render method first switches the block entity's 26 animation states on or off.
 * It then positions the pose stack from the block's facing and plays the keyframe animations of
 * the active states onto the model parts. The keyframes are applied by a nested hierarchical model
 * that shares the outer model's root part. A static client-side mod-bus listener registers the
 * renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfVictoriaStateBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfVictoriaStateBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim0PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim10PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim11PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim12PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim14PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim15PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim16PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim17PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim18PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim19PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim1PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim20PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim21PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim22PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim2PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim3PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim4PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim5PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim6PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim7PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim8PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim9PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagStill1R2PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.IronPolePlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.IronPoleSidePlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.IronPoleTopPlaybackConditionProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the mod event bus only on the client, so the static registration method below runs
 * during client setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfVictoriaStateRenderer implements BlockEntityRenderer<FlagOfVictoriaStateBlockEntity> {
    /**
     * Model wrapper that owns both the geometry and the animator; it is built once per renderer
     * and reused for every block entity of this type.
     */
    private final CustomHierarchicalModel model;
    /**
     * Fixed texture for this flag; the pole model itself is shared with other flag renderers.
     */
    private final ResourceLocation texture;

    /**
     * Package-private because it is only reached through the constructor reference passed to the
     * registration event, which supplies the context used to bake the pole's model layer.
     */
    FlagOfVictoriaStateRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_victoria_au.png");
    }

    /**
     * Must run before the model is animated in the render method, since the keyframe pass reads
     * these same state objects.
     */
    private void updateRenderState(FlagOfVictoriaStateBlockEntity be) {
        // Game time is a long and is narrowed to int here, so it wraps past the int range; the
        // render method passes the full time plus partial tick as a float instead.
        int tick = (int) be.m_58904_().m_46467_();
        // States 0 through 14 take their condition from the world and the block's integer
        // coordinates. A state that starts records this tick as its start time, and a false result
        // stops it.
        be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        // States 15 through 25 decide from the local client player rather than from the block's
        // position, so the result depends on who is viewing, and it is the same for every flag of
        // this type on screen.
        be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    }

    /**
     * Called every frame for each visible block entity; the push and pop calls bracket all
     * transforms so they do not leak into later renders.
     */
    @Override
    public void m_6922_(FlagOfVictoriaStateBlockEntity be, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        updateRenderState(be);
        poseStack.m_85836_();
        // Mirrors X and Y so the model's downward-Y convention points the right way up.
        poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
        // Because this runs after the mirror, it moves the origin to block-local (0.5, 0.5, 0.5),
        // the block's centre: (-0.5 × -1, -0.5 × -1, 0.5 × 1).
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockstate = be.m_58900_();
        Direction direction = blockstate.m_61143_(FlagOfVictoriaStateBlock.FACING);
        // NORTH has no case and keeps the model unrotated; the other three facings turn it about
        // the vertical axis.
        switch (direction) {
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0f));
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
        }
        // In the mirrored space a -1 step on Y goes up one block, so the model origin ends at
        // block-local (0.5, 1.5, 0.5). The Y-axis rotation before it does not alter the vertical
        // offset.
        poseStack.m_252880_(0.0f, -1.0f, 0.0f);
        // One vertex buffer, keyed by the render type for this texture, receives all of the
        // model's geometry.
        final VertexConsumer vb = renderer.m_6299_(RenderType.m_110452_(texture));
        // Adding the partial tick makes the animation time continuous between game ticks, so
        // keyframes interpolate smoothly instead of stepping once per tick.
        model.setupBlockEntityAnim(be, be.m_58904_().m_46467_() + partialTick);
        // The four 1s are full red, green, blue and alpha, so the texture is drawn untinted and
        // opaque.
        model.m_7695_(poseStack, vb, light, overlayLight, 1, 1, 1, 1);
        poseStack.m_85849_();
    }

    /**
     * Extends the flag-pole model so it keeps that model's rendering, and also keeps its own
     * reference to the root so the nested animator can reach the same parts.
     */
    private final static class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Inner (non-static) instance, so it can read this wrapper's root.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Keyframes are applied first, and afterwards the base model's own animation hook runs
         * with a null entity and the progress passed as the age value.
         */
        public void setupBlockEntityAnim(FlagOfVictoriaStateBlockEntity be, float animationProgress) {
            this.animator.setupBlockEntityAnim(be, animationProgress);
            super.m_6973_(null, 0, 0, animationProgress, 0, 0);
        }

        /**
         * Exists only to borrow the keyframe-playing helper of the hierarchical model. Because its
         * root is the outer model's root, the transforms it writes land on the same parts the
         * outer model renders.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the shared root rather than a separate part tree, so no geometry is
             * duplicated.
             */
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            @Override
            public void m_6973_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // animation is driven by setupBlockEntityAnim instead
            }

            public void setupBlockEntityAnim(FlagOfVictoriaStateBlockEntity be, float animationProgress) {
                // Every part is returned to its default pose before any keyframes are applied. The
                // keyframe helper adds offsets onto the current pose, so without this reset the
                // transforms would build up from frame to frame.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each call plays its definition only while its state is running, timed from the
                // tick the state started, at speed 1. Several active states apply one after
                // another onto the same parts.
                this.m_233385_(be.animationState0, flag_poleAnimation.idle, animationProgress, 1f);
                this.m_233385_(be.animationState1, flag_poleAnimation.idle_side, animationProgress, 1f);
                this.m_233385_(be.animationState2, flag_poleAnimation.idle_top, animationProgress, 1f);
                this.m_233385_(be.animationState3, flag_poleAnimation.idle_still_1r2, animationProgress, 1f);
                this.m_233385_(be.animationState4, flag_poleAnimation.idle0, animationProgress, 1f);
                this.m_233385_(be.animationState5, flag_poleAnimation.idle1, animationProgress, 1f);
                this.m_233385_(be.animationState6, flag_poleAnimation.idle2, animationProgress, 1f);
                this.m_233385_(be.animationState7, flag_poleAnimation.idle3, animationProgress, 1f);
                this.m_233385_(be.animationState8, flag_poleAnimation.idle4, animationProgress, 1f);
                this.m_233385_(be.animationState9, flag_poleAnimation.idle5, animationProgress, 1f);
                this.m_233385_(be.animationState10, flag_poleAnimation.idle6, animationProgress, 1f);
                this.m_233385_(be.animationState11, flag_poleAnimation.idle7, animationProgress, 1f);
                this.m_233385_(be.animationState12, flag_poleAnimation.idle8, animationProgress, 1f);
                this.m_233385_(be.animationState13, flag_poleAnimation.idle9, animationProgress, 1f);
                this.m_233385_(be.animationState14, flag_poleAnimation.idle10, animationProgress, 1f);
                // From here the states follow the player-based conditions, and states 15 to 25
                // drive the definitions idle11 to idle21 in order.
                this.m_233385_(be.animationState15, flag_poleAnimation.idle11, animationProgress, 1f);
                this.m_233385_(be.animationState16, flag_poleAnimation.idle12, animationProgress, 1f);
                this.m_233385_(be.animationState17, flag_poleAnimation.idle13, animationProgress, 1f);
                this.m_233385_(be.animationState18, flag_poleAnimation.idle14, animationProgress, 1f);
                this.m_233385_(be.animationState19, flag_poleAnimation.idle15, animationProgress, 1f);
                this.m_233385_(be.animationState20, flag_poleAnimation.idle16, animationProgress, 1f);
                this.m_233385_(be.animationState21, flag_poleAnimation.idle17, animationProgress, 1f);
                this.m_233385_(be.animationState22, flag_poleAnimation.idle18, animationProgress, 1f);
                this.m_233385_(be.animationState23, flag_poleAnimation.idle19, animationProgress, 1f);
                this.m_233385_(be.animationState24, flag_poleAnimation.idle20, animationProgress, 1f);
                this.m_233385_(be.animationState25, flag_poleAnimation.idle21, animationProgress, 1f);
            }
        }
    }

    /**
     * Binds the renderer's constructor to the registered block entity type; the game calls it with
     * a context whenever renderers are rebuilt.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_VICTORIA_STATE.get(), FlagOfVictoriaStateRenderer::new);
    }
}
