/*
 * Draws the flag block entity as an animated pole-and-flag model. Each frame, updateRenderState
 * first feeds the results of 26 playback conditions into the animation states held on the block
 * entity. The render method then flips, centres and turns the pose stack by the block's FACING.
 * Next, setupBlockEntityAnim poses the shared model parts from those states, and the model is
 * drawn with one fixed texture. The states live on the block entity, so each placed block keeps
 * its own timing while one model instance is reused for all of them. The static method registers
 * the renderer on the client's mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfFlagsThatRepresentVar2Block;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfFlagsThatRepresentVar2BlockEntity;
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
 * Client-only subscriber on the mod bus; the annotation is what lets registerBlockEntityRenderers
 * below be found and called during renderer registration.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfFlagsThatRepresentVar2Renderer implements BlockEntityRenderer<FlagOfFlagsThatRepresentVar2BlockEntity> {

    /**
     * One model instance serves every block entity of this type, so its part poses are rewritten
     * in full on each render call rather than kept between blocks.
     */
    private final CustomHierarchicalModel model;
    /**
     * Fixed texture for every block of this type; it is bound through the render type chosen in
     * the render method.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, but the constructor reference in registerBlockEntityRenderers is inside
     * this class, so the provider can still build instances; the model is baked from
     * Modelflag_pole's LAYER_LOCATION.
     */
    FlagOfFlagsThatRepresentVar2Renderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_flags_that_represent_var_2.png");
    }

    /**
     * Decides, for the current tick, whether each of the 26 animation states on the block entity
     * should be running. Each state gets its condition's boolean and the same start time. Calling
     * this before setupBlockEntityAnim means the clips are sampled from states that already
     * reflect this frame's conditions.
     */
    private void updateRenderState(FlagOfFlagsThatRepresentVar2BlockEntity blockEntity) {
        // Game time is narrowed from long to int because that is the type the state calls take
        // here; the float time used for playback is computed separately in the render method.
        int time = (int) blockEntity.m_58904_().m_46467_();
        // States 0 to 14 take conditions that read the world and the block's own x, y, z, so their
        // outcome can differ between two flags in the same frame.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        // States 15 to 25 take conditions that read only a value from the client instance and
        // nothing about this block, so every flag of this type gets the same result in the same
        // frame.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        // From here the procedure numbers skip 13: state 17 pairs with FlagAnim14, and so on up to
        // state 25 with FlagAnim22. In setupBlockEntityAnim state 17 plays idle13, so condition
        // and clip numbers differ by one from this point on.
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
    }

    /**
     * Per-frame draw: refresh states, transform the pose, pose the parts, draw, then restore the
     * stack. Each step depends on the one before it.
     */
    @Override
    public void m_6922_(FlagOfFlagsThatRepresentVar2BlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
        // Update animation states before rendering
        updateRenderState(blockEntity);

        // Paired with the call at the end of the method, so the scale, offsets and rotation below
        // apply only to this block and do not carry over to later draws.
        poseStack.m_85836_();

        // Negating X and Y flips the model's axes, so the model's Y direction is turned around
        // relative to the block. For example, a model point at (1, 1, 0) ends up at (-1, -1, 0)
        // before the offsets.
        float scaleX = -1.0F;
        float scaleY = -1.0F;
        float scaleZ = 1.0F;
        poseStack.m_85841_(scaleX, scaleY, scaleZ);

        // Center the model
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        // FACING is read from the block state, so the block must define that property; a state
        // without it would fail here.
        BlockState blockState = blockEntity.m_58900_();
        Direction facing = blockState.m_61143_(FlagOfFlagsThatRepresentVar2Block.FACING);
        // The turn is applied after centring, so the model rotates about the block's middle
        // instead of a corner. NORTH falls to default and gets no turn, which makes it the
        // orientation the model is authored in.
        switch (facing) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                break;
            // Any facing not listed, NORTH included, leaves the model unturned.
            default:
                break;
        }

        // This shift comes after the flip and the turn, so it moves one unit along the flipped Y
        // axis. Because it is applied last, it moves the model by the same amount whatever the
        // facing.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);

        // Every vertex drawn below goes into the buffer for this render type, which is built from
        // the single texture field.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
        // Playback time is game time plus partialTick, as a float. Between ticks, for example at
        // tick 200 with partialTick 0.25, the clips are sampled at 200.25 instead of jumping from
        // 200 to 201.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four 1.0F values are passed unchanged for every block, and the light and overlay
        // come straight from the caller.
        model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);

        // Restores the pose stack to the state saved at the start, so the caller's stack is left
        // as it found it.
        poseStack.m_85849_();
    }

    /**
     * Ties the block entity type from FlagsThatRepresentModBlockEntities to this renderer; the
     * constructor reference serves as the provider, so one renderer is created from the context
     * the event supplies.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FLAGS_THAT_REPRESENT_VAR_2.get(), FlagOfFlagsThatRepresentVar2Renderer::new);
    }

    /**
     * Wraps Modelflag_pole so its parts can be driven by keyframe clips. Drawing goes through the
     * parent, while the inner animator applies clips to the same root, so both act on one set of
     * parts.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Non-static inner class instance, so it can reach this model's root; it is created once
         * and reused for every frame.
         */
        private final FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The animator runs first and the parent's own setup runs second, so anything the parent
         * sets on a part is applied after the clips. The parent receives null as the entity and
         * gameTime in the ageInTicks position, with zeros elsewhere.
         */
        public void setupBlockEntityAnim(FlagOfFlagsThatRepresentVar2BlockEntity blockEntity, float gameTime) {
            this.animator.setupBlockEntityAnim(blockEntity, gameTime);
            super.m_6973_(null, 0.0F, 0.0F, gameTime, 0.0F, 0.0F);
        }

        /**
         * Exists only to give HierarchicalModel's animation support access to the parts of the
         * enclosing model; it is never drawn itself.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                // Returns the enclosing model's root, so clips applied through this object move
                // the very parts the outer model draws.
                return FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because posing is driven from setupBlockEntityAnim with block entity
             * data; the entity-based setup path has nothing to do here.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // Handled in setupBlockEntityAnim
            }

            /**
             * Reaches the animator through the outer instance's field, and that field holds this
             * same object. It first runs m_233569_ on every part that m_171331_ yields from the
             * shared root, so values from the previous block or frame are cleared before any clip
             * is applied.
             */
            public void setupBlockEntityAnim(FlagOfFlagsThatRepresentVar2BlockEntity blockEntity, float gameTime) {
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Clips are applied in state order 0 to 25, each at speed 1.0f and at the same
                // time. Where two running clips touch the same part, the later call in this list
                // acts last.
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, gameTime, 1.0f);
                // State 3, set from FlagStill1R2PlaybackConditionProcedure, plays idle_still_3r5.
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, gameTime, 1.0f);
                // States 15 to 25 play idle11 to idle21, and those states are driven by the
                // conditions that read the client value rather than the block position.
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, gameTime, 1.0f);
                FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, gameTime, 1.0f);
            }
        }
    }
}
