/*
 * Draws one block entity type on the client as an animated flag-pole model wearing one fixed flag
 * texture. On each frame, render first turns twenty-six playback conditions into starts or stops
 * of the block entity's animation states. It then builds a pose from the block's facing and has
 * the shared model apply those states and draw. The animation states live on each block entity,
 * but the renderer and its single model serve every block of the type, so the pose is reset and
 * rebuilt for each block. A static handler on the mod event bus registers the renderer for the
 * block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSamiPeopleBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSamiPeopleBlockEntity;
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
 * Limiting the subscription to the client keeps this class, which touches client-only types such
 * as Minecraft, off the event bus of a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfSamiPeopleRenderer implements BlockEntityRenderer<FlagOfSamiPeopleBlockEntity> {
    // One model instance serves every placed block of this type, so per-block animation progress
    // is kept in the block entity's animationState fields, not here.
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;

    FlagOfSamiPeopleRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the flag-pole layer from the context's model set, so that layer must already be
        // registered under Modelflag_pole.LAYER_LOCATION.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        // The same texture is used for every placed block, whatever its facing or state.
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_sapmi.png");
    }

    // Runs on every frame before drawing and starts or stops each state from its condition,
    // stamping starts with the level's game time. A state whose condition turns true starts at
    // that tick and keeps that start tick while the condition stays true. A state whose condition
    // turns false stops, so its clip adds nothing in setupBlockEntityAnim. For example, a
    // condition first true at game time 120 starts its state at 120, and later frames leave that
    // start alone.
    private void updateRenderState(FlagOfSamiPeopleBlockEntity blockEntity) {
        // The game time is narrowed to int because the start tick takes an int. It must come from
        // the same clock as the ageInTicks built in render, or elapsed clip time would be measured
        // from the wrong origin.
        int count = (int) blockEntity.m_58904_().m_46467_();
        // The first fifteen conditions read the level and this block's x, y and z, so each placed
        // block can pick its own clips.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), count);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), count);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), count);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), count);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), count);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), count);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), count);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), count);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), count);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), count);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), count);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), count);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), count);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), count);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), count);
        // The remaining conditions look only at the local client player, so every flag of this
        // type in view switches these clips together for that player.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), count);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), count);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), count);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), count);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), count);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), count);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), count);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), count);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), count);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), count);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), count);
    }

    @Override
    public void m_6922_(FlagOfSamiPeopleBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
            int packedOverlay) {
        // Conditions are refreshed before the pose is built, so the clips applied below are the
        // ones chosen for this frame.
        updateRenderState(blockEntity);
        // This push is matched by the pop at the end, so the scale, translation and rotation stay
        // out of the caller's pose.
        poseStack.m_85836_();
        // Flipping X and Y follows the entity-model convention, in which model Y grows downward.
        poseStack.m_85841_(-1f, -1f, 1f);
        // Because this comes after the flip, the offsets are read in flipped space: -0.5 on X and
        // Y becomes +0.5 in block space. Together with +0.5 on Z, the origin lands at the block
        // centre (0.5, 0.5, 0.5), and the facing rotation turns the model about that point.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.m_58900_();
        Direction direction = state.m_61143_(FlagOfSamiPeopleBlock.FACING);
        // North, and any facing that falls to default, leaves the model unrotated, while east,
        // west and south turn it about the vertical axis by 90, -90 and 180 degrees.
        switch (direction) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
            default -> {}
        }
        // In flipped Y, -1 raises the origin one block, to 1.5 blocks above the block's bottom,
        // which is the 24-pixel origin height that entity-style models use.
        poseStack.m_252880_(0, -1, 0);
        // The buffer is fetched per frame from a render type built around this texture, so a
        // different texture would need its own buffer.
        VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // Adding partialTicks to the game time gives a fractional tick that smooths playback
        // between ticks. For example, game time 200 with partialTicks 0.25 gives 200.25, and a
        // state started at 120 is then 80.25 ticks, about 4.01 seconds, into its clip.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
        // The four 1.0 colour factors draw the texture untinted and fully opaque.
        this.model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        poseStack.m_85849_();
    }

    // The constructor reference serves as the provider, so the game builds the renderer from its
    // own context when block entity renderers are created.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAMI_PEOPLE.get(), FlagOfSamiPeopleRenderer::new);
    }

    // Adapts Modelflag_pole so it can be animated from a block entity instead of a living entity.
    // It keeps the root part so the inner animator drives the same parts the outer model renders.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Created along with the model, so one animator serves every block this renderer draws.
         */
        private final FlagOfSamiPeopleRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfSamiPeopleRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * ageInTicks here carries the full level time plus the frame fraction.
         */
        public void setupBlockEntityAnim(FlagOfSamiPeopleBlockEntity blockEntity, float ageInTicks) {
            // Keyframes are applied first, and the parent's own setupAnim then runs with a null
            // entity and only ageInTicks, so whatever it does must rely on ageInTicks alone.
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Exists only to reach HierarchicalModel's keyframe playback: its root is the outer
         * model's root, so animating it moves the parts the outer model draws.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because there is no entity to read; all posing goes through
             * setupBlockEntityAnim.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfSamiPeopleBlockEntity blockEntity, float ageInTicks) {
                // Every part is reset to its default pose first because clips add to the current
                // pose and the model is shared. Without this, the previous frame's pose, or
                // another block's, would pile onto this one.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each state is paired by position with one clip at speed 1. A stopped state adds
                // nothing, and several running states stack their keyframes onto the same parts in
                // this order.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r4, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
                // States from 15 onward carry the player-driven conditions, so these clips follow
                // the local player rather than the block.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
            }
        }
    }
}
