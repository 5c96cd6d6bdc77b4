/*
 * Draws a flag pole block entity on the client. Each frame it turns a set of condition procedures
 * into started or stopped animation states on the block entity, turns the shared pole model to
 * match the block's facing, and renders it with one fixed texture. The conditions come in two
 * kinds: the first fifteen take the level and block position, and the last eleven take the
 * client's local player. The nested model pair shares one root part, so the helper resets that
 * root and layers keyframe animations onto it before the outer model's own setup and the draw. A
 * static listener on the mod event bus registers the renderer for its block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfNewZealandCivilAirBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfNewZealandCivilAirBlockEntity;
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
 * Subscribes only on the client side of the mod bus, so the static registration method below runs
 * once during renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfNewZealandCivilAirRenderer implements BlockEntityRenderer<FlagOfNewZealandCivilAirBlockEntity> {
	/**
	 * One model instance is shared by every block entity this renderer draws, so its part poses
	 * are overwritten on each render call and never kept between blocks.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	FlagOfNewZealandCivilAirRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the pole geometry from the layer that the pole model class declares, so this
		// renderer depends on that layer having been registered beforehand.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		// Every block of this type uses this single texture; the model geometry is shared with the
		// other flag renderers that use the same pole model.
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_new_zealand_civil_air.png");
	}

	/**
	 * Runs before each draw. For each of the 26 states it starts the state at tick gt when its
	 * condition is true, or stops it when the condition is false, so the keyframe time restarts
	 * only when a condition switches from false to true.
	 */
	private void updateRenderState(FlagOfNewZealandCivilAirBlockEntity tile) {
		// Game time is a long and is narrowed to int here, because the start-tick parameter of the
		// animation state takes an int.
		int gt = (int) (tile.m_58904_().m_46467_());
		tile.animationState0
				.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gt);
		tile.animationState1
				.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gt);
		tile.animationState2
				.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gt);
		tile.animationState3
				.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gt);
		tile.animationState4
				.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gt);
		tile.animationState5
				.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gt);
		tile.animationState6
				.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gt);
		tile.animationState7
				.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gt);
		tile.animationState8
				.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gt);
		tile.animationState9
				.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gt);
		tile.animationState10
				.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gt);
		tile.animationState11
				.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gt);
		tile.animationState12
				.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gt);
		tile.animationState13
				.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gt);
		tile.animationState14
				.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gt);
		// From here on, the conditions read the client's local player instead of the block
		// position, so the same block can animate differently for each viewer. The numbering also
		// shifts: state 17 pairs the FlagAnim14 condition with the idle13 animation, and state 25
		// pairs FlagAnim22 with idle21.
		tile.animationState15
				.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gt);
		tile.animationState16
				.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gt);
		tile.animationState17
				.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gt);
		tile.animationState18
				.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gt);
		tile.animationState19
				.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gt);
		tile.animationState20
				.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gt);
		tile.animationState21
				.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gt);
		tile.animationState22
				.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gt);
		tile.animationState23
				.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gt);
		tile.animationState24
				.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gt);
		tile.animationState25
				.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gt);
	}

	/**
	 * Called once per frame for each visible block entity. Animation states are refreshed first,
	 * so the model setup further down sees this frame's started or stopped flags.
	 */
	@Override
	public void m_6922_(FlagOfNewZealandCivilAirBlockEntity tile, float partialTick, PoseStack poseStack,
						MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
		this.updateRenderState(tile);
		// Every transform below is pushed onto its own pose level and popped at the end. Without
		// the matching pop, these transforms would leak into whatever is rendered next.
		poseStack.m_85836_();
		// Flips X and Y as entity-style models expect. Worked through, scale(-1,-1,1) then
		// translate(-0.5,-0.5,0.5) puts the model origin at block-local (0.5, 0.5, 0.5), the block
		// centre, so the facing rotation below turns the model about the block's vertical centre
		// line.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = tile.m_58900_();
		Direction facing = blockState.m_61143_(FlagOfNewZealandCivilAirBlock.FACING);
		// NORTH, and any other facing value, matches no case and leaves the model unrotated. The
		// other three horizontal facings turn it about the Y axis by 90, -90 or 180 degrees.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// Because Y was flipped, -1 here moves the model up in the world. Traced through, the
		// origin ends at block-local (0.5, 1.5, 0.5), and the Y rotation does not change this
		// offset.
		poseStack.m_252880_(0, -1, 0);
		// Asks the shared buffer source for the vertex consumer of the render type keyed by this
		// texture. Vertices written to it are batched with other geometry that uses the same type.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// The animation time is the game time plus the fraction of a tick since the last one. For
		// example, game time 1000 at partialTick 0.25 gives 1000.25, which keeps the keyframes
		// smooth between ticks.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// A colour of 1,1,1,1 draws the texture untinted and fully opaque, with the light and
		// overlay values the caller passed in.
		this.model.m_7695_(poseStack, vertexConsumer, combinedLight, combinedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The package-private constructor is passed as the provider, so the game creates the
		// renderer with its own context when renderers are set up.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NEW_ZEALAND_CIVIL_AIR.get(), FlagOfNewZealandCivilAirRenderer::new);
	}

	// Wraps the flag pole model so that animation states stored on the block entity can drive it
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Holds the same part that was given to the superclass, so the inner helper can reach it
		 * without going through unshown superclass members.
		 */
		private final ModelPart root;
		/**
		 * An inner, non-static instance, so it reads root from this outer model. Keyframe changes
		 * it makes show up directly in the geometry the outer model draws.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			// Passes the baked part to the pole model class, which builds its own part references
			// from it.
			super(root);
			this.root = root;
		}

		// Apply the block entity animations, then the model's own setup
		public void setupBlockEntityAnim(FlagOfNewZealandCivilAirBlockEntity tile, float ageInTicks) {
			// Keyframes go first, and the pole model's own setupAnim runs afterwards, so anything
			// that method sets on a part overrides or adds to the animated pose.
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			// No entity exists for a block, so null is passed and the limb and head inputs are
			// zero. Only ageInTicks carries a real value.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Helper model sharing the same root, used only to apply animation definitions
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			// Model's ModelPart must be retrieved from the containing class
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Must be overridden because setupAnim is abstract in the entity model base class.
			 * Only animate from the hierarchical model is used.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Stub implementation, all animations are called from the block entity
			}

			public void setupBlockEntityAnim(FlagOfNewZealandCivilAirBlockEntity tile, float ageInTicks) {
				// Reset every part to its default pose before applying animations
				root.m_171331_().forEach(ModelPart::m_233569_);
				// All AnimationState can be triggered
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				// The call goes through the outer field, which holds this very instance, and
				// animate applies only while a state is started. Keyframe offsets add to the part
				// poses, so several started states stack in this listed order. That is why the
				// reset above is needed, or the offsets would pile up from frame to frame.
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				// Each call uses speed 1, so the keyframe time moves one-to-one with the elapsed
				// ticks since the state was started.
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
