/*
 * Draws a flag-pole block entity with a fixed texture and chooses on each render call which of 26
 * keyframe animations run. updateRenderState gives each animationState field on the block entity a
 * condition result from a playback procedure, along with the current tick. m_6922_ then flips and
 * centres the pose stack, turns it to the block's FACING, and has CustomHierarchicalModel apply
 * the matching flag_poleAnimation entries to the model parts before drawing. The block entity owns
 * the animation states, but the renderer owns one model whose parts are re-posed for each block,
 * so animation setup has to come right before drawing. The renderer is registered on the client
 * mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBlackCountryBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBlackCountryBlockEntity;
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
 * Subscribes the static registration method below to the mod event bus, and only on the client
 * distribution.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBlackCountryRenderer implements BlockEntityRenderer<FlagOfBlackCountryBlockEntity> {

	/**
	 * One model instance serves every block entity this renderer draws, so setupBlockEntityAnim
	 * overwrites its part poses for each block inside m_6922_.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Uses namespace flags_that_represent and path textures/block/flag_of_black_country.png, the
	 * same texture for every facing and animation.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, and reached through the FlagOfBlackCountryRenderer::new reference passed at
	 * registration.
	 */
	FlagOfBlackCountryRenderer(BlockEntityRendererProvider.Context context) {
		// The parts looked up by Modelflag_pole.LAYER_LOCATION in the provider context become the
		// root shared by both model classes below.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_black_country.png");
	}

	/**
	 * Sets the run condition of all 26 animation states on the block entity. States 0 to 14 ask a
	 * procedure about the level and the block's x, y and z, so each placed flag can differ. States
	 * 15 to 25 ask only about Minecraft.m_91087_().f_91074_, so every flag of this type gets the
	 * same answer for a given value of it. The state index is what links a procedure here to an
	 * animation in BlockEntityHierarchicalModel.
	 */
	private void updateRenderState(FlagOfBlackCountryBlockEntity blockEntity) {

		// Narrowing cast of the level's m_46467_ value, so only whole ticks reach the states here,
		// whereas the animation time in m_6922_ adds the partial tick.
		int tick = (int) blockEntity.m_58904_().m_46467_();

		// States 0 to 2 are driven by the IronPole, IronPoleSide and IronPoleTop procedures and
		// play idle, idle_side and idle_top.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),

				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())
				, tick);

		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),

				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())
				, tick);

		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),

				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())
				, tick);

		// State 3 pairs with idle_still_3r5 rather than with an idleN entry.
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),

				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())
				, tick);

		// States 4 to 14 pair FlagAnimN with idleN for N from 0 to 10; the position is read
		// through m_58899_ once per coordinate.
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),

				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())
				, tick);

		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),

				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())
				, tick);

		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),

				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())
				, tick);

		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),

				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())
				, tick);

		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),

				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())
				, tick);

		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),

				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())
				, tick);

		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),

				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())
				, tick);

		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),

				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())
				, tick);

		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),

				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())
				, tick);

		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),

				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())
				, tick);

		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),

				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())
				, tick);

		// From here on the procedures take only Minecraft.m_91087_().f_91074_, not the block's
		// level or position; states 15 and 16 pair FlagAnim11 and FlagAnim12 with idle11 and
		// idle12.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)
				, tick);

		blockEntity.animationState16
				.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		// Procedure numbering skips 13 here: FlagAnim14 sets state 17, which plays idle13, and
		// each later procedure number is one ahead of its idle index up to FlagAnim22 with idle21.
		blockEntity.animationState17
				.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		blockEntity.animationState18
				.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		blockEntity.animationState19
				.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		blockEntity.animationState20
				.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		blockEntity.animationState21
				.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		blockEntity.animationState22
				.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		blockEntity.animationState23
				.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		blockEntity.animationState24
				.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		blockEntity.animationState25
				.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

	}

	/**
	 * Runs per block entity on each render call in this order: refresh conditions, push, flip and
	 * centre, rotate to facing, offset, pose the model, draw, pop. For example, at a level time of
	 * 1000 and a partialTick of 0.25, the states receive tick 1000 while the keyframes are sampled
	 * at 1000.25.
	 */
	@Override
	public void m_6922_(FlagOfBlackCountryBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {

		// Update animation states
		updateRenderState(blockEntity);

		// Paired with m_85849_ at the end so the transforms below stay out of later drawing that
		// shares this pose stack.
		poseStack.m_85836_();
		// Negates X and Y, and the translation that follows is expressed in this flipped space.
		poseStack.m_85841_(-1F, -1F, 1F);
		// Under the flip, this moves the origin to (0.5, 0.5, 0.5) in block space, the block's
		// centre, so the rotations below turn the model about that point.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		// Rotate the model based on the block's rotation
		BlockState blockState = blockEntity.m_58900_();
		// FACING picks one of the rotations below.
		Direction direction = blockState.m_61143_(FlagOfBlackCountryBlock.FACING);

		// There is no default branch, so NORTH and any direction not listed leave the model
		// unrotated.
		switch (direction) {
			case NORTH:
				break;
			case EAST:
				// EAST, SOUTH and WEST turn by 90, 180 and -90 about Axis.f_252436_, around the
				// centre set up above.
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
		}

		// Applied after the flip and the rotation, so this offset is in the transformed space, not
		// in block space.
		poseStack.m_252880_(0, -1.000f, 0.0f);
		// The render type is built from the texture field on every call.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Must run after updateRenderState and before m_7695_, because the parts are shared by all
		// flags; the float time includes partialTick so keyframes move between ticks.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Draws with the light and overlay values passed into m_6922_.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the block entity type from FlagsThatRepresentModBlockEntities to this renderer's
		// constructor.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BLACK_COUNTRY.get(), FlagOfBlackCountryRenderer::new);
	}

	/**
	 * Adds animation on top of Modelflag_pole by pairing it with a HierarchicalModel that shares
	 * the same root, so keyframes applied by the inner model move the parts this model draws.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * The same ModelPart given to super, kept so the inner class can return it from m_142109_.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// Created before root is assigned, which works because the inner instance reads root
			// only later, when m_142109_ is called.
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Keyframes are applied first, and then this model's own m_6973_ runs with a null entity
		 * and time as its fourth argument, so anything it sets on the parts comes after the
		 * animations.
		 */
		public void setupBlockEntityAnim(FlagOfBlackCountryBlockEntity blockEntity, float time) {
			animator.setupBlockEntityAnim(blockEntity, time);
			this.m_6973_(null, 0f, 0f, time, 0f, 0f);
		}

		/**
		 * In the code shown it is used only for setupBlockEntityAnim and is never drawn itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				// Returning the outer root makes m_233385_ act on the parts that
				// CustomHierarchicalModel renders.
				return root;
			}

			/**
			 * Left empty because the pose comes from setupBlockEntityAnim instead.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// No-op for block entities
			}

			/**
			 * Applies all 26 states in one pass, each at the same time value.
			 */
			public void setupBlockEntityAnim(FlagOfBlackCountryBlockEntity blockEntity, float time) {
			
				// Runs m_233569_ over every part of the shared root once per call, ahead of all
				// the m_233385_ calls.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each call passes animationStateN, one flag_poleAnimation entry, the time and a
				// last argument of 1, and the state's condition was set in updateRenderState.
				this.m_233385_(blockEntity.animationState0
			, flag_poleAnimation.idle
			, time, 1);

this.m_233385_(blockEntity.animationState1
			, flag_poleAnimation.idle_side
			, time, 1);

this.m_233385_(blockEntity.animationState2
			, flag_poleAnimation.idle_top
			, time, 1);

// idle_still_3r5 goes with state 3, set by FlagStill1R2PlaybackConditionProcedure.
this.m_233385_(blockEntity.animationState3
			, flag_poleAnimation.idle_still_3r5
			, time, 1);

// From state 4 on, the idle index is the state index minus 4.
this.m_233385_(blockEntity.animationState4
			, flag_poleAnimation.idle0
			, time, 1);

this.m_233385_(blockEntity.animationState5
			, flag_poleAnimation.idle1
			, time, 1);

this.m_233385_(blockEntity.animationState6
			, flag_poleAnimation.idle2
			, time, 1);

this.m_233385_(blockEntity.animationState7
			, flag_poleAnimation.idle3
			, time, 1);

this.m_233385_(blockEntity.animationState8
			, flag_poleAnimation.idle4
			, time, 1);

this.m_233385_(blockEntity.animationState9
			, flag_poleAnimation.idle5
			, time, 1);

this.m_233385_(blockEntity.animationState10
			, flag_poleAnimation.idle6
			, time, 1);

this.m_233385_(blockEntity.animationState11
			, flag_poleAnimation.idle7
			, time, 1);

this.m_233385_(blockEntity.animationState12
			, flag_poleAnimation.idle8
			, time, 1);

this.m_233385_(blockEntity.animationState13
			, flag_poleAnimation.idle9
			, time, 1);

this.m_233385_(blockEntity.animationState14
			, flag_poleAnimation.idle10
			, time, 1);

this.m_233385_(blockEntity.animationState15
			, flag_poleAnimation.idle11
			, time, 1);

this.m_233385_(blockEntity.animationState16
			, flag_poleAnimation.idle12
			, time, 1);

// The procedure feeding this state is FlagAnim14PlaybackConditionProcedure, as no FlagAnim13 is
// used.
this.m_233385_(blockEntity.animationState17
			, flag_poleAnimation.idle13
			, time, 1);

this.m_233385_(blockEntity.animationState18
			, flag_poleAnimation.idle14
			, time, 1);

this.m_233385_(blockEntity.animationState19
			, flag_poleAnimation.idle15
			, time, 1);

this.m_233385_(blockEntity.animationState20
			, flag_poleAnimation.idle16
			, time, 1);

this.m_233385_(blockEntity.animationState21
			, flag_poleAnimation.idle17
			, time, 1);

this.m_233385_(blockEntity.animationState22
			, flag_poleAnimation.idle18
			, time, 1);

this.m_233385_(blockEntity.animationState23
			, flag_poleAnimation.idle19
			, time, 1);

this.m_233385_(blockEntity.animationState24
			, flag_poleAnimation.idle20
			, time, 1);

// Last pairing: state 25, set by FlagAnim22PlaybackConditionProcedure, plays idle21.
this.m_233385_(blockEntity.animationState25
			, flag_poleAnimation.idle21
			, time, 1);


			}

		}
	}
}
