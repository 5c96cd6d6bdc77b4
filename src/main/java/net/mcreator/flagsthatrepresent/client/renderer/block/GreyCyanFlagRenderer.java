/*
 * Draws the grey-cyan flag block entity with the flag_pole model and the grey-cyan texture,
 * animated on the client. For each frame, the render method first calls updateRenderState, which
 * starts or stops the block entity's twenty-six animation states according to playback-condition
 * procedures. It then moves the pose to the block, turns it to match FACING, and passes the states
 * to the inner model. The inner model resets every part and applies each state's keyframe
 * animation to one shared part tree before drawing. A static mod-bus listener registers the
 * renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.GreyCyanFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.GreyCyanFlagBlockEntity;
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
 * The annotation subscribes this class's static methods to the client-only mod event bus. That is
 * how registerBlockEntityRenderers gets called, and it keeps the renderer from being set up on a
 * dedicated server.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class GreyCyanFlagRenderer implements BlockEntityRenderer<GreyCyanFlagBlockEntity> {
    /**
     * One model instance is shared by every block entity that this renderer draws. Its part poses
     * are overwritten on each draw, so they must be reset before animating again.
     */
    private final GreyCyanFlagRenderer.CustomHierarchicalModel model;
    private final ResourceLocation texture;

    GreyCyanFlagRenderer(BlockEntityRendererProvider.Context ctx) {
        // Bakes the flag_pole layer from the context and wraps it, so the drawing code and the
        // keyframe animator both act on the same baked parts.
        this.model = new GreyCyanFlagRenderer.CustomHierarchicalModel(ctx.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/grey-cyan_flag.png");
    }

    /**
     * Turns each animation state on or off for this frame. When a condition is true, a stopped
     * state starts at tickCount; a state that is already running keeps its original start tick.
     * When a condition is false, the state stops. The keyframe pass later reads these states.
     */
    private void updateRenderState(GreyCyanFlagBlockEntity blockEntity) {
        // Game time is a long that is cast to int for the start tick. A time of 24000 gives 24000.
        // Values past Integer.MAX_VALUE would wrap to negative numbers.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();
        // States 0 to 14 are decided by procedures that receive the level and the block's x, y and
        // z, so their result can depend on this block's surroundings.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        // States 15 to 25 are decided only from the client's own player, so every flag of this
        // type sees the same inputs in a given frame. If the procedure reads fields of the player,
        // it must handle a null player.
        blockEntity.animationState15
                .m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState16
                .m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState17
                .m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState18
                .m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState19
                .m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState20
                .m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState21
                .m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState22
                .m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState23
                .m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState24
                .m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState25
                .m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    @Override
    public void m_6922_(GreyCyanFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource,
                        int packedLight, int packedOverlay) {
        // Animation states must be updated before setupBlockEntityAnim reads them below, or the
        // model would show the previous frame's choice.
        this.updateRenderState(blockEntity);
        // Pushes a pose that is popped at the end, so none of the transforms below leak into other
        // renderers that use the same stack.
        poseStack.m_85836_();
        // Mirrors X and Y, because model coordinates grow downward and this matches that
        // convention.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // Because this translation is applied after the flip, (-0.5, -0.5, 0.5) moves the origin
        // by (+0.5, +0.5, +0.5) in block space. That puts it at the block's center, so the later
        // rotation turns about the middle of the block.
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        // The FACING value is read from the current block state on every frame, so rotating the
        // block takes effect without rebuilding the renderer.
        BlockState blockState = blockEntity.m_58900_();
        Direction direction = blockState.m_61143_(GreyCyanFlagBlock.FACING);
        // Rotate the model to match the block's facing; NORTH needs no rotation
        switch (direction) {
            // Each case turns about the Y axis by a fixed angle, and the flip does not change that
            // axis. Because the pose is already centered, the model stays inside its block for all
            // four directions.
            case EAST ->
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST ->
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case SOUTH ->
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            default -> {
            }
        }
        // In the flipped space, -1 on Y moves the origin one block up, to 1.5 blocks above the
        // block's floor. A model point at y = 24 units (1.5 blocks) then lands on the floor.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // The buffer is taken for this renderer's texture, so any model parts drawn into it are
        // textured with the grey-cyan image.
        VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // Adding partialTick to the integer game time gives smooth keyframe timing between ticks.
        // For example, time 1000 with partialTick 0.25 gives 1000.25. The animation progress is
        // measured from each state's start tick.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four 1.0F values are full red, green, blue and alpha, so the texture is drawn
        // untinted and opaque, using the light and overlay that the caller supplies.
        this.model.m_7695_(poseStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        // Pops the pose pushed at the start, so the stack returns to the depth it had when this
        // method was called.
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Links the GREY_CYAN_FLAG block entity type to this renderer. The constructor reference
        // acts as the provider, so a renderer is built from the context that the game supplies.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.GREY_CYAN_FLAG.get(), GreyCyanFlagRenderer::new);
    }

    /**
     * Extends the flag_pole model so it can be drawn directly, and holds a helper animator that
     * applies keyframes to the same root part. This lets a block entity, which has no entity of
     * its own, drive the animations.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        private final BlockEntityHierarchicalModel animator;

        /**
         * The animator is created before root is assigned. This order is harmless because the
         * animator only reads root when root() is called, which happens after construction.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.animator = new BlockEntityHierarchicalModel();
            this.root = root;
        }

        /**
         * Keyframes are applied first. After that, the base model's own setupAnim runs with a null
         * entity and zero limb and head values. Any code there that reads the entity would fail.
         */
        public void setupBlockEntityAnim(GreyCyanFlagBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        // Applies keyframe animations to the shared model root, driven by the block entity's animation states
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root, so the animate calls below move the exact parts that
             * the outer model renders.
             */
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because all posing is done through setupBlockEntityAnim, which takes the
             * block entity instead of an Entity.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                                float netHeadYaw, float headPitch) {
            }

            /**
             * Resets every part, then layers the animation of each running state onto the parts at
             * full speed (1.0F). Stopped states have no effect, so several running states can
             * combine on the same parts. CustomHierarchicalModel.this.animator is this helper
             * itself.
             */
            public void setupBlockEntityAnim(GreyCyanFlagBlockEntity blockEntity, float ageInTicks) {
                // Resetting first is required because the model is shared and animate changes
                // poses on top of whatever is there. Without the reset, poses from the previous
                // block or frame would pile up.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // The pairing of states to animations is fixed here. States 0 to 3 use the idle,
                // idle_side, idle_top and idle_still_3r5 definitions, and states 4 to 25 use idle0
                // to idle21 in order.
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                // This is the last pairing: state 25 drives idle21. Adding a state means adding a
                // line here and a matching condition in updateRenderState.
                CustomHierarchicalModel.this.animator
                        .m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }

}
