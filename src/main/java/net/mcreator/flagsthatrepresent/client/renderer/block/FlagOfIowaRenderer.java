/*
 * Draws a flag pole block entity on the client, using the flag pole model, this file's flag
 * texture and a set of keyframe animations. On each frame, render first sets the block entity's 26
 * animation states from playback condition procedures. Then it places and turns the pose stack by
 * the block's FACING value and poses the model from those states. Last, it draws the model into a
 * buffer for the texture. The block entity's animation states are the state shared between the
 * frames, and the registration handler ties this renderer to the block entity type at client
 * start-up.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfIowaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfIowaBlockEntity;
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
 * Listens on the mod event bus only on the client dist, so the renderer registration below runs
 * only where rendering exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfIowaRenderer implements BlockEntityRenderer<FlagOfIowaBlockEntity> {

	/**
	 * Baked once per renderer from the flag pole layer and shared by every block entity it draws,
	 * so each frame must reset and re-pose it before drawing.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The one texture that every model part is drawn with.
	 */
	private final ResourceLocation texture;

	/**
	 * Matches the provider signature that the registration hands in as a constructor reference,
	 * which is why it takes only the context.
	 */
	FlagOfIowaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_iowa.png");
	}

	/**
	 * Must run before the model is posed, since the animator only reads these states. Each state
	 * is started when its condition turns true and stopped when it turns false. A state whose
	 * condition stays true keeps its first start tick, so its animation keeps playing rather than
	 * restarting.
	 */
	private void updateRenderState(FlagOfIowaBlockEntity blockEntity) {
		// Game time is narrowed to int here for the state's start tick, while render uses the full
		// time plus partialTick as the frame.
		int ticks = (int) blockEntity.m_58904_().m_46467_();
		// The first fifteen conditions get the level and the block's x, y, z, so they depend on
		// this block's position in the world.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		// States 15 to 25 get the local client player instead of the block position, so they give
		// the same answer for every flag drawn in the same frame.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		// State 17 pairs with FlagAnim14 and state 18 with FlagAnim15, so from here on each
		// procedure number runs one above its state index.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	/**
	 * Called once per frame for each visible block entity of this type; partialTick is the
	 * fraction of the current game tick that has passed, from 0 to 1.
	 */
	@Override
	public void m_6922_(FlagOfIowaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
		// States must be current before setupBlockEntityAnim reads them further down.
		updateRenderState(blockEntity);
		// Saves the pose so that the scale, translate and rotations below stay local to this
		// block, and the matching pop at the end restores it.
		poseStack.m_85836_();
		// Flips X and Y, turning the model's downward Y axis so it points upward in the world.
		poseStack.m_85841_(-1F, -1F, 1F);
		// After the flip, this offset moves the origin to the block centre in world terms: x
		// -1*-0.5=+0.5, y -1*-0.5=+0.5, z +0.5.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		// Reads FACING from the block state; the block's state definition must include this
		// property, or the read fails.
		Direction facing = state.m_61143_(FlagOfIowaBlock.FACING);

		// The rotations are about Y through the block centre. NORTH, and any other value, gets no
		// case and keeps the model's default heading.
		switch (facing) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
		}

		// Runs after the rotation and in flipped space, so -1 lifts the origin one block up, to
		// 1.5 blocks above the block's base.
		poseStack.m_252880_(0, -1, 0);
		// Gets a buffer for a render type built from this texture; every part below is drawn into
		// it.
		VertexConsumer consumer0 = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Adds the partial tick to game time so the animation moves smoothly between ticks. For
		// example, time 1000 and partialTick 0.25 give 1000.25.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four 1s are full red, green, blue and alpha, so the texture is drawn untinted.
		model.m_7695_(poseStack, consumer0, light, overlay, 1, 1, 1, 1);
		// Pops the pose pushed at the start; without it, the next block entity would inherit this
		// block's transforms.
		poseStack.m_85849_();
	}

	/**
	 * Maps the FLAG_OF_IOWA block entity type to this renderer, which is built through the
	 * package-private constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_IOWA.get(), FlagOfIowaRenderer::new);
	}

	/**
	 * Extends the flag pole model so it can still draw itself, and keeps its root so an inner
	 * HierarchicalModel can drive keyframe animations on the same parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * The same root passed to super, which the inner animator returns as its own root.
		 */
		private final ModelPart root;
		/**
		 * Each renderer gets its own animator, made with this model.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator poses the shared parts first, then the base model's setupAnim gets the
		 * frame as ageInTicks with a null entity.
		 */
		public void setupBlockEntityAnim(FlagOfIowaBlockEntity blockEntity, float frame) {
			this.animator.setupBlockEntityAnim(blockEntity, frame);
			super.m_6973_(null, 0, 0, frame, 0, 0);
		}

		/**
		 * Gives access to HierarchicalModel's keyframe animate method without this model having to
		 * be a HierarchicalModel itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the outer model's root, so animations act on the very parts that
			 * renderToBuffer draws.
			 */
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because posing is driven only by setupBlockEntityAnim and not by entity
			 * data.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount,
					float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Every animation is applied at speed 1 at the same frame, and an animation whose
			 * state has not been started is skipped.
			 */
			public void setupBlockEntityAnim(FlagOfIowaBlockEntity blockEntity, float frame) {
				// Resets every part to its default pose first, so this frame's keyframes do not
				// build on the ones the shared model kept from the last block drawn.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// The order of the following calls is the order in which the animations are laid
				// onto the reset parts.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, frame, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, frame, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, frame, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, frame, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, frame, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, frame, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, frame, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, frame, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, frame, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, frame, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, frame, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, frame, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, frame, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, frame, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, frame, 1f);
				// From state 15 on, the animations follow the state index exactly, idle11 to
				// idle21, even where the procedure numbers above skip one.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, frame, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, frame, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, frame, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, frame, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, frame, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, frame, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, frame, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, frame, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, frame, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, frame, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, frame, 1f);
			}

		}

	}

}
