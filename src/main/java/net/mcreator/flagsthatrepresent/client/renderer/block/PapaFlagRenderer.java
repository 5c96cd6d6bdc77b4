/*
 * Draws the animated flag-pole block entity on the client, using the Modelflag_pole model and a
 * fixed texture. Each frame, m_6922_ first runs updateRenderState, which turns each of the block
 * entity's 26 animation states on or off from a condition procedure. The states are then applied
 * to the model's parts through the inner animator class. Finally the model is drawn, flipped,
 * centred and turned to the block's FACING direction. A static event handler registers the
 * renderer for the PAPA_FLAG block entity type, and that handler only runs on the client.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.PapaFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.PapaFlagBlockEntity;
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
 * The annotation puts the static registerBlockEntityRenderers handler on the mod event bus, and
 * only on the client side, so the renderer is never registered on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PapaFlagRenderer implements BlockEntityRenderer<PapaFlagBlockEntity> {

	/**
	 * One model instance serves every block entity this renderer draws, so each render call must
	 * set up the animation on it again before drawing.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture used for every flag drawn by this renderer; it is bound through the render
	 * type chosen in m_6922_.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the PapaFlagRenderer::new reference
	 * passed at registration, which supplies the context.
	 */
	PapaFlagRenderer(BlockEntityRendererProvider.Context context) {
		// The ModelPart from context.m_173582_ for Modelflag_pole's layer becomes the root that
		// the model and its animator share.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/papa_flag.png");
	}
	/**
	 * Adds a block-entity animation step to Modelflag_pole, whose animation setup normally expects
	 * an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Kept here as well as in the parent so the inner animator can reach the same part tree.
		 */
		private final ModelPart root;
		/**
		 * The animator is built before the constructor assigns root, but it reads root only when
		 * called, so root is already set by then.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}
		/**
		 * The order matters: the animator poses the parts first, then the parent's m_6973_ runs on
		 * those parts.
		 */
		public void setupBlockEntityAnim(PapaFlagBlockEntity entity, float ageInTicks) {
			animator.setupBlockEntityAnim(entity, ageInTicks);
			// No entity exists for a block, so the entity slot gets null and every motion value is
			// zero; only ageInTicks carries through.
			super.m_6973_(null, 0,0, ageInTicks, 0,0);

		}
		// Applies the block entity's keyframe animations to the shared model root
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

			/**
			 * Reads the 26 animation states that updateRenderState set on the same block entity
			 * earlier in the frame.
			 */
			public void setupBlockEntityAnim(PapaFlagBlockEntity entity, float ageInTicks) {
				// This pass over every part from the root runs before any animation line, so each
				// frame starts from the same part state and not from the last frame's pose.
				this.m_142109_().m_171331_().forEach((child) -> child.m_233569_());
				// Each line pairs one animation state with one animation from flag_poleAnimation
				// at scale 1; state 0 with idle, states 1 to 3 with the side, top and still
				// variants, and states 4 to 25 with idle0 to idle21, so state n plays idle(n minus
				// 4).
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r1, ageInTicks, 1);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}

	}

	/**
	 * Called at the start of every render, so each condition is checked again on every frame, not
	 * only on block updates.
	 */
	private void updateRenderState(PapaFlagBlockEntity blockEntity) {
		// The game time is a long and is narrowed to int here; once it passes Integer.MAX_VALUE
		// the cast wraps to a negative number.
		int ticks = (int) blockEntity.m_58904_().m_46467_();

		// Each line passes a procedure's boolean result and the tick count to m_246184_ on one
		// state. States 0 to 14 take their condition from the level and the block's x, y and z.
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
		// From state 15 on, the conditions take the client's own player rather than the block
		// position, so the choice can differ per viewer. The procedure numbers also skip 13 here:
		// state 17 uses FlagAnim14.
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

	@Override
	public void m_6922_(PapaFlagBlockEntity blockEntity, float tickProgress, PoseStack poseStack, MultiBufferSource renderer, int light, int combinedOverlay) {
		updateRenderState(blockEntity);

		// Every transform up to line 185 stays inside this push and is undone by the matching pop.
		poseStack.m_85836_();
		// Flip the entity-style model upright and center it in the block
		poseStack.m_85841_(-1, -1, 1);
		// Because the scale comes first, this shift is flipped as well: x becomes -1 times -0.5 =
		// 0.5, y becomes 0.5 and z stays 0.5, which is the block's centre.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState blockState = blockEntity.m_58900_();
		// Reads the facing that the PapaFlagBlock state holds, so the drawn flag turns with the
		// placed block.
		Direction direction = blockState.m_61143_(PapaFlagBlock.FACING);
		// The turns come after the move to the centre, so the model spins about the block's middle
		// and stays inside its cell.
		switch (direction) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
			case NORTH:
			// NORTH, and any other value such as UP or DOWN, leaves the model unturned.
			default:
				break;
		}

        // Applied after the flip and the turn, so this offset works in the model's frame, not the
        // block's.
        poseStack.m_252880_(0, -1, 0);

		// The texture is bound through RenderType.m_110452_, and the model's vertices go to that
		// buffer.
		VertexConsumer vertexBuilder = renderer.m_6299_(RenderType.m_110452_(texture));
		// Adding tickProgress to the whole tick count gives a smooth time between ticks; at tick
		// 1200 and progress 0.25 the animation is sampled at 1200.25.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + tickProgress);
		// The four 1 values keep the texture's own colours and full alpha.
		model.m_7695_(poseStack, vertexBuilder, light, combinedOverlay, 1, 1, 1, 1);

		// This matches the earlier push, so the flip, move and turn do not carry over into
		// whatever is drawn next with the same stack.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Ties the factory to the PAPA_FLAG type, so every block entity of that type is drawn by a
		// PapaFlagRenderer made from the context the event supplies.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.PAPA_FLAG.get(), PapaFlagRenderer::new);
	}

}
