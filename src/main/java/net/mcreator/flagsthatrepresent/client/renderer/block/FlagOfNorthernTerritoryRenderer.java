/*
 * Draws the Northern Territory flag block entity on the client with a shared flag pole model and
 * one texture. A mod-bus event registers the renderer for the block entity type. On each render
 * call it first refreshes the block entity's 26 animation states from condition procedures. It
 * then places and turns the pose by the block's FACING property, sets the keyframe poses on the
 * model parts, and draws. The order matters: states are updated before the clips read them, and
 * the clips are applied before the model is drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfNorthernTerritoryBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfNorthernTerritoryBlockEntity;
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
 * Subscribes the static methods of this class to the mod event bus, and only on the client
 * distribution, where rendering classes exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfNorthernTerritoryRenderer implements BlockEntityRenderer<FlagOfNorthernTerritoryBlockEntity> {
	/**
	 * Wraps the baked pole model so that the block entity's animation states can pose its parts
	 * before drawing.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The only texture this renderer uses; a new render type is built from it on each call.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, and reached only through the constructor reference in
	 * registerBlockEntityRenderers; it bakes the model from the layer in
	 * Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfNorthernTerritoryRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_northern_territory.png");
	}

	/**
	 * Feeds each of the block entity's states a boolean from its condition procedure, along with
	 * the level's game time cast to int as the tick count. The states are fields on the block
	 * entity, so each placed flag keeps its own timing. States 0 to 14 are tested against the
	 * block's level and its x, y and z coordinates.
	 */
	private void updateRenderState(FlagOfNorthernTerritoryBlockEntity blockEntity) {
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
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
		// States 15 to 25 pass their procedures only a value read from the client's Minecraft
		// instance, not the block's level or position. Every flag of this type therefore gets the
		// same result for them on a given frame.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		// Procedure numbering skips 13 here. From this line on, state N uses FlagAnim(N-3), while
		// setupBlockEntityAnim pairs it with clip idle(N-4); for example, state 17 uses FlagAnim14
		// and idle13.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),tickCount);
	}

	/**
	 * Runs once per frame for each visible block entity of this type: it updates the states,
	 * positions the pose, animates, then draws.
	 */
	@Override
	public void m_6922_(FlagOfNorthernTerritoryBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// The scale flips X and Y. The translate that follows acts in the flipped space, so the
		// origin lands at block-local (0.5, 0.5, 0.5), the centre of the block, where the facing
		// rotation then turns the model in place.
		poseStack.m_85841_(-1,-1,1);
		poseStack.m_85837_(-0.5,-0.5,0.5);
		BlockState state =blockEntity.m_58900_();
		Direction facing =state.m_61143_(FlagOfNorthernTerritoryBlock.FACING);
		// EAST turns 90 degrees, WEST -90 and SOUTH 180 about Axis.f_252436_. NORTH and any other
		// value fall to default and keep the unrotated pose.
		switch (facing) {
			case EAST:poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));break;
			case WEST:poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));break;
			case SOUTH:poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));break;
			default: break;
		}
		// Because Y is flipped, this -1 moves the model origin up one block, to block-local (0.5,
		// 1.5, 0.5).
		poseStack.m_252880_(0,-1,0);
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// The animation time is game time plus the partial tick, so poses move smoothly between
		// ticks; game time 1200 with partialTick 0.25 gives 1200.25. The states themselves were
		// started with the whole-tick count.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Passes 1.0 for all four colour and alpha components, so the texture is drawn untinted.
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * The constructor reference matches the provider's shape, taking one Context and returning the
	 * renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NORTHERN_TERRITORY.get(), FlagOfNorthernTerritoryRenderer::new);
	}

	/**
	 * Joins Modelflag_pole to an inner HierarchicalModel that reports this same root, so keyframe
	 * poses written by the inner model land on the parts this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created before the constructor assigns root. That is fine because the inner model only
		 * reads root lazily, inside m_142109_, after construction.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The keyframe clips run first and the base model's own m_6973_ runs after. Anything the
		 * base model sets on the parts is applied on top of the clip poses, and the base model
		 * receives the same ageInTicks.
		 */
		public void setupBlockEntityAnim(FlagOfNorthernTerritoryBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		// Applies the block entity's keyframe animations to the shared model parts
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty: the inner model is posed only through setupBlockEntityAnim, never
			 * through the entity path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Here, animator is the enclosing model's field, which is this same object. Before any
			 * clip runs, every part reachable from the root goes through ModelPart::m_233569_, so
			 * poses left by the last block or frame do not carry over. The 26 clips are then
			 * applied in state order at speed 1. A clip only changes parts when its state is
			 * running, and a later clip can overwrite what an earlier one set on the same part.
			 */
			public void setupBlockEntityAnim(FlagOfNorthernTerritoryBlockEntity blockEntity, float ageInTicks) {
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState1,flag_poleAnimation.idle_side,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState2,flag_poleAnimation.idle_top,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState3,flag_poleAnimation.idle_still_1r2,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState4,flag_poleAnimation.idle0,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState5,flag_poleAnimation.idle1,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState6,flag_poleAnimation.idle2,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState7,flag_poleAnimation.idle3,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState8,flag_poleAnimation.idle4,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState9,flag_poleAnimation.idle5,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState10,flag_poleAnimation.idle6,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState11,flag_poleAnimation.idle7,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState12,flag_poleAnimation.idle8,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState13,flag_poleAnimation.idle9,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState14,flag_poleAnimation.idle10,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState15,flag_poleAnimation.idle11,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState16,flag_poleAnimation.idle12,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState17,flag_poleAnimation.idle13,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState18,flag_poleAnimation.idle14,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState19,flag_poleAnimation.idle15,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState20,flag_poleAnimation.idle16,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState21,flag_poleAnimation.idle17,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState22,flag_poleAnimation.idle18,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState23,flag_poleAnimation.idle19,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState24,flag_poleAnimation.idle20,ageInTicks,1f);
				animator.m_233385_(blockEntity.animationState25,flag_poleAnimation.idle21,ageInTicks,1f);
			}

		}
	}
}
