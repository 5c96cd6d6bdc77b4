/*
 * Draws an animated flag pole block entity on the client, turned to match the block's facing and
 * posed by twenty-six animation states stored on the block entity. A static handler on the mod
 * event bus registers a factory, and that factory builds a renderer that bakes the flag pole model
 * layer and fixes one texture. Each frame the render method first starts or stops every state from
 * its playback condition at the current world tick, then places and turns the pose, and then the
 * nested model resets its parts and plays all keyframe animations before drawing. The block
 * entity's states are the only data the two steps share, so the update has to run before the
 * animation step.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCambridgeshireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCambridgeshireBlockEntity;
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
 * Client-only renderer whose static method is found by the mod event bus; instances are built only
 * through the factory registered below.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCambridgeshireRenderer implements BlockEntityRenderer<FlagOfCambridgeshireBlockEntity> {
	/**
	 * Model for the flag pole layer, extended so that it can also play keyframe animations driven
	 * by the block entity's states.
	 */
	private final FlagOfCambridgeshireRenderer.CustomHierarchicalModel model;
	/**
	 * One fixed texture for every instance of this flag, handed to the render type each frame.
	 */
	private final ResourceLocation texture;

	/**
	 * Called through the registered factory. It bakes the flag pole layer from the renderer
	 * context, so the model parts exist once per renderer rather than once per block.
	 */
	FlagOfCambridgeshireRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfCambridgeshireRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_cambridgeshire.png");
	}

	/**
	 * Sets every animation state on the block entity from its matching playback condition, each
	 * paired with one procedure in a fixed order. When a condition is true the state runs, timed
	 * from the given tick, and when it is false the state stops. setupBlockEntityAnim later reads
	 * these same states, so this method must run first within a frame.
	 */
	private void updateRenderState(FlagOfCambridgeshireBlockEntity blockEntity) {
		// The world's tick count is narrowed to an int here because the state update takes an int
		// start tick.
		int age = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 use conditions that take the level and the block's x, y and z, so each
		// placed flag can pick a pose from its own surroundings.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState5
				.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState6
				.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState7
				.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState8
				.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState9
				.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState10
				.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState11
				.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState12
				.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState13
				.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState14
				.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		// States 15 to 25 use conditions 11, 12 and 14 through 22, which take only the client's
		// local player. Because of that, every flag of this kind shown to one player makes the
		// same choice for these states.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
	}

	/**
	 * Draws one block entity per frame. It refreshes the animation states, saves the pose, mirrors
	 * and centres the model, turns it to the block's facing, plays the animations at the tick plus
	 * the partial tick, draws with the given light and overlay, and then restores the pose so that
	 * later renderers start from an untouched matrix.
	 */
	@Override
	public void m_6922_(FlagOfCambridgeshireBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		this.updateRenderState(blockEntity);
		poseStack.m_85836_();
		// Flipping X and Y lets the model, whose Y axis points down, stand upright in the block.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// In the mirrored space this offset moves the origin to the block's centre: (-0.5, -0.5,
		// 0.5) scaled by (-1, -1, 1) comes out at (0.5, 0.5, 0.5) in block space, so the turn
		// below spins the model about its own vertical axis.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfCambridgeshireBlock.FACING);
		// East turns 90 degrees, west -90 and south 180 about the Y axis. Any other facing, north
		// included, keeps the unturned pose.
		switch (direction) {
			case EAST ->
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST ->
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH ->
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}
		// Because Y is flipped, -1 here lifts the model one block up, from the centre height of
		// 0.5 to 1.5, where the model's origin sits.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The vertex buffer is requested per frame for this texture, so all flags of this kind
		// share one render type.
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(texture));
		// A float holds whole numbers exactly only up to 16,777,216. Past that many ticks the
		// partial tick is lost when it is added, and the timer moves in steps.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four ones give white and full alpha, so the texture colours pass through unchanged.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Runs on the mod bus at renderer registration and ties the Cambridgeshire flag block entity
	 * type to a factory that builds this renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CAMBRIDGESHIRE.get(), context -> new FlagOfCambridgeshireRenderer(context));
	}

	/**
	 * Flag pole model that keeps its root part so that a second, animating model can move the same
	 * parts the first one draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Helper that owns the keyframe logic. It reads this model's root, so any transform it
		 * applies shows up when this model is rendered.
		 */
		private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * First applies the block entity's animation states to the shared parts, then calls the
		 * base model's own setup with no entity and the timer as the age, so the base can add its
		 * own time-based motion on top.
		 */
		public void setupBlockEntityAnim(FlagOfCambridgeshireBlockEntity blockEntity, float animationTimer) {
			this.animator.setupBlockEntityAnim(blockEntity, animationTimer);
			super.m_6973_(null, 0, 0, animationTimer, 0, 0);
		}

		/**
		 * Inner class so that it can reach the outer model's root. It is used only for its
		 * keyframe playback and not for rendering.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			BlockEntityHierarchicalModel() {
			}

			/**
			 * Hands out the outer model's root, which makes both models point at one set of parts.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because the block entity drives this model through setupBlockEntityAnim
			 * rather than an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Plays every state's keyframe animation at the given time with speed 1. Only states
			 * that are running have an effect, so several animations can stack on the same parts
			 * in this fixed order.
			 */
			public void setupBlockEntityAnim(FlagOfCambridgeshireBlockEntity entity, float animationProgress) {
				float ageInTicks = animationProgress;
				// Every part goes back to its default pose before any animation is applied.
				// Without this reset, transforms from the previous frame would carry over and
				// build up.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// State 0 drives the idle animation, and each later state drives the animation in
				// the same position in this list, from state 3 with the still pose through states
				// 4 to 25 with idle0 to idle21.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
