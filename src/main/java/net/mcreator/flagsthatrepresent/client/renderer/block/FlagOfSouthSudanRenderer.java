/*
 * Draws the South Sudan flag block entity as an animated flag-pole model on the client, and
 * registers that renderer through a mod-bus event subscriber. Each frame, the render method first
 * refreshes 26 animation-state fields on the block entity from condition procedures in
 * updateRenderState. It then sets up the pose stack using the block's FACING value. Last, it lets
 * CustomHierarchicalModel apply one clip per state before drawing with the flag texture. The
 * states are shared between the two steps by index: state K is driven by the K-th condition call
 * and played with the K-th clip.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSouthSudanBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSouthSudanBlockEntity;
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
 * Limited to Dist.CLIENT, so the static registration handler below is only subscribed on the
 * client side of the mod event bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfSouthSudanRenderer implements BlockEntityRenderer<FlagOfSouthSudanBlockEntity> {
	// Created once per renderer and reused for every block entity of this type, so its parts carry
	// no per-block data between frames beyond what setupBlockEntityAnim writes.
	private final FlagOfSouthSudanRenderer.CustomHierarchicalModel model;
	private final ResourceLocation texture;

	FlagOfSouthSudanRenderer(BlockEntityRendererProvider.Context rendererProvider) {
		// The ModelPart obtained from the provider for Modelflag_pole.LAYER_LOCATION becomes the
		// root that both the base model and the inner animator work on.
		model = new FlagOfSouthSudanRenderer.CustomHierarchicalModel(rendererProvider.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_south_sudan.png");
	}

	// Must run before setupBlockEntityAnim in the same frame, because the clips below read exactly
	// these 26 state fields. Each procedure result is passed together with the same integer tick
	// to m_246184_.
	private void updateRenderState(FlagOfSouthSudanBlockEntity tile) {
		// The (int) cast narrows the level value. The float time used for the clips in m_6922_
		// adds partialTicks to the same source value.
		int tick = (int) tile.m_58904_().m_46467_();
		// States 0 to 14 get their condition from procedures fed the level and this block's x, y
		// and z, so they can differ from one flag block to another.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure
				.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure
				.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure
				.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure
				.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure
				.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure
				.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure
				.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure
				.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure
				.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure
				.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure
				.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure
				.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure
				.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure
				.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure
				.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		// States 15 to 25 instead take the value read from the Minecraft client instance, so their
		// conditions do not depend on which block is being drawn.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	@Override
	public void m_6922_(FlagOfSouthSudanBlockEntity tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn,
			int combinedOverlayIn) {
		// Refreshing first means the clips applied at setupBlockEntityAnim below see this frame's
		// conditions.
		updateRenderState(tileEntityIn);

		// Opens a stack entry that the m_85849_ call at the end closes. Every pose change between
		// the two is applied only within that entry.
		matrixStackIn.m_85836_();
		matrixStackIn.m_85841_(-1, -1, 1);
		matrixStackIn.m_85837_(-0.5f, -0.5f, 0.5f);

		// FACING from the block state picks the orientation. The switch relies on the block state
		// having this property.
		BlockState blockState = tileEntityIn.m_58900_();
		Direction facing = blockState.m_61143_(FlagOfSouthSudanBlock.FACING);

		// EAST, WEST and SOUTH pass 90, -90 and 180 around the same Axis constant. The default
		// branch leaves NORTH, and any other value, with no extra turn.
		switch (facing) {
		case EAST:
			matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(90));
			break;
		case WEST:
			matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(-90));
			break;
		case SOUTH:
			matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(180));
			break;
		default:
			break;
		}

		// Applied after the facing turn, so this offset works in the already-turned frame.
		matrixStackIn.m_252880_(0, -1, 0);

		// A single vertex consumer is fetched for the texture's render type, and the whole model
		// is drawn into it.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(texture));

		// Clip time is the level value plus the fractional partialTicks, for example 1000 + 0.25 =
		// 1000.25. The states were updated with the whole tick 1000.
		model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
		// All four trailing factors are 1f, so no per-block tint is passed to the model.
		model.m_7695_(matrixStackIn, vb, combinedLightIn, combinedOverlayIn, 1f, 1f, 1f, 1f);

		matrixStackIn.m_85849_();
	}

	// FlagOfSouthSudanRenderer::new matches the package-private constructor taking a Context, so
	// the event can build one renderer per registration.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SOUTH_SUDAN.get(), FlagOfSouthSudanRenderer::new);
	}

	// Extends Modelflag_pole so its drawing is reused, and adds a block-entity animation step
	// driven by an inner HierarchicalModel that shares the same root.
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * This initializer runs before root is assigned in the constructor. That is harmless only
		 * because the inner class reads root on each m_142109_ call rather than caching it.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters: the clips are applied through the animator first, and only then does the
		 * base model's m_6973_ run on the same parts.
		 */
		public void setupBlockEntityAnim(FlagOfSouthSudanBlockEntity tileEntity, float tick) {
			animator.setupBlockEntityAnim(tileEntity, tick);

			// The entity argument is null and tick goes in the fourth position, so the base
			// implementation must not depend on a real entity.
			super.m_6973_(null, 0, 0, tick, 0, 0);
		}

		/**
		 * Non-static so that m_142109_ can return the enclosing model's root. Both classes
		 * therefore move the very same ModelPart tree.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty so the HierarchicalModel entry point adds nothing. All animation goes
			 * through setupBlockEntityAnim instead.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfSouthSudanBlockEntity tileEntity, float tick) {
				// m_233569_ runs on every part reachable from root before any clip is applied, so
				// all 26 clips start from the same part state each frame.
				m_142109_().m_171331_().forEach(part -> part.m_233569_());

				// Here animator resolves to the enclosing class's field, which is this very
				// instance, so m_233385_ is the inherited HierarchicalModel method. Each call
				// pairs state K with clip K at speed 1.0f, for K from 0 to 25.
				animator.m_233385_(tileEntity.animationState0, flag_poleAnimation.idle, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState1, flag_poleAnimation.idle_side, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState2, flag_poleAnimation.idle_top, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState3, flag_poleAnimation.idle_still_1r2, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState4, flag_poleAnimation.idle0, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState5, flag_poleAnimation.idle1, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState6, flag_poleAnimation.idle2, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState7, flag_poleAnimation.idle3, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState8, flag_poleAnimation.idle4, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState9, flag_poleAnimation.idle5, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState10, flag_poleAnimation.idle6, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState11, flag_poleAnimation.idle7, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState12, flag_poleAnimation.idle8, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState13, flag_poleAnimation.idle9, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState14, flag_poleAnimation.idle10, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState15, flag_poleAnimation.idle11, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState16, flag_poleAnimation.idle12, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState17, flag_poleAnimation.idle13, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState18, flag_poleAnimation.idle14, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState19, flag_poleAnimation.idle15, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState20, flag_poleAnimation.idle16, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState21, flag_poleAnimation.idle17, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState22, flag_poleAnimation.idle18, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState23, flag_poleAnimation.idle19, tick, 1.0f);
				animator.m_233385_(tileEntity.animationState24, flag_poleAnimation.idle20, tick, 1.0f);
				// The last pairing, state 25 with idle21, must stay aligned with the last
				// m_246184_ call in updateRenderState. Otherwise a clip would play under another
				// state's condition.
				animator.m_233385_(tileEntity.animationState25, flag_poleAnimation.idle21, tick, 1.0f);
			}
		}
	}
}
