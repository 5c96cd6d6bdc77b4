/*
 * Draws the Sintra flag block entity on the client with the flag_pole model and one fixed texture,
 * and plays keyframe animations on it. For each draw, the renderer first sets 26 animation states
 * held on the block entity from condition procedures. It then orients the pose by the block's
 * FACING value and hands the model a time value, so the inner animator applies each state's clip
 * to the shared part tree before drawing. A static handler registers the renderer for the
 * FLAG_OF_SINTRA block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSintraBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSintraBlockEntity;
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
 * Subscribed on the mod bus for the client dist only, so registerBlockEntityRenderers is picked up
 * without an explicit registration call and is not run on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSintraRenderer implements BlockEntityRenderer<FlagOfSintraBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so each draw has to
	 * animate it for that block entity before rendering it, as m_6922_ does.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private constructor whose single Context parameter fits the
	 * FlagOfSintraRenderer::new reference used at registration; the model's parts come from the
	 * context for Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfSintraRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_sintra.png");
	}

	/**
	 * Feeds all 26 animation states on the block entity, each call getting its condition's result
	 * and the same tick value. States 0 to 14 use conditions that take the level and the block's
	 * x, y and z, so they can differ between flags. States 15 to 25 use conditions that take only
	 * Minecraft.m_91087_().f_91074_, so every flag drawn in the same frame gets identical inputs
	 * for them.
	 */
	private void updateRenderState(FlagOfSintraBlockEntity blockEntity) {
		// The level time is narrowed with an int cast and shared by every state below, while the
		// model later receives the same time plus partialTick as a float.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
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
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		// From here the pairing shifts: state 17 goes with FlagAnim14 and so on up to state 25
		// with FlagAnim22, and the model pairs these same states with idle13 to idle21.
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

	@Override
	public void m_6922_(FlagOfSintraBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Runs before any transform or model call so that the states read by setupBlockEntityAnim
		// reflect this frame's conditions.
		updateRenderState(blockEntity);
		// Paired with the m_85849_ call at the end of this method; the calls between them take
		// effect in the order written, so the flip, offset, facing turn and downward shift compose
		// in this sequence.
		poseStack.m_85836_();
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		// Rotación bloque
		BlockState state = blockEntity.m_58900_();
		// FACING must be a Direction property, since its value is read as a Direction.
		Direction dir = state.m_61143_(FlagOfSintraBlock.FACING);
		// There is no default branch: NORTH, UP and DOWN leave the pose unturned, so NORTH matches
		// the model's base orientation; for example, a block facing SOUTH is turned 180 degrees
		// about Axis.f_252436_ and one facing EAST by 90.
		switch (dir) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}

		// Comes after the facing turn, so this offset of -1 on the second axis is taken in the
		// already flipped and rotated frame.
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);
		// A single buffer for the fixed texture; the light and overlay values given to m_6922_ are
		// passed on to the model unchanged.
		VertexConsumer vb = renderer.m_6299_(RenderType.m_110452_(texture));

		// Adds partialTick to the level time so the clips move between ticks; for example, a time
		// of 1200 with partialTick 0.25 gives 1200.25 here, while the states above were keyed to
		// 1200.
		model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTick));
		model.m_7695_(poseStack, vb, light, overlayLight, 1f, 1f, 1f, 1.0f);

		poseStack.m_85849_();
	}

	/**
	 * Called by the mod event bus during client renderer registration; the constructor reference
	 * builds a renderer from each context it is given.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SINTRA.get(), FlagOfSintraRenderer::new);
	}

	/**
	 * Wraps Modelflag_pole so that a single part tree is both drawn by the outer model and
	 * animated by the inner BlockEntityHierarchicalModel, which reads its states from the block
	 * entity rather than from an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same root passed to super, kept here so the inner animator can hand it out.
		 */
		private final ModelPart root;
		/**
		 * An inner, non-static class instance, which is how it reaches this model's root through
		 * CustomHierarchicalModel.this.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the block entity's clips first and then calls the parent's m_6973_ with a null
		 * entity and ageInTicks, so any pose changes the parent makes land on top of the animated
		 * pose; it has to run before each render of the model.
		 */
		public void setupBlockEntityAnim(FlagOfSintraBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0f, ageInTicks, 0f, 0f);
		}

		/**
		 * Used only for HierarchicalModel's animation helper m_233385_ on the outer model's parts;
		 * its own m_6973_ override does nothing and is not called in this file.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returning the outer root field makes every clip below move the very parts that
				// the outer model renders.
				return CustomHierarchicalModel.this.root;
			}

			@Override
			public void m_6973_(Entity entity, float f, float f1, float f2, float f3, float f4) {
				// Empty
			}

			public void setupBlockEntityAnim(FlagOfSintraBlockEntity blockEntity, float ageInTicks) {
				// Runs m_233569_ on every part reachable from the root ahead of the 26 animation
				// calls; since all flags drawn by this renderer share these parts, this step comes
				// first in each call.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States pair with clips in order, idle for state 0 through idle21 for state 25,
				// each with the same ageInTicks and last argument 1f; later calls in this list run
				// after earlier ones on the same parts.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4 , ageInTicks , 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5 , ageInTicks , 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6 , ageInTicks , 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7 , ageInTicks , 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8 , ageInTicks , 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9 , ageInTicks , 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10 , ageInTicks , 1f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11 , ageInTicks , 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12 , ageInTicks , 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13 , ageInTicks , 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14 , ageInTicks , 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15 , ageInTicks , 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16 , ageInTicks , 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17 , ageInTicks , 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18 , ageInTicks , 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19 , ageInTicks , 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20 , ageInTicks , 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21 , ageInTicks , 1f);
			}
		}
	}
}
