/*
 * Renders the code 60 racing flag block entity on the client with the flag pole model and one
 * fixed texture, and animates it with keyframe clips. On each render call it first refreshes the
 * entity's 26 animation states from playback-condition procedures, all stamped with the current
 * game tick: 15 depend on the world and the block's position, and 11 on the client player. It then
 * orients the pose from the block's FACING property and passes the states to a nested animator.
 * That animator writes keyframes onto the same model root the outer model draws, and then the
 * model is rendered. A static handler on the mod event bus registers the renderer on the client
 * only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.Code60RacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.Code60RacingFlagBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_pole_extraratiosAnimation;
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
 * Client-only mod-bus subscriber, so the static registration handler below runs during renderer
 * registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class Code60RacingFlagRenderer implements BlockEntityRenderer<Code60RacingFlagBlockEntity> {
	/**
	 * Built once per renderer and reused for every block entity it draws. Its part poses are
	 * rewritten on every render call, so it keeps no per-block state between frames.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every instance of this block uses this single texture, whatever animation is playing.
	 */
	private final ResourceLocation texture;

	@SuppressWarnings("removal")
	Code60RacingFlagRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag pole layer from the context, so the part tree matches whatever
		// Modelflag_pole defines for that layer location.
		this.model = new Code60RacingFlagRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/code_60_racing_flag.png");
	}

	/**
	 * Turns each playback condition into a start or stop of the matching animation state on the
	 * entity. These state fields are the only link to setupBlockEntityAnim, so animationStateN
	 * here must stay paired with the clip applied to animationStateN there.
	 */
	private void updateRenderState(Code60RacingFlagBlockEntity entity) {
		// The world time is cast to int once, so all 26 states are started or stopped against the
		// same whole tick. The fractional time used for playback is computed separately in the
		// render method.
		int ticksPassed = (int) entity.m_58904_().m_46467_();
		int x = entity.m_58899_().m_123341_();
		int y = entity.m_58899_().m_123342_();
		int z = entity.m_58899_().m_123343_();
		// States 0 to 14 depend on the world and this block's coordinates, so two flags at
		// different positions can play different clips.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), x, y, z), ticksPassed);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), x, y, z), ticksPassed);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), x, y, z), ticksPassed);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), x, y, z), ticksPassed);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), x, y, z), ticksPassed);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), x, y, z), ticksPassed);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), x, y, z), ticksPassed);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), x, y, z), ticksPassed);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), x, y, z), ticksPassed);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), x, y, z), ticksPassed);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), x, y, z), ticksPassed);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), x, y, z), ticksPassed);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), x, y, z), ticksPassed);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), x, y, z), ticksPassed);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), x, y, z), ticksPassed);
		// States 15 to 25 are decided from the local client player instead, so they switch for
		// every flag this client renders at once. The procedure numbers jump from 12 to 14 while
		// the state indices stay consecutive, so pairing goes by state index, not by procedure
		// number.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksPassed);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksPassed);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksPassed);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksPassed);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksPassed);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksPassed);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksPassed);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksPassed);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksPassed);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksPassed);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksPassed);
	}

	/**
	 * Runs for each rendered block entity every frame. The state update must come before
	 * setupBlockEntityAnim, or the clips would use the previous frame's start and stop decisions.
	 */
	@Override
	public void m_6922_(Code60RacingFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.updateRenderState(blockEntity);
		// Every transform up to the matching call at the end stays local to this block, so nothing
		// leaks into whatever is drawn next with this stack.
		poseStack.m_85836_();
		// Flips X and Y, so the translate below lands at (+0.5, +0.5, +0.5) in world terms. Under
		// the -1 scale, a local -0.5 on X and Y becomes +0.5, which puts the origin at the block's
		// centre and makes the vertical turn spin the model in place.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.m_58900_();
		Direction direction = blockstate.m_61143_(Code60RacingFlagBlock.FACING);
		// EAST and WEST turn a quarter either way and SOUTH a half turn. SOUTH falls through into
		// the empty NORTH and default arm, which adds nothing, so NORTH and any other value leave
		// the model unrotated.
		switch (direction) {
			case EAST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case WEST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
			case SOUTH :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			case NORTH :
			default :
		}
		// Y is still mirrored, so this local -1 raises the origin one more block, to 1.5 blocks
		// above the block's base.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Playback time is game time plus the partial tick, for example 1000 + 0.25 = 1000.25, so
		// keyframes move smoothly between ticks instead of stepping once per tick.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four 1.0 colour factors leave the texture untinted and fully opaque.
		this.model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		// Pops the pose pushed at the start, which undoes the scale, rotation and translations for
		// the next draw.
		poseStack.m_85849_();
	}

	/**
	 * Called once on the mod bus during renderer registration. The constructor reference becomes
	 * the factory the game calls with a context when it needs this renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.CODE_60_RACING_FLAG.get(), Code60RacingFlagRenderer::new);
	}

	/**
	 * Draws the Modelflag_pole part tree and owns an animator that writes keyframe poses onto that
	 * same tree before each draw.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the nested animator can return the very root the superclass renders.
		 */
		private final ModelPart root;
		/**
		 * One animator per model, created with it and reused every frame.
		 */
		private final Code60RacingFlagRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new Code60RacingFlagRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		public void setupBlockEntityAnim(Code60RacingFlagBlockEntity entity, float ageInTicks) {
			// Keyframes are applied first, then the base model's own setup runs with ageInTicks
			// and a null entity, so any changes that setup makes to the parts come after the
			// clips.
			this.animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		// Drives keyframe animations on the shared model root
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returning the outer model's root is what makes keyframes applied here show up when
			 * the outer model is drawn.
			 */
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Empty because this model only runs keyframe clips; nothing in this file calls its
			 * entity-based setup.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Clears every part's pose, then applies all 26 clips in order at the same time value.
			 * States that are not running contribute nothing, so the final pose comes only from
			 * the clips whose conditions currently hold.
			 */
			public void setupBlockEntityAnim(Code60RacingFlagBlockEntity entity, float ageInTicks) {
				// Reset every part before applying this frame's animations
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call passes a speed of 1.0, so clips play at their authored rate. Calling
				// through CustomHierarchicalModel.this.animator reaches this same instance.
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				// State 3 is the only one driven by a clip from flag_pole_extraratiosAnimation;
				// the rest come from flag_poleAnimation.
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState3, flag_pole_extraratiosAnimation.idle_still_3r4, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				// From here on the clips are the player-driven ones set in updateRenderState, each
				// still matched to its state by index.
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				// The last clip applied. Adding a state means extending the entity's state fields,
				// updateRenderState and this list together, keeping the same index.
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
