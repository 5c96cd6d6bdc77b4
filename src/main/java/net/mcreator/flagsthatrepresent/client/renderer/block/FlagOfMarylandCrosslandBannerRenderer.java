/*
 * Draws the Crossland banner flag block entity with the shared flag-pole model and its own
 * texture, and registers that renderer on the client mod bus. Each frame, updateRenderState starts
 * or stops twenty-six animation states on the block entity. The first fifteen depend on the
 * block's level and position, and the rest depend on the client's player field. The render method
 * then places and turns the pose by the block's facing and poses the model from those states. It
 * draws the model and restores the pose. The states link the two steps: state N set in
 * updateRenderState drives the N-th animate call in the nested animator.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMarylandCrosslandBannerBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMarylandCrosslandBannerBlockEntity;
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
 * Subscribes only on the client side and on the mod bus, so the static registration method below
 * runs during renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMarylandCrosslandBannerRenderer
		implements BlockEntityRenderer<FlagOfMarylandCrosslandBannerBlockEntity> {
	/**
	 * Built once per renderer from the baked flag-pole layer; it holds both the drawable model and
	 * the animator that shares its part tree.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One fixed texture for every block of this type; the model geometry is shared with other flag
	 * renderers and only this path tells them apart.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the constructor reference passed at
	 * registration, which matches the provider's context-taking signature.
	 */
	FlagOfMarylandCrosslandBannerRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_maryland_crossland_banner.png");
	}

	/**
	 * Must run before setupBlockEntityAnim in the same frame, because the animator reads these
	 * states to decide which clips play.
	 */
	private void updateRenderState(FlagOfMarylandCrosslandBannerBlockEntity blockEntity) {
		// The (int) cast keeps only the low 32 bits of the level value. That value is also used,
		// plus partialTick, as the animation age in the render method.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 each take their on/off condition from a procedure given the level and the
		// block's x, y and z, so different blocks can show different clips.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		// From state 15 on, the condition is computed from the client's player field instead of
		// the block position, so every block of this type gets the same answer in a frame.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_), tickCount);
		// This state is set by the FlagAnim14 procedure and, in the animator, plays the idle13
		// clip; the state index, not the procedure number, decides the clip.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * The pose is saved at the start and restored at the end, so none of the transforms below leak
	 * into other block entities drawn after this one.
	 */
	@Override
	public void m_6922_(FlagOfMarylandCrosslandBannerBlockEntity blockEntity, float partialTick,
			PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Refreshes the animation states before any drawing so this frame's clips match the
		// current conditions.
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// Mirrors X and Y, then shifts by half a block. Because the shift applies in the mirrored
		// space, (-0.5, -0.5, 0.5) moves the origin to world offset (0.5, 0.5, 0.5), the block
		// centre, so the facing turn below pivots about the centre.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfMarylandCrosslandBannerBlock.FACING);

		// NORTH and every other facing hit no case, so they keep the unrotated orientation; EAST,
		// WEST and SOUTH turn about Y by 90, -90 and 180 degrees.
		switch (facing) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
		}
		
		// With Y still mirrored, this -1 moves the model up one block in world terms. Worked: the
		// origin goes from (0.5, 0.5, 0.5) to (0.5, 1.5, 0.5) relative to the block.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
		// The age is the level value as a float plus partialTick, so clips move smoothly between
		// ticks; e.g. 1000 + 0.25 gives 1000.25.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four 1f values are full colour and alpha, so the texture is drawn without tint.
		model.m_7695_(poseStack, builder, light, overlayLight, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	/**
	 * The constructor reference gives one renderer per provider context, and each builds its own
	 * model instance.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MARYLAND_CROSSLAND_BANNER.get(),
				FlagOfMarylandCrosslandBannerRenderer::new);
	}
	/**
	 * Extends the generated flag-pole model so the same ModelPart tree is both drawn and animated.
	 * The nested animator only exists to reach the keyframe animate calls for a block entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Same part tree as the one handed to super; the animator returns it as its root, so its
		 * pose changes show up when this model is drawn.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// The animator is created before root is assigned, which is fine because the inner
			// class reads root each time its root method is called, not at construction.
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * The keyframe clips are applied first, then the parent's setup runs on the same parts
		 * with a null entity, zero limb and head values and only the age set.
		 */
		public void setupBlockEntityAnim(FlagOfMarylandCrosslandBannerBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * A non-static inner class, so it reads the enclosing model's root field and animator
		 * field directly.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
					float netHeadYaw, float headPitch) {
				// Unused; block entity animations are applied through setupBlockEntityAnim
			}

			/**
			 * The animator field used here is this same instance, reached through the enclosing
			 * model.
			 */
			public void setupBlockEntityAnim(FlagOfMarylandCrosslandBannerBlockEntity blockEntity, float ageInTicks) {
				// Every part is reset before any clip is applied, so transforms from the last
				// frame do not pile up on top of this frame's.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// All twenty-six clips are applied in order at speed 1.0; several active states
				// may each move the same parts in one frame.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks,
						1.0F);
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks,
						1.0F);
			}
		}
	}
}
