/*
 * Draws the civil Yugoslavia flag block entity with the shared flag-pole model, choosing and
 * timing its keyframe animations on every frame. On each render call, updateRenderState starts or
 * stops each of the tile's 26 animation states from a playback-condition procedure. The pose stack
 * is then set up to place the model and turn it by the block's facing. The nested model applies
 * every started animation to the shared parts and draws them with this flag's texture. The nested
 * animator and the outer model hold one ModelPart tree, so poses written through one are drawn by
 * the other. The static subscriber registers the renderer for the block entity type on the client.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfYugoslaviaCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfYugoslaviaCivilBlockEntity;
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
 * Subscribes on the mod event bus and only on the client distribution, so the registration method
 * below runs only on the client side.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfYugoslaviaCivilRenderer implements BlockEntityRenderer<FlagOfYugoslaviaCivilBlockEntity> {

	/**
	 * Flag-pole model whose parts also serve as the root for the keyframe animator; it is built
	 * once per renderer and reused for every block of this type, so its pose is rewritten on each
	 * frame.
	 */
	private final FlagOfYugoslaviaCivilRenderer.CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private constructor used as the renderer provider through
	 * FlagOfYugoslaviaCivilRenderer::new; it bakes the flag-pole layer from the context's model
	 * set.
	 */
	FlagOfYugoslaviaCivilRenderer(BlockEntityRendererProvider.Context context) {
		model = new FlagOfYugoslaviaCivilRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		// The model is the shared flag pole, and this texture path is what makes this renderer
		// draw this particular flag.
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_yugoslavia_civil.png");
	}

	/**
	 * Each state is toggled with the current tick. When its condition is true and the state is not
	 * running, it starts at this tick. When the condition is true and the state is already
	 * running, its start tick is kept, so the animation plays on instead of restarting every
	 * frame. When the condition is false, the state stops. Several states may run at once.
	 */
	private void updateRenderState(FlagOfYugoslaviaCivilBlockEntity tile) {
		// Current game time, used as the tick for starting or stopping each animation
		int tickCount = (int) tile.m_58904_().m_46467_();

		// Run or stop each animation depending on its playback condition
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		// States 0 to 14 ask their procedure about the level and this block's x, y and z, so
		// blocks at different positions can get different results.
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 depend only on the local client player and not on this block, so every
		// block of this type gets the same result. Procedure numbers skip 13 here, so
		// animationState17 follows FlagAnim14 and each later state follows a procedure one number
		// higher than its clip.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Called on every frame for each visible block entity of this type; f is the partial tick
	 * between game ticks.
	 */
	@Override
	public void m_6922_(FlagOfYugoslaviaCivilBlockEntity tile, float f, PoseStack ms, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// Update current state of animations before rendering every frame
		updateRenderState(tile);

		// Pushes a pose so the transforms below stay local to this block. The matching pop at the
		// end must stay, or the transforms would carry into later rendering.
		ms.m_85836_();
		// Flips x and y, since the model is built with y pointing down. The translate after it
		// works in flipped space, so (-0.5, -0.5, 0.5) moves the origin to the block centre at
		// (0.5, 0.5, 0.5) in block coordinates.
		ms.m_85841_(-1f, -1f, 1f);
		ms.m_85837_(-0.5, -0.5, 0.5);

		// Rotate the model to match the block's facing
		BlockState state = tile.m_58900_();
		Direction enumfacing = state.m_61143_(FlagOfYugoslaviaCivilBlock.FACING);
		// Turns the model about the vertical axis through the block centre. NORTH and any other
		// facing fall through with no turn, so the model as built faces north.
		switch (enumfacing) {
			case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90f));
			case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180f));
		}

		// In flipped space, -1 on y raises the origin one block, to 1.5 blocks above the block's
		// bottom. A model point 24 model units (1.5 blocks) below that origin, counted downward,
		// therefore lands on the block's floor.
		ms.m_252880_(0, -1, 0);

		// Gets a vertex buffer from the render type built on this flag's texture.
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(texture));

		// Animation time adds the partial tick to game time. For example, tick 1000 with f = 0.25
		// gives 1000.25, so keyframes move smoothly between ticks while the start ticks set in
		// updateRenderState stay whole numbers.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + f);
		// Draws with all four colour factors at 1, meaning no tint and full alpha.
		model.m_7695_(ms, vb, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		ms.m_85849_();
	}

	/**
	 * Runs on the mod bus when renderers are registered and ties the block entity type to this
	 * renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_YUGOSLAVIA_CIVIL.get(), FlagOfYugoslaviaCivilRenderer::new);
	}

	/**
	 * Flag-pole model extended so it can be driven by a block entity's animation states and time
	 * instead of by an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can hand out the very same part tree as its root.
		 */
		private final ModelPart root;
		private final FlagOfYugoslaviaCivilRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfYugoslaviaCivilRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel(); // Applies keyframe animations to this model's parts

		public CustomHierarchicalModel(ModelPart part) {
			super(part);
			this.root = part;
		}

		/**
		 * Applies the keyframes first, then calls the base model's setup with a null entity, since
		 * a block has none, and the time as its fourth argument. Whatever the base setup sets is
		 * therefore applied after the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfYugoslaviaCivilBlockEntity tile, float time) {
			this.animator.setupBlockEntityAnim(tile, time);
			super.m_6973_(null, 0f, 0f, time, 0f, 0f);
		}

		/**
		 * Non-static inner class so it can reach the outer model's root; it exists only to use
		 * HierarchicalModel's animate helper.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because poses are driven through setupBlockEntityAnim; HierarchicalModel
			 * requires this method to be implemented.
			 */
			@Override
			public void m_6973_(Entity entity, float v, float v1, float v2, float v3, float v4) {
			}

			/**
			 * Pairs each state with one clip of the flag-pole animations. A stopped state adds
			 * nothing. Clips whose states are started are applied in this order onto the same
			 * parts, all at speed 1.
			 */
			public void setupBlockEntityAnim(FlagOfYugoslaviaCivilBlockEntity tile, float time) {
				// Reset all parts to their default pose before applying animations
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Fill in animation information and final position before rendering
				animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, time, 1f);
				animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, time, 1f);
				animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, time, 1f);
				animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, time, 1f);
				animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, time, 1f);
				animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, time, 1f);
				animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, time, 1f);
				animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, time, 1f);
				animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, time, 1f);
				animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, time, 1f);
				animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, time, 1f);
				animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, time, 1f);
				animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, time, 1f);
				animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, time, 1f);
				animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, time, 1f);
				// From here the states follow the player-based conditions: clips idle11 to idle21
				// pair with states 15 to 25.
				animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, time, 1f);
				animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, time, 1f);
				animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, time, 1f);
				animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, time, 1f);
				animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, time, 1f);
				animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, time, 1f);
				animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, time, 1f);
				animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, time, 1f);
				animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, time, 1f);
				animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, time, 1f);
				animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, time, 1f);
			}
		}
	}
}
