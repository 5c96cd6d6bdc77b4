/*
 * Draws the Tajikistan civil flag block entity with the shared flag_pole model and this block's
 * own texture, and registers that renderer on the client through a mod-bus event. On each render
 * call, m_6922_ first feeds the results of twenty-six condition procedures into the block entity's
 * animationState0 to animationState25 fields. It then sets up the pose stack from the block's
 * FACING, has the nested model apply the matching flag_poleAnimation clip for each state, and
 * draws the model. The update and the animation step share only those block entity states, paired
 * by index, so the update has to run before the model setup.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfTajikistanCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTajikistanCivilBlockEntity;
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
public class FlagOfTajikistanCivilRenderer implements BlockEntityRenderer<FlagOfTajikistanCivilBlockEntity> {

	/**
	 * Wraps the flag_pole geometry so one shared root ModelPart can be both animated and drawn.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Points at flags_that_represent:textures/block/flag_of_tajikistan_civil.png and is bound once
	 * per renderer instance, not per block.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, because it is reached only through the FlagOfTajikistanCivilRenderer::new
	 * provider passed in registerBlockEntityRenderers.
	 */
	FlagOfTajikistanCivilRenderer(BlockEntityRendererProvider.Context context) {
		// The ModelPart that context.m_173582_ returns for Modelflag_pole.LAYER_LOCATION becomes
		// the root of both the drawn model and its inner animator.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_tajikistan_civil.png");
	}

	/**
	 * Pushes a condition result into every animation state before each frame is drawn. State N
	 * here must stay paired with state N in BlockEntityHierarchicalModel.setupBlockEntityAnim,
	 * because that method reads the states back by the same field names.
	 */
	private void updateRenderState(FlagOfTajikistanCivilBlockEntity blockEntity) {
		// Casting the long from m_46467_ to int keeps only its low 32 bits, so this tick count
		// wraps once that value passes Integer.MAX_VALUE.
		int ageInTicks = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 use conditions that take the level and the block's x, y and z, so two
		// flags of this type can show different clips.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		// States 15 to 25 pass only Minecraft.m_91087_().f_91074_ and no block position, so each
		// flag of this type gets the same result from these conditions. The condition numbering
		// skips FlagAnim13, so from state 17 on, the procedure number is one higher than the state
		// index.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
	}

	/**
	 * Called by the block entity renderer system with a partial tick that falls between whole
	 * ticks.
	 */
	@Override
	public void m_6922_(FlagOfTajikistanCivilBlockEntity blockEntity, float pPartialTick, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight,
			int combinedOverlay) {
		// Runs first so that the states read by model setup below already reflect this frame's
		// conditions.
		updateRenderState(blockEntity);
		// Opens a pose scope that is closed by m_85849_ at the end, so the transforms below affect
		// only this block entity.
		poseStack.m_85836_();
		// The fixed transforms run in this order: (-1, -1, 1), then the (-0.5, -0.5, 0.5) offset,
		// then a turn chosen by facing, then the (0, -1, 0) offset. Moving the turn before or
		// after either offset changes where the model sits relative to the block.
		poseStack.m_85841_(-1f, -1f, 1f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		// Reads FACING from the block state, which means the block state must carry that property
		// from FlagOfTajikistanCivilBlock.
		Direction direction = blockState.m_61143_(FlagOfTajikistanCivilBlock.FACING);
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			// NORTH, and any other value, gets no turn, so that is the orientation the model is
			// authored in. EAST, WEST and SOUTH get 90, -90 and 180 about Axis.f_252436_.
			case NORTH -> {
			}
			default -> {
			}
		}
		// Applied after the turn, so this offset is taken along the turned axes rather than the
		// world axes.
		poseStack.m_252880_(0, -1, 0);
		// Gets the buffer from bufferSource for the render type built from this renderer's
		// texture.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// This value carries the partial tick, unlike the int from updateRenderState. For example,
		// with an m_46467_ value of 1200 and pPartialTick 0.25, the states are updated at 1200 and
		// the clips are sampled at 1200.25.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + pPartialTick);
		// Draws the parts as they stand after setupBlockEntityAnim, with the light and overlay
		// passed in and four 1f values.
		this.model.m_7695_(poseStack, vertexConsumer, combinedLight, combinedOverlay, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	/**
	 * Binds the FLAG_OF_TAJIKISTAN_CIVIL block entity type to this renderer, building one instance
	 * through the constructor's provider context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TAJIKISTAN_CIVIL.get(), FlagOfTajikistanCivilRenderer::new);
	}

	/**
	 * Extends Modelflag_pole for drawing, but borrows HierarchicalModel's animation code through
	 * an inner helper that shares the same root.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept here because the inner animator has to return this exact part from m_142109_.
		 */
		private final ModelPart root;
		/**
		 * Created as an inner instance, so it sees the root field of its enclosing model.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Calls the animator first and Modelflag_pole's m_6973_ second, so anything that method
		 * does to the parts is applied on top of the clips.
		 */
		public void setupBlockEntityAnim(FlagOfTajikistanCivilBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Passes null for the entity and zero for every argument except ageInTicks.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to run HierarchicalModel's animation methods on the flag_pole parts; it is
		 * never drawn itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returns the enclosing model's root, so the clips move the same parts that
				// m_7695_ later draws.
				return root;
			}

			/**
			 * Left empty, so this helper makes no per-entity pose changes of its own.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies each block entity state with its flag_poleAnimation clip at the same time
			 * value, at speed 1f.
			 */
			public void setupBlockEntityAnim(FlagOfTajikistanCivilBlockEntity blockEntity, float ageInTicks) {
				// Calls m_233569_ on every part under the root before any clip runs, so this
				// frame's clips start from the same baseline rather than from the last frame's
				// pose.
				m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// The clips are applied in index order, from the pole clips (idle, idle_side,
				// idle_top) to the still and numbered flag clips.
				m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
				m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				// From state 15 on, the clip number is four lower than the state index (state 15
				// plays idle11 and state 25 plays idle21), matching the order of the conditions in
				// updateRenderState.
				m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}

}
