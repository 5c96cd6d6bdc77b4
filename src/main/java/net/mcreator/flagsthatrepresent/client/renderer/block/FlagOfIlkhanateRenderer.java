/*
 * Draws an animated flag-pole model for one block entity type, using a single flag texture and
 * turning the model to match the block's FACING property. On each frame the render method first
 * checks condition procedures to decide which of the block entity's twenty-six animation states
 * should be running. It then positions the pose stack, resets the shared model parts, applies the
 * keyframe animations and draws the model. The first fifteen conditions read the level and the
 * block position, and the last eleven read only the local client player. A client-only mod-bus
 * event handler registers the renderer by giving its constructor to the game as the factory.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfIlkhanateBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfIlkhanateBlockEntity;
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
 * Subscribed to the mod event bus on the client side only, so the static registration handler
 * below runs during renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfIlkhanateRenderer implements BlockEntityRenderer<FlagOfIlkhanateBlockEntity> {
    // Wraps the baked flag_pole layer. One instance is shared by every block entity this renderer
    // draws, so its part poses are rewritten on each render call rather than kept per block.
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;

    // Called through the factory passed in registerBlockEntityRenderers. It bakes the model part
    // tree from the layer registered under Modelflag_pole.LAYER_LOCATION.
    FlagOfIlkhanateRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_ilkhanate.png");
    }

    // Syncs every animation state on the block entity with its playback condition before drawing.
    // If a state's condition is true and the state is stopped, it starts at tickCount; a running
    // state is left alone; a false condition stops it. A state that turns on later therefore
    // begins its keyframes from zero at that moment. Each state index here must line up with the
    // animation used for the same index in setupBlockEntityAnim.
    private void updateRenderState(FlagOfIlkhanateBlockEntity flag) {
        // Game time is a long and is narrowed to int because the start-tick parameter is an int.
        // The fractional partialTicks added in render is not used here, so start times are always
        // whole ticks.
        int tickCount = (int) flag.m_58904_().m_46467_();
        // These fifteen conditions receive the level and the block's x, y and z, so their result
        // can differ from one block position to another.
        flag.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(),
                flag.m_58899_().m_123343_()), tickCount);
        flag.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(),
                flag.m_58899_().m_123343_()), tickCount);
        flag.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(),
                flag.m_58899_().m_123343_()), tickCount);
        flag.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(),
                flag.m_58899_().m_123343_()), tickCount);
        flag.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(),
                flag.m_58899_().m_123343_()), tickCount);
        flag.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(),
                flag.m_58899_().m_123343_()), tickCount);
        flag.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(),
                flag.m_58899_().m_123343_()), tickCount);
        flag.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(),
                flag.m_58899_().m_123343_()), tickCount);
        flag.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(),
                flag.m_58899_().m_123343_()), tickCount);
        flag.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(),
                flag.m_58899_().m_123343_()), tickCount);
        flag.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(),
                flag.m_58899_().m_123343_()), tickCount);
        flag.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(),
                flag.m_58899_().m_123343_()), tickCount);
        flag.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(),
                flag.m_58899_().m_123343_()), tickCount);
        flag.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(),
                flag.m_58899_().m_123343_()), tickCount);
        flag.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(),
                flag.m_58899_().m_123342_(), flag.m_58899_().m_123343_()), tickCount);
        // From here on the conditions get no position, only the local client player, so their
        // inputs are the same for every flag of this type drawn in the frame.
        flag.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        flag.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        // The condition numbering skips 13 here. animationState17 is driven by the FlagAnim14
        // procedure, and each later state by the procedure numbered three lower.
        flag.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        flag.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        flag.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        flag.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        flag.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        flag.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        flag.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        flag.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        flag.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    // Renders one block entity per frame. partialTicks is the fraction of the current tick that
    // has elapsed and is used only to smooth the animation time.
    @Override
    public void m_6922_(FlagOfIlkhanateBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
        // Must run before setupBlockEntityAnim so that states started or stopped this frame
        // already show in the keyframes applied below.
        updateRenderState(blockEntity);
        // Isolates the transforms below. It is matched by the pop at the end, so later renderers
        // see the stack unchanged.
        poseStack.m_85836_();
        // Flips X and Y, the usual orientation for entity-style models whose Y axis points down.
        // The translations after this point are expressed in the flipped space.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // Because of the flip, (-0.5, -0.5, 0.5) moves the origin to world offset (0.5, 0.5, 0.5),
        // the block's centre. The facing rotation below therefore turns the model around that
        // centre rather than around a corner.
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState blockState = blockEntity.m_58900_();
        // getValue throws if the block state lacks the FACING property, so the block entity's
        // state must carry it.
        Direction direction = blockState.m_61143_(FlagOfIlkhanateBlock.FACING);
        // Each case turns the model about the vertical axis in 90-degree steps, leaving NORTH as
        // the unrotated orientation.
        switch (direction) {
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                break;
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            // Covers NORTH and any other value, leaving the model in its unrotated orientation.
            default:
                break;
        }
        // In flipped space, -1 on Y moves the origin one block up in world terms, to world y 1.5
        // above the block's lower corner. Model y coordinates then grow downward from there.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // Gets a buffer for a render type built from this renderer's texture, and the model's
        // vertices below are written into it.
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(texture));
        // Animation time is game time plus partialTicks. For example, game time 1040 with
        // partialTicks 0.5 gives 1040.5, so a state started at tick 1000 is about 40.5 ticks into
        // its keyframes.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
        // Draws the model with the given light and overlay. Red, green, blue and alpha are all
        // 1.0, so the texture colours are used unchanged.
        model.m_7695_(poseStack, vertexConsumer, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    // Called by the mod event bus during renderer registration. It binds the block entity type to
    // this renderer's constructor, which the game later calls to create renderer instances.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ILKHANATE.get(), FlagOfIlkhanateRenderer::new);
    }

    // Combines the flag_pole model with keyframe animation. It keeps the same root part it passes
    // to the parent, so the inner animator and the parent's own setup both work on one part tree.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * The same part tree held by the parent model, exposed to the animator through its root
         * method.
         */
        private final ModelPart root;
        /**
         * Created once per model. The inner class reaches this field through
         * CustomHierarchicalModel.this, so those calls land on this same object.
         */
        private final FlagOfIlkhanateRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies the block entity's running keyframe animations first. It then calls the parent's
         * setupAnim with a null entity, zero limb and head values and the same ageInTicks, so any
         * changes the parent makes come after the keyframes.
         */
        public void setupBlockEntityAnim(FlagOfIlkhanateBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        // Applies keyframe animations to the shared model root without needing an entity.
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root, so the animate calls below move the same parts the
             * outer model renders.
             */
            public ModelPart m_142109_() {
                return FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because HierarchicalModel requires this method. Posing happens in
             * setupBlockEntityAnim instead, since there is no entity.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Resets every part, then applies each of the twenty-six animation states with its
             * definition at speed 1.0. A state that is not started adds nothing, so several
             * definitions can combine in one pose when more than one condition is true.
             */
            public void setupBlockEntityAnim(FlagOfIlkhanateBlockEntity blockEntity, float ageInTicks) {
                // Keyframes add offsets to the current pose, so every part is first reset to its
                // initial pose. Without this, offsets from earlier frames would build up, and
                // stopped animations would leave parts where they were.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // The index pairs must match updateRenderState: animationState0, set by the iron
                // pole condition, plays idle.
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks,
                        1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks,
                        1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                // animationState3, started by the FlagStill1R2 condition, plays idle_still_3r4
                // from the extraratios animation set. It is the only definition here not taken
                // from flag_poleAnimation.
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_pole_extraratiosAnimation.idle_still_3r4, ageInTicks, 1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
                // From animationState15 on, the state and animation numbers differ by four. For
                // example, animationState17 plays idle13 and is driven by the FlagAnim14
                // condition.
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                FlagOfIlkhanateRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
