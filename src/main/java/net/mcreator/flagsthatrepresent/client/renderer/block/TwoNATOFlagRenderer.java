/*
 * Draws the animated two-flag pole block entity on the client. Each frame, the results of 26
 * playback-condition procedures go into the block entity's animation states, and the matching
 * keyframe animations are then replayed on a shared pole model drawn with one fixed texture. The
 * render method drives the whole sequence: it refreshes the states, offsets and turns the pose by
 * the block's FACING value, has the nested model classes reset and pose the parts, and draws
 * between a matching pair of pose-stack calls. The inner model wraps the generated pole model and
 * holds a second HierarchicalModel over the same root part, so the library's keyframe helper poses
 * the very parts the outer model draws. State N is written in updateRenderState and read back in
 * setupBlockEntityAnim, so the two lists must change together.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.TwoNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.TwoNATOFlagBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TwoNATOFlagRenderer implements BlockEntityRenderer<TwoNATOFlagBlockEntity> {
    /**
     * One model serves every block this renderer draws, so its part poses are rewritten for each
     * block right before that block is drawn. Per-block animation progress lives in the block
     * entity's states, not here.
     */
    private final CustomHierarchicalModel model;
    /**
     * The path is fixed, so every block of this type is drawn with the same image.
     */
    private final ResourceLocation texture;

    /**
     * Invoked through the constructor reference handed to the registration event. It bakes the
     * pole geometry from the layer registered under Modelflag_pole.LAYER_LOCATION.
     */
    TwoNATOFlagRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/two_flag.png");
    }

    /**
     * Runs on every rendered frame, not every game tick, because the render method calls it first.
     * Each call hands one animation state a boolean from a procedure together with the current
     * tick.
     */
    private void updateRenderState(TwoNATOFlagBlockEntity blockEntity) {
        // The level's time is truncated to int for these calls, so a time of 24000 is passed as
        // 24000. The render path later uses the same time as a float with partialTicks added.
        int currentTick = (int) blockEntity.m_58904_().m_46467_();

        // Update animation states from procedures
        blockEntity.animationState0.m_246184_(
            IronPolePlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), currentTick
        );
        // States 0 to 14 get procedures that receive the level and the block's x, y and z, so
        // their result can differ from one placed block to another.
        blockEntity.animationState1.m_246184_(
            IronPoleSidePlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), currentTick
        );
        blockEntity.animationState2.m_246184_(
            IronPoleTopPlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), currentTick
        );
        blockEntity.animationState3.m_246184_(
            FlagStill1R2PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), currentTick
        );
        // From here to state 14 the pairing is FlagAnim0 to FlagAnim10, an offset of four between
        // the state index and the procedure number.
        blockEntity.animationState4.m_246184_(
            FlagAnim0PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), currentTick
        );
        blockEntity.animationState5.m_246184_(
            FlagAnim1PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), currentTick
        );
        blockEntity.animationState6.m_246184_(
            FlagAnim2PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), currentTick
        );
        blockEntity.animationState7.m_246184_(
            FlagAnim3PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), currentTick
        );
        blockEntity.animationState8.m_246184_(
            FlagAnim4PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), currentTick
        );
        blockEntity.animationState9.m_246184_(
            FlagAnim5PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), currentTick
        );
        blockEntity.animationState10.m_246184_(
            FlagAnim6PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), currentTick
        );
        blockEntity.animationState11.m_246184_(
            FlagAnim7PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), currentTick
        );
        blockEntity.animationState12.m_246184_(
            FlagAnim8PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), currentTick
        );
        blockEntity.animationState13.m_246184_(
            FlagAnim9PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), currentTick
        );
        blockEntity.animationState14.m_246184_(
            FlagAnim10PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), currentTick
        );
        // From state 15 on, each procedure receives only one value read from the Minecraft client
        // instance instead of the level and position. Every block of this type therefore gets the
        // same answer for these states in a given frame. The procedure numbers skip 13: state 16
        // is set from FlagAnim12 but state 17 from FlagAnim14, so the offset drops from four to
        // three here.
        blockEntity.animationState15.m_246184_(
            FlagAnim11PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), currentTick
        );
        blockEntity.animationState16.m_246184_(
            FlagAnim12PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), currentTick
        );
        blockEntity.animationState17.m_246184_(
            FlagAnim14PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), currentTick
        );
        blockEntity.animationState18.m_246184_(
            FlagAnim15PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), currentTick
        );
        blockEntity.animationState19.m_246184_(
            FlagAnim16PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), currentTick
        );
        blockEntity.animationState20.m_246184_(
            FlagAnim17PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), currentTick
        );
        blockEntity.animationState21.m_246184_(
            FlagAnim18PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), currentTick
        );
        blockEntity.animationState22.m_246184_(
            FlagAnim19PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), currentTick
        );
        blockEntity.animationState23.m_246184_(
            FlagAnim20PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), currentTick
        );
        blockEntity.animationState24.m_246184_(
            FlagAnim21PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), currentTick
        );
        blockEntity.animationState25.m_246184_(
            FlagAnim22PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), currentTick
        );
    }

    /**
     * Per-frame draw for one block. The states are refreshed first because the animator reads them
     * when it poses the parts. All pose changes sit between the opening and closing pose-stack
     * calls, so nothing here carries over to whatever is drawn next.
     */
    @Override
    public void m_6922_(TwoNATOFlagBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        updateRenderState(blockEntity);

        poseStack.m_85836_();
        poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
        // This offset is applied after the (-1, -1, 1) factors, so its (-0.5, -0.5, 0.5) lands at
        // (0.5, 0.5, 0.5) in block space, the block's centre. The turn below is therefore made
        // about that point.
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        BlockState blockState = blockEntity.m_58900_();
        // The block's state must define the FACING property for this lookup to succeed.
        Direction facing = blockState.m_61143_(TwoNATOFlagBlock.FACING);

        // NORTH, and any other value, falls to the default branch with no turn, so the model's
        // unturned orientation is the north-facing one. EAST, WEST and SOUTH turn by 90, -90 and
        // 180 degrees about the same axis, measured in the flipped frame set up above.
        switch (facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
            default -> {}
        }

        // Applied after the flip and the turn, so it acts in that transformed frame; with Y
        // already negated, this -1 step moves the model one unit the opposite way in block space.
        poseStack.m_252880_(0.0f, -1.0f, 0.0f);
        // Everything the model draws this frame goes into the buffer for the render type built
        // from the fixed texture.
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(texture));

        // Use the animation system
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);

        // The four 1 values are the red, green, blue and alpha multipliers, so the texture keeps
        // its own colours and opacity.
        model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
        // Closes the pose opened at the start. Without it, the flip, turn and offsets would stay
        // on the stack for later draws.
        poseStack.m_85849_();
    }

    /**
     * Runs when the client fires the renderer registration event, and ties the TWO_NATO_FLAG block
     * entity type to this class's constructor.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.TWO_NATO_FLAG.get(), TwoNATOFlagRenderer::new);
    }

    /**
     * Wraps the generated pole model so keyframe animations can drive its parts. The root part
     * from the baked layer is kept so the inner animator reaches exactly the parts the outer model
     * renders.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Never rendered itself; it exists only for the keyframe-applying helper that
         * HierarchicalModel provides.
         */
        private final BlockEntityHierarchicalModel animator;

        /**
         * The animator is created before root is assigned. It only reads root later, when posing,
         * so this order is harmless.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.animator = new BlockEntityHierarchicalModel();
            this.root = root;
        }

        /**
         * Keyframes are applied before the base model's own setup runs, so any pose the base setup
         * writes goes on top of the animated pose. Null is passed as the entity, so the base setup
         * must not dereference it.
         */
        public void setupBlockEntityAnim(TwoNATOFlagBlockEntity blockEntity, float ageInTicks) {
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);

            // Also set up the base model state
            super.m_6973_(null, 0.0f, 0.0f, ageInTicks, 0.0f, 0.0f);
        }

        /**
         * Declared as a non-static inner class so it can reach the enclosing model's root through
         * CustomHierarchicalModel.this.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                // Returning the outer model's root makes every pose this animator writes show up
                // when the outer model is drawn.
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because HierarchicalModel requires an entity setup method. Block entities
             * are posed through setupBlockEntityAnim instead.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount,
                                float ageInTicks, float netHeadYaw, float headPitch) {
                // Not used for block entities, we use setupBlockEntityAnim instead
            }

            /**
             * All parts are reset first, so offsets left by the previous frame, or by another
             * block sharing this model, do not pile up. Each state is then replayed at speed 1
             * against ageInTicks, for example 24000.5 for game time 24000 and partialTicks 0.5.
             * All 26 calls pose the same root, so later animations are layered onto parts that
             * earlier ones may already have moved.
             */
            public void setupBlockEntityAnim(TwoNATOFlagBlockEntity blockEntity, float ageInTicks) {
                // Reset all part poses
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // Apply animations from the flag_poleAnimation class
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                // State 3 replays idle_still_1r1 while updateRenderState sets it from
                // FlagStill1R2. Each animation is paired with its condition by state index alone,
                // not by name.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r1, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                // State 15 plays idle11 and was set from FlagAnim11. State 17 plays idle13 but was
                // set from FlagAnim14, so animation and procedure numbers no longer match from
                // there on.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                // Last pairing: state 25 plays idle21 and is set from FlagAnim22. Adding a state
                // means extending both this list and updateRenderState with the same index, and
                // adding the matching field on the block entity.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
