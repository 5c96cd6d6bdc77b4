/*
 * Draws a flag-pole block entity on the client with keyframe animation. Each frame, render first
 * re-evaluates 26 playback conditions to start or stop the block entity's animation states. It
 * then turns the pose by the block's FACING, applies every started animation to the model parts,
 * and draws the model with one fixed texture. The nested model pairs Modelflag_pole with an inner
 * HierarchicalModel over the same root part, so the keyframes move exactly the parts that get
 * drawn. A static handler on the client mod bus registers the constructor as this renderer's
 * factory.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfNorthwestTerritoriesBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfNorthwestTerritoriesBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfNorthwestTerritoriesRenderer implements BlockEntityRenderer<FlagOfNorthwestTerritoriesBlockEntity> {
	/**
	 * A single model per renderer instance, shared by every block entity it draws; this works
	 * because the per-block animation state lives on the block entity and the part poses are reset
	 * before each frame's keyframes.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every instance of this block is drawn with this one texture, whatever its animation state.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_northwest_territories.png");

	/**
	 * Package-private and reached only through the FlagOfNorthwestTerritoriesRenderer::new method
	 * reference in registration; the model is built from the context's part for
	 * Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfNorthwestTerritoriesRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * For each of the 26 states, passes a fresh condition result and the current tick to the
	 * state, so a state starts at that tick when its condition holds and stops when it no longer
	 * does; render calls this before animating, so the states already reflect this frame.
	 */
	private void updateRenderState(FlagOfNorthwestTerritoriesBlockEntity blockEntity) {
		// The level's time value narrowed to int, recorded as the start tick of any state that
		// turns on this frame.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 take their condition from the level and this block's x, y and z, so their
		// result can differ from one flag to another.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 take the client's local player as their only input, without this block's
		// position, and the conditions skip from FlagAnim12 to FlagAnim14, so state 17 is driven
		// by FlagAnim14.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Runs every frame for each visible block entity, with tickDelta as the fraction of the
	 * current tick that has passed.
	 */
	@Override
	public void m_6922_(FlagOfNorthwestTerritoriesBlockEntity blockEntity, float tickDelta, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// Mirrors X and Y so the model, which is laid out with Y pointing down, stands upright in
		// the block.
		poseStack.m_85841_(-1f, -1f, 1f);
		// Because the scale already applies, this moves by (+0.5, +0.5, +0.5) in block space and
		// puts the origin at the block's centre, so the rotation below turns the model about that
		// centre.
		poseStack.m_85837_(-.5, -.5, .5);
		BlockState state = blockEntity.m_58900_();
		// EAST turns 90 degrees, WEST -90 and SOUTH 180 about one fixed axis; NORTH and any other
		// value match no case and keep the unrotated pose.
		switch (state.m_61143_(FlagOfNorthwestTerritoriesBlock.FACING)) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// With Y mirrored, this lifts the origin by one block to y 1.5, so a model point 1.5 units
		// (24 pixels) down lands on the block's floor at y 0.
		poseStack.m_252880_(0, -1, 0);
		// Gets the vertex buffer for a render type built from this renderer's texture.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Game time plus tickDelta gives a fractional progress, e.g. time 1000 and tickDelta 0.25
		// give 1000.25, so keyframes interpolate between ticks; it must follow updateRenderState
		// so the states are current.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + tickDelta);
		// Colour multipliers of 1 and alpha 1 draw the texture unchanged.
		this.model.m_7695_(poseStack, vertexConsumer, combinedLight, combinedOverlay, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	/**
	 * Registers the renderer for the FLAG_OF_NORTHWEST_TERRITORIES block entity type, with the
	 * constructor as the provider invoked for each renderer context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NORTHWEST_TERRITORIES.get(), FlagOfNorthwestTerritoriesRenderer::new);
	}

	/**
	 * Adds block-entity keyframe animation to Modelflag_pole by keeping its root part for an inner
	 * animator that writes to the same parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * An inner, non-static instance, so it reads the outer root; the field is set after
		 * super() but before this.root is assigned, which holds up only because root is read when
		 * animating, not when the animator is built.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the keyframes first and then the superclass setup, so whatever Modelflag_pole
		 * does with the age value acts on the posed parts; the entity argument is null and only
		 * the age slot gets animationProgress.
		 */
		public void setupBlockEntityAnim(FlagOfNorthwestTerritoriesBlockEntity blockEntity, float animationProgress) {
			this.animator.setupBlockEntityAnim(blockEntity, animationProgress);
			super.m_6973_(null, 0, 0, animationProgress, 0, 0);
		}

		/**
		 * HierarchicalModel supplies keyframe playback but needs a root part and a setup method;
		 * returning the outer root aims that playback at the parts the outer model draws.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because entity-driven setup does not apply here; posing happens only
			 * through setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Resets every part beneath the root to its initial pose, then applies each state's
			 * animation at speed 1; states that are not started add nothing, and without the reset
			 * the previous frame's offsets would remain in the parts.
			 */
			public void setupBlockEntityAnim(FlagOfNorthwestTerritoriesBlockEntity blockEntity, float animationProgress) {
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationProgress, 1f);
				// From here the mapping shifts by four: state 15 plays idle11 and so on up to
				// state 25, which plays idle21.
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationProgress, 1f);
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationProgress, 1f);
			}
		}
	}
}
