/*
 * Draws an animated flag-pole model for one block entity type on the client, and registers that
 * renderer on the mod event bus. Each frame, updateRenderState starts or stops each of the
 * entity's 26 animation states from its playback-condition procedure. The render method then
 * orients the pose to the block's FACING value and hands the interpolated time to the nested
 * model. That model applies every animation definition to a ModelPart tree it shares with the
 * drawn model, then draws it with one texture. The animation states live on the block entity, so
 * they persist from frame to frame.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMongolEmpireVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMongolEmpireVarBlockEntity;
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
 * Client-only MOD-bus subscriber, so registerBlockEntityRenderers runs once when the game collects
 * block entity renderers and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMongolEmpireVarRenderer implements BlockEntityRenderer<FlagOfMongolEmpireVarBlockEntity> {
	/**
	 * Single texture used for every part of the model; the same image is used whichever animations
	 * are running.
	 */
	private final ResourceLocation texture;
	/**
	 * Model baked from the flag-pole layer; one instance is shared by every block entity this
	 * renderer draws, so its pose is rebuilt on each render call.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * Package-private constructor; it is reached through the FlagOfMongolEmpireVarRenderer::new
	 * reference handed to the renderer registration event.
	 */
	FlagOfMongolEmpireVarRenderer(BlockEntityRendererProvider.Context context) {
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_mongol_empire_var_2.png");
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Turns each playback-condition procedure into a start or stop of the matching animation
	 * state; a state that is already running keeps its start tick, so its animation is not
	 * restarted every frame.
	 */
	private void updateRenderState(FlagOfMongolEmpireVarBlockEntity entity) {
		// Whole game ticks, which serve as the start tick for any state that begins this frame;
		// the fractional part is added later when the animations are sampled.
		int animationTicker = (int) entity.m_58904_().m_46467_();
		// States 0 to 14 are decided by procedures that read the world at the block's own
		// coordinates, so neighbouring blocks or stored data can change which pole and flag
		// animations play.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicker);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicker);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicker);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicker);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicker);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicker);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicker);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicker);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicker);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicker);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicker);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicker);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicker);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicker);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
				animationTicker);
		// States 15 to 25 are decided from the local client player rather than the block position,
		// so every flag of this type seen by that player switches together.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicker);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicker);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicker);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicker);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicker);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicker);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicker);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicker);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicker);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicker);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicker);
	}

	/**
	 * Renders one block entity; updateRenderState must run before the animations are sampled, or
	 * they would reflect the previous frame's conditions.
	 */
	@Override
	public void m_6922_(FlagOfMongolEmpireVarBlockEntity tileEntityIn, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn,
			int combinedLightIn, int combinedOverlayIn) {
		this.updateRenderState(tileEntityIn);
		// Pose changes are pushed here and popped at the end, so the flip, rotation and offsets do
		// not leak into later block entities drawn from the same stack.
		poseStack.m_85836_();
		// Flips X and Y because the model is built with Y growing downward. Tracing the model
		// origin back through the steps below: (0,0,0) becomes (0,-1,0), rotation about Y keeps it
		// there, the offset gives (-0.5,-1.5,0.5), and the flip gives (0.5,1.5,0.5) in block
		// space.
		poseStack.m_85841_(-1, -1, 1);
		// In the flipped space this offset moves the origin to the block's horizontal centre, so
		// the rotation that follows turns the model in place instead of swinging it out of the
		// block.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = tileEntityIn.m_58900_();
		// Reads the block's FACING property to choose the turn about the vertical axis.
		Direction direction = blockState.m_61143_(FlagOfMongolEmpireVarBlock.FACING);
		switch (direction) {
			// NORTH and any other value fall to the default branch with no rotation; EAST, WEST
			// and SOUTH turn by 90, -90 and 180 degrees.
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
			default -> {
			}
		}
		// Moves the origin one unit along the flipped Y axis, which lifts it one block up in block
		// space; this lines the model's reference height up with the block.
		poseStack.m_252880_(0, -1, 0);
		// A cutout entity render type without back-face culling, tied to this renderer's texture;
		// faces are drawn from both sides.
		VertexConsumer vertexconsumer = bufferIn.m_6299_(RenderType.m_110452_(this.texture));
		// Sampling time is game time plus the partial tick, so animations advance smoothly between
		// ticks; for example, tick 200 with partialTicks 0.25 gives 200.25.
		this.model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
		// The four 1F arguments are an untinted, fully opaque colour, so the texture shows
		// unchanged under the block's light and overlay values.
		model.m_7695_(poseStack, vertexconsumer, combinedLightIn, combinedOverlayIn, 1F, 1F, 1F, 1F);
		poseStack.m_85849_();
	}

	/**
	 * Binds the block entity type from the mod's registry to this renderer's constructor; the
	 * registry entry must already exist when this event fires.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MONGOL_EMPIRE_VAR.get(), FlagOfMongolEmpireVarRenderer::new);
	}

	/**
	 * Flag-pole model that also owns a HierarchicalModel over the same root part, so the animation
	 * helpers of HierarchicalModel can move the parts this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Root of the baked part tree, kept so the inner animator can return it; both models
		 * therefore pose and read the same ModelPart objects.
		 */
		private final ModelPart root;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		/**
		 * First applies the keyframe animations through the animator, then calls the parent's
		 * setup with only the age set and a null entity.
		 */
		public void setupBlockEntityAnim(FlagOfMongolEmpireVarBlockEntity tileEntityIn, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tileEntityIn, ageInTicks);
			this.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Inner class so it can reach the outer root field; it exists only to drive animations and
		 * is never drawn itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because poses come only from setupBlockEntityAnim; nothing is derived
			 * from an entity here.
			 */
			public void m_6973_(Entity p_102618_, float p_102619_, float p_102620_, float p_102621_, float p_102622_, float p_102623_) {
			}

			public void setupBlockEntityAnim(FlagOfMongolEmpireVarBlockEntity tileEntityIn, float ageInTicks) {
				// Resets every part to its default pose first; without this, keyframe offsets from
				// the previous frame would carry over into the values added below.
				animator.m_142109_().m_171331_().forEach(modelPart -> modelPart.m_233569_());
				// Each call applies a definition only while its state is running, at speed 1, and
				// in this fixed order; when two running animations touch the same part, their
				// offsets are combined on that part.
				animator.m_233385_(tileEntityIn.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				animator.m_233385_(tileEntityIn.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}

		}

	}

}
