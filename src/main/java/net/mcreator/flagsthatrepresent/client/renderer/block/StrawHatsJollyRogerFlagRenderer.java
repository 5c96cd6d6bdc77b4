/*
 * Draws the flag block's animated pole-and-flag model each frame from its block entity. On every
 * render call, it first turns each of the block entity's 26 animation states on or off from a
 * matching playback-condition procedure. It then places the pose stack at the block, turns it to
 * the block's facing, applies the keyframes of every started state to the shared model parts, and
 * draws them with one fixed texture. Each animationStateN is set in updateRenderState and read in
 * setupBlockEntityAnim, so the pairing of state, condition and animation must stay in step across
 * both methods.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.StrawHatsJollyRogerFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.StrawHatsJollyRogerFlagBlockEntity;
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
 * Subscribes the static handler below to the mod event bus on the client only, so the renderer is
 * never registered on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class StrawHatsJollyRogerFlagRenderer implements BlockEntityRenderer<StrawHatsJollyRogerFlagBlockEntity> {
	/**
	 * Model whose parts are both animated and drawn; it is built once per renderer and reused for
	 * every block entity of this type, so its pose is rewritten on each render call.
	 */
	private final StrawHatsJollyRogerFlagRenderer.CustomHierarchicalModel model;
	/**
	 * Single texture used for every facing and every animation of this flag.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private constructor, matched by the constructor reference in
	 * registerBlockEntityRenderers; it bakes the flag_pole layer into the part tree the model
	 * works on.
	 */
	StrawHatsJollyRogerFlagRenderer(BlockEntityRendererProvider.Context ctx) {
		this.model = new StrawHatsJollyRogerFlagRenderer.CustomHierarchicalModel(ctx.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_straw_hat_pirates.png");
	}

	/**
	 * Runs the playback conditions for this block entity and starts or stops each state, passing
	 * the current game time as the start tick so a state that turns on now plays from its first
	 * keyframe. The first fifteen conditions read the level and block coordinates; the rest get
	 * only the local player, so their result cannot depend on this block's position.
	 */
	private void updateRenderState(StrawHatsJollyRogerFlagBlockEntity flagBlockEntity) {
		// Game time in ticks, read once so every state below is started against the same tick.
		int tickCount = (int) flagBlockEntity.m_58904_().m_46467_();
		flagBlockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(flagBlockEntity.m_58904_(), flagBlockEntity.m_58899_().m_123341_(), flagBlockEntity.m_58899_().m_123342_(), flagBlockEntity.m_58899_().m_123343_()), tickCount);
		flagBlockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(flagBlockEntity.m_58904_(), flagBlockEntity.m_58899_().m_123341_(), flagBlockEntity.m_58899_().m_123342_(), flagBlockEntity.m_58899_().m_123343_()), tickCount);
		flagBlockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(flagBlockEntity.m_58904_(), flagBlockEntity.m_58899_().m_123341_(), flagBlockEntity.m_58899_().m_123342_(), flagBlockEntity.m_58899_().m_123343_()), tickCount);
		flagBlockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(flagBlockEntity.m_58904_(), flagBlockEntity.m_58899_().m_123341_(), flagBlockEntity.m_58899_().m_123342_(), flagBlockEntity.m_58899_().m_123343_()), tickCount);
		flagBlockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(flagBlockEntity.m_58904_(), flagBlockEntity.m_58899_().m_123341_(), flagBlockEntity.m_58899_().m_123342_(), flagBlockEntity.m_58899_().m_123343_()), tickCount);
		flagBlockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(flagBlockEntity.m_58904_(), flagBlockEntity.m_58899_().m_123341_(), flagBlockEntity.m_58899_().m_123342_(), flagBlockEntity.m_58899_().m_123343_()), tickCount);
		flagBlockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(flagBlockEntity.m_58904_(), flagBlockEntity.m_58899_().m_123341_(), flagBlockEntity.m_58899_().m_123342_(), flagBlockEntity.m_58899_().m_123343_()), tickCount);
		flagBlockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(flagBlockEntity.m_58904_(), flagBlockEntity.m_58899_().m_123341_(), flagBlockEntity.m_58899_().m_123342_(), flagBlockEntity.m_58899_().m_123343_()), tickCount);
		flagBlockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(flagBlockEntity.m_58904_(), flagBlockEntity.m_58899_().m_123341_(), flagBlockEntity.m_58899_().m_123342_(), flagBlockEntity.m_58899_().m_123343_()), tickCount);
		flagBlockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(flagBlockEntity.m_58904_(), flagBlockEntity.m_58899_().m_123341_(), flagBlockEntity.m_58899_().m_123342_(), flagBlockEntity.m_58899_().m_123343_()), tickCount);
		flagBlockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(flagBlockEntity.m_58904_(), flagBlockEntity.m_58899_().m_123341_(), flagBlockEntity.m_58899_().m_123342_(), flagBlockEntity.m_58899_().m_123343_()), tickCount);
		flagBlockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(flagBlockEntity.m_58904_(), flagBlockEntity.m_58899_().m_123341_(), flagBlockEntity.m_58899_().m_123342_(), flagBlockEntity.m_58899_().m_123343_()), tickCount);
		flagBlockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(flagBlockEntity.m_58904_(), flagBlockEntity.m_58899_().m_123341_(), flagBlockEntity.m_58899_().m_123342_(), flagBlockEntity.m_58899_().m_123343_()), tickCount);
		flagBlockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(flagBlockEntity.m_58904_(), flagBlockEntity.m_58899_().m_123341_(), flagBlockEntity.m_58899_().m_123342_(), flagBlockEntity.m_58899_().m_123343_()), tickCount);
		flagBlockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(flagBlockEntity.m_58904_(), flagBlockEntity.m_58899_().m_123341_(), flagBlockEntity.m_58899_().m_123342_(), flagBlockEntity.m_58899_().m_123343_()), tickCount);
		// From here on each condition is given only the client's local player, not the level or
		// the block position.
		flagBlockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagBlockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagBlockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagBlockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagBlockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagBlockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagBlockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagBlockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagBlockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagBlockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagBlockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Called for each visible block entity every frame; partialTicks is the fraction of a tick
	 * since the last game tick and only feeds the animation time. Everything pushed on the pose
	 * stack here is popped before returning, so later renderers see the caller's matrix unchanged.
	 */
	public void m_6922_(StrawHatsJollyRogerFlagBlockEntity flagBlockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// States must be updated before setupBlockEntityAnim below reads them, or the model would
		// lag a frame behind the conditions.
		this.updateRenderState(flagBlockEntity);
		poseStack.m_85836_();
		// Flips X and Y so the upside-down model space of entity-style models draws upright; the
		// translation on the next line is therefore applied in the flipped frame.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// In world terms this moves to the block's centre, so the facing rotation below turns the
		// model about the block's vertical axis rather than a corner.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockState = flagBlockEntity.m_58900_();
		// FACING comes from the block state; the switch covers the four horizontal directions, and
		// NORTH is the model's unrotated orientation.
		Direction direction = blockState.m_61143_(StrawHatsJollyRogerFlagBlock.FACING);
		switch(direction) {
			case EAST -> poseStack.m_252781_(
					Axis.f_252436_.m_252977_(90.0F)
			);
			case WEST -> poseStack.m_252781_(
					Axis.f_252436_.m_252977_(-90.0F)
			);
			case NORTH -> {
			}
			case SOUTH -> poseStack.m_252781_(
					Axis.f_252436_.m_252977_(180.0F)
			);
		}
		// Combined with the flip and the earlier shift, the model origin lands at block-local
		// (0.5, 1.5, 0.5): (0,-1,0) is unchanged by the Y rotation, adding (-0.5,-0.5,0.5) gives
		// (-0.5,-1.5,0.5), and the flip turns that into (0.5,1.5,0.5).
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Animation time is game time plus the partial tick, e.g. tick 200 with partialTicks 0.25
		// gives 200.25, so keyframes advance smoothly between ticks.
		this.model.setupBlockEntityAnim(flagBlockEntity, flagBlockEntity.m_58904_().m_46467_() + partialTicks);
		// Draws with 1.0 for red, green, blue and alpha, so the texture is shown untinted and
		// opaque.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		// Restores the pose pushed at the start of this method.
		poseStack.m_85849_();
	}

	/**
	 * Binds this renderer's constructor to the flag's block entity type, so the game creates the
	 * renderer when it builds block entity renderers.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.STRAW_HATS_JOLLY_ROGER_FLAG.get(), StrawHatsJollyRogerFlagRenderer::new);
	}

	/**
	 * Flag-pole model with a second path for block-entity animation: an inner HierarchicalModel
	 * returns the same root part, so keyframes it applies move the very parts this model renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Helper used only for its keyframe-applying methods; it owns no parts of its own.
		 */
		private final StrawHatsJollyRogerFlagRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator;
		/**
		 * Same root that is passed to super, kept here so the inner animator can hand it out.
		 */
		private final ModelPart root;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Applies the block-entity keyframes first, then the parent model's own setup with
		 * ageInTicks and zeros for the limb and head inputs, since there is no entity to take them
		 * from.
		 */
		public void setupBlockEntityAnim(StrawHatsJollyRogerFlagBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Inner (non-static) class so it can reach the outer model's root; its root() returns that
		 * shared part tree.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty: poses come only from setupBlockEntityAnim, and this entity-driven hook
			 * is not called by the renderer.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Runs every state and animation pair in order at speed 1; a state that is not started
			 * leaves the parts as they are, and each started one puts its keyframes on top of the
			 * reset pose.
			 */
			public void setupBlockEntityAnim(StrawHatsJollyRogerFlagBlockEntity blockEntity, float ageInTicks) {
				// Resets every part under the shared root to its default pose before animating;
				// without it, offsets from one frame would pile up on the next, since the same
				// model instance is reused for all flags.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				// state3 is switched by the FlagStill1R2 condition in updateRenderState; the state
				// index, not the names, ties each condition to its animation.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r4, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				// From this point the condition and animation numbers differ: state17 pairs the
				// FlagAnim14 condition with idle13, and so on to state25 with FlagAnim22 and
				// idle21.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				// Last pair; adding an animation needs a new state field on the block entity, a
				// line in updateRenderState and a matching line here.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
