/*
 * Draws an animated flag pole block entity on the client. Each frame, the render method sets every
 * one of the block entity's twenty-six animation states running or stopped from playback
 * conditions. It then turns the pose stack to the block's facing, applies the running animations
 * to a model part tree and draws it with a fixed flag texture. Two nested model classes share one
 * root part: the inner one poses it and the outer one draws it. A static handler registers this
 * renderer's constructor for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfFarEasternRepublicBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfFarEasternRepublicBlockEntity;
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
 * Subscribed to the mod event bus on the client side only, so the static registration handler
 * below runs during client setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfFarEasternRepublicRenderer implements BlockEntityRenderer<FlagOfFarEasternRepublicBlockEntity> {
	// One model instance serves every block entity of this type, so each render call re-poses it
	// from that block entity's own states before drawing.
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	// Bakes the flag pole layer into a part tree once, when the renderer is built through the
	// provider.
	FlagOfFarEasternRepublicRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_far_eastern_republic.png");
	}

	// Starts or stops each state from its condition. A state that turns true records the given
	// tick as its start and keeps that start while it stays true, and a false result stops it.
	// This must run every frame before the model is posed.
	private void updateRenderState(FlagOfFarEasternRepublicBlockEntity be) {
		// The long game time is narrowed to int for the state start tick.
		int tick = (int) be.m_58904_().m_46467_();
		// States 0 to 14 take their condition from the level and the block's x, y and z
		// coordinates.
		be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		// States 15 to 25 get only the client's local player, not the block position. The
		// procedure numbers skip 13, so state 17 reads FlagAnim14 and state 25 reads FlagAnim22.
		be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	// The pose pushed below is popped at the end, so later renders see the caller's transform
	// unchanged.
	@Override
	public void m_6922_(FlagOfFarEasternRepublicBlockEntity tile, float partialTick, PoseStack ms, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
		this.updateRenderState(tile);
		ms.m_85836_();
		// Flips X and Y, so model coordinates that grow downward point up in the block; the worked
		// example at the final shift shows where a point ends up.
		ms.m_85841_(-1.0F, -1.0F, 1.0F);
		// In the flipped space, -0.5 on X and Y becomes +0.5 in block space, so together with +0.5
		// on Z the origin moves to the block centre.
		ms.m_85837_(-0.5D, -0.5D, 0.5D);
		final BlockState state = tile.m_58900_();
		final Direction facing = state.m_61143_(FlagOfFarEasternRepublicBlock.FACING);
		// Turns about the vertical axis through the block centre; NORTH, and any facing without a
		// case, leaves the model unrotated.
		switch (facing) {
			case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}
		// Shifts the model one unit in flipped space so its base meets the block floor. A model
		// point 1.5 units (24 pixels) down becomes 0.5 here, 0 after the centring shift and 0
		// after the flip, which is the block's bottom.
		ms.m_252880_(0.0F, -1.0F, 0.0F);
		// Takes the buffer for a render type built from the flag texture.
		final VertexConsumer vc = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// The ageInTicks argument receives absolute time in ticks plus the frame fraction.
		// For example, game time 1000 with a fraction of 0.25 gives 1000.25.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// Draws with a white tint and full alpha at the given light and overlay.
		this.model.m_7695_(ms, vc, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		ms.m_85849_();
	}

	// Registers the constructor as the renderer provider for the flag block entity type.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FAR_EASTERN_REPUBLIC.get(), FlagOfFarEasternRepublicRenderer::new);
	}

	// Wraps the flag pole model with an inner HierarchicalModel that holds the same root part.
	// Animations applied by the inner model therefore change the very parts this model draws.
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Each wrapper owns its own animator, bound to this wrapper's root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the block entity's animations first. It then runs the parent model's setup with
		 * a null entity and zero limb and head values, passing on only the age.
		 */
		public void setupBlockEntityAnim(FlagOfFarEasternRepublicBlockEntity tile, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0.0f, 0.0f, ageInTicks, 0.0f, 0.0f);
		}

		/**
		 * Exists to reach HierarchicalModel's animation helpers. Its root getter returns the outer
		 * model's root part.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because nothing calls the entity-driven setup here; posing comes only
			 * from setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfFarEasternRepublicBlockEntity tile, float ageInTicks) {
				// Resets every part to its default pose first. Without it, transforms left from
				// the last frame, or from another flag block drawn with this model, would carry
				// over.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each animation is applied only while its state is running, at speed 1 and timed
				// from that state's start tick. Several running states all act on the same parts,
				// in this order.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0f);
				// From state 4 on, state n plays idle n-4, so state 10 plays idle6 and state 25
				// plays idle21.
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
			}
		}
	}
}
