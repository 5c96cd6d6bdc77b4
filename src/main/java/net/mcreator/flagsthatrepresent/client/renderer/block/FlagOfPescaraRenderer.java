/*
 * Renders the Pescara flag block entity on the client with a keyframe-animated flag pole model. On
 * each frame the renderer first asks a set of condition procedures which animations should run. It
 * feeds their answers, together with the game time, into the 26 animation states held on the block
 * entity. It then places the model at the block, turns it to the block's facing, applies every
 * animation state to the shared model and draws it with the Pescara texture. The nested model
 * classes let a block entity reuse the entity animation helper by pointing it at the same part
 * tree as the pole model.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfPescaraBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfPescaraBlockEntity;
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
 * Subscribed only on the client side and on the mod bus, so the static registration method below
 * runs during client setup and is never loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfPescaraRenderer implements BlockEntityRenderer<FlagOfPescaraBlockEntity> {
	/**
	 * One model instance serves every Pescara flag drawn by this renderer, so its part poses are
	 * reset and rebuilt for each block entity before drawing.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Built by the game through the provider registered below; the pole model layer is baked from
	 * the context here, so it must already be registered under that layer location.
	 */
	FlagOfPescaraRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_pescara.png");
	}

	/**
	 * Recomputes which animations should play for this block entity and writes the results into
	 * its animation state fields. The first fifteen states depend on the level and block position.
	 * The last eleven depend on the client's local player, so every flag in view shares those
	 * eleven answers at a given moment. Procedure numbers and state indices don't line up
	 * one-to-one: for example, FlagAnim12 drives state 16 and FlagAnim14 drives state 17.
	 */
	private void updateRenderState(FlagOfPescaraBlockEntity tile) {
		// The long game time is narrowed to int; the cast keeps only its low 32 bits, so a time
		// above 2,147,483,647 ticks comes out negative.
		int gameTime = (int) tile.m_58904_().m_46467_();
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		// From here on the condition receives the local player instead of the level and block
		// position.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
	}

	@Override
	public void m_6922_(FlagOfPescaraBlockEntity tileEntity, float partialTicks, PoseStack matrixStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
		// States are updated before any drawing so that the animations applied below see this
		// frame's conditions.
		updateRenderState(tileEntity);
		// This push and the pop at the end bracket every transform, so nothing leaks into the next
		// block entity drawn with the same stack.
		matrixStack.m_85836_();
		// Flips X and Y, then translates inside the flipped frame. A model-space point p lands at
		// (0.5 - px, 0.5 - py, pz + 0.5), so the model origin sits at the block centre (0.5, 0.5,
		// 0.5).
		matrixStack.m_85841_(-1, -1, 1);
		matrixStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = tileEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfPescaraBlock.FACING);

		// North leaves the model unturned; east, west and south turn it by 90, -90 and 180 degrees
		// about the same axis. Any facing value without a case here is also drawn unturned.
		switch (facing) {
			case NORTH:
				break;
			case EAST:
				matrixStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case WEST:
				matrixStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
			case SOUTH:
				matrixStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
		}

		// Coming after the flip and turn, this one-unit shift runs along the model's transformed
		// Y; moving it before the scale would reverse its direction.
		matrixStack.m_252880_(0f, -1f, 0f);

		// The render type is built from the texture on each draw, and the buffer source hands back
		// the vertex sink for it.
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(texture));
		// Adding partialTicks to the tick-based game time gives a fractional progress, so
		// keyframes move smoothly between ticks; for example, tick 200 with partialTicks 0.25
		// animates at 200.25.
		model.setupBlockEntityAnim(tileEntity, tileEntity.m_58904_().m_46467_() + partialTicks);
		// Colour and alpha multipliers of 1 leave the texture's colours as they are.
		model.m_7695_(matrixStack, vertexConsumer, combinedLight, combinedOverlay, 1F, 1F, 1F, 1F);
		matrixStack.m_85849_();
		
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the provider.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PESCARA.get(), FlagOfPescaraRenderer::new);
	}

	/**
	 * Pole model that also keeps its root part, so the inner animator works on exactly the parts
	 * this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the keyframe animations first, then the base model's own setup with a null
		 * entity, zero limb and head values, and the animation progress as the age. Anything the
		 * base setup poses is therefore applied after the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfPescaraBlockEntity blockEntity, float animationProgress) {
			animator.setupBlockEntityAnim(blockEntity, animationProgress);
			super.m_6973_(null, 0, 0, animationProgress, 0, 0);
		}

		/**
		 * Inner, non-static class so it can reach the outer model's root; it lets a block entity
		 * borrow the animation helper of the entity model base class.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returning the outer root makes the helper reset and animate the same part tree
				// the pole model renders.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because poses come from setupBlockEntityAnim, not from an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Resets every part under the root, then applies each of the 26 states with its
			 * matching animation at a speed multiplier of 1. Without the reset, the shared model
			 * would carry over poses from the previous flag or frame.
			 */
			public void setupBlockEntityAnim(FlagOfPescaraBlockEntity blockEntity, float animationProgress) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, animationProgress, 1f);
				// From state 4 onward the animation names are offset by four: state 4 plays idle0
				// and state 25 plays idle21.
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationProgress, 1f);
			}
		}
	}
}
