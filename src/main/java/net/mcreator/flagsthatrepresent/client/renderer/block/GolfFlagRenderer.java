/*
 * Draws the golf flag block entity each frame from a single shared flag pole model and the golf
 * flag texture. First, 26 condition procedures are evaluated and fed into the block entity's
 * animation states. Then the pose is oriented by the block's FACING property. Finally, the current
 * world time plus the partial tick is handed to a nested animator, which applies each state's
 * keyframe animation to the shared model root before the model is drawn. The states must be
 * updated before they are sampled, and because one model instance serves every golf flag, each
 * frame's part poses are rebuilt from scratch.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.GolfFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.GolfFlagBlockEntity;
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
 * Runs the static registration method below on the mod event bus, and only on the client side.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GolfFlagRenderer implements BlockEntityRenderer<GolfFlagBlockEntity> {
	// The model instance
	private final CustomHierarchicalModel model;
	/**
	 * Built once per renderer and reused for every flag this renderer draws.
	 */
	private final ResourceLocation texture;

	/**
	 * Reached through the GolfFlagRenderer::new reference in the registration method; it bakes the
	 * Modelflag_pole layer from the context into the custom model.
	 */
	GolfFlagRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
    	this.texture = new ResourceLocation("flags_that_represent:textures/block/golf_flag.png");
	}

	/**
	 * Pushes each procedure's boolean result, together with the same tick value, into the matching
	 * state on the block entity. Every state in a frame is therefore stamped with one shared time.
	 */
	private void updateRenderState(GolfFlagBlockEntity e) {
		// Taken from the same e.m_58904_().m_46467_() call that render later adds partialTick to,
		// so the time the states are stamped with and the time they are sampled at agree to within
		// a tick.
		int tick = (int) e.m_58904_().m_46467_();
		// States 0 to 14 are decided from the block's own level and its x, y and z. Two flags at
		// different positions can therefore show different animations.
		e.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), tick);
		e.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), tick);
		e.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), tick);
		e.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), tick);
		e.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), tick);
		e.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), tick);
		e.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), tick);
		e.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), tick);
		e.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), tick);
		e.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), tick);
		e.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), tick);
		e.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), tick);
		e.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), tick);
		e.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), tick);
		e.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), tick);
		// States 15 to 25 receive only Minecraft.m_91087_().f_91074_ and neither the level nor the
		// position. Within a frame, every golf flag in view therefore gets the same result for
		// these states.
		e.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		e.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		e.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		e.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		e.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		e.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		e.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		e.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		e.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		e.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		e.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		
	}

	/**
	 * Order matters here: the states are refreshed first, then the pose is set up, then the model
	 * is animated and drawn, and the pose is restored at the end.
	 */
	@Override
	public void m_6922_(GolfFlagBlockEntity e, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come before setupBlockEntityAnim, otherwise the keyframes would be sampled against
		// the states from the previous frame.
		updateRenderState(e); 
		poseStack.m_85836_();
		// Mirrors X and Y while leaving Z as it is.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Because this offset is applied after the mirror, the -0.5 on X and Y lands at +0.5 in
		// block space. The origin therefore sits at (0.5, 0.5, 0.5), the block's centre, so the
		// rotations that follow turn the model about the centre.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

		BlockState blockState = e.m_58900_();
		// Reads the block state's FACING value, which selects one of the turns below.
		Direction facing = blockState.m_61143_(GolfFlagBlock.FACING);

		 // Correct rotation based on facing direction
		switch (facing) { 
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F)); // Rotate 90 degrees around the Y-axis
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F)); // Rotate -90 degrees around the Y-axis
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F)); // Rotate 180 degrees around the Y-axis
				break;
			case NORTH:
			// NORTH, and any value not listed above, leaves the model unrotated.
			default:
				break;
		}

		// Since Y is still mirrored, this -1 raises the model by one block, taking its origin from
		// 0.5 to 1.5 above the block's base.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// Takes a fresh buffer for this texture's render type on each call.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Adding partialTick to the game time gives smooth positions between ticks: at time 200
		// with partialTick 0.25, the keyframes are sampled at 200.25.
		model.setupBlockEntityAnim(e, e.m_58904_().m_46467_() + partialTick);
		// The four trailing 1.0 factors keep the texture's colour and alpha unchanged.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}
 

	@SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Ties the GOLF_FLAG block entity type to this renderer, and one renderer is built per
        // context.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.GOLF_FLAG.get(), GolfFlagRenderer::new);
    }

	// Flag pole model that drives its keyframe animations from the block entity's animation states
	private static final class CustomHierarchicalModel extends Modelflag_pole {
      /**
       * Kept so the nested animator can act on exactly the part tree that this model draws.
       */
      private final ModelPart root;
      /**
       * Only one animator exists per model, and it shares the root with it.
       */
      private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

      public CustomHierarchicalModel(ModelPart root) {
         super(root);
         this.root = root;
      } 

      /**
       * The keyframes are applied first, then Modelflag_pole's own m_6973_ runs with a null entity
       * and animationPosition in the fourth slot. Anything that method sets on the parts is
       * applied after the keyframes.
       */
      public void setupBlockEntityAnim(GolfFlagBlockEntity e, float animationPosition) {
         this.animator.setupBlockEntityAnim(e, animationPosition);
         super.m_6973_(null, 0.0F, 0.0F, animationPosition, 0.0F, 0.0F);
      }

	/**
	 * Extends HierarchicalModel only to use its keyframe helper (m_233385_) on the outer model's
	 * parts. In this file it is never drawn itself.
	 */
	private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
		/**
		 * Returns the outer root, so every animation it applies lands on the parts that the outer
		 * model renders.
		 */
		public ModelPart m_142109_() {
			return CustomHierarchicalModel.this.root;
		}

		/**
		 * Kept empty so that nothing besides the block entity's states moves the parts.
		 */
		public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Leave empty, or do some standard animation here
		}

		public void setupBlockEntityAnim(GolfFlagBlockEntity e, float animationPosition) {
			// Every part under the root goes through ModelPart::m_233569_ before any keyframe is
			// applied. Since one model draws every golf flag, this stops poses left by the
			// previous flag or frame from carrying over.
			CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

			// Each state is paired with one keyframe animation at speed 1.0 and applied in a fixed
			// order. When several states are active, they all act on the same parts, one after
			// another in this order.
			this.m_233385_(e.animationState0, flag_poleAnimation.idle, animationPosition, 1.0F);
			this.m_233385_(e.animationState1, flag_poleAnimation.idle_side, animationPosition, 1.0F);
			this.m_233385_(e.animationState2, flag_poleAnimation.idle_top, animationPosition, 1.0F);
			this.m_233385_(e.animationState3, flag_poleAnimation.idle_still_1r1,  animationPosition, 1.0F);
			this.m_233385_(e.animationState4, flag_poleAnimation.idle0,  animationPosition, 1.0F);
			this.m_233385_(e.animationState5, flag_poleAnimation.idle1,  animationPosition, 1.0F);
			this.m_233385_(e.animationState6, flag_poleAnimation.idle2,  animationPosition, 1.0F);
			this.m_233385_(e.animationState7, flag_poleAnimation.idle3,  animationPosition, 1.0F);
			this.m_233385_(e.animationState8, flag_poleAnimation.idle4,  animationPosition, 1.0F);
			this.m_233385_(e.animationState9, flag_poleAnimation.idle5,  animationPosition, 1.0F);
			this.m_233385_(e.animationState10, flag_poleAnimation.idle6,  animationPosition, 1.0F);
			this.m_233385_(e.animationState11, flag_poleAnimation.idle7,  animationPosition, 1.0F);
			this.m_233385_(e.animationState12, flag_poleAnimation.idle8,  animationPosition, 1.0F);
			this.m_233385_(e.animationState13, flag_poleAnimation.idle9,  animationPosition, 1.0F);
			this.m_233385_(e.animationState14, flag_poleAnimation.idle10,  animationPosition, 1.0F);
			this.m_233385_(e.animationState15, flag_poleAnimation.idle11,  animationPosition, 1.0F);
			this.m_233385_(e.animationState16, flag_poleAnimation.idle12,  animationPosition, 1.0F);
			this.m_233385_(e.animationState17, flag_poleAnimation.idle13,  animationPosition, 1.0F);
			this.m_233385_(e.animationState18, flag_poleAnimation.idle14,  animationPosition, 1.0F);
			this.m_233385_(e.animationState19, flag_poleAnimation.idle15,  animationPosition, 1.0F);
			this.m_233385_(e.animationState20, flag_poleAnimation.idle16,  animationPosition, 1.0F);
			this.m_233385_(e.animationState21, flag_poleAnimation.idle17,  animationPosition, 1.0F);
			this.m_233385_(e.animationState22, flag_poleAnimation.idle18,  animationPosition, 1.0F);
			this.m_233385_(e.animationState23, flag_poleAnimation.idle19,  animationPosition, 1.0F);
			this.m_233385_(e.animationState24, flag_poleAnimation.idle20,  animationPosition, 1.0F);
			// The last of the 26 pairs. State 25 is driven by FlagAnim22PlaybackConditionProcedure
			// in updateRenderState.
			this.m_233385_(e.animationState25, flag_poleAnimation.idle21,  animationPosition, 1.0F);

         }
      }
   }
}
