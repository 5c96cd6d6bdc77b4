/*
 * Renders a black-purple flag block entity with the flag pole model, animating it every frame. The
 * renderer is registered on the client mod bus for the BLACK_PURPLE_FLAG block entity type. On
 * each render call, updateRenderState turns 26 condition procedures into on/off values for the
 * entity's animationState0..25 fields. The pose is then placed and turned to match the block's
 * FACING. CustomHierarchicalModel resets the model parts and applies each matching keyframe
 * animation before drawing. Conditions must be updated before animations run, so that the
 * animations read this frame's states.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.BlackPurpleFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.BlackPurpleFlagBlockEntity;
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
public class BlackPurpleFlagRenderer implements BlockEntityRenderer<BlackPurpleFlagBlockEntity> {
	/**
	 * Built once per renderer instance and shared by every flag block entity it draws, so its part
	 * poses are rewritten on each render call rather than kept per block.
	 */
	private final BlackPurpleFlagRenderer.CustomHierarchicalModel model;
	/**
	 * One texture is used for every part of the flag pole model; it is handed to the render type
	 * when a buffer is fetched in the render method.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/black-purple_flag.png");

	/**
	 * Package-private because it is only reached through the BlackPurpleFlagRenderer::new
	 * reference passed at registration; it bakes the flag pole layer into the model's root part.
	 */
	BlackPurpleFlagRenderer(BlockEntityRendererProvider.Context context) {
		model = new BlackPurpleFlagRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Sets each of the 26 animation states from one condition procedure, matching by index:
	 * condition result true starts or keeps a state running, false stops it.
	 */
	private void updateRenderState(BlackPurpleFlagBlockEntity blockEntity) {
		// The tick count is cast to int, so each state's start time is recorded in whole ticks,
		// even though the animations later play with partial-tick precision.
		int age = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 use conditions that take the block's level and its x, y and z
		// coordinates, so they can differ between flags at different places.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		// States 15 to 25 use conditions that take only the client's current player, so every flag
		// of this type shown to that player gets the same value for these states.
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
	 * Draws one flag per call: state update, pose push, placement, rotation, animation, draw, then
	 * pose pop, in that order.
	 */
	@Override
	public void m_6922_(BlackPurpleFlagBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
		// Must run before setupBlockEntityAnim below, which reads these same states to decide
		// which keyframe animations to apply.
		this.updateRenderState(blockEntity);
		poseStack.m_85836_();

		// Flipping X and Y together equals a half-turn about Z, so the model's downward Y axis
		// points up in the world.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0f);
		// Combined with the flip, this lands at block-local (0.5, 0.5, 0.5): for example x becomes
		// -1 × -0.5 = 0.5, so the model is centred in the block.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState state = blockEntity.m_58900_();

		// FACING picks the turn about the vertical axis: WEST gives -90 degrees, EAST 90, SOUTH
		// 180. NORTH and any other value fall into the empty default branch and keep the unrotated
		// pose.
		Direction facing = state.m_61143_(BlackPurpleFlagBlock.FACING);
		switch (facing) {
			case WEST ->
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case EAST ->
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
			case SOUTH ->
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
			default -> {
			}
		} 

		// In the flipped space -1 on Y moves one block up in the world, so the model origin ends
		// at block-local (0.5, 1.5, 0.5).
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);

		// The buffer is fetched from the supplied source for this renderer's texture, so all parts
		// drawn below share it.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Progress is the tick count plus the fraction of the current tick. For example, at tick
		// 200 with partialTicks 0.25 the keyframes are sampled at 200.25, which keeps motion
		// smooth between ticks.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);

		// The four trailing 1s are full red, green, blue and alpha, so the texture colours are
		// drawn unchanged.
		this.model.m_7695_(poseStack, vertexconsumer, light, overlay, 1, 1, 1, 1);
		// Undoes the push made at the start, so the flip, translations and rotation do not leak
		// into whatever is rendered after this flag.
		poseStack.m_85849_();
	}

	/**
	 * Runs once on the client mod event bus; the method reference means the game builds the
	 * renderer from its context when it needs one.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.BLACK_PURPLE_FLAG.get(), BlackPurpleFlagRenderer::new);
	}

	// Drives entity-style keyframe animations on the flag pole model for a block entity
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can expose the same root, letting keyframe animations move
		 * the very parts that Modelflag_pole draws.
		 */
		private final ModelPart root;
		/**
		 * Created with the outer instance as its enclosing object, so its root is this model's
		 * root and both classes work on one shared set of parts.
		 */
		private final BlackPurpleFlagRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new BlackPurpleFlagRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		/**
		 * Passes the baked root to Modelflag_pole and keeps its own reference for the animator.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies keyframe animations first, then lets Modelflag_pole run its own setup on top
		 * with the same progress value as its age argument.
		 */
		public void setupBlockEntityAnim(BlackPurpleFlagBlockEntity entity, float animationProgress) {
			this.animator.setupBlockEntityAnim(entity, animationProgress);
			// A null entity and zero values are passed for everything except the progress, because
			// a block entity has no limb swing, head yaw or pitch.
			super.m_6973_(null, 0f, 0f, animationProgress, 0f, 0f);
		}

		/**
		 * Inner, not static, so it can reach the enclosing model's root; it exists to reuse the
		 * keyframe animation support of the hierarchical model for a block entity.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty on purpose: all posing goes through setupBlockEntityAnim, and any setup
			 * here would compete with the keyframes.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Called once per frame from the outer setup; each call rebuilds the full pose from
			 * the defaults.
			 */
			public void setupBlockEntityAnim(BlackPurpleFlagBlockEntity entity, float animationProgress) {
				// Every part is put back to its default pose first, because the shared model would
				// otherwise carry offsets from the last frame or from another flag into this one.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each call plays its animation only if its matching state is started, at speed 1,
				// sampled at the given progress. Several states may be active together, and later
				// calls add to the parts moved by earlier ones.
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_3r5, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, animationProgress, 1f);
			}
		}
	}
}
