/*
 * Renders the grey-blue flag block entity with the baked Modelflag_pole layer and the grey-blue
 * flag texture, choosing every frame which of its 26 animation states should play. Each m_6922_
 * call first runs updateRenderState to feed every state on the block entity a boolean from a
 * procedure. It then orients the pose stack by the block's FACING value and lets
 * CustomHierarchicalModel apply each state's keyframe clip to the model root before the model is
 * emitted. The animation states live on GreyBlueFlagBlockEntity, so the renderer's own fields are
 * only the model and the texture, and one model instance serves every block entity this renderer
 * draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.GreyBlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.GreyBlueFlagBlockEntity;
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Limited to the client distribution and the mod event bus, so registerBlockEntityRenderers runs
 * only where rendering exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GreyBlueFlagRenderer implements BlockEntityRenderer<GreyBlueFlagBlockEntity> {
	/**
	 * Joins the static flag-pole geometry with keyframe animation: Modelflag_pole supplies the
	 * parts, and the inner animator drives clips on those same parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can report this exact part tree as its root; the clips then
		 * move the parts this model draws rather than a copy.
		 */
		private final ModelPart root;
		/**
		 * Created in the constructor and never replaced, so every frame reuses one animator bound
		 * to this model's root.
		 */
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Order matters: the keyframe clips are applied first, then the base model's own m_6973_
		 * runs with a null entity and zeroed inputs, so only ageInTicks reaches it and anything it
		 * sets lands on top of the animated pose.
		 */
		public void setupBlockEntityAnim(GreyBlueFlagBlockEntity entity, float ageInTicks) {
			animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Drives the keyframe animations on the shared model root for a block entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, which is what makes m_233385_ calls on this animator
			 * act on the parts Modelflag_pole draws.
			 */
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because all posing happens in setupBlockEntityAnim from block-entity
			 * states; no entity-driven setup is wanted here.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies all 26 animation states of the block entity to the shared root, each paired
			 * with one clip from flag_poleAnimation at speed 1.
			 */
			public void setupBlockEntityAnim(GreyBlueFlagBlockEntity entity, float ageInTicks) {
				// Every part under the shared root goes through m_233569_ before any clip is
				// applied, so each frame starts from the same base pose rather than from what the
				// previous frame left behind.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States 0 to 2 pair with the pole clips idle, idle_side and idle_top, matching
				// the three IronPole conditions in updateRenderState.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				// State 3 plays idle_still_3r5, while its condition comes from
				// FlagStill1R2PlaybackConditionProcedure.
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1);
				// From here the index is offset by four: state n plays clip idle(n-4), so state 4
				// plays idle0 and state 25 plays idle21.
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}

	/**
	 * Built once per renderer from the baked layer and reused for every block entity drawn.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached through the method reference passed in
	 * registerBlockEntityRenderers.
	 */
	GreyBlueFlagRenderer(BlockEntityRendererProvider.Context ctx) {
		// Bakes Modelflag_pole.LAYER_LOCATION from the provider context, so that layer must be
		// registered before this renderer is constructed.
		this.model = new CustomHierarchicalModel(ctx.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/grey-blue_flag.png");
	}

	/**
	 * Re-evaluates every playback condition on each render call and passes the result with the
	 * current tick to the matching animation state, so this must run before setupBlockEntityAnim
	 * reads those states.
	 */
	private void updateRenderState(GreyBlueFlagBlockEntity blockEntity) {
		// Narrows the level's game time to int; this value is handed to every state as its tick,
		// while setupBlockEntityAnim receives the unnarrowed time plus partialTick.
		int ticksPassed = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 take their condition from the level and the block's x, y and z position,
		// so they can differ between flags at different spots.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksPassed);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksPassed);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksPassed);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksPassed);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksPassed);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksPassed);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksPassed);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksPassed);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksPassed);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksPassed);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksPassed);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksPassed);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksPassed);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksPassed);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksPassed);
		// States 15 to 25 take their condition from the client player field of
		// Minecraft.m_91087_() instead of the block's position, so the same condition is passed to
		// every grey-blue flag in view.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksPassed);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksPassed);
		// FlagAnim13 is not used: state 17 takes FlagAnim14, and the rest follow in order, up to
		// state 25 with FlagAnim22.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksPassed);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksPassed);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksPassed);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksPassed);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksPassed);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksPassed);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksPassed);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksPassed);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksPassed);
	}

	/**
	 * Per-frame draw: refresh the states, transform the pose stack, pose the model, emit it, and
	 * close the pose scope.
	 */
	@Override
	public void m_6922_(GreyBlueFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Runs before any posing so the clips applied later in this call see this frame's
		// conditions.
		this.updateRenderState(blockEntity);
		// Opens a pose scope that the m_85849_ call at the end closes, keeping this flag's
		// transforms off the stack for anything rendered after it.
		poseStack.m_85836_();
		// The factors -1, -1 and 1 mirror the X and Y axes before the half-block offset and the
		// facing rotation are applied.
		poseStack.m_85841_(-1f, -1f, 1f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		// Rotation about Axis.f_252436_ is picked from FACING: EAST gives 90 degrees, WEST gives
		// -90 and SOUTH gives 180.
		switch (state.m_61143_(GreyBlueFlagBlock.FACING)) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
			// Any other facing, NORTH included, gets no rotation.
			default -> {
			}
		}
		// A further shift of -1 on Y after the rotation sets where the model sits within the
		// transformed block space.
		poseStack.m_252880_(0, -1, 0);
		// The buffer comes from RenderType.m_110452_ for the grey-blue flag texture; the model's
		// vertices go into this buffer.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// Age is the game time plus partialTick, so with a game time of 1200 and a partialTick of
		// 0.25 the clips are sampled at 1200.25.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Emitted with the given light and overlay and all four colour factors at 1, so the
		// texture is drawn with those factors left at 1.
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Called during renderer registration on the mod bus, as set by the class annotation.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds GREY_BLUE_FLAG to a factory that constructs this renderer from the provider
		// context, which is where the model layer is baked.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.GREY_BLUE_FLAG.get(), GreyBlueFlagRenderer::new);
	}
}
