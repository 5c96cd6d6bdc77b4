/*
 * Draws the cyan flag pole block entity on the client with a keyframed model. Each frame, a
 * condition procedure for each animation slot decides whether that slot should run, which starts
 * or stops the matching animation state stored on the block entity. The renderer then resets the
 * model pose and applies every running animation at the current game time plus partial tick.
 * Finally it orients the pose by the block's facing and draws the model with the cyan flag
 * texture. The renderer is registered for the cyan flag block entity type through a client-only
 * mod bus event.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.CyanFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.CyanFlagBlockEntity;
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
 * Subscribed on the mod event bus and only on the client distribution, so the static registration
 * method below runs during renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CyanFlagRenderer implements BlockEntityRenderer<CyanFlagBlockEntity> {
	/**
	 * Set once in the constructor, so every cyan flag drawn by this renderer uses the same
	 * texture.
	 */
	private final ResourceLocation texture;
	/**
	 * One model instance is shared by every cyan flag block entity, so its pose has to be reset
	 * and rebuilt for each block entity before it is drawn.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * Wraps the flag pole model so its parts can be posed from animation states held on a block
	 * entity rather than from an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Helper hierarchical model over the same root parts, used only for its keyframe animation
		 * support.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters here. Keyframes are applied through the helper first, and the base model's
		 * own setup runs afterwards with a null entity and the same age, so any pose it sets is
		 * written after the keyframe values.
		 */
		public void setupBlockEntityAnim(CyanFlagBlockEntity tile, float ageInTicks) {
			animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Inner, non-static class so it can read the outer root field; its entity setup does
		 * nothing, so all posing comes from the block entity states.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Empty, so a call with an entity leaves the pose untouched.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Resets every part to its default pose and then goes through all 26 animation slots
			 * in order. A slot whose state is not started changes nothing. When several slots are
			 * running, later lines in this list are applied on top of earlier ones.
			 */
			public void setupBlockEntityAnim(CyanFlagBlockEntity tile, float ageInTicks) {
				// The model is shared, so clearing all parts first keeps the pose of the previous
				// draw, possibly of another flag, from carrying into this one.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Animate blockentity with all the animation states
				animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}

	/**
	 * Package-private; it is reached only through the constructor reference passed at
	 * registration.
	 */
	CyanFlagRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag pole layer from the context, so that layer must already be registered
		// under this location when renderers are created.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/cyan_flag.png");
	}

	/**
	 * Runs before each draw and syncs every animation state with its condition. A state is started
	 * at the current tick when its condition is true and it is not yet running, and it is stopped
	 * when the condition is false. A state that stays true keeps its original start tick and plays
	 * on.
	 */
	private void updateRenderState(CyanFlagBlockEntity tile) {
		// Game time cast to int is the tick a state records as its start when it begins.
		int ticks = (int) tile.m_58904_().m_46467_();
		// Slots 0 to 14 are decided from the world and this block's x, y and z.
		tile.animationState0.m_246184_(
				IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState1.m_246184_(
				IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState2.m_246184_(
				IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState3.m_246184_(
				FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState4.m_246184_(
				FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState5.m_246184_(
				FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState6.m_246184_(
				FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState7.m_246184_(
				FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState8.m_246184_(
				FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState9.m_246184_(
				FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState10.m_246184_(
				FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState11.m_246184_(
				FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState12.m_246184_(
				FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState13.m_246184_(
				FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState14.m_246184_(
				FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		// Slots 15 to 25 are decided only from the local client player, not from this block, so
		// every cyan flag in view gets the same answer for these slots.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	/**
	 * Per-frame order: update the states, push a pose, transform, animate, render, then pop.
	 */
	@Override
	public void m_6922_(CyanFlagBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(tile);
		poseStack.m_85836_();
		// Mirroring X and Y turns the model's Y-down frame upright in the world.
		poseStack.m_85841_(-1, -1, 1);
		// The scale is already applied, so this shift is also mirrored in X and Y and moves toward
		// the block center rather than away from it.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockState = tile.m_58900_();
		// Reads the facing property; the block state must carry it, or the lookup fails.
		Direction direction = blockState.m_61143_(CyanFlagBlock.FACING);
		// North keeps the unrotated pose. East, south and west turn the model about the vertical
		// axis, and any other value also keeps the unrotated pose.
		switch (direction) {
			case NORTH -> {
			}
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			default -> {
			}
		}
		// Together with the earlier scale and shift, this puts the model origin at the horizontal
		// block center, 1.5 blocks up. The origin (0,0,0) becomes (0,-1,0) and is unchanged by the
		// rotation about Y. The earlier shift makes it (-0.5,-1.5,0.5), and the flip gives
		// (0.5,1.5,0.5).
		poseStack.m_252880_(0, -1, 0);
		// Fetches the buffer for a render type built from this flag's texture on every draw.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Game time plus the partial tick lets animations advance smoothly between ticks. This
		// comes after updateRenderState, so a state started this frame is already applied here.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// The four trailing values are red, green, blue and alpha multipliers, all 1, so the
		// texture is drawn unchanged.
		model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		// Pops the pose pushed above so these transforms do not leak into the next block entity
		// drawn.
		poseStack.m_85849_();
	}

	/**
	 * Binds this renderer to the cyan flag block entity type; the constructor reference serves as
	 * the provider and is called with the context when renderers are built.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.CYAN_FLAG.get(), CyanFlagRenderer::new);
	}
}
