/*
 * Draws the Cornwall ensign flag-pole block entity on the client. On each frame, render first sets
 * every animation state on the block entity from its playback condition. It then orients the pose
 * stack by the block's FACING value, resets and animates the shared flag_pole model parts at game
 * time plus partial tick, and draws them with one texture. The first fifteen conditions are read
 * from the level and the block position, and the remaining eleven from the local client player.
 * The nested model classes let HierarchicalModel's keyframe helper drive the same ModelPart tree
 * that Modelflag_pole was built on.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCornwallEnsignBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCornwallEnsignBlockEntity;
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
 * Subscribes to the mod event bus on the client only, so the renderer is registered on game
 * clients and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCornwallEnsignRenderer implements BlockEntityRenderer<FlagOfCornwallEnsignBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so its part poses carry
	 * over from the previous draw unless they are reset before each animation pass.
	 */
	private final FlagOfCornwallEnsignRenderer.CustomHierarchicalModel model;
	/**
	 * Fixed texture for this flag; the geometry comes from the shared flag_pole layer, so only
	 * this path tells this flag apart from other flags on the same model.
	 */
	private final ResourceLocation texture;

	/**
	 * Bakes the layer registered under Modelflag_pole.LAYER_LOCATION into a ModelPart tree and
	 * wraps it. It is package-private and reached through the constructor reference in
	 * registerBlockEntityRenderers.
	 */
	FlagOfCornwallEnsignRenderer(BlockEntityRendererProvider.Context context) {
		model = new FlagOfCornwallEnsignRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_cornwall_ensign.png");
	}

	/**
	 * Switches each of the twenty-six animation states on or off for this block entity. It must
	 * run before the model is animated, because the animate calls read these states.
	 */
	private void updateRenderState(FlagOfCornwallEnsignBlockEntity blockEntity) {
		// Game time is a long, and the int cast keeps its low 32 bits, so this tick count wraps
		// once game time passes Integer.MAX_VALUE.
		int ticks = (int) blockEntity.m_58904_().m_46467_();
		// Each condition procedure gets the level and the block's x, y and z, and its boolean
		// either starts the state at the current tick or stops it.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		// From here on, the conditions depend only on the local client player and not on this
		// block's position, so every such flag in view gets the same on/off result.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	/**
	 * Renders one block entity per call, with the pose stack already placed at the block's corner.
	 */
	@Override
	public void m_6922_(FlagOfCornwallEnsignBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Refreshes the animation states first, so the keyframes applied below match this frame's
		// conditions.
		updateRenderState(blockEntity);
		// Pushes a pose so that the scale, translation and rotation below are undone by the
		// matching pop at the end and do not leak into other renderers.
		poseStack.m_85836_();
		// Flips X and Y, as entity-style models are built with Y pointing down. In the flipped
		// space, the translation (-0.5,-0.5,0.5) below moves the origin to block-local
		// (0.5,0.5,0.5), the block's center.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.m_58900_();
		// Reads the horizontal facing from the block state; rotation happens about the block
		// center because the centering translation ran first.
		Direction facing = blockstate.m_61143_(FlagOfCornwallEnsignBlock.FACING);
		switch (facing) {
			// NORTH is the model's native orientation, so no rotation is applied.
			case NORTH -> {
			}
			// SOUTH turns 180 degrees about positive Y, WEST -90 and EAST 90, so the flag faces
			// the block's FACING value.
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
		}
		// Because Y is flipped, this -1 moves the origin one block up, to block-local y = 1.5,
		// where a Y-down model's origin must sit for it to stand on the block floor.
		poseStack.m_252880_(0, -1, 0);
		// Gets a vertex buffer for the entity render type bound to this texture.
		VertexConsumer vertexconsumer = renderer.m_6299_(RenderType.m_110452_(texture));
		// The animation time is game time plus the partial tick, for example 1200 + 0.25 =
		// 1200.25, so the keyframes move smoothly between ticks.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Passes white at full alpha as the color, so the texture is drawn with its own colors at
		// the given light and overlay.
		model.m_7695_(poseStack, vertexconsumer, light, overlayLight, 1, 1, 1, 1);
		// Restores the pose pushed above.
		poseStack.m_85849_();
	}

	/**
	 * Ties the block entity type to this renderer's constructor, so Forge can build the renderer
	 * with a context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CORNWALL_ENSIGN.get(), FlagOfCornwallEnsignRenderer::new);
	}

	/**
	 * Extends Modelflag_pole so the flag's own geometry and setupAnim stay in use, while keyframe
	 * animation is handed to the inner HierarchicalModel that shares the same root.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Helper that exists only to reuse HierarchicalModel's animate logic on this model's
		 * parts.
		 */
		private final FlagOfCornwallEnsignRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator;
		/**
		 * Kept so the inner class can return it as its root, which ensures the keyframes move the
		 * very parts that get drawn.
		 */
		private final ModelPart root;
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Applies keyframes first, then the parent model's setupAnim with the same time.
		 */
		public void setupBlockEntityAnim(FlagOfCornwallEnsignBlockEntity entity, float ageInTicks) {
			animator.setupBlockEntityAnim(entity, ageInTicks);
			// The parent receives a null entity and zero limb and head values, so only ageInTicks
			// carries information to it.
			super.m_6973_(null, 0.0f, 0.0f, ageInTicks, 0.0f, 0.0f);
		}

		/**
		 * Inner (non-static) class, so it can reach the enclosing model's root and animator
		 * fields.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the enclosing model's root, so the reset and the keyframes work on the tree
			 * that renderToBuffer draws.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty, because animation is driven through setupBlockEntityAnim with the block
			 * entity's states instead of an entity.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

			/**
			 * Here animator is the enclosing field, which points to this same instance, so the
			 * calls below act on the shared root tree.
			 */
			public void setupBlockEntityAnim(FlagOfCornwallEnsignBlockEntity entity, float ageInTicks) {
				// Resets every part to its default pose; otherwise, keyframes applied to the
				// shared model for one block would persist into the next draw.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call applies one animation definition at speed 1, only while its paired
				// state is running. They run in order, so later definitions land on parts after
				// earlier ones.
				animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
				animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}

		}
	}

}
