/*
 * Draws the Illinois flag block entity as an animated flag-pole model. It is registered on the
 * client mod bus, and on each frame the render method does three things in order: it refreshes the
 * block entity's twenty-six animation states from playback-condition procedures, orients the pose
 * by the block's FACING, and then applies the keyframe animations and draws the model with one
 * texture. The animation states are fields of the block entity, so each placed block keeps its own
 * timing across frames. The nested model wraps Modelflag_pole and pairs it with a
 * HierarchicalModel over the same root part, so the keyframe helper can move the flag-pole parts.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfIllinoisBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfIllinoisBlockEntity;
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
 * The subscriber is bound to the mod bus and to the physical client only, so the static
 * registration method below never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfIllinoisRenderer implements BlockEntityRenderer<FlagOfIllinoisBlockEntity> {
	/**
	 * Built once per renderer instance and shared by every block entity this renderer draws, so
	 * all per-block animation data must live on the block entity, not here.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The single texture used for every part of the model, whichever animation is playing.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_illinois.png");

	/**
	 * Package-private, and reached only through the constructor reference handed to the
	 * registration event; it bakes the flag-pole layer into the part tree the model wraps.
	 */
	FlagOfIllinoisRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Starts or stops each animation state from a boolean condition, timed by the whole game tick.
	 * The first fifteen conditions receive the level and this block's coordinates, so they can
	 * differ from block to block. The last eleven receive only the client's own player, so they
	 * cannot see which block is being drawn.
	 */
	private void updateRenderState(FlagOfIllinoisBlockEntity blockEntity) {
		// The long game time is narrowed to int because the state update takes an int tick; the
		// render method later uses the float game time plus the partial tick for the pose itself.
		int ticks = (int) blockEntity.m_58904_().m_46467_();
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
		// From here the state index, the procedure number and the animation name drift apart. For
		// example, animationState17 is driven by FlagAnim14 and plays idle13, because FlagAnim13
		// is not in the list. Keep all three lists aligned when adding or removing a flag
		// animation.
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
	 * Called each frame for each visible block entity; partialTicks is the fraction of the current
	 * tick already elapsed and is used only for the animation time.
	 */
	@Override
	public void m_6922_(FlagOfIllinoisBlockEntity blockEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn,
			int combinedOverlayIn) {
		// This must come before the model setup below, so the keyframes read this frame's started
		// or stopped states rather than last frame's.
		updateRenderState(blockEntityIn);
		// Every transform until the matching pop at the end applies only to this block's drawing.
		matrixStackIn.m_85836_();
		// Negating X and Y together is a 180-degree turn about Z rather than a mirror, so the
		// model is turned upright without its faces turning inside out.
		matrixStackIn.m_85841_(-1.0F, -1.0F, 1.0F);
		// Because the axes were just flipped, this moves the origin by (+0.5, +0.5, +0.5) in block
		// space, which is the block centre, so the rotation below pivots there.
		matrixStackIn.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntityIn.m_58900_();
		Direction direction = state.m_61143_(FlagOfIllinoisBlock.FACING);
		// EAST, WEST and SOUTH turn the model about the vertical axis. NORTH, and any other FACING
		// value, falls through to the empty default and keeps the unrotated orientation.
		switch (direction) {
			case EAST -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			default -> {
			}
		}
		// In the flipped space, -1 on Y raises the origin one block. With the earlier +0.5, the
		// model origin ends 1.5 blocks above the block's lower corner.
		matrixStackIn.m_252880_(0, -1, 0);
		// The vertex buffer is requested with a render type built from this renderer's texture.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(texture));
		// Adding the partial tick gives smooth motion between ticks. For example, game time 1000
		// with partialTicks 0.25 poses the parts at 1000.25.
		model.setupBlockEntityAnim(blockEntityIn, blockEntityIn.m_58904_().m_46467_() + partialTicks);
		// The four trailing ones are the red, green, blue and alpha factors, so the texture is
		// drawn untinted and fully opaque.
		model.m_7695_(matrixStackIn, vb, combinedLightIn, combinedOverlayIn, 1, 1, 1, 1);
		matrixStackIn.m_85849_();
	}

	/**
	 * Runs once while renderers are registered and ties the FLAG_OF_ILLINOIS block entity type to
	 * a fresh renderer per provider context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ILLINOIS.get(), FlagOfIllinoisRenderer::new);
	}

	/**
	 * Keeps its own reference to the baked root so the inner animator can expose the same part
	 * tree the parent model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * A second model object that owns none of its own parts; it only borrows the root so the
		 * keyframe animation helper of HierarchicalModel can pose this model's parts.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The keyframes are applied first, then the parent's setupAnim runs with a null entity and
		 * zero for every argument except ageInTicks. Any override of it in Modelflag_pole must
		 * accept a null entity and must not undo the keyframe pose it is given.
		 */
		public void setupBlockEntityAnim(FlagOfIllinoisBlockEntity animatedBlockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(animatedBlockEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * A non-static inner class, so its root method returns the enclosing model's root, not a
		 * copy.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because posing is driven by setupBlockEntityAnim with the block entity;
			 * nothing calls this with an entity here.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Resets the pose, then applies each of the twenty-six animations at full speed
			 * (factor 1). A state that is not started leaves the parts as they are, so several
			 * started states can act on the model in the same frame.
			 */
			public void setupBlockEntityAnim(FlagOfIllinoisBlockEntity animatedBlockEntity, float ageInTicks) {
				// Keyframe values are added onto the parts' current pose, so every part is
				// returned to its default pose first; without this, each frame's offsets would
				// pile onto the previous ones.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Here animator is the enclosing model's field, which is this same object, so each
				// keyframe call poses the shared root.
				animator.m_233385_(animatedBlockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				animator.m_233385_(animatedBlockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
