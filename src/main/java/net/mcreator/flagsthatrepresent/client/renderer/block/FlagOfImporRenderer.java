/*
 * Draws the flag-pole block entity with one fixed texture and 26 keyframed clips, each switched on
 * or off every frame. On each render call the renderer feeds 26 playback conditions into the block
 * entity's animation states. It then orients the pose by the block's FACING value, applies every
 * clip through a helper model that shares the baked ModelPart tree, and draws that tree into one
 * buffer. The animation states live on the block entity, so they persist per block between frames,
 * while the model and texture are shared by every block this renderer draws. A static handler
 * registers the renderer for the block entity type on the client-side mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfImporBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfImporBlockEntity;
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
 * Forge calls the static handler below on the mod event bus, and only in the client dist, so
 * registration happens only in client runs.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfImporRenderer implements BlockEntityRenderer<FlagOfImporBlockEntity> {
	/**
	 * Built once per renderer and reused for every block entity it draws; animation state is kept
	 * on each block entity, not here, so one model can serve many blocks in turn.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Same texture for every block this renderer draws; the namespace before the colon must match
	 * the mod's asset folder.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private because it is reached only through the FlagOfImporRenderer::new provider
	 * passed at registration, which supplies the context used to bake the Modelflag_pole layer.
	 */
	FlagOfImporRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_impor.png");
	}

	/**
	 * Re-evaluates each playback condition every frame and hands the result, with the current
	 * tick, to the matching animation state on the block entity; it must run before the clips are
	 * applied so they read this frame's values.
	 */
	private void updateRenderState(FlagOfImporBlockEntity blockEntity) {
		// Game time is a long cast to int; every state gets the same whole tick here, while the
		// clip time used later also adds the partial tick.
		int gameTicks = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 depend on the level and on this block's x, y and z, so each flag can
		// differ from its neighbours.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		// States 15 to 25 take only the client's f_91074_ field, not the block, so every flag of
		// this type gets the same result for them in a frame; the procedure numbers skip 13, so
		// pairing goes by position in this list, not by matching number.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
	}

	/**
	 * Per-frame draw for one block entity: update states, set up the pose, animate, then draw.
	 */
	@Override
	public void m_6922_(FlagOfImporBlockEntity blockEntity, float partialTick, PoseStack ms, MultiBufferSource buffer, int light, int overlayLight) {
		// Must come first, because setupBlockEntityAnim below reads the states this call sets.
		updateRenderState(blockEntity);
		// Opens a pose scope that m_85849_ closes at the end, so the changes made here do not
		// carry over to the next block drawn from the same stack.
		ms.m_85836_();
		ms.m_85841_(-1, -1, 1);
		// The facing rotation comes after these two steps and before the final (0, -1, 0) shift;
		// changing that order changes where the pole ends up.
		ms.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.m_58900_();
		// FACING is read from the block state on every draw, so turning the block only changes
		// this value; the model and states are not rebuilt.
		Direction dir = blockstate.m_61143_(FlagOfImporBlock.FACING);
		// Only EAST, WEST and SOUTH rotate, by 90, -90 and 180; NORTH, and any other value the
		// property allows, falls through with no rotation, so NORTH is the model's base facing.
		switch (dir) {
			case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		ms.m_252880_(0, -1, 0);
		// One buffer for the texture's render type is fetched per draw and used for the whole
		// model.
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(texture));
		// Clip time adds the partial tick to the game time as a float, so tick 1200 with partial
		// 0.25 gives 1200.25 and motion runs between ticks; as a float, very large game times lose
		// the fraction.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Draws the parts after the clips have posed them; the animator and this model share the
		// same ModelPart tree, which is why the posing shows here.
		model.m_7695_(ms, vb, light, overlayLight, 1, 1, 1, 1);
		ms.m_85849_();
	}

	/**
	 * Runs when Forge fires the register event; the constructor reference acts as the provider, so
	 * renderers are built from the context Forge passes.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_IMPOR.get(), FlagOfImporRenderer::new);
	}

	/**
	 * Wraps Modelflag_pole to add clip playback: it keeps the baked root it was given and holds an
	 * inner HierarchicalModel that poses that same root.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Field initializers run before this.root is set in the constructor; that works only
		 * because the inner class reads root lazily through m_142109_, never at construction.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the clips first, then calls Modelflag_pole's m_6973_ with a null entity, zeros
		 * for the other inputs and animTime in the fourth slot; that method must accept a null
		 * entity, and whatever it sets on the parts lands on top of the clips.
		 */
		public void setupBlockEntityAnim(FlagOfImporBlockEntity blockEntity, float animTime) {
			animator.setupBlockEntityAnim(blockEntity, animTime);
			super.m_6973_(null, 0f, 0f, animTime, 0f, 0f);
		}

		/**
		 * Non-static inner class so that m_142109_ can return the outer model's root; its own
		 * m_6973_ does nothing, so it exists to use HierarchicalModel's m_233385_ on that root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty: all posing happens in setupBlockEntityAnim, and the outer model's
			 * m_6973_ is the one actually called.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			}

			/**
			 * animator here is the outer field, which holds this same object, so every call below
			 * goes to this instance.
			 */
			public void setupBlockEntityAnim(FlagOfImporBlockEntity blockEntity, float animTime) {
				// Each part of the shared root gets m_233569_ before any clip runs, so this step
				// must stay ahead of the clips.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States pair with clips by position: states 0 to 3 take idle, idle_side, idle_top
				// and idle_still_2r3, and states 4 to 25 take idle0 to idle21, all with the same
				// final argument 1f.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animTime, 1f);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animTime, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animTime, 1f);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, animTime, 1f);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animTime, 1f);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animTime, 1f);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animTime, 1f);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animTime, 1f);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animTime, 1f);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animTime, 1f);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animTime, 1f);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animTime, 1f);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animTime, 1f);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animTime, 1f);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animTime, 1f);
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animTime, 1f);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animTime, 1f);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animTime, 1f);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animTime, 1f);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animTime, 1f);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animTime, 1f);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animTime, 1f);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animTime, 1f);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animTime, 1f);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animTime, 1f);
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animTime, 1f);
			}
		}
	}
}
