/*
 * Draws one flag-pole block entity: each render call first recomputes 26 animation states on the
 * block entity, then orients the model to the block's facing and plays the active keyframe
 * animations on it. Conditions 0–14 are evaluated against the block's own level and position,
 * while conditions 15–25 take only Minecraft.m_91087_().f_91074_, so they do not depend on which
 * flag is drawn. The nested model pair shares a single part tree: the inner HierarchicalModel
 * applies the keyframes and the outer Modelflag_pole draws the result. States must be updated
 * before the keyframes are applied, because the animator reads them in the same frame.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfJerseyCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfJerseyCivilBlockEntity;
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
 * Because this is subscribed on the mod bus for the client only, the static registration method
 * below is called on the client and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfJerseyCivilRenderer implements BlockEntityRenderer<FlagOfJerseyCivilBlockEntity> {
	/**
	 * Built once per renderer and reused for every block entity of this type, so its parts are
	 * re-posed on every render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One texture is used for the whole model.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached only through the FlagOfJerseyCivilRenderer::new reference
	 * handed to the registration event.
	 */
	FlagOfJerseyCivilRenderer(BlockEntityRendererProvider.Context context) {
		// The part tree baked from Modelflag_pole.LAYER_LOCATION becomes the shared root for both
		// the drawn model and its animator.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_jersey_civil.png");
	}

	/**
	 * Sets all 26 states on the block entity from their playback conditions, using one integer
	 * tick for all of them. The mapping is not uniform: from state 17 onward the procedure number
	 * runs one ahead of the state number (state 17 uses FlagAnim14, state 25 uses FlagAnim22).
	 */
	private void updateRenderState(FlagOfJerseyCivilBlockEntity blockEntity) {
		// The integer taken here is passed to every m_246184_ call below, whereas the keyframe
		// time at render adds partialTick. For example, a value of 1200 with partialTick 0.25
		// gives the states 1200 but the animations 1200.25.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 all follow this pattern: the level and the block's x, y and z coordinates
		// go into a per-state condition, and the result together with tickCount goes to m_246184_.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
				blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 pass only Minecraft.m_91087_().f_91074_ to their condition and nothing
		// from this block entity. Every flag therefore gets the same inputs for these states
		// within a frame.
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

	/**
	 * Render entry point. It updates the states, sets up the transform, animates and draws, and
	 * restores the pose stack before it returns.
	 */
	@Override
	public void m_6922_(FlagOfJerseyCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// This must come before setupBlockEntityAnim further down. Otherwise the keyframes would
		// be applied against the states left over from the previous call.
		updateRenderState(blockEntity);
		// This call is balanced by m_85849_ at the end, so the scale, translations and rotation
		// below do not leak into later rendering.
		poseStack.m_85836_();
		// Flip the model upright and centre it in the block
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		// Applied after the -1 scale on x and y, so this offset works in the flipped axes.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		// The block state must carry FlagOfJerseyCivilBlock.FACING for this lookup.
		net.minecraft.core.Direction facing = state.m_61143_(FlagOfJerseyCivilBlock.FACING);
		// Only EAST, WEST and SOUTH get a turn, of 90, -90 and 180 respectively about
		// Axis.f_252436_. NORTH and any other value keep the unrotated pose.
		switch (facing) {
			case EAST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));

			}
			case WEST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));

			}
			case SOUTH -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));

			}
		}
		// Applied after the facing turn, so this shift is along the rotated and flipped y axis.
		poseStack.m_252880_(0, -1.0f, 0);
		// The vertex consumer is bound to this renderer's single texture through
		// RenderType.m_110452_.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
		// The keyframe time is the same value that fed tickCount, plus partialTick. This gives the
		// animations sub-tick time, while the state updates above use only whole ticks.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		model.m_7695_(poseStack, builder, light, overlayLight, 1.0f, 1.0f, 1.0f, 1.0f);
		// Pops the pose pushed at the start. Any early return between the two calls would leave
		// the stack unbalanced.
		poseStack.m_85849_();
	}

	/**
	 * Links the block-entity type registered as FLAG_OF_JERSEY_CIVIL to this renderer's
	 * constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_JERSEY_CIVIL.get(), FlagOfJerseyCivilRenderer::new);
	}

	/**
	 * Extends the flag-pole model so the draw call still comes from Modelflag_pole, while keyframe
	 * playback is delegated to an inner HierarchicalModel that works on the same root part.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same ModelPart passed to super. The inner animator returns it as its root, so
		 * keyframes move exactly the parts that are drawn.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// The animator is created before root is assigned, but it reads root only when
			// m_142109_ is called, and that happens after construction.
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Applies the keyframes first and then calls the parent's m_6973_. Any posing done there
		 * runs last, with a null entity and zero for every argument except ageInTicks.
		 */
		public void setupBlockEntityAnim(FlagOfJerseyCivilBlockEntity entity, float ageInTicks) {
			animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * A non-static inner class, so it can reach the enclosing model's root. It exists only to
		 * run m_233385_ against entity animation states.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty, because this model is never set up through the entity path; the
			 * block-entity method below does all the posing.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfJerseyCivilBlockEntity entity, float ageInTicks) {
				// Every part of the shared tree goes through m_233569_ before any keyframe is
				// applied, so each frame starts from the same base pose rather than from the last
				// frame's result.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one animation, in ascending state order, all at speed
				// 1.0. States 0–3 drive the named idle, idle_side, idle_top and idle_still_1r2
				// clips, and states 4 onward drive idle0 to idle21.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
				// The last pairing: state 25 plays idle21, matching the offset set up in
				// updateRenderState, where state 25 is driven by FlagAnim22.
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
			}
		}
	}
}
