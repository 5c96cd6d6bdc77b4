/*
 * Draws the Brandenburg margraviate flag block entity as an animated flag-pole model. Each frame,
 * the render method first refreshes the block entity's twenty-six animation states from
 * playback-condition procedures. Fifteen of them are evaluated at the block's level and position,
 * and eleven against the local player. It then moves the pose to the block, turns it to the
 * block's facing and passes the elapsed time to the model. The nested model resets every part,
 * adds each started animation's keyframes onto the shared part tree, and renders it with the flag
 * texture. The renderer class registers itself on the client-side mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBrandenburgMargraviateBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBrandenburgMargraviateBlockEntity;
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
 * Listens on the mod bus and only on the client, so the registration hook below never runs on a
 * dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBrandenburgMargraviateRenderer implements BlockEntityRenderer<FlagOfBrandenburgMargraviateBlockEntity> {
	/**
	 * Holds the baked flag-pole geometry together with its keyframe animator; it is built once per
	 * renderer and reused for every block entity this renderer draws.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture path for this flag; every instance of the block is drawn with it.
	 */
	private final ResourceLocation texture;

	FlagOfBrandenburgMargraviateRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag-pole layer from the model set supplied by the renderer context, so the
		// geometry matches the registered layer definition.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_brandenburg_margraviate.png");
	}

	/**
	 * Turns each animation state on or off before drawing. A state whose condition is true is
	 * started at the current tick unless it is already running, and a state whose condition is
	 * false is stopped. Stopped states add nothing when the model animates.
	 */
	private void updateRenderState(FlagOfBrandenburgMargraviateBlockEntity tile) {
		// Game time is a long and is cast to int because the animation state takes an int tick;
		// that tick becomes the start time of any state that turns on this frame.
		int tick = (int) tile.m_58904_().m_46467_();
		// States 0 to 14 use procedures that take the block's level and its x, y, z coordinates,
		// so the result can differ from block to block.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		// States 15 to 25 take only the local client player, so every flag of this type in view
		// gets the same result from them. States are paired with procedures by order, not by
		// number: for example, state 17 uses the FlagAnim14 procedure.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	@Override
	public void m_6922_(FlagOfBrandenburgMargraviateBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		updateRenderState(tile);
		// Saves the incoming pose so that the scale, rotation and translations below can be undone
		// at the end.
		poseStack.m_85836_();
		// Flips X and Y, as entity-style models are laid out with Y pointing down.
		poseStack.m_85841_(-1, -1, 1);
		// In the flipped space this offset lands on the block centre: local (-0.5, -0.5, 0.5)
		// becomes world (+0.5, +0.5, +0.5) from the block corner, so the rotation below turns the
		// model about the block's own vertical axis.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = tile.m_58900_();
		Direction facing = state.m_61143_(FlagOfBrandenburgMargraviateBlock.FACING);
		// North and any other value get no rotation, so the model's unrotated orientation counts
		// as facing north; the other cases turn it about the vertical axis by 90, -90 or 180
		// degrees.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// With Y flipped, this moves the origin one block up in world space, to 1.5 blocks above
		// the block's floor, so a model-space depth of 1.5 units (24 pixels) below the origin sits
		// on the floor.
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);
		// Uses the cutout entity render type, so fully transparent texels of the flag texture are
		// discarded instead of blended.
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(texture));
		// Game time plus partialTick gives a fractional tick count, for example 1200 + 0.25 =
		// 1200.25, so keyframes advance smoothly between game ticks. The states must already be
		// updated above, because animate reads their start times.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// All four colour multipliers are 1, so the texture is drawn without tint and fully
		// opaque.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		// Restores the saved pose; without it the transforms would carry over into the next thing
		// rendered from the same stack.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the provider, so the game calls the constructor with
		// its own renderer context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BRANDENBURG_MARGRAVIATE.get(), FlagOfBrandenburgMargraviateRenderer::new);
	}

	/**
	 * Adapts the flag-pole model so that keyframe animations driven by the block entity's states
	 * can be applied to it.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can return the same part tree the parent model renders;
		 * keyframes written through the animator therefore show up in the parent's render.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator must run first so that the parent's own setup sees the keyframed pose. The
		 * parent is called with a null entity and zero limb and head values, so its setup must not
		 * depend on an entity.
		 */
		public void setupBlockEntityAnim(FlagOfBrandenburgMargraviateBlockEntity tile, float ageInTicks) {
			animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to reach the keyframe-animate helper of the hierarchical model, which needs
		 * a root part; it is never rendered itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// NO-OP
			}

			/**
			 * Every part is reset to its default pose first, because animate adds keyframe offsets
			 * onto the current pose; without the reset, offsets would pile up frame after frame.
			 * Then each state is applied in order at speed 1, and any states running at the same
			 * time add together on shared parts.
			 */
			public void setupBlockEntityAnim(FlagOfBrandenburgMargraviateBlockEntity tile, float ageInTicks) {
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				// State 3 is paired with the still animation and state 4 with idle0, so from here
				// on each state plays the idle clip numbered four lower, ending with state 25 and
				// idle21.
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
