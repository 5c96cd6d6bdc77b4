/*
 * Draws the Mauritania flag block entity each frame with a pole model moved by up to twenty-six
 * keyframe animations. On every render call the renderer first asks one condition procedure per
 * animation slot whether that slot should play, and hands each answer with the tick count to the
 * block entity's matching animation state field. It then places and turns the pose stack from the
 * block's FACING property. The nested model turns those states into part poses, and the parts are
 * drawn with the flag texture. The animation states live on the block entity, so each placed flag
 * keeps its own timing, while the model and texture are shared by every flag of this type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMauritaniaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMauritaniaBlockEntity;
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
 * Puts the static registration method on the mod event bus, on the client side only, where
 * renderers exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMauritaniaRenderer implements BlockEntityRenderer<FlagOfMauritaniaBlockEntity> {

	/**
	 * One model instance serves every flag of this type, and it keeps no per-block data between
	 * frames. Each draw re-poses it from the block entity passed in.
	 */
	private final FlagOfMauritaniaRenderer.CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private and reached through the constructor reference in
	 * registerBlockEntityRenderers. It bakes the pole layer once for each renderer built.
	 */
	FlagOfMauritaniaRenderer(BlockEntityRendererProvider.Context context) {
		model = new FlagOfMauritaniaRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		// Bound to a render type in m_6922_, so every flag of this type is drawn with this one
		// texture.
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_mauritania.png");
	}

	/**
	 * Re-evaluates every play condition before each frame, so a slot starts or stops on the first
	 * frame its procedure's answer changes. Slots 0 to 14 ask with the level and the block's x, y
	 * and z. Slots 15 to 25 ask with only the client's f_91074_ value, so their answer is the same
	 * for every flag in view.
	 */
	private void updateRenderState(FlagOfMauritaniaBlockEntity blockEntity) {
		// The long game time is narrowed to int for the states. For example, 3,000,000,000 ticks
		// is above 2,147,483,647 and wraps to a negative value.
		int gameTime = (int) blockEntity.m_58904_().m_46467_();
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				gameTime);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				gameTime);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				gameTime);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				gameTime);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				gameTime);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				gameTime);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				gameTime);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				gameTime);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				gameTime);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				gameTime);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				gameTime);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				gameTime);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				gameTime);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				gameTime);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				gameTime);
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		// Condition numbers skip 13. From animationState17 on, each condition number is one higher
		// than the idle number its state drives in setupBlockEntityAnim, from FlagAnim14 with
		// idle13 up to FlagAnim22 with idle21. Match slots by the state field, not by the number.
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

	/**
	 * Runs for each visible flag each frame. The order matters: the states are refreshed before
	 * setupBlockEntityAnim reads them, and the pose pushed first is popped last so these
	 * transforms don't reach the next thing drawn.
	 */
	@Override
	public void m_6922_(FlagOfMauritaniaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int packedOverlay) {
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// Negating X and Y flips the model, whose parts are laid out with Y pointing down as in
		// entity models. The translation is applied in the flipped space, so model point (0,0,0)
		// lands at (0.5, 0.5, 0.5), the block centre.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-.5, -.5, .5);
		BlockState blockState = blockEntity.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfMauritaniaBlock.FACING);

		// The turn happens about the block centre set up above. NORTH, and any other FACING value,
		// matches no case and keeps the model's unrotated orientation.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// In the flipped space this lifts the origin one block, to 1.5 above the block floor. A
		// part at model height 24 pixels, which is 1.5 blocks measured downward, then sits on the
		// floor.
		poseStack.m_252880_(0, -1, 0);
		// The buffer is requested after the pose is set and before drawing, and the render type is
		// built from the texture on every call.
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// The age is the game time plus the partial tick, so movement is smoothed between ticks.
		// For example, time 1000 with partialTick = 0.25 gives 1000.25. A float holds 24 bits of
		// mantissa, so past 16,777,216 ticks the fraction is lost.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four 1s give full red, green, blue and alpha, so the texture is drawn untinted.
		// Light and packedOverlay are passed through unchanged.
		this.model.m_7695_(poseStack, builder, light, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the block entity type to this renderer's constructor. The game supplies the
		// context the constructor needs to bake the model layer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MAURITANIA.get(), FlagOfMauritaniaRenderer::new);
	}

	/**
	 * Joins the pole model with a hierarchical model so that keyframe animations driven by
	 * animation states can move the pole's parts. Both work on the same tree of parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept here so the inner animator can return it as its own root, which makes animations
		 * target exactly the parts this model draws.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * The animator poses the parts from the block entity's states first. Then the parent's
		 * m_6973_ runs with a null entity and zero motion values, so whatever posing it does lands
		 * on top of the keyframe result.
		 */
		public void setupBlockEntityAnim(FlagOfMauritaniaBlockEntity blockEntity, float pAgeInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, pAgeInTicks);
			super.m_6973_(null, 0, 0, pAgeInTicks, 0, 0);
		}

		// Shares this model's root so keyframe animations can be applied to a block entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because all posing goes through setupBlockEntityAnim. That method gets
			 * the block entity, which this Entity-based signature can't carry.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfMauritaniaBlockEntity blockEntity, float pAgeInTicks) {
				// Resets every part to its default pose first. Keyframe animation adds offsets to
				// the current pose, so without this reset the offsets would build up from frame to
				// frame.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call applies its animation only while the state is started, timed from the
				// age passed in, with a speed of 1. A stopped state leaves the parts as they are,
				// so several started states can stack on the same parts.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, pAgeInTicks, 1);
				// This slot pairs the FlagStill1R2 condition, through animationState3, with
				// idle_still_2r3.
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, pAgeInTicks, 1);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, pAgeInTicks, 1);
				// The last slot, animationState25, is driven by the FlagAnim22 condition and plays
				// idle21.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, pAgeInTicks, 1);
			}
		}
	}
}
