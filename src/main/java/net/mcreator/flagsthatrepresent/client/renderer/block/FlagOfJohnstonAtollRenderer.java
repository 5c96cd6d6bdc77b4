/*
 * Draws the animated flag-pole block entity with the Johnston Atoll texture, registered on the
 * client mod event bus. Each frame the renderer re-evaluates twenty-six playback conditions and
 * starts or stops the matching animation states held on the block entity. It then positions the
 * pose stack from the block's facing, applies keyframes for each running state to a shared model
 * tree, and draws that tree. Animation states live on each block entity, so every placed block
 * keeps its own timing, while the model and texture are shared by all blocks this renderer draws.
 * The state update must come before the animation step, because keyframes are sampled only from
 * states already started.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfJohnstonAtollBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfJohnstonAtollBlockEntity;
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
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes the static registration method to the mod bus with the client dist only, so it is not
 * registered on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfJohnstonAtollRenderer implements BlockEntityRenderer<FlagOfJohnstonAtollBlockEntity> {
    /**
     * One model reused for every block drawn; its part poses are reset and re-animated on each
     * call, so no pose carries over between blocks.
     */
    private final CustomHierarchicalModel model;

    /**
     * Applied to the whole model; the path is fixed at construction.
     */
    private final ResourceLocation texture;

    
    /**
     * Called through the constructor reference passed at registration below; it bakes the
     * flag_pole layer once per renderer.
     */
    FlagOfJohnstonAtollRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_johnston_atoll.png");
    }

    // Starts or stops each animation state according to its playback condition
    private void updateRenderState(FlagOfJohnstonAtollBlockEntity blockEntity) {
        // Game time serves as the start tick for any state that begins this frame; the animation
        // step later measures elapsed time against it.
        int gameTick = (int) blockEntity.m_58904_().m_46467_();
                        // States 0 to 14 are driven by procedures that receive the world and this
                        // block's x, y and z.
                        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure
                        .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()), gameTick);
                        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure
                        .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()), gameTick);
                        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure
                        .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()), gameTick);
                        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure
                        .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()), gameTick);
                        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure
                        .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()), gameTick);
                        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure
                        .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()), gameTick);
                        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure
                        .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()), gameTick);
                        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure
                        .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()), gameTick);
                        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure
                        .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()), gameTick);
                        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure
                        .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()), gameTick);
                        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure
                        .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()), gameTick);
                        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure
                        .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()), gameTick);
                        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure
                        .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()), gameTick);
                        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure
                        .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()), gameTick);
                        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure
                        .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                                blockEntity.m_58899_().m_123343_()), gameTick);
                        // States 15 to 25 receive only the local client player and nothing about
                        // the block; the procedure numbers skip 13, so state 17 pairs with
                        // FlagAnim14.
                        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure
                        .execute(Minecraft.m_91087_().f_91074_), gameTick);
                        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure
                        .execute(Minecraft.m_91087_().f_91074_), gameTick);
                        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure
                        .execute(Minecraft.m_91087_().f_91074_), gameTick);
                        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure
                        .execute(Minecraft.m_91087_().f_91074_), gameTick);
                        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure
                        .execute(Minecraft.m_91087_().f_91074_), gameTick);
                        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure
                        .execute(Minecraft.m_91087_().f_91074_), gameTick);
                        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure
                        .execute(Minecraft.m_91087_().f_91074_), gameTick);
                        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure
                        .execute(Minecraft.m_91087_().f_91074_), gameTick);
                        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure
                        .execute(Minecraft.m_91087_().f_91074_), gameTick);
                        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure
                        .execute(Minecraft.m_91087_().f_91074_), gameTick);
                        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure
                        .execute(Minecraft.m_91087_().f_91074_), gameTick);
            }

    /**
     * Runs once per block entity per frame: state update, pose setup, animation and drawing, in
     * that order, inside a saved pose.
     */
    @Override
    public void m_6922_(FlagOfJohnstonAtollBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light,
            int overlayLight) {
        // Must run before setupBlockEntityAnim below; otherwise a condition that just became true
        // would not show until the next frame.
        updateRenderState(blockEntity);

        // Saves the pose so the scale, offsets and rotation below apply only to this block and are
        // undone at the end.
        poseStack.m_85836_();
        // Flip the entity-style model upright and center it in the block
        poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
        // With the mirroring above, this offset of (-0.5, -0.5, 0.5) lands at block-space (0.5,
        // 0.5, 0.5), the block centre.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.m_58900_();
        // Reading FACING requires the state to carry that property; Minecraft throws if a state
        // lacks a property being read.
        Direction direction = state.m_61143_(FlagOfJohnstonAtollBlock.FACING);
        // Only three facings rotate the model about the vertical axis; NORTH and any other value
        // fall through with no rotation, which makes NORTH the base orientation.
        switch (direction) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
        }
        // Because Y is mirrored, this -1 raises the model: its origin ends at block-space (0.5,
        // 1.5, 0.5), half a block above the top face. The Y-axis rotation leaves this vertical
        // offset unchanged.
        poseStack.m_252880_(0f, -1f, 0f);
        VertexConsumer vertexConsumer = renderer.m_6299_(RenderType.m_110452_(texture));
        // Animation time is game time plus the partial tick, so keyframes move smoothly between
        // ticks; it uses the same clock as the start ticks set above.
        model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTick));
        // White colour with full alpha leaves the texture untinted; light and overlay values are
        // passed through unchanged from the caller.
        model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1f, 1f, 1f, 1f);
        // Restores the pose saved above, so the next block entity starts from the caller's
        // transform.
        poseStack.m_85849_();
    }

    /**
     * Binds this flag's registered block entity type to this renderer; the constructor reference
     * acts as the provider and receives a context that supplies the baked layer.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_JOHNSTON_ATOLL.get(),
                FlagOfJohnstonAtollRenderer::new);
    }
    /**
     * Adds keyframe animation to the flag_pole model by pairing it with a HierarchicalModel that
     * works on the same root part.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Created as an inner instance of this model, so its root() returns the same part tree
         * that this model renders.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        public void setupBlockEntityAnim(FlagOfJohnstonAtollBlockEntity blockEntity, float ageInTicks) {
            // Resets every part and applies keyframes first, so whatever the base setup does next
            // acts on the already-animated pose.
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // The base setup gets a null entity and zero limb and head values; only the animation
            // time is real.
            super.m_6973_(null, 0.0f, 0.0f, ageInTicks, 0.0f, 0.0f);
        }

        // Applies keyframe animations to the shared model root
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Exposes the outer model's root, so the inherited animate calls move the parts that
             * are actually drawn.
             */
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Does nothing; the pose comes only from setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Resets every part to its initial pose before animating, so offsets from the previous
             * frame or the previous block do not build up. Here animator is the outer field, which
             * refers to this same helper instance.
             */
            public void setupBlockEntityAnim(FlagOfJohnstonAtollBlockEntity blockEntity, float ageInTicks) {m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each call samples its definition only while the given state is started, using
                // the time since that state's start tick; several states can run at once, and they
                // apply in call order.
                animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
                // State 3 is the only one sampled from flag_pole_extraratiosAnimation; all the
                // others come from flag_poleAnimation.
                animator.m_233385_(blockEntity.animationState3, flag_pole_extraratiosAnimation.idle_still_11r6, ageInTicks, 1.0f);
                // From here on, state n plays idle(n - 4): state 4 plays idle0, state 14 plays
                // idle10 and state 25 plays idle21.
                animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
                // The states gated by player-based conditions keep the same numbering, so state 15
                // plays idle11.
                animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
            }
        }
    }
}
