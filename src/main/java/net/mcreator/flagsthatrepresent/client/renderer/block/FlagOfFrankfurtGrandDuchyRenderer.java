/*
 * Draws one flag block entity on the client using the flag-pole model and this flag's texture.
 * Each frame, the render method first updates twenty-six animation states stored on the block
 * entity from condition procedures. It then orients the pose stack from the block's facing, poses
 * the model from those states, and draws it. The first fifteen conditions read the level and the
 * block position, and the last eleven read the client player. The renderer is registered through a
 * static handler on the mod event bus, on the client side only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfFrankfurtGrandDuchyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfFrankfurtGrandDuchyBlockEntity;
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
 * Subscribes to the mod bus on the client only, so the static registration handler below runs when
 * renderers are registered and not on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfFrankfurtGrandDuchyRenderer implements BlockEntityRenderer<FlagOfFrankfurtGrandDuchyBlockEntity> {
	/**
	 * Created once per renderer instance, so one model is shared by every block entity of this
	 * type and is re-posed on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every flag of this type draws with this single texture on the flag-pole model.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, but the constructor reference passed at registration can still reach it
	 * because that code is in the same class.
	 */
	FlagOfFrankfurtGrandDuchyRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag-pole layer from the context and wraps it, so both the animator and the
		// base model act on the same root part.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_frankfurt_grand_duchy.png");
	}

	/**
	 * Called at the start of every render, before the model is posed, so the states reflect the
	 * current conditions.
	 */
	private void updateRenderState(FlagOfFrankfurtGrandDuchyBlockEntity entity) {
		// The level's game time is narrowed to an int and passed as the tick argument with each
		// condition result.
		int animationTicks = (int) entity.m_58904_().m_46467_();
		// Each line pairs one condition with one state field. The first fifteen conditions receive
		// the level and the block's x, y and z.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicks);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicks);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicks);
		entity.animationState3.m_246184_(
				FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), animationTicks);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicks);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicks);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicks);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicks);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicks);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicks);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicks);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicks);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicks);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicks);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicks);
		// From here on the conditions receive only the client player, so every flag of this type
		// in view reacts to the same player value.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicks);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicks);
		// Condition numbering skips 13 here, so state 17 is paired with FlagAnim14, and later
		// states stay shifted by one against the condition numbers.
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicks);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicks);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicks);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicks);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicks);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicks);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicks);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicks);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicks);
	}

	/**
	 * Renders one block entity. Its output depends on the block entity's states, the block's
	 * facing and the game time plus partial tick.
	 */
	@Override
	public void m_6922_(FlagOfFrankfurtGrandDuchyBlockEntity blockEntity, float partialTick, PoseStack ms, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// Must run before the model is posed, because the setup code reads the states this call
		// updates.
		updateRenderState(blockEntity);
		// Opens a pose entry that the final line of this method closes, so the flips and rotations
		// below do not leak into later rendering.
		ms.m_85836_();
		// Flips X and Y, so the model, which is built with Y pointing down, renders upright.
		ms.m_85841_(-1, -1, 1);
		// In the flipped space this moves the model to the block centre, so a model point at the
		// origin lands at block-relative (0.5, 0.5, 0.5).
		ms.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		// Reads the block's FACING property to choose the rotation about the vertical axis.
		Direction direction = blockState.m_61143_(FlagOfFrankfurtGrandDuchyBlock.FACING);
		// NORTH, and any other direction, matches no case and keeps the unrotated pose.
		switch (direction) {
			case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// Because Y is flipped, this raises the model one block, so its origin sits at
		// block-relative (0.5, 1.5, 0.5), the top edge of a model built downward.
		ms.m_252880_(0, -1, 0);
		// Gets a vertex buffer whose render type is built from this flag's texture.
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(texture));
		// Passes a fractional time so motion is smooth between ticks. For example, game time 1200
		// and partial tick 0.25 give 1200.25.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// All four colour arguments are 1, so the texture is drawn untinted and fully opaque.
		model.m_7695_(ms, vb, packedLight, packedOverlay, 1, 1, 1, 1);
		// Closes the pose entry opened at the start of the method.
		ms.m_85849_();
	}

	/**
	 * Maps the block entity type to this renderer's constructor, so the game creates the renderer
	 * with a provider context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FRANKFURT_GRAND_DUCHY.get(), FlagOfFrankfurtGrandDuchyRenderer::new);
	}

	/**
	 * Extends the flag-pole model so it keeps that model's parts and drawing, and adds a
	 * block-entity-driven animation step.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * A helper model that shares this model's root, so animations applied through it move the
		 * same parts that get drawn.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the keyframe animations first and then calls the parent setup, so the parent's
		 * changes are applied on top of the keyframed pose.
		 */
		public void setupBlockEntityAnim(FlagOfFrankfurtGrandDuchyBlockEntity blockEntity, float time) {
			animator.setupBlockEntityAnim(blockEntity, time);
			// No entity is passed, and the time is given as the age argument. All other motion
			// inputs are 0.
			super.m_6973_(null, 0, 0, time, 0, 0);
		}

		/**
		 * A non-static inner class, so it can return the outer model's root without keeping a
		 * separate copy.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because posing is driven by the block-entity method below, not by an
			 * entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Resets the pose and then plays each state's animation at the given time. Only states
			 * that are currently started affect the parts.
			 */
			public void setupBlockEntityAnim(FlagOfFrankfurtGrandDuchyBlockEntity blockEntity, float time) {
				// Restores every part to its default pose first. Each animate call builds on the
				// current pose, so without this reset, offsets from earlier frames would build up.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// The order matters where animations touch the same part, because each call adds
				// to the pose left by the calls before it.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, time, 1f);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, time, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, time, 1f);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, time, 1f);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, time, 1f);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, time, 1f);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, time, 1f);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, time, 1f);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, time, 1f);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, time, 1f);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, time, 1f);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, time, 1f);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, time, 1f);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, time, 1f);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, time, 1f);
				// The last eleven states, driven by the player conditions, use animations idle11
				// to idle21 in order.
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, time, 1f);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, time, 1f);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, time, 1f);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, time, 1f);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, time, 1f);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, time, 1f);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, time, 1f);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, time, 1f);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, time, 1f);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, time, 1f);
				// State 25 is the last one and plays idle21. Any new state needs a matching line
				// both here and in the update method.
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, time, 1f);
			}
		}
	}
}
