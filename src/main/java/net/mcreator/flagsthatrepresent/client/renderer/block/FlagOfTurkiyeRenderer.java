/*
 * Draws the animated flag-pole model for FlagOfTurkiyeBlockEntity on the client.
 * registerBlockEntityRenderers installs the constructor as the renderer factory for the
 * FLAG_OF_TURKIYE block entity type. Each renderer instance builds one CustomHierarchicalModel
 * from the Modelflag_pole layer and keeps one fixed texture. On every render call,
 * updateRenderState first feeds the block entity's 26 animation states with their condition
 * results and an integer tick. The pose stack is then flipped, turned by the block's FACING value
 * and shifted, and the animator plays each state's clip into the shared ModelPart tree before the
 * model is drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfTurkiyeBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTurkiyeBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfTurkiyeRenderer implements BlockEntityRenderer<FlagOfTurkiyeBlockEntity> {

    /**
     * Built once per renderer instance and reused for every FlagOfTurkiyeBlockEntity this renderer
     * draws, so the animation setup must run again before each draw.
     */
    private final CustomHierarchicalModel model;
    /**
     * Fixed texture path; the same texture is bound for every block entity of this type, whatever
     * animation is playing.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, but still usable as the BlockEntityRendererProvider through the
     * FlagOfTurkiyeRenderer::new reference, because its single Context parameter matches what the
     * provider receives.
     */
    FlagOfTurkiyeRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(
            context.m_173582_(Modelflag_pole.LAYER_LOCATION)
        );

        // Resolved inside the flags_that_represent namespace, so the PNG must sit under that mod's
        // textures/block folder.
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_turkiye.png");
    }

    /**
     * Pushes the current condition result for each of the 26 animation states into the block
     * entity, paired with one shared tick value. It is called at the start of every render so the
     * states reflect this frame before the animator reads them.
     */
    private void updateRenderState(FlagOfTurkiyeBlockEntity blockEntity) {
        // Read once and reused for all 26 states below, so every state in one call sees the same
        // integer tick. The render method instead passes the same world time plus the float
        // partial tick to the animator.
        int tickTime = (int) blockEntity.m_58904_().m_46467_();

        // States 0 to 14 use condition procedures that take the block entity's level and the three
        // coordinate values of its position, so their result can differ from block to block.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                    blockEntity.m_58899_().m_123341_(),
                    blockEntity.m_58899_().m_123342_(),
                    blockEntity.m_58899_().m_123343_()),
                    tickTime);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                    blockEntity.m_58899_().m_123341_(),
                    blockEntity.m_58899_().m_123342_(),
                    blockEntity.m_58899_().m_123343_()),
                    tickTime);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                    blockEntity.m_58899_().m_123341_(),
                    blockEntity.m_58899_().m_123342_(),
                    blockEntity.m_58899_().m_123343_()),
                    tickTime);
        // animationState3 is driven by FlagStill1R2PlaybackConditionProcedure and, in the
        // animator, is paired with the idle_still_2r3 clip rather than a numbered idle clip.
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                    blockEntity.m_58899_().m_123341_(),
                    blockEntity.m_58899_().m_123342_(),
                    blockEntity.m_58899_().m_123343_()),
                    tickTime);
        // From here the numbering shifts by four: animationState4 takes FlagAnim0, and
        // animationState14 takes FlagAnim10 further down.
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                    blockEntity.m_58899_().m_123341_(),
                    blockEntity.m_58899_().m_123342_(),
                    blockEntity.m_58899_().m_123343_()),
                    tickTime);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                    blockEntity.m_58899_().m_123341_(),
                    blockEntity.m_58899_().m_123342_(),
                    blockEntity.m_58899_().m_123343_()),
                    tickTime);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                    blockEntity.m_58899_().m_123341_(),
                    blockEntity.m_58899_().m_123342_(),
                    blockEntity.m_58899_().m_123343_()),
                    tickTime);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                    blockEntity.m_58899_().m_123341_(),
                    blockEntity.m_58899_().m_123342_(),
                    blockEntity.m_58899_().m_123343_()),
                    tickTime);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                    blockEntity.m_58899_().m_123341_(),
                    blockEntity.m_58899_().m_123342_(),
                    blockEntity.m_58899_().m_123343_()),
                    tickTime);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                    blockEntity.m_58899_().m_123341_(),
                    blockEntity.m_58899_().m_123342_(),
                    blockEntity.m_58899_().m_123343_()),
                    tickTime);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                    blockEntity.m_58899_().m_123341_(),
                    blockEntity.m_58899_().m_123342_(),
                    blockEntity.m_58899_().m_123343_()),
                    tickTime);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                    blockEntity.m_58899_().m_123341_(),
                    blockEntity.m_58899_().m_123342_(),
                    blockEntity.m_58899_().m_123343_()),
                    tickTime);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                    blockEntity.m_58899_().m_123341_(),
                    blockEntity.m_58899_().m_123342_(),
                    blockEntity.m_58899_().m_123343_()),
                    tickTime);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                    blockEntity.m_58899_().m_123341_(),
                    blockEntity.m_58899_().m_123342_(),
                    blockEntity.m_58899_().m_123343_()),
                    tickTime);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                    blockEntity.m_58899_().m_123341_(),
                    blockEntity.m_58899_().m_123342_(),
                    blockEntity.m_58899_().m_123343_()),
                    tickTime);
        // States 15 to 25 switch to condition procedures that take only
        // Minecraft.m_91087_().f_91074_ and no block position, so every block of this type sees
        // the same inputs for these eleven states.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                    tickTime);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                    tickTime);
        // The procedure numbers skip 13 here: animationState17 takes FlagAnim14, so from this
        // point state n uses procedure FlagAnim(n-3). For example, animationState25 uses
        // FlagAnim22.
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                    tickTime);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                    tickTime);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                    tickTime);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                    tickTime);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                    tickTime);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                    tickTime);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                    tickTime);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                    tickTime);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                    tickTime);
    }

    /**
     * Per-frame draw. The order matters: the states are updated, the pose is changed, the
     * animation is set up on the shared model, the model is drawn, and the pose is restored.
     */
    @Override
    public void m_6922_(FlagOfTurkiyeBlockEntity blockEntity, float tick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // Update the states of the animation before rendering
        this.updateRenderState(blockEntity);

        // Paired with m_85849_ at the end of the method. The scale, translation and rotation below
        // therefore apply only to this block entity's draw and do not leak into the next one.
        poseStack.m_85836_();

        // Flip the model
        poseStack.m_85841_(-1f, -1f, 1f);
        // Applied after the flip, with arguments -0.5, -0.5 and 0.5. The x and y offsets are
        // negative while z is positive, matching the axes that the scale above negated (x and y)
        // and kept (z).
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        // Apply rotation based on the block's facing direction
        BlockState blockState = blockEntity.m_58900_();
        // Reads the block's FACING property. The block state must define
        // FlagOfTurkiyeBlock.FACING, or this read fails.
        Direction modelFacing = blockState.m_61143_(FlagOfTurkiyeBlock.FACING);

        // EAST turns by 90, WEST by -90 and SOUTH by 180 about Axis.f_252436_. NORTH, and any
        // other Direction value, falls into default and keeps the unrotated pose, so the model's
        // base orientation is the NORTH one.
        switch (modelFacing) {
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

        // Adjust the model position
        poseStack.m_252880_(0, -1, 0);

        // Get the vertex buffer for the texture
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(texture));

        // Set up the animation for the model
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + tick);

        // Render the model
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);

        poseStack.m_85849_();
    }


    /**
     * Receives the client renderer-registration event on the mod bus and binds the renderer
     * factory to the block entity type.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // FLAG_OF_TURKIYE.get() is read inside the event, so the block entity type must already be
        // registered when this event fires.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TURKIYE.get(), FlagOfTurkiyeRenderer::new);
    }

    /**
     * Extends Modelflag_pole for drawing and keeps its own reference to the same root part. The
     * inner animator can then pose exactly the parts this model renders.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        private final ModelPart root;
        /**
         * A non-static inner instance, created per model. It reads the outer model's root field,
         * which the constructor sets right after super(root) returns.
         */
        private final BlockEntityHierarchicalModel animator = this.new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Runs the inner animator first and then the inherited m_6973_. The second call is made
         * with a null entity and zeros for every argument except ageInTicks.
         */
        public void setupBlockEntityAnim(FlagOfTurkiyeBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Exists only to reach the clip-playing methods of HierarchicalModel while pointing them
         * at the outer model's root. It is never rendered itself.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            /**
             * Returns the outer model's root, so every clip played by this animator poses the same
             * ModelPart tree that CustomHierarchicalModel draws.
             */
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty on purpose: all posing for this animator goes through
             * setupBlockEntityAnim with a block entity, not through the entity-based hook.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Plays each animation state's clip at ageInTicks with the last argument set to 1f.
             * State n uses clip idle(n-4) from state 4 onward, for example animationState14 with
             * idle10 and animationState25 with idle21, while states 0 to 3 use the named idle,
             * idle_side, idle_top and idle_still_2r3 clips.
             */
            public void setupBlockEntityAnim(FlagOfTurkiyeBlockEntity blockEntity, float ageInTicks) {
                // Runs m_233569_ on every part reachable from the shared root before any clip is
                // applied, on every call.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // Each m_233385_ call below reads its state as updated by updateRenderState
                // earlier in the same render call, so that update has to happen first.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }

        }

    }

}
