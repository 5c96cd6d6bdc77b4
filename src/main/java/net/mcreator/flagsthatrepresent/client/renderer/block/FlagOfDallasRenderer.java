/*
 * Draws the Dallas flag block entity with the shared flag-pole model and its own texture,
 * animating it from twenty-six animation states stored on the block entity. On each frame, m_6922_
 * first has updateRenderState feed every state a condition result and the current game tick. It
 * then builds a pose from the block's FACING value and lets the nested model apply every clip
 * before drawing. The nested animator and the drawn model share one root ModelPart, which is how
 * keyframes applied by the animator show up in what Modelflag_pole renders. The renderer is
 * registered for the FLAG_OF_DALLAS block entity type through a client-only mod-bus event.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfDallasBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfDallasBlockEntity;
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
 * Subscribes only on the mod bus and only on the client distribution, so the static registration
 * method below runs during renderer registration and not on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfDallasRenderer implements BlockEntityRenderer<FlagOfDallasBlockEntity> {

	/**
	 * Built once per renderer and reused for every Dallas flag drawn, so its parts keep whatever
	 * pose the last draw left; each render call resets and re-animates them before drawing.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture path in the flags_that_represent namespace; every facing and every animation
	 * state uses this one image.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, but reachable through the FlagOfDallasRenderer::new reference used in
	 * registration; bakes the flag-pole layer from the provider context.
	 */
	FlagOfDallasRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_dallas.png");
	}

	/**
	 * Refreshes all twenty-six animation states on the block entity from their playback condition
	 * procedures. It runs at the top of each render call, so the conditions are re-checked every
	 * frame.
	 */
	private void updateRenderState(FlagOfDallasBlockEntity entity) {
		// Game time is a long narrowed to int here, so it wraps once the world's time passes the
		// int range; the same tick value goes to every state in this call.
		int gameTicks = (int) entity.m_58904_().m_46467_();
		// The first fifteen states take their condition from the block's level and its x, y and z
		// coordinates, so their results can differ between flags placed in different spots.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		// From here on, each condition takes only the client's current player and no block
		// position. The condition numbers skip 13, so state index, procedure number and clip name
		// no longer line up; for example, animationState17 uses FlagAnim14 and is played as
		// idle13.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
	}

	/**
	 * The push at the start and the pop at the end must stay paired, so that every transform
	 * between them applies only to this block and the PoseStack is handed on as it came in.
	 */
	@Override
	public void m_6922_(FlagOfDallasBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int combinedOverlay) {
		updateRenderState(tile);

		// Save the current pose state
		poseStack.m_85836_();

		// Flip the model 180 degrees to fix upside-down models
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		// Traced: after the scale and this translate, the model origin (0, 0, 0) lands at (0.5,
		// 0.5, 0.5) in block space, the block's centre, so the facing rotation below turns the
		// model about that centre. The later (0, -1, 0) shift sits inside the flipped y axis, so
		// it raises that origin to (0.5, 1.5, 0.5).
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		// Rotate the models based on block rotation (if the model is not in the center of the block)
		BlockState state = tile.m_58900_();
		// Reads FACING from the block state. NORTH, and any value not listed in the switch, leaves
		// the model unrotated, while each listed case turns it by its given degrees about
		// Axis.f_252436_ through the centre.
		Direction blockFacing = state.m_61143_(FlagOfDallasBlock.FACING);
		switch (blockFacing) {
			case EAST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
			}
			case WEST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
			}
			case SOUTH -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
			}
		}

		// Align the model to the center
		poseStack.m_252880_(0f, -1f, 0f);

		// Get the right vertex builder for the model
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(this.texture));

		// Animate and render the model
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// Colour factors of 1 draw the texture untinted at full alpha, and light and overlay are
		// passed straight from the caller. The setup call above must come first, because this
		// draws the parts in whatever pose they currently hold.
		this.model.m_7695_(poseStack, builder, light, combinedOverlay, 1f, 1f, 1f, 1f);

		// Restore the state of the PoseStack, so the next renderer doesn't get
		// confused
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Registers the constructor as the renderer provider for the FLAG_OF_DALLAS block entity
		// type.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_DALLAS.get(), FlagOfDallasRenderer::new);
	}

	/**
	 * Wraps Modelflag_pole so its parts can be driven by HierarchicalModel keyframe animation. The
	 * animation is applied through a separate inner animator that points at the same root.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Kept so the inner animator can return it as its root; it is the same ModelPart that is
		 * passed to the Modelflag_pole constructor.
		 */
		private final ModelPart root;
		/**
		 * An inner, non-static instance tied to this model. It reads root only when its lookup is
		 * called, which happens after the constructor has assigned root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the keyframe clips first, then calls the parent model's m_6973_ with a null
		 * entity and zero for every value but ageInTicks. Whatever Modelflag_pole does there
		 * therefore comes after the clips and receives no entity.
		 */
		public void setupBlockEntityAnim(FlagOfDallasBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Animates and renders the model of a block (or dummy entity)
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Root for the HierarchicalModel machinery; it returns the outer model's root, so the
			 * parts moved here are the ones Modelflag_pole draws.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because setupBlockEntityAnim takes its place; the entity-style call made
			 * by the outer model goes to Modelflag_pole, not to this class.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// We are unable to use setupAnim as for entities, since it is called from
				// rendering code, instead we call setupBlockEntityAnim instead
			}

			/**
			 * Called once per frame from the outer setupBlockEntityAnim with game time plus
			 * partial tick, so the clips advance smoothly between ticks.
			 */
			public void setupBlockEntityAnim(FlagOfDallasBlockEntity blockEntity, float ageInTicks) {
				// Apply animations here, same as for entity render.
				// The blockEntity parameter can be used to query blockstates and/or blockentity
				// for data driven rendering
				// The ageInTicks parameter is interpolated ticks, so you should use it for
				// animations if you don't care about pausing animations while game is frozen
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Every part was reset just above, so the clips start from the base pose on each
				// frame. Each m_233385_ call plays one clip at speed 1 from its matching state.
				// The clips run in this order, so where two active clips move the same part, the
				// later one is applied after the earlier one.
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
				// The last clip is idle21 against animationState25, so clip numbers end four below
				// the state count. Adding a state needs both a line here and a matching line in
				// updateRenderState.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}

	}

}
