/*
 * Draws the LightGreyBlackFlag block entity on the client with the Modelflag_pole model and one
 * fixed texture. A static handler on the mod event bus registers this renderer's constructor for
 * the LIGHT_GREY_BLACK_FLAG block entity type. In the overridden m_6922_, all twenty-six animation
 * states kept on the block entity are first set from playback procedures. The pose is then turned
 * by the block's FACING, and the nested model applies each state's flag_poleAnimation definition
 * before drawing. The states are written and read within that one call, so the order of those
 * steps has to stay as it is.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.LightGreyBlackFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.LightGreyBlackFlagBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LightGreyBlackFlagRenderer implements BlockEntityRenderer<LightGreyBlackFlagBlockEntity> {
    /**
     * Draws the parts; its nested animator poses the same ModelPart tree, so both work on one set
     * of parts.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;

    /**
     * Package-private; it is only reached through the constructor reference in
     * registerBlockEntityRenderers. The part tree is looked up in the context by
     * Modelflag_pole.LAYER_LOCATION, and every instance uses the same texture path.
     */
    LightGreyBlackFlagRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/light_grey-black_flag.png");
    }

    /**
     * Sets every animation state on tile before the model reads them. States 0 to 14 get a result
     * computed from the level and the block's x, y and z. States 15 to 25 get a result computed
     * from a field of the Minecraft client instance, so they do not depend on this block's
     * position.
     */
    private void updateRenderState(LightGreyBlackFlagBlockEntity tile) {
        // The long level time is cast to int, which keeps only its low 32 bits. The states get
        // this whole-tick value, while the model later gets the uncast time plus partialTick as a
        // float.
        int time = (int) tile.m_58904_().m_46467_();

        tile.animationState0.m_246184_(net.mcreator.flagsthatrepresent.procedures.IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState1.m_246184_(net.mcreator.flagsthatrepresent.procedures.IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState2.m_246184_(net.mcreator.flagsthatrepresent.procedures.IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState3.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState4.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState5.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState6.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState7.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState8.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState9.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState10.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState11.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState12.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState13.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        tile.animationState14.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
        // From here on, the procedures receive Minecraft.m_91087_().f_91074_ rather than the block
        // position. States 17 to 25 are driven by FlagAnim14 to FlagAnim22, and no FlagAnim13
        // procedure is called.
        tile.animationState15.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        tile.animationState16.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        tile.animationState17.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        tile.animationState18.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        tile.animationState19.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        tile.animationState20.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        tile.animationState21.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        tile.animationState22.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        tile.animationState23.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        tile.animationState24.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        tile.animationState25.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);


    }

    @Override
    public void m_6922_(LightGreyBlackFlagBlockEntity tile, float partialTick, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        // This must come first, because setupBlockEntityAnim below reads the states it sets.
        this.updateRenderState(tile);
        ms.m_85836_();
        // The calls with (-1, -1, 1) and then (-0.5, -0.5, 0.5) run before the facing turn, so the
        // turn acts in the frame they produce.
        ms.m_85841_(-1.0F, -1.0F, 1.0F);
        ms.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState state = tile.m_58900_();
        Direction facing = state.m_61143_(LightGreyBlackFlagBlock.FACING);
        // Only EAST, WEST and SOUTH make a call; NORTH, UP and DOWN match no case and leave the
        // frame as it is. SOUTH is the last case, so the lack of a break after it changes nothing.
        switch (facing) {
            case EAST:
                ms.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case WEST:
                ms.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            case SOUTH:
                ms.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        }

        // Because it comes after the turn, this (0, -1, 0) step is taken in the turned frame and
        // not along the world axis.
        ms.m_252880_(0.0F, -1.0F, 0.0F);
        VertexConsumer builder = buffer.m_6299_(RenderType.m_110452_(this.texture));
        // The float time is the level time plus partialTick, for example 1200 plus 0.25 gives
        // 1200.25. The model therefore gets fractions between whole ticks, unlike the int time
        // given to the states.
        this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
        // Drawing uses the vertex consumer built from this.texture, the light and overlay values
        // passed in, and four factors of 1.0F.
        this.model.m_7695_(ms, builder, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
        ms.m_85849_();
    }

    /**
     * Per the class annotation, this runs only on the client and only on the mod bus. It binds the
     * block entity type to this class's constructor, which the event side later calls with a
     * context to create the renderer.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.LIGHT_GREY_BLACK_FLAG.get(), LightGreyBlackFlagRenderer::new);
    }

    /**
     * Extends Modelflag_pole with a nested animator. Both use the ModelPart passed to the
     * constructor, so whatever the animator does to the parts is what this model draws.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * The animator is created before the constructor body sets root. That works because it
         * only reads root when m_142109_ is called, which happens after construction.
         */
        private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The animator applies the block entity's states first, and then the superclass m_6973_
         * runs with a null entity and tick as its fourth argument. Whatever that method does
         * therefore has to cope with a null entity and runs after the states have been applied.
         */
        public void setupBlockEntityAnim(LightGreyBlackFlagBlockEntity tile, float tick) {
            this.animator.setupBlockEntityAnim(tile, tick);
            super.m_6973_(null, 0.0F, 0.0F, tick, 0.0F, 0.0F);
        }

        /**
         * Has no parts of its own and reports the outer model's root. It exists so the
         * HierarchicalModel helpers can act on the shared part tree.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            private BlockEntityHierarchicalModel() {
            }

            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty, so this model's poses come only from setupBlockEntityAnim.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(LightGreyBlackFlagBlockEntity tile, float tick) {
                // Runs on every part under the shared root before any state is applied. It reaches
                // the root through the animator field, which refers to this same object.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each state is paired with one flag_poleAnimation definition at the same tick and
                // a factor of 1.0F. The states were set by updateRenderState earlier in the same
                // render call.
                this.m_233385_(tile.animationState0, flag_poleAnimation.idle, tick, 1.0F);
                this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, tick, 1.0F);
                this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, tick, 1.0F);
                // State 3 uses idle_still_3r5, although its value came from
                // FlagStill1R2PlaybackConditionProcedure.
                this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r5, tick, 1.0F);
                // From here on, state N uses idle(N minus 4). For example, animationState10 uses
                // idle6 and animationState25 uses idle21.
                this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, tick, 1.0F);
                this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, tick, 1.0F);
                this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, tick, 1.0F);
                this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, tick, 1.0F);
                this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, tick, 1.0F);
                this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, tick, 1.0F);
                this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, tick, 1.0F);
                this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, tick, 1.0F);
                this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, tick, 1.0F);
                this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, tick, 1.0F);
                this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, tick, 1.0F);
                this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, tick, 1.0F);
                this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, tick, 1.0F);
                this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, tick, 1.0F);
                this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, tick, 1.0F);
                this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, tick, 1.0F);
                this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, tick, 1.0F);
                this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, tick, 1.0F);
                this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, tick, 1.0F);
                this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, tick, 1.0F);
                this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, tick, 1.0F);
                this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, tick, 1.0F);
            }
        }
    }
}
