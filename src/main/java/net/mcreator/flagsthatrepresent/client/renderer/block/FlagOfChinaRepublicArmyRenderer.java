/*
 * Draws one flag-and-pole block entity on the client. A renderer is registered for its
 * block-entity type and bakes the Modelflag_pole layer once. On each frame, m_6922_ refreshes the
 * entity's twenty-six animation states from playback-condition procedures, then turns the pose
 * stack by the block's FACING value and draws the model with one fixed texture.
 * CustomHierarchicalModel holds the baked root, and its inner BlockEntityHierarchicalModel shares
 * that same root so the clips it applies move the parts the outer model draws. Animation state
 * lives on the block entity, so the renderer itself keeps no per-flag state.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfChinaRepublicArmyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfChinaRepublicArmyBlockEntity;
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
 * The client-only mod-bus subscription lets the static registerBlockEntityRenderers below receive
 * the registration event; on a dedicated server this class is never subscribed.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfChinaRepublicArmyRenderer implements BlockEntityRenderer<FlagOfChinaRepublicArmyBlockEntity> {
	/**
	 * Built once per renderer from the baked layer; its part poses are reset and animated again on
	 * every render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every flag of this block-entity type is drawn with this single texture, whatever its
	 * animation state.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_china_r_taiwan_army.png");

	/**
	 * Reached through the FlagOfChinaRepublicArmyRenderer::new reference handed to the
	 * registration event.
	 */
	FlagOfChinaRepublicArmyRenderer(BlockEntityRendererProvider.Context context) {
		// The same baked ModelPart goes both to the outer model and, through its root field, to
		// the inner animator.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Runs at the start of every render call, so the conditions are checked again each frame
	 * rather than only when the block changes.
	 */
	private void updateRenderState(FlagOfChinaRepublicArmyBlockEntity blockEntity) {
		// The cast keeps the low 32 bits of the level's tick count, so values up to 2,147,483,647
		// pass unchanged; the clips are sampled later with the fractional time from m_6922_.
		int gameTime = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 each receive their procedure's answer for this block's level and integer
		// x, y, z, so these clips can differ between two flags placed in different spots.
		blockEntity.animationState0.m_246184_((IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState1.m_246184_((IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState2.m_246184_((IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState3.m_246184_((FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState4.m_246184_((FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState5.m_246184_((FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState6.m_246184_((FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState7.m_246184_((FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState8.m_246184_((FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState9.m_246184_((FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState10.m_246184_((FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState11.m_246184_((FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState12.m_246184_((FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState13.m_246184_((FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState14.m_246184_((FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), gameTime);
		// States 15 to 25 take only the f_91074_ field of Minecraft.m_91087_() and nothing about
		// the block, so every flag of this type gets the same inputs for them in a given frame.
		blockEntity.animationState15.m_246184_((FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), gameTime);
		blockEntity.animationState16.m_246184_((FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), gameTime);
		// State 17 is paired with FlagAnim14 here and with clip idle13 in setupBlockEntityAnim;
		// from here on the procedure number runs one ahead of the clip number, and only the state
		// index links them, so adding or removing a state means editing both lists at the same
		// position.
		blockEntity.animationState17.m_246184_((FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), gameTime);
		blockEntity.animationState18.m_246184_((FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), gameTime);
		blockEntity.animationState19.m_246184_((FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), gameTime);
		blockEntity.animationState20.m_246184_((FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), gameTime);
		blockEntity.animationState21.m_246184_((FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), gameTime);
		blockEntity.animationState22.m_246184_((FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), gameTime);
		blockEntity.animationState23.m_246184_((FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), gameTime);
		blockEntity.animationState24.m_246184_((FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), gameTime);
		blockEntity.animationState25.m_246184_((FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), gameTime);
	}

	/**
	 * The states are refreshed before any pose work, so the clips applied further down reflect
	 * this frame's conditions.
	 */
	@Override
	public void m_6922_(FlagOfChinaRepublicArmyBlockEntity tile, float tickDelta, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight,
			int combinedOverlay) {
		updateRenderState(tile);
		// The pose is saved here and restored by the last call, so the flip, turn and shifts do
		// not leak into whatever is drawn next.
		poseStack.m_85836_();
		// The arguments mirror X and Y and keep Z. Together with the next shift, a model point at
		// (0, 0, 0) lands at block-local (0.5, 0.5, 0.5) before the turn and the final shift are
		// counted.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = tile.m_58900_();
		// FACING picks the yaw. NORTH leaves the model unturned, so the model's own front is its
		// north-facing pose.
		Direction direction = blockState.m_61143_(FlagOfChinaRepublicArmyBlock.FACING);
		switch (direction) {
			// EAST, WEST and SOUTH turn by 90, -90 and 180. Because the centering shift comes
			// before the turn, the turn pivots on the block's vertical center line. Any other
			// value, such as UP or DOWN, matches no case and is left unturned like NORTH.
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case NORTH -> {
			}
		}

		// Y is already mirrored, so -1 here moves the model up one block. Tracing the model origin
		// through the whole chain for NORTH: (0, -1, 0), then (-0.5, -1.5, 0.5), then (0.5, 1.5,
		// 0.5) in block space.
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// The clips are sampled at game time plus the partial tick, for example 1000 + 0.25 =
		// 1000.25, which gives smoother motion than the whole-tick value used to start the states.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + tickDelta);
		// The four trailing 1s leave the texture's color and alpha unscaled.
		this.model.m_7695_(poseStack, vertexConsumer, combinedLight, combinedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Ties this renderer to the FLAG_OF_CHINA_REPUBLIC_ARMY block-entity type; one renderer is
		// built through the constructor reference.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CHINA_REPUBLIC_ARMY.get(), FlagOfChinaRepublicArmyRenderer::new);
	}

	/**
	 * Adds block-entity animation on top of Modelflag_pole by delegating clip playback to an inner
	 * HierarchicalModel that shares the same root.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final BlockEntityHierarchicalModel animator;
		/**
		 * Kept here because the inner class returns it as its root; it is the same object passed
		 * to super.
		 */
		private final ModelPart root;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
			this.animator = new BlockEntityHierarchicalModel();
		}

		/**
		 * The clips are applied first, then Modelflag_pole's own m_6973_ runs with a null entity,
		 * zero limb and head values and the same ageInTicks, so any posing it does comes after the
		 * clips.
		 */
		public void setupBlockEntityAnim(FlagOfChinaRepublicArmyBlockEntity tile, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * A non-static inner class, so it can read the outer root; it exists to use
		 * HierarchicalModel's reset and clip helpers on parts it does not own.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returning the shared root makes the reset and every clip act on the exact parts the
			 * outer model renders.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty: this helper is never asked to pose itself from an entity, because
			 * setupBlockEntityAnim does that work.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfChinaRepublicArmyBlockEntity blockEntity, float ageInTicks) {
				// Every part under the root is reset before any clip runs, so this frame's poses
				// do not build on the previous flag's or previous frame's values.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each clip plays at speed 1 against its state and all share ageInTicks. A part
				// moved by several running clips receives them in this line order.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
