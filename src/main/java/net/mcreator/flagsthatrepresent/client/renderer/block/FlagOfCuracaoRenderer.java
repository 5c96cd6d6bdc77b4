/*
 * Draws the Curaçao flag block entity on the client with a flag-pole model, animated by whichever
 * clips the condition procedures switch on. Each frame the render method first feeds every
 * condition result, keyed to the integer world time, into the matching animation state held on the
 * block entity. It then places the pose stack by the block's FACING value, resets the model parts,
 * applies all twenty-six clips at the world time plus the partial tick, and draws with one fixed
 * texture. The states live on the block entity and persist between frames; this renderer keeps
 * only the model and texture. A static handler on the mod bus registers the renderer.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCuracaoBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCuracaoBlockEntity;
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
 * Client-only subscriber on the mod bus, so the static registration handler below runs only on the
 * client side.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfCuracaoRenderer implements BlockEntityRenderer<FlagOfCuracaoBlockEntity> {
    // Built once per renderer and shared by every Curaçao flag drawn with it, so its parts are
    // re-posed on each render call rather than holding any per-block pose.
    private final CustomHierarchicalModel model;
    // One texture for every block, whatever its facing or animation state.
    private final ResourceLocation texture;

    // Package-private; it is reached only through the constructor reference handed over at
    // registration, which the game calls with its context when it builds renderers.
    FlagOfCuracaoRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_curacao.png");
    }

    // Each animationStateN is paired with one condition here and one clip at 153-178, matched by
    // the N. Adding, removing or reordering a state means changing both methods together, or a
    // clip will follow the wrong condition.
    private void updateRenderState(FlagOfCuracaoBlockEntity animatable) {
        // The world time is cut to int for the state updates, while the render call later samples
        // the clips at the full time plus the partial tick as a float.
        int tick = (int) animatable.m_58904_().m_46467_();
        // States 0 to 14 are judged from the level and this block's x, y, z coordinates, so their
        // conditions can differ from one placed flag to the next.
        animatable.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
        animatable.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
        animatable.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
        animatable.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
        animatable.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
        animatable.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
        animatable.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
        animatable.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
        animatable.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
        animatable.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
        animatable.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
        animatable.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
        animatable.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
        animatable.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
        animatable.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
        // From state 15 on, each condition receives only the client's player, so every Curaçao
        // flag in view gets the same input for these states.
        animatable.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        animatable.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        // The condition numbers skip 13 here. From state 17 on, each condition number is one above
        // the number of the clip it drives at 170-178.
        animatable.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        animatable.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        animatable.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        animatable.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        animatable.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        animatable.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        animatable.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        animatable.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        animatable.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    }

    // Runs for each block entity on each frame. The state update must come before the clips are
    // applied, so the clips see this frame's condition results. The pose-stack entry opened at the
    // start is closed at the end, so these transforms do not carry over to the next thing drawn.
    public void m_6922_(FlagOfCuracaoBlockEntity animatable, float partialTick, PoseStack posestack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        this.updateRenderState(animatable);
        posestack.m_85836_();
        // Mirrors the model on x and y. The offset of (-0.5, -0.5, 0.5) that follows is taken in
        // this mirrored frame, so it moves the origin by (0.5, 0.5, 0.5) in block space, the block
        // centre. The turn below therefore pivots about the middle of the block.
        posestack.m_85841_(-1.0F, -1.0F, 1.0F);
        posestack.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState blockstate = animatable.m_58900_();
        // Assumes the block state carries the FACING property of FlagOfCuracaoBlock, since the
        // block entity is read through that block's property.
        Direction direction = blockstate.m_61143_(FlagOfCuracaoBlock.FACING);
        // NORTH and every other value fall to the default and get no turn. EAST and WEST turn a
        // quarter in opposite directions and SOUTH a half turn, all about the same axis and around
        // the block centre.
        switch (direction) {
            case EAST:
                posestack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case WEST:
                posestack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            case SOUTH:
                posestack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                break;
            default:
                break;
        }

        // Applied after the turn, so this offset of one unit acts in the turned, mirrored frame
        // rather than in world space.
        posestack.m_252880_(0.0F, -1.0F, 0.0F);
        // The buffer is chosen per call from the fixed texture, so every flag shares one render
        // type.
        VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // The long world time plus partialTick is narrowed to float here, so clips move smoothly
        // between ticks. The same value also reaches the base model's own setup.
        this.model.setupBlockEntityAnim(animatable, animatable.m_58904_().m_46467_() + partialTick);
        // All four colour factors are 1.0, so the texture is drawn untinted at full alpha.
        this.model.m_7695_(posestack, vertexconsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        posestack.m_85849_();
    }

    // Binds the renderer to the block entity type once, when the client registers its renderers.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The block entity type must be the one whose instances are FlagOfCuracaoBlockEntity.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CURACAO.get(), FlagOfCuracaoRenderer::new);
    }

    // Lets the generated flag-pole model be posed from a block entity, which has no entity to pass
    // to the usual setup. The inner animator reports the same root parts as this model, so the
    // poses it applies are the ones this model draws.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Owned by this model and created with it; it holds no parts of its own and reads the root
         * from this outer instance.
         */
        private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator;

        /**
         * The animator is created before root is assigned. This works because the animator reads
         * root only when its root accessor is called, not when it is constructed.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();
            this.root = root;
        }

        /**
         * Applies the clips first and the base setup second, with a null entity and zeros for
         * every input except the tick, so the base setup gets the last word on any part it sets.
         */
        public void setupBlockEntityAnim(FlagOfCuracaoBlockEntity animatable, float tick) {
            this.animator.setupBlockEntityAnim(animatable, tick);
            super.m_6973_(null, 0.0F, 0.0F, tick, 0.0F, 0.0F);
        }

        /**
         * An inner, non-static class, so it can reach the outer model's root. It is there to
         * borrow the hierarchical model's clip-applying helper for block entities.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Has nothing to do for a block entity; the clips are applied by the method below
             * instead.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfCuracaoBlockEntity animatable, float tick) {
                // Every part goes back to its rest pose before any clip is applied. Clip offsets
                // are added onto the current pose, so without this reset the offsets from earlier
                // frames would pile up on the shared model.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Clips are applied in state order, each at speed 1.0. A state that is not running
                // leaves its clip out, and where two running clips move the same part, their
                // changes add together.
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState0, flag_poleAnimation.idle, tick, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState1, flag_poleAnimation.idle_side, tick, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState2, flag_poleAnimation.idle_top, tick, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState3, flag_poleAnimation.idle_still_2r3, tick, 1.0F);
                // From state 4 on, each clip number is four below its state number: state 4 plays
                // idle0, and state 16 plays idle12.
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState4, flag_poleAnimation.idle0, tick, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState5, flag_poleAnimation.idle1, tick, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState6, flag_poleAnimation.idle2, tick, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState7, flag_poleAnimation.idle3, tick, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState8, flag_poleAnimation.idle4, tick, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState9, flag_poleAnimation.idle5, tick, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState10, flag_poleAnimation.idle6, tick, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState11, flag_poleAnimation.idle7, tick, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState12, flag_poleAnimation.idle8, tick, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState13, flag_poleAnimation.idle9, tick, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState14, flag_poleAnimation.idle10, tick, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState15, flag_poleAnimation.idle11, tick, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState16, flag_poleAnimation.idle12, tick, 1.0F);
                // The four-step offset continues through the gap in the condition numbers: state
                // 17 plays idle13, the same offset as the states above.
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState17, flag_poleAnimation.idle13, tick, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState18, flag_poleAnimation.idle14, tick, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState19, flag_poleAnimation.idle15, tick, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState20, flag_poleAnimation.idle16, tick, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState21, flag_poleAnimation.idle17, tick, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState22, flag_poleAnimation.idle18, tick, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState23, flag_poleAnimation.idle19, tick, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState24, flag_poleAnimation.idle20, tick, 1.0F);
                // Last pairing: state 25, set by the FlagAnim22 condition, plays idle21. A new
                // state needs a line here and in the update method, with matching numbers.
                CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState25, flag_poleAnimation.idle21, tick, 1.0F);
            }
        }
    }
}
