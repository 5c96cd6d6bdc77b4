/*
 * Draws each grey-brown flag block entity as an animated flag-pole model with one fixed texture.
 * On every frame, render first re-evaluates twenty-six playback conditions and starts or stops the
 * matching animation state held on the block entity. Fifteen of these conditions read the block's
 * level and position, and eleven read the local client player. It then places and turns the pose
 * stack by the block's FACING value, resets the model parts, layers the keyframes of each started
 * state onto them, and draws. The states live on each block entity, so every block keeps its own
 * timing, while the one model and part tree are shared by all blocks this renderer draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.GreyBrownFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.GreyBrownFlagBlockEntity;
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes the static methods of this class to the mod event bus on the client side only, so
 * renderer registration never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GreyBrownFlagRenderer implements BlockEntityRenderer<GreyBrownFlagBlockEntity> {
    /**
     * One model instance per renderer. Every grey-brown flag block reuses it, so its part poses
     * are rebuilt from scratch for each block on each frame.
     */
    private final CustomHierarchicalModel model;
    /**
     * Fixed texture applied to every grey-brown flag, whatever state or facing the block has.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, reached only through the constructor reference passed at registration, with
     * a context supplied by the game when renderers are built.
     */
    GreyBrownFlagRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the part tree registered under the flag-pole layer location and wraps it, so
        // keyframe animation and normal rendering act on the same parts.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/grey-brown_flag.png");
    }

    /**
     * Runs once per drawn frame, before any keyframes are applied, so each state's started or
     * stopped status matches the conditions at that moment. animateWhen starts a state only if it
     * is stopped, so a condition that stays true across frames keeps its original start tick
     * instead of restarting. For example, a condition first true at game time 500 keeps that
     * start, and the animation is about 20.5 ticks in at a frame with ageInTicks 520.5. A
     * condition that turns false stops the state, and the next true result restarts it from its
     * first keyframe.
     */
    private void updateRenderState(GreyBrownFlagBlockEntity greyBrownFlagBlockEntity) {
        // The cast narrows the clock value to int. The playback time at line 112 comes from the
        // same clock, so start tick and playback time stay on one scale.
        int tickCount = (int)greyBrownFlagBlockEntity.m_58904_().m_46467_();
        // These fifteen conditions get the block's level and its integer x, y, z, so their results
        // can differ from one flag block to another.
        greyBrownFlagBlockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(greyBrownFlagBlockEntity.m_58904_(), greyBrownFlagBlockEntity.m_58899_().m_123341_(), greyBrownFlagBlockEntity.m_58899_().m_123342_(), greyBrownFlagBlockEntity.m_58899_().m_123343_()), tickCount);
        greyBrownFlagBlockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(greyBrownFlagBlockEntity.m_58904_(), greyBrownFlagBlockEntity.m_58899_().m_123341_(), greyBrownFlagBlockEntity.m_58899_().m_123342_(), greyBrownFlagBlockEntity.m_58899_().m_123343_()), tickCount);
        greyBrownFlagBlockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(greyBrownFlagBlockEntity.m_58904_(), greyBrownFlagBlockEntity.m_58899_().m_123341_(), greyBrownFlagBlockEntity.m_58899_().m_123342_(), greyBrownFlagBlockEntity.m_58899_().m_123343_()), tickCount);
        greyBrownFlagBlockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(greyBrownFlagBlockEntity.m_58904_(), greyBrownFlagBlockEntity.m_58899_().m_123341_(), greyBrownFlagBlockEntity.m_58899_().m_123342_(), greyBrownFlagBlockEntity.m_58899_().m_123343_()), tickCount);
        greyBrownFlagBlockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(greyBrownFlagBlockEntity.m_58904_(), greyBrownFlagBlockEntity.m_58899_().m_123341_(), greyBrownFlagBlockEntity.m_58899_().m_123342_(), greyBrownFlagBlockEntity.m_58899_().m_123343_()), tickCount);
        greyBrownFlagBlockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(greyBrownFlagBlockEntity.m_58904_(), greyBrownFlagBlockEntity.m_58899_().m_123341_(), greyBrownFlagBlockEntity.m_58899_().m_123342_(), greyBrownFlagBlockEntity.m_58899_().m_123343_()), tickCount);
        greyBrownFlagBlockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(greyBrownFlagBlockEntity.m_58904_(), greyBrownFlagBlockEntity.m_58899_().m_123341_(), greyBrownFlagBlockEntity.m_58899_().m_123342_(), greyBrownFlagBlockEntity.m_58899_().m_123343_()), tickCount);
        greyBrownFlagBlockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(greyBrownFlagBlockEntity.m_58904_(), greyBrownFlagBlockEntity.m_58899_().m_123341_(), greyBrownFlagBlockEntity.m_58899_().m_123342_(), greyBrownFlagBlockEntity.m_58899_().m_123343_()), tickCount);
        greyBrownFlagBlockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(greyBrownFlagBlockEntity.m_58904_(), greyBrownFlagBlockEntity.m_58899_().m_123341_(), greyBrownFlagBlockEntity.m_58899_().m_123342_(), greyBrownFlagBlockEntity.m_58899_().m_123343_()), tickCount);
        greyBrownFlagBlockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(greyBrownFlagBlockEntity.m_58904_(), greyBrownFlagBlockEntity.m_58899_().m_123341_(), greyBrownFlagBlockEntity.m_58899_().m_123342_(), greyBrownFlagBlockEntity.m_58899_().m_123343_()), tickCount);
        greyBrownFlagBlockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(greyBrownFlagBlockEntity.m_58904_(), greyBrownFlagBlockEntity.m_58899_().m_123341_(), greyBrownFlagBlockEntity.m_58899_().m_123342_(), greyBrownFlagBlockEntity.m_58899_().m_123343_()), tickCount);
        greyBrownFlagBlockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(greyBrownFlagBlockEntity.m_58904_(), greyBrownFlagBlockEntity.m_58899_().m_123341_(), greyBrownFlagBlockEntity.m_58899_().m_123342_(), greyBrownFlagBlockEntity.m_58899_().m_123343_()), tickCount);
        greyBrownFlagBlockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(greyBrownFlagBlockEntity.m_58904_(), greyBrownFlagBlockEntity.m_58899_().m_123341_(), greyBrownFlagBlockEntity.m_58899_().m_123342_(), greyBrownFlagBlockEntity.m_58899_().m_123343_()), tickCount);
        greyBrownFlagBlockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(greyBrownFlagBlockEntity.m_58904_(), greyBrownFlagBlockEntity.m_58899_().m_123341_(), greyBrownFlagBlockEntity.m_58899_().m_123342_(), greyBrownFlagBlockEntity.m_58899_().m_123343_()), tickCount);
        greyBrownFlagBlockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(greyBrownFlagBlockEntity.m_58904_(), greyBrownFlagBlockEntity.m_58899_().m_123341_(), greyBrownFlagBlockEntity.m_58899_().m_123342_(), greyBrownFlagBlockEntity.m_58899_().m_123343_()), tickCount);
        // From here the eleven conditions get only the local client player and no block data, so
        // every grey-brown flag in view gets the same result for these states on a given frame.
        greyBrownFlagBlockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        greyBrownFlagBlockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        greyBrownFlagBlockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        greyBrownFlagBlockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        greyBrownFlagBlockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        greyBrownFlagBlockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        greyBrownFlagBlockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        greyBrownFlagBlockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        greyBrownFlagBlockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        greyBrownFlagBlockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        greyBrownFlagBlockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    /**
     * Render entry point, called for each visible block entity with partialTick as the fraction of
     * the current tick that has elapsed. Every push here is matched by the pop at the end, so the
     * caller's pose stack comes back unchanged.
     */
    @Override
    public void m_6922_(GreyBrownFlagBlockEntity greyBrownFlagBlockEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        // State updates must come before setupBlockEntityAnim, because applying keyframes reads
        // whether each state is started.
        this.updateRenderState(greyBrownFlagBlockEntity);
        // Saves the caller's transform so the flips, rotation and shifts below apply only to this
        // block.
        poseStack.m_85836_();
        // Y and X are flipped and the origin is then moved. Worked through with the -1 shift at
        // line 110, the model origin lands at block-local (0.5, 1.5, 0.5): the horizontal centre
        // of the block, one and a half blocks up.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // The translation is given in the already flipped axes, which is why x and y are negative
        // here.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockState = greyBrownFlagBlockEntity.m_58900_();
        // Turns the model about the Y axis around the current origin, which sits at the block's
        // horizontal centre, so the pole stays in place as it rotates. For example, EAST gives a
        // 90 degree turn and SOUTH gives 180. NORTH and any other value reach the default case and
        // keep the unrotated pose.
        switch (blockState.m_61143_(GreyBrownFlagBlock.FACING)) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            default -> {
                break;
            }
        }

        // The shift comes after the rotation but runs along Y, so facing does not change it. With
        // Y negated, minus one here moves the model one block up in world space.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // Takes the buffer for this texture from the shared buffer source. The model writes its
        // vertices into it on the draw call below.
        VertexConsumer vertexConsumer = multiBufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // Animation time is game time plus the partial tick, so keyframes move smoothly between
        // ticks. For example, game time 1000 with partialTick 0.25 gives 1000.25.
        this.model.setupBlockEntityAnim(greyBrownFlagBlockEntity, greyBrownFlagBlockEntity.m_58904_().m_46467_() + partialTick);
        // Draws with all four colour and alpha multipliers at 1, so the texture's own colours and
        // opacity show unchanged.
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        // Restores the caller's transform. Without it, this block's flips and rotation would carry
        // over into whatever is rendered next.
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers evt) {
        // Ties this renderer to the GREY_BROWN_FLAG block entity type. The supplier is only
        // resolved here, at registration time.
        evt.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.GREY_BROWN_FLAG.get(), GreyBrownFlagRenderer::new);
    }

    /**
     * Combines the flag-pole model's own setup and drawing with the library's keyframe animation,
     * which needs a HierarchicalModel that can report its root part.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * The same part tree handed to the parent, kept so the inner animator can return it as its
         * root.
         */
        private final ModelPart root;
        /**
         * Created once per model. Because it is a non-static inner class, it can reach this
         * model's root.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Keyframes are applied first and the parent's setup runs after them, so anything the
         * parent sets is layered on top and is not wiped by the reset at line 146.
         */
        public void setupBlockEntityAnim(GreyBrownFlagBlockEntity blockEntity, float ageInTicks) {
            // Resets the parts and applies the keyframes of every started state, also advancing
            // each state's stored time.
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // ageInTicks is the only non-zero value passed. The entity argument is null because no
            // entity exists for a block.
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        // Applies keyframe animations to the shared model parts without needing an entity.
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's parts, so keyframe changes land on the very parts that the
             * outer model later draws.
             */
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty. This wrapper is used only for its keyframe helper, so it adds no pose
             * changes of its own.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Applies keyframes for one block entity, and must be called again for each block
             * because the parts are shared.
             */
            public void setupBlockEntityAnim(GreyBrownFlagBlockEntity blockEntity, float ageInTicks) {
                // Restores every part, the root included, to its initial pose. Keyframe values are
                // added on top of the current pose, so without this reset the offsets from earlier
                // frames and earlier blocks would pile up.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach((modelPart) -> {
                    modelPart.m_233569_();
                });
                // Each call first advances its state's stored time to ageInTicks at speed 1. It
                // then applies keyframes only if that state is started, so stopped states leave
                // the parts untouched. Several started states all layer onto the same reset pose,
                // in the order listed. Each state field is paired with the animation on its own
                // line, and this pairing has to match the condition order used when the states are
                // updated.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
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
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
