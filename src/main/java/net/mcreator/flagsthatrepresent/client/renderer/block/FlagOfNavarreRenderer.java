/*
 * Draws the flag-pole model for the Navarre flag block entity on the client, textured with the
 * Navarre flag image. Each frame, render first refreshes the block entity's twenty-six animation
 * states from condition procedures, then orients the pose by the block's FACING, then has the
 * model apply those states to its parts before drawing. The nested animator shares the model's
 * root part, so the animations it applies change the same parts that the outer model draws. The
 * renderer factory is registered on the mod event bus, client side only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfNavarreBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfNavarreBlockEntity;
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
 * Listens on the mod bus and only on the client, so registerBlockEntityRenderers runs only in a
 * client that can render.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfNavarreRenderer implements BlockEntityRenderer<FlagOfNavarreBlockEntity> {
	/**
	 * Built once per renderer and reused for every Navarre block entity it draws, so its parts are
	 * re-posed on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * A fixed texture path, so every Navarre flag this renderer draws uses the same image.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; created through the FlagOfNavarreRenderer::new factory registered below,
	 * which bakes the part tree from the layer registered under Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfNavarreRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_navarre.png");
	}
	
	/**
	 * Runs at the start of every render so that each state follows its condition for this frame
	 * before the model reads it.
	 */
	private void updateRenderState(FlagOfNavarreBlockEntity blockEntity) {
		// The level's game time, cast to int, is the tick passed with each condition below.
		int ticks = (int)blockEntity.m_58904_().m_46467_();
		
		// The first fifteen states depend on the level and this block's x, y and z, so two flags
		// placed apart can show different poles or frames.
		blockEntity.animationState0.m_246184_(
				IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				ticks
		);

		blockEntity.animationState1.m_246184_(
				IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				ticks
		);

		blockEntity.animationState2.m_246184_(
				IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				ticks
		);

		blockEntity.animationState3.m_246184_(
				FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				ticks
		);
		

		// States 4 to 14 are paired with FlagAnim0 through FlagAnim10, and each state's number is
		// four more than its procedure's.
		blockEntity.animationState4.m_246184_(
				FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				ticks
		);
		blockEntity.animationState5.m_246184_(
				FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				ticks
		);
		blockEntity.animationState6.m_246184_(
				FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				ticks
		);
		blockEntity.animationState7.m_246184_(
				FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				ticks
		);
		blockEntity.animationState8.m_246184_(
				FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				ticks
		);
		blockEntity.animationState9.m_246184_(
				FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				ticks
		);
		blockEntity.animationState10.m_246184_(
				FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				ticks
		);
		blockEntity.animationState11.m_246184_(
				FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				ticks
		);
		blockEntity.animationState12.m_246184_(
				FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				ticks
		);
		blockEntity.animationState13.m_246184_(
				FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				ticks
		);
		blockEntity.animationState14.m_246184_(
				FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				ticks
		);
		// From here on the conditions read only the client's local player rather than the block's
		// position, so every Navarre flag in view gets the same result for these states.
		blockEntity.animationState15.m_246184_(
				FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				ticks
		);
		blockEntity.animationState16.m_246184_(
				FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				ticks
		);
		// FlagAnim14 drives state 17, and the pairing stays one apart through state 25 with
		// FlagAnim22.
		blockEntity.animationState17.m_246184_(
				FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				ticks
		);
		blockEntity.animationState18.m_246184_(
				FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				ticks
		);
		blockEntity.animationState19.m_246184_(
				FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				ticks
		);
		blockEntity.animationState20.m_246184_(
				FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				ticks
		);
		blockEntity.animationState21.m_246184_(
				FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				ticks
		);
		blockEntity.animationState22.m_246184_(
				FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				ticks
		);
		blockEntity.animationState23.m_246184_(
				FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				ticks
		);
		blockEntity.animationState24.m_246184_(
				FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				ticks
		);
		blockEntity.animationState25.m_246184_(
				FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				ticks
		);
	}

	@Override
	public void m_6922_(FlagOfNavarreBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
		this.updateRenderState(blockEntity);

		poseStack.m_85836_();
		// The negative factors mirror the model on X and Y, and the translations shift the origin
		// to the block's centre.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

		final BlockState state = blockEntity.m_58900_();
		final Direction direction = state.m_61143_(FlagOfNavarreBlock.FACING);

		// EAST, WEST and SOUTH turn the model about the vertical axis through the block centre;
		// NORTH and any other value fall to default and keep the unrotated pose.
		switch (direction) {
		case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
			default -> {}
		}

		// Traced through the flip and both shifts, the model origin (0,0,0) lands at block offset
		// (0.5, 1.5, 0.5).
		poseStack.m_252880_(0F, -1.0F, 0F);

		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Adding partialTicks to the game time gives a fractional progress, such as 1000 + 0.25 =
		// 1000.25, so keyframes are sampled between ticks and motion stays smooth.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// The four 1.0F arguments leave the red, green, blue and alpha channels at full value.
		this.model.m_7695_(poseStack, builder, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Wraps the flag-pole model so that block entity animation states, which a model does not read
	 * on its own, can drive it.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * A second hierarchical model used only for its animation helper; it owns no parts and
		 * points at this model's root instead.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// The root is stored here so that the inner animator can reach the same part tree the
			// parent renders.
			this.root = root;
		}

		/**
		 * Block entity animations are applied first, then the parent's own setup runs with a null
		 * entity and the progress passed as the age value.
		 */
		public void setupBlockEntityAnim(FlagOfNavarreBlockEntity blockEntity, float animationProgress) {
			this.animator.setupBlockEntityAnim(blockEntity, animationProgress);
			super.m_6973_(null, 0F, 0F, animationProgress, 0F, 0F);
		}

		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the outer model's root, so animations applied through this object move the
			 * parts drawn by Modelflag_pole.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Overrides the entity callback with no body, so the animator never animates from
			 * entity data.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Left empty: the animations are driven by the block entity's animation states.
			}

			public void setupBlockEntityAnim(FlagOfNavarreBlockEntity blockEntity, float animationProgress) {
				// Each part is reset to its default pose first; otherwise the transforms from
				// earlier frames would add up, because every animate call below adds onto the
				// current pose.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Manually animate all of the animation states
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationProgress, 1.0F);
				// All states are applied in order at the same progress and speed 1.0, so two
				// active states can both change one part within a frame.
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationProgress, 1.0F);
				// State 15 takes idle11, and from here each state uses the animation numbered four
				// below it, ending with state 25 and idle21.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationProgress, 1.0F);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationProgress, 1.0F);
			}

		}
	}
	
	/**
	 * The factory builds the renderer from the context supplied by the registration event, linking
	 * it to the FLAG_OF_NAVARRE block entity type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {		
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NAVARRE.get(), FlagOfNavarreRenderer::new);
	}
}
