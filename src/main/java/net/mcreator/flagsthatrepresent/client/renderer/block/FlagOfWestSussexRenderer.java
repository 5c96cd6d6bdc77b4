/*
 * Draws the West Sussex flag block entity as an animated flag-pole model with one fixed texture,
 * and registers that renderer on the client mod event bus. On each render call, the block entity's
 * 26 animation states are first started or stopped from playback-condition procedures. The pose
 * stack is then placed and turned by the block's FACING. Finally the nested model clears its part
 * poses, plays every state's keyframe animation at game time plus partial tick, and draws the
 * parts. The animation states live on the block entity, so they persist between frames.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfWestSussexBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfWestSussexBlockEntity;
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
 * Subscribing on the MOD bus with Dist.CLIENT means the static registration method below only runs
 * on the client, where rendering classes exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfWestSussexRenderer implements BlockEntityRenderer<FlagOfWestSussexBlockEntity> {

    /**
     * Built once per renderer from the baked flag-pole layer and reused for every flag block
     * entity, so its part poses are overwritten on each render call.
     */
    private final CustomHierarchicalModel model;
    /**
     * The same texture is used for every facing and every animation.
     */
    private final ResourceLocation texture;

    /**
     * Package-private; it is reached only through the FlagOfWestSussexRenderer::new provider
     * passed at registration, which hands in the context used to bake the model layer.
     */
    FlagOfWestSussexRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(
            context.m_173582_(Modelflag_pole.LAYER_LOCATION)
        );

        texture = new ResourceLocation(
            "flags_that_represent:textures/block/flag_of_west_sussex.png"
        );
    }



    /**
     * Called once per frame for each visible flag. State updates must come before
     * setupBlockEntityAnim, because the animator reads those states to decide which keyframes to
     * play.
     */
    @Override
    public void m_6922_(
        FlagOfWestSussexBlockEntity blockEntity,
        float partialTick,
        PoseStack poseStack,
        MultiBufferSource bufferSource,
        int packedLight,
        int packedOverlay
    ) {
        /* Update BlockEntity animation state */
        {
            // Animation state start times take an int tick, so the long game time is narrowed
            // here. Fractional partial ticks are added only later, when sampling.
            final int t = (int) blockEntity.m_58904_().m_46467_();

            // For each state, the flag argument decides the outcome. True starts the state at tick
            // t if it is not already running, and keeps its original start time if it is. False
            // stops it, so its animation is skipped below. States 0 to 14 take their condition
            // from the level and the block's x, y, z.
            blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), t);
            blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), t);
            blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), t);
            blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), t);
            blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), t);
            blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), t);
            blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), t);
            blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), t);
            blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), t);
            blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), t);
            blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), t);
            blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), t);
            blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), t);
            blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), t);
            blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), t);
            // States 15 to 25 take their condition from the local client player rather than the
            // block position. Every flag in view therefore sees the same player for these states.
            blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
            blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
            blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
            blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
            blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
            blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
            blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
            blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
            blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
            blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
            blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
        }

        // Paired with the pop at the end, so the scale, translations and rotation below affect
        // only this flag and not later renderers.
        poseStack.m_85836_();
        // Flipping X and Y puts the model's upside-down coordinate frame the right way up in the
        // world. Every later translation is read in this flipped frame.
        poseStack.m_85841_(-1.0f, -1.0f, 1.0f);

        // In the flipped frame, (-0.5, -0.5, 0.5) lands at world (+0.5, +0.5, +0.5), the block
        // centre. Rotating after this turns the model about the centre instead of a corner.
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        final BlockState blockState = blockEntity.m_58900_();
        // Reading FACING assumes the state has that property, which the block class must declare.
        final Direction rotation = blockState.m_61143_(FlagOfWestSussexBlock.FACING);

        // Only EAST, WEST and SOUTH rotate about the vertical axis, by 90, -90 and 180 degrees.
        // Any other facing, NORTH included, keeps the unrotated orientation.
        switch (rotation) {
            case EAST:  poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f)); break;
            case WEST:  poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0f)); break;
            case SOUTH: poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f)); break;
            default: break;
        }

        // Because Y is flipped, -1 here moves up one block in the world. Worked from the block
        // base, 0.5 from the centring plus 1 gives a model origin 1.5 blocks up. The Y rotation
        // does not change height, so this holds for every facing.
        poseStack.m_252880_(0.0f, -1.0f, 0.0f);

        // The buffer comes from a render type built from this renderer's texture, so the model's
        // UVs index into the West Sussex flag image.
        final VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // Adding partialTick to the game time gives a fractional age, so keyframes are sampled
        // smoothly between ticks instead of stepping once per tick.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four trailing 1s are full red, green, blue and alpha, so the texture is drawn
        // untinted.
        model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1, 1, 1, 1);

        // Restores the pose pushed above, undoing the scale, translations and rotation.
        poseStack.m_85849_();
    }



    /**
     * Wraps the generated flag-pole model so its parts can be driven by block-entity animation
     * states, which plain Modelflag_pole has no way to receive. The root part is kept so the
     * animator can reach the same tree that gets drawn.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * The field initialiser runs before the constructor stores root. This is still sound
         * because the animator reads root only through m_142109_ at animation time, never during
         * construction.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The animator applies keyframes first. The base model's setup then runs second, with a
         * null entity and only the age set, so any pose it writes lands on top of the keyframes,
         * and its code must not dereference the entity.
         */
        public void setupBlockEntityAnim(FlagOfWestSussexBlockEntity blockEntity, float pAge) {
            animator.setupBlockEntityAnim(blockEntity, pAge);
            super.m_6973_(null, 0, 0, pAge, 0, 0);
        }



        /**
         * Exists only to borrow HierarchicalModel's keyframe player; it is never drawn itself.
         * Being an inner class lets it return the outer model's root, so animations move the very
         * parts that the outer model renders.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                // Returning the shared root, not a copy, is what makes the animated pose visible
                // when the outer model draws.
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty on purpose: HierarchicalModel requires this method, but all posing here
             * goes through setupBlockEntityAnim instead.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

            /* Reset the pose, then apply every animation state */
            public void setupBlockEntityAnim(FlagOfWestSussexBlockEntity blockEntity, float pAge) {
				// Keyframe animations add offsets onto each part's current pose. Resetting every
				// part first keeps offsets from piling up frame after frame, and returns stopped
				// animations to the rest pose.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each call plays its definition only while the paired state is running. It
				// samples at the time elapsed since that state started, at speed 1. When several
				// states run at once, their offsets are added together in this order.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, pAge, 1f);
				// From here on the animation names run one index behind the procedure names used
				// for the same states in the update block above. For example, state 17 is driven
				// by FlagAnim14 but plays idle13, so the pairing follows the state number, not the
				// suffix.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, pAge, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, pAge, 1f);
            }
        }
    }



    /**
     * Runs once during client renderer registration and ties this renderer's constructor to the
     * FLAG_OF_WEST_SUSSEX block entity type. The type's get() is called here, so that registry
     * entry must already be populated when the event fires.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers _event) {
        _event.registerBlockEntityRenderer(
            FlagsThatRepresentModBlockEntities.FLAG_OF_WEST_SUSSEX.get(),
            FlagOfWestSussexRenderer::new
        );
    }
}
