/*
 * Draws an animated flag-pole block entity on the client, using one texture over the shared flag
 * pole model. Each frame the render method first switches every one of the block entity's
 * twenty-six animation states on or off from condition procedures, then flips, centres and turns
 * the pose stack by the block's facing, poses the model and draws it. The posing step runs through
 * a nested helper model whose root is the same part tree that the outer model draws, so keyframes
 * it applies move the parts that are rendered. A static mod-bus listener on the client side
 * registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSymkariaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSymkariaBlockEntity;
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
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the mod event bus and only on the physical client, so the static listener below
 * runs during client renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSymkariaRenderer implements BlockEntityRenderer<FlagOfSymkariaBlockEntity> {
    /**
     * Built once per renderer from the baked flag pole layer and reused for every block entity
     * this renderer draws, so its part poses are overwritten on each frame rather than kept per
     * block.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;

    // Instantiate this BlockEntityRenderer class in a method
    // annotated with 'EntityRenderersEvent.RegisterRenderers'
    FlagOfSymkariaRenderer(final BlockEntityRendererProvider.Context context) {
        // The layer location must match the one the model class registers its layer definition
        // under, or baking this layer fails when the renderer is built.
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_symkaria.png");
    }

    /**
     * Switches each animation state on or off for this frame. Every call passes a condition and
     * the current tick: a true condition starts a stopped state at this tick, a false one stops
     * it, and a state that is already running keeps its original start so its animation does not
     * restart. The first fifteen conditions receive the block's level and coordinates; the last
     * eleven receive only the local client player and no block position.
     */
    private void updateRenderState(FlagOfSymkariaBlockEntity blockEntity) {
        // The game time is a long; this cast keeps its low 32 bits, and the value is only used as
        // the start tick for states that begin this frame.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();
        // Each state index pairs with one animation in the helper model below, so a condition here
        // and its keyframe there must change together; for example animationState4 is driven by
        // FlagAnim0 here and plays idle0 there.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState1.m_246184_(
                IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState2.m_246184_(
                IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState3
                .m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState4.m_246184_(
                FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState5.m_246184_(
                FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState6.m_246184_(
                FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState7.m_246184_(
                FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState8.m_246184_(
                FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState9.m_246184_(
                FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState10.m_246184_(
                FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState11.m_246184_(
                FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState12.m_246184_(
                FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState13.m_246184_(
                FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState14.m_246184_(
                FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        // From this state on the condition takes the client's player field instead of the level
        // and position; the procedure numbering skips 13 here, so animationState17 uses FlagAnim14
        // while it plays idle13 below.
        blockEntity.animationState15
                .m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState16
                .m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState17
                .m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState18
                .m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState19
                .m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState20
                .m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState21
                .m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState22
                .m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState23
                .m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState24
                .m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState25
                .m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    /**
     * Called once per drawn frame for this block entity, with the partial tick between game ticks.
     * The steps run in a fixed order: states are updated before the model is posed, and the pose
     * stack is pushed before any transform and popped at the end, so the flip and rotation never
     * reach later block entities drawn with the same stack.
     */
    @Override
    public void m_6922_(FlagOfSymkariaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Update the animation to keep the model animation in sync
        updateRenderState(blockEntity);

        // Everything between this push and the matching pop at the end applies only to this block.
        poseStack.m_85836_();
    
        // Correctly flip the model upside down for rendering
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
    
        // Move the model back into position after the flip
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
    
        // --- ROTATION BASED ON DIRECTION ---
        BlockState blockState = blockEntity.m_58900_();
        // Reading FACING requires the property to exist on this block state; a state without it
        // makes the read throw.
        Direction facing = blockState.m_61143_(FlagOfSymkariaBlock.FACING);
    
        // After the scale of (-1,-1,1), the translation of (-0.5,-0.5,0.5) lands at block
        // coordinates (0.5,0.5,0.5), the block centre, so this turn spins the model about the
        // vertical line through that centre and it stays inside its own block for every facing.
        // The later shift of -1 on the flipped Y axis moves the origin one block up in the world,
        // ending 1.5 blocks above the block's lower corner.
        switch (facing) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            // NORTH and any other direction keep the unturned pose, so a facing such as UP or DOWN
            // would draw the flag as if it faced north.
            case NORTH:
            default:
                break;
        }
    
        // Move the block back into its original position
        poseStack.m_252880_(0, -1, 0);

        // Get the vertex consumer
        VertexConsumer vertexconsumer = renderer.m_6299_(RenderType.m_110452_(this.texture));

        // Set the model angles
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);

        // Render the model
        this.model.m_7695_(poseStack, vertexconsumer, light, overlayLight, 1, 1, 1, 1);

        // Restores the pose saved by the push above; the two must stay paired, since an unmatched
        // push or pop leaves the shared pose stack out of balance for the rest of the frame.
        poseStack.m_85849_();
    }

    /**
     * Runs once during client renderer registration; the constructor reference lets the game
     * supply the renderer context itself whenever it creates the renderer.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SYMKARIA.get(), FlagOfSymkariaRenderer::new);
    }

    /**
     * Flag pole model extended with a second, do-nothing hierarchical model used only to apply
     * keyframe animations. The outer class keeps the root part given by the bake step, and the
     * inner helper reports that same part as its root, so animating the helper moves the parts
     * this model renders.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * Kept here because the inner helper has no root of its own and reads this field through
         * the enclosing instance.
         */
        private final ModelPart root;
        /**
         * One helper per model instance; as an inner class it reaches this model's root through
         * the enclosing instance.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        /**
         * The root passed to super and the one stored here are the same object, which is what ties
         * the helper's animation to the drawn model.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Poses in two passes: the helper resets every part and applies each running animation at
         * ageInTicks, then the flag pole model's own setup runs with no entity and zero limb and
         * head values. The second pass comes last, so anything it sets on the parts overrides the
         * keyframes.
         */
        public void setupBlockEntityAnim(FlagOfSymkariaBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // Call the super method that is synchronize with the extended class (Modelflag_pole)
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Declared only to reuse the keyframe animate call that hierarchical models provide; it is
         * never drawn itself.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            /**
             * Returning the outer root instead of a copy is what makes animations applied here
             * visible when the outer model renders.
             */
            @Override
            public ModelPart m_142109_() {
                // Return root element
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because posing is driven through setupBlockEntityAnim with block entity
             * states, and nothing in this renderer calls this method on the helper.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // Do nothing on this dummy model's method
            }

            /**
             * Resetting all parts first is required because applying a keyframe adds offsets to
             * the current pose; without it the offsets from earlier frames would pile up and the
             * flag would drift further each frame. States that are not running are skipped by the
             * animate call, so only animations whose conditions were true in updateRenderState
             * change the pose.
             */
            public void setupBlockEntityAnim(FlagOfSymkariaBlockEntity blockEntity, float ageInTicks) {
                // Refresh the model parts and pose states
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // Update current animations
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                // Later calls add on top of earlier ones, so if two running states drive the same
                // part, their keyframe offsets combine rather than one replacing the other.
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                // State 3 plays idle_still_2r3 while its condition procedure is FlagStill1R2, so
                // match the two sides by state number, not by name.
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
                // From state 4 on, animation idleN is driven by state N+4: state 14 plays idle10,
                // and state 25 plays idle21.
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                // The states from here to the end were set by conditions that see only the local
                // client player, with no block position.
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                // A speed of 1f plays at game-tick rate; ageInTicks includes the partial tick, so
                // the pose moves smoothly between ticks.
                FlagOfSymkariaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
