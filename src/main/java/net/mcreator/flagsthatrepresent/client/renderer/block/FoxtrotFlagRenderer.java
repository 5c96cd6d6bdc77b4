/*
 * Draws the foxtrot flag block entity on the client as a flag-pole model with the foxtrot flag
 * image, turned to the block's facing and animated. Each frame, the render method first refreshes
 * the block entity's 26 animation states from playback-condition procedures. It then sets up the
 * pose stack and hands the block entity and an interpolated time to the nested model, which
 * applies those states as keyframe animations before drawing. The states live on the block entity:
 * updateRenderState writes them and the nested animator reads them, so the write must come first.
 * A static handler registers the renderer during the client's renderer registration event.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FoxtrotFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.FoxtrotFlagBlockEntity;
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
 * Registers on the mod event bus for the client side only, so registerBlockEntityRenderers below
 * is found and called without any explicit wiring.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FoxtrotFlagRenderer implements BlockEntityRenderer<FoxtrotFlagBlockEntity> {
	/**
	 * Built once per renderer and shared by every block entity it draws, so per-block data must
	 * stay on the block entity, never in this model.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * A fixed path, so every foxtrot flag is drawn with this single image whatever its state.
	 */
	private final ResourceLocation texture;

	FoxtrotFlagRenderer(BlockEntityRendererProvider.Context context) {
		// The part the context returns for Modelflag_pole.LAYER_LOCATION becomes the root that
		// both the wrapper and its inner animator work on.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/foxtrot_flag.png");
	}

	/**
	 * Gives each of the 26 animation states a boolean from its own condition procedure, plus the
	 * current tick. States 0 to 14 pass the level and the block's three coordinates to their
	 * procedure. States 15 to 25 pass only the client's local player instead.
	 */
	private void updateRenderState(FoxtrotFlagBlockEntity entity) {
		// The level's tick count is cast from long to int here, because each state call takes this
		// int as its tick argument.
		int gameTime = (int) entity.m_58904_().m_46467_();
		// Update animation states from the playback condition procedures
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTime);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTime);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTime);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTime);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTime);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTime);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTime);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTime);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTime);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTime);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTime);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTime);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTime);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTime);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTime);
		// From this line on, the condition gets the local player from the client instance, not the
		// block position. The procedure numbers skip 13, so state 17 takes FlagAnim14 and state 25
		// takes FlagAnim22.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
	}

	/**
	 * The order here matters. States are refreshed first, then the pose is pushed, mirrored,
	 * centred, turned and lowered. Next the model is animated and drawn, and finally the pose is
	 * popped so later renders see the stack as it was.
	 */
	@Override
	public void m_6922_(FoxtrotFlagBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must run before setupBlockEntityAnim further down, which reads the states written here
		// in this same frame.
		updateRenderState(blockEntity);

		// Push the pose
		poseStack.m_85836_();

		// Scale the model
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);

		// Center the model in the block space
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		// Get the block state and apply rotation based on the facing direction
		BlockState blockState = blockEntity.m_58900_();
		// Worked example for the two transforms above: scale (-1, -1, 1) followed by translate
		// (-0.5, -0.5, 0.5) puts the local origin at block point (0.5, 0.5, 0.5). That is the
		// block centre, so the rotation below pivots about the centre.
		Direction facing = blockState.m_61143_(FoxtrotFlagBlock.FACING);

		// Apply rotation based on the facing direction
		switch (facing) {
			// EAST turns the model by 90 degrees, WEST by -90 and SOUTH by 180, all about the same
			// axis constant.
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
			// NORTH shares the default branch, so it and any direction not listed leave the model
			// as authored.
			case NORTH:
			default:
				break;
		}

		// Offset the model vertically
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);

		// Render the model
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// The age is game time plus partialTicks, so the keyframes move smoothly between ticks.
		// For example, tick 1000 with partialTicks 0.25 gives an age of 1000.25.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// The four 1.0F arguments draw at full colour and full alpha, using the caller's light and
		// overlay and the buffer fetched for this texture.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);

		// Pop the pose
		poseStack.m_85849_();
	}

	/**
	 * Static, so the event bus can call it before any renderer instance exists.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// FoxtrotFlagRenderer::new fits the provider because the constructor takes the renderer
		// context. Each call builds a renderer with its own model.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FOXTROT_FLAG.get(), FoxtrotFlagRenderer::new);
	}

	/**
	 * Extends Modelflag_pole but keeps its root, so the inner animator runs keyframe animations on
	 * the very parts this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * This is an inner-class instance, so it reads root from this outer object. One is created
		 * per model.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// The root is kept here as well because the inner animator needs it for its root
			// accessor.
			this.root = root;
		}

		// Applies the block entity animations, then the model's own setup
		public void setupBlockEntityAnim(FoxtrotFlagBlockEntity blockEntity, float ageInTicks) {
			// The animations are applied first. The superclass setup then runs second, on parts
			// that are already posed.
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// The entity is null and the limb and head inputs are zero, so only ageInTicks carries
			// information into the superclass setup.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to borrow HierarchicalModel's animation helper. Its root is the outer
		 * model's root, so the animations move the parts the outer model renders.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returns the shared root, not a part of its own; the reset and every animation
				// below act through this.
				return root;
			}

			/**
			 * Left empty because this animator is driven through setupBlockEntityAnim instead,
			 * with a block entity rather than an Entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbAngle, float limbDistance, float ageInTicks, float headYaw, float headPitch) {
				// Not used for block entities
			}

			/**
			 * Takes the states already set by updateRenderState in this frame. It reads them and
			 * changes nothing on the block entity.
			 */
			public void setupBlockEntityAnim(FoxtrotFlagBlockEntity blockEntity, float ageInTicks) {
				// Every part under root is reset before the animations are layered on, so each
				// frame starts from the default pose.
				this.m_142109_().m_171331_().forEach(modelPart -> modelPart.m_233569_());
				// Each state is paired with one animation at speed 1 and the same age. States 0 to
				// 3 map to idle, idle_side, idle_top and idle_still_1r1. From state 4 on, state n
				// maps to idle(n-4); for example, state 4 maps to idle0 and state 25 to idle21.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r1, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				// States 15 onward were set from the local-player conditions, so their animations
				// follow the viewing player's result rather than the block's position.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				// The last pairing applies after all the others, so where two running animations
				// drive the same part, the later calls act after the earlier ones.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
