/*
 * Draws one flag-pole block entity each frame, posed and animated from the block entity's own
 * animation states. During rendering, updateRenderState starts or stops 26 AnimationState fields
 * on the block entity from condition procedures at the current game tick. The render method then
 * places the model in block space and turns it to the block's FACING. The nested model resets its
 * parts and replays every started state against the shared Modelflag_pole part tree before
 * drawing. One renderer and one model serve every such block, so the timing state lives in each
 * block entity while the model parts are re-posed before each draw.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSaintHelenaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintHelenaBlockEntity;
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
 * Registered on the mod event bus for the client only, so registerBlockEntityRenderers runs during
 * client renderer registration.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSaintHelenaRenderer implements BlockEntityRenderer<FlagOfSaintHelenaBlockEntity> {

	/**
	 * Shared by every block entity of this type. Its part poses are overwritten on each render
	 * call, so it holds no per-block state between calls.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One texture path serves every instance; a missing file under that path would show the game's
	 * missing-texture look rather than fail here.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, but reachable through the FlagOfSaintHelenaRenderer::new provider reference
	 * used at registration, which matches the Context-taking shape.
	 */
	FlagOfSaintHelenaRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the Modelflag_pole layer into a part tree and wraps it so keyframe animations can
		// drive those same parts.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_saint_helena.png");
	}

	/**
	 * Syncs every animation state with its condition for this frame. A true condition starts a
	 * state that was stopped, recording gameTime as its start tick. A false condition stops it, so
	 * the next true result restarts that animation from its beginning.
	 */
	private void updateRenderState(FlagOfSaintHelenaBlockEntity blockEntity) {
		// The level's tick count is a long and is narrowed to int because the state call takes an
		// int tick.
		int gameTime = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 are decided from the level and the block's x, y and z, so two blocks can
		// show different animations.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		// States 15 to 25 are decided from the local client player alone. Every block of this type
		// sees the same player, so these conditions give the same result for every block in the
		// same frame.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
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
	 * Called per block entity per frame with partialTicks between 0 and 1. It must update states
	 * before animating so a state started this frame is already running when the model is posed.
	 */
	@Override
	public void m_6922_(FlagOfSaintHelenaBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight,
			int packedOverlay) {
		updateRenderState(blockEntity);
		// Pushed here and popped at the end so the flips, turns and moves below stay local to this
		// block.
		poseStack.m_85836_();
		// Scale is -1, so the next call flips X and Y and leaves Z at +1, matching the upside-down
		// Y of entity-style models.
		float scale = -1.0F * 1f;
		poseStack.m_85841_(scale, scale, -scale);
		// Worked through the flip, this translate places the origin at the block centre: x is -1
		// times -0.5, which is 0.5; y is -1 times -0.5, which is 0.5; and z is 0.5.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		// FACING is read from the block state, so the model turns with the direction the block was
		// placed in.
		Direction direction = state.m_61143_(FlagOfSaintHelenaBlock.FACING);
		// NORTH has no case and keeps the model's base orientation, as does any other value the
		// property might hold, since there is no default case. The others turn about the vertical
		// axis, which the flips do not change.
		switch (direction) {
		case WEST:
			poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			break;
		case EAST:
			poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			break;
		case SOUTH:
			poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			break;
		}
		// In the flipped frame, -1 on Y moves the origin up one block. With the earlier steps, the
		// origin ends at (0.5, 1.5, 0.5) in block space.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// Every vertex for this block goes to the buffer for the texture's render type, so all
		// parts share the one texture.
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// Game time plus partialTicks gives a fractional age, so keyframes move smoothly between
		// ticks. For example, tick 1000 at partialTicks 0.25 gives age 1000.25.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// The four 1f values are full red, green, blue and alpha, so the texture colours are drawn
		// unchanged.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	/**
	 * Binds the FLAG_OF_SAINT_HELENA block entity type to this renderer. The game then builds the
	 * renderer through the constructor reference with its own Context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAINT_HELENA.get(), FlagOfSaintHelenaRenderer::new);
	}

	/**
	 * Joins the Modelflag_pole geometry to the keyframe helper of HierarchicalModel. It keeps the
	 * root part so a helper model can pose the same tree this model renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * A non-static inner class, so it can reach root through CustomHierarchicalModel.this. It
		 * is created along with the outer model, but root is only assigned in the constructor
		 * body.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The keyframe pass runs first. The base model's setup runs after it with a null entity,
		 * zero limb and head values and the same age, so whatever it sets lands on top of the
		 * keyframed pose.
		 */
		public void setupBlockEntityAnim(FlagOfSaintHelenaBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to lend the animate helper of HierarchicalModel to a model that is given a
		 * plain root part.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so animations target the exact parts that will be
			 * drawn.
			 */
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because posing is driven by setupBlockEntityAnim with a block entity, not
			 * by an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Resetting every part first matters because the shared model was last posed for
			 * another block or an earlier frame. Without it, old offsets would carry into this
			 * draw.
			 */
			public void setupBlockEntityAnim(FlagOfSaintHelenaBlockEntity blockEntity, float ageInTicks) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call advances its state's clock at speed 1 and applies the definition only
				// if that state is started. A stopped state leaves the parts at their reset pose.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				// From here the pairing is state 15 with idle11 up to state 25 with idle21. These
				// are the states started from the local player conditions in updateRenderState.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
