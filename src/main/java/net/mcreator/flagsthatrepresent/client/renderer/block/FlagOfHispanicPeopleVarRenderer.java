/*
 * Draws an animated flag-pole block entity: each frame, the renderer sets twenty-six animation
 * states on the block entity, then positions a pole model and applies the matching keyframe
 * animations to it. updateRenderState starts or stops each state from a condition procedure, using
 * either the block's level and coordinates or the local player. The render method then turns the
 * pose stack to the block's FACING value and hands the block entity to CustomHierarchicalModel.
 * That model resets every part, applies each animation whose state is running, and then calls the
 * parent model's own setup. The renderer is registered for one block entity type on the client mod
 * bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfHispanicPeopleVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfHispanicPeopleVarBlockEntity;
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
 * Subscribes only on the client side and on the mod event bus, which is where the renderer
 * registration event below is fired.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfHispanicPeopleVarRenderer implements BlockEntityRenderer<FlagOfHispanicPeopleVarBlockEntity> {
	/**
	 * Built once per renderer from the baked pole layer and shared by every block entity of this
	 * type that the renderer draws, so its part poses are reset and re-animated on each call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The same single texture is bound for every flag drawn by this renderer.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_hispanic_people_americas.png");

	/**
	 * Package-private because it is only reached through the constructor reference passed during
	 * registration.
	 */
	FlagOfHispanicPeopleVarRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Runs before each draw, so the animation states always reflect the current conditions; a
	 * state whose condition turns false is stopped and its keyframes are no longer applied.
	 */
	private void updateRenderState(FlagOfHispanicPeopleVarBlockEntity blockEntity) {
		// Game time is a long and is cast to int here; the float progress passed to the model
		// later is computed separately from the uncast time.
		int ticks = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 take their condition from the level and the block's x, y and z, so they
		// can differ between blocks.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		// States 15 to 25 take their condition from the local client player only, so every flag of
		// this type sees the same result at a given moment. The index of the state, not the number
		// in the procedure name, decides which animation it drives later.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	/**
	 * Called per block entity per frame; every pose change is kept between the push and the pop so
	 * nothing leaks into later renders.
	 */
	@Override
	public void m_6922_(FlagOfHispanicPeopleVarBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int light, int overlayLight) {
		// Must come before the model setup below, which reads the same states to pick the
		// animations to apply.
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// Flips X and Y, so the model's downward Y axis points up in the world and following
		// translations are mirrored on those two axes.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Because of the flip, this moves the origin by +0.5 on every world axis, to the block's
		// centre, so the facing rotation turns the model about the middle of the block.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.m_58900_();
		// Reads the FACING property; the block state must carry it or this lookup fails.
		Direction dir = blockstate.m_61143_(FlagOfHispanicPeopleVarBlock.FACING);
		// The model's default orientation is north: east turns 90 degrees about Y, south 180, west
		// -90.
		switch (dir) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case NORTH -> {
			}
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			// Any other direction, such as up or down if the property allows them, is drawn with
			// no rotation.
			default -> {
			}
		}
		// Under the flipped Y axis this raises the model by one block, leaving its origin 1.5
		// blocks above the block's base.
		poseStack.m_252880_(0, -1.0F, 0);
		VertexConsumer vertexconsumer = multiBufferSource.m_6299_(RenderType.m_110452_(texture));
		// Progress adds the partial tick to the full game time, giving smooth motion between
		// ticks; for example, game time 1000 with partialTick 0.25 gives 1000.25.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four trailing 1.0 values are red, green, blue and alpha, so the texture is drawn
		// untinted and opaque.
		this.model.m_7695_(poseStack, vertexconsumer, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Links the renderer to the block entity type registered under FLAG_OF_HISPANIC_PEOPLE_VAR.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_HISPANIC_PEOPLE_VAR.get(), FlagOfHispanicPeopleVarRenderer::new);
	}

	/**
	 * Extends the pole model so it can render normally, while an inner helper supplies the
	 * keyframe-animation logic that the pole model does not call by itself.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner helper can return the same part tree that this model renders.
		 */
		private final ModelPart root;
		/**
		 * Because it is an inner instance, the helper animates the parts of this model's root, not
		 * a copy.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframe poses are applied first and the parent setup runs after, so any changes made by
		 * the parent setup land on top of the animated pose.
		 */
		public void setupBlockEntityAnim(FlagOfHispanicPeopleVarBlockEntity blockEntity, float animationProgress) {
			this.animator.setupBlockEntityAnim(blockEntity, animationProgress);
			// Passes a null entity and uses the progress value as the age argument, with every
			// other movement argument at zero.
			super.m_6973_(null, 0.0F, 0.0F, animationProgress, 0.0F, 0.0F);
		}

		// Drives keyframe animations on the shared model root for a block entity instead of an entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty on purpose; all posing goes through setupBlockEntityAnim instead of the
			 * entity setup path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Resets every part to its default pose first, since the shared model keeps the last
			 * block entity's pose; without the reset, offsets from a stopped animation would
			 * remain.
			 */
			public void setupBlockEntityAnim(FlagOfHispanicPeopleVarBlockEntity blockEntity, float animationProgress) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call applies its animation only while the paired state is running, with
				// elapsed time measured from when that state was started; the 1.0 speed plays
				// keyframes at normal rate.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationProgress, 1.0F);
				// The last eleven pairs use the player-driven states, so their animations start
				// and stop together for every flag of this type.
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationProgress, 1.0F);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationProgress, 1.0F);
				// When several states run at once, each applies its own keyframes to the same
				// parts in this order.
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationProgress, 1.0F);
			}
		}
	}
}
