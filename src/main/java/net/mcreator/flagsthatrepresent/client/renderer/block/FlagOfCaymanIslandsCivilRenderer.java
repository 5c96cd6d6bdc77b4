/*
 * Draws a flag block entity with the shared flag-pole model, a single fixed texture and keyframe
 * animations. Each frame, the render method runs updateRenderState, which starts or stops the
 * block entity's 26 animation states from playback-condition procedures. It then orients the pose
 * stack from the block's FACING property. Last, CustomHierarchicalModel resets the model parts and
 * applies the keyframes of every started state, at game time plus partial tick, before drawing.
 * The states live on the block entity, so each placed block keeps its own timing, while the model
 * and texture are built once per renderer.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCaymanIslandsCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCaymanIslandsCivilBlockEntity;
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
 * Subscribed on the mod event bus and only on the physical client, so registerBlockEntityRenderers
 * is picked up without adding a listener by hand.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCaymanIslandsCivilRenderer implements BlockEntityRenderer<FlagOfCaymanIslandsCivilBlockEntity> {
	/**
	 * Built once and shared by every block entity this renderer draws; animation timing for each
	 * block comes from that block entity's states, not from this model.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The same image is used for every facing and every animation.
	 */
	private final ResourceLocation texture;

	FlagOfCaymanIslandsCivilRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag-pole layer from the context's model set; the baked root becomes the one
		// part tree that both the base model and the inner animator work on.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_cayman_islands_civil.png");
	}

	/**
	 * Starts or stops each animation state from its playback condition, using the level's game
	 * time as the start tick. It must run before the model applies keyframes, because applying
	 * them reads these states.
	 */
	private void updateRenderState(FlagOfCaymanIslandsCivilBlockEntity blockEntity) {
		// Game time is a long, and the state call takes an int tick, hence the cast.
		int tick = (int) blockEntity.m_58904_().m_46467_();

		// States 0 to 14 ask a procedure about the level and this block's x, y and z, so their
		// result can differ from block to block.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		// States 15 to 25 pass only the local client player, so in a given frame every block of
		// this kind gets the same answer for these conditions.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		// From here, the procedure number runs one ahead of the keyframe set the animator pairs
		// with the state: procedure 14 drives state 17, which plays idle13. The link is made only
		// through the state index.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

	}

	/**
	 * Called per block entity per frame. It pushes a pose, orients and draws the model, then pops,
	 * so these transforms do not carry over to whatever renders next.
	 */
	@Override
	public void m_6922_(FlagOfCaymanIslandsCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource source, int light, int overlayLight) {
		// Refreshing the states first makes this frame's keyframes follow the current conditions.
		updateRenderState(blockEntity);

		poseStack.m_85836_();
		// Entity-style models are built upside down, so flip and recenter on the block
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// After the flip, this lands the local origin at the block centre: (-0.5, -0.5, 0.5)
		// scaled by (-1, -1, 1) is (0.5, 0.5, 0.5) from the block corner.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = blockEntity.m_58900_();
		// FACING is read from the flag block class, so the block entity's state has to carry that
		// property for this read to succeed.
		Direction direction = state.m_61143_(FlagOfCaymanIslandsCivilBlock.FACING);
		// Rotations turn about the Y axis through the block centre. For example, EAST turns the
		// model 90 degrees and SOUTH 180. NORTH and any other value fall to the default and keep
		// the model's built orientation.
		switch (direction) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
			default:
				break;
		}
		// Applied after the rotation, which leaves Y unchanged, so this shift is the same for
		// every facing. In the flipped space, -1 on Y moves the origin up one block, to (0.5, 1.5,
		// 0.5).
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// A single buffer for the texture's entity render type; every model part is written into
		// it.
		VertexConsumer builder = source.m_6299_(RenderType.m_110452_(texture));
		// Adding partial tick to game time lets keyframes move smoothly between ticks, on the same
		// tick scale used for the state start ticks above.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// All four tint components are 1, so the texture is drawn in its own colours at full
		// alpha.
		model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
		// Balances the push at the start of the method.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider, so the game builds the renderer with its
		// own context. The block entity type's registry entry must already be filled when get()
		// runs.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CAYMAN_ISLANDS_CIVIL.get(), FlagOfCaymanIslandsCivilRenderer::new);
	}

	/**
	 * Adds keyframe animation driven by the block entity to the flag-pole model.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same root object handed to the base constructor, kept here so the inner animator
		 * works on that tree.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
			// An inner, non-static instance, so it can reach root.
			animator = new BlockEntityHierarchicalModel();
		}

		/**
		 * Applies the keyframes first, then runs the base model's own setup with a null entity and
		 * only the age filled in. The base setup therefore has to cope with a null entity.
		 */
		public void setupBlockEntityAnim(FlagOfCaymanIslandsCivilBlockEntity blockEntity, float age) {
			this.animator.setupBlockEntityAnim(blockEntity, age);
			super.m_6973_(null, 0, 0, age, 0, 0);
		}

		// Drives keyframe animations on the shared model root from block entity animation states
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returning the outer root is what makes keyframe changes appear when the outer
				// model renders.
				return root;
			}

			/**
			 * Left empty: this model is used only for its animate helper and is never set up from
			 * an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfCaymanIslandsCivilBlockEntity blockEntity, float age) {
				// The animator field is this same instance. Resetting every part, root included,
				// to its baked pose stops last frame's offsets from stacking onto this frame's.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call adds the set's keyframes only while its state is started, timed from
				// that state's start. Speed 1 plays at normal rate. When several started states
				// touch the same parts, their offsets add up.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, age, 1f);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, age, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, age, 1f);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, age, 1f);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, age, 1f);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, age, 1f);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, age, 1f);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, age, 1f);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, age, 1f);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, age, 1f);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, age, 1f);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, age, 1f);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, age, 1f);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, age, 1f);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, age, 1f);
				// These sets start and stop under the player-based conditions, so at a given
				// moment they play or stop the same way for every block of this kind.
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, age, 1f);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, age, 1f);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, age, 1f);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, age, 1f);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, age, 1f);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, age, 1f);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, age, 1f);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, age, 1f);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, age, 1f);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, age, 1f);
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, age, 1f);
			}
		}
	}
}
