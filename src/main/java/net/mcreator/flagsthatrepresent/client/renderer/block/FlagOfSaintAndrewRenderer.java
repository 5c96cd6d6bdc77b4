/*
 * Draws the flag-and-pole block entity as an animated model, turned to match the block's facing.
 * On each frame, updateRenderState first starts or stops every animation state held by the block
 * entity, according to its condition procedure. The nested model then resets the pose and plays
 * each started state's keyframe animation onto one shared set of model parts. The render method
 * places the model within the block and writes it to the buffer. The block entity's animation
 * states are the shared state: this renderer sets them and then reads them back on the same frame.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSaintAndrewBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintAndrewBlockEntity;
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
 * Registered on the mod event bus for the client side only, so the renderer is hooked up only
 * where rendering exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfSaintAndrewRenderer implements BlockEntityRenderer<FlagOfSaintAndrewBlockEntity>
{
    // Wraps the baked flag pole layer, so that both the pole model and its keyframe animator work
    // on the same part tree.
    private final CustomHierarchicalModel model;
    // One texture is used for every part of the model; it is resolved from the mod's namespace at
    // render time.
    private final ResourceLocation texture;

    // Package-private; it is reached only through the constructor reference passed to the renderer
    // registration below.
    FlagOfSaintAndrewRenderer(BlockEntityRendererProvider.Context context)
    {
        // Bakes the flag pole layer from the provider context, so each renderer instance gets its
        // own part tree and poses.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_saint_andrew_gg.png");
    }

    // Must run before the model is animated on each frame, because the animator only plays states
    // that are started here.
    private void updateRenderState(FlagOfSaintAndrewBlockEntity blockEntity)
    {
        // The level's game time, narrowed to int, is the tick recorded as the start time when a
        // state begins; a state that is already running keeps its earlier start time.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();

        // States 0 to 14 each take a condition that is checked at this block's own level and x, y,
        // z position, so blocks placed at different spots can show different flags or poles.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        // From here through state 16, animation state N is driven by FlagAnim procedure N minus 4.
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        // States 15 to 25 take their condition from the local client player instead of from the
        // block position, so every block of this type rendered on that client gets the same result
        // for these states.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        // The procedure numbering skips 13 from here on, so states 17 to 25 use FlagAnim procedure
        // N minus 3.
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    // Called once per frame for each visible block entity of this type; partialTicks is the
    // fraction of the current tick that has elapsed, and it is used to smooth the animation time.
    @Override
    public void m_6922_(FlagOfSaintAndrewBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Refreshes the started and stopped states before the animator reads them further down.
        updateRenderState(blockEntity);

        // Every transform below is undone by the matching pop at the end, so nothing leaks into
        // the next block entity drawn.
        poseStack.m_85836_();
        // Flips X and Y, the usual conversion for entity-style models, which are authored upside
        // down.
        poseStack.m_85841_(-1, -1, 1);
        // In the flipped space this moves the origin to the block centre, so the facing rotation
        // turns the model about the middle of the block rather than about a corner.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.m_58900_();
        // Reads the facing property of the block state; only the horizontal values change the
        // rotation.
        Direction facing = state.m_61143_(FlagOfSaintAndrewBlock.FACING);
        // The model faces north by default, so the other horizontal facings are reached by a
        // quarter or half turn about the vertical axis.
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
            // North needs no rotation, and any other value falls through with the model left
            // unrotated.
            case NORTH:
                break;
            default:
                break;
        }
        // Combined with the earlier steps, a model point at height y ends up at world height 1.5
        // minus y inside the block. For example, a model origin at y 0 lands 1.5 blocks up, while
        // a point 24 pixels down (y 1.5) sits on the block floor.
        poseStack.m_252880_(0, -1, 0);
        // Gets a vertex buffer for this texture's render type; every part of the model shares this
        // one buffer.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
        // Game time plus partialTicks gives a fractional progress. For example, tick 200 with
        // partialTicks 0.25 gives 200.25, so keyframes move smoothly between ticks.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
        // The four 1 values are full red, green, blue and alpha, so the texture is drawn with no
        // tint.
        this.model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
        // Restores the pose pushed at the start of this method.
        poseStack.m_85849_();
    }

    // Runs during the client renderer registration event, linking the block entity type to this
    // renderer.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event)
    {
        // The constructor reference acts as the provider, so a new renderer is built from each
        // context the game supplies.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAINT_ANDREW.get(), FlagOfSaintAndrewRenderer::new);
    }

    // Extends the generated flag pole model and adds a per-block-entity animation step on top of
    // its normal setup.
    private static final class CustomHierarchicalModel extends Modelflag_pole
    {
        /**
         * Kept so that the inner animator can return this same tree as its root.
         */
        private final ModelPart root;
        /**
         * A non-static inner class, so it can reach this model's root and animate the very parts
         * this model renders.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root)
        {
            super(root);
            this.root = root;
        }

        /**
         * The renderer calls this right before drawing, with the same progress value that the
         * states are sampled at.
         */
        public void setupBlockEntityAnim(FlagOfSaintAndrewBlockEntity blockEntity, float animationProgress)
        {
            // Keyframes are applied first, so anything the base setup does to the parts happens on
            // top of the animated pose.
            this.animator.setupBlockEntityAnim(blockEntity, animationProgress);
            // Passes no entity, and uses the animation progress as the age in ticks; every other
            // motion input is zero.
            super.m_6973_(null, 0.0F, 0.0F, animationProgress, 0.0F, 0.0F);
        }

        /**
         * Exists only to borrow the keyframe animate helper of the hierarchical model, which works
         * on whatever root returns.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity>
        {
            /**
             * Returns the outer model's root rather than a tree of its own, so animations land on
             * the parts that get rendered.
             */
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because animation is driven by setupBlockEntityAnim, not by an entity.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) { }

            /**
             * Plays every started animation state of the block entity onto the shared parts at the
             * given progress.
             */
            public void setupBlockEntityAnim(FlagOfSaintAndrewBlockEntity blockEntity, float animationProgress)
            {
                // Keyframe application offsets the current pose, so without this reset the offsets
                // from earlier frames would build up on every part.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // Each call updates the state's elapsed time from the progress, and applies the
                // animation only if the state is started, at normal speed 1.0.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, animationProgress, 1.0f);
                // From here on, animation state N plays the idle animation numbered N minus 4. For
                // example, state 4 plays idle0 and state 25 plays idle21.
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationProgress, 1.0f);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationProgress, 1.0f);
                // States are applied in index order, so where two started animations move the same
                // part, the later call adds its offset on top of the earlier one.
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationProgress, 1.0f);
            }
        }
    }
}
