/*
 * Client-side renderer that draws the white-cyan flag block entity and is registered on the mod
 * event bus. Each frame it runs 26 playback conditions: the first fifteen get the block's level
 * and coordinates, and the last eleven get only the current client player. Each result and the
 * whole-number game time go into one of the tile's animationState fields. It then orients the pose
 * from the block's FACING, and a nested model resets every part and layers one flag_poleAnimation
 * clip per state. The model is then drawn with the flag texture. updateRenderState must run before
 * setupBlockEntityAnim, because the latter reads the states the former has just set.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.WhiteCyanFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.WhiteCyanFlagBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WhiteCyanFlagRenderer implements BlockEntityRenderer<WhiteCyanFlagBlockEntity> {
    /**
     * Wrapper model shared by every white-cyan flag this renderer draws; per-block animation comes
     * from each tile's own animation states, not from this object.
     */
    private final CustomHierarchicalModel model;
    /**
     * Single texture used for the whole model, passed to the render type each frame.
     */
    private final ResourceLocation texture;

    /**
     * Package-private constructor, reached through the WhiteCyanFlagRenderer::new reference given
     * at registration.
     */
    WhiteCyanFlagRenderer(BlockEntityRendererProvider.Context context) {
        // Builds the part tree for Modelflag_pole's layer from the context and keeps it inside the
        // wrapper model, so its inner animator can pose the same parts.
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/white-cyan_flag.png");
    }
    /**
     * Turns each playback condition into the on/off input of the matching animation state, so the
     * clips applied later in the frame follow the current conditions.
     */
    private void updateRenderState(WhiteCyanFlagBlockEntity tile) {
        // The cast drops the long game time to an int for the state updates, while render passes
        // the unrounded game time plus partialTick to the clips; at game time 1000 and partialTick
        // 0.25 the states get 1000 and the clips get 1000.25.
        int time = (int) tile.m_58904_().m_46467_();  // Level game time
        // States 0 to 14 depend on where the block sits, since their conditions get the tile's
        // level and its x, y and z.
        tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        // From here the conditions see only the client player and not the block, so every flag in
        // view gets the same result for states 15 to 25; the numbering skips FlagAnim13, so state
        // 17 pairs with FlagAnim14 and state 25 with FlagAnim22.
        tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
    }
    /**
     * Called per frame for each visible tile; partialTick smooths the clip time between game
     * ticks.
     */
    @Override
    public void m_6922_(WhiteCyanFlagBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int packedOverlay) {
        // States are updated before the model is posed, so this frame's clips see this frame's
        // conditions.
        updateRenderState(tile);
        // Opens a pose change that the final call closes, keeping the transforms below local to
        // this block.
        poseStack.m_85836_();
        // Negative X and Y scales flip the model in those axes, and the half-block shift below
        // moves it back into the block's space.
        poseStack.m_85841_(-1, -1, 1);
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        // The block's FACING value picks the yaw applied to the model.
        BlockState state = tile.m_58900_();
        Direction dir = state.m_61143_(WhiteCyanFlagBlock.FACING);
        // Rotation happens after the flip and shift, so it turns about the shifted origin; EAST
        // turns 90 degrees, WEST -90 and SOUTH 180.
        switch (dir) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                break;
            // NORTH, and any other FACING value, leaves the model unrotated.
            default:
                break;
        }
        // Applied after the rotation, so this one-block move on Y is along the rotated axes.
        poseStack.m_252880_(0, -1, 0);
        // A buffer is fetched each frame from a render type built from the flag texture.
        VertexConsumer vertexBuilder = bufferSource.m_6299_(RenderType.m_110452_(texture));
        // Setup the model for rendering
        model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
        // Render the model
        model.m_7695_(poseStack, vertexBuilder, combinedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        // Ends the pose change opened at the start of the method, so later renders do not inherit
        // this block's flip, shift or rotation.
        poseStack.m_85849_();
    }
    /**
     * Runs on the client mod bus and binds the WHITE_CYAN_FLAG block entity type to this
     * renderer's constructor.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.WHITE_CYAN_FLAG.get(), WhiteCyanFlagRenderer::new);
    }
    /**
     * Draws as a Modelflag_pole while handing animation to an inner HierarchicalModel that shares
     * the same root, so clips move the very parts that get rendered.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Same part tree given to the superclass; kept so the inner animator can return it as its
         * root.
         */
        private final ModelPart root;
        /**
         * Created with each wrapper model and bound to it as an inner instance, so it always
         * reaches this model's root.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }
        /**
         * Runs the clips first and the superclass setup second, so anything the superclass does to
         * the parts sits on top of the clip poses.
         */
        public void setupBlockEntityAnim(WhiteCyanFlagBlockEntity entity, float animationProgress) {
            this.animator.setupBlockEntityAnim(entity, animationProgress);
            // No entity exists for a block, so null is passed; animationProgress fills the third
            // float slot and the other slots are zero.
            super.m_6973_(null, 0, 0, animationProgress, 0, 0);
        }
        /**
         * Non-static so it can read the outer model's root; its Entity type argument is never used
         * for a real entity here.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer root, so the inherited animation helper poses the parts the outer
             * model draws.
             */
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }
            /**
             * Left empty, so posing this model by entity does nothing and all posing goes through
             * setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity entity, float f, float f1, float f2, float f3, float f4) {
            }
            /**
             * ageInTicks is the game time plus partialTick, so clip playback moves smoothly
             * between ticks.
             */
            public void setupBlockEntityAnim(WhiteCyanFlagBlockEntity entity, float ageInTicks) {
                // Every part under the root is reset before any clip is applied, so a clip whose
                // state has stopped leaves no pose behind and clips do not build up across frames.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each state is paired with one clip at speed 1 and applied in order; the pole
                // clips take states 0 to 2 and the still clip takes state 3.
                this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
                // From here state N plays clip idle(N-4), so state 4 plays idle0 and state 14
                // plays idle10.
                this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                // States 15 to 25, driven by the player-based conditions, play clips idle11 to
                // idle21.
                this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                // Last pair: state 25 with idle21, so every state set in updateRenderState has a
                // clip here.
                this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
