/*
 * Draws the flag-pole block entities on the client. Each render call asks 26 playback-condition
 * procedures whether each animation should run, and stores the answers in the block entity's
 * animationState0 to animationState25 fields. It then places the pose from the block's FACING
 * value, applies every animation to one shared Modelflag_pole and draws it with a single flag
 * texture. The order matters: updateRenderState must write the states before setupBlockEntityAnim
 * reads them. The nested model separates posing (an inner HierarchicalModel over the same root
 * part) from drawing (the Modelflag_pole superclass).
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfIndiaAirForceBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfIndiaAirForceBlockEntity;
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
 * Subscribes on the mod event bus for the client side only, which is how the static
 * registerBlockEntityRenderers below receives the registration event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfIndiaAirForceRenderer implements BlockEntityRenderer<FlagOfIndiaAirForceBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so each frame re-poses it
	 * from scratch in setupBlockEntityAnim rather than keeping per-block pose data here.
	 */
	private final FlagOfIndiaAirForceRenderer.CustomHierarchicalModel model;
	/**
	 * Fixed texture path: every block of this type is drawn with the same image, whatever
	 * animation is running.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private and only reached through the factory lambda in registerBlockEntityRenderers;
	 * the model parts come from baking Modelflag_pole.LAYER_LOCATION through the provider context.
	 */
	FlagOfIndiaAirForceRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfIndiaAirForceRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_india_air_force.png");
	}

	/**
	 * Each animationState gets a boolean from its procedure plus the same tickCount, through
	 * m_246184_. States 0 to 14 pass the block's level and its three m_58899_ coordinates, so they
	 * can differ per block. States 15 to 25 pass only Minecraft.m_91087_().f_91074_, so at a given
	 * moment they get the same input for every block.
	 */
	private void updateRenderState(FlagOfIndiaAirForceBlockEntity blockEntity) {
		// The cast keeps only the low 32 bits of the long value, so this int and the float age
		// built in m_6922_ agree only while that value fits in an int.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		// Procedure numbers stop matching state numbers here: FlagAnim11 and FlagAnim12 feed
		// states 15 and 16, then FlagAnim14 to FlagAnim22 feed states 17 to 25, so no state uses a
		// FlagAnim13 procedure.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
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
	 * Called per block entity per frame, so the condition procedures run on every frame, not on
	 * game ticks.
	 */
	@Override
	public void m_6922_(FlagOfIndiaAirForceBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come before setupBlockEntityAnim below, which reads the animation states written
		// here; swapping them would pose the model from the previous frame's states.
		this.updateRenderState(blockEntity);
		// Paired with m_85849_ at the end so the scale, offsets and rotation applied below stay
		// inside this block's draw and don't carry into later renders that share the stack.
		poseStack.m_85836_();
		// Pose-stack calls compose in order, so the offset on the next line is given in the frame
		// this call sets up; reordering them moves the model.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockEntity.m_58900_();
		// FACING picks the turn: EAST 90 degrees, WEST -90, SOUTH 180.
		Direction direction = blockstate.m_61143_(FlagOfIndiaAirForceBlock.FACING);
		// No default case: NORTH, and any other Direction value, leaves the pose unrotated.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}

		// Applied after the rotation, so this offset is measured in the already-turned frame and
		// stays the same for all four facings.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The buffer is fetched per call for this renderer's single texture.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// ageInTicks adds partialTick to the long time value, giving a fractional age between
		// ticks. Once that value passes 16,777,216, float steps are 2 apart, so a partialTick of
		// 0.5 no longer changes the result.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// packedLight and packedOverlay are passed through unchanged from the caller.
		this.model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Binds the block entity type held by FLAG_OF_INDIA_AIR_FORCE to a factory that builds this
	 * renderer; .get() needs that registry entry to exist by the time the event fires.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_INDIA_AIR_FORCE.get(), (context) -> new FlagOfIndiaAirForceRenderer(context));
	}

	/**
	 * Draws through Modelflag_pole and keeps its own reference to the baked root, so the inner
	 * animator can pose the very parts the superclass renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * A non-static inner class, so it reaches this instance's root through
		 * CustomHierarchicalModel.this; each CustomHierarchicalModel therefore has exactly one
		 * animator tied to its own parts.
		 */
		private final FlagOfIndiaAirForceRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfIndiaAirForceRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator runs first, then Modelflag_pole's own m_6973_ runs with a null entity and
		 * zeros for every input except ageInTicks. Whatever that superclass method sets on the
		 * parts is applied on top of the animation result.
		 */
		public void setupBlockEntityAnim(FlagOfIndiaAirForceBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Exists to borrow HierarchicalModel's m_233385_ helper for the block entity's states. It
		 * reports the shared root from m_142109_ so the helper moves the same ModelPart tree that
		 * Modelflag_pole draws.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because posing goes through setupBlockEntityAnim instead; the
			 * entity-based path has nothing to do here.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfIndiaAirForceBlockEntity blockEntity, float ageInTicks) {
				// Every part under the root gets m_233569_ before any animation is applied. The
				// shared model is reused across blocks and frames, so this keeps one block's
				// leftover pose from showing on the next.
				BlockEntityHierarchicalModel.this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// All 26 states are applied in index order with a speed argument of 1, each paired
				// with a fixed flag_poleAnimation definition.
				m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1);
				// From here on, the animation name is four below the state index: animationState4
				// plays idle0, and animationState25 plays idle21.
				m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
