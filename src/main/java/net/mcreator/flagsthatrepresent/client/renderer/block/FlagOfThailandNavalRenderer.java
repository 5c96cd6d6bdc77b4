/*
 * Draws an animated flag-pole model with its own texture for each FlagOfThailandNavalBlockEntity.
 * On every render call it first sets 26 animation states on the block entity from
 * playback-condition procedures. It then orients the pose stack by the block's FACING property,
 * feeds the states and a fractional tick time into a nested model, and draws it. The nested
 * CustomHierarchicalModel shares one root ModelPart between the Modelflag_pole base it extends and
 * an inner HierarchicalModel that runs the keyframe animations, so animation and drawing act on
 * the same parts. A static mod-bus handler registers the renderer for the block entity type on the
 * client.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfThailandNavalBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfThailandNavalBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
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
 * With value Dist.CLIENT, the static handler below is subscribed to mod-bus events only on the
 * client distribution and is skipped on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfThailandNavalRenderer implements BlockEntityRenderer<FlagOfThailandNavalBlockEntity> {
    /**
     * One model instance serves every block entity this renderer draws, so its part poses must be
     * set right before each draw, as the render method does.
     */
    private final CustomHierarchicalModel model;
    /**
     * Bound for every draw; the path gives the mod namespace and a PNG under textures/block.
     */
    private final ResourceLocation texture;

    /**
     * Package-private; the game invokes it through the FlagOfThailandNavalRenderer::new reference
     * passed at registration and supplies the context.
     */
    FlagOfThailandNavalRenderer(BlockEntityRendererProvider.Context context) {
        // The part obtained for Modelflag_pole.LAYER_LOCATION becomes the shared root of both the
        // base model and its inner animator.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_thailand_naval.png");
    }

    /**
     * Refreshes the block entity's 26 animation states from their playback conditions and stamps
     * each with the current game time. It runs at the start of every render call, so a state
     * follows its condition frame by frame. States 0 to 14 get conditions computed from the level
     * and the block's x, y and z. States 15 to 25 get conditions from one field of the Minecraft
     * client instance and never receive the block's position.
     */
    private void updateRenderState(FlagOfThailandNavalBlockEntity blockEntity) {
        // The game time is narrowed to int by the cast; the same value goes to every state below,
        // so all share one time reference.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();
        // The first argument is the condition, the second the tick count; state 0 uses
        // IronPolePlaybackConditionProcedure and pairs with the idle animation in the inner model.
        blockEntity.animationState0.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState1.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState2.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        // State 3 feeds the idle_still_2r3 animation in the inner model.
        blockEntity.animationState3.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        // States 4 through 14 use FlagAnim0 to FlagAnim10, each state index four above its
        // procedure number, and feed idle0 to idle10; e.g. state 14 pairs FlagAnim10 with idle10.
        blockEntity.animationState4.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState5.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState6.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState7.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState8.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState9.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState10.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState11.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState12.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState13.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState14.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        // From here on, each condition takes only Minecraft.m_91087_().f_91074_, read fresh on
        // each call; states 15 and 16 use FlagAnim11 and FlagAnim12 and feed idle11 and idle12.
        blockEntity.animationState15.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState16.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        // State 17 uses FlagAnim14 and feeds idle13; from here through state 25 each procedure
        // number is one above its animation number, e.g. state 25 pairs FlagAnim22 with idle21, so
        // renaming either side must keep this pairing.
        blockEntity.animationState17.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState18.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState19.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState20.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState21.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState22.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState23.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState24.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState25.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
    }

    /**
     * Draws one block entity in four steps: update states, place the model in block space,
     * animate, draw. partialTick is added to game time so the animation advances between ticks.
     * light and overlayLight pass unchanged to the model's draw call.
     */
    @Override
    public void m_6922_(FlagOfThailandNavalBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer,
                        int light, int overlayLight) {
        // Must come before setupBlockEntityAnim below, which reads these states; otherwise the
        // model would animate from conditions set on the previous frame.
        this.updateRenderState(blockEntity);
        // Paired with m_85849_ at the end of the method; every transform between the two applies
        // only to this draw.
        poseStack.m_85836_();
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // These half-block offsets act together with the signs on the line above and the -1 on Y
        // after the rotation; changing one without the others moves the model within its block.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockState = blockEntity.m_58900_();
        // FACING is read from the block state without a check, so this block's state must carry
        // that property.
        Direction direction = blockState.m_61143_(FlagOfThailandNavalBlock.FACING);
        // Angles are in degrees about one axis: EAST gives 90, WEST -90, SOUTH 180. Every other
        // value, NORTH among them, falls to the empty default and leaves the model unrotated.
        switch (direction) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            default -> {
            }
        }
        // Runs after the rotation, so this offset is expressed in the rotated frame.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // Gets the buffer for a render type built from this renderer's texture; the model's
        // vertices go there.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // ageInTicks is game time plus partialTick; e.g. time 1200 with partialTick 0.25 gives
        // 1200.25.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Draws with the poses just set up; light and overlay come straight from the render call's
        // arguments.
        this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    /**
     * Called when the mod bus posts RegisterRenderers; the block entity type is looked up through
     * its registry object, which must already be registered by then.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(
                FlagsThatRepresentModBlockEntities.FLAG_OF_THAILAND_NAVAL.get(), FlagOfThailandNavalRenderer::new
        );
    }

    /**
     * Pairs Modelflag_pole, used for drawing, with an inner HierarchicalModel used for its
     * keyframe helper; both see the same root part, so the poses the animator writes are the ones
     * drawn.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        private final BlockEntityHierarchicalModel animator;

        /**
         * The animator is built before root is assigned; this works because the animator reads
         * root only when its methods are called, not during construction.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.animator = new BlockEntityHierarchicalModel();
            this.root = root;
        }

        /**
         * Applies all keyframe animations first, then calls the base model's m_6973_ with a null
         * entity, zeros and only ageInTicks, so whatever the base does there runs after the
         * animations.
         */
        public void setupBlockEntityAnim(FlagOfThailandNavalBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Non-static inner class, so it can reach the enclosing model's root and animator fields.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the enclosing root, so keyframes resolve part names against the same tree
             * the outer model draws.
             */
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty; posing here goes through setupBlockEntityAnim instead of the
             * entity-driven call.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                                float headPitch) {
            }

            /**
             * Every part under the root gets m_233569_ before any animation call, so that step
             * always precedes the keyframes within a frame.
             */
            public void setupBlockEntityAnim(FlagOfThailandNavalBlockEntity blockEntity, float ageInTicks) {
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // CustomHierarchicalModel.this.animator is this same object, the only animator the
                // outer class creates, so these calls run on the inner model itself. Each call
                // gets one state, one animation and speed 1.0F, in state order 0 to 25.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                // Pairs with state 3, whose condition comes from
                // FlagStill1R2PlaybackConditionProcedure.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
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
                // idle13 is fed by state 17, which updateRenderState sets from FlagAnim14; the
                // indexes here must stay aligned with that method.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                // State 25 with idle21 is last. Adding a state needs a field on the block entity,
                // a condition line in updateRenderState and a line here.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
