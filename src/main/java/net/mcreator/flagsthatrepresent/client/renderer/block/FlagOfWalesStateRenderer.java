/*
 * Draws the Wales flag-pole block entity on the client, using the shared flag-pole model with its
 * own texture and animating it from animation states held on the block entity. On each frame,
 * m_6922_ first calls updateRenderState, which starts or stops all twenty-six states by evaluating
 * condition procedures; the first fifteen read the block's level and coordinates, and the rest
 * read the local client player. It then positions the pose stack by the block's FACING and passes
 * the states to CustomHierarchicalModel. That model resets every part, layers each running
 * keyframe animation onto the parts, runs the base model's own setup, and is then drawn into a
 * buffer for the texture. The renderer is registered for its block-entity type on the client mod
 * event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfWalesStateBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfWalesStateBlockEntity;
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
 * Subscribes only on the physical client and on the mod bus, which is where the
 * renderer-registration event handled below is fired.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfWalesStateRenderer implements BlockEntityRenderer<FlagOfWalesStateBlockEntity> {

	/**
	 * One model instance is shared by every block entity of this type; its part poses are
	 * rewritten from each block entity's own states before every draw, so nothing carries over
	 * between blocks.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * Supplies only the surface image; the geometry comes from the Modelflag_pole layer baked in
	 * the constructor.
	 */
	private final ResourceLocation texture;

	/**
	 * Bakes the flag-pole layer once, when the game builds this renderer through the constructor
	 * reference registered below.
	 */
	FlagOfWalesStateRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_wales_state.png");
	}

	/**
	 * Syncs every animation state with its condition for the current game tick. m_246184_ starts a
	 * state when its condition is true and it is not already running, and stops it when the
	 * condition is false. A state whose condition stays true therefore keeps its original start
	 * tick, and its animation carries on instead of restarting every frame. The long game time is
	 * cast to int once, so states that switch on in the same frame share one start tick and play
	 * in step.
	 */
	private void updateRenderState(FlagOfWalesStateBlockEntity blockEntity) {
		int currentTick = (int) blockEntity.m_58904_().m_46467_();
		// The first fifteen conditions receive the level and this block's x, y and z, so their
		// result can depend on where the block stands.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState1
				.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState2
				.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState3
				.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState4
				.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState5
				.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState6
				.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState7
				.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState8
				.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState9
				.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState10
				.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState11
				.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState12
				.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState13
				.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState14
				.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		// From here, the conditions receive only the local client player, so these states switch
		// the same way for every flag of this type. animationState17 onward is paired with
		// FlagAnim14 onward, since FlagAnim13 is not used.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
	}

	@Override
	public void m_6922_(FlagOfWalesStateBlockEntity tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
		// Must run before setupBlockEntityAnim below, because the animations read each state's
		// running flag and start tick.
		updateRenderState(tileEntityIn);
		// The matching m_85849_ at the end undoes every transform below, so they do not leak into
		// other block entities drawn with the same stack.
		matrixStackIn.m_85836_();
		// Negates X and Y, since the model is built with Y pointing down. Combined with the next
		// translate, the local offset (-0.5, -0.5, 0.5) becomes block-local (0.5, 0.5, 0.5), the
		// block centre, once X and Y are flipped.
		matrixStackIn.m_85841_(-1.0F, -1.0F, 1.0F);
		matrixStackIn.m_85837_(-0.5D, -0.5D, 0.5D);

		BlockState state = tileEntityIn.m_58900_();

		Direction blockFacing = state.m_61143_(FlagOfWalesStateBlock.FACING);

		// Turns the model about the vertical axis through the block centre to match FACING. NORTH,
		// and any value not listed, leaves it unrotated.
		switch (blockFacing) {

			case EAST -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(90));
			case SOUTH -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(180));
			case WEST -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(-90));
		}
		// In the flipped space, a local -1 on Y is +1 in the world, so the origin ends at
		// block-local (0.5, 1.5, 0.5) and the downward-built model hangs from there.
		matrixStackIn.m_252880_(0, -1.0F, 0);

		// Gets the vertex consumer for this texture's render type from the frame's shared buffer
		// source.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(texture));

		// Adds the partial tick so animations move smoothly between game ticks; for example, game
		// time 1200 with partialTicks 0.25 gives an age of 1200.25.
		model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
		// Draws with the block's packed light and overlay, and with all four colour factors at 1
		// so the texture is untinted and opaque.
		model.m_7695_(matrixStackIn, vb, combinedLightIn, combinedOverlayIn, 1, 1, 1, 1);
		matrixStackIn.m_85849_();
	}

	/**
	 * Binds the constructor to this block-entity type; the game later calls it with a context
	 * whenever it builds block-entity renderers.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_WALES_STATE.get(), FlagOfWalesStateRenderer::new);
	}

	/**
	 * Adds keyframe animation to Modelflag_pole, whose parts sit under root. The animation helpers
	 * belong to HierarchicalModel, so an inner HierarchicalModel is built over the same root and
	 * used to pose those parts.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {

		private final ModelPart root;

		/**
		 * An inner, non-static class instance, so it reads this model's root; each
		 * CustomHierarchicalModel gets its own.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the block entity's keyframe animations first, then runs the base model's setup
		 * with a null entity, zero limb and head values, and the same age. Any posing the base
		 * setup does therefore comes after the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfWalesStateBlockEntity tileEntityIn, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tileEntityIn, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Used only to reach HierarchicalModel's animate helper. Because its root is the outer
		 * model's root, animating it moves exactly the parts the outer model renders.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because entity-based setup is not used here; poses come only from
			 * setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfWalesStateBlockEntity tileEntityIn, float ageInTicks) {
				// Resets every part to its initial pose first. The animate helper adds keyframe
				// offsets onto the current pose, so without this reset the previous frame's
				// offsets would build up.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call plays its animation only while the paired state is started, timed from
				// that state's start tick, at speed 1. All running states apply in turn, so a part
				// touched by several animations gets their combined offsets.
				this.m_233385_(tileEntityIn.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				// animationState15 to animationState25 are the player-driven states from
				// updateRenderState, paired here with idle11 to idle21.
				this.m_233385_(tileEntityIn.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				this.m_233385_(tileEntityIn.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}

		}

	}

}
