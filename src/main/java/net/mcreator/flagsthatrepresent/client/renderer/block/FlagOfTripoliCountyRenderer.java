/*
 * Draws a flag-pole block entity with one fixed texture and poses its parts from twenty-six
 * animation states held on the block entity. Each frame, the render method first refreshes every
 * state from a playback-condition procedure. It then flips, centres, rotates by the block's facing
 * and lowers the pose stack, and hands the block entity plus a fractional game time to the nested
 * model. That model resets each part under a shared root and applies the keyframe animation of
 * every state in index order before drawing. A static handler on the client mod bus registers the
 * renderer, and the renderer builds the model once from the baked layer.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfTripoliCountyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTripoliCountyBlockEntity;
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
public class FlagOfTripoliCountyRenderer implements BlockEntityRenderer<FlagOfTripoliCountyBlockEntity> {

    /**
     * Built once per renderer instance and reused for every block of this type that the renderer
     * draws.
     */
    private final CustomHierarchicalModel model;

    /**
     * A single texture path fixed at construction, so every flag drawn by this renderer uses the
     * same image whatever the block's state.
     */
    @SuppressWarnings("deprecation")
    private final ResourceLocation texture;

    /**
     * Package-private because it is only reached through the FlagOfTripoliCountyRenderer::new
     * reference in registerBlockEntityRenderers. The context supplies the baked part tree for
     * Modelflag_pole.LAYER_LOCATION, which becomes the model's root.
     */
    FlagOfTripoliCountyRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_tripoli_county.png");
    }

    /**
     * Feeds each animationState field the boolean from its condition procedure together with the
     * same integer tick, so all twenty-six states see one time value per frame. The tick is the
     * level's game time cast from long to int, so a game time of 2,147,483,648 would become
     * -2,147,483,648.
     */
    private void updateRenderState(FlagOfTripoliCountyBlockEntity tileEntity) {
        // incremented each tick
        int tick = (int) (tileEntity.m_58904_().m_46467_());
        // update the playing animation status
        tileEntity.animationState0.m_246184_(
                IronPolePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
        // The first fifteen states, 0 through 14, pass the level and the block's three integer
        // coordinates, so their results can differ from one block position to another.
        tileEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure
                .execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
        tileEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure
                .execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
        tileEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure
                .execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
        // From state 4 onward the procedures are numbered four below their state, for example
        // FlagAnim0 feeds animationState4, and the matching keyframe clips in the animator follow
        // the same offset.
        tileEntity.animationState4.m_246184_(
                FlagAnim0PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
        tileEntity.animationState5.m_246184_(
                FlagAnim1PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
        tileEntity.animationState6.m_246184_(
                FlagAnim2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
        tileEntity.animationState7.m_246184_(
                FlagAnim3PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
        tileEntity.animationState8.m_246184_(
                FlagAnim4PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
        tileEntity.animationState9.m_246184_(
                FlagAnim5PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
        tileEntity.animationState10.m_246184_(
                FlagAnim6PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
        tileEntity.animationState11.m_246184_(
                FlagAnim7PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
        tileEntity.animationState12.m_246184_(
                FlagAnim8PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
        tileEntity.animationState13.m_246184_(
                FlagAnim9PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
        tileEntity.animationState14.m_246184_(
                FlagAnim10PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
        // From state 15 onward each procedure receives only one value read from the Minecraft
        // client instance, not the level or the block position. These results therefore cannot
        // depend on where this block stands.
        tileEntity.animationState15.m_246184_(
                FlagAnim11PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tick);
        tileEntity.animationState16.m_246184_(
                FlagAnim12PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tick);
        // FlagAnim13 is not called, so from here the offset grows to three: FlagAnim14 feeds
        // animationState17 and FlagAnim22 feeds animationState25.
        tileEntity.animationState17.m_246184_(
                FlagAnim14PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tick);
        tileEntity.animationState18.m_246184_(
                FlagAnim15PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tick);
        tileEntity.animationState19.m_246184_(
                FlagAnim16PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tick);
        tileEntity.animationState20.m_246184_(
                FlagAnim17PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tick);
        tileEntity.animationState21.m_246184_(
                FlagAnim18PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tick);
        tileEntity.animationState22.m_246184_(
                FlagAnim19PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tick);
        tileEntity.animationState23.m_246184_(
                FlagAnim20PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tick);
        tileEntity.animationState24.m_246184_(
                FlagAnim21PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tick);
        tileEntity.animationState25.m_246184_(
                FlagAnim22PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tick);
    }

    /**
     * Runs for each visible block entity of this type in every frame, with partialTicks as the
     * fraction of the current tick that has elapsed.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void m_6922_(FlagOfTripoliCountyBlockEntity tileEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight,
            int packedOverlay) {
        // The states must be refreshed before setupBlockEntityAnim below, because the animator
        // reads these same fields to decide which clips to apply this frame.
        this.updateRenderState(tileEntity);
        // Every transform that follows is undone by the matching pop at the end, so none of them
        // leaks into blocks drawn after this one.
        poseStack.m_85836_(); // This stack has every transformation applied to it
        // Mirrors X and Y while Z is kept, so the translation and rotations that follow are
        // written in that flipped space.
        poseStack.m_85841_(-1, -1, 1);
        // This translation happens after the flip, so in block space it moves by +0.5 on every
        // axis, and the model origin ends up at the block's centre (0.5, 0.5, 0.5).
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState blockState = tileEntity.m_58900_();
        Direction direction = blockState.m_61143_(FlagOfTripoliCountyBlock.FACING);
        // Rotates the model about the axis f_252436_ to match FACING: EAST 90, SOUTH 180, WEST -90
        // degrees. NORTH and any other value fall to the default and are drawn unrotated.
        switch (direction) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
                break;
            default:
                // facing directly north
                break;
        }
        // offset the pole down to the floor
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // Fetches the vertex consumer for this renderer's texture from the caller's buffer source,
        // so the draw below lands in that texture's batch.
        VertexConsumer vertexBuffer = buffer.m_6299_(RenderType.m_110452_(this.texture));
        // Adding partialTicks lets the pose move between whole ticks, for example game time 1000
        // with partialTicks 0.25 gives 1000.25. The sum is a float, so above 16,777,216 ticks the
        // float spacing reaches 1 and the fractional part is lost.
        this.model.setupBlockEntityAnim(tileEntity, tileEntity.m_58904_().m_46467_() + partialTicks);
        // Draws using the caller's packed light and overlay, so the flag is lit like the block it
        // sits in, with all four trailing colour arguments fixed at 1.0f.
        this.model.m_7695_(poseStack, vertexBuffer, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        poseStack.m_85849_(); // Pop previous matrix
    }

    /**
     * Binds the block entity type from FlagsThatRepresentModBlockEntities.FLAG_OF_TRIPOLI_COUNTY
     * to this class. The provider constructor reference is invoked with a fresh context when
     * renderers are created.
     */
    @SuppressWarnings("removal")
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TRIPOLI_COUNTY.get(), FlagOfTripoliCountyRenderer::new);
    }

    /**
     * Extends Modelflag_pole so the outer renderer can draw it as that model, and keeps its own
     * reference to the root part so the inner animator can reach it.
     */
    private final static class CustomHierarchicalModel extends Modelflag_pole {

        private final ModelPart root;
        /**
         * The inner class is non-static so it can read root. It is created before the constructor
         * body assigns root, which is harmless because root is only read later, through m_142109_,
         * once setup runs.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            // The same ModelPart tree handed to the superclass, so parts posed by the animator are
            // the ones the superclass draws.
            this.root = root;
        }

        // setup the animation
        public void setupBlockEntityAnim(FlagOfTripoliCountyBlockEntity blockEntity, float ageInTicks) {
            // The animator runs first, resetting and animating the parts. The superclass setup
            // then runs on the already animated parts, receiving a null entity and zeros with only
            // ageInTicks carried through.
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // setup the model
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Used only to reach the keyframe-application method of HierarchicalModel over the shared
         * root. It is never drawn itself.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            @Override
            public ModelPart m_142109_() {
                // Returning the outer model's root means the reset and the keyframe animations act
                // on the exact parts that m_7695_ later renders.
                return root;
            }

            /**
             * Left empty so any standard setup call on the animator cannot alter the poses set by
             * setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // do nothing, the animation is handled by setupBlockEntityAnim, not this method
            }

            /**
             * The reset clears the previous frame's pose first, so a clip whose state has stopped
             * leaves no lingering offset. The clips are then applied in index order, from
             * animationState0 to animationState25.
             */
            public void setupBlockEntityAnim(FlagOfTripoliCountyBlockEntity blockEntity, float ageInTicks) {
                // reset position for all body parts
                m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // apply each animation whose state is running
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
                // The last pairing: animationState25 drives idle21, matching FlagAnim22 in
                // updateRenderState.
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
            }

        }

    }

}
