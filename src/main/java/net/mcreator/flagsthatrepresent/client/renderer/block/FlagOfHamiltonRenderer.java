/*
 * Draws the animated flag-pole block entity on the client, using one baked pole model and one flag
 * texture. A static subscriber on the mod event bus registers this renderer for the flag block
 * entity type. On each frame, render first runs updateRenderState, which starts or stops the 26
 * animation states stored on the block entity according to condition procedures. It then sets up
 * the pose from the block's facing and hands the block entity to CustomHierarchicalModel, which
 * resets the model parts, plays every active keyframe animation and draws the model.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfHamiltonBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfHamiltonBlockEntity;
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
 * Client-only subscriber on the mod bus, so registerBlockEntityRenderers runs during mod setup and
 * never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfHamiltonRenderer implements BlockEntityRenderer<FlagOfHamiltonBlockEntity> {
	/**
	 * One model instance serves every flag block entity this renderer draws, so its parts are
	 * re-posed from scratch before each draw.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture bound for every draw through the render type built in render.
	 */
	private final ResourceLocation texture;

	/**
	 * Called through the method reference in registerBlockEntityRenderers; it bakes the pole layer
	 * into a fresh part tree for this renderer.
	 */
	FlagOfHamiltonRenderer(BlockEntityRendererProvider.Context context) {
		model = new FlagOfHamiltonRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_hamilton.png");
	}

	/**
	 * Each state is switched with the current game tick as an int, the same clock that render
	 * later passes as ageInTicks. A started state's elapsed time is therefore ageInTicks minus the
	 * tick it started on. A state whose condition stays true keeps its original start tick instead
	 * of restarting every frame.
	 */
	private void updateRenderState(FlagOfHamiltonBlockEntity blockEntity) {
		int animationTickCount = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 use conditions that read the level and this block's x, y and z.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTickCount);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTickCount);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTickCount);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTickCount);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTickCount);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTickCount);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTickCount);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTickCount);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTickCount);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTickCount);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTickCount);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTickCount);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTickCount);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTickCount);
		// States 15 to 25 use conditions that read only the client's local player, not this block,
		// so all these flags switch together for that player. Each field here must stay paired
		// with the animation that setupBlockEntityAnim plays for the same field.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTickCount);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTickCount);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTickCount);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTickCount);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTickCount);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTickCount);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTickCount);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTickCount);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTickCount);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTickCount);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTickCount);
	}

	@Override
	public void m_6922_(FlagOfHamiltonBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// Must come before setupBlockEntityAnim, because the animator only plays states already
		// started here.
		updateRenderState(blockEntity);
		// Paired with the pop at the end so the scale, rotation and translations stay local to
		// this block.
		poseStack.m_85836_();
		// Flips X and Y to match the Y-down axes of entity-style models.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// In the flipped space this step lands at the block centre: world offset (+0.5, +0.5,
		// +0.5) from the block's corner.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.m_58900_();
		// Reads the block's FACING property to orient the flag.
		Direction direction = blockstate.m_61143_(FlagOfHamiltonBlock.FACING);
		// NORTH and any other value leave the model unrotated. East and west turn a quarter each
		// way and south a half turn about Y. Rotating here, after the move to the centre, spins
		// the model in place.
		switch (direction) {
			case NORTH -> {
				// No rotation
			}
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}
		// With Y flipped, -1 here is one block up in the world. The model origin ends at (0.5,
		// 1.5, 0.5) within the block space.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(texture));
		// ageInTicks is game time plus the partial tick, e.g. tick 1000 with partialTick 0.25
		// gives 1000.25.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four trailing 1s are full red, green, blue and alpha, so the texture is drawn
		// untinted.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Registers the block entity type with a provider that builds a new renderer from the context
	 * the event supplies.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_HAMILTON.get(), FlagOfHamiltonRenderer::new);
	}

	/**
	 * Wraps the pole model so one ModelPart tree can be both drawn by the pole model and animated
	 * by the inner animator.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same root passed to super, kept so the inner animator can reach it.
		 */
		private final ModelPart root;
		/**
		 * Created per wrapper, so each renderer's model has its own animator bound to its own
		 * root.
		 */
		private final FlagOfHamiltonRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfHamiltonRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first. The pole model's own setup runs afterwards with a null
		 * entity and zeros for every input except ageInTicks.
		 */
		public void setupBlockEntityAnim(FlagOfHamiltonBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists to borrow HierarchicalModel's keyframe animation helper, which needs a root part.
		 * It is never rendered itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the wrapper's root, so the animate calls below move the very parts the
			 * wrapper draws.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because all posing comes from setupBlockEntityAnim and the wrapper's call
			 * to its own setup.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfHamiltonBlockEntity blockEntity, float ageInTicks) {
				// Resets every part to its default pose first. Without this, offsets from the
				// previous frame, or from another flag drawn with this shared model, would carry
				// over.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call plays its animation at speed 1.0 only while the paired state is
				// started, with the time since that state's start tick. Stopped states leave the
				// parts as the reset set them.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1.0F);
				// From animationState4 onward, state N plays idleN-4. For example,
				// animationState25 plays idle21.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
