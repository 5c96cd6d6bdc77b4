/*
 * Draws the Cameroon flag block entity on the client as an animated flag-pole model. On each
 * render call it first feeds twenty-six playback conditions into the block entity's animation
 * states. It then positions the pose stack from the block's facing. Finally the model resets its
 * parts, applies the keyframes of every running state and draws with the flag texture. The model
 * wrapper pairs the pole model with an inner hierarchical animator that shares the same root part,
 * so keyframes applied by the animator move the parts the pole model draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCameroonBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCameroonBlockEntity;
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
 * Puts the static registration method on the mod event bus, only in the client distribution, where
 * block entity renderers exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCameroonRenderer implements BlockEntityRenderer<FlagOfCameroonBlockEntity> {
	/**
	 * Built once per renderer from the baked flag_pole layer and reused for every block entity
	 * this renderer draws.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One fixed texture for every Cameroon flag, whatever its animation state.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; the registration below supplies it as the renderer provider through a
	 * constructor reference, and the context bakes the layer named by
	 * Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfCameroonRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_cameroon.png");
	}

	/**
	 * Recomputes every animation state from its condition before each draw. States 0 to 14 take
	 * the block's level and integer coordinates. States 15 to 25 take the client's local player,
	 * so two players looking at the same block can see different poses.
	 */
	private void updateRenderState(FlagOfCameroonBlockEntity blockEntity) {
		// The long game time is narrowed to int here for the states, while the render call passes
		// the full time plus the partial tick to the keyframes.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		// From here on the condition depends only on the local player, not on this block's
		// position.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	@Override
	public void m_6922_(FlagOfCameroonBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must run before setupBlockEntityAnim below, because the model reads these same states
		// when choosing which keyframes to apply.
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// Flipping X and Y stands the model's downward-Y layout upright. With the translate that
		// follows, the origin lands at the block centre: -1 × -0.5 gives +0.5 on X and Y, and 1 ×
		// 0.5 gives +0.5 on Z.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockState = blockEntity.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfCameroonBlock.FACING);
		// NORTH is the model's unrotated orientation; the other three facings turn it by 180, 90
		// or -90 degrees about the axis named on each line.
		switch (direction) {
			case NORTH -> {
			}
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
		}

		// Because Y is flipped, this -1 raises the model one block in world terms, so its origin
		// sits 1.5 blocks above the block's base (0.5 + 1).
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The vertex buffer is fetched from the render type built for this texture, so all parts
		// of the model share one texture.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
		// Age is the full game time plus partialTick, so keyframes move smoothly between ticks
		// instead of stepping once per tick.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Colour multipliers of 1 leave the texture colours unchanged; only the passed light and
		// overlay values affect shading.
		model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
		// Matches the push above so the scale, rotation and translations do not leak into whatever
		// renders next.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the renderer to the registered Cameroon flag block entity type; the game calls the
		// constructor with its own context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CAMEROON.get(), FlagOfCameroonRenderer::new);
	}

	/**
	 * Pairs the pole model with a private animator over the same root, so drawing and keyframe
	 * animation act on one set of parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// The animator reads root only when animating, so creating it before root is assigned
			// causes no trouble as long as nothing animates during construction.
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		public void setupBlockEntityAnim(FlagOfCameroonBlockEntity blockEntity, float ageInTicks) {
			// Keyframes are applied first. The pole model's own setup runs after them with a null
			// entity and zeros for every value but ageInTicks, so whatever that setup changes is
			// not overwritten by the keyframes.
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * A non-static inner class, so root() returns the enclosing model's root field rather than
		 * a separate copy.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty on purpose; posing happens only through setupBlockEntityAnim, which takes
			 * the block entity instead of an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			}

			public void setupBlockEntityAnim(FlagOfCameroonBlockEntity blockEntity, float ageInTicks) {
				// Every part is reset first because each animate call adds its keyframe offsets to
				// the part's current pose. Without the reset, poses from earlier frames or from
				// stopped states would build up.
				this.m_142109_().m_171331_().forEach(child -> child.m_233569_());
				// Each state is paired with one keyframe definition at speed 1, and a state that
				// has not been started adds nothing.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);

				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);

				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);

				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);

				// From here to the end, state n plays idle(n − 4); for example, state 4 plays
				// idle0 and state 15 plays idle11.
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);

				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);

				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);

				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);

				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);

				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);

				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);

				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);

				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);

				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);

				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);

				// The first state driven by a player-based condition; its keyframes are applied in
				// the same way as the position-based ones above.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);

				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);

				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);

				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);

				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);

				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);

				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);

				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);

				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);

				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);

				// Last pairing; a state added to the block entity needs both a condition line in
				// updateRenderState and a line here before it can move the model.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
