/*
 * Draws the Wisconsin flag block entity with the flag-pole model; the client-side mod-bus hook
 * registers this renderer, and each frame the render method first sets the block entity's 26
 * animation states from playback-condition procedures. It then centres and turns the pose by the
 * block's facing. Next it applies the keyframe animations of every started state to the one shared
 * model, and finally draws it with the flag texture. The animation states live on the block
 * entity: updateRenderState writes them and the nested animator reads them, so the update must run
 * before setupBlockEntityAnim within the same frame.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfWisconsinBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfWisconsinBlockEntity;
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
 * Subscribing on the mod bus with Dist.CLIENT means registerBlockEntityRenderers is only found and
 * run on clients, where the renderer and model classes exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfWisconsinRenderer implements BlockEntityRenderer<FlagOfWisconsinBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so each draw must reset
	 * and re-pose its parts rather than rely on what the previous draw left behind.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Bound once per renderer and used for every draw; the path points into the mod's block
	 * textures.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the constructor reference passed at
	 * registration, which hands in the context.
	 */
	FlagOfWisconsinRenderer(BlockEntityRendererProvider.Context context) {

		// The context bakes the flag-pole layer into a part tree, and that same root is shared by
		// the outer model and its inner animator.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));

		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_wisconsin.png");

	}

	/**
	 * Called per block entity per frame, and the animation update runs before any pose work
	 * because setupBlockEntityAnim reads the states it sets.
	 */
	@Override
	public void m_6922_(FlagOfWisconsinBlockEntity tileEntityIn, float partialTicks, PoseStack ms, MultiBufferSource buffer, int combinedLightIn, int combinedOverlayIn) {
		// Update all of the model animations of this block.
		updateRenderState(tileEntityIn);

		// Render model
		{
			// This push must stay paired with the pop at line 99. Otherwise the transforms would
			// leak into the next block entity drawn from the same stack.
			ms.m_85836_();
			// Mirroring X and Y turns the model's Y-down space upright; the translate that follows
			// is in the mirrored space, so in world terms it moves (+0.5, +0.5, +0.5) to the block
			// centre, which makes the facing rotation spin about the block's own vertical axis.
			ms.m_85841_(-1, -1, 1);
			ms.m_85837_(-0.5, -0.5, 0.5);

			BlockState state = tileEntityIn.m_58900_();
			Direction facing = state.m_61143_(FlagOfWisconsinBlock.FACING);
			// NORTH, and any other value not listed, falls to default and gets no rotation; EAST,
			// SOUTH and WEST turn 90, 180 and -90 degrees about Y.
			switch (facing) {
				case EAST -> {
					ms.m_252781_(Axis.f_252436_.m_252977_(90));
				}
				case SOUTH -> {
					ms.m_252781_(Axis.f_252436_.m_252977_(180));
				}
				case WEST -> {
					ms.m_252781_(Axis.f_252436_.m_252977_(-90));
				}
				default -> {
				}
			}

			// In the flipped space, -1 on Y moves the model up one block. The translate at line 77
			// already raised it half a block. So a model point 24 pixels (1.5 blocks) down from
			// its origin lands at world y 0.5 - (1.5 - 1) = 0, the bottom of the block.
			ms.m_252880_(0f, -1f, 0f);
			// The buffer is fetched per draw from the render type built for this texture, so the
			// vertices land in the batch for that texture.
			VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(this.texture));
			// Progress is game time in ticks plus the frame's partial tick, so it moves smoothly
			// between ticks; for example, game time 1200 with partialTicks 0.25 gives 1200.25.
			model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
			// All four colour factors are 1, so the texture is drawn untinted and at full alpha,
			// lit by the packed light and overlay values passed in.
			model.m_7695_(ms, vb, combinedLightIn, combinedOverlayIn, 1f, 1f, 1f, 1f);
			// Restores the pose saved at the start so this block's scale, translate and rotation
			// do not carry over to the next draw.
			ms.m_85849_();
		}
	}

	/**
	 * Runs once during client setup.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The registered type satisfies the generic signature. FlagOfWisconsinRenderer::new is the
		// provider, which is why the constructor takes the context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_WISCONSIN.get(), FlagOfWisconsinRenderer::new);
	}

	/**
	 * Start ticks come from game time cut to an int, while setupBlockEntityAnim measures against
	 * the same clock plus the partial tick, so both refer to one time base.
	 */
	private void updateRenderState(FlagOfWisconsinBlockEntity tileEntityIn) {
		int tickCount = (int) tileEntityIn.m_58904_().m_46467_();

		// For each animation, automatically decide the
		// animationstate based on the blockstate/other props.
		tileEntityIn.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		// animateWhen starts a state at tickCount only if it was stopped and stops it when the
		// condition is false, so a condition that stays true keeps its first start tick and the
		// animation is not restarted every frame.
		tileEntityIn.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		tileEntityIn.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tileEntityIn.m_58904_(), tileEntityIn.m_58899_().m_123341_(), tileEntityIn.m_58899_().m_123342_(), tileEntityIn.m_58899_().m_123343_()), tickCount);
		// From here the conditions take the local client player instead of the level and position,
		// so for one player they yield the same result for every flag block drawn in a frame.
		tileEntityIn.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntityIn.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntityIn.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntityIn.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntityIn.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntityIn.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntityIn.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntityIn.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntityIn.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntityIn.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntityIn.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	// Custom callback model class that accepts the
	// block entity and animates based on the AnimationStates defined by the animationjson.
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can return it as its root, making the keyframes move the very
		 * parts the outer model renders.
		 */
		private final ModelPart root;
		/**
		 * A helper model that exists only to run keyframe animations over the shared parts; it is
		 * never rendered itself.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters: the animator resets and applies the keyframes first, then the parent's
		 * setup runs on top with a null entity and zeros, where only the age argument carries the
		 * progress.
		 */
		public void setupBlockEntityAnim(FlagOfWisconsinBlockEntity tile, float animationProgress) {
			// Hierarchical model mini-helper to handle the parts provided in the constructor.
			this.animator.setupBlockEntityAnim(tile, animationProgress);
			super.m_6973_(null, 0f, 0f, animationProgress, 0, 0);
		}

		// Uses the HierarchicalModel to accept the AnimationState and use that to animate the model .
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty so the only way this helper poses parts is through setupBlockEntityAnim
			 * with a block entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Every part is reset to its default pose first; because the model is shared, skipping
			 * this would pile transforms from earlier frames and other flag blocks onto this one.
			 */
			public void setupBlockEntityAnim(FlagOfWisconsinBlockEntity tile, float animationProgress) {
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call advances its state to the given progress at speed 1 and applies the
				// definition only if the state is started, so stopped states add nothing; a state
				// started at tick 1000 and drawn at 1010.5 is 10.5 ticks (525 ms) into its
				// animation.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, animationProgress, 1);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, animationProgress, 1);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, animationProgress, 1);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, animationProgress, 1);
				// States that are started together all write onto the same parts in this order, so
				// later definitions act on top of earlier ones where they touch the same part.
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, animationProgress, 1);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, animationProgress, 1);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, animationProgress, 1);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, animationProgress, 1);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, animationProgress, 1);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, animationProgress, 1);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, animationProgress, 1);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, animationProgress, 1);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, animationProgress, 1);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, animationProgress, 1);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, animationProgress, 1);
				// The pairing of state to definition is fixed by position, so adding or removing a
				// condition in updateRenderState means changing the matching line here as well.
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, animationProgress, 1);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, animationProgress, 1);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, animationProgress, 1);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, animationProgress, 1);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, animationProgress, 1);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, animationProgress, 1);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, animationProgress, 1);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, animationProgress, 1);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, animationProgress, 1);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, animationProgress, 1);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, animationProgress, 1);
			}
		}
	}
}
