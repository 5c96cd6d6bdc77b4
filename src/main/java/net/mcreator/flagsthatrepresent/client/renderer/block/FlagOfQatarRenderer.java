/*
 * Draws the Qatar flag block entity on the client as an animated flag-pole model, textured with
 * flag_of_qatar.png and turned to match the block's FACING value. registerBlockEntityRenderers
 * binds the constructor to the FLAG_OF_QATAR block entity type on the mod event bus. On each
 * m_6922_ call, updateRenderState feeds 26 playback-condition results into the block entity's
 * animationState0 to animationState25, the pose stack is then scaled, shifted and rotated, and
 * CustomHierarchicalModel plays the matching flag_poleAnimation clip for each state before
 * drawing. The animation states on the block entity are the shared state: updateRenderState writes
 * them and BlockEntityHierarchicalModel.setupBlockEntityAnim reads them, so the update must come
 * first.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfQatarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfQatarBlockEntity;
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
 * Subscribes the class to the mod event bus for the client distribution only, so
 * registerBlockEntityRenderers below is never wired up on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfQatarRenderer implements BlockEntityRenderer<FlagOfQatarBlockEntity> {
    /**
     * One model per renderer instance, shared by every FLAG_OF_QATAR block entity this renderer
     * draws, which is why m_6922_ sets its animation up again right before each draw rather than
     * once.
     */
    private final CustomHierarchicalModel model;
    /**
     * Built once in the constructor from a fixed namespace:path string; every flag_pole part is
     * drawn with this single texture.
     */
    private final ResourceLocation texture;

    FlagOfQatarRenderer(BlockEntityRendererProvider.Context context) {
        // The part tree is looked up in the context under Modelflag_pole.LAYER_LOCATION and handed
        // to CustomHierarchicalModel, which keeps it as the root both for drawing and for its
        // inner animator.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_qatar.png");
    }

    /**
     * Each of the 26 animation states gets the result of its own playback-condition procedure
     * together with the same int tickCount. States 0 to 14 pass the block's world and its x, y, z
     * position; states 15 to 25 pass only Minecraft.m_91087_().f_91074_, so those do not depend on
     * where the block is.
     */
    private void updateRenderState(FlagOfQatarBlockEntity blockEntity) {
        // The world value is narrowed to int: 1000 stays 1000, while a long beyond
        // Integer.MAX_VALUE would wrap, since the cast keeps only the low 32 bits.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();
        // State 0 pairs with IronPolePlaybackConditionProcedure here and with
        // flag_poleAnimation.idle in BlockEntityHierarchicalModel; the two lists are matched only
        // by state number, so adding or moving a condition means editing both in the same order.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState1
                .m_246184_(
                        IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()),
                        tickCount);
        blockEntity.animationState2
                .m_246184_(
                        IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()),
                        tickCount);
        // State 3 is driven by FlagStill1R2PlaybackConditionProcedure and plays idle_still_1r2;
        // states 4 to 14 that follow pair FlagAnimN with idleN for N from 0 to 10.
        blockEntity.animationState3
                .m_246184_(
                        FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()),
                        tickCount);
        blockEntity.animationState4
                .m_246184_(
                        FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()),
                        tickCount);
        blockEntity.animationState5
                .m_246184_(
                        FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()),
                        tickCount);
        blockEntity.animationState6
                .m_246184_(
                        FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()),
                        tickCount);
        blockEntity.animationState7
                .m_246184_(
                        FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()),
                        tickCount);
        blockEntity.animationState8
                .m_246184_(
                        FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()),
                        tickCount);
        blockEntity.animationState9
                .m_246184_(
                        FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()),
                        tickCount);
        blockEntity.animationState10
                .m_246184_(
                        FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()),
                        tickCount);
        blockEntity.animationState11
                .m_246184_(
                        FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()),
                        tickCount);
        blockEntity.animationState12
                .m_246184_(
                        FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()),
                        tickCount);
        blockEntity.animationState13
                .m_246184_(
                        FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()),
                        tickCount);
        blockEntity.animationState14
                .m_246184_(
                        FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()),
                        tickCount);
        // From here the procedure number and the clip number part ways: FlagAnim11 and FlagAnim12
        // feed states 15 and 16 (idle11, idle12), then FlagAnim14 feeds state 17 which plays
        // idle13, and so on up to FlagAnim22 on state 25 playing idle21; no FlagAnim13 procedure
        // is called.
        blockEntity.animationState15
                .m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState16
                .m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState17
                .m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState18
                .m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState19
                .m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState20
                .m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState21
                .m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState22
                .m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState23
                .m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState24
                .m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState25
                .m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    /**
     * Draws one block entity per call; partialTick is the fraction of the current tick already
     * elapsed and is used only to smooth the animation time.
     */
    @Override
    public void m_6922_(FlagOfQatarBlockEntity blockEntity, float partialTick, PoseStack poseStack,
            MultiBufferSource renderer, int light, int overlayLight) {
        // Must stay ahead of setupBlockEntityAnim below, because the clip calls read the states
        // this writes; swapped, each frame would play from the previous frame's conditions.
        updateRenderState(blockEntity);
        // Paired with m_85849_ at the end of the method; the scale, translation and rotations in
        // between all happen between those two calls.
        poseStack.m_85836_();

        // Adjust the pose stack to match your model's orientation
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // Applied after the scale above, so this half-block offset acts along axes the -1 factors
        // have already flipped on x and y.
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        BlockState state = blockEntity.m_58900_();
        // The FACING value of the current block state decides the turn below; the renderer keeps
        // no direction of its own, so a changed state shows on the next frame.
        Direction facing = state.m_61143_(FlagOfQatarBlock.FACING);
        // EAST turns by 90, WEST by -90, SOUTH by 180 and NORTH not at all, each about
        // Axis.f_252436_; a facing of UP or DOWN matches no case and leaves the model unrotated.
        switch (facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            case NORTH -> {
            }
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        }

        // Comes after the rotation and scale, so this shift of -1 is taken in the already turned
        // and flipped frame, not along world y.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // The buffer comes from a render type built around the one texture field, so every part
        // drawn in m_7695_ below uses flag_of_qatar.png.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
        // The clip time adds partialTick to the whole-tick world value: for a value of 1000 and
        // partialTick 0.25 the clips are sampled at 1000.25, while updateRenderState started the
        // states with tickCount 1000.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Draws with the part state just set up, using the light and overlay values the caller
        // passed in.
        this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);

        poseStack.m_85849_();
    }

    /**
     * Binds FLAG_OF_QATAR's block entity type to the constructor, so each renderer instance is
     * built from the context it receives here rather than created by hand.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_QATAR.get(),
                FlagOfQatarRenderer::new);
    }

    /**
     * Joins the Modelflag_pole parts with a HierarchicalModel animator that reports the same root
     * ModelPart, so the clips the animator plays move the very parts that Modelflag_pole draws.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Created once per model and the only BlockEntityHierarchicalModel ever made, since that
         * class is private to this one; inner code reaching CustomHierarchicalModel.this.animator
         * therefore reaches itself.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Order matters: the animator plays the block entity's clips first, then the
         * Modelflag_pole setup runs with a null entity and zero limb and head values, only
         * ageInTicks carrying through, so that setup sees parts already moved by the clips.
         */
        public void setupBlockEntityAnim(FlagOfQatarBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Used only for the clip-playing calls of HierarchicalModel; it builds no parts and
         * reports the outer root as its own.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty: nothing here is posed through the entity route, and all movement for
             * this renderer comes from setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                    float netHeadYaw, float headPitch) {
            }

            /**
             * Plays each animation state against its flag_poleAnimation clip at ageInTicks with a
             * factor of 1f, from state 0 to 25 in order, so a clip later in the list runs after
             * the earlier ones on the same parts.
             */
            public void setupBlockEntityAnim(FlagOfQatarBlockEntity blockEntity, float ageInTicks) {
                // Every part of the shared root gets m_233569_ ahead of all 26 m_233385_ calls;
                // keep it first, so that step runs before any clip of this call touches the parts.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_()
                        .forEach(ModelPart::m_233569_);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0,
                        flag_poleAnimation.idle, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1,
                        flag_poleAnimation.idle_side, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2,
                        flag_poleAnimation.idle_top, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3,
                        flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0,
                        ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1,
                        ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2,
                        ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3,
                        ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4,
                        ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5,
                        ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6,
                        ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7,
                        ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8,
                        ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9,
                        ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10,
                        ageInTicks, 1f);
                // States 15 to 25 from here on are the ones whose conditions came from
                // Minecraft.m_91087_().f_91074_ in updateRenderState, not from the block position.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11,
                        ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12,
                        ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13,
                        ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14,
                        ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15,
                        ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16,
                        ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17,
                        ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18,
                        ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19,
                        ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20,
                        ageInTicks, 1f);
                // Last pair: state 25, set by FlagAnim22PlaybackConditionProcedure, plays idle21;
                // a new state would need a field on the block entity, a line in updateRenderState
                // and a line here, all at the same index.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21,
                        ageInTicks, 1f);
            }
        }
    }
}
