/*
 * Draws the eight-flag pole block entity on the client by animating a shared flag-pole model. On
 * each render call the renderer first switches each of the block entity's 26 animation states on
 * or off from condition procedures, some fed the block's level and position and the rest the local
 * player, then orients the pose from the block's FACING value and renders the model with one
 * texture. The nested model wraps the same root parts in a helper hierarchical model, so keyframe
 * animations driven by those states move the very parts the flag-pole model draws. The renderer is
 * registered through a client-only mod-bus event.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.EightNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.EightNATOFlagBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EightNATOFlagRenderer implements BlockEntityRenderer<EightNATOFlagBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so part poses are shared
	 * and must be rebuilt from scratch on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture for all instances; facing and animation state never change which image is
	 * used.
	 */
	private final ResourceLocation texture;

	/**
	 * Bakes the Modelflag_pole layer from the provider context and wraps it so block-entity
	 * animation states can drive it.
	 */
	EightNATOFlagRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/eight_flag.png");
	}

	/**
	 * Re-evaluates every playback condition on each render call and hands the result to the
	 * matching animation state along with the current game time, so a state starts or stops as
	 * soon as its condition changes.
	 */
	private void updateRenderState(EightNATOFlagBlockEntity be) {
		// The cast keeps only the low 32 bits of the level's long game time, so the same truncated
		// value is given to all 26 states in this call.
		int gameTime = (int) be.m_58904_().m_46467_();
		// States 0 to 14 take their conditions from the block's own level and integer x, y, z
		// position, so they can differ from block to block.
		be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), gameTime);
		be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), gameTime);
		be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), gameTime);
		be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), gameTime);
		be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), gameTime);
		be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), gameTime);
		be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), gameTime);
		be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), gameTime);
		be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), gameTime);
		be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), gameTime);
		be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), gameTime);
		be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), gameTime);
		be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), gameTime);
		be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), gameTime);
		be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), gameTime);
		// States 15 to 25 take their conditions only from the client's local player, so every
		// block of this type sees the same result for them at a given moment.
		be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
	}

	/**
	 * Updates the animation states before touching the pose, so the animation applied below
	 * reflects the conditions of this frame; all transforms sit inside a matching save and restore
	 * on the PoseStack so nothing leaks into other renderers.
	 */
	@Override
	public void m_6922_(EightNATOFlagBlockEntity be, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.updateRenderState(be);
		poseStack.m_85836_();
		// The -1, -1, 1 factors mirror the X and Y axes, turning the model's coordinates into
		// block space before it is offset and rotated.
		poseStack.m_85841_(-1, -1, 1);
		// Moves by half a block on each axis in the mirrored space so the following rotation
		// pivots about the block's centre.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = be.m_58900_();
		Direction direction = blockstate.m_61143_(EightNATOFlagBlock.FACING);
		// Only EAST, WEST and SOUTH rotate; NORTH, and any other value FACING may hold, fall
		// through with no rotation, so NORTH is the model's default orientation.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// Applied after the rotation, this one-unit shift is along the vertical axis and is
		// unaffected by which way the block faces.
		poseStack.m_252880_(0f, -1f, 0f);
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Adding partialTick gives a fractional time for smooth motion between ticks; for example
		// a game time of 1000 and a partialTick of 0.25 animate at 1000.25.
		this.model.setupBlockEntityAnim(be, (be.m_58904_().m_46467_() + partialTick));
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	/**
	 * Extends the flag-pole model but keeps its own reference to the root part so the inner helper
	 * can animate exactly the parts this model renders.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Helper that supplies keyframe animation; it holds no parts of its own and reads the root
		 * from the enclosing model.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public void setupBlockEntityAnim(EightNATOFlagBlockEntity be, float ticks) {
			this.animator.setupBlockEntityAnim(be, ticks);
			// Runs after the helper so the base model's own setup sees the animated pose; it is
			// given a null entity and only the tick count as its age argument.
			super.m_6973_(null, 0f, 0f, ticks, 0f, 0f);
		}

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Inner, non-static class so its root lookup can reach the enclosing model's root field.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because this helper is used only to apply keyframe animations, never as a
			 * normal entity model.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(EightNATOFlagBlockEntity be, float ticks) {
				// Resets every part to its default pose first; without this, offsets from earlier
				// frames or other block entities sharing the model would build up.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is applied at speed 1 in this fixed order, and when several states
				// are active at once their animations all act on the same shared parts.
				this.m_233385_(be.animationState0, flag_poleAnimation.idle, ticks, 1f);
				this.m_233385_(be.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
				this.m_233385_(be.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
				this.m_233385_(be.animationState3, flag_poleAnimation.idle_still_1r1, ticks, 1f);
				this.m_233385_(be.animationState4, flag_poleAnimation.idle0, ticks, 1f);
				this.m_233385_(be.animationState5, flag_poleAnimation.idle1, ticks, 1f);
				this.m_233385_(be.animationState6, flag_poleAnimation.idle2, ticks, 1f);
				this.m_233385_(be.animationState7, flag_poleAnimation.idle3, ticks, 1f);
				this.m_233385_(be.animationState8, flag_poleAnimation.idle4, ticks, 1f);
				this.m_233385_(be.animationState9, flag_poleAnimation.idle5, ticks, 1f);
				this.m_233385_(be.animationState10, flag_poleAnimation.idle6, ticks, 1f);
				this.m_233385_(be.animationState11, flag_poleAnimation.idle7, ticks, 1f);
				this.m_233385_(be.animationState12, flag_poleAnimation.idle8, ticks, 1f);
				this.m_233385_(be.animationState13, flag_poleAnimation.idle9, ticks, 1f);
				this.m_233385_(be.animationState14, flag_poleAnimation.idle10, ticks, 1f);
				this.m_233385_(be.animationState15, flag_poleAnimation.idle11, ticks, 1f);
				this.m_233385_(be.animationState16, flag_poleAnimation.idle12, ticks, 1f);
				this.m_233385_(be.animationState17, flag_poleAnimation.idle13, ticks, 1f);
				this.m_233385_(be.animationState18, flag_poleAnimation.idle14, ticks, 1f);
				this.m_233385_(be.animationState19, flag_poleAnimation.idle15, ticks, 1f);
				this.m_233385_(be.animationState20, flag_poleAnimation.idle16, ticks, 1f);
				this.m_233385_(be.animationState21, flag_poleAnimation.idle17, ticks, 1f);
				this.m_233385_(be.animationState22, flag_poleAnimation.idle18, ticks, 1f);
				this.m_233385_(be.animationState23, flag_poleAnimation.idle19, ticks, 1f);
				this.m_233385_(be.animationState24, flag_poleAnimation.idle20, ticks, 1f);
				this.m_233385_(be.animationState25, flag_poleAnimation.idle21, ticks, 1f);
			}
		}
	}

	/**
	 * Called on the client mod bus to bind the EIGHT_NATO_FLAG block entity type to this renderer,
	 * whose constructor serves as the provider factory.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.EIGHT_NATO_FLAG.get(), EightNATOFlagRenderer::new);
	}
}
