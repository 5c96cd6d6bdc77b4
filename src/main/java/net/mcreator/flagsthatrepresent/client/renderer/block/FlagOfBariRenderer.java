/*
 * Draws the Bari flag block entity with the shared flag_pole model and the flag_of_bari texture,
 * animated by 26 animation states stored on the block entity. On each frame, m_6922_ first calls
 * updateRenderState, which sets every state from its playback-condition procedure at the current
 * integer game time. It then transforms the pose according to the block's FACING value. Next,
 * CustomHierarchicalModel applies the clip paired with each state at the fractional time, and the
 * model is drawn. The states must be set before the clips are applied, because the clip step only
 * reads them.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBariBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBariBlockEntity;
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
 * The static registerBlockEntityRenderers handler below is found through this annotation, on the
 * mod event bus and only on the client dist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBariRenderer implements BlockEntityRenderer<FlagOfBariBlockEntity> {
	/**
	 * Built once per renderer and reused for every Bari block entity, so animation values from one
	 * block's frame are overwritten by the next block's setup.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture applied to every part of the model; there is no per-block variation.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, but still reachable through the FlagOfBariRenderer::new reference in the
	 * registration handler of this class.
	 */
	FlagOfBariRenderer(BlockEntityRendererProvider.Context context) {
		// The ModelPart returned for the flag_pole layer becomes the root shared by the drawn
		// model and its inner animator.
		this.model = new FlagOfBariRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_bari.png");
	}

	/**
	 * Runs per frame per block entity: it updates the animation states, sets the pose, applies
	 * clips and draws, in that order.
	 */
	@Override
	public void m_6922_(FlagOfBariBlockEntity tileEntityIn, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// Full white tint; the three channels, plus alpha 1.0F, are passed unchanged to the draw
		// call.
		float red = 1f;
		float green = 1f;
		float blue = 1f;
		updateRenderState(tileEntityIn);
		// This m_85836_ is paired with the m_85849_ at the end of the method, so any early return
		// added between them must keep the pairing.
		poseStack.m_85836_();
		// These two calls take the fixed values (-1, -1, 1) and (-0.5, -0.5, 0.5) and come before
		// the facing switch, so the facing angle is applied after them.
		poseStack.m_85841_(-1f, -1f, 1f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = tileEntityIn.m_58900_();
		// FACING selects the angle passed to m_252977_ on Axis.f_252436_. For example, a
		// WEST-facing block gets -90.
		Direction direction = blockState.m_61143_(FlagOfBariBlock.FACING);
        // NORTH, and any other direction, has no case, so no angle call is made and the pose stays
        // as set above.
        switch (direction) {
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
        }

        // Runs after the facing angle for every direction.
        poseStack.m_252880_(0, -1, 0);
		// The vertex consumer comes from the render type built for the Bari texture.
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(texture));
		// Uses the same game-time source as updateRenderState, plus partialTicks. For example,
		// with game time 1000 and partialTicks 0.25, the states were set at 1000 and the clips are
		// sampled at 1000.25.
		model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
		// Alpha is fixed at 1.0F. packedLight and packedOverlay are forwarded unchanged.
		model.m_7695_(poseStack, vb, packedLight, packedOverlay, red, green, blue, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Binds the FLAG_OF_BARI block entity type to this renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BARI.get(), FlagOfBariRenderer::new);
	}

	/**
	 * Sets animationState0 through animationState25, in order, from one boolean procedure each.
	 * All of them share the same time value.
	 */
	private void updateRenderState(FlagOfBariBlockEntity entity) {
		// Game time is cast to int here, while the clip step uses the full value plus
		// partialTicks.
		int time = (int) entity.m_58904_().m_46467_();
		// States 0 to 14 are decided from the block's world and its x, y and z coordinates.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), time);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), time);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), time);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), time);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), time);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), time);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), time);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), time);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), time);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), time);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), time);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), time);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), time);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), time);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), time);
		// From animationState15 on, each procedure is given only the f_91074_ field of the
		// Minecraft client instance, not the world or the position.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		// Procedure numbers stop matching state numbers here: FlagAnim14 feeds animationState17,
		// which plays clip idle13 in the model setup.
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
	}


	/**
	 * Wraps Modelflag_pole so it can be animated from a block entity. It keeps the root ModelPart,
	 * which the inner HierarchicalModel animates.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * A single animator per model. Its root getter returns this model's root, so the clips it
		 * applies move the same parts that the parent model draws.
		 */
		private final FlagOfBariRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfBariRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The clips are applied first. Then the parent's m_6973_ is called with a null entity and
		 * every value zero except ageInTicks, so anything the parent does with age runs on top of
		 * the clip results.
		 */
		public void setupBlockEntityAnim(FlagOfBariBlockEntity entity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Drives the block entity's animation states on the shared model root
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, not a part of its own. That is what lets the clips
			 * reach the parts that get drawn.
			 */
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Empty on purpose in effect: this animator is driven only through
			 * setupBlockEntityAnim, never through the usual entity setup call.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Each state is paired by position with one flag_poleAnimation clip. States 0 to 3 use
			 * the named idle clips, and states 4 to 25 use idle0 to idle21.
			 */
			public void setupBlockEntityAnim(FlagOfBariBlockEntity entity, float ageInTicks) {
				// Runs m_233569_ on every part that m_171331_ lists under the shared root, before
				// any clip is applied for this frame.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach((modelPart) -> modelPart.m_233569_());
				// Each call uses speed 1.0F and the same ageInTicks, so all active clips advance
				// together.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				// State 3, set by FlagStill1R2, plays the clip named idle_still_2r3.
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				// This is the first clip whose state comes from the player-field procedures rather
				// than from world and position.
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				// Last pairing: FlagAnim22 sets animationState25, which plays idle21.
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
