/*
 * Draws the Honduras 2022 flag block on the client by posing a shared flag-pole model from
 * animation states stored on each block entity. Each render call first refreshes all 26 animation
 * states from condition procedures. It then turns the pose stack to match the block's FACING
 * value, applies every state's animation to the model and draws it with one fixed texture. The
 * renderer and its model are shared by all blocks of this type, so the refresh, the animation
 * setup and the draw must stay together in one call. A static subscriber on the client mod bus
 * registers the renderer.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfHonduras2022Block;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfHonduras2022BlockEntity;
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
public class FlagOfHonduras2022Renderer implements BlockEntityRenderer<FlagOfHonduras2022BlockEntity> {
    /**
     * One model instance serves every block entity this renderer draws, so its pose is rebuilt on
     * each render call rather than kept per block.
     */
    private final FlagOfHonduras2022Renderer.CustomHierarchicalModel model;
    private final ResourceLocation texture;

    FlagOfHonduras2022Renderer(BlockEntityRendererProvider.Context context) {
        // The model parts come from the layer registered under Modelflag_pole.LAYER_LOCATION, so
        // this renderer depends on that layer being available when the context builds it.
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        // Every flag drawn by this renderer uses this one image, whatever the block's state.
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_honduras_2022.png");
    }

    /**
     * Writes each of the block entity's 26 animation states from a condition procedure and the
     * current world tick, so the states are current before the model reads them in render.
     */
    private void updateRenderState(FlagOfHonduras2022BlockEntity blockEntity) {
        // The world time is narrowed to int for the state calls, while render uses the full value
        // plus partial ticks as a float for the animation itself.
        int tick = (int) blockEntity.m_58904_().m_46467_();
        // States 0 to 14 are driven by procedures given the level and this block's x, y and z, so
        // their result can differ from block to block.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        // States 15 to 25 are instead driven by a procedure given Minecraft.m_91087_().f_91074_
        // and not this block's position, so every flag of this type gets the same result for these
        // states in a frame.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        // Procedure numbering skips 13 here: state 15 uses FlagAnim11 and state 16 uses
        // FlagAnim12, but state 17 uses FlagAnim14, and from here on the procedure number is the
        // state number minus 3.
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    }

    @Override
    public void m_6922_(FlagOfHonduras2022BlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Must come before setupBlockEntityAnim, which reads the states this call writes.
        updateRenderState(blockEntity);
        poseStack.m_85836_();
        // Mirrors X and Y, so every later translation is measured in the mirrored frame.
        poseStack.m_85841_(-1, -1, 1);
        // Because of the mirror just applied, this shift moves the origin by (+0.5, +0.5, +0.5) in
        // the block's own frame, since -1 times -0.5 and 1 times 0.5 both give 0.5.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockstate = blockEntity.m_58900_();
        // Turns the model to match the block's FACING value: EAST by 90, WEST by -90 and SOUTH by
        // 180; NORTH and any other value fall to the default branch with no turn.
        switch (blockstate.m_61143_(FlagOfHonduras2022Block.FACING)) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));

            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));

            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));

            default -> {
            }
        }
        // This shift is applied after both the mirror and the turn, so its -1 is measured in the
        // mirrored and turned frame, not in the world's.
        poseStack.m_252880_(0, -1, 0);

        // The buffer is fetched with a render type built from this renderer's one texture, so the
        // model must be drawn with that same texture.
        VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
        // Passing world time plus partialTicks lets the animations move smoothly between ticks
        // instead of stepping once per tick.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
        // The four 1f values leave the color factors at one, so the texture is drawn untinted.
        model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_HONDURAS_2022.get(), FlagOfHonduras2022Renderer::new);
    }

    // The pole model is extended directly; an inner HierarchicalModel sharing the same root part applies the block entity's animations.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept so the inner animator can return the same root part as this model, and animations
         * it applies land on the parts this model draws.
         */
        private final ModelPart root;
        /**
         * A non-static inner instance, so it can reach this model's root field.
         */
        private final FlagOfHonduras2022Renderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfHonduras2022Renderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies the block entity's animations through the inner model first, then runs
         * Modelflag_pole's own setup, so that setup runs on top of the animated pose.
         */
        public void setupBlockEntityAnim(FlagOfHonduras2022BlockEntity entity, float ageInTicks) {
            animator.setupBlockEntityAnim(entity, ageInTicks);
            // The entity argument is null here, so Modelflag_pole's method receives no entity and
            // only ageInTicks and zeros.
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Serves only to carry HierarchicalModel's animation calls; it draws nothing itself and
         * reads and changes the parts of the outer model's root.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfHonduras2022BlockEntity entity, float ageInTicks) {
                // Runs m_233569_ on every part that m_171331_ yields from the shared root before
                // any animation is applied; keep it first so the calls below start from what it
                // leaves rather than from the previous frame's pose.
                animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each call pairs one state with one animation at speed 1f, in order from state 0
                // to 25; from state 4 on the animation number is the state number minus 4, so
                // state 17, driven by FlagAnim14, plays idle13.
                this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
                this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
