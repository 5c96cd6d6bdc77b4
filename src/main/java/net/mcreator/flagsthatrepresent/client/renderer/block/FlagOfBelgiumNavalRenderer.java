/*
 * Renders the flag block entity with the flag pole model and one fixed texture, animated from 26
 * states held on the block entity. Each frame, render first calls updateRenderState, which gives
 * every state a condition result and the game tick. It then orients the pose stack by the block's
 * FACING and has the nested model play each state's clip before drawing. The nested
 * CustomHierarchicalModel shares its root part with an inner HierarchicalModel that only applies
 * keyframe clips, so clip output lands on the parts that get drawn. The static subscriber
 * registers the constructor as the renderer factory on the client mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBelgiumNavalBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBelgiumNavalBlockEntity;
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
 * Subscribes on the mod event bus for the client distribution only, so the registration handler
 * below is not run on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfBelgiumNavalRenderer implements BlockEntityRenderer<FlagOfBelgiumNavalBlockEntity> {
	// Built once per renderer and reused for every block entity it draws; the per-block animation
	// data lives in the tile's states, not in this model.
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	// Package-private, because it is reached only through the FlagOfBelgiumNavalRenderer::new
	// factory passed in registerBlockEntityRenderers; it bakes the flag pole layer from the
	// context.
	FlagOfBelgiumNavalRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_belgium_naval.png");
	}

	// Must run before the model is animated in render, since the clips read the states updated
	// here. The conditions for states 0 to 14 are computed from the level and the block's x, y and
	// z, so they can differ from block to block. The conditions for states 15 to 25 take only the
	// client's local player, so they are the same for every block of this type in view.
	private void updateRenderState(FlagOfBelgiumNavalBlockEntity tile) {
		// The long game time is narrowed to int here and passed unchanged to every state as the
		// tick of this update.
		int gameTickCount = (int) tile.m_58904_().m_46467_();
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTickCount);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTickCount);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTickCount);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTickCount);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTickCount);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTickCount);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTickCount);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTickCount);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTickCount);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTickCount);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTickCount);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTickCount);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTickCount);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTickCount);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTickCount);
		// From here the state numbers and condition numbers drift apart. State 15 takes FlagAnim11
		// and state 16 takes FlagAnim12, four below. No FlagAnim13 is used, so from state 17 on
		// the condition is three below: state 20 takes FlagAnim17.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTickCount);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTickCount);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTickCount);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTickCount);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTickCount);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTickCount);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTickCount);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTickCount);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTickCount);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTickCount);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTickCount);
	}

	@Override
	public void m_6922_(FlagOfBelgiumNavalBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		updateRenderState(tile);
		// Pushes a pose that is popped at the end, so the scale, translations and rotation below
		// do not leak into whatever is drawn next with this pose stack.
		poseStack.m_85836_();
		// Flips X and Y. The next translation is applied in the flipped space, so (-0.5, -0.5,
		// 0.5) moves the origin to (0.5, 0.5, 0.5) in block space, the block's center, which is
		// then the pivot for the facing rotation.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = tile.m_58900_();
		Direction dir = state.m_61143_(FlagOfBelgiumNavalBlock.FACING);
		// Turns the model about the vertical axis to match the block's facing, with NORTH
		// unrotated. A facing value with no case here leaves the model unrotated, since the switch
		// has no default.
		switch (dir) {
			case EAST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case NORTH :
				break;
			case WEST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			case SOUTH :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
		}
		// Because Y is flipped, this -1 raises the origin by one block. Starting from the 0.5
		// center, the model origin ends up 1.5 blocks above the block's base (0.5 + 1 = 1.5).
		poseStack.m_252880_(0, -1, 0);
		// Vertex buffer for an entity-style render type bound to this renderer's fixed texture.
		VertexConsumer entityVertices = buffer.m_6299_(RenderType.m_110452_(texture));
		// The timer is the full game time plus partialTick as a float, so clips move smoothly
		// between ticks. For example, game time 1200 with partialTick 0.25 gives 1200.25. This
		// differs from the int tick handed to the states in updateRenderState.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// The four 1s are an untinted color with full alpha; light and overlay are passed through
		// from the caller.
		model.m_7695_(poseStack, entityVertices, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the factory to the block entity type held by the mod's registry object. get() is
		// called here, so that type must already be registered when this event fires.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BELGIUM_NAVAL.get(), FlagOfBelgiumNavalRenderer::new);
	}

	// Extends the flag pole model so that drawing reuses its parts, and keeps its own reference to
	// root so the inner animator can reach the same parts.
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * An inner, non-static class so it can read root. It is created once with the model and
		 * never replaced.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The clips are applied first. Then the base model's own setup runs with the timer in the
		 * age slot and a null entity, so anything that method sets is applied after the clips.
		 */
		public void setupBlockEntityAnim(FlagOfBelgiumNavalBlockEntity tile, float timer) {
			this.animator.setupBlockEntityAnim(tile, timer);
			super.m_6973_(null, 0, 0, timer, 0, 0);
		}

		/**
		 * Used only to play clips: HierarchicalModel supplies the keyframe routine, root() points
		 * at the shared parts, and its own setup does nothing.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfBelgiumNavalBlockEntity tile, float timer) {
				// Resets every part under the shared root to its default pose. Clip offsets are
				// added on top of the current pose, so without this reset each frame would stack
				// onto the previous one.
				this.m_142109_().m_171331_().forEach(modelpart -> modelpart.m_233569_());
				// Each state plays its clip at speed 1 against the same timer. A state that has
				// not been started adds nothing, so only the clips whose conditions held in
				// updateRenderState move the parts.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, timer, 1);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, timer, 1);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, timer, 1);
				// The state fed by FlagStill1R2PlaybackConditionProcedure is the one that drives
				// the idle_still_2r3 clip.
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, timer, 1);
				// From here on, the clip number is the state number minus four: state 4 plays
				// idle0, and state 14 plays idle10.
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, timer, 1);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, timer, 1);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, timer, 1);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, timer, 1);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, timer, 1);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, timer, 1);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, timer, 1);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, timer, 1);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, timer, 1);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, timer, 1);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, timer, 1);
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, timer, 1);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, timer, 1);
				// State 17 plays idle13 but was fed by FlagAnim14. Clip numbers keep the
				// minus-four rule through state 25 (idle21), while condition numbers are three
				// below the state from this point on.
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, timer, 1);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, timer, 1);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, timer, 1);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, timer, 1);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, timer, 1);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, timer, 1);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, timer, 1);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, timer, 1);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, timer, 1);
			}
		}
	}
}
