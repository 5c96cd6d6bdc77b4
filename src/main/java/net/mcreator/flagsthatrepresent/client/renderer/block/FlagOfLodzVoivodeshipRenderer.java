/*
 * Draws one flag block entity using the shared flag-pole model with this flag's own texture. On
 * every frame, render first refreshes the block entity's 26 animation states from
 * playback-condition procedures. The first fifteen procedures are queried with the level and block
 * position, and the last eleven with the client's local player. It then orients the pose stack
 * from the block's FACING property, drives the model's keyframe animations from those same states,
 * and draws it. A static event handler registers the renderer factory for the block entity type on
 * the client mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLodzVoivodeshipBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLodzVoivodeshipBlockEntity;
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
 * The client-only, mod-bus subscription is what lets registerBlockEntityRenderers receive the
 * registration event; without it this renderer is never attached to the block entity type.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfLodzVoivodeshipRenderer implements BlockEntityRenderer<FlagOfLodzVoivodeshipBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so its part poses are
	 * reset and re-animated for each block entity inside render, just before it is drawn.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The flag-pole geometry comes from the common model layer, so this texture path is the only
	 * thing that sets this flag's look apart.
	 */
	private final ResourceLocation texture;

	/**
	 * Called through the constructor reference in registerBlockEntityRenderers; it bakes the
	 * flag-pole layer from the context once per renderer rather than once per block.
	 */
	FlagOfLodzVoivodeshipRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_lodz_voivodeship.png");
	}

	/**
	 * Hands each of the 26 states a boolean condition plus the current tick. A state whose
	 * condition stays true keeps its original start tick, so its animation runs on instead of
	 * restarting each frame, and a false condition stops it. This must run before
	 * setupBlockEntityAnim in render so that changes made in the same frame are drawn.
	 */
	private void updateRenderState(FlagOfLodzVoivodeshipBlockEntity flagofLodzVoiBlockEntity) {
		// Game time is a long, and the int cast wraps once it passes 2,147,483,647 ticks, which is
		// about 1,243 days at 20 ticks a second. Render passes the same game time, plus
		// partialTick, as the animation age, so start ticks and ages share one clock.
		int tickCount = (int) flagofLodzVoiBlockEntity.m_58904_().m_46467_();
		// The first fifteen procedures receive the level and this block's x, y and z coordinates,
		// so their answers can differ from one flag position to another.
		flagofLodzVoiBlockEntity.animationState0.m_246184_(
				IronPolePlaybackConditionProcedure.execute(flagofLodzVoiBlockEntity.m_58904_(), flagofLodzVoiBlockEntity.m_58899_().m_123341_(),
						flagofLodzVoiBlockEntity.m_58899_().m_123342_(), flagofLodzVoiBlockEntity.m_58899_().m_123343_()),
				tickCount);
		flagofLodzVoiBlockEntity.animationState1.m_246184_(
				IronPoleSidePlaybackConditionProcedure.execute(flagofLodzVoiBlockEntity.m_58904_(), flagofLodzVoiBlockEntity.m_58899_().m_123341_(),
						flagofLodzVoiBlockEntity.m_58899_().m_123342_(), flagofLodzVoiBlockEntity.m_58899_().m_123343_()),
				tickCount);
		flagofLodzVoiBlockEntity.animationState2.m_246184_(
				IronPoleTopPlaybackConditionProcedure.execute(flagofLodzVoiBlockEntity.m_58904_(), flagofLodzVoiBlockEntity.m_58899_().m_123341_(),
						flagofLodzVoiBlockEntity.m_58899_().m_123342_(), flagofLodzVoiBlockEntity.m_58899_().m_123343_()),
				tickCount);
		flagofLodzVoiBlockEntity.animationState3.m_246184_(
				FlagStill1R2PlaybackConditionProcedure.execute(flagofLodzVoiBlockEntity.m_58904_(), flagofLodzVoiBlockEntity.m_58899_().m_123341_(),
						flagofLodzVoiBlockEntity.m_58899_().m_123342_(), flagofLodzVoiBlockEntity.m_58899_().m_123343_()),
				tickCount);
		flagofLodzVoiBlockEntity.animationState4.m_246184_(
				FlagAnim0PlaybackConditionProcedure.execute(flagofLodzVoiBlockEntity.m_58904_(), flagofLodzVoiBlockEntity.m_58899_().m_123341_(),
						flagofLodzVoiBlockEntity.m_58899_().m_123342_(), flagofLodzVoiBlockEntity.m_58899_().m_123343_()),
				tickCount);
		flagofLodzVoiBlockEntity.animationState5.m_246184_(
				FlagAnim1PlaybackConditionProcedure.execute(flagofLodzVoiBlockEntity.m_58904_(), flagofLodzVoiBlockEntity.m_58899_().m_123341_(),
						flagofLodzVoiBlockEntity.m_58899_().m_123342_(), flagofLodzVoiBlockEntity.m_58899_().m_123343_()),
				tickCount);
		flagofLodzVoiBlockEntity.animationState6.m_246184_(
				FlagAnim2PlaybackConditionProcedure.execute(flagofLodzVoiBlockEntity.m_58904_(), flagofLodzVoiBlockEntity.m_58899_().m_123341_(),
						flagofLodzVoiBlockEntity.m_58899_().m_123342_(), flagofLodzVoiBlockEntity.m_58899_().m_123343_()),
				tickCount);
		flagofLodzVoiBlockEntity.animationState7.m_246184_(
				FlagAnim3PlaybackConditionProcedure.execute(flagofLodzVoiBlockEntity.m_58904_(), flagofLodzVoiBlockEntity.m_58899_().m_123341_(),
						flagofLodzVoiBlockEntity.m_58899_().m_123342_(), flagofLodzVoiBlockEntity.m_58899_().m_123343_()),
				tickCount);
		flagofLodzVoiBlockEntity.animationState8.m_246184_(
				FlagAnim4PlaybackConditionProcedure.execute(flagofLodzVoiBlockEntity.m_58904_(), flagofLodzVoiBlockEntity.m_58899_().m_123341_(),
						flagofLodzVoiBlockEntity.m_58899_().m_123342_(), flagofLodzVoiBlockEntity.m_58899_().m_123343_()),
				tickCount);
		flagofLodzVoiBlockEntity.animationState9.m_246184_(
				FlagAnim5PlaybackConditionProcedure.execute(flagofLodzVoiBlockEntity.m_58904_(), flagofLodzVoiBlockEntity.m_58899_().m_123341_(),
						flagofLodzVoiBlockEntity.m_58899_().m_123342_(), flagofLodzVoiBlockEntity.m_58899_().m_123343_()),
				tickCount);
		flagofLodzVoiBlockEntity.animationState10.m_246184_(
				FlagAnim6PlaybackConditionProcedure.execute(flagofLodzVoiBlockEntity.m_58904_(), flagofLodzVoiBlockEntity.m_58899_().m_123341_(),
						flagofLodzVoiBlockEntity.m_58899_().m_123342_(), flagofLodzVoiBlockEntity.m_58899_().m_123343_()),
				tickCount);
		flagofLodzVoiBlockEntity.animationState11.m_246184_(
				FlagAnim7PlaybackConditionProcedure.execute(flagofLodzVoiBlockEntity.m_58904_(), flagofLodzVoiBlockEntity.m_58899_().m_123341_(),
						flagofLodzVoiBlockEntity.m_58899_().m_123342_(), flagofLodzVoiBlockEntity.m_58899_().m_123343_()),
				tickCount);
		flagofLodzVoiBlockEntity.animationState12.m_246184_(
				FlagAnim8PlaybackConditionProcedure.execute(flagofLodzVoiBlockEntity.m_58904_(), flagofLodzVoiBlockEntity.m_58899_().m_123341_(),
						flagofLodzVoiBlockEntity.m_58899_().m_123342_(), flagofLodzVoiBlockEntity.m_58899_().m_123343_()),
				tickCount);
		flagofLodzVoiBlockEntity.animationState13.m_246184_(
				FlagAnim9PlaybackConditionProcedure.execute(flagofLodzVoiBlockEntity.m_58904_(), flagofLodzVoiBlockEntity.m_58899_().m_123341_(),
						flagofLodzVoiBlockEntity.m_58899_().m_123342_(), flagofLodzVoiBlockEntity.m_58899_().m_123343_()),
				tickCount);
		flagofLodzVoiBlockEntity.animationState14.m_246184_(
				FlagAnim10PlaybackConditionProcedure.execute(flagofLodzVoiBlockEntity.m_58904_(), flagofLodzVoiBlockEntity.m_58899_().m_123341_(),
						flagofLodzVoiBlockEntity.m_58899_().m_123342_(), flagofLodzVoiBlockEntity.m_58899_().m_123343_()),
				tickCount);
		// From here on, the procedures receive only the client's local player and no position, so
		// every flag of this type gets the same answer for these eleven states at a given moment.
		flagofLodzVoiBlockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagofLodzVoiBlockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagofLodzVoiBlockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagofLodzVoiBlockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagofLodzVoiBlockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagofLodzVoiBlockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagofLodzVoiBlockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagofLodzVoiBlockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagofLodzVoiBlockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagofLodzVoiBlockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagofLodzVoiBlockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Per-frame entry point. It updates the states, sets up the pose, animates the parts and draws
	 * them, and the pose entry opened below is closed at the end.
	 */
	public void m_6922_(FlagOfLodzVoivodeshipBlockEntity flagofLodzVoiBlockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int combinedLight,
			int combinedOverlay) {
		updateRenderState(flagofLodzVoiBlockEntity);
		// Opens a pose entry so that the scale, translations and rotation below stay local to this
		// block entity and are discarded by the matching pop at the end.
		poseStack.m_85836_();
		// Negating X and Y is a proper rotation (determinant +1), not a mirror. The following
		// shift of (-0.5, -0.5, 0.5) in this flipped space is (0.5, 0.5, 0.5) in block space,
		// which puts the origin at the block's center.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = flagofLodzVoiBlockEntity.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfLodzVoivodeshipBlock.FACING);
		// Only EAST, WEST and SOUTH rotate; NORTH and any other value fall to default and keep the
		// base orientation. Because X and Y were already negated, a local turn of θ about Y acts
		// as -θ about the world's Y axis.
		switch (direction) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
			default:
				break;
		}
		// Local -1 on Y is +1 in block space, and the Y-axis rotation does not change Y, so the
		// model origin ends at (0.5, 1.5, 0.5) from the block's corner.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The vertex consumer is requested for a render type built from this renderer's texture,
		// so all model parts are drawn with that single texture.
		VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// The age here adds partialTick to the game time, so keyframes are interpolated between
		// ticks. This is unlike the whole tick given to the states in updateRenderState.
		this.model.setupBlockEntityAnim(flagofLodzVoiBlockEntity, flagofLodzVoiBlockEntity.m_58904_().m_46467_() + partialTick);
		// The four trailing 1.0F values are red, green, blue and alpha multipliers, so the texture
		// is drawn with unchanged colour and full opacity.
		this.model.m_7695_(poseStack, vertexconsumer, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Invoked on the client mod bus during renderer registration. It binds the factory to the
	 * block entity type that the mod's registry holds.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the provider, so the game creates the renderer
		// itself and supplies the context the constructor bakes the model from.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LODZ_VOIVODESHIP.get(), FlagOfLodzVoivodeshipRenderer::new);
	}

	/**
	 * Extends the flag-pole model but keeps its own handle on the root part, so that an inner
	 * HierarchicalModel can apply keyframe animations to exactly the parts the parent draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * A non-static inner class instance, because it must reach the outer model's root field
		 * when it resolves its own root.
		 */
		private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The keyframes are reset and applied first, and the parent's setup then runs on top with
		 * a null entity and zero limb and head values. That parent setup must therefore accept a
		 * null entity, and anything it sets on the parts follows the keyframed poses.
		 */
		public void setupBlockEntityAnim(FlagOfLodzVoivodeshipBlockEntity flagofLodzVoiBlockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(flagofLodzVoiBlockEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Subclassed only to reach HierarchicalModel's keyframe animation helper; its root is the
		 * outer model's root, so animating it moves the parts that get rendered.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because the abstract entity setup has nothing to do for a block entity;
			 * all animation work goes through setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfLodzVoivodeshipBlockEntity flagofLodzVoiBlockEntity, float ageInTicks) {
				// Every part's pose is reset before any animation is applied. Without this,
				// offsets left from the previous frame, or from another block entity drawn with
				// this shared model, would stay on the parts.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one animation definition at speed 1.0, and a state
				// that is not running adds nothing. Several running states add their keyframe
				// offsets to the same parts, one after another in this order.
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(flagofLodzVoiBlockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
