/*
 * Draws the animated flag-pole model for this flag block entity, using the flag's own texture.
 * Each frame the render method first switches the block entity's twenty-six animation states on or
 * off from playback-condition procedures. It then turns the pose stack to match the block's FACING
 * direction. Finally the nested model resets its parts, replays every started keyframe animation
 * at the current game time, and draws. The animation states live on the block entity, so they
 * carry over between frames, while one model instance serves every block of this type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfYugoslaviaSerbiaMontenegroBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfYugoslaviaSerbiaMontenegroBlockEntity;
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
 * Subscribed to the mod event bus on the client only, so the static registration handler below
 * runs during renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
public class FlagOfYugoslaviaSerbiaMontenegroRenderer implements BlockEntityRenderer<FlagOfYugoslaviaSerbiaMontenegroBlockEntity> {
	// Baked once in the constructor and reused for every block entity this renderer draws; its
	// part poses are overwritten on each render call, so no pose carries over between blocks.
	private final CustomHierarchicalModel model;
	// Every block of this type draws with this one texture; the model layer itself is shared with
	// other flag renderers.
	private final ResourceLocation texture;

	// Invoked through the constructor reference passed at registration; the context supplies the
	// baked flag-pole layer geometry.
	FlagOfYugoslaviaSerbiaMontenegroRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_yugoslavia_serbia_montenegro.png");
	}

	// Runs before the model is posed on every frame, so each animation state is already started or
	// stopped for this frame by the time the keyframes are applied.
	private void updateRenderState(FlagOfYugoslaviaSerbiaMontenegroBlockEntity entity) {
		// Whole-tick game time from the level, narrowed from long to int because the state-update
		// call takes an int tick. The fractional partial tick is added only later, when the
		// keyframes are sampled.
		int tickCount = (int) entity.m_58904_().m_46467_();
		// States 0 to 14 ask their conditions about the block's level and its x, y and z
		// coordinates, so the result can differ from one block position to another.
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
		// States 15 to 25 ask their conditions about the client's local player instead of the
		// block, so every block of this type gets the same answer for these within a frame.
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

	// Render entry point, called by the game once per frame for each visible block entity of this
	// type.
	@Override
	public void m_6922_(FlagOfYugoslaviaSerbiaMontenegroBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.updateRenderState(tile);
		// Pushes a pose so the scale, translation and rotation below affect only this model; the
		// matching pop at the end restores the stack for the next renderer.
		poseStack.m_85836_();
		// Flips X and Y, because the model is defined in entity-model space where Y points down.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Because the translation is applied after the flip, it lands at the block's centre.
		// Tracing model origin through this and the later steps: (0,-1,0) becomes (-0.5,-1.5,0.5)
		// and then, after the flip, (0.5,1.5,0.5).
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = tile.m_58900_();
		// Reads FACING from the block state, so the model turns with the direction the block was
		// placed in.
		Direction direction = blockState.m_61143_(FlagOfYugoslaviaSerbiaMontenegroBlock.FACING);
		// NORTH, and any other value with no case here, keeps the unrotated orientation. The other
		// three turn about the vertical axis through the block centre.
		switch (direction) {
			case SOUTH -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			}
			case WEST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			}
			case EAST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			}
		}

		// In flipped space this lifts the model origin to 1.5 blocks above the block base. A model
		// point at y = 24 pixels (1.5 blocks) therefore ends up at world y 0, on the block's
		// bottom face.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// Gets a vertex buffer for an entity-style render type bound to this flag's texture.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Sampling time is game time plus the partial tick, so the keyframes move smoothly between
		// ticks. For example, tick 100 with a partial tick of 0.25 samples at 100.25.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// The four 1.0 arguments draw the model at full red, green, blue and alpha, with no tint.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		// Pops the pose pushed at the start, undoing the scale, translations and rotation.
		poseStack.m_85849_();
	}

	// Links the registered block entity type to this renderer's constructor. The game calls the
	// factory with a fresh context whenever renderers are created.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The generic type of the registered block entity type matches the type
		// this renderer expects.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_YUGOSLAVIA_SERBIA_MONTENEGRO.get(), FlagOfYugoslaviaSerbiaMontenegroRenderer::new);
	}

	// Adapts the flag-pole model for block entities. It keeps its own root and owns a separate
	// hierarchical model over that same root, so the keyframe animation helpers can pose these
	// parts without an entity.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Shares the outer model's root, so any pose it sets is exactly what the outer model
		 * draws.
		 */
		private final FlagOfYugoslaviaSerbiaMontenegroRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfYugoslaviaSerbiaMontenegroRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Sets up all animation for one frame; it must be called before drawing because drawing
		 * reads the current part poses.
		 */
		public void setupBlockEntityAnim(FlagOfYugoslaviaSerbiaMontenegroBlockEntity flagOfYugoslaviaSerbiaMontenegroBlockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(flagOfYugoslaviaSerbiaMontenegroBlockEntity, ageInTicks);
			// Runs the superclass setup after the keyframes with a null entity and only the age
			// filled in. Whatever that setup changes is applied on top of the animated pose, and
			// the reset in the animator does not wipe it.
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Exists only to reach the keyframe animation helpers of the hierarchical model base class
		 * for a model that has no entity.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so resetting and animating here act on the parts
			 * that actually get drawn.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because posing is driven by the block-entity method below rather than by
			 * entity setup.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Pairs each of the twenty-six block-entity animation states with one flag-pole
			 * animation. The pairing must stay in step with the indices used in updateRenderState,
			 * or a condition would drive the wrong animation.
			 */
			public void setupBlockEntityAnim(FlagOfYugoslaviaSerbiaMontenegroBlockEntity flagOfYugoslaviaSerbiaMontenegroBlockEntity, float ageInTicks) {
				// Returns every part to its initial pose first. Without this reset, offsets from
				// the last frame, or from a different block drawn with the same model, would carry
				// into this one.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call advances its state's elapsed time to the given age at speed 1.0, and
				// changes the parts only if that state is currently started. With several states
				// started, all of them act on the parts in the same frame.
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				// States 15 onward are the ones switched by the local-player conditions, so these
				// animations look the same on every block of this type.
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				// Last pairing: state 25 with the idle21 animation. Adding a state means extending
				// both this list and updateRenderState.
				CustomHierarchicalModel.this.animator
						.m_233385_(flagOfYugoslaviaSerbiaMontenegroBlockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
