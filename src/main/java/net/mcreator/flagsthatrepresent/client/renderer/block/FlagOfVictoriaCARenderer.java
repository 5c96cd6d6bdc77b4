/*
 * Draws one flag-pole block entity each frame with the shared pole model and a fixed Victoria flag
 * texture. The render method first lets updateRenderState start or stop each of the entity's 26
 * animation states from its condition procedure. It then sets up the pose stack, turns it by the
 * block's FACING, and hands the entity and a fractional tick count to CustomHierarchicalModel.
 * That model resets its parts, applies every state's animation clip to the shared root part, and
 * draws. The static subscriber registers the constructor as the provider for the block entity
 * type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfVictoriaCABlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfVictoriaCABlockEntity;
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
 * Subscribes on the mod event bus and only on the client distribution, so
 * registerBlockEntityRenderers runs during client renderer registration and never on a dedicated
 * server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfVictoriaCARenderer implements BlockEntityRenderer<FlagOfVictoriaCABlockEntity> {
    // The model instance, scheduled to receive updates
    private final CustomHierarchicalModel model;

    // The texture instance
    private final ResourceLocation texture;



    /**
     * Package-private; the game calls it through the FlagOfVictoriaCARenderer::new provider
     * reference, and one instance then serves every block entity of this type.
     */
    FlagOfVictoriaCARenderer(BlockEntityRendererProvider.Context context) {
        // The model parts are baked from the layer registered under Modelflag_pole.LAYER_LOCATION,
        // so every flag renderer built on Modelflag_pole shares that geometry.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_victoria.png");
    }

    /**
     * Runs on every render call before anything is drawn, so each state follows its condition for
     * the current frame rather than a value cached from an earlier one.
     */
    private void updateRenderState(FlagOfVictoriaCABlockEntity blockEntity) {
        // Start or stop each animation state according to its playback condition procedure
        int tickCount = (int) blockEntity.m_58904_().m_46467_();
        // Each condition gets the block entity's level and the three integer coordinates of its
        // position. The level time is cast to int; for example, a game time of 24000 passes
        // tickCount 24000.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        // From here on the conditions take only the single value read from Minecraft.m_91087_()
        // and no block position. State fields and procedure numbers drift apart here: state15 and
        // state16 use FlagAnim11 and FlagAnim12, then state17 to state25 use FlagAnim14 to
        // FlagAnim22, because no FlagAnim13 procedure is called.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    /**
     * Called with partialTick, the fraction of the current tick that has elapsed; this value is
     * added to the level time further down.
     */
    @Override
    public void m_6922_(FlagOfVictoriaCABlockEntity blockEntity, float partialTick, PoseStack stack, MultiBufferSource source, int light, int overlayLight) {
        // update animatable state
        updateRenderState(blockEntity);

        // Opens the bracket that m_85849_ closes at the end. The method has no early return, so
        // every transform below is always enclosed, whatever the facing.
        stack.m_85836_();
        // The arguments -1, -1, 1 are followed by an offset of -0.5, -0.5, 0.5. This is the setup
        // the later facing rotation and one-block shift build on, so reordering these calls
        // changes where the model lands.
        stack.m_85841_(-1, -1, 1);
        stack.m_85837_(-0.5, -0.5, 0.5);

        // The block state supplies FACING, so the block must carry the
        // FlagOfVictoriaCABlock.FACING property or the lookup below fails.
        BlockState blockState = blockEntity.m_58900_();

        // Rotate depending on the direction the block is facing
        Direction direction = blockState.m_61143_(FlagOfVictoriaCABlock.FACING);
        // The switch has no default: NORTH, and any other direction not listed, applies no
        // rotation and keeps the model as set up above.
        switch (direction) {
            case EAST -> stack.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> stack.m_252781_(Axis.f_252436_.m_252977_(-90));

            // All three rotations use the same axis constant, so EAST, WEST and SOUTH differ only
            // by angle: 90, -90 and 180 degrees.
            case SOUTH -> stack.m_252781_(Axis.f_252436_.m_252977_(180));
        }

        // Shift the model down by one block
        stack.m_252880_(0, -1, 0);

        // The buffer is requested for a render type built from this renderer's texture, so every
        // part of the pole and flag is drawn with that one image.
        VertexConsumer builder = source.m_6299_(RenderType.m_110452_(texture));
        // The model gets the same level time that updateRenderState cast to int, but as a float
        // with partialTick added. For example, time 1200 and partialTick 0.25 give 1200.25. The
        // animations are therefore sampled between ticks, while the states were started on whole
        // ticks.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Draws with the light and overlay values passed into this method; the four 1f arguments
        // are passed through unchanged.
        model.m_7695_(stack, builder, light, overlayLight, 1f, 1f, 1f, 1f);

        stack.m_85849_();
    }

    // Custom adapter to make the HierarchicalModel type compatible with model state updates
    private final static class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept separately because the inner animator must return this exact root part, so that
         * animations pose the same parts that the outer model draws.
         */
        private final ModelPart root;
        /**
         * One animator exists per model instance, and through the shared root it poses the parts
         * drawn by the outer model.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The animation clips are applied first, and only then is Modelflag_pole's own m_6973_
         * called. It receives a null entity and the tick count in the fourth position, so any
         * override in that model must accept a null entity.
         */
        public void setupBlockEntityAnim(FlagOfVictoriaCABlockEntity entity, float ticks) {
            animator.setupBlockEntityAnim(entity, ticks);
            super.m_6973_(null, 0, 0, ticks, 0, 0);
        }

        /**
         * Non-static so it can return the outer model's root field.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {


            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Declares Entity through the generic argument, and none of the parameters are read.
             */
            @Override
            public void m_6973_(Entity pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
                // animations are applied in setupBlockEntityAnim
            }

            /**
             * The name animator inside this class resolves to the outer field, which holds this
             * same instance. Calling m_233569_ on every part from m_171331_ therefore happens on
             * the shared root, and it runs before all 26 clip calls in each frame. Each state is
             * paired with one clip at a last argument of 1. From state15 on, the clip index is
             * four below the state number, for example animationState25 with idle21.
             */
            public void setupBlockEntityAnim(FlagOfVictoriaCABlockEntity entity, float ticks) {
                animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ticks, 1);
                animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ticks, 1);
                animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ticks, 1);
                animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r2, ticks, 1);
                animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ticks, 1);
                animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ticks, 1);
                animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ticks, 1);
                animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ticks, 1);
                animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ticks, 1);
                animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ticks, 1);
                animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ticks, 1);
                animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ticks, 1);
                animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ticks, 1);
                animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ticks, 1);
                animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ticks, 1);
                animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ticks, 1);
                animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ticks, 1);
                animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ticks, 1);
                animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ticks, 1);
                animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ticks, 1);
                animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ticks, 1);
                animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ticks, 1);
                animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ticks, 1);
                animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ticks, 1);
                animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ticks, 1);
                animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ticks, 1);
            }
        }
    }

    /**
     * Runs once per client renderer registration; it pairs the registered FLAG_OF_VICTORIA_CA type
     * with this renderer's constructor, and the game builds the renderer later through that
     * reference.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The registry's block entity type matches the renderer's generic type.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_VICTORIA_CA.get(), FlagOfVictoriaCARenderer::new);
    }
}
