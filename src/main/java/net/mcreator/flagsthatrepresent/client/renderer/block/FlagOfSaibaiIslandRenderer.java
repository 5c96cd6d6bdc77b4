/*
 * Draws the Saibai Island flag block entity on the client as an animated flag-pole model. On each
 * render call, m_6922_ first has updateRenderState start or stop each of the block entity's 26
 * animation states from a playback-condition procedure. It then places and rotates the pose from
 * the block's FACING value. Finally, CustomHierarchicalModel applies every state to the shared
 * model root before the model is drawn with this renderer's texture. The states live on each block
 * entity, so each block keeps its own timing while one model and one texture serve every block.
 * registerBlockEntityRenderers binds this renderer to the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSaibaiIslandBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaibaiIslandBlockEntity;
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
 * Subscribes the static handlers to the mod event bus on the client side only, so
 * registerBlockEntityRenderers runs there and not on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)

public class FlagOfSaibaiIslandRenderer implements BlockEntityRenderer<FlagOfSaibaiIslandBlockEntity> {

	/**
	 * Wraps Modelflag_pole so keyframe animations driven by a block entity, rather than a living
	 * entity, can move its parts. It keeps its own reference to the root so the inner animator can
	 * work on that same root.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created once per model, not per block, so it holds no block-specific state; every call
		 * reads its timing from the entity passed in.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Block-entity animations are applied first. Modelflag_pole's own m_6973_ then runs with a
		 * null entity and zero limb and head values, passing only ageInTicks, so whatever it sets
		 * lands on top of the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfSaibaiIslandBlockEntity entity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		// Applies the block entity's animation states to the shared model root
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returning the outer model's root means the parts animated here are the very
				// parts the outer model renders; a separate root would animate parts that are
				// never drawn.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because posing comes only from setupBlockEntityAnim, which takes the
			 * block entity instead of an Entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfSaibaiIslandBlockEntity entity, float ageInTicks) {
				// Every part is reset before the states are applied; without this, transforms from
				// an earlier frame would stay on parts whose animation has since stopped.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				 					// Each of the 26 states is paired by index with one clip.
				 					// States 0 to 3 take the pole and still-flag clips, and states
				 					// 4 to 25 take idle0 to idle21 in order, so state 10 plays
				 					// idle6. Every clip gets the same last argument, 1.
				 					this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
					this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
					this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
					this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1);
					this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
					this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
					this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
					this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
					this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
					this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
					this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
					this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
					this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
					this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
					this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
					this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
					this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
					this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
					this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
					this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
					this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
					this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
					this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
					this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
					this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
					this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}

	/**
	 * Built once in the constructor and reused for every block, which is why per-block timing must
	 * come from the entity on each call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private; instances come from the method reference in registerBlockEntityRenderers,
	 * whose context bakes the Modelflag_pole layer for the model.
	 */
	FlagOfSaibaiIslandRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_saibai_island.png");
	}

	/**
	 * Sets each animation state from its procedure, so it must run before setupBlockEntityAnim in
	 * the same frame. States 0 to 14 are decided from the level and the block's x, y and z. States
	 * 15 to 25 are decided only from the client's Minecraft.m_91087_().f_91074_ value, so those
	 * eleven depend on that value and not on where the block is.
	 */
	private void updateRenderState(FlagOfSaibaiIslandBlockEntity entity) {
		// The level time, a long, is narrowed to int here. The render path instead uses the full
		// time plus partialTick when playing the clips.
		int ageInTicks = (int) entity.m_58904_().m_46467_();
		// The procedure's boolean result and the tick go to m_246184_ on the matching state. For
		// example, at level time 4000 a true result here hands state 0 the tick 4000.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ageInTicks);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ageInTicks);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ageInTicks);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ageInTicks);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ageInTicks);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ageInTicks);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ageInTicks);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ageInTicks);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ageInTicks);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ageInTicks);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ageInTicks);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ageInTicks);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ageInTicks);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ageInTicks);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ageInTicks);
		// From this line on, the procedures take only the client value
		// Minecraft.m_91087_().f_91074_ and no block position, and each still feeds the state on
		// the same line.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
	}

	@Override
	public void m_6922_(FlagOfSaibaiIslandBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		updateRenderState(blockEntity);
		// Paired with m_85849_ at the end so the scale, translations and rotation below apply only
		// to this block.
		poseStack.m_85836_();
		// Scaling by -1 on the first two axes flips the model, and the next offset is given in
		// that flipped space. Translating by (-0.5, -0.5, 0.5) there moves the origin by (0.5,
		// 0.5, 0.5) in block space, to the block's centre, so the rotation below turns the model
		// about the middle of the block.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfSaibaiIslandBlock.FACING);
		// Any FACING value other than EAST, WEST or SOUTH falls to default and keeps the unrotated
		// pose; for example, a block facing WEST is turned -90 degrees about Axis.f_252436_.
		switch(facing) {
		case EAST:
			poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			break;
		case WEST:
			poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			break;
		case SOUTH:
			poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			break;
		default:
			break;
		}
		// Applied after the flip, so a -1 step on the second axis moves the model +1 along that
		// axis in block space.
		poseStack.m_252880_(0, -1, 0);
		// The buffer is picked by this renderer's single texture, so every block drawn here uses
		// the same image.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// Passes level time plus partialTick, e.g. 1000 + 0.25 = 1000.25, so the animation
		// advances smoothly between ticks instead of stepping once per tick.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
		// Restores the pose pushed at the start; without it, this block's transforms would stay on
		// the stack for whatever is drawn next.
		poseStack.m_85849_();
	}

	/**
	 * Runs on the mod bus during renderer registration, so FLAG_OF_SAIBAI_ISLAND.get() must
	 * already hold the registered block entity type at that point.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAIBAI_ISLAND.get(), FlagOfSaibaiIslandRenderer::new);
	}
}
