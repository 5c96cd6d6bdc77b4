/*
 * Draws the Crimea-flag block entity as an animated flag pole on the client. Before each frame,
 * updateRenderState feeds every animationState field of the block entity the result of one
 * condition procedure plus the game tick. CustomHierarchicalModel then plays each state's keyframe
 * set from flag_poleAnimation onto the pole model. The animation work is done inside pose
 * transforms that turn the model to the block's FACING. The renderer is registered for the
 * FLAG_OF_CRIMEA_REPUBLIC block entity type on the client-side mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCrimeaRepublicBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCrimeaRepublicBlockEntity;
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
 * Subscribed on the MOD bus and only on Dist.CLIENT, so registerBlockEntityRenderers runs during
 * client renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCrimeaRepublicRenderer implements BlockEntityRenderer<FlagOfCrimeaRepublicBlockEntity> {
    /**
     * One model instance serves every block entity of this type, so the animation pose is rebuilt
     * from that block entity's states on each render call.
     */
    private final FlagOfCrimeaRepublicRenderer.CustomHierarchicalModel model;
    private final ResourceLocation texture;

    /**
     * Kept package-private because it is only reached through the
     * FlagOfCrimeaRepublicRenderer::new reference in registerBlockEntityRenderers. The model is
     * baked from the Modelflag_pole layer.
     */
    FlagOfCrimeaRepublicRenderer(BlockEntityRendererProvider.Context ctx) {
        model = new FlagOfCrimeaRepublicRenderer.CustomHierarchicalModel(ctx.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_crimea_russia.png");
    }

    /**
     * Must run before setupBlockEntityAnim, because the keyframe step only reads the
     * animationState fields that this method writes. Each state is paired by index with the
     * procedure on its line, and the index must match the keyframe set chosen in
     * setupBlockEntityAnim.
     */
    private void updateRenderState(FlagOfCrimeaRepublicBlockEntity be) {
        // The long game time is narrowed to int for the m_246184_ calls, while the keyframe step
        // uses the full game time plus partialTick as a float.
        int tickCount = (int) be.m_58904_().m_46467_();
        // The first eleven conditions get the level and the block's x, y and z. Their result can
        // therefore differ between flag blocks.
        be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        // From here the conditions get only the client player from Minecraft.m_91087_(). These
        // eleven states are the same for every flag block in view at that moment.
        be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    /**
     * Renders one frame. First it updates the states, then it sets up the pose, then it poses the
     * model from the states and draws it with the block's light and overlay.
     */
    @Override
    public void m_6922_(FlagOfCrimeaRepublicBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        updateRenderState(blockEntity);
        // Opens a pose scope that the m_85849_ call at the end closes, so the scale, offset and
        // rotation stay local to this block.
        poseStack.m_85836_();
        // Scales X and Y by -1 and leaves Z. With the half-block offset below, the model's origin
        // lands at the block's centre.
        poseStack.m_85841_(-1f, -1f, 1f);
        poseStack.m_85837_(-0.5f, -0.5f, 0.5f);
        BlockState state = blockEntity.m_58900_();
        // Reads the FACING property from the block's current state.
        Direction facing = state.m_61143_(FlagOfCrimeaRepublicBlock.FACING);
        // NORTH has no case and keeps the default orientation. Any value without a case, such as
        // UP or DOWN if FACING allowed them, also leaves the model unrotated.
        switch (facing) {
            case EAST:
                // Rotates 90 degrees about Axis.f_252436_ for EAST. WEST uses -90 and SOUTH uses
                // 180, so all four horizontal facings differ by quarter turns.
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                break;
        }
// The one-block shift is applied after the rotation, so it moves along the rotated frame. The
// vertex buffer is then taken for the flag texture using RenderType.m_110452_.
poseStack.m_252880_(0, -1, 0);        VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
        // The animation time is game time plus partialTick. For example, tick 1200 with
        // partialTick 0.25 gives 1200.25, which keeps keyframe playback smooth between ticks.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four 1.0F values are passed as the colour and alpha arguments, so the texture is
        // drawn unchanged.
        model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds this renderer to the FLAG_OF_CRIMEA_REPUBLIC type. The game then builds one
        // instance through the constructor with its provider context.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CRIMEA_REPUBLIC.get(), FlagOfCrimeaRepublicRenderer::new);
    }

    /**
     * Adds a keyframe-driven setup step on top of the Modelflag_pole geometry, using a helper that
     * shares the same root parts.
     */
    private final static class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Holds the HierarchicalModel subclass used only for its animation helper m_233385_. It
         * writes into the same ModelPart tree that this model renders.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Runs the keyframe pass first and then the model's own m_6973_. Whatever that second call
         * sets on the parts is applied last.
         */
        public void setupBlockEntityAnim(FlagOfCrimeaRepublicBlockEntity blockEntity, float ageInTicks) {
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // Passes a null entity and zeros for every value except ageInTicks. No entity exists
            // for a block.
            this.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
        }

        /**
         * Its m_142109_ returns the outer model's root, so every m_233385_ call here moves the
         * parts that CustomHierarchicalModel draws.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty, so this helper sets no pose of its own. All pose changes come from
             * setupBlockEntityAnim.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfCrimeaRepublicBlockEntity blockEntity, float ageInTicks) {
                // Applies ModelPart::m_233569_ to every part yielded by m_171331_ of the shared
                // root before any keyframes run. Without it, offsets from the previous frame would
                // remain on parts whose animations are now off.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
// Each call plays one keyframe set at speed 1 for its paired state. When several states are active
// together, their effects are applied in this order onto the same parts.
this.m_233385_(blockEntity.animationState0,flag_poleAnimation.idle,ageInTicks,1f);
this.m_233385_(blockEntity.animationState1,flag_poleAnimation.idle_side,ageInTicks,1f);
this.m_233385_(blockEntity.animationState2,flag_poleAnimation.idle_top,ageInTicks,1f);
this.m_233385_(blockEntity.animationState3,flag_poleAnimation.idle_still_1r2,ageInTicks,1f);
this.m_233385_(blockEntity.animationState4,flag_poleAnimation.idle0,ageInTicks,1f);
this.m_233385_(blockEntity.animationState5,flag_poleAnimation.idle1,ageInTicks,1f);
this.m_233385_(blockEntity.animationState6,flag_poleAnimation.idle2,ageInTicks,1f);
this.m_233385_(blockEntity.animationState7,flag_poleAnimation.idle3,ageInTicks,1f);
this.m_233385_(blockEntity.animationState8,flag_poleAnimation.idle4,ageInTicks,1f);
this.m_233385_(blockEntity.animationState9,flag_poleAnimation.idle5,ageInTicks,1f);
this.m_233385_(blockEntity.animationState10,flag_poleAnimation.idle6,ageInTicks,1f);
this.m_233385_(blockEntity.animationState11,flag_poleAnimation.idle7,ageInTicks,1f);
this.m_233385_(blockEntity.animationState12,flag_poleAnimation.idle8,ageInTicks,1f);
this.m_233385_(blockEntity.animationState13,flag_poleAnimation.idle9,ageInTicks,1f);
this.m_233385_(blockEntity.animationState14,flag_poleAnimation.idle10,ageInTicks,1f);
this.m_233385_(blockEntity.animationState15,flag_poleAnimation.idle11,ageInTicks,1f);
this.m_233385_(blockEntity.animationState16,flag_poleAnimation.idle12,ageInTicks,1f);
this.m_233385_(blockEntity.animationState17,flag_poleAnimation.idle13,ageInTicks,1f);
this.m_233385_(blockEntity.animationState18,flag_poleAnimation.idle14,ageInTicks,1f);
this.m_233385_(blockEntity.animationState19,flag_poleAnimation.idle15,ageInTicks,1f);
this.m_233385_(blockEntity.animationState20,flag_poleAnimation.idle16,ageInTicks,1f);
this.m_233385_(blockEntity.animationState21,flag_poleAnimation.idle17,ageInTicks,1f);
this.m_233385_(blockEntity.animationState22,flag_poleAnimation.idle18,ageInTicks,1f);
this.m_233385_(blockEntity.animationState23,flag_poleAnimation.idle19,ageInTicks,1f);
this.m_233385_(blockEntity.animationState24,flag_poleAnimation.idle20,ageInTicks,1f);
// This is the last of the 26 pairings. Adding a new animation needs a new state field, a matching
// line in updateRenderState and a line here.
this.m_233385_(blockEntity.animationState25,flag_poleAnimation.idle21,ageInTicks,1f);
            }
        }
    }
}
