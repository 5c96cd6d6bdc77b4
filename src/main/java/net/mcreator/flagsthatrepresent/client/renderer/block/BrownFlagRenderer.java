/*
 * Renders the brown flag block entity as an animated flag-pole model. On each frame, m_6922_ first
 * calls updateRenderState, which feeds 26 playback condition procedures into the tile's
 * animationState0 to animationState25 fields. It then orients the pose stack from the block's
 * FACING value and asks CustomHierarchicalModel to apply the matching keyframe animations before
 * drawing with the brown flag texture. The animation states live on the block entity, so the
 * renderer itself holds only a model and a texture. Registration runs through the static handler
 * on the client-side mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.BrownFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.BrownFlagBlockEntity;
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
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only subscriber on the mod bus, so registerBlockEntityRenderers is run by the event
 * system without being called from elsewhere.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BrownFlagRenderer implements BlockEntityRenderer<BrownFlagBlockEntity> {
	/**
	 * Built once per renderer instance and reused for every brown flag it draws. Every part gets
	 * m_233569_ at the start of each setupBlockEntityAnim call, before that flag's animations are
	 * applied.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Built once in the constructor under the flags_that_represent namespace rather than on every
	 * frame.
	 */
	private final ResourceLocation texture;

	/**
	 * Invoked through the BrownFlagRenderer::new reference given at registration. The model parts
	 * come from the context for Modelflag_pole.LAYER_LOCATION.
	 */
	BrownFlagRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/brown_flag.png");
	}

	/**
	 * Decides for this frame which of the tile's 26 animation states should play. Each state
	 * receives the result of its own condition procedure together with the current game time
	 * truncated to an int. It must run before setupBlockEntityAnim reads the states, which is why
	 * m_6922_ calls it first.
	 */
	private void updateRenderState(BrownFlagBlockEntity tile) {
		// The long game time is cast down to int, for example 1200 stays 1200. The fractional
		// partial tick that m_6922_ adds later is not part of this value.
		int time = (int) tile.m_58904_().m_46467_();
		// States 0 to 14 are conditioned on the block's own level and x, y, z coordinates, so
		// their outcome can differ between two flags at different positions.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
				tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
				tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
				tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
				tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
				tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
				tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
				tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
				tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
				tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
				tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
				tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
				tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
				tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
				tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
				tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		// States 15 to 25 instead take the client player from Minecraft.m_91087_().f_91074_. Their
		// procedures therefore get the same input for every brown flag drawn, whatever its
		// position.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		// Procedure numbering skips 13 here, so from this line on the state index is three above
		// the procedure number: FlagAnim14 drives animationState17, up to FlagAnim22 driving
		// animationState25.
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
	}

	/**
	 * Runs in a fixed order on each frame: state update, pose transforms, animation setup, then
	 * geometry. m_85836_ and m_85849_ are paired around all the transforms below and must stay
	 * paired.
	 */
	@Override
	public void m_6922_(BrownFlagBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight,
			int combinedOverlay) {
		this.updateRenderState(tile);
		poseStack.m_85836_();
		// The factors (-1, -1, 1) invert X and Y. The following offset (-0.5, -0.5, 0.5) therefore
		// works out as (0.5, 0.5, 0.5) in block space, because -0.5 × -1 = 0.5.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		{
			BlockState blockstate = tile.m_58900_();
			// The rotation comes from the placed block's FACING value, so the model turns with the
			// block rather than with the viewer.
			Direction direction = blockstate.m_61143_(BrownFlagBlock.FACING);
			// EAST, WEST and SOUTH rotate by 90, -90 and 180 degrees about Axis.f_252436_. Any
			// other value, such as NORTH, leaves the model as built.
			switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			}
		}
		// Because this offset comes after the facing rotation, it is expressed in the already
		// rotated and inverted frame.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// A vertex consumer for the brown flag texture's render type is fetched on every frame
		// from the buffer source passed in.
		VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Animation time adds partialTicks to the game time so keyframes advance between ticks.
		// For example, 1200 + 0.25 gives 1200.25, while the states were updated with the
		// whole-tick value 1200.
		this.model.setupBlockEntityAnim(tile, (tile.m_58904_().m_46467_() + partialTicks));
		// combinedLight and combinedOverlay are handed through unchanged, and the four trailing
		// arguments are all 1.
		this.model.m_7695_(poseStack, vb, combinedLight, combinedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Pairs the BROWN_FLAG block entity type with this renderer's constructor. The event supplies
	 * the context that the constructor uses to bake the model.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The type from the registry holder is cast to BlockEntityType<? extends
		// BrownFlagBlockEntity> so that it matches BrownFlagRenderer::new.
		event.registerBlockEntityRenderer((BlockEntityType<? extends BrownFlagBlockEntity>) FlagsThatRepresentModBlockEntities.BROWN_FLAG.get(),
				BrownFlagRenderer::new);
	}

	/**
	 * Extends Modelflag_pole so it draws that geometry. It adds setupBlockEntityAnim, which drives
	 * keyframes through an inner animator sharing the same root ModelPart.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept because the inner animator's m_142109_ returns it.
		 */
		private final ModelPart root;
		/**
		 * As a non-static inner class created with this instance, it reads root, so the animation
		 * it plays lands on the very parts this model draws.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs two steps in a fixed order. The animator first applies the tile's state animations,
		 * then Modelflag_pole's own m_6973_ runs with the same ticks, so whatever that method sets
		 * comes after the keyframe pose.
		 */
		public void setupBlockEntityAnim(BrownFlagBlockEntity entity, float ticks) {
			this.animator.setupBlockEntityAnim(entity, ticks);
			// A block has no entity, so null is passed, with zeros for every argument except
			// ticks.
			super.m_6973_(null, 0, 0, ticks, 0, 0);
		}

		// Drives the keyframe animations of the block entity's states on the shared model root
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returning the outer root is what makes m_233385_ below act on the parts that
			 * CustomHierarchicalModel renders.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because this animator is driven only through setupBlockEntityAnim, not
			 * through the entity setup path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ticks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Plays the 26 states against their animation definitions at speed 1, in the same
			 * index order as updateRenderState.
			 */
			public void setupBlockEntityAnim(BrownFlagBlockEntity tile, float animTime) {
				// Every part first goes through m_233569_, so that poses left from the previous
				// frame, or from another brown flag sharing this model, do not carry into this
				// one.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, animTime, 1);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, animTime, 1);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, animTime, 1);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, animTime, 1);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, animTime, 1);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, animTime, 1);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, animTime, 1);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, animTime, 1);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, animTime, 1);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, animTime, 1);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, animTime, 1);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, animTime, 1);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, animTime, 1);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, animTime, 1);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, animTime, 1);
				// From here, the states set by the player-based procedures pair with idle11 to
				// idle21. Across states 4 to 25 the definition suffix is always the state index
				// minus four, for example state 25 plays idle21.
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, animTime, 1);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, animTime, 1);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, animTime, 1);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, animTime, 1);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, animTime, 1);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, animTime, 1);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, animTime, 1);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, animTime, 1);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, animTime, 1);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, animTime, 1);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, animTime, 1);
			}
		}
	}
}
