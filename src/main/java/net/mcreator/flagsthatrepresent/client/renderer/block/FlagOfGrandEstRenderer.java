/*
 * Renders the Grand Est flag block entity with the shared flag-pole model and its own texture, and
 * registers that renderer on the client mod event bus. Each frame, render first drives the
 * entity's 26 animation states from playback-condition procedures and the level's game time. It
 * then positions the pose by the block's FACING value and lets CustomHierarchicalModel reset the
 * model and apply the matching keyframe animation for each state before drawing. The model
 * instance is shared by every Grand Est flag drawn by this renderer, so each draw must fully
 * re-pose it from that entity's own states.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfGrandEstBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfGrandEstBlockEntity;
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

@Mod.EventBusSubscriber(value = {Dist.CLIENT}, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagOfGrandEstRenderer implements BlockEntityRenderer<FlagOfGrandEstBlockEntity> {

	// One model serves all block entities drawn by this renderer, which is why
	// setupBlockEntityAnim resets every part before applying a given entity's animations.
	private final CustomHierarchicalModel model;

	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_grand_est.png");

	// Builds the model from the part the provider context supplies for Modelflag_pole's layer
	// location; the constructor is handed to the event as FlagOfGrandEstRenderer::new.
	FlagOfGrandEstRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	// Feeds each of the entity's 26 animation states the boolean from its playback-condition
	// procedure plus the current game time, so a state's start tick is stored on the entity and
	// read back in setupBlockEntityAnim.
	private void updateRenderState(FlagOfGrandEstBlockEntity entity) {
		// Game time is a long and is cast to int here, while render passes the full value plus
		// partialTick as a float for smooth keyframe progress.
		int tickCount = (int) entity.m_58904_().m_46467_();
		// States 0 to 14 take the level and this block's x, y and z, so their outcome can differ
		// from one flag to another.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 take only a value read from the Minecraft client instance, with no block
		// position, so every flag on the client gets the same input for these eleven states.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	// Runs once per frame per visible flag; the animation states must be updated before
	// setupBlockEntityAnim reads them further down.
	@Override
	public void m_6922_(FlagOfGrandEstBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Update animation state
		updateRenderState(entity);

		// Everything between here and the matching call at the end only changes this flag's pose
		// and is undone before the next renderer draws.
		poseStack.m_85836_();

		// Flip the model upright and center it on the block
		poseStack.m_85841_(-1, -1, 1);
		// Because x and y were just negated, this offset puts the origin at world (0.5, 0.5, 0.5),
		// the block centre, so the facing rotation below turns the model in place instead of
		// swinging it around a corner.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState state = entity.m_58900_();
		// FACING is read from the current block state every frame, so turning the block changes
		// the drawn direction with no extra bookkeeping.
		Direction direction = state.m_61143_(FlagOfGrandEstBlock.FACING);

		// Apply rotation based on facing
		switch (direction) {
			// EAST gives 90 degrees, WEST -90 and SOUTH 180; any other direction, NORTH included,
			// matches no case and keeps the unrotated pose.
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}

		// Applied after the rotation so it moves along the model's vertical axis; with y negated,
		// -1 here points up in the world.
		poseStack.m_252880_(0, -1, 0);

		// The vertex buffer is chosen by this renderer's texture, so the shared model is drawn
		// with the Grand Est image.
		VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Update animation for this specific block entity
		model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + partialTick);
		
		// Light and overlay come straight from the caller, and the four trailing factors are all
		// 1f.
		model.m_7695_(poseStack, buffer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);

		poseStack.m_85849_();
	}

	// Subscribed on the client-only MOD bus, so this renderer is only created on the client.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the FLAG_OF_GRAND_EST block-entity type to this renderer; the constructor runs
		// once per provider context, not once per block.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GRAND_EST.get(), FlagOfGrandEstRenderer::new);
	}

	// Adds per-block-entity keyframe playback to Modelflag_pole by keeping its root and handing it
	// to an inner HierarchicalModel that applies the animations.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Non-static inner instance so it can return this model's root and animate the very parts
		 * that are drawn.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters: the inner model resets and poses the parts first, then the base setup
		 * runs on top, so anything it sets wins over the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfGrandEstBlockEntity entity, float animationProgress) {
			// Reset and apply animations for this specific block entity
			animator.setupBlockEntityAnim(entity, animationProgress);
			// Let the base model run its own setup
			super.m_6973_(null, 0, 0, animationProgress, 0, 0);
		}

		/**
		 * Used only to apply keyframe animations to the shared root; its own per-entity setup is
		 * left empty.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				// Returns the outer model's root, so keyframes land on the same parts the outer
				// model renders.
				return CustomHierarchicalModel.this.root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Empty - we handle animations in setupBlockEntityAnim
			}

			/**
			 * Applies all 26 states at speed 1f against the same progress value; each animation
			 * runs from the start tick its state holds.
			 */
			public void setupBlockEntityAnim(FlagOfGrandEstBlockEntity entity, float animationProgress) {
				// Every part under the root is reset first so a pose left by the previously drawn
				// flag, or by a state that has since stopped, does not carry over.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Here animator is the outer field, which is this same instance, so the calls act
				// on the shared root.
				animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, animationProgress, 1f);
				animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1f);
				animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1f);
				animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, animationProgress, 1f);
				animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, animationProgress, 1f);
				animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, animationProgress, 1f);
				animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, animationProgress, 1f);
				animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, animationProgress, 1f);
				animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, animationProgress, 1f);
				animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, animationProgress, 1f);
				animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, animationProgress, 1f);
				animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, animationProgress, 1f);
				animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, animationProgress, 1f);
				animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, animationProgress, 1f);
				animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, animationProgress, 1f);
				// From here the state index and animation number part ways: state 15 plays idle11,
				// state 25 plays idle21.
				animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, animationProgress, 1f);
				animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, animationProgress, 1f);
				animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, animationProgress, 1f);
				animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, animationProgress, 1f);
				animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, animationProgress, 1f);
				animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, animationProgress, 1f);
				animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, animationProgress, 1f);
				animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, animationProgress, 1f);
				animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, animationProgress, 1f);
				animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, animationProgress, 1f);
				animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, animationProgress, 1f);
			}
		}
	}
}
