/*
 * Draws each block entity of this type as the Modelflag_pole_l geometry with one fixed texture,
 * animated by up to 26 keyframe clips. Each frame, m_6922_ first calls updateRenderState, which
 * starts or stops the entity's 26 AnimationState fields from condition procedures, then poses the
 * model from those states and draws it. The states live on the block entity, while a single model
 * instance belongs to the renderer and serves every block entity it draws. That shared model is
 * therefore reset and posed again on every call, before it is drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCirebonSultanateBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCirebonSultanateBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole_l;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_pole_lAnimation;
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
 * Subscribes on the client-only mod event bus, so only registerBlockEntityRenderers is called by
 * the bus; rendering is reached through the registered constructor.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCirebonSultanateRenderer implements BlockEntityRenderer<FlagOfCirebonSultanateBlockEntity> {
	/**
	 * One model shared by every block entity this renderer draws; its pose is rebuilt in each
	 * render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture for every part of the model, turned into a render type on each draw.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, and called through the FlagOfCirebonSultanateRenderer::new reference in
	 * registerBlockEntityRenderers.
	 */
	FlagOfCirebonSultanateRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag-pole layer from the context's model set and wraps its root so keyframe
		// animations can act on it.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole_l.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_cirebon_sultanate.png");
	}

	/**
	 * Adds keyframe animation support to Modelflag_pole_l by handing its root to an inner
	 * HierarchicalModel.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole_l {
		/**
		 * The same ModelPart tree passed to super, kept so the inner animator can return it.
		 */
		private final ModelPart root;
		/**
		 * Helper whose animate calls move parts of the shared root; the animator itself is never
		 * rendered.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		// Applies keyframe animations to the shared model root on behalf of a block entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returning the outer root means keyframe offsets land on the very parts that
			 * Modelflag_pole_l draws.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because the pose comes from setupBlockEntityAnim, not from an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Must run before drawing; each clip is applied only while its state is running, and
			 * at speed 1 it plays in step with game ticks.
			 */
			public void setupBlockEntityAnim(FlagOfCirebonSultanateBlockEntity entity, float ageInTicks) {
				// Resets every part to its default pose first; since the model is shared, offsets
				// from another block entity or an earlier frame would otherwise remain on the
				// parts.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States 0 to 14 take clips from flag_pole_lAnimation.
				this.m_233385_(entity.animationState0, flag_pole_lAnimation.idle, ageInTicks, 1f);
				this.m_233385_(entity.animationState1, flag_pole_lAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(entity.animationState2, flag_pole_lAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(entity.animationState3, flag_pole_lAnimation.idle_still_1r2, ageInTicks, 1f);
				this.m_233385_(entity.animationState4, flag_pole_lAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(entity.animationState5, flag_pole_lAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(entity.animationState6, flag_pole_lAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(entity.animationState7, flag_pole_lAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(entity.animationState8, flag_pole_lAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(entity.animationState9, flag_pole_lAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(entity.animationState10, flag_pole_lAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(entity.animationState11, flag_pole_lAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(entity.animationState12, flag_pole_lAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(entity.animationState13, flag_pole_lAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(entity.animationState14, flag_pole_lAnimation.idle10, ageInTicks, 1f);
				// States 15 to 25 take clips from flag_poleAnimation instead.
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}

		/**
		 * Keyframe clips are applied first, then the base model's m_6973_, so whatever that method
		 * sets is applied after the clip offsets.
		 */
		public void setupBlockEntityAnim(FlagOfCirebonSultanateBlockEntity entity, float ageInTicks) {
			animator.setupBlockEntityAnim(entity, ageInTicks);
			// Passes a null entity with zero limb and head values; only ageInTicks carries the
			// current time.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}
	}

	/**
	 * Turns each AnimationState on or off before posing, passing the current tick so a newly
	 * started state counts its time from now.
	 */
	private void updateRenderState(FlagOfCirebonSultanateBlockEntity entity) {
		// Game time is a long, and the cast truncates it to the int that m_246184_ takes.
		final int timer = (int) entity.m_58904_().m_46467_();

		// States 0 to 14 each take a condition computed from the level and this block's x, y and z
		// coordinates.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), timer);

		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), timer);

		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), timer);

		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), timer);

		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), timer);

		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), timer);

		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), timer);

		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), timer);

		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), timer);

		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), timer);

		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), timer);

		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), timer);

		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), timer);

		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), timer);

		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), timer);

		// States 15 to 25 take their condition from the client's local player instead of the block
		// position, so every block of this type gets the same result for them.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), timer);

		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), timer);

		// From here on the procedure number runs three ahead of the state index: state 17 uses
		// FlagAnim14, and so on up to state 25 with FlagAnim22.
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), timer);

		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), timer);

		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), timer);

		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), timer);

		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), timer);

		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), timer);

		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), timer);

		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), timer);

		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), timer);
	}

	/**
	 * Called once per frame for each visible block entity, so the condition procedures run that
	 * often too.
	 */
	@Override
	public void m_6922_(FlagOfCirebonSultanateBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// States must be updated before setupBlockEntityAnim reads them further down.
		updateRenderState(entity);
		// Pushed so the transforms below stay local to this block and are removed by the matching
		// pop.
		poseStack.m_85836_();

		// Flips X and Y, because the model's Y axis points down while the world's points up.
		poseStack.m_85841_(-1F, -1F, 1f);
		// Applied in the flipped space, so it moves the origin to world (0.5, 0.5, 0.5), the
		// centre of the block.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		final BlockState state = entity.m_58900_();
		// Reads the block's FACING property to choose how far the model turns about the vertical
		// axis.
		final Direction facing = state.m_61143_(FlagOfCirebonSultanateBlock.FACING);
		final float offset = -1f;
		// NORTH, and any other value, falls to 0 degrees; EAST is 90, SOUTH 180 and WEST -90.
		final float degrees = switch (facing) {
			case EAST -> 90f;
			case SOUTH -> 180f;
			case WEST -> -90f;
			default -> 0f;
		};
		// Turns about the Y axis through the block centre, so the model spins in place.
		poseStack.m_252781_(Axis.f_252436_.m_252977_(degrees));

		// Rotating about Y leaves Y unchanged and Y is flipped, so this moves the origin up to
		// world y 1.5. The model's origin then sits 1.5 blocks above the block's base.
		poseStack.m_252880_(0, offset, 0);

		// Gets a vertex buffer for a render type built from this renderer's texture.
		final VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Adding partialTick to game time gives a fractional age, so clips move smoothly between
		// ticks.
		model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + partialTick);
		// Draws the posed model with white colour and full alpha, so the texture's own colours
		// show.
		model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1f, 1f, 1f, 1f);

		// Pops the pose pushed above, so later renderers get the stack back unchanged.
		poseStack.m_85849_();
	}

	/**
	 * Binds this renderer to the FLAG_OF_CIREBON_SULTANATE block entity type when the client
	 * registers renderers.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CIREBON_SULTANATE.get(), FlagOfCirebonSultanateRenderer::new);
	}
}
