/*
 * Draws the Mayotte flag block entity as a Modelflag_pole with the flag_of_mayotte texture and
 * drives its animations. Each render call first runs updateRenderState. That method evaluates
 * twenty-six condition procedures and feeds each result, with the level time, into the matching
 * animationState field of the block entity. The pose is then oriented by the block's FACING, and
 * CustomHierarchicalModel plays the flag_poleAnimation clips for those states before drawing.
 * CustomHierarchicalModel and its inner animator share one ModelPart root, so clips played by the
 * animator land on the parts the model draws. The renderer is bound to the FLAG_OF_MAYOTTE block
 * entity type by the static event handler.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMayotteBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMayotteBlockEntity;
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
 * Subscribed on the mod event bus and only on the client, so registerBlockEntityRenderers below is
 * invoked without any explicit call.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMayotteRenderer implements BlockEntityRenderer<FlagOfMayotteBlockEntity> {

    /**
     * Built once per renderer and shared by every block entity of this type. Because no part
     * transforms are kept per block, each render call must set up the animation again before
     * drawing.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;

    /**
     * Package-private; the registry reaches it through the FlagOfMayotteRenderer::new reference in
     * registerBlockEntityRenderers.
     */
    FlagOfMayotteRenderer(BlockEntityRendererProvider.Context context) {
        // The part tree is looked up in the context by Modelflag_pole.LAYER_LOCATION, and that
        // same tree becomes the root shared with the inner animator.
        this.model = new CustomHierarchicalModel((context.m_173582_(Modelflag_pole.LAYER_LOCATION)));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_mayotte.png");
    }

    /**
     * Recomputes all twenty-six states from the current condition results on every render call;
     * nothing is cached between calls.
     */
    private void updateRenderState(FlagOfMayotteBlockEntity be) {
        // The level time is cast to int, so the states receive whole ticks while the model later
        // gets the time plus partialTick. For a time of 1000 and a partialTick of 0.25, the states
        // get 1000 and the animation progress is 1000.25.
        int tick = (int) be.m_58904_().m_46467_();
        // States 0 to 14 each call a condition procedure with the level and the block's three
        // coordinates from m_58899_, so their result can differ from one flag to another.
        be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        // From this state on, state K is paired in the model with clip idle(K-4); for example,
        // animationState4 drives idle0.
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
        // States 15 to 25 take only Minecraft.m_91087_().f_91074_, an argument built from nothing
        // in this block entity, so flags of this type at different positions get the same input.
        // Procedure numbers skip 13, so FlagAnim14 feeds animationState17, which drives idle13.
        be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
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
     * Order matters: states are updated before the model reads them, and the pose transforms come
     * before the draw call so that they shape its vertices.
     */
    @Override
    public void m_6922_(FlagOfMayotteBlockEntity tile, float partialTick, PoseStack matrixStack, MultiBufferSource buffer, int combinedLightIn, int combinedOverlayIn) {
        updateRenderState(tile);

        // Paired with the m_85849_ call at the end of the method; the two bracket every pose
        // change made in between.
        matrixStack.m_85836_();

        // Scaling by -1 on the first two axes mirrors both of them, and the following translate of
        // (-0.5, -0.5, 0.5) is applied in that mirrored space.
        matrixStack.m_85841_(-1.0f, -1.0f, 1.0f);
        matrixStack.m_85837_(-0.5d, -0.5d, 0.5d);

        BlockState state = tile.m_58900_();
        Direction facing = state.m_61143_(FlagOfMayotteBlock.FACING);

        // EAST turns 90, WEST -90 and SOUTH 180 about Axis.f_252436_. NORTH and any other value
        // fall to the default branch and get no rotation.
        switch (facing) {
            case EAST -> matrixStack.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> matrixStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            case SOUTH -> matrixStack.m_252781_(Axis.f_252436_.m_252977_(180));
            default -> {
            }
        }

        // Shifts by -1 on the second axis after the facing rotation, so the offset is taken in the
        // rotated and mirrored frame.
        matrixStack.m_252880_(0, -1, 0);

        // Uses a render type built from this renderer's single texture; the texture does not
        // change with block state.
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));

        // Passes the unrounded level time plus partialTick, unlike the int tick handed to the
        // states in updateRenderState.
        this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);

        // The four trailing 1.0 values are the same for every block, so nothing in the block's
        // state changes them.
        this.model.m_7695_(matrixStack, vertexConsumer, combinedLightIn, combinedOverlayIn, 1.0f, 1f, 1f, 1f);

        matrixStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds the constructor to the type obtained from FLAG_OF_MAYOTTE.get(), so that type is
        // looked up at the moment this event fires.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MAYOTTE.get(), FlagOfMayotteRenderer::new);
    }

    /**
     * Extends Modelflag_pole for drawing and holds a HierarchicalModel helper only to play clips;
     * both point at the same ModelPart root.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * An instance of a non-static inner class, so it reaches root through
         * CustomHierarchicalModel.this. It is created during field initialisation, before the
         * constructor assigns root, but root is only read later in m_142109_.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Plays the clips first, then runs the Modelflag_pole setup with a null entity and the
         * progress as its fourth argument, so that setup sees the transforms the clips left.
         */
        public void setupBlockEntityAnim(FlagOfMayotteBlockEntity tile, float animationProgress) {
            this.animator.setupBlockEntityAnim(tile, animationProgress);
            super.m_6973_(null, 0, 0, animationProgress, 0, 0);
        }

        /**
         * Serves only to reach the clip-playing methods of HierarchicalModel; its Entity type
         * parameter is never used here.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            @Override
            public ModelPart m_142109_() {
                // Returning the outer root means the animator's part changes land on the same tree
                // that was passed to super(root).
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty so the animator is driven only through setupBlockEntityAnim below.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            // Helper method for our BE
            public void setupBlockEntityAnim(FlagOfMayotteBlockEntity tile, float animationProgress) {
                // Reset all parts to their default transforms
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // Each call plays one clip on the shared parts, using its state and the same
                // progress at speed 1. The calls run in fixed order from animationState0 through
                // animationState25, all onto the same parts.
                this.m_233385_(tile.animationState0, flag_poleAnimation.idle, animationProgress, 1f);
                this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, animationProgress, 1f);
                this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, animationProgress, 1f);
                // animationState3, fed by FlagStill1R2PlaybackConditionProcedure, plays
                // idle_still_2r3.
                this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, animationProgress, 1f);
                this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, animationProgress, 1f);
                this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, animationProgress, 1f);
                this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, animationProgress, 1f);
                this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, animationProgress, 1f);
                this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, animationProgress, 1f);
                this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, animationProgress, 1f);
                this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, animationProgress, 1f);
                this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, animationProgress, 1f);
                this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, animationProgress, 1f);
                this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, animationProgress, 1f);
                this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, animationProgress, 1f);
                this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, animationProgress, 1f);
                this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, animationProgress, 1f);
                this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, animationProgress, 1f);
                this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, animationProgress, 1f);
                this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, animationProgress, 1f);
                this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, animationProgress, 1f);
                this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, animationProgress, 1f);
                this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, animationProgress, 1f);
                this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, animationProgress, 1f);
                this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, animationProgress, 1f);
                // The last call pairs animationState25, fed by
                // FlagAnim22PlaybackConditionProcedure, with idle21.
                this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, animationProgress, 1f);
            }
        }
    }
}
