/*
 * Draws the flag block entity on the client, with a flag-pole model that is baked once per
 * renderer and posed again on every frame. On each frame, the render method first updates the
 * block entity's twenty-six animation states from condition procedures. It then places and turns
 * the pose for the block's facing, and has the nested model reset every part and apply each
 * running animation before drawing with the flag texture. The animation states are stored on the
 * block entity, so they last between frames and are read by both the renderer and the model.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfRomaniaSocialistBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfRomaniaSocialistBlockEntity;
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
 * Subscribes the static registration handler to the mod event bus on the client side only, so
 * renderer setup does not run on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfRomaniaSocialistRenderer implements BlockEntityRenderer<FlagOfRomaniaSocialistBlockEntity> {
	/**
	 * Built once in the constructor and used for every block entity this renderer draws, so its
	 * part poses have to be rebuilt for each block before drawing.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_romania_socialist.png");

	/**
	 * Reached through the constructor reference at registration; the context supplies the baked
	 * model layers, and the flag-pole layer is taken from them.
	 */
	FlagOfRomaniaSocialistRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Gives each stored state a boolean from its condition procedure plus the current tick count;
	 * the states start or stop depending on the boolean, and this happens before any animation
	 * reads them.
	 */
	private void updateRenderState(FlagOfRomaniaSocialistBlockEntity tile) {
		// Narrowing the long to int keeps its low 32 bits, so past 2147483647 the value wraps
		// negative. Every state below gets this same tickCount.
		int tickCount = (int) tile.m_58904_().m_46467_();
		// Each of the first fifteen procedures gets the level and the block's integer x, y and z,
		// so their results can differ from one flag to the next.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tickCount);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tickCount);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tickCount);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tickCount);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tickCount);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tickCount);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tickCount);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tickCount);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tickCount);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tickCount);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tickCount);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tickCount);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tickCount);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tickCount);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tickCount);
		// The conditions from here on take only the client's local player as input, not this
		// block, so every flag of this kind gets the same inputs for them.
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
	 * Called per frame for each visible block entity; partialTick is the fraction of a tick since
	 * the last game tick and is used to smooth the animation time.
	 */
	@Override
	public void m_6922_(FlagOfRomaniaSocialistBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
		// The states are updated first so that the model animation below uses this frame's start
		// and stop results.
		updateRenderState(tile);
		// Every transform until the matching pop at the end applies only to this block; without
		// that pop they would carry into later renders.
		poseStack.m_85836_();
		// Together with the two translations, a model point at height py (in blocks) ends up at
		// 1.5 - py above the block's floor: py 1.5, which is 24 pixels, sits on the floor, and py
		// 0 sits 1.5 blocks up. Before the rotation, x maps to 0.5 - x.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// In the flipped space this moves the origin to the block's centre, 0.5 on each axis, so
		// the rotation below turns the model in place.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = tile.m_58900_();
		// NORTH, and any facing without a case below, keeps the model's default orientation.
		Direction dir = blockState.m_61143_(FlagOfRomaniaSocialistBlock.FACING);
		switch (dir) {
			case EAST -> {
				// Quarter turns about the vertical axis for EAST and WEST, and a half turn for
				// SOUTH.
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			}
			case WEST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
			}
			case SOUTH -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
			}
		}
		// Applied after the rotation so that it moves only along the vertical axis; because y is
		// flipped, -1 here raises the origin one block, which gives the 1.5 offset in the height
		// trace.
		poseStack.m_252880_(0, -1, 0);
		// The buffer comes from the buffer source for this texture's render type.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Uses game time plus partialTick as a float, for example time 1000 with partial 0.25
		// gives 1000.25; this value is not narrowed to int like the tick count.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// The four trailing 1s are a full white tint and full opacity, so the texture colours show
		// unchanged.
		model.m_7695_(poseStack, vertexConsumer, combinedLight, combinedOverlay, 1, 1, 1, 1);

		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The game creates the renderer later by calling this constructor reference with a
		// context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ROMANIA_SOCIALIST.get(), FlagOfRomaniaSocialistRenderer::new);
	}

	/**
	 * Adds a block-entity animation step to the flag-pole model while keeping its drawing; it
	 * holds the same root part so that the nested animator can pose it.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Helper used only to run keyframe animations on this model's root; as an inner class it
		 * can reach root.
		 */
		private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Animates first and then runs the parent's setup with a null entity and only ageInTicks
		 * set, so whatever that setup changes is applied on top of the animation.
		 */
		public void setupBlockEntityAnim(FlagOfRomaniaSocialistBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists to use the animation helpers of the hierarchical model base; its root is the
		 * outer model's root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Here animator refers to the outer field, which is this same instance, so all work
			 * lands on the shared root.
			 */
			public void setupBlockEntityAnim(FlagOfRomaniaSocialistBlockEntity blockEntity, float ageInTicks) {
				// Every part goes back to its default pose first, because animations build on the
				// parts' current pose; without this reset, the last frame's or another block's
				// pose would carry over.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one animation at speed 1; a state that is not started
				// leaves its parts alone, and the started ones are applied in this order onto the
				// same parts.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);

			}

		}

	}
}
