/*
 * Draws the flag-of-Elche block entity with the shared flag_pole model, posing its parts from
 * twenty-six animation states held on the block entity. Each frame, m_6922_ first calls
 * updateRenderState, which feeds every state the result of a playback-condition procedure plus the
 * current tick. It then orients the pose stack by the block's FACING value and has the nested
 * model apply all animations before drawing. CustomHierarchicalModel and its inner
 * BlockEntityHierarchicalModel share one root ModelPart, so keyframes applied through the inner
 * animator move the same parts the outer model renders. The static subscriber registers the
 * renderer for the FLAG_OF_ELCHE block entity type on the client mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfElcheBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfElcheBlockEntity;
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
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the mod event bus for the client distribution only, so
 * registerBlockEntityRenderers runs during client renderer registration and not on a dedicated
 * server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfElcheRenderer implements BlockEntityRenderer<FlagOfElcheBlockEntity> {
    // One model instance serves every block entity this renderer draws, so all per-block pose
    // state is rebuilt on each render call rather than kept here.
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    // Package-private constructor, reached through the FlagOfElcheRenderer::new provider reference
    // in registerBlockEntityRenderers, which supplies the context.
    FlagOfElcheRenderer(BlockEntityRendererProvider.Context context) {
        // Geometry is baked from the flag_pole layer and wrapped so block-entity animation states
        // can be applied to it.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        // Only this texture path ties the renderer to the Elche flag; the model layer is the
        // shared flag_pole one.
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_elche.png");
    }

    // Re-evaluates every playback condition and pushes its result into the matching animation
    // state on the block entity, all stamped with the same integer tick. It runs once per rendered
    // frame from m_6922_, so a condition change shows on the next frame. Pairing is by state
    // index, not by the number in the procedure name.
    private void updateRenderState(FlagOfElcheBlockEntity blockEntity) {
        // Cast to int for the state calls; the fractional frame time is added only later, when
        // setupBlockEntityAnim samples the animations.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();

        // States 0 to 14 take conditions computed from this block entity's m_58904_ value and the
        // three coordinates of m_58899_, so each flag can differ from its neighbours.
        blockEntity.animationState0.m_246184_(
                IronPolePlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount
        );
        blockEntity.animationState1.m_246184_(
                IronPoleSidePlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount
        );
        blockEntity.animationState2.m_246184_(
                IronPoleTopPlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount
        );
        // State 3 is driven by the still-flag condition and, in setupBlockEntityAnim, plays
        // idle_still_2r3.
        blockEntity.animationState3.m_246184_(
                FlagStill1R2PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount
        );
        // States 4 through 14 pair FlagAnim0 to FlagAnim10 with idle0 to idle10 in the same order.
        blockEntity.animationState4.m_246184_(
                FlagAnim0PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount
        );
        blockEntity.animationState5.m_246184_(
                FlagAnim1PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount
        );
        blockEntity.animationState6.m_246184_(
                FlagAnim2PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount
        );
        blockEntity.animationState7.m_246184_(
                FlagAnim3PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount
        );
        blockEntity.animationState8.m_246184_(
                FlagAnim4PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount
        );
        blockEntity.animationState9.m_246184_(
                FlagAnim5PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount
        );
        blockEntity.animationState10.m_246184_(
                FlagAnim6PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount
        );
        blockEntity.animationState11.m_246184_(
                FlagAnim7PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount
        );
        blockEntity.animationState12.m_246184_(
                FlagAnim8PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount
        );
        blockEntity.animationState13.m_246184_(
                FlagAnim9PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount
        );
        blockEntity.animationState14.m_246184_(
                FlagAnim10PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount
        );
        // States 15 to 25 instead take Minecraft.m_91087_().f_91074_, a single client-wide value,
        // so within one frame these conditions receive the same input for every flag of this type.
        blockEntity.animationState15.m_246184_(
                FlagAnim11PlaybackConditionProcedure.execute(
                        Minecraft.m_91087_().f_91074_
                ),
                tickCount
        );
        blockEntity.animationState16.m_246184_(
                FlagAnim12PlaybackConditionProcedure.execute(
                        Minecraft.m_91087_().f_91074_
                ),
                tickCount
        );
        // The condition sequence steps from FlagAnim12 to FlagAnim14 while the animation names
        // stay consecutive, so state 17 pairs FlagAnim14 with idle13.
        blockEntity.animationState17.m_246184_(
                FlagAnim14PlaybackConditionProcedure.execute(
                        Minecraft.m_91087_().f_91074_
                ),
                tickCount
        );
        blockEntity.animationState18.m_246184_(
                FlagAnim15PlaybackConditionProcedure.execute(
                        Minecraft.m_91087_().f_91074_
                ),
                tickCount
        );
        blockEntity.animationState19.m_246184_(
                FlagAnim16PlaybackConditionProcedure.execute(
                        Minecraft.m_91087_().f_91074_
                ),
                tickCount
        );
        blockEntity.animationState20.m_246184_(
                FlagAnim17PlaybackConditionProcedure.execute(
                        Minecraft.m_91087_().f_91074_
                ),
                tickCount
        );
        blockEntity.animationState21.m_246184_(
                FlagAnim18PlaybackConditionProcedure.execute(
                        Minecraft.m_91087_().f_91074_
                ),
                tickCount
        );
        blockEntity.animationState22.m_246184_(
                FlagAnim19PlaybackConditionProcedure.execute(
                        Minecraft.m_91087_().f_91074_
                ),
                tickCount
        );
        blockEntity.animationState23.m_246184_(
                FlagAnim20PlaybackConditionProcedure.execute(
                        Minecraft.m_91087_().f_91074_
                ),
                tickCount
        );
        blockEntity.animationState24.m_246184_(
                FlagAnim21PlaybackConditionProcedure.execute(
                        Minecraft.m_91087_().f_91074_
                ),
                tickCount
        );
        // Last state: FlagAnim22 pairs with idle21, since from state 17 on the condition number
        // runs one ahead of the animation number.
        blockEntity.animationState25.m_246184_(
                FlagAnim22PlaybackConditionProcedure.execute(
                        Minecraft.m_91087_().f_91074_
                ),
                tickCount
        );
    }

    // Steps run in a fixed order: refresh states, push the pose, flip and centre, rotate by
    // facing, offset, then animate and draw, and finally pop. Everything after the push is undone
    // by the matching pop, so the caller's pose stack is left as it was.
    @Override
    public void m_6922_(FlagOfElcheBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Update render state before rendering
        updateRenderState(blockEntity);
        poseStack.m_85836_();

        // Flip the model on X and Y, then center it in the block
        poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
        // Because the flip comes first, these offsets are read in flipped space: (-0.5, -0.5, 0.5)
        // scaled by (-1, -1, 1) becomes (0.5, 0.5, 0.5), the centre of the block.
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        // Get the block facing from the block state
        BlockState state = blockEntity.m_58900_(); // Get block state from the block entity
        // FACING must be present on this block state; its value alone picks the rotation below.
        Direction facing = state.m_61143_(FlagOfElcheBlock.FACING);

        // Rotate the model based on the FACING property
        switch (facing) {
            // Each rotation pivots on the block centre because the centering translate has already
            // been applied. Any facing not listed, including NORTH, matches no case and gets no
            // rotation, so NORTH is the model's unrotated orientation.
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f)); // Rotate 90 degrees
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0f)); // Rotate 270 degrees
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f)); // Rotate 180 degrees
                break;
        }

        // Applied after the flip and rotation, so this offset is expressed in that transformed
        // frame rather than in plain block coordinates.
        poseStack.m_252880_(0.0f, -1.0f, 0.0f); // Transform model to fit block bounds

        // Bind texture and render flag model
        VertexConsumer vertexBuilder = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // Adds partialTick to the time so keyframes interpolate between ticks; for example a time
        // of 1200 with partialTick 0.25 samples every animation at 1200.25. It must follow
        // updateRenderState, which has just updated the states read here.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Draws the parts as posed by setupBlockEntityAnim, using the light and overlay values the
        // caller passed in.
        this.model.m_7695_(poseStack, vertexBuilder, light, overlayLight, 1, 1, 1, 1);

        // Restore pose state
        poseStack.m_85849_();
    }

    // Invoked by the event bus during client renderer registration; binds the FLAG_OF_ELCHE type
    // to this class's constructor as the renderer provider.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ELCHE.get(), FlagOfElcheRenderer::new);
    }

    // Extends the shared flag_pole model and keeps its own reference to the root part so the inner
    // animator can reach the same part tree.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Created once per model instance; it exists only to use HierarchicalModel's keyframe
         * helper on this model's parts.
         */
        private final FlagOfElcheRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies the block-entity keyframes first, then calls the parent's m_6973_ with a null
         * entity and zero for every input except ageInTicks, so parent logic runs on top of the
         * animated pose and receives no entity.
         */
        public void setupBlockEntityAnim(FlagOfElcheBlockEntity blockEntity, float ageInTicks) {
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * A HierarchicalModel over the outer root, used only as an animator; this class never
         * calls its own render path.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root, which is what makes animations applied here move the
             * parts the outer model draws.
             */
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because the entity-based hook has no role here; posing comes from
             * setupBlockEntityAnim with block-entity states instead.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                                float netHeadYaw, float headPitch) {
            }

            /**
             * Resets every part, then applies all twenty-six state and animation pairs at speed 1
             * with the same ageInTicks. The reset is needed because the model is shared across
             * blocks and frames; without it, transforms left from a previous flag or frame would
             * carry into this one.
             */
            public void setupBlockEntityAnim(FlagOfElcheBlockEntity blockEntity, float ageInTicks) {
                // Reset all model parts
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // States 0 to 2, driven by the IronPole conditions, play idle, idle_side and
                // idle_top.
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f
                );
                // From here on the states are driven by the client-wide conditions set in
                // updateRenderState.
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f
                );
                // Last pair; adding a state needs a matching field on the block entity, a
                // condition call in updateRenderState and a line here at the same index.
                CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f
                );
            }
        }
    }
}
