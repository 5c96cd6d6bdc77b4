/*
 * Draws the Fiji-state flag block entity as an animated flag-pole model. On each render call, the
 * renderer first sets the block entity's twenty-six animation states from condition procedures. It
 * then turns the pose stack by the block's FACING value and hands the block entity to a nested
 * model, which resets its parts and plays one flag_poleAnimation clip per state before drawing
 * with a fixed texture. The animation states are stored on the block entity, and the model and
 * texture are stored on the renderer. A static client-side handler on the mod bus registers the
 * renderer for its block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfFijiStateBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfFijiStateBlockEntity;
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
 * Subscribed only on the client's mod event bus, so the static handler below takes part in
 * renderer registration and is not subscribed on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfFijiStateRenderer implements BlockEntityRenderer<FlagOfFijiStateBlockEntity> {
	/**
	 * Reused for every block entity this renderer draws, so all per-block data has to come from
	 * the block entity passed into each call, never from this field.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Same texture for every block this renderer draws, whatever its state or facing.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; the game reaches it through the FlagOfFijiStateRenderer::new reference
	 * handed over at registration, which matches a provider that takes a context.
	 */
	FlagOfFijiStateRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_fiji_state.png");
	}

	/**
	 * Sets each of the block entity's animation states from its condition procedure, with the
	 * level's game time cast to int as the timestamp. States 0 to 14 ask procedures that take the
	 * level and the block's coordinates. States 15 to 25 ask procedures that take the client's
	 * local player, so the same block can animate differently for each viewer. This must run
	 * before the model applies clips, because the clips read these states.
	 */
	private void updateRenderState(FlagOfFijiStateBlockEntity tileEntity) {
		// Game time is a long, and the cast keeps only its low 32 bits; for example, 4,294,967,396
		// becomes 100.
		int gameTime = (int) tileEntity.m_58904_().m_46467_();
		// update Animations
		tileEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()),
				gameTime);
		tileEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()),
				gameTime);
		tileEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()),
				gameTime);
		tileEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()),
				gameTime);
		tileEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()),
				gameTime);
		tileEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()),
				gameTime);
		tileEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()),
				gameTime);
		tileEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()),
				gameTime);
		tileEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()),
				gameTime);
		tileEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()),
				gameTime);
		tileEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()),
				gameTime);
		tileEntity.animationState11.m_246184_(
				FlagAnim7PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTime);
		tileEntity.animationState12.m_246184_(
				FlagAnim8PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTime);
		tileEntity.animationState13.m_246184_(
				FlagAnim9PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTime);
		tileEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()),
				gameTime);
		// From here each procedure gets the client player instead of a position. The procedure
		// numbers skip 13, so animationState17 is set by FlagAnim14; the link to a clip goes by
		// state field, not by procedure number.
		tileEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tileEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tileEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tileEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tileEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tileEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tileEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tileEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tileEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tileEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tileEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
	}

	/**
	 * Updates the states first and then builds up the pose-stack transforms in order. Reordering
	 * the transform calls below changes where and how the model appears in the world.
	 */
	@Override
	public void m_6922_(FlagOfFijiStateBlockEntity be, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(be);
		poseStack.m_85836_();

		// The offset on the next line comes after the -1, -1, 1 factors, so it acts in the axes
		// these factors leave, not in the block's raw ones.
		poseStack.m_85841_(-1f, -1f, 1f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState blockState = be.m_58900_();
		Direction facing = blockState.m_61143_(FlagOfFijiStateBlock.FACING);
		// EAST, WEST and SOUTH turn the model 90, -90 and 180 degrees about Axis.f_252436_. NORTH
		// and any other value take the default branch with no turn.
		switch (facing) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
				break;
			default:
				break;
		}
		// Comes after the facing turn, so it moves the model along the already turned frame.
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Adding the fraction of a tick to game time gives a smooth time between ticks; for
		// example, tick 1000 with partialTick 0.25 gives 1000.25. Unlike updateRenderState, this
		// keeps the float value rather than casting to int.
		float animationTime = be.m_58904_().m_46467_() + partialTick;
		// Must come before the draw call on the next line, which renders the parts in the poses
		// they hold at that point.
		model.setupBlockEntityAnim(be, animationTime);
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	/**
	 * Pairs the FLAG_OF_FIJI_STATE block entity type with this renderer. The constructor reference
	 * is called with a context when the game creates the renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FIJI_STATE.get(), FlagOfFijiStateRenderer::new);
	}

	/**
	 * Adds an inner animator built on the same root part, so clips played through the animator
	 * move the very parts this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// Kept here so the inner animator can hand it back as its own root.
			this.root = root;
			this.animator = new BlockEntityHierarchicalModel();
		}

		/**
		 * Applies the block entity's clips through the animator first and only then calls the
		 * parent's m_6973_ with ageInTicks. Because that call passes a null entity, any parent
		 * logic reached here has to work without one.
		 */
		public void setupBlockEntityAnim(FlagOfFijiStateBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
		}

		/**
		 * A non-static inner class, so it can reach the enclosing model's root. It serves only to
		 * use HierarchicalModel's clip playing on that shared root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the enclosing model's root, so the reset and clip calls below act on the
			 * parts the enclosing model draws.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty so that a call with entity data cannot change the poses that
			 * setupBlockEntityAnim sets.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Do nothing as this is an animator
			}

			/**
			 * Resets every part under the shared root, then plays each clip with the state in its
			 * matching slot, using the same ageInTicks and a final argument of 1. Since every part
			 * is reset first, each frame starts from the same base pose rather than from the last
			 * frame's result.
			 */
			public void setupBlockEntityAnim(FlagOfFijiStateBlockEntity blockEntity, float ageInTicks) {
				// reset Poses
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// apply Poses
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1);
				// From animationState4 on, each clip number is the state number minus 4; for
				// example, animationState10 plays idle6. The four states before this one play the
				// pole and still clips.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				// The first player-driven state; its flag was set from FlagAnim11 with the local
				// player in updateRenderState.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				// Last slot: animationState25, which FlagAnim22 sets in updateRenderState, drives
				// idle21.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
