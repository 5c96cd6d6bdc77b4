/*
 * Draws one kind of flag block. On each render call it sets twenty-six animation states on the
 * block entity from playback-condition procedures, poses a flag-pole model from those states,
 * turns it by the block's FACING value and draws it with one fixed texture. The static
 * registration method hands the constructor to the renderer event, and the constructor builds the
 * model from the context's layer. Within a frame, m_6922_ runs updateRenderState first, then
 * CustomHierarchicalModel.setupBlockEntityAnim, then m_7695_. The states live on the block entity,
 * so they persist between frames. The model and its inner animator share one ModelPart root, so
 * the poses the animator applies are the ones the model draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBuckinghamshireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBuckinghamshireBlockEntity;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the mod bus for the client side only, so registerBlockEntityRenderers is found
 * through the annotation and is not run on a dedicated server.
 */
@SuppressWarnings("removal")
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBuckinghamshireRenderer implements BlockEntityRenderer<FlagOfBuckinghamshireBlockEntity> {

    /**
     * One model instance serves every block of this type. It is re-posed from each block entity's
     * states just before that block is drawn, so it carries no per-block state of its own.
     */
    private final CustomHierarchicalModel model;
    /**
     * The path is fixed, so every block of this type uses this texture whatever its facing or
     * animation state.
     */
    private final ResourceLocation texture;

    /**
     * Package-private; the only caller shown is the method reference in
     * registerBlockEntityRenderers.
     */
    FlagOfBuckinghamshireRenderer(BlockEntityRendererProvider.Context context) {
        // The part baked for Modelflag_pole.LAYER_LOCATION becomes the root of both the model and
        // its inner animator.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_buckinghamshire.png");
    }

    /**
     * Runs on every render call for the given block, so every condition procedure is evaluated
     * once per draw of each block. All twenty-six states receive the same tick.
     */
    private void updateRenderState(FlagOfBuckinghamshireBlockEntity blockEntity) {
        // The long game time is narrowed to int for the state calls. The fractional time used to
        // sample the animations is computed separately in m_6922_.
        int tick = (int) blockEntity.m_58904_().m_46467_();

        // Start or stop each animation state according to its playback condition
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
        // From state 15 on, the conditions take Minecraft.m_91087_().f_91074_ instead of the
        // block's world and position, so their results are the same for every flag block drawn in
        // that frame. Procedure numbers also shift here: state 15 pairs with FlagAnim11,
        // FlagAnim13 has no state, and from state 17 on the procedure number is the state index
        // minus three.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    }

    @Override
    public void m_6922_(FlagOfBuckinghamshireBlockEntity tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        // States are refreshed before the model is posed, so this frame's conditions already take
        // effect in this frame's pose.
        this.updateRenderState(tileEntityIn);
        // m_85836_ and the m_85849_ call at the end enclose every transform of this draw. Any
        // early return added between them would break that pairing.
        matrixStackIn.m_85836_();
        matrixStackIn.m_85841_(-1.0F, -1.0F, 1.0F);
        matrixStackIn.m_85837_(-0.5D, -0.5D, 0.5D);
        // The block's FACING property picks the turn about Axis.f_252436_ below.
        Direction dir = tileEntityIn.m_58900_().m_61143_(FlagOfBuckinghamshireBlock.FACING);
        // The switch has no default, so NORTH and any other direction leave the model unturned.
        // For example, a block facing WEST turns by -90 degrees and one facing NORTH by 0.
        switch (dir) {
            case EAST -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(90f));
            case WEST -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(-90f));
            case SOUTH -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(180f));
        }
        // Applied after the facing turn, so this shift acts in the turned frame.
        matrixStackIn.m_252880_(0f, -1f, 0f);
        // One vertex consumer serves the whole model. It comes from the RenderType built for this
        // renderer's texture.
        VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(this.texture));
        // The animation time is game time plus partialTicks, so the pose moves between ticks; game
        // time 1000 with partialTicks 0.25 gives 1000.25. The sum is a float, so once game time
        // passes 16,777,216 ticks the fraction can no longer be held.
        model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
        // The four 1f values draw the texture at full colour and alpha. Light and overlay pass
        // through unchanged from the caller.
        model.m_7695_(matrixStackIn, vb, combinedLightIn, combinedOverlayIn, 1f, 1f, 1f, 1f);
        matrixStackIn.m_85849_();
    }

    /**
     * Binds this renderer to the FLAG_OF_BUCKINGHAMSHIRE block entity type. The registry entry
     * must already exist when get() resolves it during this event.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BUCKINGHAMSHIRE.get(), FlagOfBuckinghamshireRenderer::new);
    }

    /**
     * Extends Modelflag_pole so drawing stays with that class. It adds a separate animator that
     * applies the block entity's states to the same parts.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * Kept so the inner animator can return this same root from m_142109_.
         */
        private final net.minecraft.client.model.geom.ModelPart root;
        /**
         * An inner, non-static instance, so it reads this model's root field. It is created before
         * the constructor body assigns root, but it only reads root later, when
         * setupBlockEntityAnim runs.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The order matters: the animator first applies the block entity's states, then
         * Modelflag_pole's own m_6973_ runs on the same parts. That call gets a null entity and
         * zeros for every value except ageInTicks, so Modelflag_pole's implementation must not
         * rely on the entity argument.
         */
        public void setupBlockEntityAnim(FlagOfBuckinghamshireBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        // --- Inner Animator class --- //

        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            /**
             * Returns the shared root, so the animations applied through this helper move the
             * parts that CustomHierarchicalModel draws.
             */
            @Override
            public net.minecraft.client.model.geom.ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty; this helper is driven only through setupBlockEntityAnim, with the block
             * entity's states, and not through the entity-based path.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // no-op
            }

            /**
             * Applies all twenty-six states to the shared parts, in index order. It is called once
             * per draw from the outer setupBlockEntityAnim.
             */
            public void setupBlockEntityAnim(FlagOfBuckinghamshireBlockEntity blockEntity, float ageInTicks) {
                // Every part under the root goes through m_233569_ before any animation is
                // applied, so the calls below start each frame from that point and not from what
                // the previous block or frame left.
                this.m_142109_().m_171331_().forEach((modelPart) -> {
                    modelPart.m_233569_();
                });

                // IDLE
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                // State indices and animation names do not line up. State 3 uses idle_still_3r5,
                // and from state 4 on the state index is the idle number plus four; for example,
                // state 14 uses idle10 and state 25 uses idle21.
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                // Applied last, after all earlier states, at the same speed factor 1.0F as the
                // rest.
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
