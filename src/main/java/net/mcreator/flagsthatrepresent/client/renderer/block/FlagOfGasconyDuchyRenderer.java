/*
 * Draws the Gascony duchy flag block entity with the flag pole model and one fixed texture, and
 * picks which of its 26 animations play each frame. On each render call the renderer first sets
 * every animation state on the block entity from a playback condition. It then turns the pose to
 * match the block's FACING, poses the model from those states and draws it. The model wrapper and
 * its inner animator share one ModelPart root, so the poses the animator writes are the ones the
 * wrapper draws. The states live on the block entity, so each placed flag keeps its own timing
 * across frames, and a static handler registers the renderer on the client mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfGasconyDuchyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfGasconyDuchyBlockEntity;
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
 * The class is also its own event subscriber; value = Dist.CLIENT keeps the static handler below
 * from being registered outside the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfGasconyDuchyRenderer implements BlockEntityRenderer<FlagOfGasconyDuchyBlockEntity> {

	/**
	 * Pairs the flag pole model with an inner HierarchicalModel that applies the block entity's
	 * animation states to the same part tree this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * The same baked part tree handed to the superclass; returning it from the animator's
		 * m_142109_ is what lets the animations move the parts this model renders.
		 */
		private final ModelPart root;
		/**
		 * One animator per model, and the renderer holds one model, so every block drawn by this
		 * renderer shares it and its parts are posed again on each render call.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		// Applies the block entity's animation states, then the model's own setup
		public void setupBlockEntityAnim(FlagOfGasconyDuchyBlockEntity blockEntity, float animationProgress) {
			animator.setupBlockEntityAnim(blockEntity, animationProgress);
			// Runs after the animator so the base model's own m_6973_ sees the animated parts; the
			// entity argument is null, animationProgress goes in fourth place and the other floats
			// are zero.
			super.m_6973_(null, 0f, 0f, animationProgress, 0f, 0f);
		}

		/**
		 * Exists only to reach HierarchicalModel's animation helpers on the shared root; its
		 * m_6973_ is empty, so it never poses parts by itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override

			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
					float headPitch) {
			}

			/**
			 * Applies all 26 states in a fixed order, each with the same progress and a last
			 * argument of 1f; states 0 to 3 pair with idle, idle_side, idle_top and
			 * idle_still_2r3, and states 4 to 25 pair with idle0 to idle21.
			 */
			public void setupBlockEntityAnim(FlagOfGasconyDuchyBlockEntity blockEntity, float animationProgress) {
				// Every part from m_171331_ gets m_233569_ before any animation runs; because the
				// model is shared across blocks, this step must come first so one block's pose
				// does not start from the previous block's.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// When several states are active in the same frame, their animations are applied
				// one after another to the same parts in this order.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0,
						flag_poleAnimation.idle, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1,
						flag_poleAnimation.idle_side, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2,
						flag_poleAnimation.idle_top, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3,
						flag_poleAnimation.idle_still_2r3, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4,
						flag_poleAnimation.idle0, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5,
						flag_poleAnimation.idle1, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6,
						flag_poleAnimation.idle2, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7,
						flag_poleAnimation.idle3, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8,
						flag_poleAnimation.idle4, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9,
						flag_poleAnimation.idle5, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10,
						flag_poleAnimation.idle6, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11,
						flag_poleAnimation.idle7, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12,
						flag_poleAnimation.idle8, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13,
						flag_poleAnimation.idle9, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14,
						flag_poleAnimation.idle10, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15,
						flag_poleAnimation.idle11, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16,
						flag_poleAnimation.idle12, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17,
						flag_poleAnimation.idle13, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18,
						flag_poleAnimation.idle14, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19,
						flag_poleAnimation.idle15, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20,
						flag_poleAnimation.idle16, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21,
						flag_poleAnimation.idle17, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22,
						flag_poleAnimation.idle18, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23,
						flag_poleAnimation.idle19, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24,
						flag_poleAnimation.idle20, animationProgress, 1f);
				// Last pairing; adding an animation takes a new state on the block entity, a line
				// here and a matching line in updateRenderState.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25,
						flag_poleAnimation.idle21, animationProgress, 1f);
			}

		}

	}

	/**
	 * Built once in the constructor and reused for every block this renderer draws.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture path; it is bound at render time through the render type fetched in m_6922_.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; reached through the FlagOfGasconyDuchyRenderer::new reference in
	 * registerBlockEntityRenderers, which fits the provider's one-argument form.
	 */
	FlagOfGasconyDuchyRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_gascony_duchy.png");
	}

	/**
	 * Sets each of the 26 states from its playback condition, with tickCount as the second
	 * argument. The first 15 conditions receive the block's level and x, y and z, so they can
	 * differ per block; the last 11 receive only Minecraft.m_91087_().f_91074_, so every flag of
	 * this type gets the same input for those.
	 */
	private void updateRenderState(FlagOfGasconyDuchyBlockEntity blockEntity) {
		// The level's m_46467_ value cast to int, for example 1200; m_6922_ adds partialTicks to
		// the same value for the progress, so the two stay in step.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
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
		// From here on the conditions take no position; the numbering skips FlagAnim13, so states
		// 17 to 25 pair with FlagAnim14 to FlagAnim22.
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
	 * The state update must come before setupBlockEntityAnim further down, since the animator
	 * reads the states this call has just set.
	 */
	@Override
	public void m_6922_(FlagOfGasconyDuchyBlockEntity blockEntity, float partialTicks, PoseStack poseStack,
			MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);

		// Every transform until the matching m_85849_ at the end applies only to this block's
		// draw.
		poseStack.m_85836_();

		// The (-1, -1, 1) factors flip X and Y, so the model's axes point the opposite way on
		// those two.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Because this offset comes after the flip, its X and Y act with reversed sign, so (-0.5,
		// -0.5, 0.5) lands at (0.5, 0.5, 0.5), the block's centre, where the facing rotation then
		// pivots.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

		BlockState blockState = blockEntity.m_58900_();
		// FACING is read from the block state, so the turn follows the block as placed.
		Direction direction = blockState.m_61143_(FlagOfGasconyDuchyBlock.FACING);
		// EAST turns 90 degrees, SOUTH 180 and WEST -90; any other direction, NORTH included, gets
		// no turn, so the model's own orientation is the NORTH one.
		switch (direction) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
				break;
			default:
				break;
		}

		// Comes after the turn, so the shift of -1 on Y is in the turned frame.
		poseStack.m_252880_(0.0F, -1f, 0.0F);

		// The buffer is fetched for this renderer's texture; the parts are then posed and drawn
		// into it.
		VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Progress is m_46467_ plus partialTicks, for example 1200 + 0.25 = 1200.25, so motion
		// between ticks is not limited to whole steps.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// Draws the shared part tree as the animator left it, with four 1f values after the light
		// and overlay.
		this.model.m_7695_(poseStack, vb, packedLight, packedOverlay, 1f, 1f, 1f, 1f);

		// Closes the span opened before the transforms, so later block entities start from the
		// caller's pose.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds this renderer to the FLAG_OF_GASCONY_DUCHY block entity type; the registry object
		// is read with get() here, during the renderer registration event.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GASCONY_DUCHY.get(),
				FlagOfGasconyDuchyRenderer::new);
	}

}
