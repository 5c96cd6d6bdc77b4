/*
 * Draws the light grey and red flag block entity on the client with the shared flag pole model. On
 * each render call, the twenty-six animation states stored on the block entity are refreshed
 * first, each started or stopped by its own condition procedure. The pose is then placed for the
 * block's facing, and the states go to a nested model that resets the parts and layers every
 * started animation onto them. The renderer is registered for its block entity type on the mod
 * event bus, client side only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.LightGreyRedFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.LightGreyRedFlagBlockEntity;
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The renderer keeps no per-block state, so all animation progress lives on the block entity
 * passed to each call.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LightGreyRedFlagRenderer implements BlockEntityRenderer<LightGreyRedFlagBlockEntity> {

	/**
	 * Flag pole geometry baked from the model's layer, wrapped so keyframe animations can be
	 * applied to its parts.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private; the registration method reaches it through the constructor reference, and
	 * the context it receives is what bakes the model layer.
	 */
	LightGreyRedFlagRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/light_grey-red_flag.png");
	}

	/**
	 * Runs once per render call, before any posing, so the animations applied later see this
	 * frame's conditions.
	 */
	private void updateRenderState(LightGreyRedFlagBlockEntity be) {
		// The level's game time in whole ticks. A true condition starts its state at this tick
		// only if the state was stopped, so a running animation is not restarted every frame. A
		// false condition stops the state.
		int ticks = (int) be.m_58904_().m_46467_();

		// The first fifteen conditions are evaluated from the level and the block's x, y and z
		// coordinates, so flags placed in different spots can animate differently.
		be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), (be.m_58899_().m_123341_()), (be.m_58899_().m_123342_()), (be.m_58899_().m_123343_())), ticks);

		be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), (be.m_58899_().m_123341_()), (be.m_58899_().m_123342_()), (be.m_58899_().m_123343_())), ticks);

		be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), (be.m_58899_().m_123341_()), (be.m_58899_().m_123342_()), (be.m_58899_().m_123343_())), ticks);

		be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), (be.m_58899_().m_123341_()), (be.m_58899_().m_123342_()), (be.m_58899_().m_123343_())), ticks);

		be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), (be.m_58899_().m_123341_()), (be.m_58899_().m_123342_()), (be.m_58899_().m_123343_())), ticks);

		be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), (be.m_58899_().m_123341_()), (be.m_58899_().m_123342_()), (be.m_58899_().m_123343_())), ticks);

		be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), (be.m_58899_().m_123341_()), (be.m_58899_().m_123342_()), (be.m_58899_().m_123343_())), ticks);

		be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), (be.m_58899_().m_123341_()), (be.m_58899_().m_123342_()), (be.m_58899_().m_123343_())), ticks);

		be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), (be.m_58899_().m_123341_()), (be.m_58899_().m_123342_()), (be.m_58899_().m_123343_())), ticks);

		be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), (be.m_58899_().m_123341_()), (be.m_58899_().m_123342_()), (be.m_58899_().m_123343_())), ticks);

		be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), (be.m_58899_().m_123341_()), (be.m_58899_().m_123342_()), (be.m_58899_().m_123343_())), ticks);

		be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), (be.m_58899_().m_123341_()), (be.m_58899_().m_123342_()), (be.m_58899_().m_123343_())), ticks);

		be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), (be.m_58899_().m_123341_()), (be.m_58899_().m_123342_()), (be.m_58899_().m_123343_())), ticks);

		be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), (be.m_58899_().m_123341_()), (be.m_58899_().m_123342_()), (be.m_58899_().m_123343_())), ticks);

		be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), (be.m_58899_().m_123341_()), (be.m_58899_().m_123342_()), (be.m_58899_().m_123343_())), ticks);

		// From here on, the conditions take only the client's local player, so they give the same
		// result for every flag of this type in view. State 15 follows FlagAnim11 and state 16
		// follows FlagAnim12, then states 17 to 25 follow FlagAnim14 to FlagAnim22.
		be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

	}

	/**
	 * Per-frame draw. It refreshes the states, builds the block's transform on the pose stack,
	 * advances the model's animations to the current time and writes the model's vertices into the
	 * cutout buffer for the texture.
	 */
	@Override
	public void m_6922_(LightGreyRedFlagBlockEntity be, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.updateRenderState(be);
		// Pushed here and popped after drawing, so none of the transforms below carry over to
		// whatever is rendered next.
		poseStack.m_85836_();
		// Flips x and y, giving the upside-down space that entity-style models are authored in.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Because the axes are already flipped, the -0.5 offsets on x and y move the origin by
		// +0.5 in block space. Together with z, the origin lands at the block's center (0.5, 0.5,
		// 0.5), and the facing rotation turns about that point.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

		BlockState blockstate = be.m_58900_();
		// Yaw comes from the block's facing. Any value without a case, such as NORTH, leaves the
		// model unrotated.
		switch (blockstate.m_61143_(LightGreyRedFlagBlock.FACING)) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
		}

		// In the flipped space this raises the origin one more block, to 1.5 above the block's
		// base at its center, where the model's geometry expects it.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// A cutout entity render type, so fully transparent texels of the flag texture are
		// discarded rather than blended.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Adding partialTick to the game time gives a fractional time, so the keyframes
		// interpolate smoothly between game ticks.
		this.model.setupBlockEntityAnim(be, be.m_58904_().m_46467_() + partialTick);
		// All-ones colour and alpha draw the texture untinted and opaque.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Binds the renderer to the LIGHT_GREY_RED_FLAG block entity type when the client registers
	 * its renderers.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.LIGHT_GREY_RED_FLAG.get(), LightGreyRedFlagRenderer::new);
	}

	/**
	 * Wraps the flag pole model with a second, animation-only model built on the same root part.
	 * Keyframes applied through that second model therefore move the very parts this model
	 * renders.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Used only for its animate helper; it never renders on its own.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The keyframe animations are applied first, and the parent model's own setup runs after
		 * them on the already-animated parts.
		 */
		public void setupBlockEntityAnim(LightGreyRedFlagBlockEntity animatable, float animTime) {
			this.animator.setupBlockEntityAnim(animatable, animTime);
			// No entity exists for a block, so null is passed, and animTime stands in as the age
			// in ticks.
			super.m_6973_(null, 0.0F, 0.0F, animTime, 0.0F, 0.0F);
		}

		/**
		 * A minimal hierarchical model whose only role is to let the outer model call animate
		 * against the shared root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, which links the animations to the parts that are
			 * drawn.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because all posing is done through setupBlockEntityAnim, not through the
			 * entity animation path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(LightGreyRedFlagBlockEntity animatable, float animTime) {
				// Reset every part to its default pose before applying the active animations
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call advances its state's accumulated time from animTime at speed 1.0, and
				// only a started state changes the pose. Keyframe offsets add onto the parts, so
				// several started states that touch the same part combine.
				this.m_233385_(animatable.animationState0, flag_poleAnimation.idle, animTime, 1.0F);

				this.m_233385_(animatable.animationState1, flag_poleAnimation.idle_side, animTime, 1.0F);

				this.m_233385_(animatable.animationState2, flag_poleAnimation.idle_top, animTime, 1.0F);

				// Pairs state 3, driven by the FlagStill1R2 condition, with the idle_still_3r5
				// definition.
				this.m_233385_(animatable.animationState3, flag_poleAnimation.idle_still_3r5, animTime, 1.0F);

				this.m_233385_(animatable.animationState4, flag_poleAnimation.idle0, animTime, 1.0F);

				this.m_233385_(animatable.animationState5, flag_poleAnimation.idle1, animTime, 1.0F);

				this.m_233385_(animatable.animationState6, flag_poleAnimation.idle2, animTime, 1.0F);

				this.m_233385_(animatable.animationState7, flag_poleAnimation.idle3, animTime, 1.0F);

				this.m_233385_(animatable.animationState8, flag_poleAnimation.idle4, animTime, 1.0F);

				this.m_233385_(animatable.animationState9, flag_poleAnimation.idle5, animTime, 1.0F);

				this.m_233385_(animatable.animationState10, flag_poleAnimation.idle6, animTime, 1.0F);

				this.m_233385_(animatable.animationState11, flag_poleAnimation.idle7, animTime, 1.0F);

				this.m_233385_(animatable.animationState12, flag_poleAnimation.idle8, animTime, 1.0F);

				this.m_233385_(animatable.animationState13, flag_poleAnimation.idle9, animTime, 1.0F);

				this.m_233385_(animatable.animationState14, flag_poleAnimation.idle10, animTime, 1.0F);

				// From here the definition index runs four below the state index. For example,
				// state 15 plays idle11 and state 25 plays idle21.
				this.m_233385_(animatable.animationState15, flag_poleAnimation.idle11, animTime, 1.0F);

				this.m_233385_(animatable.animationState16, flag_poleAnimation.idle12, animTime, 1.0F);

				this.m_233385_(animatable.animationState17, flag_poleAnimation.idle13, animTime, 1.0F);

				this.m_233385_(animatable.animationState18, flag_poleAnimation.idle14, animTime, 1.0F);

				this.m_233385_(animatable.animationState19, flag_poleAnimation.idle15, animTime, 1.0F);

				this.m_233385_(animatable.animationState20, flag_poleAnimation.idle16, animTime, 1.0F);

				this.m_233385_(animatable.animationState21, flag_poleAnimation.idle17, animTime, 1.0F);

				this.m_233385_(animatable.animationState22, flag_poleAnimation.idle18, animTime, 1.0F);

				this.m_233385_(animatable.animationState23, flag_poleAnimation.idle19, animTime, 1.0F);

				this.m_233385_(animatable.animationState24, flag_poleAnimation.idle20, animTime, 1.0F);

				this.m_233385_(animatable.animationState25, flag_poleAnimation.idle21, animTime, 1.0F);

			}
		}
	}

}
