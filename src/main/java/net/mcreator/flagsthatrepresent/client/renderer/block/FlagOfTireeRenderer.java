/*
 * Draws the Tiree flag block entity as a flag-pole model driven by 26 keyframe animations. On each
 * frame the renderer first passes every animation state on the block entity the result of its
 * playback-condition procedure and the current tick count: the first fifteen are checked against
 * the level and block position, the rest against Minecraft.m_91087_().f_91074_. It then turns the
 * pose to the block's FACING and hands the block entity and a fractional tick time to an inner
 * model whose helper animator shares that model's root part, so the animations write into the
 * parts that get drawn. The state updates must come before setupBlockEntityAnim in the same frame,
 * since the animator reads those states.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfTireeBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTireeBlockEntity;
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
 * Subscribes on the mod event bus and only on the client, so the static registration handler below
 * runs only where rendering exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfTireeRenderer implements BlockEntityRenderer<FlagOfTireeBlockEntity> {
	/**
	 * One model instance per renderer, reused for every Tiree flag drawn; its part poses are
	 * overwritten on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture shared by all Tiree flags; the model geometry comes from Modelflag_pole, so other
	 * flag renderers built the same way differ mainly in this path.
	 */
	private final ResourceLocation texture;

	FlagOfTireeRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the part tree registered under Modelflag_pole.LAYER_LOCATION and wraps it, so the
		// animator and the drawn model share one root.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_tiree.png");
	}

	/**
	 * Syncs all 26 animation states on the block entity with their conditions; states are stored
	 * on the block entity, not the renderer, so each placed flag keeps its own timing.
	 */
	private void updateRenderState(FlagOfTireeBlockEntity blockEntity) {
		// Game time of the block entity's level narrowed to int, used as the tick passed to each
		// state together with its condition result.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 2 follow the three iron-pole conditions and state 3 the still-flag
		// condition, each given the level and the block's x, y and z.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState1
				.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState2
				.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		// States 4 to 14 follow FlagAnim0 to FlagAnim10, also with level and position, so their
		// result can differ per placed block.
		blockEntity.animationState4
				.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						tickCount);
		blockEntity.animationState5
				.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						tickCount);
		blockEntity.animationState6
				.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						tickCount);
		blockEntity.animationState7
				.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						tickCount);
		blockEntity.animationState8
				.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						tickCount);
		blockEntity.animationState9
				.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						tickCount);
		blockEntity.animationState10
				.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						tickCount);
		blockEntity.animationState11
				.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						tickCount);
		blockEntity.animationState12
				.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						tickCount);
		blockEntity.animationState13
				.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
						tickCount);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		// From here the conditions take only Minecraft.m_91087_().f_91074_, so states 15 to 25 get
		// the same result for every flag on the client at that moment.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		// The numbering steps over one procedure: state 17 uses FlagAnim14, and states 17 to 25
		// use FlagAnim14 to FlagAnim22, one number above their state index.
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
	 * Called per frame for each visible Tiree flag; partialTick is the fraction of the way to the
	 * next tick.
	 */
	@Override
	public void m_6922_(FlagOfTireeBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
		// Must run first, because setupBlockEntityAnim below reads the states this updates.
		updateRenderState(blockEntity);
		// Opens a pose level that the last call of this method closes, keeping this flag's
		// transforms away from whatever is drawn next.
		poseStack.m_85836_();
		// Flips the X and Y axes, the usual orientation for models built with a Y axis pointing
		// down.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Offsets by half a block on each axis after the flip, placing the model origin at the
		// block centre.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfTireeBlock.FACING);
		// Turns the model about the axis in Axis.f_252436_ to match FACING: EAST 90 degrees, WEST
		// -90, SOUTH 180.
		switch (facing) {
		case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
		case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
		case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		// NORTH and any other value get no rotation, so the model's unrotated front is the
		// north-facing one.
		default -> {
		}
		}
		// Shifts one unit along Y in the flipped, rotated frame, applied after the rotation so it
		// does not depend on facing.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// Vertex buffer for the render type that RenderType.m_110452_ builds from this flag's
		// texture.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Fractional time as game time plus partialTick, e.g. tick 1200 and partialTick 0.25 give
		// 1200.25, so animations advance smoothly between ticks.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Draws the animated parts with the given light and overlay and all four colour factors at
		// 1, leaving the texture colours unchanged.
		this.model.m_7695_(poseStack, vertexConsumer, light, overlay, 1f, 1f, 1f, 1f);
		// Closes the pose level opened at the start of this method.
		poseStack.m_85849_();
	}

	/**
	 * Fired once on the mod bus while renderers are registered.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the FLAG_OF_TIREE block entity type to this renderer; the constructor reference
		// builds one renderer from the context the event supplies.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TIREE.get(), FlagOfTireeRenderer::new);
	}

	/**
	 * Modelflag_pole with an animation hook for block entities, which have no Entity to pass to
	 * the usual setup call.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Same ModelPart given to the superclass, kept here so the inner animator can return it as
		 * its root.
		 */
		private final ModelPart root;
		/**
		 * Created together with this model and tied to it as an inner-class instance, so it always
		 * animates this model's parts.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs both animation passes in order on the same ageInTicks value.
		 */
		public void setupBlockEntityAnim(FlagOfTireeBlockEntity blockEntity, float ageInTicks) {
			// Keyframe animations from the block entity's states are applied first.
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Then the superclass setup runs with a null entity and only ageInTicks set, so that
			// setup must work without an entity.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * HierarchicalModel subclass used only for its keyframe animation helpers; its root is the
		 * enclosing model's root, so it owns no parts of its own.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the shared root, so every animation touches the parts the enclosing model
			 * draws.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Does nothing, so this animator changes part poses only through setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies each state's animation in turn, state 0 to 25, all at speed 1.
			 */
			public void setupBlockEntityAnim(FlagOfTireeBlockEntity blockEntity, float ageInTicks) {
				// Calls m_233569_ on every part that m_171331_ yields from the root before any
				// animation runs, so each frame starts from the same part poses.
				this.m_142109_().m_171331_().forEach(part -> {
					part.m_233569_();
				});
				// States 0 to 3 play the idle, idle_side, idle_top and idle_still_3r5 animations
				// of flag_poleAnimation.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				// States 4 to 25 play idle0 to idle21, so state n plays idle(n - 4), e.g. state 14
				// plays idle10.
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
				// State 15 plays idle11 while driven by FlagAnim11; from state 17 on the idle
				// number still follows n - 4 but the procedure number is n - 3.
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
				// State 25 plays idle21 and is driven by FlagAnim22, the last state that
				// updateRenderState sets.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
