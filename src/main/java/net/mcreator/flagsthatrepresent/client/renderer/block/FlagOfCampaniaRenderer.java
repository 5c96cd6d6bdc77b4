/*
 * Draws an animated flag-pole model for one block entity type. On each frame the renderer
 * evaluates twenty-six playback conditions and feeds their results, with the level time, into the
 * block entity's matching animation states. It then orients the pose stack by the block's FACING
 * value. Next, an inner animator applies every state's keyframe animation to the model's root, and
 * the model is drawn with one fixed texture. The animation states live on each block entity, so
 * every block keeps its own timing, while all blocks share one model whose part poses are
 * rewritten on every render call.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCampaniaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCampaniaBlockEntity;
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
 * Subscribes on the client side only, to the mod event bus, where registerBlockEntityRenderers is
 * picked up; renderer instances come from the factory registered there.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCampaniaRenderer implements BlockEntityRenderer<FlagOfCampaniaBlockEntity> {
	/**
	 * A single model instance serves every block this renderer draws, so its part poses carry no
	 * per-block meaning between calls and must be set again before each draw.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every block of this type draws with this one texture; nothing in the block entity or its
	 * state changes it.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, and reached only through the constructor reference in
	 * registerBlockEntityRenderers; the model's root part is fetched from the context by
	 * Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfCampaniaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_campania.png");
	}

	/**
	 * Pushes the current result of each playback condition into the block entity's animation
	 * states, all stamped with the same tick value, so every state sees one consistent time for
	 * this frame.
	 */
	private void updateRenderState(FlagOfCampaniaBlockEntity blockentity) {
		// The level time is narrowed from long to int, so the start tick handed to each state is a
		// whole tick; the smooth time used for the pose in the render method adds partialTicks
		// separately.
		int gameTicks = (int) blockentity.m_58904_().m_46467_();
		// States 0 through 14 take their condition from a procedure given the level and the
		// block's x, y and z, so the result can differ from block to block.
		blockentity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTicks);
		blockentity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTicks);
		blockentity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTicks);
		blockentity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTicks);
		blockentity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTicks);
		blockentity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTicks);
		blockentity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTicks);
		blockentity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTicks);
		blockentity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTicks);
		blockentity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTicks);
		blockentity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTicks);
		blockentity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTicks);
		blockentity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTicks);
		blockentity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTicks);
		blockentity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), gameTicks);
		// States 15 through 25 take their condition only from the f_91074_ field of the client
		// instance, so for a given frame these results do not depend on which block is being
		// drawn.
		blockentity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockentity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockentity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockentity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockentity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockentity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockentity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockentity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockentity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockentity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockentity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
	}

	/**
	 * Order matters: the states are updated first, then the pose is set, then the animator poses
	 * the shared model, and only then is the model drawn, so each block is drawn with its own
	 * poses rather than the previous block's.
	 */
	@Override
	public void m_6922_(FlagOfCampaniaBlockEntity tileEntityIn, float partialTicks, PoseStack ms, MultiBufferSource buffer, int packedLightIn, int packedOverlayIn) {
		updateRenderState(tileEntityIn);
		// Every change made to ms in this method sits between this call and the m_85849_ call at
		// the end; any new transform belongs inside that pair.
		ms.m_85836_();
		ms.m_85841_(-1.0F, -1.0F, 1.0F);
		ms.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = tileEntityIn.m_58900_();
		// The block state must carry FlagOfCampaniaBlock.FACING, or reading it here fails.
		Direction facing = blockstate.m_61143_(FlagOfCampaniaBlock.FACING);
		// EAST turns 90 degrees, WEST turns -90 and SOUTH turns 180 about Axis.f_252436_; NORTH,
		// UP and DOWN all fall to the empty default and keep the unrotated pose.
		switch (facing) {
			case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			default -> {
			}
		}
		// This offset comes after the rotation, so it is applied in the rotated frame rather than
		// in world axes.
		ms.m_252880_(0.0F, -1.0F, 0.0F);
		// The render type is built from the texture on every call; a different texture would need
		// its own consumer here.
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// Unlike the whole ticks used for the states, this time keeps the frame fraction: level
		// time 1000 with partialTicks 0.25 gives 1000.25, which lets animations move smoothly
		// between ticks.
		this.model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
		// The four trailing 1.0F values are passed the same way for every block; no per-block tint
		// is derived here.
		this.model.m_7695_(ms, vb, packedLightIn, packedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
		ms.m_85849_();
	}

	/**
	 * Binds the FLAG_OF_CAMPANIA block entity type to this renderer's constructor; the registry
	 * entry must already exist when this event fires, since get() is called here.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CAMPANIA.get(), FlagOfCampaniaRenderer::new);
	}

	/**
	 * Wraps Modelflag_pole so that keyframe animations can be applied to it through a
	 * HierarchicalModel. Both the wrapper and its inner animator work on the same root part.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * This root is the same one handed to the parent constructor, so poses the animator writes
		 * into it are the ones the parent model draws.
		 */
		private final ModelPart root;

		/**
		 * This field is initialised before the constructor body sets root. That is harmless,
		 * because the animator reads root only when m_142109_ is called, not when it is built.
		 */
		private final FlagOfCampaniaRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfCampaniaRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the keyframe animations first, then the parent's own m_6973_ with the same ticks,
		 * so anything the parent sets there is applied on top of the animated poses.
		 */
		public void setupBlockEntityAnim(FlagOfCampaniaBlockEntity blockentity, float ticks) {
			this.animator.setupBlockEntityAnim(blockentity, ticks);
			// Passes null as the entity, zeros for every other angle argument, and ticks as the
			// age argument, since a block entity has no entity data to offer.
			super.m_6973_(null, 0.0F, 0.0F, ticks, 0.0F, 0.0F);
		}

		/**
		 * Exists only to reach HierarchicalModel's animation helpers; it draws nothing itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Hands back the enclosing model's root, so the animation helpers act on the very
			 * parts the outer model renders.
			 */
			public ModelPart m_142109_() {
				return FlagOfCampaniaRenderer.CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty so that a call through this animator moves no parts beyond what
			 * setupBlockEntityAnim applies.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies each of the twenty-six states to its own animation definition, all at the
			 * same time value; whether a state is active was set by updateRenderState earlier in
			 * the same frame.
			 */
			public void setupBlockEntityAnim(FlagOfCampaniaBlockEntity blockentity, float ticks) {
				// Runs m_233569_ on every part that m_171331_ lists for the shared root before any
				// animation, so each block starts from the same base instead of from the pose left
				// by the last block drawn.
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// State index and animation are paired one to one, in the same order as in
				// updateRenderState, and every call runs at speed 1.0F; when adding a state,
				// extend both lists at the same index.
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState0, flag_poleAnimation.idle, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState1, flag_poleAnimation.idle_side, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState2, flag_poleAnimation.idle_top, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState3, flag_poleAnimation.idle_still_2r3, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState4, flag_poleAnimation.idle0, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState5, flag_poleAnimation.idle1, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState6, flag_poleAnimation.idle2, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState7, flag_poleAnimation.idle3, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState8, flag_poleAnimation.idle4, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState9, flag_poleAnimation.idle5, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState10, flag_poleAnimation.idle6, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState11, flag_poleAnimation.idle7, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState12, flag_poleAnimation.idle8, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState13, flag_poleAnimation.idle9, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState14, flag_poleAnimation.idle10, ticks, 1.0F);
				// From here on, states 15 through 25 map to idle11 through idle21, so the
				// animation number is four less than the state number; follow the state index, not
				// the suffixes, when matching lines to updateRenderState.
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState15, flag_poleAnimation.idle11, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState16, flag_poleAnimation.idle12, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState17, flag_poleAnimation.idle13, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState18, flag_poleAnimation.idle14, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState19, flag_poleAnimation.idle15, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState20, flag_poleAnimation.idle16, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState21, flag_poleAnimation.idle17, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState22, flag_poleAnimation.idle18, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState23, flag_poleAnimation.idle19, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState24, flag_poleAnimation.idle20, ticks, 1.0F);
				FlagOfCampaniaRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockentity.animationState25, flag_poleAnimation.idle21, ticks, 1.0F);
			}
		}
	}
}
