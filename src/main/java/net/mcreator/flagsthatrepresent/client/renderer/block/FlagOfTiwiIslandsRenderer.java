/*
 * Draws the animated flag-pole block entity for one flag, turning it to the block's facing and
 * posing the model from many per-entity animation states. Each frame, the render method first
 * calls updateRenderState, which switches all 26 animation states on or off from
 * playback-condition procedures. It then rotates the pose and hands the entity to a model wrapper
 * whose inner animator resets every part and applies each state's animation to the shared part
 * tree before drawing. The annotated static method registers the renderer's constructor as the
 * factory for this block entity type on the client's mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfTiwiIslandsBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTiwiIslandsBlockEntity;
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
 * The annotation subscribes the static registration method below to the mod event bus, and only on
 * the client side.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfTiwiIslandsRenderer implements BlockEntityRenderer<FlagOfTiwiIslandsBlockEntity> {

	/**
	 * One model per renderer instance, shared by every block entity it draws, so its part poses
	 * are rebuilt on each render call rather than kept between entities.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * A single texture is used whatever the animation state or facing.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the constructor reference passed at
	 * registration, where it serves as the renderer factory.
	 */
	FlagOfTiwiIslandsRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_tiwi_islands.png");
	}

	/**
	 * Sets each animation state from its playback condition before any pose is computed, so the
	 * model always reads states that match the current frame.
	 */
	private void updateRenderState(FlagOfTiwiIslandsBlockEntity entity) {
		// Whole game ticks are used to start or stop the states, while posing later uses a
		// fractional tick for smoother motion.
		int tickCount = (int) entity.m_58904_().m_46467_();
		// States 0 to 14 take their condition from the level and the block's x, y and z, so the
		// result can differ per placed block.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		// States 15 to 25 take their condition from the client's local player only, so every block
		// of this type sees the same result for a given player.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		// The procedure numbers skip 13, so from here on each state's index is three above its
		// procedure number rather than four.
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * The steps run in a fixed order: update states, transform the pose, pick the buffer, animate,
	 * draw, then restore the pose.
	 */
	@Override
	public void m_6922_(FlagOfTiwiIslandsBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bbs, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);
		// Everything up to the matching restore at the end stays local to this block, so the flip,
		// rotation and shifts do not leak into later rendering.
		poseStack.m_85836_();
		// Flipping X and Y turns the model's downward-growing coordinates the right way up; Z is
		// kept so the handedness of the facing rotation stays usable.
		poseStack.m_85841_(-1, -1, 1);
		// In the flipped space this shift lands on the block's centre (plus half a block in world
		// x, y and z), so the facing rotation below turns the model around its own centre.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfTiwiIslandsBlock.FACING);
		// There is no NORTH or default case, so NORTH, and any other value, keeps the unrotated
		// pose.
		switch (direction) {
			case EAST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			}
			case WEST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			}
			case SOUTH -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			}
		}
		// In the flipped space a shift of -1 in Y moves the model one block up in world terms,
		// lining its base up with the block.
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer builder = bbs.m_6299_(RenderType.m_110452_(texture));
		// Game time plus the partial tick gives a fractional time, for example 1000 + 0.25 =
		// 1000.25, so animations move between ticks rather than stepping.
		this.model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTicks));
		this.model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TIWI_ISLANDS.get(), FlagOfTiwiIslandsRenderer::new);
	}

	/**
	 * Wraps the parent pole model so it can be posed from block-entity animation states instead of
	 * from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Kept so the inner animator can return the same part tree that the parent model renders.
		 */
		private final ModelPart root;
		/**
		 * Being an inner class instance, the animator moves the parts of this very model, not a
		 * copy.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator poses the parts first; the parent's own setup then runs with a null entity
		 * and the tick as age, so anything it sets after that can override the animated pose.
		 */
		public void setupBlockEntityAnim(FlagOfTiwiIslandsBlockEntity entity, float tick) {
			this.animator.setupBlockEntityAnim(entity, tick);
			super.m_6973_(null, 0, 0, tick, 0, 0);
		}

		/**
		 * Supplies the animation helpers of the hierarchical model while pointing them at the
		 * outer model's root part.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Each call starts from a full reset, so a state that has stopped leaves no pose
			 * behind from earlier frames.
			 */
			public void setupBlockEntityAnim(FlagOfTiwiIslandsBlockEntity entity, float tick) {
				// Reset all parts before applying the animations
				m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Every state is paired with one animation at speed 1, in index order, so parts
				// touched by several running animations end up with whatever the later calls
				// leave.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, tick, 1f);

				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, tick, 1f);

				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, tick, 1f);

				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r2, tick, 1f);

				// From here the pairing is animationState N with idle N - 4, for example state 4
				// with idle0 and state 25 with idle21.
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, tick, 1f);

				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, tick, 1f);

				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, tick, 1f);

				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, tick, 1f);

				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, tick, 1f);

				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, tick, 1f);

				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, tick, 1f);

				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, tick, 1f);

				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, tick, 1f);

				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, tick, 1f);

				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, tick, 1f);

				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, tick, 1f);

				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, tick, 1f);

				// State 17 was set from the procedure numbered 14 but plays idle13, so procedure
				// and animation numbers differ by one for states 17 to 25.
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, tick, 1f);

				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, tick, 1f);

				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, tick, 1f);

				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, tick, 1f);

				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, tick, 1f);

				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, tick, 1f);

				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, tick, 1f);

				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, tick, 1f);

				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, tick, 1f);

			}

		}

	}

}
