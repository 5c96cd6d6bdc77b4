/*
 * Draws a flag-pole block entity on the client, with one texture and a keyframed model whose pose
 * follows the block's facing and a set of on/off animation states. Each frame, render first
 * updates the 26 animation states stored on the block entity, turning each on or off from a
 * playback condition. It then places and rotates the pose stack and hands the states and the time
 * to the model. The model clears its pose, applies each running animation, and draws itself.
 * Registration on the client mod event bus links the renderer to the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfOttomanTripolitaniaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfOttomanTripolitaniaBlockEntity;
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfOttomanTripolitaniaRenderer implements BlockEntityRenderer<FlagOfOttomanTripolitaniaBlockEntity> {
	/**
	 * One baked model is shared by every block entity this renderer draws, so no per-block pose
	 * may be left on it between draws.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture for this flag, used both to pick the render type and to draw.
	 */
	private final ResourceLocation texture;

	FlagOfOttomanTripolitaniaRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag-pole layer once per renderer, so all flag blocks of this type share one
		// set of parts.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_ottoman_tripolitania.png");
	}

	/**
	 * Runs once per render call, before any animation is applied, so the states reflect this
	 * frame's conditions. animateWhen starts a state at the given tick when its condition turns
	 * true, leaves a running state alone, and stops it when the condition turns false.
	 */
	private void updateRenderState(FlagOfOttomanTripolitaniaBlockEntity blockEntity) {
		// The world's long game time is narrowed to int and used as the start tick for any state
		// that starts this frame.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 take their conditions from the level and this block's x, y and z, so each
		// block can differ.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 take only the client's local player, not the block, so every block of
		// this type gets the same result for them in a given frame.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Render entry point; it sets up all state and pose, draws, and restores the pose stack.
	 */
	public void m_6922_(FlagOfOttomanTripolitaniaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
		updateRenderState(blockEntity);
		// Pushed here and popped at the end, so the transforms below never affect other renderers.
		poseStack.m_85836_();
		// Flips X and Y to match the model's upside-down layout; the next translate is in flipped
		// space, so (-0.5, -0.5, 0.5) moves the origin to the block centre, world (+0.5, +0.5,
		// +0.5).
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		// First, make the model face the right way
		final var blockState = blockEntity.m_58900_();
		final var facing = blockState.m_61143_(FlagOfOttomanTripolitaniaBlock.FACING);
		// Yaw about the block centre; NORTH and any other value fall to default and leave the
		// model unrotated.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0f));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
			default -> {
			}
		}
		// In flipped space -1 on Y is one block up in the world, putting the model origin 1.5
		// blocks above the block's base (0.5 + 1).
		poseStack.m_252880_(0f, -1f, 0f);
		// Render!
		final VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// The value passed as ageInTicks is the full world time plus the frame fraction, held in
		// a float. From 8,388,608 ticks on, adjacent floats are 1 apart, so the fraction no longer
		// shows.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// All four colour factors are 1.0, so the texture is drawn untinted and fully opaque, lit
		// by the given light and overlay values.
		model.m_7695_(poseStack, vb, light, overlayLight, 1.0f, 1.0f, 1.0f, 1.0f);
		poseStack.m_85849_();
	}

	/**
	 * Called on the client mod bus during renderer registration; the constructor reference serves
	 * as the provider for each new renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_OTTOMAN_TRIPOLITANIA.get(), FlagOfOttomanTripolitaniaRenderer::new);
	}

	/**
	 * Subclass of the flag-pole model that adds keyframe animation driven by the block entity
	 * instead of by an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Same root part the parent model was built from, kept so the inner animator can move
		 * those parts.
		 */
		private final ModelPart root;
		/**
		 * Helper whose only job is to apply animation definitions to the shared root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first; the parent's setupAnim runs after, with a null entity and
		 * zeros for every argument except ageInTicks.
		 */
		public void setupBlockEntityAnim(FlagOfOttomanTripolitaniaBlockEntity tile, float ageInTicks) {
			animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
		}

		/**
		 * HierarchicalModel supplies the animate helper, which needs root(); this inner class
		 * exists to reach it for a block entity.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so the animations here move the same parts that
			 * renderToBuffer draws.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty, since all posing goes through setupBlockEntityAnim with the block
			 * entity's states.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Each call maps one state to one animation definition; a stopped state adds nothing,
			 * so only running animations shape the pose.
			 */
			public void setupBlockEntityAnim(FlagOfOttomanTripolitaniaBlockEntity tile, float ageInTicks) {
				// Resets every part to its default pose first, since the model is shared and would
				// otherwise keep offsets from the last block drawn. Animations then apply in
				// order, each layered on the parts as earlier calls left them.
				m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Speed 1.0 plays the definition at its own rate against ageInTicks. Timing is
				// elapsed time since the state's start tick, so blocks whose conditions turned
				// true at different ticks run out of step.
				animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				// The last of the 26 pairings, states 0 to 25 in the same order as
				// updateRenderState sets them.
				animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
