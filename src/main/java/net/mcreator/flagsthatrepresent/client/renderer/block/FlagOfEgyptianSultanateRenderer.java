/*
 * Draws a flag-pole block entity with one fixed texture, animating it from 26 playback conditions
 * held on the block entity. Each render first evaluates every condition and feeds the result, with
 * the game tick, into the block entity's matching animation state (fifteen conditions use the
 * world and block position, eleven use only Minecraft.m_91087_().f_91074_). It then turns the pose
 * by the block's FACING, poses a model shared by every flag of this type by playing one clip per
 * state, and draws it. The states must be updated before the model is posed, and the model must be
 * posed again on each render because its parts are shared between all flags.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfEgyptianSultanateBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfEgyptianSultanateBlockEntity;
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
 * Registered on the mod event bus for the client side only, so the static registration method
 * below is found without an explicit listener call.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfEgyptianSultanateRenderer implements BlockEntityRenderer<FlagOfEgyptianSultanateBlockEntity> {
	/**
	 * One model instance serves every flag drawn by this renderer; per-flag timing lives in the
	 * block entity's animation states, not here.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The texture is fixed at construction, so every flag using this renderer draws with the same
	 * image whatever its state.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the FlagOfEgyptianSultanateRenderer::new
	 * reference handed over at registration.
	 */
	FlagOfEgyptianSultanateRenderer(BlockEntityRendererProvider.Context context) {
		// The model is built from the part tree baked for Modelflag_pole.LAYER_LOCATION, so the
		// geometry comes from that shared layer definition.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_egyptian_sultanate.png");
	}

	/**
	 * Refreshes all 26 animation states from their conditions; render calls this on every frame
	 * before the model is posed, so the clips always read states from the current frame.
	 */
	private void updateRenderState(FlagOfEgyptianSultanateBlockEntity blockentity) {
		// Update tick count
		int tickCount = (int) blockentity.m_58904_().m_46467_();
		// States 0 to 14 each pass the world plus the block's three coordinates to their
		// condition, so two flags at different positions can get different results in the same
		// frame.
		blockentity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(),
				blockentity.m_58899_().m_123343_()), tickCount);
		blockentity.animationState1
				.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
						tickCount);
		blockentity.animationState2
				.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
						tickCount);
		// State 3 is driven by FlagStill1R2 and state 4 onward by FlagAnim0, so from here the
		// condition number is four below the state number: state 14 is driven by FlagAnim10.
		blockentity.animationState3
				.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
						tickCount);
		blockentity.animationState4
				.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
						tickCount);
		blockentity.animationState5
				.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
						tickCount);
		blockentity.animationState6
				.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
						tickCount);
		blockentity.animationState7
				.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
						tickCount);
		blockentity.animationState8
				.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
						tickCount);
		blockentity.animationState9
				.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
						tickCount);
		blockentity.animationState10
				.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
						tickCount);
		blockentity.animationState11
				.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
						tickCount);
		blockentity.animationState12
				.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
						tickCount);
		blockentity.animationState13
				.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
						tickCount);
		blockentity.animationState14
				.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
						tickCount);
		// States 15 to 25 give their conditions only Minecraft.m_91087_().f_91074_, not the world
		// or position, so the inputs to these eleven checks are identical for every flag in a
		// frame.
		blockentity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		// The condition numbers skip 13 here, so from state 17 on the condition number is three
		// below the state number: state 17 uses FlagAnim14 and state 25 uses FlagAnim22.
		blockentity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Runs once per flag per frame; it updates the states, then applies the pose calls, then poses
	 * and draws the shared model.
	 */
	@Override
	public void m_6922_(FlagOfEgyptianSultanateBlockEntity blockentity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must come before setupBlockEntityAnim further down, since that step reads the states
		// this call has just written.
		updateRenderState(blockentity);
		// The m_85836_ call here pairs with m_85849_ at the end, and all pose changes in between
		// depend on their order: the facing rotation acts on the pose left by the two calls just
		// below, and the final offset acts after the rotation.
		poseStack.m_85836_();
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = blockentity.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfEgyptianSultanateBlock.FACING);
		// Only EAST, WEST and SOUTH add a rotation, with angle arguments 90, -90 and 180; NORTH
		// and any other value add none, leaving the model in its default orientation.
		switch (direction) {
		case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
		case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
		case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		poseStack.m_252880_(0F, -1F, 0F);
		// The buffer is fetched once per render for this renderer's single texture.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// The float age adds the partial tick to the game time, so for game time 1000 and
		// partialTick 0.25 the clips are sampled at 1000.25 while the states were updated with
		// 1000.
		this.model.setupBlockEntityAnim(blockentity, blockentity.m_58904_().m_46467_() + partialTick);
		// The four 1 arguments are passed unchanged for every flag; light and overlay are the
		// values given to this render call.
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Wraps Modelflag_pole so that block-entity animation can run on the same part tree it draws,
	 * through an inner HierarchicalModel whose root is that same tree.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept here because Modelflag_pole's own root is not exposed to the inner animator; both
		 * models end up working on this one ModelPart.
		 */
		private final ModelPart root;
		private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Plays the clips through the animator first, then calls Modelflag_pole's m_6973_ with a
		 * null entity and the same age; anything that method sets on the parts is applied after
		 * the clips.
		 */
		public void setupBlockEntityAnim(FlagOfEgyptianSultanateBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Exists only to reach HierarchicalModel's clip-playing method; being an inner class it
		 * can return the outer model's root as its own.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty so that the animator does nothing through this entity-based path; it is
			 * driven only by setupBlockEntityAnim below.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			}

			public void setupBlockEntityAnim(FlagOfEgyptianSultanateBlockEntity blockentity, float ageInTicks) {
				// Runs m_233569_ on every part reachable from the root before any clip is applied,
				// so all the clips below act on parts after that call rather than on what the
				// previous flag drawn with this shared model left.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// All 26 clips use speed 1 and the same age, and they run in state order, so when
				// several states are active at once their clips are applied in the order listed
				// here.
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState0,
						flag_poleAnimation.idle,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState1,
						flag_poleAnimation.idle_side,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState2,
						flag_poleAnimation.idle_top,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState3,
						flag_poleAnimation.idle_still_1r2,
						ageInTicks, 1f);
				// From state 4 on the clip number is four below the state number: state 4 plays
				// idle0 and state 25 plays idle21.
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState4,
						flag_poleAnimation.idle0,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState5,
						flag_poleAnimation.idle1,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState6,
						flag_poleAnimation.idle2,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState7,
						flag_poleAnimation.idle3,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState8,
						flag_poleAnimation.idle4,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState9,
						flag_poleAnimation.idle5,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState10,
						flag_poleAnimation.idle6,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState11,
						flag_poleAnimation.idle7,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState12,
						flag_poleAnimation.idle8,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState13,
						flag_poleAnimation.idle9,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState14,
						flag_poleAnimation.idle10,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState15,
						flag_poleAnimation.idle11,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState16,
						flag_poleAnimation.idle12,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState17,
						flag_poleAnimation.idle13,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState18,
						flag_poleAnimation.idle14,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState19,
						flag_poleAnimation.idle15,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState20,
						flag_poleAnimation.idle16,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState21,
						flag_poleAnimation.idle17,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState22,
						flag_poleAnimation.idle18,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState23,
						flag_poleAnimation.idle19,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState24,
						flag_poleAnimation.idle20,
						ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(
						blockentity.animationState25,
						flag_poleAnimation.idle21,
						ageInTicks, 1f);
			}
		}
	}

	/**
	 * Called once by the event bus during renderer registration; it binds the registered
	 * FLAG_OF_EGYPTIAN_SULTANATE block entity type to this renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_EGYPTIAN_SULTANATE.get(), FlagOfEgyptianSultanateRenderer::new);
	}
}
