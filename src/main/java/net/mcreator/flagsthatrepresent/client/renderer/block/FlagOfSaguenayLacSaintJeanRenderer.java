/*
 * Draws one block entity type on the client with the flag_pole model and a single fixed texture.
 * Each frame, the render method first recomputes the block entity's 26 animation states from
 * condition procedures. It then orients the pose by the block's FACING value, runs the keyframe
 * animations for those states on the model parts, and draws them. The nested model pairs the pole
 * model with an inner HierarchicalModel that returns the same root part, so the keyframe helper
 * moves exactly the parts the outer model renders. A static handler on the mod bus registers the
 * renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSaguenayLacSaintJeanBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaguenayLacSaintJeanBlockEntity;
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
 * Subscribed to the mod event bus on the client side only, so the registration handler below never
 * runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSaguenayLacSaintJeanRenderer implements BlockEntityRenderer<FlagOfSaguenayLacSaintJeanBlockEntity> {

    /**
     * Texture used for every instance; all blocks of this type share it.
     */
    private final ResourceLocation texture;
    /**
     * One model instance is shared by all block entities this renderer draws, so its part poses
     * are rebuilt from each block entity's states on every render call.
     */
    private final CustomHierarchicalModel model;

    /**
     * Package-private; the registration handler reaches it through a constructor reference that
     * receives the provider context.
     */
    FlagOfSaguenayLacSaintJeanRenderer(BlockEntityRendererProvider.Context context) {
        // The model's root part is baked from the layer registered under
        // Modelflag_pole.LAYER_LOCATION.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_saguenay_lac_saint_jean.png");
    }

    /**
     * Writes into the block entity's own animation state fields, so it must run before the model
     * reads them in the same frame.
     */
    private void updateRenderState(FlagOfSaguenayLacSaintJeanBlockEntity be) {
        // The level's m_46467_ value is cast to int, so a long value outside int range wraps; the
        // keyframe pass below uses the uncast float time instead.
        int tick = (int) be.m_58904_().m_46467_();
        // States 0 to 14 take their condition from the level and the block's x, y and z, so they
        // depend on the block's surroundings.
        be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        // States 15 to 25 take their condition from the client's local player field instead of the
        // block position, so they follow that player rather than the block.
        be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        // From here, the procedure number is one higher than the state number minus three: state
        // 17 uses FlagAnim14, through state 25 using FlagAnim22.
        be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    }

    /**
     * Order per call: refresh states, transform the pose, pick the buffer, apply animations, draw,
     * then close the pose entry opened at the start.
     */
    @Override
    public void m_6922_(FlagOfSaguenayLacSaintJeanBlockEntity be, float partialTick, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        // Runs first so the keyframe pass below sees this frame's states.
        updateRenderState(be);

        // Global transform
        ms.m_85836_();
        // These two calls on ms fix the model's base placement before any facing rotation is
        // added.
        ms.m_85841_(-1f, -1f, 1f);
        ms.m_85837_(-0.5, -0.5, 0.5);

        BlockState state = be.m_58900_();
        // Reads the FACING property; the block's state definition must include it or this lookup
        // fails.
        Direction dir = state.m_61143_(FlagOfSaguenayLacSaintJeanBlock.FACING);

        // EAST turns 90, WEST turns -90 and SOUTH turns 180 about the same axis; NORTH, or any
        // other value, gets no rotation from this switch.
        switch (dir) {
            case EAST -> ms.m_252781_((Axis.f_252436_.m_252977_(90f)));
            case WEST -> ms.m_252781_((Axis.f_252436_.m_252977_(-90f)));
            case SOUTH -> ms.m_252781_((Axis.f_252436_.m_252977_(180f)));
        }

        // Vertical offset (-1)
        ms.m_252880_(0f, -1f, 0f);

        // The buffer is fetched for a render type built from this texture, so every part is drawn
        // with it.
        VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(this.texture));

        // Fractional time for smooth motion: game time 1000 with partialTick 0.25 gives 1000.25.
        model.setupBlockEntityAnim(be, be.m_58904_().m_46467_() + partialTick);
        // All four colour arguments are 1f, so the texture's colours are passed through unscaled.
        model.m_7695_(ms, vb, light, overlay, 1f, 1f, 1f, 1f);

        // Closes the pose entry opened at the start so the transforms above do not leak into later
        // renders.
        ms.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds the block entity type to this renderer; the game calls the constructor with a
        // context when it builds renderers.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAGUENAY_LAC_SAINT_JEAN.get(), FlagOfSaguenayLacSaintJeanRenderer::new);
    }

	/* -------------------- Static custom model -------------------- */

    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Same part tree as the base model; kept here so the inner animator can return it as its
         * root.
         */
        private final net.minecraft.client.model.geom.ModelPart root;
        /**
         * Helper whose keyframe method writes poses into the shared root's parts.
         */
        private final BlockEntityHierarchicalModel animator;

        public CustomHierarchicalModel(net.minecraft.client.model.geom.ModelPart root) {
            super(root);
            this.animator = new BlockEntityHierarchicalModel();
            // Set after the animator is built; that is fine because the inner class reads root
            // only when its methods are called, not at construction.
            this.root = root;
        }

        /**
         * Keyframes are applied first, then the base model's m_6973_ runs on the same parts, so
         * anything it sets is what gets rendered.
         */
        public void setupBlockEntityAnim(FlagOfSaguenayLacSaintJeanBlockEntity be, float ageInTicks) {
            this.animator.setupBlockEntityAnim(be, ageInTicks);
            // Apply the base model's own setupAnim as well
            super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
        }

        /**
         * Non-static inner class so it can reach the outer model's root field; its own entity hook
         * does nothing, leaving setupBlockEntityAnim as the only path that moves parts.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root, so this model and the outer one act on one tree.
             */
            public net.minecraft.client.model.geom.ModelPart m_142109_() {
                return root;
            }

            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // no-op, all animation applied via setupBlockEntityAnim
            }

            public void setupBlockEntityAnim(FlagOfSaguenayLacSaintJeanBlockEntity be, float ageInTicks) {
                // Runs m_233569_ on each part listed by the root's m_171331_ before any of the 26
                // animation calls.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // Here animator is the outer field, which is this same instance; every state is
                // applied with the same time and speed 1.0F, so several active states can act on
                // the parts in one frame.
                animator.m_233385_(be.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                // State 3 maps to idle_still_2r3; from state 4 on, state n maps to idle n minus 4,
                // so state 4 is idle0 and state 25 is idle21.
                animator.m_233385_(be.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);

                // Continues the same mapping for the player-driven states, with state 15 onward
                // taking idle11 onward.
                animator.m_233385_(be.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                animator.m_233385_(be.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
