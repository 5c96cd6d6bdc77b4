/*
 * Draws the Israel flag block entity on the client as a flag-pole model whose parts are posed by
 * twenty-six animation states held on the block entity. Each frame, the render method first has
 * updateRenderState start or stop every state from its playback condition. It then orients the
 * pose stack by the block's FACING, and lets the nested model reset all parts and layer each
 * started animation at the game time plus the partial tick before drawing. Both steps read the
 * block entity's states, so the update must run before the animation step. The renderer is bound
 * to its block entity type during the mod-bus renderer registration event.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfIsraelBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfIsraelBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_pole_extraratiosAnimation;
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
 * Registered on the mod event bus and only for the client distribution, so the static registration
 * method below runs without an instance and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfIsraelRenderer implements BlockEntityRenderer<FlagOfIsraelBlockEntity> {
    /**
     * One model serves every block entity this renderer draws, and its part tree is changed in
     * place on each render call, so each flag must be reset and re-posed before it is drawn.
     */
    private final CustomHierarchicalModel model;
    /**
     * Texture for this flag, applied to the shared flag-pole geometry.
     */
    private final ResourceLocation texture;

    /**
     * Called through the constructor reference passed at registration; it bakes the flag-pole
     * layer into a part tree and wraps it so block-entity animation states can drive it.
     */
    FlagOfIsraelRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_israel.png");
    }

    /**
     * Starts or stops each animation state from its condition at the integer game time. A state
     * whose condition turns true starts at this tick if it was stopped, and one whose condition
     * turns false stops. Each animation's phase is therefore counted from the tick its condition
     * first held. This must run before the model is animated, because that step plays only started
     * states.
     */
    private void updateRenderState(FlagOfIsraelBlockEntity blockEntity) {
        // The long game time is cast to int for the state API; the float time used later for
        // posing adds the partial tick to the same clock.
        int tick = (int) blockEntity.m_58904_().m_46467_();
        // The conditions for states 0 to 14 get this block's level and x, y, z position, so they
        // can differ from one flag to another.
        blockEntity.animationState0.m_246184_((IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), tick);
        blockEntity.animationState1.m_246184_((IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), tick);
        blockEntity.animationState2.m_246184_((IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), tick);
        blockEntity.animationState3.m_246184_((FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), tick);
        blockEntity.animationState4.m_246184_((FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), tick);
        blockEntity.animationState5.m_246184_((FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), tick);
        blockEntity.animationState6.m_246184_((FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), tick);
        blockEntity.animationState7.m_246184_((FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), tick);
        blockEntity.animationState8.m_246184_((FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), tick);
        blockEntity.animationState9.m_246184_((FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), tick);
        blockEntity.animationState10.m_246184_((FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), tick);
        blockEntity.animationState11.m_246184_((FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), tick);
        blockEntity.animationState12.m_246184_((FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), tick);
        blockEntity.animationState13.m_246184_((FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), tick);
        blockEntity.animationState14.m_246184_((FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), tick);
        // The conditions for states 15 to 25 read only the client's local player, so these states
        // switch together for every flag of this type the client draws. The pairing of state and
        // condition is fixed by these lines (state 17 uses the FlagAnim14 condition, for example)
        // and must stay in step with the animation chosen for the same state in
        // setupBlockEntityAnim.
        blockEntity.animationState15.m_246184_((FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), tick);
        blockEntity.animationState16.m_246184_((FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), tick);
        blockEntity.animationState17.m_246184_((FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), tick);
        blockEntity.animationState18.m_246184_((FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), tick);
        blockEntity.animationState19.m_246184_((FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), tick);
        blockEntity.animationState20.m_246184_((FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), tick);
        blockEntity.animationState21.m_246184_((FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), tick);
        blockEntity.animationState22.m_246184_((FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), tick);
        blockEntity.animationState23.m_246184_((FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), tick);
        blockEntity.animationState24.m_246184_((FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), tick);
        blockEntity.animationState25.m_246184_((FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), tick);
    }

    @Override
    public void m_6922_(FlagOfIsraelBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        updateRenderState(blockEntity);
        poseStack.m_85836_();
        // Scaling X and Y by -1 flips the frame so that Y grows downward, as the model's
        // coordinates expect. The determinant stays positive, so this is a 180-degree turn about Z
        // rather than a mirror, and faces keep their winding.
        poseStack.m_85841_(-1, -1, 1);
        // This translate happens in the flipped frame, so (-0.5, -0.5, 0.5) moves the origin to
        // world offset (0.5, 0.5, 0.5), the centre of the block, and the facing turn below pivots
        // about that centre.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockState = blockEntity.m_58900_();
        Direction direction = blockState.m_61143_(FlagOfIsraelBlock.FACING);
        // Only EAST, WEST and SOUTH turn the model about the Y axis; NORTH, and any other value,
        // falls through with no rotation, so the model's built-in direction is its north-facing
        // pose.
        switch(direction) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                break;
        }
        // In the flipped frame, -1 on Y lifts the origin one block up in world space, leaving it
        // 1.5 blocks above the block's base.
        poseStack.m_252880_(0, -1, 0);
        // Vertex buffer for a render type built from this flag's texture; the model's parts are
        // written into it with the packed light and overlay.
        VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));
        // Posing uses the game time plus the partial tick: tick 1200 with partial 0.25 poses at
        // 1200.25. The flag therefore moves smoothly between ticks, while the states started in
        // updateRenderState count whole ticks.
        model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTick));
        // Colour factors of 1 leave the texture untinted and fully opaque.
        model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ISRAEL.get(), FlagOfIsraelRenderer::new);
    }

    /**
     * Flag-pole model with an added block-entity animation entry point; it keeps the baked root
     * and an inner animator that poses that same root.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Poses the shared part tree from the block entity's states first. It then runs the base
         * model's own setup with no entity and with the age as its only nonzero argument, so that
         * setup runs after the keyframes have been applied.
         */
        public void setupBlockEntityAnim(FlagOfIsraelBlockEntity blockEntity, float age) {
            animator.setupBlockEntityAnim(blockEntity, age);
            super.m_6973_(null, 0f, 0f, age, 0f, 0f);
        }

        // Drives the shared model parts from the block entity's animation states, without an entity
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root, so the keyframes applied by this animator land on
             * the same parts the outer model renders.
             */
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Does nothing, since a block has no entity to pass in; all posing goes through
             * setupBlockEntityAnim.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

            }

            public void setupBlockEntityAnim(FlagOfIsraelBlockEntity blockEntity, float age) {
                // Every part is first reset to its baked pose, because applying keyframes adds
                // onto the current pose. Without the reset, offsets from earlier frames, or from
                // another flag drawn with this model, would pile up.
                m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each call plays its definition only while that state is started, at the time
                // elapsed since the state started and at speed 1. Later calls add their offsets
                // after earlier ones. The state index on each line must match the condition chosen
                // for that state in updateRenderState.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, age, 1f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, age, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, age, 1f);
                this.m_233385_(blockEntity.animationState3, flag_pole_extraratiosAnimation.idle_still_3r4, age, 1f);
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, age, 1f);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, age, 1f);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, age, 1f);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, age, 1f);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, age, 1f);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, age, 1f);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, age, 1f);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, age, 1f);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, age, 1f);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, age, 1f);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, age, 1f);
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, age, 1f);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, age, 1f);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, age, 1f);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, age, 1f);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, age, 1f);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, age, 1f);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, age, 1f);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, age, 1f);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, age, 1f);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, age, 1f);
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, age, 1f);
            }
        }
    }
}
