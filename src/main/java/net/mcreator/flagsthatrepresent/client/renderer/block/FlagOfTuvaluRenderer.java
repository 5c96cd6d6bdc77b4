/*
 * Draws the Tuvalu flag pole block entity with the Modelflag_pole geometry and the flag_of_tuvalu
 * texture. The class subscribes to the client-side mod event bus, which lets its static method
 * register the renderer for the FLAG_OF_TUVALU block entity type. On each render call,
 * updateRenderState first writes the block entity's 26 animation state fields from
 * playback-condition procedures. The pose is then oriented by the block's FACING, and the nested
 * model reads those same fields to apply the matching flag_poleAnimation clips before drawing. The
 * states must be written before the model reads them, so the two calls stay in that order.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfTuvaluBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTuvaluBlockEntity;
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

@Mod.EventBusSubscriber(value = {Dist.CLIENT}, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagOfTuvaluRenderer implements BlockEntityRenderer<FlagOfTuvaluBlockEntity> {

	// Wraps the baked flag_pole layer; it draws the parts and, through its inner animator,
	// animates them.
	private final CustomHierarchicalModel model;
	// The same texture is used for every Tuvalu flag drawn by this renderer instance.
	private final ResourceLocation texture;

	// Called once per renderer through the FlagOfTuvaluRenderer::new factory given at
	// registration.
	FlagOfTuvaluRenderer(BlockEntityRendererProvider.Context context) {
		// The part tree from m_173582_ is shared by the outer model and its animator, so animating
		// one moves what the other draws.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_tuvalu.png");
	}

	// Writes all 26 animation state fields on the block entity, each from one procedure's boolean
	// and the current tick. The animator reads these fields later in the same frame.
	private void updateRenderState(FlagOfTuvaluBlockEntity blockEntity) {
		// The world value from m_46467_ is narrowed to int, and that same tick is passed to every
		// state in this method.
		int tick = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 take their condition from the world and the block's three position
		// coordinates, so each flag decides these from its own location.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		// States 15 to 25 take their condition only from Minecraft.m_91087_().f_91074_, not from
		// the block. Every Tuvalu flag therefore gets the same answer for these in a given frame.
		// The procedures used are FlagAnim11, 12 and 14 to 22, in that order.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	// Runs once per block entity per frame and holds the render order. The states are updated, the
	// pose is transformed, the animations are applied and the model is drawn.
	@Override
	public void m_6922_(FlagOfTuvaluBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
		// Must come before setupBlockEntityAnim at the step below, which reads the states written
		// here.
		this.updateRenderState(blockEntity);
		// Everything done to poseStack between m_85836_ here and m_85849_ at the end stays inside
		// this call.
		poseStack.m_85836_();
		// The scale of (-1, -1, 1) and the offset of (-0.5, -0.5, 0.5) are applied before the
		// facing turn, so the turn works on the already scaled and shifted pose.
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		// FACING is read from the current block state, so the drawn direction follows the block's
		// stored state each frame.
		Direction direction = state.m_61143_(FlagOfTuvaluBlock.FACING);
		// EAST passes 90, WEST passes -90 and SOUTH passes 180 to the axis call. Any other facing,
		// such as NORTH, hits the empty default and keeps the unturned pose.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0f));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
			default -> {
			}
		}
		// This shift of (0, -1, 0) comes after the facing turn, so it is applied in the turned
		// frame.
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Uses the world tick plus the partial tick as a float. For example, tick 1200 with
		// partialTick 0.25 gives time 1200.25, which lets the animations move between ticks.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Light and overlay values are passed through from the caller unchanged, with four
		// constant 1 arguments.
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	// Called on the mod bus during renderer registration. It binds the block entity type to a
	// factory that builds one renderer from the provider context.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TUVALU.get(), FlagOfTuvaluRenderer::new);
	}

	// Combining HierarchicalModel and EntityModel as one.
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Kept so the inner animator can return it from m_142109_; it is the same ModelPart passed
		 * to super.
		 */
		private final ModelPart root;
		/**
		 * Created when the field is declared, before the constructor sets root. This is harmless
		 * because m_142109_ reads root only when it is called, not while it is being built.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart modelPart) {
			super(modelPart);
			this.root = modelPart;
		}

		/**
		 * The animator applies the clips to the shared parts first, and then the parent model's
		 * m_6973_ is called. The time value goes in the fourth argument, with no entity and zeros
		 * for the rest.
		 */
		public void setupBlockEntityAnim(FlagOfTuvaluBlockEntity blockEntity, float time) {
			this.animator.setupBlockEntityAnim(blockEntity, time);
			super.m_6973_(null, 0, 0, time, 0, 0);
		}

		/**
		 * An inner (non-static) class, so it can reach the enclosing model's root through
		 * CustomHierarchicalModel.this. It is used only for m_142109_ and m_233385_.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty; every animation on this path comes from setupBlockEntityAnim instead of
			 * the entity callback.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Pairs each block entity state with one flag_poleAnimation clip, all at speed 1f. For
			 * example, animationState0 goes with idle, 3 with idle_still_1r2, and 4 to 25 with
			 * idle0 to idle21.
			 */
			public void setupBlockEntityAnim(FlagOfTuvaluBlockEntity blockEntity, float time) {
				// Runs m_233569_ on every part from m_171331_ before any clip is applied this
				// frame, so it must stay ahead of the m_233385_ calls.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each m_233385_ call gets the same time value, so all clips whose states are
				// active are sampled at the same moment.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, time, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, time, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, time, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, time, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, time, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, time, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, time, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, time, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, time, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, time, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, time, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, time, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, time, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, time, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, time, 1f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, time, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, time, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, time, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, time, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, time, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, time, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, time, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, time, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, time, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, time, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, time, 1f);
			}

		}

	}

}
