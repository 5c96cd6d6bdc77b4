/*
 * Draws the animated flag-pole block entity on the client. Each frame, render first re-evaluates a
 * fixed set of condition procedures and starts or stops the matching animation states stored on
 * the block entity. It then moves the pose stack to the block, turns it to the block's facing,
 * poses the shared model from those states and draws it with one texture. The nested model class
 * joins the generated flag-pole model to a hierarchical-model helper over the same part tree, so
 * keyframe animations can be applied without an entity. A static subscriber registers the renderer
 * for its block entity type on the client mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAzerbaijanSSR1921Block;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAzerbaijanSSR1921BlockEntity;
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
 * Subscribed on the mod event bus and only on the physical client, so the registration handler
 * below runs during client setup and is not loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAzerbaijanSSR1921Renderer implements BlockEntityRenderer<FlagOfAzerbaijanSSR1921BlockEntity> {

    /**
     * One model instance serves every block entity this renderer draws, so its pose is reset and
     * rebuilt inside each render call instead of being kept between frames.
     */
    private final CustomHierarchicalModel model;
    /**
     * Fixed texture for all instances; it reaches the GPU through the render type chosen in
     * render, not through the model.
     */
    private final ResourceLocation texture;

    /**
     * Bakes the flag-pole layer from the entity model set in the provider context; package-private
     * access is enough because only the constructor reference in the registration handler calls
     * it.
     */
    FlagOfAzerbaijanSSR1921Renderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_azerbaijan_ssr_old.png");
    }

    /**
     * Runs once per render frame before the model is posed. Each state call starts the state,
     * stamped with the given tick, when its condition is true and it is not already running, and
     * stops it when the condition is false. A state that stays true keeps its original start tick,
     * so its animation continues instead of restarting every frame.
     */
    private void updateRenderState(FlagOfAzerbaijanSSR1921BlockEntity blockEntity) {
        // Game time is cast to an int because the start call takes an int tick; the float age used
        // for playback later is game time plus the partial tick, so both count on the same clock.
        int tick = (int) blockEntity.m_58904_().m_46467_();
        
        // Execute animation procedures
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        // Like the line above, states 0 to 14 are decided by procedures given the level and this
        // block's integer x, y and z, so the result can differ from block to block.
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
        // From state 15 on, the procedures receive only the local client player, so every block of
        // this type gets the same answer for these states in a given frame.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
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

    /**
     * The order here matters: refresh states, set up the pose stack, pose the model, draw, then
     * pop.
     */
    @Override
    public void m_6922_(FlagOfAzerbaijanSSR1921BlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Conditions are refreshed before posing, so a state turned on or off this frame already
        // affects what is drawn.
        updateRenderState(blockEntity);

        // Pushes a pose so the transforms below are undone by the pop at the end and do not carry
        // into other renderers.
        poseStack.m_85836_();

        // Negating both X and Y is a half turn about Z (the determinant stays +1), so the Y-down
        // model layout is turned upright without mirroring the geometry.
        poseStack.m_85841_(-1, -1, 1);

        // Applied in the already flipped frame, this offset of (-0.5, -0.5, 0.5) lands at world
        // (0.5, 0.5, 0.5), the centre of the block, so the facing rotation below turns the model
        // about the block's middle.
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        BlockState blockstate = blockEntity.m_58900_();
        // Read from the current block state every frame, so a changed facing shows on the next
        // frame drawn.
        Direction direction = blockstate.m_61143_(FlagOfAzerbaijanSSR1921Block.FACING);
        // NORTH and any other value fall to the default and get no turn; EAST and WEST turn a
        // quarter each way and SOUTH a half turn about the vertical axis.
        switch (direction) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                break;
            default:
                break;
        }

        // Because Y is flipped, moving -1 locally raises the origin one block, from world y 0.5 to
        // 1.5. A model part at model y 24 pixels (24 / 16 = 1.5 blocks down) then sits on the
        // block's bottom face.
        poseStack.m_252880_(0, -1f, 0);

        // The render type is built from the texture, so every part of the model is drawn into one
        // buffer with that image.
        VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110452_(texture));
        // Animation age is game time plus the fraction of the current tick, which gives smooth
        // playback between ticks. It is measured against the int tick that started each state.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
        // Light and overlay pass through unchanged; the four 1.0 values mean a white tint and full
        // alpha, so texture colours show as they are.
        model.m_7695_(poseStack, buffer, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1f);

        // Matches the push above; without it the stack would stay unbalanced for the block
        // entities drawn after this one.
        poseStack.m_85849_();
    }

    /**
     * Wraps the generated flag-pole model and keeps its root part, so a helper can animate the
     * same part tree the base model renders.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * Same part tree passed to the base constructor; the animator reads it through root(), so
         * its resets and keyframes move the parts that are drawn.
         */
        private final ModelPart root;
        /**
         * Inner, non-static instance, which is how it reaches this wrapper's root. It is created
         * before the constructor body assigns root, but root() is only called later during
         * rendering.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Must run right before rendering, since the shared parts still hold whatever pose the
         * previous block entity left.
         */
        public void setupBlockEntityAnim(FlagOfAzerbaijanSSR1921BlockEntity blockEntity, float ageInTicks) {
            // Animate the shared parts, then run the base model's setup
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // The base setup gets a null entity and zero limb and head values. It runs after the
            // keyframes, so whatever it sets is not wiped by the reset in the animator.
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Used only for its keyframe and reset support over the given root; it is never rendered
         * itself.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Points the helper at the wrapper's part tree, so the reset and the keyframe part
             * lookups work on the parts that are drawn.
             */
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // Not used for block entity rendering
            }

            // Method to apply animations using BlockEntity's animation state
            public void setupBlockEntityAnim(FlagOfAzerbaijanSSR1921BlockEntity blockEntity, float ageInTicks) {
                // Keyframe animation adds offsets on top of the current pose. Without this reset,
                // offsets from earlier frames and from other blocks would pile up.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_); // Reset pose before animating

                // Apply animations using the BlockEntity's animationStateX variables
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
                // Only states started in updateRenderState play. Each plays at speed 1.0 with
                // elapsed time measured from the tick it was started, and when several run at once
                // their keyframes add together on the same parts.
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
            }
        }
    }

    /**
     * Registers on the client mod bus; the constructor reference serves as the provider, so one
     * renderer, with its one shared model, is built for this block entity type.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Register the renderer for this block entity type
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AZERBAIJAN_SSR_1921.get(), FlagOfAzerbaijanSSR1921Renderer::new);
    }
}
