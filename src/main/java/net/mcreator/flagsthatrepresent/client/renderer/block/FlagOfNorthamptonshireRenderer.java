/*
 * Draws a block entity as an animated flag-pole model on the client, rotated to match the block's
 * FACING direction. On each render call, the renderer first updates the block entity's twenty-six
 * animation states from their playback-condition procedures and the integer world time. It then
 * hands the same states to an inner animator, which applies one flag_poleAnimation clip per state
 * to a model tree it shares with the rendered model. The static subscriber connects this renderer
 * to the FLAG_OF_NORTHAMPTONSHIRE block entity type on the mod event bus, on the client side only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfNorthamptonshireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfNorthamptonshireBlockEntity;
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfNorthamptonshireRenderer implements BlockEntityRenderer<FlagOfNorthamptonshireBlockEntity> {

	/**
	 * Built once per renderer instance. The same model object and its part tree are re-posed and
	 * drawn for every block entity this renderer handles.
	 */
	private final FlagOfNorthamptonshireRenderer.CustomHierarchicalModel model;
	/**
	 * Every part of the flag-pole model is drawn with this single texture.
	 */
	private final ResourceLocation texture;

	/**
	 * Bakes the Modelflag_pole layer from the provider context, so the geometry comes from that
	 * layer definition. The texture is fixed for this flag.
	 */
	FlagOfNorthamptonshireRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfNorthamptonshireRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_northamptonshire.png");
	}

	/**
	 * Must run before the model is animated, because the animator reads these states in the same
	 * frame. States 0 to 14 get their condition from the block's level and its x, y, z position.
	 * States 15 to 25 get theirs from the client Minecraft instance field instead, so those
	 * conditions depend on the client and not on which block is drawn. Every state receives the
	 * same integer tick, taken from the level's time.
	 */
	private void updateRenderState(FlagOfNorthamptonshireBlockEntity tile) {
		// The long world time is cast to int. Unlike the float tick in the render method, it has
		// no partial-tick fraction.
		int ticks = (int) tile.m_58904_().m_46467_();
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		// Procedure numbers skip 13 from here on. State 15 uses FlagAnim11, state 16 uses
		// FlagAnim12, and state 17 uses FlagAnim14, so the state index and the procedure number no
		// longer differ by a fixed amount.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	/**
	 * Runs every frame for each visible block entity. It refreshes the animation states, sets up
	 * the pose stack, animates the model at a fractional tick, draws it, and restores the stack.
	 */
	@Override
	public void m_6922_(FlagOfNorthamptonshireBlockEntity tile, float partialTick, PoseStack ms, MultiBufferSource buffer, int light, int overlayLight) {
		this.updateRenderState(tile);
		// Opens a pose-stack scope that is closed at the end of this method, so the scale,
		// translate and rotate calls below do not leak into other renderers.
		ms.m_85836_();
		// The scale of (-1, -1, 1) and the half-block translate of (-0.5, -0.5, 0.5) place the
		// model relative to the block, before it is turned by facing.
		ms.m_85841_(-1.0F, -1.0F, 1.0F);
		ms.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = tile.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfNorthamptonshireBlock.FACING);
		// Only EAST, WEST and SOUTH add a rotation: +90, -90 and 180 about the same axis. NORTH,
		// and any other value, leaves the model unrotated.
		switch (direction) {
			case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}

		// Shifts the model down by one unit after the rotation is applied.
		ms.m_252880_(0.0F, -1.0F, 0.0F);
		VertexConsumer builder = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// Adding partialTick to the world time gives a fractional tick. For example, time 200 with
		// partialTick 0.25 gives 200.25, so animations move smoothly between game ticks.
		float tick = (float) tile.m_58904_().m_46467_() + partialTick;
		// The animation pass has to come before the draw call below, because both work on the same
		// ModelPart tree.
		this.model.setupBlockEntityAnim(tile, tick);
		// Draws with colour and alpha factors of 1.0, so the texture's own colours are used as
		// they are.
		this.model.m_7695_(ms, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
		ms.m_85849_();
	}

	/**
	 * Called on the mod event bus for client builds only. It registers the constructor as the
	 * provider for this block entity type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NORTHAMPTONSHIRE.get(), FlagOfNorthamptonshireRenderer::new);
	}

	/**
	 * Wraps Modelflag_pole so the part tree baked for it can also be driven by a HierarchicalModel
	 * animator that reads the block entity's animation states.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * The same root that was passed to the superclass. Sharing it means poses set by the
		 * animator are the ones the superclass draws.
		 */
		private final ModelPart root;
		private final FlagOfNorthamptonshireRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new FlagOfNorthamptonshireRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Applies the keyframe animations first. It then calls the superclass's own setup with a
		 * null entity, zero limb and head values, and tick as the age argument, so only time-based
		 * motion in Modelflag_pole can take effect.
		 */
		public void setupBlockEntityAnim(FlagOfNorthamptonshireBlockEntity tile, float tick) {
			this.animator.setupBlockEntityAnim(tile, tick);
			super.m_6973_(null, 0.0F, 0.0F, tick, 0.0F, 0.0F);
		}

		/**
		 * Exists only to use HierarchicalModel's animation helpers against the shared root. It is
		 * never drawn on its own.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the outer model's root, so every animation applied here moves the parts of
			 * the model that is actually drawn.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty so that entity-based setup adds nothing. All motion comes from
			 * setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfNorthamptonshireBlockEntity tile, float tick) {
				// Passes each part yielded by the shared root to m_233569_ before any animation
				// runs. This means each frame starts from the same base pose rather than building
				// on the last one.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with exactly one clip at speed 1.0. From state 4 onward,
				// state n uses clip idle(n-4); for example, state 25 uses idle21.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, tick, 1.0F);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, tick, 1.0F);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, tick, 1.0F);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r5, tick, 1.0F);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, tick, 1.0F);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, tick, 1.0F);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, tick, 1.0F);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, tick, 1.0F);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, tick, 1.0F);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, tick, 1.0F);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, tick, 1.0F);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, tick, 1.0F);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, tick, 1.0F);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, tick, 1.0F);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, tick, 1.0F);
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, tick, 1.0F);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, tick, 1.0F);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, tick, 1.0F);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, tick, 1.0F);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, tick, 1.0F);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, tick, 1.0F);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, tick, 1.0F);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, tick, 1.0F);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, tick, 1.0F);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, tick, 1.0F);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, tick, 1.0F);
			}
		}
	}
}
