/*
 * Draws the Aosta Valley flag block entity on the client as an animated flag-pole model. On every
 * frame m_6922_ first refreshes the block entity's 26 animation states from condition procedures.
 * It then moves the pose stack according to the block's FACING, gives the world time plus the
 * partial tick to the nested model, and draws the model with the flag texture. The animation
 * states are stored on the block entity: updateRenderState writes them and the inner animator
 * reads them, so updateRenderState must run before setupBlockEntityAnim. A static mod-bus handler
 * registers the renderer, and only on the client side.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAostaValleyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAostaValleyBlockEntity;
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
 * Subscribed on the mod event bus for the client distribution only, so the static registration
 * handler below never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAostaValleyRenderer implements BlockEntityRenderer<FlagOfAostaValleyBlockEntity> {
	/**
	 * Wrapper that both animates and draws the flag pole; it is built once per renderer instance
	 * and reused for every flag this renderer draws.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The texture is fixed, so every Aosta Valley flag draws with the same image whatever its
	 * animation state.
	 */
	private final ResourceLocation texture;

	/**
	 * Called through the constructor reference in registerBlockEntityRenderers; the context
	 * supplies the part for Modelflag_pole.LAYER_LOCATION, which becomes the shared root of both
	 * model layers.
	 */
	FlagOfAostaValleyRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_aosta_valley.png");
	}

	/**
	 * Sets each of the entity's 26 animation states from one condition procedure, passing the same
	 * whole-tick time to all of them so they agree within a frame.
	 */
	private void updateRenderState(FlagOfAostaValleyBlockEntity entity) {
		Level level = entity.m_58904_();
		// The world time is cut to int here, so these states receive whole ticks, while the
		// drawing code later works with fractional time.
		int ticks = (int) level.m_46467_();

		// Update all 26 animation states based on conditions
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		// This call and the ones before animationState15 give their procedures the world and the
		// block's x, y and z, so their results are tied to this block's position.
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		// From animationState15 onward the procedures receive only Minecraft.m_91087_().f_91074_
		// and no block position, so their inputs are the same for every flag in a frame. The
		// pairing skips FlagAnim13: animationState17 takes FlagAnim14, and so on up to
		// animationState25 with FlagAnim22.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	/**
	 * Per-frame entry point: refresh the states, place the model for the block's facing, pose it
	 * for the current time, then draw it.
	 */
	@Override
	public void m_6922_(FlagOfAostaValleyBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// This must come first, because setupBlockEntityAnim below reads the states it writes. The
		// states are only refreshed here, which means they only change while the block is being
		// drawn.
		updateRenderState(blockEntity);

		// This call and m_85849_ at the end enclose every transform in this method, so the changes
		// do not carry over to whatever is drawn next.
		poseStack.m_85836_();
		// These two calls happen before the facing rotation, so the rotation is stacked on top of
		// them. The order of the calls changes where the model ends up.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

		BlockState blockState = blockEntity.m_58900_();
		// The block state must have the FACING property; this value selects the rotation below.
		Direction direction = blockState.m_61143_(FlagOfAostaValleyBlock.FACING);

		// EAST passes 90, WEST passes -90 and SOUTH passes 180. NORTH, and any other value, falls
		// to default and keeps the unrotated pose, so the model's base orientation corresponds to
		// NORTH.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			default -> {
			}
		}

		// Comes after the rotation, so this offset is applied inside the already rotated frame.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);

		// The buffer is fetched once per draw and tied to this renderer's single texture.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));

		// Adds the fraction of a tick so motion stays smooth between ticks. For example, world
		// time 1000 with partialTick 0.25 gives 1000.25 here, while updateRenderState used 1000.
		float animationTime = blockEntity.m_58904_().m_46467_() + partialTick;
		model.setupBlockEntityAnim(blockEntity, animationTime);

		// The model parts have already been posed by setupBlockEntityAnim; the four 1.0F values
		// are passed through unchanged.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);

		poseStack.m_85849_();
	}

	/**
	 * Maps the FLAG_OF_AOSTA_VALLEY block entity type to this renderer's constructor. Without this
	 * call, these block entities have no renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AOSTA_VALLEY.get(), FlagOfAostaValleyRenderer::new);
	}

	/**
	 * Keeps the drawing of Modelflag_pole and adds a HierarchicalModel helper so that animation
	 * definitions can be applied to the same part tree.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Its root is this model's root, so animations it applies move exactly the parts that
		 * Modelflag_pole draws.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The order of the two calls is fixed: the helper applies the keyframe animations first,
		 * and then the parent's own m_6973_ runs on top of the animated parts.
		 */
		public void setupBlockEntityAnim(FlagOfAostaValleyBlockEntity entity, float ageInTicks) {
			animator.setupBlockEntityAnim(entity, ageInTicks);
			// Passes null as the entity and zero for everything but ageInTicks, so the parent's
			// m_6973_ must cope with a null entity.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Inner (non-static) class, so m_142109_ can return the enclosing model's root and does
		 * not need a copy of it.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty so the usual entity-driven call does nothing. This helper poses parts
			 * only through setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Empty implementation
			}

			public void setupBlockEntityAnim(FlagOfAostaValleyBlockEntity entity, float ageInTicks) {
				// Runs m_233569_ on every part from the root's m_171331_ before any animation
				// call. The calls below therefore start from that state rather than from whatever
				// the previous frame left behind.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each state is paired with one animation at speed 1.0f, in a fixed order: states
				// 0 to 3 take idle, idle_side, idle_top and idle_still_2r3, then animationState4
				// takes idle0 and so on, up to animationState25 with idle21. Where several states
				// are active, later calls are applied on top of earlier ones.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
			}
		}
	}
}
