/*
 * Renders an animated flag-pole block entity by baking the flag_pole model layer once and drawing
 * it with a fixed texture, turned to match the block's FACING property. Each frame,
 * updateRenderState re-evaluates 26 condition procedures and passes each result, with the current
 * tick, to a matching animation state held on the block entity. The nested model then resets the
 * part tree and applies every one of those states to its own keyframe clip. The states therefore
 * carry data from render to model, and they must be updated before the pose is built.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfKosiceRegionBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfKosiceRegionBlockEntity;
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
 * Registration runs on the mod event bus and on the client side only, so the static handler below
 * fires once during renderer setup rather than per frame.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfKosiceRegionRenderer implements BlockEntityRenderer<FlagOfKosiceRegionBlockEntity> {
	/**
	 * Built once per renderer from the baked layer and reused for every block entity this renderer
	 * draws, so all poses are rebuilt from scratch on each render call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the constructor reference passed as the
	 * renderer provider at registration.
	 */
	FlagOfKosiceRegionRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_kosice_region.png");
	}

	/**
	 * The states carry over from frame to frame on the block entity, so each call re-feeds every
	 * condition. A state whose condition flips changes there and then, and the change shows in the
	 * same frame's pose.
	 */
	private void updateRenderState(FlagOfKosiceRegionBlockEntity be) {
		// The level's game time is cast to int for the tick argument, while the pose below uses
		// the full value plus partialTick as a float.
		int ticks = (int) be.m_58904_().m_46467_();
		// Conditions for states 0 to 14 depend on the level and this block's x, y and z, so
		// neighbouring blocks or level data can switch which clips play.
		be.animationState0.m_246184_((IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_())), ticks);
		be.animationState1.m_246184_((IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_())), ticks);
		be.animationState2.m_246184_((IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_())), ticks);
		be.animationState3.m_246184_((FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_())), ticks);
		be.animationState4.m_246184_((FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_())), ticks);
		be.animationState5.m_246184_((FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_())), ticks);
		be.animationState6.m_246184_((FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_())), ticks);
		be.animationState7.m_246184_((FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_())), ticks);
		be.animationState8.m_246184_((FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_())), ticks);
		be.animationState9.m_246184_((FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_())), ticks);
		be.animationState10.m_246184_((FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_())), ticks);
		be.animationState11.m_246184_((FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_())), ticks);
		be.animationState12.m_246184_((FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_())), ticks);
		be.animationState13.m_246184_((FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_())), ticks);
		be.animationState14.m_246184_((FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_())), ticks);
		// From state 15 on, the conditions read only the local client player, so these clips can
		// differ per viewer. Procedure numbers here do not follow state indices (state 17 uses
		// FlagAnim14), so keep the pairing by state field when editing.
		be.animationState15.m_246184_((FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), ticks);
		be.animationState16.m_246184_((FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), ticks);
		be.animationState17.m_246184_((FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), ticks);
		be.animationState18.m_246184_((FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), ticks);
		be.animationState19.m_246184_((FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), ticks);
		be.animationState20.m_246184_((FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), ticks);
		be.animationState21.m_246184_((FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), ticks);
		be.animationState22.m_246184_((FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), ticks);
		be.animationState23.m_246184_((FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), ticks);
		be.animationState24.m_246184_((FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), ticks);
		be.animationState25.m_246184_((FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), ticks);
	}

	@Override
	public void m_6922_(FlagOfKosiceRegionBlockEntity be, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// Must run before the model is posed, since the model reads these states to choose which
		// clips to apply.
		updateRenderState(be);
		// Paired with the pop at the end so the flip, offsets and rotation below stay local to
		// this block and do not leak to later renderers.
		poseStack.m_85836_();
		// Negates X and Y. Because the translate that follows works in this flipped space, (-0.5,
		// -0.5, 0.5) lands at (+0.5, +0.5, +0.5) in block space, the block's centre.
		poseStack.m_85841_(-1.000F, -1.000F, 1.000F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = be.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfKosiceRegionBlock.FACING);
		// NORTH and any other value hit no case and get no rotation, so north is the model's
		// unrotated orientation. EAST turns 90 degrees, WEST -90 and SOUTH 180 about the centre
		// set above.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}
		// With Y already negated and the rotation about the vertical axis leaving height
		// unchanged, this -1 moves the origin one block up in block space: from 0.5 to 1.5 above
		// the block's base.
		poseStack.m_252880_(0, -1.000F, 0);
		// Fetches a vertex consumer for a render type built from this renderer's single texture,
		// so every part of the model samples the same image.
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(texture));
		// Adding partialTick to the game time lets the keyframes move smoothly between ticks
		// instead of stepping once per tick.
		model.setupBlockEntityAnim(be, be.m_58904_().m_46467_() + partialTick);
		// The four 1f values leave the texture untinted and fully opaque.
		model.m_7695_(poseStack, vb, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference becomes the provider, so the game creates the renderer from
		// its context when it needs one.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KOSICE_REGION.get(), FlagOfKosiceRegionRenderer::new);
	}

	/**
	 * Holds the root part itself so the inner animator can pose the same part tree that this model
	 * renders.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;

		public CustomHierarchicalModel(ModelPart modelPart) {
			super(modelPart);
			this.root = modelPart;
		}

		/**
		 * Keyframes are applied first. The inherited setup then runs on top, with a null entity,
		 * zero motion and head angles, and only ageInTicks carried over.
		 */
		public void setupBlockEntityAnim(FlagOfKosiceRegionBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Non-static, so it can reach the enclosing model's root and draw on the animation helpers
		 * of HierarchicalModel without being rendered on its own.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty on purpose: all posing goes through setupBlockEntityAnim, not through an
			 * entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfKosiceRegionBlockEntity blockEntity, float ageInTicks) {
				// Puts every part in the tree back to its default pose first. Without this,
				// offsets from the last frame would pile up with this frame's keyframes.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one clip at speed 1. Clips are applied in this order
				// onto the same parts, so when several states are active the later ones act on
				// what the earlier ones left.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}

		/**
		 * Created before the constructor assigns root, which does no harm because m_142109_ reads
		 * root at each call rather than holding a copy.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();
	}
}
