/*
 * Draws the Lazio flag block entity on the client as an animated flag-pole model. On each render
 * call it first sets twenty-six animation states on the block entity from playback-condition
 * procedures. It then places the pose stack at the block and turns it by the block's FACING value.
 * A nested helper model plays every state's keyframes onto the shared ModelPart tree, and the
 * result is drawn with one fixed texture. The states are fields on the block entity, so each
 * placed flag keeps its own timing while all of them share this renderer's one model instance.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLazioBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLazioBlockEntity;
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
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes to the mod event bus on the client side only, which is how the static registration
 * method below gets called.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfLazioRenderer implements BlockEntityRenderer<FlagOfLazioBlockEntity> {

    /**
     * One model per renderer, shared by every flag block entity it draws; its ModelPart tree is
     * reset and re-posed on every render call, so poses from one block do not carry over to the
     * next.
     */
    private final CustomHierarchicalModel model;
    /**
     * Fixed texture path; every facing and every animation state draws with it.
     */
    private final ResourceLocation texture;

    /**
     * Invoked through the constructor reference in registerBlockEntityRenderers; bakes the
     * flag-pole layer from the context that call supplies.
     */
    FlagOfLazioRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_lazio.png");
    }

    /**
     * Sets each of the block entity's animation states from its own condition, with tickCount as
     * the time value. States 0 to 14 use procedures that receive the level and the block
     * coordinates. States 15 to 25 use procedures that receive only the client's local player, so
     * those eleven follow the viewer rather than the block. It runs once per render call, so a
     * change in any condition shows up on the next drawn frame.
     */
    private void updateRenderState(FlagOfLazioBlockEntity blockEntity) {
        
        // Whole ticks only: the long result is narrowed to int, which keeps just its low 32 bits,
        // while the render method works with the fractional time instead.
        int tickCount = (int)blockEntity.m_58904_().m_46467_();
        BlockPos pos = blockEntity.m_58899_();
        // The block's integer coordinates are widened to double because that is the form passed to
        // the position-based procedures below.
        double x = pos.m_123341_();
        double y = pos.m_123342_();
        double z = pos.m_123343_();
        Level level = blockEntity.m_58904_();
        
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(level, x, y, z), tickCount);
        
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(level, x, y, z), tickCount);
        
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(level, x, y, z), tickCount);
        
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(level, x, y, z), tickCount);
        
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(level, x, y, z), tickCount);
        
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(level, x, y, z), tickCount);
        
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(level, x, y, z), tickCount);
        
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(level, x, y, z), tickCount);
        
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(level, x, y, z), tickCount);
        
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(level, x, y, z), tickCount);
        
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(level, x, y, z), tickCount);
        
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(level, x, y, z), tickCount);
        
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(level, x, y, z), tickCount);
        
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(level, x, y, z), tickCount);
        
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(level, x, y, z), tickCount);
        
        // From here on, each condition reads the local player field from the client instance,
        // which is fetched again for every call rather than once.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        
        // animationState17 takes its condition from FlagAnim14, and that offset of one continues
        // to FlagAnim22 for animationState25; the model pairs these same states with idle13 to
        // idle21.
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        
    }

    /**
     * Per-frame order is: refresh the states, transform the pose, animate the model, draw,
     * restore. The state refresh has to come before setupBlockEntityAnim, because the animator
     * reads those states and would otherwise act on values from the previous frame.
     */
    @Override
    public void m_6922_(FlagOfLazioBlockEntity blockEntity, float partialTick, PoseStack poseStack, 
                      MultiBufferSource renderer, int light, int overlayLight) {
        updateRenderState(blockEntity);
        
        // Pushes a pose that the call at the end of this method pops, so the scale, rotation and
        // offsets below do not leak into other rendering that uses the same stack.
        poseStack.m_85836_();
        // Mirrors X and Y. Combined with the next translate, a model point (x, y, z) lands at (0.5
        // - x, 0.5 - y, z + 0.5), so the model origin maps to the block centre (0.5, 0.5, 0.5).
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        
        BlockState state = blockEntity.m_58900_();
        Direction facing = state.m_61143_(FlagOfLazioBlock.FACING);
        // Turns about the vertical axis through the block centre, for example by 90 degrees for
        // EAST. NORTH, and any other value the property may hold, falls to default and keeps the
        // model's own orientation.
        switch (facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
            default -> {}
        }
        
        // This step is applied after the mirror and the turn, so in block space it raises the
        // model by one block: its origin ends up at (0.5, 1.5, 0.5).
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        
        // Takes a buffer for the fixed texture; the light and overlay values this method receives
        // are passed unchanged to the draw call below.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
        // Game time plus partialTick gives smooth motion between ticks, even though the states
        // were set with whole ticks. For example, tick 1000 with a partialTick of 0.25 becomes
        // 1000.25.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        
        // All four colour components are 1.0, so the texture is drawn without tint and fully
        // opaque.
        model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
        
        poseStack.m_85849_();
    }

    /**
     * Runs on the mod bus during renderer registration; the game calls the constructor reference
     * with a context whenever it builds the renderer.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(
            FlagsThatRepresentModBlockEntities.FLAG_OF_LAZIO.get(),
            FlagOfLazioRenderer::new
        );
    }
    
    /**
     * Flag-pole model that holds a second, inner HierarchicalModel whose only task is to play
     * keyframe animations onto this model's own root.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept here so that the inner animator can return the very same root the outer model was
         * built from and draws.
         */
        private final ModelPart root;
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The order matters. The animator first resets and animates the shared parts. Only then
         * does the parent's m_6973_ run, with a null entity and zero limb and head values, so it
         * sees parts that have already been keyframed.
         */
        public void setupBlockEntityAnim(FlagOfLazioBlockEntity blockEntity, float ageInTicks) {
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Declared as an inner class so it can reach the outer root. Extending HierarchicalModel
         * gives it the library's keyframe playback, which works on whatever tree m_142109_
         * returns.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty on purpose; all posing comes from setupBlockEntityAnim, which the outer
             * class calls directly.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, 
                             float ageInTicks, float netHeadYaw, float headPitch) {}

            /**
             * Plays all twenty-six states in a fixed order on one shared tree, each with the same
             * ageInTicks and a speed of 1.0. Only states that are currently running change the
             * parts, so several running states can act on the same frame.
             */
            public void setupBlockEntityAnim(FlagOfLazioBlockEntity blockEntity, float ageInTicks) {
                // Resets every part of the shared tree first. Without this step, the pose left
                // from the previous frame, or from another block entity drawn with this model,
                // would become the starting point for the animations.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                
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
