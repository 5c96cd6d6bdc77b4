/*
 * Draws the yellow flag block entity on the client as an animated flag-pole model. Registration
 * ties the renderer to the YELLOW_FLAG block entity type when the mod bus fires its renderer
 * event. Each frame, updateRenderState asks 26 playback-condition procedures whether each of the
 * block entity's animation states should run. The model then poses itself from those states, and
 * the pose stack is oriented from the block's FACING before drawing with the yellow flag texture.
 * The animation states live on the block entity, so the renderer and the entity share them, and
 * the states must be updated before the model reads them.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.YellowFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.YellowFlagBlockEntity;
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
public class YellowFlagRenderer implements BlockEntityRenderer<YellowFlagBlockEntity> {

	/**
	 * Extends Modelflag_pole but routes keyframe animation through an inner HierarchicalModel
	 * built on the same root, so the animations move the same parts that Modelflag_pole draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Kept so the inner animator can hand back the baked part tree.
		 */
		private final ModelPart root;
		/**
		 * Built by the field initializer before the constructor assigns root, so the inner class
		 * reads root only when asked and never copies it at construction.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the animator's keyframe pass first, then the base model's own setup, so anything
		 * the base setup changes lands on top of the keyframed pose.
		 */
		public void setupBlockEntityAnim(YellowFlagBlockEntity blockentity, float ageInTicks){
			animator.setupBlockEntityAnim(blockentity, ageInTicks);
			// The base setup gets a null entity and zero for every argument except ageInTicks.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Inner, non-static class, so it reaches the enclosing model's root field.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_(){
				return root;
			}

			/**
			 * Left empty: all posing for this model goes through setupBlockEntityAnim instead.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
			}

			public void setupBlockEntityAnim(YellowFlagBlockEntity blockentity, float ageInTicks){
				// Puts every part under root through ModelPart::m_233569_ before any keyframes are
				// applied, so each frame starts from the same baseline and does not build on the
				// last frame's pose.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one animation at speed 1. The indices shift: state3
				// drives idle_still_2r3, and states 4 to 25 drive idle0 to idle21, so
				// animationState15 plays idle11. Later calls are applied after earlier ones when
				// they touch the same parts.
				this.m_233385_(blockentity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}

		}

	}

	/**
	 * One model instance per renderer, reused for every yellow flag block it draws.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private and reached through the constructor reference at registration. It bakes the
	 * layer at Modelflag_pole.LAYER_LOCATION from the provider context.
	 */
	YellowFlagRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		// Resolved in the flags_that_represent namespace, under textures/block.
		this.texture = new ResourceLocation("flags_that_represent:textures/block/yellow_flag.png");
	}

	/**
	 * Feeds each animation state a boolean from its own procedure, together with the current tick.
	 * That boolean decides whether the state plays this frame.
	 */
	private void updateRenderState(YellowFlagBlockEntity blockentity) {
		// The level's long tick count is cast to int here, while the model later uses the uncast
		// time plus the partial tick.
		int gameTime = (int) blockentity.m_58904_().m_46467_();
		// States 0 to 14 decide from the level and the block's x, y and z, so their result can
		// differ from block to block.
		blockentity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTime);
		blockentity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTime);
		blockentity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTime);
		blockentity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTime);
		blockentity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTime);
		blockentity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTime);
		blockentity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTime);
		blockentity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTime);
		blockentity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTime);
		blockentity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTime);
		blockentity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTime);
		blockentity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTime);
		blockentity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTime);
		blockentity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTime);
		blockentity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTime);
		// States 15 to 25 decide from the client's local player, not the block, so every yellow
		// flag in view gets the same answer. No FlagAnim13 procedure is used: state16 pairs with
		// FlagAnim12 and state17 with FlagAnim14.
		blockentity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockentity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockentity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockentity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockentity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockentity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockentity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockentity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockentity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockentity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockentity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
	}

	/**
	 * The order matters here: states are refreshed, the pose is set up, the model is animated and
	 * drawn, and the pose is restored.
	 */
	@Override
	public void m_6922_(YellowFlagBlockEntity blockentity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {

		// Must come before setupBlockEntityAnim, or the model would read the previous frame's
		// start and stop decisions.
		this.updateRenderState(blockentity);

		// Paired with the call at the end of this method, so the transforms below stay local to
		// this block.
		poseStack.m_85836_();

		// With X and Y flipped by the -1 factors, the offset of (-0.5, -0.5, 0.5) lands the origin
		// at block coordinates (0.5, 0.5, 0.5), the block centre. For example, -0.5 times -1 gives
		// 0.5.
		poseStack.m_85841_(-1f, -1f, 1f);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

		// FACING is read from the live block state each frame, so rotating the block needs no
		// change here.
		BlockState state = blockentity.m_58900_();
		Direction direction = state.m_61143_(YellowFlagBlock.FACING);

		// EAST, WEST and SOUTH turn by 90, -90 and 180 degrees about one Axis constant. NORTH and
		// any other value get no turn.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}

		// Because Y was flipped, this -1 lifts the origin one block, from 0.5 to 1.5 above the
		// block's base.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);

		// The render type is built from this renderer's texture, so every part of the model is
		// drawn with the yellow flag image.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Adding partialTick to the game time makes the animation move between ticks. For example,
		// at tick 1000 with a partial tick of 0.25 the model is posed at 1000.25.
		this.model.setupBlockEntityAnim(blockentity, blockentity.m_58904_().m_46467_() + partialTick);
		// All four colour factors are 1, so the texture is drawn untinted and at full alpha, lit
		// by the packed light and overlay passed in.
		this.model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);

		// Restores the pose pushed at the start, so the scale, rotation and offsets do not leak
		// into other blocks.
		poseStack.m_85849_();

	}

	/**
	 * Runs only on the client and on the mod bus, as the class annotation sets. It binds the
	 * constructor to the YELLOW_FLAG block entity type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.YELLOW_FLAG.get(), YellowFlagRenderer::new);
	}

}
