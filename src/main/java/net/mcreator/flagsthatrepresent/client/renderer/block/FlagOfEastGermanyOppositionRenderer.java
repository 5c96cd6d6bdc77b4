/*
 * Draws a flag-pole block entity each frame, using the shared flag pole model with this flag's
 * texture and keyframe clips that switch on and off by condition. Each render call first sets
 * every animation state on the block entity from its condition check. It then moves and turns the
 * pose to match the block's facing. Finally the model wrapper resets the parts, applies each
 * running clip at the current time and writes the parts into a buffer. The block entity holds the
 * animation states, and a client-only mod-bus event links this renderer to the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfEastGermanyOppositionBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfEastGermanyOppositionBlockEntity;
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
 * Listens on the mod event bus and only on the client, so the registration method below runs
 * during client setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfEastGermanyOppositionRenderer implements BlockEntityRenderer<FlagOfEastGermanyOppositionBlockEntity> {

	/**
	 * One model for every block this renderer draws; its parts are reset and re-posed inside each
	 * render call, so a pose from one block does not carry over to the next.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture path under the mod namespace, applied to every part of the model.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; the registration method reaches it through a constructor reference that
	 * fits the provider's factory shape.
	 */
	FlagOfEastGermanyOppositionRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag pole layer from the context and wraps it, so the animator and the drawn
		// model share one part tree.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_east_germany_opposition.png");
	}

	private void updateRenderState(FlagOfEastGermanyOppositionBlockEntity tile) {
		// Start or stop each animation state depending on its playback condition, using the level's game time
		int time = (int)tile.m_58904_().m_46467_();
		// States 0 to 14 get the level and the block's x, y and z, so their condition can differ
		// from one block to another.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		// States 15 to 25 get only the client's current player and nothing about the block, so the
		// block's position plays no part in their outcome.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
	}

	/**
	 * Runs for each visible block entity each frame; partialTicks is the fraction of a tick since
	 * the last game tick and is added to game time below for smooth motion.
	 */
	@Override
	public void m_6922_(FlagOfEastGermanyOppositionBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource renderer, int light, int overlay) {
		// Animation states must be updated prior to rendering.
		// It doesn't perform any rendering either, so this can be called outside the pushPose/popPose later.
		this.updateRenderState(tile);

		// Everything from here to the matching pop at the end changes only this block's pose, so
		// the caller's stack is left as it was.
		poseStack.m_85836_();

		// Flip 180 degrees (values of -1, not 1, does this)
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Because the flip comes first, this move is in the flipped axes: (-0.5, -0.5, 0.5) lands
		// at (0.5, 0.5, 0.5) in block space, the block's centre, so the turns below spin about the
		// centre.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		// Rotate the frame
		BlockState state = tile.m_58900_();
		Direction direction = state.m_61143_(FlagOfEastGermanyOppositionBlock.FACING);
		// NORTH has no case and, like any other value, leaves the model unturned; EAST and WEST
		// get opposite quarter turns and SOUTH a half turn.
		switch(direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}

		// With y flipped, this -1 moves up one block, putting the model origin at y 1.5 in block
		// space; a part 1.5 units (24 pixels) along the model's downward y therefore meets the
		// block's floor.
		poseStack.m_252880_(0, -1, 0);

		// One buffer serves the whole model, taken from a render type built on this flag's
		// texture.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));

		// Get the basic time
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);
		// Light and overlay pass straight through, and the four 1.0 values draw the texture's
		// colour and alpha with no tint.
		this.model.m_7695_(poseStack, builder, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);

		// Must pair with the save above; leaving it out would keep this block's transforms on the
		// stack for whatever is drawn next.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Links the block entity type to this renderer; the type's holder is read at event time,
		// when this method runs.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_EAST_GERMANY_OPPOSITION.get(), FlagOfEastGermanyOppositionRenderer::new);
	}

	// Wraps the baked model so its keyframe animations can be driven by a block entity instead of an entity.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can hand back the same root that the base model draws.
		 */
		private final ModelPart root;
		/**
		 * An inner instance tied to this wrapper, so it can reach this wrapper's root.
		 */
		private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * ageInTicks here carries the full game time plus the partial tick.
		 */
		public void setupBlockEntityAnim(FlagOfEastGermanyOppositionBlockEntity tile, float ageInTicks) {
			// Order matters: the animator resets every part before applying clips, so it must run
			// before the base setup or it would undo whatever that setup does.
			animator.setupBlockEntityAnim(tile, ageInTicks);
			// No entity exists for a block, so null is passed with the motion and head values at
			// zero; only ageInTicks carries information.
			super.m_6973_(null, 0.0f, 0.0f, ageInTicks, 0.0f, 0.0f);
		}

		/**
		 * Has no parts of its own. It exists to use the keyframe playback that the entity model
		 * base class provides, and it reports the wrapper's root as its own.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Same ModelPart object the base model renders, so poses the animator writes show
				// up in the drawn geometry.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty: this model is posed only through setupBlockEntityAnim below, never
			 * through the entity path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Receives the same ageInTicks as the base setup, so each running state measures its
			 * clip's progress against game time plus partial tick.
			 */
			public void setupBlockEntityAnim(FlagOfEastGermanyOppositionBlockEntity tile, float ageInTicks) {
				// Every part goes back to its default pose first; since the model is shared,
				// skipping this would let offsets from one block or frame build up on the next.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one clip at speed 1; a stopped state adds nothing, and
				// running clips are applied to the parts in this order.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1);
				// From here on, each state number runs four ahead of its clip suffix, so state 4
				// plays idle0 and state 25 plays idle21.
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
				// From state 15 onward the clips belong to the player-based conditions set above,
				// so every block of this type gets its clip choice from the same player input.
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
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}

	}

}
