/*
 * Draws the Tsardom of Russia flag block entity on the client, using the flag-pole model, one
 * texture and keyframe animations. Each frame, the render method first has updateRenderState start
 * or stop the block entity's 26 animation states from condition procedures. It then places and
 * turns the pose stack from the block's FACING, has the nested model replay every started state at
 * the current game time, and draws the model. The animation states are kept on the block entity,
 * so their start times carry over between frames, while the model and texture belong to the
 * renderer. A static handler registers this renderer's constructor for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfRussiaTsardomBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfRussiaTsardomBlockEntity;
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
 * Subscribes to the mod event bus on the physical client only, so the static registration handler
 * below runs while the client registers renderers.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfRussiaTsardomRenderer implements BlockEntityRenderer<FlagOfRussiaTsardomBlockEntity> {
	/**
	 * Baked flag-pole model wrapped so that block-entity animation states can drive its parts;
	 * built once per renderer and shared by every flag of this type.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture applied to the whole model; the path is resolved under the mod's namespace.
	 */
	private final ResourceLocation texture;

	/**
	 * Kept package-private because only the registration handler's method reference creates
	 * instances.
	 */
	FlagOfRussiaTsardomRenderer(BlockEntityRendererProvider.Context ctx) {
		// Bakes the flag-pole layer from the renderer context, so the model parts come from the
		// layer definition registered under that location.
		this.model = new CustomHierarchicalModel(ctx.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_russia_tsardom.png");
	}

	/**
	 * Syncs every animation state on the block entity with its playback condition, and must run
	 * before the model is animated. animateWhen starts a state only if it is stopped, and stops it
	 * when the condition is false. A state that stays true keeps its start tick and runs on, while
	 * one that turns false and then true again restarts from zero.
	 */
	private void updateRenderState(FlagOfRussiaTsardomBlockEntity blockEntity) {
		// Game time truncated to an int, used only as the start tick passed to animateWhen.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();

		// States 0 to 14 take their condition from the level and the block's x, y and z, so they
		// can differ from one flag to another.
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
		// States 15 to 25 take their condition from the local client player alone, so every flag
		// of this type shows the same result for them.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Called each frame for each visible block entity of this type; all pose changes stay between
	 * the push and the pop so they don't leak into other renderers.
	 */
	@Override
	public void m_6922_(FlagOfRussiaTsardomBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Runs before the model is animated, so a condition that changed this frame already shows
		// in the pose drawn now.
		updateRenderState(blockEntity);

		poseStack.m_85836_();
		// Flips X and Y, as entity-style models are laid out with Y pointing down; every later
		// translation is therefore given in this flipped space.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// In the flipped space (-0.5, -0.5, 0.5) lands on the block centre at (0.5, 0.5, 0.5), so
		// the facing rotation below turns the model about the middle of the block instead of a
		// corner.
		poseStack.m_85837_(-0.5d, -0.5d, 0.5d);
		BlockState blockState = blockEntity.m_58900_();
		// Turns the model about the vertical axis to match the block's facing: north keeps 0
		// degrees, south 180, west -90 and east 90.
		Direction direction = blockState.m_61143_(FlagOfRussiaTsardomBlock.FACING);
		switch (direction) {
			case NORTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(0));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
		}

		// Because Y is flipped, -1 here moves the origin up one block, to 1.5 blocks above the
		// block's base. A model point 24 pixels (1.5 units) down in model space then lands at
		// world y = 1.5 - 1.5 = 0, the bottom of the block.
		poseStack.m_252880_(0.0f, -1f, 0.0f);
		// Gets the vertex buffer for a render type built from this renderer's texture, so every
		// part is drawn with that one image.
		VertexConsumer vertexconsumer = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// Adds partialTick to the game time so the animations move smoothly between ticks. For
		// example, at game time 200 with partialTick 0.25 the model is posed at 200.25.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Draws with white tint and full alpha, so the texture's own colours show unchanged, lit
		// by the packed light and overlay values passed in.
		this.model.m_7695_(poseStack, vertexconsumer, light, overlayLight, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	/**
	 * Flag-pole model with an inner HierarchicalModel that shares its root, so vanilla keyframe
	 * playback can move the same parts this model renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Only used for its animate helper; its root is the same ModelPart tree the outer model
		 * draws.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;

		}

		/**
		 * Inner, non-static class so that its root() can hand back the enclosing model's root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because posing runs from block-entity states, not from an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Animation is applied through setupBlockEntityAnim instead.
			}

			/**
			 * Resets every part and then applies each of the 26 states with its animation
			 * definition at speed 1. For each state, animate first moves the state's clock forward
			 * by the change in ticks times 50 ms. For example, a state started at tick 100 and
			 * drawn at 103.5 holds 175 ms. The keyframes are applied only if that state is
			 * started.
			 */
			public void setupBlockEntityAnim(FlagOfRussiaTsardomBlockEntity blockEntity, float ticks) {
				// Resets every part to its default pose first. Keyframe playback adds offsets to
				// the current pose, so without this reset the offsets from earlier frames would
				// pile up.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// All started animations are added onto the same parts one after another, so more
				// than one can shape the flag at once.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ticks, 1f);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ticks, 1f);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ticks, 1f);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ticks, 1f);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ticks, 1f);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ticks, 1f);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ticks, 1f);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ticks, 1f);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ticks, 1f);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ticks, 1f);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ticks, 1f);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ticks, 1f);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ticks, 1f);
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ticks, 1f);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ticks, 1f);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ticks, 1f);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ticks, 1f);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ticks, 1f);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ticks, 1f);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ticks, 1f);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ticks, 1f);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ticks, 1f);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ticks, 1f);
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ticks, 1f);
			}

		}

		/**
		 * Entry point used by the renderer. The keyframe pass runs first, so the outer model's own
		 * setupAnim runs on parts already posed by the animations.
		 */
		public void setupBlockEntityAnim(FlagOfRussiaTsardomBlockEntity blockEntity, float ticks) {
			animator.setupBlockEntityAnim(blockEntity, ticks);
			// Passes a null entity and zero limb and head values, with only the tick time filled
			// in.
			super.m_6973_(null, 0, 0, ticks, 0, 0);
		}

	}

	/**
	 * Called during client renderer registration on the mod bus; the block entity type must
	 * already be registered when get() is called here.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Uses the constructor as the provider, so the game creates the renderer with a renderer
		// context whenever it builds block-entity renderers.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_RUSSIA_TSARDOM.get(), FlagOfRussiaTsardomRenderer::new);
	}

}
