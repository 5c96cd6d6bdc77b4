/*
 * Draws the Botswana flag block entity on the client using the shared flag-pole model and this
 * flag's texture. On every frame, render first refreshes the block entity's 26 animation states
 * from playback-condition procedures. The first 15 conditions read the block's level and position,
 * and the last 11 read the client's local player. Render then places the pose stack at the block,
 * turns it by the block's FACING, has CustomHierarchicalModel turn those states into keyframe
 * poses, and draws the model. The states live on the block entity, so they carry over between
 * frames, and they must be updated before the model is animated.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBotswanaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBotswanaBlockEntity;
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
 * Subscribed on the mod event bus for the client only, so the renderer registration below never
 * runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfBotswanaRenderer implements BlockEntityRenderer<FlagOfBotswanaBlockEntity> {

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference is called with the renderer provider context, which is why the
        // constructor takes one.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BOTSWANA.get(), FlagOfBotswanaRenderer::new);
    }

    // One model instance serves every Botswana flag this renderer draws, so part poses are rebuilt
    // from each block entity's states on every render call and never kept per block.
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_botswana.png");

    FlagOfBotswanaRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the model parts registered under Modelflag_pole's layer location; the wrapper also
        // hands the same root to its inner animator.
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
    }

    // Each state is given its condition's boolean and the current tick. Because a state keeps its
    // running status between frames, a condition that stays true keeps its animation going and
    // does not restart it each frame.
    private void updateRenderState(FlagOfBotswanaBlockEntity entity) {
        // The narrowing cast keeps only the low 32 bits of the long tick value returned by
        // m_46467_.
        int tickCount = (int) entity.m_58904_().m_46467_();
        // All fifteen block-based conditions receive the same level and integer x, y, z of this
        // block, so their result can differ from one placed flag to another.
        entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        // From here the conditions take only the client's local player (f_91074_), so these eleven
        // states switch the same way for every Botswana flag the client renders.
        entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        // Procedure numbering skips 13. From this line on, the state index is three above the
        // procedure number: FlagAnim14 drives animationState17 and FlagAnim22 drives
        // animationState25.
        entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    @Override
    public void m_6922_(FlagOfBotswanaBlockEntity tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        // Must run before setupBlockEntityAnim below, which reads these same states to choose the
        // keyframes it applies.
        this.updateRenderState(tileEntityIn);
        // Pushed so the transforms below stay local to this block; it is paired with the pop at
        // the end of the method.
        matrixStackIn.m_85836_();
        // Negates X and Y, so every later translation and rotation happens in this flipped space.
        matrixStackIn.m_85841_(-1.0F, -1.0F, 1.0F);
        // In the flipped space (-0.5, -0.5, 0.5) moves the origin by +0.5 on all three world axes,
        // which puts it at the block's centre. Rotations below therefore turn the model about that
        // centre.
        matrixStackIn.m_85837_(-0.5, -0.5, 0.5);
        BlockState state = tileEntityIn.m_58900_();
        Direction dir = state.m_61143_(FlagOfBotswanaBlock.FACING);
        // NORTH leaves the model unrotated, EAST, SOUTH and WEST turn it by 90, 180 and -90
        // degrees about f_252436_. Any FACING value without a case falls through with no rotation
        // and no error.
        switch (dir) {
            case NORTH -> {
            }
            case EAST -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case SOUTH -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            case WEST -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
        }
        // Applied after the rotation. Because Y is negated, -1 lifts the origin one block in world
        // terms, from the block's centre at +0.5 to +1.5.
        matrixStackIn.m_252880_(0.0F, -1.0F, 0.0F);
        // The vertex consumer is fetched on every call from the frame's buffer source for this
        // flag's texture and render type.
        VertexConsumer vertexconsumer = bufferIn.m_6299_(RenderType.m_110452_(this.texture));
        // The float age is the level tick plus partialTicks so keyframes interpolate between
        // ticks. For example, tick 1200 with partialTicks 0.25 gives 1200.25, while the states
        // themselves were started with the integer tick.
        this.model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
        // All four colour multipliers are 1, so the texture is drawn unchanged and fully opaque.
        this.model.m_7695_(matrixStackIn, vertexconsumer, combinedLightIn, combinedOverlayIn, 1F, 1F, 1F, 1F);
        // Restores the pose stack pushed at the start of render.
        matrixStackIn.m_85849_();
    }

    // Extends the flag-pole model so it can be posed from a block entity's animation states. An
    // inner HierarchicalModel over the same root applies the keyframes, because the keyframe
    // helper expects a HierarchicalModel.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept so the inner animator can return exactly the part tree this model renders.
         */
        private final ModelPart root;
        private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        public void setupBlockEntityAnim(FlagOfBotswanaBlockEntity tileEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(tileEntity, ageInTicks);
            // Runs after the keyframes are applied, with a null entity and only ageInTicks set.
            // Anything the parent model's m_6973_ sets lands on top of the keyframe poses.
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        // Shares the model's root part so keyframe animations can be applied without an entity
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                // Because this is the outer model's root, animations written through the animator
                // move the same parts that the outer model draws.
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because the poses are driven explicitly through setupBlockEntityAnim and
             * never through this entity hook.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

            }

            public void setupBlockEntityAnim(FlagOfBotswanaBlockEntity tileEntity, float ageInTicks) {
                // Resets every part under the root to its initial pose first. The model is shared,
                // so without this the offsets from the previous flag or frame would add to the new
                // ones.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each state is paired with one keyframe definition at speed 1. Only states that
                // are running contribute, and the offsets from several running states add together
                // on the same parts.
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                // State 3 is switched by the FlagStill1R2 condition but plays the idle_still_2r3
                // definition.
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
                // From here through idle12 the animation number equals the state index minus four
                // and matches the FlagAnim procedure number, so state 4 plays idle0 under
                // FlagAnim0.
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                // The animations keep counting past the skipped procedure, so from here the
                // procedure number is one above the animation number: idle13 plays under
                // FlagAnim14, and idle21 under FlagAnim22.
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
