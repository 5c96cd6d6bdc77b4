/*
 * Draws the Latvian SSR flag-pole block entity on the client, using the flag_pole model and this
 * flag's texture and animating it from per-block states. Each frame m_6922_ first refreshes the
 * block entity's 26 animation states from playback-condition procedures. It then places the model
 * at the block centre, turned to the block's FACING, and the nested model resets its parts,
 * applies every running animation at game time plus partial tick, and draws. Start times stay on
 * the block entity, while the renderer's model is reset and re-posed before each draw so no pose
 * carries over between blocks.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLatvianSSRBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLatvianSSRBlockEntity;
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
 * Subscribed to the mod bus on the client side only, which is where registerBlockEntityRenderers
 * is picked up; the renderer itself holds only a model and a texture, no per-block state.
 */
@Mod.EventBusSubscriber(
		bus = Mod.EventBusSubscriber.Bus.MOD,
		value = {Dist.CLIENT}
)
public class FlagOfLatvianSSRRenderer implements BlockEntityRenderer<FlagOfLatvianSSRBlockEntity> {
	// Built once from the baked flag_pole layer; its parts are re-posed for each block every
	// frame, so it must be posed right before drawing.
	private final CustomHierarchicalModel model;
	// Fixed texture resource; only this sets the flag's look, since geometry comes from the
	// Modelflag_pole layer.
	private final ResourceLocation texture;

	// Package-private; it is reached through the FlagOfLatvianSSRRenderer::new provider in
	// registerBlockEntityRenderers, and the context bakes the Modelflag_pole layer into the
	// ModelPart tree the custom model wraps.
	FlagOfLatvianSSRRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_latvian_ssr.png");
	}

	// Sets each of the block entity's 26 animation states from a condition, with the current whole
	// game tick as the start time. States 0 to 14 ask procedures given the level and the block's
	// x, y, z, so they can differ per block; states 15 to 25 ask procedures given only the local
	// client player. States 17 to 25 pair with procedures 14 to 22.
	private void updateRenderState(FlagOfLatvianSSRBlockEntity blockEntity) {
	// Game time is a long; the cast keeps its low 32 bits, and this whole tick, not the
	// partial-tick time, is what m_246184_ records as a start.
	int tick = (int) blockEntity.m_58904_().m_46467_();
	// m_246184_ takes the condition and the tick: true starts the state at this tick if it is not
	// already running, false stops it, so calling this every frame keeps states in step with their
	// conditions.
	blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
	blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
	blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
	blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
	blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
	blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
	blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
	blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
	blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
	blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
	blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
	blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
	blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
	blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
	blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
	// From here the conditions depend only on the local player from Minecraft.m_91087_(), not on
	// this block's position, so they read the same for every flag.
	blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(
				net.minecraft.client.Minecraft.m_91087_().f_91074_), tick);
	blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(
				net.minecraft.client.Minecraft.m_91087_().f_91074_), tick);
	blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(
				net.minecraft.client.Minecraft.m_91087_().f_91074_), tick);
	blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(
				net.minecraft.client.Minecraft.m_91087_().f_91074_), tick);
	blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(
				net.minecraft.client.Minecraft.m_91087_().f_91074_), tick);
	blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(
				net.minecraft.client.Minecraft.m_91087_().f_91074_), tick);
	blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(
				net.minecraft.client.Minecraft.m_91087_().f_91074_), tick);
	blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(
				net.minecraft.client.Minecraft.m_91087_().f_91074_), tick);
	blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(
				net.minecraft.client.Minecraft.m_91087_().f_91074_), tick);
	blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(
				net.minecraft.client.Minecraft.m_91087_().f_91074_), tick);
	blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(
				net.minecraft.client.Minecraft.m_91087_().f_91074_), tick);
	}

	// Called for each block entity each frame; partialTick is the fraction between ticks and is
	// added to game time so animations move smoothly between ticks.
	@Override
	public void m_6922_(FlagOfLatvianSSRBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
		updateRenderState(blockEntity);
		// Pushes a pose so the transforms below are undone by m_85849_ at the end and do not leak
		// into other rendering.
		poseStack.m_85836_();
		// Mirrors X and Y; later offsets are given in this mirrored space, so their X and Y signs
		// invert.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// In mirrored space this moves to (0.5, 0.5, 0.5) of the block, its centre, so the facing
		// rotation turns the model about the block's own middle.
		poseStack.m_85837_(-0.5d, -0.5d, 0.5d);
		BlockState state = blockEntity.m_58900_();
        Direction facing = state.m_61143_(FlagOfLatvianSSRBlock.FACING);
        // Turns about the Y axis so the model follows FACING: NORTH keeps the model's default,
        // EAST turns 90 degrees, WEST minus 90, SOUTH 180.
        switch (facing) {
            case NORTH ->  {}
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        }
		// Runs after the rotation, but a Y shift is unchanged by a Y turn; mirrored, it lifts the
		// origin one block, so the model origin ends at (0.5, 1.5, 0.5) from the block corner:
		// -0.5 plus -1 gives -1.5, negated to 1.5.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// Buffer for a render type built from this texture.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Poses the model before drawing; animations are sampled at this float time, for example
		// tick 1000 with partialTick 0.25 gives 1000.25, while their start times were whole ticks
		// from updateRenderState.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Draws with the given light and overlay and a white tint at full alpha, leaving texture
		// colours unchanged.
		this.model.m_7695_(poseStack, vertexconsumer, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	// Called by the mod event bus during renderer registration; ties the FLAG_OF_LATVIAN_SSR block
	// entity type to this renderer.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LATVIAN_SSR.get(),
				FlagOfLatvianSSRRenderer::new);
	}

	// Extends Modelflag_pole to reuse its geometry and setup, adding keyframe animation through
	// the nested HierarchicalModel, which works on the same root parts.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same ModelPart passed to the parent, kept so the inner animator can return it as its
		 * root.
		 */
		private final ModelPart root;
		/**
		 * Inner instance, so it reaches this object's root; it is created during field
		 * initialisation, before the constructor sets root, and root is read only when animating.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the keyframe animations first, then the parent's m_6973_ with no entity and only
		 * ageInTicks set, so the parent's setup runs last on the already animated parts.
		 */
		public void setupBlockEntityAnim(FlagOfLatvianSSRBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * A HierarchicalModel is used for its m_233385_ animation helper; this one draws nothing
		 * itself and only moves the shared parts.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because animation comes from setupBlockEntityAnim using block entity
			 * states, not from an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

			/**
			 * Resets every part to its default pose, then applies the 26 definitions in state
			 * order at speed 1; a state that is not running leaves the parts untouched, so only
			 * active animations shape the pose. Without the reset, offsets from earlier frames or
			 * other blocks would stay on the parts.
			 */
			public void setupBlockEntityAnim(FlagOfLatvianSSRBlockEntity blockEntity, float ageInTicks) {
				// m_142109_ returns the same root here, so this resets the parts of the model that
				// m_7695_ draws.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				// The idle index equals the state index minus 4 from state 4 onward, for example
				// state 17 plays idle13; from state 15 these are the states set from the client
				// player.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
