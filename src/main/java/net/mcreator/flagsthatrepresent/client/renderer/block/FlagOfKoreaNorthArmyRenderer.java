/*
 * Draws an animated flag-pole block entity on the client. Each render call first re-evaluates 26
 * playback conditions and switches the block entity's animation states on or off at the current
 * game time. It then places and turns the pose by the block's FACING, applies every running
 * animation to the model, and draws it with the flag texture. Animations go through an inner
 * HierarchicalModel that shares the outer model's root part, so the poses it writes are the ones
 * drawn. A static subscriber registers the renderer for the block entity type on the client mod
 * bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfKoreaNorthArmyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfKoreaNorthArmyBlockEntity;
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
 * Client-only subscriber on the mod event bus, so the static registration method below is found
 * and called during client setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfKoreaNorthArmyRenderer implements BlockEntityRenderer<FlagOfKoreaNorthArmyBlockEntity> {

    /**
     * Built once per renderer from the baked flag_pole layer and reused for every block entity of
     * this type, so its part poses are rewritten on each render call rather than kept per block.
     */
    private final CustomHierarchicalModel model;
    /**
     * Single texture applied to the whole model; the pole and flag both read from it.
     */
    private final ResourceLocation texture;

    /**
     * Package-private is enough because the only caller is the constructor reference passed to the
     * registration event below.
     */
    FlagOfKoreaNorthArmyRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the layer registered under Modelflag_pole.LAYER_LOCATION into a part tree; that
        // layer must already be registered or baking fails here.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_north_korea_army.png");
    }

    // Animation triggers and updates
    private void updateRenderState(FlagOfKoreaNorthArmyBlockEntity be) {
        // Game time is a long and is cast to int because AnimationState takes an int start tick.
        // Each call below passes one condition result: true starts the state at this tick if it is
        // not already running, false stops it. Calling this on every render keeps the states in
        // step with conditions that may change between frames.
        int tickCount = (int) be.m_58904_().m_46467_();

        // States 0 to 14 take their conditions from the level and the block's integer x, y, z, so
        // they can depend on the world at this position.
        be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(
            be.m_58904_(),
            be.m_58899_().m_123341_(),    // x
            be.m_58899_().m_123342_(),    // y
            be.m_58899_().m_123343_()     // z
        ), tickCount);

        be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(
            be.m_58904_(),
            be.m_58899_().m_123341_(),    // x
            be.m_58899_().m_123342_(),    // y
            be.m_58899_().m_123343_()     // z
        ), tickCount);

        be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(
            be.m_58904_(),
            be.m_58899_().m_123341_(),    // x
            be.m_58899_().m_123342_(),    // y
            be.m_58899_().m_123343_()     // z
        ), tickCount);

        // State index and condition are paired by position only; the animation each state drives
        // is chosen by the same index in setupBlockEntityAnim, so adding or removing a state means
        // changing both lists together.
        be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(
            be.m_58904_(),
            be.m_58899_().m_123341_(),    // x
            be.m_58899_().m_123342_(),    // y
            be.m_58899_().m_123343_()     // z
        ), tickCount);

        be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(
            be.m_58904_(),
            be.m_58899_().m_123341_(),    // x
            be.m_58899_().m_123342_(),    // y
            be.m_58899_().m_123343_()     // z
        ), tickCount);

        be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(
            be.m_58904_(),
            be.m_58899_().m_123341_(),    // x
            be.m_58899_().m_123342_(),    // y
            be.m_58899_().m_123343_()     // z
        ), tickCount);

        be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(
            be.m_58904_(),
            be.m_58899_().m_123341_(),    // x
            be.m_58899_().m_123342_(),    // y
            be.m_58899_().m_123343_()     // z
        ), tickCount);

        be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(
            be.m_58904_(),
            be.m_58899_().m_123341_(),    // x
            be.m_58899_().m_123342_(),    // y
            be.m_58899_().m_123343_()     // z
        ), tickCount);

        be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(
            be.m_58904_(),
            be.m_58899_().m_123341_(),    // x
            be.m_58899_().m_123342_(),    // y
            be.m_58899_().m_123343_()     // z
        ), tickCount);

        be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(
            be.m_58904_(),
            be.m_58899_().m_123341_(),    // x
            be.m_58899_().m_123342_(),    // y
            be.m_58899_().m_123343_()     // z
        ), tickCount);

        be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(
            be.m_58904_(),
            be.m_58899_().m_123341_(),    // x
            be.m_58899_().m_123342_(),    // y
            be.m_58899_().m_123343_()     // z
        ), tickCount);

        be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(
            be.m_58904_(),
            be.m_58899_().m_123341_(),    // x
            be.m_58899_().m_123342_(),    // y
            be.m_58899_().m_123343_()     // z
        ), tickCount);

        be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(
            be.m_58904_(),
            be.m_58899_().m_123341_(),    // x
            be.m_58899_().m_123342_(),    // y
            be.m_58899_().m_123343_()     // z
        ), tickCount);

        be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(
            be.m_58904_(),
            be.m_58899_().m_123341_(),    // x
            be.m_58899_().m_123342_(),    // y
            be.m_58899_().m_123343_()     // z
        ), tickCount);

        be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(
            be.m_58904_(),
            be.m_58899_().m_123341_(),    // x
            be.m_58899_().m_123342_(),    // y
            be.m_58899_().m_123343_()     // z
        ), tickCount);

        // States 15 to 25 take their conditions from the local client player instead of the block
        // position, so the same block can animate differently for different viewers.
        be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_ // player
        ), tickCount);

        be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_ // player
        ), tickCount);

        be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_ // player
        ), tickCount);

        be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_ // player
        ), tickCount);

        be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_ // player
        ), tickCount);

        be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_ // player
        ), tickCount);

        be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_ // player
        ), tickCount);

        be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_ // player
        ), tickCount);

        be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_ // player
        ), tickCount);

        be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_ // player
        ), tickCount);

        be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_ // player
        ), tickCount);

    }

    /**
     * Called by the block entity render dispatcher with the pose already moved to the block's
     * corner. The pose push and pop bracket all transforms so nothing leaks to the next block
     * drawn.
     */
    @Override
	public void m_6922_(FlagOfKoreaNorthArmyBlockEntity blockEntity, float partialTick, PoseStack poseStack,
			MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		
		// Must run before setupBlockEntityAnim so the animation states reflect this frame's
		// conditions when the model is posed.
		updateRenderState(blockEntity);
		
        poseStack.m_85836_();
        // Flips X and Y to match the upside-down convention used by entity-style models, while Z
        // keeps its direction.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // Because this comes after the scale, (-0.5, -0.5, 0.5) in scaled space lands at (0.5,
        // 0.5, 0.5) in block space, the block's centre, so the rotation below turns the model
        // about the centre.
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

        BlockState blockState = blockEntity.m_58900_();
        // Reads FACING from the current block state; the block must declare this property or
        // getValue throws.
        Direction facing = blockState.m_61143_(FlagOfKoreaNorthArmyBlock.FACING);
        // NORTH has no case, as does any other value, so it keeps the model's unrotated
        // orientation; the other three turn it about the Y axis in steps of 90 degrees.
        switch (facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        }

        // With Y flipped, -1 here moves the model one block up in world space, so the model origin
        // ends at (0.5, 1.5, 0.5) relative to the block corner, the usual 24-pixel height of
        // entity-style model origins.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // Fetches the vertex buffer for a render type built from the texture; all of the model's
        // parts are written into this one buffer.
        final VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
        // Passes game time plus the partial tick so keyframes interpolate smoothly between ticks;
        // for example at game time 1200 and partial tick 0.25 the model is posed at 1200.25.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four 1.0 values are red, green, blue and alpha multipliers, so the texture is drawn
        // untinted and fully opaque.
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        // Restores the pose pushed at the start; leaving it out would stack this block's
        // transforms onto every later render.
        poseStack.m_85849_();
    }

    /**
     * Extends the generated flag_pole model for its part layout and drawing, and adds an inner
     * animator that can apply keyframe animations to the same part tree.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * The same ModelPart passed to the superclass, kept here so the inner animator can return
         * it as its root.
         */
        private final ModelPart root;

        /**
         * Created per outer model and bound to it, so it always animates this model's parts.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Order matters: keyframes are applied first, then the superclass setup receives the same
         * time so it works on the already-animated poses.
         */
        public void setupBlockEntityAnim(FlagOfKoreaNorthArmyBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // No entity exists for a block, so null is passed with zero limb and head values and
            // only the time carried through.
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Exists only to borrow HierarchicalModel's animate helper, which needs a root part and an
         * Entity type argument; it is never drawn itself.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {


            /**
             * Returning the outer model's root makes every animation act on the parts the outer
             * model renders.
             */
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Deliberately empty so the inner model never changes poses by itself; all posing
             * comes from setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                                float netHeadYaw, float headPitch) {
                // Method body left intentionally empty.
            }


            /**
             * The reset below is needed because animate only sets values for parts in its
             * keyframes; without it a stopped animation would leave parts stuck in their last
             * pose, and running ones would build on the previous frame's values.
             */
            public void setupBlockEntityAnim(FlagOfKoreaNorthArmyBlockEntity blockEntity, float ageInTicks) {
                // Reset every model part to its default pose...
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(modelPart ->
                    modelPart.m_233569_()
                );

                // Proceed to trigger the animations via the animator.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);

                // Each animate call does nothing for a state that is not running, so several
                // definitions can stack on the same parts only when their conditions are true at
                // once.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0F);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);

                // State N drives the definition at the same position in this list; state 15
                // therefore plays idle11 even though its condition comes from a differently
                // numbered procedure.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);

                // The last call runs last, so where definitions touch the same parts, later ones
                // in this list are applied on top of earlier ones.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);

            }
        }
    }

    // Register the custom renderer for the Block Entity.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds the renderer to the block entity type held by the registry object; the constructor
        // reference is called with a provider context each time the client builds its renderers.
        event.registerBlockEntityRenderer(
            FlagsThatRepresentModBlockEntities.FLAG_OF_KOREA_NORTH_ARMY.get(),
            FlagOfKoreaNorthArmyRenderer::new
        );
    }

}
