/*
 * Draws the light grey and cyan flag block entity on the client. Each frame the renderer sets
 * twenty-six animation states from condition procedures, places the pose stack by the block's
 * facing, and lets a nested model apply the matching keyframe animations to a shared part tree.
 * That tree is then drawn with one texture. updateRenderState must run before setupBlockEntityAnim
 * inside m_6922_, because the animations read the states it has just set. The states are fields of
 * the block entity, so each placed flag keeps its own, while the model and texture are held once
 * per renderer.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.LightGreyCyanFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.LightGreyCyanFlagBlockEntity;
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
 * Client-only subscriber on the mod event bus, so registerBlockEntityRenderers runs when renderers
 * are registered and is not loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LightGreyCyanFlagRenderer implements BlockEntityRenderer<LightGreyCyanFlagBlockEntity> {
	/**
	 * One model per renderer, shared by every flag block entity it draws; animation progress for
	 * each block lives in that block entity's states, not here.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The same texture is used for every flag this renderer draws.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, and reached through the constructor reference passed in
	 * registerBlockEntityRenderers; the part tree is baked from the context using the
	 * Modelflag_pole layer location.
	 */
	LightGreyCyanFlagRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/light_grey-cyan_flag.png");
	}

	/**
	 * Feeds each of the block entity's twenty-six states a boolean from a condition procedure plus
	 * one shared tick. States 0 to 14 are decided by procedures given the level and the block's x,
	 * y and z as separate ints; states 15 to 25 by procedures given only the local player from
	 * Minecraft.m_91087_(), so those eleven receive no block position at all.
	 */
	private void updateRenderState(LightGreyCyanFlagBlockEntity tile) {
		// Game time is a long and the cast keeps only an int; this one value is passed to every
		// state below, so all twenty-six use the same time this frame.
		int tick = (int) tile.m_58904_().m_46467_();
		tile.animationState0.m_246184_(
				IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
						tile.m_58899_().m_123343_()),
				tick);
		tile.animationState1.m_246184_(
				IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
						tile.m_58899_().m_123343_()),
				tick);
		tile.animationState2.m_246184_(
				IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
						tile.m_58899_().m_123343_()),
				tick);
		// The fourth state takes its condition from FlagStill1R2PlaybackConditionProcedure and, in
		// setupBlockEntityAnim, drives flag_poleAnimation.idle_still_3r5.
		tile.animationState3.m_246184_(
				FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
						tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		// From here through animationState14 each FlagAnimN procedure feeds state N plus 4, for
		// example FlagAnim0 to animationState4 and FlagAnim10 to animationState14.
		tile.animationState4.m_246184_(
				FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
						tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		tile.animationState5.m_246184_(
				FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
						tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		tile.animationState6.m_246184_(
				FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
						tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		tile.animationState7.m_246184_(
				FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
						tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		tile.animationState8.m_246184_(
				FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
						tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		tile.animationState9.m_246184_(
				FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
						tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		tile.animationState10.m_246184_(
				FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
						tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		tile.animationState11.m_246184_(
				FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
						tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		tile.animationState12.m_246184_(
				FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
						tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		tile.animationState13.m_246184_(
				FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
						tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		tile.animationState14.m_246184_(
				FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
						tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		// From here the procedures take the player instead of a position. The numbering has no
		// FlagAnim13, so from state 17 on the state index is three above the procedure number:
		// FlagAnim14 feeds animationState17 and FlagAnim22 feeds animationState25.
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
	 * Order matters here: the states are refreshed first, then the pose stack is pushed,
	 * transformed, the model animated and drawn, and the stack popped last so the transforms stay
	 * limited to this flag.
	 */
	@Override
	public void m_6922_(LightGreyCyanFlagBlockEntity tile, float partialTick, PoseStack ms, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		updateRenderState(tile);
		ms.m_85836_();
		// Because the following offset is applied after the -1, -1, 1 flip, its -0.5, -0.5, 0.5
		// lands at 0.5, 0.5, 0.5 in block units, the centre of the cell, so the turn below pivots
		// about the block's centre.
		ms.m_85841_(-1.0F, -1.0F, 1.0F);
		ms.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = tile.m_58900_();
		// FACING is read from the block state; only EAST, WEST and SOUTH add a turn of 90, -90 or
		// 180 degrees about Axis.f_252436_, and NORTH or any other value leaves the model
		// unturned.
		Direction direction = state.m_61143_(LightGreyCyanFlagBlock.FACING);
		switch (direction) {
			case EAST ->
				ms.m_252781_(Axis.f_252436_.m_252977_(90f));
			case WEST ->
				ms.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case SOUTH ->
				ms.m_252781_(Axis.f_252436_.m_252977_(180f));
			default -> {
			}
		}
		// In the flipped y axis this -1 moves the origin one block up, so the model's origin ends
		// at 0.5, 1.5, 0.5 of the block cell.
		ms.m_252880_(0.0F, -1.0F, 0.0F);
		// The buffer is chosen by RenderType.m_110452_ for this texture, and the model's vertices
		// are written into it.
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(texture));
		// Animations get game time plus partialTick as a float, e.g. time 200 and partialTick 0.25
		// give 200.25, so motion moves between ticks, unlike the whole-number tick given to the
		// states.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// The four 1.0F values after light and overlay leave colour and alpha unchanged.
		model.m_7695_(ms, vb, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		ms.m_85849_();
	}

	/**
	 * Binds the renderer to the LIGHT_GREY_CYAN_FLAG block entity type; the constructor reference
	 * lets the event supply the context for each renderer it makes.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.LIGHT_GREY_CYAN_FLAG.get(), LightGreyCyanFlagRenderer::new);
	}

	/**
	 * Wraps Modelflag_pole so a block entity, which is not an Entity, can drive keyframe
	 * animations; the inner animator works on the very part tree the outer model draws.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner class can hand it out; it is the same tree passed to super.
		 */
		private final ModelPart root;
		/**
		 * Built at field initialisation; as an inner class it reads root through the enclosing
		 * instance, which the constructor sets before any method of the animator is called.
		 */
		private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animations are applied first, then Modelflag_pole's m_6973_ runs with a null entity
		 * and the tick as its fourth argument, so anything that method sets on the parts is
		 * applied after the animation values.
		 */
		public void setupBlockEntityAnim(LightGreyCyanFlagBlockEntity tile, float tick) {
			animator.setupBlockEntityAnim(tile, tick);
			super.m_6973_(null, 0.0F, 0.0F, tick, 0.0F, 0.0F);
		}

		/**
		 * Exists only to reach the HierarchicalModel animation helpers; its m_142109_ returns the
		 * enclosing model's root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty, so calling it changes nothing; the animator's motion comes only from
			 * setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Pairs each state with one animation at speed 1.0F: states 0 to 2 with idle,
			 * idle_side and idle_top, state 3 with idle_still_3r5, and states 4 to 25 with idle0
			 * to idle21, so state N drives idle N minus 4.
			 */
			public void setupBlockEntityAnim(LightGreyCyanFlagBlockEntity tile, float tick) {
				// Run on every part before the animate calls, so each frame starts from the parts'
				// base pose rather than the values left by the previous frame.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r5, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, tick, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, tick, 1.0F);
			}
		}
	}
}
