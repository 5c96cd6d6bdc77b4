/*
 * Renders one flag block entity with a model baked from the flag-pole layer and a fixed texture.
 * Each frame, the render method first sets 26 animation states stored on the block entity from
 * playback-condition procedures, then moves the pose stack into the block and turns it to match
 * the block's facing. It then samples keyframe animations from those states onto the model parts
 * and draws the model. The states are written in updateRenderState and read in the animator, so
 * they must be updated before setupBlockEntityAnim runs. A static handler registers the renderer
 * on the client mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfChathamIslandsBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfChathamIslandsBlockEntity;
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
 * Subscribing to the mod bus for the client dist means the static registration below runs only on
 * the client, where the renderer classes exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfChathamIslandsRenderer implements BlockEntityRenderer<FlagOfChathamIslandsBlockEntity> {
	/**
	 * One model instance serves every block entity of this type drawn by this renderer, so its
	 * part poses are shared and must be reset and recomputed for each block before drawing.
	 */
	private final CustomHierarchicalModel model;

	private final ResourceLocation texture;

	/**
	 * Ties the block entity type to this renderer; the constructor reference lets the game build
	 * one renderer with its provider context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CHATHAM_ISLANDS.get(), FlagOfChathamIslandsRenderer::new);
	}

	/**
	 * The context bakes the flag-pole layer into a part tree, which the subclass keeps as its root
	 * for animation.
	 */
	FlagOfChathamIslandsRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_chatham_islands.png");
	}

	/**
	 * Each state is started or stopped from its procedure's boolean, using the current game tick
	 * as the start time. A state that is already running keeps its original start.
	 */
	private void updateRenderState(FlagOfChathamIslandsBlockEntity tile) {
		// Game time is a long tick count cast to int here. The animator later samples with a float
		// tick that also includes the partial tick.
		int time = (int) tile.m_58904_().m_46467_();
		// States 0 to 14 take their condition from the block's level and its integer x, y, z
		// position.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		// States 15 to 25 take their condition from the client's local player instead of the block
		// position.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
	}

	/**
	 * Steps run in a fixed order: update states, set up the transform, sample animations into the
	 * model, draw, then restore the pose stack.
	 */
	@Override
	public void m_6922_(FlagOfChathamIslandsBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
		updateRenderState(tile);
		// Pushed here and popped at the end so the scale, rotation and translations below affect
		// only this block.
		poseStack.m_85836_();
		// Mirrors X and Y, so model coordinates that point down and sideways map into world space
		// flipped.
		poseStack.m_85841_(-1, -1, 1);
		// Because this follows the scale, the offset in world space is (0.5, 0.5, 0.5), which puts
		// the origin at the block centre so the facing rotation turns about that centre.
		poseStack.m_85837_(-.5, -.5, .5);
		BlockState blockState = tile.m_58900_();
		// Reads the block's facing property to choose how far to rotate the model around the
		// vertical axis.
		Direction direction = blockState.m_61143_(FlagOfChathamIslandsBlock.FACING);
		// NORTH, and any facing not listed, leaves the model unrotated; EAST, WEST and SOUTH turn
		// it by 90, -90 and 180 degrees.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// In the flipped frame this raises the origin one block in the world, to 1.5 above the
		// block's base. A model point at y = 1.5 then lands at world y 1.5 - 1.5 = 0, the block's
		// floor.
		poseStack.m_252880_(0, -1, 0);
		// Gets a vertex consumer for a render type built from this block's texture.
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Adding partialTicks to the game time lets keyframes move smoothly between game ticks.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);
		// The four 1 values draw the model with white tint and full alpha, so the texture colours
		// show unchanged.
		model.m_7695_(poseStack, builder, combinedLight, combinedOverlay, 1, 1, 1, 1);
		// Restores the pose stack pushed above so later renders are not affected.
		poseStack.m_85849_();
	}

	/**
	 * Wraps the flag-pole model so block entity animation states can drive it, even though model
	 * animation normally takes an entity.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can return the same part tree this model draws.
		 */
		private final ModelPart root;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The inner animator shares this model's root, so its keyframe changes move the very parts
		 * that are drawn.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		/**
		 * Keyframes are applied first. The parent setupAnim then runs with a null entity and the
		 * same tick value, so any pose it sets lands on top of the keyframe pose.
		 */
		public void setupBlockEntityAnim(FlagOfChathamIslandsBlockEntity block, float ticks) {
			animator.setupBlockEntityAnim(block, ticks);
			super.m_6973_(null, 0, 0, ticks, 0, 0);
		}

		/**
		 * Used only to reach HierarchicalModel's animate helper, with this outer model's root as
		 * the part tree.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because poses are set through setupBlockEntityAnim, not through entity
			 * animation.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfChathamIslandsBlockEntity block, float ticks) {
				// Resets every part to its default pose first. Without this, offsets left by the
				// previous frame or by another block sharing the model would build up.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call changes the pose only if its state is started, sampling that animation
				// at the given tick at speed 1. Several running states can therefore stack on the
				// same parts, in this order.
				animator.m_233385_(block.animationState0, flag_poleAnimation.idle, ticks, 1);
				animator.m_233385_(block.animationState1, flag_poleAnimation.idle_side, ticks, 1);
				animator.m_233385_(block.animationState2, flag_poleAnimation.idle_top, ticks, 1);
				animator.m_233385_(block.animationState3, flag_poleAnimation.idle_still_1r2, ticks, 1);
				animator.m_233385_(block.animationState4, flag_poleAnimation.idle0, ticks, 1);
				animator.m_233385_(block.animationState5, flag_poleAnimation.idle1, ticks, 1);
				animator.m_233385_(block.animationState6, flag_poleAnimation.idle2, ticks, 1);
				animator.m_233385_(block.animationState7, flag_poleAnimation.idle3, ticks, 1);
				animator.m_233385_(block.animationState8, flag_poleAnimation.idle4, ticks, 1);
				animator.m_233385_(block.animationState9, flag_poleAnimation.idle5, ticks, 1);
				animator.m_233385_(block.animationState10, flag_poleAnimation.idle6, ticks, 1);
				animator.m_233385_(block.animationState11, flag_poleAnimation.idle7, ticks, 1);
				animator.m_233385_(block.animationState12, flag_poleAnimation.idle8, ticks, 1);
				animator.m_233385_(block.animationState13, flag_poleAnimation.idle9, ticks, 1);
				animator.m_233385_(block.animationState14, flag_poleAnimation.idle10, ticks, 1);
				animator.m_233385_(block.animationState15, flag_poleAnimation.idle11, ticks, 1);
				animator.m_233385_(block.animationState16, flag_poleAnimation.idle12, ticks, 1);
				animator.m_233385_(block.animationState17, flag_poleAnimation.idle13, ticks, 1);
				animator.m_233385_(block.animationState18, flag_poleAnimation.idle14, ticks, 1);
				animator.m_233385_(block.animationState19, flag_poleAnimation.idle15, ticks, 1);
				animator.m_233385_(block.animationState20, flag_poleAnimation.idle16, ticks, 1);
				animator.m_233385_(block.animationState21, flag_poleAnimation.idle17, ticks, 1);
				animator.m_233385_(block.animationState22, flag_poleAnimation.idle18, ticks, 1);
				animator.m_233385_(block.animationState23, flag_poleAnimation.idle19, ticks, 1);
				animator.m_233385_(block.animationState24, flag_poleAnimation.idle20, ticks, 1);
				animator.m_233385_(block.animationState25, flag_poleAnimation.idle21, ticks, 1);
			}
		}
	}
}
