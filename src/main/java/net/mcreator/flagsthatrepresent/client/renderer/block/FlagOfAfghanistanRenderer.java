/*
 * Draws the Afghanistan flag block entity on the client as an animated flag-pole model. Each frame
 * the renderer first sets all 26 of the block entity's animation states from playback-condition
 * procedures. Some procedures get the level and block position, others get the local player. It
 * then moves the model to the block, turns it to the block's facing, plays the keyframe animations
 * at interpolated game time through an inner helper, and draws it with one fixed texture. The
 * renderer is registered on the mod event bus for the client only, and all per-block animation
 * progress lives on the block entity.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAfghanistanBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAfghanistanBlockEntity;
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
 * Holds only a model and a texture shared by every block it draws; which animations run, and how
 * far along they are, is read from each block entity, so the renderer keeps no per-block state.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAfghanistanRenderer implements BlockEntityRenderer<FlagOfAfghanistanBlockEntity> {
	/**
	 * Wrapper around the baked flag_pole model that can also play the block entity's keyframe
	 * animations on the same parts.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One texture for every facing and animation; all parts of the model are drawn with it.
	 */
	private final ResourceLocation texture;

	/**
	 * Bakes the flag_pole layer from the renderer context, so the model's parts come from that
	 * layer's definition.
	 */
	FlagOfAfghanistanRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_afghanistan_republic.png");
    }

	/**
	 * Must run before setupBlockEntityAnim in the same frame, since the animator reads these
	 * states. The states are driven against the whole game tick, while playback later uses the
	 * tick plus the partial tick.
	 */
	private void updateRenderState(FlagOfAfghanistanBlockEntity blockEntity) {
        // Game time is a long and is narrowed to int here before being handed to every state.
        int currentTick = (int)blockEntity.m_58904_().m_46467_();

    	// States 0 to 14 are decided per block: each procedure receives the level and the block's
    	// x, y and z, so two placed flags can end up with different pole and flag animations.
    	blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
    	blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
    	blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
    	blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

    	blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
    	blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
    	blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
    	blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
    	blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
    	blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
    	blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
    	blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
    	blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
    	blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
    	blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

    	// States 15 to 25 receive only the local client player, not the block, so in a given frame
    	// their answers do not depend on which flag is being drawn.
    	blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
    	blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);

    	// Procedure numbering skips 13 here: states 15 and 16 use procedures 11 and 12, but from
    	// state 17 the procedure number is the state minus 3. When adding or moving a state, keep
    	// this list and the animator's list lined up by state index.
    	blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
    	blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
    	blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
    	blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
    	blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
    	blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
    	blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
    	blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
    	blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
    }

	/**
	 * Draws one block entity per call. It refreshes the animation states, builds the pose, and
	 * poses the model at world time plus partialTick so motion stays smooth between ticks; for
	 * example, game time 1000 and partialTick 0.25 give 1000.25. It then draws with white colour
	 * and the given light and overlay.
	 */
	@Override
	public void m_6922_(FlagOfAfghanistanBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// Update animation state before rendering
		updateRenderState(blockEntity);

		// The push here is paired with the pop at the end, so the scale, offsets and rotation
		// below apply only to this block. Traced through, the flip (-1, -1, 1) followed by the
		// offset (-0.5, -0.5, 0.5) puts the origin at (0.5, 0.5, 0.5) of the block. The later (0,
		// -1, 0) shift is still in flipped Y, and the Y rotation does not change height, so it
		// lifts the origin to 1.5 blocks up.
		poseStack.m_85836_(); // Push pose to save current state

		// Flip the model on the X and Y axes
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);

		// Move the origin to the block center in the flipped space
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		// --- Facing/Rotation ---
		// Get the block facing direction from the block state
		BlockState blockState = blockEntity.m_58900_(); // Get the state of the block entity
		// The rotation is applied after the flip and centring, so it turns the model about the
		// vertical line through the block centre rather than about the block's corner.
		Direction facing = blockState.m_61143_(FlagOfAfghanistanBlock.FACING);

		// Apply rotation based on the flipped+offset coordinate system
		switch (facing) {
			// Angles are quarter turns about the Y axis of the flipped space, measured from the
			// unrotated NORTH pose.
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90F)); // Rotate to face East
				break;
			case SOUTH:
				 poseStack.m_252781_(Axis.f_252436_.m_252977_(180F)); // Rotate to face South
				 break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F)); // Rotate to face West
				break;
			// NORTH shares the default branch, so any facing not listed above draws the model
			// unrotated.
			case NORTH:
			default:
				// No rotation for North
				break;
		}

		// --- Adjust position ---
		poseStack.m_252880_(0f, -1f, 0f);

		// --- Model Rendering ---
		VertexConsumer vertexBuilder = buffer.m_6299_(RenderType.m_110452_(texture));

		// Apply animations at the interpolated world time
		model.setupBlockEntityAnim(blockEntity, ((blockEntity.m_58904_().m_46467_() + partialTick)));

		// Render the model part. The color values (1.0f, 1.0f, 1.0f, 1.0f) are for tinting (white = no tint)
		model.m_7695_(poseStack, vertexBuilder, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);

		poseStack.m_85849_(); // Pop pose to restore previous state
	}

	/**
	 * Runs on the mod event bus on the client only. The constructor reference lets the game build
	 * the renderer from its own context, which is why the constructor takes nothing else.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AFGHANISTAN.get(), FlagOfAfghanistanRenderer::new);
    }

	/**
	 * Extends the generated flag_pole model so it draws as usual, and hands the same root to an
	 * inner HierarchicalModel whose inherited helper plays keyframe animations. Both work on one
	 * part tree, so the poses the helper sets are the ones drawn by this model.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        private final BlockEntityHierarchicalModel animator;

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            // The animator is created before root is assigned; this works because the animator
            // only reads root through its root getter, which is first called later, during
            // setupBlockEntityAnim.
            this.animator = new BlockEntityHierarchicalModel();
            this.root = root;
        }

		/**
		 * Keyframe animations are applied first. The base model's own setup then runs with a null
		 * entity and zero limb and head inputs, so only ageInTicks reaches it, and whatever it
		 * sets is applied last.
		 */
		public void setupBlockEntityAnim(FlagOfAfghanistanBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

		/**
		 * Exists for the animation helper it inherits; its root is the outer model's root rather
		 * than a part tree of its own.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because the pose comes from the block entity's animation states, not from
             * an entity.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

			public void setupBlockEntityAnim(FlagOfAfghanistanBlockEntity blockEntity, float ageInTicks) {
				// Every part under the shared root is reset before any animation is applied.
				// Without this, keyframe offsets from the previous frame would remain and build
				// up.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each state plays its own definition at speed 1 against the same interpolated
				// time. Several states may be running at once, and all of them act on the same
				// parts.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);

				// From state 4 on, state n plays idle(n - 4): for example, state 14 plays idle10
				// and state 25 plays idle21.
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);

				// States 15 and 16 are the first ones set from the local player rather than the
				// block position.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);

				// From state 17 on, the procedure that sets a state is numbered one higher than
				// the animation it plays; for example, state 17 is set by procedure 14 and plays
				// idle13.
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);

				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
              }
        }
    }
}
