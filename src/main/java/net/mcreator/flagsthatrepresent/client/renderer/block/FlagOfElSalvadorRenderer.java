/*
 * Draws the animated flag pole of one flag block on the client, using a fixed texture and a model
 * built from the Modelflag_pole layer. In each render call the renderer first writes the block
 * entity's twenty-six animation states from playback-condition procedures, then turns the pose
 * stack by the block's FACING value, lets the model apply the matching keyframe animations, and
 * draws it. The animation states live on the block entity: updateRenderState writes them and the
 * nested animator reads them in the same call. A static client-side handler on the mod bus
 * registers the renderer for the FLAG_OF_EL_SALVADOR block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfElSalvadorBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfElSalvadorBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfElSalvadorRenderer implements BlockEntityRenderer<FlagOfElSalvadorBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so its animation is set up
	 * again inside each render call before drawing.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture path, the same for every block entity this renderer draws.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; the only caller shown is the factory lambda passed in
	 * registerBlockEntityRenderers.
	 */
	FlagOfElSalvadorRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_el_salvador.png");
	}

	/**
	 * Runs once per render call and passes each of the twenty-six animation states on the block
	 * entity the result of its own playback-condition procedure, along with the same tick.
	 */
	private void updateRenderState(FlagOfElSalvadorBlockEntity blockEntity) {
		// The long from m_46467_() is cast to int, so the tick given to the states drops the
		// partial tick that the render method adds later.
		int tick = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 are driven by procedures that take the block entity's level and the x, y
		// and z of its position, so their results can differ from block to block.
		blockEntity.animationState0.m_246184_(
				(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), tick);
		blockEntity.animationState1
				.m_246184_((IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())),
						tick);
		blockEntity.animationState2
				.m_246184_((IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())),
						tick);
		blockEntity.animationState3.m_246184_(
				(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), tick);
		blockEntity.animationState4
				.m_246184_((FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())),
						tick);
		blockEntity.animationState5
				.m_246184_((FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())),
						tick);
		blockEntity.animationState6
				.m_246184_((FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())),
						tick);
		blockEntity.animationState7
				.m_246184_((FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())),
						tick);
		blockEntity.animationState8
				.m_246184_((FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())),
						tick);
		blockEntity.animationState9
				.m_246184_((FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())),
						tick);
		blockEntity.animationState10
				.m_246184_((FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())),
						tick);
		blockEntity.animationState11
				.m_246184_((FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())),
						tick);
		blockEntity.animationState12
				.m_246184_((FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())),
						tick);
		blockEntity.animationState13
				.m_246184_((FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())),
						tick);
		blockEntity.animationState14.m_246184_(
				(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), tick);
		// States 15 to 25 are driven by procedures given only Minecraft.m_91087_().f_91074_ and
		// not the block position, so every flag drawn in the same frame gets the same inputs for
		// these states.
		blockEntity.animationState15.m_246184_((FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), tick);
		blockEntity.animationState16.m_246184_((FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), tick);
		blockEntity.animationState17.m_246184_((FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), tick);
		blockEntity.animationState18.m_246184_((FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), tick);
		blockEntity.animationState19.m_246184_((FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), tick);
		blockEntity.animationState20.m_246184_((FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), tick);
		blockEntity.animationState21.m_246184_((FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), tick);
		blockEntity.animationState22.m_246184_((FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), tick);
		blockEntity.animationState23.m_246184_((FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), tick);
		blockEntity.animationState24.m_246184_((FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), tick);
		blockEntity.animationState25.m_246184_((FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), tick);
	}

	/**
	 * Per-frame draw; its steps must run in this order, because the model reads the states that
	 * updateRenderState has just written.
	 */
	@Override
	public void m_6922_(FlagOfElSalvadorBlockEntity tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
		// Refresh the states before setupBlockEntityAnim below reads them; otherwise the model
		// would animate from the values left by the previous call.
		this.updateRenderState(tileEntityIn);
		// Opens the pose-stack section that m_85849_ closes at the end, so the transforms below
		// affect only this block entity.
		matrixStackIn.m_85836_();
		// Mirrors the X and Y axes with the factors (-1, -1, 1) before the offset on the next line
		// is applied.
		matrixStackIn.m_85841_(-1.0F, -1.0F, 1.0F);
		// This offset is applied inside the mirrored frame, so -0.5 on X and Y and 0.5 on Z all
		// move the origin toward the block centre.
		matrixStackIn.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockState = tileEntityIn.m_58900_();
		// FACING on the block state picks the turn applied below.
		Direction facing = blockState.m_61143_(FlagOfElSalvadorBlock.FACING);
		// Only EAST (90), WEST (-90) and SOUTH (180) have cases, so NORTH and any other value
		// leave the stack unturned and draw the model in its default orientation.
		switch (facing) {
		case EAST -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(90.0F));
		case WEST -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
		case SOUTH -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}
		// Applied after the turn, so this shift of -1 on Y is along the turned axes.
		matrixStackIn.m_252880_(0.0F, -1.0F, 0.0F);
		// The vertex consumer is fetched for this renderer's texture with RenderType.m_110452_;
		// all model parts are written through it.
		VertexConsumer builder = bufferIn.m_6299_(RenderType.m_110452_(this.texture));
		// The animation time keeps the partial tick: for an m_46467_() of 1200 and a partialTicks
		// of 0.25, ageInTicks is 1200.25, while updateRenderState used 1200.
		this.model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
		// Draws the animated parts with the light and overlay values the caller passed in, plus
		// four trailing 1.0F arguments.
		this.model.m_7695_(matrixStackIn, builder, combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
		// Closes the section opened above, leaving matrixStackIn as it was on entry.
		matrixStackIn.m_85849_();
	}

	/**
	 * Client-side mod-bus handler that maps the FLAG_OF_EL_SALVADOR block entity type to a new
	 * renderer built from each provided context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_EL_SALVADOR.get(),
				context -> new FlagOfElSalvadorRenderer(context));
	}

	/**
	 * Extends Modelflag_pole so the same root part can be animated from block entity states
	 * instead of from an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can return it as its root, which makes both models drive the
		 * same parts.
		 */
		private final ModelPart root;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator applies the keyframes first, then Modelflag_pole.m_6973_ runs with the same
		 * ageInTicks.
		 */
		public void setupBlockEntityAnim(FlagOfElSalvadorBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Passes a null entity and zero for every value except ageInTicks, because no entity
			// exists for a block.
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Java runs this field initializer after super(root) returns but before root is assigned;
		 * this is harmless because m_142109_ reads root only when it is called.
		 */
		private final FlagOfElSalvadorRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = this.new BlockEntityHierarchicalModel();

		/**
		 * Inner, non-static class, so it can reach the outer model's root and animator fields.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so the animations below move the parts
			 * Modelflag_pole draws.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because all pose setup for this model goes through setupBlockEntityAnim,
			 * not through the entity path.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Calls m_233569_ on every part from m_171331_ of the root, then applies the animation
			 * for each of the twenty-six states at the same ageInTicks with a factor of 1.0F.
			 */
			public void setupBlockEntityAnim(FlagOfElSalvadorBlockEntity blockEntity, float ageInTicks) {
				// Runs before any animation, so parts the current states do not touch do not keep
				// poses left by an earlier block entity that shared this model.
				m_142109_().m_171331_().forEach(modelPart -> modelPart.m_233569_());
				// CustomHierarchicalModel.this.animator is this same object, so these calls reach
				// m_233385_ on it directly.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				// States 0 to 3 map to the named idle definitions; from state 4 on, state n uses
				// idle(n - 4), so state 25 uses idle21.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
