/*
 * Draws the Tullamore flag-on-pole block entity on the client. Each frame, the renderer evaluates
 * 26 playback-condition procedures to set the block entity's animationState fields. It then
 * orients the model by the block's FACING value and has the active animations pose a shared model
 * tree, which it draws with one texture. The outer Modelflag_pole subclass and an inner
 * HierarchicalModel hold the same root ModelPart, so keyframes the inner one applies move the
 * parts the outer one draws. Registration runs through a static handler on the client-side mod
 * event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfTullamoreBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTullamoreBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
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
 * Because the subscriber is bound to the MOD bus and to Dist.CLIENT only, the static registration
 * method below is picked up on the client and never loaded for a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfTullamoreRenderer implements BlockEntityRenderer<FlagOfTullamoreBlockEntity> {
	/**
	 * One model instance serves every Tullamore flag block this renderer draws, so its part poses
	 * are rewritten from each block entity's own states before each draw.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every instance of this block uses this single texture.
	 */
	private final ResourceLocation texture;

	/**
	 * The constructor is package-private and reached only through the FlagOfTullamoreRenderer::new
	 * reference passed at registration, which hands it the provider context used to fetch the
	 * flag_pole layer.
	 */
	FlagOfTullamoreRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_tullamore.png");
	}

	/**
	 * Sets all 26 animation states on the block entity from their playback conditions before any
	 * keyframes are sampled, so a state whose condition changes takes effect in the same frame it
	 * is drawn.
	 */
	private void updateRenderState(FlagOfTullamoreBlockEntity blockEntity) {
		// The game time is a long, and it is narrowed to int here because the state calls take an
		// int tick, while the sampling later in rendering uses the un-narrowed time plus the
		// partial tick.
		int tick = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 are driven by procedures that receive the level and this block's x, y and
		// z, so their outcome can differ from one flag block to another.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		// States 15 to 25 are driven by procedures that receive only a value from the Minecraft
		// client instance and no position, so they see the same input for every flag block. Their
		// procedure numbers skip 13: for example, state 17 follows FlagAnim14.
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
	 * Renders one block entity per call. It first refreshes the animation states, then builds the
	 * transform, samples animations at the fractional time and draws. The transform calls sit
	 * between a matched pair at the start and end, so nothing applied here leaks to the next block
	 * drawn.
	 */
	@Override
	public void m_6922_(FlagOfTullamoreBlockEntity blockEntity, float f, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// Scaling by -1 on the first two axes and 1 on the third, then shifting by half a block on
		// each axis, places the model for the rotations that follow. Those rotations are applied
		// around that shifted point.
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		poseStack.m_85837_(-0.5f, -0.5f, 0.5f);
		BlockState blockState = blockEntity.m_58900_();
		// Reading FACING requires the block state to carry that property; a state without it would
		// make this lookup fail.
		Direction direction = blockState.m_61143_(FlagOfTullamoreBlock.FACING);
		// EAST turns 90 degrees, WEST turns -90 and SOUTH turns 180 about the same axis constant.
		// NORTH and any other value fall to default with no turn, so NORTH is the model's
		// unrotated orientation.
		switch (direction) {
			case EAST: {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
				break;
			}
			case WEST: {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0f));
				break;
			}
			case SOUTH: {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
				break;
			}
			default:
				break;
		}
		// This shift comes after the rotation, so it moves along the already rotated axes; with a
		// turn about the vertical axis the y offset is unaffected.
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(texture));
		// Sampling time is game time plus the partial tick f, so at game time 1200 with f = 0.25
		// the animations are sampled at 1200.25, giving motion between ticks.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + f);
		// The four trailing 1s pass full red, green, blue and alpha, leaving the texture colours
		// unchanged.
		model.m_7695_(poseStack, vb, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * The block entity type is fetched with get() inside the handler, when the event fires, and
	 * each renderer is then created through the constructor reference.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TULLAMORE.get(), FlagOfTullamoreRenderer::new);
	}

	/**
	 * Adds a block-entity animation entry point to Modelflag_pole. An inner HierarchicalModel
	 * shares this model's root and applies keyframes that need a HierarchicalModel.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same root is passed to the superclass and kept here, which lets the inner animator
		 * reach it through its root override.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The inner animator poses the parts first. The inherited setup then runs with a null
		 * entity, zero for every motion argument and only ageInTicks set, so that setup must not
		 * dereference the entity.
		 */
		public void setupBlockEntityAnim(FlagOfTullamoreBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * The inner class serves only as a keyframe applier over the shared root. Its own
		 * per-entity setup is left empty, so parts move only through setupBlockEntityAnim.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			}

			/**
			 * Inside this inner class, animator refers to the enclosing model's single field,
			 * which holds this same instance. Every part under the root first has
			 * ModelPart::m_233569_ run on it, and then each of the 26 states is paired with one
			 * named animation and sampled at the same time with a factor of 1.
			 */
			public void setupBlockEntityAnim(FlagOfTullamoreBlockEntity blockEntity, float ticks) {
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state here pairs with one animation. States 4 to 25 pair with idle0 to
				// idle21 in order, so the animation index is the state index minus 4; for example,
				// state 15 plays idle11.
				animator.m_233385_(blockEntity.animationState0, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle, ticks, 1);
				animator.m_233385_(blockEntity.animationState1, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle_side, ticks, 1);
				animator.m_233385_(blockEntity.animationState2, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle_top, ticks, 1);
				animator.m_233385_(blockEntity.animationState3, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle_still_1r2, ticks, 1);
				animator.m_233385_(blockEntity.animationState4, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle0, ticks, 1);
				animator.m_233385_(blockEntity.animationState5, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle1, ticks, 1);
				animator.m_233385_(blockEntity.animationState6, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle2, ticks, 1);
				animator.m_233385_(blockEntity.animationState7, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle3, ticks, 1);
				animator.m_233385_(blockEntity.animationState8, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle4, ticks, 1);
				animator.m_233385_(blockEntity.animationState9, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle5, ticks, 1);
				animator.m_233385_(blockEntity.animationState10, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle6, ticks, 1);
				animator.m_233385_(blockEntity.animationState11, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle7, ticks, 1);
				animator.m_233385_(blockEntity.animationState12, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle8, ticks, 1);
				animator.m_233385_(blockEntity.animationState13, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle9, ticks, 1);
				animator.m_233385_(blockEntity.animationState14, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle10, ticks, 1);
				animator.m_233385_(blockEntity.animationState15, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle11, ticks, 1);
				animator.m_233385_(blockEntity.animationState16, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle12, ticks, 1);
				animator.m_233385_(blockEntity.animationState17, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle13, ticks, 1);
				animator.m_233385_(blockEntity.animationState18, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle14, ticks, 1);
				animator.m_233385_(blockEntity.animationState19, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle15, ticks, 1);
				animator.m_233385_(blockEntity.animationState20, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle16, ticks, 1);
				animator.m_233385_(blockEntity.animationState21, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle17, ticks, 1);
				animator.m_233385_(blockEntity.animationState22, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle18, ticks, 1);
				animator.m_233385_(blockEntity.animationState23, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle19, ticks, 1);
				animator.m_233385_(blockEntity.animationState24, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle20, ticks, 1);
				animator.m_233385_(blockEntity.animationState25, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle21, ticks, 1);
			}
		}
	}
}
