/*
 * Draws the Monmouthshire flag block entity on the client with the flag_pole model and one fixed
 * texture, playing keyframe animations chosen by condition procedures. On each frame, render first
 * switches each of the block entity's 26 animation states on or off through its procedure. It then
 * orients the pose by the block's FACING and lets an inner animator reset and pose the model parts
 * before drawing them. The animation states live on the block entity, so their start times persist
 * between frames, while the model only holds part poses that are reset every frame. A static
 * mod-bus listener registers the renderer for the block entity type, on the physical client only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMonmouthshireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMonmouthshireBlockEntity;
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
 * Client-only mod-bus subscription, so the registration listener below is only registered on the
 * physical client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMonmouthshireRenderer implements BlockEntityRenderer<FlagOfMonmouthshireBlockEntity> {

	/**
	 * Held for the renderer's lifetime and shared by every block it draws, so its part poses must
	 * be reset before each block is posed, which setupBlockEntityAnim does first.
	 */
	private final FlagOfMonmouthshireRenderer.CustomHierarchicalModel model;

	/**
	 * One texture for every placement, resolved to a vertex buffer on each call to render.
	 */
	private final ResourceLocation texture;

	/**
	 * Bakes the flag_pole layer from the provider context; package-private, reached through the
	 * FlagOfMonmouthshireRenderer::new provider in registerBlockEntityRenderers.
	 */
	FlagOfMonmouthshireRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfMonmouthshireRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_monmouthshire.png");
	}

	/**
	 * Called per frame for each visible block entity: refreshes the animation states, builds the
	 * transform from model space to the block, poses and draws the model, then restores the pose
	 * stack.
	 */
	@Override
	public void m_6922_(FlagOfMonmouthshireBlockEntity tileEntityIn, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
		// Must run before setupBlockEntityAnim, which reads the states' start times; a state
		// started here begins at the current whole game tick.
		updateRenderState(tileEntityIn);
		// Saves the caller's pose; every transform below is undone by the matching pop at the end.
		poseStack.m_85836_();
		// Flips X and Y, so the model's downward Y axis points up in the world.
		poseStack.m_85841_(-1, -1, 1);
		// Traced through the flip, local (-0.5, -0.5, 0.5) moves the origin by (+0.5, +0.5, +0.5),
		// to the block's center.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = tileEntityIn.m_58900_();
		Direction direction = state.m_61143_(FlagOfMonmouthshireBlock.FACING);
		// Turns about the vertical axis through that center; NORTH, and any other value, matches
		// no case and gets no rotation.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// In flipped space, -1 in local Y lifts the model by one block, so the model origin ends
		// at block-relative (0.5, 1.5, 0.5) for every facing, since the Y rotation leaves height
		// unchanged.
		poseStack.m_252880_(0, -1, 0);
		// The model's vertices are written into this buffer by the draw call below.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Animation time is game time plus the frame's partial tick, so keyframes advance between
		// ticks; for example, game time 200 with partialTicks 0.25 gives 200.25.
		this.model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
		// All four tint factors are 1.0, so the texture colours are drawn unchanged and fully
		// opaque, lit by combinedLight.
		this.model.m_7695_(poseStack, vertexConsumer, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Drives each state from its playback procedure: a true result starts the state at tickCount
	 * if it is not already running, and a false result stops it.
	 */
	private void updateRenderState(FlagOfMonmouthshireBlockEntity tileEntityIn) {
		// Whole game tick; partial ticks are not part of a state's start time.
		int tickCount = ((int) tileEntityIn.m_58904_().m_46467_());
		// States 0 to 14 are gated by procedures given the level and this block's x, y and z.
		tileEntityIn.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 are gated by procedures given the client's local player instead of the
		// block position, so every such flag in view reacts to the same player.
		tileEntityIn.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntityIn.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntityIn.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntityIn.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntityIn.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntityIn.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntityIn.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntityIn.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntityIn.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntityIn.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntityIn.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Maps the block entity type to this renderer, using the constructor reference as the provider
	 * that builds it from a context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MONMOUTHSHIRE.get(), FlagOfMonmouthshireRenderer::new);
	}

	/**
	 * Flag_pole model with an added step that applies the block entity's keyframe animations to
	 * the same parts before they are drawn.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * The root handed to Modelflag_pole, kept so the animator can pose the same part tree.
		 */
		private final ModelPart root;

		/**
		 * One animator per model; its animate calls act on root.
		 */
		private final FlagOfMonmouthshireRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfMonmouthshireRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Poses the parts from the animation states, then calls the parent setupAnim with a null
		 * entity and the same ageInTicks, so whatever Modelflag_pole sets there is applied after
		 * the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfMonmouthshireBlockEntity tileEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tileEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Drives the block entity's animation states on the shared model root
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Holds no state of its own; everything it touches belongs to the outer model.
			 */
			public BlockEntityHierarchicalModel() {
			}

			/**
			 * Left empty because posing goes through setupBlockEntityAnim, not the entity setup
			 * path.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Returns the outer model's root, so animate here moves the very parts Modelflag_pole
			 * renders.
			 */
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Applies each of the 26 states with its animation at speed 1; animate does nothing
			 * for a state that is not running, and the offsets of running states are added onto
			 * the parts.
			 */
			public void setupBlockEntityAnim(FlagOfMonmouthshireBlockEntity tileEntity, float ageInTicks) {
				// Resets every part, root included, to its default pose first; the keyframes add
				// offsets, so without this they would pile up from frame to frame and from block
				// to block.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// CustomHierarchicalModel.this.animator is this same instance.
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1);
				// From state 4 on, state N plays idle(N-4); for example, state 4 plays idle0 and
				// state 14 plays idle10.
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				// The player-gated states 15 to 25 play idle11 through idle21.
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}

		}

	}

}
