/*
 * Draws the Nassau duchy flag block entity with the flag_pole model, animated on the client. Each
 * frame, m_6922_ first calls updateRenderState, which feeds twenty-six playback conditions into
 * the block entity's animationState0 to animationState25, with world game time as the tick. It
 * then orients the pose stack by the block's FACING property and hands world time plus partial
 * ticks to the model's animator. Last, it draws the model with this file's texture. The animator
 * is an inner HierarchicalModel that shares the outer model's root part, so the keyframes it
 * applies move the same parts the outer model then draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfNassauDuchyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfNassauDuchyBlockEntity;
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
 * Listens only on the client side of the mod event bus, so the static registration at the end runs
 * only where rendering exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfNassauDuchyRenderer implements BlockEntityRenderer<FlagOfNassauDuchyBlockEntity> {

	/**
	 * Built once per renderer and used for every block entity of this type, so pose left over from
	 * one block must be cleared before the next is drawn; setupBlockEntityAnim does that.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One texture serves every instance; m_6922_ builds its render type from it on each draw.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private and called only through the constructor reference in
	 * registerBlockEntityRenderers. The part tree baked for Modelflag_pole.LAYER_LOCATION becomes
	 * the root shared by the model and its animator.
	 */
	FlagOfNassauDuchyRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_nassau_duchy.png");
	}

	/**
	 * Extends the generated pole model to add an entry point that takes a block entity, while
	 * keeping the superclass's own m_6973_ and drawing code.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Kept here because the inner animator must return exactly the root the superclass was
		 * built from.
		 */
		private final ModelPart root;
		/**
		 * Created together with the outer instance, so the animator and the model always act on
		 * one part tree.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters: the animator first clears the parts and applies keyframes, then the
		 * superclass m_6973_ runs on top. That call gets a null entity and animationProgress in
		 * the age slot, so any posing code it holds can rely only on the numeric arguments.
		 */
		public void setupBlockEntityAnim(FlagOfNassauDuchyBlockEntity blockEntity, float animationProgress) {
			this.animator.setupBlockEntityAnim(blockEntity, animationProgress);
			super.m_6973_(null, 0.0f, 0.0f, animationProgress, 0.0f, 0.0f);
		}

		// Drives the keyframe animations on the shared model parts, since the block entity has no Entity to animate
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the outer model's root so the keyframe helpers inherited from
			 * HierarchicalModel look up and move the very parts the outer model draws.
			 */
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty on purpose: all posing comes from setupBlockEntityAnim, not from an
			 * entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfNassauDuchyBlockEntity blockEntity, float animationProgress) {
				// Walks the root's parts and clears each one before any clip is applied. Without
				// this, offsets from a clip that has stopped would stay on the shared parts and
				// show on every later flag.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one clip at speed 1.0, and more than one clip can
				// layer if several conditions are true. Indexes 0 to 3 use the pole and still
				// clips; from index 4 the idle0 to idle21 clips follow, offset by four, so
				// animationState4 plays idle0 and animationState25 plays idle21.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationProgress, 1.0f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationProgress, 1.0f);
			}

		}

	}

	/**
	 * Re-evaluates, every frame, whether each animation state should run; every state gets its
	 * condition together with the same current tick.
	 */
	private void updateRenderState(FlagOfNassauDuchyBlockEntity blockEntity) {
		// Game time is a long, and the int cast keeps only its low 32 bits; m_6922_ uses the
		// uncast time, as a float, for animation progress.
		int ticks = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 10 are decided from the world and this block's x, y and z, so their results
		// can differ from block to block.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		// States 15 to 25 depend only on the client's local player, so every flag of this type
		// gets the same result for them. Procedure numbers skip 13, so animationState17 uses
		// FlagAnim14 and animationState25 uses FlagAnim22.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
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
	 * Runs for each block entity of this type that is drawn. updateRenderState must come before
	 * setupBlockEntityAnim, so the states already reflect this frame's conditions when their clips
	 * are sampled.
	 */
	@Override
	public void m_6922_(FlagOfNassauDuchyBlockEntity tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn,
			int combinedOverlayIn) {
		updateRenderState(tileEntityIn);
		// Opens a pose scope that the last line of the method closes, so the transforms below stay
		// local to this draw.
		matrixStackIn.m_85836_();
		// Mirrors x and y. The translate below is then read in the mirrored frame, so -0.5, -0.5,
		// 0.5 lands the origin at world offset +0.5 on each axis, the block's centre.
		matrixStackIn.m_85841_(-1, -1, 1);
		matrixStackIn.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = tileEntityIn.m_58900_();
		Direction facing = state.m_61143_(FlagOfNassauDuchyBlock.FACING);
		// Turns about the vertical axis by facing: SOUTH by 180 degrees, WEST by -90 and EAST by
		// 90. NORTH falls to default with no turn, so the model as authored faces north.
		switch (facing) {
			case SOUTH -> {
				matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(180));
			}
			case WEST -> {
				matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(-90));
			}
			case EAST -> {
				matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(90));
			}
			default -> {
			}
		}
		// Because y is mirrored, this -1 raises the origin one block in world space, to 1.5 blocks
		// above the block's base, where the model's parts are laid out from.
		matrixStackIn.m_252880_(0, -1, 0);
		// The vertex consumer is fetched for a render type built from this renderer's texture, and
		// the model writes its geometry into it.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(texture));
		// World time plus partialTicks gives a fractional progress, so clips move smoothly between
		// ticks; for example, time 1200 and partialTicks 0.25 give 1200.25.
		model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
		// All four colour factors are 1.0, so the texture is drawn untinted and fully opaque, with
		// the packed light and overlay passed in.
		model.m_7695_(matrixStackIn, vb, combinedLightIn, combinedOverlayIn, 1.0f, 1.0f, 1.0f, 1.0f);
		matrixStackIn.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Ties the block entity type to the constructor reference; the game calls it with a
		// provider Context each time it builds this renderer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NASSAU_DUCHY.get(), FlagOfNassauDuchyRenderer::new);
	}

}
