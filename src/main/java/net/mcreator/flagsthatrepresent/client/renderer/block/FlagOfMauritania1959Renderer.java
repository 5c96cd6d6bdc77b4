/*
 * Draws the Mauritania 1959 flag block entity as an animated flag-pole model on the client. Each
 * frame the renderer first runs condition procedures and feeds each result, with the current tick,
 * into one of the block entity's 26 animation states. The first fifteen procedures read the
 * block's level and position; the rest read only the client player. It then places the model in
 * the block by its facing and lets a nested helper apply the keyframe animation tied to each state
 * to the shared part tree. Finally it draws the model with one fixed texture. A static handler on
 * the client mod bus registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMauritania1959Block;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMauritania1959BlockEntity;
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
 * The annotation subscribes the static handler below to the mod event bus, and only in the client
 * dist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMauritania1959Renderer implements BlockEntityRenderer<FlagOfMauritania1959BlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so its part poses are
	 * rewritten on each render call before drawing.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture, the same for every facing and every animation state.
	 */
	private final ResourceLocation texture;

	/**
	 * Reached through the constructor reference passed at registration; the context supplies the
	 * baked model layers.
	 */
	FlagOfMauritania1959Renderer(BlockEntityRendererProvider.Context context) {
		// The part tree baked for Modelflag_pole.LAYER_LOCATION becomes the root that both the
		// outer model and its animation helper work on.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_mauritania_1959.png");
	}

	/**
	 * Sets all 26 animation states from their procedures; render calls this before the keyframes
	 * are applied, so the states match this frame.
	 */
	private void updateRenderState(FlagOfMauritania1959BlockEntity blockEntity) {
		// Whole-tick time from the level, cast to int; the fractional render time is used later,
		// only for keyframe progress.
		int tick = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 use procedures that take the level and the block's x, y, z, so flags at
		// different positions can differ.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		// State 3 is gated by FlagStill1R2 and drives the idle_still_2r3 animation.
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
		// States 15 to 25 depend only on the client player, not on the block, so every flag of
		// this type gets the same values for them.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		// No FlagAnim13 procedure is called, so from here the procedure number runs one above the
		// animation it gates. For example, state 17 uses FlagAnim14 for idle13, and state 25 uses
		// FlagAnim22 for idle21.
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

	/**
	 * Per-frame draw; the order is state update, pose transforms, keyframe setup, then drawing.
	 */
	@Override
	public void m_6922_(FlagOfMauritania1959BlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come before setupBlockEntityAnim below, which reads these states.
		updateRenderState(blockEntity);
		// Paired with the m_85849_ call at the end; every transform below sits between the two, so
		// they must stay balanced.
		poseStack.m_85836_();
		// Flip the entity-style model upright and center it in the block
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		// Because this follows the scale, the offset is multiplied by (-1, -1, 1), moving the
		// origin by (+0.5, +0.5, +0.5) in block space, which is the block's center.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		// Facing comes from the block state, so the turn follows the block's placement rather than
		// anything in the entity.
		BlockState blockState = blockEntity.m_58900_();
		Direction facing = blockState.m_61143_(FlagOfMauritania1959Block.FACING);

		// Rotations turn about the centered origin, so the model spins in place. SOUTH gives 180,
		// EAST 90 and WEST -90 degrees about Axis.f_252436_; NORTH and any other value hit the
		// empty default and keep the base orientation.
		switch (facing) {
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0f));
			default -> {
			}
		}

		// Given after the flip and the rotation, this offset is in the model's transformed frame,
		// not block space, so its sign cannot be read directly as up or down.
		poseStack.m_252880_(0, -1, 0);

		// Buffer for the render type built from the fixed texture; all parts are drawn into it.
		VertexConsumer vertexBuilder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Progress adds partialTicks to level time so keyframes move smoothly between ticks; at
		// time 1200 with partialTicks 0.25 it is 1200.25.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// The four trailing 1 arguments are constants, the same for every block entity drawn.
		model.m_7695_(poseStack, vertexBuilder, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Forge calls this during renderer registration on the mod bus; it only links the type to the
	 * constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the provider, so each renderer instance gets its own
		// model and texture.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MAURITANIA_1959.get(), FlagOfMauritania1959Renderer::new);
	}

	/**
	 * Wraps Modelflag_pole so keyframe animations driven by block entity states can pose its parts
	 * before it is drawn.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner helper can hand the same part tree to its animation code.
		 */
		private final ModelPart root;
		/**
		 * The one helper instance; the inner class reaches back into this outer instance for root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the keyframes first, then runs the parent's own setup.
		 */
		public void setupBlockEntityAnim(FlagOfMauritania1959BlockEntity blockEntity, float animationProgress) {
			animator.setupBlockEntityAnim(blockEntity, animationProgress);
			// The parent setup gets a null entity and the progress as its fourth argument. It runs
			// after the keyframes, so any part values it sets apply on top of them.
			super.m_6973_(null, 0, 0, animationProgress, 0, 0);
		}

		/**
		 * Inner, not static, so m_142109_ can return the outer root; it extends HierarchicalModel
		 * only to reuse its m_233385_ keyframe call on that tree.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returns the outer model's root, so animations posed here move the very parts the
				// outer model draws.
				return root;
			}

			/**
			 * Left empty because the pose comes only from setupBlockEntityAnim, never from entity
			 * data.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfMauritania1959BlockEntity blockEntity, float animationProgress) {
				// Runs m_233569_ on every part listed by m_171331_ of the shared root before any
				// keyframe call, so each frame starts from the same base rather than from the last
				// frame's result.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Here animator resolves to the outer field, the same object this method runs on.
				// Each call pairs one state with one definition at speed 1, and the calls run in
				// state order down to state 25.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationProgress, 1);
			}
		}
	}
}
