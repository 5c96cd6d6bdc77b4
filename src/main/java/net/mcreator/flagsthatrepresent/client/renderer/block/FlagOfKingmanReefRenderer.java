/*
 * Draws a flag-pole block entity on the client with one fixed flag texture, animating a model
 * baked from Modelflag_pole. Each frame, m_6922_ first calls updateRenderState, which starts or
 * stops each of the entity's 26 animation states from a condition procedure. It then orients the
 * pose stack by the block's FACING value and asks CustomHierarchicalModel to replay the running
 * states onto the model parts before drawing. The animation states live on the block entity, so
 * their timing belongs to each placed block, while the model and texture are shared by every block
 * this renderer draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfKingmanReefBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfKingmanReefBlockEntity;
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
 * Subscribes the static registerBlockEntityRenderers to the mod event bus on the client only, so
 * Forge calls it when block entity renderers are registered and nothing here loads on a dedicated
 * server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfKingmanReefRenderer implements BlockEntityRenderer<FlagOfKingmanReefBlockEntity> {
	/**
	 * Holds both the drawable model and the animator that poses it; both act on the same baked
	 * ModelPart tree.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * One texture is used for every block this renderer draws; the flag shown depends only on this
	 * path.
	 */
	private final ResourceLocation texture;

	// Constructor that initializes the model and texture from the block entity context
	FlagOfKingmanReefRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the model layer through the context, so each renderer instance gets its own part
		// tree whose poses are reset and set again every frame.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_kingman_reef.png");
	}

	// Method to update the state of all the block entity's animations
	private void updateRenderState(FlagOfKingmanReefBlockEntity entity) {
		// Game time is cast to int here for the state updates, while drawing at 157 uses the float
		// form plus partialTicks; both count in ticks, so start times and playback times line up.
		int gameTick = (int) entity.m_58904_().m_46467_();
		// Each call passes a condition result together with the current tick to the state's
		// m_246184_, so the state starts or stops from this tick depending on whether its
		// condition holds. The first fifteen conditions, states 0 to 14, read the level and this
		// block's x, y and z, so they can differ from block to block.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTick);

		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTick);

		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTick);

		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTick);

		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTick);

		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTick);

		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTick);

		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTick);

		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTick);

		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTick);

		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTick);

		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTick);

		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTick);

		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTick);

		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTick);

		// States 15 to 25 take only the client's player as input, so within one frame their
		// conditions give the same answer for every block this renderer draws.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);

		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);

		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);

		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);

		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);

		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);

		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);

		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);

		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);

		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);

		// The state number here must match the number used at 228, because that is where each
		// state is paired with its animation.
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
	}

	// Main render method for the block entity
	@Override
	public void m_6922_(FlagOfKingmanReefBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource,
			int combinedLight, int combinedOverlay) {
		// State updates have to come before setupBlockEntityAnim at 157, so that a state started
		// this tick is already running when the model is posed.
		updateRenderState(blockEntity);
		// Opens a pose scope that closes at 159; every transform below applies only to this
		// block's draw and is undone afterwards.
		poseStack.m_85836_();
		// Negative X and Y factors flip the model on both axes before placement; the translation
		// on the next line is given in this flipped space.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Moves the origin to the block's centre in the flipped space, so the rotation below turns
		// the model around the middle of the block and not around a corner.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		// The block state has to carry FlagOfKingmanReefBlock.FACING; otherwise m_61143_ fails for
		// the missing property.
		Direction facing = blockState.m_61143_(FlagOfKingmanReefBlock.FACING);
		// NORTH, and any other value such as UP or DOWN, matches no case and gets no rotation, so
		// the model's own orientation is the one used for north. For example, a block facing EAST
		// is turned by 90 degrees about Axis.f_252436_.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// Shifts by one unit on Y after the rotation, so the shift happens along an axis the turn
		// leaves in place and the result is the same for every facing.
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Partial ticks make playback smooth between game ticks; for example, game time 1200 with
		// partialTicks 0.5 poses the model at 1200.5 ticks.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// Draws with full white colour and alpha, so the texture is shown as it is, lit by the
		// given light and overlay values.
		model.m_7695_(poseStack, vertexConsumer, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	// Static method to register the renderer
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The renderer is registered through a constructor reference, so Forge builds it with its
		// own context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KINGMAN_REEF.get(), FlagOfKingmanReefRenderer::new);
	}

	// Custom hierarchical model used to animate the block entity
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can return this same tree as its root, which means the poses
		 * it sets are the ones the superclass draws.
		 */
		private final ModelPart root;
		/**
		 * Each model instance owns one animator; it is an inner class, so it reads this model's
		 * root field.
		 */
		private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

		// Constructor for the model
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		// Method to setup animation for the block entity
		public void setupBlockEntityAnim(FlagOfKingmanReefBlockEntity blockEntity, float ageInTicks) {
			// The animator runs first, resetting and posing the shared parts from the entity's
			// animation states.
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// The superclass's own m_6973_ runs after the animator with null for the entity and
			// zero for every value except ageInTicks, so anything it sets is applied on top of the
			// animation.
			super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
		}

		// Inner class to represent the hierarchical model and its animations
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the outer model's root, so HierarchicalModel helpers such as m_233385_ look
			 * up and move the parts that are drawn.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * This no-op override exists because HierarchicalModel requires the method; posing is
			 * done in setupBlockEntityAnim with a block entity in place of an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Intentionally left empty; animation handled per block entity
			}

			// Method to setup animation for the specific block entity instance
			public void setupBlockEntityAnim(FlagOfKingmanReefBlockEntity entity, float ageInTicks) {
			   
			    // Every part goes back to its default pose first; without this, offsets from an
			    // animation that stopped would stay on the model, since each pass below only adds
			    // what its running state plays.
			    animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

			    // Each call replays one definition from flag_poleAnimation at the time its state
			    // has reached by ageInTicks, at speed 1.0, so several running states can pose the
			    // model at once.
			    animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
			    animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
			    animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
			    // Definitions are paired with states by this list alone, not by name; here state 3
			    // plays idle_still_2r3.
			    animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0f);
			    animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
			    animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
			    animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
			    animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
			    animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
			    animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
			    animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
			    animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
			    animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
			    animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
			    animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
			    // From here on, state n plays idle(n-4); for example, state 15 plays idle11.
			    animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
			    animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
			    animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
			    animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
			    animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
			    animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
			    animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
			    animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
			    animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
			    animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
			    // Ends with state 25, the last of the 26 states set in updateRenderState, so every
			    // state set there is replayed here.
			    animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
			}
		}
	}
}
