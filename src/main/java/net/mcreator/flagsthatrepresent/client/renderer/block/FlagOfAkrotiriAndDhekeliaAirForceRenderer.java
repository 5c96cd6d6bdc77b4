/*
 * Draws one flag block on the client as the shared flag-pole model skinned with a single flag
 * texture. Each render call first writes 26 animation states on the block entity from
 * playback-condition procedures. The first 15 are decided by the level and the block's
 * coordinates, and the last 11 by the client's player field. The render then orients the pose
 * stack by the block's FACING and has a nested animator apply every state's keyframes at the
 * interpolated game time before drawing. The block entity's animationState fields are the shared
 * state: updateRenderState writes them and the animator reads them, so the update must come first.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAkrotiriAndDhekeliaAirForceBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAkrotiriAndDhekeliaAirForceBlockEntity;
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
 * Subscribes the class's static handler to the mod event bus, only on the client distribution, so
 * the renderer is bound during client setup and never loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfAkrotiriAndDhekeliaAirForceRenderer implements BlockEntityRenderer<FlagOfAkrotiriAndDhekeliaAirForceBlockEntity> {
	// Holds the flag-pole geometry plus its own animator, built once per renderer and reused for
	// every block entity of this type that it draws.
	private final CustomHierarchicalModel model;
	// The one texture this renderer binds; the model layout is shared with other flags, and only
	// this path changes the look.
	private final ResourceLocation texture;

	// Package-private; the game invokes it through the constructor reference registered in
	// registerBlockEntityRenderers, passing a context that bakes the Modelflag_pole layer into the
	// root ModelPart.
	FlagOfAkrotiriAndDhekeliaAirForceRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_akrotiri_and_dhekelia_air_force.png");
	}

	// Recomputes all 26 animation states from scratch on every frame, each through m_246184_ with
	// a boolean condition and the current tick. No decision is cached between frames, so a state
	// follows its procedure as soon as that procedure's answer changes.
	private void updateRenderState(FlagOfAkrotiriAndDhekeliaAirForceBlockEntity blockEntity) {
		// The level's long game time is narrowed to int, because that is the tick type m_246184_
		// takes here; for example, a game time of 12000 passes through as 12000.
		int tick = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 share one pattern: the procedure receives the level and the block
		// position split into x, y and z. Two flags of this type at different positions can
		// therefore animate differently.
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
		// States 15 to 25 are decided only from the client's player field and ignore the block.
		// Every flag drawn by this renderer in the same frame gets the same answer for these
		// eleven.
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

	// Runs once for each visible block entity on each frame. partialTick is the fraction between
	// game ticks, and light and overlayLight are handed through to the model unchanged.
	@Override
	public void m_6922_(FlagOfAkrotiriAndDhekeliaAirForceBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must come before setupBlockEntityAnim below, which reads these states; reversing the two
		// would animate from the previous frame's decisions.
		this.updateRenderState(blockEntity);
		// Opens a pose level that m_85849_ closes at the end, so the scale, translation and
		// rotation below do not leak into the next block drawn.
		poseStack.m_85836_();
		// Factors of -1 on the first two axes and 1 on the third, applied before the offsets that
		// follow, so those offsets are measured in the flipped frame.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Offsets of -0.5, -0.5 and 0.5 block, applied within the scaled frame from the previous
		// line.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockEntity.m_58900_();
		// FACING is read from the block state, so the orientation follows the placed block without
		// any data stored on the block entity.
		Direction direction = blockstate.m_61143_(FlagOfAkrotiriAndDhekeliaAirForceBlock.FACING);
		// EAST turns 90 degrees, WEST -90 and SOUTH 180. Every other direction, NORTH included,
		// matches no case and keeps the unrotated pose.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}
		// A last shift of -1 on the second axis, applied after the facing rotation.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// Buffer for this renderer's texture; m_7695_ below writes into it.
		VertexConsumer vertexConsumer = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// Interpolated age in ticks: a game time of 500 with partialTick 0.4 gives 500.4, so the
		// keyframes move smoothly between ticks.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Draws with the light and overlay values this render call received, and passes 1.0F for
		// all four trailing arguments.
		this.model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	// Extends the generated flag-pole model and pairs it with an inner HierarchicalModel. The
	// animation states from the block entity can then drive the same parts this model draws.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept here because the inner animator has to return exactly the root passed to super.
		 * Poses it sets on these parts are the ones m_7695_ renders.
		 */
		private final ModelPart root;
		/**
		 * One animator per model instance. As an inner class, it reads this model's root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the keyframes first, then calls the parent's m_6973_ with a null entity, zero
		 * for the other values and the same ageInTicks. Whatever the parent method does runs on
		 * top of the animated pose.
		 */
		public void setupBlockEntityAnim(FlagOfAkrotiriAndDhekeliaAirForceBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Exists only to reach the keyframe-applying methods of HierarchicalModel. Its root is the
		 * outer model's root, so it owns no parts of its own.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty on purpose: no entity drives this animator, and all of its posing comes
			 * from setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Runs m_233569_ on every part listed by the root's m_171331_ before any keyframe is
			 * applied, so each frame starts from the same step. It then applies states 0 to 25 in
			 * order at speed 1.0F. Where two running animations touch the same part, the later
			 * call here acts after the earlier one.
			 */
			public void setupBlockEntityAnim(FlagOfAkrotiriAndDhekeliaAirForceBlockEntity blockEntity, float ageInTicks) {
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Pairings are fixed by position: states 0 to 3 play idle, idle_side, idle_top and
				// idle_still_1r2. States 4 to 25 play idle0 to idle21 in order, so state 4 plays
				// idle0 and state 25 plays idle21.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}

	// Called once on the mod bus during client setup. It maps the registered block entity type to
	// this renderer's constructor, and the game then builds a renderer from a context.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AKROTIRI_AND_DHEKELIA_AIR_FORCE.get(), FlagOfAkrotiriAndDhekeliaAirForceRenderer::new);
	}
}
