/*
 * Draws the flag-of-Milan block entity as an animated flag pole on the client. Each frame, render
 * first asks one condition procedure per animation state whether that state should run, using
 * either the block's level and position or the local player. It then places the model over the
 * block, turned by its FACING direction. Next it resets the shared part tree and applies every
 * running keyframe animation before drawing with the flag texture. The static subscriber registers
 * the renderer for the FLAG_OF_MILAN block entity type when renderers are registered.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMilanBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMilanBlockEntity;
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
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Only the static method in this class is subscribed, on the mod event bus and only on the client
 * distribution.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMilanRenderer implements BlockEntityRenderer<FlagOfMilanBlockEntity> {
	// Custom hierarchical model that supports animation state for block entities
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can hand the very same part tree to the animation code, so
		 * poses it sets are the ones the outer model later draws.
		 */
		private final net.minecraft.client.model.geom.ModelPart root;
		/**
		 * One animator per model, and one model per renderer instance, so every flag of this type
		 * shares this pose state; it is rewritten in full before each draw.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(net.minecraft.client.model.geom.ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator runs before the parent's own setup, so the parent works on parts that
		 * already carry this frame's keyframe poses.
		 */
		public void setupBlockEntityAnim(FlagOfMilanBlockEntity tileEntity, float ticks) {
			// Update animation properties for the hierarchical model based on AnimationState
			this.animator.setupBlockEntityAnim(tileEntity, ticks);
			// Apply the parent model's own setup
			super.m_6973_(null, 0, 0, ticks, 0, 0);
		}

		/**
		 * Non-static inner class so it can reach the outer root field; it exists only to supply
		 * root to the hierarchical animation helpers.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<net.minecraft.world.entity.Entity> {
			public net.minecraft.client.model.geom.ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because the entity-based setup path has no block entity to read animation
			 * states from.
			 */
			@Override
			public void m_6973_(net.minecraft.world.entity.Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// No-op, animations are applied through setupBlockEntityAnim
			}

			public void setupBlockEntityAnim(FlagOfMilanBlockEntity tileEntity, float ticks) {
				// Every part goes back to its default pose first; without this, poses from earlier
				// frames would remain, and a state that just stopped would leave parts frozen
				// where it ended.
				this.m_142109_().m_171331_().forEach(net.minecraft.client.model.geom.ModelPart::m_233569_);

				// Each call pairs an animation state with one definition at speed 1; only states
				// started in updateRenderState move the parts, and the calls run in this fixed
				// order every frame.
				this.m_233385_(tileEntity.animationState0, flag_poleAnimation.idle, ticks, 1f);

				this.m_233385_(tileEntity.animationState1, flag_poleAnimation.idle_side, ticks, 1f);

				this.m_233385_(tileEntity.animationState2, flag_poleAnimation.idle_top, ticks, 1f);

				this.m_233385_(tileEntity.animationState3, flag_poleAnimation.idle_still_1r2, ticks, 1f);

				this.m_233385_(tileEntity.animationState4, flag_poleAnimation.idle0, ticks, 1f);

				this.m_233385_(tileEntity.animationState5, flag_poleAnimation.idle1, ticks, 1f);

				this.m_233385_(tileEntity.animationState6, flag_poleAnimation.idle2, ticks, 1f);

				this.m_233385_(tileEntity.animationState7, flag_poleAnimation.idle3, ticks, 1f);

				this.m_233385_(tileEntity.animationState8, flag_poleAnimation.idle4, ticks, 1f);

				this.m_233385_(tileEntity.animationState9, flag_poleAnimation.idle5, ticks, 1f);

				this.m_233385_(tileEntity.animationState10, flag_poleAnimation.idle6, ticks, 1f);

				this.m_233385_(tileEntity.animationState11, flag_poleAnimation.idle7, ticks, 1f);

				this.m_233385_(tileEntity.animationState12, flag_poleAnimation.idle8, ticks, 1f);

				this.m_233385_(tileEntity.animationState13, flag_poleAnimation.idle9, ticks, 1f);

				this.m_233385_(tileEntity.animationState14, flag_poleAnimation.idle10, ticks, 1f);

				this.m_233385_(tileEntity.animationState15, flag_poleAnimation.idle11, ticks, 1f);

				this.m_233385_(tileEntity.animationState16, flag_poleAnimation.idle12, ticks, 1f);

				this.m_233385_(tileEntity.animationState17, flag_poleAnimation.idle13, ticks, 1f);

				this.m_233385_(tileEntity.animationState18, flag_poleAnimation.idle14, ticks, 1f);

				this.m_233385_(tileEntity.animationState19, flag_poleAnimation.idle15, ticks, 1f);

				this.m_233385_(tileEntity.animationState20, flag_poleAnimation.idle16, ticks, 1f);

				this.m_233385_(tileEntity.animationState21, flag_poleAnimation.idle17, ticks, 1f);

				this.m_233385_(tileEntity.animationState22, flag_poleAnimation.idle18, ticks, 1f);

				this.m_233385_(tileEntity.animationState23, flag_poleAnimation.idle19, ticks, 1f);

				this.m_233385_(tileEntity.animationState24, flag_poleAnimation.idle20, ticks, 1f);

				this.m_233385_(tileEntity.animationState25, flag_poleAnimation.idle21, ticks, 1f);
			}
		}
	}

	/**
	 * Single texture for every flag of this type, bound through the render type in render.
	 */
	private final ResourceLocation texture;
	private final CustomHierarchicalModel model;

	/**
	 * Package-private because it is only reached through the FlagOfMilanRenderer::new provider in
	 * registerBlockEntityRenderers.
	 */
	FlagOfMilanRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the part tree registered under Modelflag_pole.LAYER_LOCATION; that layer must
		// already be registered, or the lookup has nothing to bake.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_milan.png");
	}

	/**
	 * Runs once per render call, so each state follows its condition frame by frame. A state is
	 * started when its condition first returns true and stopped when it returns false, with the
	 * start stamped at this tick so the animation plays from its beginning.
	 */
	private void updateRenderState(FlagOfMilanBlockEntity blockEntity) {
		// Game time is a long; the int cast wraps once it passes 2147483647 ticks, giving negative
		// start stamps from then on.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();

		// States 0 to 14 are decided from the level and the block's x, y and z, so two flags at
		// different places can show different animations.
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

		// States 15 to 25 are decided from the local client player alone, so every flag of this
		// type in view switches together. The procedure numbers do not match the state indices
		// here, for example state 17 uses FlagAnim14, so any pairing change must keep both lists
		// in step with the definitions in setupBlockEntityAnim.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
	}

	@Override
	public void m_6922_(FlagOfMilanBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Update render state with animation states before rendering
		updateRenderState(blockEntity);
		// Every transform until the matching pop at the end of render applies only to this flag.
		poseStack.m_85836_();
		// Flips X and Y because the model's Y axis points down; Z is kept.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Applied after the flip, so in block space this moves the origin to (0.5, 0.5, 0.5), the
		// block centre, giving the facing rotation a centred pivot.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockState = blockEntity.m_58900_();
		net.minecraft.core.Direction direction = blockState.m_61143_(FlagOfMilanBlock.FACING);
		// NORTH gets no turn; EAST turns 90 degrees, WEST minus 90 and SOUTH 180 about the
		// vertical axis, and any other value falls to the empty default.
		switch (direction) {
		case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
		case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
		case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
		default -> {
		}
		}
		// In the flipped space minus one in Y is up one block, so with the earlier offset the
		// model origin ends at y = 1.5 above the block's base; the Y rotation leaves height
		// unchanged.
		poseStack.m_252880_(0, -1, 0);
		// The buffer is fetched for the texture's render type, so the texture is the one chosen in
		// the constructor.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
		// Setup animations before rendering
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Colour and alpha multipliers of 1 draw the texture untinted and opaque, lit by the
		// block's light and overlay values.
		model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
		// Restores the pose pushed above so these transforms do not leak into later renderers.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The provider method reference builds a new renderer from each context the event
		// supplies, binding it to the registered FLAG_OF_MILAN type.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MILAN.get(), FlagOfMilanRenderer::new);
	}
}
