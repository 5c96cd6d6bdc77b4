/*
 * Draws a flag-pole block entity with a single banner texture and animates the model from
 * twenty-six animation states stored on the block entity. On each frame, rendering first refreshes
 * those states from condition procedures. It then sets up the pose stack for the block's facing,
 * poses the model from the states and the interpolated game time, and draws it. The model and
 * texture belong to one renderer and are shared by every block entity it draws, so all per-block
 * animation data lives on the block entity and the model is reset before each pose. A client-only
 * mod-bus listener registers the renderer for its block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMassachusettsBlueHillBannerBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMassachusettsBlueHillBannerBlockEntity;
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
 * Subscribed on the mod event bus and only on the client distribution, so the renderer
 * registration below runs only where rendering exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMassachusettsBlueHillBannerRenderer implements BlockEntityRenderer<FlagOfMassachusettsBlueHillBannerBlockEntity> {
	/**
	 * Shared by every block entity this renderer draws, so it keeps no per-block data; its part
	 * poses are rebuilt from the block entity's states on each frame.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private, because it is only created through the constructor reference passed at
	 * registration, which supplies the context used to bake the flag-pole layer.
	 */
	FlagOfMassachusettsBlueHillBannerRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_massachusetts_blue_hill_banner.png");
	}

	/**
	 * Sets each of the block entity's twenty-six animation states from a boolean condition, using
	 * the current game time as the tick. States 0 to 14 ask their procedures about the level and
	 * this block's x, y and z, so they follow the world at that spot. States 15 to 25 ask about
	 * the local client player instead, so the same block can animate differently for different
	 * viewers. Condition procedures are not numbered like the states: state 17 onward uses
	 * FlagAnim14 and up, and no FlagAnim13 is called.
	 */
	private void updateRenderState(FlagOfMassachusettsBlueHillBannerBlockEntity blockEntity) {
		// The long game time is narrowed to int for the state calls, while the draw step below
		// uses the full value plus the partial tick.
		int tickCount = (int) blockEntity.m_58904_().m_46467_(); // Monotonic game ticks

		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		// From here on, the condition depends on the player held by the client rather than on the
		// block's position.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Runs for each visible block entity on each frame. The states must be refreshed before the
	 * model is posed because posing reads them, and the push here with the pop at the end keeps
	 * these transforms from leaking into whatever is drawn after this block.
	 */
	@Override
	public void m_6922_(FlagOfMassachusettsBlueHillBannerBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);

		poseStack.m_85836_();
		// Flip model upside down and adjust position
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// In the flipped frame, a translation of (-0.5, -0.5, 0.5) moves the origin to (0.5, 0.5,
		// 0.5) in block space, the block's centre, so the rotations below turn about that point.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		// Apply block direction rotation
		BlockState state = blockEntity.m_58900_();
		// FACING is read from the block state, so the block must define that property or the
		// lookup fails.
		Direction facing = state.m_61143_(FlagOfMassachusettsBlueHillBannerBlock.FACING);
		// Rotates about Axis.f_252436_ through the centre set above: EAST by 90, WEST by -90 and
		// SOUTH by 180 degrees, while NORTH and any other value fall to default and keep the
		// unrotated pose.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			default -> {
			}
		}
		// Adjust to sit properly on TE
		poseStack.m_252880_(0, -1, 0);
		// A single buffer is taken from the texture's render type, and every part of the model is
		// drawn into it with the one banner texture.
		VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110452_(texture));
		// Game time plus partialTick gives a fractional tick, so the animation moves smoothly
		// between ticks; for example, time 1200 with partialTick 0.25 gives 1200.25.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four 1 values are red, green, blue and alpha, so the texture is drawn untinted and
		// opaque.
		model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		// Matches the push at the start of this method.
		poseStack.m_85849_();
	}

	/**
	 * Registers the renderer for this block entity type, with the constructor reference acting as
	 * the factory that receives a context for each renderer it creates.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MASSACHUSETTS_BLUE_HILL_BANNER.get(), FlagOfMassachusettsBlueHillBannerRenderer::new);
	}

	/**
	 * Extends the flag-pole model so it can be drawn as that model, while keyframe animation is
	 * handed to an inner HierarchicalModel built over the same root part.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept because the inner animator's root method returns it, so both models pose the same
		 * parts.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// Created before root is assigned, which works because the animator reads root only
			// when its methods run after construction.
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Animations from the block entity's states are applied first; the superclass setup then
		 * receives a null entity and zero movement and look values, and only ticks carries a
		 * value.
		 */
		public void setupBlockEntityAnim(FlagOfMassachusettsBlueHillBannerBlockEntity blockEntity, float ticks) {
			// Animate hierarchy with current animation states
			animator.setupBlockEntityAnim(blockEntity, ticks);
			super.m_6973_(null, 0f, 0f, ticks, 0f, 0f);
		}

		/**
		 * A non-static inner class so that it can return the outer model's root, giving access to
		 * HierarchicalModel's keyframe animation calls for a model that no entity drives.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Entity setup is not used for this model; the explicit reset at the top of
			 * setupBlockEntityAnim below clears the pose once per frame instead.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ticks, float netHeadYaw, float headPitch) {
				// Skip reset for BlockEntity rendering - angles persist until new animations update them
			}

			// Animate hierarchy based on BlockEntity state
			public void setupBlockEntityAnim(FlagOfMassachusettsBlueHillBannerBlockEntity blockEntity, float ticks) {
				// Reset all parts to their initial pose
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Apply animations directly from blockEntity state
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ticks, 1f);
				// Here, animator is the outer model's field and the same instance as this one, so
				// every call poses the shared root. Each call plays its clip only while its state
				// is running, at speed 1 from ticks, and clips that move the same parts combine in
				// this order.
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
				// State 3 plays the clip idle_still_2r3, which is the state set by the
				// FlagStill1R2 condition.
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ticks, 1f);
				// From state 4 on, state N plays clip idle(N-4): state 4 plays idle0, state 14
				// plays idle10 and state 25 plays idle21.
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ticks, 1f);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ticks, 1f);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ticks, 1f);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ticks, 1f);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ticks, 1f);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ticks, 1f);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ticks, 1f);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ticks, 1f);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ticks, 1f);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ticks, 1f);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ticks, 1f);
				// State 15 starts the player-driven group, and its clip numbering continues from
				// idle10 without a gap even though its conditions skip FlagAnim13.
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ticks, 1f);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ticks, 1f);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ticks, 1f);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ticks, 1f);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ticks, 1f);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ticks, 1f);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ticks, 1f);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ticks, 1f);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ticks, 1f);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ticks, 1f);
				// This is the last state. A clip added to the block entity needs both a state here
				// and a matching condition call in updateRenderState, or it never starts.
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ticks, 1f);
			}
		}
	}
}
