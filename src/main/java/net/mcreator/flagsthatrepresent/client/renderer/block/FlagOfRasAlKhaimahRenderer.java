/*
 * Draws the Ras Al Khaimah flag block's pole and flag model on the client each frame, animated by
 * 26 keyframe clips. Each render first asks one playback-condition procedure per animation state
 * whether that state should run. The first fifteen procedures get the level and block coordinates,
 * and the other eleven get the client's player field. The render then places the pose stack from
 * the block's FACING value. The nested model resets the shared part tree, applies each clip at the
 * tick count plus partial tick, and then passes the same time to the base model's own setup before
 * drawing.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfRasAlKhaimahBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfRasAlKhaimahBlockEntity;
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
public class FlagOfRasAlKhaimahRenderer implements BlockEntityRenderer<FlagOfRasAlKhaimahBlockEntity> {
	/**
	 * Built once per renderer and shared by all block entities this renderer draws, so each render
	 * call rewrites the part poses before drawing.
	 */
	private final FlagOfRasAlKhaimahRenderer.CustomHierarchicalModel model;
	/**
	 * A single texture for the whole model, bound to the render type in the render method.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached only through the FlagOfRasAlKhaimahRenderer::new reference
	 * handed to the registration event, and the context it receives bakes the Modelflag_pole
	 * layer.
	 */
	FlagOfRasAlKhaimahRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfRasAlKhaimahRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_ras_al_khaimah_sharjah.png");
	}

	/**
	 * Runs at the start of every render, so the 26 states are judged again each frame. States 0 to
	 * 14 depend on the level and the block's x, y and z. States 15 to 25 get only
	 * Minecraft.m_91087_().f_91074_ and no position, so they cannot tell one flag block from
	 * another.
	 */
	private void updateRenderState(FlagOfRasAlKhaimahBlockEntity blockentity) {
		// The value from m_46467_ is narrowed to int, so past 2,147,483,647 it wraps to a negative
		// number.
		int age = (int) blockentity.m_58904_().m_46467_();
		blockentity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), age);
		blockentity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), age);
		blockentity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), age);
		blockentity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), age);
		blockentity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), age);
		blockentity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), age);
		blockentity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), age);
		blockentity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), age);
		blockentity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), age);
		blockentity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), age);
		blockentity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), age);
		blockentity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), age);
		blockentity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), age);
		blockentity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), age);
		blockentity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), age);
		// From here on, procedure numbers and clip numbers differ: state 17 is gated by FlagAnim14
		// but plays idle13, and FlagAnim13 is not called. When changing a pair, match it by the
		// animationStateN field, not by the numbers.
		blockentity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockentity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockentity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockentity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockentity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockentity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockentity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockentity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockentity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockentity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockentity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
	}

	@Override
	public void m_6922_(FlagOfRasAlKhaimahBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// Flip the model into block space and turn it towards the block's facing
		poseStack.m_85841_(-1, -1, 1);
		// Combined with the flip, this shift maps a model point (x, y, z) to (0.5 - x, 0.5 - y, z
		// + 0.5), so the model origin lands on the block centre (0.5, 0.5, 0.5).
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockState = blockEntity.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfRasAlKhaimahBlock.FACING);
		// NORTH, and any other value, falls to the empty default and keeps the unrotated pose. The
		// other three turn about f_252436_ by 90, -90 or 180 degrees.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			default -> {
			}
		}
		// Because y is flipped, moving -1 here raises the model by one block, and the origin ends
		// at (0.5, 1.5, 0.5). A model point at y = 1.5 (24 pixels) therefore sits on the block's
		// floor at y = 0.
		poseStack.m_252880_(0, -1, 0);
		// The buffer is tied to the texture field through m_110452_, so every part of this model
		// draws with that one image.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Animation time is the tick count plus partialTick, for example 1200 + 0.25 = 1200.25, so
		// clips move between ticks. As a float it keeps no fraction once the count reaches
		// 8,388,608, where float spacing becomes 1.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// light and overlayLight are passed through unchanged from the caller.
		model.m_7695_(poseStack, vertexconsumer, light, overlayLight, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_RAS_AL_KHAIMAH.get(), FlagOfRasAlKhaimahRenderer::new);
	}

	/**
	 * Keeps its own handle on the baked root, so the inner animator moves the same parts this
	 * model draws. The keyframe clips and the base model's setup both write to that one tree.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Made together with the model, one per renderer. The inner class is non-static so it can
		 * read root from this instance.
		 */
		private final FlagOfRasAlKhaimahRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfRasAlKhaimahRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframe clips run first. Then the base model's m_6973_ runs with a null entity, the
		 * same progress as its fourth argument and zero for the other four. Whatever it sets on
		 * the parts is applied after the clip poses.
		 */
		public void setupBlockEntityAnim(FlagOfRasAlKhaimahBlockEntity blockEntity, float animationProgress) {
			animator.setupBlockEntityAnim(blockEntity, animationProgress);
			super.m_6973_(null, 0, 0, animationProgress, 0, 0);
		}

		/**
		 * Used only for its clip-playing helper; nothing in this file draws through it.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * animator inside this method is the outer field, which holds this same object.
			 */
			public void setupBlockEntityAnim(FlagOfRasAlKhaimahBlockEntity blockEntity, float animationProgress) {
				// Every part from m_171331_ goes through m_233569_ before any clip is applied, so
				// each frame's clips start from the same base and not from the previous frame's
				// result.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Clips are applied in state order at speed 1 on one shared timeline. When two
				// running clips touch the same part, both write to it, in this order.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationProgress, 1);
				// The last clip, idle21, plays for animationState25, the state that FlagAnim22
				// controls.
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationProgress, 1);
			}
		}
	}
}
