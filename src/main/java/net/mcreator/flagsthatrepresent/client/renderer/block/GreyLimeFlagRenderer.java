/*
 * Draws the grey-lime flag block entity with the flag_pole model and a fixed texture, animated
 * from state kept on each block entity. On every render call, the renderer first asks 26 condition
 * procedures whether each of the block entity's animation states should run, stamping them with
 * the current game time. It then sets up the pose from the block's FACING and passes game time
 * plus partial ticks to the nested model. That model plays one flag_poleAnimation clip per state
 * on a part tree it shares with Modelflag_pole. The states live on the block entity, so they carry
 * over from one frame to the next.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.GreyLimeFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.GreyLimeFlagBlockEntity;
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
 * Subscribes only on the client dist and on the mod bus, which is where the static registration
 * method below is picked up.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class GreyLimeFlagRenderer implements BlockEntityRenderer<GreyLimeFlagBlockEntity> {
	// Baked once per renderer instance; besides drawing the pole, it owns the animator that
	// applies all 26 clips.
	private final CustomHierarchicalModel model;
	// A single fixed texture path, so every grey-lime flag looks the same apart from its
	// animation.
	private final ResourceLocation texture;

	// Package-private and reached only through the constructor reference in
	// registerBlockEntityRenderers, which supplies the context used to bake the Modelflag_pole
	// layer.
	GreyLimeFlagRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/grey-lime_flag.png");
	}

	// Feeds each of the 26 animation states on the block entity a condition result together with
	// the same tick, so the model sees up-to-date flags before it animates. Must run before
	// setupBlockEntityAnim in the same frame, or the clips would follow the previous frame's
	// conditions.
	private void updateRenderState(GreyLimeFlagBlockEntity blockEntity) {
		// The game time is a long and is narrowed to int here, so once it passes Integer.MAX_VALUE
		// the tick value wraps around.
		int tick = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 use procedures that receive the level and the block's x, y and z
		// coordinates, so their result can differ from one placed flag to the next.
		blockEntity.animationState0.m_246184_(
				IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState2.m_246184_(
				IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tick);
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
		// States 15 to 25 instead pass Minecraft.m_91087_().f_91074_, a value that is the same for
		// every flag rendered in the frame. Procedure numbers do not match state indexes:
		// FlagAnim11 feeds state 15, there is no FlagAnim13, so FlagAnim14 feeds state 17, and
		// FlagAnim22 feeds state 25.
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

	@Override
	public void m_6922_(GreyLimeFlagBlockEntity blockEntity, float partialTicks, PoseStack poseStack,
			MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Runs before any drawing so that the animator below reads states set from this frame's
		// conditions.
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		Direction direction = state.m_61143_(GreyLimeFlagBlock.FACING);
		// Picks an extra rotation from the block's FACING: 90 for EAST, -90 for WEST and 180 for
		// SOUTH. Every other value, NORTH included, takes the empty default branch and keeps the
		// frame as set above.
		switch (direction) {
		case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
		case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
		case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
		default -> {
		}
		}
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Animation progress is game time plus the fraction of a tick, so clips move smoothly
		// between ticks. For example, time 100 and partialTicks 0.25 give 100.25. The long is
		// widened to float, so at very large game times the fractional part loses precision.
		model.setupBlockEntityAnim(blockEntity,
				blockEntity.m_58904_().m_46467_() + partialTicks);
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the GREY_LIME_FLAG block entity type to this renderer's constructor, so the game
		// creates one renderer from the supplied context and uses it for every block entity of
		// that type.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.GREY_LIME_FLAG.get(),
				GreyLimeFlagRenderer::new);
	}

	// Adds block-entity animation on top of Modelflag_pole. It keeps its own reference to the root
	// part so the inner animator can animate the same parts this model draws.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created inside this instance because, as an inner class, it reads this instance's root
		 * field.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the clips first and then runs the superclass setup. Whatever the superclass
		 * writes to parts therefore lands after the clip values.
		 */
		public void setupBlockEntityAnim(GreyLimeFlagBlockEntity blockEntity,
				float animationProgress) {
			animator.setupBlockEntityAnim(blockEntity, animationProgress);
			// Passes a null entity and zeros for every argument except the fourth, which carries
			// the animation progress.
			super.m_6973_(null, 0, 0, animationProgress, 0, 0);
		}

		/**
		 * Exists so the animation helper of HierarchicalModel can be used on a block entity; it
		 * never draws anything itself. Its root is the outer model's root, so clip changes show up
		 * in the parts the outer model renders.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty, so the usual entity setup path changes nothing; animation only happens
			 * through setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
					float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(GreyLimeFlagBlockEntity blockEntity,
					float animationProgress) {
				// Passes every part reachable from root through ModelPart::m_233569_ before any
				// clip is applied, so the clips below start from whatever this step leaves on the
				// parts.
				m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call pairs one state with one clip, using the shared progress and the same
				// final argument of 1f. The calls run in a fixed order, so when several active
				// states touch the same part, the later call is applied after the earlier one.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top,
						animationProgress, 1f);
				// State 3, driven by FlagStill1R2PlaybackConditionProcedure, plays idle_still_3r5.
				// From state 4 on, state n plays idle(n minus 4).
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10,
						animationProgress, 1f);
				// For example, state 15 plays idle11 and state 17 plays idle13, while state 17
				// itself was set by FlagAnim14PlaybackConditionProcedure.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20,
						animationProgress, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21,
						animationProgress, 1f);
			}
		}
	}
}
