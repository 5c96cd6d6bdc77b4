/*
 * Draws the Nigeria flag block entity on the client with an animated flag-pole model and one fixed
 * texture. On each draw, render first switches twenty-six animation states on the block entity on
 * or off using condition procedures. It then orients the pose by the block's FACING, resets and
 * re-poses the model from those states, and draws it. The animator and the drawn Modelflag_pole
 * share one ModelPart tree, so poses the animator writes are what gets rendered. The renderer is
 * wired in by registerBlockEntityRenderers when the client renderer-registration event fires on
 * the mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfNigeriaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfNigeriaBlockEntity;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only subscriber on the mod bus, so the static registration method below runs during
 * renderer registration and not on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfNigeriaRenderer implements BlockEntityRenderer<FlagOfNigeriaBlockEntity> {
	/**
	 * One model instance is reused for every block entity this renderer draws;
	 * setupBlockEntityAnim resets every part before posing, so no pose carries over from one block
	 * to the next.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The same texture is used for every facing and every animation state.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private constructor, reached through the FlagOfNigeriaRenderer::new reference; it
	 * builds the model root from Modelflag_pole.LAYER_LOCATION via the provider context.
	 */
	FlagOfNigeriaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_nigeria.png");
	}

	/**
	 * Keeps its own reference to the model root so the inner animator can hand that same tree to
	 * HierarchicalModel's animation calls.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * This initializer runs before the constructor body assigns root, but the animator reads
		 * root only later through m_142109_, by which time it is set.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * A non-static inner class, so it can return the enclosing model's root; it exists only to
		 * apply keyframe clips to that shared tree.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty: nothing here poses the model from an entity, and poses come only from
			 * setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Resets every part to its default pose first, so a clip that has stopped leaves no
			 * rotation or offset behind. It then applies all 26 states in a fixed order, each
			 * paired with one clip at speed 1. When several clips are active at once, the order of
			 * these calls decides how their effects on shared parts combine.
			 */
			public void setupBlockEntityAnim(FlagOfNigeriaBlockEntity blockEntity, float ticks) {
				this.m_142109_().m_171331_().forEach(modelPart -> modelPart.m_233569_());
				// States 0 to 3 drive the idle, idle_side, idle_top and idle_still_1r2 clips;
				// states 4 to 25 drive idle0 through idle21, one to one.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ticks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ticks, 1f);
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

		/**
		 * Entry point used by render. It poses the shared tree from the block entity's states,
		 * then runs Modelflag_pole's own setup with a null entity, zeros for every other input,
		 * and only ticks set.
		 */
		public void setupBlockEntityAnim(FlagOfNigeriaBlockEntity blockEntity, float ticks) {
			animator.setupBlockEntityAnim(blockEntity, ticks);
			super.m_6973_(null, 0, 0, ticks, 0, 0);
		}
	}

	/**
	 * Switches each of the block entity's animation states on or off for this frame using the
	 * boolean from a condition procedure. Each state also receives the level time from m_46467_,
	 * narrowed to int, as its tick. States 0 to 14 are decided from the level and the three
	 * coordinates of m_58899_().
	 */
	private void updateRenderState(FlagOfNigeriaBlockEntity tile) {
		Level world = tile.m_58904_();
		int tickCount = (int) world.m_46467_();
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 instead pass only a value read from Minecraft.m_91087_(), not the
		// block's position, so every flag of this type receives the same argument for these
		// states.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Updates the animation states, then draws the model inside a pose transform that is undone at
	 * the end of the method.
	 */
	@Override
	public void m_6922_(FlagOfNigeriaBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(tile);
		poseStack.m_85836_();
		// Mirrors X and Y. Combined with the next offset, this puts the origin at the block
		// centre: (-0.5, -0.5, 0.5) scaled by (-1, -1, 1) is (0.5, 0.5, 0.5) in block units, so
		// the facing rotation turns the model about that point.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = tile.m_58900_();
		Direction facing = state.m_61143_(FlagOfNigeriaBlock.FACING);
		// Rotates about Axis.f_252436_ according to the block's facing. NORTH, and any direction
		// not listed, keeps the model unrotated. For example, a block facing SOUTH turns 180
		// degrees and faces opposite to a NORTH one.
		switch (facing) {
			case EAST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
			}
			case SOUTH -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
			}
			case WEST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
			}
			case NORTH -> {
			}
		}
		// Applied after the rotation. Because Y is mirrored, this -1 step moves the model one
		// block up in world space for every facing.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Animation time is the level time plus partialTick, so keyframes advance between ticks.
		// For example, time 200 with partialTick 0.25 poses the clips at 200.25.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// All four colour multipliers are 1, so the texture's colours and alpha are drawn
		// unchanged.
		model.m_7695_(poseStack, vb, packedLight, packedOverlay, 1, 1, 1, 1);
		// Must stay paired with the opening pose-stack call, so the scale, rotation and offsets do
		// not leak into later renders.
		poseStack.m_85849_();
	}

	/**
	 * Maps the FLAG_OF_NIGERIA block entity type to this renderer; the constructor reference is
	 * called with each provider context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NIGERIA.get(), FlagOfNigeriaRenderer::new);
	}
}
