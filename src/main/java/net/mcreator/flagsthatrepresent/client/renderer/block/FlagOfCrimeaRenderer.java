/*
 * Draws the Crimea flag block entity with the flag_pole model, textured with flag_of_crimea.png
 * and animated by twenty-six animation states stored on the block entity. On each call, m_6922_
 * first feeds every state the result of its playback-condition procedure together with the current
 * tick. It then turns the pose by the block's FACING, resets the model and replays the matching
 * flag_poleAnimation clips through an inner HierarchicalModel that shares the model's root, and
 * draws the result. The states are written in updateRenderState and read in setupBlockEntityAnim,
 * so that order within one call matters. The renderer registers itself for the FLAG_OF_CRIMEA
 * block entity type on the client mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCrimeaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCrimeaBlockEntity;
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
 * The annotation subscribes the static registerBlockEntityRenderers to mod-bus events on the
 * client side only, so the registration never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCrimeaRenderer implements BlockEntityRenderer<FlagOfCrimeaBlockEntity> {
    /**
     * One model instance serves every Crimea flag block this renderer draws, so its part poses are
     * rebuilt on each call rather than kept per block.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;

    /**
     * Package-private, and reached through the FlagOfCrimeaRenderer::new factory passed at
     * registration, which supplies the context used to build the model from
     * Modelflag_pole.LAYER_LOCATION.
     */
    FlagOfCrimeaRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_crimea.png");
    }

    /**
     * Adds block-entity animation to Modelflag_pole by holding a second model object that works on
     * the very same ModelPart tree, so poses written by the animator are the ones the parent
     * draws.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final BlockEntityHierarchicalModel animator;
        /**
         * Kept here because the inner non-static class returns it from its m_142109_ override.
         */
        private final ModelPart root;

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.animator = new BlockEntityHierarchicalModel();
            this.root = root;
        }

        /**
         * The animator runs first. The parent's m_6973_ then receives a null entity and zeros for
         * every argument except ageInTicks, so any pose the parent sets is applied after the clip
         * poses.
         */
        public void setupBlockEntityAnim(FlagOfCrimeaBlockEntity entity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(entity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        // Shares the model's root so block entity animation states can drive the same parts
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty so that only setupBlockEntityAnim, which takes the block entity, moves
             * the parts.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfCrimeaBlockEntity entity, float ageInTicks) {
                // Every part under the root is reset before any clip is applied. One model is
                // shared by all blocks, so skipping this would let poses from the previously drawn
                // block or frame carry into this one.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each state is paired with one clip. States 0 to 3 use idle, idle_side, idle_top
                // and idle_still_1r2, and states 4 to 25 use idle0 to idle21 with an offset of
                // four; for example, animationState10 drives idle6. Clips are applied in this
                // order, so a later clip touching the same part acts after an earlier one.
                this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }

    /**
     * Writes the current playback condition of each of the twenty-six states into the block
     * entity, using the level's game time as the tick.
     */
    private void updateRenderState(FlagOfCrimeaBlockEntity entity) {
        long gameTime = entity.m_58904_().m_46467_();
        // The cast keeps only the low 32 bits of the long game time, which is the int form the
        // tick argument takes.
        int tickCount = (int) gameTime;
        // States 0 to 14 are decided by procedures that receive the block's level and the x, y and
        // z of its position, so their results can depend on where this block is.
        entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        // States 15 to 25 are instead decided from Minecraft.m_91087_().f_91074_ alone, so they do
        // not vary with the block. The pairing is by position: FlagAnim11 and FlagAnim12 go to
        // states 15 and 16, and FlagAnim14 to FlagAnim22 go to states 17 to 25.
        entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    @Override
    public void m_6922_(FlagOfCrimeaBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Conditions are written first because setupBlockEntityAnim reads the same states later in
        // this call.
        this.updateRenderState(entity);
        poseStack.m_85836_();
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockState = entity.m_58900_();
        Direction direction = blockState.m_61143_(FlagOfCrimeaBlock.FACING);
        // Only EAST, WEST and SOUTH get a turn, of 90.0F, -90.0F and 180.0F about the same axis.
        // NORTH and any other value fall through with no call, so NORTH is the model's unturned
        // facing.
        switch (direction) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        }
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // The animation time is game time plus the partial tick as a float. For example, game time
        // 1000 with partialTick 0.25 gives 1000.25, so clips can advance between ticks while
        // updateRenderState uses whole ticks only.
        this.model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + partialTick);
        this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // FlagOfCrimeaRenderer::new serves as the provider, so the renderer is built with its
        // context when the game asks for one; the block entity type comes from the mod's registry
        // object.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CRIMEA.get(), FlagOfCrimeaRenderer::new);
    }
}
