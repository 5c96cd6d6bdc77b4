/*
 * Draws each ThreeICSFlagBlockEntity as the Modelflag_pole model with one fixed texture, turned to
 * match the block's FACING value. On every render call, updateRenderState first sets the block
 * entity's 26 animation state fields from condition procedures. The inner model then runs a pass
 * over its part tree and applies the animation tied to each state at the current time, and only
 * after that are the parts drawn. The states live on each block entity, while the model and its
 * parts are owned by the renderer and reused for every block it draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.ThreeICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.ThreeICSFlagBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_pole_extraratiosAnimation;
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
 * Subscribes only on the client side and on the mod bus, so the static registration method below
 * runs once while renderers are registered. Instances are built through the provider passed there,
 * not constructed directly.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ThreeICSFlagRenderer implements BlockEntityRenderer<ThreeICSFlagBlockEntity> {
    /**
     * One model instance per renderer, so its parts are posed again for each block entity just
     * before that block is drawn.
     */
    private final CustomHierarchicalModel model;
    /**
     * A single texture path shared by every block this renderer draws.
     */
    private final ResourceLocation texture;

    ThreeICSFlagRenderer(BlockEntityRendererProvider.Context context) {
        // The part tree comes from m_173582_ for Modelflag_pole.LAYER_LOCATION, so the geometry is
        // whatever is baked for that layer.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/three_flag_ics.png");
    }

    /**
     * Runs once per render call and writes every one of the 26 animation state fields, each time
     * passing the same tick value.
     */
    private void updateRenderState(ThreeICSFlagBlockEntity blockEntity) {
        // Narrows the level's game time from long to int, so all states in one call receive the
        // same int tick.
        int tick = (int) blockEntity.m_58904_().m_46467_();

        // States 0 to 2 choose among the pole variants. Their conditions get the level and this
        // block's x, y and z, so the result can differ from one block to another.
        blockEntity.animationState0.m_246184_(
                IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);

        blockEntity.animationState1.m_246184_(
                IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);

        blockEntity.animationState2.m_246184_(
                IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);

        // State 3 is driven by FlagStill1R2PlaybackConditionProcedure and is later paired with the
        // idle_still_11r6 animation from flag_pole_extraratiosAnimation, the only state that uses
        // that class.
        blockEntity.animationState3.m_246184_(
                FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tick);

        // States 4 to 14 use FlagAnim0 to FlagAnim10 in order, each also given the level and block
        // position.
        blockEntity.animationState4.m_246184_(
                FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);

        blockEntity.animationState5.m_246184_(
                FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);

        blockEntity.animationState6.m_246184_(
                FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);

        blockEntity.animationState7.m_246184_(
                FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);

        blockEntity.animationState8.m_246184_(
                FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);

        blockEntity.animationState9.m_246184_(
                FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);

        blockEntity.animationState10.m_246184_(
                FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);

        blockEntity.animationState11.m_246184_(
                FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);

        blockEntity.animationState12.m_246184_(
                FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);

        blockEntity.animationState13.m_246184_(
                FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);

        blockEntity.animationState14.m_246184_(
                FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);

        // States 15 to 25 receive only the value read from Minecraft.m_91087_().f_91074_ and
        // nothing about this block, so every block of this type gets the same input for them
        // within one frame.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

        // FlagAnim13 is not used, so from here on the procedure number runs one ahead of the
        // animation it drives. For example, state 17 takes FlagAnim14 here and plays idle13 in
        // setupBlockEntityAnim.
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    }

    /**
     * Called for each visible block entity with the partial tick of the current frame. The steps
     * run in this order: refresh the states, set up the pose, apply the animations, draw.
     */
    @Override
    public void m_6922_(ThreeICSFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Has to come before setupBlockEntityAnim, since the animations read the states written
        // here.
        updateRenderState(blockEntity);

        // Opens a pose entry that m_85849_ closes at the end, so the transforms below affect only
        // this block's drawing.
        poseStack.m_85836_();
        // The factors (-1, -1, 1) and then the offsets (-0.5, -0.5, 0.5) are applied before the
        // facing rotation, so that rotation acts on this already changed frame.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

        BlockState state = blockEntity.m_58900_();
        // Reads FACING from the block state, so the block must have that property for this lookup
        // to succeed.
        Direction facing = state.m_61143_(ThreeICSFlagBlock.FACING);
        // Turns about the axis f_252436_ by an angle chosen per facing: EAST gives 90 degrees,
        // WEST gives -90 and SOUTH gives 180.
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
            // NORTH and any other value leave the frame unturned, so NORTH is the reference
            // direction for the other three angles.
            default:
                break;
        }

        // Comes after the rotation, so the shift of -1 is along the Y axis of the turned frame.
        poseStack.m_252880_(0F, -1F, 0F);
        // The render type is built from the one texture field, so every block from this renderer
        // draws with the same image.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
        // The animation time adds the partial tick to the game time. For example, game time 1000
        // with partialTick 0.25 gives 1000.25, which keeps motion smooth between ticks.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four 1f values are passed as the color arguments together with the light and overlay
        // this call received.
        this.model.m_7695_(poseStack, builder, light, overlayLight, 1f, 1f, 1f, 1f);

        poseStack.m_85849_();
    }

    /**
     * Links the THREE_ICS_FLAG block entity type to this renderer, with the constructor reference
     * serving as the provider.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.THREE_ICS_FLAG.get(), ThreeICSFlagRenderer::new);
    }

    /**
     * Extends Modelflag_pole for the geometry and the drawing, and adds a nested HierarchicalModel
     * only so that its animation helpers can act on the same part tree.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * The same root that is given to the parent constructor, so both models pose one shared
         * set of parts.
         */
        private final ModelPart root;
        /**
         * The animation helper object. It reaches the parts through root, which means it must be
         * created only after the parent constructor has stored the tree.
         */
        private final BlockEntityHierarchicalModel animator;

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.animator = new BlockEntityHierarchicalModel();
            this.root = root;
        }

        /**
         * Applies the block entity's animation states first and then calls the parent's own
         * m_6973_ with the same time, so anything the parent sets is applied on top of the
         * animations.
         */
        public void setupBlockEntityAnim(ThreeICSFlagBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // Passes a null entity and zero motion values, so the parent's m_6973_ must not depend
            // on its entity argument here.
            super.m_6973_(null, 0F, 0F, ageInTicks, 0F, 0F);
        }

        /**
         * Made an inner, non-static class so it can reach the outer model's root field.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root, so every helper inherited from HierarchicalModel
             * works on the parts that Modelflag_pole draws.
             */
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty on purpose, because all posing for block entities goes through
             * setupBlockEntityAnim instead.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Goes through the 26 states in a fixed order, each paired with one animation at the
             * same ageInTicks and a factor of 1f. A later call can therefore change parts that an
             * earlier call already posed.
             */
            public void setupBlockEntityAnim(ThreeICSFlagBlockEntity blockEntity, float ageInTicks) {
                // Runs m_233569_ on every part listed by the root's m_171331_ before any m_233385_
                // call. Because the parts are shared by all blocks this renderer draws, this pass
                // needs to stay first so the previous block's pose does not carry over.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                // The only line that takes its animation from flag_pole_extraratiosAnimation; all
                // others use flag_poleAnimation.
                this.m_233385_(blockEntity.animationState3, flag_pole_extraratiosAnimation.idle_still_11r6, ageInTicks, 1f);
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
                // From state 15 onward, each state feeds the animation numbered four below it, for
                // example state 15 plays idle11. The procedure numbers differ again because
                // FlagAnim13 is skipped in updateRenderState.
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
