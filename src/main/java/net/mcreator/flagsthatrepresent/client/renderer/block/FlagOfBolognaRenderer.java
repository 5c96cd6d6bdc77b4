/*
 * Draws the Bologna flag block entity with the flag pole model and one fixed flag texture,
 * animated by whichever keyframe clips are switched on. On each render call, updateRenderState
 * first sets each of the block entity's 26 animation states to run or not through a condition
 * procedure. The first 15 procedures are given the level and block position, and the last 11 are
 * given the local client player. The render method then orients the pose by the block's FACING
 * property, lets the nested model apply the clips to the shared part tree, and draws it. A static
 * handler registers the renderer for the block entity type on the client mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBolognaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBolognaBlockEntity;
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
 * Subscribed on the mod bus for the client side only, so the static registration handler below is
 * hooked up there and nowhere else.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBolognaRenderer implements BlockEntityRenderer<FlagOfBolognaBlockEntity> {
    /**
     * One model object serves every block entity this renderer draws, so its part poses are
     * rebuilt on each render call before drawing rather than kept per block.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;

    /**
     * Reached through the FlagOfBolognaRenderer::new reference in the registration handler; it
     * bakes the flag pole layer once and wraps the resulting root part.
     */
    FlagOfBolognaRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_bologna.png");
    }

    /**
     * Turns each condition result into a run-or-stop decision for the matching animation state,
     * stamped with the current game time. The long game time is cast to int, so past
     * Integer.MAX_VALUE ticks only the low 32 bits are kept and the stamp turns negative; at game
     * time 1000 the stamp is simply 1000.
     */
    private void updateRenderState(FlagOfBolognaBlockEntity blockEntity) {
        int ticks = (int) blockEntity.m_58904_().m_46467_();
        // Conditions for states 0 to 14 receive the level and the block's integer x, y and z, so
        // the answer can differ from one flag to the next.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        // From here on the conditions get only the client's local player, so every Bologna flag on
        // screen gets the same answer in a given frame. FlagAnim13 is not called, so state 17
        // takes FlagAnim14 while playing clip idle13, and each later state likewise takes a
        // procedure numbered one above its clip.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
    }

    @Override
    public void m_6922_(FlagOfBolognaBlockEntity tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        // The states are refreshed before any drawing using whole ticks, while the clip sampling
        // below uses ticks plus the partial tick.
        updateRenderState(tileEntityIn);
        // Everything applied to the pose from here on is undone at the end of the method; without
        // that matching pop the flip and rotation would carry into whatever is rendered next.
        matrixStackIn.m_85836_();
        // Flipping X and Y means every later local offset acts mirrored on those two axes in the
        // world.
        matrixStackIn.m_85841_(-1, -1, 1);
        // In the flipped space this offset lands at world (+0.5, +0.5, +0.5), the centre of the
        // block, so the facing rotation below turns the model about its middle.
        matrixStackIn.m_85837_(-0.5, -0.5, 0.5);
        BlockState currentState = tileEntityIn.m_58900_();
        Direction facing = currentState.m_61143_(FlagOfBolognaBlock.FACING);
        // EAST, WEST and SOUTH turn by 90, -90 and 180 about the same axis; any other value, NORTH
        // included, gets no rotation.
        switch (facing) {
            case EAST -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case SOUTH -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        }
        // Because Y is flipped, -1 here moves the model one block up in the world, leaving its
        // origin at (0.5, 1.5, 0.5) from the block's corner; a turn about the vertical axis does
        // not change that height.
        matrixStackIn.m_252880_(0, -1, 0);
        // The vertex buffer is bound to this renderer's single texture, so every part of the model
        // is drawn with it.
        VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(this.texture));
        // Progress is game time plus the frame fraction, for example 1000 + 0.25 = 1000.25, so
        // clips move between ticks; as a float it loses fractional precision once game time grows
        // large.
        this.model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
        // The four trailing 1s leave colour and alpha unchanged; light and overlay pass straight
        // through from the caller.
        this.model.m_7695_(matrixStackIn, vb, combinedLightIn, combinedOverlayIn, 1, 1, 1, 1);
        matrixStackIn.m_85849_();
    }

    /**
     * Runs once on the client's mod bus.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The block entity type is read with get(), so this must run after the mod's block entity
        // types are registered; each renderer instance is built from the context through the
        // constructor above.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BOLOGNA.get(), FlagOfBolognaRenderer::new);
    }

    /**
     * Extends the flag pole model so its normal drawing path renders the parts, and adds a
     * per-block-entity setup that plays the keyframe clips before the parent's own setup method
     * runs. The inner animator holds the same root part, so the poses it writes are the ones that
     * get drawn.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        private final BlockEntityHierarchicalModel animator;

        /**
         * The same root part is handed to the parent and kept here for the inner animator, tying
         * both to one part tree.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.animator = new BlockEntityHierarchicalModel();
            this.root = root;
        }

        /**
         * Order matters: the keyframe pass resets and poses the parts first. Then the parent's
         * setup runs with a null entity, zero limb and head values and the progress in the age
         * slot, so anything it sets is applied on top of the clips.
         */
        public void setupBlockEntityAnim(FlagOfBolognaBlockEntity blockEntity, float animationProgress) {
            animator.setupBlockEntityAnim(blockEntity, animationProgress);
            super.m_6973_(null, 0f, 0f, animationProgress, 0f, 0f);
        }

        /**
         * Exists only to borrow HierarchicalModel's clip-playing helper; it owns no parts of its
         * own and is never drawn itself.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty: this animator is driven only through setupBlockEntityAnim, never through
             * the standard setup path.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Every part under the shared root is reset first, so each frame starts from the same
             * base pose instead of building on the last frame's result. Each clip then plays at
             * speed 1 against its state. A state the render pass left stopped adds nothing, and
             * when several states are running their clips are applied in the order listed here.
             */
            public void setupBlockEntityAnim(FlagOfBolognaBlockEntity blockEntity, float animationProgress) {
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // States 0 to 3 pair with the pole and still-flag clips. From state 4 on, state n
                // plays clip idle numbered n minus 4, so state 15 plays idle11 and state 25 plays
                // idle21.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationProgress, 1f);
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationProgress, 1f);
            }
        }
    }
}
