/*
 * Draws one flag-on-a-pole block entity each frame with a single texture, playing up to twenty-six
 * keyframe animations. The render method first runs updateRenderState, which starts or stops each
 * of the block entity's animation states. Half of them depend on the block's level and position
 * and the rest on the local client player, all stamped with the current game tick. It then sets up
 * the pose stack for the block's facing. A nested pair of models, sharing one part tree, applies
 * every started animation before the tree is drawn. The renderer is registered on the client mod
 * event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfFrankfurtAmMainBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfFrankfurtAmMainBlockEntity;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Being a client-side mod-bus subscriber is what lets the static registerBlockEntityRenderers
 * method run at startup; nothing else in this class creates the renderer.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfFrankfurtAmMainRenderer implements BlockEntityRenderer<FlagOfFrankfurtAmMainBlockEntity> {
    /**
     * Created once per renderer and reused for every block entity of this type, so its part tree
     * is reset and re-posed on each draw rather than holding per-block state.
     */
    private final CustomHierarchicalModel model;
    /**
     * Every part of the model samples this one texture, so the flag and the pole must share a
     * single texture layout.
     */
    private final ResourceLocation texture;

    FlagOfFrankfurtAmMainRenderer(BlockEntityRendererProvider.Context context) {
        // The part tree is obtained from the context for Modelflag_pole.LAYER_LOCATION, so that
        // layer must be registered before any renderer is constructed.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        // Use single texture for the entire model
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_frankfurt_am_main.png");
    }

    /**
     * Each animationStateN is matched to one condition procedure, and m_246184_ starts the state
     * at tickCount when the condition is true and stops it when false. A state that is already
     * running keeps its original start tick, so its animation plays on rather than restarting each
     * frame.
     */
    private void updateRenderState(FlagOfFrankfurtAmMainBlockEntity blockEntity) {
        // Game time is a long and the cast keeps only its low 32 bits; it is the start stamp for
        // any state that begins this frame.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();

        // States 0 through 14 are decided from the block's own level and x, y, z coordinates, so
        // neighbouring flags can animate differently.
        blockEntity.animationState0.m_246184_(
                IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);

        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);

        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);

        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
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

        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);

        // States 15 through 25 are decided from the local client player alone, so they switch the
        // same way on every flag of this type the player can see.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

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

    /**
     * Runs once per frame for each visible block entity; partialTicks is the fraction of the way
     * between two game ticks.
     */
    @Override
    public void m_6922_(FlagOfFrankfurtAmMainBlockEntity blockEntity, float partialTicks,
            PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // Animation states must be refreshed before setupBlockEntityAnim below, otherwise this
        // frame would play the previous frame's start/stop decisions.
        this.updateRenderState(blockEntity);
        
        // Pushed here and popped at the end so the scale, translations and rotation do not leak
        // into whatever is rendered next.
        poseStack.m_85836_();
        // Negating X and Y turns the model upside down and mirrors it, matching the Y-down layout
        // that entity-style models use.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // Because the scale is already applied, this offset moves the origin by (0.5, 0.5, 0.5) in
        // block space, to the block's centre, so the facing rotation below pivots around the
        // middle of the block.
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

        BlockState blockstate = blockEntity.m_58900_();
        // The block state must carry FACING; it sets which way the flag points.
        Direction direction = blockstate.m_61143_(FlagOfFrankfurtAmMainBlock.FACING);

        // Rotations are about the Y axis of the already flipped space. EAST, WEST and SOUTH each
        // get a quarter or half turn from the unrotated layout.
        switch (direction) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            // Any other facing, NORTH included, keeps the model as authored.
            default -> {
            }
        }

        // In the flipped space this raises the origin one block, to height 1.5 in block space. A
        // model point 24 pixels (1.5 blocks) down from its origin therefore sits on the block's
        // floor: 1.5 − 1.5 = 0.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);

        // Render with single texture
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
        // Adding partialTicks to the integer game time gives a fractional age. Keyframes then move
        // smoothly between ticks instead of stepping once per tick.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
        // A colour of 1,1,1,1 leaves the texture's colours and alpha unchanged.
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        
        // Must pair with the push above; an unbalanced stack would corrupt the transforms of later
        // renders.
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference serves as the provider, so each renderer instance gets its
        // model from the context the game supplies.
        event.registerBlockEntityRenderer(
                (BlockEntityType<? extends FlagOfFrankfurtAmMainBlockEntity>) 
                FlagsThatRepresentModBlockEntities.FLAG_OF_FRANKFURT_AM_MAIN.get(), 
                FlagOfFrankfurtAmMainRenderer::new);
    }

    /**
     * Extends Modelflag_pole for its geometry and rendering, and holds a separate
     * HierarchicalModel, animator, that shares the same root part. Keyframe animations applied by
     * the animator therefore change the very parts this model draws.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * An inner (non-static) class, so it can reach this model's root through
         * CustomHierarchicalModel.this.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The animator runs first. The parent's own m_6973_ then runs on the already animated
         * parts with a null entity, zero limb and head values and the same age, so anything it
         * sets is applied on top of the keyframes.
         */
        public void setupBlockEntityAnim(FlagOfFrankfurtAmMainBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Exists only to borrow HierarchicalModel's keyframe helpers; it is never drawn itself.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                // Returning the outer model's root is what makes the reset and animate calls below
                // act on the parts that Modelflag_pole renders.
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because pose setup goes through setupBlockEntityAnim with a block entity
             * instead of an entity.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount,
                    float ageInTicks, float netHeadYaw, float headPitch) {
                // This method is not used for block entities
            }

            /**
             * Applies every animation channel in a fixed order, using the states prepared in
             * updateRenderState.
             */
            public void setupBlockEntityAnim(FlagOfFrankfurtAmMainBlockEntity blockEntity, float ageInTicks) {
                // Every part returns to its initial pose first. Keyframe offsets are added to the
                // current pose, so without this reset they would pile up from frame to frame.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // Each call advances the state's elapsed time to ageInTicks at speed 1 and applies
                // its keyframes only if the state is started. A state started at tick 100 and
                // drawn at age 102.5 is 2.5 ticks, or 125 ms, into its animation. Several started
                // states add their offsets together, and stopped states contribute nothing.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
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
