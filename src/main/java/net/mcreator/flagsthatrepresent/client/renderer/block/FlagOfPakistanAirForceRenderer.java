/*
 * Draws one flag-pole block entity with the model Modelflag_pole, the texture
 * flag_of_pakistan_air_force.png and up to 26 keyframe animations. On each frame, m_6922_ first
 * refreshes every AnimationState on the block entity through updateRenderState, then places and
 * turns the pose by the block's FACING, then lets CustomHierarchicalModel apply the animations and
 * draw. Each state's on/off input comes from a PlaybackCondition procedure; animationState0 to 14
 * depend on the block's level and position, and 15 to 25 on Minecraft.m_91087_().f_91074_. The
 * animation state lives on the block entity, so the renderer holds only the model and the texture
 * and is shared by every block of this type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfPakistanAirForceBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfPakistanAirForceBlockEntity;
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
 * Registration is on the MOD bus and only on the client, so registerBlockEntityRenderers below is
 * the only place that ties this renderer to its block entity type.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfPakistanAirForceRenderer implements BlockEntityRenderer<FlagOfPakistanAirForceBlockEntity> {
	/**
	 * Built once in the constructor and reused for every block drawn, so its part transforms are
	 * rewritten on each frame rather than kept per block.
	 */
	private final FlagOfPakistanAirForceRenderer.CustomHierarchicalModel model;
	/**
	 * Fixed texture for every block of this type, whatever its facing or animation.
	 */
	private final ResourceLocation texture;

	/**
	 * Called only through the constructor reference given in registerBlockEntityRenderers; the
	 * context supplies the baked model layer named by Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfPakistanAirForceRenderer(BlockEntityRendererProvider.Context context) {
		model = new FlagOfPakistanAirForceRenderer.CustomHierarchicalModel(
				context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_pakistan_air_force.png");
	}

	/**
	 * Must run before setupBlockEntityAnim reads the states, since that call only plays what these
	 * states hold. Each state gets one boolean from its procedure plus the whole-tick time; the
	 * pairing goes by state index, not by procedure number. For example, animationState17 is
	 * driven by FlagAnim14 and later plays idle13, and no FlagAnim13 procedure is used.
	 */
	private void updateRenderState(FlagOfPakistanAirForceBlockEntity blockEntity) {
		// The long from m_46467_ is narrowed to int, keeping its low 32 bits; a value of 2^32 + 10
		// becomes 10.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 all pass the block's own level and its x, y and z, so two blocks in the
		// same level can get different results.
		blockEntity.animationState0.m_246184_(
				IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState1.m_246184_(
				IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState2.m_246184_(
				IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState3.m_246184_(
				FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState4.m_246184_(
				FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState5.m_246184_(
				FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState6.m_246184_(
				FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState7.m_246184_(
				FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState8.m_246184_(
				FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState9.m_246184_(
				FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState10.m_246184_(
				FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState11.m_246184_(
				FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState12.m_246184_(
				FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState13.m_246184_(
				FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState14.m_246184_(
				FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		// From here on, the input is the Minecraft instance's f_91074_ value instead of the
		// block's position, so every block of this type sees the same input on a given frame.
		blockEntity.animationState15.m_246184_(
				FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState16.m_246184_(
				FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState17.m_246184_(
				FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState18.m_246184_(
				FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState19.m_246184_(
				FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState20.m_246184_(
				FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState21.m_246184_(
				FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState22.m_246184_(
				FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState23.m_246184_(
				FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState24.m_246184_(
				FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState25.m_246184_(
				FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * partialTick is the fraction of a tick since the last whole tick. It is added only to the
	 * animation time, never to tickCount, so keyframes move smoothly between ticks.
	 */
	@Override
	public void m_6922_(FlagOfPakistanAirForceBlockEntity blockEntity, float partialTick, PoseStack poseStack,
			MultiBufferSource renderer, int light, int overlayLight) {
		// Done before any pose change, because the states it sets are read by setupBlockEntityAnim
		// further down.
		updateRenderState(blockEntity);

		// Everything up to m_85849_ changes only this block's copy of the pose; the two calls must
		// stay paired or later blocks would inherit this transform.
		poseStack.m_85836_();
		// Flips X and Y and leaves Z, so the model's own axes, with Y pointing down, line up with
		// the world.
		poseStack.m_85841_(-1, -1, 1);
		// Given after the flip, so in block space it becomes (+0.5, +0.5, +0.5), the block centre,
		// which is the pivot for the facing turn below.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfPakistanAirForceBlock.FACING);
		// NORTH and any other facing match no case and leave the model unturned; EAST, WEST and
		// SOUTH turn about Axis.f_252436_ by 90, -90 and 180.
		switch (facing) {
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
		// Still in the flipped frame, so -1 here moves the model up one block, putting its origin
		// at (0.5, 1.5, 0.5) from the block's corner.
		poseStack.m_252880_(0, -1, 0);

		// The buffer is requested for this texture on each frame, from the given
		// MultiBufferSource.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
		// The animation time is game time plus partialTick as a float, unlike the whole-tick int
		// passed to the states in updateRenderState.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four trailing 1 values are the colour and alpha factors, so the texture is drawn
		// unchanged.
		model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Every block entity of FLAG_OF_PAKISTAN_AIR_FORCE is drawn by a renderer made through
		// this constructor reference.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PAKISTAN_AIR_FORCE.get(),
				FlagOfPakistanAirForceRenderer::new);
	}

	/**
	 * Keeps the root part so the inner animator can reach the same parts that Modelflag_pole
	 * draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Inner class instance, bound to this model, so its m_142109_ returns this model's root.
		 */
		private final FlagOfPakistanAirForceRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfPakistanAirForceRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator goes first and Modelflag_pole's own m_6973_ runs after it, so any change
		 * made there lands on top of the keyframes. That call gets a null entity and zero for
		 * every value but ageInTicks.
		 */
		public void setupBlockEntityAnim(FlagOfPakistanAirForceBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Used only for the keyframe helper of HierarchicalModel; it is never drawn itself, and it
		 * works on the outer model's root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returning the outer root means animations from m_233385_ land on the parts that
			 * m_7695_ later draws.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty on purpose; all the posing for block entities goes through
			 * setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
					float netHeadYaw, float headPitch) {
			}

			/**
			 * Each call passes one state and its matching animation from flag_poleAnimation with
			 * speed 1. The calls run in a fixed order, so where two active animations drive the
			 * same part, the later call is applied last.
			 */
			public void setupBlockEntityAnim(FlagOfPakistanAirForceBlockEntity blockEntity, float ageInTicks) {
				// Every part listed by m_171331_ is passed to m_233569_ before any keyframe, so
				// this frame starts from the base pose and not from the shared model's last frame.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				// State 3, from FlagStill1R2, plays idle_still_2r3; the names differ, so the
				// pairing must be checked by state index.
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
				// From state 15 on, the animation number is four below the state index, from
				// idle11 for state 15 to idle21 for state 25.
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
