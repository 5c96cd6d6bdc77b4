/*
 * Renders the Yankee flag block entity on the client with the flag_pole model, a fixed texture and
 * a bank of 26 animation states held on the block entity. Each render call first feeds every state
 * a boolean from its playback-condition procedure plus the level's m_46467_ value. It then
 * positions the model by the block's FACING, lets an inner HierarchicalModel reset and animate the
 * model parts from those states, and draws them. The renderer, its model and the animator share
 * one ModelPart tree, so state update, animation setup and drawing must run in that order within
 * one m_6922_ call. A static mod-bus listener, limited to the client dist, registers the renderer.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.YankeeFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.YankeeFlagBlockEntity;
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
public class YankeeFlagRenderer implements BlockEntityRenderer<YankeeFlagBlockEntity> {

    /**
     * One model per renderer instance; every render call rewrites its parts, so its pose reflects
     * whichever block entity was set up most recently.
     */
    private final CustomHierarchicalModel model;
    /**
     * Fixed texture for every flag this renderer draws, whatever the block entity's state.
     */
    private final ResourceLocation texture;

    /**
     * Package-private; the YankeeFlagRenderer::new provider in registerBlockEntityRenderers calls
     * it.
     */
    YankeeFlagRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the geometry registered under Modelflag_pole.LAYER_LOCATION and wraps it so the
        // same ModelPart tree can be animated from block entity state.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/yankee_flag.png");
    }

    /**
     * Refreshes all 26 animation states before the animator reads them. States 0 to 14 get
     * conditions computed from the level and block position, and states 15 to 25 get them from the
     * client's player.
     */
    private void updateRenderState(YankeeFlagBlockEntity blockEntity) {
        // The level's m_46467_ value, cast to int; the cast keeps only an int. The same value,
        // uncast and with partialTick added, later becomes the animation age in m_6922_.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();

        // Each call pairs one state with one condition procedure and passes that boolean with
        // tickCount. The block position is unpacked into separate x, y and z for each procedure.
        blockEntity.animationState0.m_246184_(
                IronPolePlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount);

        blockEntity.animationState1.m_246184_(
                IronPoleSidePlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount);

        blockEntity.animationState2.m_246184_(
                IronPoleTopPlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount);

        // State 3 takes the FlagStill1R2 condition; from state 4 on, state N takes FlagAnim(N-4),
        // e.g. animationState8 uses FlagAnim4.
        blockEntity.animationState3.m_246184_(
                FlagStill1R2PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount);

        blockEntity.animationState4.m_246184_(
                FlagAnim0PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount);

        blockEntity.animationState5.m_246184_(
                FlagAnim1PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount);

        blockEntity.animationState6.m_246184_(
                FlagAnim2PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount);

        blockEntity.animationState7.m_246184_(
                FlagAnim3PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount);

        blockEntity.animationState8.m_246184_(
                FlagAnim4PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount);
        blockEntity.animationState9.m_246184_(
                FlagAnim5PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount);

        blockEntity.animationState10.m_246184_(
                FlagAnim6PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount);

        blockEntity.animationState11.m_246184_(
                FlagAnim7PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount);

        blockEntity.animationState12.m_246184_(
                FlagAnim8PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount);

        blockEntity.animationState13.m_246184_(
                FlagAnim9PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount);

        blockEntity.animationState14.m_246184_(
                FlagAnim10PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                tickCount);

        // From here the procedures take the client player instead of the level and position, and
        // Minecraft.m_91087_().f_91074_ is read again for each call.
        blockEntity.animationState15.m_246184_(
                FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);

        blockEntity.animationState16.m_246184_(
                FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);

        // From this state on the offset is N-3: animationState17 uses FlagAnim14 and
        // animationState25 uses FlagAnim22, so FlagAnim12 at state 16 is followed directly by
        // FlagAnim14.
        blockEntity.animationState17.m_246184_(
                FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);

        blockEntity.animationState18.m_246184_(
                FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);

        blockEntity.animationState19.m_246184_(
                FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);

        blockEntity.animationState20.m_246184_(
                FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);

        blockEntity.animationState21.m_246184_(
                FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);

        blockEntity.animationState22.m_246184_(
                FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);

        blockEntity.animationState23.m_246184_(
                FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);

        blockEntity.animationState24.m_246184_(
                FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);

        blockEntity.animationState25.m_246184_(
                FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
    }

    /**
     * Draws one flag. It updates the states, opens a pose, flips and centres the model, turns it
     * to FACING, drops it one block, applies the animations at a fractional age, renders, and
     * closes the pose.
     */
    @Override
    public void m_6922_(YankeeFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack,
                        MultiBufferSource bufferSource, int packedLight, int packedOverlay) {

        // Must come before setupBlockEntityAnim below, which reads the states set here. Reversing
        // the two would animate this frame from the previous frame's conditions.
        updateRenderState(blockEntity);
        // Opens a pose that the m_85849_ call at the end closes, so the transforms below stay
        // local to this flag.
        poseStack.m_85836_();
        // Flips x and y while leaving z; every later offset and turn is expressed in this flipped
        // space.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // Because x and y are flipped, this offset of (-0.5, -0.5, 0.5) lands at (0.5, 0.5, 0.5)
        // in block space, the block centre. The turn that follows therefore pivots about the
        // centre.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockState = blockEntity.m_58900_();
        // The switch below maps FACING to a turn about Axis.f_252436_: EAST gets 90, WEST -90 and
        // SOUTH 180.
        Direction facing = blockState.m_61143_(YankeeFlagBlock.FACING);
        switch (facing) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
                break;
            // NORTH, and any value not listed above, leaves the pose unturned, which makes it the
            // model's base orientation.
            default:
                break;
        }
        // In the flipped space, -1 on y moves the origin up one block. Combined with the centre
        // offset, the model origin sits at (0.5, 1.5, 0.5) from the block's corner. This holds for
        // every facing, because the turn is about the same y axis and leaves y unchanged.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);

        // Asks bufferSource for a buffer of a render type built from the fixed texture; each flag
        // draw requests it again.
        VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // The age is the level's m_46467_ value plus partialTick, giving fractional steps between
        // ticks. For example, a value of 1200 and a partialTick of 0.25 give an age of 1200.25.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Draws with the pose and part transforms just set. Nothing resets the parts afterwards,
        // so they keep this flag's pose until the next setup.
        this.model.m_7695_(poseStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        // Matches the push at the start; without it, the flip, offset and turn would carry over
        // into whatever the caller draws next.
        poseStack.m_85849_();
    }

    /**
     * Runs when renderers are registered. It binds the YANKEE_FLAG block entity type to a provider
     * that builds a renderer from each context it is given.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.YANKEE_FLAG.get(), YankeeFlagRenderer::new);
    }

    /**
     * Lets the Modelflag_pole geometry be animated by block entity state. It keeps the root it was
     * built from and hands that same tree to an inner HierarchicalModel.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * Same ModelPart that is passed to super; the inner animator reads it too, so both classes
         * mutate one tree.
         */
        private final ModelPart root;
        /**
         * Built by a field initializer, which runs before root is assigned in the constructor.
         * This works because the animator reads root when its methods run, not when it is
         * constructed.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The animator runs first and resets and animates the parts. Modelflag_pole's own m_6973_
         * then runs on that result, with the same age and zero for the other values.
         */
        public void setupBlockEntityAnim(YankeeFlagBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // Passes a null entity, so Modelflag_pole's m_6973_ has to accept null here.
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * A non-static inner class, so it can read the outer root. It uses HierarchicalModel's
         * animation calls on a block entity rather than an entity.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                // Returns the outer root, so everything this class animates is the same part tree
                // the outer model renders.
                return root;
            }

            /**
             * Empty: nothing in this renderer drives the animator through this method;
             * setupBlockEntityAnim below does the work instead.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount,
                                float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Applies all 26 states every frame, each with one flag_poleAnimation definition at
             * speed 1.0F. The effect of each call depends on its state as last set by
             * updateRenderState.
             */
            public void setupBlockEntityAnim(YankeeFlagBlockEntity blockEntity, float ageInTicks) {
                // Every part in the tree goes through m_233569_ before any m_233385_ call, so the
                // calls below start from a common point each frame.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                // State 3 plays idle_still_1r1. From state 4 on, state N plays idle(N-4), e.g.
                // animationState15 plays idle11.
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r1, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
                // animationState17 plays idle13 while its condition came from FlagAnim14. From
                // here on, the animation index runs one below the FlagAnim index that drives the
                // same state.
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
