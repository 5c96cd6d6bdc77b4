/*
 * Draws the Nelson flag block entity using the flag pole model and one fixed texture. On each
 * render, the 26 animation states held on the block entity are first refreshed from condition
 * procedures. The pose is then turned to match the block's FACING, and the model is drawn after
 * the active animations are applied at level time plus partial ticks. CustomHierarchicalModel and
 * its inner animator share one root ModelPart, so animations applied by the animator move the same
 * parts that the flag pole model draws. The static event handler registers the renderer for the
 * FLAG_OF_NELSON block entity type on the client.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfNelsonBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfNelsonBlockEntity;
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
 * The annotation puts the class on the mod event bus, client side only, which is how the static
 * registration method below is called.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfNelsonRenderer implements BlockEntityRenderer<FlagOfNelsonBlockEntity> {
	/**
	 * One model instance serves every block this renderer draws; its pose comes from whichever
	 * block entity was set up just before drawing, so it keeps nothing per block.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private and reached through the FlagOfNelsonRenderer::new reference at registration;
	 * it bakes the flag pole layer from the context into the shared model.
	 */
	FlagOfNelsonRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_nelson.png");
	}

	/**
	 * Runs at the start of every render so the states match this frame's conditions before the
	 * model reads them. Each state gets its condition's boolean result along with the same
	 * whole-tick time. States 0 to 14 take the level and the block's x, y and z; states 15 to 25
	 * take only a value read from the Minecraft client instance.
	 */
	private void updateRenderState(FlagOfNelsonBlockEntity te) {
		// The cast keeps only the low 32 bits of the long level time. No partial tick is included
		// here, unlike the float time handed to the model in render.
		int tickCount = (int) te.m_58904_().m_46467_();
		te.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tickCount);
		te.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tickCount);
		te.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tickCount);
		te.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tickCount);
		te.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tickCount);
		te.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tickCount);
		te.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tickCount);
		te.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tickCount);
		te.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tickCount);
		te.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tickCount);
		te.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tickCount);
		te.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tickCount);
		te.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tickCount);
		te.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tickCount);
		te.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tickCount);
		// From here on, no condition receives the block's level or position, so their arguments
		// are the same for every flag of this type at a given moment.
		te.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		te.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		te.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		te.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		te.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		te.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		te.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		te.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		te.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		te.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		te.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	@Override
	public void m_6922_(FlagOfNelsonBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come before setupBlockEntityAnim below, or the model would play states left over
		// from this block's previous frame.
		this.updateRenderState(blockEntity);
		poseStack.m_85836_();
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockEntity.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfNelsonBlock.FACING);
		// NORTH and any other direction fall through with no rotation, so the model's unrotated
		// orientation is the north-facing one. EAST turns by 90, WEST by -90 and SOUTH by 180
		// about the same axis.
		switch (direction) {
			case EAST -> {poseStack.m_252781_(Axis.f_252436_.m_252977_(90));}
			case WEST -> {poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));}
			case SOUTH -> {poseStack.m_252781_(Axis.f_252436_.m_252977_(180));}
		}

		poseStack.m_252880_(0, -1, 0); //<---- the y variable is what moves the texture to make it in the block
		// The render type is built from the single texture set in the constructor, so every Nelson
		// flag is drawn with that image whatever its animation state.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// The float time lets animations advance between ticks while the states were updated with
		// whole ticks. For example, at level time 200 with partialTicks 0.25, the animations
		// sample at 200.25, but the states were last given 200.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// The packed light and overlay from the caller pass straight through, and the four 1.0F
		// values are handed on unchanged.
		this.model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * The FLAG_OF_NELSON supplier's get() must return the registered type by the time this event
	 * fires, since the renderer is bound to that type here.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NELSON.get(), FlagOfNelsonRenderer::new);
	}

	/**
	 * Wraps the flag pole model so block entity animation states can drive it. The generated model
	 * handles drawing and its own setup, while the inner animator supplies the state-driven
	 * keyframe playback on the same parts.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same ModelPart is handed to the superclass and kept here, so the animator can return
		 * it as its own root and move the parts the superclass draws.
		 */
		private final ModelPart root;
		/**
		 * Created once per model and tied to this instance's root, so it animates only this
		 * renderer's parts.
		 */
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
			this.animator = new BlockEntityHierarchicalModel();
		}

		/**
		 * ageInTicks receives the level time plus partial ticks, not the fraction alone.
		 */
		public void setupBlockEntityAnim(FlagOfNelsonBlockEntity blockEntity, float ageInTicks) {
			// The animator runs first, then the flag pole model's own setup is called with a null
			// entity and only ageInTicks set, so both act on the shared parts in that order.
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * A non-static inner class so it can reach the enclosing model's root; it exists to use
		 * HierarchicalModel's animation helper on parts it does not own.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Intentionally empty; animations are applied in setupBlockEntityAnim.
			}

			/**
			 * Every part under the shared root is processed first. Then the 26 states are applied
			 * in a fixed order, from animationState0 to animationState25, each paired with one
			 * animation from flag_poleAnimation at speed 1. Any state that was not started in
			 * updateRenderState is passed in as well, so each frame's result depends only on which
			 * states the conditions turned on.
			 */
			public void setupBlockEntityAnim(FlagOfNelsonBlockEntity blockEntity, float ageInTicks) {
				this.m_142109_().m_171331_().forEach(modelPart -> modelPart.m_233569_());
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
