/*
 * Draws the Seattle flag block entity with the flag pole model, turning it to the block's facing
 * and playing keyframe animations that are chosen again on every frame. Each render call first
 * runs updateRenderState, which starts or stops the entity's twenty-six animation states from
 * playback-condition procedures. The pose stack is then flipped, centred and rotated, and
 * CustomHierarchicalModel resets the parts and applies each running animation before the mesh is
 * drawn with the flag texture. The animation states live on the block entity and persist between
 * frames, while the model parts belong to the renderer and are reposed from scratch for every
 * block drawn. The static subscriber registers the renderer on the client mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSeattleBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSeattleBlockEntity;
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
public class FlagOfSeattleRenderer implements BlockEntityRenderer<FlagOfSeattleBlockEntity> {
	/**
	 * Baked flag pole model; its parts carry no per-block state between calls because
	 * setupBlockEntityAnim resets them first.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_seattle.png");

	FlagOfSeattleRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag pole layer from the context; this constructor is reached through
		// FlagOfSeattleRenderer::new in registerBlockEntityRenderers.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Each state is started at the current tick when its condition is true and it is not already
	 * running, and stopped when the condition is false. A condition that stays true keeps its
	 * first start tick. For example, a state started at game time 1000 and rendered at 1010.5
	 * samples its animation 10.5 ticks in.
	 */
	private void updateRenderState(FlagOfSeattleBlockEntity entity) {
		// Game time is truncated to int because it only marks the start tick; the fractional
		// partial tick is added later when sampling.
		int ticks = (int) entity.m_58904_().m_46467_();
		// Conditions for states 0 to 14 get the level and this block's x, y and z, so their
		// answers can differ per block.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState3
				.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		// States 15 to 25 are decided from the local client player instead of the block position,
		// so on a given frame every Seattle flag gets the same answer for these.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	@Override
	public void m_6922_(FlagOfSeattleBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must run before setupBlockEntityAnim so that a condition which turned true this frame
		// already has a start tick when keyframes are sampled.
		updateRenderState(blockEntity);
		// Paired with the pop at the end so these transforms do not leak into anything else drawn
		// with the same stack.
		poseStack.m_85836_();
		// Flips X and Y. With the translations below, a model point (0, 1.5, 0) becomes (0, 0.5,
		// 0) after the later downward shift, then (-0.5, 0, 0.5) after the next translate, then
		// (0.5, 0, 0.5) after this flip, which is the bottom centre of the block.
		poseStack.m_85841_(-1f, -1f, 1f);
		// Because the facing rotation is applied after this, it turns the model about a vertical
		// line through the block centre.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		Direction direction = state.m_61143_(FlagOfSeattleBlock.FACING);
		// EAST turns 90 degrees, WEST -90 and SOUTH 180 about Y; NORTH and any other value take
		// the default branch and keep the model's unrotated orientation.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
			default -> {
			}
		}
		// One-unit shift along Y in rotated model space; it is the step that lines the model's
		// base up with the block floor in the example above.
		poseStack.m_252880_(0f, -1f, 0f);
		VertexConsumer vertexconsumer = renderer.m_6299_(RenderType.m_110452_(texture));
		// Uses game time plus partial tick so keyframes move smoothly between ticks; game time
		// 1010 with partial tick 0.5 gives 1010.5.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Colour and alpha are all 1, so the texture is drawn unchanged; block light and overlay
		// come straight from the caller.
		model.m_7695_(poseStack, vertexconsumer, light, overlayLight, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	/**
	 * Listens on the mod bus and only on the client, as set on the class annotation, and binds
	 * this renderer to the Seattle flag block entity type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SEATTLE.get(), FlagOfSeattleRenderer::new);
	}

	/**
	 * Combines the flag pole model used for drawing with an inner HierarchicalModel that shares
	 * the same root, so the library's keyframe helper can drive the parts that are drawn.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can hand out the same root that the parent model draws.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// The animator is created before root is set; this is harmless because root is only
			// read later, through m_142109_, when animations are applied.
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Applies the block entity's keyframe animations first and then the parent's own setup
		 * with the same time value.
		 */
		public void setupBlockEntityAnim(FlagOfSeattleBlockEntity entity, float animationProgress) {
			animator.setupBlockEntityAnim(entity, animationProgress);
			// Passes a null entity and zero limb and head values, so the parent's setup code must
			// cope with a null entity.
			super.m_6973_(null, 0f, 0f, animationProgress, 0f, 0f);
		}

		/**
		 * Non-static so that it can reach the outer model's root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returning the outer root makes the reset and animate calls below change the very
			 * parts that the outer model draws.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Do nothing because we'll be taking care of animation in the block entity renderer.
			}

			/**
			 * Order matters: parts are reset first, and then each state is applied in turn from 0
			 * to 25.
			 */
			public void setupBlockEntityAnim(FlagOfSeattleBlockEntity entity, float ageInTicks) {
				// Keyframe application offsets parts from their current pose, so without this
				// reset the offsets would pile up from frame to frame.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// A stopped state leaves the parts untouched, and speed 1 uses elapsed ticks as
				// they are. Where several running states drive the same part, each one adds its
				// offsets in this order.
				animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_3r4, ageInTicks, 1f);
				animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
