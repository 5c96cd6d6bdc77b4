/*
 * Draws an animated flag-pole block entity with one fixed flag texture on the client. The
 * registration method hooks the renderer into the mod event bus on the client. Each render call
 * first starts or stops the block entity's 26 animation states from condition procedures, then
 * places and turns the pose stack by the block's facing, and finally poses and draws the flag-pole
 * model. The two nested model classes share one root ModelPart: the inner animator applies
 * keyframes to that root, and the outer model then runs its own setup and draws the same parts.
 * The animation states live on the block entity, so each block keeps its own timing between
 * frames.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfNunavutBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfNunavutBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_pole_extraratiosAnimation;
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
public class FlagOfNunavutRenderer implements BlockEntityRenderer<FlagOfNunavutBlockEntity> {
	/**
	 * Baked once per renderer and shared by every block entity it draws, so its pose must be
	 * rebuilt from scratch on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every block of this type uses this one texture on the shared flag-pole geometry.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private because it is reached only through the constructor reference passed at
	 * registration; the context supplies the baked model layer.
	 */
	FlagOfNunavutRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_nunavut.png");
	}

	/**
	 * Static and annotated so the client-side mod bus calls it during renderer registration,
	 * before any block entity of this type can be drawn.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference is the factory, so a renderer is built from whatever context
		// the game passes in.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NUNAVUT.get(), FlagOfNunavutRenderer::new);
	}

	/**
	 * Starts or stops each animation state from its condition at the current game tick. States 0
	 * to 14 ask the level about this block's own position, while states 15 to 25 depend only on
	 * the client's local player, so those can differ per viewer and change as the player changes.
	 * This must run before the model is posed, because the animator reads these states.
	 */
	private void updateRenderState(FlagOfNunavutBlockEntity entity) {
		// Game time is a long, so the cast keeps only its low 32 bits; this int is the tick stored
		// as a state's start time.
		int tickCount = (int) entity.m_58904_().m_46467_();

		// Each line pairs a state with one condition; setupBlockEntityAnim picks the animation by
		// the same state number, so the two lists must stay in step when states are added or
		// reordered.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		// From here on the condition receives the local player instead of the level and block
		// coordinates.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

	}

	/**
	 * Runs each frame for each visible block entity of this type: update states, save the pose,
	 * move and turn, pose the model, draw, then restore the pose.
	 */
	@Override
	public void m_6922_(FlagOfNunavutBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
			int packedOverlay) {
		this.updateRenderState(blockEntity);
		// Saving the pose here lets the restore at the end undo the scale, turn and shifts below,
		// so none of them carry over to the next thing drawn.
		poseStack.m_85836_();
		// Flips X and Y, so a model built with Y pointing down shows the right way up.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Applied inside the flipped space, (-0.5, -0.5, 0.5) lands at (+0.5, +0.5, +0.5) in block
		// space, the block's centre, so the turn below spins the model about that centre.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		Direction facing = blockState.m_61143_(FlagOfNunavutBlock.FACING);

		// Turns about the vertical axis to match the facing, e.g. EAST gives 90 degrees and SOUTH
		// 180; NORTH and any other value keep the model unturned.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			default -> {
			}
		}

		// With Y flipped, -1 moves up one block, so the model origin ends at (0.5, 1.5, 0.5) from
		// the block's corner.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The vertex buffer comes from a render type built for this renderer's texture.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Progress is game time plus the part of the tick already passed, e.g. tick 200 with
		// partialTick 0.25 gives 200.25, so keyframes move smoothly between ticks.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four colour arguments of 1 draw the texture with no tint and full alpha.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Extends the flag-pole model to keep its parts and drawing, and holds its own root reference
	 * so the inner animator can reach the same parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created in the field initializer, before the constructor sets root; this works because
		 * the animator looks the root up only when called, not when built.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first and the superclass setup runs after, with a null entity, the
		 * progress as age and every other input zero.
		 */
		public void setupBlockEntityAnim(FlagOfNunavutBlockEntity entity, float animationProgress) {
			this.animator.setupBlockEntityAnim(entity, animationProgress);
			super.m_6973_(null, 0.0F, 0.0F, animationProgress, 0.0F, 0.0F);
		}

		// Shares the model's root so keyframe animations can be applied without an entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returning the outer model's root means keyframes move exactly the parts the outer
			 * model draws.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because posing comes from setupBlockEntityAnim and the stored animation
			 * states, not from entity data.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float animationProgress, float headYaw, float headPitch) {
			}

			/**
			 * Every part is reset to its default pose before any keyframe is applied; without
			 * this, offsets from earlier frames, including those of states that have since
			 * stopped, would stay on the parts. Each of the 26 states is then applied at speed 1,
			 * and a state that is not started adds nothing.
			 */
			public void setupBlockEntityAnim(FlagOfNunavutBlockEntity entity, float animationProgress) {
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States 0 to 2 drive the pole animations.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, animationProgress, 1);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1);
				// Only state 3 draws from the extra-ratios animation set; every other state uses
				// flag_poleAnimation.
				this.m_233385_(entity.animationState3, flag_pole_extraratiosAnimation.idle_still_11r6, animationProgress, 1);
				// States 4 to 14 pair in order with idle0 to idle10.
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, animationProgress, 1);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, animationProgress, 1);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, animationProgress, 1);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, animationProgress, 1);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, animationProgress, 1);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, animationProgress, 1);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, animationProgress, 1);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, animationProgress, 1);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, animationProgress, 1);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, animationProgress, 1);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, animationProgress, 1);
				// States 15 to 25 pair in order with idle11 to idle21, and these are the states
				// whose conditions read the local player.
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, animationProgress, 1);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, animationProgress, 1);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, animationProgress, 1);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, animationProgress, 1);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, animationProgress, 1);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, animationProgress, 1);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, animationProgress, 1);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, animationProgress, 1);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, animationProgress, 1);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, animationProgress, 1);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, animationProgress, 1);

			}
		}
	}
}
