/*
 * Draws an animated flag-on-pole block entity on the client, using one shared pole model and one
 * texture. Each frame the render method first updates the block entity's twenty-six animation
 * states from condition procedures. Fourteen of these procedures take the level and block
 * coordinates, eleven take the local player, and animationState3 takes the level and coordinates
 * as well. It then orients the pose stack by the block's FACING property and has the nested model
 * apply every running keyframe animation before drawing. The animation states live on the block
 * entity, so their start times persist between frames, while the renderer holds only the model and
 * texture.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfChinaRepublicNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfChinaRepublicNavalJackBlockEntity;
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
 * Subscribes on the mod event bus and only on the client distribution, so the renderer is never
 * registered on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfChinaRepublicNavalJackRenderer implements BlockEntityRenderer<FlagOfChinaRepublicNavalJackBlockEntity> {

    /**
     * Model wrapper that also owns the keyframe animator; it is built once per renderer and reused
     * for every block entity of this type.
     */
    private final CustomHierarchicalModel model;
    /**
     * Fixed texture used for every instance, whatever its facing or animation state.
     */
    private final ResourceLocation texture;

    /**
     * Package-private because the only caller is the renderer factory passed in
     * registerBlockEntityRenderers.
     */
    FlagOfChinaRepublicNavalJackRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the flag pole layer from the context, so this renderer draws the same geometry as
        // any other renderer built on Modelflag_pole.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_china_r_taiwan_naval_jack.png");
    }

    /**
     * Decides which animations should be running for this block entity on this frame. Each state
     * is paired with one condition procedure by its field index, and passing the condition
     * together with the tick count starts the state at that tick when the condition becomes true
     * and stops it when it becomes false. Because the state fields belong to the entity, a running
     * animation keeps its original start tick instead of restarting every frame.
     */
    private void updateRenderState(FlagOfChinaRepublicNavalJackBlockEntity entity) {
        // Game time is a long and is truncated to int here; only the start tick is recorded with
        // it, while the animations are later sampled with the fractional time from the render
        // call.
        int age = (int) entity.m_58904_().m_46467_();
        // States 0 to 14 are driven by procedures that read the world at this block's position, so
        // their result depends on the surroundings of this particular block.
        entity.animationState0.m_246184_(
            IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
            age
        );
        entity.animationState1.m_246184_(
            IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
            age
        );
        entity.animationState2.m_246184_(
            IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
            age
        );
        entity.animationState3.m_246184_(
            FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
            age
        );
        entity.animationState4.m_246184_(
            FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
            age
        );
        entity.animationState5.m_246184_(
            FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
            age
        );
        entity.animationState6.m_246184_(
            FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
            age
        );
        entity.animationState7.m_246184_(
            FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
            age
        );
        entity.animationState8.m_246184_(
            FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
            age
        );
        entity.animationState9.m_246184_(
            FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
            age
        );
        entity.animationState10.m_246184_(
            FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
            age
        );
        entity.animationState11.m_246184_(
            FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
            age
        );
        entity.animationState12.m_246184_(
            FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
            age
        );
        entity.animationState13.m_246184_(
            FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
            age
        );
        entity.animationState14.m_246184_(
            FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
            age
        );
        // From state 15 onward the procedures receive only the client's local player, so the
        // result is the same for every block of this type seen by that player. The procedure and
        // animation numbers in these pairs do not match the state index: state 17 uses FlagAnim14
        // and idle13, and state 25 uses FlagAnim22 and idle21. The field index is what ties each
        // condition to its keyframes.
        entity.animationState15.m_246184_(
            FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
            age
        );
        entity.animationState16.m_246184_(
            FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
            age
        );
        entity.animationState17.m_246184_(
            FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
            age
        );
        entity.animationState18.m_246184_(
            FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
            age
        );
        entity.animationState19.m_246184_(
            FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
            age
        );
        entity.animationState20.m_246184_(
            FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
            age
        );
        entity.animationState21.m_246184_(
            FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
            age
        );
        entity.animationState22.m_246184_(
            FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
            age
        );
        entity.animationState23.m_246184_(
            FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
            age
        );
        entity.animationState24.m_246184_(
            FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
            age
        );
        entity.animationState25.m_246184_(
            FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
            age
        );
    }

    /**
     * Called once per frame for each visible block entity of this type; partialTick is the
     * fraction of a tick elapsed since the last game tick and smooths the animation between ticks.
     */
    @Override
    public void m_6922_(
        FlagOfChinaRepublicNavalJackBlockEntity entity,
        float partialTick,
        PoseStack poseStack,
        MultiBufferSource bufferSource,
        int packedLight,
        int packedOverlay
    ) {
        // Must run before the model is animated, otherwise the animator would sample states that
        // were started or stopped on an earlier frame.
        updateRenderState(entity);

        // Saves the current pose so that the flip, rotation and shifts below affect only this
        // block; the matching restore is the last statement of the method.
        poseStack.m_85836_();
        // Mirrors X and Y so the model, which is authored with Y pointing down like entity models,
        // appears upright.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // This offset is applied in the mirrored frame, so (-0.5, -0.5, 0.5) becomes (0.5, 0.5,
        // 0.5) in block space and moves the origin to the block's centre, which the facing
        // rotation then turns around.
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

        // Reads the block state at render time, so a change of facing shows on the next frame
        // without rebuilding the renderer.
        BlockState blockstate = entity.m_58900_();
        Direction currentFacing = blockstate.m_61143_(FlagOfChinaRepublicNavalJackBlock.FACING);

        // NORTH and any other value fall through with no rotation, so NORTH is the model's native
        // orientation; EAST and WEST get opposite quarter turns and SOUTH a half turn about the
        // vertical axis.
        switch (currentFacing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        }

        // Because Y is mirrored, this step of -1 moves the model up one block, which places the
        // model origin at (0.5, 1.5, 0.5) of the block.
        poseStack.m_252880_(0, -1, 0);

        // Selects a render type built from this texture and gets its buffer, which all vertices of
        // the model are written into.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
        // Animations are sampled at game time plus partialTick, so with game time 1000 and
        // partialTick 0.25 the keyframes are evaluated at tick 1000.25.
        this.model.setupBlockEntityAnim(
            entity,
            entity.m_58904_().m_46467_() + partialTick
        );
        // Draws the posed model with the incoming light and overlay values and with all four
        // colour and alpha factors set to 1, so the texture is shown unchanged and fully opaque.
        this.model.m_7695_(
            poseStack,
            vertexConsumer,
            packedLight,
            packedOverlay,
            1.0F,
            1.0F,
            1.0F,
            1.0F
        );

        // Restores the pose saved at the start so that later block entities are not drawn with
        // this block's transform.
        poseStack.m_85849_();
    }

    /**
     * Maps the block entity type from the mod registry to this renderer's constructor; the game
     * calls that constructor with a context whenever renderers are created.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(
        EntityRenderersEvent.RegisterRenderers event
    ) {
        event.registerBlockEntityRenderer(
            FlagsThatRepresentModBlockEntities.FLAG_OF_CHINA_REPUBLIC_NAVAL_JACK
                .get(),
            FlagOfChinaRepublicNavalJackRenderer::new
        );
    }

    /**
     * Extends the generated flag pole model so the same ModelPart tree can be posed by the vanilla
     * keyframe animation code as well as by the parent model.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * Same root part the parent was built from, kept here so the inner animator can expose it
         * as its own root.
         */
        private final ModelPart root;
        /**
         * Inner class instance that is bound to this model, which lets it reach the root field
         * above.
         */
        private final BlockEntityHierarchicalModel animator =
            new BlockEntityHierarchicalModel();

        /**
         * The parent constructor runs first, so the parent model and the animator share one tree
         * of ModelParts.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Poses the model for one block entity: keyframe animations are applied first, then the
         * parent's own setup runs on the already posed parts.
         */
        public void setupBlockEntityAnim(
            FlagOfChinaRepublicNavalJackBlockEntity entity,
            float ageInTicks
        ) {
            // Resets the shared parts and applies every active keyframe animation to them.
            this.animator.setupBlockEntityAnim(entity, ageInTicks);
            // Passes null as the entity and zero for every value except ageInTicks, because a
            // block entity has no limb swing or head angles to supply.
            super.m_6973_(
                null,
                0.0F,
                0.0F,
                ageInTicks,
                0.0F,
                0.0F
            );
        }

        /**
         * Exists only to reach the keyframe animation helpers of HierarchicalModel, which need a
         * root part; it is never rendered on its own.
         */
        private class BlockEntityHierarchicalModel
            extends HierarchicalModel<Entity> {

            /**
             * Returns the outer model's root, so the animations move the same parts that the outer
             * model draws.
             */
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty on purpose, since all posing is done in setupBlockEntityAnim and the
             * parent's setup is called separately by the outer model.
             */
            public void m_6973_(
                Entity entity,
                float limbSwing,
                float limbSwingAmount,
                float ageInTicks,
                float netHeadYaw,
                float headPitch
            ) {}

            /**
             * Applies keyframe animations for one frame of one block entity. The reset comes first
             * because each block entity of this type shares these parts, and any rotation or
             * offset left from the previous block drawn would otherwise add up. The twenty-six
             * calls below are then applied one after another to the same parts.
             */
            public void setupBlockEntityAnim(
                FlagOfChinaRepublicNavalJackBlockEntity entity,
                float ageInTicks
            ) {
                // Returns every part of the tree to its initial pose before any animation is
                // applied.
                CustomHierarchicalModel.this.animator.m_142109_()
                    .m_171331_()
                    .forEach(ModelPart::m_233569_);
                // Each call samples one animation at ageInTicks relative to the tick its state was
                // started, at speed 1.0, and does nothing when that state is not running.
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState0,
                    flag_poleAnimation.idle,
                    ageInTicks,
                    1.0F
                );
                // When the conditions leave several states running together, their keyframes are
                // applied in the order of these calls on the same parts.
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState1,
                    flag_poleAnimation.idle_side,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState2,
                    flag_poleAnimation.idle_top,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState3,
                    flag_poleAnimation.idle_still_2r3,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState4,
                    flag_poleAnimation.idle0,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState5,
                    flag_poleAnimation.idle1,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState6,
                    flag_poleAnimation.idle2,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState7,
                    flag_poleAnimation.idle3,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState8,
                    flag_poleAnimation.idle4,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState9,
                    flag_poleAnimation.idle5,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState10,
                    flag_poleAnimation.idle6,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState11,
                    flag_poleAnimation.idle7,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState12,
                    flag_poleAnimation.idle8,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState13,
                    flag_poleAnimation.idle9,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState14,
                    flag_poleAnimation.idle10,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState15,
                    flag_poleAnimation.idle11,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState16,
                    flag_poleAnimation.idle12,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState17,
                    flag_poleAnimation.idle13,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState18,
                    flag_poleAnimation.idle14,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState19,
                    flag_poleAnimation.idle15,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState20,
                    flag_poleAnimation.idle16,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState21,
                    flag_poleAnimation.idle17,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState22,
                    flag_poleAnimation.idle18,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState23,
                    flag_poleAnimation.idle19,
                    ageInTicks,
                    1.0F
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState24,
                    flag_poleAnimation.idle20,
                    ageInTicks,
                    1.0F
                );
                // animationState25 is paired with idle21, which is the last pairing; any state
                // added to the block entity needs both a condition in updateRenderState and a
                // matching call here.
                CustomHierarchicalModel.this.animator.m_233385_(
                    entity.animationState25,
                    flag_poleAnimation.idle21,
                    ageInTicks,
                    1.0F
                );
            }
        }
    }
}
