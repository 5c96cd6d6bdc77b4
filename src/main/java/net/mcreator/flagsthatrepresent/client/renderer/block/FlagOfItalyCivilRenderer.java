/*
 * Renders a flag-pole block entity with one fixed texture, turns it to the block's facing, and
 * plays whichever of twenty-six animation clips are active. Each frame, m_6922_ first calls
 * updateRenderState, which sets each of the block entity's animation states from a condition
 * procedure. It then transforms the pose stack and hands those states to CustomHierarchicalModel.
 * That model resets its parts, applies every clip and runs the base model's own animation before
 * drawing. The states live on the block entity, so the renderer holds only the model and the
 * texture.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfItalyCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfItalyCivilBlockEntity;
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
 * Subscribed on the mod event bus and only on the client side, so registerBlockEntityRenderers
 * runs when client renderers are registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfItalyCivilRenderer implements BlockEntityRenderer<FlagOfItalyCivilBlockEntity> {
	/**
	 * One model is shared by every block entity this renderer draws, so it keeps no per-block
	 * state; each frame re-poses it from the block entity being drawn.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The same texture is used for every facing and every animation.
	 */
	private final ResourceLocation texture;

	FlagOfItalyCivilRenderer(BlockEntityRendererProvider.Context context) {
		// The parts come from the layer registered under Modelflag_pole.LAYER_LOCATION, so this
		// flag uses the base flag-pole geometry.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_italy_civil.png");
	}

	/**
	 * Must run before the model is animated in each frame. It sets all twenty-six animation states
	 * from a condition and the tick count, and setupBlockEntityAnim later plays clips from
	 * whatever these states hold.
	 */
	private void updateRenderState(FlagOfItalyCivilBlockEntity blockEntity) {
		// The level's value is cast to int, and every state below receives this same whole-number
		// tick count; the model is later posed with a fractional time instead.
		int ageInTicks = (int) blockEntity.m_58904_().m_46467_();
		// The first fifteen conditions (states 0 to 14) receive the level and the block's x, y and
		// z, so two flags at different positions can get different results.
		blockEntity.animationState0
				.m_246184_(
						IronPolePlaybackConditionProcedure
								.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
										blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						ageInTicks);
		blockEntity.animationState1
				.m_246184_(
						IronPoleSidePlaybackConditionProcedure
								.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
										blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						ageInTicks);
		blockEntity.animationState2
				.m_246184_(
						IronPoleTopPlaybackConditionProcedure
								.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
										blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						ageInTicks);
		// animationState3 pairs the FlagStill1R2 condition with the idle_still_2r3 clip, so the
		// names do not line up; match states to clips by their state index when editing.
		blockEntity.animationState3
				.m_246184_(
						FlagStill1R2PlaybackConditionProcedure
								.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
										blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						ageInTicks);
		blockEntity.animationState4
				.m_246184_(
						FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
								blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
						ageInTicks);
		blockEntity.animationState5
				.m_246184_(
						FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
								blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
						ageInTicks);
		blockEntity.animationState6
				.m_246184_(
						FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
								blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
						ageInTicks);
		blockEntity.animationState7
				.m_246184_(
						FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
								blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
						ageInTicks);
		blockEntity.animationState8
				.m_246184_(
						FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
								blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
						ageInTicks);
		blockEntity.animationState9
				.m_246184_(
						FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
								blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
						ageInTicks);
		blockEntity.animationState10
				.m_246184_(
						FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
								blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
						ageInTicks);
		blockEntity.animationState11
				.m_246184_(
						FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
								blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
						ageInTicks);
		blockEntity.animationState12
				.m_246184_(
						FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
								blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
						ageInTicks);
		blockEntity.animationState13
				.m_246184_(
						FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
								blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
						ageInTicks);
		blockEntity.animationState14
				.m_246184_(
						FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
								blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
						ageInTicks);
		// From here on the conditions receive only Minecraft.m_91087_().f_91074_ and no block
		// position, so states 15 to 25 get the same inputs for every flag of this type in view.
		blockEntity.animationState15
				.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState16
				.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		// No FlagAnim13 is used: state17 is driven by FlagAnim14 but plays idle13, so from here
		// each procedure number is one above its clip number, ending with FlagAnim22 and idle21.
		blockEntity.animationState17
				.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState18
				.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState19
				.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState20
				.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState21
				.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState22
				.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState23
				.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState24
				.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState25
				.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
	}

	@Override
	public void m_6922_(FlagOfItalyCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack,
			MultiBufferSource renderer, int light, int overlayLight) {
		// States are refreshed before any drawing, so a change in a condition shows in this same
		// frame.
		updateRenderState(blockEntity);
		poseStack.m_85836_(); // Push the current pose matrix onto the stack
		// Apply transformations to flip the model upright in the world
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		// Fix rotation based on block state
		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfItalyCivilBlock.FACING);
		// NORTH, and any other value not listed, gets no rotation, so the model's unrotated pose
		// is the north-facing one.
		switch (facing) {
			case EAST ->
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case SOUTH ->
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			// All three turns are in degrees about the same axis; -90 gives the same turn as 270.
			case WEST ->
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
		}
		// Adjust position back to normal after rotation
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// Render the block entity
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// partialTick is added to the level's value so clips move smoothly between ticks; for
		// example, a value of 100 with partialTick 0.25 samples the clips at 100.25.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1); // Render the model
		// Pairs with the push above; without the pop, the flip, the rotation and the shift would
		// carry over to whatever is drawn next.
		poseStack.m_85849_(); // Pop the pose matrix off the stack
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the provider and receives the context the
		// constructor uses to get the model layer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ITALY_CIVIL.get(),
				FlagOfItalyCivilRenderer::new);
	}

	/**
	 * Adds block-entity-driven clips to the base flag-pole model. It does this through an inner
	 * HierarchicalModel that poses the same root parts this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * It works on this model's root, so the poses it sets are the ones drawn by m_7695_.
		 */
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Block-entity clips are applied first and the base model's setup runs after them, so
		 * whatever that setup sets on the parts is applied last. It is given a null entity and
		 * zero for every input except the time.
		 */
		public void setupBlockEntityAnim(FlagOfItalyCivilBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Run the non-block entity animator
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists to reach HierarchicalModel's clip-playing call; its root is the outer model's
		 * root, so it poses the parts that the outer model renders.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty so this helper adds no motion of its own; all of its posing comes from
			 * setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
					float headPitch) {
			}

			/**
			 * animator here is the enclosing model's field, which is this same instance, so every
			 * call acts on the shared root. The reset runs first so that a pose from an earlier
			 * frame does not carry over.
			 */
			public void setupBlockEntityAnim(FlagOfItalyCivilBlockEntity blockEntity, float ageInTicks) {
				// Reset animations
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Run block entity renderer animations
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				// Each clip plays at speed 1.0 with the fractional time, and the clips are applied
				// in this order, from state 0 to state 25.
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				// This is the last of the twenty-six pairings; a new state needs both a condition
				// in updateRenderState and a matching play call here.
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
