/*
 * Draws this flag-pole block entity on the client. Each frame, m_6922_ first has updateRenderState
 * ask 26 playback-condition procedures whether each of the block entity's animationState0 to
 * animationState25 should run. It then applies the matching flag_poleAnimation clips to a
 * Modelflag_pole and draws it with the flag_of_plzen texture, turned to the block's FACING.
 * registerBlockEntityRenderers on the mod event bus ties the renderer to its block entity type.
 * CustomHierarchicalModel gives an inner HierarchicalModel the same root part it draws, so the
 * clips that helper applies move the parts that are drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfPlzenBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfPlzenBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfPlzenRenderer implements BlockEntityRenderer<FlagOfPlzenBlockEntity> {
    /**
     * One model instance serves every block entity this renderer draws, so its part poses are
     * rewritten from that block entity's states on each call before drawing.
     */
    private final FlagOfPlzenRenderer.CustomHierarchicalModel model;
    /**
     * Fixed texture path shared by all block entities of this type; only the model geometry and
     * animation vary.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, reached only through the FlagOfPlzenRenderer::new provider at registration;
     * the model is built from the part the context returns for Modelflag_pole.LAYER_LOCATION.
     */
    FlagOfPlzenRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_plzen.png");
    }

    /**
     * Sets every one of the 26 animation states from a procedure's boolean, all against the same
     * tick value, so states started together stay in step. The index pairing here (procedure to
     * animationStateN) must match the pairing of animationStateN to a clip in
     * setupBlockEntityAnim, or a condition would drive the wrong clip.
     */
    private void updateRenderState(FlagOfPlzenBlockEntity blockEntity) {
        // The level's game time is narrowed to int for the state calls, while the model later gets
        // the unnarrowed value plus partialTick as a float.
        int ageInTicks = (int) blockEntity.m_58904_().m_46467_();
        // The first 15 procedures, down to FlagAnim10, receive the level and the block's x, y and
        // z, so their answer can differ per placed block.
        boolean condition_idle = IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState0.m_246184_(condition_idle, ageInTicks);
        boolean condition_idle_side = IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState1.m_246184_(condition_idle_side, ageInTicks);
        boolean condition_idle_top = IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState2.m_246184_(condition_idle_top, ageInTicks);
        boolean condition_idle_still_2r3 = FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState3.m_246184_(condition_idle_still_2r3, ageInTicks);
        boolean condition_idle0 = FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState4.m_246184_(condition_idle0, ageInTicks);
        boolean condition_idle1 = FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState5.m_246184_(condition_idle1, ageInTicks);
        boolean condition_idle2 = FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState6.m_246184_(condition_idle2, ageInTicks);
        boolean condition_idle3 = FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState7.m_246184_(condition_idle3, ageInTicks);
        boolean condition_idle4 = FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState8.m_246184_(condition_idle4, ageInTicks);
        boolean condition_idle5 = FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState9.m_246184_(condition_idle5, ageInTicks);
        boolean condition_idle6 = FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState10.m_246184_(condition_idle6, ageInTicks);
        boolean condition_idle7 = FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState11.m_246184_(condition_idle7, ageInTicks);
        boolean condition_idle8 = FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState12.m_246184_(condition_idle8, ageInTicks);
        boolean condition_idle9 = FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState13.m_246184_(condition_idle9, ageInTicks);
        boolean condition_idle10 = FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState14.m_246184_(condition_idle10, ageInTicks);
        // The remaining 11 procedures receive only Minecraft.m_91087_().f_91074_ and nothing about
        // this block's level or position.
        boolean condition_idle11 = FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState15.m_246184_(condition_idle11, ageInTicks);
        boolean condition_idle12 = FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState16.m_246184_(condition_idle12, ageInTicks);
        boolean condition_idle13 = FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState17.m_246184_(condition_idle13, ageInTicks);
        boolean condition_idle14 = FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState18.m_246184_(condition_idle14, ageInTicks);
        boolean condition_idle15 = FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState19.m_246184_(condition_idle15, ageInTicks);
        boolean condition_idle16 = FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState20.m_246184_(condition_idle16, ageInTicks);
        boolean condition_idle17 = FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState21.m_246184_(condition_idle17, ageInTicks);
        boolean condition_idle18 = FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState22.m_246184_(condition_idle18, ageInTicks);
        boolean condition_idle19 = FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState23.m_246184_(condition_idle19, ageInTicks);
        boolean condition_idle20 = FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState24.m_246184_(condition_idle20, ageInTicks);
        boolean condition_idle21 = FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState25.m_246184_(condition_idle21, ageInTicks);
    }

    /**
     * Runs per block entity per frame: refresh the animation states, set up the transforms, pose
     * the model from the states at an interpolated time, draw, then undo the transforms.
     */
    @Override
    public void m_6922_(FlagOfPlzenBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Must run before setupBlockEntityAnim below, since that step reads the states this call
        // has just set.
        this.updateRenderState(blockEntity);
        // Paired with m_85849_ at the end of the method; every transform added between them is
        // dropped there, so nothing leaks into later draws.
        poseStack.m_85836_();
        // Negative factors on the first two components with (-0.5, -0.5, 0.5) after them; both
        // come before the facing rotation, so that rotation happens inside this flipped and
        // shifted frame.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

        BlockState blockState = blockEntity.m_58900_();
        // FACING is read from the current block state each frame, so a changed state shows up on
        // the next draw without any cached value.
        Direction direction = blockState.m_61143_(FlagOfPlzenBlock.FACING);
        // WEST gets -90, EAST 90 and SOUTH 180 degrees about the same axis.
        switch (direction) {
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            // Any other value, NORTH included, leaves the model unrotated.
            default -> {}
        }
        // Applied after the rotation, so this (0, -1, 0) offset is taken in the already turned
        // frame.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // The vertex consumer is fetched for this renderer's one texture; every model part is
        // drawn into it with the same render type.
        VertexConsumer vertexConsumer = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // Game time plus partialTick lets the clips sample between ticks, e.g. time 1200 and
        // partialTick 0.25 give 1200.25 here, while the states above were updated with 1200.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Passes the light and overlay values given to this method, with all four trailing values
        // at 1.0F.
        model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    /**
     * Binds the FLAG_OF_PLZEN block entity type to this renderer; the constructor reference serves
     * as the provider that receives the context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PLZEN.get(), FlagOfPlzenRenderer::new);
    }

    /**
     * Adds the per-block-entity animation step to Modelflag_pole while keeping its drawing; the
     * root passed in is kept so the helper can work on the same parts.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Created with the model and bound to it as an inner class, so it returns this model's
         * root and not a separate copy.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies the block entity's clips first and then Modelflag_pole's own m_6973_, so
         * whatever that method sets on the parts is applied after the clips.
         */
        public void setupBlockEntityAnim(FlagOfPlzenBlockEntity blockEntity, float ageInTicks) {
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // No entity exists for a block, so null is passed with zeros for every value except
            // ageInTicks.
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Gives access to HierarchicalModel's clip playback; its root is the enclosing model's
         * root, so played clips move the drawn parts.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty: this helper is only used to play clips, and the enclosing model's
             * m_6973_ is the one called with the tick value.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfPlzenBlockEntity blockEntity, float ageInTicks) {
                // Calls m_233569_ on every part that root's m_171331_ yields, before any clip is
                // applied in this call.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each state drives the clip of the same position, state0 to idle through state3
                // to idle_still_2r3, then state4 to idle0 up to state25 to idle21, all at the same
                // time and with 1.0F as the last argument.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
