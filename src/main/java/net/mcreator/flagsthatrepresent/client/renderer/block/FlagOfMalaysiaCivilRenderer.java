/*
 * Draws a flag-pole block entity with the Malaysia civil flag texture and animates it on the
 * client. Each frame, render first works out which of the block entity's twenty-six animation
 * states should be running, then places and turns the model from the block's facing. Next it
 * applies every running keyframe animation to the model's shared part tree and draws it. Animation
 * states live on the block entity, so they persist between frames. The pose, though, is rebuilt
 * from scratch on every draw.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMalaysiaCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMalaysiaCivilBlockEntity;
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
 * Subscribes on the mod event bus and only on the client, so the static registration method below
 * runs during client start-up.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMalaysiaCivilRenderer implements BlockEntityRenderer<FlagOfMalaysiaCivilBlockEntity> {
    /**
     * Built once per renderer; it holds the baked flag-pole parts that every render call resets
     * and re-animates.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;

    /**
     * Package-private; it is reached through the constructor reference passed at registration,
     * which receives the context used to bake the model layer.
     */
    FlagOfMalaysiaCivilRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_malaysia_civil.png");
    }

    /**
     * Updates the twenty-six animation states in a fixed order, so each flag animation plays only
     * while its condition holds. A state is started at the current tick when its condition becomes
     * true and stopped when it becomes false. An animation therefore restarts from its first
     * keyframe each time its condition turns back on.
     */
    private void updateRenderState(FlagOfMalaysiaCivilBlockEntity blockEntity) {
        // The cast keeps only the low 32 bits of game time, so this start tick becomes negative
        // once game time passes 2,147,483,647 ticks.
        int ageInTicks = (int) blockEntity.m_58904_().m_46467_();
        // States 0 to 14 take their condition from the level and the block's x, y and z, so they
        // can differ between flag blocks.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        // States 15 to 25 take their condition only from the client's current player, so every
        // flag of this kind seen by that player gets the same result for these states. These
        // states are driven by FlagAnim11, 12 and 14 to 22 in that order.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
    }

    /**
     * Called per frame for each visible block entity. The animation states must be updated before
     * the model is animated, because the later steps read those states.
     */
    @Override
    public void m_6922_(FlagOfMalaysiaCivilBlockEntity blockEntity, float tickDelta, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
        updateRenderState(blockEntity);
        // The pose is pushed here and popped at the end of the method, so the flip, rotation and
        // offsets below do not leak into other renderers sharing this stack.
        poseStack.m_85836_();
        // The model is drawn with X and Y flipped, the usual orientation for hierarchical
        // entity-style models.
        poseStack.m_85841_(-1, -1, 1);
        // In the flipped space this offset is world (+0.5, +0.5, +0.5), so the origin moves to the
        // block's centre and the following rotation turns the model in place.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockState = blockEntity.m_58900_();
        Direction direction = blockState.m_61143_(FlagOfMalaysiaCivilBlock.FACING);
        // NORTH and any other facing fall through with no rotation. For EAST, the model turns 90
        // degrees about the vertical axis around the block centre.
        switch (direction) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_((90)));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_((-90)));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_((180)));
        }
        // Because Y is flipped, this local -1 moves the model origin one block up in world space,
        // to 1.5 above the block's corner.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110452_(texture));
        // Uses fractional time, game time plus the partial tick, so keyframes move smoothly
        // between ticks. For example, tick 1000 with tickDelta 0.25 samples the animations at
        // 1000.25.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + tickDelta);
        // All four colour factors are 1, so the texture is drawn untinted and fully opaque.
        model.m_7695_(poseStack, buffer, light, overlay, 1, 1, 1, 1);
        poseStack.m_85849_();
    }

    /**
     * Links this block entity type to the renderer's constructor. Each time the game builds its
     * renderers, that constructor runs with a fresh context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MALAYSIA_CIVIL.get(), FlagOfMalaysiaCivilRenderer::new);
    }

    /**
     * Wraps the flag-pole model so that keyframe animations, normally applied from an entity, can
     * be driven by a block entity's animation states instead.
     */
    private final static class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept here as well as being passed to the superclass, because the inner animator's root
         * override needs it.
         */
        private final ModelPart root;
        /**
         * Created as the outer instance's fields are set up, before root is assigned. It only
         * reads root later through the root override, by which time the constructor has assigned
         * it.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies the block entity's keyframe animations first, then runs the base model's own
         * setup on the same parts.
         */
        public void setupBlockEntityAnim(FlagOfMalaysiaCivilBlockEntity blockEntity, float ageInTick) {
            animator.setupBlockEntityAnim(blockEntity, ageInTick);
            // Passes a null entity and zero limb and head values, so only the age reaches the base
            // model's setup.
            super.m_6973_(null, 0.0F, 0.0F, ageInTick, 0.0F, 0.0F);
        }

        // Shares the model root so HierarchicalModel's keyframe animation can be applied from a block entity
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root, so animations applied here change the very parts
             * that are later drawn.
             */
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty on purpose: all posing goes through setupBlockEntityAnim, and this
             * override only fills the abstract method.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Resets every part's pose and then applies each of the twenty-six animations from its
             * matching state, all at speed 1. A state that is not started adds nothing, so only
             * the running animations move the model.
             */
            public void setupBlockEntityAnim(FlagOfMalaysiaCivilBlockEntity blockEntity, float ageInTick) {
                // Here animator is the enclosing model's field, which is this same object, so its
                // root is the shared part tree. The reset is needed because keyframes change part
                // poses in place; without it, the previous frame's pose would carry over into the
                // next.
                animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTick, 1f);
                // From here, states 15 to 25 map to animations idle11 to idle21, one state per
                // animation in order.
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTick, 1f);
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTick, 1f);
            }
        }
    }
}
