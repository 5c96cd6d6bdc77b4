/*
 * Draws the Piedmont flag block entity on the client with the shared flag-pole model and a
 * Piedmont texture, animated through 26 animation states held on the block entity. Each draw first
 * refreshes those states from playback-condition procedures, then orients the pose by the block's
 * FACING, then has the model apply every state against the level time plus partialTick before
 * drawing. The model pairs Modelflag_pole with an inner HierarchicalModel that shares the same
 * root ModelPart, so animations run through the inner model move the parts the outer model draws.
 * The static event handler registers the renderer on the client mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfPiedmontBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfPiedmontBlockEntity;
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
 * Subscribing on the MOD bus with Dist.CLIENT means registerBlockEntityRenderers is only picked up
 * on the client side, where rendering classes exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfPiedmontRenderer implements BlockEntityRenderer<FlagOfPiedmontBlockEntity> {
	/**
	 * Built once per renderer and reused for every Piedmont block entity it draws, so per-block
	 * state lives in the block entity's animation states, not here.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every Piedmont flag uses this one texture; the model geometry is the common flag pole.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the FlagOfPiedmontRenderer::new provider
	 * passed at registration.
	 */
	FlagOfPiedmontRenderer(BlockEntityRendererProvider.Context context) {
		// The model's root ModelPart comes from the context by Modelflag_pole's layer location, so
		// geometry changes belong in that layer's definition.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_piedmont.png");
	}

	/**
	 * Feeds each animation state a boolean from its playback-condition procedure along with the
	 * current tick, once per draw, before the model reads those states.
	 */
	private void updateRenderState(FlagOfPiedmontBlockEntity blockEntity) {
		int tick = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 take their condition from the level and the block's three position
		// coordinates, so they can differ between blocks.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		// From state 4 onward the procedure number is four behind the state number, for example
		// animationState4 uses FlagAnim0 and animationState14 uses FlagAnim10.
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		// States 15 to 25 depend only on the f_91074_ field of the client instance, so every
		// Piedmont flag in view gets the same answer for these states.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		// From here the procedure number is three behind the state number: animationState17 uses
		// FlagAnim14 and animationState25 uses FlagAnim22.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	/**
	 * Render entry point: state refresh must come before setupBlockEntityAnim, or the model would
	 * animate with the previous draw's conditions.
	 */
	@Override
	public void m_6922_(FlagOfPiedmontBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// The pose calls compose in order, so these two steps set up the frame in which the facing
		// rotation and the later offset are applied; reordering them moves the model.
		poseStack.m_85841_(-1f, -1f, 1f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		// FACING must be a property of the block state; the renderer relies on FlagOfPiedmontBlock
		// defining it.
		Direction facing = state.m_61143_(FlagOfPiedmontBlock.FACING);
		// EAST turns by 90, WEST by -90 and SOUTH by 180 around the same axis; every other facing,
		// NORTH included, gets no rotation, so the model's unrotated pose is the NORTH one.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			default -> {
			}
		}
		// Applied after the rotation, so the offset is expressed in the rotated frame.
		poseStack.m_252880_(0, -1, 0);
		// One buffer for the render type built from the texture; the whole model is drawn into it.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
		// Uses the fractional time so animations advance smoothly between ticks rather than
		// stepping once per tick.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four 1.0f factors leave the texture colors and alpha unscaled.
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0f, 1.0f, 1.0f, 1.0f);

		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference matches BlockEntityRendererProvider, so the game builds the
		// renderer with its context when needed.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PIEDMONT.get(), FlagOfPiedmontRenderer::new);
	}

	/**
	 * Extends the flag-pole model but keeps its own reference to the root so the inner animator
	 * can reach the same parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * The only instance of the inner class, so inside it CustomHierarchicalModel.this.animator
		 * refers to itself.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Block-entity states are applied first, then the parent model's own setup runs with that
		 * ageInTicks.
		 */
		public void setupBlockEntityAnim(FlagOfPiedmontBlockEntity entity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(entity, ageInTicks);
			// No entity exists for a block, so null and zeros are passed; only ageInTicks carries
			// information to the parent's setup.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Shares the model's root so the block entity's animation states can be applied to its parts
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Points the animator at the outer model's root, so animations written through it land
			 * on the parts that m_7695_ draws.
			 */
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because animation here is driven by setupBlockEntityAnim from block
			 * entity states, not by an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies each of the 26 states with its matching clip at speed 1f, in state order.
			 */
			public void setupBlockEntityAnim(FlagOfPiedmontBlockEntity entity, float ageInTicks) {
				// Runs m_233569_ on every part listed by the root's m_171331_ before any state is
				// applied, so each draw begins from the same per-part starting point.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				// State 3 pairs with idle_still_2r3 and from state 4 the clip number is four
				// behind the state number, for example animationState25 plays idle21.
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
