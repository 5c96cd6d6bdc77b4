/*
 * Draws an animated flag-pole model for a flag block entity, with one fixed texture. Each frame,
 * render first runs updateRenderState, which turns 26 playback-condition procedures into started
 * or stopped animation states stored on the tile. It then places the model in the block according
 * to its FACING direction. Next it feeds the tile's states to CustomHierarchicalModel, which
 * resets the model parts and applies the keyframes of each running state before the geometry is
 * drawn. The renderer is registered for its block-entity type on the client-side mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLowerSaxonyVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLowerSaxonyVarBlockEntity;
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
 * Subscribed only on the client distribution and on the mod bus, so registerBlockEntityRenderers
 * runs during client setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfLowerSaxonyVarRenderer implements BlockEntityRenderer<FlagOfLowerSaxonyVarBlockEntity> {
	/**
	 * Shares its root parts with the inner animator, so the keyframes applied there move the same
	 * parts that render draws.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture path, so every instance of this block draws with the same image whatever its
	 * state.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private constructor, reached only through the FlagOfLowerSaxonyVarRenderer::new
	 * provider passed at registration.
	 */
	FlagOfLowerSaxonyVarRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag_pole layer from the context's model set into a new ModelPart tree owned
		// by this renderer.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_lower_saxony_state.png");
	}

	/**
	 * Must run before setupBlockEntityAnim in each frame, because it decides which of the tile's
	 * 26 states are running when the keyframes are applied.
	 */
	private void updateRenderState(FlagOfLowerSaxonyVarBlockEntity tile) {
		// Game time truncated to int is used as the start tick that a state records when its
		// condition first turns true.
		int tick = (int) tile.m_58904_().m_46467_();
		// Each state is started when its condition holds, keeping its first start tick while it
		// stays true, and is stopped as soon as it turns false. The first fifteen conditions read
		// the level and the block's x, y, z.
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
		// From here the conditions read only the client's local player, so these states depend on
		// that player rather than on the block. Note the procedures skip 13 while the states stay
		// consecutive.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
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
	 * Called every frame for each visible tile. It takes the tile, the fractional tick, the pose
	 * stack, the buffers and the packed light and overlay values.
	 */
	@Override
	public void m_6922_(FlagOfLowerSaxonyVarBlockEntity tile, float partialTick, PoseStack ms, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
		
		// Evaluated per frame, so a condition change shows up in the next drawn frame without any
		// server-side tick.
		this.updateRenderState(tile);
		// Every transform below stays between this push and the matching pop, so nothing leaks
		// into other renderers.
		ms.m_85836_();
		// Mirrors X and Y, so the model's y axis points down and its x axis points the other way.
		ms.m_85841_(-1F, -1F, 1F);
		// Applied in the mirrored space, this moves the origin to the block centre. A model point
		// p lands at (0.5 - px, 0.5 - py, pz + 0.5), so the origin lands at (0.5, 0.5, 0.5).
		ms.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = tile.m_58900_();
		// The yaw turns about the block centre set just above. NORTH, UP and DOWN fall through the
		// switch with no rotation, so NORTH is the model's native orientation.
		Direction direction = blockState.m_61143_(FlagOfLowerSaxonyVarBlock.FACING);
		switch (direction) {
			case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// Because Y is mirrored, -1 here lifts the origin up. Traced through the earlier steps,
		// the model origin ends at (0.5, 1.5, 0.5) in block space, for any facing.
		ms.m_252880_(0, -1, 0);
		// Cutout render type with culling off, so pixels are fully shown or fully cut and back
		// faces of the flag stay visible.
		VertexConsumer vertexBuilder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Game time plus the partial tick gives smooth fractional ticks. For example, time 1000
		// with partialTick 0.25 gives 1000.25, so keyframes advance between ticks.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// White colour with alpha 1 draws the texture untinted, lit with the packed light and
		// overlay of the block.
		model.m_7695_(ms, vertexBuilder, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		// Pops the pose pushed at the start of render.
		ms.m_85849_();
	}

	/**
	 * Binds this renderer to the FLAG_OF_LOWER_SAXONY_VAR type. The game builds one renderer per
	 * context through the constructor reference.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LOWER_SAXONY_VAR.get(), FlagOfLowerSaxonyVarRenderer::new);
	}

	/**
	 * Reuses Modelflag_pole's geometry and rendering, while a nested HierarchicalModel supplies
	 * the keyframe-animation helper that the base model is driven without.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same baked root passed to super, kept here so the inner animator can return it as
		 * its own root.
		 */
		private final ModelPart root;
		/**
		 * Created in the constructor and bound to this instance, since it reads the root field
		 * through the enclosing instance.
		 */
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Applies keyframes first, then lets the base model's own setup run on top of the animated
		 * pose.
		 */
		public void setupBlockEntityAnim(FlagOfLowerSaxonyVarBlockEntity tile, float ticks) {
			this.animator.setupBlockEntityAnim(tile, ticks);
			// Passes null for the entity and the tick count as the age argument, with all other
			// motion inputs at zero.
			super.m_6973_(null, 0, 0, ticks, 0, 0);
		}

		/**
		 * A non-static inner class, so root() reaches the enclosing model's parts. It is used only
		 * for its animate helper and is never rendered itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returns the shared tree, so every part reset and keyframe below changes the
				// parts that are drawn.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because this model's only input is setupBlockEntityAnim. No entity drives
			 * it.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Runs once per frame with the fractional tick from render.
			 */
			public void setupBlockEntityAnim(FlagOfLowerSaxonyVarBlockEntity tile, float ticks) {
				// Keyframes are added as offsets to each part's current pose. Without this reset,
				// each frame's motion would pile onto the previous frame's result.
				this.m_142109_().m_171331_().forEach(modelPart -> 
					modelPart.m_233569_());
				// Each call plays its definition at speed 1 only while its state is started, using
				// the elapsed time since that state's start tick. Stopped states add nothing, and
				// several running states add their offsets together.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ticks, 1f);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r5, ticks, 1f);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ticks, 1f);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ticks, 1f);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ticks, 1f);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ticks, 1f);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ticks, 1f);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ticks, 1f);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ticks, 1f);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ticks, 1f);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ticks, 1f);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ticks, 1f);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ticks, 1f);
				// From here on, the states set by player-based conditions drive idle11 through
				// idle21, one to one in order.
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ticks, 1f);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ticks, 1f);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ticks, 1f);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ticks, 1f);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ticks, 1f);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ticks, 1f);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ticks, 1f);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ticks, 1f);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ticks, 1f);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ticks, 1f);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ticks, 1f);
			}
		}
	}
}
