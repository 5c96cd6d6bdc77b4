/*
 * Draws the Rennes flag block entity as an animated flag-pole model. On each render call it first
 * sets 26 animation states held by the block entity from playback-condition procedures, then moves
 * the pose to the block and turns it to the block's facing, plays the matching animations on the
 * model and draws it with the Rennes texture. The first 15 conditions are given the level and the
 * block coordinates, and the last 11 only the local player from Minecraft.m_91087_(). The block
 * entity owns the animation states, while the renderer writes them in updateRenderState and reads
 * them in setupBlockEntityAnim, so the update has to come first. A client-only mod-bus event hands
 * the constructor to the game as this block entity type's renderer factory.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfRennesBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfRennesBlockEntity;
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
 * Subscribes the static registration method to the mod event bus on the client only.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfRennesRenderer implements BlockEntityRenderer<FlagOfRennesBlockEntity> {
    /**
     * Built once per renderer and shared by every Rennes flag it draws, so its part poses are set
     * again on each render call before drawing.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;

    /**
     * Package-private, but reachable as FlagOfRennesRenderer::new from the registration method
     * inside this class.
     */
    FlagOfRennesRenderer(BlockEntityRendererProvider.Context context) {
        // Wraps the ModelPart that the context returns for Modelflag_pole.LAYER_LOCATION, so the
        // layer must be registered before renderers are built.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_rennes.png");
    }

    /**
     * Feeds each animation state a boolean from its own condition procedure and the current tick,
     * one state per procedure. States are paired by field rather than by number: from
     * animationState17 on, the procedure's number runs one above the state's index minus three
     * (animationState17 uses FlagAnim14 and later plays idle13), because no FlagAnim13 procedure
     * is called.
     */
    private void updateRenderState(FlagOfRennesBlockEntity blockEntity) {
        // Level game time is a long, and here it is narrowed to int. The render path below uses
        // the full value plus partialTick as a float instead.
        int currentTick = (int) blockEntity.m_58904_().m_46467_();
        // This and the next 14 calls (states 0 to 14) pass the level and the block's x, y and z,
        // so their conditions can depend on where the flag stands.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
        ), currentTick);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
        ), currentTick);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
        ), currentTick);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
        ), currentTick);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
        ), currentTick);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
        ), currentTick);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
        ), currentTick);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
        ), currentTick);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
        ), currentTick);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
        ), currentTick);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
        ), currentTick);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
        ), currentTick);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
        ), currentTick);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
        ), currentTick);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
        ), currentTick);
        // States 15 to 25 get only the local player from the client instance, so every Rennes flag
        // in view gets the same results from these 11 conditions, whatever its position.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
    }

    @Override
    public void m_6922_(FlagOfRennesBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Runs before setupBlockEntityAnim in this same call so the animations read states set
        // with this frame's conditions.
        this.updateRenderState(blockEntity);
        // Opens a pose entry that the call at the end of the method closes, so the flip, shifts
        // and rotation below affect only this model.
        poseStack.m_85836_();

        // Flip X and Y axes
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // This shift happens after the flip, so in block space it moves the origin by +0.5 on x,
        // +0.5 on y and +0.5 on z. For x, -0.5 times the -1 scale gives +0.5. That puts the origin
        // at the block's center, so the turn below spins the model in place.
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

        // Get block facing direction
        BlockState state = blockEntity.m_58900_();
        // Reads the FACING property from the block state. A state without that property would fail
        // here, so this renderer only suits blocks that define it.
        Direction facing = state.m_61143_(FlagOfRennesBlock.FACING);

        // Rotate the model to match the block's facing; NORTH needs no rotation
        switch (facing) {
            // A quarter turn each way for EAST and WEST and a half turn for SOUTH, all about
            // Axis.f_252436_. Any other value falls to the empty default.
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            default -> {
            }
        }

        // Still in the flipped space, so -1 on y lifts the model one block. Together with the
        // earlier +0.5, the origin ends up 1.5 blocks above the block's base.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);

        // Fetches the buffer for the render type built from the Rennes texture path set in the
        // constructor.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // ageInTicks is game time plus partialTick, so animations advance smoothly between ticks.
        // For example, tick 1000 with partialTick 0.25 gives 1000.25.
        this.model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTick));
        // Draws with the block's light and overlay values. The four trailing 1.0F arguments go in
        // as red, green, blue and alpha.
        this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);

        // Closes the pose entry opened at the top so the next block entity starts from the
        // unchanged stack.
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds the FLAG_OF_RENNES block entity type to this renderer. The game calls the
        // constructor with its own context when it builds renderers.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_RENNES.get(), FlagOfRennesRenderer::new);
    }

    // Wraps the model so a block entity can drive its animations without an Entity
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Holds the same ModelPart given to Modelflag_pole, so animations applied through the
         * animator change the very parts this model draws.
         */
        private final ModelPart root;
        /**
         * A non-static inner instance, so its root lookup reaches this outer model's root field.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Animations are applied first and Modelflag_pole's m_6973_ second, so whatever that
         * method sets is layered on top of the animated poses.
         */
        public void setupBlockEntityAnim(FlagOfRennesBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // Passes a null entity with 0 for every other argument except ageInTicks, since a
            // block entity has no entity to give.
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Subclasses HierarchicalModel only to use its m_233385_ helper against the shared root,
         * with no Entity involved.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because this model is never set up from an entity; all of its work
             * happens in setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Applies all 26 animation definitions, each through the state with the same index,
             * with the same ageInTicks and a final argument of 1. Which ones show is decided by
             * the states set in updateRenderState.
             */
            public void setupBlockEntityAnim(FlagOfRennesBlockEntity blockEntity, float ageInTicks) {
                // Hands every part under the shared root to ModelPart::m_233569_ before any
                // animation is applied, so this runs first on each frame.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Calls m_233385_ on the outer model's animator, the same instance that runs this
                // method.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0,
                        flag_poleAnimation.idle, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1,
                        flag_poleAnimation.idle_side, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2,
                        flag_poleAnimation.idle_top, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3,
                        flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4,
                        flag_poleAnimation.idle0, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5,
                        flag_poleAnimation.idle1, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6,
                        flag_poleAnimation.idle2, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7,
                        flag_poleAnimation.idle3, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8,
                        flag_poleAnimation.idle4, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9,
                        flag_poleAnimation.idle5, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10,
                        flag_poleAnimation.idle6, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11,
                        flag_poleAnimation.idle7, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12,
                        flag_poleAnimation.idle8, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13,
                        flag_poleAnimation.idle9, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14,
                        flag_poleAnimation.idle10, ageInTicks, 1);
                // From here on the states are the ones driven only by the local player.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15,
                        flag_poleAnimation.idle11, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16,
                        flag_poleAnimation.idle12, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17,
                        flag_poleAnimation.idle13, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18,
                        flag_poleAnimation.idle14, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19,
                        flag_poleAnimation.idle15, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20,
                        flag_poleAnimation.idle16, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21,
                        flag_poleAnimation.idle17, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22,
                        flag_poleAnimation.idle18, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23,
                        flag_poleAnimation.idle19, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24,
                        flag_poleAnimation.idle20, ageInTicks, 1);
                // The last pairing: animationState25, set from FlagAnim22, plays idle21.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25,
                        flag_poleAnimation.idle21, ageInTicks, 1);
            }
        }
    }
}
