/*
 * Draws one block entity type as an animated pole-and-flag model with a single texture, and
 * registers that renderer with the client on the mod event bus. Each frame the render method first
 * refreshes the block entity's twenty-six animation states from playback-condition procedures. It
 * then places the model in the pose stack according to the block's facing, drives the model parts
 * from those states and draws it. The block entity owns the states, so they persist across frames,
 * and this class only writes them during rendering. The nested model classes share one ModelPart
 * tree, so keyframe animations and the flag pole model's own setup both act on the parts that are
 * drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfNapierBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfNapierBlockEntity;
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
 * Subscribed on the mod bus and only on the client distribution, so the static handler below is
 * found and called during renderer registration.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfNapierRenderer implements BlockEntityRenderer<FlagOfNapierBlockEntity> {

	/**
	 * One instance per renderer, shared by every block entity it draws, which is why the parts are
	 * reset and re-animated from each tile's own states on every call.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * One texture for the whole model, resolved under the mod's namespace.
	 */
	private final ResourceLocation texture;

	/**
	 * Called through the FlagOfNapierRenderer::new provider during registration; the context
	 * supplies the baked parts for the flag pole layer, which become the model's root.
	 */
	FlagOfNapierRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_napier.png");
	}

	/**
	 * Re-evaluates every playback condition and passes the result with the current tick to the
	 * matching state on the tile, so each state follows its condition from frame to frame.
	 */
	private void updateRenderState(FlagOfNapierBlockEntity tile) {
		// The game time is a long and is narrowed to int here; only the animation step later uses
		// the float form with the partial tick.
		int tick = (int) tile.m_58904_().m_46467_();
		// States 0 to 14 are decided from the world and the block's x, y and z coordinates.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		// States 15 to 25 are decided from the client's local player instead of the block, so the
		// same player condition applies to every flag of this type in view.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		// From here the procedure numbers run three behind the state index: state 17 uses
		// procedure 14 and state 25 uses procedure 22, and no procedure numbered 13 is called.
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	/**
	 * Runs every frame for each visible block entity of this type; the pose stack changes are
	 * opened and closed in pairs, leaving the caller's stack as it was.
	 */
	@Override
	public void m_6922_(FlagOfNapierBlockEntity tile, float pPartialTick, PoseStack poseStack, MultiBufferSource pBufferSource, int pPackedLight, int pPackedOverlay) {
		// Must come before the model is animated below, because the animation reads the states
		// this call has just updated.
		updateRenderState(tile);
		poseStack.m_85836_();
		poseStack.m_85841_(-1, -1, 1F);
		// Applied after the X and Y mirror, this shift puts the origin at the block's centre: x
		// becomes -1 × -0.5 = 0.5, y becomes -1 × -0.5 = 0.5 and z stays 0.5, so the facing
		// rotation turns the model about the middle of the block rather than its corner.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = tile.m_58900_();
		// Rotates about the vertical axis by the block's facing: EAST turns 90 degrees, WEST -90
		// and SOUTH 180; NORTH and any other value match no case and keep the model's own
		// orientation.
		switch (state.m_61143_(FlagOfNapierBlock.FACING)) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// Because Y is mirrored, this -1 lifts the model by one block: the origin goes from y 0.5
		// to 0.5 + (-1 × -1) = 1.5 relative to the block, and the rotation about Y does not change
		// that height.
		poseStack.m_252880_(0, -1, 0f);
		VertexConsumer vb = pBufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Game time plus the partial tick gives a float so keyframes interpolate between ticks; at
		// tick 200 with partial tick 0.25 the animations are sampled at 200.25.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + pPartialTick);
		// Drawn with the light and overlay passed in by the caller and all four trailing colour
		// factors at 1, leaving the texture colours as they are.
		model.m_7695_(poseStack, vb, pPackedLight, pPackedOverlay, 1f, 1f, 1f, 1f);
		// Closes the pose opened at the start; without it the mirror, shift and rotation would
		// carry over into whatever is drawn next from the same stack.
		poseStack.m_85849_();
	}

	/**
	 * Hands the block entity type and the constructor reference to the event; the renderer itself
	 * is only built later, when the provider is invoked with a context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers registerRenderers) {
		registerRenderers.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NAPIER.get(), FlagOfNapierRenderer::new);
	}

	/**
	 * Extends the flag pole model so drawing goes through its parts, and adds an inner animator
	 * bound to the same root so keyframe animations can be driven from block entity states rather
	 * than from an entity.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Kept so the inner animator can return this exact tree as its root; animating any other
		 * tree would leave the drawn parts untouched.
		 */
		private final ModelPart root;

		/**
		 * Created once with the model; as an inner class it reads root from this enclosing
		 * instance.
		 */
		private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the tile's keyframe animations first, then the pole model's own setup with a
		 * null entity and zeroed limb and head values, so only ageInTicks reaches it. The order
		 * matters because the animator resets every part before animating, which would erase any
		 * setup done earlier.
		 */
		public void setupBlockEntityAnim(FlagOfNapierBlockEntity tile, float ageInTicks) {
			animator.setupBlockEntityAnim(tile, ageInTicks);
			// Apply the model's own animations
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to reuse the base class's keyframe animation support on a tree it does not
		 * own; the shown code never draws it.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the enclosing model's root, which ties these animations to the drawn parts.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because the pose comes from setupBlockEntityAnim, while the base class
			 * still requires this method.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Inside this inner class, animator resolves to the enclosing model's field, which
			 * holds this same object, so every call below acts on the shared root.
			 */
			public void setupBlockEntityAnim(FlagOfNapierBlockEntity tile, float ageInTicks) {
				// Resets each part to its initial pose first; without this, offsets from earlier
				// frames or from another block entity drawn with the same model would pile up.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one animation definition at speed 1; states that are
				// not running leave their parts alone, so several active states can combine in one
				// frame.
				animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1);
				animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				// From state 15 on the animation names run four behind the state index: state 15
				// plays idle11 and state 25 plays idle21.
				animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}

		}

	}

}
