/*
 * Draws an animated flag-on-pole model for the Siauliai County flag block entity, registered as
 * that block entity's renderer on the client mod bus. Each frame, the render method first
 * re-evaluates twenty-six playback conditions, starting or stopping the matching animation states
 * stored on the block entity. It then sets up the pose stack from the block's facing and lets a
 * nested animator apply keyframes for every running state onto the shared model parts. Finally it
 * draws the model with the block texture. The state update must come before keyframe setup, since
 * the animator reads those states.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSiauliaiCountyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSiauliaiCountyBlockEntity;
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
 * Subscribed on the client-only mod event bus, so the static registration method below runs during
 * renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSiauliaiCountyRenderer implements BlockEntityRenderer<FlagOfSiauliaiCountyBlockEntity> {
	/**
	 * Wraps the baked flag pole geometry and owns the animator that poses its parts. It is shared
	 * by every block entity this renderer draws.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The same texture is used for every block entity of this type, whatever its facing or
	 * animation.
	 */
	private final ResourceLocation texture;

	FlagOfSiauliaiCountyRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the geometry registered under the flag pole layer location. The resulting root
		// part is the one both the model and its animator move.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_siauliai_county.png");
	}

	/**
	 * Runs once per frame for each rendered block entity. Every state is switched on or off by its
	 * condition, using the game time as the start tick. A state that is already running keeps its
	 * original start tick, so its animation keeps advancing instead of restarting each frame.
	 */
	private void updateRenderState(FlagOfSiauliaiCountyBlockEntity blockEntity) {
		// Uses whole-tick game time, narrowed to int, as the start tick.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// The first fifteen conditions receive the level and the block's x, y and z, so their
		// result can depend on this particular block's position.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		// From here on, the conditions receive only the client's local player, not the block.
		// Every flag of this type in view therefore gets the same result for these states.
		// Condition numbering skips 13, so from this line onward the condition number no longer
		// matches the state index.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Draws one block entity per frame. The steps run in order: update the states, transform the
	 * pose, set up the animation, draw, then restore the pose.
	 */
	@Override
	public void m_6922_(FlagOfSiauliaiCountyBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// Must run before the keyframes are set up below, so this frame's condition results decide
		// which states get applied.
		updateRenderState(blockEntity);
		// Pushes a pose that is popped at the end, so the transforms below stay local to this
		// block.
		poseStack.m_85836_();
		// Mirrors the X and Y axes.
		poseStack.m_85841_(-1, -1, 1);
		// In the mirrored space this offset reaches the block's center. Tracing the numbers:
		// (-0.5, -0.5, 0.5) scaled by (-1, -1, 1) gives (0.5, 0.5, 0.5), so the facing rotation
		// below turns the model about the block's middle.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.m_58900_();
		// Reads the facing property, which must exist on this block's state.
		Direction direction = blockstate.m_61143_(FlagOfSiauliaiCountyBlock.FACING);
		// North is the default, so it gets no rotation. East, west and south get 90, -90 and 180
		// degrees about the vertical axis.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			default -> {
			}
		}
		// Applied in the Y-mirrored space, this -1 moves the model one block up in block space.
		// The total vertical offset is 0.5 + 1 = 1.5 block units.
		poseStack.m_252880_(0, -1, 0);
		// Fetches a buffer for a render type built from this texture. The model's vertices are
		// written into it.
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(texture));
		// Adding partialTick to the game time lets keyframes interpolate smoothly between
		// ticks.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// White color with full alpha leaves the texture colors unchanged. The light and overlay
		// values are passed through as they were given.
		model.m_7695_(poseStack, vb, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		// Matches the push above. Without it, this block's transforms would leak into whatever is
		// rendered next.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the renderer to this block entity type. The constructor reference lets the game
		// create the renderer with its own context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SIAULIAI_COUNTY.get(), FlagOfSiauliaiCountyRenderer::new);
	}

	/**
	 * Keeps its own reference to the root part passed to the superclass, so the nested animator
	 * moves exactly the parts this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * An inner instance, so it can reach this model's root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first. The superclass setup then runs on the same parts with a
		 * null entity and only the age, so anything it sets is layered on top of the keyframe
		 * pose.
		 */
		public void setupBlockEntityAnim(FlagOfSiauliaiCountyBlockEntity entity, float ageInTicks) {
			animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Applies block entity animation states to the shared model parts
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Hands the outer model's root to the animation helpers inherited from the
			 * hierarchical model. This way keyframes move the parts that get rendered, not a
			 * separate copy.
			 */
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Intentionally empty. Animation is driven through the block entity method below
			 * rather than the entity-based setup, and this override only satisfies the abstract
			 * method.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies the animations by position: states 0 to 3 drive the four named pole and
			 * still-flag clips, and state n from 4 to 25 drives the clip numbered n minus 4. For
			 * example, state 17, switched by condition 14, plays clip 13.
			 */
			public void setupBlockEntityAnim(FlagOfSiauliaiCountyBlockEntity entity, float ticks) {
				// Resets every part to its default pose first. Keyframe values are added onto the
				// current pose, so without this reset the offsets from previous frames would pile
				// up.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// A stopped state contributes nothing. When several states are running, their
				// keyframes are all added onto the same parts at a speed of 1.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ticks, 1f);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_6r7, ticks, 1f);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ticks, 1f);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ticks, 1f);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ticks, 1f);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ticks, 1f);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ticks, 1f);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ticks, 1f);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ticks, 1f);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ticks, 1f);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ticks, 1f);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ticks, 1f);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ticks, 1f);
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ticks, 1f);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ticks, 1f);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ticks, 1f);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ticks, 1f);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ticks, 1f);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ticks, 1f);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ticks, 1f);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ticks, 1f);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ticks, 1f);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ticks, 1f);
				// This is the last of the twenty-six states set in the update method, so every
				// state written there is read back here.
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ticks, 1f);
			}
		}
	}
}
