/*
 * Draws the Croatia naval flag block with the flag_pole model, turning per-block conditions into
 * animation states on every frame. The render method first calls updateRenderState, which passes
 * each of the block entity's twenty-six animation states the result of one condition procedure
 * together with the integer game time. It then orients the pose stack from the block's FACING
 * value. The nested model applies the matching flag_poleAnimation clip for each state to a root
 * part it shares with the outer model, and then draws it. The static handler binds this renderer
 * to its block entity type on the client.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCroatiaNavalBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCroatiaNavalBlockEntity;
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
 * Subscribes the class to the mod event bus only on the client distribution, so
 * registerBlockEntityRenderers runs there and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCroatiaNavalRenderer implements BlockEntityRenderer<FlagOfCroatiaNavalBlockEntity> {
	/**
	 * Built once per renderer and reused for every block entity it draws, so its parts carry
	 * whatever pose the last setupBlockEntityAnim call left on them.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One fixed texture for every block drawn by this renderer; it is used to pick the render type
	 * in m_6922_.
	 */
	private final ResourceLocation texture;

	/**
	 * Called through the constructor reference registered below, once for each context the game
	 * supplies.
	 */
	FlagOfCroatiaNavalRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the part tree registered under Modelflag_pole.LAYER_LOCATION and hands it to the
		// wrapper, which keeps it as the root that the animator also works on.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_croatia_naval.png");
	}

	/**
	 * Refreshes the per-block animation states before each draw. Every state gets a boolean from a
	 * condition procedure and the current tick, and the model reads those states later in the same
	 * frame.
	 */
	private void updateRenderState(FlagOfCroatiaNavalBlockEntity blockEntity) {
		// The game time is a long cast to int. For example, time 1200 gives tick 1200, but values
		// above Integer.MAX_VALUE wrap to negative numbers.
		int tick = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 take conditions that are given the level and this block's x, y and z, so
		// they can differ from block to block.
		blockEntity.animationState0.m_246184_(
				IronPolePlaybackConditionProcedure
						.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState1.m_246184_(
				IronPoleSidePlaybackConditionProcedure
						.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState2.m_246184_(
				IronPoleTopPlaybackConditionProcedure
						.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState3.m_246184_(
				FlagStill1R2PlaybackConditionProcedure
						.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState4.m_246184_(
				FlagAnim0PlaybackConditionProcedure
						.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState5.m_246184_(
				FlagAnim1PlaybackConditionProcedure
						.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState6.m_246184_(
				FlagAnim2PlaybackConditionProcedure
						.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState7.m_246184_(
				FlagAnim3PlaybackConditionProcedure
						.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState8.m_246184_(
				FlagAnim4PlaybackConditionProcedure
						.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState9.m_246184_(
				FlagAnim5PlaybackConditionProcedure
						.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState10.m_246184_(
				FlagAnim6PlaybackConditionProcedure
						.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState11.m_246184_(
				FlagAnim7PlaybackConditionProcedure
						.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState12.m_246184_(
				FlagAnim8PlaybackConditionProcedure
						.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState13.m_246184_(
				FlagAnim9PlaybackConditionProcedure
						.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState14.m_246184_(
				FlagAnim10PlaybackConditionProcedure
						.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
								blockEntity.m_58899_().m_123343_()),
				tick);
		// States 15 to 25 take conditions given only the client player from Minecraft.m_91087_(),
		// so every block of this type gets the same result for them. The procedure numbers run 11,
		// 12 and then 14 to 22, with no 13.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	/**
	 * The per-frame entry point. tickDelta is the fraction of a tick since the last game tick, and
	 * it is added to the game time to get smooth animation time.
	 */
	@Override
	public void m_6922_(FlagOfCroatiaNavalBlockEntity blockEntity, float tickDelta, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight,
			int combinedOverlay) {
		// Has to run before setupBlockEntityAnim below, because the model plays only what these
		// states hold at that point.
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// Each pose-stack call here uses fixed numbers, (-1, -1, 1) and then (-0.5, -0.5, 0.5).
		// Those numbers fix the orientation and offset the model is drawn with, and they come
		// before the facing turn.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfCroatiaNavalBlock.FACING);
		// EAST turns by 90, WEST by -90 and SOUTH by 180 about the same Axis constant. NORTH and
		// any other value fall through with no turn, so that is the model's base orientation.
		switch (direction) {
		case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
		case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
		case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}
		// A further fixed step of -1 on y, applied after the facing turn, so it is not changed by
		// direction.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The render type is chosen from this renderer's texture, so all geometry goes into one
		// buffer keyed by that texture.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Animation time is the game time plus tickDelta. Time 1200 with tickDelta 0.25 gives
		// 1200.25, while the states were just fed the whole tick 1200.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + tickDelta);
		// Draws with the light and overlay passed in by the caller and four 1.0F values as the
		// final arguments.
		this.model.m_7695_(poseStack, vertexConsumer, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		// Paired with the call at the start of the method, so that the transforms made here stay
		// inside this draw.
		poseStack.m_85849_();
	}

	/**
	 * Runs during renderer registration and links the FLAG_OF_CROATIA_NAVAL block entity type to
	 * this class's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers registrar) {
		registrar.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CROATIA_NAVAL.get(), FlagOfCroatiaNavalRenderer::new);
	}

	/**
	 * Extends the generated flag_pole model and adds an entity-free animation step. It keeps its
	 * own reference to the root, because the inner animator needs that exact part tree.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * An inner-class instance, so it can read this model's root field through
		 * CustomHierarchicalModel.this.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		/**
		 * super(root) runs before the field is assigned, so root is set only after the parent
		 * constructor returns.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Calls the animator first and the parent's m_6973_ second. Anything the parent sets there
		 * is applied on top of the keyframe values.
		 */
		public void setupBlockEntityAnim(FlagOfCroatiaNavalBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Passes null for the entity and zero for every value except ageInTicks, so time is
			// the only input the parent receives.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Applies keyframe animations to the shared root part without needing an entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so keyframes written by this class land on the same
			 * parts that m_7695_ draws.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty on purpose, because pose changes go through setupBlockEntityAnim rather
			 * than through the entity-based hook.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Runs the per-part call on every part before any clip is applied, so this frame's
			 * animations start from the same point as the last frame's.
			 */
			public void setupBlockEntityAnim(FlagOfCroatiaNavalBlockEntity blockEntity, float ageInTicks) {
				this.m_142109_().m_171331_().forEach(part -> part.m_233569_());
				// Each state is paired by index with one clip, played at speed 1. States 4 to 25
				// map to idle0 to idle21, and states 0 to 3 map to the idle, side, top and still
				// clips.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
