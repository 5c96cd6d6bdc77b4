/*
 * Draws an animated flag-pole model with one flag texture for each FlagOfGuernseyCivilBlockEntity,
 * and registers that renderer on the client. Each frame, render first sets the block entity's
 * twenty-six animation states from playback-condition procedures. It then places the pose
 * according to the block's FACING value and sets up the animation. Last, it renders the model into
 * a buffer built from the texture. CustomHierarchicalModel and its inner animator share one
 * ModelPart root, so keyframe animations applied by the animator move the same parts that
 * Modelflag_pole draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfGuernseyCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfGuernseyCivilBlockEntity;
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
 * Subscribes the static handler below to the mod event bus on the client side only, so
 * registerBlockEntityRenderers runs only on the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfGuernseyCivilRenderer implements BlockEntityRenderer<FlagOfGuernseyCivilBlockEntity> {

    // Built once for each renderer instance and reused for every block entity of this type, so its
    // part poses are set up again on each render call.
    private final CustomHierarchicalModel model;
    // One texture for every flag of this type; each render call builds its render type from it.
    private final ResourceLocation texture;

    FlagOfGuernseyCivilRenderer(BlockEntityRendererProvider.Context context) {
        // The part tree comes from the context for Modelflag_pole's LAYER_LOCATION and is handed
        // to the wrapper, which keeps it as the root shared with its animator.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_guernsey_civil.png");
    }

    // Feeds each of the block entity's animation states a playback condition and the current tick,
    // in a fixed pairing of state number to procedure. The setupBlockEntityAnim method further
    // down depends on the same state numbering.
    private void updateRenderState(FlagOfGuernseyCivilBlockEntity blockEntity) {
        // The level's game time is a long, and the cast keeps only its low 32 bits, so it wraps
        // once the time passes Integer.MAX_VALUE.
        int currentTick = (int) blockEntity.m_58904_().m_46467_();
        // States 0 to 14 take their condition from the level and the block's x, y and z
        // coordinates, so those conditions can differ from one flag position to another.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        // States 15 to 25 take their condition only from the client's local player (f_91074_), not
        // from the block. Every flag of this type therefore gets the same result for these states
        // in a given frame.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        // The numbering skips here: state 17 uses FlagAnim14, and each later state uses the
        // procedure one number above its own, up to state 25 with FlagAnim22. In the animator,
        // these states pair with idle13 to idle21.
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
    }

    // Per-frame draw. The steps run in this order: update the states, transform the pose, set up
    // the animation, render, restore the pose. The animation setup must follow updateRenderState,
    // because it reads the states that call has just set.
    @Override
    public void m_6922_(FlagOfGuernseyCivilBlockEntity blockEntity, float partialTicks, PoseStack poseStack,
                        MultiBufferSource renderTypeBuffer, int combinedLight, int combinedOverlay) {
        // The states are updated inside render, so they only advance while the block entity is
        // actually being drawn.
        this.updateRenderState(blockEntity);
        // Opens a pose scope that is closed at the end of this method. Without the matching close,
        // the scale, translations and rotation below would carry over into whatever is drawn next.
        poseStack.m_85836_();
        // Applies the factors (-1, -1, 1) and then the offset (-0.5, -0.5, 0.5), in the model's
        // mirrored space, to place the model relative to the block.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        // Rotation
        BlockState blockState = blockEntity.m_58900_();
        // The FACING value must be present on the block state, because the block entity's state is
        // read for it here without a check.
        Direction facing = blockState.m_61143_(FlagOfGuernseyCivilBlock.FACING);
        // Turns the model about axis f_252436_: EAST by 90 degrees, WEST by -90 and SOUTH by 180.
        // Any other value, NORTH included, falls into default and gets no rotation.
        switch (facing) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
                break;
            default:
                break;
        }
        // Comes after the rotation, so this offset of -1 on the second axis is applied in the
        // rotated frame.
        poseStack.m_252880_(0.0F, -1F, 0.0F);
        // Asks the buffer source for the buffer of the render type built from this renderer's
        // texture; the model writes its vertices into it.
        VertexConsumer vertexConsumer = renderTypeBuffer.m_6299_(RenderType.m_110452_(this.texture));
        // Adding partialTicks to the game time gives a fractional tick. For example, 1200 + 0.5
        // gives 1200.5, so the keyframes move between game ticks, while updateRenderState uses the
        // whole tick only.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
        // Passes 1.0 for all four color factors, so the texture is drawn with its own colors and
        // alpha.
        this.model.m_7695_(poseStack, vertexConsumer, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    // Called once by the mod bus during renderer registration. The constructor reference makes the
    // game create a renderer from each context it supplies.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GUERNSEY_CIVIL.get(), FlagOfGuernseyCivilRenderer::new);
    }

    // Extends Modelflag_pole so that Modelflag_pole's own setup and rendering still run, while a
    // nested HierarchicalModel applies the keyframe animations to the same part tree.
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * Kept so the inner animator can return it as its root. Both models then act on the same
         * ModelPart objects, not on copies.
         */
        private final ModelPart root;
        /**
         * An inner class instance, so it can reach this model's root. One animator exists for each
         * wrapper, and therefore for each renderer.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Runs the animator before Modelflag_pole's m_6973_, so the keyframe poses are in place
         * when that method runs. It passes a null entity and the fractional tick as the age
         * argument.
         */
        public void setupBlockEntityAnim(FlagOfGuernseyCivilBlockEntity blockEntity, float ticks) {
            this.animator.setupBlockEntityAnim(blockEntity, ticks);
            super.m_6973_(null, 0.0F, 0.0F, ticks, 0.0F, 0.0F);
        }

        /**
         * Used to animate the hierarchy
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            @Override
            public ModelPart m_142109_() {
                // Returns the outer model's root, not a tree of its own, which is how the
                // animations reach the parts that the outer model renders.
                return CustomHierarchicalModel.this.root;
            }

            /**
             * The body is empty, so calling this has no effect. All posing for block entities goes
             * through setupBlockEntityAnim instead.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Applies each animation state's keyframe animation from flag_poleAnimation, at speed
             * 1, to the shared parts.
             */
            public void setupBlockEntityAnim(FlagOfGuernseyCivilBlockEntity blockEntity, float ticks) {
                // Resets every part in the hierarchy before any animation is applied, so poses
                // from the previous frame or another block entity do not carry into this one. This
                // matters because one model instance serves every flag of this type.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // States 0 to 3 drive idle, idle_side, idle_top and idle_still_1r2. States 4
                // onward drive idle0 to idle21, so the state number is always four more than the
                // idle number.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ticks, 1f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ticks, 1f);
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ticks, 1f);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ticks, 1f);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ticks, 1f);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ticks, 1f);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ticks, 1f);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ticks, 1f);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ticks, 1f);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ticks, 1f);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ticks, 1f);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ticks, 1f);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ticks, 1f);
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ticks, 1f);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ticks, 1f);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ticks, 1f);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ticks, 1f);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ticks, 1f);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ticks, 1f);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ticks, 1f);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ticks, 1f);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ticks, 1f);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ticks, 1f);
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ticks, 1f);
            }

        }

    }

}
