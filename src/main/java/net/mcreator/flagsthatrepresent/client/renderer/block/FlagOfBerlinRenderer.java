/*
 * Draws the Berlin flag block entity with a shared flag-and-pole model and keyframe animations.
 * Before each draw, every animation state on the block entity is started or stopped from its
 * playback condition. Fifteen conditions are checked against the level and the block's position,
 * and eleven against the local client player alone. The model then resets its parts, applies every
 * running clip at the current game time and renders after a facing-based rotation. One renderer
 * instance serves every Berlin flag, so all per-block timing is held in the block entity's
 * animation states.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBerlinBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBerlinBlockEntity;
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
 * Subscribes the static registration method to the mod event bus on the physical client only, so
 * the renderer is never registered on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBerlinRenderer implements BlockEntityRenderer<FlagOfBerlinBlockEntity> {

	/**
	 * Wraps the generated pole model so it can take its animation time from a block entity rather
	 * than from an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Kept so the inner animator can expose the very part tree this model draws; poses it
		 * changes are what gets rendered.
		 */
		private final ModelPart root;
		// Applies the keyframe animations to the same root parts this model renders
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		/**
		 * Bakes nothing itself: it receives a root already baked from the model layer and shares
		 * it between the generated model and the animator.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters here: the keyframes are applied first, then the inherited setup runs with
		 * a null entity and zeros for everything but the time, after the clip poses are set.
		 */
		public void setupBlockEntityAnim(FlagOfBerlinBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
		}

		/**
		 * A throwaway animated model whose only job is to reach the keyframe-applying helpers of
		 * its superclass; it owns no parts and returns the outer root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returning the shared root means part lookups and pose resets by this helper act on
			 * the outer model's parts.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because the superclass requires it; all posing for block entities goes
			 * through setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies all twenty-six clips in turn, each paired with its own animation state on
			 * the block entity; a state that was never started, or was stopped, applies nothing.
			 */
			public void setupBlockEntityAnim(FlagOfBerlinBlockEntity blockEntity, float ageInTicks) {
				// Every part's pose is reset first so keyframe offsets from the previous frame, or
				// from another flag using this shared model, do not carry over.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States 0 to 3 drive the pole and still-flag clips; from state 4 on, state N
				// drives idle(N-4), so state 4 plays idle0 and state 25 plays idle21.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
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
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}

		}

	}

	/**
	 * One model instance shared by every block this renderer draws; it holds no per-block state
	 * between frames because each frame resets and re-poses it.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture for this flag; the pole model geometry is the same across flag renderers, only
	 * this path differs.
	 */
	private final ResourceLocation texture;

	/**
	 * Called through the constructor reference in registerBlockEntityRenderers; it bakes the pole
	 * model layer from the context once per renderer.
	 */
	FlagOfBerlinRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_berlin.png");
	}

	/**
	 * Decides, for this block, which clips should be running this frame, before the model reads
	 * the states.
	 */
	private void updateRenderState(FlagOfBerlinBlockEntity blockEntity) {
		// Start tick for any state that begins now; it comes from the level's game time, the same
		// clock later used with the partial tick as animation time.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// Each state is started at tickCount when its condition is true and it is not running yet,
		// and stopped when the condition is false, so a clip keeps its phase while the condition
		// stays true.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		// From here through animationState14 the conditions receive the level and the block
		// coordinates, so they can differ from block to block.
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
		// From here on the conditions take only the local player, so every Berlin flag in view
		// gets the same answer; numbering also shifts at state 17, which uses FlagAnim14 with no
		// FlagAnim13 in the list.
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
	 * Called per visible block entity per frame; the pose stack is pushed and popped around all
	 * transforms so nothing leaks into the next block's render.
	 */
	@Override
	public void m_6922_(FlagOfBerlinBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must run before setupBlockEntityAnim below, otherwise the model would read states from
		// the previous frame.
		this.updateRenderState(blockEntity);
		poseStack.m_85836_();
		// Flips X and Y to match the model's coordinate convention, which is y-down relative to
		// world space.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// In the flipped space this moves +0.5 on every world axis, putting the origin at the
		// block's centre so the facing rotation turns the model in place.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = blockEntity.m_58900_();
		// Rotates about the vertical axis by the block's facing; NORTH and any other value fall to
		// default with no rotation.
		switch (state.m_61143_(FlagOfBerlinBlock.FACING)) {
			case EAST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case WEST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			case SOUTH :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
			default :
				break;
		}
		// Because Y is flipped, -1 here lifts the model one block, so its origin sits 1.5 blocks
		// above the block corner in world terms (0.5 from the earlier shift plus this 1).
		poseStack.m_252880_(0, -1, 0);
		// Vertex buffer for an entity-style render type bound to this flag's texture.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// Animation time is game time plus the partial tick, so motion is smooth between ticks;
		// for example, a state started at tick 100 and drawn at game time 105 with partial 0.5 is
		// 5.5 ticks into its clip.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Draws with the light values passed in and no colour tint (all four components 1).
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Links the FLAG_OF_BERLIN block entity type to this renderer; the game calls the constructor
	 * with a context when renderers are built.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BERLIN.get(), FlagOfBerlinRenderer::new);
	}

}
