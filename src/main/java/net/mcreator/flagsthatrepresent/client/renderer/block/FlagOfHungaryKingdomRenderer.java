/*
 * Draws a flag-pole model with one fixed texture for each FlagOfHungaryKingdomBlockEntity. On
 * every render call, updateRenderState passes 26 condition results, each paired with the world
 * tick, into the block entity's animationState0 to animationState25. The first fifteen conditions
 * are evaluated against the block's world and coordinates, and the last eleven against
 * Minecraft.m_91087_().f_91074_. The render method then positions and turns the model by the
 * block's FACING value. It hands the states and the interpolated time to CustomHierarchicalModel,
 * whose inner animator applies each state's animation before the model is drawn.
 * registerBlockEntityRenderers links the constructor to the block-entity type during client
 * renderer registration.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfHungaryKingdomBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfHungaryKingdomBlockEntity;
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
 * Subscribed on the mod bus for the client side only, so the static registerBlockEntityRenderers
 * is picked up there and this renderer never loads on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfHungaryKingdomRenderer implements BlockEntityRenderer<FlagOfHungaryKingdomBlockEntity> {
	/**
	 * Built once per renderer and shared by every block entity it draws, so its part poses must be
	 * rebuilt on each render call rather than kept between blocks.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One texture path for every block of this type; the model and its animations do not select a
	 * different image.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; only reached through the FlagOfHungaryKingdomRenderer::new reference passed
	 * at registration.
	 */
	FlagOfHungaryKingdomRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_hungarian_kingdom.png");
	}

	/**
	 * Every state receives the same integer tick, which is the world time cast from long to int,
	 * so a world time of 24000 gives tick 24000 for all 26 calls. The state indices here must
	 * match those read in setupBlockEntityAnim, because that method pairs each state with one
	 * named animation.
	 */
	private void updateRenderState(FlagOfHungaryKingdomBlockEntity tile) {
		int tick = (int) tile.m_58904_().m_46467_();
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		// From here on the condition takes only Minecraft.m_91087_().f_91074_, read fresh on each
		// call. The result therefore follows that client-side value and ignores the block's
		// position, so all blocks of this type in view get the same answer in a given frame.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		// Procedure numbering skips 13, so from animationState17 on the procedure number is one
		// higher than the idle animation paired with the same state: FlagAnim14 drives
		// animationState17, which setupBlockEntityAnim pairs with idle13.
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
	public void m_6922_(FlagOfHungaryKingdomBlockEntity blockEntity, float partialTick, PoseStack ms, MultiBufferSource source, int packedLightIn, int packedOverlayIn) {
		updateRenderState(blockEntity);
		ms.m_85836_();
		// These two calls, with (-1, -1, 1) and then (-0.5, -0.5, 0.5), run before the facing
		// switch, so the turn below acts on the result of both.
		ms.m_85841_(-1.0F, -1.0F, 1.0F);
		ms.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = blockEntity.m_58900_();
		// Only the four horizontal cases are handled. NORTH and any Direction value without a case
		// leave the model unturned.
		Direction direction = state.m_61143_(FlagOfHungaryKingdomBlock.FACING);
		switch (direction) {
			case NORTH:
				break;
			case SOUTH:
				// SOUTH turns the model 180 degrees about Axis.f_252436_, the direction opposite
				// to NORTH's unturned pose.
				ms.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
			case EAST:
				// EAST and WEST use opposite signs, 90 and -90 degrees, so they mirror each other
				// about the NORTH pose.
				ms.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case WEST:
				ms.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
		}

		// Applied after the facing turn, so this (0, -1, 0) offset is expressed in the turned
		// frame.
		ms.m_252880_(0.0F, -1.0F, 0.0F);
		// The buffer is fetched for this texture's render type on each call, and the model writes
		// its vertices into it.
		VertexConsumer vb = source.m_6299_(RenderType.m_110452_(texture));
		// Unlike the int tick used for the states, this time is the long world time plus
		// partialTick as a float, so animations move smoothly between ticks: time 100 with
		// partialTick 0.25 gives 100.25.
		model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTick));
		model.m_7695_(ms, vb, packedLightIn, packedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
		// Pairs with line 115, so these transforms do not leak to the next block drawn.
		ms.m_85849_();
	}

	/**
	 * Runs once when renderers are registered; the provider makes a renderer per context by
	 * calling the constructor with that context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_HUNGARY_KINGDOM.get(), FlagOfHungaryKingdomRenderer::new);
	}

	/**
	 * Keeps its own reference to the root so that the inner animator can return the same ModelPart
	 * tree. The poses the animator writes are then the ones the superclass draws in m_7695_.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Inner (non-static) class instance, so it reaches this model's root; one animator exists
		 * per model, not per block entity.
		 */
		private final FlagOfHungaryKingdomRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfHungaryKingdomRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator runs first, and the superclass m_6973_ follows with a null entity and the
		 * same ageInTick. The superclass method therefore acts on the poses the animator left and
		 * receives no entity.
		 */
		public void setupBlockEntityAnim(FlagOfHungaryKingdomBlockEntity tile, float ageInTick) {
			this.animator.setupBlockEntityAnim(tile, ageInTick);
			super.m_6973_(null, 0.0F, 0.0F, ageInTick, 0.0F, 0.0F);
		}

		/**
		 * Subclasses HierarchicalModel<Entity> to reuse its animation calls (m_233385_) on the
		 * outer model's parts; its own root is the outer root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Empty, so nothing happens if it is called with an entity; poses come only from
			 * setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Before applying anything, m_233569_ runs on each part listed by the root's
			 * m_171331_. Each call therefore starts from the same state rather than from poses
			 * left by the last block entity drawn with this shared model.
			 */
			public void setupBlockEntityAnim(FlagOfHungaryKingdomBlockEntity tile, float ageInTick) {
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each of the 26 calls pairs one state with one animation at speed 1.0F and the
				// same ageInTick. Calls run in index order, so where two active animations touch
				// the same part, the later call acts on what the earlier one left.
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTick, 1.0F);
				// animationState3, set from FlagStill1R2PlaybackConditionProcedure, plays
				// idle_still_2r3; from the next call on, animationState n plays idle(n-4).
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, ageInTick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTick, 1.0F);
				// From this call on, animationState n plays idle(n-4) while the state was set by
				// FlagAnim(n-3), which follows from the skipped procedure 13.
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTick, 1.0F);
				// Last pairing: animationState25, set by FlagAnim22PlaybackConditionProcedure,
				// plays idle21.
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTick, 1.0F);
			}
		}
	}
}
