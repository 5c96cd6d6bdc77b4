/*
 * Draws a pink flag-on-a-pole block entity on the client. Each render call first refreshes the
 * block entity's twenty-six animation states from condition procedures. It then sets up the pose
 * stack from the block's FACING property, has a nested animator apply the keyframe clips to the
 * model parts, and draws the model with the pink flag texture. CustomHierarchicalModel wraps
 * Modelflag_pole, and its inner BlockEntityHierarchicalModel reports the same root ModelPart, so
 * the keyframes it writes land on the parts the outer model draws. The renderer is created from a
 * provider context through the static registration hook, which is subscribed on the mod event bus
 * for the client only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.PinkFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.PinkFlagBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class PinkFlagRenderer implements BlockEntityRenderer<PinkFlagBlockEntity> {

    // One model instance serves every PinkFlagBlockEntity this renderer draws; its part values are
    // reset and reapplied on each render call, so it keeps no per-block pose between calls.
    private final CustomHierarchicalModel model;
    // It is bound through the RenderType built in m_6922_ on every draw.
    private final ResourceLocation texture;

    // Package-private; instances come from the lambda in registerBlockEntityRenderers, which
    // supplies the context used to bake the Modelflag_pole layer.
    PinkFlagRenderer(BlockEntityRendererProvider.Context ctx) {
        // The baked part for Modelflag_pole.LAYER_LOCATION becomes the shared root of both the
        // outer model and its inner animator.
        this.model = new CustomHierarchicalModel(ctx.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/pink_flag.png");
    }

    // States 0 to 14 use procedures given the level and the block's x, y and z. States 15 to 25
    // use procedures given only Minecraft.m_91087_().f_91074_, so they receive no block position
    // at all.
    private void updateRenderState(PinkFlagBlockEntity blockEntity) {
        // The int cast keeps the low 32 bits of the long level time. setupBlockEntityAnim later
        // reads the same level value as a float plus partialTicks, so the block entity must
        // already have a level here.
        int time = (int) blockEntity.m_58904_().m_46467_();

        // Each line hands one state a boolean from its procedure together with the tick. The
        // numbering is offset: animationState3 takes FlagStill1R2 and animationState4 takes
        // FlagAnim0.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),time);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),time);
        // From here the pairing skips one number, so animationState17 takes FlagAnim14 and states
        // 17 to 25 line up with FlagAnim14 to FlagAnim22.
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),time);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),time);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),time);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),time);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),time);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),time);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),time);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),time);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),time);
    }

    // The steps run in a fixed order: refresh the states, push a pose, reorient, sample the
    // animations at a fractional tick, draw, then pop.
    @Override
    public void m_6922_(PinkFlagBlockEntity blockEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        // This has to run before the model samples the states below, or the keyframes would follow
        // the conditions from the previous frame.
        this.updateRenderState(blockEntityIn);

        // Every transform below stays between this push and the m_85849_ at the end, so nothing
        // carries over to the next block entity drawn with the same PoseStack.
        matrixStackIn.m_85836_();

        // Negating X and Y mirrors the model on both axes, so the translate that follows works in
        // mirrored space.
        matrixStackIn.m_85841_(-1, -1, 1);

        // In the mirrored frame, -0.5 on X and Y and +0.5 on Z all move +0.5 in block space, which
        // places the origin at the block's centre, the point the rotations below turn about.
        matrixStackIn.m_85837_(-0.5, -0.5, 0.5);

        BlockState blockstate = blockEntityIn.m_58900_();
        // The block state must carry PinkFlagBlock.FACING for this read to work.
        Direction ogdirection = blockstate.m_61143_(PinkFlagBlock.FACING);

        // EAST turns 90, WEST -90 and SOUTH 180 about Axis.f_252436_. NORTH, or any other value,
        // matches no case and keeps the unrotated pose.
        switch (ogdirection) {
            case EAST -> {
                matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(90f));
            }
            case WEST -> {
                matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(-90f));
            }
            case SOUTH -> {
                matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(180f));
            }
        }

        // With Y negated, this -1 moves the origin up one block, to 1.5 blocks above the block's
        // base, and the model's positive Y then runs downward from there.
        matrixStackIn.m_252880_(0, -1, 0);
        // The consumer is fetched from the caller's buffer source on every call, for the
        // RenderType built from this texture.
        VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(this.texture));

        // Adding partialTicks gives a fractional time, for example 1200 plus 0.25 gives 1200.25.
        // This lets the keyframes advance between ticks instead of jumping once per tick.
        this.model.setupBlockEntityAnim(blockEntityIn, blockEntityIn.m_58904_().m_46467_() + partialTicks);
        // Draws with the pose built above and the caller's light and overlay, passing 1.0F for
        // each of the four trailing floats.
        this.model.m_7695_(matrixStackIn, vb, combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
        // Pops the pose pushed at the start, so the push and pop stay balanced for the caller.
        matrixStackIn.m_85849_();
    }

    // Binds the PINK_FLAG block entity type to a factory, so a new PinkFlagRenderer, with its own
    // model, is built from each context the game passes to it.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.PINK_FLAG.get(), (BlockEntityRendererProvider.Context ctx) -> {
            return new PinkFlagRenderer(ctx);
        });
    }


    /**
     * {@link Modelflag_pole} whose animations are driven by the block entity's animation states.
     * An internal {@link BlockEntityHierarchicalModel} sharing the same root applies the keyframe
     * animations in
     * {@link BlockEntityHierarchicalModel#setupBlockEntityAnim(PinkFlagBlockEntity, float)}
     * before the regular setupAnim of the model is called.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * This is the same part given to the superclass, kept so the inner animator can return it
         * as its root.
         */
        private final ModelPart root;

        /**
         * The animator looks up root at call time through CustomHierarchicalModel.this, which is
         * why a field initializer can create it before the constructor assigns root.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The keyframes go first and the superclass m_6973_ second, so anything Modelflag_pole
         * sets there lands on top of the animated pose instead of being wiped by the animator's
         * reset.
         */
        public void setupBlockEntityAnim(PinkFlagBlockEntity blockEntity, float animationProgress) {
            this.animator.setupBlockEntityAnim(blockEntity, animationProgress);
            // Passes null as the entity and animationProgress in the fourth slot, with zeros
            // elsewhere, so the Modelflag_pole override must accept a null entity.
            super.m_6973_(null, 0, 0, animationProgress, 0, 0);
        }

        /**
         * The outer class uses this HierarchicalModel only through setupBlockEntityAnim, so that
         * it can use the inherited keyframe helper against the shared parts.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            /**
             * Returning the outer root makes the reset loop and the inherited animation calls act
             * on exactly the parts the outer model renders.
             */
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Nothing is needed here, because the outer class calls its own superclass m_6973_
             * directly.
             */
            @Override
            public void m_6973_(
                    Entity entityIn,
                    float limbSwing,
                    float limbSwingAmount,
                    float ageInTicks,
                    float netHeadYaw,
                    float headPitch
            ) {

                // left empty; the animations are applied through setupBlockEntityAnim

            }

            /**
             * Without the reset, values from the previous frame would stay on parts that no active
             * clip writes this frame. The 26 clip calls then run in state order 0 to 25, each at
             * speed 1f, and each state set by updateRenderState decides whether its clip takes
             * effect.
             */
            public void setupBlockEntityAnim(PinkFlagBlockEntity blockEntity, float animationProgress) {
                // only reset the part values, the animations will be applied by the animator below
                m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // animationState0 to 2 take idle, idle_side and idle_top, and state 3 takes
                // idle_still_2r3. From state 4 on, state n takes idle with the number n minus 4,
                // so animationState25 takes idle21.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationProgress, 1f);
            }

        }

    }

}
