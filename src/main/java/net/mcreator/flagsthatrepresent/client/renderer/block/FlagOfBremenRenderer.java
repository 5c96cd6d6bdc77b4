/*
 * Draws the Bremen flag block entity as an animated flag-pole model. Each render call first sets
 * 26 animation states on the block entity from condition procedures. It then orients the pose by
 * the block's FACING property, lets an inner animator apply the matching flag_poleAnimation clips
 * to the model parts, and draws the model with the Bremen texture. The states live on the block
 * entity, so they persist from frame to frame, while the model and texture belong to the renderer
 * instance rather than to each block. The class registers itself for the FLAG_OF_BREMEN block
 * entity type through a client-side mod bus event.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBremenBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBremenBlockEntity;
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
 * The subscriber is limited to the client distribution and the mod event bus, which is where the
 * renderer registration event below is received.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBremenRenderer implements BlockEntityRenderer<FlagOfBremenBlockEntity> {
	/**
	 * Built once in the constructor from the flag pole layer, so every block this renderer draws
	 * reuses the same part tree and re-poses it on each render.
	 */
	private final FlagOfBremenRenderer.CustomHierarchicalModel model;
	/**
	 * Fixed texture path; it is the only thing that makes this renderer show the Bremen flag
	 * rather than another flag on the same pole model.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, because it is only reached through the FlagOfBremenRenderer::new reference
	 * handed to the registration event.
	 */
	FlagOfBremenRenderer(BlockEntityRendererProvider.Context context) {
		model = new FlagOfBremenRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_bremen.png");
	}

	/**
	 * Must run before the model is animated, because setupBlockEntityAnim reads the very states
	 * written here.
	 */
	private void updateRenderState(FlagOfBremenBlockEntity blockEntity) {
		// The long game time is narrowed to int for the state updates, while render passes the
		// full long plus partialTick to the model.
		int gameTime = (int) blockEntity.m_58904_().m_46467_();

		// States 0 to 14 are driven by procedures that receive the block's level and its x, y, z
		// position. Each state gets a boolean result together with the current game time.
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
		// States 15 to 25 are instead decided from the client player held by Minecraft.m_91087_(),
		// so every flag can react to the same viewer. Their procedure numbers skip 13, so state 17
		// is driven by FlagAnim14, and state 25 by FlagAnim22.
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

	/**
	 * Runs once per frame for each visible Bremen flag, with partialTick giving the fraction of a
	 * tick since the last one.
	 */
	@Override
	public void m_6922_(FlagOfBremenBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Refreshing the states first means a condition that changes this tick is reflected in the
		// poses drawn in this same frame.
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// The arguments (-1, -1, 1) and then (-0.5, -0.5, 0.5) are applied before the facing
		// rotation, so the rotation acts in the already adjusted space.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfBremenBlock.FACING);
		// Only EAST (90), WEST (-90) and SOUTH (180) add a rotation about the one axis; NORTH, and
		// any other facing value, falls through with no rotation.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// The -1 offset on the second axis is applied after the rotation, so it is the same for
		// all four facings.
		poseStack.m_252880_(0, -1, 0);
		// A buffer is requested per call using a render type built from the stored texture, so
		// every vertex of the model goes to that texture.
		VertexConsumer vertexBuilder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// The animation time is fractional, for example game time 1000 with partialTick 0.25 gives
		// 1000.25, which keeps the motion smooth between ticks.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four trailing 1 arguments pass full-value colour and alpha, so the texture is drawn
		// unchanged.
		model.m_7695_(poseStack, vertexBuilder, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Runs during renderer registration and maps the block entity type to this renderer's
	 * constructor; the provider then builds the instance with its context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BREMEN.get(), FlagOfBremenRenderer::new);
	}

	/**
	 * The Modelflag_pole model given to render, plus an inner animator that shares its root part,
	 * so animations applied through the animator change the very parts this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created as an inner-class instance during construction, before root is assigned; this
		 * works because the animator reads root only when it is asked for it, not when it is
		 * created.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		/**
		 * The same ModelPart goes both to the superclass and to the root field, which is what ties
		 * the animator and the drawn model together.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator applies the state-driven clips first, and then the inherited setup method
		 * runs with the same ageInTicks.
		 */
		public void setupBlockEntityAnim(FlagOfBremenBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// The inherited method is called with a null entity and zeros for every input except
			// ageInTicks.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * The inner class exists to use HierarchicalModel's animation support on parts owned by
		 * the outer model.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root rather than its own parts, so the animation calls
			 * below act on the shared tree.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty so that the only thing posing this animator is the block entity path in
			 * setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies one flag_poleAnimation clip per state at speed 1, in state order 0 to 25.
			 */
			public void setupBlockEntityAnim(FlagOfBremenBlockEntity blockEntity, float ageInTicks) {
				// Every part under the shared root is first passed to ModelPart::m_233569_, so
				// each frame's animations start from the same base and the poses from the previous
				// frame do not add up.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call pairs one block entity state with one clip. State 3 uses
				// idle_still_2r3, and states 4 to 25 use idle0 to idle21 in order.
				m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
