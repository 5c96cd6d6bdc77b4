/*
 * Renders the FlagOfSaarland block entity on the client, using the Modelflag_pole geometry and the
 * flag_of_saarland texture, and registers itself for that block entity type through a client-only
 * mod-bus event. Each render call first refreshes the 26 animation states stored on the block
 * entity from condition procedures. It then adjusts the pose stack by the block's FACING value and
 * hands the block entity to CustomHierarchicalModel, which plays one flag_poleAnimation per state
 * before drawing. The states live on the block entity, while the outer model and its inner
 * animator work on the same root ModelPart, so one renderer and one model serve every block of
 * this type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSaarlandBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaarlandBlockEntity;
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
public class FlagOfSaarlandRenderer implements BlockEntityRenderer<FlagOfSaarlandBlockEntity> {
	/**
	 * One instance is reused for every block entity this renderer draws, so its part poses are set
	 * again on every render call before drawing.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Single texture for all facings and animation states; it goes to RenderType.m_110452_ on each
	 * render call.
	 */
	private final ResourceLocation texture;

	FlagOfSaarlandRenderer(BlockEntityRendererProvider.Context context) {
		// The parts come from the context by the flag pole's layer location, so this renderer
		// relies on that layer having been registered.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_saarland.png");
	}

	/**
	 * Sets each animationStateN from the boolean its condition procedure returns, with the same
	 * integer tick for all. States 0 to 14 ask a procedure about the level and the block's three
	 * coordinates; states 15 to 25 pass only Minecraft.m_91087_().f_91074_. The number in a
	 * procedure name is not the state index (animationState17 uses FlagAnim14), so pair them by
	 * position.
	 */
	private void updateRenderState(FlagOfSaarlandBlockEntity blockEntityIn) {
		// Truncated to an int here, while render passes the uncast value plus partialTick to the
		// model, so state changes are stamped with whole ticks only.
		int tick = (int) blockEntityIn.m_58904_().m_46467_();
		blockEntityIn.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(),
				blockEntityIn.m_58899_().m_123343_()), tick);
		blockEntityIn.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(),
				blockEntityIn.m_58899_().m_123343_()), tick);
		blockEntityIn.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(),
				blockEntityIn.m_58899_().m_123343_()), tick);
		blockEntityIn.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(),
				blockEntityIn.m_58899_().m_123343_()), tick);
		blockEntityIn.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(),
				blockEntityIn.m_58899_().m_123343_()), tick);
		blockEntityIn.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(),
				blockEntityIn.m_58899_().m_123343_()), tick);
		blockEntityIn.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(),
				blockEntityIn.m_58899_().m_123343_()), tick);
		blockEntityIn.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(),
				blockEntityIn.m_58899_().m_123343_()), tick);
		blockEntityIn.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(),
				blockEntityIn.m_58899_().m_123343_()), tick);
		blockEntityIn.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(),
				blockEntityIn.m_58899_().m_123343_()), tick);
		blockEntityIn.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(),
				blockEntityIn.m_58899_().m_123343_()), tick);
		blockEntityIn.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(),
				blockEntityIn.m_58899_().m_123343_()), tick);
		blockEntityIn.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(),
				blockEntityIn.m_58899_().m_123343_()), tick);
		blockEntityIn.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(),
				blockEntityIn.m_58899_().m_123343_()), tick);
		blockEntityIn.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(),
				blockEntityIn.m_58899_().m_123343_()), tick);
		// From here the inputs hold nothing about this block, so any difference between flag
		// blocks in states 15 to 25 cannot come from their position or level.
		blockEntityIn.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntityIn.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntityIn.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntityIn.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntityIn.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntityIn.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntityIn.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntityIn.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntityIn.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntityIn.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntityIn.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	/**
	 * Per call: refresh animation states, apply two fixed transforms and one chosen by facing,
	 * fetch a buffer for the texture, pose the parts, draw, then restore the stack.
	 */
	@Override
	public void m_6922_(FlagOfSaarlandBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must run before setupBlockEntityAnim, which reads the states set here.
		updateRenderState(blockEntity);
		// This call and m_85849_ at the end bracket every pose change in this method; keep them
		// paired when adding transforms.
		poseStack.m_85836_();
		// The transforms with (-1, -1, 1) and (-0.5, -0.5, 0.5) come before the facing step, so
		// the facing choice works in the space they produce; moving them after the switch would
		// change where the model lands.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockEntity.m_58900_();
		// FACING must be a property of this block's state; it is read from the state the block
		// entity holds at draw time.
		Direction direction = blockstate.m_61143_(FlagOfSaarlandBlock.FACING);
		// EAST passes 90, WEST -90 and SOUTH 180 to Axis.f_252436_.m_252977_; NORTH, and any
		// Direction not listed because there is no default, adds no call and keeps the pose set
		// above.
		switch (direction) {
			case EAST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case WEST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
			case SOUTH :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
				break;
			case NORTH :
		}
		// Applied after the facing step, so this (0, -1, 0) shift acts in the facing-adjusted
		// space.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// One buffer per call from the texture's render type; the model draws all its parts into
		// it.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// ageInTicks is the same base value as the int tick plus partialTick, as a float: base
		// 1200 and partialTick 0.25 give 1200.25. From 8,388,608 upward a float's step is 1 or
		// more, so the fraction from partialTick is rounded away.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Draws the posed parts into that buffer, passing light and overlay through and 1.0F for
		// each of the last four arguments.
		this.model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Registers the package-private constructor as the factory for the FLAG_OF_SAARLAND type when
	 * the RegisterRenderers event fires.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAARLAND.get(), FlagOfSaarlandRenderer::new);
	}

	/**
	 * Reuses the flag pole model's own drawing, while an inner HierarchicalModel on the same root
	 * plays keyframe animations keyed to the block entity.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same root given to the superclass; kept so the inner animator can return it and move
		 * the very parts the superclass draws.
		 */
		private final ModelPart root;
		/**
		 * Created with the outer instance, so each CustomHierarchicalModel has exactly one
		 * animator bound to its own root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator poses the parts first; then the superclass's m_6973_ runs with a null
		 * entity and zeros except ageInTicks, so whatever it does comes after the keyframes and
		 * must cope with a null entity.
		 */
		public void setupBlockEntityAnim(FlagOfSaarlandBlockEntity blockEntityIn, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntityIn, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Plays keyframe animations on the shared model parts, driven by the block entity instead of an entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, which is how the animator's calls reach the parts
			 * that get drawn.
			 */
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty so this hook changes nothing; all posing goes through
			 * setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * States and animations pair by position: animationStateN drives the Nth entry below,
			 * so idle13 is driven by animationState17. Every call gets the same ageInTicks and the
			 * same last argument 1f, and where several animations touch one part, later calls act
			 * after earlier ones.
			 */
			public void setupBlockEntityAnim(FlagOfSaarlandBlockEntity blockEntityIn, float ageInTicks) {
				// Runs m_233569_ on every part that the root's m_171331_ yields, before any
				// keyframe call, so it acts on what the previous frame left and not on this
				// frame's animations.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntityIn.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
