/*
 * Renders each block entity of this flag type on the client with a baked flag-pole model and one
 * texture, animated from 26 animation states stored on the block entity. On each render call it
 * first re-evaluates playback condition procedures to start or stop those states against the
 * level's game time. It then orients the pose from the block's facing, lets the nested model pose
 * its parts from every running state, and draws the result. The outer model and its inner animator
 * share one part tree, so keyframes the animator applies land on the parts the outer model draws.
 * A static handler on the client mod event bus binds the renderer to its block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfDunLaoghaireRathdownBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfDunLaoghaireRathdownBlockEntity;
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the mod bus and only on the client, so the static registration method below is
 * found and called there when renderers are registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfDunLaoghaireRathdownRenderer implements BlockEntityRenderer<FlagOfDunLaoghaireRathdownBlockEntity> {

	// One model instance is shared by every block entity this renderer draws, so its parts are
	// reset and re-posed on each render call instead of keeping a per-flag pose.
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	FlagOfDunLaoghaireRathdownRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the part tree for the flag-pole layer; this root becomes the single tree that both
		// the outer model and its inner animator pose.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_dun_laoghaire-rathdown.png");
	}

	// Pairs each of the 26 animation states with one condition procedure and switches it on or off
	// for this frame. The int cast keeps the low 32 bits of the long game time, which leaves the
	// value unchanged below 2^31 ticks.
	private void updateRenderState(FlagOfDunLaoghaireRathdownBlockEntity blockEntity) {
		// Animation states are started from the level's game time
		int ticks = (int) blockEntity.m_58904_().m_46467_();

		boolean animCondition;
		// Block coordinates are widened to double, the form the level-based condition procedures
		// take.
		double x = blockEntity.m_58899_().m_123341_();
		double y = blockEntity.m_58899_().m_123342_();
		double z = blockEntity.m_58899_().m_123343_();
		// Each pair follows one rule: a true condition starts a stopped state at the current tick
		// and leaves a running one alone, and a false one stops it. For example, a state switched
		// on at tick 1000 and rendered at 1010.5 is 10.5 ticks into its clip.
		animCondition = IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z);
		blockEntity.animationState0.m_246184_(animCondition, ticks);
		animCondition = IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z);
		blockEntity.animationState1.m_246184_(animCondition, ticks);
		animCondition = IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z);
		blockEntity.animationState2.m_246184_(animCondition, ticks);
		animCondition = FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z);
		blockEntity.animationState3.m_246184_(animCondition, ticks);
		animCondition = FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z);
		blockEntity.animationState4.m_246184_(animCondition, ticks);
		animCondition = FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z);
		blockEntity.animationState5.m_246184_(animCondition, ticks);
		animCondition = FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z);
		blockEntity.animationState6.m_246184_(animCondition, ticks);
		animCondition = FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z);
		blockEntity.animationState7.m_246184_(animCondition, ticks);
		animCondition = FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z);
		blockEntity.animationState8.m_246184_(animCondition, ticks);
		animCondition = FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z);
		blockEntity.animationState9.m_246184_(animCondition, ticks);
		animCondition = FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z);
		blockEntity.animationState10.m_246184_(animCondition, ticks);
		animCondition = FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z);
		blockEntity.animationState11.m_246184_(animCondition, ticks);
		animCondition = FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z);
		blockEntity.animationState12.m_246184_(animCondition, ticks);
		animCondition = FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z);
		blockEntity.animationState13.m_246184_(animCondition, ticks);
		animCondition = FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z);
		blockEntity.animationState14.m_246184_(animCondition, ticks);
		// From here the conditions take only the client's local player as input, so every flag of
		// this type gets the same inputs for states 15 to 25 within one frame.
		animCondition = FlagAnim11PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState15.m_246184_(animCondition, ticks);
		animCondition = FlagAnim12PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState16.m_246184_(animCondition, ticks);
		animCondition = FlagAnim14PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState17.m_246184_(animCondition, ticks);
		animCondition = FlagAnim15PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState18.m_246184_(animCondition, ticks);
		animCondition = FlagAnim16PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState19.m_246184_(animCondition, ticks);
		animCondition = FlagAnim17PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState20.m_246184_(animCondition, ticks);
		animCondition = FlagAnim18PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState21.m_246184_(animCondition, ticks);
		animCondition = FlagAnim19PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState22.m_246184_(animCondition, ticks);
		animCondition = FlagAnim20PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState23.m_246184_(animCondition, ticks);
		animCondition = FlagAnim21PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState24.m_246184_(animCondition, ticks);
		animCondition = FlagAnim22PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState25.m_246184_(animCondition, ticks);
	}

	@Override
	public void m_6922_(FlagOfDunLaoghaireRathdownBlockEntity blockEntity, float partialTick, PoseStack poseStack,
			MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Conditions run before posing, so a state switched on in this call is already running
		// when the keyframes are applied below.
		this.updateRenderState(blockEntity);
		// Every transform below stays inside this push, which the pop at the end undoes, so the
		// caller's pose is unchanged afterwards.
		poseStack.m_85836_();
		// Flips X and Y so model Y grows downward. Because the translate runs in the flipped
		// frame, (-0.5, -0.5, 0.5) moves the origin to (0.5, 0.5, 0.5), the centre of the block.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		// Only EAST, WEST and SOUTH add a turn; any other facing keeps the model unrotated.
		// Because the turn happens inside the flipped frame, its visible sense about the vertical
		// is the reverse of the same angle in block space.
		switch (blockState.m_61143_(FlagOfDunLaoghaireRathdownBlock.FACING)) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// In the flipped frame -1 on Y moves the origin up one block, to (0.5, 1.5, 0.5) in block
		// space.
		poseStack.m_252880_(0, -1.0f, 0);
		// The buffer is bound to this renderer's single texture, so every part of the model draws
		// with it.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Adds the frame's partial tick to whole game ticks so keyframes advance smoothly between
		// ticks; the states compare this time against the tick they were started at.
		float renderTime = blockEntity.m_58904_().m_46467_() + partialTick;
		this.model.setupBlockEntityAnim(blockEntity, renderTime);

		// Draws with colour and alpha all at 1, so the texture shows unchanged apart from light
		// and overlay.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	// Passes the constructor as the provider, so a renderer is built with the context supplied at
	// registration.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_DUN_LAOGHAIRE_RATHDOWN.get(), FlagOfDunLaoghaireRathdownRenderer::new);
	}

	// Extends the flag-pole model for drawing and holds an inner hierarchical model whose only job
	// is to apply keyframe clips to the same root.
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		/**
		 * Keeps its own reference to the root so the inner animator can hand that same tree to its
		 * animate calls.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * The animator poses the parts first; the inherited setup call then runs, so any pose it
		 * sets lands on top of the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfDunLaoghaireRathdownBlockEntity blockEntity, float renderTime) {
			this.animator.setupBlockEntityAnim(blockEntity, renderTime);
			// Passes null for the entity, zeros for the movement and head angles, and the render
			// time as the age.
			super.m_6973_(null, 0, 0, renderTime, 0, 0);
		}

		/**
		 * An inner class, so it can reach the enclosing model's root and animate exactly the parts
		 * the outer model renders.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				// Returning the shared root makes the inherited animate calls move the outer
				// model's parts.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because posing comes from setupBlockEntityAnim, not from the entity-based
			 * setup path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
					float headPitch) {

			}

			public void setupBlockEntityAnim(FlagOfDunLaoghaireRathdownBlockEntity blockEntity, float renderTime) {
				// Resets every part to its default pose first, because keyframes add offsets onto
				// the current pose; without this, offsets would pile up across frames and across
				// flags sharing the model.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state drives one clip at speed 1.0, one clip tick per game tick. Only
				// states that are running contribute, and several may add onto the same parts in
				// this order.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, renderTime, 1.0f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, renderTime, 1.0f);

			}

		}

	}

}
