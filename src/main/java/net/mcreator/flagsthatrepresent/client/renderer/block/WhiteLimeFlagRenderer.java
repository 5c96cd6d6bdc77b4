/*
 * Draws the white-lime flag block entity as an animated flag-pole model on the client. On every
 * render call the renderer first switches each of the block entity's twenty-six animation states
 * on or off. The conditions come from procedures that read either the block's level and position
 * or the client's player field. It then orients the pose by the block's FACING, takes a buffer for
 * the white-lime texture, and has the nested model reset its parts and play every state's clip
 * before drawing. The nested CustomHierarchicalModel keeps the baked part tree and shares it with
 * an inner HierarchicalModel whose only job is applying keyframe clips. A static subscriber on the
 * client's mod bus registers the constructor for the WHITE_LIME_FLAG block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.WhiteLimeFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.WhiteLimeFlagBlockEntity;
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
 * Subscribed to the mod event bus on the client only, so the static registration method below is
 * invoked by the event bus rather than by other code. Instances come from the registered
 * constructor reference, one per renderer context.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WhiteLimeFlagRenderer implements BlockEntityRenderer<WhiteLimeFlagBlockEntity> {

    /**
     * One model is shared by every block entity this renderer draws, while the animation states
     * live on each block entity. This is why the part poses are reset and rebuilt on every draw
     * instead of being kept between frames.
     */
    private final CustomHierarchicalModel model;
    /**
     * Built once per renderer; every draw uses this single texture whatever the facing or the
     * active animations.
     */
    private final ResourceLocation texture;

    /**
     * Package-private and reached only through the method reference in
     * registerBlockEntityRenderers; it bakes the Modelflag_pole layer from the context into the
     * shared model.
     */
    WhiteLimeFlagRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/white-lime_flag.png");
    }

    /**
     * Runs at the start of every render call, so the states follow the procedures' current answers
     * frame by frame. The first fifteen states (0 to 14) take their condition from the block's
     * level and its x, y and z. The last eleven (15 to 25) take it from the client's player field,
     * so they can differ from viewer to viewer.
     */
    private void updateRenderState(WhiteLimeFlagBlockEntity blockEntity) {
        // current game time of the level, used as the animation start tick
        var age = (int) blockEntity.m_58904_().m_46467_();

        // Each line pairs one condition procedure with one state, and the nested model pairs that
        // same state with a clip: state 0 plays flag_poleAnimation.idle, state 3 plays
        // idle_still_3r5 and state 4 plays idle0.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), age);
        // No FlagAnim13 procedure is used, so from here the procedure number and the clip name no
        // longer match. FlagAnim11 drives state 15, which plays idle11, but FlagAnim14 drives
        // state 17, which plays idle13.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
    }

    /**
     * The steps run in a fixed order: states are refreshed, the pose is transformed, the model is
     * animated and then drawn. The animation clock is the level time plus partialTick, so motion
     * moves between game ticks; for example, level time 1200 and partialTick 0.25 give 1200.25.
     */
    @Override
    public void m_6922_(WhiteLimeFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        updateRenderState(blockEntity);
        // Opens a pose scope that the call at the end of this method closes, so the scale, shifts
        // and rotation applied in between stay local to this block's model.
        poseStack.m_85836_();
        // Flipping X and Y by -1 turns the model upside down and mirrors it. Because the next
        // shift is made in flipped space, (-0.5, -0.5, 0.5) lands at (0.5, 0.5, 0.5) in block
        // space, the block centre, so the facing rotation turns the model about the middle of the
        // block.
        poseStack.m_85841_(-1.0F, -1F, 1.0F);
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.m_58900_();
        // The rotation is chosen from the state's facing: EAST turns 90 degrees, WEST -90 and
        // SOUTH 180 about Axis.f_252436_, and any other value, NORTH included, takes the default
        // branch with no turn.
        Direction facing = state.m_61143_(WhiteLimeFlagBlock.FACING);
        switch (facing) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));

                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));

                break;

            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));

                break;

            default:
                break;
        }

        // Applied under the flipped Y axis, this -1 moves the model origin one block up in block
        // space, after the rotation so the offset stays on the turning axis.
        poseStack.m_252880_(0, -1, 0);
        // The model writes its vertices into this buffer using the given light and overlay values,
        // with all four colour factors passed as 1 below.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // Uses the same level time that updateRenderState stamped as each state's start tick, as a
        // float plus partialTick, so both share one clock.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);

        model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
        poseStack.m_85849_();
    }

    /**
     * Runs when the client's renderer registry event fires; the constructor reference becomes the
     * provider that builds a renderer from each context.
     */
    @SubscribeEvent
    @SuppressWarnings("unchecked")
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The registry entry is typed to match this
        // renderer's block entity type.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.WHITE_LIME_FLAG.get(), WhiteLimeFlagRenderer::new);
    }

    /**
     * Extends Modelflag_pole with block-entity animation by keeping the baked root and letting an
     * inner HierarchicalModel, which holds no parts of its own, animate that same root before the
     * parent's setup runs.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * The same part tree that is passed to super, kept here because the inner animator returns
         * it as its root.
         */
        private final ModelPart root;
        /**
         * As an inner-class instance created with this model, its root is always this model's
         * root.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The keyframes are applied first. The parent's setup then runs with a null entity, zeroed
         * limb and head values and the given age, so any pose the parent sets there lands after
         * the keyframes, and that setup must accept a null entity.
         */
        public void setupBlockEntityAnim(WhiteLimeFlagBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Exists only to use HierarchicalModel's keyframe helper on the shared root. Its entity
         * setup does nothing, so it changes parts only through setupBlockEntityAnim.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // NOP
            }

            /**
             * The reset comes first because the parts keep their last pose and are shared by every
             * flag drawn. Without it, offsets from a state that has just turned off, or from
             * another block's frame, would carry over. Inside this method, animator refers to the
             * outer model's field, which is this very object.
             */
            public void setupBlockEntityAnim(WhiteLimeFlagBlockEntity blockEntity, float ageInTicks) {
                // animation is applied to the animator's root, so reset it before applying
                // our animation
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each call uses the given state's recorded start tick and ageInTicks to place its
                // clip, at speed 1. The calls run in the listed order, so clips that touch the
                // same part are applied one after another.
                animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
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
