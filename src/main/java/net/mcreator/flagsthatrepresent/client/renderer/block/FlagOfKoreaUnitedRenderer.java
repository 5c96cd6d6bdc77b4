/*
 * Draws a flag-pole model for each block entity of this type, textured with one fixed image,
 * turned to the block's facing and animated. Each frame, render first asks a row of condition
 * procedures whether each of the block entity's twenty-six animation states should run. Some
 * procedures get the block's level and position, the rest get the local player, and each state is
 * started or stopped at the current game time. It then resets every model part, layers on the
 * keyframe animation tied to each running state, and draws the model inside a pushed and popped
 * pose. A static handler on the client mod bus registers the constructor for the block entity
 * type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfKoreaUnitedBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfKoreaUnitedBlockEntity;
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
 * Subscribes the static handler below to the mod event bus, on the client side only, so the
 * renderer is never registered on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfKoreaUnitedRenderer implements BlockEntityRenderer<FlagOfKoreaUnitedBlockEntity> {
    /**
     * One model instance serves every block of this type; animation timing lives in each block
     * entity's states, and the part pose is reset before each draw, so blocks do not leak poses
     * into one another.
     */
    private final CustomHierarchicalModel model;

    /**
     * A single texture for all blocks of this type, resolved under the mod's namespace.
     */
    private final ResourceLocation texture;

    /**
     * Called through the method reference handed to the registration event, once per renderer
     * creation, baking the flag-pole layer into model parts.
     */
    FlagOfKoreaUnitedRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));

        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_korea_united.png");
    }

    /**
     * Must run before the model is posed: animateWhen starts a state at tickCount if its condition
     * is true and the state is stopped, and stops it if the condition is false, so the poses drawn
     * this frame follow this frame's conditions.
     */
    private void updateRenderState(FlagOfKoreaUnitedBlockEntity blockEntity) {
        // Game time is a long; the int cast keeps its low 32 bits, which matches the int start
        // time that AnimationState records.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();

        // The first fifteen conditions, states 0 to 14, are judged from the block's level and its
        // x, y and z coordinates.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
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
        // States 15 to 25 are judged from the client's local player instead of the block, so every
        // flag of this type in view follows the same player-based choice.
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
     * Runs every frame for each visible block entity; partialTick is the fraction of a tick
     * elapsed since the last game tick.
     */
    @Override
    public void m_6922_(FlagOfKoreaUnitedBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Conditions are rechecked every frame, not only on game ticks, so a state can start or
        // stop mid-tick.
        updateRenderState(blockEntity);

        // Everything between this push and the pop at the end stays local to this block, so later
        // renderers get the pose stack back unchanged.
        poseStack.m_85836_();

        // Flips x and y, putting the model, whose y axis points down, the right way up in world
        // space.
        poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
        // Because the flip is already applied, this moves by (+0.5, +0.5, +0.5) in block space, so
        // the origin sits at the block's centre and the rotation below turns the model in place.
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        BlockState state = blockEntity.m_58900_();
        // Reading FACING assumes the block state carries that property; getValue throws if the
        // state lacks it.
        Direction facing = state.m_61143_(FlagOfKoreaUnitedBlock.FACING);
        // NORTH, and any other value, gets no case and keeps the unrotated model; the other three
        // horizontal directions turn around the vertical axis by quarter turns.
        switch(facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0f));
        }

        // With y flipped, -1 here lifts the origin one block, so the net offset from the block's
        // corner is (0.5, 1.5, 0.5), the height at which the model's own origin is drawn.
        poseStack.m_252880_(0.0f, -1.0f, 0.0f);

        // Vertex buffer for the render type built from the fixed texture; every block of this type
        // draws into it.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
        // Age is game time plus partialTick, the same clock the states were started on. A state
        // started at tick 1000 and drawn at game time 1010 with partialTick 0.5 is 10.5 ticks into
        // its animation.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // All four colour factors are 1, so the texture is drawn untinted and fully opaque, lit by
        // the packed light and overlay passed in.
        model.m_7695_(poseStack, builder, light, overlayLight, 1f, 1f, 1f, 1f);

        poseStack.m_85849_();
    }

    /**
     * Runs once when the client registers renderers, linking the block entity type to this class's
     * constructor.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KOREA_UNITED.get(), FlagOfKoreaUnitedRenderer::new);
    }

    /**
     * Extends the flag-pole model so the same part tree can be posed from a block entity's
     * animation states instead of from an entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Helper whose only role is to reach HierarchicalModel's keyframe animate method; its root
         * is the same part tree this model draws.
         */
        private final FlagOfKoreaUnitedRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfKoreaUnitedRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Keyframe animations are applied first; the superclass's setupAnim then runs with a null
         * entity, zero limb and head values and the same age, so anything it sets lands on top of
         * the keyframed pose.
         */
        public void setupBlockEntityAnim(FlagOfKoreaUnitedBlockEntity blockEntity, float ageInTicks) {
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0f, 0f, ageInTicks, 0, 0);
        }

        /**
         * Adapter that exposes the shared root as a HierarchicalModel root so the inherited
         * animate method can move its parts.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty because posing is driven only through setupBlockEntityAnim; the renderer
             * never calls this.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Rebuilds the pose from scratch each call: reset every part, then apply each of the
             * twenty-six animations against its own state.
             */
            public void setupBlockEntityAnim(FlagOfKoreaUnitedBlockEntity blockEntity, float ageInTicks) {
                // Returns every part of the tree to its baked pose first, because keyframe
                // animation adds offsets to parts; without this reset, offsets from earlier frames
                // or from states that just stopped would pile up.
                animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // Each call applies its animation only while the paired state is started, sampling
                // it at ageInTicks minus that state's start tick, at speed 1.
                animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                // From here on the paired states are the ones driven by player-based conditions;
                // the animation is still sampled against the block's own game-time clock.
                animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
