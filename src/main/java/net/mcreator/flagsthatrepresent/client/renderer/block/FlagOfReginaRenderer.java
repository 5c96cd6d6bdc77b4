/*
 * Draws the Regina flag block on the client using a model built from the Modelflag_pole layer, a
 * fixed flag_of_regina texture, and 26 animation states stored on FlagOfReginaBlockEntity. On each
 * render call, updateRenderState first gives every state a condition result and the integer world
 * tick. The pose is then placed and turned by the block's FACING, and CustomHierarchicalModel
 * plays each state's animation before the model is drawn. CustomHierarchicalModel and its inner
 * animator share one root ModelPart, so what the animator writes moves the same parts the flag
 * pole model renders. The static event method registers the renderer for the FLAG_OF_REGINA block
 * entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfReginaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfReginaBlockEntity;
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
 * Subscribes on the mod event bus for the client distribution only, so
 * registerBlockEntityRenderers runs during client setup and not on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfReginaRenderer implements BlockEntityRenderer<FlagOfReginaBlockEntity> {
	/**
	 * One model serves every Regina flag block this renderer draws. Per-block animation data lives
	 * in the block entity's states, and the model is re-animated from them on each draw.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The single texture used for every block drawn by this renderer, passed to the render type in
	 * the render method.
	 */
	private final ResourceLocation texture;

	/**
	 * Takes exactly the provider context, which is what lets registerBlockEntityRenderers pass
	 * FlagOfReginaRenderer::new. The ModelPart built from Modelflag_pole.LAYER_LOCATION becomes
	 * the root shared by the model and its animator.
	 */
	FlagOfReginaRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_regina.png");
	}

	/**
	 * Gives each of the 26 states the result of its own condition procedure plus the tick, once
	 * per draw and before the model is animated. States 0 to 14 use conditions given the level and
	 * this block's x, y and z, so they can differ from block to block. States 15 to 25 use
	 * conditions given only Minecraft.m_91087_().f_91074_, so every Regina flag gets the same
	 * result for those in a frame.
	 */
	private void updateRenderState(FlagOfReginaBlockEntity entity) {
		// The time is truncated to a whole tick here, while the render method passes the same time
		// plus partialTicks to the animation step. The states therefore see whole ticks, and the
		// animation sampling sees fractional time.
		int tick = (int) entity.m_58904_().m_46467_();
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity
				.m_58899_().m_123343_()), tick);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity
				.m_58899_().m_123343_()), tick);
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		// Procedure numbers and state indices stop lining up here: state 17 takes FlagAnim14, and
		// no FlagAnim13 is used. In setupBlockEntityAnim, state 17 plays idle13. When changing a
		// pattern, match by state index, not by the number in the procedure name.
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	/**
	 * Runs per block per frame. The states must be updated before setupBlockEntityAnim reads them
	 * in this same call; otherwise each frame would animate from the previous frame's conditions.
	 */
	@Override
	public void m_6922_(FlagOfReginaBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
		this.updateRenderState(blockEntity);
		poseStack.m_85836_();
		// These two fixed steps run before the facing turn, and the -1 step runs after it. The
		// turn therefore acts in the space these steps set up, and reordering them changes where
		// the flag lands relative to its block.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockState = blockEntity.m_58900_();
		// FACING is read from the current block state on every draw, so a change of facing shows
		// on the next frame without any stored copy.
		Direction direction = blockState.m_61143_(FlagOfReginaBlock.FACING);
		// EAST turns 90 degrees, WEST -90 and SOUTH 180, all about the same axis. NORTH and any
		// other value reach default with no turn, so the model's unturned layout is its
		// north-facing one. SOUTH has no break, but it falls only into the empty default.
		switch (direction) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			default:
				break;
		}

		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The buffer comes from a render type built from this.texture, so all flag and pole
		// geometry is drawn with the one flag_of_regina image.
		VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// The time here is game time plus partialTicks. For example, tick 1000 with partialTicks
		// 0.25 gives 1000.25, so animations advance between ticks instead of jumping once per
		// tick.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// The light and overlay values this method received are passed through unchanged.
		this.model.m_7695_(poseStack, vertexconsumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Binds the renderer to the FLAG_OF_REGINA block entity type. The provider calls the
	 * constructor with a fresh context when renderers are built.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_REGINA.get(), FlagOfReginaRenderer::new);
	}

	/**
	 * Adds block-entity animation to Modelflag_pole. It keeps the root the model was built from
	 * and hands that root to an inner HierarchicalModel, whose animation helpers work on that
	 * model type.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created in a field initializer, which runs after super(root) but before this.root is
		 * assigned. The animator reads root only when m_142109_ is called, not at creation.
		 */
		private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the block entity's states to the shared parts first, then calls the parent's
		 * m_6973_ with a null entity and ageInticks as the age. The parent's version must
		 * therefore not use the entity, and whatever it sets on the parts comes after the
		 * animations.
		 */
		public void setupBlockEntityAnim(FlagOfReginaBlockEntity blockEntity, float ageInticks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInticks);
			super.m_6973_(null, 0.0F, 0.0F, ageInticks, 0.0F, 0.0F);
		}

		/**
		 * A non-static inner class, so it can reach the outer model's root and animator.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so the parts this animator moves are the same
			 * objects Modelflag_pole draws.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty, because this animator is driven only through its setupBlockEntityAnim
			 * below.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies all 26 states in a fixed order, each with the same ageInTicks and 1.0F. The
			 * animations are listed as idle, idle_side, idle_top and idle_still_3r5 for states 0
			 * to 3, then idle0 to idle21 for states 4 to 25. For example, state 10 plays idle6.
			 */
			public void setupBlockEntityAnim(FlagOfReginaBlockEntity blockEntity, float ageInTicks) {
				// Runs m_233569_ on every part under the shared root before any animation in this
				// call. Because one model draws every Regina flag, this step comes first for each
				// block on each frame.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
