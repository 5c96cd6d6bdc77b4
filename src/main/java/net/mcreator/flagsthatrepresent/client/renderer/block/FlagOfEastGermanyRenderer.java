/*
 * Draws an animated flag-pole block entity. A client-only registration hook installs the renderer.
 * Each frame, the renderer first refreshes twenty-six animation states stored on the block entity,
 * then poses and draws a shared model with them. Fifteen of those states are switched by
 * conditions evaluated at the block's level and position, and the other eleven by conditions on
 * the local player. One model instance serves every block entity of this type, so the model resets
 * all its parts before applying the animations for the block entity being drawn, and nothing
 * carries over from the flag drawn before it.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfEastGermanyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfEastGermanyBlockEntity;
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
 * Subscribes on the mod event bus and only on the physical client, so the static registration
 * method below runs during client setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagOfEastGermanyRenderer implements BlockEntityRenderer<FlagOfEastGermanyBlockEntity> {
    /**
     * Built once per renderer and shared by all block entities it draws; per-block animation
     * progress lives in the block entity's state fields, not here.
     */
    private final CustomHierarchicalModel model;
    /**
     * One texture for every part of the model, handed to the render type each time the buffer is
     * fetched.
     */
    private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_east_germany.png");

    /**
     * Package-private so that the registration factory is what creates it; the context bakes the
     * pole layer into a ModelPart tree that becomes the model's root.
     */
    FlagOfEastGermanyRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
    }

    /**
     * Syncs each of the block entity's animation states with its playback condition at the current
     * game tick. A state is started when its condition is true while it is stopped, and it keeps
     * its earlier start tick if it is already running; it is stopped when the condition is false.
     * An animation therefore restarts from its beginning each time its condition goes from false
     * to true. For example, a condition that first holds at tick 1200 starts its state at 1200 and
     * leaves it there on later frames until the condition fails.
     */
    private void updateRenderState(FlagOfEastGermanyBlockEntity blockEntity) {
        // Game time is a long tick count; the int form is the tick the states record when they
        // start.
        int tick = (int) blockEntity.m_58904_().m_46467_();
        {
            // The conditions for states 0 to 14 receive the level and the block's integer x, y and
            // z, so flags placed in different spots can switch differently.
            boolean isPlaying = IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
            blockEntity.animationState0.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
            blockEntity.animationState1.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
            blockEntity.animationState2.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
            blockEntity.animationState3.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
            blockEntity.animationState4.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
            blockEntity.animationState5.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
            blockEntity.animationState6.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
            blockEntity.animationState7.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
            blockEntity.animationState8.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
            blockEntity.animationState9.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
            blockEntity.animationState10.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
            blockEntity.animationState11.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
            blockEntity.animationState12.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
            blockEntity.animationState13.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
            blockEntity.animationState14.m_246184_(isPlaying, tick);
        }
        {
            // From here on the conditions get only the client's local player, so states 15 to 25
            // switch the same way for every block entity of this type drawn in that frame.
            boolean isPlaying = FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
            blockEntity.animationState15.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
            blockEntity.animationState16.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
            blockEntity.animationState17.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
            blockEntity.animationState18.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
            blockEntity.animationState19.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
            blockEntity.animationState20.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
            blockEntity.animationState21.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
            blockEntity.animationState22.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
            blockEntity.animationState23.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
            blockEntity.animationState24.m_246184_(isPlaying, tick);
        }
        {
            boolean isPlaying = FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
            blockEntity.animationState25.m_246184_(isPlaying, tick);
        }
    }

    /**
     * Called per block entity per frame; partialTick is the fraction of a tick elapsed since the
     * last game tick and is used to smooth the animation between ticks.
     */
    @Override
    public void m_6922_(FlagOfEastGermanyBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
        // Must run before setupBlockEntityAnim below, or the animation is sampled from states that
        // still reflect the previous frame's conditions.
        updateRenderState(blockEntity);
        // Every transform up to the matching pop below is local to this block, so this block's
        // pose does not leak into the next thing drawn.
        poseStack.m_85836_();
        // Flips X and Y; entity-style models are authored with Y pointing down, and this mirror
        // turns them upright in block space.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // Applied after the flip, so in world terms this moves the origin by +0.5 on each of x, y
        // and z, to the centre of the block, which keeps the facing rotation centred on the block.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.m_58900_();
        Direction facing = state.m_61143_(FlagOfEastGermanyBlock.FACING);
        // EAST, WEST and SOUTH rotate about the vertical axis by 90, -90 and 180 degrees; any
        // value without a case, NORTH included, leaves the model unrotated.
        switch (facing) {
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
        // Y is still flipped, so -1 here lifts the origin a further block in world terms, to 1.5
        // blocks above the block's base; the rotation above is about Y and does not change this
        // offset.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // The texture is bound through the render type, so every vertex the model emits below uses
        // it.
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
        // Uses game time plus partialTick as the age: game time 1200 and partialTick 0.25 give
        // 1200.25, so keyframes advance smoothly between ticks instead of stepping once per tick.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four 1.0 values are the red, green, blue and alpha multipliers, leaving the texture
        // untinted and fully opaque.
        this.model.m_7695_(poseStack, vertexConsumer, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        // Restores the pose pushed above; push and pop must stay paired or later renders inherit
        // this block's transform.
        poseStack.m_85849_();
    }

    /**
     * Runs once when renderers are registered. The lambda is a factory that is called with a
     * context to build the renderer, so the model is baked at that point rather than when the
     * class loads.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_EAST_GERMANY.get(), (context) -> new FlagOfEastGermanyRenderer(context));
    }

    /**
     * Adds block-entity animation to the pole model. It keeps the root part it was built from and
     * pairs it with an inner animator whose root is that same part, so animations applied through
     * the animator move the parts this model draws.
     */
    private final static class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * The animator reads the outer root field each time it is asked for its root, so it does
         * not matter that this field is initialised before the constructor assigns root.
         */
        private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies the block entity's animations to the shared parts first, then runs the base
         * model's own setup, passing ageInTicks, null for the entity and zero for the limb and
         * head values.
         */
        public void setupBlockEntityAnim(FlagOfEastGermanyBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Exists to reuse the animation helper of the hierarchical model class; it draws nothing
         * itself and reports the outer model's root as its own.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because animation is driven through setupBlockEntityAnim from block
             * entity states rather than from an entity.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfEastGermanyBlockEntity blockEntity, float ageInTicks) {
                // Resets every part in the tree to its default pose first; without this, keyframe
                // offsets from the previously drawn flag or frame would stay on the shared parts
                // and add up.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each call advances the state's elapsed time from ageInTicks at speed 1 and
                // applies its animation only while the state is started. Stopped states leave the
                // parts untouched, so only the animations whose conditions held this frame
                // contribute.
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
                // States 15 onward are the ones switched by the player-based conditions.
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
                // Last of twenty-six mappings, one for each state field set in updateRenderState;
                // a state added there needs a matching line here, or it will be switched but never
                // drawn.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
