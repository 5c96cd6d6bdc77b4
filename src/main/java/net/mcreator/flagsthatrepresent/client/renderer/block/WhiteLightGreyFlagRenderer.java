/*
 * Client-side renderer that draws each white-light-grey flag block entity with the shared
 * flag-pole model and one fixed texture. Every frame, updateRenderState starts or stops the block
 * entity's twenty-six animation states from playback-condition procedures. The render method then
 * places and turns the pose to the block's FACING value and has the nested model apply the running
 * keyframe animations to the baked parts. A mod-bus event binds this renderer to the block entity
 * type on the client only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.WhiteLightGreyFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.WhiteLightGreyFlagBlockEntity;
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
 * Subscribed on the mod event bus and only on the client distribution, so the static registration
 * method below runs during client renderer setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WhiteLightGreyFlagRenderer implements BlockEntityRenderer<WhiteLightGreyFlagBlockEntity> {
	/**
	 * Built once in the constructor; the same instance poses and draws every block entity this
	 * renderer handles, so per-block state must live on the block entity and not here.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	WhiteLightGreyFlagRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the parts for the flag-pole layer from the provider context; the baked root is
		// passed on so that the outer model and the inner animator move the same parts.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		// Namespace and path of the single texture used for every flag of this type; the render
		// type below is built from it each frame.
		this.texture = new ResourceLocation("flags_that_represent:textures/block/white-light_grey_flag.png");
	}

	/**
	 * Turns each animation state on or off for this frame. The int tick passed with each condition
	 * is used as the start time when a state first turns on, so later elapsed time is measured on
	 * the game-time scale.
	 */
	private void updateRenderState(WhiteLightGreyFlagBlockEntity blockEntity) {
		// The long game time is narrowed to int; beyond Integer.MAX_VALUE ticks the cast wraps.
		int currentTick = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 take their condition from the level and this block's x, y and z, so each
		// placed flag can differ.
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
		// States 15 to 25 take their condition from the local client player alone, so every flag
		// of this type in view gets the same result for these states.
		blockEntity.animationState15.m_246184_((FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), currentTick);
		blockEntity.animationState16.m_246184_((FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), currentTick);
		blockEntity.animationState17.m_246184_((FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), currentTick);
		blockEntity.animationState18.m_246184_((FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), currentTick);
		blockEntity.animationState19.m_246184_((FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), currentTick);
		blockEntity.animationState20.m_246184_((FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), currentTick);
		blockEntity.animationState21.m_246184_((FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), currentTick);
		blockEntity.animationState22.m_246184_((FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), currentTick);
		blockEntity.animationState23.m_246184_((FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), currentTick);
		blockEntity.animationState24.m_246184_((FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), currentTick);
		blockEntity.animationState25.m_246184_((FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), currentTick);
	}

	/**
	 * Called once per block entity per frame; partialTick is the fraction of the current tick
	 * already elapsed and smooths the animation between ticks.
	 */
	@Override
	public void m_6922_(WhiteLightGreyFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int light, int overlayLight) {
		// Needs to run before model/animation is actually computed
		updateRenderState(blockEntity);

		// Every push here is matched by the pop at the end, so the scale, rotation and shifts
		// never leak into the next block entity drawn.
		poseStack.m_85836_();
		// Calculate position for rendering
		poseStack.m_85841_(-1, -1, 1);
		// Because X and Y were negated, this shift lands at block-relative (0.5, 0.5, 0.5), the
		// block centre, so the rotation below turns the model about the centre rather than a
		// corner.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		// Rotate model to face correct direction
		BlockState blockState = blockEntity.m_58900_();
		// Reads the facing stored in the block state; the model is turned to match it.
		Direction direction = blockState.m_61143_(WhiteLightGreyFlagBlock.FACING);
		// NORTH, and any other value not listed, leaves the pose unturned; the three listed cases
		// turn it about the vertical axis by 90, -90 or 180 degrees.
		switch (direction) {
			case EAST ->
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
			case WEST ->
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case SOUTH ->
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
		}

		// Move model down to be placed on floor
		poseStack.m_252880_(0, -1.0f, 0);

		// The buffer is requested from the shared buffer source for a render type built from this
		// texture, so the vertices written below join that batch.
		VertexConsumer vertexConsumer = multiBufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Adds partialTick to the game time so ageInTicks lies between whole ticks; for example
		// tick 1000 with partialTick 0.25 gives 1000.25, and a state started at tick 990 is
		// sampled 10.25 ticks in.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);

		// Draws with the packed light and overlay values passed in and colour factors of 1, so the
		// texture's colours are drawn unchanged.
		model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1, 1, 1, 1);

		poseStack.m_85849_();
	}

	/**
	 * Run once on the mod bus; the constructor reference fits the provider shape, so the game
	 * builds this renderer with a Context when it creates renderers.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.WHITE_LIGHT_GREY_FLAG.get(), WhiteLightGreyFlagRenderer::new);
	}

	/**
	 * Keeps the flag-pole model's layout and drawing, and adds an animator that applies the block
	 * entity's keyframe animations to the same parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Same baked root that the superclass draws; the inner animator returns it as its root, so
		 * both act on one part tree.
		 */
		private final ModelPart root;
		/**
		 * Inner non-static instance, so it can reach this model's root through the enclosing
		 * reference.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframe poses are applied first, then the base model's setupAnim runs with a null
		 * entity and only ageInTicks set. Any part changes it makes therefore sit on top of the
		 * keyframe pose.
		 */
		public void setupBlockEntityAnim(WhiteLightGreyFlagBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Subclassed only to borrow HierarchicalModel's animate helper, which needs a root; it is
		 * never drawn itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the outer model's root so that animate moves the parts the outer model
			 * renders.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because block entities have no Entity to pass; animation is driven
			 * through setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// required override, not used for block entities
			}

			/**
			 * Sets the pose for one frame from the twenty-six states on the given block entity.
			 */
			public void setupBlockEntityAnim(WhiteLightGreyFlagBlockEntity blockEntity, float ageInTicks) {
				// Every part goes back to its default pose first. Animate adds offsets to the
				// current pose and one model is reused for every flag and every frame, so without
				// this reset offsets would build up across frames and blocks.
				m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Animate only changes parts when the state has been started; elapsed time is
				// ageInTicks minus the start tick, at speed 1.0. Several states can run at once,
				// and their offsets add up on the same parts in the order listed here.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0F);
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
				// States 15 to 25, which follow the client player's conditions, feed the idle11 to
				// idle21 animations in order, one state to each.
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
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}

		}

	}

}
