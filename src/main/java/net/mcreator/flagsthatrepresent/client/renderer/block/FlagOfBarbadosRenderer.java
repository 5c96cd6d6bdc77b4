/*
 * Renders the block entity with a flag-pole model and a fixed flag texture, animating it on every
 * render call. Each call first switches twenty-six animation states on the block entity on or off
 * using playback-condition procedures. It then resets the shared model tree, lets each state drive
 * one animation clip, orients the pose by the block's facing and draws the model. The outer model
 * and its inner animator hold the same ModelPart tree, so clips applied through the animator move
 * the parts the outer model draws. The renderer is registered once, on the client-side mod event
 * bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBarbadosBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBarbadosBlockEntity;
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
 * Subscribes only on the client side of the mod bus, so the registration below never runs on a
 * dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfBarbadosRenderer implements BlockEntityRenderer<FlagOfBarbadosBlockEntity> {
	// Built once per renderer instance and reused for every block entity it draws, so its part
	// poses are rewritten on each render call rather than kept per block.
	private final CustomHierarchicalModel model;
	// Every flag drawn by this renderer uses this single texture, whatever its block state.
	private final ResourceLocation texture;

	// Called through the method reference in registerBlockEntityRenderers, which receives the
	// context that supplies the model layer.
	FlagOfBarbadosRenderer(final BlockEntityRendererProvider.Context context) {
		// The tree baked from this layer becomes the root shared by the outer model and its
		// animator.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_barbados.png");
	}

	// Must run before setupBlockEntityAnim, which only reads these states and never changes
	// whether they run.
	private void updateRenderState(FlagOfBarbadosBlockEntity blockEntity) {
		// The long level time is cast to int, so only its low 32 bits are kept; a time past
		// 2147483647 ticks wraps to a negative start tick.
		int totalTicks = (int) blockEntity.m_58904_().m_46467_();
		// The first fifteen states (0 to 14) are decided from the level and the block's x, y and
		// z, so their result can differ from one flag to another.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), totalTicks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), totalTicks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), totalTicks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), totalTicks);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), totalTicks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), totalTicks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), totalTicks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), totalTicks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), totalTicks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), totalTicks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), totalTicks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), totalTicks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), totalTicks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), totalTicks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), totalTicks);
		// States 15 to 25 are decided from the client's local player alone, so they get the same
		// result for every flag of this type drawn in the same frame.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), totalTicks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), totalTicks);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), totalTicks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), totalTicks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), totalTicks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), totalTicks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), totalTicks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), totalTicks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), totalTicks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), totalTicks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), totalTicks);
	}

	@Override
	public void m_6922_(FlagOfBarbadosBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// Runs first so the animation states are current before the model is posed from them.
		this.updateRenderState(blockEntity);
		// The pose changes made below stay inside this block entity's draw, because the matching
		// call at the end undoes them before the next block is rendered.
		poseStack.m_85836_();
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		Direction direction = state.m_61143_(FlagOfBarbadosBlock.FACING);
		// Rotates the model about an axis by the facing; for example EAST gives 90 degrees and
		// SOUTH gives 180. NORTH and any facing without a case, such as UP or DOWN, get no
		// rotation.
		switch (direction) {
			case NORTH -> {
			}
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
		}
		// Applied after the rotation, so this one-unit shift is measured along the rotated axes.
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(texture));
		// Adds partialTicks to the game time so the clips move smoothly between ticks; for example
		// time 24000 with partialTicks 0.25 gives an age of 24000.25.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// Draws the parts exactly as setupBlockEntityAnim left them, so every clip must be applied
		// before this call.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	// Builds a new renderer through the constructor for each context the event provides, binding
	// it to the FLAG_OF_BARBADOS block-entity type.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BARBADOS.get(), FlagOfBarbadosRenderer::new);
	}

	// Pairs the flag-pole model with a separate animator so the clip-playing helpers of
	// HierarchicalModel can pose the same parts this model draws.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Held here so the inner animator can return it as its own root.
		 */
		private final ModelPart root;
		/**
		 * Created as an inner instance, so it can reach this object's root field.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(final ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the clips first, then runs the base model's own setup with a null entity and the
		 * same age, so whatever that setup changes is applied on top of the clip poses.
		 */
		public void setupBlockEntityAnim(FlagOfBarbadosBlockEntity blockEntity, final float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0F, 0F, ageInTicks, 0F, 0F);
		}

		/**
		 * An inner class rather than a nested static one, because its root comes from the
		 * enclosing model's field.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Called from the outer model's setupBlockEntityAnim, and depends on updateRenderState
			 * having already set each state's run flag for this frame.
			 */
			public void setupBlockEntityAnim(FlagOfBarbadosBlockEntity blockEntity, final float ageInTicks) {
				// Resets every part under the shared root before any clip runs, so poses from the
				// previous frame, or from a flag drawn earlier with this model, do not build up.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state index is paired with one clip in a fixed order, so reordering these
				// lines changes which condition drives which movement; all run at speed 1.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				// From here on the clip number trails the state index by four, for example state
				// 17 drives idle13 and state 25 drives idle21.
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
