/*
 * Draws one flag block entity with the flag-pole model and a single texture. Each render call
 * first evaluates 26 playback conditions and stores each result in the matching animationState
 * field of the block entity. It then orients the pose from the block's FACING value, applies those
 * states as keyframe clips at world time plus partial tick, and draws the model. The
 * animationState fields are state shared by both steps: updateRenderState writes them and
 * BlockEntityHierarchicalModel reads them, so the update must run first. A static MOD-bus
 * listener, limited to the client by Dist.CLIENT, registers the renderer.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfZimbabweBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfZimbabweBlockEntity;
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
 * The annotation makes registerBlockEntityRenderers a listener on the mod event bus, and the value
 * limits it to the client distribution, where rendering classes exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfZimbabweRenderer implements BlockEntityRenderer<FlagOfZimbabweBlockEntity> {
	// Built once per renderer and reused for every block entity of this type, so its parts are
	// re-posed on each render call before drawing.
	private final FlagOfZimbabweRenderer.CustomHierarchicalModel model;
	// Fixed texture path. It is resolved into a RenderType on every render call, and only this
	// texture is ever bound.
	private final ResourceLocation texture;

	// Package-private constructor. It is reached only through the FlagOfZimbabweRenderer::new
	// reference handed to the registration event, which supplies the context that bakes the model
	// layer.
	FlagOfZimbabweRenderer(BlockEntityRendererProvider.Context context) {
		// The parts baked for Modelflag_pole.LAYER_LOCATION become the root that both the
		// flag-pole model and the inner animator pose.
		model = new FlagOfZimbabweRenderer.CustomHierarchicalModel(
				context.m_173582_(net.mcreator.flagsthatrepresent.client.model.Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_zimbabwe.png");
	}

	// Runs before every draw and recomputes all 26 states from scratch, so a condition that
	// changes is reflected on the next frame without any separate tick logic.
	private void updateRenderState(FlagOfZimbabweBlockEntity blockEntity) {
		// The long value from m_46467_ is narrowed to int because m_246184_ takes an int tick.
		// Every state in this call gets the same tick.
		int tick = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 are each driven by a procedure that receives the level and the block's x,
		// y and z. Their results can therefore differ between two flags placed at different
		// positions.
		blockEntity.animationState0.m_246184_(
				IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState3.m_246184_(
				FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tick);
		// States 15 to 25 pass only Minecraft.m_91087_().f_91074_, with no block position. Within
		// one frame they give the same result for every flag of this type.
		blockEntity.animationState15
				.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState16
				.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState17
				.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState18
				.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState19
				.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState20
				.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState21
				.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState22
				.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState23
				.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState24
				.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState25
				.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	// Called per block entity per frame. It updates the states, builds the pose, sets up the
	// animation and draws, and the order matters: setupBlockEntityAnim reads the states written by
	// updateRenderState.
	@Override
	public void m_6922_(FlagOfZimbabweBlockEntity blockEntity, float partialTick, PoseStack poseStack,
			MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// The arguments (-1, -1, 1) negate x and y and leave z unchanged.
		poseStack.m_85841_(-1f, -1f, 1f);
		// Shifts by half a block on each axis, with signs matching the negated axes from the
		// previous line.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.m_58900_();
		// Reading FACING assumes the block state comes from FlagOfZimbabweBlock, which defines
		// that property.
		Direction direction = blockstate.m_61143_(FlagOfZimbabweBlock.FACING);
		// Degrees per facing: EAST 90, WEST -90, SOUTH 180. NORTH and any other value match no
		// case, so the model keeps its unrotated orientation.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0f));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
		}
		// Moves the pose by -1 on y after the rotation, so the offset is applied in the rotated
		// frame.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);

		// The RenderType comes from the texture alone, so every flag of this type uses the same
		// vertex buffer.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// The float time is m_46467_() plus partialTick, so the clips advance smoothly between
		// ticks. For example, at game time 200 with partialTick 0.25 the clips are sampled at
		// 200.25.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four trailing 1 arguments pass the same value to each colour channel and to alpha,
		// so the texture is drawn without tinting.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	// The event supplies the block entity type from FLAG_OF_ZIMBABWE.get(). The constructor
	// reference becomes the provider, so one renderer is created per context the event hands out.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ZIMBABWE.get(),
				FlagOfZimbabweRenderer::new);
	}

	// Subclass of Modelflag_pole that keeps its own reference to the root part. This lets an inner
	// HierarchicalModel apply keyframe clips to the same parts the outer model draws.
	private static final class CustomHierarchicalModel
			extends net.mcreator.flagsthatrepresent.client.model.Modelflag_pole {
		private final ModelPart root;
		/**
		 * Owned by this model and created in the constructor. It shares the root, so the poses it
		 * sets are the ones m_7695_ renders.
		 */
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart model) {
			super(model);
			this.animator = new BlockEntityHierarchicalModel();
			// root must be assigned before any animation call, because the animator's m_142109_
			// returns this field.
			this.root = model;
		}

		/**
		 * Applies the clips first, then calls the parent's m_6973_ with a null entity and animTime
		 * as the fourth argument. Whatever the parent sets there is applied after the clips, so it
		 * wins on any part both touch.
		 */
		public void setupBlockEntityAnim(FlagOfZimbabweBlockEntity blockEntity, float animTime) {
			this.animator.setupBlockEntityAnim(blockEntity, animTime);
			super.m_6973_(null, 0.0F, 0.0F, animTime, 0.0F, 0.0F);
		}

		// Wraps the shared model root so block entity animation states can drive the keyframe animations
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty: this animator's parts are posed only through setupBlockEntityAnim, never
			 * through the entity-based path.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
					float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfZimbabweBlockEntity blockEntity, float animTime) {
				// Goes through the animator's own m_142109_ to the shared root and calls m_233569_
				// on every part from m_171331_. This runs before any clip, so the clips start from
				// the same base each frame.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each call pairs one block entity state with one clip from flag_poleAnimation, in
				// a fixed order from state 0 to state 25, all with a last argument of 1f. The same
				// animTime is passed to every clip.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animTime, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animTime, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animTime, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, animTime, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animTime, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animTime, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animTime, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animTime, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animTime, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animTime, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animTime, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animTime, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animTime, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animTime, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animTime, 1f);
				// From here the clip numbers run one behind the procedure numbers in
				// updateRenderState. For example, state 17 was set by
				// FlagAnim14PlaybackConditionProcedure and plays idle13, so the pairing goes by
				// state field, not by procedure name.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animTime, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animTime, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animTime, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animTime, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animTime, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animTime, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animTime, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animTime, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animTime, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animTime, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animTime, 1f);
			}
		}
	}
}
