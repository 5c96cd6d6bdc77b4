/*
 * Draws the Anglesey flag block entity as a flag-pole model whose animation clips are switched on
 * or off each frame by playback-condition procedures. registerBlockEntityRenderers binds the
 * constructor to the FLAG_OF_ANGLESEY block entity type on the client mod bus. Each render call
 * first refreshes the block entity's 26 animation states from the procedures. It then positions
 * the pose stack from the block's FACING value. Finally the nested model resets its parts, applies
 * the clip paired with each state and draws with one fixed texture. The states live on the block
 * entity, so updateRenderState must run before the model setup in the same frame.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAngleseyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAngleseyBlockEntity;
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
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the mod bus for the client distribution only, so the static registration handler
 * below is not invoked on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfAngleseyRenderer implements BlockEntityRenderer<FlagOfAngleseyBlockEntity> {

    // One model instance is shared by every block entity this renderer draws, and its part tree is
    // changed on each call, so every frame must rebuild the pose from a reset state.
    private final CustomHierarchicalModel model;
    // The same texture is used for every facing and every animation.
    private final ResourceLocation texture;

    // Package-private; it is reached through the FlagOfAngleseyRenderer::new provider passed in
    // registerBlockEntityRenderers.
    FlagOfAngleseyRenderer(BlockEntityRendererProvider.Context context) {
        // The part tree registered under Modelflag_pole.LAYER_LOCATION is fetched from the context
        // and wrapped so block-entity animation states can drive it.
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_anglesey.png");
    }

    // Feeds each procedure's result and the current tick into animationState0 to animationState25,
    // one state per call. The index of each state here must match the index used in
    // BlockEntityHierarchicalModel.setupBlockEntityAnim, where the state is paired with its clip.
    private void updateRenderState(FlagOfAngleseyBlockEntity tile) {
        // The long from m_46467_ is narrowed to int, so values above 2,147,483,647 wrap. The model
        // setup later uses the same long as a float with partialTick added.
        int ageInTicks = (int) tile.m_58904_().m_46467_();
        // States 0 to 14 evaluate their procedures against the block's level and its x, y and z
        // coordinates, so blocks at different positions can show different clips.
        tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
        tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
        tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
        tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
        tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
        tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
        tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
        tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
        tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
        tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
        tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
        tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
        tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
        tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
        tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
        // States 15 to 25 pass only Minecraft.m_91087_().f_91074_ and no block position, so their
        // conditions do not vary between flag blocks.
        tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
        tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
        // Procedure numbering skips 13 from here on: state 17 uses FlagAnim14, and each later
        // state uses a procedure number three higher than its own index, up to state 25 with
        // FlagAnim22.
        tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
        tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
        tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
        tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
        tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
        tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
        tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
        tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
        tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
    }

    @Override
    public void m_6922_(FlagOfAngleseyBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Refreshing the states must come before setupBlockEntityAnim below, which reads them.
        // Without it the clips would follow the previous frame's conditions.
        updateRenderState(tile);

        // Paired with m_85849_ at the end, so the scale, translations and rotation below stay
        // local to this block.
        poseStack.m_85836_();

        // Mirrors X and Y, and the following translation is applied in that mirrored space. For
        // example, the model origin (0, 0, 0) maps to (0.5 - 0, 0.5 - 0, 0 + 0.5), which is the
        // block's centre (0.5, 0.5, 0.5).
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D); // Move the model to its rendered position

        // Rotating flagpole based on the state
        BlockState blockState = tile.m_58900_();
        // FACING is read from the block state on every frame, so turning the block takes effect on
        // the next render without any stored rotation.
        Direction direction = blockState.m_61143_(FlagOfAngleseyBlock.FACING);
        // EAST, WEST and SOUTH turn the model by 90, -90 and 180 degrees about Axis.f_252436_. The
        // turn is applied after the centring translation, so the model pivots about the block
        // centre rather than a corner.
        switch (direction) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                break;
            // NORTH, and any other value the property may hold, keeps the model's unrotated
            // orientation.
            default:
                // No rotation needed
                break;
        }

        // This shift is made after the mirror and the rotation, so it acts along the model's own
        // flipped Y axis rather than the world's.
        poseStack.m_252880_(0f, -1.0f, 0f);

        // The render type is built from the texture field, so every part of the model draws with
        // that one image.
        VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110452_(texture));
        // The model is given a fractional time, for example a level time of 1000 with partialTick
        // 0.25 gives 1000.25, so clips animate smoothly between ticks while the states were
        // started with whole ticks.
        model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
        // The four 1 values draw the texture with untinted colour and full alpha.
        model.m_7695_(poseStack, vb, packedLight, packedOverlay, 1, 1, 1, 1);

        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Registers the constructor reference as the provider, so the game constructs the renderer
        // with a context it supplies.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ANGLESEY.get(), FlagOfAngleseyRenderer::new);
    }

    // Adds block-entity animation to Modelflag_pole by sharing its root part tree with an inner
    // HierarchicalModel that can run keyframe clips.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * The same tree passed to super, which the inner animator reads and modifies; keeping this
         * reference is what lets its changes show up when the outer model renders.
         */
        private final ModelPart root;
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Order matters: the clips are applied first, then the inherited m_6973_ runs on the
         * already-animated parts. null is passed as the entity, so only ageInTicks carries data
         * into that call.
         */
        public void setupBlockEntityAnim(FlagOfAngleseyBlockEntity blockEntity, float ageInTicks) {
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0.0f, 0.0f, ageInTicks, 0.0f, 0.0f);
        }

        /**
         * Non-static so it can reach the outer instance's root. It exists only to use
         * HierarchicalModel's clip-application methods on the flag-pole parts.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                // Returning the outer model's root, not a copy, means every pose change made here
                // lands on the parts that m_7695_ later draws.
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because posing is driven from setupBlockEntityAnim with block-entity
             * states instead of an entity.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfAngleseyBlockEntity blockEntity, float ageInTicks) {
                // animator is the outer field, which is this same object. Every part is reset
                // before any clip is applied, so poses from an earlier frame or another block
                // entity do not accumulate.
                animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each call applies its clip only as far as its state allows, at speed 1.0. Calls
                // run in this order, so where several active clips touch the same part, the later
                // one is applied on top.
                animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
                // From here the clip numbers differ from the procedure numbers in
                // updateRenderState: state 15 plays idle11, and state 25 plays idle21 while
                // FlagAnim22 drives it.
                animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
            }
        }
    }
}
