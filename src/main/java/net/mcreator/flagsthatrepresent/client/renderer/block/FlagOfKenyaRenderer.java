/*
 * Renders a flag-on-a-pole block entity with the Kenya flag texture. Each frame, render first
 * refreshes the block entity's 26 animation states from playback-condition procedures, then
 * positions the model for the block's facing and draws it. The model is a pole model paired with a
 * helper hierarchical model over the same part tree, which resets every part and layers each
 * active state's keyframe animation. The animation states live on the block entity, so the
 * renderer holds no per-block data: it only reads and updates each entity's states.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfKenyaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfKenyaBlockEntity;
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
 * Subscribes to the mod event bus on the physical client only, so the static registration method
 * runs during renderer setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfKenyaRenderer implements BlockEntityRenderer<FlagOfKenyaBlockEntity> {
	/**
	 * One model instance is shared by every Kenya flag block; its part poses are rebuilt from
	 * scratch at the start of each render call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	FlagOfKenyaRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the pole's layer definition into a part tree; that same tree becomes the root for
		// both the pole model and its inner animator.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_kenya.png");
	}

	/**
	 * Must run before the model is animated, because it decides which states are started; a state
	 * that is not started adds nothing when the animations are applied.
	 */
	private void updateRenderState(FlagOfKenyaBlockEntity blockEntity) {
		// The game time in ticks is the clock each state records when it starts, so animations
		// stay in step with world time rather than with frame count.
		int tickCount = (int) (blockEntity.m_58904_().m_46467_());
		// Each state is started when its condition becomes true and stopped when it turns false.
		// The first fifteen conditions get the level and the block's x, y and z, so they can
		// differ from one block to another.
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
		// The last eleven conditions see only the local client player, not the block, so at a
		// given moment they give the same answer for every Kenya flag in view.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		// The procedure numbers skip 13 here, so from this line on the state index runs three
		// above the procedure number: state 17 follows FlagAnim14 and plays idle13 in the model.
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
	 * Called for each visible block entity every frame; partialTicks is the fraction of the
	 * current tick that has passed, used to smooth the animation between ticks.
	 */
	@Override
	public void m_6922_(FlagOfKenyaBlockEntity tileEntityIn, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn,
			int combinedLightIn, int combinedOverlayIn) {
		// Refreshing the states here means a condition change shows up on the next drawn frame,
		// with no separate client tick needed.
		this.updateRenderState(tileEntityIn);
		// Pushes a pose so the scale, rotation and translations below apply only to this block and
		// are undone by the matching pop at the end.
		poseStack.m_85836_();
		// Flips x and y to match the model's convention, where y grows downward. Because z is not
		// flipped, the flip is a 180 degree turn about z rather than a mirror, so faces are not
		// turned inside out.
		poseStack.m_85841_(-1, -1, 1);
		// Under the flip, this local move of (-0.5, -0.5, 0.5) lands at world (0.5, 0.5, 0.5), the
		// centre of the block, so the rotation below spins about the centre.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState blockState = tileEntityIn.m_58900_();
		// Reads the FACING property set on the block state; the model's default orientation is
		// treated as north.
		Direction direction = blockState.m_61143_(FlagOfKenyaBlock.FACING);
		switch (direction) {
		case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
		case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
		case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		// Any other facing, including NORTH, keeps the unrotated pose.
		default -> {
		}
		}
		// With y flipped, this local -1 raises the origin to world y 1.5. A model point at 24
		// pixels, which is 1.5 blocks down, then sits at the block's floor: 1.5 - 1.5 = 0.
		poseStack.m_252880_(0, -1, 0);

		// Gets a vertex buffer for this texture's render type; the model writes its quads into it.
		VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110452_(this.texture));
		// Passes the world time plus partialTicks as the animation clock. For example, game time
		// 1200 and partialTicks 0.25 give 1200.25, so keyframes move between ticks.
		this.model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
		// All four colour factors are 1, so the texture is drawn at full colour and alpha, lit by
		// the block's combined light and overlay.
		this.model.m_7695_(poseStack, vertexConsumer, combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
		// Pops the pose pushed above, so later block entities start from the caller's transform.
		poseStack.m_85849_();
	}

	/**
	 * Binds the FLAG_OF_KENYA block entity type to this renderer. The constructor reference is
	 * used as the provider, so the game builds the renderer with its context when renderers are
	 * set up.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KENYA.get(), FlagOfKenyaRenderer::new);
	}

	/**
	 * Extends the pole model and keeps its own copy of the root, so the inner animator can animate
	 * the same parts the pole model draws.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created by the field initializer before the constructor sets root, which is safe: the
		 * animator reads root only later, through its root method.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the keyframe animations first, then the pole model's own setup on the same parts at
		 * the same age. Whatever that setup writes to a part is applied after, not before, the
		 * keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfKenyaBlockEntity animatable, float ageInTicks) {
			this.animator.setupBlockEntityAnim(animatable, ageInTicks);
			// Passes a null entity and zeros for limb swing and head angles, because a block has
			// none; only ageInTicks carries real data.
			super.m_6973_(null, 0F, 0F, ageInTicks, 0F, 0F);
		}

		/**
		 * Exists to reuse the hierarchical model's animation helper on a block entity; it is never
		 * rendered itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because posing is done by setupBlockEntityAnim, which needs the block
			 * entity rather than an Entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
					float headPitch) {
			}

			/**
			 * Applies all 26 states at speed 1, each paired with its own animation. Several states
			 * can be active at once, and their keyframes apply in this order to the same parts.
			 */
			public void setupBlockEntityAnim(FlagOfKenyaBlockEntity animatable, float ageInTicks) {
				// Resets every part in the tree to its default pose first. Without this, offsets
				// from the last frame or from another flag block sharing this model would build
				// up.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// The animate helper moves the state's clock to ageInTicks and, only if the state
				// is started, samples the definition at the time since that start.
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState1, flag_poleAnimation.idle_side,
						ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState2, flag_poleAnimation.idle_top, ageInTicks,
						1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState3, flag_poleAnimation.idle_still_2r3,
						ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState4, flag_poleAnimation.idle0, ageInTicks,
						1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState5, flag_poleAnimation.idle1, ageInTicks,
						1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState6, flag_poleAnimation.idle2, ageInTicks,
						1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState7, flag_poleAnimation.idle3, ageInTicks,
						1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState8, flag_poleAnimation.idle4, ageInTicks,
						1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState9, flag_poleAnimation.idle5, ageInTicks,
						1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState10, flag_poleAnimation.idle6, ageInTicks,
						1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState11, flag_poleAnimation.idle7, ageInTicks,
						1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState12, flag_poleAnimation.idle8, ageInTicks,
						1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState13, flag_poleAnimation.idle9, ageInTicks,
						1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState14, flag_poleAnimation.idle10, ageInTicks,
						1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState15, flag_poleAnimation.idle11, ageInTicks,
						1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState16, flag_poleAnimation.idle12, ageInTicks,
						1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState17, flag_poleAnimation.idle13, ageInTicks,
						1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState18, flag_poleAnimation.idle14, ageInTicks,
						1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState19, flag_poleAnimation.idle15, ageInTicks,
						1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState20, flag_poleAnimation.idle16, ageInTicks,
						1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState21, flag_poleAnimation.idle17, ageInTicks,
						1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState22, flag_poleAnimation.idle18, ageInTicks,
						1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState23, flag_poleAnimation.idle19, ageInTicks,
						1);
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState24, flag_poleAnimation.idle20, ageInTicks,
						1);
				// State 25 is the last one: the indices line up with the state fields declared on
				// the block entity, so adding an animation needs a new field there, a condition
				// line in updateRenderState and an animate call here.
				CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState25, flag_poleAnimation.idle21, ageInTicks,
						1);
			}
		}
	}
}
