/*
 * Draws the Syria flag block entity as an animated flag-pole model. A client-side, mod-bus
 * listener registers the renderer for the FLAG_OF_SYRIA block-entity type. Each render call then
 * runs in a fixed order. First updateRenderState feeds 26 condition procedures into the block
 * entity's animationState0 to animationState25 fields: the first 15 are keyed on the level and
 * block position, the last 11 on one value from Minecraft.m_91087_(). Next the pose stack is
 * flipped, centred, turned by FACING and offset, and CustomHierarchicalModel applies the matching
 * flag_poleAnimation clips to its ModelPart tree before drawing. The states live on the block
 * entity, while the model and its parts belong to the renderer.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSyriaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSyriaBlockEntity;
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
 * Limiting the subscriber to the client side means the static registration method is only hooked
 * up where rendering exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSyriaRenderer implements BlockEntityRenderer<FlagOfSyriaBlockEntity> {

	/**
	 * One model, and so one set of ModelPart objects, per renderer; every block entity this
	 * renderer draws is posed on these same parts.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	// Create the renderer using the BlockEntityRendererProvider context
	FlagOfSyriaRenderer(BlockEntityRendererProvider.Context context) {
		// The baked layer for Modelflag_pole's LAYER_LOCATION is fetched once here; its root part
		// is given both to the parent model and, through CustomHierarchicalModel, to the animator.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		// Namespace and path are split at the colon; this png is bound later through the render
		// type built in the render method.
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_syria.png");
	}

	// Update animation states based on some condition
	private void updateRenderState(FlagOfSyriaBlockEntity blockEntity) {
		// The cast from long to int keeps only the low 32 bits; this whole-tick count is what each
		// m_246184_ call gets, while the model later uses a float time plus partialTick.
		int time = (int) blockEntity.m_58904_().m_46467_();

		// The first 15 conditions (states 0 to 14) are evaluated from the level and the block's x,
		// y and z, so their results can differ between flag blocks.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), 
				blockEntity.m_58899_().m_123343_()), time);

		// States 1 and 2 take the side and top pole conditions and are paired with idle_side and
		// idle_top in the animator.
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), 
				blockEntity.m_58899_().m_123343_()), time);

		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), 
				blockEntity.m_58899_().m_123343_()), time);

		// State 3 takes FlagStill1R2PlaybackConditionProcedure and is later paired with the
		// idle_still_2r3 animation.
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), 
				blockEntity.m_58899_().m_123343_()), time);

		// From here up to state 16, state n is set by FlagAnim(n−4): state 4 by FlagAnim0, state
		// 14 by FlagAnim10.
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), 
				blockEntity.m_58899_().m_123343_()), time);

		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), 
				blockEntity.m_58899_().m_123343_()), time);

		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), 
				blockEntity.m_58899_().m_123343_()), time);

		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), 
				blockEntity.m_58899_().m_123343_()), time);

		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), 
				blockEntity.m_58899_().m_123343_()), time);

		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), 
				blockEntity.m_58899_().m_123343_()), time);

		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), 
				blockEntity.m_58899_().m_123343_()), time);

		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), 
				blockEntity.m_58899_().m_123343_()), time);

		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), 
				blockEntity.m_58899_().m_123343_()), time);

		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), 
				blockEntity.m_58899_().m_123343_()), time);

		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), 
				blockEntity.m_58899_().m_123343_()), time);

		// From here on each condition takes only Minecraft.m_91087_().f_91074_ and no block
		// position, so every flag drawn in the same frame gets the same result for states 15 to
		// 25.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		// No FlagAnim13 is called: state 17 takes FlagAnim14, so from here the procedure number is
		// n−3 (state 25 takes FlagAnim22), while the animator still pairs state n with idle(n−4).
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
	}

	// Render the block entity with the model
	@Override
	public void m_6922_(FlagOfSyriaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// States must be refreshed before the model pass below, so that it reads this frame's
		// conditions rather than the last frame's.
		updateRenderState(blockEntity);

		// Matched by the pop at the end, so the flip, rotation and offsets added here do not carry
		// over to the next thing drawn with this stack.
		poseStack.m_85836_();

		//Flip and offset the model upside down
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		// Because this translate comes after the flip, the offset (-0.5, -0.5, 0.5) lands at (0.5,
		// 0.5, 0.5) in block space, the block's centre, so the facing turn below pivots about that
		// centre.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		// Rotate the model based on the block entity's facing direction
		BlockState state = blockEntity.m_58900_();
		// FACING is read from the current block state, so the rotation follows the block's state
		// and is not stored on the block entity.
		Direction facing = state.m_61143_(FlagOfSyriaBlock.FACING);

		// NORTH and any other value reach default and keep the unturned pose. Since the frame is
		// already mirrored on X and Y, a turn of +θ about Y here shows as −θ about the world Y
		// axis; EAST's 90 appears as −90.
		switch (facing) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F)); // Rotate Y 90°
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F)); // Rotate Y -90°
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F)); // Rotate Y 180°
				break;
			default:
				break;
		}

		// Adjust position inside the block
		poseStack.m_252880_(0.0f, -1.0f, 0.0f); // Adjust to render inside the block

		// By now the model origin maps to (0.5, 1.5, 0.5) in block space: the −1 on Y, taken in
		// the flipped frame and unchanged by a Y turn, adds 1 to the 0.5 from centring, and model
		// Y points down.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));

		// Apply animations to the model
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);

		// Draws after the animation step just above, using the light and overlay values the caller
		// passed for this block.
		model.m_7695_(poseStack, builder, light, overlayLight, 1.0f, 1.0f, 1.0f, 1.0f);

		// Restores the pose saved at the start of this method.
		poseStack.m_85849_();
	}

	// Register the BlockEntity renderer
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// FlagOfSyriaRenderer::new acts as the provider: it is called with a Context and reaches
		// the package-private constructor.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SYRIA.get(), FlagOfSyriaRenderer::new);
	}

	// Custom model class that includes animation logic
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept separately from the parent so the inner animator can return the very tree the
		 * parent draws.
		 */
		private final ModelPart root;
		/**
		 * Each CustomHierarchicalModel creates exactly one animator; as a non-static inner class
		 * it is bound to this model and shares its root.
		 */
		private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		// Setup model parts and apply animations based on block entity and time
		public void setupBlockEntityAnim(FlagOfSyriaBlockEntity blockEntity, float ageInTicks) {
			// Order matters: the animator resets and poses the parts first, then the parent's
			// m_6973_ runs with a null entity, zeros and the same ageInTicks, so anything it
			// changes lands on top of the animated pose.
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Inner class for applying BlockEntity-specific animations
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			// Get root model part
			@Override
			public ModelPart m_142109_() {
				// Returning the enclosing model's root is what lets animations applied through
				// this HierarchicalModel move the parts the outer model renders.
				return CustomHierarchicalModel.this.root;
			}

			// Implementation is empty here, as the custom setupBlockEntityAnim is used
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			// This is the method that applies custom BlockEntity animations
			public void setupBlockEntityAnim(FlagOfSyriaBlockEntity blockEntity, float ageInTicks) {
				// Reset all model parts to their default pose before applying animations
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Here animator is the enclosing model's only animator, so it is this same object.
				// Because the parts are shared by every flag this renderer draws, the reset above
				// keeps one block's pose from carrying into the next. Each state is applied with
				// ageInTicks (the level time plus partialTick) and a fixed last argument of 1.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				// States 0 to 3 use the pole and still clips; from state 4 onward state n drives
				// idle(n−4).
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				// State 15, set from FlagAnim11, drives idle11; state 16 and idle12 follow the
				// same pattern.
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				// From state 17 the clip number (13) is one below the FlagAnim procedure number
				// (14) that set this state.
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				// The last pair: state 25, set from FlagAnim22PlaybackConditionProcedure, drives
				// idle21.
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
