/*
 * Draws a flag-pole block entity with keyframe animations, choosing which of twenty-six animation
 * states run from condition checks made on every render call. updateRenderState evaluates one
 * condition procedure per state and stores each result with the level's game time in the block
 * entity's animationState0 to animationState25 fields. The first fifteen checks use the block's
 * level and position, and the rest use the local client player. The pose stack is then turned by
 * the block's FACING property. CustomHierarchicalModel applies every state to its matching
 * flag_poleAnimation clip before the model is drawn with one fixed texture. The renderer holds
 * only the model and texture, and all per-block animation progress lives on the block entity.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfUnitedKingdomVarBlockEntity;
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
 * Registered on the mod event bus for the client distribution only, so the static subscriber below
 * runs while client renderers are registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfUnitedKingdomVarRenderer implements BlockEntityRenderer<FlagOfUnitedKingdomVarBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, and its parts are re-posed
	 * on each call, so setupBlockEntityAnim must run before every draw.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture under the flags_that_represent namespace, passed to the render type on every
	 * draw.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private constructor, reached through the FlagOfUnitedKingdomVarRenderer::new
	 * reference in registerBlockEntityRenderers.
	 */
	FlagOfUnitedKingdomVarRenderer(BlockEntityRendererProvider.Context context) {
		// The context supplies the root ModelPart for the Modelflag_pole layer, and it is wrapped
		// so that the flag-pole model and its animator share that one part tree.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_united_kingdom_var.png");
	}

	/**
	 * Recomputes every playback condition and pushes it into the block entity's animation states,
	 * so the states are current before setupBlockEntityAnim reads them. Each conditionN feeds
	 * animationStateN, and the state index, not the procedure name, picks the clip. For example,
	 * condition17 comes from FlagAnim14PlaybackConditionProcedure, sets animationState17, and that
	 * state plays flag_poleAnimation.idle13.
	 */
	private void updateRenderState(FlagOfUnitedKingdomVarBlockEntity blockEntity) {
		// Game time is a long, and the cast to int gives the tick value the states receive.
		// Drawing instead uses the float game time plus the partial tick, computed in the render
		// method.
		int time = (int) blockEntity.m_58904_().m_46467_();
		// The first fifteen checks get the level and the x, y and z of the block's position, so
		// their outcome can differ from one block to another.
		boolean condition0 = IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState0.m_246184_(condition0, time);
		boolean condition1 = IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState1.m_246184_(condition1, time);
		boolean condition2 = IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState2.m_246184_(condition2, time);
		// This procedure drives animationState3, which plays the idle_still_3r5 clip.
		boolean condition3 = FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState3.m_246184_(condition3, time);
		boolean condition4 = FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState4.m_246184_(condition4, time);
		boolean condition5 = FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState5.m_246184_(condition5, time);
		boolean condition6 = FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState6.m_246184_(condition6, time);
		boolean condition7 = FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState7.m_246184_(condition7, time);
		boolean condition8 = FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState8.m_246184_(condition8, time);
		boolean condition9 = FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState9.m_246184_(condition9, time);
		boolean condition10 = FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState10.m_246184_(condition10, time);
		boolean condition11 = FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState11.m_246184_(condition11, time);
		boolean condition12 = FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState12.m_246184_(condition12, time);
		boolean condition13 = FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState13.m_246184_(condition13, time);
		boolean condition14 = FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState14.m_246184_(condition14, time);
		// The remaining conditions depend on the local client player
		boolean condition15 = FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState15.m_246184_(condition15, time);
		boolean condition16 = FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState16.m_246184_(condition16, time);
		boolean condition17 = FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState17.m_246184_(condition17, time);
		boolean condition18 = FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState18.m_246184_(condition18, time);
		boolean condition19 = FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState19.m_246184_(condition19, time);
		boolean condition20 = FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState20.m_246184_(condition20, time);
		boolean condition21 = FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState21.m_246184_(condition21, time);
		boolean condition22 = FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState22.m_246184_(condition22, time);
		boolean condition23 = FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState23.m_246184_(condition23, time);
		boolean condition24 = FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState24.m_246184_(condition24, time);
		boolean condition25 = FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState25.m_246184_(condition25, time);
	}

	/**
	 * Called for each block entity on each frame; f is the partial tick between game ticks.
	 */
	@Override
	public void m_6922_(FlagOfUnitedKingdomVarBlockEntity blockEntity, float f, PoseStack poseStack, MultiBufferSource bufferSource, int light, int combinedOverlay) {
		// Must come first, because the animation states read later are the ones this call has just
		// updated.
		updateRenderState(blockEntity);
		// Paired with m_85849_ as the last step; the scale, translations and rotation in between
		// must stay inside that pair.
		poseStack.m_85836_();
		poseStack.m_85841_(-1f, -1f, 1f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		// FACING is read from the block entity's current block state, so turning the block changes
		// the rotation on the next frame.
		Direction facing = blockState.m_61143_(FlagOfUnitedKingdomVarBlock.FACING);
		// The switch has no default branch. NORTH is the unrotated base, EAST and WEST turn by 90
		// and -90 degrees about Axis.f_252436_, and SOUTH turns by 180. Any other Direction value,
		// such as UP or DOWN, also leaves the pose unrotated.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case NORTH -> {
			}
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
		}
		// Applied after the facing rotation, so this -1 on Y is taken in the rotated frame.
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);
		// One vertex consumer for the texture's render type is fetched per call and used for the
		// whole model.
		VertexConsumer vc = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Animation time is the level's game time plus the partial tick. At game time 1200 with f
		// = 0.25, the clips are sampled at 1200.25, which gives smooth motion between ticks.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + f);
		// Drawn only after setupBlockEntityAnim has posed the shared parts for this block entity,
		// using the light and overlay values this method received.
		model.m_7695_(poseStack, vc, light, combinedOverlay, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	/**
	 * Static, so the class-level subscriber annotation can call it without an instance. It binds
	 * the FLAG_OF_UNITED_KINGDOM_VAR block entity type to this renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(final EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_KINGDOM_VAR.get(), FlagOfUnitedKingdomVarRenderer::new);
	}

	/**
	 * Extends the flag-pole model and adds an animator that shares its root ModelPart, so keyframe
	 * animations from HierarchicalModel move the same parts this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Inner animator whose job is applying the block entity's animation states to the shared
		 * parts.
		 */
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			// root is assigned after the animator is created, and this order works because the
			// animator reads root only when its methods are called, not while it is being
			// constructed.
			this.root = root;
		}

		/**
		 * Order matters here. First the animator applies all state clips at ageInTicks. Then the
		 * base model's m_6973_ runs with a null entity, zeros for the other arguments and the same
		 * ageInTicks, so it runs after the clips and sees the parts as they left them.
		 */
		public void setupBlockEntityAnim(FlagOfUnitedKingdomVarBlockEntity entity, float ageInTicks) {
			animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
		}

		/**
		 * A non-static inner class, which is how it reaches the enclosing model's root and
		 * animator fields.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returning the shared root makes every part lookup and keyframe write from this
				// animator land on the Modelflag_pole parts.
				return root;
			}

			/**
			 * The body is empty, so a call through this entity hook changes no part. This class is
			 * driven through setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * The calls below go through animator, which is the enclosing model's field holding
			 * this same instance, so they act on this object.
			 */
			public void setupBlockEntityAnim(FlagOfUnitedKingdomVarBlockEntity entity, float ageInTicks) {
				// Every part reachable from the shared root has m_233569_ applied once per call,
				// before any clip runs.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call pairs animationStateN with one clip at strength 1f, following the
				// state index. States 0 to 2 play idle, idle_side and idle_top, and state 3 plays
				// idle_still_3r5. States 4 to 25 play idle0 to idle21.
				animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				// The last state, animationState25, is set from
				// FlagAnim22PlaybackConditionProcedure and plays idle21.
				animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
