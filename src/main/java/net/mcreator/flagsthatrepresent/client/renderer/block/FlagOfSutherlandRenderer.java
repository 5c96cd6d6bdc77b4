/*
 * Renders the Flag of Sutherland block entity on the client with the Modelflag_pole model and a
 * single texture, posed by up to 26 keyframe clips. On each render call, updateRenderState asks
 * one condition procedure per animation state held on the block entity and starts or stops that
 * state with the whole-tick game time. The pose stack is then flipped, centred, turned to the
 * block's FACING and raised. CustomHierarchicalModel then resets the shared part tree, applies
 * every started clip at the fractional time, and draws. A single model instance is reused for all
 * flags of this type, so every frame rebuilds its pose from scratch. The static subscriber
 * registers the renderer on the client-side mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSutherlandBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSutherlandBlockEntity;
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
 * Animated renderer for the Flag of Sutherland block
 * Features:
 * - 26 animation states for the pole and flag movements
 * - Block facing direction support
 * - Custom hierarchical model animation proxy driven by the block entity
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSutherlandRenderer implements BlockEntityRenderer<FlagOfSutherlandBlockEntity> {

    /**
     * One model instance serves every Sutherland flag block entity this renderer draws, so its
     * pose is fully rewritten on each render call rather than kept per block.
     */
    private final CustomHierarchicalModel model;
    /**
     * Bound once at construction; the same texture is used for every facing and every animation
     * state.
     */
    private final ResourceLocation texture;

    /**
     * Package-private and reached only through the constructor reference passed at registration;
     * the baked layer handed to the model becomes the part tree shared by the outer model and its
     * inner animator.
     */
    FlagOfSutherlandRenderer(BlockEntityRendererProvider.Context context) {
        // Load the flag_pole model with its entity model layer location
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        // Store the flag_of_sutherland texture
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_sutherland.png");
    }

    /**
     * Updates all animation states for the block entity based on procedure conditions.
     * All 26 animation states are updated each frame.
     */
    private void updateRenderState(FlagOfSutherlandBlockEntity blockEntity) {
        // The long value is narrowed to int, so past 2,147,483,647 it wraps to a negative number.
        // Only the start/stop toggles below use this whole-tick value; the model is sampled with
        // the fractional time at line 259.
        int ageInTicks = (int) blockEntity.m_58904_().m_46467_();

        // States 0 to 14 ask their procedure with the block entity's level and its block x, y and
        // z; for a flag at 10, 64, -3 each call receives those three ints. Each result goes in
        // with the tick count, so the state starts when its condition turns true and stops when it
        // turns false.
        blockEntity.animationState0.m_246184_(
                IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                ageInTicks
        );
        blockEntity.animationState1.m_246184_(
                IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                ageInTicks
        );
        blockEntity.animationState2.m_246184_(
                IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                ageInTicks
        );
        // State 3 is paired with idle_still_3r5 at line 301. From state 4 on, state n is driven by
        // FlagAnim(n-4) and plays idle(n-4), up to state 16.
        blockEntity.animationState3.m_246184_(
                FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                ageInTicks
        );
        blockEntity.animationState4.m_246184_(
                FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                ageInTicks
        );
        blockEntity.animationState5.m_246184_(
                FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                ageInTicks
        );
        blockEntity.animationState6.m_246184_(
                FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                ageInTicks
        );
        blockEntity.animationState7.m_246184_(
                FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                ageInTicks
        );
        blockEntity.animationState8.m_246184_(
                FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                ageInTicks
        );
        blockEntity.animationState9.m_246184_(
                FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                ageInTicks
        );
        blockEntity.animationState10.m_246184_(
                FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                ageInTicks
        );
        blockEntity.animationState11.m_246184_(
                FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                ageInTicks
        );
        blockEntity.animationState12.m_246184_(
                FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                ageInTicks
        );
        blockEntity.animationState13.m_246184_(
                FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                ageInTicks
        );
        blockEntity.animationState14.m_246184_(
                FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                ageInTicks
        );
        // From state 15 onward the conditions receive only the client's local player, fetched from
        // the game instance on every call, not the block's level or position; every flag of this
        // type therefore reads the same input for these states.
        blockEntity.animationState15.m_246184_(
                FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                ageInTicks
        );
        blockEntity.animationState16.m_246184_(
                FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                ageInTicks
        );
        // FlagAnim13 is not used: state 16 reads FlagAnim12 and this state reads FlagAnim14, while
        // state 17's clip is idle13. From here to state 25 the condition number is n-3 while the
        // clip stays idle(n-4), e.g. state 25 reads FlagAnim22 and plays idle21.
        blockEntity.animationState17.m_246184_(
                FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                ageInTicks
        );
        blockEntity.animationState18.m_246184_(
                FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                ageInTicks
        );
        blockEntity.animationState19.m_246184_(
                FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                ageInTicks
        );
        blockEntity.animationState20.m_246184_(
                FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                ageInTicks
        );
        blockEntity.animationState21.m_246184_(
                FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                ageInTicks
        );
        blockEntity.animationState22.m_246184_(
                FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                ageInTicks
        );
        blockEntity.animationState23.m_246184_(
                FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                ageInTicks
        );
        blockEntity.animationState24.m_246184_(
                FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                ageInTicks
        );
        // Last of the 26 states. None of these calls reads another state, so their order among
        // themselves does not matter; the results are only read later, when the model is posed.
        blockEntity.animationState25.m_246184_(
                FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                ageInTicks
        );
    }

    /**
     * The states must be toggled before setupBlockEntityAnim reads them at line 259. Reversing
     * this order would show the previous frame's states.
     */
    @Override
    public void m_6922_(FlagOfSutherlandBlockEntity blockEntity, float partialTick, PoseStack poseStack,
                        MultiBufferSource renderer, int light, int overlayLight) {
        // Update animation states
        updateRenderState(blockEntity);

        // Every transform up to line 262 sits between this call and the matching one at the end.
        // Keep them paired so the flip and rotation do not carry over to whatever renders next.
        poseStack.m_85836_();
        // The -1, -1, 1 scale mirrors X and Y, matching entity-style models that are built with Y
        // pointing down; the translate that follows is given in this flipped space.
        poseStack.m_85841_(-1, -1, 1);
        // Worked through the flip, (-0.5, -0.5, 0.5) moves the origin to (0.5, 0.5, 0.5) in block
        // space, the centre of the block, so the facing rotation below turns the model about its
        // own middle.
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

        // Get block facing direction
        BlockState blockState = blockEntity.m_58900_();
        // Reads FACING from the current block state, so the state must carry that property for the
        // lookup to succeed.
        Direction direction = blockState.m_61143_(FlagOfSutherlandBlock.FACING);

        // Rotate based on facing direction
        switch(direction) {
            // Only EAST, WEST and SOUTH turn the model about the vertical axis; NORTH, or any
            // other value, matches no case and leaves it at 0 degrees, so NORTH is the model's
            // unrotated orientation.
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        }

        // In the flipped space a -1 on Y raises the origin by one block, from 0.5 to 1.5 of the
        // block's height. A turn about the vertical axis leaves Y unchanged, so this offset is the
        // same for every facing.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);

        // Setup and render model
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // Unlike the whole-tick value used to toggle states, this time keeps the partial tick: at
        // game time 1200 and partialTick 0.25 the clips are sampled at 1200.25, which gives smooth
        // motion between ticks.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four 1.0F values are the colour and alpha multipliers, so the texture is drawn
        // unchanged.
        this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);

        poseStack.m_85849_();
    }

    /**
     * Custom hierarchical model wrapper allowing block entity animation control
     * while being compatible with standard model rendering pipeline.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept so the inner animator can hand back the same part tree the outer model was built
         * from; both models therefore pose the same parts.
         */
        private final ModelPart root;
        /**
         * Created together with the outer instance, which it reaches through
         * CustomHierarchicalModel.this; it supplies HierarchicalModel's clip-playing logic over
         * this model's parts.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        /**
         * The baked root is passed to Modelflag_pole and also stored here, so the parts posed by
         * the animator are the ones drawn by the outer model.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Clips are applied first and the outer model's own setup runs after them, so any pose
         * Modelflag_pole sets in that call lands on top of the clip pose. Calling this before each
         * draw is what refreshes the shared model for the block entity being drawn.
         */
        public void setupBlockEntityAnim(FlagOfSutherlandBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // The entity argument is null and the limb and head values are 0; only the time value
            // carries over.
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * A non-static inner class, so each animator is tied to the CustomHierarchicalModel that
         * created it.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                // Returning the outer root makes the inherited part lookup and clip application
                // act on the parts the outer model renders.
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty: posing is driven only by setupBlockEntityAnim, which needs a block
             * entity that this entity-based signature cannot carry.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Resets the model pose and applies all 26 animation states with their respective timelines.
             */
            public void setupBlockEntityAnim(FlagOfSutherlandBlockEntity blockEntity, float ageInTicks) {
                // Every part is first returned to its default pose. The clips add their offsets
                // onto the current pose, and one model is reused by every flag, so without this
                // step offsets from the previous frame or the previous block would pile up.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each call plays its clip only while the matching state is started, at speed 1.0,
                // with time measured from when that state started; a stopped state leaves the
                // parts untouched.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                // When several states are started at once, their clips are all applied in this
                // order onto the same parts, so their offsets combine.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
                // Clip indices stay at state number minus four through to the end; only the
                // condition numbers in updateRenderState shift, from state 17 on.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                // Final clip; after it, control returns to the outer setup, which runs
                // Modelflag_pole's own setup before the model is drawn.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }

    /**
     * Registers this renderer with Minecraft's block entity rendering system
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The registered type is passed directly, with this renderer's
        // constructor reference.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SUTHERLAND.get(), FlagOfSutherlandRenderer::new);
    }
}
