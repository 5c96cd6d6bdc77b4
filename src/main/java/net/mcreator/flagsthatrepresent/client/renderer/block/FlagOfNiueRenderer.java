/*
 * Draws the Niue flag block's pole-and-flag model every frame and animates it from animation
 * states stored on the block entity. On each render call, updateRenderState starts or stops each
 * of the block entity's twenty-six states from a playback-condition procedure. The pose stack is
 * then flipped, centred and turned to the block's facing. Next, the nested model applies every
 * started keyframe animation and draws the model with the Niue texture. The nested animator shares
 * the model's root part, so keyframe offsets land on the same parts that are drawn. The static
 * subscriber registers the constructor as the renderer factory on the client mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfNiueBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfNiueBlockEntity;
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
 * Subscribes on the mod event bus and only on the physical client, so the static registration
 * method runs when renderers are registered and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)

public class FlagOfNiueRenderer implements BlockEntityRenderer<FlagOfNiueBlockEntity> {
	/**
	 * Baked flag-pole model whose parts are both animated and drawn; it is built once per renderer
	 * and reused for every block entity it draws, which is why the pose is reset before each
	 * animation pass.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture bound to every vertex this renderer emits; the flag design comes from this image
	 * while the geometry is the shared flag-pole model.
	 */
	private final ResourceLocation textureLoc;

	/**
	 * Called through the provider registered below; bakes the flag-pole layer from the context's
	 * model set, so a layer definition must be registered under Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfNiueRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.textureLoc = new ResourceLocation("flags_that_represent:textures/block/flag_of_niue.png");

	}
	/**
	 * Starts or stops each animation state from its condition, keyed to the current game tick. A
	 * state whose condition becomes true is started at this tick, one already running keeps its
	 * start time, and a false condition stops it. This must run before the model animates in
	 * render, because the model only plays states that are started.
	 */
	private void updateRenderState(FlagOfNiueBlockEntity blockEntity) {
		// Whole game time is narrowed to int because the state's start method takes an int tick;
		// the fractional partial tick is only added later in render.
		int gameTime = (int) blockEntity.m_58904_().m_46467_();

		// The first fifteen states depend on the level and this block's x, y, z, so different
		// blocks can show different pole shapes or flag poses.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), gameTime);
		// The remaining states are decided from the local client player instead of the block
		// position, so every flag of this type seen by that player reacts to the same player-side
		// condition; state 15 takes condition 11, state 16 takes 12, and from state 17 onward the
		// condition numbers run from 14.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);

	}

	/**
	 * Called per frame for each visible block entity; the state update, pose setup and drawing all
	 * happen inside one push/pop pair, so these transforms never leak into the next block drawn.
	 */
	@Override
	public void m_6922_(FlagOfNiueBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
			int packedOverlay) {
		// Update the animation states from the playback conditions
		updateRenderState(blockEntity);

		// Push the current transformation state to the stack

		poseStack.m_85836_();

		// Transformations to ensure the model is positioned and scaled correctly
		poseStack.m_85841_(-1F, -1F, 1.0F); // Flip model upside-down
		// Because the scale has already negated x and y, this shift lands at world offset (0.5,
		// 0.5, 0.5), the centre of the block, so the rotation below turns the model about the
		// block's centre instead of its corner.
		poseStack.m_85837_(-0.50, -0.5, .50);


		BlockState blockState = blockEntity.m_58900_();
		// Facing is read from the current block state, so placing the block toward another side
		// turns the model with it.
		Direction direction = blockState.m_61143_(FlagOfNiueBlock.FACING);

		// Rotates about the vertical axis: EAST by 90 degrees, WEST by -90, SOUTH by 180; NORTH
		// and the vertical directions match no case and get no rotation, so the model's unrotated
		// orientation is the north-facing one.
		switch (direction) {
					case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
					case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
					case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				}

				// In the flipped frame a -1 on y moves the origin up one block in world space, so
				// the model origin ends at (0.5, 1.5, 0.5) relative to the block with y pointing
				// down.
				poseStack.m_252880_(0.0F, -1F, 0);  // Offset to align the model with the block
		// Get the appropriate rendering buffer
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(textureLoc));


		// Apply animation setup and rendering
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// White, fully opaque colour multipliers leave the texture's colours unchanged; packed
		// light and overlay are passed through from the caller.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1F, 1F, 1.0F);

		// Clean up the transformation state
		poseStack.m_85849_();
	}
	/**
	 * Registers the constructor as the factory for the Niue flag block entity type; the registry
	 * object is resolved with get here, so that type must already be registered when this event
	 * fires.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NIUE.get(), FlagOfNiueRenderer::new);
	}
	/**
	 * Flag-pole model extended so that block entities, which have no Entity to pass to the usual
	 * animation setup, can still drive its keyframe animations through a separate animator sharing
	 * the same root.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Same root part handed to the base model, kept here so the inner animator can return it.
		 */
		private final ModelPart root;
		/**
		 * Inner non-static instance, so it can read this model's root field.
		 */
		private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * ageInTicks is game time plus partial tick. Keyframe animations are applied first, then
		 * the base model's setup runs with a null entity and zero limb and head values, so
		 * anything that setup sets on the parts is applied after the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfNiueBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Drives the keyframe animations on the shared model root from the block entity's animation states
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so animations move the very parts the outer model
			 * renders.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because HierarchicalModel requires it, while all posing here goes through
			 * setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			}

			/**
			 * Each state's elapsed time is measured from its start tick. For example, a state
			 * started at game time 1000 and drawn at 1040.5 is 40.5 ticks, or 2025 ms, into its
			 * animation at speed 1.0. States that are not started leave the parts untouched.
			 */
			public void setupBlockEntityAnim(FlagOfNiueBlockEntity blockEntity, float ageInTicks) {
				// Resets every part to its initial pose first. Keyframe offsets are applied onto
				// the current pose, so without this they would pile up from frame to frame and
				// from one block entity to the next, since the model is shared.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each state is paired with one animation definition in a fixed order; several may
				// be started at once and all of them act on the same parts, with later calls
				// applied after earlier ones.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				// From here the state numbers and animation names differ by four (state 15 plays
				// idle11), lining up with the player-driven conditions set in updateRenderState.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);

			}
		}
	}
}
