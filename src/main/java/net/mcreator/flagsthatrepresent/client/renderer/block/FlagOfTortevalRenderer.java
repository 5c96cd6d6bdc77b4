/*
 * Draws a flag block entity on the client as a flag-pole model whose parts are moved by keyframe
 * animations. Each frame the render method first refreshes twenty-six animation states stored on
 * the block entity from playback-condition procedures. It then places the model according to the
 * block's FACING value and hands the block entity to a model wrapper that plays the matching
 * animations before drawing with one fixed texture. The wrapper shares a single model root between
 * the drawn model and an inner animator, so whatever the animator poses is what gets rendered. A
 * static handler on the client-side mod bus registers the renderer.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfTortevalBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTortevalBlockEntity;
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
 * Subscribed on the mod bus and only on the client side, so the static registration handler below
 * runs once during client setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfTortevalRenderer implements BlockEntityRenderer<FlagOfTortevalBlockEntity> {
	/**
	 * Created once per renderer from the baked flag-pole layer; every block entity of this type is
	 * posed and drawn through this same instance, which is why the pose is set up again on every
	 * render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One texture for all instances; the animations move parts but never swap the image.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private and shaped to match the provider interface, so the registration handler can
	 * pass it as a constructor reference.
	 */
	FlagOfTortevalRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_torteval_gg.png");
	}

	/**
	 * Sets each of the block entity's animation states from a boolean condition, stamped with the
	 * current game time as a whole tick. Because this runs on every render call, a state follows
	 * its condition frame by frame and the animation code below only has to read the states.
	 */
	private void updateRenderState(FlagOfTortevalBlockEntity blockEntity) {
		// The level's game time is a long, and the cast keeps only its int part. The fractional
		// tick is not needed here; it is added later for smooth playback.
		int ageInTicks = (int) blockEntity.m_58904_().m_46467_();
		// States 0 through 14 get their condition from the level and the block's own x, y and z.
		// Two flags of this type at different positions can therefore play different animations.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure
				.execute(blockEntity.m_58904_(),
						(blockEntity.m_58899_().m_123341_()),
						(blockEntity.m_58899_().m_123342_()),
						(blockEntity.m_58899_().m_123343_())),
				ageInTicks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure
				.execute(blockEntity.m_58904_(),
						(blockEntity.m_58899_().m_123341_()),
						(blockEntity.m_58899_().m_123342_()),
						(blockEntity.m_58899_().m_123343_())),
				ageInTicks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure
				.execute(blockEntity.m_58904_(),
						(blockEntity.m_58899_().m_123341_()),
						(blockEntity.m_58899_().m_123342_()),
						(blockEntity.m_58899_().m_123343_())),
				ageInTicks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(),
						(blockEntity.m_58899_().m_123341_()),
						(blockEntity.m_58899_().m_123342_()),
						(blockEntity.m_58899_().m_123343_())),
				ageInTicks);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(),
						(blockEntity.m_58899_().m_123341_()),
						(blockEntity.m_58899_().m_123342_()),
						(blockEntity.m_58899_().m_123343_())),
				ageInTicks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(),
						(blockEntity.m_58899_().m_123341_()),
						(blockEntity.m_58899_().m_123342_()),
						(blockEntity.m_58899_().m_123343_())),
				ageInTicks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(),
						(blockEntity.m_58899_().m_123341_()),
						(blockEntity.m_58899_().m_123342_()),
						(blockEntity.m_58899_().m_123343_())),
				ageInTicks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(),
						(blockEntity.m_58899_().m_123341_()),
						(blockEntity.m_58899_().m_123342_()),
						(blockEntity.m_58899_().m_123343_())),
				ageInTicks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(),
						(blockEntity.m_58899_().m_123341_()),
						(blockEntity.m_58899_().m_123342_()),
						(blockEntity.m_58899_().m_123343_())),
				ageInTicks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(),
						(blockEntity.m_58899_().m_123341_()),
						(blockEntity.m_58899_().m_123342_()),
						(blockEntity.m_58899_().m_123343_())),
				ageInTicks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(),
						(blockEntity.m_58899_().m_123341_()),
						(blockEntity.m_58899_().m_123342_()),
						(blockEntity.m_58899_().m_123343_())),
				ageInTicks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(),
						(blockEntity.m_58899_().m_123341_()),
						(blockEntity.m_58899_().m_123342_()),
						(blockEntity.m_58899_().m_123343_())),
				ageInTicks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(),
						(blockEntity.m_58899_().m_123341_()),
						(blockEntity.m_58899_().m_123342_()),
						(blockEntity.m_58899_().m_123343_())),
				ageInTicks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(),
						(blockEntity.m_58899_().m_123341_()),
						(blockEntity.m_58899_().m_123342_()),
						(blockEntity.m_58899_().m_123343_())),
				ageInTicks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(),
						(blockEntity.m_58899_().m_123341_()),
						(blockEntity.m_58899_().m_123342_()),
						(blockEntity.m_58899_().m_123343_())),
				ageInTicks);
		// States 15 through 25 get their condition only from the client's local player, with no
		// block position. Every flag of this type in view therefore gets the same result for these
		// states at the same moment.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_),
				ageInTicks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_),
				ageInTicks);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_),
				ageInTicks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_),
				ageInTicks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_),
				ageInTicks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_),
				ageInTicks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_),
				ageInTicks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_),
				ageInTicks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_),
				ageInTicks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_),
				ageInTicks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_),
				ageInTicks);
	}

	/**
	 * Called for each visible block entity every frame. The order matters: refresh the states,
	 * build the transform, pose the model from those states, then draw. Posing before the refresh
	 * would show the previous frame's conditions.
	 */
	@Override
	public void m_6922_(FlagOfTortevalBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource,
			int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);
		// Opens a transform scope that the closing call at the end of the method pops, so the
		// scale, translations and rotation stay local to this block.
		poseStack.m_85836_();
		// Negating X and Y turns the model upside down and mirrors it, matching a model authored
		// with Y pointing down.
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		// Applied after the flip, so in block space this shifts by half a block on each axis and
		// centres the model's pivot on the block. Rotating around that centre keeps the pole
		// inside its own block.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		Direction direction = state.m_61143_(FlagOfTortevalBlock.FACING);
		// NORTH is the model's native facing and adds no rotation. SOUTH turns it 180 degrees,
		// WEST -90 and EAST 90 degrees about the vertical axis. Any other direction matches no
		// case and is drawn unrotated.
		switch (direction) {
			case NORTH -> {
			}
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
		}
		// In the flipped space a -1 on Y moves the model up by one block in the world, so the
		// model's origin lands at the bottom of the block.
		poseStack.m_252880_(0, -1, 0);
		// Requests a buffer for this texture under the chosen render type. The model's vertices
		// are written into this buffer by the draw call below.
		var vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Unlike the int tick used for the states, this time adds the partial tick. For example,
		// game time 1200 with partialTick 0.25 gives 1200.25, so keyframes move smoothly between
		// ticks.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four 1.0f values are full red, green, blue and alpha, so the texture is drawn
		// untinted.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
		// Pops the scope opened at the start of the method. Leaving it out would leak this block's
		// transform into every later draw in the frame.
		poseStack.m_85849_();
	}

	/**
	 * Links the registered block entity type to this renderer's constructor; the game calls the
	 * constructor with a context that supplies the baked layer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TORTEVAL.get(), FlagOfTortevalRenderer::new);
	}

	/**
	 * Extends the generated flag-pole model so it can still be drawn as that model. It also keeps
	 * a reference to the root so an inner animator can apply keyframe animations to the same
	 * parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same ModelPart tree passed to the superclass. Shared with the animator, so pose
		 * changes made there show up when this model renders.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Plays the keyframe animations first, then runs the base model's own setup on top of that
		 * pose. The base setup gets only the time, with a null entity and zeros for the other
		 * inputs.
		 */
		public void setupBlockEntityAnim(FlagOfTortevalBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Drives keyframe animations on the shared model root without an entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the outer model's root, which points the inherited animation helpers at the
			 * parts that are actually rendered.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because this model is never posed through the entity path. All posing
			 * goes through setupBlockEntityAnim with the block entity's states.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies all twenty-six animations in a fixed order, each gated by its state on the
			 * block entity. Later animations act on the pose left by earlier ones where they touch
			 * the same parts.
			 */
			public void setupBlockEntityAnim(FlagOfTortevalBlockEntity blockEntity, float ageInTicks) {
				// Applied to every part before any animation, so the pose starts from the model's
				// base each frame. Without it, offsets from a previous frame or from a state whose
				// condition turned false would stay on the shared model.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach((child) -> child.m_233569_());
				// Each call passes a state, an animation definition, the smoothed time and a speed
				// of 1f; the state decides whether and from which starting tick the definition is
				// played.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				// From here the state numbers run four above the animation numbers, so
				// animationState15 drives idle11, state 16 drives idle12, and so on up to state 25
				// with idle21.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
