/*
 * Draws one block entity as an animated flag-pole model, using a single fixed flag texture. Each
 * frame, render first evaluates a condition procedure for each of the block entity's twenty-six
 * animation states, stamping each with the current game tick. It then positions the pose stack
 * from the block's FACING property and asks the nested model to replay every state against its
 * matching keyframe set. The nested animator writes into the same ModelPart tree the outer model
 * draws, so the poses it sets show up in the final draw. Registration happens once through a
 * client-side mod-bus event.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAfricanUnionBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAfricanUnionBlockEntity;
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
 * The subscriber registers only on the client distribution and on the mod event bus, where the
 * renderer-registration event is fired.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAfricanUnionRenderer implements BlockEntityRenderer<FlagOfAfricanUnionBlockEntity> {
	/**
	 * Shared by every block entity this renderer draws, so its part poses are reset and rebuilt on
	 * each render call rather than kept per block.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture location; every block drawn by this renderer uses this one image whatever its
	 * state.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private is enough because it is only reached through the constructor reference
	 * passed to the registration call.
	 */
	FlagOfAfricanUnionRenderer(BlockEntityRendererProvider.Context context) {
		// The model tree is baked from the context using the flag-pole layer location, so the
		// layer must already be registered before this renderer is built.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_african_union.png");
	}

	/**
	 * Feeds each animation state a boolean from its condition procedure plus the current tick.
	 * render calls it before setupBlockEntityAnim, so the states are current when the animator
	 * reads them.
	 */
	private void updateRenderState(FlagOfAfricanUnionBlockEntity blockEntity) {
		// The level's long game time is narrowed to int, so a time above Integer.MAX_VALUE wraps.
		// For example, a game time of 1200 gives animTime 1200.
		int animTime = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 take the level and the block's x, y, z, so their outcome can differ from
		// one flag block to another.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animTime);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animTime);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animTime);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animTime);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animTime);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animTime);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animTime);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animTime);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animTime);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animTime);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animTime);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animTime);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animTime);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animTime);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animTime);
		// States 15 to 25 take only a field read from the Minecraft client instance, so they give
		// the same answer for every flag block in the same frame.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTime);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTime);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTime);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTime);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTime);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTime);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTime);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTime);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTime);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTime);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTime);
	}

	/**
	 * Per-frame entry point. It refreshes the states, sets up a local transform, poses the model
	 * at fractional tick time, then draws it with the supplied light and overlay.
	 */
	@Override
	public void m_6922_(FlagOfAfricanUnionBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);
		// Opens a pose scope so the transforms below affect only this draw. The push at the top is
		// balanced by the pop at the end.
		poseStack.m_85836_();
		// With X and Y negated, the half-block translate below moves the origin to (-0.5, -0.5,
		// 0.5) in the scaled space.
		poseStack.m_85841_(-1F, -1F, 1F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		// Reads the block state's FACING property, so the block state must carry that property or
		// the lookup fails.
		Direction direction = blockState.m_61143_(FlagOfAfricanUnionBlock.FACING);
		// NORTH, and any value not listed here, falls through with no rotation; the switch has no
		// default. EAST turns 90, SOUTH 180 and WEST -90 about the same axis.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
		}
		// Applied after the facing rotation, so the one-unit shift is along the rotated frame's Y,
		// the same for every facing.
		poseStack.m_252880_(0F, -1F, 0F);
		// Buffer chosen by a render type built from this renderer's texture.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Uses game time plus partialTick so the animation moves smoothly between ticks. For
		// example, tick 1200 with partialTick 0.25 gives 1200.25, while updateRenderState stamped
		// the states with 1200.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four trailing 1 values leave the colour and alpha factors at full strength, so the
		// texture is drawn untinted.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		// Closes the scope opened at the start, restoring the caller's pose for the next block
		// entity.
		poseStack.m_85849_();
	}

	/**
	 * Invoked by the event bus during renderer registration. It binds the flag block entity type
	 * to this class's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AFRICAN_UNION.get(), FlagOfAfricanUnionRenderer::new);
	}

	/**
	 * Extends the flag-pole model for its geometry and drawing, and adds a separate animator that
	 * writes poses into the same part tree.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept here because the inner animator reaches the tree through this field when it resets
		 * and animates parts.
		 */
		private final ModelPart root;
		/**
		 * Needed because the flag-pole model's own setup takes an Entity, while the keyframe
		 * replay here reads AnimationStates stored on the block entity.
		 */
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// The animator is created before root is assigned. This works because the animator
			// reads root only when an animation call runs, never during construction.
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Order matters: the animator writes keyframe poses first, then the parent setup runs with
		 * the same ageInTicks and may adjust parts on top of those poses.
		 */
		public void setupBlockEntityAnim(FlagOfAfricanUnionBlockEntity tile, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			// The parent setup gets a null entity and zeroed limb and head values, so only
			// ageInTicks carries information into it.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * A non-static inner class, so it can return the enclosing model's root. Animations it
		 * applies therefore move the parts the enclosing model renders.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty on purpose; this animator is driven only through setupBlockEntityAnim,
			 * never through the entity setup path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Rebuilds the full pose from scratch on every call. It resets first, then layers the
			 * twenty-six keyframe sets in a fixed order, each with speed factor 1.
			 */
			public void setupBlockEntityAnim(FlagOfAfricanUnionBlockEntity tile, float ageInTicks) {
				// Resets every part in the tree first so poses from the previous frame, or from
				// another block sharing this model, do not add up with this frame's keyframes.
				this.m_142109_().m_171331_().forEach(modelPart -> modelPart.m_233569_());
				// Each call pairs a block-entity state with one keyframe set. When several states
				// are active, later lines apply on top of earlier ones on the parts they both
				// touch.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1F);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1F);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1F);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1F);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1F);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1F);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1F);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1F);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1F);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1F);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1F);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1F);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1F);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1F);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1F);
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1F);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1F);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1F);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1F);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1F);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1F);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1F);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1F);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1F);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1F);
				// The last pairing closes the sequence. Adding a state means adding one line here
				// and one matching line in updateRenderState, kept at the same index.
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1F);
			}
		}
	}
}
