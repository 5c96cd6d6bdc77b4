/*
 * Draws the Rohingya flag block entity on the client as an animated flag-pole model. Each frame,
 * the drawing method first refreshes the block entity's twenty-six animation states from
 * playback-condition procedures. It then orients the pose by the block's FACING value. A nested
 * helper model plays each state's matching flag_poleAnimation clip on the shared model root, and
 * the model is drawn with the flag texture. The static handler binds this renderer to the
 * FLAG_OF_ROHINGYA block entity type on the mod event bus, client side only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfRohingyaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfRohingyaBlockEntity;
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
 * Subscribed on the mod event bus for the client distribution only, which is where the static
 * registration handler below runs.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfRohingyaRenderer implements BlockEntityRenderer<FlagOfRohingyaBlockEntity> {
    /**
     * Built once per renderer from the baked flag-pole layer; its inner animator works on the same
     * root part, so animations applied there change the parts this model draws.
     */
    private final CustomHierarchicalModel model;
    /**
     * One texture for every flag of this type, whatever its facing or animation state.
     */
    private final ResourceLocation texture;

    /**
     * Package-private; the game calls it through the constructor reference passed in
     * registerBlockEntityRenderers, supplying the context that holds the baked model layers.
     */
    FlagOfRohingyaRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_rohingyas.png");
    }

    /**
     * Sets all twenty-six animation states on the block entity from their procedures, using the
     * level time truncated to int as the time stamp; it must run before the animator reads those
     * states in the same frame.
     */
    private void updateRenderState(FlagOfRohingyaBlockEntity tile) {
        // The long level time is cast to int, so a level time of 1000 becomes 1000; values beyond
        // int range wrap instead of failing.
        int gameTicks = (int) tile.m_58904_().m_46467_();
        // The first fifteen procedures receive the level and the block's x, y and z, so their
        // results can differ from one flag to another.
        tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
        tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
        tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
        tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
        tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
        tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
        tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
        tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
        tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
        tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
        tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
        tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
        tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
        tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
        tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
        // From here on, each procedure receives only a field of the Minecraft client instance, not
        // the level or position, so every flag of this type in view gets the same result for these
        // eleven states.
        tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        // The procedure number runs ahead of the state index from this line: state 17 takes
        // FlagAnim14, and state 25 takes FlagAnim22.
        tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
    }

    @Override
    public void m_6922_(FlagOfRohingyaBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Refreshes the states before any transform or animation, so the clips applied below read
        // this frame's conditions.
        updateRenderState(tile);
        poseStack.m_85836_();
        // The scale of -1 on x and y, followed by the half-block translate, mirrors the model and
        // moves its origin so the flag-pole geometry lands inside the block's space.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState blockstate = tile.m_58900_();
        // Read from the block state, so the turn follows the block even if its FACING changes
        // while the entity exists.
        Direction direction = blockstate.m_61143_(FlagOfRohingyaBlock.FACING);

        // EAST turns 90 degrees, WEST -90 and SOUTH 180 about the same axis; any other facing,
        // NORTH included, matches no case and keeps the unrotated pose.
        switch (direction) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                break;
        }

        // Applied after the rotation, so this one-unit shift acts along the rotated frame's y axis
        // for every facing.
        poseStack.m_252880_(0.0f, -1.0f, 0f);
        // The buffer is requested for a render type built from this renderer's texture, so all
        // flag parts draw with that single image.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // Uses the long level time plus the fractional partial tick, unlike the int stamp in
        // updateRenderState; a level time of 1000 with partialTick 0.25 gives 1000.25, which keeps
        // motion smooth between ticks.
        model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
        model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        // Closes the pose-stack scope opened before the transforms, so the scale, rotation and
        // shifts stop at this block entity.
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds the block entity type held by the mod's registry object to this renderer's
        // constructor; the event supplies the context the constructor needs.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ROHINGYA.get(), FlagOfRohingyaRenderer::new);
    }

    /**
     * Adds block-entity animation to the flag-pole model. It keeps its own reference to the root
     * part so the inner animator can reach the same part tree.
     */
    private final static class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Plays the block entity's clips first, then calls the parent model's setup with a null
         * entity, zeros, and the tick value as the age argument.
         */
        public void setupBlockEntityAnim(FlagOfRohingyaBlockEntity tile, float ticks) {
            animator.setupBlockEntityAnim(tile, ticks);
            super.m_6973_(null, 0.0f, 0.0f, ticks, 0f, 0f);
        }

        /**
         * A HierarchicalModel over the outer model's root, used only for its animation helpers,
         * since Modelflag_pole is not shown to offer them.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because this class only plays clips through setupBlockEntityAnim; the
             * outer model's own setup is called directly instead.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfRohingyaBlockEntity tile, float ticks) {
                // Applies m_233569_ to every part listed by the root's m_171331_ before any clip
                // runs, so the calls below all start from the same part state.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each state is paired with its clip at speed 1f and the float tick time; state 3
                // plays idle_still_2r3, and states 4 to 25 play idle0 to idle21 in order.
                this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ticks, 1f);
                this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
                this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
                this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, ticks, 1f);
                this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ticks, 1f);
                this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ticks, 1f);
                this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ticks, 1f);
                this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ticks, 1f);
                this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ticks, 1f);
                this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ticks, 1f);
                this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ticks, 1f);
                this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ticks, 1f);
                this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ticks, 1f);
                this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ticks, 1f);
                this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ticks, 1f);
                this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ticks, 1f);
                this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ticks, 1f);
                this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ticks, 1f);
                this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ticks, 1f);
                this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ticks, 1f);
                this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ticks, 1f);
                this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ticks, 1f);
                this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ticks, 1f);
                this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ticks, 1f);
                this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ticks, 1f);
                this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ticks, 1f);
            }
        }
    }
}
