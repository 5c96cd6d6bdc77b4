/*
 * Draws the Berbers flag block entity on the client with an animated flag-pole model. Each frame,
 * render first refreshes the block entity's twenty-six animation states from condition procedures.
 * It then positions the pose stack from the block's facing. Last, the nested model resets its
 * parts and plays every running state's animation before drawing with one fixed texture. The
 * animation states live on the block entity, so the renderer keeps no per-block state, and its
 * model and texture are shared by every block it draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBerbersBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBerbersBlockEntity;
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
 * The registration handler below is subscribed on the mod bus and only on the client side.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfBerbersRenderer implements BlockEntityRenderer<FlagOfBerbersBlockEntity> {

    // One texture serves every instance; render builds a render type from this location each
    // frame.
    private static final ResourceLocation TEXTURE =
        new ResourceLocation("flags_that_represent:textures/block/flag_of_berbers.png");
    // Built once per renderer from the baked flag-pole layer and reused for every Berbers block
    // drawn, which is why animation state is read from the block entity rather than kept here.
    private final CustomHierarchicalModel model;

    private final ResourceLocation texture;

    // Package-private; it is reached through the method reference passed at registration, and the
    // context supplies the baked model layer.
    FlagOfBerbersRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = TEXTURE;
    }

    // Runs before any drawing so the states the model reads afterwards reflect current conditions.
    // The first fifteen states are driven by procedures given the level and the block's x, y and
    // z, so they can differ per block; the remaining eleven are given the local client player, so
    // every block of this type shares their outcome for that player.
    private void updateRenderState(FlagOfBerbersBlockEntity blockEntity) {
                      // Game time cast to int is the tick at which a state counts as started when
                      // its condition turns true; a state whose condition stays true keeps its
                      // earlier start tick, so its animation keeps running instead of restarting.
                      int time = (int) blockEntity.m_58904_().m_46467_();
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
    }

    // Called each frame for each drawn block entity, with partialTicks as the fraction of the
    // current tick already elapsed; the pose is pushed first and popped at the end so these
    // transforms do not leak into later rendering.
    public void m_6922_(
            FlagOfBerbersBlockEntity blockEntityIn,
            float partialTicks,
            PoseStack matrixStack,
            MultiBufferSource bufferIn,
            int combinedLightIn,
            int combinedOverlayIn
    ) {
        updateRenderState(blockEntityIn);
    
        matrixStack.m_85836_();
        // Negating X and Y mirrors the model on both axes; translations after this are measured in
        // the flipped space, so their signs on those axes are inverted.
        matrixStack.m_85841_(-1, -1, 1);
        // In flipped space (-0.5, -0.5, 0.5) lands at block-space (0.5, 0.5, 0.5), the block's
        // centre, so the facing rotation below turns the model about that centre.
        matrixStack.m_85837_(-0.5, -0.5, 0.5);

        BlockState blockState = blockEntityIn.m_58900_();
        Direction direction = blockState.m_61143_(FlagOfBerbersBlock.FACING);

        // Any facing not listed, including NORTH, falls to default and gets no rotation; EAST
        // turns 90 degrees, WEST -90 and SOUTH 180, all about the vertical axis.
        switch (direction) {
            case EAST:
                matrixStack.m_252781_(Axis.f_252436_.m_252977_(90f));
                break;
            case WEST:
                matrixStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
                break;
            case SOUTH:
                matrixStack.m_252781_(Axis.f_252436_.m_252977_(180f));
                break;
            default:
                break;
        }

        // Because the preceding rotation is about the vertical axis, this step changes only
        // height, and through the Y flip it raises the model: the model origin goes to (0, -1, 0),
        // stays there under the rotation, becomes (-0.5, -1.5, 0.5) after the centring step, and
        // ends at block-space (0.5, 1.5, 0.5) after the flip.
        matrixStack.m_252880_(0.0F, -1.0F, 0.0F);

        // One vertex consumer from this texture's render type receives the whole model.
        VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110452_(this.texture));
    
        // Game time plus partialTicks gives a fractional tick, so keyframes advance smoothly
        // between ticks even though the start ticks set in updateRenderState are whole numbers.
        this.model.setupBlockEntityAnim(blockEntityIn, blockEntityIn.m_58904_().m_46467_() + partialTicks);
        // The four 1s are full red, green, blue and alpha, so the texture is drawn untinted and
        // opaque.
        this.model.m_7695_(matrixStack, vertexConsumer, combinedLightIn, combinedOverlayIn, 1, 1, 1, 1);
    
        // Matches the push at the start; nothing in between returns early, so every call reaches
        // it.
        matrixStack.m_85849_();
    }

    // Fired on the client mod bus; the block entity type is looked up at this point, so it has to
    // be registered by then.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(
                FlagsThatRepresentModBlockEntities.FLAG_OF_BERBERS.get(),
                FlagOfBerbersRenderer::new
        );
    }

    // Lets a block entity, which is not an Entity, drive the flag-pole model: an inner animator
    // sharing the same root part applies the keyframe animations, and then the base model's own
    // setup runs.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept because the inner animator must report this same root, so its animations move the
         * very parts the base model renders.
         */
        private final ModelPart root;
    
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }
    
        /**
         * A non-static inner class, so each wrapper gets its own animator that reads this
         * wrapper's root field.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();
        
        /**
         * Order matters: the animator first resets and animates the parts, and only then is the
         * base setup called, with a null entity and the time passed as the fourth argument.
         */
        public void setupBlockEntityAnim(FlagOfBerbersBlockEntity blockEntity, float time) {
            this.animator.setupBlockEntityAnim(blockEntity, time);
            super.m_6973_(null, 0, 0, time, 0, 0);
        }

        /**
         * Exists only to reach the keyframe-applying helper of the hierarchical model base class;
         * it is never rendered here.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return root;
            }
        
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // This is intentionally left blank as we will handle the animations separately
            }
        
            /**
             * Each call starts from the parts' default poses so transforms from the previous frame
             * do not pile up. Every state then plays its animation at speed 1, in order from 0 to
             * 25. A stopped state leaves the parts untouched, and running ones all act on the same
             * parts in that order.
             */
            public void setupBlockEntityAnim(FlagOfBerbersBlockEntity blockEntity, float ageInTicks) {
                // Resets every descendant part, not just the root, which clears poses left by both
                // this animator and the base model's setup on the previous frame.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
                // From state 4 onward, state k plays animation idle(k-4); for example state 15
                // plays idle11 and state 25 plays idle21.
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
        
    }
}
