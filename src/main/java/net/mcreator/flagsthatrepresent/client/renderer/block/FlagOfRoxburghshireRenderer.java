/*
 * Client-side renderer for the Roxburghshire flag block entity. On each frame it refreshes
 * twenty-six animation states stored on the block entity from playback-condition procedures. It
 * then turns the pole model to match the block's FACING value and draws it with a single texture.
 * The first fifteen states are driven by the level and the block's coordinates; the last eleven
 * take only Minecraft.m_91087_().f_91074_. A nested model gives Modelflag_pole an inner
 * HierarchicalModel that shares its root part, so those states are applied to the same parts
 * before the base model's own m_6973_ runs.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfRoxburghshireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfRoxburghshireBlockEntity;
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation subscribes registerBlockEntityRenderers on the mod bus, and Dist.CLIENT restricts
 * that subscription to the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfRoxburghshireRenderer implements BlockEntityRenderer<FlagOfRoxburghshireBlockEntity> {
	/**
	 * Built once per renderer and reused for every Roxburghshire block it draws. Per-block
	 * animation data therefore has to come from the block entity passed in, not from this field.
	 */
	private final FlagOfRoxburghshireRenderer.CustomHierarchicalModel model;
	/**
	 * The only texture used; every part of the model is drawn from it through
	 * RenderType.m_110452_.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private on purpose. It is reached only through the FlagOfRoxburghshireRenderer::new
	 * reference at registration, which fits the provider's one-argument shape.
	 */
	FlagOfRoxburghshireRenderer(BlockEntityRendererProvider.Context context) {
		model = new FlagOfRoxburghshireRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_roxburghshire.png");
	}

	/**
	 * Feeds each animation state the boolean from its own condition procedure, together with one
	 * shared tick value. It must run before setupBlockEntityAnim in the same frame, or the model
	 * would read the states from the previous frame. Conditions 0 to 14 depend on this block's
	 * position; 15 to 25 depend only on the client-wide value, so every block shows the same
	 * result for them.
	 */
	private void updateRenderState(FlagOfRoxburghshireBlockEntity blockEntity) {
		// The long game time is narrowed to int once here, and all twenty-six calls below receive
		// the same value.
		int elapsedTicks = (int) blockEntity.m_58904_().m_46467_();
		blockEntity.animationState0
				.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), elapsedTicks);
		blockEntity.animationState1
				.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), elapsedTicks);
		blockEntity.animationState2
				.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), elapsedTicks);
		// State 3 takes its condition from FlagStill1R2 rather than a numbered FlagAnim procedure.
		blockEntity.animationState3
				.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), elapsedTicks);
		// From here the procedure number is four below the state index. For example,
		// animationState9 is driven by FlagAnim5 and animationState14 by FlagAnim10.
		blockEntity.animationState4
				.m_246184_(
						FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
						elapsedTicks);
		blockEntity.animationState5
				.m_246184_(
						FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
						elapsedTicks);
		blockEntity.animationState6
				.m_246184_(
						FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
						elapsedTicks);
		blockEntity.animationState7
				.m_246184_(
						FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
						elapsedTicks);
		blockEntity.animationState8
				.m_246184_(
						FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
						elapsedTicks);
		blockEntity.animationState9
				.m_246184_(
						FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
						elapsedTicks);
		blockEntity.animationState10
				.m_246184_(
						FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
						elapsedTicks);
		blockEntity.animationState11
				.m_246184_(
						FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
						elapsedTicks);
		blockEntity.animationState12
				.m_246184_(
						FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
						elapsedTicks);
		blockEntity.animationState13
				.m_246184_(
						FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
						elapsedTicks);
		blockEntity.animationState14
				.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), elapsedTicks);
		// These conditions take only Minecraft.m_91087_().f_91074_. States 15 and 16 use
		// FlagAnim11 and 12; from state 17 on, the procedure number is three below the index, so
		// animationState17 uses FlagAnim14 and animationState25 uses FlagAnim22.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
	}

	/**
	 * The steps run in this order: refresh the states, set up the pose transforms, compute the
	 * animation time, then draw. Drawing reads the poses that setupBlockEntityAnim has just
	 * applied.
	 */
	@Override
	public void m_6922_(FlagOfRoxburghshireBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light, int combinedOverlay) {
		this.updateRenderState(tile);
		// This call is matched by m_85849_ at the end of the method; keep the two paired if an
		// early return is ever added.
		poseStack.m_85836_();
		// The -1, -1, 1 factors and the -0.5, -0.5, 0.5 offsets on the next line are applied
		// before the facing rotation. That rotation therefore acts on the frame these two calls
		// leave behind.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = tile.m_58900_();
		Direction facing = state.m_61143_(FlagOfRoxburghshireBlock.FACING);
		// Only EAST, WEST and SOUTH add a rotation about Axis.f_252436_, of 90, -90 and 180
		// degrees. NORTH, or any other value, matches no case and leaves the model as it is. For
		// example, a block placed facing south is turned 180 degrees.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}
		// Applied after the facing rotation, so this -1 shift on y works in the rotated frame.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// A single buffer for the whole model, keyed to the one texture field.
		VertexConsumer builder = buffer.m_6299_(RenderType.m_110452_(texture));
		// The time keeps the fraction within a tick, unlike the int passed to the states. For
		// example, game time 1200 with partialTicks 0.4 gives 1200.4, so movement stays smooth
		// between ticks.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);
		// Light and overlay are passed through unchanged, and the four trailing factors are all
		// 1.0F.
		model.m_7695_(poseStack, builder, light, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Maps the FLAG_OF_ROXBURGHSHIRE block entity type to this renderer's constructor. The .get()
	 * call needs that registry entry to exist by the time this event fires.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ROXBURGHSHIRE.get(), FlagOfRoxburghshireRenderer::new);
	}

	/**
	 * Extends the generated pole model and keeps its root part, so an inner animator can pose the
	 * very same parts the base model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * An inner-class instance tied to this model; its m_142109_ returns the same root passed
		 * to the constructor.
		 */
		private final FlagOfRoxburghshireRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfRoxburghshireRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator applies the block entity's states first, and the base m_6973_ runs
		 * afterwards. The base call gets a null entity, zero for four arguments, and
		 * animationProgress as the fourth argument.
		 */
		public void setupBlockEntityAnim(FlagOfRoxburghshireBlockEntity tile, float animationProgress) {
			this.animator.setupBlockEntityAnim(tile, animationProgress);
			super.m_6973_(null, 0.0F, 0.0F, animationProgress, 0.0F, 0.0F);
		}

		/**
		 * Exists only to reach HierarchicalModel's animation helpers for the shared parts. It has
		 * no parts of its own.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty, so a call through this inner model changes nothing. All posing goes
			 * through setupBlockEntityAnim instead.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Resets every part under the shared root, then applies each state with its clip at
			 * factor 1.0F. The calls run in index order from 0 to 25.
			 */
			public void setupBlockEntityAnim(FlagOfRoxburghshireBlockEntity tile, float animationProgress) {
				// The reset must come first. The model is shared by every block this renderer
				// draws, so without it the poses from the previously drawn flag would carry over.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, animationProgress, 1.0F);
				// State 3 plays idle_still_3r5, matching the FlagStill1R2 condition set for it in
				// updateRenderState.
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r5, animationProgress, 1.0F);
				// From here each clip number is four below the state index. For example,
				// animationState4 plays idle0 and animationState14 plays idle10.
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, animationProgress, 1.0F);
				// The clip offset stays at four to the end, while the procedure offset in
				// updateRenderState changes at state 17. So animationState17 is driven by
				// FlagAnim14 but plays idle13, and animationState25 is driven by FlagAnim22 but
				// plays idle21.
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, animationProgress, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, animationProgress, 1.0F);
			}
		}
	}
}
