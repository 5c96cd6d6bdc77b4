/*
 * Draws a flag-on-pole block entity with an animated model and registers that renderer on the
 * client mod event bus. On each draw, updateRenderState asks 26 condition procedures whether each
 * animation should play and stores the answers, with a clock value, in animationState0 to
 * animationState25 on the block entity. The render method then turns the pose to match the block's
 * FACING and gets a vertex consumer for the flag texture. The nested animator plays all 26 states
 * onto the shared model root, and the model is drawn. The animation states live on the block
 * entity, so updateRenderState must run before setupBlockEntityAnim reads them.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSaintBarthelemyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintBarthelemyBlockEntity;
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
 * Subscribing on the MOD bus with Dist.CLIENT means registerBlockEntityRenderers is picked up only
 * on the client, where rendering exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSaintBarthelemyRenderer implements BlockEntityRenderer<FlagOfSaintBarthelemyBlockEntity> {
	/**
	 * One model and one texture serve every block this renderer draws. Anything that differs
	 * between blocks comes from the block entity passed to each call.
	 */
	private final FlagOfSaintBarthelemyRenderer.CustomHierarchicalModel model;
	private final ResourceLocation texture;

	FlagOfSaintBarthelemyRenderer(BlockEntityRendererProvider.Context context) {
		// The model is baked from Modelflag_pole.LAYER_LOCATION and wrapped so it can be driven
		// from block-entity animation states instead of an entity.
		model = new FlagOfSaintBarthelemyRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_saint_barthelemy.png");
	}

	/**
	 * Feeds each condition procedure's result into the matching animation state, together with one
	 * shared tick value. The states keep their values on the block entity between calls.
	 */
	private void updateRenderState(FlagOfSaintBarthelemyBlockEntity blockEntity) {
		// The clock value is cast to int here. The render method later reads the same value again
		// and adds partialTick, to get a fractional age for the animations.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 are decided from the level and the block's three coordinates, so their
		// result can differ from one flag to another.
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
		// States 15 to 25 are decided from a single value read from the Minecraft client object.
		// They get no level or position, so every flag receives the same inputs for them.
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

	@Override
	public void m_6922_(FlagOfSaintBarthelemyBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// The (-1, -1, 1) values flip two axes. The (-0.5, -0.5, 0.5) offset that follows is
		// applied in that flipped space.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5f, -0.5f, 0.5f);
		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfSaintBarthelemyBlock.FACING);
		// NORTH, and any value without a case, adds no rotation. EAST, WEST and SOUTH turn the
		// model 90, -90 and 180 degrees about the same axis, so the flag lines up with the block's
		// FACING property.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// This offset of -1 on the second axis is applied after the facing rotation. It therefore
		// moves the model the same way whichever direction the block faces.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The render type is built from the texture chosen in the constructor. Every vertex the
		// model emits on this draw goes to that consumer.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
		// The age combines the clock with partialTick. For example, a clock of 1200 and a
		// partialTick of 0.25 give 1200.25, so animations advance between ticks instead of jumping
		// once per tick.
		model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTick));
		// All four trailing arguments are 1, so the model is drawn with no extra tint.
		model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAINT_BARTHELEMY.get(), FlagOfSaintBarthelemyRenderer::new);
	}

	/**
	 * Extends the baked flag pole model and keeps its own reference to the root part. The inner
	 * animator can then work on exactly the parts this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// The animator field is created before this line runs. That is harmless, because the
			// animator reads root only when one of its methods is called, after construction has
			// finished.
			this.root = root;
		}
	
		/**
		 * The animator applies the block entity's animation states first. Only then does the
		 * superclass's per-frame method run, with a null entity and every argument zero except
		 * ageInTicks.
		 */
		public void setupBlockEntityAnim(FlagOfSaintBarthelemyBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * A non-static inner class, so it can return the enclosing model's root. This makes any
		 * animation it applies change the parts the outer model renders.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty on purpose: this model exists only to play animations, and the outer
			 * model calls its own superclass version instead.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfSaintBarthelemyBlockEntity blockEntity, float ageInTicks) {
        // m_233569_ is called on every part from m_171331_ before any animation is applied. Keep
        // this call first, so it cannot undo the animations applied after it.
        animator.m_142109_().m_171331_().forEach(part -> part.m_233569_());
        // Each state is paired by position with one entry of flag_poleAnimation, always at speed
        // 1F. States whose condition was false in updateRenderState still pass through here, and
        // the animation state they carry decides what each call does.
        animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1F);
        animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1F);
			}
		}

		/**
		 * Set once in the constructor; it is the same root the superclass was given.
		 */
		private final ModelPart root;
		/**
		 * One animator per model, reused on every frame and for every block entity this renderer
		 * draws.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();
	}
}
