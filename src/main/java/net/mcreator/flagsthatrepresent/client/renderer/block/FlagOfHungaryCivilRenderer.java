/*
 * Draws the civil Hungary flag block entity as an animated flag-pole model. On every render call
 * it first evaluates condition procedures to start or stop the block entity's twenty-six animation
 * states. Fifteen of these procedures read the world and block position, and eleven read the
 * client's local player. It then orients the pose by the block's FACING, poses one shared model
 * from those states, and draws it with the flag texture. The model wrapper pairs the pole model
 * with an internal HierarchicalModel over the same part tree, so the game's keyframe helper can
 * move the parts that get drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfHungaryCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfHungaryCivilBlockEntity;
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
 * Subscribes the static handler below to the mod event bus only on the client dist, where renderer
 * registration happens.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfHungaryCivilRenderer implements BlockEntityRenderer<FlagOfHungaryCivilBlockEntity> {
	/**
	 * One instance is shared by every block entity of this type, so its part poses are rebuilt on
	 * each render call and carry no per-block state between calls.
	 */
	private final FlagOfHungaryCivilRenderer.CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Bakes the pole model's layer from the provider context; the registration below calls this
	 * once, when the renderer is created for the block entity type.
	 */
	FlagOfHungaryCivilRenderer(BlockEntityRendererProvider.Context context) {
		model = new FlagOfHungaryCivilRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_hungary_civil.png");
	}

	/**
	 * Called each frame, not each game tick. For every state, animateWhen starts it at tickCount
	 * if its condition is true and it is not already running, and stops it if the condition is
	 * false. A running state therefore keeps the tick at which its condition first became true.
	 * Game time is a long, and the int cast keeps only its low 32 bits.
	 */
	private void updateRenderState(FlagOfHungaryCivilBlockEntity animatable) {
		int tickCount = (int) animatable.m_58904_().m_46467_();
		animatable.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(animatable.m_58904_(),
				animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tickCount);
		animatable.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(animatable.m_58904_(),
						animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()),
				tickCount);
		animatable.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(animatable.m_58904_(),
						animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()),
				tickCount);
		animatable.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(animatable.m_58904_(),
						animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()),
				tickCount);
		animatable.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(animatable.m_58904_(),
						animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()),
				tickCount);
		animatable.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(animatable.m_58904_(),
						animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()),
				tickCount);
		animatable.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(animatable.m_58904_(),
						animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()),
				tickCount);
		animatable.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(animatable.m_58904_(),
						animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()),
				tickCount);
		animatable.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(animatable.m_58904_(),
						animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()),
				tickCount);
		animatable.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(animatable.m_58904_(),
						animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()),
				tickCount);
		animatable.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(animatable.m_58904_(),
						animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()),
				tickCount);
		animatable.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(animatable.m_58904_(),
						animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()),
				tickCount);
		animatable.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(animatable.m_58904_(),
						animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()),
				tickCount);
		animatable.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(animatable.m_58904_(),
						animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()),
				tickCount);
		animatable.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(animatable.m_58904_(),
						animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()),
				tickCount);
		// From here on the conditions take the local client player instead of world and position,
		// so they give the same answer for every flag of this type in view. FlagAnim13 is not
		// called, so states 15 to 25 use procedures 11, 12 and 14 to 22 in order.
		animatable.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		animatable.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		animatable.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		animatable.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		animatable.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		animatable.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		animatable.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		animatable.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		animatable.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		animatable.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		animatable.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Animation states must be updated before the model is posed, so that animate() sees the
	 * current start or stop decisions. Every push below is matched by the pop at the end.
	 */
	@Override
	public void m_6922_(FlagOfHungaryCivilBlockEntity tile, float ticks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
			int packedOverlay) {
		updateRenderState(tile);
		poseStack.m_85836_();
		// Flips X and Y, the usual orientation for entity-style models whose Y axis points down.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// In the flipped space this offset lands on the block centre: world (0.5, 0.5, 0.5),
		// because the X and Y signs are reversed. The Y rotation below therefore turns the model
		// about the block's vertical centre line.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = tile.m_58900_();
		Direction facing = state.m_61143_(FlagOfHungaryCivilBlock.FACING);
		// EAST, WEST and SOUTH turn by 90, -90 and 180 degrees about Y; any other facing, NORTH
		// included, keeps the unrotated model.
		switch (facing) {
			case EAST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			}
			case WEST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			}
			case SOUTH -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			}
		}
		// Because Y is flipped, -1 here raises the origin one block, to world y 1.5. Model parts
		// use 1/16-block units, so a part at model y 24 ends 24/16 = 1.5 blocks below that, at the
		// block's bottom face.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// Gets a vertex consumer from the buffer source for a render type built from this flag's
		// texture.
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Animation time is the full game time plus the partial tick, so motion is smooth between
		// ticks. For example, game time 1000 with ticks 0.25 gives 1000.25.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + ticks);
		// Colour and alpha of 1 leave the texture untinted and opaque, and the light and overlay
		// values are passed through from the caller.
		model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1, 1, 1, 1);
		// Restores the pose stack so the transforms above do not leak into other renderers.
		poseStack.m_85849_();
	}

	/**
	 * Maps this block entity type to the constructor, which the client calls with a provider
	 * context to build the renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_HUNGARY_CIVIL.get(), FlagOfHungaryCivilRenderer::new);
	}

	/**
	 * Extends the pole model so it can be drawn as usual, and also keeps the root part so the
	 * inner animator can work on the very same ModelPart tree.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Inner-class instance bound to this model, so its root() returns this model's root part.
		 */
		private final FlagOfHungaryCivilRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfHungaryCivilRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first, then the parent setupAnim runs with a null entity and this
		 * age, so anything it does lands on top of the keyframe pose.
		 */
		public void setupBlockEntityAnim(FlagOfHungaryCivilBlockEntity animatable, float ageInTicks) {
			animator.setupBlockEntityAnim(animatable, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to reach HierarchicalModel's animate helper for a block entity; it is never
		 * drawn itself, and the outer model does the drawing.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because poses come from setupBlockEntityAnim, not from an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfHungaryCivilBlockEntity animatable, float ageInTicks) {
				// Resets every part in the tree to its default pose. The keyframe helper adds
				// offsets to the current pose, so without this reset the offsets would pile up
				// frame after frame on the shared model.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each running state adds its keyframe offsets at its own elapsed time, at speed
				// 1.0, and stopped states add nothing. Several running states therefore combine,
				// for example pole idle plus one flag-wave animation. The state numbers match the
				// condition procedures in updateRenderState.
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				// The last state, 25, drives idle21; states 15 to 25 map to idle11 to idle21 one
				// to one.
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
