/*
 * Draws the red flag block entity on the client with the flag pole model and the red flag texture.
 * Each render call first re-evaluates 26 playback conditions into the block entity's animation
 * states. It then places the model in the block according to the block's FACING value. It resets
 * the shared model parts, applies every started animation and renders the result. Conditions 0 to
 * 14 query the world at the block's position, while 15 to 25 query only the local client player. A
 * static mod-bus handler registers the constructor as the factory for the red flag block entity
 * type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.RedFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.RedFlagBlockEntity;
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
 * Subscribed on the mod event bus for the client distribution only, so the static registration
 * method runs during client renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class RedFlagRenderer implements BlockEntityRenderer<RedFlagBlockEntity> {
	// One baked part tree is shared by every red flag drawn through this renderer, and animations
	// write their poses into it, which is why each frame resets the parts before animating them.
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	// Package-private, reached through the RedFlagRenderer::new reference in the registration
	// method below; it bakes the flag pole layer from the provider context.
	RedFlagRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/red_flag.png");
	}

	// Turns each condition result into a started or stopped animation state, stamping the current
	// game tick as the start. A state whose condition stays true keeps its first start tick, so
	// playback continues across frames instead of restarting. A state whose condition becomes
	// false stops, and it begins again from zero when it next turns true.
	private void updateRenderState(RedFlagBlockEntity blockEntity) {
		// Narrowed to int because the state call takes an int tick; the same level game time later
		// feeds ageInTicks, so start tick and playback age are measured on one clock.
		int gameTime = (int) blockEntity.m_58904_().m_46467_();

		// States 0 to 14 receive the world and the block's integer x, y and z, so two flags in
		// different places can play different animations.
		blockEntity.animationState0
				.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState1
				.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						gameTime);
		blockEntity.animationState2
				.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState3
				.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState4
				.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState5
				.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState6
				.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState7
				.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState8
				.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState9
				.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState10
				.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState11
				.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState12.m_246184_(
				FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState13.m_246184_(
				FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState14.m_246184_(
				FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		// States 15 to 25 receive only the local client player, so every red flag in view switches
		// these states together, regardless of its own position.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		// Condition numbers and state indices diverge here: state 17 takes the FlagAnim14 result,
		// and state 17 later plays idle13.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
	}

	// Every frame this updates states, transforms the pose stack, animates and draws, and the
	// order matters because drawing reads the part poses that the animation step just wrote.
	@SuppressWarnings("removal")
	@Override
	public void m_6922_(RedFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Update animation states every frame
		updateRenderState(blockEntity);

		// Pushes a pose so that the scale, translations and rotation below are undone by the
		// matching pop at the end; without the pair they would carry over into whatever is drawn
		// next.
		poseStack.m_85836_();

		// Flip and center the model in the block
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// X and Y were negated first, so this local offset of (-0.5, -0.5, 0.5) lands at world
		// (0.5, 0.5, 0.5), the block's center, and the rotation below turns the model around the
		// middle of the block.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState blockState = blockEntity.m_58900_();
		// The model's turn depends only on this horizontal FACING value; nothing else in the block
		// state affects placement.
		Direction facing = blockState.m_61143_(RedFlagBlock.FACING);

		// Apply horizontal rotation for N/S/E/W
		switch (facing) {
			// EAST turns 90 degrees about the Y axis; WEST and SOUTH below use -90 and 180
			// degrees.
			case EAST: {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			}
			case WEST: {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			}
			case SOUTH: {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
			}
			// NORTH, and any value not listed above, leaves the model unrotated, so north is the
			// orientation the model was built in.
			default:
				break;
		}

		// Shift the model down by one block
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);

		// Render the model
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// ageInTicks is game time plus the partial tick. For example, game time 1040 with
		// partialTick 0.5 gives 1040.5, and a state started at tick 1000 is then sampled 40.5
		// ticks into its animation.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// All four color factors are 1, so the texture is drawn untinted and fully opaque, with
		// light and overlay taken unchanged from the caller.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);

		// Pops the pose pushed at the start, restoring the caller's transform.
		poseStack.m_85849_();
	}

	// Maps the RED_FLAG block entity type to this renderer's constructor, which receives the
	// provider context needed to bake the model layer.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.RED_FLAG.get(), RedFlagRenderer::new);
	}

	// Extends the flag pole model but keeps its own root reference, so the inner HierarchicalModel
	// can run keyframe animation over the same parts the parent model renders.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * The inner class is non-static, so this instance reads the enclosing model's root field
		 * and animates the very parts that rendering draws.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are reset and applied first, then the parent setup is called with a null
		 * entity and the same ageInTicks. Because the parent setup runs last, anything it sets
		 * lands on top of the keyframe poses.
		 */
		public void setupBlockEntityAnim(RedFlagBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
		}

		/**
		 * Wraps the shared root in a HierarchicalModel<Entity> only to reuse its animate helper;
		 * it is never rendered by itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty on purpose, because the entity-driven setup path never runs for a block
			 * entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Animation setup is handled in setupBlockEntityAnim
			}

			/**
			 * Resets every part under the root to its initial pose before animating. Without the
			 * reset, offsets from the previous frame, or from another flag sharing this model,
			 * would keep building up.
			 */
			public void setupBlockEntityAnim(RedFlagBlockEntity blockEntity, float ageInTicks) {
				// Reset all model parts to initial state
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Apply all animations using animator.animate
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				// Each call affects the parts only while its state is started. Started animations
				// add their offsets to the current pose in call order, so several states that are
				// true at once combine.
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				// State 3 follows the FlagStill1R2 condition but plays idle_still_2r3, so the
				// names do not line up one-to-one.
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				// From this line on, state N plays idleN minus 4; for example state 15 plays
				// idle11 and state 25 plays idle21.
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				// Speed 1 on every call plays each animation at its authored rate, measured from
				// the tick its state was started.
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
