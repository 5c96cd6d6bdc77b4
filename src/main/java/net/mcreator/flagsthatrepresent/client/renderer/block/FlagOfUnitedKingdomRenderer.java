/*
 * Draws a flag-on-pole block entity with the union flag texture, rotated to the block's FACING and
 * animated by up to 26 keyframe clips. Each frame, render first switches every animation state on
 * or off through its condition procedure at the current game time. It then sets up the pose stack
 * and hands the block entity to a model wrapper. The wrapper resets the shared parts and replays
 * every clip onto them before the mesh is drawn. The renderer is registered on the client mod
 * event bus for the matching block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfUnitedKingdomBlockEntity;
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
 * Subscribed on the mod bus for the client only, so the static registration below runs once while
 * renderers are being registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfUnitedKingdomRenderer implements BlockEntityRenderer<FlagOfUnitedKingdomBlockEntity> {
	/**
	 * Built once per renderer from the baked layer and shared by every block entity of this type,
	 * so its part poses must be reset before each draw.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_united_kingdom.png");

	/**
	 * Called through the constructor reference in registerBlockEntityRenderers; the context
	 * supplies the baked ModelPart tree for the flag pole layer.
	 */
	FlagOfUnitedKingdomRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));

	}

	/**
	 * Must run before the model is animated, because the animator only plays clips whose state is
	 * started. A state whose condition becomes false is stopped, and one that turns true again
	 * restarts from the tick it is switched on. Each line pairs one condition with one state, and
	 * each state is played against a fixed clip in BlockEntityHierarchicalModel, so the numbering
	 * of states must stay in step there.
	 */
	private void updateRenderState(FlagOfUnitedKingdomBlockEntity entity) {
		// The long game time is narrowed to int to match the parameter of the state call; this
		// tick becomes the start time from which a newly started clip is measured.
		int tickCount = (int) entity.m_58904_().m_46467_();
		// The conditions for states 0 through 14 receive the level and the block's x, y and z
		// coordinates.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		// The conditions for states 15 through 25 receive only the local client player, not the
		// block's position.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Runs once per rendered frame for each visible block entity; partialTick is the fraction of a
	 * tick between the last game tick and this frame.
	 */
	@Override
	public void m_6922_(FlagOfUnitedKingdomBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
		// Refreshed before the animator reads the states, so a state switched on this frame
		// already plays.
		updateRenderState(tile);
 		// Everything between this push and the pop at the end stays local to this block; without
 		// the pop the transforms would leak into later draws.
 		poseStack.m_85836_();
		// Flips x and y so that the y-down model space of entity-style models stands upright.
		// Traced backwards through the steps below, a model point at (0, 24 px, 0) moves to y 0.5
		// after the final shift down, keeps its position through the rotation, becomes (-0.5, 0,
		// 0.5) after the centring shift, and lands after this flip at (0.5, 0, 0.5), the bottom
		// centre of the block.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = tile.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfUnitedKingdomBlock.FACING);
		// Turns the model about the vertical axis through the block centre. NORTH and any other
		// value take no case and keep the unrotated model, so that orientation is the model's
		// default facing.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
		}
		// Applied after the rotation, so the one-block shift is independent of facing and leaves
		// the 24 px model baseline at block floor level.
		poseStack.m_252880_(0f, -1f, 0f);
		// The render type is built from this renderer's fixed texture, so every instance draws the
		// same flag image.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Age is game time plus partialTick, so clips advance smoothly between ticks. For example,
		// a state started at tick 100 and drawn at game time 105 with partialTick 0.4 plays its
		// clip 5.4 ticks in.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
 		// The four 1.0F values pass white colour and full alpha, so the texture is drawn untinted.
 		model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Binds the block entity type to this renderer's constructor; the event supplies the context
	 * that the constructor reads.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_KINGDOM.get(), FlagOfUnitedKingdomRenderer::new);
	}

	/**
	 * Wraps the generated flag pole model so it can be driven by a block entity rather than a
	 * living entity. It keeps the root passed to the parent so that a HierarchicalModel can
	 * animate the same parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Inner instance bound to this wrapper; it exists only to use HierarchicalModel's keyframe
		 * playback on the shared root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * First applies the keyframe clips, then calls the parent's setupAnim with a null entity,
		 * zero limb and head values, and the same age. This keeps the animation step before
		 * whatever the parent does.
		 */
		public void setupBlockEntityAnim(FlagOfUnitedKingdomBlockEntity entity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Returns the outer model's root as its own, so animations it plays move the very parts
		 * that the outer model renders.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because setupAnim is abstract here and playback is driven through
			 * setupBlockEntityAnim with block entity states instead of an entity.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Clip playback writes offsets onto the parts. If the reset did not run first, each
			 * frame's offsets would build on the last, since the model is shared and kept between
			 * frames.
			 */
			public void setupBlockEntityAnim(FlagOfUnitedKingdomBlockEntity entity, float ageInTicks) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Every call runs at speed 1 from the same age. A clip whose state is stopped does
				// nothing, and clips that touch the same parts apply in this order, each on top of
				// the earlier ones.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1F);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1F);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1F);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1F);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1F);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1F);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1F);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1F);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1F);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1F);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1F);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1F);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1F);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1F);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1F);
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1F);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1F);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1F);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1F);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1F);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1F);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1F);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1F);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1F);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1F);
				// State 25 plays idle21, so the clip numbering runs four behind the state
				// numbering from state 4 onward.
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1F);
			}
		}
	}
}
