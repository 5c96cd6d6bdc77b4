/*
 * Draws an animated flag-pole model for a block entity, using one fixed texture, and registers
 * that renderer on the client mod event bus. Each frame, updateRenderState starts or stops 26
 * animation states stored on the block entity, each by its own condition procedure. The render
 * method then flips, centres and rotates the pose stack by the block's horizontal facing.
 * CustomHierarchicalModel resets every part, applies the running keyframe animations through its
 * inner HierarchicalModel and then draws. Because the animation states live on the block entity
 * and the model is shared, the states must be updated before the animations are applied, and the
 * animations before drawing.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfOldenburgDuchyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfOldenburgDuchyBlockEntity;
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes this class's static methods to the mod event bus only on the client, so
 * registerBlockEntityRenderers runs during renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfOldenburgDuchyRenderer implements BlockEntityRenderer<FlagOfOldenburgDuchyBlockEntity> {

    /**
     * One model serves every block entity this renderer draws, and its part poses are overwritten
     * on each call, so any state that persists for one flag must live in that block entity's
     * animation states, not here.
     */
    private final CustomHierarchicalModel model;

    /**
     * The same texture is used for every facing and every animation state, so a different flag
     * look needs a different renderer or texture path.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, and reached through the FlagOfOldenburgDuchyRenderer::new method reference
     * passed at registration, which supplies the provider context.
     */
    FlagOfOldenburgDuchyRenderer(BlockEntityRendererProvider.Context context) {
        // The part tree comes from the context for Modelflag_pole.LAYER_LOCATION, and the same
        // tree is kept as CustomHierarchicalModel.root, so the animator and the parent model act
        // on the same parts.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_oldenburg_duchy.png");
    }

    /**
     * Feeds each of the 26 states, animationState0 to animationState25, its condition result plus
     * the current tick. States 0 to 14 have conditions that receive the level and the three
     * components from m_58899_(). States 15 to 25 receive only the client field f_91074_ and get
     * no block position.
     */
    private void updateRenderState(FlagOfOldenburgDuchyBlockEntity blockEntity) {
        // The long world time is narrowed to int, which keeps its low 32 bits. For example,
        // 2,147,483,648 ticks becomes -2,147,483,648, so tick values handed to the states turn
        // negative past that point.
        int gameTicks = (int) blockEntity.m_58904_().m_46467_();
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
        // From here each condition gets the same single argument, whichever flag is being drawn,
        // rather than the level and block position used for states 0 to 14.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
    }

    /**
     * Called per block entity per frame. The order is: update states, push, flip and position,
     * rotate by facing, lift, animate, draw and pop. The pop must match the push, or later
     * renderers inherit this flag's transform.
     */
    @Override
    public void m_6922_(FlagOfOldenburgDuchyBlockEntity blockEntity, float tickDelta, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Start or stop each animation state according to its playback condition.
        updateRenderState(blockEntity);

        // Save the current matrix.
        poseStack.m_85836_();

        // Scale the model by (-1, -1, 1) and translate to its origin.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // Because the flip is already on the stack, this offset lands at (0.5, 0.5, 0.5) in block
        // space. A scaled-space point (-0.5, -0.5, 0.5) maps to (0.5, 0.5, 0.5), the block's
        // centre, so the facing rotation below turns the model about the middle of the block.
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        // Rotate the model to the correct facing.
        // Only the four horizontal facings are supported.
        BlockState state = blockEntity.m_58900_();
        // Reads the FACING property of the current block state. The state must carry that
        // property, which FlagOfOldenburgDuchyBlock supplies.
        Direction facing = state.m_61143_(FlagOfOldenburgDuchyBlock.FACING);
        // Angles about the axis constant f_252436_ are EAST 90, WEST -90 and SOUTH 180. NORTH, and
        // any other value, takes the default branch and keeps the model's unrotated orientation.
        switch(facing) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
                break;
            default:
                break;
        }

        // Adjust the translation.
        poseStack.m_252880_(0.0f, -1.0f, 0.0f);

        // Prepare the custom texture's vertex consumer.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));

        // Setup the block entity animation.
        this.model.setupBlockEntityAnim(
            blockEntity,
            blockEntity.m_58904_().m_46467_() + tickDelta
        );

        // Draws with the poses just written by setupBlockEntityAnim. Since the model is shared,
        // this must follow that call for the same block entity in the same frame, or another
        // flag's poses would be drawn.
        this.model.m_7695_(
            poseStack,
            vertexConsumer,
            packedLight,
            packedOverlay,
            1.0f,
            1.0f,
            1.0f,
            1.0f
        );

        // Restore to the saved matrix.
        poseStack.m_85849_();
    }

    /**
     * Runs once when the mod bus fires renderer registration. get() resolves the registered block
     * entity type at that moment, so the registry entry must already exist by then.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds the block entity type to a factory. The game calls the constructor with its own
        // context, so no renderer is built here directly.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_OLDENBURG_DUCHY.get(), FlagOfOldenburgDuchyRenderer::new);
    }

    // Wraps the flag pole model so vanilla keyframe animations can be
    // applied to it while rendering as a block entity.
    //
    // Note: each part's pose is reset before the animations are applied.
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * Holds the same part tree passed to the parent constructor, kept so the inner animator
         * can expose it as its root and write poses the parent then renders.
         */
        private final ModelPart root;

        /**
         * A HierarchicalModel that owns no parts of its own. It exists only to reach the keyframe
         * helpers against root, and it is created once per outer model.
         */
        private final BlockEntityHierarchicalModel animator;

        /**
         * The root reference and the animator are both fixed at construction, so every later
         * animation call works on this same part tree.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);

            this.root = root;

            this.animator = new BlockEntityHierarchicalModel();
        }

        // Applies the block entity's animations, then the model's own setup with no entity.
        public void setupBlockEntityAnim(FlagOfOldenburgDuchyBlockEntity blockEntity, float ageInTicks) {
            
            // Runs the reset and the keyframes first, so anything the parent setup below writes is
            // applied on top of the animated poses rather than being reset away.
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);

            super.m_6973_(
                null,   // No Entity
                0.0f,   // Not used
                0.0f,   // Not used
                ageInTicks,
                0.0f,   // Not used
                0.0f    // Not used
            );

        }

        // Exposes the wrapped model's root to HierarchicalModel's animation helpers.
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            /**
             * Returning the outer model's root makes the inherited animation helpers find and pose
             * the parts of the wrapped flag-pole model.
             */
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because posing is driven only through setupBlockEntityAnim here. The
             * renderer calls the parent model's setup, not this one.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // No-op
            }

            /**
             * Resets every part's pose, then applies each animation state.
             */
            public void setupBlockEntityAnim(FlagOfOldenburgDuchyBlockEntity blockEntity, float ageInTicks) {
                // Clears every part's pose before any animation is applied, because the model is
                // shared between flags and across frames. Without this, values left by the
                // previous flag or frame would carry into this one.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // CustomHierarchicalModel.this.animator is this same instance, as the outer model
                // creates only one. Each call pairs a block entity state with an animation at
                // speed 1, so state n goes with the nth entry of this list.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                // From animationState15 on, the states were driven by the single-argument
                // conditions, so these animations follow the same argument for every flag, not the
                // block's position.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                // The last pairing. Any states running at once are applied in list order onto the
                // same parts, so a later entry here acts after an earlier one on any part both
                // animate.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
