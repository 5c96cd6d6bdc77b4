/*
 * Draws one animated flag-pole block entity each frame. A set of condition procedures decides
 * whether each of the entity's 26 animation states should be playing. Every playing keyframe
 * animation is then applied to a baked pole model, which is drawn with the civil Ghana flag
 * texture. Per-frame state lives on the block entity, while the pose lives in one model root
 * shared by the outer model and an inner animator. Each frame runs in this order: update the
 * states, push the pose stack, orient, reset and animate the parts, draw, then pop.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfGhanaCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfGhanaCivilBlockEntity;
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
 * Subscribes on the mod bus and only on the client side, so the registration handler below runs
 * when the client registers renderers.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfGhanaCivilRenderer implements BlockEntityRenderer<FlagOfGhanaCivilBlockEntity> {
	// Built once per renderer and reused for every block entity of this type, so its part poses
	// are overwritten on each render call rather than kept per block.
	private final CustomHierarchicalModel model;
	// One texture for the whole model, so every part of the pole and flag samples from this single
	// image.
	private final ResourceLocation texture;

	// Called through the constructor reference at registration; the context bakes the pole layer
	// into a part tree that becomes the shared root.
	FlagOfGhanaCivilRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_ghana_civil.png");
	}

	// Turns each of the 26 animation states on or off for this frame. The first 15 conditions read
	// the level and block position; the last 11 read only the client's local player. When a
	// condition is true, a state that is stopped records the passed tick as its start; when it is
	// false, the state is stopped.
	private void updateRenderState(FlagOfGhanaCivilBlockEntity tile) {
		// Narrows the long game time to an int, and the same tick goes to every state, so states
		// switched on together share one start time.
		int gameTick = (int) tile.m_58904_().m_46467_();
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTick);
		tile.animationState1
				.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
						gameTick);
		tile.animationState2
				.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
						gameTick);
		tile.animationState3
				.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
						gameTick);
		tile.animationState4
				.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTick);
		tile.animationState5
				.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTick);
		tile.animationState6
				.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTick);
		tile.animationState7
				.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTick);
		tile.animationState8
				.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTick);
		tile.animationState9
				.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTick);
		tile.animationState10
				.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTick);
		tile.animationState11
				.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTick);
		tile.animationState12
				.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTick);
		tile.animationState13
				.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTick);
		tile.animationState14
				.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTick);
		// The procedure numbers skip 13, so from animationState17 on, each procedure number is one
		// above the idle animation it drives; for example FlagAnim22 drives idle21 through
		// animationState25.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
	}

	@Override
	public void m_6922_(FlagOfGhanaCivilBlockEntity tile, float pt, PoseStack ms, MultiBufferSource buffers, int light, int overlayLight) {
		// States must be updated before the model is animated, because setupBlockEntityAnim reads
		// them from the same tile.
		updateRenderState(tile);
		// Every transform below stays inside this push and is undone by the matching pop, so
		// nothing carries over to the next block rendered with the same stack.
		ms.m_85836_();
		// Flip the model upright and center it on the block
		ms.m_85841_(-1f, -1f, 1f);
		// Applied after the flip, so in block coordinates this lands at (0.5, 0.5, 0.5), the block
		// centre, and the facing rotation below turns about that point.
		ms.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = tile.m_58900_();
		Direction direction = state.m_61143_(FlagOfGhanaCivilBlock.FACING);
		// NORTH has no case and keeps the model's unrotated orientation. EAST and WEST turn a
		// quarter each way about the vertical axis, and SOUTH turns half. Any other value also
		// falls through with no rotation.
		switch (direction) {
			case EAST -> {
				ms.m_252781_(Axis.f_252436_.m_252977_(90f));
			}
			case WEST -> {
				ms.m_252781_(Axis.f_252436_.m_252977_(-90f));
			}
			case SOUTH -> {
				ms.m_252781_(Axis.f_252436_.m_252977_(180f));
			}
		}
		// In the flipped space, -1 on y moves the origin one block up, so the model origin ends at
		// (0.5, 1.5, 0.5) relative to the block, still on the block's vertical centre line.
		ms.m_252880_(0, -1f, 0);
		// The buffer is picked by a render type keyed on the texture, so all parts of the model
		// are drawn from this one image.
		VertexConsumer vb = buffers.m_6299_(RenderType.m_110452_(texture));
		// Progress is game time plus the partial tick, so keyframes move smoothly between ticks;
		// for example tick 2000 with pt 0.25 gives 2000.25. The states' start ticks came from the
		// same game clock, so elapsed time is measured consistently.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + pt);
		// The four 1s are the red, green, blue and alpha multipliers, so the texture is drawn
		// untinted and opaque.
		model.m_7695_(ms, vb, light, overlayLight, 1, 1, 1, 1);
		// Pops the pose pushed above; it must stay paired with that push.
		ms.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the constructor to this block entity type; the game calls it with a context when
		// renderers are built.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GHANA_CIVIL.get(), FlagOfGhanaCivilRenderer::new);
	}

	// Wraps the pole model so it can be animated from a block entity. It keeps the same root part
	// tree that the superclass draws, so poses set by the inner animator show up in the render.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * An inner instance bound to this model. It reads root only when its root accessor is
		 * called, so creating it before the constructor assigns root does not matter unless an
		 * animation runs during construction.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first. The superclass's own setup then runs with no entity and the
		 * progress as its age argument, so anything it writes comes after the keyframed pose.
		 */
		public void setupBlockEntityAnim(FlagOfGhanaCivilBlockEntity tile, float animationProgress) {
			animator.setupBlockEntityAnim(tile, animationProgress);
			super.m_6973_(null, 0, 0, animationProgress, 0, 0);
		}

		// Applies keyframe animations to the shared model root without needing an entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so animation lookups find parts in the same tree
			 * that is drawn.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because poses come from setupBlockEntityAnim and there is no entity to
			 * read.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfGhanaCivilBlockEntity tile, float animationProgress) {
				// Resets every part in the tree to its default pose first. The animations add
				// offsets to the current pose, so without this reset the offsets would pile up
				// frame after frame.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call first advances the state's elapsed time up to animationProgress at
				// speed 1, then plays the definition only if that state is started. Stopped states
				// leave the parts untouched. Several states may be active at once, and their
				// offsets add up in this order.
				animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, animationProgress, 1f);
				animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, animationProgress, 1f);
				animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, animationProgress, 1f);
				animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, animationProgress, 1f);
				animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, animationProgress, 1f);
				animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, animationProgress, 1f);
				animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, animationProgress, 1f);
				animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, animationProgress, 1f);
				animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, animationProgress, 1f);
				animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, animationProgress, 1f);
				animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, animationProgress, 1f);
				animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, animationProgress, 1f);
				animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, animationProgress, 1f);
				animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, animationProgress, 1f);
				animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, animationProgress, 1f);
				// These remaining states follow conditions on the local player rather than the
				// block, so every such block on screen switches them on at the same tick.
				animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, animationProgress, 1f);
				animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, animationProgress, 1f);
				animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, animationProgress, 1f);
				animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, animationProgress, 1f);
				animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, animationProgress, 1f);
				animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, animationProgress, 1f);
				animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, animationProgress, 1f);
				animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, animationProgress, 1f);
				animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, animationProgress, 1f);
				animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, animationProgress, 1f);
				animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, animationProgress, 1f);
			}
		}
	}
}
