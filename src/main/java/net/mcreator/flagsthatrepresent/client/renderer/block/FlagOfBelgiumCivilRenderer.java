/*
 * Draws the civil flag of Belgium block as an animated flag-pole model. Each frame, the renderer
 * turns a set of condition procedures into on/off values for the block entity's twenty-six
 * animation states, keyed to the current game tick. It then places the model by the block's
 * facing, resets every model part, applies each state's keyframe clip at the interpolated time,
 * and draws the model with one texture. The animation states live on the block entity, so each
 * placed flag keeps its own timing while all of them share one model instance.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBelgiumCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBelgiumCivilBlockEntity;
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
 * Registered on the mod event bus for the client only, so the renderer is bound when block-entity
 * renderers are registered and never loads on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfBelgiumCivilRenderer implements BlockEntityRenderer<FlagOfBelgiumCivilBlockEntity> {

	// One model instance serves every block of this type, so its part poses are rewritten on each
	// render call and must not be relied on between calls.
	private final CustomHierarchicalModel model;
	// The single texture used for the whole model, pole and flag alike.
	private final ResourceLocation texture;

	// Package-private, and reached only through the constructor reference passed at registration.
	FlagOfBelgiumCivilRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag-pole layer into a part tree that both the wrapper and its inner animator
		// work on.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_belgium_civil.png");
	}

	// Runs once per rendered frame, not per game tick, and must run before the keyframes are
	// applied so that each state is started or stopped first.
	private void updateRenderState(FlagOfBelgiumCivilBlockEntity blockEntity) {
		// Read once so all twenty-six states are keyed to the same tick within a frame.
		int gameTime = (int) blockEntity.m_58904_().m_46467_();
		// Conditions 0 to 14 are judged from the block's level and integer block coordinates, so
		// two flags at different places can show different clips.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		// States 15 to 25 are judged from the client's own player instead of the block, so every
		// flag of this type in view reacts the same way to that player.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
	}

	// Renders one flag: state update, placement, animation, then drawing, in that order.
	@Override
	public void m_6922_(FlagOfBelgiumCivilBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);
		// Saves the pose here; it is restored at the end so the transforms below do not leak into
		// other block entities.
		poseStack.m_85836_();
		// Mirrors X and Y, the usual orientation for entity-style models whose Y axis points down.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Applied after the mirror, this offset lands at world (0.5, 0.5, 0.5), the block's
		// centre, so the facing rotation below turns the model in place. For example, X: -0.5 × -1
		// = 0.5.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockEntity.m_58900_();
		// The block's horizontal facing decides the turn about the vertical axis.
		Direction direction = blockstate.m_61143_(FlagOfBelgiumCivilBlock.FACING);
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			// NORTH and any other value keep the model unrotated.
			default -> {
			}
		}
		// Because Y is mirrored, this -1 moves the origin one block up, to 1.5 blocks above the
		// block's base.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// Takes a buffer for this texture from the shared source; all geometry of the model goes
		// into it.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Adds partial ticks to the game time so the clips move smoothly between ticks. For
		// example, tick 1200 with partialTicks 0.25 gives 1200.25.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// Draws with full colour and alpha (1, 1, 1, 1) and the light and overlay handed in by the
		// caller.
		model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		// Restores the pose saved above.
		poseStack.m_85849_();
	}

	// Binds this renderer to the block entity type through a constructor reference, so the
	// constructor receives the provider context.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BELGIUM_CIVIL.get(), FlagOfBelgiumCivilRenderer::new);
	}

	// Wraps the flag-pole model so that block-entity animation states can drive parts that were
	// built for entity animation.
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Kept so the inner animator can reach the same part tree the base model draws.
		 */
		private final ModelPart root;
		/**
		 * A non-static inner class, so it can reach the enclosing model's root; it only poses
		 * parts and is never drawn itself.
		 */
		private final FlagOfBelgiumCivilRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfBelgiumCivilRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The keyframe clips are applied first. The base model's own setup then runs with no
		 * entity and the same time as its age, so any changes it makes land on top of the keyframe
		 * poses.
		 */
		public void setupBlockEntityAnim(FlagOfBelgiumCivilBlockEntity blockEntity, float animationTime) {
			animator.setupBlockEntityAnim(blockEntity, animationTime);
			super.m_6973_(null, 0, 0, animationTime, 0, 0);
		}

		/**
		 * Exists to inherit the keyframe-applying helper of the hierarchical model for a block
		 * entity, which is not an entity.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty on purpose, since posing is driven by the block-entity method below
			 * rather than by an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			}

			/**
			 * Applies all twenty-six clips to one shared part tree, in a fixed order.
			 */
			public void setupBlockEntityAnim(FlagOfBelgiumCivilBlockEntity blockEntity, float animationTime) {
				// Resets every part to its default pose first, because keyframes are added to the
				// current pose. Without this step, offsets from earlier frames or other flags
				// would pile up.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call applies its clip only while its state is running, at full speed (1.0),
				// so the states that are stopped add nothing.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationTime, 1.0F);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationTime, 1.0F);
			}
		}

	}

}
