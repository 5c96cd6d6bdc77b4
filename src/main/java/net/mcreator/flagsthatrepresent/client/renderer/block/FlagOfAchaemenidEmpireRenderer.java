/*
 * Draws the flag-on-a-pole block entity with a keyframe-animated model. Each frame the render
 * method first switches each of the block entity's twenty-six animation states on or off through
 * condition procedures: fifteen of them read the level and block position, and eleven read the
 * local client player. It then places the model in the block and turns it to the block's facing.
 * The inner model wrapper resets the part tree and plays the keyframes of every started state onto
 * it, and the model is drawn with the flag texture. The renderer is registered on the client mod
 * event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAchaemenidEmpireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAchaemenidEmpireBlockEntity;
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
 * Listens on the mod bus only on the client, so the registration below never runs on a dedicated
 * server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAchaemenidEmpireRenderer implements BlockEntityRenderer<FlagOfAchaemenidEmpireBlockEntity> {
	/**
	 * Wrapper around the pole model that adds the block-entity animation step; built once per
	 * renderer and shared by every block of this type.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Flag texture bound when the buffer is requested in the render method.
	 */
	private final ResourceLocation texture;

	/**
	 * Called through the constructor reference in registerBlockEntityRenderers; it bakes the
	 * shared pole model layer, so every flag type using that layer has the same geometry.
	 */
	FlagOfAchaemenidEmpireRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_achaemenid_empire.png");
	}

	/**
	 * Runs once per render call, before any keyframes are applied, so each state is already
	 * started or stopped when the model is posed.
	 */
	private void updateRenderState(FlagOfAchaemenidEmpireBlockEntity blockEntity) {
		// Game time as a whole tick; it is used as the start tick when a state switches from
		// stopped to started.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();

		// States 0 to 14 take their condition from the level and this block's x, y and z, so two
		// flags can play different animations. A state keeps its original start tick while its
		// condition stays true, and it stops once the condition is false.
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
				FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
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
		// States 15 to 25 depend only on the local player, not on this block, so every flag of
		// this type in view switches them together.
		blockEntity.animationState15.m_246184_(
				FlagAnim11PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)),
				tickCount);
		blockEntity.animationState16.m_246184_(
				FlagAnim12PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)),
				tickCount);
		blockEntity.animationState17.m_246184_(
				FlagAnim14PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)),
				tickCount);
		blockEntity.animationState18.m_246184_(
				FlagAnim15PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)),
				tickCount);
		blockEntity.animationState19.m_246184_(
				FlagAnim16PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)),
				tickCount);
		blockEntity.animationState20.m_246184_(
				FlagAnim17PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)),
				tickCount);
		blockEntity.animationState21.m_246184_(
				FlagAnim18PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)),
				tickCount);
		blockEntity.animationState22.m_246184_(
				FlagAnim19PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)),
				tickCount);
		blockEntity.animationState23.m_246184_(
				FlagAnim20PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)),
				tickCount);
		blockEntity.animationState24.m_246184_(
				FlagAnim21PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)),
				tickCount);
		blockEntity.animationState25.m_246184_(
				FlagAnim22PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)),
				tickCount);
	}

	/**
	 * Called by the block entity renderer each frame for each visible flag; the pose push and pop
	 * around the body keep its transforms from leaking into other renderers.
	 */
	@Override
	public void m_6922_(FlagOfAchaemenidEmpireBlockEntity blockEntity, float partialTick, PoseStack poseStack,
										  MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Updated here rather than on a tick so the client-only player conditions can be read.
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// Flips x and y as entity-style models expect, so the translations after it act in the
		// flipped space.
		poseStack.m_85841_(-1, -1, 1);
		// Worked example: a model point (px, py, pz) ends at block-relative (0.5 - px, 1.5 - py,
		// pz + 0.5) after this step and the downward shift below, so the model origin lands on the
		// block's horizontal centre and a model height of 1.5 (24 pixels) lands on the block
		// floor.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfAchaemenidEmpireBlock.FACING);
		// North needs no turn; the three other horizontal facings turn about the vertical axis
		// through the block centre. Any other facing value matches no case and is left unrotated.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// Because y is flipped, this shift raises the model by one block, which with the earlier
		// half block puts model height 1.5 at the floor.
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Unlike the whole-tick value used for the states, partialTick is added here so keyframes
		// move smoothly between ticks. A large game time loses precision as a float.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Colour multipliers of 1 draw the texture unchanged and fully opaque, lit by the packed
		// light and overlay supplied for this block.
		this.model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Links the registered block entity type to this renderer's constructor, which the game calls
	 * with the renderer context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ACHAEMENID_EMPIRE.get(), FlagOfAchaemenidEmpireRenderer::new);
	}

	/**
	 * Extends the pole model so it renders the same part tree that the inner animator poses,
	 * because both hold the same root.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can return it as its own root.
		 */
		private final ModelPart root;
		/**
		 * Non-static inner instance, so it reads the enclosing root field.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes go on first; the pole model's own setup runs after them with no entity and
		 * zero limb and head values, so anything it changes lands on top of the animated pose.
		 */
		public void setupBlockEntityAnim(FlagOfAchaemenidEmpireBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists to borrow the keyframe-playing support of the hierarchical model class for a
		 * block entity; it never renders by itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty: the pose comes only from setupBlockEntityAnim, not from the entity setup
			 * path.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Keyframe playback adds offsets to the current part poses, so every part is reset
			 * first. Without the reset, the offsets from earlier frames would pile up.
			 */
			public void setupBlockEntityAnim(FlagOfAchaemenidEmpireBlockEntity blockEntity, float ageInTicks) {
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call plays a definition only when its state is started, using the time
				// since that state's start tick at speed 1. When several states are started, their
				// offsets all add onto the same parts.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r1, ageInTicks, 1);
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
				// The player-driven states 15 to 25 map in order to definitions idle11 to idle21.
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
