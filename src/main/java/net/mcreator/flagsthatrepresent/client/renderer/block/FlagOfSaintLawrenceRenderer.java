/*
 * Draws a flag-on-pole block entity on the client, animating the pole and flag parts from a set of
 * play conditions. A static event handler registers the renderer, whose constructor builds one
 * shared model and texture. Each frame m_6922_ first calls updateRenderState, which refreshes the
 * block entity's twenty-six animation states, and then orients the pose by the block's FACING
 * value. It then feeds the states into CustomHierarchicalModel. That model's inner
 * HierarchicalModel shares the same root ModelPart, so the keyframes it applies move the very
 * parts the outer model draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSaintLawrenceBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintLawrenceBlockEntity;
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
 * The MOD-bus, client-only subscription means registerBlockEntityRenderers runs during client
 * setup and nowhere else.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSaintLawrenceRenderer implements BlockEntityRenderer<FlagOfSaintLawrenceBlockEntity> {
	/**
	 * One model instance serves every block of this type, so its part poses are rewritten for each
	 * block drawn rather than kept per block.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private: it is reached through the FlagOfSaintLawrenceRenderer::new reference passed
	 * at registration.
	 */
	FlagOfSaintLawrenceRenderer(BlockEntityRendererProvider.Context context) {
		// The baked Modelflag_pole layer becomes the root that both the outer model and its inner
		// animator work on.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_saint_lawrence.png");
	}

	/**
	 * Must run before the model is animated in m_6922_, since setupBlockEntityAnim reads the
	 * states this method sets.
	 */
	private void updateRenderState(FlagOfSaintLawrenceBlockEntity be) {
		// The long game time is narrowed to int here, while the model later receives the
		// unnarrowed time plus partialTicks as a float.
		int tick = (int) be.m_58904_().m_46467_();
		// States 0 to 14 are driven by conditions that take the level and this block's x, y and z,
		// so they can differ from block to block.
		be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		// States 15 to 25 take only the local client player, so every block of this type sees the
		// same result for them in a given frame. The pairing runs FlagAnim11 to state 15,
		// FlagAnim12 to 16, then FlagAnim14 to 17 onward, so each state from 17 uses the condition
		// numbered one higher than itself minus three.
		be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	@Override
	public void m_6922_(FlagOfSaintLawrenceBlockEntity animatable, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// States are refreshed on every frame drawn, not on block ticks, so their on/off values
		// follow the latest condition results.
		this.updateRenderState(animatable);
		// Opens a pose scope that the m_85849_ call at the end closes, keeping these transforms
		// from leaking into other renderers.
		poseStack.m_85836_();
		// The (-1, -1, 1) factors and the half-block shift below are paired: together they place
		// the model relative to the block's corner origin.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockState = animatable.m_58900_();
		Direction facing = blockState.m_61143_(FlagOfSaintLawrenceBlock.FACING);

		// EAST turns +90 degrees and WEST -90 about Axis.f_252436_, while SOUTH turns 180. NORTH
		// and any other FACING value fall to the empty default and keep the model unrotated. For
		// example, a flag placed facing WEST ends up a quarter turn from one facing NORTH.
		switch (facing) {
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
		}

		// Applied after the facing turn, so this -1 shift acts along the already rotated axes.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// Every block of this type binds the same single texture set in the constructor.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Passing game time plus partialTicks gives keyframes a smooth time between ticks. For
		// instance, game time 200 with partialTicks 0.25 gives ageInTicks 200.25.
		this.model.setupBlockEntityAnim(animatable, animatable.m_58904_().m_46467_() + partialTicks);
		// The four 1.0F values pass the colour and alpha multipliers unchanged.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the renderer to the FLAG_OF_SAINT_LAWRENCE block entity type. The constructor
		// reference lets the game build the renderer with its own context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAINT_LAWRENCE.get(), FlagOfSaintLawrenceRenderer::new);
	}

	/**
	 * Extends Modelflag_pole for drawing while handing keyframe playback to a nested
	 * HierarchicalModel, since the base model is driven only through its m_6973_ entity hook.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can return the very root that super draws.
		 */
		private final ModelPart root;

		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the block entity's keyframes first and then the base model's m_6973_, so whatever
		 * the base model sets is applied on top of the keyframed pose. The entity is passed as
		 * null and every argument except ageInTicks is zero.
		 */
		public void setupBlockEntityAnim(FlagOfSaintLawrenceBlockEntity be, float ageInTicks) {
			this.animator.setupBlockEntityAnim(be, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * A non-static inner class, so it can reach the enclosing model's root field through
		 * CustomHierarchicalModel.this.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty, because keyframes reach this model only through setupBlockEntityAnim and
			 * no entity drives it.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfSaintLawrenceBlockEntity be, float ageInTicks) {
				// Resets every part under the shared root before any keyframes run. Without it,
				// pose changes from the previous frame or from another block would carry into this
				// one.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one flag_poleAnimation clip at speed 1f. Several
				// states can be active at once, and each later call works on parts already moved
				// by the earlier calls.
				this.m_233385_(be.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(be.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(be.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				// State 3 plays idle_still_3r5, while states 4 to 25 play idle0 to idle21 in
				// order, four behind their state numbers.
				this.m_233385_(be.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				this.m_233385_(be.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(be.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(be.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(be.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(be.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(be.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(be.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(be.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(be.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(be.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(be.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(be.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(be.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(be.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(be.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(be.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(be.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(be.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(be.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(be.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(be.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(be.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
