/*
 * Draws the light grey flag block entity on the client as an animated flag-pole model. Each frame,
 * the render method first switches each of the block entity's twenty-six animation states on or
 * off. States 0 to 14 are judged by condition procedures that read the level and block position,
 * and states 15 to 25 by procedures that read the local player. It then places the model on the
 * block, turns it to the block's FACING and draws it. The nested model resets every part and then
 * layers the keyframes of each running state onto the same root part that is drawn. The renderer
 * is bound to its block entity type through a client-only mod-bus event.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.LightGreyFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.LightGreyFlagBlockEntity;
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
 * Registered on the mod event bus for the client only, so the static registration method below
 * runs once while renderers are being set up; one instance then serves every light grey flag block
 * entity.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class LightGreyFlagRenderer implements BlockEntityRenderer<LightGreyFlagBlockEntity> {
    /**
     * Built once per renderer from the baked flag_pole layer; it is reused for every block, so its
     * part poses are rebuilt on each render call.
     */
    private final CustomHierarchicalModel model;
    /**
     * Texture drawn over the whole model; every flag block entity of this type uses it.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, and called through the constructor reference in
     * registerBlockEntityRenderers, which matches the provider's signature.
     */
    LightGreyFlagRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the flag_pole layer into a part tree. The wrapper keeps that same root so the
        // animator and the drawn model work on identical parts.
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/light_grey_flag.png");
    }

    /**
     * Must run before the model is posed, since setupBlockEntityAnim only plays states that are
     * started here. Each state is started at the current tick when its condition first returns
     * true, and stopped when it returns false. A stopped state adds nothing, so its parts stay at
     * the reset pose.
     */
    private void updateRenderState(LightGreyFlagBlockEntity blockEntity) {
        // Whole game ticks cast to int. This becomes the start tick of a newly started state; a
        // state already running keeps its earlier start tick.
        int ticks = (int) blockEntity.m_58904_().m_46467_();
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        // From here on, the condition depends only on the client's local player, so every flag of
        // this type in view shares the same result for states 15 to 25.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        // State 17 is paired with FlagAnim14 and, in the animator, with idle13. Pairing is by
        // state field, not by the number in the procedure's name, so keep the three lists lined up
        // when adding states.
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
    }

    @Override
    public void m_6922_(LightGreyFlagBlockEntity blockEntityIn, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        // Refreshes all animation states from their conditions before any drawing, so this frame's
        // pose reflects current conditions.
        updateRenderState(blockEntityIn);
        // Everything pushed here is popped at the end, so no transform leaks to the next block
        // entity drawn.
        poseStack.m_85836_();
        // Flips X and Y so the model, authored Y-down as entity models are, appears upright.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // Because the flip is already applied, this offset lands at world (+0.5, +0.5, +0.5), the
        // block centre, so the rotation below turns the model about that centre.
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState blockState = blockEntityIn.m_58900_();
        Direction facing = blockState.m_61143_(LightGreyFlagBlock.FACING);
        // NORTH and any other value fall to the default with no rotation. EAST, WEST and SOUTH
        // turn about the vertical axis by 90, -90 and 180 degrees.
        switch(facing) {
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

        // In flipped space this raises the origin one block. Model y is then measured down from
        // world y 1.5 above the block. For example, a part at model y 24 px (1.5 blocks) ends up
        // at world y 0, the block's floor.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // Gets the buffer for the render type built from this texture; all parts are drawn into
        // it.
        VertexConsumer vertexBuilder = bufferIn.m_6299_(RenderType.m_110452_(texture));
        // Game time plus the partial tick gives a smooth fractional time between ticks. For
        // example, tick 200 with partialTicks 0.25 poses at 200.25.
        model.setupBlockEntityAnim(blockEntityIn, blockEntityIn.m_58904_().m_46467_() + partialTicks);
        // All four colour factors are 1, so the texture is drawn untinted and fully opaque.
        model.m_7695_(poseStack, vertexBuilder, combinedLightIn, combinedOverlayIn, 1.0f, 1.0f, 1.0f, 1.0f);
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds this renderer to the LIGHT_GREY_FLAG block entity type; each renderer is then
        // built with the context supplied by the event.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.LIGHT_GREY_FLAG.get(), LightGreyFlagRenderer::new);
    }

    /**
     * Wraps the generated flag_pole model so the keyframe helpers of a hierarchical model can pose
     * its parts.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Inner, non-static instance, so it reads this wrapper's root field directly.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Keyframes are applied first. The parent's setupAnim runs after them with a null entity
         * and time as the age, so any pose change it makes is layered on top of the keyframes.
         */
        public void setupBlockEntityAnim(LightGreyFlagBlockEntity blockEntity, float time) {
            animator.setupBlockEntityAnim(blockEntity, time);
            super.m_6973_(null, 0, 0, time, 0, 0);
        }

        /**
         * Holds no parts of its own. It exists so that its animate helper, which finds parts
         * through the root accessor, can drive the wrapper's parts.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                // Returns the shared root, so named parts in each animation are looked up in the
                // tree that render actually draws.
                return root;
            }

            /**
             * Required by the abstract base, but left empty. Poses are set only through
             * setupBlockEntityAnim below.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Applies every state in turn at speed 1, so one animation second spans twenty game
             * ticks. A stopped state is skipped, and several running states on the same part add
             * their offsets together.
             */
            public void setupBlockEntityAnim(LightGreyFlagBlockEntity blockEntity, float time) {
                // Resets every part to its default pose first. Keyframe offsets add onto the
                // current pose, so without this, each frame's motion would build up on the
                // previous frame's.
                m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, time, 1f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, time, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, time, 1f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, time, 1f);
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, time, 1f);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, time, 1f);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, time, 1f);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, time, 1f);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, time, 1f);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, time, 1f);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, time, 1f);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, time, 1f);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, time, 1f);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, time, 1f);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, time, 1f);
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, time, 1f);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, time, 1f);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, time, 1f);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, time, 1f);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, time, 1f);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, time, 1f);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, time, 1f);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, time, 1f);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, time, 1f);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, time, 1f);
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, time, 1f);
            }
        }
    }
}
