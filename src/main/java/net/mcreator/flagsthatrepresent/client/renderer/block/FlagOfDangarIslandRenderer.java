/*
 * Draws a flag-pole block entity each frame from a shared baked model, posing its parts from up to
 * 26 animation states kept on the block entity. Each render call first switches every state on or
 * off from a condition procedure, then pushes a pose, moves and rotates it to the block's facing,
 * resets the model and applies every running animation, and draws with the flag texture. States
 * 0–14 take their condition from the block's level and coordinates, and states 15–25 from the
 * local client player. A nested animator shares the model's root part, so resetting and animating
 * through it changes the same parts that get drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfDangarIslandBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfDangarIslandBlockEntity;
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
 * Subscribes on the mod event bus, client side only, so the static registration handler below runs
 * only where rendering exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfDangarIslandRenderer implements BlockEntityRenderer<FlagOfDangarIslandBlockEntity>{
	/**
	 * One model instance serves every block entity of this type, so its part poses are rebuilt
	 * from scratch on each render call rather than carried between blocks.
	 */
	private final FlagOfDangarIslandRenderer.CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Package-private, and reached through the constructor reference passed at registration; the
	 * context bakes the flag-pole layer into a fresh part tree for this renderer.
	 */
	FlagOfDangarIslandRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfDangarIslandRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_dangar_island.png");
	}
		/**
		 * Must run before the model is animated in the same frame, since the animations read the
		 * running or stopped flags and start times set here.
		 */
		private void updateRenderState(FlagOfDangarIslandBlockEntity tile) {
			// Game time is truncated to whole ticks to serve as the start tick; a state that
			// switches on at game time 100 counts its elapsed time from tick 100.
			int tickCount = (int) tile.m_58904_().m_46467_();
			// Each call starts the state at tickCount when its condition turns true, keeps it
			// going while the condition stays true, and stops it when the condition turns false.
			tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
			tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
			tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
			tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
			tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
			tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
			tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
			tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
			tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
			tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
			tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
			tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
			tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
			tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
			tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
			// From here on the conditions take the client's current player instead of the block's
			// level and coordinates, so these states can differ from player to player on the same
			// block.
			tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
			tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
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
	 * Runs once per frame for each visible block entity; partialTicks is the fraction of the
	 * current tick already passed, used to smooth animation between ticks.
	 */
	@Override
	public void m_6922_(FlagOfDangarIslandBlockEntity blockEntity, float partialTicks, PoseStack ms, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
	updateRenderState(blockEntity);
		// Every change to the pose stack below is undone by the matching pop at the end; without
		// the pair, the transforms would carry into whatever renders next.
		ms.m_85836_();
		// Flipping X and Y turns model space, where Y runs downward, upright in the world.
		ms.m_85841_(-1,-1,1);
		// In the flipped space this offset lands on world (0.5, 0.5, 0.5), the block's centre, so
		// the facing rotation turns the model in place.
		ms.m_85837_(-0.5,-0.5,0.5);
		// Set facing direction
	BlockState state = blockEntity.m_58900_();
	Direction dir = state.m_61143_(FlagOfDangarIslandBlock.FACING);
	switch (dir) {
	// North is the model's default orientation and needs no rotation.
	case NORTH -> { }
	case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90F));
	case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90F));
	case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180F));
	// Any other facing value renders the same as north.
	default -> { }
	}
		// Minus one in the flipped Y raises the origin one block, to world height 1.5 above the
		// block's base.
		ms.m_252880_(0,-1,0);
		// The buffer is chosen for this one texture, so every block sharing this renderer draws
		// with the same flag image.
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Fractional game time lets animations advance smoothly within a tick; a state started at
		// tick 100, drawn at game time 130 with partialTicks 0.5, is 30.5 ticks into its
		// animation.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// All four colour factors are 1, so the texture is drawn untinted and fully opaque.
		model.m_7695_(ms, builder, combinedLight, combinedOverlay, 1, 1, 1, 1);
		ms.m_85849_();
	}

	/**
	 * Links the registered block entity type to this renderer; the game then calls the constructor
	 * reference with a context once the model layers are ready.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_DANGAR_ISLAND.get(), FlagOfDangarIslandRenderer::new);
	}

	/**
	 * Joins the flag-pole model, which holds the part layout and drawing, with a nested animator
	 * that works on the same root part.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * The inner class is non-static, so the animator reads this model's root field and
		 * animates the very parts the outer model draws.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator's poses are applied first and the base model's animation hook runs after,
		 * so anything that hook sets is applied on top of the keyframed poses.
		 */
		public void setupBlockEntityAnim(FlagOfDangarIslandBlockEntity entity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(entity, ageInTicks);
			// The base hook receives a null entity, zero limb and head values, and only the frame
			// time.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Inherits keyframe playback from the generic hierarchical model without being tied to a
		 * real entity.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returning the shared root means every part lookup and pose change here touches the
			 * parts the outer model draws.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because poses come only from the explicit animation calls below.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// no-op this method
			}

			/**
			 * Called once per frame per block entity, this rebuilds the full pose from the block
			 * entity's states.
			 */
			public void setupBlockEntityAnim(FlagOfDangarIslandBlockEntity entity, float ageInTicks) {
				// Every part returns to its default pose first; otherwise poses left by the last
				// block drawn, or by animations that have since stopped, would stay on this one.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// A stopped state leaves the parts unchanged; a running one adds its keyframe pose
				// at the time elapsed since it started, at speed 1.
				animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1);
				animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				// States 15 to 25 play animations whose number is four below the state's,
				// following the player-driven conditions set above.
				animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
