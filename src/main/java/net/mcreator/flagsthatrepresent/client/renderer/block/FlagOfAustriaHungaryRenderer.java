/*
 * Draws the Austria-Hungary flag block entity as an animated flag-pole model. On each frame the
 * renderer first sets the block entity's twenty-six animation states from condition procedures. It
 * then orients and positions the model by the block's FACING value and has the nested model apply
 * every state's keyframes to a shared part tree before drawing it with one fixed texture. A static
 * handler on the client mod bus registers the renderer for the flag's block entity type. The one
 * model instance is reused for every flag block, so its parts are reset before each setup.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAustriaHungaryBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAustriaHungaryBlockEntity;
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
 * Subscribes only on the client side of the mod event bus, so the static registration handler
 * below never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfAustriaHungaryRenderer implements BlockEntityRenderer<FlagOfAustriaHungaryBlockEntity> {
    // Built once per renderer and shared by every block entity it draws, which is why the animator
    // clears part state before each setup.
    private final FlagOfAustriaHungaryRenderer.CustomHierarchicalModel model;
    // Every flag of this type is drawn with this single texture, whatever its facing or animation.
    private final ResourceLocation texture;
    
    // Package-private; it is reached through the constructor reference passed as the renderer
    // provider at registration.
    FlagOfAustriaHungaryRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the layer named by Modelflag_pole.LAYER_LOCATION, so this renderer and its
        // animator both work on the flag-pole geometry.
        this.model = new FlagOfAustriaHungaryRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_austria_hungary.png");
    }
    
    // Must run before setupBlockEntityAnim in the same frame, since the animator reads the states
    // set here.
    private void updateRenderState(FlagOfAustriaHungaryBlockEntity blockEntity) {
        // Level time is a long and is narrowed to int here; only this tick value is passed to each
        // state, while the animation itself is later sampled at a fractional time.
        int time = (int)blockEntity.m_58904_().m_46467_();
        // States 0 to 14 each take their condition from a procedure given the level and the
        // block's x, y and z, so their result can depend on the world around this flag.
        blockEntity.animationState0.m_246184_((IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))
				, time);
		blockEntity.animationState1.m_246184_((IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))
				, time);
		blockEntity.animationState2.m_246184_((IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))
				, time);
		blockEntity.animationState3.m_246184_((FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))
				, time);
		blockEntity.animationState4.m_246184_((FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))
				, time);
		blockEntity.animationState5.m_246184_((FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))
				, time);
		blockEntity.animationState6.m_246184_((FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))
				, time);
		blockEntity.animationState7.m_246184_((FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))
				, time);
		blockEntity.animationState8.m_246184_((FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))
				, time);
		blockEntity.animationState9.m_246184_((FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))
				, time);
		blockEntity.animationState10.m_246184_((FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))
				, time);
		blockEntity.animationState11.m_246184_((FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))
				, time);
		blockEntity.animationState12.m_246184_((FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))
				, time);
		blockEntity.animationState13.m_246184_((FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))
				, time);
		blockEntity.animationState14.m_246184_((FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))
				, time);
		// States 15 to 25 take their condition only from the client's local player, so every flag
		// of this type in view gets the same answer for these states in a frame.
		blockEntity.animationState15.m_246184_((FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), time);
		// The procedure numbering skips from 12 to 14, so from state 17 on a state's number is
		// three above its procedure's number, not four.
		blockEntity.animationState16.m_246184_((FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), time);
		blockEntity.animationState17.m_246184_((FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), time);
		blockEntity.animationState18.m_246184_((FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), time);
		blockEntity.animationState19.m_246184_((FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), time);
		blockEntity.animationState20.m_246184_((FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), time);
		blockEntity.animationState21.m_246184_((FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), time);
		blockEntity.animationState22.m_246184_((FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), time);
		blockEntity.animationState23.m_246184_((FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), time);
		blockEntity.animationState24.m_246184_((FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), time);
		blockEntity.animationState25.m_246184_((FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), time);
		
    }
    
    // Called for each visible block entity every frame; partialTick is the fraction of the current
    // tick already elapsed.
    @Override
    public void m_6922_(FlagOfAustriaHungaryBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Refreshes the states before the pose stack is touched, so the animation below sees this
        // frame's conditions.
        updateRenderState(blockEntity);
        // Paired with the call at the end of this method, so the scale, shift and rotation applied
        // here do not leak into other renderers.
        poseStack.m_85836_();
        // Flips the X and Y axes; offsets after this point are given in the flipped space.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // In flipped space this shift lands on the block's centre, so the facing rotation below
        // pivots about the middle of the block.
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        // FACING is read from the live block state each frame, so turning the block takes effect
        // on the next frame.
        BlockState state = blockEntity.m_58900_();
        Direction facing = state.m_61143_(FlagOfAustriaHungaryBlock.FACING);
        // NORTH and any value without a case leave the model unrotated; EAST and WEST turn it a
        // quarter turn in opposite directions and SOUTH a half turn.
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
        // Applied after the rotation, so it moves along the model's vertical axis whatever way the
        // flag faces.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // Takes a vertex buffer for this texture from the shared buffer source; the model writes
        // its faces into it.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // Game time plus partialTick gives a smooth float clock; for example time 1200 with
        // partialTick 0.25 samples the animations at 1200.25, while the states were set with 1200.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four 1.0F multipliers leave the texture colours and alpha unchanged, and the given
        // light and overlay values go to every vertex.
        this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }
    
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The cast narrows the registered type to one whose block entities are
        // FlagOfAustriaHungaryBlockEntity, matching what this renderer accepts.
        event.registerBlockEntityRenderer((BlockEntityType<? extends FlagOfAustriaHungaryBlockEntity>) FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRIA_HUNGARY.get(), FlagOfAustriaHungaryRenderer::new);
    }
    
    // Combines the baked flag-pole model with a nested animator that shares its root part, so
    // keyframes applied through the animator move the very parts this model renders.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Held here so the inner animator can return it as its own root; both classes therefore
         * modify the same part objects.
         */
        private final ModelPart root;
        private final FlagOfAustriaHungaryRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator;
        
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            // Created before the root is stored, which is harmless because the animator reads the
            // root only when it is asked for it.
            this.animator = new FlagOfAustriaHungaryRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();
            this.root = root;
        }
        
        /**
         * Keyframes are applied first; the parent's setup then runs with a null entity and the
         * same time, and nothing else here depends on which comes second.
         */
        public void setupBlockEntityAnim(FlagOfAustriaHungaryBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }
        
        /**
         * Inner rather than static so it can reach the enclosing model's root and animator fields;
         * it only drives animations and never renders itself.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }
            
            /**
             * Left empty because the pose comes from block entity animation states, not from
             * entity limb or head values.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }
            
            /**
             * Here animator is the enclosing model's field, which holds this same object, so the
             * reset and keyframes act on the shared root.
             */
            public void setupBlockEntityAnim(FlagOfAustriaHungaryBlockEntity blockEntity, float ageInTicks) {
                //  Clear all the cache for the previous object rendered
                animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				//  Register all animation for all the possible states here. We have to add them all even if the Block don't support all of them
				//  Since we re-use the same animator for every object, if we don't reset the unused animations, it will use the one from before (in the cache)
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				// Each state is paired with one keyframe set at speed 1.0F; a state not started in
				// updateRenderState does not move the parts.
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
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
				// From state 15 on, each state pairs with the keyframe set numbered four below it,
				// for example state 19 with idle15.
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
				// The last pairing; adding a state means adding a condition in updateRenderState
				// and a pairing here, or the two lists fall out of step.
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
				
            }
        }
    }
}
