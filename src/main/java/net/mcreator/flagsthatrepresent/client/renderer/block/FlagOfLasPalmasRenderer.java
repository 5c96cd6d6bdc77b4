/*
 * Renders the Las Palmas flag block entity as an animated flag-pole model. Each frame, render
 * first sets every animation state on the block entity from condition procedures, then positions
 * the pose stack from the block's FACING property, poses the model for the current game time plus
 * partial tick, and draws it with one texture. The animation states live on the block entity and
 * are shared with the nested model classes, which read them when posing parts. A static handler on
 * the client mod event bus registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLasPalmasBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLasPalmasBlockEntity;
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
 * Subscribed on the mod bus and only on the client, so the static registration handler runs during
 * client renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
public class FlagOfLasPalmasRenderer implements BlockEntityRenderer<FlagOfLasPalmasBlockEntity> {
	// One model instance is shared by every block entity this renderer draws, so its part poses
	// are overwritten for each block just before that block is drawn.
	private final CustomHierarchicalModel model;
	// The same texture is used whatever the animation state or facing.
	private final ResourceLocation texture;

		// Bakes the flag-pole layer once, when the renderer is constructed through the provider
		// passed in the registration handler.
		FlagOfLasPalmasRenderer(BlockEntityRendererProvider.Context context) {
			this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
			this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_las_palmas.png");
		}

	// Sets the 26 animation states from the condition procedures; it must run before the model is
	// posed in the same frame, since the animator reads these states. Each state starts at the
	// given tick when its condition turns true and stops when it turns false, so its elapsed time
	// is counted from the first frame its condition holds.
	private void updateRenderState(FlagOfLasPalmasBlockEntity blockEntity) {
			// Game time is cast to int because the state-update call takes an int tick; this is
			// the tick an animation records as its start.
			int currentTime = (int) blockEntity.m_58904_().m_46467_();

			// Update all animation states
			blockEntity.animationState0.m_246184_(
					IronPolePlaybackConditionProcedure
							.execute(blockEntity.m_58904_(),
									blockEntity.m_58899_().m_123341_(),
									blockEntity.m_58899_().m_123342_(),
									blockEntity.m_58899_().m_123343_()),
					currentTime);
			blockEntity.animationState1.m_246184_(
					IronPoleSidePlaybackConditionProcedure
							.execute(blockEntity.m_58904_(),
									blockEntity.m_58899_().m_123341_(),
									blockEntity.m_58899_().m_123342_(),
									blockEntity.m_58899_().m_123343_()),
					currentTime);
			blockEntity.animationState2.m_246184_(
					IronPoleTopPlaybackConditionProcedure
							.execute(blockEntity.m_58904_(),
									blockEntity.m_58899_().m_123341_(),
									blockEntity.m_58899_().m_123342_(),
									blockEntity.m_58899_().m_123343_()),
					currentTime);
			blockEntity.animationState3.m_246184_(
					FlagStill1R2PlaybackConditionProcedure
							.execute(blockEntity.m_58904_(),
									blockEntity.m_58899_().m_123341_(),
									blockEntity.m_58899_().m_123342_(),
									blockEntity.m_58899_().m_123343_()),
					currentTime);
			// States 4 to 14 pair with the procedures numbered 0 to 10, so each state's index is
			// four higher than its procedure's number; all of these conditions are evaluated from
			// the level and the block's x, y and z.
			blockEntity.animationState4.m_246184_(
					FlagAnim0PlaybackConditionProcedure
							.execute(blockEntity.m_58904_(),
									blockEntity.m_58899_().m_123341_(),
									blockEntity.m_58899_().m_123342_(),
									blockEntity.m_58899_().m_123343_()),
					currentTime);
			blockEntity.animationState5.m_246184_(
					FlagAnim1PlaybackConditionProcedure
							.execute(blockEntity.m_58904_(),
									blockEntity.m_58899_().m_123341_(),
									blockEntity.m_58899_().m_123342_(),
									blockEntity.m_58899_().m_123343_()),
					currentTime);
			blockEntity.animationState6.m_246184_(
					FlagAnim2PlaybackConditionProcedure
							.execute(blockEntity.m_58904_(),
									blockEntity.m_58899_().m_123341_(),
									blockEntity.m_58899_().m_123342_(),
									blockEntity.m_58899_().m_123343_()),
					currentTime);
			blockEntity.animationState7.m_246184_(
					FlagAnim3PlaybackConditionProcedure
							.execute(blockEntity.m_58904_(),
									blockEntity.m_58899_().m_123341_(),
									blockEntity.m_58899_().m_123342_(),
									blockEntity.m_58899_().m_123343_()),
					currentTime);
			blockEntity.animationState8.m_246184_(
					FlagAnim4PlaybackConditionProcedure
							.execute(blockEntity.m_58904_(),
									blockEntity.m_58899_().m_123341_(),
									blockEntity.m_58899_().m_123342_(),
									blockEntity.m_58899_().m_123343_()),
					currentTime);
			blockEntity.animationState9.m_246184_(
					FlagAnim5PlaybackConditionProcedure
							.execute(blockEntity.m_58904_(),
									blockEntity.m_58899_().m_123341_(),
									blockEntity.m_58899_().m_123342_(),
									blockEntity.m_58899_().m_123343_()),
					currentTime);
			blockEntity.animationState10.m_246184_(
					FlagAnim6PlaybackConditionProcedure
							.execute(blockEntity.m_58904_(),
									blockEntity.m_58899_().m_123341_(),
									blockEntity.m_58899_().m_123342_(),
									blockEntity.m_58899_().m_123343_()),
					currentTime);
			blockEntity.animationState11.m_246184_(
					FlagAnim7PlaybackConditionProcedure
							.execute(blockEntity.m_58904_(),
									blockEntity.m_58899_().m_123341_(),
									blockEntity.m_58899_().m_123342_(),
									blockEntity.m_58899_().m_123343_()),
					currentTime);
			blockEntity.animationState12.m_246184_(
					FlagAnim8PlaybackConditionProcedure
							.execute(blockEntity.m_58904_(),
									blockEntity.m_58899_().m_123341_(),
									blockEntity.m_58899_().m_123342_(),
									blockEntity.m_58899_().m_123343_()),
					currentTime);
			blockEntity.animationState13.m_246184_(
					FlagAnim9PlaybackConditionProcedure
							.execute(blockEntity.m_58904_(),
									blockEntity.m_58899_().m_123341_(),
									blockEntity.m_58899_().m_123342_(),
									blockEntity.m_58899_().m_123343_()),
					currentTime);
			blockEntity.animationState14.m_246184_(
					FlagAnim10PlaybackConditionProcedure
							.execute(blockEntity.m_58904_(),
									blockEntity.m_58899_().m_123341_(),
									blockEntity.m_58899_().m_123342_(),
									blockEntity.m_58899_().m_123343_()),
					currentTime);
			// From here the conditions take the client's local player instead of the block
			// position, so these states follow that player and are the same for every flag of this
			// type rendered in the frame.
			blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure
					.execute(Minecraft.m_91087_().f_91074_), currentTime);
			blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure
					.execute(Minecraft.m_91087_().f_91074_), currentTime);
			blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure
					.execute(Minecraft.m_91087_().f_91074_), currentTime);
			blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure
					.execute(Minecraft.m_91087_().f_91074_), currentTime);
			blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure
					.execute(Minecraft.m_91087_().f_91074_), currentTime);
			blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure
					.execute(Minecraft.m_91087_().f_91074_), currentTime);
			blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure
					.execute(Minecraft.m_91087_().f_91074_), currentTime);
			blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure
					.execute(Minecraft.m_91087_().f_91074_), currentTime);
			blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure
					.execute(Minecraft.m_91087_().f_91074_), currentTime);
			blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure
					.execute(Minecraft.m_91087_().f_91074_), currentTime);
			blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure
					.execute(Minecraft.m_91087_().f_91074_), currentTime);

	}

		// Called each frame for each visible block entity, with deltaTick as the partial tick
		// between game ticks.
		@Override
		public void m_6922_(FlagOfLasPalmasBlockEntity blockEntity, float deltaTick, PoseStack poseStack,
						   MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
			updateRenderState(blockEntity);

		// Everything up to the matching pop is wrapped in a push so the scale, rotations and
		// translations do not leak into later renders that share this stack.
		poseStack.m_85836_();


					// Flips x and y so the model's downward-growing y axis points up in the world;
					// the following translate of (-0.5, -0.5, 0.5) in the flipped space moves the
					// origin to the block centre (0.5, 0.5, 0.5), which is the pivot for the
					// facing rotation.
					poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
					poseStack.m_85837_(-0.5, -0.5, 0.5);


			BlockState blockState = blockEntity.m_58900_();
			// Reads the facing from the block state; the block must define this property or the
			// read fails.
			Direction facing = blockState.m_61143_(FlagOfLasPalmasBlock.FACING);

			// Rotate based on the facing direction
			switch(facing) {
				// EAST turns the model 90 degrees about the vertical axis, which keeps its y, so
				// the height setup is unchanged.
				case EAST:
					poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
					break;
				// WEST turns it -90 degrees, the opposite quarter turn from EAST.
				case WEST:
					poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
					break;
				// SOUTH turns it half way round, 180 degrees.
				case SOUTH:
					poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
					break;
				// NORTH and any other value, including UP and DOWN if the property allowed them,
				// keep the unrotated model.
				case NORTH:
				default:
					// 0 degrees rotation
					break;
			}



			// Because y is flipped, -1 here moves the origin up one block, leaving it 1.5 blocks
			// above the block's base; model parts hanging 1.5 blocks below that origin reach the
			// block's floor.
			poseStack.m_252880_(0, -1, 0);
			// Render the model with our custom animator
			VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
			// The pose time is game time plus the partial tick, such as 1010 + 0.5 = 1010.5, so an
			// animation that started at tick 1000 is drawn 10.5 ticks in and moves smoothly
			// between ticks.
			model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + deltaTick);
			// Colour and alpha are all 1.0, so the texture is drawn untinted, with the light and
			// overlay values given for this block.
			model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);

		// Matches the earlier push and restores the stack for the caller.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Passes the constructor as the provider, so the game builds the renderer with a context
		// it can bake the model layer from.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LAS_PALMAS.get(), FlagOfLasPalmasRenderer::new);
	}

	// Custom hierarchical model that allows animation application
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept here because the inner animator must return this same root, so animations move the
		 * parts that this model draws.
		 */
		private final ModelPart root;
		/**
		 * Inner-class instance bound to this model, giving access to the animation helper the
		 * flag-pole model does not supply itself.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		/**
		 * The root passed in is both handed to the flag-pole model and stored, so both classes
		 * share one set of parts.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the block's animations first, then the flag-pole model's own setup with a null
		 * entity and zero movement values, so that setup must tolerate a null entity; its changes
		 * land on top of the animation poses.
		 */
		public void setupBlockEntityAnim(FlagOfLasPalmasBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Call the normal setupAnim with empty values
			super.m_6973_(null, 0.0f, 0.0f, ageInTicks, 0.0f, 0.0f);
		}

		// Custom hierarchical model for animation application
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so every animation from this animator acts on the
			 * parts the outer model renders.
			 */
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty so entity-style setup does nothing here; all posing goes through the
			 * block-entity method below.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
								  float netHeadYaw, float headPitch) {
				// Empty method - we'll apply animations directly
			}

			/**
			 * Resets every part to its default pose before animating, since each animation adds
			 * its offsets to the part's current pose and, without the reset, offsets from earlier
			 * frames would stack. States that are not started leave their parts unchanged, and
			 * several running states add together.
			 */
			public void setupBlockEntityAnim(FlagOfLasPalmasBlockEntity blockEntity, float ageInTicks) {
				// Reset all parts to their default positions
				m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Apply all animations
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
				// The pole variants (base, side and top) come first, then the still flag, then the
				// waving flags.
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
						this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
						this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
						this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
						this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
				// States 15 to 25 are the player-driven ones set at the end of the state update,
				// paired in order with idle11 to idle21.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
			}
		}
	}
}
