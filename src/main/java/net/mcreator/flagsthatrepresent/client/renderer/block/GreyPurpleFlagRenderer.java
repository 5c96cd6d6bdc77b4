/*
 * Draws the grey-purple flag block entity on the client as an animated flag_pole model.
 * Registration hands the constructor to the game, which then calls the render method for each such
 * block entity every frame. Each render sets the block entity's 26 animation states from condition
 * procedures and orients the pose stack by the block's FACING value. The inner model then applies
 * each state's keyframe clip to one shared part tree and draws it with a single texture. The
 * animation state fields are shared: updateRenderState writes them and the model reads them in the
 * same frame, so that order must hold.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.GreyPurpleFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.GreyPurpleFlagBlockEntity;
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
 * Subscribed on the mod bus and only on the client, so the static registration method below runs
 * during client setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GreyPurpleFlagRenderer implements BlockEntityRenderer<GreyPurpleFlagBlockEntity> {
    /**
     * Wraps the baked flag_pole part tree together with the keyframe helper; one instance is
     * reused for every block entity this renderer draws.
     */
    private final CustomHierarchicalModel model;
    /**
     * Every grey-purple flag uses this one texture; no per-block variation is read.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, but reachable by the game through the constructor reference passed at
     * registration, which supplies the Context holding baked model layers.
     */
    GreyPurpleFlagRenderer(BlockEntityRendererProvider.Context context) {
        // The part tree for Modelflag_pole.LAYER_LOCATION is taken from the context, so the model
        // matches whatever geometry that layer was registered with.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/grey-purple_flag.png");
    }

    /**
     * Runs once when the client fires the renderer registration event; after that the game builds
     * instances itself from the constructor reference.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The registry's generic BlockEntityType is paired directly with a renderer typed
        // to GreyPurpleFlagBlockEntity.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.GREY_PURPLE_FLAG.get(),
                GreyPurpleFlagRenderer::new);
    }

    /**
     * Sets the running status of every animation state before the model reads them. It must run
     * before setupBlockEntityAnim in the same frame, or the keyframes would follow the previous
     * frame's conditions.
     */
    private void updateRenderState(GreyPurpleFlagBlockEntity e) {
        // Whole-tick game time is the start time handed to each state. The fractional part is
        // added separately at render time.
        int tickCount = (int) e.m_58904_().m_46467_();
        // States 0 to 14 take their conditions from procedures given the level and the block's x,
        // y and z, so two flags in different places can animate differently.
        e.animationState0.m_246184_(
                IronPolePlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(),
                        e.m_58899_().m_123343_()),
                tickCount);
        e.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(e.m_58904_(),
                e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), tickCount);
        e.animationState2.m_246184_(
                IronPoleTopPlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(),
                        e.m_58899_().m_123342_(), e.m_58899_().m_123343_()),
                tickCount);
        // State 3 is driven by the FlagStill1R2 condition and, in the model, paired with the
        // idle_still_3r5 clip rather than a numbered idle clip.
        e.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(e.m_58904_(),
                e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), tickCount);
        e.animationState4.m_246184_(
                FlagAnim0PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(),
                        e.m_58899_().m_123342_(), e.m_58899_().m_123343_()),
                tickCount);
        e.animationState5.m_246184_(
                FlagAnim1PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(),
                        e.m_58899_().m_123342_(), e.m_58899_().m_123343_()),
                tickCount);
        e.animationState6.m_246184_(
                FlagAnim2PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(),
                        e.m_58899_().m_123342_(), e.m_58899_().m_123343_()),
                tickCount);
        e.animationState7.m_246184_(
                FlagAnim3PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(),
                        e.m_58899_().m_123342_(), e.m_58899_().m_123343_()),
                tickCount);
        e.animationState8.m_246184_(
                FlagAnim4PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(),
                        e.m_58899_().m_123342_(), e.m_58899_().m_123343_()),
                tickCount);
        e.animationState9.m_246184_(
                FlagAnim5PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(),
                        e.m_58899_().m_123342_(), e.m_58899_().m_123343_()),
                tickCount);
        e.animationState10.m_246184_(
                FlagAnim6PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(),
                        e.m_58899_().m_123342_(), e.m_58899_().m_123343_()),
                tickCount);
        e.animationState11.m_246184_(
                FlagAnim7PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(),
                        e.m_58899_().m_123342_(), e.m_58899_().m_123343_()),
                tickCount);
        e.animationState12.m_246184_(
                FlagAnim8PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(),
                        e.m_58899_().m_123342_(), e.m_58899_().m_123343_()),
                tickCount);
        e.animationState13.m_246184_(
                FlagAnim9PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(),
                        e.m_58899_().m_123342_(), e.m_58899_().m_123343_()),
                tickCount);
        e.animationState14.m_246184_(
                FlagAnim10PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(),
                        e.m_58899_().m_123342_(), e.m_58899_().m_123343_()),
                tickCount);
        // States 15 to 25 use procedures that receive no block position, only the value read from
        // Minecraft.m_91087_().f_91074_, so every flag of this type gets the same outcome for
        // these states in a given frame.
        e.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        e.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        // The procedure numbering skips 13 here, so from this state onward the procedure number is
        // three more than the state index, and in the model the clip number is four less.
        e.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        e.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        e.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        e.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        e.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        e.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        e.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        e.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        e.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
    }

    /**
     * Called by the game each frame for each visible block entity of this type. Its results depend
     * on the states being refreshed first and on the pose edits being undone before it returns.
     */
    @Override
    public void m_6922_(GreyPurpleFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buff,
            int light, int overlayLight) {
        // Must come first: the animation helper below reads these states to decide which clips
        // contribute.
        updateRenderState(blockEntity);
        // Every pose change from here to the matching call at the end of this method is local to
        // this block, so other renderers sharing the stack are unaffected.
        poseStack.m_85836_();
        // The -1 factors come before the offset, so the (-0.5, -0.5, 0.5) offset that follows is
        // applied in the flipped frame and lands at (0.5, 0.5, 0.5) in block space. That is the
        // block centre, so the turns below pivot about the middle of the block.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState blockState = blockEntity.m_58900_();
        // The block state must carry GreyPurpleFlagBlock.FACING, since this value picks the
        // rotation below.
        Direction direction = blockState.m_61143_(GreyPurpleFlagBlock.FACING);
        // EAST turns 90 degrees, WEST -90 and SOUTH 180; NORTH and any other value fall to the
        // default and keep the model's unturned orientation.
        switch (direction) {
            case EAST: {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            }
            case WEST: {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            }
            case SOUTH: {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                break;
            }
            default:
                break;
        }
        // The turns are all about the Y axis, so this one-block vertical shift comes out the same
        // for every facing.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // The buffer is fetched on each call from the caller's buffer source, using the renderer's
        // single texture.
        VertexConsumer vx = buff.m_6299_(RenderType.m_110452_(this.texture));
        // Adding partialTick to game time gives a smooth clock between ticks. For example, game
        // time 1200 with partialTick 0.25 passes 1200.25 as the age.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Light and overlay come straight from the caller, and all four trailing factors are 1.0F
        // for every flag.
        this.model.m_7695_(poseStack, vx, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    /**
     * Subclasses the flag_pole model so it can draw the part tree, while a nested helper applies
     * keyframe clips to that same tree.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Initialised before the constructor assigns root, which is sound only because the helper
         * reads root at call time, not at construction.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Keyframes are applied first, then the base model's setup method runs with a null entity
         * and zeros, so only ageInTicks carries information to it and anything it sets lands on
         * top of the keyframes.
         */
        public void setupBlockEntityAnim(GreyPurpleFlagBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        // Drives the keyframe animations on the shared root part for a block entity instead of an entity
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's tree, so clips applied by this helper change exactly the
             * parts the outer model draws.
             */
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty: this helper gets its poses only through setupBlockEntityAnim, where the
             * block entity's states are available.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                    float netHeadYaw, float headPitch) {
            }

            /**
             * Runs once per frame per block entity, called from the outer setupBlockEntityAnim
             * with the same age used for drawing.
             */
            public void setupBlockEntityAnim(GreyPurpleFlagBlockEntity blockEntity, float ageInTicks) {
                // Every part under the shared root goes through ModelPart::m_233569_ before any
                // clip is applied, so the clips below start from the same pose on each call
                // instead of building on the previous block's or frame's pose.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // All 26 states are paired with clips at one rate of 1.0F and applied in a fixed
                // order, so when several states run at once, later clips are applied after earlier
                // ones on the same parts.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0F);
                // From state 4 onward, state N is paired with clip idle(N - 4). For example, state
                // 17 plays idle13 and state 25 plays idle21.
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
