/*
 * Draws the Togo flag block entity on the client as an animated pole-and-flag model. On each
 * frame, the render method first turns the results of 26 playback-condition procedures into the
 * tile's animation states. It then places the pose for the block's facing, resets the shared model
 * part tree and applies the keyframe animations to it, and draws it with the flag texture. The
 * registration handler binds this renderer to the block entity type, and the renderer's one model
 * is reused for every block it draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfTogoBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTogoBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfTogoRenderer implements BlockEntityRenderer<FlagOfTogoBlockEntity> {
	// Holds one baked part tree shared by every drawn block, so its pose has to be rebuilt from
	// scratch before each draw.
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	// Bakes the geometry registered under Modelflag_pole's layer location and fixes the texture
	// that all Togo flags use.
	FlagOfTogoRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_togo.png");
	}

	// Updates the tile's 26 animation states from their conditions. The condition behind each
	// animationStateN must stay paired with the animation that setupBlockEntityAnim plays for the
	// same field, because the two lists are matched only by field name.
	private void updateRenderState(FlagOfTogoBlockEntity tile) {
		// Game time is cast to int here and serves as the start tick for any state that begins
		// playing this frame.
		int animationTimeTicks = (int) tile.m_58904_().m_46467_();
		// The first fifteen conditions take the level and the block's x, y and z, so their result
		// can differ from one flag to the next.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animationTimeTicks);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animationTimeTicks);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animationTimeTicks);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animationTimeTicks);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animationTimeTicks);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animationTimeTicks);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animationTimeTicks);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animationTimeTicks);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animationTimeTicks);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animationTimeTicks);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animationTimeTicks);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animationTimeTicks);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animationTimeTicks);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animationTimeTicks);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animationTimeTicks);
		// From here on, conditions take only the client's player, so their result is the same for
		// every flag block rendered in the same frame.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTimeTicks);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTimeTicks);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTimeTicks);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTimeTicks);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTimeTicks);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTimeTicks);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTimeTicks);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTimeTicks);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTimeTicks);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTimeTicks);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTimeTicks);
	}

	// Called per block entity per frame. The states are updated before the model is animated so
	// that the keyframes reflect this frame's conditions.
	@Override
	public void m_6922_(FlagOfTogoBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(tile);
		// Saves the pose so that the flips, rotation and shifts below are undone when the matching
		// restore at the end runs.
		poseStack.m_85836_();
		// Flipping X and Y turns the model's downward Y axis upright. Because of the flip, the
		// next translate of (-0.5, -0.5, 0.5) moves the origin to the block's center, (0.5, 0.5,
		// 0.5).
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-.5, -.5, .5);
		BlockState state = tile.m_58900_();
		// Reads the horizontal facing from the block state to turn the model about the vertical
		// axis.
		Direction direction = state.m_61143_(FlagOfTogoBlock.FACING);
		// NORTH, and any value not listed, leaves the model unrotated; SOUTH turns it 180 degrees,
		// WEST -90 and EAST 90.
		switch (direction) {
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
		}
		// Under the Y flip this raises the origin by one block, to y 1.5. A point 1.5 units down
		// the model's Y axis therefore lands on the block's floor.
		poseStack.m_252880_(0, -1, 0);
		// Gets a vertex buffer bound to the flag texture for this render type.
		VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Uses game time plus the partial tick, e.g. tick 200 at partial 0.25 gives 200.25, so the
		// keyframes move smoothly between ticks.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// Draws with full white tint and full alpha, so the texture's colors show unchanged.
		model.m_7695_(poseStack, vb, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		// Restores the pose saved at the start so later renderers see the original matrix.
		poseStack.m_85849_();
	}

	// Runs on the client mod bus and links the Togo flag block entity type to this renderer's
	// constructor.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TOGO.get(), FlagOfTogoRenderer::new);
	}

	// Wraps the flag pole model so that a block entity, which has no entity to pass, can drive
	// keyframe animations on its part tree.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Keeps a helper model that works on the same root part, so the keyframes it applies move
		 * the parts that this model renders.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the keyframes first and only then calls the parent's setup, so any posing that
		 * Modelflag_pole does is layered on top of the animated pose.
		 */
		public void setupBlockEntityAnim(FlagOfTogoBlockEntity tile, float ageTicks) {
			animator.setupBlockEntityAnim(tile, ageTicks);
			// Passes null as the entity and zeros for everything except the age in ticks.
			super.m_6973_(null, 0, 0, ageTicks, 0, 0);
		}

		/**
		 * Gives access to the animation method that applies an animation state to a part tree,
		 * with root returning the outer model's part.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because this helper only applies keyframes through setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Plays each started animationStateN with its matching animation at speed 1.0.
			 */
			public void setupBlockEntityAnim(FlagOfTogoBlockEntity tile, float ageTicks) {
				// Resets every part to its default pose first; otherwise offsets from the previous
				// frame or from another flag block would pile up on the shared parts.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageTicks, 1.0F);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageTicks, 1.0F);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageTicks, 1.0F);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r5, ageTicks, 1.0F);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageTicks, 1.0F);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageTicks, 1.0F);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageTicks, 1.0F);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageTicks, 1.0F);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageTicks, 1.0F);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageTicks, 1.0F);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageTicks, 1.0F);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageTicks, 1.0F);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageTicks, 1.0F);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageTicks, 1.0F);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageTicks, 1.0F);
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageTicks, 1.0F);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageTicks, 1.0F);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageTicks, 1.0F);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageTicks, 1.0F);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageTicks, 1.0F);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageTicks, 1.0F);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageTicks, 1.0F);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageTicks, 1.0F);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageTicks, 1.0F);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageTicks, 1.0F);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageTicks, 1.0F);
			}
		}
	}
}
