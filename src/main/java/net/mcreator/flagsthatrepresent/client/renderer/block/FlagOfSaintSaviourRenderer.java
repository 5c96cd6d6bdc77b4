/*
 * Draws the Saint Saviour flag block entity with the flag pole model and its keyframe animations.
 * Each frame, the render method first sets all 26 animation states on the block entity from
 * playback condition procedures. It then orients the pose stack by the block's FACING value, and
 * the nested model applies the keyframes whose states are active before the mesh is drawn with one
 * fixed texture. The outer and inner model classes share one root part, so keyframes applied by
 * the inner one move the parts the outer one draws. The static subscriber registers the renderer
 * on the client mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSaintSaviourBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintSaviourBlockEntity;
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
 * Subscribed on the mod bus for the client only, so registerBlockEntityRenderers runs on clients
 * and not on a dedicated server; one renderer instance serves every block entity of this type.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSaintSaviourRenderer implements BlockEntityRenderer<FlagOfSaintSaviourBlockEntity> {
	/**
	 * Built once per renderer and reused for every block entity it draws, so per-block pose data
	 * must come from the block entity at draw time rather than be kept here.
	 */
	private final FlagOfSaintSaviourRenderer.CustomHierarchicalModel model;
	/**
	 * Every flag of this type is drawn with this single texture, whatever its animation state.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private constructor, reached through the FlagOfSaintSaviourRenderer::new reference
	 * passed at registration.
	 */
	FlagOfSaintSaviourRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the part tree from the flag pole layer location and wraps it so the keyframe
		// animator and the drawn model share that same tree.
		model = new FlagOfSaintSaviourRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_saint_saviour_je.png");
	}

	/**
	 * Per-frame draw: the state update has to come before setupBlockEntityAnim, because the model
	 * reads the animation states that updateRenderState has just written.
	 */
	@Override
	public void m_6922_(FlagOfSaintSaviourBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// Negating x and y and shifting by half a block puts the model's origin into block space
		// before any facing rotation; the opening pose stack call above and the closing one at the
		// end keep these transforms from reaching other draws.
		poseStack.m_85841_(-1f, -1f, 1f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		// Reads the block's FACING property to choose how far to turn the model about the axis.
		Direction direction = state.m_61143_(FlagOfSaintSaviourBlock.FACING);
		// EAST turns by 90, WEST by -90 and SOUTH by 180; any other value, NORTH included, falls
		// to the empty default and keeps the model's base orientation.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			default -> {
			}
		}
		// Shifts the rotated model down one unit, applied after the rotation so the offset is in
		// the turned frame.
		poseStack.m_252880_(0, -1, 0);
		// Takes one vertex buffer for the fixed texture; all parts of the model are written into
		// it.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Adds partialTick to the game time so animation time moves smoothly between ticks; for
		// example, game time 100 with partialTick 0.25 gives 100.25.
		model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTick));
		// The four trailing 1 values draw the model with no tint and full alpha.
		model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Sets each animation state from a boolean condition, using the game time truncated to int as
	 * the start tick for that state.
	 */
	private void updateRenderState(FlagOfSaintSaviourBlockEntity blockEntity) {
		int ticks = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 take their condition from the level and the block's x, y and z, so they
		// can differ between flags placed at different spots.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		// From here to state 14, animationStateN uses FlagAnim(N-4); for example, state 4 uses
		// FlagAnim0 and state 14 uses FlagAnim10.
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
		// States 15 to 25 take only the value read from Minecraft.m_91087_().f_91074_ and not the
		// block position, so every flag of this type gets the same result for them in a given
		// frame.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		// Numbering shifts here: state 17 uses FlagAnim14, so from this line on animationStateN
		// uses FlagAnim(N-3), up to state 25 with FlagAnim22.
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
	 * Called by the event bus during client renderer registration; the type comes from the mod's
	 * block entity registry.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAINT_SAVIOUR.get(), FlagOfSaintSaviourRenderer::new);
	}

	/**
	 * The flag pole model plus an inner animator that poses the same part tree from the block
	 * entity's animation states.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Root of the baked part tree, kept so the inner animator can return it as its own root.
		 */
		private final ModelPart root;
		/**
		 * Created when the outer model is built; as an inner class it reaches root through the
		 * enclosing instance.
		 */
		private final FlagOfSaintSaviourRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfSaintSaviourRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart part) {
			super(part);
			this.root = part;
		}

		/**
		 * Applies the block entity keyframes first, then runs the parent model's setup with a null
		 * entity and only the tick value set, so the parent setup sees the keyframed pose.
		 */
		public void setupBlockEntityAnim(FlagOfSaintSaviourBlockEntity blockEntity, float ticks) {
			this.animator.setupBlockEntityAnim(blockEntity, ticks);
			super.m_6973_(null, 0, 0, ticks, 0, 0);
		}

		// Drives the keyframe animations of the block entity on the same part tree as the outer model
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty so the standard entity setup adds no pose of its own; all motion here
			 * comes from setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Here animator is the enclosing model's field, which is this same instance. Each part
			 * under root is passed to m_233569_ before any keyframe runs, so the previous frame's
			 * pose is not carried over.
			 */
			public void setupBlockEntityAnim(FlagOfSaintSaviourBlockEntity blockEntity, float ticks) {
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States 0 to 3 drive the idle, idle_side, idle_top and idle_still_3r5 clips; from
				// state 4 on, animationStateN drives idle(N-4).
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ticks, 1f);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ticks, 1f);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ticks, 1f);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ticks, 1f);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ticks, 1f);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ticks, 1f);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ticks, 1f);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ticks, 1f);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ticks, 1f);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ticks, 1f);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ticks, 1f);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ticks, 1f);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ticks, 1f);
				// All 26 states are applied in a fixed order at speed 1 with the same time value;
				// this list and updateRenderState must both be changed when a state is added.
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ticks, 1f);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ticks, 1f);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ticks, 1f);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ticks, 1f);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ticks, 1f);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ticks, 1f);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ticks, 1f);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ticks, 1f);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ticks, 1f);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ticks, 1f);
				// Last pair: state 25 drives idle21, and its condition in updateRenderState comes
				// from FlagAnim22.
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ticks, 1f);
			}
		}
	}
}
