/*
 * Draws the Guyana flag block entity on the client as an animated flag-pole model. A static
 * handler on the mod event bus registers a factory that bakes the pole model layer and fixes the
 * texture. Each frame the render method first feeds 26 playback conditions into the block entity's
 * own animation states, using world game time as the tick. It then moves and turns the pose stack
 * by the block's facing. Finally the nested model classes reset every part, replay the 26 clips
 * against those states, and the model is drawn with the texture.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfGuyanaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfGuyanaBlockEntity;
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
 * Registered on the mod bus and only on the client side, so the static registrar below runs during
 * renderer registration and is never hooked up on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfGuyanaRenderer implements BlockEntityRenderer<FlagOfGuyanaBlockEntity> {

    /**
     * Built once by the factory passed in registerBlockEntityRenderers, so this texture and the
     * model below serve every block entity this renderer draws.
     */
    private final ResourceLocation texture;
    /**
     * One model instance is posed for each block entity in turn, which is why its parts are reset
     * before each new set of clips is applied.
     */
    private final CustomHierarchicalModel model;


    // Called automatically by the registerBlockEntityRenderers method
    FlagOfGuyanaRenderer(BlockEntityRendererProvider.Context context) {
        // The baked part tree for Modelflag_pole.LAYER_LOCATION becomes the root of both the drawn
        // model and its nested animator, so animating one moves the parts the other draws.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_guyana.png");
    }

    /**
     * Sets each of the block entity's 26 animation states from its own condition procedure: states
     * 0 to 14 are judged from the level and this block's coordinates, and states 15 to 25 from the
     * client's local player only.
     */
    private void updateRenderState(FlagOfGuyanaBlockEntity entity) {

        // The long game time is cast to int and recorded as the tick when a state starts, on the
        // same clock that the render method later passes as ageInTicks.
        int tick = (int) entity.m_58904_().m_46467_();

        // Pairing is by index: animationStateN here drives the Nth clip in setupBlockEntityAnim,
        // so a new clip needs a state, a condition and a matching line in both lists.
        entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
        // These conditions receive no block or level, so their arguments cannot make the result
        // differ between two flags drawn in the same frame.
        entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    }


    /**
     * Runs once per frame for each visible block entity: refresh states, build the transform, pose
     * the model from the states, draw, then restore the stack.
     */
    @Override
    public void m_6922_(FlagOfGuyanaBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource vertexConsumers, int light, int overlayLight) {
        // States are refreshed before posing so the clips applied below see this frame's
        // conditions rather than last frame's.
        updateRenderState(entity);
        poseStack.m_85836_();
        // Mirrors X and Y so the model's downward Y axis points up in the world; later
        // translations are given in this flipped frame.
        poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
        // In the flipped frame this moves the origin by +0.5 on every world axis, to the block's
        // centre: for example, model x = 0 lands at world x = 0.5.
        poseStack.m_85837_(-0.5d, -0.5d, 0.5d);

        BlockState state = entity.m_58900_();
        Direction facing = state.m_61143_(FlagOfGuyanaBlock.FACING);
        // Turns the model about the vertical axis by the block's FACING value; the turn happens
        // after the flip, so its visible direction is mirrored relative to a plain rotation.
        switch (facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
            case NORTH -> {} // No rotation needed
            // Vertical facings take the same path as NORTH and are drawn without a turn.
            case UP -> {}
            case DOWN -> {}
        }
        // Because Y is flipped this lifts the origin one block: tracing a point gives world y =
        // 1.5 − model y, so model y = 0 sits 1.5 blocks above the block base and model y = 1.5
        // sits on its floor.
        poseStack.m_252880_(0, -1, 0);

        // Render the model
        VertexConsumer vertexBuilder = vertexConsumers.m_6299_(RenderType.m_110452_(texture));
        // Adding partialTick smooths motion between ticks; at game time 200 with partialTick 0.25
        // the clips are sampled at 200.25.
        this.model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + partialTick);
        // The four 1.0f arguments give white tint and full alpha, so the texture's own colours are
        // drawn unchanged.
        this.model.m_7695_(poseStack, vertexBuilder, light, overlayLight, 1.0f, 1.0f, 1.0f, 1.0f);

        // Pops the pose pushed at the start so the flip, offsets and turn do not leak into later
        // block entities.
        poseStack.m_85849_();
    }


    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds the block entity type to the package-private constructor; the context it receives
        // supplies the baked layer used for the model.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GUYANA.get(), FlagOfGuyanaRenderer::new);
    }

    /**
     * Adds a block-entity entry point to Modelflag_pole and owns a helper that applies keyframe
     * clips to the same part tree.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * Kept here so the inner animator, which is not built from a part tree, can hand this root
         * back as its own.
         */
        private final ModelPart root;
        /**
         * Created with the model and reused every frame; it holds no state of its own beyond the
         * shared root.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }


        /**
         * Keyframes are applied first, then the base model's m_6973_ runs with a null entity,
         * ageInTicks and zeros for its other four arguments.
         */
        public void setupBlockEntityAnim(FlagOfGuyanaBlockEntity flag, float ageInTicks) {
            this.animator.setupBlockEntityAnim(flag, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Subclasses HierarchicalModel only to reuse its clip player m_233385_, which needs a
         * root; it is never drawn itself.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            @Override
            public ModelPart m_142109_() {
                // Returns the outer model's root, so every clip played here moves the parts the
                // outer model renders.
                return root;
            }

            /**
             * Left empty because posing comes only from setupBlockEntityAnim, not from an entity.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfGuyanaBlockEntity flag, float ageInTicks) {
                // Resets every part under the shared root first; without this, poses from the
                // previous flag drawn or the previous frame would carry into this one.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // Each clip plays from its state's start tick at speed 1, and a state that was
                // never started leaves its clip off the model; clips are applied in index order 0
                // to 25 onto the same parts.
                animator.m_233385_(flag.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
                animator.m_233385_(flag.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
                animator.m_233385_(flag.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
                animator.m_233385_(flag.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1);
                animator.m_233385_(flag.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
                animator.m_233385_(flag.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
                animator.m_233385_(flag.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
                animator.m_233385_(flag.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
                animator.m_233385_(flag.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
                animator.m_233385_(flag.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
                animator.m_233385_(flag.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
                animator.m_233385_(flag.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
                animator.m_233385_(flag.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
                animator.m_233385_(flag.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
                animator.m_233385_(flag.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
                // Clips 11 to 21 follow the player-driven states, so their timing can change
                // together on every flag of this type.
                animator.m_233385_(flag.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
                animator.m_233385_(flag.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
                animator.m_233385_(flag.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
                animator.m_233385_(flag.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
                animator.m_233385_(flag.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
                animator.m_233385_(flag.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
                animator.m_233385_(flag.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
                animator.m_233385_(flag.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
                animator.m_233385_(flag.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
                animator.m_233385_(flag.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
                animator.m_233385_(flag.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
            }
        }
    }
}
