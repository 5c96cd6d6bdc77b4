/*
 * Draws one flag-pole block entity on the client, animated from 26 animation states kept on the
 * block entity. Each frame, the render method first refreshes every state from its own condition
 * procedure and the current tick. It then positions the model by the block's FACING value, lets
 * the nested animator apply the states to the shared model root, and draws the model with one
 * fixed texture. A static listener on the mod event bus registers the renderer for its block
 * entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSaxeCoburgAndGothaDuchyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaxeCoburgAndGothaDuchyBlockEntity;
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
 * The constructor is package-private; only the constructor reference passed to
 * registerBlockEntityRenderer below creates instances, once per renderer context.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
public class FlagOfSaxeCoburgAndGothaDuchyRenderer implements BlockEntityRenderer<FlagOfSaxeCoburgAndGothaDuchyBlockEntity> {
	// One model instance is reused for every block entity of this type, so animation results are
	// reapplied to it on each render call rather than stored in it.
	private final CustomHierarchicalModel model;
	// Every render call binds this single texture, whatever the block's state.
	private final ResourceLocation texture;

	FlagOfSaxeCoburgAndGothaDuchyRenderer(BlockEntityRendererProvider.Context context) {
		// The model is built from the baked layer at Modelflag_pole.LAYER_LOCATION; the same root
		// part is later handed to the nested animator.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_saxe-coburg_and_gotha_duchy.png");
	}

	// Recomputes each of the 26 animation states from a condition before drawing, so a state
	// follows its condition as it changes between frames.
	private void updateRenderState(FlagOfSaxeCoburgAndGothaDuchyBlockEntity blockEntity) {
		// The long returned by m_46467_ is narrowed to int; past Integer.MAX_VALUE it wraps to a
		// negative number, while the render method passes the same value on as a float.
		int ticks = (int) blockEntity.m_58904_().m_46467_();
		// The first fifteen conditions, animationState0 through animationState14, take the level
		// and the block's three integer coordinates, so each placed block can settle its own
		// states.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		// From animationState15 onward, each condition takes only the client field read from
		// Minecraft.m_91087_(), not the block or its position, so all blocks of this type get the
		// same results from these conditions on a given frame.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	@Override
	public void m_6922_(FlagOfSaxeCoburgAndGothaDuchyBlockEntity blockEntityIn, float partialTicks, PoseStack poseStack, MultiBufferSource bufferTypeIn, int combinedLightIn, int combinedOverlayIn) {
		// States must be refreshed before setupBlockEntityAnim reads them later in this method;
		// otherwise this frame would use the previous frame's results.
		updateRenderState(blockEntityIn);
		// Opens a pose-stack level that the m_85849_ call at the end closes, so none of the
		// transforms below leak into later rendering.
		poseStack.m_85836_();
		// The transforms below run in this order: the (-1, -1, 1) call, the half-block offset, the
		// facing rotation, then the one-unit Y shift; reordering them changes where the model
		// lands.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntityIn.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfSaxeCoburgAndGothaDuchyBlock.FACING);
		// The rotation is 90 for EAST, -90 for WEST and 180 for SOUTH. NORTH, and any other value
		// such as UP or DOWN, falls to default and gets no rotation.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			default -> {
			}
		}
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The buffer is requested for the RenderType built from this renderer's single texture.
		VertexConsumer vertexConsumer = bufferTypeIn.m_6299_(RenderType.m_110452_(texture));
		// The animation time is a float, the tick count plus partialTicks; for example, 1000 ticks
		// with partialTicks 0.25 gives 1000.25. This keeps motion smooth between ticks, but very
		// large tick counts lose fractional precision as floats.
		model.setupBlockEntityAnim(blockEntityIn, blockEntityIn.m_58904_().m_46467_() + partialTicks);
		// The four trailing 1.0f arguments are passed unchanged to the model's m_7695_ call.
		model.m_7695_(poseStack, vertexConsumer, combinedLightIn, combinedOverlayIn, 1.0f, 1.0f, 1.0f, 1.0f);
		poseStack.m_85849_();
	}

	// Runs on the client only, as set by the class annotation, and maps the
	// FLAG_OF_SAXE_COBURG_AND_GOTHA_DUCHY block entity type to this renderer.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAXE_COBURG_AND_GOTHA_DUCHY.get(), FlagOfSaxeCoburgAndGothaDuchyRenderer::new);
	}

	// Adds block-entity animation to the Modelflag_pole geometry by pairing it with an inner
	// HierarchicalModel that works on the same root part.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept here because the inner animator has no root of its own; its m_142109_ returns this
		 * field.
		 */
		private final ModelPart root;
		/**
		 * A non-static inner instance, so it reads the root field of the enclosing model.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator applies the states first; the parent's m_6973_ then runs with null for the
		 * entity, zeros for the other inputs and only ageInTicks passed through.
		 */
		public void setupBlockEntityAnim(FlagOfSaxeCoburgAndGothaDuchyBlockEntity blockEntityIn, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntityIn, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to reach HierarchicalModel's per-state animation call for a block entity,
		 * which has no Entity to offer.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty; the animator is driven only through setupBlockEntityAnim, never through
			 * this entity hook.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies each state to its animation on the shared root at speed 1, in index order
			 * from animationState0 to animationState25.
			 */
			public void setupBlockEntityAnim(FlagOfSaxeCoburgAndGothaDuchyBlockEntity blockEntityIn, float ageInTicks) {
				// Runs ModelPart::m_233569_ over every part returned by m_171331_ before any state
				// is applied, so that step always happens ahead of the animations on each frame.
				m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States and animations are paired by position: state 3 drives idle_still_2r3, and
				// from state 4 on, state n drives idle(n - 4), ending with animationState25 and
				// idle21.
				this.m_233385_(blockEntityIn.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				this.m_233385_(blockEntityIn.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
