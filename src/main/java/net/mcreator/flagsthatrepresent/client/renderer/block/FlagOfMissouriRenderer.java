/*
 * Draws the Missouri flag block entity on the client, using the shared flag-pole model and one
 * fixed texture. On each frame, the render method first refreshes twenty-six animation states held
 * on the block entity. Some states come from conditions on the block's level and position, and the
 * rest come from conditions on the client's player. It then orients the pose by the block's facing
 * and applies those states to the model before drawing. The nested model pairs the flag-pole model
 * with an inner hierarchical animator that shares its root part, so the animations and the pole
 * model's own setup act on the same parts.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMissouriBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMissouriBlockEntity;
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
 * Subscribing on the mod bus, client side only, is what lets the static registration method below
 * run when renderers are registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMissouriRenderer implements BlockEntityRenderer<FlagOfMissouriBlockEntity> {
    /**
     * Built once per renderer from the baked flag-pole layer and reused for every block entity
     * this renderer draws, so its parts carry pose values from one draw into the next.
     */
    private final CustomHierarchicalModel model;
    /**
     * One texture for every flag of this type, resolved in the mod's own namespace.
     */
    private final ResourceLocation texture;

    /**
     * Called through the method reference passed at registration; the context supplies the baked
     * parts for the flag-pole model's layer location.
     */
    FlagOfMissouriRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_missouri.png");
    }

    /**
     * Evaluates one playback condition per animation state and hands that result, together with
     * the current game time, to the state. States 0 to 14 ask about the block's level and
     * coordinates. States 15 to 25 ask only about the client's player, so they get the same
     * answers for every flag drawn in a frame. Pairing is by position in this list: state 15 uses
     * FlagAnim11, and state 17 uses FlagAnim14, since no FlagAnim13 condition is called.
     */
    private void updateRenderState(FlagOfMissouriBlockEntity blockEntity) {
        // Game time is a long, and the cast keeps only its low 32 bits, so the value is unchanged
        // up to 2,147,483,647 ticks and wraps to negative after that.
        int ticks = (int) blockEntity.m_58904_().m_46467_();
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        // From here on, each condition takes only the client's player, not the block's position.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
    }

    /**
     * Runs for each drawn block entity on every frame. The states are refreshed before the model
     * is posed because the posing step reads them. All transforms are pushed first and popped at
     * the end, so none carry over to the next block drawn.
     */
    @Override
    public void m_6922_(FlagOfMissouriBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        updateRenderState(blockEntity);
        poseStack.m_85836_();
        // Negating X and Y flips the model. The translation below is applied inside this flip, so
        // its (-0.5, -0.5, 0.5) puts the model origin at (0.5, 0.5, 0.5), the centre of the block,
        // in block terms.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockState = blockEntity.m_58900_();
        // Reads the facing stored in this block's state; that value alone decides the rotation
        // below.
        Direction direction = blockState.m_61143_(FlagOfMissouriBlock.FACING);
        // NORTH, and any other value, matches no case and keeps the unrotated pose. The other
        // three turn the model about the same axis constant: EAST by +90 degrees, WEST by -90 and
        // SOUTH by 180.
        switch (direction) {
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
        // Applied after the flip and the rotation, so this one-unit offset is measured in the
        // flipped model space rather than in block space.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
        // Passes game time plus the partial tick as a float, e.g. 1000 + 0.25 = 1000.25. Once game
        // time passes 16,777,216, a float can no longer hold the fraction, so the sub-tick part is
        // lost.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four 1.0 values give full red, green, blue and alpha, so the texture is drawn
        // untinted.
        model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        poseStack.m_85849_();
    }

    /**
     * Fetches the block entity type from its registry holder when the event fires and links it to
     * the constructor above.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MISSOURI.get(), FlagOfMissouriRenderer::new);
    }

    /**
     * Adds block-entity animation to the flag-pole model by keeping its root and driving an inner
     * animator over that same root.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * The same root handed to the superclass, kept here so the inner animator can return it as
         * its own.
         */
        private final ModelPart root;
        /**
         * Field initializers run before the constructor body sets root. This is harmless because
         * the animator reads root only through its getter, and only when called later.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies the block entity's animation states first, then the flag-pole model's own setup,
         * with a null entity, zeros elsewhere and the ticks as the fourth argument. Both calls act
         * on the same parts, so the second one sees the pose the first one left.
         */
        public void setupBlockEntityAnim(FlagOfMissouriBlockEntity blockEntity, float ticks) {
            this.animator.setupBlockEntityAnim(blockEntity, ticks);
            super.m_6973_(null, 0.0F, 0.0F, ticks, 0.0F, 0.0F);
        }

        /**
         * Exists to reuse the hierarchical model's helper that animates from a state, aimed at the
         * shared root. It is not drawn here.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty because posing comes from setupBlockEntityAnim rather than from an
             * entity.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Applies all twenty-six states in index order, each with its matching animation at
             * speed 1. Where two running animations touch the same part, later ones act on the
             * pose that earlier ones left. Pairing is by index: for example, state 3 drives
             * idle_still_3r5 and state 15 drives idle11.
             */
            public void setupBlockEntityAnim(FlagOfMissouriBlockEntity blockEntity, float ticks) {
                // Resets every part reachable from the root before any animation is applied.
                // Without this, values left on the shared parts by the previous frame would
                // remain, and the animations below would build on them.
                this.m_142109_().m_171331_().forEach(modelPart -> modelPart.m_233569_());
                // animator names the enclosing model's field, which holds this same object, so the
                // helper runs on this instance.
                animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ticks, 1f);
                animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
                animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
                animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ticks, 1f);
                animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ticks, 1f);
                animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ticks, 1f);
                animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ticks, 1f);
                animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ticks, 1f);
                animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ticks, 1f);
                animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ticks, 1f);
                animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ticks, 1f);
                animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ticks, 1f);
                animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ticks, 1f);
                animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ticks, 1f);
                animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ticks, 1f);
                animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ticks, 1f);
                animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ticks, 1f);
                animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ticks, 1f);
                animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ticks, 1f);
                animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ticks, 1f);
                animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ticks, 1f);
                animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ticks, 1f);
                animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ticks, 1f);
                animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ticks, 1f);
                animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ticks, 1f);
                animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ticks, 1f);
            }
        }
    }
}
