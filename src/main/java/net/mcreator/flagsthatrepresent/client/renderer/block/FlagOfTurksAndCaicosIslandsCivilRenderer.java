/*
 * Draws the Turks and Caicos civil flag block entity with a flag pole model and chooses which
 * keyframe animations play on it. Each frame, render first asks a set of condition procedures for
 * answers and writes each one into a matching animation state on the block entity. Some procedures
 * are given the block's level and position, and some are given the local client player. It then
 * orients the pose by the block's FACING value, resets the model parts, and applies every running
 * animation at game time plus partial tick. Last, it draws the model with the flag texture. The
 * renderer is bound to the block entity type through a client-side mod bus event.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfTurksAndCaicosIslandsCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTurksAndCaicosIslandsCivilBlockEntity;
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
 * Subscribes on the mod bus for the client dist only, so registerBlockEntityRenderers below runs
 * on the client when renderers are registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfTurksAndCaicosIslandsCivilRenderer implements BlockEntityRenderer<FlagOfTurksAndCaicosIslandsCivilBlockEntity> {
    // One model is built per renderer and reused for every block entity this renderer draws, so
    // its part poses are reset and rebuilt before each draw.
    private final FlagOfTurksAndCaicosIslandsCivilRenderer.CustomHierarchicalModel model;
    private final ResourceLocation texture;

    // Package-private, and reached through the FlagOfTurksAndCaicosIslandsCivilRenderer::new
    // reference, which matches the provider's shape of taking a Context.
    FlagOfTurksAndCaicosIslandsCivilRenderer(BlockEntityRendererProvider.Context context) {
        // The flag pole layer is baked once here from the context, and the same parts are shared
        // by the base model and the inner animator.
        this.model = new FlagOfTurksAndCaicosIslandsCivilRenderer.CustomHierarchicalModel(
                context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        // Fixed texture under the mod namespace, used for every draw of this block.
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_turks_and_caicos_islands_civil.png");
    }

    // Converts the condition procedures' answers into running or stopped animation states on the
    // block entity; it must run before the model is posed, because the posing reads these states.
    private void updateRenderState(FlagOfTurksAndCaicosIslandsCivilBlockEntity blockEntity) {
        // The level time is cast to int and passed as the tick at which a state starts when its
        // condition turns true.
        int tick = (int) blockEntity.m_58904_().m_46467_();
        // The first fifteen conditions receive the level and the block's x, y and z, so their
        // answers can differ from one block to another.
        boolean anim0 = IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean anim1 = IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean anim2 = IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean anim3 = FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        // Variable numbers run ahead of procedure numbers: anim4 comes from FlagAnim0, and anim14
        // comes from FlagAnim10.
        boolean anim4 = FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean anim5 = FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean anim6 = FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean anim7 = FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean anim8 = FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean anim9 = FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean anim10 = FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean anim11 = FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean anim12 = FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean anim13 = FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean anim14 = FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        // The remaining eleven conditions receive only the client's local player, so nothing about
        // this block feeds into them.
        boolean anim15 = FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        boolean anim16 = FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        // FlagAnim13 is not called, so from here on each variable number is three above its
        // procedure number; for example, anim17 comes from FlagAnim14.
        boolean anim17 = FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        boolean anim18 = FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        boolean anim19 = FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        boolean anim20 = FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        boolean anim21 = FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        boolean anim22 = FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        boolean anim23 = FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        boolean anim24 = FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        boolean anim25 = FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);

        // With AnimationState's conditional toggle, a true flag starts a stopped state at tick and
        // leaves a running one untouched, and a false flag stops it. Each animation therefore
        // plays from the moment its condition first became true.
        blockEntity.animationState0.m_246184_(anim0, tick);
        blockEntity.animationState1.m_246184_(anim1, tick);
        blockEntity.animationState2.m_246184_(anim2, tick);
        blockEntity.animationState3.m_246184_(anim3, tick);
        blockEntity.animationState4.m_246184_(anim4, tick);
        blockEntity.animationState5.m_246184_(anim5, tick);
        blockEntity.animationState6.m_246184_(anim6, tick);
        blockEntity.animationState7.m_246184_(anim7, tick);
        blockEntity.animationState8.m_246184_(anim8, tick);
        blockEntity.animationState9.m_246184_(anim9, tick);
        blockEntity.animationState10.m_246184_(anim10, tick);
        blockEntity.animationState11.m_246184_(anim11, tick);
        blockEntity.animationState12.m_246184_(anim12, tick);
        blockEntity.animationState13.m_246184_(anim13, tick);
        blockEntity.animationState14.m_246184_(anim14, tick);
        // States 15 to 25 follow the player-based answers rather than anything stored on this
        // block.
        blockEntity.animationState15.m_246184_(anim15, tick);
        blockEntity.animationState16.m_246184_(anim16, tick);
        blockEntity.animationState17.m_246184_(anim17, tick);
        blockEntity.animationState18.m_246184_(anim18, tick);
        blockEntity.animationState19.m_246184_(anim19, tick);
        blockEntity.animationState20.m_246184_(anim20, tick);
        blockEntity.animationState21.m_246184_(anim21, tick);
        blockEntity.animationState22.m_246184_(anim22, tick);
        blockEntity.animationState23.m_246184_(anim23, tick);
        blockEntity.animationState24.m_246184_(anim24, tick);
        blockEntity.animationState25.m_246184_(anim25, tick);
    }

    // Runs each frame for each block entity of this type, and refreshes the states before anything
    // is posed.
    @Override
    public void m_6922_(FlagOfTurksAndCaicosIslandsCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
        updateRenderState(blockEntity);

        // The pose is pushed here and popped at the end, so the flip, rotation and offsets below
        // affect only this block.
        poseStack.m_85836_();
        // Scaling by (-1, -1, 1) flips X and Y. The shift of (-0.5, -0.5, 0.5) inside that flipped
        // space lands the origin at (0.5, 0.5, 0.5), the block centre, so the facing rotation
        // turns the model about its middle.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockstate = blockEntity.m_58900_();
        Direction direction = blockstate.m_61143_(FlagOfTurksAndCaicosIslandsCivilBlock.FACING);
        // The rotation is about Y. NORTH keeps the model as authored, and any facing without a
        // case also gets no turn; EAST turns it by 90 degrees, for example.
        switch (direction) {
            case EAST -> {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            }
            case WEST -> {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            }
            case SOUTH -> {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
            }
            case NORTH -> {
            }
        }
        // A -1 in the flipped Y is +1 in block space, so with the earlier steps the model origin
        // ends at (0.5, 1.5, 0.5) relative to the block.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);

        // The buffer is taken for a render type built from this flag's texture, and all the
        // model's vertices go into it.
        VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
        // Game time plus partialTick gives a fractional age, for example 1200 with 0.25 gives
        // 1200.25, so keyframes move smoothly between ticks instead of stepping once per tick.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The incoming light and overlay are used as passed, and the four 1.0 values are colour
        // and alpha multipliers that leave the texture's colours unchanged.
        model.m_7695_(poseStack, vertexconsumer, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);

        poseStack.m_85849_();
    }

    // Called once during renderer registration to bind the constructor to this flag's block entity
    // type.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // get() on the registered type must already resolve when this event fires, or registration
        // fails here.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TURKS_AND_CAICOS_ISLANDS_CIVIL.get(), FlagOfTurksAndCaicosIslandsCivilRenderer::new);
    }

    // Extends the flag pole model and keeps its own reference to the same root part, so the inner
    // animator poses exactly the parts the base model draws.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * A separate HierarchicalModel whose only job is to apply keyframe animations to root;
         * being an inner class, it reaches root through the enclosing model.
         */
        private final FlagOfTurksAndCaicosIslandsCivilRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfTurksAndCaicosIslandsCivilRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Keyframes are applied first, then the base model's setup runs with a null entity,
         * ageInTicks and zeros. Anything the base setup changes is therefore layered on top of the
         * keyframe pose.
         */
        public void setupBlockEntityAnim(FlagOfTurksAndCaicosIslandsCivilBlockEntity blockEntity, float ageInTicks) {
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        // Drives keyframe animations on the shared model parts using the block entity's animation states
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returning the shared root makes the animation definitions resolve their part names
             * within the flag pole's own parts.
             */
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty on purpose; posing happens in setupBlockEntityAnim, which the enclosing
             * model calls directly.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

            }

            public void setupBlockEntityAnim(FlagOfTurksAndCaicosIslandsCivilBlockEntity blockEntity, float ageInTicks) {
                // Every part goes back to its initial pose first, because the model is shared
                // between block entities and frames. Without this, offsets from the previous draw
                // would carry over and stack.
                root.m_171331_().forEach(ModelPart::m_233569_);

                // Each state is paired with one definition at speed 1.0. A stopped state leaves
                // the parts alone, and several running states may move the same parts in one
                // frame.
                animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1.0F);
                // animationState4, fed by FlagAnim0, plays idle0, so the idle number equals the
                // procedure number through animationState14.
                animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
                // The pairing shifts here: animationState15 plays idle11 from FlagAnim11, while
                // animationState17 plays idle13 although its condition is FlagAnim14.
                animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                // The last pair: animationState25, whose condition is FlagAnim22, plays idle21.
                animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
