/*
 * Draws the Arstotzka flag-pole block entity on the client with an animated, direction-aware
 * model. Each frame, m_6922_ first calls updateRenderState, which refreshes the 26 animation-state
 * fields stored on the block entity from playback-condition procedures. It then positions the pose
 * for the block's FACING and hands the entity to CustomHierarchicalModel. That model's inner
 * animator plays one flag_poleAnimation clip per state on the shared root part before the mesh is
 * drawn. Because the states live on each entity and not on the renderer, every placed flag
 * animates on its own.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfArstotzkaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfArstotzkaBlockEntity;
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
 * Subscribed on the mod event bus and only on the client side, so registerBlockEntityRenderers
 * runs during client renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfArstotzkaRenderer implements BlockEntityRenderer<FlagOfArstotzkaBlockEntity> {
	/**
	 * One model instance is shared by every flag this renderer draws; per-flag differences come
	 * only from the entity's animation states passed in at render time.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the FlagOfArstotzkaRenderer::new method
	 * reference used as the renderer provider; the model part comes from the context by
	 * Modelflag_pole's layer location.
	 */
	FlagOfArstotzkaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_arstotzka.png");
	}

	/**
	 * Feeds each animation-state field the result of its condition procedure together with the
	 * world's game time as an int. The narrowing cast keeps only the low 32 bits of the long time.
	 */
	private void updateRenderState(FlagOfArstotzkaBlockEntity entity) {
		int ticks = (int) entity.m_58904_().m_46467_();
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		// The first fifteen conditions (through FlagAnim10) receive the level and the block's x,
		// y, z, so they can differ from one flag position to another.
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		// From here on the conditions take only a value read from the client's Minecraft instance,
		// so all flags in view get the same result for these states. The numbering shifts here:
		// for example, animationState17 is driven by FlagAnim14 (FlagAnim13 is not used) but plays
		// idle13 in setupBlockEntityAnim.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	/**
	 * Called per block entity per frame; the render-state update must come before
	 * setupBlockEntityAnim so the clips see this frame's conditions.
	 */
	@Override
	public void m_6922_(FlagOfArstotzkaBlockEntity entity, float partialTick, PoseStack poseMatrix, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
		updateRenderState(entity);
		// This call pairs with the one at the end of the method, so the transforms below apply
		// only to this flag's drawing.
		poseMatrix.m_85836_();
		// The -1 factors on X and Y flip those axes, so the following offset of (-0.5, -0.5, 0.5)
		// lands at (+0.5, +0.5, +0.5) in block space. That centres the model in its block, so the
		// facing rotation turns it about the block's middle.
		poseMatrix.m_85841_(-1.0F, -1.0F, 1.0F);
		poseMatrix.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = entity.m_58900_();
		// Only EAST, SOUTH and WEST rotate (90, 180 and -90 degrees about the axis); NORTH and any
		// other value fall through with no rotation, so NORTH is the model's base orientation.
		Direction direction = blockState.m_61143_(FlagOfArstotzkaBlock.FACING);
		switch (direction) {
			case EAST -> poseMatrix.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case SOUTH -> poseMatrix.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			case WEST -> poseMatrix.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
		}
		// Applied after the flip and rotation, so the -1 on the flipped Y axis moves the model one
		// block upward in world terms.
		poseMatrix.m_252880_(0.0F, -1.0F, 0.0F);
		// The render type is built from the fixed texture, so every part of the model is drawn
		// with that one image.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Passes game time plus partialTick so clips advance smoothly between ticks; e.g. tick 200
		// at partialTick 0.25 gives progress 200.25.
		this.model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + partialTick);
		// The four 1.0F factors leave the texture colour and alpha as they are.
		this.model.m_7695_(poseMatrix, vertexConsumer, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseMatrix.m_85849_();
	}

	/**
	 * Binds this renderer to the FLAG_OF_ARSTOTZKA block-entity type; the provider is invoked with
	 * the context the constructor expects.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ARSTOTZKA.get(), FlagOfArstotzkaRenderer::new);
	}

	/**
	 * Wraps the generated Modelflag_pole so it can be animated by block-entity states; it keeps
	 * its own reference to the root so the nested animator can work on the very parts the parent
	 * model renders.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created with the outer instance, so its m_142109_ resolves to this model's root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator runs first and applies the entity-driven clips; the parent's m_6973_ is
		 * then called with a null entity and the progress as its age argument, so its own setup
		 * acts on the already-animated parts.
		 */
		public void setupBlockEntityAnim(FlagOfArstotzkaBlockEntity entity, float animationProgress) {
			this.animator.setupBlockEntityAnim(entity, animationProgress);
			super.m_6973_(null, 0, 0, animationProgress, 0, 0);
		}

		/**
		 * Exists only to reach the animation helper methods of HierarchicalModel; it never draws
		 * anything itself and shares the outer root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because the animation is driven through setupBlockEntityAnim with
			 * block-entity states, not through an Entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Calls m_233569_ on every part gathered from the root before any clip runs, so each
			 * frame's clips start from the same base instead of stacking on the previous frame's
			 * pose.
			 */
			public void setupBlockEntityAnim(FlagOfArstotzkaBlockEntity entity, float animationProgress) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call pairs one entity state with one clip at the same progress and a factor
				// of 1.0f; which clips actually contribute depends on the states set in
				// updateRenderState.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, animationProgress, 1.0f);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1.0f);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1.0f);
				// Later calls act on parts already moved by earlier ones, so if two active clips
				// touch the same part, the order of these lines matters.
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, animationProgress, 1.0f);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, animationProgress, 1.0f);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, animationProgress, 1.0f);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, animationProgress, 1.0f);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, animationProgress, 1.0f);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, animationProgress, 1.0f);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, animationProgress, 1.0f);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, animationProgress, 1.0f);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, animationProgress, 1.0f);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, animationProgress, 1.0f);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, animationProgress, 1.0f);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, animationProgress, 1.0f);
				// From here the clip index trails the state index by four (animationState15 plays
				// idle11, up to animationState25 playing idle21); keep this offset when adding or
				// removing a state.
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, animationProgress, 1.0f);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, animationProgress, 1.0f);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, animationProgress, 1.0f);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, animationProgress, 1.0f);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, animationProgress, 1.0f);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, animationProgress, 1.0f);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, animationProgress, 1.0f);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, animationProgress, 1.0f);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, animationProgress, 1.0f);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, animationProgress, 1.0f);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, animationProgress, 1.0f);
			}
		}
	}
}
