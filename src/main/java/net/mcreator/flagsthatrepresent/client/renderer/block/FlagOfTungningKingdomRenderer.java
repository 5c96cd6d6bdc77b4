/*
 * Draws one animated flag-pole block entity each frame and registers that renderer on the client
 * mod bus. Each render call first sets all 26 animation states on the block entity from condition
 * procedures. It then transforms and turns the pose stack to match the block's FACING value and
 * hands the level time plus the partial tick to a model wrapper. That wrapper applies the states
 * through an inner HierarchicalModel that shares the model's root part, so the keyframes reach the
 * same parts that are then drawn with one fixed texture.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfTungningKingdomBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTungningKingdomBlockEntity;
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
 * The bus and Dist.CLIENT values make the static method below run only on the client, during
 * mod-bus events.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfTungningKingdomRenderer implements BlockEntityRenderer<FlagOfTungningKingdomBlockEntity> {
	/**
	 * Built once per renderer instance and reused for every block entity it draws, so per-frame
	 * pose data lives in the block entity's animation states, not in this field.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every block entity drawn by this renderer uses this single texture, whatever its state.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_tungning_kingdom.png");

	/**
	 * Package-private constructor; it is reached through the method reference passed at
	 * registration.
	 */
	FlagOfTungningKingdomRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the part tree for Modelflag_pole's layer from the context; that root is shared
		// with the inner animator.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Must run before the model setup in the render method, because that setup reads the states
	 * written here; each state gets its own condition result plus the current tick.
	 */
	private void updateRenderState(FlagOfTungningKingdomBlockEntity be) {
		// The narrowing cast keeps only the low 32 bits of the level time, so a time above
		// Integer.MAX_VALUE becomes a negative tick here.
		int animationTick = (int) be.m_58904_().m_46467_();
		// States 0 to 14 take their condition from the level and this block's x, y and z, so
		// blocks at different positions can differ.
		be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), animationTick);
		be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), animationTick);
		be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), animationTick);
		be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), animationTick);
		be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), animationTick);
		be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), animationTick);
		be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), animationTick);
		be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), animationTick);
		be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), animationTick);
		be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), animationTick);
		be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), animationTick);
		be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), animationTick);
		be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), animationTick);
		be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), animationTick);
		be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), animationTick);
		// States 15 to 25 take their condition only from Minecraft.m_91087_().f_91074_, not from
		// the block, so every block drawn in the same frame gets the same results for these.
		be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTick);
		be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTick);
		be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTick);
		be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTick);
		be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTick);
		be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTick);
		be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTick);
		be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTick);
		be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTick);
		be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTick);
		be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTick);
	}

	/**
	 * Render entry point, called with the interpolation fraction, pose stack, buffers, light and
	 * overlay values for one block entity.
	 */
	@Override
	public void m_6922_(FlagOfTungningKingdomBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int combinedOverlay) {
		// Recomputed every frame, so a condition that changes takes effect on the next drawn
		// frame.
		updateRenderState(blockEntity);
		// Opens a pose section that the final call in this method closes, so the transforms below
		// apply only to this block.
		poseStack.m_85836_();
		// The values -1, -1, 1 and then -0.5, -0.5, 0.5 are applied before any rotation, so the
		// turn below happens inside this adjusted frame.
		poseStack.m_85841_(-1f, -1f, 1f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		
		// Rotation logic based on block state
		BlockState state = blockEntity.m_58900_();
		// Reads the FACING property from the block state; the block class has to define it, or
		// this lookup fails.
		Direction facing = state.m_61143_(FlagOfTungningKingdomBlock.FACING);
		// Worked cases: EAST gives an angle of 90, WEST gives -90, SOUTH gives 180, and any other
		// value keeps the unturned pose.
		switch (facing) {
			case EAST ->
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
			
			case WEST ->
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case SOUTH ->
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
			// Covers NORTH and any other Direction value, all drawn with no extra rotation.
			default -> {
			}
		}
		// Applied after the rotation, so this offset of -1 on the second axis is measured in the
		// turned frame.
		poseStack.m_252880_(0f, -1f, 0f);
		// One vertex consumer per frame, made from the fixed texture; every part of the model is
		// written into it.
		VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		
		// Progress is the level time plus the partial tick, for example 1000 + 0.25 = 1000.25, so
		// motion stays smooth between ticks.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four 1f values pass the color and alpha through unchanged.
		model.m_7695_(poseStack, buffer, packedLight, combinedOverlay, 1f, 1f, 1f, 1f);
		
		// Closes the pose section opened at the start; without it the transforms would leak into
		// whatever is drawn next.
		poseStack.m_85849_();
	}

	/**
	 * Binds the renderer factory to the FLAG_OF_TUNGNING_KINGDOM block entity type; the registry
	 * entry has to exist by the time this event fires, or get() fails.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TUNGNING_KINGDOM.get(), FlagOfTungningKingdomRenderer::new);
	}

	/**
	 * Adapts the entity model for a block entity: it keeps the baked root so an inner
	 * HierarchicalModel can drive the same parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Inner animator instance; because it is a non-static inner class, it reads this wrapper's
		 * root part.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Call order matters: the animator sets the parts first, and the superclass method runs
		 * after it, so anything it sets lands on top of the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfTungningKingdomBlockEntity entity, float animationProgress) {
			this.animator.setupBlockEntityAnim(entity, animationProgress);
			// The superclass gets a null entity and zeros for every value except the progress, so
			// it must not rely on an entity.
			super.m_6973_(null, 0, 0, animationProgress, 0, 0);
		}

		/**
		 * Exists only to reuse HierarchicalModel's keyframe helpers on a root supplied from
		 * outside; it is never drawn itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty on purpose: the block-entity path below replaces entity-driven setup, so
			 * nothing here should touch the parts.
			 */
			public void m_6973_(Entity entity, float limbAngle, float limbDistance, float ageInTicks, float headYaw, float headPitch) {
			}

			/**
			 * Applies each of the 26 states to its own keyframe set, all at the same progress and
			 * a speed factor of 1.0.
			 */
			public void setupBlockEntityAnim(FlagOfTungningKingdomBlockEntity entity, float animationProgress) {
				// Every part reached from the shared root goes through m_233569_ once per frame,
				// before any keyframes are applied.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Calls run in index order, so when two active animations set the same part, the
				// later call runs after the earlier one.
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, animationProgress, 1.0F);
				// From here on, state N is paired with an idle clip whose number is not N itself;
				// state 15 drives idle11, and so on up to state 25 and idle21.
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, animationProgress, 1.0F);
			}
		}
	}
}
