/*
 * Draws the Lethbridge flag block entity with the shared flag-pole model, a fixed texture, and up
 * to 26 keyframe animations. Each frame, render first sets every animation state on the block
 * entity from a playback-condition procedure. It then places the model inside the block according
 * to the block's FACING, and applies the keyframes of the states that are running. The nested
 * model pair lets the flag-pole model borrow HierarchicalModel's keyframe helper, and both read
 * the same root part. The static subscriber binds this renderer to the block entity type on the
 * client mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLethbridgeBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLethbridgeBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfLethbridgeRenderer implements BlockEntityRenderer<FlagOfLethbridgeBlockEntity> {
	/**
	 * One model instance is shared by every block entity of this type, so its part poses are
	 * rebuilt on each render call rather than kept between calls.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture for the whole model; only the image differs between flags that share the flag-pole
	 * geometry.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, and reached only through the FlagOfLethbridgeRenderer::new reference handed
	 * to the registration event; the baked flag-pole layer becomes the root of the custom model.
	 */
	FlagOfLethbridgeRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_lethbridge.png");
	}

	/**
	 * Feeds one condition result into each of the block entity's 26 animation states, and must run
	 * before the keyframes are applied in render. States 0 to 14 ask the level about this block's
	 * x, y and z. States 15 to 25 ask about the local client player instead, so they can differ
	 * between viewers of the same block.
	 */
	private void updateRenderState(FlagOfLethbridgeBlockEntity blockentity) {
		// Level game time, truncated from long to int, is the tick that the states record when
		// their condition changes.
		int tickCount = (int) blockentity.m_58904_().m_46467_();

		blockentity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);

		blockentity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);

		blockentity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);

		blockentity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);

		blockentity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);

		blockentity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);

		blockentity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);

		blockentity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);

		blockentity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);

		blockentity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);

		blockentity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);

		blockentity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);

		blockentity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);

		blockentity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);

		blockentity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);

		// From here on the conditions get the local client player, not the block position.
		blockentity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockentity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockentity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockentity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockentity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockentity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockentity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockentity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockentity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockentity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockentity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Called per block entity per frame; partialTick is the fraction of the current tick already
	 * elapsed, used to smooth the animation time between ticks.
	 */
	@Override
	public void m_6922_(FlagOfLethbridgeBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Runs first so the keyframe pass below sees this frame's started and stopped states.
		this.updateRenderState(blockEntity);

		// Every transform below is undone by the matching pop at the end, so neighbouring renders
		// keep their pose.
		poseStack.m_85836_();

		// Flipping X and Y turns the upside-down model space into block space. The following
		// translate then works in the flipped frame, so its real offset is (+0.5, +0.5, +0.5), and
		// the model origin sits at the block centre.
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		// Only FACING is read from the state; the block must define that property, or the lookup
		// fails.
		BlockState blockState = blockEntity.m_58900_();
		Direction facing = blockState.m_61143_(FlagOfLethbridgeBlock.FACING);
		// EAST turns the model 90 degrees, WEST -90 and SOUTH 180 about the centre. NORTH, or any
		// other direction, has no case and keeps the unrotated pose.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}

		// In the flipped frame a model-space -1 in Y is +1 in the world, so the model origin ends
		// at block-local (0.5, 1.5, 0.5). For example, a part authored at model y = 24 pixels (1.5
		// blocks) reaches the block floor.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);

		// The render type is chosen from this renderer's texture, so all parts draw with that one
		// image.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Age is game time plus partialTick. For example, tick 1000 with partialTick 0.25 gives
		// 1000.25, so keyframes advance smoothly between ticks.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);

		// All four colour factors are 1, so the texture is drawn with no tint at full opacity.
		this.model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Runs once on the client mod bus when renderers are registered. Without it the block entity
	 * type has no renderer and draws nothing.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LETHBRIDGE.get(), FlagOfLethbridgeRenderer::new);
	}

	/**
	 * A flag-pole model that also owns an inner HierarchicalModel, used only to apply keyframe
	 * animations to the same parts this model renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The baked root, held here so the inner animator can return it as its own root.
		 */
		private final ModelPart root;
		/**
		 * Used only by setupBlockEntityAnim; the inner class reaches it through the outer instance
		 * rather than through a field of its own.
		 */
		private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * The keyframe pass runs first, then the base model's own setup runs with a null entity,
		 * zeros, and age as the tick value. That base method must therefore accept a null entity.
		 */
		public void setupBlockEntityAnim(FlagOfLethbridgeBlockEntity blockEntity, float age) {
			this.animator.setupBlockEntityAnim(blockEntity, age);
			super.m_6973_(null, 0, 0, age, 0, 0);
		}

		/**
		 * Its root is the outer model's root, so the keyframes it applies move the very parts the
		 * outer model draws.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty on purpose: animation for this model is driven by setupBlockEntityAnim,
			 * not by the entity-style setup path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies each animation state's matching definition at speed 1.0. State 0 pairs with
			 * idle, 1 with idle_side, 2 with idle_top, 3 with idle_still_1r2, and states 4 to 25
			 * with idle0 to idle21. A state that is not running contributes nothing. Running
			 * states are applied in this order, each on top of the pose the earlier ones left.
			 */
			public void setupBlockEntityAnim(FlagOfLethbridgeBlockEntity blockEntity, float age) {
				// Resets every part under the root before any keyframes apply, because the
				// animation calls offset the current pose. Without this, offsets from earlier
				// frames on the shared model would pile up.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, age, 1.0F);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, age, 1.0F);

				// Last of the 26 pairs; a new animation state needs both a condition in
				// updateRenderState and a line here.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, age, 1.0F);
			}
		}
	}
}
