/*
 * Draws the black-lime flag block entity on the client with an animated pole model. Each frame,
 * render first sets 26 animation states on the block entity from playback-condition procedures. It
 * then moves the pose stack according to the block's FACING, applies the active animations to the
 * model and draws it with one fixed texture. States 0 to 14 are checked against the block's level
 * and position, and states 15 to 25 against Minecraft.m_91087_().f_91074_. The two nested model
 * classes share one root part, so animations applied through the HierarchicalModel act on the same
 * parts that Modelflag_pole draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.BlackLimeFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.BlackLimeFlagBlockEntity;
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
 * Listens on the mod event bus only on the client side, so the static registration method below
 * runs during client setup and the renderer is never created on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BlackLimeFlagRenderer implements BlockEntityRenderer<BlackLimeFlagBlockEntity> {
    /**
     * Built once per renderer and reused for every flag block entity it draws. Because of that,
     * each render call must set the animation pose again before drawing rather than rely on what
     * the previous block entity left behind.
     */
    private final CustomHierarchicalModel model;
    /**
     * A single texture is used for every instance and every facing; the facing changes only the
     * rotation applied in render, never the image.
     */
    private final ResourceLocation texture;

    /**
     * Has package access only, because it is reached through the BlackLimeFlagRenderer::new
     * provider passed at registration; the context supplies the model parts for the layer.
     */
    BlackLimeFlagRenderer(BlockEntityRendererProvider.Context context) {
        // Looks up the parts for Modelflag_pole.LAYER_LOCATION through the context. The same root
        // then backs both the drawn model and its inner animator.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/black-lime_flag.png");
    }

    // Starts or stops each animation state according to its playback condition.

    private void updateRenderState(BlackLimeFlagBlockEntity blockEntity) {
        // Reads the level's m_46467_ value once, so every state in this pass gets the same tick.
        // The cast to int keeps only the low 32 bits of the long value.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();
        (blockEntity.animationState0).m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        (blockEntity.animationState1).m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        (blockEntity.animationState2).m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        (blockEntity.animationState3).m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        (blockEntity.animationState4).m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        (blockEntity.animationState5).m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        (blockEntity.animationState6).m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        (blockEntity.animationState7).m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        (blockEntity.animationState8).m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        (blockEntity.animationState9).m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        (blockEntity.animationState10).m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        (blockEntity.animationState11).m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        (blockEntity.animationState12).m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        (blockEntity.animationState13).m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        (blockEntity.animationState14).m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        (blockEntity.animationState15).m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        (blockEntity.animationState16).m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        (blockEntity.animationState17).m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        (blockEntity.animationState18).m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        (blockEntity.animationState19).m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        (blockEntity.animationState20).m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        (blockEntity.animationState21).m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        (blockEntity.animationState22).m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        (blockEntity.animationState23).m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        (blockEntity.animationState24).m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        (blockEntity.animationState25).m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    /**
     * Called by the game for each visible flag block entity. The state update must run before
     * setupBlockEntityAnim, which reads those states, and the pose calls must stay paired so the
     * caller's stack is left as it was found.
     */
    @Override
    public void m_6922_(BlackLimeFlagBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Recalculate which model animations are currently running.

        this.updateRenderState(blockEntity);

        // Render the model with our textures and animations.

        poseStack.m_85836_();
        // This call and the offset after it run before the facing rotation. The rotation therefore
        // works in the flipped, shifted frame they set up, and moving it earlier would change
        // where the model appears.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        // Reads FACING from the block state. The switch below assumes the property holds one of
        // the four horizontal directions.
        BlockState blockState = blockEntity.m_58900_();
        Direction direction = blockState.m_61143_(BlackLimeFlagBlock.FACING);

        // NORTH has no case and keeps the model's unrotated pose. EAST turns 90 degrees, WEST
        // turns -90 and SOUTH turns 180, so all four facings stay a quarter turn apart. Any other
        // value would also fall through unrotated.
        switch (direction) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
        }

        // Applied after the rotation, so this one-unit shift along Y happens in the rotated frame.
        // Because it lies on the same axis as the Y-axis rotation, all four facings get the same
        // vertical offset.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // Fetches a buffer for this texture on each call, so the buffer source decides batching
        // across flag instances.
        VertexConsumer vertexBuilder = bufferSource.m_6299_(RenderType.m_110452_(texture));
        // Adds the partial tick to the level time so the animation runs smoothly between ticks.
        // For example, a time of 1200 with partialTicks 0.25 gives 1200.25, while the states were
        // started with the whole value 1200.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
        // Draws with the light and overlay from the caller, passing 1 for each of the last four
        // inputs.
        model.m_7695_(poseStack, vertexBuilder, packedLight, packedOverlay, 1, 1, 1, 1);
        // Closes the push made at the start of render, so the caller's transforms are restored for
        // the next block entity.
        poseStack.m_85849_();
    }

    // Wraps the generated model so that block entity animation states can drive it
    // through a HierarchicalModel sharing the same root part.

    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * The same ModelPart passed to the generated model. It is kept here so the inner animator
         * can return it as its root.
         */
        private final ModelPart root;
        /**
         * An inner instance, so it can reach this object's root. It exists only to use the
         * HierarchicalModel animation helper on the shared parts.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        /**
         * The root must be the baked layer for Modelflag_pole. Both the superclass and the
         * animator work on this one tree.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Order matters. The animator first resets the parts and applies every state's keyframes.
         * Then the generated model's own setup runs with a null entity, zero for the other inputs
         * and only ageInTicks, and it may add to or change the animated pose.
         */
        public void setupBlockEntityAnim(BlackLimeFlagBlockEntity blockEntity, float ageInTicks) {
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Typed on Entity only to satisfy HierarchicalModel. No entity is ever passed, because the
         * states come from the block entity instead.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer root, so every animation call made on this helper changes the
             * parts that the outer model renders.
             */
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty, because HierarchicalModel requires this method but animation is driven
             * through setupBlockEntityAnim. Anything placed here would not run from the render
             * path.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

            }

            /**
             * Expects updateRenderState to have run for the same block entity in this frame. Each
             * state is paired with one keyframe definition at full weight 1.
             */
            public void setupBlockEntityAnim(BlackLimeFlagBlockEntity blockEntity, float ageInTicks) {
                // Calls m_233569_ on every part reachable from the shared root before any
                // animation is applied. Each frame, and each block entity sharing this model, then
                // starts from the same part state, so poses from an earlier draw do not build up.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // The first four states drive the pole and still-flag definitions. States 4 to 25
                // drive idle0 to idle21 in order, so state n uses idle(n-4).
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                // The last pairing. Adding a state means adding a field on the block entity, a
                // condition line in updateRenderState and a line here, in matching order.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }

        }

    }

    /**
     * Runs once on the mod bus during client setup to bind the renderer to its block entity type.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The method reference acts as the provider, so the game builds one renderer per context
        // through the package-access constructor.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.BLACK_LIME_FLAG.get(), BlackLimeFlagRenderer::new);
    }

}
