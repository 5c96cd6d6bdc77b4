/*
 * Draws one animated flag-pole model for each block entity of this type, with the block's flag
 * texture. On every frame, `updateRenderState` turns each of the block entity's 26 animation
 * states on or off from a condition procedure. `m_6922_` then places and rotates the model in the
 * block, clears the part poses and layers every running animation at the current game time plus
 * `partialTick`. The outer model and its inner animator share one root `ModelPart`, so poses set
 * through the animator are the ones drawn. A static handler on the client mod event bus pairs the
 * renderer with the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAustriaHungaryCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAustriaHungaryCivilBlockEntity;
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
 * Client-only subscription to the mod bus, so `registerBlockEntityRenderers` is found and called
 * during renderer registration without being referenced elsewhere.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAustriaHungaryCivilRenderer implements BlockEntityRenderer<FlagOfAustriaHungaryCivilBlockEntity> {

	/**
	 * Pairs the `Modelflag_pole` geometry with an animator that can play keyframe animations for a
	 * block entity, which has no `Entity` to pass to the usual animation hooks.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * The same baked part tree passed to the superclass; the animator returns it as its root
		 * so its pose changes reach the parts this model renders.
		 */
		private final ModelPart root;
		/**
		 * Inner (non-static) instance, so it can read `root` from the enclosing model.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator must run first, because it resets every part's pose before applying
		 * keyframes; the superclass hook then sees the animated pose.
		 */
		public void setupBlockEntityAnim(FlagOfAustriaHungaryCivilBlockEntity blockEntity, float ageInTicks) {
			// For example, a state started at tick 1000 and drawn at game time 1040 with
			// `partialTick` 0.25 gets `ageInTicks` 1040.25, about 2.01 seconds into its keyframes.
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Call the original animation logic (if any)
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Exists only to reach `HierarchicalModel`'s keyframe helper `m_233385_`; it is never
		 * rendered itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because posing is driven by `setupBlockEntityAnim` with block entity
			 * state rather than by entity movement values.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Each call maps animation state N of the block entity to one named clip at playback
			 * speed 1; only states that are currently started move the parts.
			 */
			public void setupBlockEntityAnim(FlagOfAustriaHungaryCivilBlockEntity blockEntity, float ageInTicks) {
				// Restores every part to its default pose so offsets from the previous frame do
				// not pile up; without this, running clips would add onto last frame's result.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// When several states are running together, each clip is applied on top of the
				// reset pose in the order listed here.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}

	/**
	 * Built once per renderer and shared by every block entity of this type, so per-block
	 * animation data lives in the block entity's states, not here.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture used for every block of this type, passed into the render type when drawing.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_austria_hungary_civil.png");

	/**
	 * Package-private, yet it matches the provider shape used by the method reference in
	 * `registerBlockEntityRenderers`.
	 */
	FlagOfAustriaHungaryCivilRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the part tree from the layer registered under `Modelflag_pole.LAYER_LOCATION`.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Called each frame before posing, so the model plays only clips whose condition holds at that
	 * moment.
	 */
	private void updateRenderState(FlagOfAustriaHungaryCivilBlockEntity blockEntity) {
		// Game time cast to `int` is the start tick recorded when a state switches from stopped to
		// running; later frames measure elapsed time from it.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// `m_246184_` starts the state at `tickCount` if its condition is true and it is stopped,
		// and stops it if the condition is false. These first 15 conditions read the level and the
		// block's x, y, z coordinates.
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
		// The remaining eleven conditions depend only on the local client player, so every block
		// of this type switches these states together.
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
	 * Runs for each visible block entity every frame; all pose stack changes are kept between the
	 * push and pop.
	 */
	@Override
	public void m_6922_(FlagOfAustriaHungaryCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must come before `setupBlockEntityAnim` so newly started or stopped states take effect
		// in the same frame.
		this.updateRenderState(blockEntity);
		// Saves the incoming matrix so the flips, shifts and rotation below do not leak into other
		// rendering.
		poseStack.m_85836_();
		// Flips X and Y to turn the model's Y-down coordinates upright; Z is kept.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Applied after the flip, so a model point (x, y, z) lands at (0.5 - x, 0.5 - y, z + 0.5);
		// the model origin becomes the block centre, which is the pivot for the turn below.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

		// Rotate the model based on the block's FACING property
		BlockState state = blockEntity.m_58900_();
		// The block state must have `FACING`; its value chooses a yaw about the vertical axis
		// through the block centre.
		Direction facing = state.m_61143_(FlagOfAustriaHungaryCivilBlock.FACING);
		// Example: a block facing `SOUTH` is turned 180 degrees. `NORTH` and any non-horizontal
		// value keep the model's own orientation.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			default -> {
			} // NORTH and others: no rotation needed
		}
		// In the flipped space this lowers the model's origin by one block, so a model height of
		// 24 pixels (1.5 units) ends at world height 0.5 - (1.5 - 1) = 0, the bottom of the block.
		poseStack.m_252880_(0, -1, 0);

		// The buffer is fetched per frame from `renderer` with the texture bound into the render
		// type.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
		// Game time plus `partialTick` gives a smooth, fractional age between ticks; it uses the
		// same clock as `tickCount`, so elapsed time starts near zero when a state begins.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Colour factors of 1 draw the texture untinted and fully opaque.
		model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1f);
		// Pairs with the push above; leaving it out would corrupt the matrix for everything drawn
		// after this block.
		poseStack.m_85849_();
	}

	/**
	 * Invoked by the mod event bus during renderer registration; the type supplier is only read
	 * here, after block entity types have been registered.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the renderer provider, so the renderer is built from
		// the context supplied during registration.
		event.registerBlockEntityRenderer(
				FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRIA_HUNGARY_CIVIL.get(),
				FlagOfAustriaHungaryCivilRenderer::new
		);
	}
}
