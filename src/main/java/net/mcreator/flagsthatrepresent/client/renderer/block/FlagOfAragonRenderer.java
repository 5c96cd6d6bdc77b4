/*
 * Draws a flag-pole block entity with the Aragon texture and plays its keyframe animations. Each
 * frame, the render method first turns condition results into started or stopped animation states
 * on the block entity. It then places the model in the block and turns it to the block's facing.
 * Next, the nested model resets all parts and applies every running animation, and finally the
 * model is drawn. The registration hook, run on the client mod bus, hooks the constructor up as
 * the renderer factory for this block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAragonBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAragonBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAragonRenderer implements BlockEntityRenderer<FlagOfAragonBlockEntity> {
	/**
	 * Built once per renderer, with its part tree shared by the flag-pole model and the inner
	 * animator, so its pose is rewritten for each block entity just before that one is drawn.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture, used for every block entity this renderer draws, whatever its animation
	 * states.
	 */
	private final ResourceLocation texture;

	/**
	 * Bakes the flag-pole layer from the provider context and wraps it, so every draw by this
	 * renderer uses one model instance.
	 */
	FlagOfAragonRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_aragon.png");
	}

	/**
	 * Called at the start of each render call, so the conditions are checked every frame, not once
	 * per game tick. Each animateWhen call starts a stopped state at the given time when its
	 * condition is true and stops it when false, so a state that stays true keeps its first start
	 * time and keeps playing.
	 */
	private void updateRenderState(FlagOfAragonBlockEntity blockEntity) {
// Game time is the start stamp, and the same clock, plus the partial tick, later drives the
// animation. For a state started at 1000, a frame at 1005.5 plays it 5.5 ticks in.
int tickCount = (int)(blockEntity.m_58904_().m_46467_());
		// States 0 to 14 take their condition from the level and the block's own x, y and z
		// coordinates, so neighbouring flags can differ.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(
			blockEntity.m_58904_(),
			blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
			blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(
			blockEntity.m_58904_(),
			blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
			blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(
			blockEntity.m_58904_(),
			blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
			blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(
			blockEntity.m_58904_(),
			blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
			blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(
			blockEntity.m_58904_(),
			blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
			blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(
			blockEntity.m_58904_(),
			blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
			blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(
			blockEntity.m_58904_(),
			blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
			blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(
			blockEntity.m_58904_(),
			blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
			blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(
			blockEntity.m_58904_(),
			blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
			blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(
			blockEntity.m_58904_(),
			blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
			blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(
			blockEntity.m_58904_(),
			blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
			blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(
			blockEntity.m_58904_(),
			blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
			blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(
			blockEntity.m_58904_(),
			blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
			blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(
			blockEntity.m_58904_(),
			blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
			blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(
			blockEntity.m_58904_(),
			blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
			blockEntity.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 take their condition from the client's local player alone, so the result
		// does not depend on which block is being drawn.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(
			Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(
			Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(
			Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(
			Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(
			Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(
			Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(
			Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(
			Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(
			Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(
			Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(
			Minecraft.m_91087_().f_91074_), tickCount);
	}

	@Override
	public void m_6922_(FlagOfAragonBlockEntity blockEntity, float pPartialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
		// Must run before the model is posed, or the animate calls would see last frame's start
		// and stop decisions.
		this.updateRenderState(blockEntity);
		// Pushed here and popped at the end, so the flip, offsets and facing turn below apply to
		// this block only.
		poseStack.m_85836_();
		// Mirrors X and Y to fit the Y-down space of entity-style models. Later offsets are then
		// given in this flipped space.
		poseStack.m_85841_(-1f, -1f, 1f);
		// Because of the flip, this moves the origin to the block centre, (0.5, 0.5, 0.5) in block
		// space, so the turn below pivots about the centre.
		poseStack.m_85837_(-0.5f, -0.5f, 0.5f);
		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfAragonBlock.FACING);
		// Turns the model about the Y axis by the block's FACING value. NORTH, and any other
		// value, gets no turn.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
			default -> {
			}
		}
		// In the flipped space, a Y offset of -1 raises the origin by one block, to 1.5 blocks
		// above the block's lower corner.
		poseStack.m_252880_(0f, -1f, 0f);
		// The buffer is taken from the render type for this renderer's one texture, so all parts
		// are drawn with it.
		VertexConsumer bufferBuilder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// The time passed is game time plus the partial tick, so animations move smoothly between
		// ticks. It uses the same clock as the start stamps set in updateRenderState.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + pPartialTick);
		// Drawn with white tint and full alpha, so only the texture, light and overlay set the
		// colour.
		this.model.m_7695_(poseStack, bufferBuilder, light, overlay, 1f, 1f, 1f, 1);
		poseStack.m_85849_();
	}

	/**
	 * Client-only mod-bus listener. It hands the constructor over as the factory, so a renderer is
	 * created with the context it needs.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ARAGON.get(), FlagOfAragonRenderer::new);
	}

	// Wraps the flag pole model so block entity animations can be applied to it
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Kept here because the inner animator must return this same root, so its animations move
		 * the parts this model draws.
		 */
		private final ModelPart root;
		/**
		 * Holds no state of its own. It exists to reach the animate helper on the part tree of
		 * this model.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframe animations are applied first. Then the base setupAnim runs with a null entity
		 * and zero limb and head values, so only ageInTicks reaches it.
		 */
		public void setupBlockEntityAnim(FlagOfAragonBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
		}

		// The actual hierarchical model used to allow the animations
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty, because the base setupAnim called above ignores it and the entity
			 * argument there is null.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// NOOP since we will never use this entity context
			}

			/**
			 * Every part's pose is reset first, because each keyframe animation adds its offsets
			 * onto the current pose. Without the reset, pose changes would build up from frame to
			 * frame, and a stopped animation would leave its last pose behind.
			 */
			public void setupBlockEntityAnim(FlagOfAragonBlockEntity blockEntity, float ageInTicks) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each animate call is skipped while its state is stopped. A running state plays
				// its definition at speed 1, from the time elapsed since its start. Later calls
				// add onto the pose left by earlier ones, so running animations combine.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				// State 3 pairs with idle_still_2r3. From state 4 on, state n pairs with idle(n
				// minus 4): state 4 with idle0 and state 25 with idle21.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
