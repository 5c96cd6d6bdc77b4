/*
 * Draws the flag-pole model with the Italy-state texture for each FlagOfItalyStateBlockEntity on
 * the client, and registers the renderer on the mod event bus. Each frame, the render method first
 * updates the block entity's twenty-six animation states from playback-condition procedures using
 * the integer game time. It then sets up the pose stack from the block's FACING property and hands
 * the model the game time plus partial tick. The model replays every running state's keyframes
 * onto one shared ModelPart tree before drawing it. The animation states live on the block entity,
 * so their start ticks persist between frames and across renderer calls.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfItalyStateBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfItalyStateBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfItalyStateRenderer implements BlockEntityRenderer<FlagOfItalyStateBlockEntity> {
	
	/**
	 * Baked once per renderer and reused for every block entity, so its part poses are overwritten
	 * on each render call rather than kept per block.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Runs through the provider registered below, once per renderer instance, and bakes the
	 * flag-pole layer from the context's model set.
	 */
	FlagOfItalyStateRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_italy_state.png");
	}

	/**
	 * Starts or stops each animation state from its procedure's result, using the whole game tick
	 * as the start time; a state already running keeps its original start tick. The first fifteen
	 * conditions take the level and block coordinates, while the last eleven take only the
	 * client's local player, so those depend on the viewer rather than on this block. The pairing
	 * is positional: state 17 is driven by the FlagAnim14 procedure and later plays idle13, so
	 * adding a state means keeping this list and the animate list in the same order.
	 */
	private void updateRenderState(FlagOfItalyStateBlockEntity blockEntity){
	int age = (int) blockEntity.m_58904_().m_46467_(); blockEntity.animationState0.m_246184_( IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age); blockEntity.animationState1.m_246184_( IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age); blockEntity.animationState2.m_246184_( IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age); blockEntity.animationState3.m_246184_( FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age); blockEntity.animationState4.m_246184_( FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age); blockEntity.animationState5.m_246184_( FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age); blockEntity.animationState6.m_246184_( FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age); blockEntity.animationState7.m_246184_( FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age); blockEntity.animationState8.m_246184_( FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age); blockEntity.animationState9.m_246184_( FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age); blockEntity.animationState10.m_246184_( FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age); blockEntity.animationState11.m_246184_( FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age); blockEntity.animationState12.m_246184_( FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age); blockEntity.animationState13.m_246184_( FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age); blockEntity.animationState14.m_246184_( FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age); blockEntity.animationState15.m_246184_( FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age); blockEntity.animationState16.m_246184_( FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age); blockEntity.animationState17.m_246184_( FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age); blockEntity.animationState18.m_246184_( FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age); blockEntity.animationState19.m_246184_( FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age); blockEntity.animationState20.m_246184_( FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age); blockEntity.animationState21.m_246184_( FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age); blockEntity.animationState22.m_246184_( FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age); blockEntity.animationState23.m_246184_( FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age); blockEntity.animationState24.m_246184_( FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age); blockEntity.animationState25.m_246184_( FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age); }

	/**
	 * Called per frame for each visible block entity; the states must be refreshed before
	 * setupBlockEntityAnim reads them, which is why updateRenderState comes first.
	 */
	@Override
	public void m_6922_(FlagOfItalyStateBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		updateRenderState(blockEntity);
		

		// Everything pushed here is popped at the end so the flip, offset and rotation do not leak
		// into other block entities drawn from the same stack.
		poseStack.m_85836_();
		// Flips X and Y as entity-style models expect. After this flip, the translations are
		// mirrored in X and Y.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// In the flipped space this is world (+0.5, +0.5, +0.5), the block's centre. Together with
		// the later (0, -1, 0), which becomes world +1 in Y, the model origin ends 1.5 blocks
		// above the block's bottom corner.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfItalyStateBlock.FACING);
		// Rotates about the vertical axis through the block centre. NORTH matches no case and
		// keeps the model's authored orientation.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}
		// Applied after the Y rotation, which leaves the vertical axis unchanged, so the lift is
		// the same for all four facings.
		poseStack.m_252880_(0, -1, 0);

		// One buffer is taken for the whole model, so every part is drawn with this single
		// texture.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));

		// Uses the fractional time (game time plus partial tick), while updateRenderState used the
		// whole tick as a start. For example, a state started at tick 1000 and rendered at 1020
		// with partialTick 0.5 is 20.5 ticks, about 1025 ms, into its keyframes.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four 1.0 values are white tint and full alpha, so the texture colours are drawn
		// unchanged.
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);

		poseStack.m_85849_();
	}

	/**
	 * Subscribed on the mod bus for the client dist only, so the renderer is attached to the block
	 * entity type during client setup.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the provider; the game calls it with a fresh context
		// to build the renderer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ITALY_STATE.get(), FlagOfItalyStateRenderer::new);
	}

	/**
	 * Adds block-entity animation to the flag-pole model by pairing it with a HierarchicalModel
	 * that shares its root part. Keyframes therefore move the same parts that Modelflag_pole
	 * draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept because the animator's root() must return this exact tree; a different tree would
		 * animate parts that are never rendered.
		 */
		private final ModelPart root;
		/**
		 * Created per model, so each renderer has exactly one animator bound to its own root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The keyframe pass runs first, and Modelflag_pole's own setupAnim runs after it. That
		 * call gets a null entity and zero limb and head values, with only ageInTicks carried
		 * through.
		 */
		public void setupBlockEntityAnim(FlagOfItalyStateBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * An inner, non-static class, so it can reach the enclosing model's root. It exists only
		 * to reuse HierarchicalModel's animate helper against the block entity's animation states.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returns the shared tree rather than a copy, so animated offsets land on the
				// rendered parts.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because posing comes from setupBlockEntityAnim. Entity-driven setup has
			 * nothing to do for a block.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			}

			/**
			 * Resets all parts and then applies each animation state in order with speed 1. A
			 * state that is not started contributes nothing, and states running together are
			 * applied one after another on the same parts.
			 */
			public void setupBlockEntityAnim(FlagOfItalyStateBlockEntity blockEntity, float ageInTicks) {
				// Restores every part to its baked pose first. Animate builds on the current pose,
				// so skipping this would pile offsets up frame after frame.
				animator.m_142109_().m_171331_().forEach(model -> model.m_233569_());

			
				// Each state index must line up with its animation here and with its condition in
				// updateRenderState. The keyframes run for the time elapsed since the state was
				// started.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);

			}
		}
	}
}
