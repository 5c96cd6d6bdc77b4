/*
 * Draws the Brescia flag block entity as an animated flag-pole model on the client, and registers
 * that renderer on the mod event bus. Each draw first fills twenty-six animation states stored on
 * the block entity from playback-condition procedures. It then transforms the pose according to
 * the block's FACING value. Next, a nested model applies the matching flag_poleAnimation
 * definitions to the shared model root before the model is drawn with the flag texture. One model
 * and one texture serve every block entity of this type, so all per-block animation data lives on
 * the block entity itself.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBresciaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBresciaBlockEntity;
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
 * Limits the static registration method below to the client side and the mod bus, so it runs
 * during mod loading when renderers are registered.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagOfBresciaRenderer implements BlockEntityRenderer<FlagOfBresciaBlockEntity> {
    /**
     * Shared by every block entity this renderer draws; its parts are set from the block entity's
     * states on each call to m_6922_, so it keeps no per-block state between calls.
     */
    private final CustomHierarchicalModel model;
    /**
     * Path in the flags_that_represent namespace, handed to RenderType.m_110452_ on every draw.
     */
    private final ResourceLocation texture;

    /**
     * Reached through the FlagOfBresciaRenderer::new reference given at registration; the model is
     * built from the part tree the context returns for Modelflag_pole.LAYER_LOCATION.
     */
    FlagOfBresciaRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_brescia.png");
    }

    /**
     * Writes this frame's playback inputs into all twenty-six animation states on the block
     * entity, pairing each state with one procedure and the same tick count. States 0 to 14 give
     * their procedure the block's level and x, y, z position. States 15 to 25 give theirs only the
     * object in Minecraft.m_91087_().f_91074_, so those results do not depend on which block is
     * being drawn.
     */
    private void updateRenderState(FlagOfBresciaBlockEntity blockEntity) {
        // World time is a long narrowed to int here; once it passes 2147483647 the cast wraps to a
        // negative number, while m_6922_ later passes the full long plus partialTick as the
        // animation age.
        final int tickCount = (int) blockEntity.m_58904_().m_46467_();
        blockEntity.animationState0.m_246184_(
            IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState1.m_246184_(
            IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState2.m_246184_(
            IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        // State 3 is later driven by idle_still_2r3 even though its procedure is named
        // FlagStill1R2; states and definitions are matched by index, not by name.
        blockEntity.animationState3.m_246184_(
            FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState4.m_246184_(
            FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState5.m_246184_(
            FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState6.m_246184_(
            FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState7.m_246184_(
            FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState8.m_246184_(
            FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState9.m_246184_(
            FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState10.m_246184_(
            FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState11.m_246184_(
            FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState12.m_246184_(
            FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState13.m_246184_(
            FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState14.m_246184_(
            FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        // From this state on, the procedures get no level or block position, only the client
        // object.
        blockEntity.animationState15.m_246184_(
            FlagAnim11PlaybackConditionProcedure.execute((Minecraft.m_91087_()).f_91074_), tickCount);
        blockEntity.animationState16.m_246184_(
            FlagAnim12PlaybackConditionProcedure.execute((Minecraft.m_91087_()).f_91074_), tickCount);
        // No FlagAnim13 procedure is used, so from here the procedure number runs one ahead of the
        // animation it drives: FlagAnim14 with state 17 drives idle13, up to FlagAnim22 with state
        // 25 driving idle21.
        blockEntity.animationState17.m_246184_(
            FlagAnim14PlaybackConditionProcedure.execute((Minecraft.m_91087_()).f_91074_), tickCount);
        blockEntity.animationState18.m_246184_(
            FlagAnim15PlaybackConditionProcedure.execute((Minecraft.m_91087_()).f_91074_), tickCount);
        blockEntity.animationState19.m_246184_(
            FlagAnim16PlaybackConditionProcedure.execute((Minecraft.m_91087_()).f_91074_), tickCount);
        blockEntity.animationState20.m_246184_(
            FlagAnim17PlaybackConditionProcedure.execute((Minecraft.m_91087_()).f_91074_), tickCount);
        blockEntity.animationState21.m_246184_(
            FlagAnim18PlaybackConditionProcedure.execute((Minecraft.m_91087_()).f_91074_), tickCount);
        blockEntity.animationState22.m_246184_(
            FlagAnim19PlaybackConditionProcedure.execute((Minecraft.m_91087_()).f_91074_), tickCount);
        blockEntity.animationState23.m_246184_(
            FlagAnim20PlaybackConditionProcedure.execute((Minecraft.m_91087_()).f_91074_), tickCount);
        blockEntity.animationState24.m_246184_(
            FlagAnim21PlaybackConditionProcedure.execute((Minecraft.m_91087_()).f_91074_), tickCount);
        blockEntity.animationState25.m_246184_(
            FlagAnim22PlaybackConditionProcedure.execute((Minecraft.m_91087_()).f_91074_), tickCount);
    }

    /**
     * Draws one block entity. The steps must keep this order: refresh the states, transform the
     * pose, set up the animation, then draw. The animation calls read the states just written, and
     * the draw reads the parts just animated. m_85836_ and m_85849_ bracket every pose change made
     * here, so removing either leaves them unbalanced.
     */
    @Override
    public void m_6922_(FlagOfBresciaBlockEntity blockEntity, float partialTick, PoseStack poseStack,
            MultiBufferSource renderer, int light, int overlayLight) {
        updateRenderState(blockEntity);
        poseStack.m_85836_();
        // Scale factors (-1, -1, 1) flip x and y; the translation that follows is given in that
        // flipped frame.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.m_58900_();
        Direction facing = state.m_61143_(FlagOfBresciaBlock.FACING);
        // NORTH matches no case and gets no rotation, so the model's unrotated orientation is the
        // north-facing one. EAST turns 90 degrees about Axis.f_252436_, WEST turns -90, and SOUTH
        // turns 180. Any other value FACING could hold also falls through unrotated.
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
        }
        // Comes after the facing rotation in call order, so this y offset is applied in the
        // rotated frame.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // Age is world time plus partialTick as a float, so animation advances between whole
        // ticks; unlike updateRenderState, this clock is not narrowed to int.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four trailing 1.0F values are the same for every flag drawn.
        this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    /**
     * Pairs the FLAG_OF_BRESCIA block entity type with this renderer's constructor; get() is
     * called here, so the type's supplier must be resolvable when this event fires.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(
            FlagsThatRepresentModBlockEntities.FLAG_OF_BRESCIA.get(), FlagOfBresciaRenderer::new);
    }

    /**
     * Extends Modelflag_pole so the parent's part setup and draw still run, and keeps its own
     * reference to the root part so the nested animator can work on the same parts.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Non-static inner instance so it can reach this model's root; there is one per model, so
         * one per renderer.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Runs the animator before the parent's m_6973_, so whatever the parent sets lands on top
         * of the animated parts. The parent gets a null entity and zero for every input but
         * ageInTicks, so its m_6973_ would throw a NullPointerException if it dereferenced the
         * entity.
         */
        public void setupBlockEntityAnim(FlagOfBresciaBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Exists to reach HierarchicalModel's m_233385_ helper. Its m_142109_ returns the outer
         * model's root, so every animation it applies changes the same parts that Modelflag_pole
         * draws.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty: within this file the animator is driven only through
             * setupBlockEntityAnim, never through this entity path.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                    float netHeadYaw, float headPitch) {
            }

            /**
             * CustomHierarchicalModel.this.animator is this same object, so every call below goes
             * to this instance. It first runs m_233569_ on each part from the root's m_171331_,
             * then applies all twenty-six definitions in state order with the same age and a
             * factor of 1.0F. Moving that first step after the animation calls would apply it to
             * the already animated parts. Where several states touch the same part in one frame, a
             * later call in this list runs after the earlier ones.
             */
            public void setupBlockEntityAnim(FlagOfBresciaBlockEntity blockEntity, float ageInTicks) {
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0,
                    flag_poleAnimation.idle, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1,
                    flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2,
                    flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3,
                    flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4,
                    flag_poleAnimation.idle0, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5,
                    flag_poleAnimation.idle1, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6,
                    flag_poleAnimation.idle2, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7,
                    flag_poleAnimation.idle3, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8,
                    flag_poleAnimation.idle4, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9,
                    flag_poleAnimation.idle5, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10,
                    flag_poleAnimation.idle6, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11,
                    flag_poleAnimation.idle7, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12,
                    flag_poleAnimation.idle8, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13,
                    flag_poleAnimation.idle9, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14,
                    flag_poleAnimation.idle10, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15,
                    flag_poleAnimation.idle11, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16,
                    flag_poleAnimation.idle12, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17,
                    flag_poleAnimation.idle13, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18,
                    flag_poleAnimation.idle14, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19,
                    flag_poleAnimation.idle15, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20,
                    flag_poleAnimation.idle16, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21,
                    flag_poleAnimation.idle17, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22,
                    flag_poleAnimation.idle18, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23,
                    flag_poleAnimation.idle19, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24,
                    flag_poleAnimation.idle20, ageInTicks, 1.0F);
                // The last pair, state 25 with idle21. Adding a flag animation needs a new state
                // field on the block entity, a line in updateRenderState and a call here, all
                // using the same index.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25,
                    flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
