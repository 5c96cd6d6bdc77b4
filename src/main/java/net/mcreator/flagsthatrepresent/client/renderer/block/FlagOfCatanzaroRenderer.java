/*
 * Draws the Catanzaro flag block entity with the flag_pole model and a fixed texture, choosing
 * which of its animations play on each frame. Each frame the render method first asks one
 * condition procedure per animation state whether that state should play, and passes the world's
 * game time along with the answer. The first fifteen states are decided from the block's world and
 * position, and the other eleven from Minecraft.m_91087_().f_91074_. It then places the model
 * according to the block's FACING value, advances all twenty-six states to game time plus
 * partialTick through an inner HierarchicalModel that shares the model's root part, and draws the
 * result. The renderer is registered for the FLAG_OF_CATANZARO block entity type through the
 * static method on the mod event bus, on the client only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCatanzaroBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCatanzaroBlockEntity;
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
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation subscribes the static registration method below to mod bus events, and only on
 * the client distribution.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCatanzaroRenderer implements BlockEntityRenderer<FlagOfCatanzaroBlockEntity> {
	/**
	 * One instance is shared by every FlagOfCatanzaroBlockEntity this renderer draws, so its
	 * animation setup is done again each frame, just before drawing.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The same texture is used for every facing and every animation state.
	 */
	private final ResourceLocation texture;

	/**
	 * Reached through the FlagOfCatanzaroRenderer::new reference passed at registration below.
	 */
	FlagOfCatanzaroRenderer(BlockEntityRendererProvider.Context context) {
		// The model is built from the layer registered under Modelflag_pole.LAYER_LOCATION and is
		// wrapped so the block entity's animation states can drive it.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_catanzaro.png");
	}

	/**
	 * Runs on every render call, so a change in the world or in the player shows in the next
	 * frame. State indices here must match the pairings in
	 * BlockEntityHierarchicalModel.setupBlockEntityAnim. For example, animationState3 is decided
	 * by FlagStill1R2 but plays idle_still_2r3.
	 */
	private void updateRenderState(FlagOfCatanzaroBlockEntity tile) {
		// The game time is narrowed from long to int, so past Integer.MAX_VALUE ticks it wraps to
		// a negative number. Every state gets the same tickCount, so they all share one start tick.
		int tickCount = (int) tile.m_58904_().m_46467_();
		// States 0 to 14 are decided from the world and the block's x, y and z, so two flags at
		// different positions can play different animations.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tickCount);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tickCount);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tickCount);
		tile.animationState3.m_246184_(
				FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tickCount);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tickCount);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tickCount);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tickCount);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tickCount);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tickCount);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 ignore the block position and read the same
		// Minecraft.m_91087_().f_91074_ value, so every Catanzaro flag drawn in a frame gets the
		// same answer for these states.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		// No FlagAnim13 procedure is used. State 17 takes FlagAnim14, and each later state keeps
		// that shift, ending with state 25 on FlagAnim22.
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
	 * Called once per block entity per frame. updateRenderState must run before
	 * setupBlockEntityAnim, so the states hold this frame's play decisions when the animations are
	 * sampled.
	 */
	@Override
	public void m_6922_(FlagOfCatanzaroBlockEntity tile, float partialTick, PoseStack ms, MultiBufferSource source, int packedLight, int packedOverlay) {
		this.updateRenderState(tile);
		ms.m_85836_();
		// These two calls come before the facing turn, and the (0, -1, 0) call comes after it, so
		// the last call acts in the turned frame. Reordering them moves where the model is drawn.
		ms.m_85841_(-1, -1, 1);
		ms.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = tile.m_58900_();
		// NORTH, and any value not listed, takes the default branch with no turn. SOUTH turns 180,
		// and EAST and WEST turn 90 and -90, so those two face opposite each other.
		switch (state.m_61143_(FlagOfCatanzaroBlock.FACING)) {
			case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180));
			case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90));
			default -> {
			}
		}
		ms.m_252880_(0, -1, 0);
		// A buffer for this texture is requested from the shared source on each frame, and the
		// model draws into it below.
		VertexConsumer vb = source.m_6299_(RenderType.m_110452_(texture));
		// Adding partialTick to the whole tick count gives a fractional time. For example, tick
		// 200 with partialTick 0.25 gives 200.25, so animations move between ticks instead of
		// stepping once per tick.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// The light and overlay values from the caller are passed on unchanged.
		model.m_7695_(ms, vb, packedLight, packedOverlay, 1, 1, 1, 1);
		ms.m_85849_();
	}

	/**
	 * Static, because it runs on a mod bus event and not on a renderer instance. The get() call
	 * requires the FLAG_OF_CATANZARO type to be registered by the time this event fires.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CATANZARO.get(), FlagOfCatanzaroRenderer::new);
	}

	/**
	 * Keeps Modelflag_pole's geometry and drawing, and adds an inner HierarchicalModel that
	 * applies keyframe animations to the same root part.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Stored so the inner class can return it from m_142109_, which means the animations and
		 * the drawing act on one set of parts.
		 */
		private final ModelPart root;
		// Drives the keyframe animations on the shared root part, since block entities have no Entity to animate
		private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframe animations are applied first. Modelflag_pole's own m_6973_ then runs with a
		 * null entity and the time in its fourth argument, so anything it sets comes after the
		 * keyframes and is not overwritten by them.
		 */
		public void setupBlockEntityAnim(FlagOfCatanzaroBlockEntity tile, float time) {
			animator.setupBlockEntityAnim(tile, time);
			super.m_6973_(null, 0, 0, time, 0, 0);
		}

		/**
		 * Typed to Entity only to use HierarchicalModel's animation helper. It has no entity of
		 * its own and takes its states from the tile instead.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty. Nothing here calls it, because animation goes through
			 * setupBlockEntityAnim instead.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Runs m_233569_ on every part reachable from root before any animation is applied.
			 * Each of the 26 states is then paired with one fixed animation, and all of them use
			 * the same time and a factor of 1f.
			 */
			public void setupBlockEntityAnim(FlagOfCatanzaroBlockEntity tile, float time) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, time, 1f);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, time, 1f);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, time, 1f);
				// This pairing is fixed by index, not by name: state 3 is decided by FlagStill1R2
				// in updateRenderState and plays idle_still_2r3 here.
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, time, 1f);
				// From this state on, each animation number is the state index minus 4. For
				// example, state 4 plays idle0 and state 25 plays idle21.
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, time, 1f);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, time, 1f);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, time, 1f);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, time, 1f);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, time, 1f);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, time, 1f);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, time, 1f);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, time, 1f);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, time, 1f);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, time, 1f);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, time, 1f);
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, time, 1f);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, time, 1f);
				// State 17 is decided by FlagAnim14 and plays idle13, so the procedure number, the
				// state index and the animation number all differ.
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, time, 1f);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, time, 1f);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, time, 1f);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, time, 1f);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, time, 1f);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, time, 1f);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, time, 1f);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, time, 1f);
				// The last pairing: state 25 is decided by FlagAnim22 and plays idle21.
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, time, 1f);
			}
		}
	}
}
