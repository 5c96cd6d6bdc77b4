/*
 * Renders FlagOfLeicestershireBlockEntity with the Modelflag_pole model and one fixed texture, and
 * registers itself for that block entity type on the client mod bus. On each draw,
 * updateRenderState feeds 26 playback-condition results into the block entity's animationState0 to
 * animationState25 fields. m_6922_ then turns the pose according to the block's FACING value.
 * Next, CustomHierarchicalModel applies the animation paired with each state to the model parts,
 * lets the parent model run its own setup, and the model is drawn. The animation states live on
 * each block entity, while the model is held by the renderer and reused for every block entity it
 * draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLeicestershireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLeicestershireBlockEntity;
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
 * Subscribes the class's static handlers to the mod event bus on the client distribution only,
 * which is how registerBlockEntityRenderers gets called.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfLeicestershireRenderer implements BlockEntityRenderer<FlagOfLeicestershireBlockEntity> {
    /**
     * One model instance serves every block entity this renderer draws; its parts are re-posed by
     * setupBlockEntityAnim right before each draw, so no per-block pose is kept here.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;

    /**
     * Package-private; it is reached through the constructor reference passed at registration,
     * which supplies the context used to bake the Modelflag_pole layer.
     */
    FlagOfLeicestershireRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_leicestershire.png");
    }

    /**
     * Sets each of the block entity's 26 animation states from one condition procedure, with the
     * game time as the age. States 0 to 14 get conditions evaluated against the block's world and
     * its x, y, z position, so they can differ from block to block. States 15 to 25 get conditions
     * evaluated only on Minecraft.m_91087_().f_91074_, so every flag of this type gets the same
     * answer for those. Runs on every draw call.
     */
    private void updateRenderState(FlagOfLeicestershireBlockEntity blockEntity) {
        // The long game time is narrowed to int, which keeps only its low 32 bits, so
        // 2,147,483,648 arrives as -2,147,483,648. The animation pass later uses the float time
        // plus partialTick instead.
        int age = (int) blockEntity.m_58904_().m_46467_();
        // The first four states take the pole conditions IronPole, IronPoleSide, IronPoleTop and
        // FlagStill1R2. From state 4 to state 14, state n takes FlagAnim(n-4), so state 14 takes
        // FlagAnim10.
        blockEntity.animationState0
                .m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState1
                .m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState2
                .m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState3
                .m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState4
                .m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState5
                .m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState6
                .m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState7
                .m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState8
                .m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState9
                .m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState10
                .m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState11
                .m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState12
                .m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState13
                .m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                age);

        // The pairing shifts here: states 15 and 16 use FlagAnim11 and FlagAnim12, and from state
        // 17 on, the condition number is the state index minus 3, so state 25 uses FlagAnim22.
        // Keep this in step with setupBlockEntityAnim, where state 17 drives idle13.
        blockEntity.animationState15.m_246184_(
                FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState16.m_246184_(
                FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState17.m_246184_(
                FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState18.m_246184_(
                FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState19.m_246184_(
                FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState20.m_246184_(
                FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState21.m_246184_(
                FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState22.m_246184_(
                FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState23.m_246184_(
                FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState24.m_246184_(
                FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState25.m_246184_(
                FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
    }

    /**
     * Draws one block entity. States are refreshed first so the animation step near the end reads
     * this draw's values. The pose changes sit between m_85836_ and m_85849_, and that pairing
     * must be kept for any new exit path.
     */
    @Override
    public void m_6922_(FlagOfLeicestershireBlockEntity blockEntity, float partialTick,
            PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        updateRenderState(blockEntity);
        poseStack.m_85836_();
        poseStack.m_85841_(-1, -1, 1);
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState blockState = blockEntity.m_58900_();
        Direction facing = blockState.m_61143_(FlagOfLeicestershireBlock.FACING);
        // EAST turns by 90 about Axis.f_252436_, WEST by -90 and SOUTH by 180. NORTH and any other
        // value fall to default and keep the unrotated pose, which is therefore the north-facing
        // one.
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
            default:
                break;
        }
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // The render type is built from the fixed texture on every draw, and the vertex consumer
        // is fetched before the model is posed and drawn.
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
        // Adding partialTick to the game time samples the animations between ticks: at game time
        // 200 with partialTick 0.25 they are sampled at 200.25.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F,
                1.0F);
        poseStack.m_85849_();
    }

    /**
     * Binds the FLAG_OF_LEICESTERSHIRE block entity type to this renderer's constructor, which is
     * later called with a context to build the renderer.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(
            EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(
                FlagsThatRepresentModBlockEntities.FLAG_OF_LEICESTERSHIRE.get(),
                FlagOfLeicestershireRenderer::new);
    }

    /**
     * Modelflag_pole subclass that adds a block-entity animation step. It keeps the same root part
     * it passes to the parent and shares it with an inner helper, so animations applied through
     * the helper move the parts this model draws.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        private final BlockEntityHierarchicalModel animator;

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.animator = new BlockEntityHierarchicalModel();
            this.root = root;
        }

        /**
         * Order matters: the helper applies the block entity's animations first. The parent's
         * m_6973_ then runs with a null entity and zero for every argument except ageInTicks, so
         * whatever it does acts on the animated poses.
         */
        public void setupBlockEntityAnim(FlagOfLeicestershireBlockEntity blockEntity,
                float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Inner, non-static class so it can reach the outer root. It is used here only for its
         * animation calls and is never drawn itself, which is why its m_6973_ does nothing.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root, so every part the helper animates is a part the
             * outer model renders.
             */
            public ModelPart m_142109_() {
                return root;
            }

            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount,
                    float ageInTicks, float netHeadYaw, float headPitch) {
                // Left intentionally blank
            }

            /**
             * Applies one animation per state in a fixed order, all at speed 1F and the same
             * fractional ageInTicks. States 0 to 3 drive idle, idle_side, idle_top and
             * idle_still_3r5, and state n from 4 to 25 drives idle(n-4).
             */
            public void setupBlockEntityAnim(FlagOfLeicestershireBlockEntity blockEntity,
                    float ageInTicks) {
                // Every part under the shared root gets m_233569_ before any animation call. Keep
                // this first: the calls below act on the same part objects the previous draw left
                // posed.
                animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                m_233385_(blockEntity.animationState0, flag_poleAnimation.idle,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19,
                        ageInTicks, 1F);
                m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20,
                        ageInTicks, 1F);
                // State 25 pairs with idle21, the last entry. A new state needs a field on the
                // block entity, a condition in updateRenderState and a line here, kept in the same
                // order.
                m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21,
                        ageInTicks, 1F);
            }
        }
    }
}
