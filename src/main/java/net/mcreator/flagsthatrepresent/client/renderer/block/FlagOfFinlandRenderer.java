/*
 * Draws the Finland flag block entity as an animated flag-pole model, picking which clips play
 * from condition procedures on each frame. On each render call, m_6922_ first runs
 * updateRenderState, which feeds every one of the entity's 26 animation states a boolean and the
 * integer game tick. It then places the model in the block according to its FACING, and asks
 * CustomHierarchicalModel to apply each state's clip at the partial-tick time before drawing. The
 * inner animator and the drawn model share one ModelPart tree, which is how the applied clips show
 * up in the drawn geometry. The static subscriber registers the renderer for the block entity type
 * on the client mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfFinlandBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfFinlandBlockEntity;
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
 * The static registration method below is found through this annotation on the mod event bus, and
 * only in the client distribution.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfFinlandRenderer implements BlockEntityRenderer<FlagOfFinlandBlockEntity> {
	// Built once per renderer and reused for every flag block, so its parts are re-posed on each
	// render call.
	private final CustomHierarchicalModel model;
	// The same texture is used for every facing and animation state.
	private final ResourceLocation texture;

	// Package-private, but the constructor reference in registerBlockEntityRenderers can still use
	// it because it sits in the same class.
	FlagOfFinlandRenderer(BlockEntityRendererProvider.Context context) {
		// The part tree comes from the context for the Modelflag_pole layer, and the same tree
		// becomes the root that the animator poses.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_finland.png");
	}

	// Must run before setupBlockEntityAnim on the same frame, so the clips read states that match
	// this frame's conditions.
	private void updateRenderState(FlagOfFinlandBlockEntity blockEntity) {
		// The game time is cut to an int for the state calls; for example, a time of 1200 gives
		// 1200, with no fraction.
		int currentTick = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 take their condition from the level and the block's x, y and z; the
		// results depend on the block and its surroundings.
		blockEntity.animationState0.m_246184_((IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), currentTick);
		blockEntity.animationState1.m_246184_((IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), currentTick);
		blockEntity.animationState2.m_246184_((IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), currentTick);
		blockEntity.animationState3.m_246184_((FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), currentTick);
		blockEntity.animationState4.m_246184_((FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), currentTick);
		blockEntity.animationState5.m_246184_((FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), currentTick);
		blockEntity.animationState6.m_246184_((FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), currentTick);
		blockEntity.animationState7.m_246184_((FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), currentTick);
		blockEntity.animationState8.m_246184_((FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), currentTick);
		blockEntity.animationState9.m_246184_((FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), currentTick);
		blockEntity.animationState10.m_246184_((FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), currentTick);
		blockEntity.animationState11.m_246184_((FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), currentTick);
		blockEntity.animationState12.m_246184_((FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), currentTick);
		blockEntity.animationState13.m_246184_((FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), currentTick);
		blockEntity.animationState14.m_246184_((FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), currentTick);
		// States 15 to 25 take their condition from the f_91074_ field of the Minecraft instance
		// alone, so every flag block on screen gets the same result for these. Pairing goes by
		// position: the state index links a condition here to a clip in setupBlockEntityAnim.
		blockEntity.animationState15.m_246184_((FlagAnim11PlaybackConditionProcedure.execute((Minecraft.m_91087_()).f_91074_)), currentTick);
		blockEntity.animationState16.m_246184_((FlagAnim12PlaybackConditionProcedure.execute((Minecraft.m_91087_()).f_91074_)), currentTick);
		blockEntity.animationState17.m_246184_((FlagAnim14PlaybackConditionProcedure.execute((Minecraft.m_91087_()).f_91074_)), currentTick);
		blockEntity.animationState18.m_246184_((FlagAnim15PlaybackConditionProcedure.execute((Minecraft.m_91087_()).f_91074_)), currentTick);
		blockEntity.animationState19.m_246184_((FlagAnim16PlaybackConditionProcedure.execute((Minecraft.m_91087_()).f_91074_)), currentTick);
		blockEntity.animationState20.m_246184_((FlagAnim17PlaybackConditionProcedure.execute((Minecraft.m_91087_()).f_91074_)), currentTick);
		blockEntity.animationState21.m_246184_((FlagAnim18PlaybackConditionProcedure.execute((Minecraft.m_91087_()).f_91074_)), currentTick);
		blockEntity.animationState22.m_246184_((FlagAnim19PlaybackConditionProcedure.execute((Minecraft.m_91087_()).f_91074_)), currentTick);
		blockEntity.animationState23.m_246184_((FlagAnim20PlaybackConditionProcedure.execute((Minecraft.m_91087_()).f_91074_)), currentTick);
		blockEntity.animationState24.m_246184_((FlagAnim21PlaybackConditionProcedure.execute((Minecraft.m_91087_()).f_91074_)), currentTick);
		blockEntity.animationState25.m_246184_((FlagAnim22PlaybackConditionProcedure.execute((Minecraft.m_91087_()).f_91074_)), currentTick);
	}

	@Override
	public void m_6922_(FlagOfFinlandBlockEntity tileEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int light, int overlayLight) {
		// The states are updated with the integer tick before any drawing, so a condition change
		// is seen on the same frame.
		updateRenderState(tileEntity);
		// Opens a pose level that is closed at the end of this method, so the transforms below do
		// not leak into other block entities.
		poseStack.m_85836_();
		// Flips X and Y. Entity-style models are laid out with Y pointing down, and this turns
		// them upright.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// This translation happens in the flipped space, so it moves the origin by +0.5 on every
		// world axis, to the block's centre, and the facing turn then pivots there.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockState = tileEntity.m_58900_();
		// FACING is read from the block state and not stored on the entity, so the turn always
		// matches the placed block.
		Direction direction = blockState.m_61143_(FlagOfFinlandBlock.FACING);
		// There is no default case, so NORTH and any vertical value get no turn and show the
		// model's own orientation.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}
		// In the flipped space this moves the origin one block up. Together with the earlier +0.5,
		// a model point at y = 24 pixels (1.5 blocks) lands on the block's floor.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// A buffer is fetched on each call for the render type built around this texture.
		VertexConsumer vertexConsumer = multiBufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Uses the game time plus partialTick as a float so clips move smoothly between ticks. For
		// example, time 1200 with partialTick 0.25 gives 1200.25.
		this.model.setupBlockEntityAnim(tileEntity, tileEntity.m_58904_().m_46467_() + partialTick);
		// The four 1.0 factors are red, green, blue and alpha, so the texture colours pass through
		// untinted.
		this.model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
		// Closes the level opened at the start, which keeps the stack balanced for the next
		// renderer.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference fits the provider's shape, so the game builds one renderer per
		// context with the baked model.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FINLAND.get(), FlagOfFinlandRenderer::new);
	}

	// Wraps Modelflag_pole so it can be driven by a block entity instead of an Entity.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * This is the same tree that was passed to the super constructor, so posing it through the
		 * animator changes what super draws.
		 */
		private final ModelPart root;
		/**
		 * Reaches the animation-applying methods of HierarchicalModel on the shared root.
		 */
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Applies the clips first and then the super model's own set-up, at the same time value.
		 */
		public void setupBlockEntityAnim(FlagOfFinlandBlockEntity entity, float tick) {
			this.animator.setupBlockEntityAnim(entity, tick);
			// Passes null as the entity, the time as the age argument and zero for the other
			// inputs, so the super method gets nothing entity-specific.
			super.m_6973_(null, 0.0F, 0.0F, tick, 0.0F, 0.0F);
		}

		/**
		 * An inner, non-static class, so it can reach the enclosing model's root field.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returning the shared root makes every clip applied by this animator act on the parts
			 * that the enclosing model draws.
			 */
			public ModelPart m_142109_() {
				return FlagOfFinlandRenderer.CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because posing is driven by setupBlockEntityAnim; it is only present to
			 * meet the HierarchicalModel contract.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * The clips are applied in state order on the same parts, so when several states are
			 * active, each clip's effect is added after the ones before it.
			 */
			public void setupBlockEntityAnim(FlagOfFinlandBlockEntity entity, float tick) {
				// Runs m_233569_ on each part listed from the shared root before any clip is
				// applied, so this frame starts from the parts' base layout.
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call uses a speed of 1.0 and the fractional time, and pairs the state at
				// one index with the clip on the same line. For example, animationState3 pairs
				// with idle_still_3r5, and animationState4 pairs with idle0.
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_3r5, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, tick, 1.0F);
				FlagOfFinlandRenderer.CustomHierarchicalModel.this.animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, tick, 1.0F);
			}
		}
	}
}
