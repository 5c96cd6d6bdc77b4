/*
 * Draws the Buryatia flag block entity on the client with a flag-pole model whose pose comes from
 * twenty-six animation states kept on the block entity. Each frame the render method first
 * refreshes those states from playback-condition procedures. Some of those procedures read the
 * block's level and position, and some read the local player. It then sets up the pose stack for
 * the block's facing and has the nested model reset every part and apply each running animation at
 * game time plus partial tick. Finally it draws the model with the flag texture; the renderer
 * itself is registered on the mod event bus during client renderer registration.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBuryatiaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBuryatiaBlockEntity;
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
 * Subscribed to the mod bus on the client side only, so the static registration method below runs
 * there and this renderer is not built on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfBuryatiaRenderer implements BlockEntityRenderer<FlagOfBuryatiaBlockEntity> {
	// Built once per renderer from the baked flag pole layer and used for every block entity this
	// renderer draws, which is why each frame resets the parts before animating.
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	// Package-private; the registration method reaches it through a constructor reference.
	FlagOfBuryatiaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_buryatia.png");
	}

	// Feeds each playback condition into its animation state. A true result starts a state that is
	// not yet running and records the current tick as its start. A false result stops it. A state
	// therefore keeps its start tick across frames while its condition holds, and restarts from
	// zero after its condition goes false and true again.
	private void updateRenderState(FlagOfBuryatiaBlockEntity entity) {
		// Game time is a long and is narrowed to int because the states take an int tick.
		int currentTick = (int) entity.m_58904_().m_46467_(); // The total number of ticks in the world
		// Update the animation state for each animation
		entity.animationState0.m_246184_(
				IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				currentTick);
		// Every condition up to state 14 is evaluated for this block's own level and coordinates,
		// so neighbouring flags can differ.
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				currentTick);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				currentTick);
		entity.animationState3.m_246184_(
				FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
		entity.animationState4.m_246184_(
				FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
		entity.animationState5.m_246184_(
				FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
		entity.animationState6.m_246184_(
				FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
		entity.animationState7.m_246184_(
				FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
		entity.animationState8.m_246184_(
				FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
		entity.animationState9.m_246184_(
				FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
		entity.animationState10.m_246184_(
				FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
		entity.animationState11.m_246184_(
				FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
		entity.animationState12.m_246184_(
				FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
		entity.animationState13.m_246184_(
				FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
		entity.animationState14.m_246184_(
				FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
		// From here on the conditions read only the local client player, not the block, so every
		// flag of this kind on screen gets the same answer for these states. Pairing goes by state
		// field, not procedure number: the procedure numbers skip 13, so state 17 is driven by
		// FlagAnim14 and later played with idle13.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
	}

	// The state update must come before the model setup below, since that setup reads which states
	// are running and when they started.
	@Override
	public void m_6922_(FlagOfBuryatiaBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(entity);
		// Pushed here and popped at the end so the flip, rotation and offsets do not leak into
		// whatever is drawn next from the same stack.
		poseStack.m_85836_();
		// Defines the model scale and position
		poseStack.m_85841_(-1, -1, 1);
		// With the flip applied first, this offset lands the model origin at the block centre:
		// model point (0,0,0) becomes (-(0-0.5), -(0-0.5), 0+0.5) = (0.5, 0.5, 0.5) in block
		// space.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState blockState = entity.m_58900_();
		Direction facing = blockState.m_61143_(FlagOfBuryatiaBlock.FACING);

		// Turns the model about the vertical axis through that centre to match the block's facing.
		// EAST gives 90 degrees, WEST -90 and SOUTH 180. Any other facing, such as NORTH, leaves
		// the model as authored.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			default -> {
			}
		}

		// Because Y is flipped, moving -1 here lifts the model one block up, so the origin ends at
		// (0.5, 1.5, 0.5); the rotation about the vertical axis does not change that height.
		poseStack.m_252880_(0, -1, 0);

		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// States are started from the whole tick, but the pose is sampled at game time plus the
		// partial tick, so motion stays smooth between ticks.
		model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + partialTick);
		// Colour and alpha multipliers are all 1, so the texture is drawn untinted.
		model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1, 1, 1, 1);

		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The block entity type is read from the mod's registry object during this event, once
		// registry entries exist.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BURYATIA.get(), FlagOfBuryatiaRenderer::new);
	}

	// Adds to the pole model a second view of the same root part that can drive keyframe
	// animations, since a block entity has no entity to pass to the usual animation path.
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * An inner-class instance tied to this model, so it sees the same root field as the outer
		 * model.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Poses the parts from the block entity's states first. It then hands the same time to the
		 * pole model's own setupAnim with a null entity and zero for the other inputs, so whatever
		 * that method does runs on top of the keyframe pose.
		 */
		public void setupBlockEntityAnim(FlagOfBuryatiaBlockEntity entity, float animationProgress) {
			animator.setupBlockEntityAnim(entity, animationProgress);
			super.m_6973_(null, 0, 0, animationProgress, 0, 0);
		}

		/**
		 * Exists to borrow the keyframe animation helper of the hierarchical model. Its root is
		 * the outer model's root, so animating it moves the parts that the outer model draws.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because posing goes through setupBlockEntityAnim instead.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Do nothing
			}

			public void setupBlockEntityAnim(FlagOfBuryatiaBlockEntity entity, float ageInTicks) {
				// Here animator is this same object, so this resets every part of the shared root
				// to its default pose. Without it, parts would keep offsets from the previous flag
				// or frame, and stopped animations would leave parts where they last were.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each call applies its animation only while the paired state is running, sampled
				// at the time since that state started, at speed 1. Stopped states change nothing,
				// and states that run together are applied onto the same parts one after another
				// in this order.
				animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1);
				animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
