/*
 * Renders the Lezgistan flag block entity with the flag-pole model and a fixed texture, and
 * registers itself on the client mod bus. Each draw, m_6922_ first refreshes the block entity's 26
 * animation states from condition procedures, then orients the pose by the block's FACING. The
 * nested model classes then apply the matching keyframe animations to one shared root, and the
 * model is drawn. The states live on the block entity, but the model object belongs to the
 * renderer and is reused on every call, so animation setup must run right before each draw.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLezgistanBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLezgistanBlockEntity;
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
 * Subscribes the static registration method below to the mod event bus, for the client
 * distribution only.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfLezgistanRenderer implements BlockEntityRenderer<FlagOfLezgistanBlockEntity> {

	/**
	 * Wraps the baked flag_pole layer. It is shared by every block entity this renderer draws, so
	 * its part poses are rewritten on each render call rather than kept per block.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * Built once from a fixed path and passed to the render type lookup on every draw.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private and reached through the FlagOfLezgistanRenderer::new provider registered
	 * below, which supplies the context used to bake the model layer.
	 */
	FlagOfLezgistanRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_lezgistan.png");
	}

	/**
	 * Sets each of the block entity's 26 animation states from a boolean condition, all with the
	 * same tick count. States 0 to 14 depend on the level and the block position, and states 15 to
	 * 25 on the client player. This must run before setupBlockEntityAnim reads the states.
	 */
	private void updateRenderState(FlagOfLezgistanBlockEntity blockEntity) {
		// The long from m_46467_ is cast to int, keeping its low 32 bits, and shared by all 26
		// updates so they agree on one tick.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 3 use the pole conditions (plain, side, top, still) and later play idle,
		// idle_side, idle_top and idle_still_2r3.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		// States 4 to 14 pair in order with FlagAnim0 to FlagAnim10 here and with idle0 to idle10
		// in the model setup. For example, state 9 uses FlagAnim5 and plays idle5.
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		// From here each condition receives only the client player and no block position.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		// The numbering shifts here because no FlagAnim13 condition is used. State 17 is driven by
		// FlagAnim14 and plays idle13, state 20 uses FlagAnim17 and plays idle16, and state 25
		// uses FlagAnim22 and plays idle21.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * partialTick is added to the time given to the model, so the keyframes are sampled between
	 * ticks, while the states above only ever see whole ticks.
	 */
	@Override
	public void m_6922_(FlagOfLezgistanBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
		// Updating first means the animations applied below use this draw's conditions rather than
		// the previous ones.
		this.updateRenderState(blockEntity);
		// Opens a pose level that the m_85849_ call at the end closes. Every transform below is
		// undone there, so the two calls must stay paired if steps are added.
		poseStack.m_85836_();
		// Scaling by -1 on X and Y flips the model on both axes, so the translate that follows is
		// applied in the flipped axes.
		poseStack.m_85841_(-1f, -1f, 1f);
		// After the flip, (-0.5, -0.5, 0.5) lands at (0.5, 0.5, 0.5) in block coordinates, the
		// block centre, so the rotation below turns the model about its middle.
		poseStack.m_85837_(-0.5d, -0.5d, 0.5d);
		BlockState blockstate = blockEntity.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfLezgistanBlock.FACING);
		// NORTH gets no rotation, as does any other value without a case, since the switch has no
		// default. EAST, WEST and SOUTH turn the model 90, -90 and 180 degrees about
		// Axis.f_252436_.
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
		// Because Y is flipped, -1 here raises the origin by one block, to 1.5 blocks above the
		// block's base. The rotation before it is about the vertical axis, so it does not change
		// this height.
		poseStack.m_252880_(0, -1, 0);
		// The buffer comes from the render type built for this renderer's texture, so every vertex
		// the model emits uses it.
		VertexConsumer vertexBuffer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Game time plus partialTick, as a float, is the animation clock. At time 200 with
		// partialTick 0.25, the keyframes are sampled at 200.25.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		model.m_7695_(poseStack, vertexBuffer, combinedLight, combinedOverlay, 1, 1, 1, 1);

		// Restores the pose saved at the start, so the flip, rotation and shifts do not carry over
		// to the next block entity drawn.
		poseStack.m_85849_();
	}

	/**
	 * Ties the block entity type to the package-private constructor when renderers are registered.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LEZGISTAN.get(), FlagOfLezgistanRenderer::new);
	}

	/**
	 * A flag-pole model that also owns a HierarchicalModel-based animator. Both work on the same
	 * root parts, so keyframe animations applied through the animator change what this model
	 * renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Kept so the inner animator can return it from m_142109_.
		 */
		private final ModelPart root;
		/**
		 * A non-static inner instance, so its m_142109_ reaches this outer model's root; it is
		 * created once per model.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframe animations are applied first, then the base model's m_6973_ runs with a null
		 * entity and only ageInTicks. Any posing done in Modelflag_pole therefore lands on top of
		 * the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfLezgistanBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Drives the keyframe animations on the shared model root for a block entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Does nothing; poses are set only through setupBlockEntityAnim, which the outer model
			 * calls.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies all 26 keyframe animations at speed 1. Which of them change the pose depends
			 * on the states set by updateRenderState.
			 */
			public void setupBlockEntityAnim(FlagOfLezgistanBlockEntity blockEntity, float ageInTicks) {
				// Here, animator is the outer model's field, which is this same object. m_233569_
				// runs on every part returned by m_171331_ before any animation, so each draw
				// starts from reset parts instead of the last block entity's poses.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// The order is fixed: when two active animations touch the same part, the later
				// call here is applied after the earlier one.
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
