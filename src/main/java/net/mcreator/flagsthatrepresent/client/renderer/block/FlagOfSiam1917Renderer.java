/*
 * Draws a flag-pole block entity with one fixed flag texture and decides, on every render call,
 * which of twenty-six keyframe animations play. updateRenderState starts or stops each animation
 * state on the block entity from a playback-condition procedure. The render method then flips,
 * centres and turns the pose stack by the block's FACING value. The nested model classes reset the
 * parts, apply the animations whose states are running and draw the result. The states live on
 * each block entity, so every placed flag keeps its own start times, while the renderer's model
 * parts are re-posed for each block entity before it is drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSiam1917Block;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSiam1917BlockEntity;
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
 * Registration runs on the mod event bus and only on the client distribution, so this renderer is
 * never set up on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSiam1917Renderer implements BlockEntityRenderer<FlagOfSiam1917BlockEntity> {
	/**
	 * Flag-pole geometry wrapped so keyframe animations can be driven from block entity state
	 * rather than from an Entity.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Invoked through the method reference in registerBlockEntityRenderers; the context supplies
	 * the baked model layer the geometry is built from.
	 */
	FlagOfSiam1917Renderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(
				context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_thailand_1917.png");
	}

	/**
	 * Game time is read once and cast to int, so every state that switches on in this call records
	 * the same start tick. A state whose condition is true starts at that tick only if it was
	 * stopped; one already running keeps its earlier start, so it is not restarted each frame.
	 * States 0 to 14 pass the level and the block's integer position to their procedures; a flag
	 * at (10, 64, -3) passes the level, 10, 64 and -3.
	 */
	private void updateRenderState(FlagOfSiam1917BlockEntity blockEntity) {
		int ageInTicks = (int) blockEntity.m_58904_().m_46467_();

		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		// From here on each condition depends only on the client's own player, not on the block,
		// so every flag of this type in view toggles these eleven states together.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
	}

	/**
	 * Called per frame for each visible block entity; states are refreshed first so the animations
	 * applied below reflect this frame's conditions. The push at the start and the pop at the end
	 * keep these transforms from leaking into whatever is drawn next.
	 */
	@Override
	public void m_6922_(FlagOfSiam1917BlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);

		poseStack.m_85836_();
		// Flipping X and Y and then translating by (-0.5, -0.5, 0.5) in the flipped space places
		// the origin at (0.5, 0.5, 0.5), the centre of the block.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfSiam1917Block.FACING);
		// EAST, WEST and SOUTH turn the model about the vertical axis by 90, -90 and 180 degrees;
		// NORTH, and any other value, leaves it at its default heading.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}

		// Because Y is flipped, a -1 step here moves the origin up one block, to (0.5, 1.5, 0.5)
		// in block coordinates, so the model's downward-pointing geometry hangs from 1.5 blocks
		// above the block's lower corner.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);

		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Animation time is game time plus partialTick, for example tick 1200 with partialTick
		// 0.25 gives 1200.25. This keeps motion smooth between ticks while the recorded start
		// ticks stay whole numbers.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four colour multipliers of 1.0 draw the texture with no tint or fade.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);

		poseStack.m_85849_();
	}

	/**
	 * Binds the constructor as the renderer provider for this mod's flag block entity type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(
				FlagsThatRepresentModBlockEntities.FLAG_OF_SIAM_1917.get(),
				FlagOfSiam1917Renderer::new);
	}

	/**
	 * Uses the flag-pole model for its geometry and draw call. It holds an inner HierarchicalModel
	 * whose job is to run keyframe animations on the same root part, because the block entity is
	 * not an Entity and cannot feed the usual setupAnim path.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animations are applied before the base setupAnim, which gets a null entity, zero
		 * limb and head values and only the age. Any pose changes it makes are therefore applied
		 * on top of the animated pose.
		 */
		public void setupBlockEntityAnim(FlagOfSiam1917BlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * root() returns the outer model's root part, so the animations move the very parts that
		 * CustomHierarchicalModel draws.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Intentionally empty; all posing goes through setupBlockEntityAnim, which takes the
			 * block entity instead of an Entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfSiam1917BlockEntity blockEntity, float ageInTicks) {
				// Every part is reset to its default pose first, because keyframe animation adds
				// offsets to the current pose. Without the reset, the offsets would pile up from
				// one frame to the next.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// The outer animator field refers to this same object. Each state index is paired
				// with one animation; a stopped state adds nothing, while running states all add
				// onto the same parts. A speed of 1 plays each animation at game-time pace.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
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
