/*
 * Renders one flag-pole block entity on the client, with the disqualification flag texture and
 * keyframe animations chosen each frame. The renderer is registered on the mod event bus for the
 * client only. On each render call, updateRenderState first writes into the block entity's 26
 * animation-state fields. Those results come from condition procedures that read either the
 * block's position in its level or a value from the client Minecraft object. The nested animator
 * model then reads those same fields, applies the matching keyframe definitions to the shared
 * Modelflag_pole parts, and the model is drawn after the pose is flipped, centred and turned to
 * the block's FACING.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.DisqualificationRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.DisqualificationRacingFlagBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_pole_extraratiosAnimation;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DisqualificationRacingFlagRenderer implements BlockEntityRenderer<DisqualificationRacingFlagBlockEntity> {
	/**
	 * Built once per renderer from the context and reused for every block entity of this type, so
	 * its part poses are rewritten on each frame before drawing.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Builds the model from the part tree the context returns for Modelflag_pole's layer location,
	 * so the drawn model and the animator share one root.
	 */
	DisqualificationRacingFlagRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/disqualification_racing_flag.png");
	}

	/**
	 * Writes the animation fields that setupBlockEntityAnim later reads. It has to run before the
	 * model is animated in the same frame, or the keyframes would follow the previous frame's
	 * conditions.
	 */
	private void updateRenderState(DisqualificationRacingFlagBlockEntity be) {
		// Level game time in ticks
		int age = (int) (be.m_58904_().m_46467_());

		// States 0 through 14 each get the result of a condition procedure called with the level
		// and the block's three integer coordinates, so their choice can differ from block to
		// block.
		be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), age);

		be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), age);

		be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), age);

		be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()),
				age);

		be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), age);

		be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), age);

		be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), age);

		be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), age);

		be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), age);

		be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), age);

		be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), age);

		be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), age);

		be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), age);

		be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), age);

		be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), age);

		// States 15 through 25 instead pass a field read from Minecraft.m_91087_(), so their
		// conditions depend on client-side state and not on this block's position. Every such flag
		// on screen gets the same inputs.
		be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);

		be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);

		be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);

		be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);

		be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);

		be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);

		be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);

		be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);

		be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);

		be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);

		be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
	}

	/**
	 * Called per frame for each visible block entity. Every transform is bracketed by the push and
	 * pop so nothing leaks into the next renderer's pose.
	 */
	public void m_6922_(DisqualificationRacingFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity); // Call the update method
		poseStack.m_85836_();
		// Flips the X and Y axes. After the flip, the following translate of (-0.5, -0.5, 0.5)
		// lands at the block-space point (0.5, 0.5, 0.5), which is the block's centre.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockEntity.m_58900_();
		// Reading FACING assumes the block state has that property. A state without it would make
		// the read fail.
		Direction direction = blockstate.m_61143_(DisqualificationRacingFlagBlock.FACING);
		// Quarter, half and negative-quarter turns about one axis line the model up with EAST,
		// SOUTH and WEST. NORTH and any other direction leave the model unrotated.
		switch (direction) {
			case NORTH -> {
			}
			case EAST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			}
			case SOUTH -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			}
			case WEST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			}
			default -> {
			}
		}
		// Because Y was flipped, moving -1 here raises the origin one block in world space, to 1.5
		// above the block's base in total.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The render type is built from this renderer's texture, so every part of the model is
		// drawn with that one image.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));

		// Adding the partial tick samples the animations between ticks. For example, game time
		// 1000 with partialTick = 0.25 gives 1000.25.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four trailing 1.0F values pass colour and alpha at full strength, so the texture is
		// drawn untinted with the light and overlay the caller supplied.
		model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		// Pops the matrix pushed at the start. Removing either call would let the scale, rotation
		// and offsets build up across block entities.
		poseStack.m_85849_();
	}

	/**
	 * Links the DISQUALIFICATION_RACING_FLAG block entity type to this renderer's constructor. The
	 * class-level annotation restricts the subscription to the client distribution.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.DISQUALIFICATION_RACING_FLAG.get(), DisqualificationRacingFlagRenderer::new);
	}

	/**
	 * Extends Modelflag_pole for drawing and keeps a second, animation-only model over the same
	 * root. Keyframes written through the animator therefore move exactly the parts this model
	 * draws.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * The animator's keyframes run first, then Modelflag_pole's own m_6973_ runs with a null
		 * entity and animTime as its tick value. That method must not rely on its entity argument,
		 * and whatever it sets is applied on top of the keyframes.
		 */
		public void setupBlockEntityAnim(DisqualificationRacingFlagBlockEntity blockEntity, float animTime) {
			this.animator.setupBlockEntityAnim(blockEntity, animTime);
			super.m_6973_(null, 0.0F, 0.0F, animTime, 0.0F, 0.0F);
		}

		/**
		 * A non-static inner class, so m_142109_ can hand back the outer model's root. The base
		 * class can then animate parts it never built.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * The entity-based setup is left empty, because this model is driven only through
			 * setupBlockEntityAnim with a block entity and a time.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(DisqualificationRacingFlagBlockEntity blockEntity, float animTime) {
				// The animator field is this same instance, so this visits every part under the
				// shared root and runs m_233569_ on each before any keyframe is applied this
				// frame.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one keyframe definition at speed 1.0 and applied in
				// order from 0 to 25. When several states are active at once, later ones act on
				// the parts after earlier ones.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animTime, 1.0F);
				// State 3 is the only one taken from flag_pole_extraratiosAnimation. All the other
				// states use definitions from flag_poleAnimation.
				this.m_233385_(blockEntity.animationState3, flag_pole_extraratiosAnimation.idle_still_3r4, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animTime, 1.0F);
				// From here on, the states are the ones fed by the client-side conditions in
				// updateRenderState, so which of idle11 through idle21 plays does not depend on
				// where the block is.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animTime, 1.0F);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animTime, 1.0F);

			}
		}
	}
}
