/*
 * Draws a flag-pole block entity on the client: the model is loaded from the flag_pole layer,
 * posed by keyframe animations and textured with a fixed image. For each frame, the render method
 * first has updateRenderState turn each of the 26 animation states on the block entity on or off
 * from a condition procedure, then builds the pose-stack transform from the block's FACING, then
 * hands the states to the nested model to pose the parts before drawing. The renderer is
 * registered for its block entity type through the client-only mod event bus subscriber at the
 * end.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfTeutonicOrderStateBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTeutonicOrderStateBlockEntity;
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
 * Subscribed on the mod bus and only on the client, so the static registration method below runs
 * during renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfTeutonicOrderStateRenderer implements BlockEntityRenderer<FlagOfTeutonicOrderStateBlockEntity> {
	/**
	 * One model instance is shared by every block entity this renderer draws, which is why its
	 * poses are reset before each animation pass.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The texture is fixed, so every block entity of this type draws with the same image whatever
	 * its state.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached only through the method reference passed at registration,
	 * which supplies the context used to bake the flag_pole layer.
	 */
	FlagOfTeutonicOrderStateRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_teutonic_order_state.png");
	}

	/**
	 * Refreshes the start or stop of each animation state from its condition, using the current
	 * game time as the tick a newly started state begins from.
	 */
	private void updateRenderState(FlagOfTeutonicOrderStateBlockEntity entity) {
		var level = entity.m_58904_();
		// The game time is narrowed to int because that is the tick argument the animation state
		// calls below take.
		var t = (int) level.m_46467_();
		// States 0 to 14 take the level and this block's x, y and z, so their result can differ
		// from block to block.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), t);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), t);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), t);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), t);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), t);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), t);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), t);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), t);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), t);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), t);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), t);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), t);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), t);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), t);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), t);
		// States 15 to 25 take only the client's local player, so every block of this type gets
		// the same on/off result from them at a given moment.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
	}

	/**
	 * Runs each frame for each visible block entity; all transforms are made between the opening
	 * and closing pose-stack calls so they do not leak into later renders.
	 */
	@Override
	public void m_6922_(FlagOfTeutonicOrderStateBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int packedLight, int packedOverlay) {
		// States must be updated before the model is animated below, or this frame would use last
		// frame's on/off decisions.
		updateRenderState(tile);
		poseStack.m_85836_();
		// The negative factors mirror X and Y to match the model's upside-down modelling space.
		poseStack.m_85841_(-1, -1, 1);
		// Applied after the mirror, so the offset is flipped too: x and y of -0.5 become +0.5, z
		// stays +0.5, putting the origin at the block centre (0.5, 0.5, 0.5).
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = tile.m_58900_();
		// Requires the block state to carry FACING; a missing property would throw here.
		Direction direction = blockState.m_61143_(FlagOfTeutonicOrderStateBlock.FACING);
		// Only EAST, WEST and SOUTH rotate; NORTH, and any other value, keeps the model's
		// unrotated orientation. Rotating after the centring turns the model about the block
		// centre instead of a corner.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// Because Y is mirrored, -1 here raises the origin by one block in world terms, from y 0.5
		// to 1.5, where the model's origin sits.
		poseStack.m_252880_(0, -1, 0);
		// Opens the buffer for the render type built from this texture; the model's vertices are
		// written into it below.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
		// Adding the partial tick to the game time gives a fractional age, so animations move
		// smoothly between ticks; for example tick 200 with partialTick 0.25 gives age 200.25.
		model.setupBlockEntityAnim(tile, (tile.m_58904_().m_46467_() + partialTick));
		// The four trailing 1s are full-strength red, green, blue and alpha, so the texture is
		// drawn untinted.
		model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Wraps the flag_pole model and keeps its root, so the inner animator and the base model act
	 * on the same parts.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Needed because applying keyframe animations is done through a hierarchical model, which
		 * the base model class is not here.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframe poses are applied first, then the base model's own setup runs with a null
		 * entity and only the age, so any pose changes it makes land on top of the animations.
		 */
		public void setupBlockEntityAnim(FlagOfTeutonicOrderStateBlockEntity entity, float ageInTicks) {
			animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exposes the shared root as its own root so the hierarchical animation calls move the
		 * outer model's parts.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because posing is driven by setupBlockEntityAnim; there is no entity to
			 * read from.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Maps each of the 26 states to one animation clip at speed 1; the index pairs must
			 * stay aligned with those in updateRenderState.
			 */
			public void setupBlockEntityAnim(FlagOfTeutonicOrderStateBlockEntity entity, float ageInTicks) {
				// Resets every part to its default pose first, since the model is shared and
				// earlier frames or other blocks would otherwise leave poses behind.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// A state that is not running adds nothing, so only the clips whose conditions
				// held show; later clips are applied after earlier ones on the same parts.
				animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1);
				animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}

	/**
	 * Binds the constructor to the FLAG_OF_TEUTONIC_ORDER_STATE block entity type, so the game
	 * builds one renderer with its context when renderers are created.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TEUTONIC_ORDER_STATE.get(), FlagOfTeutonicOrderStateRenderer::new);
	}
}
