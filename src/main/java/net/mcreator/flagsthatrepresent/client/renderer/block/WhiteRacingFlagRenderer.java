/*
 * Draws the white racing flag block entity with the flag pole model, turns it to match the block's
 * FACING property, and plays keyframe animations chosen again on every frame. Each render call
 * first runs updateRenderState, which starts or stops each of the block entity's animation states
 * from its own condition procedure. Those procedures take either the level and block position or
 * the local player. The nested model then resets every part and applies the started animations at
 * the interpolated game time before drawing. The renderer is registered for the block entity type
 * when the client's renderer registration event fires on the mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.WhiteRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.WhiteRacingFlagBlockEntity;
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

/**
 * Listens on the mod event bus on the client side only, so renderer registration runs only where
 * rendering classes are loaded.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WhiteRacingFlagRenderer implements BlockEntityRenderer<WhiteRacingFlagBlockEntity> {
	/**
	 * Baked once per renderer and shared by every flag block entity it draws, which is why its
	 * pose is reset and animated again before each one is drawn.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private because its only caller is the provider factory in
	 * registerBlockEntityRenderers; bakes the flag pole layer from the context's model set.
	 */
	WhiteRacingFlagRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/white_racing_flag.png");
	}

	/**
	 * Syncs all 26 animation states with their conditions; it must run before setupBlockEntityAnim
	 * in the same frame so that the applied animations reflect the current conditions.
	 */
	private void updateRenderState(WhiteRacingFlagBlockEntity animatable) {
		// Game time is a long; the cast keeps its low 32 bits, the whole-tick unit that animation
		// states record as their start time.
		int renderTime = (int) animatable.m_58904_().m_46467_();
		// A true condition starts the state at renderTime if it is stopped, and a false one stops
		// it, so an animation replays from its beginning each time its condition turns true again.
		animatable.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()),
				renderTime);
		animatable.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()),
				renderTime);
		animatable.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()),
				renderTime);
		// States 3 to 14 follow the same level-and-position pattern, each with its own procedure.
		animatable.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), renderTime);
		animatable.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), renderTime);
		animatable.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), renderTime);
		animatable.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), renderTime);
		animatable.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), renderTime);
		animatable.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), renderTime);
		animatable.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), renderTime);
		animatable.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), renderTime);
		animatable.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), renderTime);
		animatable.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), renderTime);
		animatable.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), renderTime);
		animatable.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), renderTime);
		// States 15 to 25 take only the local player, so their result does not depend on this
		// block's position.
		animatable.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), renderTime);
		animatable.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), renderTime);
		// Procedure numbers go from 12 straight to 14, so from state 17 onward each state uses the
		// procedure numbered three below it, e.g. state 25 uses FlagAnim22.
		animatable.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), renderTime);
		animatable.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), renderTime);
		animatable.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), renderTime);
		animatable.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), renderTime);
		animatable.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), renderTime);
		animatable.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), renderTime);
		animatable.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), renderTime);
		animatable.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), renderTime);
		animatable.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), renderTime);
	}

	/**
	 * Runs once per frame for each visible flag; the pose push and the matching pop keep these
	 * transforms from reaching later renderers.
	 */
	@Override
	public void m_6922_(WhiteRacingFlagBlockEntity tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
		updateRenderState(tileEntityIn);
		matrixStackIn.m_85836_();

		// Mirroring X and Y matches the model's Y-down space, and because the translate below is
		// applied inside that flipped space, (-0.5, -0.5, 0.5) lands on the block centre (0.5,
		// 0.5, 0.5).
		matrixStackIn.m_85841_(-1, -1, 1);
		matrixStackIn.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = tileEntityIn.m_58900_();
		Direction facing = state.m_61143_(WhiteRacingFlagBlock.FACING);
		// Any other direction, north included, leaves the model unrotated, so the model's own
		// orientation is the north-facing one.
		switch (facing) {
			case EAST -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// In the flipped space this moves the origin up to world Y 1.5, so a model point 24 pixels
		// (1.5 blocks) down sits on the block's bottom face: 1.5 - 1.5 = 0.
		matrixStackIn.m_252880_(0.0F, -1, 0.0F);

		// Gets a vertex buffer for a render type built around this flag's texture.
		VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110452_(texture));
		// Adding partialTicks to game time makes animations advance smoothly between ticks on the
		// same clock that renderTime uses.
		model.setupBlockEntityAnim(tileEntityIn, (tileEntityIn.m_58904_().m_46467_() + partialTicks));
		// Colour and alpha of 1 draw the texture without tinting or transparency.
		this.model.m_7695_(matrixStackIn, vertexConsumer, combinedLightIn, combinedOverlayIn, 1, 1, 1, 1);
		matrixStackIn.m_85849_();
	}

	/**
	 * Binds the package-private constructor as the provider for the white racing flag block entity
	 * type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.WHITE_RACING_FLAG.get(), WhiteRacingFlagRenderer::new);
	}

	/**
	 * Extends the pole model with keyframe playback and keeps its root part, so the inner animator
	 * moves the very parts this model renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Exists only for the animate helper that HierarchicalModel supplies; it is bound to this
		 * outer model instance.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart part) {
			super(part);
			this.root = part;
		}

		/**
		 * Applies keyframes first and then runs the superclass setupAnim with no entity, zeros for
		 * the limb and head arguments and animTime as the age.
		 */
		public void setupBlockEntityAnim(WhiteRacingFlagBlockEntity tile, float animTime) {
			animator.setupBlockEntityAnim(tile, animTime);
			super.m_6973_(null, 0, 0, animTime, 0, 0);
		}

		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root so that the keyframes change the parts the outer
			 * model draws.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because the animation setup goes through setupBlockEntityAnim, which also
			 * needs the block entity.
			 */
			@Override
			public void m_6973_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			}

			public void setupBlockEntityAnim(WhiteRacingFlagBlockEntity tile, float animTime) {
				// Here animator is the enclosing model's field, this very instance. Every part is
				// put back to its initial pose because animate adds offsets to the current pose;
				// without this, offsets from an earlier frame or from another flag drawn with the
				// same model would pile up.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call advances the state's elapsed time at speed 1 and applies keyframes
				// only if the state is started; where several states are started together, their
				// offsets add up on shared parts in this order.
				animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, animTime, 1);
				animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, animTime, 1);
				animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, animTime, 1);
				// Only state 3 takes its clip from the extra-ratios animation set; every other
				// state uses flag_poleAnimation.
				animator.m_233385_(tile.animationState3, flag_pole_extraratiosAnimation.idle_still_3r4, animTime, 1);
				// States 4 to 25 map to idle0 through idle21, so each clip number is its state
				// number minus four, e.g. state 25 plays idle21.
				animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, animTime, 1);
				animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, animTime, 1);
				animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, animTime, 1);
				animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, animTime, 1);
				animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, animTime, 1);
				animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, animTime, 1);
				animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, animTime, 1);
				animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, animTime, 1);
				animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, animTime, 1);
				animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, animTime, 1);
				animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, animTime, 1);
				animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, animTime, 1);
				animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, animTime, 1);
				animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, animTime, 1);
				animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, animTime, 1);
				animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, animTime, 1);
				animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, animTime, 1);
				animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, animTime, 1);
				animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, animTime, 1);
				animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, animTime, 1);
				animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, animTime, 1);
				animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, animTime, 1);
			}
		}
	}
}
