/*
 * Draws the flag-pole block entity with its texture and drives up to 26 keyframe animations from
 * world and player conditions. On each frame, m_6922_ first calls updateRenderState, which turns
 * the condition procedures into the block entity's animationState0 to animationState25 fields. It
 * then positions the pose for the block's FACING value and asks CustomHierarchicalModel to apply
 * the running animations. Last, it draws the model. The block entity's animation-state fields are
 * the only state the two stages share, so the states must be updated before the model reads them.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfThuringiaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfThuringiaBlockEntity;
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
 * Subscribes on the MOD bus and only on the client, so the renderer registration below never runs
 * on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfThuringiaRenderer implements BlockEntityRenderer<FlagOfThuringiaBlockEntity> {
	// Built once per renderer and reused for every block entity of this type, so all its pose data
	// is reset and rewritten on each render call.
	private final FlagOfThuringiaRenderer.CustomHierarchicalModel model;
	private final ResourceLocation texture;

	// Package-private, but the method reference in registerBlockEntityRenderers can reach it
	// because it is in the same class; the model parts are baked from the Modelflag_pole layer.
	FlagOfThuringiaRenderer(BlockEntityRendererProvider.Context context) {
		model = new FlagOfThuringiaRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_thuringia.png");
	}

	// Each condition result is paired with the integer game tick, so a state that becomes true is
	// started with the tick at which it was first seen.
	private void updateRenderState(FlagOfThuringiaBlockEntity blockentity) {
		// The cast narrows the long game time to int for the animation-state calls; the float time
		// used for keyframes is built separately in m_6922_.
		int tick = (int) blockentity.m_58904_().m_46467_();
		// States 0 to 14 are chosen from the level and the block's x, y and z coordinates, so two
		// flags can show different animations in the same frame.
		blockentity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		// States 15 to 25 depend only on a field of the Minecraft client instance and not on the
		// block, so every flag of this type gets the same result for them in a frame.
		blockentity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		// Procedure numbering skips 13, so from state 17 onward the procedure number is the state
		// number minus 3 (state 17 uses FlagAnim14, state 25 uses FlagAnim22).
		blockentity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	// Renders once per block entity per frame; partialTick is the fraction of a tick elapsed since
	// the last game tick.
	@Override
	public void m_6922_(FlagOfThuringiaBlockEntity blockentity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int light, int overlayLight) {
		// Must come first, because setupBlockEntityAnim reads the states written here.
		updateRenderState(blockentity);
		// The pose pushed here is popped at the end, so the flips, shifts and turns below do not
		// carry over into the next block entity drawn.
		poseStack.m_85836_();
		// Flips X and Y. Later translation arguments therefore act in flipped space, so a negative
		// X or Y value moves the model the other way in the world.
		poseStack.m_85841_(-1f, -1f, 1f);
		// After the flip, this moves the origin to the block centre: S*(-0.5,-0.5,0.5) with
		// S=(-1,-1,1) gives (0.5,0.5,0.5), so the turn below spins the model in place.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockentity.m_58900_();
		// FACING must exist on the block state; a block entity placed on a block without that
		// property would make this lookup fail.
		Direction direction = state.m_61143_(FlagOfThuringiaBlock.FACING);
		// The model's default orientation matches NORTH and any other value, so only SOUTH (180),
		// EAST (90) and WEST (-90) add a turn.
		switch (direction) {
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			default -> {
			}
		}
		// Because Y is flipped, this -1 shifts the model up by one block in world space after the
		// turn.
		poseStack.m_252880_(0, -1f, 0);
		// The vertex consumer is bound to this renderer's single texture.
		VertexConsumer vertexConsumer = multiBufferSource.m_6299_(RenderType.m_110452_(texture));
		// Float age gives smooth keyframes between ticks. For example, game time 1200 with
		// partialTick 0.25 gives 1200.25, while the states above were started with whole ticks.
		model.setupBlockEntityAnim(blockentity, blockentity.m_58904_().m_46467_() + partialTick);
		// The four 1 values leave the colour untinted and fully opaque.
		model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	// Runs during client setup and binds the FLAG_OF_THURINGIA block entity type to this
	// renderer's constructor.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_THURINGIA.get(), FlagOfThuringiaRenderer::new);
	}

	// Wraps Modelflag_pole so the same root parts can also be moved by a HierarchicalModel
	// animator, which supplies the keyframe helper that the flag-pole model is not shown to have.
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * An inner instance whose root is this model's root, so any animation it applies moves the
		 * parts that m_7695_ later draws.
		 */
		private final FlagOfThuringiaRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfThuringiaRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first. The Modelflag_pole setup call then runs with the same age
		 * and a null entity, so it must not depend on an entity.
		 */
		public void setupBlockEntityAnim(FlagOfThuringiaBlockEntity blockentity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockentity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Non-static, so m_142109_ can return the enclosing model's root; it exists only to reuse
		 * the animation helper on those shared parts.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Left empty, because all animation is driven through setupBlockEntityAnim with
			 * block-entity states rather than an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Applies each of the 26 animations against its matching state at speed 1. Each call
			 * only has an effect while its state is running, so several animations can layer on
			 * the same parts in one frame.
			 */
			public void setupBlockEntityAnim(FlagOfThuringiaBlockEntity blockentity, float ageInTicks) {
				// Here, animator is the enclosing model's field and so the same object as this.
				// Resetting every part under the root first stops offsets from the last frame from
				// adding up, since the model is shared across all flags.
				animator.m_142109_().m_171331_().forEach(modelPart -> modelPart.m_233569_());
				this.m_233385_(blockentity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				// From here the animation index is one less than the state number (state 15 uses
				// idle11, state 25 uses idle21), while the condition procedures above follow a
				// different offset.
				this.m_233385_(blockentity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
