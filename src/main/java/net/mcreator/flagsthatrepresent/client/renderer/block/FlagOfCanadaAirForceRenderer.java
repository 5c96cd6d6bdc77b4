/*
 * Client-side renderer that draws each FlagOfCanadaAirForceBlockEntity with the Modelflag_pole
 * geometry and a single texture, registered for that block entity type when the mod bus fires the
 * renderer-registration event. On every render call it first runs updateRenderState, which asks 26
 * condition procedures whether each of the block entity's 26 animation states should play, and
 * starts or stops each state against the current game time. It then orients the pose stack from
 * the block's FACING value. Next, CustomHierarchicalModel resets the shared model parts and
 * applies the keyframes of every running state before the model is drawn. The animation states
 * live on the block entity, so each placed block keeps its own timing while one renderer and one
 * model instance serve them all.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCanadaAirForceBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCanadaAirForceBlockEntity;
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
 * Hooks the static registration method onto the mod event bus, and only on the client
 * distribution, so the automatic subscription never happens on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfCanadaAirForceRenderer implements BlockEntityRenderer<FlagOfCanadaAirForceBlockEntity> {
    // One model instance shared by every block entity this renderer draws; its parts are reset and
    // re-posed on each render call, so one block's pose does not carry over into the next.
    private final CustomHierarchicalModel model;
    // Single texture for the whole model, bound through the render type built in render.
    private final ResourceLocation texture;

    // Bakes the Modelflag_pole layer from the context's model set; taking only a Context lets
    // FlagOfCanadaAirForceRenderer::new serve as the provider in registerBlockEntityRenderers.
    FlagOfCanadaAirForceRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_canada_air_force.png");
    }

    // Syncs the 26 animation states with their conditions: a true condition starts a stopped state
    // at tickCount, and a false one stops it. A state that is already running keeps its original
    // start tick, so its animation is not restarted while the condition stays true.
    private void updateRenderState(FlagOfCanadaAirForceBlockEntity blockEntity) {
        // Whole-tick game time used as the start tick of any state that begins this frame.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();

        // The first fifteen conditions (states 0 to 14) each receive the block entity's level and
        // the integer x, y and z of its position. States 0 to 3 take the pole and still
        // conditions, and state N from 4 to 14 takes FlagAnim(N-4).
        blockEntity.animationState0.m_246184_(
                IronPolePlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
                ), tickCount
        );
        blockEntity.animationState1.m_246184_(
                IronPoleSidePlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
                ), tickCount
        );
        blockEntity.animationState2.m_246184_(
                IronPoleTopPlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
                ), tickCount
        );
        blockEntity.animationState3.m_246184_(
                FlagStill1R2PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
                ), tickCount
        );
        blockEntity.animationState4.m_246184_(
                FlagAnim0PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
                ), tickCount
        );
        blockEntity.animationState5.m_246184_(
                FlagAnim1PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
                ), tickCount
        );
        blockEntity.animationState6.m_246184_(
                FlagAnim2PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
                ), tickCount
        );
        blockEntity.animationState7.m_246184_(
                FlagAnim3PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
                ), tickCount
        );
        blockEntity.animationState8.m_246184_(
                FlagAnim4PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
                ), tickCount
        );
        blockEntity.animationState9.m_246184_(
                FlagAnim5PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
                ), tickCount
        );
        blockEntity.animationState10.m_246184_(
                FlagAnim6PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
                ), tickCount
        );
        blockEntity.animationState11.m_246184_(
                FlagAnim7PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
                ), tickCount
        );
        blockEntity.animationState12.m_246184_(
                FlagAnim8PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
                ), tickCount
        );
        blockEntity.animationState13.m_246184_(
                FlagAnim9PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
                ), tickCount
        );
        blockEntity.animationState14.m_246184_(
                FlagAnim10PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
                ), tickCount
        );
        // From here on, the conditions receive only the local client player, not the block's level
        // or position.
        blockEntity.animationState15.m_246184_(
                FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount
        );
        blockEntity.animationState16.m_246184_(
                FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount
        );
        // The condition numbers skip 13, so from state 17 to 25 the condition number is N-3 while
        // the animation played in setupBlockEntityAnim is idle(N-4); for example, FlagAnim14 gates
        // idle13.
        blockEntity.animationState17.m_246184_(
                FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount
        );
        blockEntity.animationState18.m_246184_(
                FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount
        );
        blockEntity.animationState19.m_246184_(
                FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount
        );
        blockEntity.animationState20.m_246184_(
                FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount
        );
        blockEntity.animationState21.m_246184_(
                FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount
        );
        blockEntity.animationState22.m_246184_(
                FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount
        );
        blockEntity.animationState23.m_246184_(
                FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount
        );
        blockEntity.animationState24.m_246184_(
                FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount
        );
        blockEntity.animationState25.m_246184_(
                FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount
        );
    }

    // Called for each visible block entity every frame. The animation states are updated before
    // any posing, so the keyframes applied below reflect this frame's conditions.
    public void m_6922_(FlagOfCanadaAirForceBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        this.updateRenderState(blockEntity);

        // Pairs with the pop at the end so that the scale, translations and rotation stay local to
        // this block and do not leak into later renders on the same stack.
        poseStack.m_85836_();

        // Flip upside down and apply offsets
        poseStack.m_85841_(-1.0f, -1.0f, 1.0f); // Flip upside down
        // Because the scale comes first, this translate runs in flipped axes: (-0.5, -0.5, 0.5)
        // moves the origin by (+0.5, +0.5, +0.5) in block space, to the block's horizontal centre
        // half a block up, so the Y rotation below turns the model about the block's centre
        // column.
        poseStack.m_85837_(-0.5, -0.5, 0.5); // Shift to block corner (adjusted for flipping)

        BlockState state = blockEntity.m_58900_();
        // Facing is read from the current block state each frame, so a block rotated in place
        // redraws in its new direction at once.
        Direction facing = state.m_61143_(FlagOfCanadaAirForceBlock.FACING);

        // Apply rotation based on facing direction
        switch (facing) {
            // NORTH and any other value leave the model unrotated. Since X and Y are already
            // flipped, each angle turns about the flipped Y axis, which mirrors the turning sense
            // relative to world Y.
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        }

        // In flipped space, -1 on Y is one block up in the world, leaving the origin 1.5 blocks
        // above the block's floor. As model Y grows downward, a model point at y = 24 pixels (1.5
        // blocks) lands exactly on the floor.
        poseStack.m_252880_(0, -1, 0); // Offset by one block along the model's Y axis

        // Fetches the vertex buffer for a render type built from this renderer's texture.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // The age is game time plus partialTick, so keyframes interpolate between ticks; for
        // example, game time 1000 with partialTick 0.25 gives age 1000.25, while start ticks set
        // in updateRenderState are whole numbers.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Full white colour and alpha 1 leave the texture's colours unchanged; light and overlay
        // are passed through as given.
        this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);

        // Restores the pose pushed at the start of render.
        poseStack.m_85849_();
    }

    // Maps the registered block entity type to this renderer's constructor, which the game calls
    // with a Context to build the renderer used for that type.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(
                FlagsThatRepresentModBlockEntities.FLAG_OF_CANADA_AIR_FORCE.get(),
                FlagOfCanadaAirForceRenderer::new
        );
    }

    // Extends the generated model and keeps its own reference to the baked root, so that a nested
    // HierarchicalModel can animate the same parts the parent class draws.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Helper model used only for its keyframe animate method; it shares this model's root
         * rather than owning parts of its own.
         */
        private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Keyframes are applied first, then the parent model's setupAnim runs with a null entity,
         * zero limb and head values, and the same ageInTicks.
         */
        public void setupBlockEntityAnim(FlagOfCanadaAirForceBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks); // Call the BlockEntity setup method
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Non-static inner class, so it can read the enclosing model's root field and pose the
         * exact parts that get rendered.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returning the shared root makes getAllParts and the keyframe animation operate on
             * the outer model's parts.
             */
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Has no body; all posing for the block entity comes from setupBlockEntityAnim
             * instead.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Keyframe animation adds offsets onto the parts' current pose, so every part of the
             * shared root is reset first; without that, offsets would accumulate across frames and
             * across different blocks.
             */
            public void setupBlockEntityAnim(FlagOfCanadaAirForceBlockEntity blockEntity, float ageInTicks) {
                // Reset all model parts to their default state
                animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // Animate using AnimationStates
                animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1F);
                // Each call advances the state's accumulated time to ageInTicks at speed 1 and
                // applies keyframes only while the state is started. For example, a state started
                // at tick 1000 and rendered at age 1010.5 is 10.5 ticks, or 525 ms, into its
                // animation.
                animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1F);
                // Stopped states contribute nothing. Several states can run together, and their
                // offsets then add up on any parts they share.
                animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1F);
                // From state 15 on, the animation index stays four below the state number, as it
                // does for states 4 to 14, so idle11 pairs with state 15 and idle21 with state 25.
                animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1F);
                // Last of the 26 calls. A new state needs a field on the block entity, a condition
                // in updateRenderState and a call here, all with matching indices.
                animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1F);
            }
        }
    }
}
