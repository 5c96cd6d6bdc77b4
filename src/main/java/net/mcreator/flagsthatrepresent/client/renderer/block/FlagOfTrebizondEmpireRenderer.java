/*
 * Draws an animated flag-pole block entity on the client. Each frame, the render method first runs
 * updateRenderState, which turns the block entity's twenty-six AnimationState fields on or off
 * from condition procedures. It then places the model in block space according to the block's
 * facing and hands the block entity to CustomHierarchicalModel. That model resets the shared part
 * tree and applies every started animation before drawing. The animation states live on the block
 * entity, so each placed flag keeps its own timing while all of them share the renderer's single
 * model.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfTrebizondEmpireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTrebizondEmpireBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_pole_extraratiosAnimation;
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
 * Subscribed to the mod event bus on the client only, so the static registration hook below runs
 * during renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfTrebizondEmpireRenderer implements BlockEntityRenderer<FlagOfTrebizondEmpireBlockEntity> {

	/**
	 * One baked model, reused for every block entity this renderer draws; per-block pose comes
	 * only from the states passed in on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Single texture applied to the whole flag-pole model, pole and cloth alike.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_trebizond_empire.png");

	/**
	 * Package-private because it is only reached through the constructor reference passed to
	 * registerBlockEntityRenderer; it bakes the flag_pole layer from the provider context.
	 */
	FlagOfTrebizondEmpireRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Syncs every animation state with its condition before posing. animateWhen starts a state at
	 * gameTicks if it is stopped and the condition is true, leaves a running state untouched, and
	 * stops it when the condition is false. A flag whose condition stays true therefore keeps the
	 * start tick of its first true frame.
	 */
	private void updateRenderState(FlagOfTrebizondEmpireBlockEntity blockEntity) {
		// Whole game ticks, narrowed from the level's long game time, serve only as the start
		// stamp for newly started states; the smooth partial-tick time is used later when posing.
		int gameTicks = (int) blockEntity.m_58904_().m_46467_();
		// States 0 through 14 ask their procedure using the block's level and integer x, y, z, so
		// their result can depend on this block's position and surroundings.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		// States 15 through 25 instead pass the local client player, so their result is the same
		// for every flag rendered in that frame.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
	}

	/**
	 * Called each frame for each visible block entity; tick is the partial tick between game
	 * ticks.
	 */
	@Override
	public void m_6922_(FlagOfTrebizondEmpireBlockEntity blockEntity, float tick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// States must be updated before setupBlockEntityAnim reads them, or a newly true condition
		// would show only on the next frame.
		updateRenderState(blockEntity);
		// Pushed so the scale, translation and rotation below are undone by the matching pop and
		// do not leak into whatever is rendered next with this stack.
		poseStack.m_85836_();
		// Flips x and y, following the usual upside-down entity-model space. Traced through all
		// transforms, model origin (0,0,0) ends at (0.5, 1.5, 0.5) in block space, and a model
		// point at y=1.5 (24 pixels) ends at y=0, the block floor.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		// FACING is read from the current block state, so turning the block updates the drawn
		// orientation on the next frame with no extra state.
		Direction direction = blockState.m_61143_(FlagOfTrebizondEmpireBlock.FACING);
		// Turns about the vertical axis through the block centre, which the translate above put at
		// the origin; NORTH and any other value fall through with no rotation.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// Lowers by one in flipped space, which raises the model one block in world space; this is
		// what places the model's 1.5 height at the floor.
		poseStack.m_252880_(0f, -1f, 0f);
		// Gets the vertex buffer for this texture's render type from the shared buffer source.
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Game time plus the partial tick gives fractional ticks, so keyframes interpolate
		// smoothly between game ticks instead of stepping once per tick.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + tick);
		// Draws with the packed light and overlay from the caller; the four 1s are full red,
		// green, blue and alpha, so the texture is not tinted.
		this.model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1, 1, 1, 1);
		// Restores the pose pushed at the start of this method.
		poseStack.m_85849_();
	}

	/**
	 * Runs once during renderer registration and links the block entity type to this renderer's
	 * constructor, which the game calls with a provider context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TREBIZOND_EMPIRE.get(), FlagOfTrebizondEmpireRenderer::new);
	}

	/**
	 * Wraps the baked flag_pole model so the keyframe animations can be driven by a block entity
	 * instead of a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Root of the same part tree that the parent model draws, kept so the inner animator can
		 * pose the very parts that get rendered.
		 */
		private final ModelPart root;
		/**
		 * Used only for its inherited animate helper; it owns no parts of its own.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();;

		public CustomHierarchicalModel(ModelPart model) {
			super(model);
			this.root = model;
		}

		/**
		 * The order is fixed: keyframes are applied first, then the parent's setupAnim runs last,
		 * so anything the parent sets on the parts comes after the animations.
		 */
		public void setupBlockEntityAnim(FlagOfTrebizondEmpireBlockEntity blockEntity, float ticks) {
			this.animator.setupBlockEntityAnim(blockEntity, ticks);
			// No entity exists here, so null is passed and ticks goes in the age-in-ticks slot,
			// with all other arguments zero.
			super.m_6973_(null, 0, 0, ticks, 0, 0);
		}

		/**
		 * Inner, not static, so root() can return the enclosing model's root and every animation
		 * lands on the rendered parts.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty so the generic entity setup path never changes the pose; parts are posed
			 * only through setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float f, float g, float h, float i, float j) {
			}

			/**
			 * Resets every part to its default pose, then applies the twenty-six animations in
			 * fixed order. Each animate call updates its state's elapsed time from ticks and only
			 * changes parts when that state is started, so stopped flags add nothing.
			 */
			public void setupBlockEntityAnim(FlagOfTrebizondEmpireBlockEntity blockEntity, float ticks) {
				// Without this reset, offsets from the previous frame, or from another block
				// entity sharing this model, would carry into the current pose.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Speed 1 plays each animation at its authored rate, one animation second per
				// twenty ticks of elapsed time.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ticks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_pole_extraratiosAnimation.idle_still_3r4, ticks, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ticks, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ticks, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ticks, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ticks, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ticks, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ticks, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ticks, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ticks, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ticks, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ticks, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ticks, 1f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ticks, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ticks, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ticks, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ticks, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ticks, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ticks, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ticks, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ticks, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ticks, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ticks, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ticks, 1f);
			}
		}
	}
}
