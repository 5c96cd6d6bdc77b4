/*
 * Draws the flag block entity each frame by driving twenty-six animation states and posing a
 * shared flag_pole model. Before drawing, the renderer re-evaluates one condition per state,
 * fifteen from the level and block position and eleven from the client player. It then orients the
 * model by the block's FACING value. A nested animator applies one keyframe clip per state to the
 * model's part tree, and the model is drawn with one fixed texture. The class registers itself on
 * the mod event bus, client side only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSafavidIranBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSafavidIranBlockEntity;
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
 * Block entity renderer for FlagOfSafavidIranBlockEntity; it keeps no per-block data itself, since
 * every animation state it reads or updates lives on the tile passed in.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSafavidIranRenderer implements BlockEntityRenderer<FlagOfSafavidIranBlockEntity> {
	/**
	 * Built once per renderer from the baked flag_pole layer; its nested animator uses the same
	 * root part, so the clips and the draw act on one set of parts.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every flag of this type is drawn with this one texture, whatever its facing or animation
	 * state.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_safavid_dynasty.png");

	/**
	 * Package-private; it is reached only through the FlagOfSafavidIranRenderer::new reference
	 * handed to the registration event below.
	 */
	FlagOfSafavidIranRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Sets each of the tile's twenty-six animation states from the result of its matching
	 * condition procedure, stamped with the current game tick, so the clips applied later in the
	 * frame see fresh on/off values.
	 */
	private void updateRenderState(FlagOfSafavidIranBlockEntity tile) {
		// The level's long time value is cast to int; the fractional partialTick is not included
		// here, unlike the float tick used for the clips.
		int AnimationTick = (int) tile.m_58904_().m_46467_();
		// States 0 to 14 pass the level and the block's x, y and z, so their results can differ
		// between flags at different positions.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), AnimationTick);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), AnimationTick);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), AnimationTick);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), AnimationTick);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), AnimationTick);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), AnimationTick);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), AnimationTick);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), AnimationTick);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), AnimationTick);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), AnimationTick);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), AnimationTick);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), AnimationTick);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), AnimationTick);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), AnimationTick);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), AnimationTick);
		// States 15 to 25 take only the client player from Minecraft.m_91087_(), so within one
		// frame these eleven results are the same for every flag of this type in view.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), AnimationTick);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), AnimationTick);
		// The procedure numbering skips 13 from here on: state 17 uses FlagAnim14, and in general
		// state N uses FlagAnim(N-3), so state 20 reads FlagAnim17.
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), AnimationTick);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), AnimationTick);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), AnimationTick);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), AnimationTick);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), AnimationTick);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), AnimationTick);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), AnimationTick);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), AnimationTick);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), AnimationTick);
	}

	@Override
	public void m_6922_(FlagOfSafavidIranBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// States are updated before the model is set up, so the clips applied in
		// setupBlockEntityAnim reflect this frame's conditions, not the previous one's.
		updateRenderState(tile);
		// Opens a pose entry that the final call in this method closes, so none of the transforms
		// below leak into other block entities drawn afterwards.
		poseStack.m_85836_();
		// The -1, -1, 1 scale and the half-block offset are applied before the facing rotation, so
		// the rotation acts in the flipped, offset space they produce.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = tile.m_58900_();
		Direction direction = state.m_61143_(FlagOfSafavidIranBlock.FACING);
		// EAST turns 90 degrees, WEST -90 and SOUTH 180 about one axis, while NORTH keeps the
		// model as built; any other FACING value matches no case and also gets no rotation.
		switch (direction) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
			case NORTH:
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
		}
		// This one-unit shift comes after the rotation, so it moves along the rotated frame's y
		// axis for every facing.
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer vc = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Clips get game time plus partialTick as a float: at time 1000 with partialTick 0.25 they
		// sample 1000.25, which keeps motion smooth between ticks.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// The four trailing 1f arguments leave colour and alpha unscaled, so the texture shows as
		// stored.
		model.m_7695_(poseStack, vc, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	/**
	 * Runs once on the client's mod bus and binds the block entity type to this renderer's
	 * constructor, which is then called with the provider context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAFAVID_IRAN.get(), FlagOfSafavidIranRenderer::new);
	}

	/**
	 * Extends Modelflag_pole so it can be drawn as that model, while a private animator drives
	 * keyframe clips on the same root part.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator's clips are applied first, then Modelflag_pole's own m_6973_ runs with the
		 * same tick, so anything that method sets acts on the already animated parts.
		 */
		public void setupBlockEntityAnim(FlagOfSafavidIranBlockEntity tile, float AnimationTick) {
			this.animator.setupBlockEntityAnim(tile, AnimationTick);
			// Passes null as the entity and zero for every input except the fourth, which carries
			// the animation tick.
			super.m_6973_(null, 0, 0, AnimationTick, 0, 0);
		}

		/**
		 * Non-static so it can return the enclosing model's root; this lets the clips act on
		 * exactly the parts the outer model renders.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public BlockEntityHierarchicalModel() {
			}

			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because this animator is driven only through setupBlockEntityAnim, never
			 * through the entity setup path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfSafavidIranBlockEntity tile, float AnimationTick) {
				// Every part under the root gets m_233569_ before any clip runs, so each frame
				// starts from the same baseline instead of building on the previous frame's pose.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each clip is applied with its state, the float tick and a speed factor of 1;
				// clips later in this list are applied after earlier ones on the same parts.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, AnimationTick, 1);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, AnimationTick, 1);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, AnimationTick, 1);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, AnimationTick, 1);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, AnimationTick, 1);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, AnimationTick, 1);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, AnimationTick, 1);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, AnimationTick, 1);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, AnimationTick, 1);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, AnimationTick, 1);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, AnimationTick, 1);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, AnimationTick, 1);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, AnimationTick, 1);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, AnimationTick, 1);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, AnimationTick, 1);
				// Clip names fall one behind the state index from here on: state 17 plays idle13,
				// so state N for N of 17 or more plays idle(N-4), as in state 25 playing idle21.
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, AnimationTick, 1);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, AnimationTick, 1);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, AnimationTick, 1);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, AnimationTick, 1);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, AnimationTick, 1);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, AnimationTick, 1);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, AnimationTick, 1);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, AnimationTick, 1);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, AnimationTick, 1);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, AnimationTick, 1);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, AnimationTick, 1);
			}
		}
	}
}
