/*
 * Draws the Nova Scotia flag block entity on the client, using the shared flag pole model and a
 * single texture. Each time a block is drawn, updateRenderState starts or stops 26 animation
 * states stored on the block entity, based on condition procedures. The render method then places
 * and turns the pose to match the block's FACING value. CustomHierarchicalModel resets the model
 * parts and plays the keyframe animation tied to each running state. The states must be refreshed
 * before the model is animated, because the animator reads the states that were just set.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfNovaScotiaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfNovaScotiaBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfNovaScotiaRenderer implements BlockEntityRenderer<FlagOfNovaScotiaBlockEntity> {
	/**
	 * Wrapper over the baked flag pole geometry; one instance is shared by every Nova Scotia flag
	 * that this renderer draws, so its part poses hold only the last animated frame.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Same texture for every instance; it is resolved against the flags_that_represent namespace.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the FlagOfNovaScotiaRenderer::new
	 * provider in registerBlockEntityRenderers; it bakes the Modelflag_pole layer from the
	 * context.
	 */
	FlagOfNovaScotiaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_nova_scotia.png");
	}

	/**
	 * Pairs each of the 26 animation states with one condition procedure, and passes the current
	 * tick so a state that starts now records when it began.
	 */
	private void updateRenderState(FlagOfNovaScotiaBlockEntity blockEntity) {
		// The world's game time is a long and is cast down to int here, while the render pass
		// later uses the full value plus partialTicks as a float; both count ticks, so the two
		// line up as elapsed time.
		int age = (int) blockEntity.m_58904_().m_46467_();
		// The first fifteen conditions get the level and the block's integer x, y, z, so their
		// result can differ from one flag to the next.
		blockEntity.animationState0.m_246184_(
				IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				age);
		blockEntity.animationState1.m_246184_(
				IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				age);
		blockEntity.animationState2.m_246184_(
				IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				age);
		blockEntity.animationState3.m_246184_(
				FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				age);
		blockEntity.animationState4.m_246184_(
				FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				age);
		blockEntity.animationState5.m_246184_(
				FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				age);
		blockEntity.animationState6.m_246184_(
				FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				age);
		blockEntity.animationState7.m_246184_(
				FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				age);
		blockEntity.animationState8.m_246184_(
				FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				age);
		blockEntity.animationState9.m_246184_(
				FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				age);
		blockEntity.animationState10.m_246184_(
				FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				age);
		blockEntity.animationState11.m_246184_(
				FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				age);
		blockEntity.animationState12.m_246184_(
				FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				age);
		blockEntity.animationState13.m_246184_(
				FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				age);
		blockEntity.animationState14.m_246184_(
				FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				age);
		// The remaining conditions get only the client's local player, not the block, so in a
		// single frame every flag of this type receives the same input for states 15 to 25.
		blockEntity.animationState15.m_246184_(
				FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState16.m_246184_(
				FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState17.m_246184_(
				FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState18.m_246184_(
				FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState19.m_246184_(
				FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState20.m_246184_(
				FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState21.m_246184_(
				FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState22.m_246184_(
				FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState23.m_246184_(
				FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState24.m_246184_(
				FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState25.m_246184_(
				FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
	}

	/**
	 * Called for each visible block entity each frame; partialTicks is the fraction of a tick
	 * since the last game tick and keeps the animation smooth between ticks.
	 */
	@Override
	public void m_6922_(FlagOfNovaScotiaBlockEntity entity, float partialTicks, PoseStack stack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		this.updateRenderState(entity);
		// Matched by the pop at the end, so the flip, offset and rotation below do not leak into
		// whatever renders next.
		stack.m_85836_();
		//rotate
		stack.m_85841_(-1, -1, 1);
		// Applied in flipped space, so the origin moves by (0.5, 0.5, 0.5) in world terms, to the
		// centre of the block, and the turn below pivots there.
		stack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = entity.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfNovaScotiaBlock.FACING);
		// EAST turns 90, WEST turns -90 and SOUTH turns 180 degrees; NORTH and any other value
		// fall to default and keep the model as authored.
		switch (direction) {
			case EAST -> stack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> stack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> stack.m_252781_(Axis.f_252436_.m_252977_(180));
			default -> {
			}
		}
		// Because Y is still flipped, this raises the origin one block, to world (0.5, 1.5, 0.5);
		// a part authored 24 pixels (1.5 blocks) down from the origin therefore sits on the
		// block's floor.
		stack.m_252880_(0f, -1f, 0f);
		// Buffer for this texture's render type; the model's vertices are written into it.
		VertexConsumer builder = buffer.m_6299_(RenderType.m_110452_(texture));
		// Animation time in ticks including the partial tick, e.g. game time 1000 with
		// partialTicks 0.25 gives 1000.25, which is compared with each state's start tick.
		this.model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + partialTicks);
		// Color and alpha multipliers of 1 draw the texture untinted and opaque.
		this.model.m_7695_(stack, builder, packedLight, packedOverlay, 1, 1, 1, 1);
		stack.m_85849_();
	}

	/**
	 * Runs on the mod event bus on the client only, and binds the FLAG_OF_NOVA_SCOTIA block entity
	 * type to this renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NOVA_SCOTIA.get(), FlagOfNovaScotiaRenderer::new);
	}

	/**
	 * Keeps the flag pole geometry and drawing from Modelflag_pole, and hands keyframe playback to
	 * an inner HierarchicalModel that works on the same root part, so both act on one set of
	 * parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Held here so the inner animator can return it as its root.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		/**
		 * The same root is passed to the base model and also kept, which is what lets the inner
		 * animator move the very parts the base model draws.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first; the base setup then runs with a null entity and zeros
		 * except for the age, so only the timing value carries data into it.
		 */
		public void setupBlockEntityAnim(FlagOfNovaScotiaBlockEntity blockEntity, float animationProgress) {
			this.animator.setupBlockEntityAnim(blockEntity, animationProgress);
			super.m_6973_(null, 0f, 0f, animationProgress, 0f, 0f);
		}

		/**
		 * Non-static so it can reach the enclosing model's root; it exists to use
		 * HierarchicalModel's keyframe playback on that root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because no entity drives this model; all motion comes through
			 * setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Needs animationProgress on the same tick scale as the start ticks recorded in
			 * updateRenderState.
			 */
			public void setupBlockEntityAnim(FlagOfNovaScotiaBlockEntity blockEntity, float animationProgress) {
				// Returns every part under the root to its initial pose first; since the model is
				// shared, skipping this would carry one flag's offsets into the next flag drawn or
				// the next frame.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call has an effect only while its state is running, at speed 1; running
				// animations are applied in this order, each on top of the pose left by the
				// previous one.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationProgress, 1f);
				// From here on the states are the player-driven ones set in updateRenderState,
				// paired in order with idle11 through idle21.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationProgress, 1f);
			}
		}
	}
}
