/*
 * Draws an animated flag-pole model for one kind of flag block, textured with that flag's image.
 * The class listens on the client mod event bus and registers its constructor as the renderer
 * factory for the block entity type. On every render call it first switches each of the block
 * entity's 26 animation states on or off from a condition procedure. It then moves and turns the
 * pose to match the block's facing, poses the model from those states at an interpolated time, and
 * draws it. Animation state lives in the block entity, while the model and texture are held once
 * per renderer.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfFiumeFreeStateBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfFiumeFreeStateBlockEntity;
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
 * Limited to the client side, so this registration never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfFiumeFreeStateRenderer implements BlockEntityRenderer<FlagOfFiumeFreeStateBlockEntity> {
	/**
	 * Shared by every block entity this renderer draws, so its part poses are rebuilt from scratch
	 * on each render call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the constructor reference passed at
	 * registration.
	 */
	FlagOfFiumeFreeStateRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag-pole layer into a part tree and wraps it, so keyframe animations can
		// drive the same parts the base model draws.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_fiume_free_state.png");
	}

	/**
	 * Called by the mod event bus during renderer registration; the factory it passes builds this
	 * renderer from the provider context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FIUME_FREE_STATE.get(), FlagOfFiumeFreeStateRenderer::new);
	}

	/**
	 * Runs at the start of every render call, so each animation state follows its condition every
	 * frame rather than once per tick.
	 */
	private void updateRenderState(FlagOfFiumeFreeStateBlockEntity blockEntity) {
		// Game time cut to an int serves as the start tick for any state that turns on in this
		// frame; a state that is already running keeps its earlier start.
		int ticks = (int) blockEntity.m_58904_().m_46467_();
		// The first 15 states, 0 to 14, take their condition from the level and the block's x, y
		// and z coordinates. Each one plays its animation while its condition is true and stops
		// when it is false.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		// States 15 to 25 instead pass the client's local player to their condition, so the same
		// block can animate differently for each viewing client.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	/**
	 * Updates the animation states before posing, because the model reads them in the same call.
	 * The pose is pushed here and popped at the end so no transform leaks into later drawing.
	 */
	@Override
	public void m_6922_(FlagOfFiumeFreeStateBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// Flips X and Y because the model is built with Y pointing down. The translation after it
		// is applied in that flipped space, so -0.5, -0.5, 0.5 puts the origin at the block
		// centre: +0.5 in world X and Y, +0.5 in Z.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

		BlockState state = blockEntity.m_58900_();
		// Reads the facing from the block state so the flag points the way the block was placed.
		Direction facing = state.m_61143_(FlagOfFiumeFreeStateBlock.FACING);
		// NORTH and any other value match no case and keep the model's default orientation. The
		// other cases turn it about the vertical axis: SOUTH by 180 degrees, EAST by 90 and WEST
		// by -90.
		switch (facing) {
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
		}

		// Because Y is flipped, -1 here lifts the origin one block up in world space. That places
		// it 1.5 blocks above the block's base, where the model's pivot is expected.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);

		// Gets a buffer for a render type built from this flag's texture; every part of the model
		// is drawn through it.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
		// Adds the partial tick to game time so animations move smoothly between ticks. For
		// example, a game time of 1000 with a partial tick of 0.25 gives 1000.25.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Colour and alpha of 1 draw the texture untinted and fully opaque.
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Extends the base flag-pole model for drawing. It holds an inner hierarchical model on the
	 * same root only to reuse its keyframe animation support.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the keyframe animations to the shared parts first. It then calls the base
		 * model's animation setup with a null entity and zero values, so only ageInTicks reaches
		 * it.
		 */
		public void setupBlockEntityAnim(FlagOfFiumeFreeStateBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Inner class, so it can return the outer model's root and pose exactly the parts the
		 * outer model renders.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because animation is driven only through setupBlockEntityAnim with
			 * block-entity states, never by an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfFiumeFreeStateBlockEntity blockEntity, float ageInTicks) {
				// Resets every part in the tree to its default pose first. Keyframe values are
				// applied on top of the current pose, so without this reset offsets would build up
				// across frames and stopped animations would leave parts displaced.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call applies one animation only while its state is running, at normal speed
				// 1, timed from that state's start tick. Several states can be active at once, and
				// their effects combine on the same parts.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				// State 3 is paired with this animation, while the state was driven by the
				// still-flag condition in updateRenderState. State index and animation must stay
				// in step with the list there.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				// From here on the states are the ones driven by local-player conditions, each
				// paired with the next numbered idle animation.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				// The last state, 25, completes the 26 pairs. Adding a state means adding a
				// condition line in updateRenderState and an animate line here.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
