/*
 * Draws a flag-pole block entity with one fixed texture and 26 keyframe animation states, each
 * switched on or off by its own condition procedure. Each frame, updateRenderState starts or stops
 * the tile's animation states from those conditions. The pose stack is then placed for the block
 * and its facing. The nested model resets every part, applies the keyframes of each running state,
 * and draws. The model is a single instance held by the renderer, so part poses are rebuilt for
 * each block on each frame rather than kept between blocks.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfGermanyAlliedOccupationBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfGermanyAlliedOccupationBlockEntity;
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
 * Subscribed on the client mod bus only, so the static registration below runs only on the client
 * side.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfGermanyAlliedOccupationRenderer implements BlockEntityRenderer<FlagOfGermanyAlliedOccupationBlockEntity> {

    // Shared by every block entity this renderer draws; its part poses are overwritten on each
    // render call by setupBlockEntityAnim.
    private final CustomHierarchicalModel model;
    // The same image is used for every facing and every animation state.
    private final ResourceLocation texture;

    // Reached through the constructor reference in registerBlockEntityRenderers; the flag_pole
    // layer is baked once here, so every flag of this type draws the same part tree.
    FlagOfGermanyAlliedOccupationRenderer(BlockEntityRendererProvider.Context ctx) {
        this.model = new CustomHierarchicalModel(ctx.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_germany_ally_occupied.png");
    }

    // Turns the condition procedures into started or stopped states on the tile. m_246184_ starts
    // a state at tickCount only if it is stopped, and stops it when the condition is false. While
    // a condition stays true, the start tick is kept and the animation plays on instead of
    // restarting every frame.
    private void updateRenderState(FlagOfGermanyAlliedOccupationBlockEntity tile) {
        // World game time, cast to int for the start tick; the animation clock in m_6922_ instead
        // uses game time plus partialTick as a float.
        int tickCount = (int) tile.m_58904_().m_46467_();
        // States 0 to 14 get the level and the block's x, y and z, so their conditions can differ
        // from one block position to another.
        tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        // States 15 to 25 get only the local player and nothing block-specific. The pairing goes
        // by order, not by number: from state 17 on, each state takes the condition numbered one
        // higher, ending with FlagAnim22 for state 25.
        tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    // Called per frame for each visible block entity of this type; partialTick is the fraction of
    // a tick since the last one and smooths the animation clock.
    @Override
    public void m_6922_(FlagOfGermanyAlliedOccupationBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        this.updateRenderState(tile); // Update animation state
        // Pushed so the scale, translations and rotation below stay local to this block and are
        // dropped by the pop at the end.
        poseStack.m_85836_();

        // Cursed Transformation
        poseStack.m_85841_(-1F, -1F, 1F);
        // Worked example for NORTH: after scale(-1,-1,1), this translate and the later (0,-1,0), a
        // model point (x, y, z) lands at block-local (0.5 - x, 1.5 - y, z + 0.5). So model y 1.5
        // (24 pixels) sits on the block floor, and model x 0 lies on the block's centre line.
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        // Rotation Based on Block Facing
        BlockState state = tile.m_58900_();
        // By this point the origin has been moved to the block centre, so the Y rotation below
        // spins the model about the block's vertical centre line.
        Direction facing = state.m_61143_(FlagOfGermanyAlliedOccupationBlock.FACING);
        // NORTH and any value without a case add no rotation, leaving the orientation of the
        // example above.
        switch (facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
        }

        // Y is flipped at this point, so this step raises the model one block in world terms; that
        // is where the 1.5 in the example comes from.
        poseStack.m_252880_(0, -1F, 0);

        // One buffer bound to this renderer's single texture, so every part is drawn from the same
        // image.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));

        // Call the custom model's setupBlockEntityAnim to apply animation transformations
        this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);

        // Render the custom model
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1F, 1F, 1F, 1F);
        // Balances the push above; without it, these transforms would carry into whatever is drawn
        // next from the same stack.
        poseStack.m_85849_();
    }

    // Wraps the flag_pole model so that the keyframe definitions in flag_poleAnimation can move
    // its parts. The inner animator works on the same root that this model renders.
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * The same ModelPart tree given to the parent constructor, kept here so the inner class
         * can return it as its root.
         */
        private final ModelPart root;
        /**
         * A non-static inner class, so it reaches this instance's root field.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Order matters here. The animator first resets and animates the parts, and only then does
         * the parent's m_6973_ run, with a null entity, the given ageInTicks and zero for the
         * other arguments.
         */
        public void setupBlockEntityAnim(FlagOfGermanyAlliedOccupationBlockEntity entity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(entity, ageInTicks); // 设置动画
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0); // 调用父类方法
        }

        /**
         * Used for HierarchicalModel's animate helper, which needs a root; its entity parameter is
         * never used, and its own m_6973_ is empty.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                // Returning the outer root makes every animate call below move the parts that the
                // outer model draws.
                return CustomHierarchicalModel.this.root;
            }

            // 空实现 m_6973_ 方法
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // 空方法
            }

            /**
             * Each m_233385_ call updates its state's elapsed time from ageInTicks and adds that
             * animation's keyframes only if the state is started. Several running states therefore
             * stack their offsets on the same parts.
             */
            public void setupBlockEntityAnim(FlagOfGermanyAlliedOccupationBlockEntity entity, float ageInTicks) {
                // The reset is needed because the model is shared and keyframe offsets accumulate;
                // without it, poses from the previous block or frame would carry over.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_); // 重置动画

                // 应用各种动画
                this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1F);
                // The speed of 1F makes elapsed animation time follow ageInTicks one to one; each
                // state is paired with an animation by position.
                this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1F);
                this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1F);
                this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1F);
                this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1F);
                this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1F);
                this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1F);
                this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1F);
                this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1F);
                this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1F);
                this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1F);
                this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1F);
                this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1F);
                this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1F);
                this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1F);
                // States 15 to 25, which are driven by the player-only conditions, map to idle11
                // through idle21.
                this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1F);
                this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1F);
                this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1F);
                this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1F);
                this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1F);
                this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1F);
                this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1F);
                this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1F);
                this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1F);
                this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1F);
                this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1F);
            }
        }
    }

    // 注册渲染器
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Runs during client setup. The constructor reference becomes the provider, so each
        // renderer is built with the context that supplies the baked layer used in the
        // constructor.
        event.registerBlockEntityRenderer(
                FlagsThatRepresentModBlockEntities.FLAG_OF_GERMANY_ALLIED_OCCUPATION.get(),
                FlagOfGermanyAlliedOccupationRenderer::new
        );
    }
}
