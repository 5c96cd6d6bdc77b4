/*
 * Renders the East Sussex flag block entity with the flag_pole model and one fixed texture,
 * animating it from a set of playback-condition procedures. On each render call, the renderer
 * first recomputes all twenty-six animation states stored on the block entity. It then positions
 * the pose for the block's FACING, and a nested animator applies the matching flag_poleAnimation
 * keyframes before the model is drawn. The procedures for states 0–14 read the level and block
 * position, while those for states 15–25 read the client's player. A static handler registers the
 * renderer on the client mod bus so the game builds one instance per renderer context.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfEastSussexBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfEastSussexBlockEntity;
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
 * Subscribed to the mod bus on the client side only, so the registration handler below is not
 * loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfEastSussexRenderer implements BlockEntityRenderer<FlagOfEastSussexBlockEntity> {

    /**
     * Built once per renderer and reused for every block entity it draws, so its part poses must
     * be reset and re-animated on every render call.
     */
    private final CustomHierarchicalModel model;
    /**
     * A single texture shared by every instance; nothing per block selects a different one.
     */
    private final ResourceLocation texture;

    /**
     * Package-private because it is only invoked through the constructor reference handed to the
     * registration event.
     */
    FlagOfEastSussexRenderer(BlockEntityRendererProvider.Context context) {
        // The part tree is baked from the flag_pole layer, so this renderer draws the same
        // geometry as others using that layer; only the texture and the animation states differ.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_east_sussex.png");
    }

    /**
     * Sets the playback of every animation state field on the block entity, pairing each with one
     * procedure and passing the procedure's result plus the current tick. The render pass reads
     * those same fields afterwards, so this must run before setupBlockEntityAnim.
     */
    private void updateRenderState(FlagOfEastSussexBlockEntity blockEntity) {
        // The game time is a long narrowed to int, and the same value goes to every state so all
        // of them share one tick reference within a call.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();
        // Trigger animation updates based on the procedures
        blockEntity.animationState0.m_246184_(
            IronPolePlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), 
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), 
            tickCount
        );
        // States 0 through 14 follow one pattern: the procedure gets the block entity's level and
        // its integer X, Y and Z, so its result can differ from block to block.
        blockEntity.animationState1.m_246184_(
            IronPoleSidePlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), 
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), 
            tickCount
        );
        blockEntity.animationState2.m_246184_(
            IronPoleTopPlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), 
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), 
            tickCount
        );
        // State 3 is driven by the FlagStill1R2 procedure and is later paired with the
        // idle_still_3r5 animation rather than a numbered idle.
        blockEntity.animationState3.m_246184_(
            FlagStill1R2PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), 
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), 
            tickCount
        );
        // From here the numbering is offset: state N uses FlagAnim(N−4), so state 4 uses FlagAnim0
        // and state 14 uses FlagAnim10.
        blockEntity.animationState4.m_246184_(
            FlagAnim0PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), 
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), 
            tickCount
        );
        blockEntity.animationState5.m_246184_(
            FlagAnim1PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), 
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), 
            tickCount
        );
        blockEntity.animationState6.m_246184_(
            FlagAnim2PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), 
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), 
            tickCount
        );
        blockEntity.animationState7.m_246184_(
            FlagAnim3PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), 
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), 
            tickCount
        );
        blockEntity.animationState8.m_246184_(
            FlagAnim4PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), 
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), 
            tickCount
        );
        blockEntity.animationState9.m_246184_(
            FlagAnim5PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), 
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), 
            tickCount
        );
        blockEntity.animationState10.m_246184_(
            FlagAnim6PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), 
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), 
            tickCount
        );
        blockEntity.animationState11.m_246184_(
            FlagAnim7PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), 
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), 
            tickCount
        );
        blockEntity.animationState12.m_246184_(
            FlagAnim8PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), 
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), 
            tickCount
        );
        blockEntity.animationState13.m_246184_(
            FlagAnim9PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), 
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), 
            tickCount
        );
        blockEntity.animationState14.m_246184_(
            FlagAnim10PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), 
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), 
            tickCount
        );
        // From state 15 on, the procedures take only the client's player instead of the level and
        // position, so their result is the same for every flag of this type rendered at that
        // moment.
        blockEntity.animationState15.m_246184_(
            FlagAnim11PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), 
            tickCount
        );
        blockEntity.animationState16.m_246184_(
            FlagAnim12PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), 
            tickCount
        );
        // The offset changes here: states 15 and 16 keep N−4, but state 17 uses FlagAnim14, so
        // states 17 to 25 map to FlagAnim14 through FlagAnim22, e.g. state 20 uses FlagAnim17.
        blockEntity.animationState17.m_246184_(
            FlagAnim14PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), 
            tickCount
        );
        blockEntity.animationState18.m_246184_(
            FlagAnim15PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), 
            tickCount
        );
        blockEntity.animationState19.m_246184_(
            FlagAnim16PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), 
            tickCount
        );
        blockEntity.animationState20.m_246184_(
            FlagAnim17PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), 
            tickCount
        );
        blockEntity.animationState21.m_246184_(
            FlagAnim18PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), 
            tickCount
        );
        blockEntity.animationState22.m_246184_(
            FlagAnim19PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), 
            tickCount
        );
        blockEntity.animationState23.m_246184_(
            FlagAnim20PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), 
            tickCount
        );
        blockEntity.animationState24.m_246184_(
            FlagAnim21PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), 
            tickCount
        );
        blockEntity.animationState25.m_246184_(
            FlagAnim22PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), 
            tickCount
        );
    }

    /**
     * Called for each visible block entity; the animation states are refreshed before the model
     * reads them, and every pose change sits between the push and the pop so nothing carries into
     * later renders.
     */
    @Override
    public void m_6922_(FlagOfEastSussexBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        updateRenderState(blockEntity);
        poseStack.m_85836_();
        // Negates X and Y while keeping Z, so every later offset along X and Y is mirrored.
        poseStack.m_85841_(-1F, -1F, 1F);
        // In the flipped frame an offset of -0.5, -0.5, 0.5 lands on the block centre (0.5, 0.5,
        // 0.5), so the rotation below turns the model about the middle of the block.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockState = blockEntity.m_58900_();
        // The block state must carry the FACING property, since the rotation is chosen from it.
        Direction direction = blockState.m_61143_(FlagOfEastSussexBlock.FACING);
        // NORTH, and any value not listed, gets no rotation, so north is the model's base
        // orientation; EAST turns 90 degrees, WEST −90 and SOUTH 180 about the vertical axis.
        switch (direction) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        }
        // Because Y is negated, this −1 moves the model up one block in world terms, putting its
        // origin at 0.5, 1.5, 0.5 relative to the block corner.
        poseStack.m_252880_(0, -1, 0);
        // One buffer serves the whole model, taken for the render type built from this renderer's
        // texture.
        VertexConsumer vertexConsumer = renderer.m_6299_(RenderType.m_110452_(texture));
        // The age is game time plus the partial tick, e.g. 1200 plus 0.25 gives 1200.25, so
        // keyframes interpolate between ticks instead of stepping once per tick.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Drawn with the supplied light and overlay, with all four colour arguments at 1 for an
        // untinted, fully opaque result.
        this.model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1, 1, 1, 1);
        // Balances the push above; without it this block's transforms would stay on the stack for
        // whatever renders next.
        poseStack.m_85849_();
    }

    /**
     * Runs while client renderers are being registered on the mod bus.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference acts as the provider, so each context the game supplies yields
        // a new renderer with its own baked model.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_EAST_SUSSEX.get(), FlagOfEastSussexRenderer::new);
    }

    /**
     * Extends the flag_pole model so drawing uses its parts, while handing keyframe application to
     * an inner HierarchicalModel driven by block-entity animation states instead of an entity.
     */
    private final static class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * Kept so the inner animator returns the very same part tree that this model draws;
         * animating a different tree would change nothing visible.
         */
        private final ModelPart root;
        private final BlockEntityHierarchicalModel animator;

        /**
         * The root is assigned after the animator is created, which works because the animator
         * reads it only when animating, not in its constructor.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.animator = new BlockEntityHierarchicalModel();
            this.root = root;
        }

        /**
         * Poses in two steps: first the parts are reset and keyed from the block entity's states,
         * then the base model's own setup runs with the same age.
         */
        public void setupBlockEntityAnim(FlagOfEastSussexBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // There is no entity here, so null is passed for it and zero for the limb and head
            // values; only the age carries information.
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Non-static so it can reach the enclosing model's root; it exists only to supply the
         * keyframe helper and never draws anything itself.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            /**
             * Returning the enclosing root makes the keyframe helper move the parts that are
             * actually rendered.
             */
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because poses come from setupBlockEntityAnim, not from an entity.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Applies each of the twenty-six definitions with its matching state at speed 1;
             * states that are not running add nothing, and several running ones layer their
             * keyframes onto the same parts in this order.
             */
            public void setupBlockEntityAnim(FlagOfEastSussexBlockEntity blockEntity, float ageInTicks) {
                // The model is shared by every block entity this renderer draws, so without this
                // reset one block's pose would carry into the next.
                m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // States pair with definitions in index order: 0 to 2 with the pole variants, 3
                // with idle_still_3r5, and state N from 4 on with idle(N−4), e.g. state 25 with
                // idle21.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
            }
        }

    }
}
