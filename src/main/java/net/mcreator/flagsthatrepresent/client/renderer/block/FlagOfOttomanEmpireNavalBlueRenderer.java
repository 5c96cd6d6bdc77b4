/*
 * Renders one flag block entity type with the shared flag_pole model and a fixed texture, and
 * registers that renderer on the client mod bus. For each frame, updateRenderState sets the block
 * entity's 26 animation states from playback-condition procedures. Then m_6922_ orients the pose
 * by the block's FACING, and the nested model applies the clip paired with each state before
 * drawing. The inner BlockEntityHierarchicalModel returns the outer model's root part, so the
 * keyframes it applies move the same parts the outer model renders. The states are fields of the
 * block entity, so each placed flag keeps its own animation progress while the model is shared.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfOttomanEmpireNavalBlueBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfOttomanEmpireNavalBlueBlockEntity;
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
 * Forge subscribes this class on the mod event bus, and only on the client, so
 * registerBlockEntityRenderers runs without any explicit listener registration.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfOttomanEmpireNavalBlueRenderer implements BlockEntityRenderer<FlagOfOttomanEmpireNavalBlueBlockEntity> {
    /**
     * One instance serves every block entity this renderer draws, so nothing per-flag may be
     * stored here; per-flag animation lives in the block entity's animationState fields.
     */
    private final CustomHierarchicalModel model;
    /**
     * Fixed path, so every placed flag of this type uses the same texture regardless of its state.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, reached only through the FlagOfOttomanEmpireNavalBlueRenderer::new provider
     * passed in registerBlockEntityRenderers.
     */
    FlagOfOttomanEmpireNavalBlueRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_ottoman_empire_naval_blue.png");
    }

    /**
     * Gives each state its run condition for this frame, stamped with ticks, the level's m_46467_
     * value cast to int. States 0 to 14 ask procedures about the level and the block coordinates
     * from m_58899_, so the answer can differ per flag. States 15 to 25 ask procedures about
     * Minecraft.m_91087_().f_91074_ only, so every flag of this type gets the same answer for them
     * in a frame.
     */
    private void updateRenderState(FlagOfOttomanEmpireNavalBlueBlockEntity entity) {
        int ticks = (int) entity.m_58904_().m_46467_();
        entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        // State 3 pairs FlagStill1R2 with idle_still_3r4, the only clip taken from
        // flag_pole_extraratiosAnimation rather than flag_poleAnimation.
        entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        // From animationState17 on, the procedure number runs one ahead of the clip index: state
        // 17 uses FlagAnim14 and plays idle13, and state 25 uses FlagAnim22 and plays idle21.
        // Adding or moving a state means editing both this list and the clip list in
        // setupBlockEntityAnim.
        entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
    }

    /**
     * Order matters: states are updated first, then the clips are applied using them, then the
     * model is drawn, so a condition that changes shows in the same frame.
     */
    @Override
    public void m_6922_(FlagOfOttomanEmpireNavalBlueBlockEntity tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        updateRenderState(tileEntityIn);
        // m_85836_ here and m_85849_ at the end bracket every pose change below and must stay
        // paired.
        matrixStackIn.m_85836_();
        // Runs before the facing rotation, so the rotation and the later offset act in the frame
        // this call and the next one produce.
        matrixStackIn.m_85841_(-1.0F, -1.0F, 1.0F);
        matrixStackIn.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState blockstate = tileEntityIn.m_58900_();
        Direction dir = blockstate.m_61143_(FlagOfOttomanEmpireNavalBlueBlock.FACING);
        // EAST turns by 90, WEST by -90 and SOUTH by 180 degrees about Axis.f_252436_. NORTH, or
        // any other value of FACING, matches no case and leaves the model unturned; for example, a
        // flag placed facing WEST gets -90.
        switch (dir) {
            case EAST:
                matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case WEST:
                matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            case SOUTH:
                matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        }
        // Applied after the rotation, so this offset is taken in the rotated frame.
        matrixStackIn.m_252880_(0.0F, -1.0F, 0.0F);
        VertexConsumer builder = bufferIn.m_6299_(RenderType.m_110452_(this.texture));
        // Time here is a float of game time plus partial tick. At game time 200 and partialTicks
        // 0.25 the clips see 200.25, so they advance between ticks, while updateRenderState
        // stamped the states with the whole number 200.
        this.model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
        // Light and overlay values pass through unchanged, and the four trailing float arguments
        // are all 1.0F.
        this.model.m_7695_(matrixStackIn, builder, combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStackIn.m_85849_();
    }

    /**
     * Binds the block entity type from FlagsThatRepresentModBlockEntities to this renderer's
     * constructor, which Forge calls with the provider context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_OTTOMAN_EMPIRE_NAVAL_BLUE.get(), FlagOfOttomanEmpireNavalBlueRenderer::new);
    }

    /**
     * Extends Modelflag_pole so drawing uses that model's parts, and keeps its own reference to
     * the root so the nested animator can pose the same tree.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Created once per model. As an inner class, it reads CustomHierarchicalModel.this.root
         * instead of building its own parts.
         */
        private final FlagOfOttomanEmpireNavalBlueRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfOttomanEmpireNavalBlueRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * ageInTicks here is game time plus the partial tick, not the fraction alone.
         */
        public void setupBlockEntityAnim(FlagOfOttomanEmpireNavalBlueBlockEntity tileEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(tileEntity, ageInTicks);
            // Runs after the animator with a null entity and zeros, apart from ageInTicks.
            // Anything Modelflag_pole's m_6973_ sets on the parts therefore lands on top of the
            // clip poses.
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Subclasses HierarchicalModel to use its m_233385_ helper, which finds parts through
         * m_142109_; it never draws anything itself.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root, which ties the keyframes applied here to the parts
             * the outer model renders.
             */
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Deliberately empty, so entity-style setup adds nothing; only setupBlockEntityAnim
             * poses the parts.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfOttomanEmpireNavalBlueBlockEntity tileEntity, float ageInTicks) {
                // Each part from m_171331_ gets m_233569_ before any clip runs, so the clips below
                // start from the same base on every frame rather than building on the previous
                // frame's pose.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // The 26 states are applied in this fixed order, all with the same ageInTicks and
                // speed 1.0F. When more than one state is running, each clip is applied in turn on
                // the same parts, so their order here is the order their effects are applied.
                m_233385_(tileEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState3, flag_pole_extraratiosAnimation.idle_still_3r4, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                m_233385_(tileEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
