/*
 * Draws one animated flag-pole model for each FlagOfBurgundyDuchyBlockEntity. Every frame, the
 * renderer first sets the block entity's 26 animation states from playback-condition procedures,
 * keyed to the level's tick. It then positions and turns the pose stack by the block's FACING
 * value. Last, it lets the nested model apply the matching keyframe animations to the parts it
 * shares with Modelflag_pole and draws them with this flag's texture.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBurgundyDuchyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBurgundyDuchyBlockEntity;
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
 * The class is registered on the mod event bus for the client side only, so
 * registerBlockEntityRenderers runs only in a client environment.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBurgundyDuchyRenderer implements BlockEntityRenderer<FlagOfBurgundyDuchyBlockEntity> {
	/**
	 * This model is built once per renderer and reused for every block entity it draws, so its
	 * part poses are overwritten on each render call rather than kept per block.
	 */
	private final FlagOfBurgundyDuchyRenderer.CustomHierarchicalModel model;
	/**
	 * The texture is the only flag-specific resource here, and render binds it to every vertex the
	 * model emits.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_burgundy_duchy.png");

	/**
	 * The constructor is package-private and is reached through the
	 * FlagOfBurgundyDuchyRenderer::new reference in registerBlockEntityRenderers; it builds the
	 * model from the Modelflag_pole layer.
	 */
	FlagOfBurgundyDuchyRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfBurgundyDuchyRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Sets each of the block entity's 26 animation states from a boolean condition plus a start
	 * tick. The states live on the block entity, so each placed flag keeps its own timing while
	 * all of them share this renderer's single model.
	 */
	private void updateRenderState(FlagOfBurgundyDuchyBlockEntity blockEntity) {
		// The long tick value from the level is cast to int because that is the type the
		// animation-state call takes here; the same value feeds every state set below.
		int tick = (int) blockEntity.m_58904_().m_46467_();

		// States 0 to 14 take their condition from the block's level and its x, y and z position.
		// The result can therefore differ between flags at different positions.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		// States 15 to 25 take their condition from a single value read off the Minecraft
		// instance, not from this block, so they switch the same way for every flag on this
		// client. The procedure numbers skip 13, so from state 17 on, each procedure's number is
		// one above the animation index it drives; match lines by state field, not by number.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	/**
	 * Runs for each visible block entity on each frame. Animation states are updated before the
	 * model is posed, so a state that switches on this frame already shows in the same frame.
	 */
	@Override
	public void m_6922_(FlagOfBurgundyDuchyBlockEntity blockEntity, float partialTick, PoseStack poseStack,
						MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// This runs before the push, so it has no effect on the pose stack.
		updateRenderState(blockEntity);
		
		// Every transform below is undone by the matching pop at the end, which keeps this flag's
		// scale and rotation from leaking into the next thing drawn.
		poseStack.m_85836_();
		// Flip the entity-style model upright and centre it in the block
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Because the scale is already applied, this translation acts in flipped space: an x of
		// -0.5 and a y of -0.5 both move by +0.5 in block space. The model origin therefore lands
		// at block point (0.5, 0.5, 0.5).
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState blockState = blockEntity.m_58900_();
		// This reads FACING from the current block state, so rotating the placed block turns the
		// flag without any block-entity data.
		Direction facing = blockState.m_61143_(FlagOfBurgundyDuchyBlock.FACING);
		// NORTH, and any other facing without a case, gets no rotation and keeps the model's own
		// orientation. EAST, WEST and SOUTH turn it by 90, -90 and 180 degrees about
		// Axis.f_252436_.
		switch (facing) {
			case EAST -> poseStack.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(180.0F));
		}

		// With y still flipped, moving -1 here raises the origin by one block in world space.
		// Traced from the centre above, the model origin ends at block height 1.5, above the base
		// of the block.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);

		// One vertex consumer from render type m_110452_ with this flag's texture is taken per
		// call, and it receives every part the model draws.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));

		// Progress is the level tick plus the partial tick as a float. For example, tick 200 with
		// partialTick 0.25 gives 200.25, so keyframes move smoothly between ticks instead of
		// stepping once per tick.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four trailing 1f arguments are passed as colour multipliers of one, so the texture
		// colours are drawn unchanged.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		// This pops the entry pushed above, and it must stay last so the pose stack is balanced.
		poseStack.m_85849_();
	}

	/**
	 * Binds this renderer to the FLAG_OF_BURGUNDY_DUCHY block entity type. The method reference
	 * makes the game build the renderer itself with a context holding the model layers.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BURGUNDY_DUCHY.get(), FlagOfBurgundyDuchyRenderer::new);
	}

	/**
	 * Extends Modelflag_pole so drawing uses its part tree and rendering, and adds a second path
	 * that drives that same tree with block-entity animation states.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The root is kept so that the inner animator, as a non-static inner class, can return the
		 * very part tree this model draws.
		 */
		private final ModelPart root;
		/**
		 * The animator exists only to reach the keyframe-applying methods of HierarchicalModel. It
		 * never draws anything.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Poses all parts in two steps: block-entity keyframes first, then Modelflag_pole's own
		 * m_6973_. Any part that method sets overrides the keyframe pose.
		 */
		public void setupBlockEntityAnim(FlagOfBurgundyDuchyBlockEntity block, float animationProgress) {
			animator.setupBlockEntityAnim(block, animationProgress);
			// The entity argument is null and only the fourth argument carries the progress.
			// Modelflag_pole's m_6973_ must therefore work without an entity when it is called
			// from here.
			super.m_6973_(null, 0, 0, animationProgress, 0, 0);
		}

		// Applies the block entity's keyframe animations to the shared root part
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * This is left empty because the block path never calls the animator's entity setup.
			 * The poses come from setupBlockEntityAnim instead.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
								float headPitch) {
			}

			/**
			 * Resets the shared parts and then applies all 26 keyframe animations at the given
			 * progress with a speed of 1. Each call pairs one state with one animation, so only
			 * the states switched on in updateRenderState change any pose.
			 */
			public void setupBlockEntityAnim(FlagOfBurgundyDuchyBlockEntity block, float animationProgress) {
				// The reset calls m_233569_ on every part that m_171331_ lists from the root. This
				// matters because the model is shared: without it, poses from the last flag drawn
				// would carry over into this one.
				this.m_142109_().m_171331_().forEach(modelPart -> modelPart.m_233569_());

				// The calls run in a fixed order, so when two active animations touch the same
				// part, the later call's result is layered over the earlier one.
				this.m_233385_(block.animationState0, flag_poleAnimation.idle, animationProgress, 1f);
				this.m_233385_(block.animationState1, flag_poleAnimation.idle_side, animationProgress, 1f);
				this.m_233385_(block.animationState2, flag_poleAnimation.idle_top, animationProgress, 1f);
				this.m_233385_(block.animationState3, flag_poleAnimation.idle_still_3r5, animationProgress, 1f);
				this.m_233385_(block.animationState4, flag_poleAnimation.idle0, animationProgress, 1f);
				this.m_233385_(block.animationState5, flag_poleAnimation.idle1, animationProgress, 1f);
				this.m_233385_(block.animationState6, flag_poleAnimation.idle2, animationProgress, 1f);
				this.m_233385_(block.animationState7, flag_poleAnimation.idle3, animationProgress, 1f);
				this.m_233385_(block.animationState8, flag_poleAnimation.idle4, animationProgress, 1f);
				this.m_233385_(block.animationState9, flag_poleAnimation.idle5, animationProgress, 1f);
				this.m_233385_(block.animationState10, flag_poleAnimation.idle6, animationProgress, 1f);
				this.m_233385_(block.animationState11, flag_poleAnimation.idle7, animationProgress, 1f);
				this.m_233385_(block.animationState12, flag_poleAnimation.idle8, animationProgress, 1f);
				this.m_233385_(block.animationState13, flag_poleAnimation.idle9, animationProgress, 1f);
				this.m_233385_(block.animationState14, flag_poleAnimation.idle10, animationProgress, 1f);
				// From here on, the states were set from the client-wide condition rather than
				// from the block's position, so these animations play alike on every flag.
				this.m_233385_(block.animationState15, flag_poleAnimation.idle11, animationProgress, 1f);
				this.m_233385_(block.animationState16, flag_poleAnimation.idle12, animationProgress, 1f);
				this.m_233385_(block.animationState17, flag_poleAnimation.idle13, animationProgress, 1f);
				this.m_233385_(block.animationState18, flag_poleAnimation.idle14, animationProgress, 1f);
				this.m_233385_(block.animationState19, flag_poleAnimation.idle15, animationProgress, 1f);
				this.m_233385_(block.animationState20, flag_poleAnimation.idle16, animationProgress, 1f);
				this.m_233385_(block.animationState21, flag_poleAnimation.idle17, animationProgress, 1f);
				this.m_233385_(block.animationState22, flag_poleAnimation.idle18, animationProgress, 1f);
				this.m_233385_(block.animationState23, flag_poleAnimation.idle19, animationProgress, 1f);
				this.m_233385_(block.animationState24, flag_poleAnimation.idle20, animationProgress, 1f);
				this.m_233385_(block.animationState25, flag_poleAnimation.idle21, animationProgress, 1f);
			}
		}
	}
}
