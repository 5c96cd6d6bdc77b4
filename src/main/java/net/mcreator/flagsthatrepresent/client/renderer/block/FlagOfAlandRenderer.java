/*
 * Draws the Åland flag-pole block entity with an animated model. Each frame, render first
 * refreshes the block entity's 26 animation states from condition procedures, then places and
 * rotates the pose stack from the block's facing. It then poses the model from those states and
 * draws it with one fixed texture. The same model instance serves every block entity of this type,
 * so all per-block animation data lives in the block entity's animation states. The static
 * registration method runs on the client mod bus and ties the renderer to the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.flagsthatrepresent.block.FlagOfAlandBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAlandBlockEntity;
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers on the mod event bus, client side only, so the static handler below runs when block
 * entity renderers are registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAlandRenderer implements BlockEntityRenderer<FlagOfAlandBlockEntity> {
	/**
	 * One baked model shared by every block entity this renderer draws; it is re-posed from the
	 * given block entity's states on each render call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_aland.png");

	/**
	 * Package-private because it is only reached through the FlagOfAlandRenderer::new reference in
	 * registerBlockEntityRenderers; it bakes the flag_pole model layer from the provider context.
	 */
	FlagOfAlandRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Turns each condition result into a start or stop of the matching animation state, keyed to
	 * the current game tick, so an animation begins at the tick its condition becomes true and
	 * keeps that start time while the condition stays true.
	 */
	private void updateRenderState(FlagOfAlandBlockEntity blockEntity) {
		// The game time is a long and is narrowed to int because the state call takes an int tick.
		int elapsedTicks = (int) blockEntity.m_58904_().m_46467_();

		// States 0 to 14 are driven by procedures given the block entity's level and its block x,
		// y and z, so their result can depend on the flag's own position.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
				(blockEntity.m_58899_().m_123343_())), elapsedTicks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
				(blockEntity.m_58899_().m_123343_())), elapsedTicks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
				(blockEntity.m_58899_().m_123343_())), elapsedTicks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
				(blockEntity.m_58899_().m_123343_())), elapsedTicks);
		blockEntity.animationState4.m_246184_(
				FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())),
				elapsedTicks);
		blockEntity.animationState5.m_246184_(
				FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())),
				elapsedTicks);
		blockEntity.animationState6.m_246184_(
				FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())),
				elapsedTicks);
		blockEntity.animationState7.m_246184_(
				FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())),
				elapsedTicks);
		blockEntity.animationState8.m_246184_(
				FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())),
				elapsedTicks);
		blockEntity.animationState9.m_246184_(
				FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())),
				elapsedTicks);
		blockEntity.animationState10.m_246184_(
				FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())),
				elapsedTicks);
		blockEntity.animationState11.m_246184_(
				FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())),
				elapsedTicks);
		blockEntity.animationState12.m_246184_(
				FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())),
				elapsedTicks);
		blockEntity.animationState13.m_246184_(
				FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())),
				elapsedTicks);
		blockEntity.animationState14.m_246184_(
				FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())),
				elapsedTicks);
		// States 15 to 25 are driven by procedures given the client's local player rather than the
		// block position, so every flag of this type sees the same results for these states.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
	}

	/**
	 * Renders one block entity per frame. The states must be updated before the model is posed
	 * below, or the frame would use the previous frame's states.
	 */
	@Override
	public void m_6922_(FlagOfAlandBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		this.updateRenderState(blockEntity);

		// Pushes a pose that is popped at the end, so none of the transforms below leak into later
		// block entities drawn with the same stack.
		poseStack.m_85836_();
		// Flips X and Y, since entity-style models such as Modelflag_pole are built with Y
		// pointing down.
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		// Because this comes after the flip, (-0.5, -0.5, 0.5) lands at (0.5, 0.5, 0.5) in block
		// space, the block's centre, so the facing rotation turns the model in place.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState blockstate = blockEntity.m_58900_();

		// Reads the FACING property; NORTH and any other value fall to the default branch and keep
		// the model's own orientation.
		switch (blockstate.m_61143_(FlagOfAlandBlock.FACING)) {
			// 0.017453292 converts degrees to radians, so 180 becomes about 3.1416 and 90 becomes
			// about 1.5708.
			case SOUTH -> poseStack.m_252781_(new org.joml.Quaternionf().rotateY(180 * 0.017453292f));
			case EAST -> poseStack.m_252781_(new org.joml.Quaternionf().rotateY(90 * 0.017453292f));
			case WEST -> poseStack.m_252781_(new org.joml.Quaternionf().rotateY(-90 * 0.017453292f));
			default -> {
			}
		}
		// In the flipped space a Y of -1 moves the origin up one block, from the centre to 1.5
		// blocks above the block's base; a Y-axis rotation does not change height, so the order
		// relative to the rotation does not matter here.
		poseStack.m_252880_(0, -1, 0);

		// Gets the vertex buffer for a render type built from the Åland texture, so the shared
		// model is drawn with this flag's image.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// Adds partialTick to the game time so keyframes move smoothly between ticks; for example,
		// at game time 200 and partialTick 0.25 the model is posed at 200.25.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four 1s are red, green, blue and alpha, so the texture is drawn untinted and fully
		// opaque with the given light and overlay.
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);

		// Pops the pose pushed at the start of this method.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds this renderer to the FLAG_OF_ALAND block entity type.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ALAND.get(), FlagOfAlandRenderer::new);
	}

	/**
	 * Wraps Modelflag_pole so block entities can drive it. It keeps its own reference to the root
	 * part so the inner animator works on the same parts the base model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Used only for the keyframe-applying helper of HierarchicalModel, which this class cannot
		 * call directly because it extends Modelflag_pole.
		 */
		private final FlagOfAlandRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfAlandRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the block entity's keyframe animations first, then calls the base model's setup
		 * hook with a null entity, ageInTicks, and zeros for the other values.
		 */
		public void setupBlockEntityAnim(FlagOfAlandBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * A HierarchicalModel that exists only to apply keyframe animations. Its root is the outer
		 * model's root, so every keyframe moves the parts that Modelflag_pole renders.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root rather than a part of its own, which is what links
			 * this animator to the drawn geometry.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty on purpose; this model is posed through setupBlockEntityAnim, never
			 * through the entity setup path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Poses the shared parts from one block entity's animation states at the given time.
			 */
			public void setupBlockEntityAnim(FlagOfAlandBlockEntity blockEntity, float ageInTicks) {
				// Resets every part to its default pose first. Because the model is shared,
				// offsets from the previous block entity or frame would otherwise build up.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each state is paired with one keyframe animation at speed 1. Only started states
				// change the pose, and several started states layer their keyframes onto the same
				// parts in this order.
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState0), flag_poleAnimation.idle, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState1), flag_poleAnimation.idle_side, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState2), flag_poleAnimation.idle_top, ageInTicks, 1f);
				// State 3 goes with idle_still_2r3. From here on, state n goes with idle(n-4), so
				// states 4 to 25 map to idle0 to idle21.
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState3), flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState4), flag_poleAnimation.idle0, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState5), flag_poleAnimation.idle1, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState6), flag_poleAnimation.idle2, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState7), flag_poleAnimation.idle3, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState8), flag_poleAnimation.idle4, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState9), flag_poleAnimation.idle5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState10), flag_poleAnimation.idle6, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState11), flag_poleAnimation.idle7, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState12), flag_poleAnimation.idle8, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState13), flag_poleAnimation.idle9, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState14), flag_poleAnimation.idle10, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState15), flag_poleAnimation.idle11, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState16), flag_poleAnimation.idle12, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState17), flag_poleAnimation.idle13, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState18), flag_poleAnimation.idle14, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState19), flag_poleAnimation.idle15, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState20), flag_poleAnimation.idle16, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState21), flag_poleAnimation.idle17, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState22), flag_poleAnimation.idle18, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState23), flag_poleAnimation.idle19, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState24), flag_poleAnimation.idle20, ageInTicks, 1f);
				// The last pairing: state 25, driven by the FlagAnim22 procedure in
				// updateRenderState, plays idle21.
				CustomHierarchicalModel.this.animator.m_233385_((blockEntity.animationState25), flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
