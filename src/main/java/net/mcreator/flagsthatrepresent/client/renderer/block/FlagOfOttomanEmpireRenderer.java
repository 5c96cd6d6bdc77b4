/*
 * Draws a flag-pole block entity with one fixed flag texture, letting external condition
 * procedures decide which of twenty-six keyframe clips play. Each frame, the renderer first
 * re-evaluates every condition and starts or stops the matching animation state stored on the
 * block entity. It then positions and turns the pose stack for the block's facing, resets the
 * model parts and applies each started clip at the interpolated game time. Finally it renders the
 * model. The first fifteen conditions read the level and block position; the other eleven read
 * only the client's local player. The renderer is registered with Forge on the client-side mod
 * event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfOttomanEmpireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfOttomanEmpireBlockEntity;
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
 * Subscribing on the mod bus with the client dist means registerBlockEntityRenderers only runs on
 * the client, during renderer registration.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfOttomanEmpireRenderer implements BlockEntityRenderer<FlagOfOttomanEmpireBlockEntity> {
	/**
	 * Pole geometry plus a nested animator that share one root part, so animating the animator
	 * moves the parts that get rendered.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * Built once per renderer; every flag of this type draws with this single texture.
	 */
	private final ResourceLocation texture;

	/**
	 * Invoked through the constructor reference in registerBlockEntityRenderers; bakes the pole
	 * model layer from the provider context.
	 */
	FlagOfOttomanEmpireRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_ottoman_empire.png");
	}

	/**
	 * Must run before setupBlockEntityAnim, because the animator reads these states. Each state is
	 * started when its procedure returns true and stopped when it returns false, with the
	 * whole-tick game time passed as the start tick.
	 */
	private void updateRenderState(FlagOfOttomanEmpireBlockEntity blockentity) {
		int ticks = (int) blockentity.m_58904_().m_46467_();
		blockentity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
		blockentity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
		blockentity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
		blockentity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
		blockentity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
		blockentity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
		blockentity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
		blockentity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
		blockentity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
		blockentity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
		blockentity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
		blockentity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
		blockentity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
		blockentity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
		blockentity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
		// These conditions take the local player instead of the block position, so every flag of
		// this type on screen gets the same result for them.
		blockentity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockentity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		// Condition numbering skips 13 here, so from animationState17 onward the procedure number
		// is one higher than the idle clip number the same state plays in setupBlockEntityAnim.
		blockentity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockentity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockentity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockentity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockentity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockentity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockentity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockentity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockentity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	/**
	 * Called every frame for each visible block entity of this type; the animation states are
	 * refreshed on each call.
	 */
	@Override
	public void m_6922_(FlagOfOttomanEmpireBlockEntity blockEntity, float tickDelta, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);
		// Pushed here and popped at the end, so none of the scale, rotation or translation leaks
		// into other renderers sharing the stack.
		poseStack.m_85836_();
		// Mirrors X and Y so the model, built upside down in model space, stands upright in the
		// world.
		poseStack.m_85841_(-1, -1, 1);
		// Because of the mirroring, this moves +0.5 on every world axis, e.g. from the block
		// corner (0,0,0) to its centre (0.5,0.5,0.5), so the facing rotation turns about the
		// centre.
		poseStack.m_85837_(-.5, -.5, .5);
		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfOttomanEmpireBlock.FACING);
		// NORTH has no case and keeps the unrotated model; only the other three horizontal facings
		// rotate about the vertical axis.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// With Y mirrored, −1 lifts the model one block in world terms, so the origin ends at 1.5
		// when the centre was 0.5.
		poseStack.m_252880_(0, -1, 0);
		// Vertices go into the buffer for a render type built from this renderer's texture.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Partial tick is added for smooth motion: game time 1000 with tickDelta 0.25 gives
		// 1000.25, while the start ticks set in updateRenderState stay whole numbers.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + tickDelta);
		// The four 1s draw the texture with no tint and full opacity.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor takes exactly the provider context, so the constructor reference serves
		// as the renderer factory.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_OTTOMAN_EMPIRE.get(), FlagOfOttomanEmpireRenderer::new);
	}

	/**
	 * Keeps its own reference to root so the inner animator can return it as its root and drive
	 * the same parts Modelflag_pole renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;

		/**
		 * Non-static inner class, so it can reach the enclosing model's root field.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframe clips are applied first; the parent's setup then runs with a null entity and
		 * the time as age, so any posing it does lands on top of the clips.
		 */
		public void setupBlockEntityAnim(FlagOfOttomanEmpireBlockEntity blockEntity, float time) {
			this.animator.setupBlockEntityAnim(blockEntity, time);
			super.m_6973_(null, 0, 0, time, 0, 0);
		}

		/**
		 * Used only for the keyframe helper that HierarchicalModel provides; its root is the
		 * shared root, so clips move the parts of the rendered model.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because posing is driven by setupBlockEntityAnim with block-entity
			 * states, not by entity parameters.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfOttomanEmpireBlockEntity blockEntity, float time) {
				// Resets every part to its default pose each frame. Without this, keyframe offsets
				// would pile up across frames and stopped clips would leave parts displaced.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call plays its clip only while its state is started, at speed 1. Offsets
				// from clips that move the same part are added to one another in this order.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, time, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, time, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, time, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, time, 1f);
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
