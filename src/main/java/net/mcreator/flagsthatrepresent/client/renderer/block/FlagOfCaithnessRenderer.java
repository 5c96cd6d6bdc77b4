/*
 * Draws the Caithness flag block entity as an animated flag-pole model on the client. On each
 * frame, the render method first refreshes twenty-six animation states held by the block entity
 * from playback-condition procedures. It then places the model at the block, turns it to the
 * block's facing, poses it from those states and draws it with the Caithness texture. Posing goes
 * through a nested helper model that shares the same root part, so its keyframe changes land on
 * the parts the outer model draws. The renderer is registered for its block-entity type through a
 * client-only mod-bus event.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCaithnessBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCaithnessBlockEntity;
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
 * Subscribes on the mod event bus and only on the physical client, so the static registration
 * method below runs during client renderer setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCaithnessRenderer implements BlockEntityRenderer<FlagOfCaithnessBlockEntity> {
	/**
	 * Holds the baked flag-pole geometry and the animator that poses it. One renderer serves every
	 * Caithness flag of this type, so the pose is rebuilt on each render call rather than kept per
	 * block.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture path in namespace:path form, used for every facing and every animation state.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, and built through the constructor reference passed in
	 * registerBlockEntityRenderers, which supplies the context used to bake the model layer.
	 */
	FlagOfCaithnessRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag-pole layer from the context and wraps the baked root so it can be posed
		// from block-entity state instead of from an entity.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_caithness.png");
	}

	/**
	 * Runs before drawing on every frame so that the states read by setupBlockEntityAnim match the
	 * current conditions. Each state is started or stopped from a boolean condition and stamped
	 * with the current tick. The first fifteen conditions are evaluated from the block's level and
	 * its x, y, z coordinates, and the remaining eleven from the client's local player.
	 */
	private void updateRenderState(FlagOfCaithnessBlockEntity tile) {
		// Game time is a long and is narrowed to int here because the animation states take an int
		// tick. The interpolated float time used for posing is computed separately in the render
		// method.
		int tickCount = (int) tile.m_58904_().m_46467_();
		// These conditions receive the block position, so two flags in the same world can be in
		// different states at the same moment.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		// From here on the conditions get no block position, so their inputs are the same for
		// every Caithness flag drawn in a frame.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Called for each visible block entity on each frame, with partialTick as the fraction between
	 * game ticks. The light and overlay values are passed on unchanged to the model.
	 */
	@Override
	public void m_6922_(FlagOfCaithnessBlockEntity tile, float partialTick, PoseStack matrix, MultiBufferSource buffer, int light, int overlayLight) {
		// Must run before setupBlockEntityAnim below, which reads the states this call updates.
		this.updateRenderState(tile);
		// Every transform applied after this push is undone by the matching pop at the end, so the
		// caller's matrix is left as it was.
		matrix.m_85836_();
		// Mirrors X and Y and keeps Z, which matches models whose Y axis grows downward.
		matrix.m_85841_(-1, -1, 1);
		// In the mirrored space this moves the origin to the block centre. A local point (0,0,0)
		// ends at (0.5, 0.5, 0.5) of the block, because the mirrored offsets -0.5, -0.5 become
		// +0.5, +0.5.
		matrix.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = tile.m_58900_();
		Direction dir = state.m_61143_(FlagOfCaithnessBlock.FACING);
		// Rotates about the vertical axis through the block centre so the model follows the
		// block's FACING value. The angles are applied in the mirrored space.
		switch (dir) {
			case EAST:
				matrix.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case WEST:
				matrix.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			case SOUTH:
				matrix.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
			// Any other value, including NORTH, keeps the model's default orientation.
			default:
				break;
		}
		// Shifts the model one block along mirrored Y. Traced through the earlier steps, a model
		// point at height 1.5 lands at (0.5, 0, 0.5), the bottom centre of the block.
		matrix.m_252880_(0, -1, 0);
		// Gets the buffer for the render type bound to this texture, and every part of the model
		// is written into it.
		VertexConsumer builder = buffer.m_6299_(RenderType.m_110452_(texture));
		// Uses game time plus partialTick so keyframes advance smoothly between ticks instead of
		// stepping once per tick. Posing has to happen before the draw call below.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// Writes the posed model with the block's light and overlay, with all four colour and
		// alpha factors at 1, which means no tint.
		model.m_7695_(matrix, builder, light, overlayLight, 1, 1, 1, 1);
		// Pops the pose pushed at the start. Without this pop the transforms would carry over into
		// later renderers.
		matrix.m_85849_();
	}

	/**
	 * Ties the Caithness block-entity type to this renderer's constructor. The type is read from
	 * its registry holder when the event fires.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CAITHNESS.get(), FlagOfCaithnessRenderer::new);
	}

	/**
	 * Flag-pole model that can be posed from a block entity. It keeps the baked root and a private
	 * HierarchicalModel over that same root, since keyframe playback in that class works through a
	 * root part rather than through an entity.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same root is passed to the superclass and kept here so the inner animator can return
		 * it.
		 */
		private final ModelPart root;
		/**
		 * This is an inner-class instance, so it can reach the root field of the enclosing model.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies all keyframe animations first, then calls the superclass setup with a null
		 * entity and renderTick as the age. Any changes the superclass makes are therefore applied
		 * after the keyframed pose.
		 */
		public void setupBlockEntityAnim(FlagOfCaithnessBlockEntity tile, float renderTick) {
			this.animator.setupBlockEntityAnim(tile, renderTick);
			super.m_6973_(null, 0, 0, renderTick, 0, 0);
		}

		/**
		 * Exists only to give access to keyframe playback. Its entity setup method is empty
		 * because posing is driven from setupBlockEntityAnim instead.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the shared root, so every part animated through this model is a part the
			 * outer model draws.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Resets every part under the root to its default pose, then applies all twenty-six
			 * animations at ageInTicks with speed 1. Playback adds to the current pose, so without
			 * the reset, offsets from the previous frame or from another flag using this shared
			 * model would carry over.
			 */
			public void setupBlockEntityAnim(FlagOfCaithnessBlockEntity tile, float ageInTicks) {
				// Collects every part under the root, the root included, and restores each one's
				// initial pose.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// The playback call skips states that are not running, so only active states move
				// parts, and several active states can move the same part.
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
