/*
 * Draws one flag-pole block entity with a single fixed texture, turned to face the way its block
 * faces and posed by up to twenty-six keyframe animations. On every render call, the renderer
 * first asks a condition procedure about each of the entity's animation states and updates that
 * state. Some conditions read the block's level and position; the rest read the client's local
 * player. It then places the model in block space and hands the entity and an interpolated time to
 * a nested model. That model resets every part and replays each state's animation before the
 * geometry is written. A static handler on the client mod event bus registers the renderer for the
 * block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfTuvanPRBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTuvanPRBlockEntity;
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
 * Subscribed to the mod event bus on the client only, so the static registration handler below
 * runs while renderers are being registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfTuvanPRRenderer implements BlockEntityRenderer<FlagOfTuvanPRBlockEntity> {

	/**
	 * Built once per renderer from the baked flag-pole layer and shared by every block entity of
	 * this type, so its part poses are rebuilt on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Namespaced texture path. Every instance draws with this one image whatever its animation
	 * state.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the constructor reference passed in the
	 * registration handler.
	 */
	FlagOfTuvanPRRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_tannu_tuva_pr.png");
	}

	/**
	 * Pairs each numbered animation state on the entity with one condition procedure. State N here
	 * must match state N in the nested animator, which chooses the animation clip.
	 */
	private void updateRenderState(FlagOfTuvanPRBlockEntity tile) {
		// Whole game ticks for the start-or-stop update. The later playback time adds the partial
		// tick instead, so these two time values differ by less than one tick.
		int gameTicks = (int) tile.m_58904_().m_46467_();
		// States 0 to 14 take their condition from the level and the block's integer x, y and z,
		// so they can differ between two flags.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
		// States 15 to 25 take their condition only from the client's local player, so all flags
		// of this type in view share the same result for them.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
	}

	/**
	 * Per-frame draw. It works inside one pushed pose, so every transform below is undone before
	 * other renderers run.
	 */
	@Override
	public void m_6922_(FlagOfTuvanPRBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
		// Runs before any drawing so that the animation pass below sees this frame's start and
		// stop decisions.
		updateRenderState(tile);
		poseStack.m_85836_();
		// Flips X and Y. After this, positive Y in model space points down in the world.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Because of the flip, this moves the origin to the block centre: x = -0.5 * -1 = 0.5, y =
		// -0.5 * -1 = 0.5, z = 0.5.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = tile.m_58900_();
		// The block state must have the FACING property. The turn below is applied about the block
		// centre because the translation came first.
		Direction direction = blockState.m_61143_(FlagOfTuvanPRBlock.FACING);
		// NORTH keeps the model's default heading. EAST, WEST and SOUTH turn it about the vertical
		// axis, and UP, DOWN or any other value leave it unturned.
		switch (direction) {
		case NORTH -> {

		}
		case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
		case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
		case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		case UP -> {

		}
		case DOWN -> {

		}
		default -> {

		}
		}
		// In the flipped space this raises the origin one block, to world y = 0.5 + 1 = 1.5, so
		// the model hangs downward from there.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// Gets a vertex sink for a render type built from the flag texture.
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Game time plus the partial tick gives a fractional progress. For example, 1200 + 0.25 =
		// 1200.25, so animations move smoothly between ticks.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);
		// The four trailing ones are full red, green, blue and alpha, so the texture is drawn
		// untinted.
		this.model.m_7695_(poseStack, builder, combinedLight, combinedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Fired once during client start-up. It binds the registered block entity type to the
	 * constructor above.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TUVAN_PR.get(), FlagOfTuvanPRRenderer::new);
	}

	/**
	 * Extends the base flag-pole model so it can be rendered as usual. Animation is handed to an
	 * inner helper that works on the same part tree.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Kept so the inner animator can report this exact part tree as its root. Its keyframes
		 * then move the parts that are actually drawn.
		 */
		private final ModelPart root;
		/**
		 * Never rendered itself. It exists only to run keyframe playback against the root above.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters: keyframes are applied first and the base model's own setup runs last.
		 * Anything that setup changes therefore lands on top of the animated pose.
		 */
		public void setupBlockEntityAnim(FlagOfTuvanPRBlockEntity tile, float animationProgress) {
			this.animator.setupBlockEntityAnim(tile, animationProgress);
			// Passes a null entity and the animation progress as the age argument, so this base
			// setup gets no entity data.
			super.m_6973_(null, 0.0F, 0.0F, animationProgress, 0.0F, 0.0F);
		}

		/**
		 * Inner class, not static, so it can reach the enclosing model's root and animator.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			}

			/**
			 * Rebuilds the pose from scratch on every call, because the shared model would
			 * otherwise keep offsets from the previous block entity it drew.
			 */
			public void setupBlockEntityAnim(FlagOfTuvanPRBlockEntity tile, float animationProgress) {
				// Resets every part under the root to its initial pose before any clip is applied.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call applies one state's clip at the given progress with speed 1. Clips are
				// applied in order from state 0 to state 25, so a later clip's values can override
				// an earlier one on the same part.
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_1r2, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, animationProgress, 1f);
				// From here on, the clip suffix is two below the state number (state 15 uses
				// idle11, through state 25 using idle21). Any added state must keep this pairing
				// in step with the condition list above.
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, animationProgress, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, animationProgress, 1f);
				// Last pairing. Each of the twenty-six states 0 to 25 has exactly one clip here
				// and one condition in updateRenderState.
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, animationProgress, 1f);
			}
		}
	}
}
