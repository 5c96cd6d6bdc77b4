/*
 * Draws an animated flag-on-a-pole block on the client, using the shared flag_pole model and this
 * block's own texture. Each frame, render first turns about two dozen playback conditions into
 * start/stop updates on the block entity's animation states. It then places the model in the block
 * space according to the FACING property and resets and re-animates the model parts from those
 * states before drawing them. The inner animator and the outer model share one ModelPart root, so
 * keyframes applied through the animator move the same parts the outer model renders.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMartiniqueSnakesBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMartiniqueSnakesBlockEntity;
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
 * Subscribes on the mod event bus, and only on the physical client, so the static registration
 * method below runs during renderer registration and is never loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMartiniqueSnakesRenderer implements BlockEntityRenderer<FlagOfMartiniqueSnakesBlockEntity> {
    /**
     * One model instance serves every block entity of this type, so its part poses are reset and
     * rebuilt on every render call rather than carried over between blocks.
     */
    private final CustomHierarchicalModel model;
    /**
     * The texture is fixed per renderer; all flags of this type draw with the same image.
     */
    private final ResourceLocation texture;

    /**
     * Package-private and taking only the provider context, so it fits the constructor reference
     * passed at registration.
     */
    FlagOfMartiniqueSnakesRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the flag_pole layer into a ModelPart tree that becomes the shared root for drawing
        // and for animation.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_martinique_snakes.png");
    }

    /**
     * Runs once per rendered frame before any posing, so each animation state is started or
     * stopped from the current conditions before the model reads it.
     */
    private void updateRenderState(FlagOfMartiniqueSnakesBlockEntity blockEntity) {
        // The level's long game time is narrowed to int here, and that whole-tick value is what
        // each state records as its start time.
        int ticks = (int)blockEntity.m_58904_().m_46467_();
        // The first fifteen conditions receive the level and the block's x, y and z, so their
        // outcome can differ per block position; each result decides whether the matching state
        // runs from ticks or is stopped.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        // From here on, each condition receives only the client's local player and not the block.
        // Their outcome is therefore the same for every flag of this type in view at once.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
    }

    /**
     * Renders one block entity: update the animation states, build the transform, pose the parts,
     * draw, and restore the pose stack.
     */
    public void m_6922_(FlagOfMartiniqueSnakesBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayTexture) {
        // Must come before setupBlockEntityAnim below, which reads the states this updates.
        updateRenderState(blockEntity);
        // Pushed here and popped at the end, so the scale, rotation and offsets stay local to this
        // block and do not leak into the next renderer.
        poseStack.m_85836_();
        // Flipping X and Y is a 180 degree turn about Z, which matches models authored with Y
        // pointing down.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // In flipped space this offset lands on the block centre. Traced, a model point y maps to
        // world 1.5 - y, x maps to 0.5 - x, and z maps to z + 0.5. The following Y rotation
        // therefore pivots about the block's middle.
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState blockState = blockEntity.m_58900_();
        // Reads FACING from the current state; the property must be present on this block or the
        // lookup fails.
        Direction direction = blockState.m_61143_(FlagOfMartiniqueSnakesBlock.FACING);
        // NORTH and any other value fall through with no rotation, so the model's default
        // orientation faces north. Because Y was flipped above, a positive angle here turns the
        // model the opposite way as seen in world space.
        switch (direction) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                break;
        }
        // Pushes the origin up one block in world space, so a model point at y = 1.5, which is 24
        // pixels, lands on the block's bottom face; for example, 1.5 - 1.5 + 0 = 0.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // A vertex buffer for this texture is requested from the shared buffer source; the draw
        // call below writes into it.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // Passes game time plus partialTick so keyframes are sampled between ticks and motion
        // stays smooth. Start times were stamped with whole ticks in updateRenderState.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four 1.0 values leave the colour and alpha untinted; light and overlay come straight
        // from the caller.
        this.model.m_7695_(poseStack, vertexConsumer, light, overlayTexture, 1.0F, 1.0F, 1.0F, 1.0F);
        // Matches the push above; leaving it out would unbalance the pose stack for everything
        // rendered after this block.
        poseStack.m_85849_();
    }

    /**
     * Binds the registered block entity type to this renderer's constructor, so one renderer is
     * built from the context for that type.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MARTINIQUE_SNAKES.get(), FlagOfMartiniqueSnakesRenderer::new);
    }

    /**
     * Wraps the flag_pole model to add animation support, keeping a handle on the root so a
     * separate animator can pose the same parts.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * The same ModelPart tree handed to the superclass, so poses set through the animator
         * affect what is drawn.
         */
        private final ModelPart root;

        /**
         * Created once per model and bound to this instance's root through the inner class.
         */
        private final FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies keyframes first, then lets the base model's own setup run on top, using ticks as
         * its age value.
         */
        public void setupBlockEntityAnim(FlagOfMartiniqueSnakesBlockEntity blockEntity, float ticks) {
            this.animator.setupBlockEntityAnim(blockEntity, ticks);
            // No entity exists for a block, so null is passed with zero limb and head values; only
            // the ticks argument carries information.
            super.m_6973_(null, 0.0F, 0.0F, ticks, 0.0F, 0.0F);
        }

        /**
         * Exists only to reach HierarchicalModel's keyframe helper against a root it does not own;
         * it is never drawn or given an entity itself.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the enclosing model's root, which ties every animation applied here to the
             * parts the outer model renders.
             */
            public ModelPart m_142109_() {
                return FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because posing is driven entirely by setupBlockEntityAnim with block
             * entity states.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

            /**
             * Resets every part, then samples each of the twenty-six states against its animation
             * at the given time at speed 1.0. Stopped states contribute nothing.
             */
            public void setupBlockEntityAnim(FlagOfMartiniqueSnakesBlockEntity blockEntity, float ticks) {
                // Resetting every part to its default pose first is needed because the animations
                // add offsets onto the current pose. Without it, each frame's motion would pile
                // onto the previous frame's.
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Animations are applied in a fixed order onto the same parts, so when several
                // states run at once their offsets combine.
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ticks, 1.0F);
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ticks, 1.0F);
                // The last state pairs with idle21. Each state index here must match the condition
                // that updateRenderState used for the same index.
                FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ticks, 1.0F);
            }
        }
    }
}
