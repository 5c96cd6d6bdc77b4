/*
 * Draws a flag-pole model for the FlagOfLibya1977 block entity, with the flag_of_libya_1977
 * texture and animation driven by the entity's own animation states. On each render call, m_6922_
 * first sets every animation state from its playback-condition procedure through
 * updateRenderState. It then positions the pose for the block's facing and has
 * CustomHierarchicalModel apply all 26 states to the model's parts before drawing. The static
 * subscriber registers the renderer for the FLAG_OF_LIBYA_1977 block entity type on the client
 * side.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLibya1977Block;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLibya1977BlockEntity;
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
 * Subscribed on the mod event bus and only on the client distribution, so the static registration
 * method below runs only where rendering exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfLibya1977Renderer implements BlockEntityRenderer<FlagOfLibya1977BlockEntity> {
	/**
	 * Built once in the constructor; the render type is derived from it on every frame.
	 */
	private final ResourceLocation texture;

	/**
	 * The renderer's only model instance, shared by every FlagOfLibya1977 block entity it draws,
	 * so poses are set again before each draw.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * Package-private; in this code it is only reached through the constructor reference passed at
	 * registration.
	 */
	FlagOfLibya1977Renderer(BlockEntityRendererProvider.Context context) {
		// The model's root part is baked from the Modelflag_pole layer, so this renderer's
		// geometry depends on that layer being registered.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_libya_1977.png");
	}

	/**
	 * Both the flag and pole states must be set before setupBlockEntityAnim reads them, which is
	 * why m_6922_ calls this first. The tick given to each state is the level's game time
	 * truncated to int, while the animation itself later uses the fractional time.
	 */
	private void updateRenderState(FlagOfLibya1977BlockEntity e) {
		int gameTick = (int) e.m_58904_().m_46467_();
		// The first eleven states, 0 to 14 here, take the level and the block's x, y and z, so
		// their outcome can depend on where the block sits.
		e.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), gameTick);
		e.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), gameTick);
		e.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), gameTick);
		e.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), gameTick);
		e.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), gameTick);
		e.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), gameTick);
		e.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), gameTick);
		e.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), gameTick);
		e.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), gameTick);
		e.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), gameTick);
		e.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), gameTick);
		e.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), gameTick);
		e.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), gameTick);
		e.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), gameTick);
		e.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(e.m_58904_(), e.m_58899_().m_123341_(), e.m_58899_().m_123342_(), e.m_58899_().m_123343_()), gameTick);
		// States 15 to 25 are passed only Minecraft.m_91087_().f_91074_ rather than the level and
		// the block position, so every block of this type gets the same result from them on a
		// given frame.
		e.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		e.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		e.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		e.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		e.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		e.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		// The procedure numbers skip 13, so from state 17 onward the procedure index runs one
		// ahead of the state index: here state 21 takes FlagAnim18's condition.
		e.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		e.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		e.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		e.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		e.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
	}

	/**
	 * Called once per frame for each visible block entity; partialTicks is the fraction of the
	 * current tick and is only used for animation time.
	 */
	@Override
	public void m_6922_(FlagOfLibya1977BlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Update the animation states from the playback conditions
		updateRenderState(blockEntity);
		// Paired with the call at the end of this method, so the flip, offset and rotation below
		// do not leak into the next block entity drawn.
		poseStack.m_85836_();
		// Flip model
		poseStack.m_85841_(-1F, -1F, 1F);
		// After the -1, -1, 1 flip, this offset brings the model origin to the block centre: a
		// model point (0, 0, 0) ends up at (0.5, 0.5, 0.5) in block space, so the rotation below
		// turns the model about the block's own middle.
		poseStack.m_85837_(-0.5, -0.5, +0.5);
		// Rotate to the block's facing
		BlockState blockstate = blockEntity.m_58900_();
		// FACING must be a property of this block's state; reading a block state without it would
		// throw.
		Direction direction = blockstate.m_61143_(FlagOfLibya1977Block.FACING);
		// NORTH, and any other value, falls to default with no rotation, so the model's unrotated
		// pose is the north-facing one; EAST turns 90, WEST -90 and SOUTH 180 degrees about
		// Axis.f_252436_.
		switch (direction) {
			case EAST: {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			}
			case WEST: {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
			}
			case SOUTH: {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
			}
			default: {
				break;
			}
		}
		// Move down so block is on top of ground
		poseStack.m_252880_(0.0F, -1F, 0.0F);
		// Render model
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Game time plus partialTicks gives a float age, so keyframes advance smoothly between
		// ticks; for example, tick 1000 with partialTicks 0.25 gives 1000.25.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// The colour arguments are all 1.0, so the texture is drawn with no tint and full alpha.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
		poseStack.m_85849_();
	}

	/**
	 * The constructor takes a BlockEntityRendererProvider.Context, which lets
	 * FlagOfLibya1977Renderer::new stand in for the provider.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Register Block Entities
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LIBYA_1977.get(), FlagOfLibya1977Renderer::new);
	}

	// Wraps the model so the block entity's animation states can drive it through a HierarchicalModel.
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		// The real root, which we do not expose
		private final ModelPart root;
		// Uses real toplevel root internally
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		/**
		 * The root is stored before any animation can run, because the inner animator reads it
		 * through m_142109_.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator's pass runs first, and the superclass m_6973_ is called afterwards with a
		 * null entity and the same ageInTicks, so that call comes after all the animation states
		 * have been applied.
		 */
		public void setupBlockEntityAnim(FlagOfLibya1977BlockEntity blockEntity, float ageInTicks) {
			// Apply the block entity's animation states
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
		}

		/**
		 * A non-static inner class, so each animator is tied to its enclosing
		 * CustomHierarchicalModel and reads that instance's root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty so that the entity-based setup path does nothing; poses come only from
			 * setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// We handle this externally
			}

			/**
			 * Every part under the root first has m_233569_ called on it, and only then are the 26
			 * states applied in order, so each frame starts from the same base rather than
			 * building on the previous frame's pose.
			 */
			public void setupBlockEntityAnim(FlagOfLibya1977BlockEntity blockEntity, float ageInTicks) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call pairs one state with one keyframe definition at speed 1; states 0 to 3
				// map to idle, idle_side, idle_top and idle_still_1r2, and state n from 4 onward
				// maps to idle(n-4).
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
				// Paired with state 17, which updateRenderState drives with FlagAnim14's
				// condition, so the idle number here is four below the state number.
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
