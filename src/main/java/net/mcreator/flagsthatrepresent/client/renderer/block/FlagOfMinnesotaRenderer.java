/*
 * Draws the Minnesota flag block entity as an animated flag-pole model. On each render call it
 * first refreshes the block entity's twenty-six animation states from condition procedures. Some
 * of those procedures read the block's world position and others read the local client player. It
 * then moves the pose stack to the block and turns it by the block's facing. Finally it gives the
 * model one clock value, so the model can reset its parts, apply every started keyframe animation
 * and draw with the flag texture. The model is held by the renderer, not the block entity, so all
 * per-block animation state lives in the block entity's animation states.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMinnesotaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMinnesotaBlockEntity;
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
 * Subscribes the static registration handler to the mod event bus on the physical client only, so
 * it is not registered on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMinnesotaRenderer implements BlockEntityRenderer<FlagOfMinnesotaBlockEntity> {
    /**
     * One model is reused for every draw; its part poses are reset and rebuilt on each render
     * call, so no pose carries over from one flag to the next.
     */
    private final CustomHierarchicalModel model;
    /**
     * Texture used for the whole model through the render type built in the render method.
     */
    private final ResourceLocation texture;

    FlagOfMinnesotaRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the flag-pole layer from the context's model set and wraps it so block-entity
        // animation states can drive its parts.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_minnesota_new.png");
    }

    // Update animation states based on game conditions
    private void updateRenderState(FlagOfMinnesotaBlockEntity blockEntity) {
        // Each state starts, stamped with this tick, when its condition first becomes true, keeps
        // that start while the condition stays true, and stops when it turns false. Elapsed
        // animation time is therefore counted from the start tick. The tick is the level's game
        // time narrowed to int, the same clock the render method later passes to the model, so
        // start times and playback time line up.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();

        // States 0 through 14 take their conditions from the level and the block's integer x, y
        // and z, so they can differ from one flag to another.
        blockEntity.animationState0.m_246184_(
                IronPolePlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ), tickCount);

        blockEntity.animationState1.m_246184_(
                IronPoleSidePlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ), tickCount);

        blockEntity.animationState2.m_246184_(
                IronPoleTopPlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ), tickCount);

        blockEntity.animationState3.m_246184_(
                FlagStill1R2PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ), tickCount);

        blockEntity.animationState4.m_246184_(
                FlagAnim0PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ), tickCount);

        blockEntity.animationState5.m_246184_(
                FlagAnim1PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ), tickCount);

        blockEntity.animationState6.m_246184_(
                FlagAnim2PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ), tickCount);

        blockEntity.animationState7.m_246184_(
                FlagAnim3PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ), tickCount);

        blockEntity.animationState8.m_246184_(
                FlagAnim4PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ), tickCount);

        blockEntity.animationState9.m_246184_(
                FlagAnim5PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ), tickCount);

        blockEntity.animationState10.m_246184_(
                FlagAnim6PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ), tickCount);

        blockEntity.animationState11.m_246184_(
                FlagAnim7PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ), tickCount);

        blockEntity.animationState12.m_246184_(
                FlagAnim8PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ), tickCount);

        blockEntity.animationState13.m_246184_(
                FlagAnim9PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ), tickCount);

        blockEntity.animationState14.m_246184_(
                FlagAnim10PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ), tickCount);

        // States 15 through 25 take their conditions from the local client player instead of the
        // block, so every flag of this type gets the same inputs for these states.
        blockEntity.animationState15.m_246184_(
                FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

        blockEntity.animationState16.m_246184_(
                FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

        blockEntity.animationState17.m_246184_(
                FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

        blockEntity.animationState18.m_246184_(
                FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

        blockEntity.animationState19.m_246184_(
                FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

        blockEntity.animationState20.m_246184_(
                FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

        blockEntity.animationState21.m_246184_(
                FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

        blockEntity.animationState22.m_246184_(
                FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

        blockEntity.animationState23.m_246184_(
                FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

        blockEntity.animationState24.m_246184_(
                FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

        blockEntity.animationState25.m_246184_(
                FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    /**
     * Called per frame for each rendered block entity; partialTick is the fraction of a game tick
     * since the last one and smooths playback between ticks.
     */
    @Override
    public void m_6922_(FlagOfMinnesotaBlockEntity blockEntity, float partialTick, PoseStack poseStack,
                        MultiBufferSource renderer, int light, int overlayLight) {
        // States must be refreshed before the model is animated below; otherwise a condition
        // change would only show one frame later.
        updateRenderState(blockEntity);

        // The matching pop at the end restores this saved pose, so the transforms below do not
        // leak into other renderers.
        poseStack.m_85836_();
        // Negating X and Y equals a half turn about Z, so the model is not mirrored; it turns the
        // model's Y-down layout upright.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // This offset is given in the flipped coordinates, so the origin moves +0.5 on each axis
        // in block space: (0,0,0) → (-0.5,-0.5,0.5) → (0.5,0.5,0.5), the block's centre.
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

        // Get the block state and rotate based on facing direction
        BlockState state = blockEntity.m_58900_();
        // Reads the facing property; the block state must carry FlagOfMinnesotaBlock.FACING, or
        // this lookup throws.
        Direction facing = state.m_61143_(FlagOfMinnesotaBlock.FACING);
        // Rotations are about the local vertical axis, which points down after the flip, so each
        // angle turns the opposite way in world terms. Any other facing, including NORTH, falls to
        // default and keeps the model's authored orientation.
        switch (facing) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                break;
            default:
                break;
        }

        // One unit down in local Y is one unit up in world terms, which puts the model origin 1.5
        // blocks above the block floor. A part at the model's y = 24 pixels (24/16 = 1.5 blocks
        // down in model space) therefore lands on the floor.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // Gets the vertex buffer for a render type built from the flag texture; the buffer source
        // groups draws by render type.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
        // The clock is game time plus the partial tick. For example, game time 1000 and
        // partialTick 0.25 give 1000.25, which matches the integer ticks that the states were
        // started with.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // White RGBA of all ones leaves the texture colours and alpha unchanged; light and overlay
        // are the packed values passed to render.
        this.model.m_7695_(poseStack, builder, light, overlayLight, 1f, 1f, 1f, 1f);
        poseStack.m_85849_();
    }

    /**
     * The constructor reference is the provider: the game calls it with a context when
     * block-entity renderers are built, which is why the model is baked in the constructor.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(
                FlagsThatRepresentModBlockEntities.FLAG_OF_MINNESOTA.get(),
                FlagOfMinnesotaRenderer::new);
    }

    /**
     * Flag-pole model that keeps its own reference to the root part, so an inner HierarchicalModel
     * can animate the very parts this model draws.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Created during field initialisation, before the constructor sets root. It reads root
         * only when animating, and by then root is assigned.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        /**
         * The same root part is passed to the base model and stored here, so both views of the
         * model share one part tree.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Keyframe poses are applied first, then the base model's own setup runs with the same
         * ageInTicks. Because the base setup runs last, any change it makes to the parts takes
         * effect over the keyframed poses.
         */
        public void setupBlockEntityAnim(FlagOfMinnesotaBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // A block has no entity, so null is passed with zeroed limb and head values; only
            // ageInTicks carries information.
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Supplies HierarchicalModel's keyframe and reset helpers over the outer model's parts;
         * this file never draws through it.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                // Returning the outer root makes the reset and keyframe calls act on the parts
                // that the outer model renders.
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Needed because the parent declares this method abstract; nothing in this file calls
             * it.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                                float netHeadYaw, float headPitch) {
                // Not needed for block entity rendering
            }

            /**
             * Every part is reset to its baked pose before any animation is applied, because
             * applying keyframes offsets the current pose. Without the reset, offsets from the
             * previous frame, or from another flag drawn with this shared model, would pile up.
             */
            public void setupBlockEntityAnim(FlagOfMinnesotaBlockEntity blockEntity, float ageInTicks) {
                // Reset all model parts
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_()
                        .forEach(ModelPart::m_233569_);

                // Apply animations based on animation states
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);

                // Each call advances its state's accumulated time from ageInTicks at speed 1 and
                // applies keyframes only while that state is started. Stopped states change
                // nothing. Calls run in index order, and when several started animations touch the
                // same part, their effects combine on it.
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);

                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);

                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);

                // From state 4 onward, state n pairs with animation idle(n-4), so state 4 uses
                // idle0 and state 25 uses idle21.
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);

                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);

                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);

                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);

                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);

                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);

                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);

                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);

                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);

                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);

                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);

                // From here the states driven by the player-based conditions are applied, using
                // the same time base as the position-based ones.
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);

                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);

                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);

                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);

                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);

                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);

                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);

                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);

                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);

                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);

                // Last of the twenty-six pairings. Adding a state means adding a field on the
                // block entity, a condition call in updateRenderState, and a matching call here.
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
