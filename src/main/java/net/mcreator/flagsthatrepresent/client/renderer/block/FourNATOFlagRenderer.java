/*
 * Renders the four-flag pole block entity on the client, drawing one baked model with a fixed
 * texture and turning it to match the block's FACING property. Each frame the render method first
 * calls updateRenderState, which asks 26 condition procedures whether their animation should run,
 * and starts or stops the matching AnimationState held on the block entity. It then passes the
 * block entity and a fractional game time to the inner model. That model resets every part's pose,
 * layers each running keyframe animation onto it, and is then drawn. The states live on the block
 * entity, so their start times persist between frames, while the shared model carries only pose
 * data.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FourNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.FourNATOFlagBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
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
 * Subscribes on the mod event bus only in the client distribution, so the renderer registration
 * below never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FourNATOFlagRenderer implements BlockEntityRenderer<FourNATOFlagBlockEntity> {
	// One model instance serves every block entity this renderer draws. Its part poses are reset
	// and rewritten on each call.
	private final CustomHierarchicalModel model;
	// The same texture is used for every block entity of this type, whatever its state.
	private final ResourceLocation texture;
	// Package-private constructor, reached only through the method reference given as the renderer
	// provider at registration. It bakes the pole model layer from the context.
	FourNATOFlagRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/four_flag.png");
	}

	// Called once on the mod bus during client setup to bind this renderer to the four-flag block
	// entity type.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FOUR_NATO_FLAG.get(), FourNATOFlagRenderer::new);
	}

	// Start or stop each animation state according to its playback condition
	private void updateRenderState(FourNATOFlagBlockEntity entity) {
		// Get the current time for the animation (used for animation state management)
		int ticks = (int) entity.m_58904_().m_46467_();

		// Updating animationState values based on the playback condition procedures
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		// Each call here starts its state at the given tick when the condition is true and the
		// state is not already running, and stops it when the condition is false. A running state
		// keeps its first start tick, so the animation does not restart every frame. For example,
		// if a condition turns true at game time 1000, a frame at game time 1010 with partial tick
		// 0.25 plays that animation 10.25 ticks in.
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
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
		// From here on, the conditions take the client's local player instead of the block's level
		// and coordinates. States 15 to 25 therefore depend on that player rather than on this
		// block's position.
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
	public void m_6922_(FourNATOFlagBlockEntity entity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
		// States must be updated before the model is posed, because the animator reads them in the
		// same frame. Reversing the order would show each start or stop one frame late.
		updateRenderState(entity);

		// Pushes a pose so the scale, translations and rotation below apply only to this block,
		// and the pop at the end undoes them.
		poseStack.m_85836_();
		// Mirrors X and Y, so every later translation is expressed in this flipped space.
		poseStack.m_85841_(-1F, -1F, 1F);
		// In the flipped space this moves by (+0.5, +0.5, +0.5) in block coordinates. The origin
		// then sits at the block's centre, so the facing rotation below turns the model about that
		// centre rather than a corner.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		final BlockState blockState = entity.m_58900_();
		// FACING is read from the live block state each frame, so turning the block shows on the
		// next draw without any change to the block entity.
		final Direction direction = blockState.m_61143_(FourNATOFlagBlock.FACING);
		// NORTH and any unlisted value get no rotation, so the model's authored orientation is the
		// north-facing one. EAST and WEST are opposite quarter turns, and SOUTH is a half turn.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
		}
		// With Y mirrored, this negative offset moves the model up in world terms rather than
		// down.
		poseStack.m_252880_(0.0F, -1F, 0.0F);

		// Fetches the vertex buffer for the render type built from the fixed texture. The model
		// writes its vertices straight into it.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Age is game time plus partialTicks, so animations advance smoothly between ticks. It
		// must use the same clock as the start ticks set in updateRenderState, or the elapsed time
		// each animation samples would be off.
		this.model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + partialTicks);
		// Colour and alpha multipliers of 1.0 draw the texture untinted and fully opaque. The
		// packed light and overlay values pass through from the caller.
		this.model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);

		// Matches the push above. Without it, this block's transform would leak into whatever is
		// rendered next.
		poseStack.m_85849_();
	}

	// Wraps the pole model so it can be animated from a block entity. The inner animator shares
	// the same root part tree, so its keyframe writes land on the parts this model draws.
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * A non-static inner instance, created once per model, so its root() reaches this model's
		 * root field.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// Kept so the animator can hand back this same part tree from root().
			this.root = root;
		}

		/**
		 * The animator resets and animates the parts first. The base model's own setup then runs
		 * last, with age as ageInTicks and zero for the other numeric arguments, so anything it
		 * writes lands on top of the animated pose.
		 */
		public void setupBlockEntityAnim(FourNATOFlagBlockEntity blockEntity, float age) {
			this.animator.setupBlockEntityAnim(blockEntity, age);

			// Let the base model run its own setup without an entity
			super.m_6973_(null, 0, 0, age, 0, 0);
		}

		/**
		 * A HierarchicalModel is used here only for its animate helper, which looks up parts by
		 * name under root(). This instance is never rendered itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returns the outer model's root, so animations change the very parts the outer
				// model renders.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Required override with an empty body; calling it has no effect.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Not implemented, as animation is handled elsewhere
			}

			/**
			 * Parts must be reset first, because each animate call adds keyframe offsets to the
			 * current pose. Without the reset, offsets would pile up from frame to frame and
			 * across blocks sharing this model; a 10 degree keyframe rotation would read 20
			 * degrees on the next frame.
			 */
			public void setupBlockEntityAnim(FourNATOFlagBlockEntity blockEntity, float age) {
				// Reset all parts to their default state
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Animating various parts of the model based on the currently playing animation
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle, age, 1f);
				// Each call does nothing for a state that is not running. A running state is
				// sampled at age minus its start tick, at speed 1. Several running states can
				// write to the same part, and their offsets add together.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle_side, age, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle_top, age, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle_still_1r1, age, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle0, age, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle1, age, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle2, age, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle3, age, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle4, age, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle5, age, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle6, age, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle7, age, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle8, age, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle9, age, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle10, age, 1f);
				// From this state on, the pose is driven by the player-based conditions set in
				// updateRenderState.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle11, age, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle12, age, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle13, age, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle14, age, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle15, age, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle16, age, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle17, age, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle18, age, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle19, age, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle20, age, 1f);
				// States and animations are paired by position in this list. A new animation needs
				// a matching state on the block entity, a matching condition call in
				// updateRenderState and an entry here.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle21, age, 1f);
			}
		}
	}
}
