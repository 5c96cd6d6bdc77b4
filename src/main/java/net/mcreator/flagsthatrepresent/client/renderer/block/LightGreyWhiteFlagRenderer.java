/*
 * Draws the light grey and white flag block entity with the shared flag_pole model, animating each
 * placed block on its own. On each render call it first refreshes the block entity's twenty-six
 * animation states from their condition procedures. It then flips, centres and turns the pose
 * stack to match the block's FACING, lets the nested model apply every state's keyframes, and
 * draws with one fixed texture. The animation states live on the block entity, so each flag keeps
 * its own timing, while this renderer holds one model and one texture shared by all of them.
 * Registration happens on the mod event bus, on the client only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.LightGreyWhiteFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.LightGreyWhiteFlagBlockEntity;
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
public class LightGreyWhiteFlagRenderer implements BlockEntityRenderer<LightGreyWhiteFlagBlockEntity> {
	/**
	 * One model instance serves every flag this renderer draws, so its part transforms are reset
	 * and re-applied on every call rather than kept between block entities.
	 */
	private final LightGreyWhiteFlagRenderer.CustomHierarchicalModel model;

	/**
	 * The part before the colon is the namespace and the rest is a path within that namespace's
	 * assets.
	 */
	private final ResourceLocation texture;

	/**
	 * This constructor is package-private and is reached only through the
	 * LightGreyWhiteFlagRenderer::new reference in registerBlockEntityRenderers, which the
	 * provider calls with a Context.
	 */
	LightGreyWhiteFlagRenderer(BlockEntityRendererProvider.Context context) {
		// The part tree comes from the Context under Modelflag_pole.LAYER_LOCATION, and the same
		// tree is then shared by Modelflag_pole and the nested animator.
		this.model = new LightGreyWhiteFlagRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/light_grey-white_flag.png");
	}

	/**
	 * Feeds each animation state on the block entity the result of its own condition procedure
	 * together with the current tick, so the later m_233385_ calls know which clips are running.
	 * States 0 to 14 get the block's level and x, y, z. States 15 to 25 get only
	 * Minecraft.m_91087_().f_91074_, so those eleven receive no data about the block itself.
	 */
	private void updateRenderState(LightGreyWhiteFlagBlockEntity blockEntity) {
		// The long from m_46467_ is narrowed to int. For example, 24000 stays 24000, while a value
		// above 2147483647 keeps only its low 32 bits.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();

		// Each line pairs one state index with one procedure, and render later plays state N with
		// the clip listed at the same N. Swapping lines here therefore changes which condition
		// drives which clip.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		// State 3 differs in naming from its neighbours: its condition is FlagStill1R2 and its
		// clip is idle_still_3r5.
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		// From here on, each procedure receives only the Minecraft.m_91087_().f_91074_ field and
		// not the block position.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		// Procedure numbering skips 13 here while clip numbering does not. From state 17 on, the
		// procedure number is one higher than its clip's: state 17 pairs FlagAnim14 with idle13,
		// and state 25 pairs FlagAnim22 with idle21.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * States are refreshed before any transform or draw, so the keyframes applied below use this
	 * call's conditions. The pose changes sit between m_85836_ and m_85849_, so they do not carry
	 * over to whatever is drawn next with the same stack.
	 */
	@Override
	public void m_6922_(LightGreyWhiteFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		updateRenderState(blockEntity);

		poseStack.m_85836_();
		// The factors -1, -1, 1 flip x and y. The -0.5, -0.5, 0.5 offset that follows is applied
		// in the flipped frame, so the origin ends up at 0.5, 0.5, 0.5 of the block, its centre.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

		// Get the block's rotation and apply it to the pose stack
		BlockState state = blockEntity.m_58900_();
		// Only EAST, WEST and SOUTH have a case. NORTH, and any other value, passes through the
		// switch with no rotation, so the model's unrotated orientation is what a north-facing
		// flag shows.
		Direction facing = state.m_61143_(LightGreyWhiteFlagBlock.FACING);
		switch (facing) {
			// Angles are in degrees about Axis.f_252436_: EAST 90, WEST -90, SOUTH 180. Because
			// the frame was flipped just before, the sense of each turn is taken in that flipped
			// frame.
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}

		// Since y was flipped earlier, this -1 moves the origin one block up in block space, from
		// 0.5 to 1.5 above the block's base. The preceding turn about Axis.f_252436_ does not
		// change the y offset.
		poseStack.m_252880_(0, -1, 0);

		// The vertex consumer returned here is filled by the m_7695_ call below, using the light
		// and overlay values passed through unchanged.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
		// ageInTicks uses the same tick source as tickCount but adds partialTick, so tick 100 with
		// partialTick 0.25 gives 100.25. Keyframes therefore move between ticks, while states
		// switch only on whole ticks.
		model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTick));
		model.m_7695_(poseStack, builder, light, overlayLight, 1.0f, 1.0f, 1.0f, 1.0f);
		poseStack.m_85849_();
	}

	/**
	 * This ties the block entity type from LIGHT_GREY_WHITE_FLAG to this renderer. The .get() call
	 * requires that type to be registered before this event fires.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.LIGHT_GREY_WHITE_FLAG.get(), LightGreyWhiteFlagRenderer::new);
	}

	// Custom hierarchical model class to handle model setup
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * This copy of the tree is kept so the inner animator, which takes no constructor
		 * argument, can return the same tree from m_142109_.
		 */
		private final ModelPart root;
		/**
		 * This inner instance only runs the keyframe calls against root. It extends
		 * HierarchicalModel<Entity> for that class's animation helper and is not drawn anywhere
		 * shown.
		 */
		private final BlockEntityHierarchicalModel animator;

		/**
		 * super(root) and the animator see the same ModelPart, so the transforms the animator
		 * writes are the ones Modelflag_pole draws.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// The order of these two assignments is free, because the animator reads root only
			// when its methods are called, not while it is built.
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Keyframes are applied first. The parent's m_6973_ then runs with a null entity, zero
		 * limb and head values and the same ageInTicks, so whatever the parent does there acts on
		 * top of the animated pose.
		 */
		public void setupBlockEntityAnim(LightGreyWhiteFlagBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * As a non-static inner class, it reaches the enclosing model's root and animator fields,
		 * which is how it shares the part tree without a constructor of its own.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Setup goes through setupBlockEntityAnim instead, and no shown code calls this
			 * override.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount,
								float ageInTicks, float netHeadYaw, float headPitch) {
				// Not used in block entity context
			}

			/**
			 * animator here is the enclosing model's field, which holds this same object. The
			 * reset and every m_233385_ call below therefore act on this instance.
			 */
			public void setupBlockEntityAnim(LightGreyWhiteFlagBlockEntity blockEntity, float ageInTicks) {
				// Reset all transforms
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Apply animations
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
				// Each call pairs a state with the clip at the same position as that state's
				// condition in updateRenderState. All clips run at speed 1.0f against the same
				// ageInTicks.
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
				// This is the last pair, state 25 with idle21. Adding a state needs a new field on
				// the block entity, a line in updateRenderState and a matching line here.
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
			}
		}
	}
}
