/*
 * Draws the Moravia flag block entity as an animated flag-pole model. Each render call first has
 * updateRenderState give all 26 of the block entity's animation states the result of a condition
 * procedure and an integer tick count. It then builds the pose stack from the block's FACING value
 * and has CustomHierarchicalModel apply the matching flag_poleAnimation clips at the level's
 * m_46467_ value plus the partial tick. Finally it draws the model with one fixed texture. The
 * per-block states live on the block entity, while one model serves the whole renderer, so the
 * states must be refreshed before the model is posed in every call.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMoraviaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMoraviaBlockEntity;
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
 * Subscribes on the mod event bus for the client dist only, which is where
 * registerBlockEntityRenderers receives its registration event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfMoraviaRenderer implements BlockEntityRenderer<FlagOfMoraviaBlockEntity> {

    // One model instance serves every Moravia flag drawn by this renderer; it is re-posed from the
    // given block entity's states on each call, so no pose belongs to a single block.
    private final CustomHierarchicalModel model;
    // Fixed for the renderer's lifetime, so every Moravia flag shares this one image.
    private final ResourceLocation texture;

    // Package-private; reached through the FlagOfMoraviaRenderer::new reference in
    // registerBlockEntityRenderers, which supplies the provider context.
    FlagOfMoraviaRenderer(BlockEntityRendererProvider.Context context) {
        // The context resolves Modelflag_pole.LAYER_LOCATION into the root ModelPart that both the
        // model and its inner animator share.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_moravia.png");
    }

    // Re-evaluates every animation condition for this block entity; it must run before
    // setupBlockEntityAnim in the same render call, because that call reads the states written
    // here.
    private void updateRenderState(FlagOfMoraviaBlockEntity blockEntity) {
        // Narrows the long from m_46467_ to int, so past Integer.MAX_VALUE ticks the value wraps
        // negative; the same source plus the partial tick becomes the float age used later.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();
        // States 0 to 14 use procedures that take the level and the block's three position
        // coordinates, so their results can differ from block to block.
        blockEntity.animationState0
                .m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState1
                .m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState2
                .m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        // Pairing is by field number, not by the procedure's or clip's name: animationState3 takes
        // FlagStill1R2 here and idle_still_2r3 in the model.
        blockEntity.animationState3
                .m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState4
                .m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState5
                .m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState6
                .m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState7
                .m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState8
                .m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState9
                .m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState10
                .m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState11
                .m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState12
                .m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState13
                .m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState14
                .m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        // States 15 to 25 use procedures that take only the f_91074_ field of the client Minecraft
        // instance, so in a given frame every Moravia flag gets the same results for these.
        blockEntity.animationState15
                .m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState16
                .m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        // From here the procedure number runs one ahead of the clip number: animationState17 takes
        // FlagAnim14 here and idle13 in the model, up to animationState25 with FlagAnim22 and
        // idle21.
        blockEntity.animationState17
                .m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState18
                .m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState19
                .m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState20
                .m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState21
                .m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState22
                .m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState23
                .m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState24
                .m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState25
                .m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    // Runs once per block entity drawn: refresh states, build the transforms, pose the shared
    // model, draw it, then restore the pose stack.
    @Override
    public void m_6922_(FlagOfMoraviaBlockEntity blockEntity, float pPartialTick, PoseStack pPoseStack, MultiBufferSource renderer, int pPackedLight, int pPackedOverlay) {
        this.updateRenderState(blockEntity);
        // Paired with the m_85849_ call at the end of this method; every transform below sits
        // between the two.
        pPoseStack.m_85836_();

        // Flip the model and move it to the block's origin
        pPoseStack.m_85841_(-1.0f, -1.0f, 1.0f);
        // Because this move comes after the flip, its x and y signs are inverted: (-0.5, -0.5,
        // 0.5) in the flipped frame lands at (0.5, 0.5, 0.5) from the block's corner.
        pPoseStack.m_85837_(-0.5, -0.5, 0.5);

        // Get the rotation from the block state
        BlockState state = blockEntity.m_58900_();
        // Requires the block state to carry FlagOfMoraviaBlock.FACING.
        Direction facing = state.m_61143_(FlagOfMoraviaBlock.FACING);

        // Apply the correct rotation based on the block's orientation
        switch (facing) {
            // EAST turns +90 degrees, WEST -90 degrees and SOUTH 180 degrees, all about
            // Axis.f_252436_.
            case EAST -> pPoseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
            case WEST -> pPoseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0f));
            case SOUTH -> pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
            // NORTH and any vertical facing fall here and keep the model unrotated.
            default -> { }
        }

        // Applied after the rotation, so this offset is in the flipped and rotated frame rather
        // than along the block's own axes.
        pPoseStack.m_252880_(0, -1, 0);

        // The buffer is fetched with the renderer's fixed texture.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));

        // The float age is m_46467_ plus pPartialTick, so 1200 ticks at partial 0.25 gives 1200.25
        // and clips move between ticks; past 2^24 ticks (16,777,216) a float can no longer hold
        // that fraction.
        this.model.setupBlockEntityAnim(blockEntity,
                blockEntity.m_58904_().m_46467_() + pPartialTick);

        // Draws only after posing, using the light and overlay passed in and 1f for the four
        // remaining arguments.
        this.model.m_7695_(pPoseStack, builder, pPackedLight, pPackedOverlay, 1f, 1f, 1f, 1f);

        pPoseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds this renderer to the FLAG_OF_MORAVIA type; the constructor reference supplies the
        // Context-taking constructor.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MORAVIA.get(), FlagOfMoraviaRenderer::new);
    }

// Wraps Modelflag_pole so block entity animation states can drive it; the inner animator uses the
// same root ModelPart, so clips it applies move the parts this model draws.
private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept so the inner animator can return this exact root from m_142109_.
         */
        private final ModelPart root;
        /**
         * An inner-class instance created with the outer model, so it is bound to this model's
         * root before any call.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart pRoot) {
            super(pRoot);
            this.root = pRoot;
        }

        /**
         * Runs the animator first, then the Modelflag_pole m_6973_ with a null entity and only
         * pAgeInTicks set; whatever that superclass step changes is applied on top of the clips.
         */
        public void setupBlockEntityAnim(FlagOfMoraviaBlockEntity pEntity, float pAgeInTicks) {
            this.animator.setupBlockEntityAnim(pEntity, pAgeInTicks);
            super.m_6973_(null, 0, 0, pAgeInTicks, 0, 0);
        }

        /**
         * Used only to reach HierarchicalModel's clip-applying method; it owns no parts of its
         * own, since its root is the outer model's root.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty; posing goes only through setupBlockEntityAnim.
             */
            public void m_6973_(Entity pEntity, float pLimbSwing, float pLimbSwingAmount,
                    float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
            }

            public void setupBlockEntityAnim(FlagOfMoraviaBlockEntity pEntity, float pAgeInTicks) {
                // Runs m_233569_ on every part from the root's m_171331_ before any clip, since
                // the same parts were last posed for whichever flag was drawn before this one.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // All 26 clips are applied in field order with the same age and factor 1f; which
                // of them move the parts depends on the states set in updateRenderState.
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState0, flag_poleAnimation.idle, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState1, flag_poleAnimation.idle_side, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState2, flag_poleAnimation.idle_top, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState3, flag_poleAnimation.idle_still_2r3, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState4, flag_poleAnimation.idle0, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState5, flag_poleAnimation.idle1, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState6, flag_poleAnimation.idle2, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState7, flag_poleAnimation.idle3, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState8, flag_poleAnimation.idle4, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState9, flag_poleAnimation.idle5, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState10, flag_poleAnimation.idle6, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState11, flag_poleAnimation.idle7, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState12, flag_poleAnimation.idle8, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState13, flag_poleAnimation.idle9, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState14, flag_poleAnimation.idle10, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState15, flag_poleAnimation.idle11, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState16, flag_poleAnimation.idle12, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState17, flag_poleAnimation.idle13, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState18, flag_poleAnimation.idle14, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState19, flag_poleAnimation.idle15, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState20, flag_poleAnimation.idle16, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState21, flag_poleAnimation.idle17, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState22, flag_poleAnimation.idle18, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState23, flag_poleAnimation.idle19, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState24, flag_poleAnimation.idle20, pAgeInTicks, 1f);
                // The last pairing: animationState25 with idle21, after FlagAnim22 set the state
                // in updateRenderState.
                CustomHierarchicalModel.this.animator.m_233385_(pEntity.animationState25, flag_poleAnimation.idle21, pAgeInTicks, 1f);
            }
        }
    }
}
