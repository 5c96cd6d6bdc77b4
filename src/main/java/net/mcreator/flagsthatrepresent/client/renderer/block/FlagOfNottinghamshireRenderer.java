/*
 * Draws the Nottinghamshire flag block entity on the client as a flag pole model with the
 * Nottinghamshire texture, driven by twenty-six animation states stored on the block entity. Each
 * frame, the render method first refreshes those states from condition procedures. It then places
 * the model in the block according to its FACING property and has an inner animator reset the
 * model parts and apply the states' animations before drawing. Part transforms live in the
 * renderer's single model and are rebuilt from a reset for every block drawn, while animation
 * timing lives on each block entity.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfNottinghamshireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfNottinghamshireBlockEntity;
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
 * Subscribes the static registration handler to the mod event bus on the client only, because
 * renderer classes exist only on that side.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfNottinghamshireRenderer implements BlockEntityRenderer<FlagOfNottinghamshireBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so its part poses must be
	 * reset before each use, as setupBlockEntityAnim does.
	 */
	private final FlagOfNottinghamshireRenderer.CustomHierarchicalModel model;
	/**
	 * Texture path inside the mod's namespace, bound into the render type on every render call.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the FlagOfNottinghamshireRenderer::new
	 * provider in the registration handler; it bakes the flag pole layer from the context into the
	 * model.
	 */
	FlagOfNottinghamshireRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfNottinghamshireRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_nottinghamshire.png");
	}

	/**
	 * Starts or stops each of the block entity's twenty-six animation states from its condition
	 * procedure, stamping any newly started state with the current game tick so that its animation
	 * time counts from that moment.
	 */
	private void updateRenderState(FlagOfNottinghamshireBlockEntity pBlockEntity) {
		// Game time is a long, and the cast keeps only its low 32 bits, so the start tick wraps on
		// very long-running worlds.
		int tickCount = (int) pBlockEntity.m_58904_().m_46467_();
		// States 0 through 14 get their condition from the level and the block's x, y and z, so
		// the result can differ per flag position.
		pBlockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(pBlockEntity.m_58904_(), pBlockEntity.m_58899_().m_123341_(), pBlockEntity.m_58899_().m_123342_(), pBlockEntity.m_58899_().m_123343_()), tickCount);
		pBlockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(pBlockEntity.m_58904_(), pBlockEntity.m_58899_().m_123341_(), pBlockEntity.m_58899_().m_123342_(), pBlockEntity.m_58899_().m_123343_()), tickCount);
		pBlockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(pBlockEntity.m_58904_(), pBlockEntity.m_58899_().m_123341_(), pBlockEntity.m_58899_().m_123342_(), pBlockEntity.m_58899_().m_123343_()), tickCount);
		pBlockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(pBlockEntity.m_58904_(), pBlockEntity.m_58899_().m_123341_(), pBlockEntity.m_58899_().m_123342_(), pBlockEntity.m_58899_().m_123343_()),
				tickCount);
		pBlockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(pBlockEntity.m_58904_(), pBlockEntity.m_58899_().m_123341_(), pBlockEntity.m_58899_().m_123342_(), pBlockEntity.m_58899_().m_123343_()), tickCount);
		pBlockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(pBlockEntity.m_58904_(), pBlockEntity.m_58899_().m_123341_(), pBlockEntity.m_58899_().m_123342_(), pBlockEntity.m_58899_().m_123343_()), tickCount);
		pBlockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(pBlockEntity.m_58904_(), pBlockEntity.m_58899_().m_123341_(), pBlockEntity.m_58899_().m_123342_(), pBlockEntity.m_58899_().m_123343_()), tickCount);
		pBlockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(pBlockEntity.m_58904_(), pBlockEntity.m_58899_().m_123341_(), pBlockEntity.m_58899_().m_123342_(), pBlockEntity.m_58899_().m_123343_()), tickCount);
		pBlockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(pBlockEntity.m_58904_(), pBlockEntity.m_58899_().m_123341_(), pBlockEntity.m_58899_().m_123342_(), pBlockEntity.m_58899_().m_123343_()), tickCount);
		pBlockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(pBlockEntity.m_58904_(), pBlockEntity.m_58899_().m_123341_(), pBlockEntity.m_58899_().m_123342_(), pBlockEntity.m_58899_().m_123343_()), tickCount);
		pBlockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(pBlockEntity.m_58904_(), pBlockEntity.m_58899_().m_123341_(), pBlockEntity.m_58899_().m_123342_(), pBlockEntity.m_58899_().m_123343_()), tickCount);
		pBlockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(pBlockEntity.m_58904_(), pBlockEntity.m_58899_().m_123341_(), pBlockEntity.m_58899_().m_123342_(), pBlockEntity.m_58899_().m_123343_()), tickCount);
		pBlockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(pBlockEntity.m_58904_(), pBlockEntity.m_58899_().m_123341_(), pBlockEntity.m_58899_().m_123342_(), pBlockEntity.m_58899_().m_123343_()), tickCount);
		pBlockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(pBlockEntity.m_58904_(), pBlockEntity.m_58899_().m_123341_(), pBlockEntity.m_58899_().m_123342_(), pBlockEntity.m_58899_().m_123343_()), tickCount);
		pBlockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(pBlockEntity.m_58904_(), pBlockEntity.m_58899_().m_123341_(), pBlockEntity.m_58899_().m_123342_(), pBlockEntity.m_58899_().m_123343_()), tickCount);
		// States 15 through 25 get their condition only from the client's local player, so every
		// flag of this type sees the same result for them; from here the procedure numbers skip
		// 13, so state 15 pairs with FlagAnim11 while state 17 pairs with FlagAnim14.
		pBlockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		pBlockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		pBlockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		pBlockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		pBlockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		pBlockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		pBlockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		pBlockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		pBlockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		pBlockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		pBlockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	@Override
	public void m_6922_(FlagOfNottinghamshireBlockEntity pBlockEntity, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBufferSource, int pPackedLight, int pPackedOverlay) {
		// Must run before setupBlockEntityAnim below, or the animations would read states from the
		// previous frame's conditions.
		updateRenderState(pBlockEntity);
		pPoseStack.m_85836_();
		// Negative X and Y scale flips the model into block space, matching how entity-style
		// models are authored upside down.
		pPoseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Translates in the flipped space, so (-0.5, -0.5, 0.5) lands at world offset (+0.5, +0.5,
		// +0.5), the block's center, which makes the following rotation turn about the block's own
		// vertical axis.
		pPoseStack.m_85837_(-0.5D, -0.5D, 0.5D);

		BlockState blockState = pBlockEntity.m_58900_();
		// FACING must be a property of this block's state; reading it from a state without it
		// would throw.
		Direction facing = blockState.m_61143_(FlagOfNottinghamshireBlock.FACING);
		// EAST turns 90 degrees, WEST turns -90 and SOUTH turns 180 about the Y axis; every other
		// value keeps the unrotated orientation.
		switch (facing) {
		case EAST:
			pPoseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
			break;
		case WEST:
			pPoseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0f));
			break;
		case SOUTH:
			pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
			break;
		default:
			break;
		}
		// Because Y is flipped, this -1 shifts the model one block up in world space after the
		// centering and rotation.
		pPoseStack.m_252880_(0.0f, -1.0f, 0.0f);

		// Takes a buffer for a render type built from this renderer's texture; all model parts are
		// written into it.
		VertexConsumer vertexConsumer = pBufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Uses game time plus the partial tick as a float, for example 1200 + 0.25 = 1200.25, so
		// keyframes interpolate smoothly between ticks.
		this.model.setupBlockEntityAnim(pBlockEntity, pBlockEntity.m_58904_().m_46467_() + pPartialTick);
		// Draws with full white color and full alpha, so the texture is not tinted.
		this.model.m_7695_(pPoseStack, vertexConsumer, pPackedLight, pPackedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
		// Pops the pose pushed at the start; dropping it would leak this block's transform into
		// later renders.
		pPoseStack.m_85849_();

	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the renderer to the FLAG_OF_NOTTINGHAMSHIRE block entity type; the registry object
		// must already be registered when this event fires.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NOTTINGHAMSHIRE.get(), FlagOfNottinghamshireRenderer::new);
	}

	/**
	 * Wraps the flag pole model so that its parts can be driven by block entity animation states
	 * rather than by an entity.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so that the inner animator can expose the same part tree that this model renders.
		 */
		private final ModelPart root;
		/**
		 * Inner, not static, so it reads the enclosing model's root; this is how the animations
		 * reach the parts that are drawn.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * First applies the state-driven keyframe animations, then calls the base model's own
		 * animation hook with a null entity, zero movement and look values, and only the age set.
		 */
		public void setupBlockEntityAnim(FlagOfNottinghamshireBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0.0f, 0.0f, ageInTicks, 0.0f, 0.0f);
		}

		/**
		 * Exists only to use HierarchicalModel's keyframe helper on the shared part tree; it draws
		 * nothing itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// We don't do any animations here
			}

			/**
			 * Resets and then animates the shared parts from the given block entity's states at
			 * the given age.
			 */
			public void setupBlockEntityAnim(FlagOfNottinghamshireBlockEntity blockEntity, float ageInTicks) {
				// Resets every part to its default pose; without this, the transforms from the
				// previous block or frame would stack on top of the new ones.
				root.m_171331_().forEach(ModelPart::m_233569_);

				// The keyframe helper applies an animation only while its state is started,
				// measuring elapsed time from the state's start tick, at speed 1.0.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_11r6, ageInTicks, 1.0f);
				// From here the state index runs four ahead of the idle number, so state 4 plays
				// idle0 and state 25 plays idle21, the same pairing that updateRenderState gives
				// the FlagAnim conditions.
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
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
			}
		}
	}
}
