/*
 * Draws the Australia flag block entity on the client as an animated flag pole model. On each draw
 * it first sets 26 animation states stored on the block entity, each switched by a condition
 * procedure and stamped with the current game tick. It then turns the model to match the block's
 * FACING value, resets the model parts and replays the keyframe animations tied to those states.
 * Finally it draws the model with one fixed texture. The nested model class pairs the flag pole
 * model with an inner hierarchical model over the same root part, so one keyframe helper can drive
 * both.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAustraliaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAustraliaBlockEntity;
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
 * Subscribed on the mod event bus and only on the client distribution, so the static registration
 * method below runs during client setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAustraliaRenderer implements BlockEntityRenderer<FlagOfAustraliaBlockEntity> {
    /**
     * One model instance per renderer, shared by every Australia flag block entity drawn through
     * it; its part poses are rewritten on each draw call.
     */
    private final CustomHierarchicalModel model;
    /**
     * Texture path is fixed, so every placed flag of this type shows the same image whatever its
     * animation state.
     */
    private final ResourceLocation texture;

    /**
     * Package-private constructor used as the provider factory in the registration method; the
     * context supplies the model parts.
     */
    FlagOfAustraliaRenderer(final BlockEntityRendererProvider.Context ctx) {
        // Builds the model from the parts registered under the flag pole layer location, so any
        // flag renderer using that layer shares the same geometry.
        this.model = new CustomHierarchicalModel(ctx.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_australia.png");
    }

    /**
     * Writes the current condition results into the block entity's animation states. It must run
     * before the model reads those states, or a frame would show the previous draw's choices.
     */
    private void updateRenderState(final FlagOfAustraliaBlockEntity tile) {
        // Game time is read once and cast to int, so all 26 states get the same tick value in this
        // call.
        int tick = (int) tile.m_58904_().m_46467_();
        // Updating Animation States //
        tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(),
                tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(),
                tile.m_58899_().m_123343_()), tick);
        // States 0 to 14 each take a condition computed from the level and the block's three
        // integer coordinates, so the result can differ between flags placed at different
        // positions.
        tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(),
                tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(),
                tile.m_58899_().m_123343_()), tick);
        tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(),
                tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(),
                tile.m_58899_().m_123343_()), tick);
        tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(),
                tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(),
                tile.m_58899_().m_123343_()), tick);
        // From state 4 on, the procedure number is the state index minus four (state 4 uses
        // FlagAnim0, state 14 uses FlagAnim10).
        tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(),
                tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(),
                tile.m_58899_().m_123343_()), tick);
        tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(),
                tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(),
                tile.m_58899_().m_123343_()), tick);
        tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(),
                tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(),
                tile.m_58899_().m_123343_()), tick);
        tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(),
                tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(),
                tile.m_58899_().m_123343_()), tick);
        tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(),
                tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(),
                tile.m_58899_().m_123343_()), tick);
        tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(),
                tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(),
                tile.m_58899_().m_123343_()), tick);
        tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(),
                tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(),
                tile.m_58899_().m_123343_()), tick);
        tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(),
                tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(),
                tile.m_58899_().m_123343_()), tick);
        tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(),
                tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(),
                tile.m_58899_().m_123343_()), tick);
        tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(),
                tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(),
                tile.m_58899_().m_123343_()), tick);
        tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(),
                tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(),
                tile.m_58899_().m_123343_()), tick);
        // States 15 to 25 take their condition from a value read off the Minecraft client object
        // instead of the block position. Every flag of this type drawn in the same frame therefore
        // gets the same result for these eleven states.
        tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        // The procedure numbers skip 13 here: state 17 uses FlagAnim14, and the pairing holds by
        // state index from then on (state 25 uses FlagAnim22).
        tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    }

    /**
     * Per-frame draw entry point. partialTick is the fraction of a tick elapsed, added to game
     * time so animations advance smoothly between ticks. light and overlay are passed straight
     * through to the model.
     */
    @Override
    public void m_6922_(final FlagOfAustraliaBlockEntity tile, final float partialTick, final PoseStack poseStack, final MultiBufferSource renderer, final int light, final int overlay) {
        // Animation states are refreshed before any pose or model work so the keyframe pass below
        // reads this frame's conditions.
        this.updateRenderState(tile);
        poseStack.m_85836_();
        // The negative x and y arguments and the half-block shift that follows place the model
        // relative to the block's corner. Everything up to the final pose-stack call stays local
        // to this flag.
        poseStack.m_85841_(-1, -1, 1);
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockstate = tile.m_58900_();
        // Reads the block's FACING property. The block must declare that property, or this lookup
        // fails for the state.
        Direction direction = blockstate.m_61143_(FlagOfAustraliaBlock.FACING);
        // EAST turns 90 degrees, WEST turns -90 degrees and SOUTH turns 180 degrees about one
        // axis. Any other direction, including NORTH, gets no rotation and keeps the model's
        // default orientation.
        switch (direction) {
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
        // Shifts the model down one unit after rotating, so the shift is applied in the rotated
        // frame.
        poseStack.m_252880_(0, -1, 0);
        // Gets a vertex buffer for a render type built from the fixed texture; all parts of the
        // model are written into this one buffer.
        VertexConsumer vertexconsumer = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // Uses game time as a float plus partialTick, for example 1200 plus 0.25 gives 1200.25.
        // Only this value is fractional; the tick stamped on the states earlier is a whole number.
        this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
        // Writes the posed model into the buffer using the light and overlay values received for
        // this block.
        this.model.m_7695_(poseStack, vertexconsumer, light, overlay, 1F, 1F, 1F, 1F);
        // Closes the pose scope opened at the start, so the transforms applied here do not leak
        // into later block entities drawn with the same stack.
        poseStack.m_85849_();
    }

    /**
     * Ties the block entity type to this renderer by passing the constructor as the provider; the
     * game then creates the renderer with a context when renderers are built.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        // The registered block entity type is read here through get, which requires block entity
        // registration to have finished before this event fires.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRALIA.get(), FlagOfAustraliaRenderer::new);
    }

    /**
     * Extends the flag pole model so the base model's drawing and setup stay available, while
     * adding a setup path that takes the block entity and a tick count instead of an entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Keeps the root part that was also passed to the base constructor, so the inner animator
         * works on exactly the parts the base model draws.
         */
        private final ModelPart root;

        /**
         * Created as an inner instance, so it can reach this outer model's root part; it is the
         * only helper used to apply keyframes.
         */
        private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = this.new BlockEntityHierarchicalModel();

        /**
         * The root given here becomes shared state between the base model and the inner animator.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies the block entity's animations at the given tick and then the base model's own
         * setup.
         */
        public void setupBlockEntityAnim(final FlagOfAustraliaBlockEntity tile, final float ticks) {
            // Runs first: resets every part and applies each animation whose state is set for this
            // tick.
            this.animator.setupBlockEntityAnim(tile, ticks);
            // Runs after the keyframes with a null entity and zero limb and rotation values, so
            // anything the base setup writes to the parts overrides the animation result.
            super.m_6973_(null, 0F, 0F, ticks, 0F, 0F);
        }

        /**
         * Exists only to reuse the hierarchical model's keyframe helper; it never draws anything
         * itself.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root, so keyframes land on the same parts the outer model
             * renders.
             */
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty on purpose, because all posing happens in setupBlockEntityAnim below.
             */
            @Override
            public void m_6973_(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ticks, final float rotationYaw, final float rotationPitch) {
            }

            /**
             * Resets the poses and then plays all 26 animation definitions against their matching
             * states at the same tick, each at speed 1.
             */
            public void setupBlockEntityAnim(final FlagOfAustraliaBlockEntity tile, final float ticks) {
                // Puts every part back to its default pose before any animation runs. The keyframe
                // helper applies changes on top of the current pose, so skipping this step would
                // let offsets build up from frame to frame.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Starting Animations //
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ticks, 1f);
                // Pairing is by index. State 0 goes with idle, states 1 to 3 go with the named
                // idle variants, and state n from 4 to 25 goes with idle n minus 4.
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_1r2, ticks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ticks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ticks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ticks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ticks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ticks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ticks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ticks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ticks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ticks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ticks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ticks, 1f);
                // State 15 pairs with idle11 even though its condition came from FlagAnim11, so
                // from here on the animation number and the procedure number can differ.
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ticks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ticks, 1f);
                // State 17 pairs with idle13, while its condition came from FlagAnim14; the match
                // between condition and animation is fixed only by the state field.
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ticks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ticks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ticks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ticks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ticks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ticks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ticks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ticks, 1f);
                // Last of the 26 pairs. Adding a state means adding a field to the block entity
                // and a matching line in updateRenderState and here, all with the same index.
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ticks, 1f);
            }
        }
    }
}
