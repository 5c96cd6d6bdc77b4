/*
 * Draws the Florida flag block entity on the client by animating a shared flag pole model and
 * covering it with the Florida flag texture. Each frame the render method first refreshes
 * twenty-six animation states stored on the block entity from playback condition procedures. It
 * then moves the model to the block centre, turns it to the block's facing, applies every active
 * animation clip and draws it. The nested model classes share one model part tree, so the clips
 * applied by the inner animator move the same parts that the outer model renders. The renderer is
 * registered on the mod event bus for the client only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfFloridaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfFloridaBlockEntity;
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
 * The registered provider creates the instance that draws Florida flag block entities; it holds no
 * per-block state, since all animation state lives on the block entity passed in.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfFloridaRenderer implements BlockEntityRenderer<FlagOfFloridaBlockEntity> {
	/**
	 * Built once in the constructor and reused for every flag drawn by this renderer.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	FlagOfFloridaRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag pole layer from the context, so the pole geometry is shared and only the
		// texture below makes this the Florida flag.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_florida.png");
	}

	/**
	 * Runs once per rendered frame from the render method, so every condition is re-checked each
	 * frame.
	 */
	private void updateRenderState(FlagOfFloridaBlockEntity tile) {
		// Update animation states
		int ticks = (int) tile.m_58904_().m_46467_();
		// Each state is driven by the boolean from its condition plus the tick count. These first
		// fifteen conditions get the level and the block's x, y and z, so their result can differ
		// from one flag to another.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		// The remaining eleven conditions receive a value read from the client Minecraft instance
		// instead of the block position, so nothing about which flag is being drawn reaches them.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	/**
	 * The animation states must be refreshed before the model is animated further down, because
	 * the clips read those states.
	 */
	@Override
	public void m_6922_(FlagOfFloridaBlockEntity tile, float partialTick, PoseStack pose, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// Update animation states
		updateRenderState(tile);

		// Everything up to the matching call at the end happens on a pushed pose entry, so the
		// flip, rotation and offsets here do not carry over to whatever is drawn next.
		pose.m_85836_();
		// Negating X and Y flips the model into the Y-down space that entity-style models are
		// built in.
		pose.m_85841_(-1.0f, -1.0f, 1.0f);
		// The offset is taken in the flipped space, so (-0.5, -0.5, 0.5) lands on the block centre
		// (0.5, 0.5, 0.5), and the rotation below turns the model in place.
		pose.m_85837_(-0.5, -0.5, 0.5);

		// Apply rotation based on block orientation
		BlockState state = tile.m_58900_();
		Direction facing = state.m_61143_(FlagOfFloridaBlock.FACING);
		// EAST turns the model 90 degrees, WEST -90 and SOUTH 180 about the vertical axis; NORTH
		// matches no case and leaves the model unrotated.
		switch (facing) {
			case EAST -> pose.m_252781_(Axis.f_252436_.m_252977_(90f));
			case WEST -> pose.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case SOUTH -> pose.m_252781_(Axis.f_252436_.m_252977_(180f));
		}
		// A shift of -1 along the flipped Y axis raises the model origin one block in the world,
		// to 1.5 blocks above the block's base.
		pose.m_252880_(0, -1.0f, 0);
		// Set up buffer and model
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(texture));
		// Setup animations
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// Render model
		model.m_7695_(pose, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		// Pops the entry pushed at the start; without it the pose stack would stay unbalanced for
		// the rest of the frame.
		pose.m_85849_();
	}

	/**
	 * Runs on the mod bus when client renderers are registered. The constructor reference fits the
	 * provider, which hands each new renderer the context used to bake the model layer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FLORIDA.get(), FlagOfFloridaRenderer::new);
	}

	/**
	 * Custom hierarchical model
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * This is the same part tree the superclass received; the inner animator returns it as its
		 * root, so both work on one set of parts.
		 */
		private final ModelPart root;
		/**
		 * An inner class instance bound to this model, which is how it reaches root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * ageInTicks is game time plus the partial tick, for example 1200 + 0.25 = 1200.25, so the
		 * clips advance smoothly between ticks.
		 */
		public void setupBlockEntityAnim(FlagOfFloridaBlockEntity tile, float ageInTicks) {
			// Animate using the HierarchicalModel
			animator.setupBlockEntityAnim(tile, ageInTicks);

			// Apply animations to the real model part
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to reach the keyframe helper of HierarchicalModel; it is not drawn here.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so the parts the helper changes are the ones the
			 * outer model renders.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because the motion comes from setupBlockEntityAnim rather than from an
			 * entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Calls here must come after updateRenderState, since each clip plays only while its
			 * state has been started there.
			 */
			public void setupBlockEntityAnim(FlagOfFloridaBlockEntity tile, float ageInTicks) {
				// Reset the pose of every part
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Apply animations
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
				// All clips run at speed 1.0 in this order. When several states are active at
				// once, their effects on shared parts add up.
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
			}
		}
	}
}
