/*
 * Draws the South Australia flag block entity on the client as an animated flag pole model. On
 * each frame the renderer first starts or stops twenty-six animation states stored on the block
 * entity. Each state's decision comes from a condition procedure that reads either the block's
 * level and position or the local player. It then places the model over the block and turns it by
 * the block's FACING. The nested model classes reset the parts and replay each started animation
 * at the current game time, and the model is drawn with the flag texture. A static handler on the
 * client mod event bus registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSouthAustraliaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSouthAustraliaBlockEntity;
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
 * Subscribed to the mod event bus only on the physical client, so the renderer registration below
 * does not run on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSouthAustraliaRenderer implements BlockEntityRenderer<FlagOfSouthAustraliaBlockEntity> {
    /**
     * Baked once per renderer and reused for every block entity this renderer draws, so part poses
     * left by one draw must be cleared before the next; setupBlockEntityAnim does that reset.
     */
    private final CustomHierarchicalModel model;
    /**
     * Flag image bound to the model through the render type chosen in the render method.
     */
    private final ResourceLocation texture;

    /**
     * Called through the constructor reference passed in registerBlockEntityRenderers; it bakes
     * the flag pole layer from the context's model set.
     */
    FlagOfSouthAustraliaRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_south_australia.png");
    }

    /**
     * Syncs every animation state with its playback condition before drawing. When a condition
     * turns true the state starts and records the given tick as its start, and when it turns false
     * the state stops. Because this runs each frame, a condition change shows up on the next drawn
     * frame.
     */
    private void updateRenderState(FlagOfSouthAustraliaBlockEntity entity) {
        // Game time is a long; only its int value is passed as the start tick, while animation
        // time itself comes from the float passed in render.
        int tick = (int) entity.m_58904_().m_46467_();
        entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        // From here on the conditions take the client's local player instead of the block
        // position, so these states depend on who is viewing rather than on the block alone.
        entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    }

    /**
     * Per-frame draw: update states, set up the pose, animate, render, and restore the pose stack
     * in that order. The push and pop must stay paired, or later renderers would inherit this
     * transform.
     */
    @Override
    public void m_6922_(FlagOfSouthAustraliaBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource source, int light, int overlay) {
        // Must run before setupBlockEntityAnim so that states started or stopped this frame are
        // already seen by the animator.
        this.updateRenderState(entity);
        poseStack.m_85836_();
        // Flips X and Y to match the model's coordinate space, whose Y axis points down.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // Applied after the flip, so in block space this moves to (0.5, 0.5, 0.5), the block
        // centre, which becomes the pivot for the facing rotation.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockState = entity.m_58900_();
        Direction direction = blockState.m_61143_(FlagOfSouthAustraliaBlock.FACING);
        // NORTH and any other direction match no case and leave the model unrotated; the other
        // three turn it about the vertical axis by a quarter, half or negative quarter turn.
        switch (direction) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
        }

        // In the flipped frame a Y of -1 lifts the origin one block up, ending at (0.5, 1.5, 0.5)
        // in block space, where the model's root sits.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        VertexConsumer vertexConsumer = source.m_6299_(RenderType.m_110452_(this.texture));
        // Uses game time plus partialTick so keyframes move smoothly between ticks; for example
        // game time 200 with partialTick 0.25 gives 200.25.
        this.model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + partialTick);
        // All four colour factors are 1, so the texture is drawn without tint and fully opaque.
        this.model.m_7695_(poseStack, vertexConsumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    /**
     * Registers the constructor as the factory for the South Australia flag block entity type; the
     * game calls it with a context when renderers are built.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SOUTH_AUSTRALIA.get(), FlagOfSouthAustraliaRenderer::new);
    }

    /**
     * Adapts the flag pole model to block entities. A hidden HierarchicalModel shares the same
     * root part, so keyframe animations it applies move exactly the parts that this model renders.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Helper that carries the keyframe animation logic; it has no parts of its own and works
         * on root.
         */
        private final BlockEntityHierarchicalModel animator;
        /**
         * Kept so the inner animator can return the same part tree from its root method.
         */
        private final ModelPart root;

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.animator = new BlockEntityHierarchicalModel();
            this.root = root;
        }

        /**
         * First applies keyframes through the animator, then calls the inherited setup with ticks
         * as the age, so anything that setup sets is written after the keyframe offsets.
         */
        public void setupBlockEntityAnim(FlagOfSouthAustraliaBlockEntity blockEntity, float ticks) {
            this.animator.setupBlockEntityAnim(blockEntity, ticks);
            // No entity exists for a block, so null is passed and every argument except ticks is
            // zero.
            super.m_6973_(null, 0.0F, 0.0F, ticks, 0.0F, 0.0F);
        }

        /**
         * Inner class so it can reach the outer model's root; its entity-based setup is left empty
         * because animation is driven by block entity states instead.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // Intentionally empty: animations are applied through setupBlockEntityAnim.
            }

            /**
             * Resets the parts and replays every animation whose state is started. A call whose
             * state is stopped leaves the parts untouched. Started animations are applied as
             * offsets, so several running at once stack on the reset pose.
             */
            public void setupBlockEntityAnim(FlagOfSouthAustraliaBlockEntity blockEntity, float ticks) {
                // Returns every part to its baked pose; without this the offsets from earlier
                // frames, or from other flags drawn with this shared model, would pile up.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each call advances the state's elapsed time to ticks at speed 1 and, if started,
                // poses the parts at that point of the named animation; animator here is the outer
                // field, which is this same object.
                animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ticks, 1f);
                animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
                animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
                animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ticks, 1f);
                animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ticks, 1f);
                animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ticks, 1f);
                animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ticks, 1f);
                animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ticks, 1f);
                animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ticks, 1f);
                animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ticks, 1f);
                animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ticks, 1f);
                animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ticks, 1f);
                animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ticks, 1f);
                animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ticks, 1f);
                animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ticks, 1f);
                animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ticks, 1f);
                animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ticks, 1f);
                animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ticks, 1f);
                animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ticks, 1f);
                animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ticks, 1f);
                animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ticks, 1f);
                animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ticks, 1f);
                animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ticks, 1f);
                animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ticks, 1f);
                animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ticks, 1f);
                animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ticks, 1f);
            }
        }
    }
}
