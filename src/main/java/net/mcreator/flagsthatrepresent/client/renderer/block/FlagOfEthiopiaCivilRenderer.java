/*
 * Draws an animated flag-pole model for this block entity on the client, using the texture
 * flag_of_ethiopia_a. On each frame the render method first switches the block entity's 26
 * animation states on or off from playback-condition procedures. It then moves and turns the pose
 * stack to match the block's facing. Finally the nested model resets its parts, plays every
 * started keyframe animation and draws the model. The states live on the block entity, so they
 * keep their start times between frames, and the model and its animating wrapper share one set of
 * parts.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfEthiopiaCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfEthiopiaCivilBlockEntity;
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
 * Subscribes only on the client side and on the mod event bus, which is where the renderer
 * registration event below is delivered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfEthiopiaCivilRenderer implements BlockEntityRenderer<FlagOfEthiopiaCivilBlockEntity> {
	/**
	 * Built once per renderer and reused for every block entity of this type, so its part poses
	 * are reset and re-applied on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One texture for every pose and facing; the animations only move parts, they never change the
	 * image.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, because it is only reached through the constructor reference passed at
	 * registration; it bakes the flag-pole layer from the context's model set.
	 */
	FlagOfEthiopiaCivilRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_ethiopia_a.png");
	}

	/**
	 * Each state is started when its procedure returns true and stopped when it returns false,
	 * using the whole-tick game time as the start. A state that stays true keeps its first start
	 * time, so if a condition first holds at tick 1000, the render at tick 1040 with partial tick
	 * 0.5 plays that animation about 40.5 ticks in.
	 */
	private void updateRenderState(FlagOfEthiopiaCivilBlockEntity be) {
		int ticks = (int) be.m_58904_().m_46467_();
		// The first fifteen conditions are evaluated from the level and the block's x, y, z, so
		// each placed flag can choose its own pose.
		be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), ticks);
		be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), ticks);
		be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), ticks);
		be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), ticks);
		be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), ticks);
		be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), ticks);
		be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), ticks);
		be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), ticks);
		be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), ticks);
		be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), ticks);
		be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), ticks);
		be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), ticks);
		be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), ticks);
		be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), ticks);
		be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), ticks);
		// From here the conditions take the client's local player instead of the block position,
		// so every flag of this type gets the same answer from them at the same moment.
		be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	@Override
	public void m_6922_(FlagOfEthiopiaCivilBlockEntity be, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Runs before any posing, so the keyframes applied later in this call see states that
		// match the current conditions.
		updateRenderState(be);
		// Paired with the pop at the end so the flip, rotation and offsets do not leak into
		// whatever is rendered next.
		poseStack.m_85836_();
		// Mirrors x and y into the model's y-down space. Tracing the origin back through the later
		// steps: (0,0,0) becomes (0,-1,0), is unchanged by the Y rotation, becomes (-0.5,-1.5,0.5)
		// and then (0.5,1.5,0.5) after the flip. The model's origin therefore sits at the block's
		// horizontal centre, 1.5 blocks up.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = be.m_58900_();
		Direction direction = state.m_61143_(FlagOfEthiopiaCivilBlock.FACING);
		// Rotates about the vertical axis through the block centre. Any facing not listed here,
		// including NORTH, leaves the model in its modelled orientation.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// Because y is already flipped, this moves the origin up one block. A model point 1.5
		// units below its origin in model space then lands on the block's floor.
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Uses the fractional game time so keyframes interpolate smoothly between ticks; the
		// whole-tick value was only used to mark start times.
		model.setupBlockEntityAnim(be, be.m_58904_().m_46467_() + partialTick);
		// The four colour factors of 1 draw the texture untinted and fully opaque.
		model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ETHIOPIA_CIVIL.get(), FlagOfEthiopiaCivilRenderer::new);
	}

	/**
	 * Adds block-entity keyframe playback on top of the flag-pole model by sharing its root part
	 * with an inner animating wrapper.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the wrapper can return the same root the base model draws, which lets keyframe
		 * changes show up in the render.
		 */
		private final ModelPart root;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * This initializer runs before the constructor assigns root, which works only because the
		 * wrapper reads root lazily through its root method and not at construction.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		/**
		 * Keyframes are applied first and the base model's own setup second, so any pose the base
		 * setup sets on a shared part is applied after the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfEthiopiaCivilBlockEntity be, float ticks) {
			this.animator.setupBlockEntityAnim(be, ticks);
			// Passes a null entity and the fractional ticks as the age, since a block entity has
			// no entity to hand over.
			super.m_6973_(null, 0, 0, ticks, 0, 0);
		}

		// Wraps the same model parts so keyframe animations can be applied from block entity animation states
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the base model's root so that resets and animations here act on the very
			 * parts that get drawn.
			 */
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty so the wrapper never poses parts on its own; all movement comes from the
			 * keyframe calls below.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Every part's pose is reset first so that offsets from the previous frame do not
			 * carry over. Each animate call then advances its state to the given time and applies
			 * that animation only while the state is started.
			 */
			public void setupBlockEntityAnim(FlagOfEthiopiaCivilBlockEntity be, float ticks) {
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// A speed of 1 plays every animation at its authored rate, and the states are
				// taken from the block entity as they were set earlier in this frame.
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState0, flag_poleAnimation.idle, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState1, flag_poleAnimation.idle_side, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState2, flag_poleAnimation.idle_top, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState3, flag_poleAnimation.idle_still_1r2, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState4, flag_poleAnimation.idle0, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState5, flag_poleAnimation.idle1, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState6, flag_poleAnimation.idle2, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState7, flag_poleAnimation.idle3, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState8, flag_poleAnimation.idle4, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState9, flag_poleAnimation.idle5, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState10, flag_poleAnimation.idle6, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState11, flag_poleAnimation.idle7, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState12, flag_poleAnimation.idle8, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState13, flag_poleAnimation.idle9, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState14, flag_poleAnimation.idle10, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState15, flag_poleAnimation.idle11, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState16, flag_poleAnimation.idle12, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState17, flag_poleAnimation.idle13, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState18, flag_poleAnimation.idle14, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState19, flag_poleAnimation.idle15, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState20, flag_poleAnimation.idle16, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState21, flag_poleAnimation.idle17, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState22, flag_poleAnimation.idle18, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState23, flag_poleAnimation.idle19, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState24, flag_poleAnimation.idle20, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState25, flag_poleAnimation.idle21, ticks, 1);
			}
		}
	}
}
