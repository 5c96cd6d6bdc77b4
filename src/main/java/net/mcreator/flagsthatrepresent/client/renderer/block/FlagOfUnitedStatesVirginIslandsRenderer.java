/*
 * Draws a flag-pole block entity with this flag's texture and keyframe animations that are picked
 * again on every frame. Each render call first asks condition procedures whether each of the 26
 * animation states held on the block entity should run. Fifteen of those procedures receive the
 * level and block position, and eleven receive the local player. The renderer then orients the
 * pose by the block's facing and passes the block entity to a nested model, whose animator resets
 * the shared part tree and applies the started animations before the model is drawn. Because the
 * states live on the block entity, their start times carry over between frames.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfUnitedStatesVirginIslandsBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfUnitedStatesVirginIslandsBlockEntity;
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
 * Subscribed on the mod bus for the client distribution only, so the static registration method
 * below runs during client setup and not on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfUnitedStatesVirginIslandsRenderer implements BlockEntityRenderer<FlagOfUnitedStatesVirginIslandsBlockEntity> {
	/**
	 * Built once for this renderer and reused for every block entity it draws, so its part poses
	 * are rewritten on each frame before drawing.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The single texture that every instance of this flag is drawn with.
	 */
	private final ResourceLocation texture;

	FlagOfUnitedStatesVirginIslandsRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the model parts from the layer registered under the flag-pole model's layer
		// location; every part hangs from the returned root.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_united_states_virgin_islands.png");
	}

	/**
	 * Updates the animation states for all animation slots based on procedure conditions
	 */
	private void updateRenderState(FlagOfUnitedStatesVirginIslandsBlockEntity blockEntity) {
		// World game time, narrowed to int, is the tick recorded when a state starts. A state that
		// is already running keeps its earlier start tick, so the animation does not restart on
		// every frame.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// Slots 0 to 14 ask procedures that receive the level and the block's x, y and z, so their
		// answers can differ from block to block. A false answer stops the state, and a later true
		// answer starts it again at the current tick.
		blockEntity.animationState0.m_246184_(
				IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState1.m_246184_(
				IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState2.m_246184_(
				IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState3.m_246184_(
				FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState4.m_246184_(
				FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState5.m_246184_(
				FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState6.m_246184_(
				FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState7.m_246184_(
				FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState8.m_246184_(
				FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState9.m_246184_(
				FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState10.m_246184_(
				FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState11.m_246184_(
				FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState12.m_246184_(
				FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState13.m_246184_(
				FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		blockEntity.animationState14.m_246184_(
				FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tickCount);
		// Slots 15 to 25 ask procedures that receive only the client's local player, so every flag
		// of this type gets the same answers for these slots in a given frame. From slot 17 on,
		// the procedure number runs one ahead of the slot (slot 17 uses FlagAnim14), because no
		// FlagAnim13 procedure is called.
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
	 * Runs for each block entity on each frame, with partialTick as the fraction of the current
	 * tick. States are refreshed before drawing so that the animator sees which states started or
	 * stopped this frame.
	 */
	@Override
	public void m_6922_(FlagOfUnitedStatesVirginIslandsBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light,
			int overlayLight) {
		// Update all animation states first
		updateRenderState(blockEntity);

		// Every transform pushed from here is undone by the pop at the end, so nothing carries
		// over to the next block entity drawn.
		poseStack.m_85836_();
		// Mirrors X and Y, the flip used for models authored with Y pointing down.
		poseStack.m_85841_(-1F, -1F, 1F);
		// In the mirrored space this moves the origin to the block's centre, (0.5, 0.5, 0.5) in
		// block coordinates, so the facing rotation below turns the model about the block's
		// vertical centre line.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		// Rotate based on block facing direction
		BlockState blockState = blockEntity.m_58900_();
		Direction facing = blockState.m_61143_(FlagOfUnitedStatesVirginIslandsBlock.FACING);
		// NORTH, or any other value, adds no rotation; EAST turns the model a quarter turn about
		// Y, WEST a quarter turn the other way, and SOUTH a half turn.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
		}
		// Because Y is mirrored, this raises the origin by one block to (0.5, 1.5, 0.5). A model
		// point at Y = 1.5 blocks (24 pixels) therefore lands on the floor centre: 1.5 minus 1
		// minus 0.5 is 0, and mirroring keeps 0.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// Gets one vertex buffer for an entity render type built from this texture; the pose,
		// light and overlay are applied as vertices are written into it.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// Game time plus the partial tick gives a fractional age, so keyframes move smoothly
		// between ticks. For example, game time 1000 with partialTick 0.25 gives 1000.25.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Colour factors of 1 for red, green, blue and alpha draw the texture untinted and fully
		// opaque, using the packed light and overlay passed in.
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
		// Restores the pose pushed above; each push in this method needs this matching pop.
		poseStack.m_85849_();
	}

	/**
	 * Registers this block entity renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the renderer to this flag's block entity type through the constructor reference,
		// which the game calls with a provider context when it builds its block entity renderers.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_STATES_VIRGIN_ISLANDS.get(),
				FlagOfUnitedStatesVirginIslandsRenderer::new);
	}

	/**
	 * A HierarchicalModel that can be used in block entity renderers.
	 * See individual method overrides for changes specific to this subclass.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same root the parent model was built from, shared with the animator so that
		 * animating it moves the parts this model renders.
		 */
		private final ModelPart root;
		/**
		 * A non-static inner helper that reaches this instance's root, so each outer model owns
		 * exactly one animator.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		/**
		 * The constructor of this class accepts the same parameters as the constructor of the parent model.
		 * Changes specific to this subclass:
		 *   - store a reference of "root" for our animator,
		 *   - call the parent constructor with the "super" keyword.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}
		/**
		 * Called by the renderer on each frame. The keyframes are applied first and the parent
		 * model's own setup runs after them, so whatever the parent's setup writes lands on top of
		 * the animated pose.
		 */
		public void setupBlockEntityAnim(FlagOfUnitedStatesVirginIslandsBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// No entity exists here, so the parent hook gets null for the entity and zero for limb
			// swing, limb swing amount, head yaw and pitch; only ageInTicks carries a real value.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}


		/**
		 * The animator does the actual updating of the model parts position to match a preset animation.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returning the outer root makes this otherwise empty model a view onto the same part
			 * tree, so its resets and keyframe writes change what the outer model draws.
			 */
			@Override
			public ModelPart m_142109_() {
				// We must use "root" from the parent class when accessing nested ModelParts!
				return CustomHierarchicalModel.this.root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// To make things explicitly clear we leave this method empty.
				// Instead, we add our own "setupBlockEntityAnim" method below.
			}

			/**
			 * Updates the model part positions to match the animation of this model.
			 * The method used for model animation must be one called with an AnimationState object as parameter (see setupBlockEntityAnim).
			 */
			public void setupBlockEntityAnim(FlagOfUnitedStatesVirginIslandsBlockEntity blockEntity, float ageInTicks) {
				// Reset all model parts to their defaults before each animation is applied.
				// Required on all model parts that can be animated by any of the existing animations!
				// Could restrict this to only the names included in the listed animations, for better performance.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Apply animations.
				// Make sure to use the correct access modifier of the animator method when calling m_233385_!
				// Call the correct animation according to your logic and change the speed value if desired.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				// Each call advances its state's elapsed time only while that state is started,
				// then adds that animation's keyframe offsets; a stopped state adds nothing.
				// Offsets from several started states add together on the same parts. That is why
				// the reset above must come first: without it, each frame's offsets would pile
				// onto the last frame's.
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				// A speed of 1 runs each animation at its authored rate; a speed of 2 would make
				// elapsed time build up twice as fast.
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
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
				// Slots 15 to 25 play idle11 to idle21, one animation per slot, even though their
				// condition procedures skip the number 13.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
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
