/*
 * Draws the flag-pole block entity: on each render call it feeds the results of playback-condition
 * procedures into the block entity's 26 animation states, then turns the pose to match the block's
 * FACING, applies the matching flag_poleAnimation clips and draws the model with one fixed
 * texture. m_6922_ calls updateRenderState first, then
 * CustomHierarchicalModel.setupBlockEntityAnim, then the model's m_7695_, so the states written in
 * the first step are the ones read in the second. The inner animator returns the same root part
 * that was passed to the Modelflag_pole constructor, so both work on one ModelPart tree. A static
 * mod-bus handler registers the constructor for the FLAG_OF_EAST_YORKSHIRE block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfEastYorkshireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfEastYorkshireBlockEntity;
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
public class FlagOfEastYorkshireRenderer implements BlockEntityRenderer<FlagOfEastYorkshireBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so its parts are re-posed
	 * from that block's states on each render call rather than holding per-block data.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed for all flags of this type; the facing only changes the pose, never the texture.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached through the FlagOfEastYorkshireRenderer::new reference handed
	 * to the registration event, which matches the provider's context-taking factory shape.
	 */
	FlagOfEastYorkshireRenderer(BlockEntityRendererProvider.Context context) {
		// The part tree is baked from Modelflag_pole.LAYER_LOCATION, so this renderer depends on
		// that layer being registered before renderers are built.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_east_riding_of_yorkshire.png");
	}

	/**
	 * Re-evaluates every playback condition on each call, so a condition that changes takes effect
	 * on the next drawn frame, and each state gets the same whole-tick value alongside its
	 * condition result.
	 */
	private void updateRenderState(FlagOfEastYorkshireBlockEntity blockEntity) {
		// The long game time is cast to int for m_246184_, while the drawing step later uses the
		// float game time plus partialTicks.
		int tick = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 are decided from the level and this block's x, y and z, so each placed
		// flag can get its own answer.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		// States 15 to 25 get only Minecraft.m_91087_().f_91074_ and no level or position, so
		// within one frame every flag of this type receives the same input for these conditions.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		// The procedure numbers skip FlagAnim13, so from here each state index is three above its
		// procedure number: state 17 uses FlagAnim14, and so on up to state 25 with FlagAnim22.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	@Override
	public void m_6922_(FlagOfEastYorkshireBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource renderer, int packedLight, int packedOverlay) {
		// Must come before setupBlockEntityAnim, which reads the states this call has just
		// written.
		this.updateRenderState(blockEntity);
		// Every pose change up to the m_85849_ call at the end sits inside this pair, so nothing
		// set here carries over to the next block drawn.
		poseStack.m_85836_();
		// Applied before the shift and the facing turn; since each step acts on the pose left by
		// the one before, reordering these calls moves or mirrors the model differently.
		poseStack.m_85841_(-1f, -1f, 1f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		Direction direction = state.m_61143_(FlagOfEastYorkshireBlock.FACING);
		// Only EAST, WEST and SOUTH add a turn; NORTH and any other direction fall through and
		// keep the unrotated pose.
		switch (direction) {
			case EAST:
				// Passes 90, -90 and 180 in the three cases to Axis.f_252436_.m_252977_, the same
				// axis each time, so the facings differ only in that angle.
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
		}
		// Comes after the facing turn, so this shift is taken along the already turned pose.
		poseStack.m_252880_(0, -1, 0);
		// Each frame asks the buffer source for the buffer of this one texture's render type, and
		// all parts are written to it.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
		// Adds partialTicks to the game time so clips advance between ticks: a game time of 1000
		// with partialTicks 0.25 gives 1000.25.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// The four 1.0 values after light and overlay are passed unchanged for every flag, so no
		// tint is applied here.
		model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the renderer to the block entity type from the registry object, read at event time
		// when it can be resolved.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_EAST_YORKSHIRE.get(), FlagOfEastYorkshireRenderer::new);
	}

	/**
	 * Adds a block-entity entry point to Modelflag_pole by pairing it with a HierarchicalModel
	 * that animates the same root part.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can hand out the exact tree the outer model was built from.
		 */
		private final ModelPart root;
		/**
		 * Created with the outer instance, so it reads this instance's root field.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the clip pass on the shared parts first and only then calls the parent's m_6973_,
		 * so anything that method changes on the same parts is applied last.
		 */
		public void setupBlockEntityAnim(FlagOfEastYorkshireBlockEntity blockEntity, float animationTick) {
			this.animator.setupBlockEntityAnim(blockEntity, animationTick);
			// Passes a null entity and zeros, with animationTick in the ageInTicks slot, since a
			// block entity has none of the entity inputs.
			super.m_6973_(null, 0, 0, animationTick, 0, 0);
		}

		/**
		 * Non-static so that m_142109_ can return the enclosing model's root field.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Entity arguments are ignored on purpose; all animation goes through
			 * setupBlockEntityAnim below.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// No entity-dependent logic
			}

			/**
			 * Here animator is the enclosing field, which is this same object, so each call below
			 * works on the shared root.
			 */
			public void setupBlockEntityAnim(FlagOfEastYorkshireBlockEntity blockEntity, float animationTick) {
				// Runs m_233569_ on every part listed by the root's m_171331_ before the 26 clip
				// calls, so every frame begins from the same step on all parts whatever the last
				// block drawn left behind.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Every call passes weight 1 and the same animationTick; state index and clip name
				// stay equal up to 14 and from 15 on the clip is four lower, so state 15 drives
				// idle11 and state 25 drives idle21.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationTick, 1);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationTick, 1);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationTick, 1);
				// State 3, set from FlagStill1R2PlaybackConditionProcedure, drives the
				// idle_still_3r5 clip.
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, animationTick, 1);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationTick, 1);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationTick, 1);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationTick, 1);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationTick, 1);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationTick, 1);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationTick, 1);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationTick, 1);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationTick, 1);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationTick, 1);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationTick, 1);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationTick, 1);
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationTick, 1);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationTick, 1);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationTick, 1);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationTick, 1);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationTick, 1);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationTick, 1);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationTick, 1);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationTick, 1);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationTick, 1);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationTick, 1);
				// Runs last of the 26 calls, so where clips touch the same part this call is
				// applied after all the others.
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationTick, 1);
			}
		}
	}
}
