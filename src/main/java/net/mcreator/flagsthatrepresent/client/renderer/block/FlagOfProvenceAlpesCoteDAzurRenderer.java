/*
 * Draws an animated flag-pole block entity for one flag. On each render call, a set of
 * playback-condition procedures decides which of 26 animation states should run. The renderer then
 * turns the model by the block's FACING property, applies every state to a shared model and draws
 * it with one fixed texture. The first 15 conditions read the level and the block position; the
 * other 11 read only the client player. updateRenderState has to run before setupBlockEntityAnim
 * in each call, because the animations read the states it has just set.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfProvenceAlpesCoteDAzurBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfProvenceAlpesCoteDAzurBlockEntity;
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
 * Subscribes the class to the mod event bus for the client distribution only, which is how the
 * static registerBlockEntityRenderers method below gets called.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfProvenceAlpesCoteDAzurRenderer implements BlockEntityRenderer<FlagOfProvenceAlpesCoteDAzurBlockEntity> {
	/**
	 * One model instance is shared by every block entity this renderer draws; its parts go through
	 * m_233569_ and are animated again on every call, so no block's pose is kept between calls.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The same texture is used whatever the facing or animation, so this path alone ties the
	 * renderer to this flag's artwork.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; the method reference in registerBlockEntityRenderers uses it, passing the
	 * context that the model layer is baked from.
	 */
	FlagOfProvenceAlpesCoteDAzurRenderer(BlockEntityRendererProvider.Context context) {
		// Wraps the layer baked for Modelflag_pole.LAYER_LOCATION, so the geometry comes from the
		// shared pole model and the texture below decides which flag appears.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_provence-alpes-cote_dazur.png");
	}

	/**
	 * Runs every playback condition and hands its result, with the whole-tick game time, to the
	 * matching animation state on the block entity. States 0 to 14 are decided from the level and
	 * this block's x, y and z. States 15 to 25 receive only the client player, so no argument lets
	 * their result differ from block to block. No FlagAnim13 condition is called.
	 */
	private void updateRenderState(FlagOfProvenceAlpesCoteDAzurBlockEntity blockEntity) {
		// The long game time is narrowed to int, so a game time of 2500 gives ticks 2500. This one
		// value goes to all 26 states in this call.
		int ticks = (int) blockEntity.m_58904_().m_46467_();
		(blockEntity.animationState0).m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		(blockEntity.animationState1).m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		(blockEntity.animationState2).m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		(blockEntity.animationState3).m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		(blockEntity.animationState4).m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		(blockEntity.animationState5).m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		(blockEntity.animationState6).m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		(blockEntity.animationState7).m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		(blockEntity.animationState8).m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		(blockEntity.animationState9).m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		(blockEntity.animationState10).m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		(blockEntity.animationState11).m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		(blockEntity.animationState12).m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		(blockEntity.animationState13).m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		(blockEntity.animationState14).m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		(blockEntity.animationState15).m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		(blockEntity.animationState16).m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		(blockEntity.animationState17).m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		(blockEntity.animationState18).m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		(blockEntity.animationState19).m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		(blockEntity.animationState20).m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		(blockEntity.animationState21).m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		(blockEntity.animationState22).m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		(blockEntity.animationState23).m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		(blockEntity.animationState24).m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		(blockEntity.animationState25).m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	/**
	 * Called for each block entity of this type as it is drawn; partialTick is the fraction of the
	 * current tick that has passed and is used below to smooth the animation time.
	 */
	@Override
	public void m_6922_(FlagOfProvenceAlpesCoteDAzurBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayState) {
		// Refreshes the animation states first because setupBlockEntityAnim below reads them;
		// swapping the two calls would animate from the previous call's states.
		this.updateRenderState(blockEntity);
		// Paired with the last poseStack call in this method, so the transforms made between the
		// two apply only to this model.
		poseStack.m_85836_();
		// The -1, -1, 1 factors mirror x and y. With the -0.5, -0.5, 0.5 offset that follows, a
		// point at the model origin first moves to (-0.5, -0.5, 0.5) and is then flipped to (0.5,
		// 0.5, 0.5), the block's centre.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		// FACING is read from the current block state, so the turn follows the block as placed.
		Direction direction = blockState.m_61143_(FlagOfProvenceAlpesCoteDAzurBlock.FACING);
		// Only EAST, WEST and SOUTH have a case. NORTH, and any other direction the property
		// holds, falls through with no turn, so NORTH is the model's unturned direction.
		switch (direction) {
			case EAST -> {
				// A turn of 90 about Axis.f_252436_; WEST uses the opposite sign and SOUTH the
				// half turn.
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			}
			case WEST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			}
			case SOUTH -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			}
		}
		// Applied after the facing turn, so this offset of -1 on y acts in the turned frame.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// Buffer for the render type built from this renderer's texture; all model parts are
		// written into it.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// The animation time is fractional. A game time of 2500 with partialTick 0.25 gives
		// 2500.25, so motion advances between ticks, while updateRenderState works on whole ticks.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// light and overlayState are passed on unchanged from the caller; the four trailing 1f
		// values are the same for every block.
		this.model.m_7695_(poseStack, vertexConsumer, light, overlayState, 1f, 1f, 1f, 1f);
		// Must remain the last poseStack call, matching the one that opened this method.
		poseStack.m_85849_();
	}

	/**
	 * Static listener on the mod bus, invoked when the client collects renderers from mods.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the registered block entity type to this renderer; the constructor reference
		// serves as the provider, which the game calls with a context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PROVENCE_ALPES_COTE_D_AZUR.get(), FlagOfProvenceAlpesCoteDAzurRenderer::new);
	}

	/**
	 * Extends the generated pole model so that its own m_6973_ still runs, and adds an inner
	 * HierarchicalModel over the same root part that applies the block entity's animation states
	 * to those parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same ModelPart given to the superclass, kept here because the inner animator returns
		 * it as its root.
		 */
		private final ModelPart root;
		/**
		 * Created once with the model and reused on every call.
		 */
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Runs the block entity animations first, then the superclass m_6973_ with a null entity,
		 * zero for each motion argument and the same ageInTicks; that second call works on parts
		 * that already carry the animations.
		 */
		public void setupBlockEntityAnim(FlagOfProvenceAlpesCoteDAzurBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Non-static so that it can return the enclosing model's root; it serves only as the
		 * target of the animation calls.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because the pose comes from setupBlockEntityAnim below, not from this
			 * per-entity setup.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Here animator is the enclosing model's field, which refers to this same object, so
			 * every call acts on the shared root. Every part goes through m_233569_ before any
			 * animation runs. Then all 26 states are applied in a fixed order, each with its own
			 * definition from flag_poleAnimation and the same 1f last argument.
			 */
			public void setupBlockEntityAnim(FlagOfProvenceAlpesCoteDAzurBlockEntity blockEntity, float ageInTicks) {
				// Resetting first gives every call the same starting pose for the animations that
				// follow.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				// From here on, the state index runs four ahead of the animation index: state 4
				// plays idle0 and state 14 plays idle10.
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				// State 15 is the first whose condition depends on the client player instead of on
				// this block.
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				// State 17 was set from the FlagAnim14 condition yet plays idle13, since the
				// condition numbering skips 13.
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				// Last of the 26 calls. A new state needs a line here and a matching line in
				// updateRenderState with the same index.
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
