/*
 * Draws a flag-on-pole block entity by posing one shared hierarchical model with keyframe
 * animations and rendering it with a single fixed texture. Each frame, render first refreshes 26
 * animation states kept on the block entity: each playback condition starts or stops its state at
 * the current game tick. It then moves the pose stack to the block's centre, rotates it to the
 * block's FACING, and hands game time plus partial tick to the model. The model resets every part
 * and adds the keyframes of whichever states are running. Registration happens on the client side
 * through the mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBhutanVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBhutanVarBlockEntity;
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
 * Registered as a static subscriber, so the renderer is only hooked up on the client and only
 * through the mod bus event below.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBhutanVarRenderer implements BlockEntityRenderer<FlagOfBhutanVarBlockEntity> {

	/**
	 * One model instance per renderer, shared by every block entity of this type; it holds no
	 * per-block state because each frame resets the pose before animating.
	 */
	private final CustomHierarchicalModel model;

	private final ResourceLocation texture;

	/**
	 * Called once per registration through the constructor reference in
	 * registerBlockEntityRenderers; the layer must already be registered under
	 * Modelflag_pole.LAYER_LOCATION or baking fails.
	 */
	FlagOfBhutanVarRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_bhutan_a.png");
	}

	/**
	 * Must run before the model is animated, since the animate calls only apply states that are
	 * currently started.
	 */
	private void updateRenderState(FlagOfBhutanVarBlockEntity blockEntity) {
		// The level's game time is truncated to int because the animation states record their
		// start tick as an int.
		int gameTick = (int) blockEntity.m_58904_().m_46467_();
		// Each call starts the state at gameTick when its condition is true and it is not yet
		// running, and stops it when the condition is false. A state that stays true keeps its
		// first start tick, so its animation keeps advancing instead of restarting each frame.
		blockEntity.animationState0
				.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		// The first fifteen states (0 to 14) are decided by level and block position, so each
		// placed flag can differ from its neighbours.
		blockEntity.animationState1
				.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						gameTick);
		blockEntity.animationState2
				.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState3
				.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						gameTick);
		blockEntity.animationState4
				.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState5
				.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState6
				.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState7
				.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState8
				.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState9
				.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState10
				.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						gameTick);
		blockEntity.animationState11
				.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						gameTick);
		blockEntity.animationState12
				.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						gameTick);
		blockEntity.animationState13
				.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						gameTick);
		blockEntity.animationState14
				.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		// States 15 to 25 depend only on the local client player, so every flag of this type in
		// view switches these states together.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
	}

	/**
	 * Invoked per block entity per frame; partialTick is the fraction of the current tick already
	 * elapsed, used below for smooth motion between ticks.
	 */
	@Override
	public void m_6922_(FlagOfBhutanVarBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		this.updateRenderState(blockEntity);
		// Everything pushed after this is undone by the matching pop at the end, so later
		// renderers see an unchanged pose stack.
		poseStack.m_85836_();
		// Flips X and Y. Model geometry is laid out with Y pointing down, so flipping Y makes it
		// stand upright in the world.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Applied after the scale, so it moves in flipped space: a model point (0,0,0) lands at
		// world (0.5, 0.5, 0.5) relative to the block corner, the block's centre. Rotating there
		// turns the model in place.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockState = blockEntity.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfBhutanVarBlock.FACING);
		// Rotation is about the Y axis through the block centre. NORTH, and any other value,
		// leaves the model unrotated, so the model's own layout counts as facing north.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			default -> {
			}
		}

		// Because Y is flipped, this lifts the origin: a model point at y = 1.5 (24 pixels) ends
		// at 1.5 - 1.5 = 0, the block's floor. A point at y = 0 ends 1.5 blocks up.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The render type is built from the fixed texture, so every block entity of this type uses
		// the same image.
		VertexConsumer vertexconsumer = renderer.m_6299_(RenderType.m_110452_(texture));
		// Adding partialTick to the game time gives a fractional age. With game time 1000 and
		// partialTick 0.25, keyframes are sampled at 1000.25 rather than jumping a whole tick per
		// frame.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Light and overlay come straight from the caller; the four 1.0F values are red, green,
		// blue and alpha multipliers, leaving the texture untinted and opaque.
		this.model.m_7695_(poseStack, vertexconsumer, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Only the renderer factory is registered here; the model layer itself is registered
	 * elsewhere.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BHUTAN_VAR.get(), FlagOfBhutanVarRenderer::new);
	}

	/**
	 * Wraps Modelflag_pole so its parts can be driven by keyframe animations. The inner animator
	 * exposes the same root to HierarchicalModel's animate helper.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Kept so the inner animator can return the very same part tree that Modelflag_pole draws;
		 * animating a separate tree would have no visible effect.
		 */
		private final ModelPart root;

		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters: keyframes are applied first, then Modelflag_pole's own setupAnim runs on
		 * the same parts. It gets a null entity and zero limb and head values, so only the age
		 * carries information.
		 */
		public void setupBlockEntityAnim(FlagOfBhutanVarBlockEntity blockEntity, float pAgeInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, pAgeInTicks);
			super.m_6973_(null, 0, 0, pAgeInTicks, 0, 0);
		}

		/**
		 * Non-static so it can reach the enclosing model's root. HierarchicalModel is used for its
		 * animate helper and root access, not for drawing.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because poses come only from setupBlockEntityAnim; nothing calls this
			 * with an entity here.
			 */
			@Override
			public void m_6973_(Entity pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
			}

			/**
			 * The animate helper adds keyframe offsets onto the current part poses. Every part is
			 * reset first so offsets from the previous frame do not pile up. Any states running
			 * together are combined additively, in the order listed.
			 */
			public void setupBlockEntityAnim(FlagOfBhutanVarBlockEntity blockEntity, float pAgeInTicks) {
				this.m_142109_().m_171331_().forEach(part -> part.m_233569_());
				// Speed 1f plays each animation at its authored rate. A state that is not started
				// contributes nothing, leaving the part at its reset pose.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, pAgeInTicks, 1f);
				// From here the animation index runs one below the state index: state 15 plays
				// idle11, and so on, ending at state 25 with idle21.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, pAgeInTicks, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, pAgeInTicks, 1f);
			}
		}
	}

}
