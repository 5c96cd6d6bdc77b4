/*
 * Draws a flag-pole block entity each frame with a fixed texture and an animated model. Each
 * render call first recomputes 26 playback conditions into the block entity's animation states,
 * then turns the pose to the block's facing, feeds every state and its animation to an animator at
 * the current time plus partial tick, and draws the model. The nested model hands one ModelPart
 * root to both its Modelflag_pole base and an inner HierarchicalModel, so the animations act on
 * the same parts that get drawn. The renderer is registered for its block entity type through a
 * client-only mod-bus event.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCongoKinshasha1997Block;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCongoKinshasha1997BlockEntity;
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
 * Client-only and on the mod bus, so registerBlockEntityRenderers is called during renderer
 * registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCongoKinshasha1997Renderer implements BlockEntityRenderer<FlagOfCongoKinshasha1997BlockEntity> {
	/**
	 * Built once per renderer and shared by every block entity it draws, so per-block animation
	 * state lives on the block entity, not here.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The same texture is used for every block this renderer draws, whatever its facing or
	 * animation.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, and reached only through the FlagOfCongoKinshasha1997Renderer::new
	 * reference in registerBlockEntityRenderers.
	 */
	FlagOfCongoKinshasha1997Renderer(BlockEntityRendererProvider.Context context) {
		// The model parts come from the context's baked layer for Modelflag_pole.LAYER_LOCATION,
		// so that layer must be registered before this constructor runs.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_congo-kinshasha_1997.png");
	}

	/**
	 * Recomputes all 26 animation states, each with the same tick value, so a condition that
	 * changes takes effect in this frame's pose. States 0 to 14 ask their condition about the
	 * block's level and its x, y, z position; states 15 to 25 pass Minecraft.m_91087_().f_91074_
	 * instead of the level and position.
	 */
	private void updateRenderState(FlagOfCongoKinshasha1997BlockEntity blockEntity) {
		// The long from the level is narrowed to int by the cast, so a value past 2147483647 wraps
		// to a negative tick count.
		int tickcount = (int) blockEntity.m_58904_().m_46467_();
		blockEntity.animationState0
				.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickcount);
		blockEntity.animationState1
				.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickcount);
		blockEntity.animationState2
				.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickcount);
		blockEntity.animationState3
				.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickcount);
		// From here to state 14, state n takes condition FlagAnim(n minus 4): state 4 uses
		// FlagAnim0 and state 14 uses FlagAnim10.
		blockEntity.animationState4
				.m_246184_(
						FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
								blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						tickcount);
		blockEntity.animationState5
				.m_246184_(
						FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
								blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						tickcount);
		blockEntity.animationState6
				.m_246184_(
						FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
								blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						tickcount);
		blockEntity.animationState7
				.m_246184_(
						FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
								blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						tickcount);
		blockEntity.animationState8
				.m_246184_(
						FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
								blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						tickcount);
		blockEntity.animationState9
				.m_246184_(
						FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
								blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						tickcount);
		blockEntity.animationState10
				.m_246184_(
						FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
								blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						tickcount);
		blockEntity.animationState11
				.m_246184_(
						FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
								blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						tickcount);
		blockEntity.animationState12
				.m_246184_(
						FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
								blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						tickcount);
		blockEntity.animationState13
				.m_246184_(
						FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
								blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						tickcount);
		blockEntity.animationState14
				.m_246184_(
						FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
								blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						tickcount);
		// State 15 takes FlagAnim11 and state 16 takes FlagAnim12; no FlagAnim13 is used, so from
		// state 17 on the number is n minus 3, giving FlagAnim14 for state 17 up to FlagAnim22 for
		// state 25.
		blockEntity.animationState15
				.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickcount);
		blockEntity.animationState16
				.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickcount);
		blockEntity.animationState17
				.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickcount);
		blockEntity.animationState18
				.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickcount);
		blockEntity.animationState19
				.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickcount);
		blockEntity.animationState20
				.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickcount);
		blockEntity.animationState21
				.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickcount);
		blockEntity.animationState22
				.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickcount);
		blockEntity.animationState23
				.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickcount);
		blockEntity.animationState24
				.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickcount);
		blockEntity.animationState25
				.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickcount);
	}

	/**
	 * Called per visible block entity per frame; every matrix change made here is confined to the
	 * pose entry opened at the start and closed at the end.
	 */
	@Override
	public void m_6922_(FlagOfCongoKinshasha1997BlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
			int packedOverlay) {
		// Must come before setupBlockEntityAnim below, since that reads the states this call sets.
		updateRenderState(blockEntity);
		// Opens the pose entry closed by the m_85849_ call at the end; without that pairing the
		// flip, turn and offsets would leak into whatever is drawn next.
		poseStack.m_85836_();
		poseStack.m_85841_(-1f, -1f, 1f);
		// This offset is given after the (-1, -1, 1) factors, so in block units it lands at (+0.5,
		// +0.5, +0.5), the block's centre, and the turn below pivots there.
		poseStack.m_85837_(-0.5f, -0.5f, 0.5f);
		BlockState blockstate = blockEntity.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfCongoKinshasha1997Block.FACING);
		// EAST turns by 90, WEST by -90 and SOUTH by 180, all about the same axis; NORTH and any
		// other facing fall to the default with no turn.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			default -> {
			}
		}
		// Given after the y flip, this -1 moves the model +1 along the block's own y axis before
		// drawing.
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);
		// The vertex buffer is chosen by the render type built from this renderer's texture, so
		// all parts of the model draw with that one texture.
		VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// The long tick value plus partialTick becomes a float, so level time 1200 with
		// partialTick 0.25 gives ageInTicks 1200.25, letting animations move between ticks.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// packedLight and packedOverlay from the caller pass straight through, and all four
		// trailing factors are 1.0.
		this.model.m_7695_(poseStack, vb, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds this renderer to the FLAG_OF_CONGO_KINSHASHA_1997 block entity type; the registry
		// entry is looked up with get() when the event fires.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CONGO_KINSHASHA_1997.get(),
				FlagOfCongoKinshasha1997Renderer::new);
	}

	/**
	 * Extends Modelflag_pole for drawing and holds a separate HierarchicalModel only to apply
	 * animations, both working on one shared root.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same ModelPart passed to super, kept here so the inner animator can return it as its
		 * own root.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		/**
		 * The animator is created before root is assigned, which works because it only reads root
		 * later, when setupBlockEntityAnim runs.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * An inner (non-static) class, so it can reach the outer instance's root and animator
		 * fields.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so the animator changes the very parts the
			 * Modelflag_pole base draws.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because the entity-based hook is not used; the animations are driven by
			 * setupBlockEntityAnim with a block entity instead.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies the 26 states in a fixed order, each paired with one animation and the same
			 * ageInTicks at speed 1.
			 */
			public void setupBlockEntityAnim(FlagOfCongoKinshasha1997BlockEntity blockEntity, float ageInTicks) {
				// Runs m_233569_ on every part that m_171331_ lists from the shared root, before
				// any animation call below.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				// State 3 pairs with idle_still_2r3; from the next line on, state n pairs with
				// idle(n minus 4).
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				// State 15 here is set from FlagAnim11 in updateRenderState and plays idle11.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				// State 17 is set from FlagAnim14 but plays idle13, following the n minus 4
				// pairing.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				// The last state, 25, is set from FlagAnim22 and plays idle21.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}

		/**
		 * Entry point used by the renderer once per frame, after updateRenderState has set the
		 * states.
		 */
		public void setupBlockEntityAnim(FlagOfCongoKinshasha1997BlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Runs after the animator, with a null entity, zero for the other motion values and
			// the same ageInTicks.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}
	}
}
