/*
 * Renders a flag-pole model for each FlagOfConnecticutBlockEntity on the client, using the
 * flag_of_connecticut texture. Each frame the render method first re-evaluates 26
 * playback-condition procedures into the block entity's animation states. It then places the model
 * by the block's FACING value, applies the matching keyframe animations through an inner
 * HierarchicalModel that shares the model's root part, and draws it. The animation states live on
 * the block entity, which is how condition results reach the animation step. The renderer is
 * registered from a static handler on the client-side mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfConnecticutBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfConnecticutBlockEntity;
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
 * Subscribes the static registerBlockEntityRenderers handler on the mod bus, and only on the
 * client, where block entity renderers exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfConnecticutRenderer implements BlockEntityRenderer<FlagOfConnecticutBlockEntity> {
	/**
	 * One model instance is shared by every flag of this type drawn by this renderer, so its part
	 * poses are rebuilt from each tile's states on every render call.
	 */
	private final CustomHierarchicalModel simpleModel;
	/**
	 * Fixed texture path, built once per renderer rather than per frame.
	 */
	private final ResourceLocation modelTexture;

	/**
	 * Package-private; it is reached only through the FlagOfConnecticutRenderer::new reference
	 * passed at registration.
	 */
	FlagOfConnecticutRenderer(BlockEntityRendererProvider.Context context) {
		// The baked parts for the Modelflag_pole layer become the root shared by the model and its
		// inner animator.
		this.simpleModel = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.modelTexture = new ResourceLocation("flags_that_represent:textures/block/flag_of_connecticut.png");
	}

	/**
	 * Pushes this frame's condition results into the tile's 26 animation states, so it must run
	 * before setupBlockEntityAnim reads them.
	 */
	private void updateRenderState(FlagOfConnecticutBlockEntity tile) {
		// Game time is cast to int, so each state gets a whole tick; the smooth value with
		// partialTick is computed separately in the render method.
		int tick = (int) tile.m_58904_().m_46467_();
		// States 0 to 14 take their condition from the world and the block's x, y and z, so two
		// flags at different positions can animate differently.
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
		// States 15 to 25 instead pass a value read from the Minecraft client instance, so their
		// conditions do not depend on which block is drawn.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		// From here the procedure number runs one ahead of the state index: FlagAnim14 drives
		// animationState17, FlagAnim15 drives animationState18, up to FlagAnim22 driving
		// animationState25, and FlagAnim13 is not used.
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
	 * Called per block entity per frame; partialTick is the fraction of the current tick already
	 * elapsed.
	 */
	@Override
	public void m_6922_(FlagOfConnecticutBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
		// Runs first so the states are current before the model samples them further down.
		updateRenderState(tile);
		// Paired with the m_85849_ call at the end, so the flip, offset and rotation below stay
		// local to this flag and do not leak into later renders.
		poseStack.m_85836_();
		// Flip the model and center it in the block
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// The offset is applied in the flipped space, so it moves the origin by (-1 × -0.5, -1 ×
		// -0.5, 1 × 0.5) = (0.5, 0.5, 0.5), the block's center.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		// Rotate according to the block's facing
		BlockState state = tile.m_58900_();
		// The block state must have the FACING property; the switch below maps its value to a yaw
		// around the model center.
		Direction dir = state.m_61143_(FlagOfConnecticutBlock.FACING);
		// Rotations happen after centering, so the model turns in place: EAST gives 90 degrees,
		// SOUTH 180 and WEST -90.
		switch (dir) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			// NORTH, and any value not listed, keeps the unrotated orientation. The later -1 y
			// offset moves the model up because the y axis was flipped above.
			default -> {
			}
		}
		// This moves the model 1 block UP relative to its rotated state
		poseStack.m_252880_(0F, -1F, 0F);
		// Render the model
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(modelTexture));
		// Game time plus partialTick gives a fractional age, e.g. time 1000 with partialTick 0.25
		// gives 1000.25, so keyframes move smoothly between ticks.
		simpleModel.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// All four trailing arguments are 1.0F, drawing the textured parts with the light and
		// overlay values passed in.
		simpleModel.m_7695_(poseStack, builder, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		// Restores the pose saved at the start of this method.
		poseStack.m_85849_();
	}

	/**
	 * Links the registered block entity type to this renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CONNECTICUT.get(), FlagOfConnecticutRenderer::new);
	}

	/**
	 * Wraps Modelflag_pole so that keyframe animation and its base setup both act on the same root
	 * part before rendering.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can hand the same root back, letting its animations change
		 * the parts this model draws.
		 */
		private final ModelPart root;
		/**
		 * Non-static inner instance, so it reads the enclosing model's root field.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters: the animator poses the parts first, and then the base setup runs with the
		 * same age.
		 */
		public void setupBlockEntityAnim(FlagOfConnecticutBlockEntity tile, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			// The base setup gets a null entity, zero for every motion and head value, and only
			// ageInTicks set.
			super.m_6973_(null, 0F, 0F, ageInTicks, 0F, 0F);
		}

		// Applies the keyframe animations to the shared model root
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the enclosing model's root instead of parts of its own, so nothing here is
			 * drawn separately.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because entity-driven setup is never the path used; animation arrives
			 * through setupBlockEntityAnim instead.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies each of the 26 keyframe animations under its matching state, so the
			 * conditions evaluated in updateRenderState decide which ones affect the pose.
			 */
			public void setupBlockEntityAnim(FlagOfConnecticutBlockEntity tile, float ageInTicks) {
				// Runs m_233569_ on every part the root yields before any m_233385_ call, so the
				// animations below start from the state it leaves, not from the previous frame's
				// result.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call passes the same state-animation pairing order as updateRenderState and
				// the same final argument of 1.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				// From here the states' conditions come from the client instance rather than the
				// block position; animationState15 plays idle11.
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				// The last pair: animationState25, driven by FlagAnim22, plays idle21, so the
				// animation name also differs from the procedure number.
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
