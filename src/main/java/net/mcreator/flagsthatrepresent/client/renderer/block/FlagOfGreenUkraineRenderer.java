/*
 * Renders an animated flag-pole block entity on the client by driving one shared pole model with
 * the block's texture. Each frame, the render method first starts or stops the block entity's
 * twenty-six animation states from condition procedures, then orients the pose stack by the
 * block's facing, then resets the model and lets every running state apply its keyframes before
 * drawing. A nested model wrapper pairs the pole model with an inner hierarchical model over the
 * same part tree, so keyframes it applies change the parts that are drawn. A static subscriber
 * registers the renderer for the block entity type during client renderer registration.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfGreenUkraineBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfGreenUkraineBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfGreenUkraineRenderer implements BlockEntityRenderer<FlagOfGreenUkraineBlockEntity> {
    /**
     * Block texture bound in the constructor and passed to the render type for each draw of every
     * block of this type.
     */
    private final ResourceLocation texture;

    /**
     * One model instance is shared by all blocks this renderer draws, so its part poses must be
     * reset and rebuilt on each render call.
     */
    private final CustomHierarchicalModel model;

    /**
     * Package-private, because the only caller is the constructor reference handed to the
     * registration event below.
     */
    FlagOfGreenUkraineRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the pole model's layer once from the provider context; the wrapper then owns that
        // part tree for the renderer's lifetime.
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_green_ukraine.png");
    }
    //Same logic as that of an entity
    private void updateRenderState(FlagOfGreenUkraineBlockEntity blockEntity) {
        // Integer game time; a state that starts on this call records it as its start tick, and
        // later elapsed time is measured from it.
        int currentTick = (int) (blockEntity.m_58904_().m_46467_());

        // Each state is switched on when its condition holds and switched off when it does not, so
        // a state already running keeps its original start tick while the condition stays true.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        // From here on the conditions read the client's local player instead of the level and
        // block position, so the same flag can show different animations for each viewer.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_), currentTick);

        // Each state index is paired with exactly one condition procedure here and with one
        // animation in the inner model, so adding or reordering an animation means changing both
        // lists at the same index.
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_), currentTick);

        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_), currentTick);

        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_), currentTick);

        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_), currentTick);

        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_), currentTick);

        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_), currentTick);

        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_), currentTick);

        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_), currentTick);

        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_), currentTick);

        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_), currentTick);
    }

    @Override
    public void m_6922_(FlagOfGreenUkraineBlockEntity blockEntity, float partialTick, PoseStack matrixStack, MultiBufferSource buffer, int light, int overlayLight) {
        // State updates must come before the animation pass below, which only applies states that
        // are currently started.
        updateRenderState(blockEntity);
        // Every transform below is undone by the matching pop at the end, keeping the caller's
        // pose stack balanced.
        matrixStack.m_85836_();
        // Flips X and Y as entity models expect; in the flipped space the translation below moves
        // the origin to the block centre, for example local (-0.5, -0.5, 0.5) lands at (0.5, 0.5,
        // 0.5) in block coordinates.
        matrixStack.m_85841_(-1, -1, 1);
        matrixStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockstate = blockEntity.m_58900_();
        // Reads the block's facing property; NORTH and any other value fall to the default branch
        // and get no rotation.
        Direction direction = blockstate.m_61143_(FlagOfGreenUkraineBlock.FACING);
        switch (direction) {
            case EAST:
                // Rotation is about the vertical axis after the flip, so the model turns around
                // the block centre and never leaves the block's column.
                matrixStack.m_252781_(Axis.f_252436_.m_252977_(90));
                break;
            case WEST:
                matrixStack.m_252781_(Axis.f_252436_.m_252977_(-90));
                break;
            case SOUTH:
                matrixStack.m_252781_(Axis.f_252436_.m_252977_(180));
                break;
            default:
                break;
        }
        // With Y flipped, a local shift of -1 lifts the origin one block up, from y 0.5 to y 1.5,
        // the pivot height the model's parts are placed against.
        matrixStack.m_252880_(0, -1, 0);
        VertexConsumer builder = buffer.m_6299_(RenderType.m_110452_(texture));
        // Game time plus the partial tick gives a fractional tick count, so keyframes are sampled
        // between ticks and the motion does not step once per tick.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Colour and alpha are all 1.0, so the texture is drawn untinted and opaque, with the
        // light and overlay values the caller supplied.
        model.m_7695_(matrixStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStack.m_85849_();
    }

    /**
     * Runs on the mod event bus on the client only, as set by the class annotation.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference is called by the game with a provider context each time
        // renderers are created.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GREEN_UKRAINE.get(), FlagOfGreenUkraineRenderer::new);
    }
    //Custom model class, for the block entities which also have animation.
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        private final ModelPart root;
        /**
         * Inner instance reading the outer root through its accessor on each call, so it is fine
         * that the root is assigned in the constructor after this initializer runs.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {

            super(root);
            this.root = root;
        }
        /**
         * Applies keyframes through the inner animator first, then calls the pole model's own
         * setup with no entity and the tick count as its age, so that setup runs after the
         * keyframes.
         */
        public void setupBlockEntityAnim(FlagOfGreenUkraineBlockEntity blockEntity, float ticks) {
            animator.setupBlockEntityAnim(blockEntity, ticks);
            super.m_6973_(null, 0, 0, ticks, 0, 0);
        }
        /**
         * Wraps the shared root in a hierarchical model only to use its keyframe animation helper,
         * which works on the parts returned by its root accessor.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty because pose setup for this block goes through the block-entity method
             * below, not the entity setup path.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfGreenUkraineBlockEntity blockEntity, float ticks) {
                // Returns every part to its default pose before keyframes are added; without this,
                // offsets from the previous frame would pile onto the shared model.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // Each call applies its animation only while the paired state is started, at speed
                // 1, using time elapsed since the state's start tick; offsets from several running
                // animations that touch the same part add together.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ticks, 1f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ticks, 1f);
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
                // The last of the twenty-six pairs; the state index runs one ahead of the numbered
                // animation name through the whole list.
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ticks, 1f);
            }
        }
    }
}
