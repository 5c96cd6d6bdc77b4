/*
 * Draws the flag-pole block entity with one model and one texture, posed from 26 animation states
 * stored on each block entity. On every frame the render method first re-evaluates a condition
 * procedure for each state, then transforms the pose stack by the block's facing, and then has the
 * model apply all 26 keyframe animations before drawing. Conditions for states 0 to 14 read the
 * world and block position, while states 15 to 25 read only the client player. The nested model
 * pairs the flag-pole geometry with a small animator that shares the same part tree, so the
 * keyframes it writes are what the outer model draws. A static handler on the client mod bus
 * registers the renderer against the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSudanVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSudanVarBlockEntity;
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
 * Subscribed on the mod bus and only for the client distribution, so the registration handler
 * below never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSudanVarRenderer implements BlockEntityRenderer<FlagOfSudanVarBlockEntity> {
	/**
	 * One model and one texture per renderer, shared by every block entity of this type; the
	 * per-block animation data lives on the block entity, so the model is re-posed before each
	 * draw.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	FlagOfSudanVarRenderer(BlockEntityRendererProvider.Context context) {
		// The part tree comes from the context for the flag-pole layer location, and the same tree
		// becomes the root that the inner animator poses.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		// Every flag of this renderer draws with this single texture, whichever animation is
		// playing.
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_sudan_a.png");
	}

	/**
	 * Feeds each animation state a boolean from its condition procedure together with the current
	 * tick, in a fixed state-to-procedure pairing.
	 */
	private void updateRenderState(FlagOfSudanVarBlockEntity blockentity) {
		// Game time is a long and is narrowed to int because that is the tick type passed to every
		// state below.
		int tick = (int) blockentity.m_58904_().m_46467_();
		// Conditions for states 0 to 14 all take the level and the block's x, y and z, so their
		// result can differ from block to block.
		blockentity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		// From here the conditions take only the local client player, so states 15 to 25 get the
		// same inputs for every block of this type in view. Procedure numbers skip 13: state 15
		// uses FlagAnim11 and state 16 uses FlagAnim12, but from state 17 on each procedure number
		// is three below its state index, for example state 25 uses FlagAnim22.
		blockentity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	@Override
	public void m_6922_(FlagOfSudanVarBlockEntity blockentity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// States are updated before posing so that the animations applied below already reflect
		// this frame's conditions.
		this.updateRenderState(blockentity);
		poseStack.m_85836_();
		// The (-1, -1, 1) and (-0.5, -0.5, 0.5) calls come before the facing rotation, so the
		// rotation acts on the already transformed coordinates.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockentity.m_58900_();
		Direction direction = state.m_61143_(FlagOfSudanVarBlock.FACING);
		// Only EAST, WEST and SOUTH rotate, by 90, -90 and 180 degrees; NORTH and any other facing
		// fall through with no rotation.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// Applied after the rotation, so this shift happens in the rotated frame.
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);
		// The render type is built from the texture on each call.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Animation time is game time plus the partial tick, so keyframes move smoothly between
		// ticks; at game time 1200 with partialTick 0.25 the model is posed at 1200.25.
		model.setupBlockEntityAnim(blockentity, blockentity.m_58904_().m_46467_() + partialTick);
		// The four trailing 1 values leave the color multipliers at one.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		// Closes the pose-stack bracket opened before the transforms, so they do not carry over to
		// the next block entity drawn.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference fits the provider because the constructor takes exactly the
		// provider context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SUDAN_VAR.get(), FlagOfSudanVarRenderer::new);
	}

	/**
	 * Combines the flag-pole geometry with a separate animator, because the keyframe helpers live
	 * on the hierarchical model type rather than on the flag-pole model.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Built as an inner class so it can return the outer model's root field, which makes both
		 * objects work on one shared part tree.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first and the base model's own setup runs afterwards, called with
		 * a null entity and with only the age argument set to the animation time.
		 */
		public void setupBlockEntityAnim(FlagOfSudanVarBlockEntity blockentity, float animationProgress) {
			this.animator.setupBlockEntityAnim(blockentity, animationProgress);
			super.m_6973_(null, 0.0f, 0.0f, animationProgress, 0.0f, 0.0f);
		}

		/**
		 * Acts only as a carrier for the keyframe helpers of the hierarchical model; it is never
		 * drawn itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returns the outer model's root instead of a tree of its own, which is why the
				// poses it writes show up when the outer model draws.
				return root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfSudanVarBlockEntity blockentity, float animationProgress) {
				// Every part reachable from the shared root gets this call first, ahead of all
				// animation calls, so the animations always start from the same per-part step on
				// each frame.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each of the 26 states is paired with one keyframe definition at speed 1, all
				// driven by the same animation time.
				this.m_233385_(blockentity.animationState0, flag_poleAnimation.idle, animationProgress, 1f);
				this.m_233385_(blockentity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1f);
				this.m_233385_(blockentity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1f);
				// State 3 uses the still definition, and states 4 to 25 map in order onto idle0 to
				// idle21, so the definition number is always four below the state index.
				this.m_233385_(blockentity.animationState3, flag_poleAnimation.idle_still_2r3, animationProgress, 1f);
				this.m_233385_(blockentity.animationState4, flag_poleAnimation.idle0, animationProgress, 1f);
				this.m_233385_(blockentity.animationState5, flag_poleAnimation.idle1, animationProgress, 1f);
				this.m_233385_(blockentity.animationState6, flag_poleAnimation.idle2, animationProgress, 1f);
				this.m_233385_(blockentity.animationState7, flag_poleAnimation.idle3, animationProgress, 1f);
				this.m_233385_(blockentity.animationState8, flag_poleAnimation.idle4, animationProgress, 1f);
				this.m_233385_(blockentity.animationState9, flag_poleAnimation.idle5, animationProgress, 1f);
				this.m_233385_(blockentity.animationState10, flag_poleAnimation.idle6, animationProgress, 1f);
				this.m_233385_(blockentity.animationState11, flag_poleAnimation.idle7, animationProgress, 1f);
				this.m_233385_(blockentity.animationState12, flag_poleAnimation.idle8, animationProgress, 1f);
				this.m_233385_(blockentity.animationState13, flag_poleAnimation.idle9, animationProgress, 1f);
				this.m_233385_(blockentity.animationState14, flag_poleAnimation.idle10, animationProgress, 1f);
				this.m_233385_(blockentity.animationState15, flag_poleAnimation.idle11, animationProgress, 1f);
				this.m_233385_(blockentity.animationState16, flag_poleAnimation.idle12, animationProgress, 1f);
				this.m_233385_(blockentity.animationState17, flag_poleAnimation.idle13, animationProgress, 1f);
				this.m_233385_(blockentity.animationState18, flag_poleAnimation.idle14, animationProgress, 1f);
				this.m_233385_(blockentity.animationState19, flag_poleAnimation.idle15, animationProgress, 1f);
				this.m_233385_(blockentity.animationState20, flag_poleAnimation.idle16, animationProgress, 1f);
				this.m_233385_(blockentity.animationState21, flag_poleAnimation.idle17, animationProgress, 1f);
				this.m_233385_(blockentity.animationState22, flag_poleAnimation.idle18, animationProgress, 1f);
				this.m_233385_(blockentity.animationState23, flag_poleAnimation.idle19, animationProgress, 1f);
				this.m_233385_(blockentity.animationState24, flag_poleAnimation.idle20, animationProgress, 1f);
				// The last pairing, state 25 with idle21; adding a state means adding a line both
				// here and in updateRenderState.
				this.m_233385_(blockentity.animationState25, flag_poleAnimation.idle21, animationProgress, 1f);
			}
		}
	}
}
