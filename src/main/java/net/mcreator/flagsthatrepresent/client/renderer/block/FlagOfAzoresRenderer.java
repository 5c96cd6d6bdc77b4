/*
 * Draws the Azores flag block entity on the client: a flag-pole model baked from a layer is
 * textured with the Azores flag image and posed by twenty-six animation states stored on each
 * block entity. On every render call, updateRenderState first hands each state a boolean from its
 * own condition procedure together with the current game tick. The pose is then turned according
 * to the block's FACING property, the inner animator plays every state's animation at world time
 * plus partialTick, and the model is drawn. The static subscriber registers the constructor as the
 * renderer for this block entity type on the client mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAzoresBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAzoresBlockEntity;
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
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Static methods are subscribed to the mod event bus on the client distribution only. One instance
 * holds a single model and texture for every block entity of this type it draws, while the
 * per-flag animation data lives on each block entity.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAzoresRenderer implements BlockEntityRenderer<FlagOfAzoresBlockEntity> {
	/**
	 * One wrapper is shared by every flag rendered, so its part poses are set up again for each
	 * block entity before it is drawn.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The same texture is used for every render of this block entity type.
	 */
	private final net.minecraft.resources.ResourceLocation texture;

	/**
	 * Reached through the FlagOfAzoresRenderer::new reference at registration. The model is built
	 * from the layer registered under Modelflag_pole.LAYER_LOCATION, taken from the provider
	 * context.
	 */
	FlagOfAzoresRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new net.minecraft.resources.ResourceLocation("flags_that_represent:textures/block/flag_of_azores.png");
	}

	/**
	 * Each of the twenty-six states gets its condition's result and the same tick. The cast
	 * truncates the long world time to int, so a time of 5,000,000,000 becomes 705,032,704.
	 */
	private void updateRenderState(FlagOfAzoresBlockEntity tileEntity) {
		int gameTick = (int) tileEntity.m_58904_().m_46467_();
		// States 0 to 14 get conditions computed from the level and the block's x, y and z. Two
		// flags at different positions can therefore end up with different states.
		tileEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure
				.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTick);
		tileEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure
				.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTick);
		tileEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure
				.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTick);
		tileEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure
				.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTick);
		tileEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure
				.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTick);
		tileEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure
				.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTick);
		tileEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure
				.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTick);
		tileEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure
				.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTick);
		tileEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure
				.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTick);
		tileEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure
				.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTick);
		tileEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure
				.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTick);
		tileEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure
				.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTick);
		tileEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure
				.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTick);
		tileEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure
				.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTick);
		tileEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure
				.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTick);
		// From here on the conditions receive a single field of the client Minecraft instance and
		// no level or position. Every flag of this type rendered in the same frame gets the same
		// inputs to them.
		tileEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		tileEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		// The procedure number and the animation index differ from this state on. FlagAnim14
		// drives animationState17, which plays idle13, and so on up to FlagAnim22 with idle21.
		tileEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		tileEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		tileEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		tileEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		tileEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		tileEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		tileEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		tileEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		tileEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
	}

	/**
	 * The states must be updated before setupBlockEntityAnim runs, so the animations played in
	 * this frame follow this frame's conditions.
	 */
	@Override
	public void m_6922_(FlagOfAzoresBlockEntity tileEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
		// Runs before any pose work, so a condition that has changed since the last frame takes
		// effect now rather than one frame late.
		this.updateRenderState(tileEntity);
		poseStack.m_85836_();
		// These two transforms come before the facing rotation, so the rotation acts in the space
		// they set up. Swapping the order moves where the flag lands.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockState = tileEntity.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfAzoresBlock.FACING);
		// EAST turns 90, WEST turns -90 and SOUTH turns 180 about the same axis. NORTH, and any
		// other value, matches no case and keeps the unturned pose.
		switch (direction) {
		case EAST -> {
			poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
		}
		case WEST -> {
			poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
		}
		case SOUTH -> {
			poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}
		}
		// This offset is applied after the facing rotation, in the rotated frame.
		poseStack.m_252880_(0, -1, 0);
		// The render type is picked from the texture alone, so every flag of this type writes into
		// the same kind of buffer.
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Unlike gameTick, the time here stays a float and includes partialTick. For example,
		// world time 1200 with partialTick 0.25 gives 1200.25, so the motion moves smoothly
		// between ticks.
		this.model.setupBlockEntityAnim(tileEntity, tileEntity.m_58904_().m_46467_() + partialTick);
		// All four colour factors are 1, so the texture is drawn with no tint.
		this.model.m_7695_(poseStack, builder, combinedLight, combinedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * The event supplies the block entity type from FlagsThatRepresentModBlockEntities and the
	 * constructor reference. Without this call, no renderer would exist for FLAG_OF_AZORES.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AZORES.get(), FlagOfAzoresRenderer::new);
	}

	/**
	 * Renders as Modelflag_pole but keeps its own reference to the root part. The inner animator
	 * can then move the very parts this model draws.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final net.minecraft.client.model.geom.ModelPart root;
		/**
		 * Shares the outer root, so the keyframes it applies change the parts that m_7695_ later
		 * renders.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(net.minecraft.client.model.geom.ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The keyframe animations are applied first, then the base model's own setup runs with a
		 * null entity and zeros, and only ageInTicks passed through. Any changes the base setup
		 * makes therefore sit on top of the animated pose.
		 */
		public void setupBlockEntityAnim(FlagOfAzoresBlockEntity tileEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tileEntity, ageInTicks);
			this.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Subclasses HierarchicalModel to use its animation-playing method on parts that belong to
		 * the outer model.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public net.minecraft.client.model.geom.ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty, so the animator never adds entity-driven posing of its own.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Every part under the shared root goes through the same per-part call before any
			 * animation is applied. Because one model serves all flags, each flag then starts from
			 * the same base and not from the pose the previous flag left. The animations are
			 * applied in the order written, so later entries act on the result of earlier ones.
			 */
			public void setupBlockEntityAnim(FlagOfAzoresBlockEntity blockEntity, float ageInTicks) {
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(modelPart -> modelPart.m_233569_());
				// A speed of 1.0f is passed to every entry, so each animation's time follows
				// ageInTicks directly.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
				// The last entry pairs animationState25, driven by FlagAnim22, with idle21.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
			}
		}
	}
}
