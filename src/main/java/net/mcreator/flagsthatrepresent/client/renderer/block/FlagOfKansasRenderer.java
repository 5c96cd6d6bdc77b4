/*
 * Draws the Kansas flag block entity as an animated flag-pole model, registered as a client-side
 * block entity renderer. Each frame, render first calls updateRenderState, which starts or stops
 * each of the block entity's 26 animation states based on a condition procedure and the current
 * game tick. It then moves the pose stack so the model sits in the block and faces the block's
 * FACING value, and has the nested model apply every running keyframe animation before drawing
 * with the flag texture. The animation states live on the block entity, so they are kept between
 * frames while the renderer and its model are shared.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfKansasBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfKansasBlockEntity;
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
 * The renderer is registered on the mod event bus, and only on the client distribution, because
 * rendering classes are not available on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfKansasRenderer implements BlockEntityRenderer<FlagOfKansasBlockEntity> {
	/**
	 * Texture used for every vertex this renderer emits; the same texture is shared by all Kansas
	 * flag blocks.
	 */
	private final ResourceLocation texture;
	/**
	 * One model instance serves every block entity this renderer draws, so it must be fully
	 * re-posed on each render call and can keep no state for a single block.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * Called through the FlagOfKansasRenderer::new provider when the renderer is registered; it
	 * bakes the flag_pole layer into the part tree that the model and its animator share.
	 */
	FlagOfKansasRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_kansas.png");
	}

	/**
	 * Syncs each animation state with its condition once per render call. A state is started at
	 * gameTick when its condition holds while it is stopped, and stopped when the condition fails.
	 * A running state keeps its original start tick, so the animation continues instead of
	 * restarting every frame.
	 */
	private void updateRenderState(FlagOfKansasBlockEntity te) {
		// The long world time is narrowed to int because that is the tick type the state start
		// takes; it matches the time base used later in render.
		int gameTick = (int) te.m_58904_().m_46467_();
		// States 0 to 14 use conditions that take the level and the block's x, y, z, so they can
		// differ from one flag block to the next.
		te.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(),
				te.m_58899_().m_123343_()), gameTick);
		te.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(),
				te.m_58899_().m_123343_()), gameTick);
		te.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(),
				te.m_58899_().m_123343_()), gameTick);
		te.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(),
				te.m_58899_().m_123343_()), gameTick);
		te.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(),
				te.m_58899_().m_123343_()), gameTick);
		te.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(),
				te.m_58899_().m_123343_()), gameTick);
		te.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(),
				te.m_58899_().m_123343_()), gameTick);
		te.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(),
				te.m_58899_().m_123343_()), gameTick);
		te.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(),
				te.m_58899_().m_123343_()), gameTick);
		te.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(),
				te.m_58899_().m_123343_()), gameTick);
		te.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(),
				te.m_58899_().m_123343_()), gameTick);
		te.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(),
				te.m_58899_().m_123343_()), gameTick);
		te.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(),
				te.m_58899_().m_123343_()), gameTick);
		te.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(),
				te.m_58899_().m_123343_()), gameTick);
		te.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(),
				te.m_58899_().m_123343_()), gameTick);
		// States 15 to 25 use conditions that take only the local client player, so every Kansas
		// flag on this client switches these states together.
		te.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		te.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		te.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		te.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		te.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		te.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		te.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		te.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		te.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		te.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		te.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
	}

	/**
	 * Per-frame entry point: it updates the animation states, sets up the pose, animates, draws
	 * and restores the pose stack. The partialTick value lets animation time fall between whole
	 * ticks.
	 */
	public void m_6922_(FlagOfKansasBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// This must run before setupBlockEntityAnim, which reads the start times these calls set.
		updateRenderState(blockEntity);
		// The push here is matched by the pop at the end, so the flips, translations and rotation
		// below do not leak into blocks drawn after this one.
		poseStack.m_85836_();
		// The model is flipped in X and Y, as entity models are built with y pointing down. Traced
		// to the end of this method, the model origin lands at block offset (0.5, 1.5, 0.5): the
		// translations (0, -1, 0) and (-0.5, -0.5, 0.5) add to (-0.5, -1.5, 0.5), and the flip
		// turns that into (0.5, 1.5, 0.5).
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		final BlockState state = blockEntity.m_58900_();
		// Reading FACING assumes the block state has that property, which holds for states of
		// FlagOfKansasBlock.
		final Direction direction = state.m_61143_(FlagOfKansasBlock.FACING);
		// The rotation is about the vertical axis through the block centre, because it is applied
		// after moving to the centre. NORTH and any other value get no rotation, so NORTH is the
		// model's base facing.
		switch (direction) {
		case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
		case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
		case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}
		// In the flipped space a -1 moves the origin up one block, placing model y = 0 one and a
		// half blocks above the block floor.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		VertexConsumer vertexConsumer = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// The age is game time plus partialTick in ticks, the same base as the start ticks. For
		// example, a state started at tick 1000 and drawn at 1012 with partialTick 0.5 is posed
		// 12.5 ticks into its animation.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Each colour multiplier is 1.0, so the texture is drawn untinted at full opacity, with
		// the given light and overlay values.
		this.model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Binds the FLAG_OF_KANSAS block entity type to this renderer when client renderers are
	 * registered.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KANSAS.get(), FlagOfKansasRenderer::new);
	}

	/**
	 * Extends the generated flag_pole model and adds a HierarchicalModel animator on the same part
	 * tree, so keyframe animations move the very parts this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * The animator is only a helper that supplies keyframe application for the shared root. It
		 * never draws anything itself.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The keyframes are applied first, then the base model's own setup runs with the same age
		 * and an unused null entity. Anything it sets on the parts therefore lands on top of the
		 * animated pose.
		 */
		public void setupBlockEntityAnim(FlagOfKansasBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * An inner class, so it can reach the outer root and hand it to the HierarchicalModel
		 * machinery as its root part.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returns the outer model's root, not a copy, so every pose change made here shows
				// up when the outer model renders.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty so that calls through the HierarchicalModel contract change nothing; all
			 * posing goes through setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Rebuilds the pose from scratch on every call. Because the model is shared between
			 * blocks, skipping the reset would let one block's pose, or the previous frame's,
			 * carry over.
			 */
			public void setupBlockEntityAnim(FlagOfKansasBlockEntity blockEntity, float ageInTicks) {
				// Every part in the tree is returned to its default pose before the animations are
				// applied.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each line applies one animation only while its state is running, posed by the
				// time since that state started. Later lines apply after earlier ones, so when two
				// running animations touch the same part, both act on it in this order.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				// States 15 to 25, the player-driven ones, map to idle11 through idle21 in order.
				// Their pairing with the procedures in updateRenderState follows only from the
				// shared state field.
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
