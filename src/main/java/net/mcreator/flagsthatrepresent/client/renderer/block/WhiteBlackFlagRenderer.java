/*
 * Draws the white-black flag block entity on the client as an animated flag-pole model. On each
 * render call, the renderer first refreshes the block entity's twenty-six animation states from
 * playback-condition procedures. It then places the pose stack in block space for the block's
 * facing. Finally it passes the interpolated game time to a model wrapper, which resets every part
 * and applies each started keyframe animation before drawing. The animation states live on the
 * block entity, so they carry over between frames, while the renderer itself holds only the model
 * and the texture.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.WhiteBlackFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.WhiteBlackFlagBlockEntity;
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge picks up the static SubscribeEvent method below on the mod event bus, and only on the
 * client distribution, so registration never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WhiteBlackFlagRenderer implements BlockEntityRenderer<WhiteBlackFlagBlockEntity> {
    /**
     * Baked once per renderer and shared by every white-black flag it draws, so any per-block
     * animation data must come from the block entity passed to render, not from this object.
     */
    private final CustomHierarchicalModel model;
    /**
     * A single fixed texture, used for every placed flag regardless of block state.
     */
    private final ResourceLocation texture;

    /**
     * Package-private because it is only reached through the constructor reference handed to the
     * renderer registration below.
     */
    WhiteBlackFlagRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/white-black_flag.png");
    }

    // Starts or stops each animation state according to its playback condition
    private void updateRenderState(WhiteBlackFlagBlockEntity blockEntity) {
        // World game time, cast to int because the animation states take their start tick as an
        // int.
        int tick = (int) blockEntity.m_58904_().m_46467_();
        // For states 0 to 14, the condition procedures receive the level and the block's x, y and
        // z. Each state is started at this tick when its condition is true and it is not already
        // running, and stopped when the condition is false, so a state keeps its original start
        // time while its condition stays true.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        // States 15 to 25 decide from the local client player alone, so every white-black flag in
        // view switches these states together. From state 17 onward, the procedure number no
        // longer matches the state index; for example, state 17 uses FlagAnim14.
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

    @Override
    public void m_6922_(WhiteBlackFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // Runs before the model setup so that a state started on this frame is already animated in
        // the same frame.
        updateRenderState(blockEntity);
        // Every transform below is undone by the matching pop at the end, leaving the caller's
        // pose stack unchanged.
        poseStack.m_85836_();
        // Flip the model into block space and rotate it to the block's facing
        poseStack.m_85841_(-1F, -1F, 1F);
        // Because of the scale just applied, this move lands at +0.5 on every world axis, which is
        // the block's centre, so the facing rotation turns the model in place.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockState = blockEntity.m_58900_();
        Direction facing = blockState.m_61143_(WhiteBlackFlagBlock.FACING);
        // NORTH, and any facing not listed, falls through with no rotation.
        switch (facing) {
        case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
        case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        }
        // In the flipped space, -1 on Y lifts the origin one block, to 1.5 blocks above the
        // block's base.
        poseStack.m_252880_(0, -1, 0);
        // The buffer for this texture's render type is fetched on each call from the shared buffer
        // source.
        VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(texture));
        // Adding partialTick to the whole-tick game time smooths motion between ticks. For
        // example, game time 1200 with partialTick 0.25 gives 1200.25, so a state started at tick
        // 1190 is 10.25 ticks into its animation.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // A colour and alpha of 1 draw the texture untinted and fully opaque.
        model.m_7695_(poseStack, vb, packedLight, packedOverlay, 1, 1, 1, 1);
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The registry entry already has the block entity type this renderer expects.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.WHITE_BLACK_FLAG.get(), WhiteBlackFlagRenderer::new);
    }

    /**
     * Wraps the generated flag-pole model so that keyframe animations can be driven by
     * block-entity animation states instead of by an entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept here so the inner animator can expose the same root part tree, making animation and
         * drawing act on one set of parts.
         */
        private final ModelPart root;
        /**
         * Created once per model, so it is reused across every render call.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The keyframe pass must run first. The parent model's own setupAnim is then called with a
         * null entity, zero movement and head values, and the tick as its age.
         */
        public void setupBlockEntityAnim(WhiteBlackFlagBlockEntity blockEntity, float tick) {
            animator.setupBlockEntityAnim(blockEntity, tick);
            super.m_6973_(null, 0, 0, tick, 0, 0);
        }

        // Applies keyframe animations to the shared model root
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root, so the keyframes are written into the parts that the
             * parent model later draws.
             */
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because the animations are driven by setupBlockEntityAnim, not through
             * the entity setupAnim path.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(WhiteBlackFlagBlockEntity blockEntity, float tick) {
                // Puts every part back in its initial pose first. The keyframes are applied onto
                // the parts' current pose, so without this reset, offsets from earlier frames
                // would pile up.
                animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each call affects the parts only while its state is started. Started states are
                // applied to the same parts in list order, and a speed of 1 plays each at normal
                // rate.
                animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, tick, 1);
                animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, tick, 1);
                animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, tick, 1);
                // From here on, the state index and the animation name are offset. State 3 uses
                // idle_still_3r5, and states 4 to 25 use idle0 to idle21.
                animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, tick, 1);
                animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, tick, 1);
                animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, tick, 1);
                animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, tick, 1);
                animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, tick, 1);
                animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, tick, 1);
                animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, tick, 1);
                animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, tick, 1);
                animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, tick, 1);
                animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, tick, 1);
                animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, tick, 1);
                animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, tick, 1);
                animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, tick, 1);
                animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, tick, 1);
                animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, tick, 1);
                animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, tick, 1);
                animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, tick, 1);
                animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, tick, 1);
                animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, tick, 1);
                animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, tick, 1);
                animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, tick, 1);
                animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, tick, 1);
                animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, tick, 1);
            }
        }
    }
}
