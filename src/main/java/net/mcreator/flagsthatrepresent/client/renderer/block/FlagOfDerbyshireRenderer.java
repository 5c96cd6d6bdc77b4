/*
 * Draws the Derbyshire flag-pole block entity as an animated model with one fixed texture. On each
 * draw the renderer first writes 26 animation states on the block entity from condition
 * procedures, then sets up the pose stack from the block's FACING value. It then has the model
 * play the keyframe animation tied to each state at an interpolated time, and finally draws the
 * model. The block entity's animation states are the only state shared between the renderer and
 * the model. A static handler on the client mod bus registers the renderer constructor for the
 * FLAG_OF_DERBYSHIRE block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfDerbyshireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfDerbyshireBlockEntity;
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
 * The annotation puts this class on the mod event bus for the client distribution only, which is
 * how the static registration handler below is reached.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfDerbyshireRenderer implements BlockEntityRenderer<FlagOfDerbyshireBlockEntity> {
	/**
	 * One model instance is built per renderer and reused for every block entity of this type, so
	 * animation setup must run before each draw.
	 */
	private final FlagOfDerbyshireRenderer.CustomHierarchicalModel model;
	/**
	 * Texture used for the whole model through the render type built in the draw method.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_derbyshire.png");

	/**
	 * Builds the model from the part tree that the context returns for the flag-pole layer
	 * location; registration reaches this package-private constructor through a constructor
	 * reference.
	 */
	FlagOfDerbyshireRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfDerbyshireRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Recomputes every animation state before the model reads them: states 0 to 14 take their
	 * condition from the level and the block's x, y and z, and states 15 to 25 from a field of the
	 * Minecraft client instance, each paired with the same tick.
	 */
	private void updateRenderState(FlagOfDerbyshireBlockEntity ent) {
		// The level time is narrowed to int, so one tick value is shared by all 26 updates in this
		// call.
		int tick = (int) ent.m_58904_().m_46467_();
		ent.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(ent.m_58904_(), ent.m_58899_().m_123341_(), ent.m_58899_().m_123342_(), ent.m_58899_().m_123343_()), tick);
		ent.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(ent.m_58904_(), ent.m_58899_().m_123341_(), ent.m_58899_().m_123342_(), ent.m_58899_().m_123343_()),
				tick);
		ent.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(ent.m_58904_(), ent.m_58899_().m_123341_(), ent.m_58899_().m_123342_(), ent.m_58899_().m_123343_()), tick);
		ent.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(ent.m_58904_(), ent.m_58899_().m_123341_(), ent.m_58899_().m_123342_(), ent.m_58899_().m_123343_()), tick);
		ent.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(ent.m_58904_(), ent.m_58899_().m_123341_(), ent.m_58899_().m_123342_(), ent.m_58899_().m_123343_()), tick);
		ent.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(ent.m_58904_(), ent.m_58899_().m_123341_(), ent.m_58899_().m_123342_(), ent.m_58899_().m_123343_()), tick);
		ent.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(ent.m_58904_(), ent.m_58899_().m_123341_(), ent.m_58899_().m_123342_(), ent.m_58899_().m_123343_()), tick);
		ent.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(ent.m_58904_(), ent.m_58899_().m_123341_(), ent.m_58899_().m_123342_(), ent.m_58899_().m_123343_()), tick);
		ent.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(ent.m_58904_(), ent.m_58899_().m_123341_(), ent.m_58899_().m_123342_(), ent.m_58899_().m_123343_()), tick);
		ent.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(ent.m_58904_(), ent.m_58899_().m_123341_(), ent.m_58899_().m_123342_(), ent.m_58899_().m_123343_()), tick);
		ent.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(ent.m_58904_(), ent.m_58899_().m_123341_(), ent.m_58899_().m_123342_(), ent.m_58899_().m_123343_()), tick);
		ent.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(ent.m_58904_(), ent.m_58899_().m_123341_(), ent.m_58899_().m_123342_(), ent.m_58899_().m_123343_()), tick);
		ent.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(ent.m_58904_(), ent.m_58899_().m_123341_(), ent.m_58899_().m_123342_(), ent.m_58899_().m_123343_()), tick);
		ent.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(ent.m_58904_(), ent.m_58899_().m_123341_(), ent.m_58899_().m_123342_(), ent.m_58899_().m_123343_()), tick);
		ent.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(ent.m_58904_(), ent.m_58899_().m_123341_(), ent.m_58899_().m_123342_(), ent.m_58899_().m_123343_()), tick);
		// Procedure numbers here run 11, 12, then 14 to 22, so state 17 is driven by FlagAnim14
		// while state 15 is driven by FlagAnim11; the mapping is by state field, not by procedure
		// number.
		ent.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		ent.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		ent.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		ent.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		ent.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		ent.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		ent.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		ent.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		ent.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		ent.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		ent.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	/**
	 * Called with partialTicks for the fraction of a tick since the last one; the animation states
	 * are refreshed first so the model reads this frame's conditions.
	 */
	@Override
	public void m_6922_(FlagOfDerbyshireBlockEntity tileEntityIn, float partialTicks, PoseStack ms, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
		updateRenderState(tileEntityIn);
		ms.m_85836_();
		// The sign flips on the first two axes and the half-block offset that follows place the
		// model relative to the block before the facing rotation.
		ms.m_85841_(-1, -1, 1);
		ms.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = tileEntityIn.m_58900_();
		// Facing comes from the block state's FACING property, so a block state without that
		// property can't be drawn here.
		Direction facing = blockState.m_61143_(FlagOfDerbyshireBlock.FACING);
		// EAST gives 90, WEST -90 and SOUTH 180 degrees about one Axis constant; NORTH and any
		// other value fall to the empty default and keep the unrotated pose.
		switch (facing) {
		case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90));
		case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90));
		case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180));
		default -> {
		}
		}
		// Applied after the rotation, so this one-unit shift is in the rotated frame and is the
		// same for every facing.
		ms.m_252880_(0, -1, 0);

		// The vertex consumer is taken from a render type built from the texture, so every part of
		// the model is drawn with that one image.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(texture));
		// Adding partialTicks to the level time gives a float between ticks, e.g. time 200 and
		// partialTicks 0.25 give 200.25, so keyframes move smoothly instead of once per tick.
		this.model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
		// The four trailing 1 values leave the model's colour and alpha unchanged.
		this.model.m_7695_(ms, vb, combinedLightIn, combinedOverlayIn, 1, 1, 1, 1);
		ms.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Passes the constructor reference as the provider for the FLAG_OF_DERBYSHIRE type, so
		// each context the event supplies builds one renderer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_DERBYSHIRE.get(), FlagOfDerbyshireRenderer::new);
	}

	/**
	 * Adds block-entity animation to the flag-pole model by holding the same root part tree as an
	 * inner hierarchical model that does the keyframe work.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * The animator's root is this model's root, so keyframes it applies move the very parts
		 * this model draws.
		 */
		private final FlagOfDerbyshireRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfDerbyshireRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first; the model's own setup then runs with the same time, so
		 * anything it sets on the parts takes effect after them.
		 */
		public void setupBlockEntityAnim(FlagOfDerbyshireBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// No entity exists for a block, so null is passed along with zeros for the limb and
			// head values.
			this.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * An inner, non-static class, so it can return the enclosing model's root and reuse the
		 * hierarchical model's animation helpers without keeping a second part tree.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty: all posing for this model comes from the animation states, not from
			 * entity data.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * A per-part call runs on every part that the root returns before any animation is
			 * applied, so earlier frames' offsets don't build up. After that, each state is
			 * applied with its keyframe definition in a fixed order, at speed 1.
			 */
			public void setupBlockEntityAnim(FlagOfDerbyshireBlockEntity blockEntity, float ageInTicks) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				// From state 15 on, the animation index is four below the state number, e.g. state
				// 15 plays idle11 and state 25 plays idle21.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
