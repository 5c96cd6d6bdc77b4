/*
 * Renders the Belize flag block entity as an animated flag-pole model. Each frame, render first
 * sets every one of the block entity's twenty-six animation states on or off, using condition
 * procedures evaluated at the block's position or for the client player. It then faces the pose by
 * the block's FACING value and lets the inner model apply the keyframe animations of the active
 * states before drawing with the Belize texture. One model instance serves every Belize flag this
 * renderer draws, so the pose is reset before each block is animated.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBelizeBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBelizeBlockEntity;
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
 * Registered on the mod event bus for the client side only, so the renderer is bound to the block
 * entity type while renderers are being registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfBelizeRenderer implements BlockEntityRenderer<FlagOfBelizeBlockEntity> {
    // One baked flag-pole model reused for every Belize flag block entity this renderer draws.
    private final CustomHierarchicalModel model;
    // Namespaced path of the flag texture, bound through the render type chosen in render.
    private final ResourceLocation texture;

    // Called through the provider reference in registerBlockEntityRenderers; bakes the flag-pole
    // layer from the context.
    FlagOfBelizeRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_belize.png");
    }

    // Recomputes which animations should play for this block before each draw, so later changes to
    // the conditions take effect on the next frame.
    private void updateRenderState(FlagOfBelizeBlockEntity p_blockEntity) {
        // Whole-tick game time, handed to every state as its tick argument; render later uses a
        // fractional time for the keyframes.
        int ticks = (int) p_blockEntity.m_58904_().m_46467_();

        // States 0 to 14 are driven by procedures that take the level and the block's x, y and z
        // coordinates, so their result can differ per flag.
        p_blockEntity.animationState0
                .m_246184_(IronPolePlaybackConditionProcedure.execute(p_blockEntity.m_58904_(), p_blockEntity.m_58899_().m_123341_(),
                        p_blockEntity.m_58899_().m_123342_(), p_blockEntity.m_58899_().m_123343_()), ticks);
        p_blockEntity.animationState1
                .m_246184_(
                        IronPoleSidePlaybackConditionProcedure.execute(p_blockEntity.m_58904_(), p_blockEntity.m_58899_().m_123341_(),
                                p_blockEntity.m_58899_().m_123342_(), p_blockEntity.m_58899_().m_123343_()), ticks);
        p_blockEntity.animationState2
                .m_246184_(IronPoleTopPlaybackConditionProcedure.execute(p_blockEntity.m_58904_(), p_blockEntity.m_58899_().m_123341_(),
                        p_blockEntity.m_58899_().m_123342_(), p_blockEntity.m_58899_().m_123343_()), ticks);
        p_blockEntity.animationState3
                .m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(p_blockEntity.m_58904_(), p_blockEntity.m_58899_().m_123341_(),
                        p_blockEntity.m_58899_().m_123342_(), p_blockEntity.m_58899_().m_123343_()), ticks);
        p_blockEntity.animationState4
                .m_246184_(FlagAnim0PlaybackConditionProcedure.execute(p_blockEntity.m_58904_(), p_blockEntity.m_58899_().m_123341_(),
                        p_blockEntity.m_58899_().m_123342_(), p_blockEntity.m_58899_().m_123343_()), ticks);
        p_blockEntity.animationState5
                .m_246184_(FlagAnim1PlaybackConditionProcedure.execute(p_blockEntity.m_58904_(), p_blockEntity.m_58899_().m_123341_(),
                        p_blockEntity.m_58899_().m_123342_(), p_blockEntity.m_58899_().m_123343_()), ticks);
        p_blockEntity.animationState6
                .m_246184_(FlagAnim2PlaybackConditionProcedure.execute(p_blockEntity.m_58904_(), p_blockEntity.m_58899_().m_123341_(),
                        p_blockEntity.m_58899_().m_123342_(), p_blockEntity.m_58899_().m_123343_()), ticks);
        p_blockEntity.animationState7
                .m_246184_(FlagAnim3PlaybackConditionProcedure.execute(p_blockEntity.m_58904_(), p_blockEntity.m_58899_().m_123341_(),
                        p_blockEntity.m_58899_().m_123342_(), p_blockEntity.m_58899_().m_123343_()), ticks);
        p_blockEntity.animationState8
                .m_246184_(FlagAnim4PlaybackConditionProcedure.execute(p_blockEntity.m_58904_(), p_blockEntity.m_58899_().m_123341_(),
                        p_blockEntity.m_58899_().m_123342_(), p_blockEntity.m_58899_().m_123343_()), ticks);
        p_blockEntity.animationState9
                .m_246184_(FlagAnim5PlaybackConditionProcedure.execute(p_blockEntity.m_58904_(), p_blockEntity.m_58899_().m_123341_(),
                        p_blockEntity.m_58899_().m_123342_(), p_blockEntity.m_58899_().m_123343_()), ticks);
        p_blockEntity.animationState10
                .m_246184_(FlagAnim6PlaybackConditionProcedure.execute(p_blockEntity.m_58904_(), p_blockEntity.m_58899_().m_123341_(),
                        p_blockEntity.m_58899_().m_123342_(), p_blockEntity.m_58899_().m_123343_()), ticks);
        p_blockEntity.animationState11
                .m_246184_(FlagAnim7PlaybackConditionProcedure.execute(p_blockEntity.m_58904_(), p_blockEntity.m_58899_().m_123341_(),
                        p_blockEntity.m_58899_().m_123342_(), p_blockEntity.m_58899_().m_123343_()), ticks);
        p_blockEntity.animationState12
                .m_246184_(FlagAnim8PlaybackConditionProcedure.execute(p_blockEntity.m_58904_(), p_blockEntity.m_58899_().m_123341_(),
                        p_blockEntity.m_58899_().m_123342_(), p_blockEntity.m_58899_().m_123343_()), ticks);
        p_blockEntity.animationState13
                .m_246184_(FlagAnim9PlaybackConditionProcedure.execute(p_blockEntity.m_58904_(), p_blockEntity.m_58899_().m_123341_(),
                        p_blockEntity.m_58899_().m_123342_(), p_blockEntity.m_58899_().m_123343_()), ticks);
        p_blockEntity.animationState14
                .m_246184_(FlagAnim10PlaybackConditionProcedure.execute(p_blockEntity.m_58904_(), p_blockEntity.m_58899_().m_123341_(),
                        p_blockEntity.m_58899_().m_123342_(), p_blockEntity.m_58899_().m_123343_()), ticks);
        // States 15 to 25 are driven by procedures that take only the client's player, so every
        // Belize flag in view gets the same result for them.
        p_blockEntity.animationState15
                .m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        p_blockEntity.animationState16
                .m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        // Procedure numbering skips 13 in this list, so states 17 to 25 are driven by FlagAnim14
        // to FlagAnim22.
        p_blockEntity.animationState17
                .m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        p_blockEntity.animationState18
                .m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        p_blockEntity.animationState19
                .m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        p_blockEntity.animationState20
                .m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        p_blockEntity.animationState21
                .m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        p_blockEntity.animationState22
                .m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        p_blockEntity.animationState23
                .m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        p_blockEntity.animationState24
                .m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        p_blockEntity.animationState25
                .m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
    }

    // Draws one block entity per call; the partial tick is the fraction of the current tick
    // already elapsed.
    @Override
    public void m_6922_(FlagOfBelizeBlockEntity p_blockEntity, float partialTick, PoseStack p_poseStack, MultiBufferSource p_renderer,
                        int light, int packedOverlay) {
        // The states must be refreshed before setupBlockEntityAnim below reads them, otherwise
        // this frame would use the previous frame's on or off choices.
        this.updateRenderState(p_blockEntity);
        // Every transform up to the matching pop is undone at the end, so nothing leaks to other
        // blocks drawn with the same stack.
        p_poseStack.m_85836_();
        // Flips x and y, the usual upside-down model space; the translate after it works in this
        // flipped space.
        p_poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // Applied after the flip, local (-0.5, -0.5, 0.5) lands at (0.5, 0.5, 0.5) in block space,
        // the block's centre, so the rotation below turns the model about the block's vertical
        // centre line.
        p_poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockstate = p_blockEntity.m_58900_();
        Direction direction = blockstate.m_61143_(FlagOfBelizeBlock.FACING);
        // Rotates the model about Y to match the block's facing; for example, a block facing SOUTH
        // is turned 180 degrees.
        switch (direction) {
            case EAST -> p_poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST -> p_poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case SOUTH -> p_poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            // NORTH and any other value get no rotation, so the model's unrotated orientation
            // corresponds to NORTH.
            default -> {
            }
        }
        // In the flipped space a local -1 on y moves the origin one block up in world terms,
        // putting it at (0.5, 1.5, 0.5) of the block.
        p_poseStack.m_252880_(0.0F, -1.0F, 0.0F);

        // Vertex buffer for a render type built from this flag's texture; the other flag renderers
        // can share the model class but bind their own texture.
        VertexConsumer vertexconsumer = p_renderer.m_6299_(RenderType.m_110452_(this.texture));
        // Fractional time, for example game time 1000 plus partial tick 0.25 gives 1000.25, so
        // keyframes move smoothly between ticks instead of stepping once per tick.
        this.model.setupBlockEntityAnim(p_blockEntity, p_blockEntity.m_58904_().m_46467_() + partialTick);
        // The four trailing 1.0 values are red, green, blue and alpha, so the texture is drawn
        // untinted and opaque.
        this.model.m_7695_(p_poseStack, vertexconsumer, light, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        // Pops the pose pushed at the start, restoring the stack for the next block.
        p_poseStack.m_85849_();
    }

    // The constructor reference matches the provider signature, so one renderer, and with it one
    // model, is built from the context for the Belize block entity type.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BELIZE.get(), FlagOfBelizeRenderer::new);
    }

    // Adds block-entity keyframe animation to the flag-pole model by keeping its root part and
    // handing it to an inner animator.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Inner helper created per model; it shares this model's root, so the animations it
         * applies move the very parts that the outer model renders.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Keyframes must be applied before the base setup call so both act on the same freshly
         * reset parts in this order.
         */
        public void setupBlockEntityAnim(FlagOfBelizeBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // The entity argument is null because a block entity has no Entity; only ageInTicks
            // carries a value, and limb, head and pitch values are zero.
            super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
        }

        // Drives keyframe animations on the shared root for a block entity, which has no Entity to animate
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * The keyframe code looks up bones under this root, so returning the shared root makes
             * the animations move the outer model's parts.
             */
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty: all posing goes through setupBlockEntityAnim, and HierarchicalModel
             * requires this override.
             */
            @Override
            public void m_6973_(Entity pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
            }

            /**
             * Applies every state's keyframe animation at scale 1, with later animations applied
             * on top of earlier ones on the same parts.
             */
            @SuppressWarnings("unchecked")
            public void setupBlockEntityAnim(FlagOfBelizeBlockEntity blockEntity, float ageInTicks) {
                // Resets every part to its default pose first, since the model is shared across
                // blocks and frames and leftover transforms from the last draw would otherwise
                // carry over.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // State 0 plays the idle animation only while the state was turned on in
                // updateRenderState; an inactive state leaves the parts untouched.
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
                // From here the states follow the player-based conditions, mapped in order to
                // idle11 through idle21.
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
