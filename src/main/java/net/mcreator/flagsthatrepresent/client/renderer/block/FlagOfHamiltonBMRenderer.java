/*
 * Draws the flag-pole block entity on the client each frame, in a fixed order. First the render
 * method sets twenty-six animation states on the block entity from playback-condition procedures.
 * It then builds an oriented pose, and the nested model resets its parts, plays every running
 * animation over the shared root part and draws it with one fixed texture. The nested model wraps
 * the pole model and keeps a second hierarchical model over the same root, so both act on the same
 * parts. Because the states live on the block entity, updateRenderState must run before
 * setupBlockEntityAnim in each frame. A static handler on the mod event bus registers the renderer
 * on the client side only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfHamiltonBMBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfHamiltonBMBlockEntity;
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
 * The value restricts this subscription to the client dist; the static registration handler at the
 * end of the class is the method it picks up.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfHamiltonBMRenderer implements BlockEntityRenderer<FlagOfHamiltonBMBlockEntity> {

	// Custom model class that extends Modelflag_pole
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * A second model over the same root whose own entity setup hook is empty. It exists only
		 * so the hierarchical model's keyframe playback can drive the pole's parts, kept apart
		 * from the parent's own animation code that runs after it.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();
		/**
		 * Kept so the inner animator can report it as its root; it is the same part tree the
		 * parent was built from, so poses set by either model land on the same parts.
		 */
		private final ModelPart root;

		public CustomHierarchicalModel(ModelPart root) {
			super(root); // Pass the model part to the super class constructor
			this.root = root;
		}

		// Method to setup animation for block entity model
		public void setupBlockEntityAnim(FlagOfHamiltonBMBlockEntity blockEntity, float ageInTicks) {
			// Reset the model parts and apply the block entity's animation states
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Apply user defined animation for the block entity model
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * An inner, non-static class, so each instance reaches the root of the outer model it
		 * belongs to.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returning the outer root means the reset and playback calls in this class act on
				// the very parts the parent model draws.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty on purpose: nothing here is posed from entity input, and
			 * setupBlockEntityAnim below is the only thing that drives this model.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Called once per frame with the game time plus the partial tick, so playback moves
			 * smoothly between ticks. Each state and definition pair is applied in turn at speed
			 * 1. Which of the twenty-six definitions actually show depends wholly on the states
			 * updateRenderState set just before.
			 */
			public void setupBlockEntityAnim(FlagOfHamiltonBMBlockEntity blockEntity, float ageInTicks) {
				// Resets every part first, because keyframe playback adds to the current pose;
				// without the reset, offsets would pile up from frame to frame on every part.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state index pairs with one definition. States 0 to 2 play the three pole
				// idles and state 3 plays idle_still_2r3. From state 4 on, state k plays
				// idle(k-4), so state 25 plays idle21.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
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

	/**
	 * Built once per renderer and shared by every block entity of this type it draws; its pose is
	 * rebuilt from scratch for each block entity before drawing.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed image path, so every block of this type draws with the same texture whatever its
	 * animation state.
	 */
	private final ResourceLocation texture;

	/**
	 * Reached through the method reference in the registration handler; the context supplies the
	 * baked parts for the pole model's layer.
	 */
	FlagOfHamiltonBMRenderer(BlockEntityRendererProvider.Context context) {
		// note the LAYER_LOCATION located in the model class
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_hamilton_bm.png");
	}

	/**
	 * Sets each state to run or stop from its procedure's result, using the whole-tick game time
	 * as the start tick. The game time is a long cast to int, so fractional time is not used here,
	 * unlike in the render method. A state that is already running keeps its earlier start, so its
	 * animation continues instead of restarting.
	 */
	private void updateRenderState(FlagOfHamiltonBMBlockEntity blockEntity) {
		// get the ticks of the game e.g. 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, etc.
		final int ageInTicks = (int) blockEntity.m_58904_().m_46467_();
		// shouldAnimate for the block entity
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		// States 0 to 14 get the level and this block's x, y and z, so their outcome can differ
		// from one flag to another.
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		// From here on the conditions receive only the local client player, so every flag of this
		// type makes the same choice for states 15 to 25. The procedure numbers skip 13, so states
		// 17 to 25 use FlagAnim14 to FlagAnim22.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
	}

	/**
	 * Runs for each visible block entity of this type per frame. It reads the game time plus the
	 * partial tick for smooth playback, refreshes the states, and builds the transform inside its
	 * own pose-stack level. It then applies the animations and draws with the given light and
	 * overlay values, at full color and alpha.
	 */
	@Override
	public void m_6922_(FlagOfHamiltonBMBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {

		// Get the ticks of the game e.g. 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, etc.
		// Also get the partial ticks of the game
		final float gameTime = blockEntity.m_58904_().m_46467_() + partialTick;

		// Must come before setupBlockEntityAnim below, since the model reads the running flags and
		// start ticks set here.
		updateRenderState(blockEntity);

		// Opens a pose level so the transforms that follow stay local to this block entity.
		poseStack.m_85836_();
		// The -1 factors on X and Y turn the model over. The offsets on the next line are then
		// applied in the flipped space: a local (-0.5, -0.5, 0.5) lands at (0.5, 0.5, 0.5), the
		// block's centre.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Because Y is flipped, the later one-unit downward shift moves the model up in world
		// space, not down.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

		// Get the block state
		BlockState blockstate = blockEntity.m_58900_();

		// Get the direction from the block state
		Direction direction = blockstate.m_61143_(FlagOfHamiltonBMBlock.FACING);

		// Rotate based on the direction
		switch (direction) {
		// Only south, west and east rotate, by 180, -90 and 90 degrees. North and any other value
		// of the facing property get no rotation, so the model's unrotated orientation is the
		// north-facing one.
		case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
		case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
		case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
		}

		// Adjust the Y offset
		poseStack.m_252880_(0f, -1f, 0f);

		// Get the vertex consumer for the model's render type
		VertexConsumer vertexConsumer = renderer.m_6299_(RenderType.m_110452_(texture));

		// Apply the animations to the model
		model.setupBlockEntityAnim(blockEntity, gameTime);

		// Render the model with the custom render type
		model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1, 1, 1, 1);

		// Closes the level opened at the start, so the flip, rotation and offsets here do not
		// carry over to whatever is drawn next.
		poseStack.m_85849_();
	}

	/**
	 * Subscribed on the mod bus; it runs when renderers are registered and binds the block entity
	 * type to this class.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The method reference lets the event build the renderer from its provider context, which
		// reaches the package-private constructor.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_HAMILTON_BM.get(), FlagOfHamiltonBMRenderer::new);
	}

}
