/*
 * Draws the Riau flag block entity each frame as an animated flag-pole model. Before drawing,
 * updateRenderState checks one playback condition for each animation state kept on the block
 * entity and starts or stops that state at the current game tick. The first fifteen conditions
 * read the level and the block position, and the remaining eleven read the local client player.
 * The draw call then places the model on the block and turns it to the block's facing. It passes
 * the states to CustomHierarchicalModel, whose inner HierarchicalModel resets and re-poses the
 * shared root parts before Modelflag_pole draws them.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfRiauBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfRiauBlockEntity;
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
 * Subscribed on the mod bus for the client dist only, so renderer registration runs only where
 * rendering exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfRiauRenderer implements BlockEntityRenderer<FlagOfRiauBlockEntity> {
    /**
     * Built once per renderer and shared by every Riau block entity it draws, so its parts are
     * re-posed on each call; per-entity animation progress lives in the block entity's
     * animationState fields, not here.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;

    /**
     * Package-private; reached only through the FlagOfRiauRenderer::new provider passed at
     * registration, which supplies the context used to bake the flag_pole layer.
     */
    FlagOfRiauRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_riau.png");
    }

    /**
     * Must run before the model is animated, so that each state's running flag and start tick
     * reflect this frame's conditions.
     */
    private void updateRenderState(FlagOfRiauBlockEntity blockEntity) {
        // Whole game ticks, used as the start tick when a state begins; the animation step later
        // measures elapsed time against it using fractional ticks.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();

        // Update all animation states
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        // Each line follows one pattern: the condition's boolean result starts the state at
        // tickCount if it is not running, and stops it if the result is false.
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        // From here on, conditions take the client's local player instead of the level and
        // position, so the same result applies to every Riau flag in view.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_), tickCount);
        // State indices and condition numbers are not aligned from here on: animationState17 takes
        // FlagAnim14's result, and the animation played for it is idle13. Pair by state field when
        // editing.
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_), tickCount);
    }

    /**
     * Per-frame draw: refresh the states, set up the pose, animate, draw, then restore the pose
     * stack.
     */
    @Override
    public void m_6922_(FlagOfRiauBlockEntity blockEntity, float partialTick, PoseStack poseStack,
            MultiBufferSource renderer, int light, int overlayLight) {
        // Update the animation state
        updateRenderState(blockEntity);

        // Adjust position and rotation
        poseStack.m_85836_();
        // Flip and offset the model
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // The scale flips X and Y, so this move lands at world offset (+0.5, +0.5, +0.5): the
        // model's horizontal origin sits at the block centre before any turning.
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        BlockState blockState = blockEntity.m_58900_();
        // The block state must carry FlagOfRiauBlock.FACING for this lookup.
        Direction direction = blockState.m_61143_(FlagOfRiauBlock.FACING);

        // NORTH is the model's unturned facing; SOUTH is a half turn and EAST/WEST are opposite
        // quarter turns about the vertical axis. Any other value gets no turn because there is no
        // default branch.
        switch (direction) {
            case NORTH:
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                break;
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
        }

        // In the flipped frame this raises the origin one more block, for a total of 1.5 blocks
        // above the block's base. A model point at y = 1.5 blocks (24 pixels) therefore lands on
        // the base: world y = 1.5 - 1.5 = 0.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);

        // One buffer per draw, keyed to the Riau texture; the model geometry comes from the shared
        // flag_pole layer, so the texture is what sets this flag apart.
        VertexConsumer vertexBuilder = renderer.m_6299_(RenderType.m_110452_(texture));

        // Apply animations
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);

        // Render the model
        model.m_7695_(poseStack, vertexBuilder, light, overlayLight, 1.0f, 1.0f, 1.0f, 1.0f);

        // Pairs with the earlier push; without it, this block's scale, rotation and offsets would
        // carry into whatever is drawn next.
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference serves as the provider, so the game builds the renderer with
        // its own context when renderers are created.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_RIAU.get(),
                FlagOfRiauRenderer::new);
    }

    /**
     * Wraps the flag_pole model so that a block entity, not an entity, can drive its keyframe
     * animations. It keeps the same root ModelPart for an inner HierarchicalModel, so poses
     * written by the animator move the very parts this model draws.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        private final BlockEntityHierarchicalModel animator;

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.animator = new BlockEntityHierarchicalModel();
            this.root = root;
        }

        /**
         * Order matters: the animator first resets and applies keyframes to the shared parts, then
         * Modelflag_pole's own setup runs with only the age, on top of that pose.
         */
        public void setupBlockEntityAnim(FlagOfRiauBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // No entity exists here, so null is passed, and every input other than ageInTicks is
            // zero.
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Inner (non-static) class so that its root can be the enclosing model's root; it exists
         * to borrow HierarchicalModel's keyframe-animation step.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                // Returning the outer model's root is what ties this animator's output to the
                // parts that are drawn.
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because animation is driven through setupBlockEntityAnim with a block
             * entity; the entity-based hook has nothing to read.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                    float netHeadYaw, float headPitch) {

            }

            public void setupBlockEntityAnim(FlagOfRiauBlockEntity blockEntity, float ageInTicks) {
                // Every part is reset to its default pose first, because the model is shared and
                // keyframes are applied on top of the current pose; without this, earlier frames
                // and other flags would accumulate.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // Apply all animations
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                // Each call applies its animation only while the paired state is running, measured
                // from that state's start tick to ageInTicks at speed 1. States stopped by
                // updateRenderState add nothing, and running states layer onto the parts in the
                // order listed.
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                // From here on the animation index trails the state index by four: state15 plays
                // idle11, up to state25 playing idle21.
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
