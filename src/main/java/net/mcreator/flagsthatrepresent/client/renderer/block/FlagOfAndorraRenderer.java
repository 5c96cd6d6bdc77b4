/*
 * Draws the Andorra flag block entity on the client with the flag-pole model and the Andorra
 * texture, animating it from game state. Each render call first sets 26 animation states on the
 * block entity from condition procedures. It then turns the pose to match the block's FACING
 * property. Next the nested animator resets the shared model parts and plays the animation bound
 * to each state at the current time. Last, the outer model draws those parts. The outer model and
 * its inner animator share one root part, so poses the animator writes are the poses that get
 * drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAndorraBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAndorraBlockEntity;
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
 * Subscribes the static handler below to the mod event bus on the client side only, so renderer
 * registration happens during client setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAndorraRenderer implements BlockEntityRenderer<FlagOfAndorraBlockEntity> {
	/**
	 * One model instance per renderer, reused for every Andorra flag block it draws; its part
	 * poses are rewritten on every render call, so no per-block pose survives between calls.
	 */
	private final FlagOfAndorraRenderer.CustomHierarchicalModel model;
	/**
	 * Single texture used for every part of the model, taken from the flags_that_represent
	 * namespace.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private and reached through the constructor reference in
	 * registerBlockEntityRenderers; it bakes the Modelflag_pole layer from the provider context
	 * and wraps it in the animating model.
	 */
	FlagOfAndorraRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfAndorraRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_andorra.png");
	}

	/**
	 * Runs on every render call rather than on a game tick, so conditions are re-evaluated each
	 * frame; every boolean computed here is paired by position with animationState0 through
	 * animationState25 on the block entity.
	 */
	private void updateRenderState(FlagOfAndorraBlockEntity blockEntity) {
		// The same tick value is handed to every state below, so states changed in one frame all
		// receive an identical tick.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// These first fifteen procedures receive the world and the block's three coordinates, so
		// their results can differ from one flag block to another.
		boolean ironPole = IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		boolean ironPoleSide = IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		boolean ironPoleTop = IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		boolean flagStill = FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		boolean anim0 = FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		boolean anim1 = FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		boolean anim2 = FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		boolean anim3 = FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		boolean anim4 = FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		boolean anim5 = FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		boolean anim6 = FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		boolean anim7 = FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		boolean anim8 = FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		boolean anim9 = FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		boolean anim10 = FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		// From here on the procedures receive Minecraft.m_91087_().f_91074_ instead of a position,
		// so within one frame they return the same result for every flag block drawn.
		boolean anim11 = FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		boolean anim12 = FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		boolean anim14 = FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		boolean anim15 = FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		boolean anim16 = FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		boolean anim17 = FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		boolean anim18 = FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		boolean anim19 = FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		boolean anim20 = FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		boolean anim21 = FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		boolean anim22 = FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		// Pairing is by order: states 0 to 3 take the four pole and still conditions, states 4 to
		// 14 take anim0 to anim10, and states 15 to 25 take anim11, anim12 and anim14 to anim22.
		blockEntity.animationState0.m_246184_(ironPole, tickCount);
		blockEntity.animationState1.m_246184_(ironPoleSide, tickCount);
		blockEntity.animationState2.m_246184_(ironPoleTop, tickCount);
		blockEntity.animationState3.m_246184_(flagStill, tickCount);
		blockEntity.animationState4.m_246184_(anim0, tickCount);
		blockEntity.animationState5.m_246184_(anim1, tickCount);
		blockEntity.animationState6.m_246184_(anim2, tickCount);
		blockEntity.animationState7.m_246184_(anim3, tickCount);
		blockEntity.animationState8.m_246184_(anim4, tickCount);
		blockEntity.animationState9.m_246184_(anim5, tickCount);
		blockEntity.animationState10.m_246184_(anim6, tickCount);
		blockEntity.animationState11.m_246184_(anim7, tickCount);
		blockEntity.animationState12.m_246184_(anim8, tickCount);
		blockEntity.animationState13.m_246184_(anim9, tickCount);
		blockEntity.animationState14.m_246184_(anim10, tickCount);
		blockEntity.animationState15.m_246184_(anim11, tickCount);
		blockEntity.animationState16.m_246184_(anim12, tickCount);
		blockEntity.animationState17.m_246184_(anim14, tickCount);
		blockEntity.animationState18.m_246184_(anim15, tickCount);
		blockEntity.animationState19.m_246184_(anim16, tickCount);
		blockEntity.animationState20.m_246184_(anim17, tickCount);
		blockEntity.animationState21.m_246184_(anim18, tickCount);
		blockEntity.animationState22.m_246184_(anim19, tickCount);
		blockEntity.animationState23.m_246184_(anim20, tickCount);
		blockEntity.animationState24.m_246184_(anim21, tickCount);
		blockEntity.animationState25.m_246184_(anim22, tickCount);
	}

	/**
	 * Entry point called per visible block entity per frame; it must update the states before
	 * setting up the animation, so the model plays this frame's conditions rather than the
	 * previous frame's.
	 */
	@Override
	public void m_6922_(FlagOfAndorraBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int overlayTexture) {
		this.updateRenderState(blockEntity);
		poseStack.m_85836_();
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockEntity.m_58900_();
		// Reads the block's FACING property; the switch applies 90 degrees for EAST, -90 for WEST
		// and 180 for SOUTH, while NORTH and any vertical value fall through with no turn, so the
		// model's own unturned layout is the NORTH one.
		Direction direction = blockstate.m_61143_(FlagOfAndorraBlock.FACING);
		switch (direction) {
			case EAST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
				break;
			case WEST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
				break;
			case SOUTH :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
		}
		poseStack.m_252880_(0, -1, 0);
		// Every part of the model is written through one buffer built from this texture, so the
		// whole flag and pole come from a single texture sheet.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// The animation time is the same world value used for tickCount plus partialTick, for
		// example 1200 plus 0.25 giving 1200.25, so motion advances smoothly between ticks instead
		// of in whole steps.
		this.model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTick));
		// Draws the parts as posed by the call just above, passing 1 for each of the four trailing
		// float arguments.
		this.model.m_7695_(poseStack, vertexconsumer, packedLight, overlayTexture, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Binds the renderer constructor to the FLAG_OF_ANDORRA block entity type; the game then
	 * creates renderers through the constructor reference with its own provider context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// FLAG_OF_ANDORRA must hold block entities of type FlagOfAndorraBlockEntity.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ANDORRA.get(), FlagOfAndorraRenderer::new);
	}

	/**
	 * Flag-pole model that also owns a separate animator; setupBlockEntityAnim is the only way the
	 * renderer poses it before drawing.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept here as well as in the parent so the inner animator can return the very same part
		 * tree the parent draws.
		 */
		private final ModelPart root;
		/**
		 * Inner (non-static) class instance, created with its outer model, which is what lets it
		 * reach CustomHierarchicalModel.this.root.
		 */
		private final FlagOfAndorraRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfAndorraRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		/**
		 * Constructs the model with the given ModelPart.
		 *
		 * @param root The ModelPart to use.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters: the animator writes the poses first, then the parent's m_6973_ runs with
		 * a null entity, zeros for the other inputs and the same age, so anything the parent sets
		 * for that age is applied after the animations.
		 */
		public void setupBlockEntityAnim(FlagOfAndorraBlockEntity blockEntity, float ageInTick) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTick);
			super.m_6973_(null, 0, 0, ageInTick, 0, 0);
		}

		/**
		 * Applies the block entity's animation states to the parts of the outer model.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * A getter for the model part structure, shared with the outer model.
			 *
			 * @return Root model part.
			 */
			public ModelPart m_142109_() {
				// Returning the outer root makes the animator move the exact ModelPart objects the
				// outer model renders; a different tree here would animate parts that are never
				// drawn.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * This is unimplemented for this animator.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Do nothing
			}

			/**
			 * Because one model serves every Andorra flag this renderer draws, the reset is needed
			 * first, so poses left by the previous frame or by another block do not leak into this
			 * one; then every state is played with its own animation at speed 1.0F.
			 */
			public void setupBlockEntityAnim(FlagOfAndorraBlockEntity blockEntity, float ageInTicks) {
				// Resets any animations on all parent and child model parts.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Mapping by index: state 0 plays idle, 1 idle_side, 2 idle_top, 3 idle_still_2r3,
				// and states 4 to 25 play idle0 to idle21 in order.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				// This list must stay aligned with updateRenderState; adding an animation means a
				// new state field on the block entity, a condition line and a state line in
				// updateRenderState, and a matching call here.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
