/*
 * Draws the Durham County flag block entity on the client as an animated flag-pole model. Each
 * frame, the render method first asks the condition procedures which of the block entity's
 * twenty-six animation states should run. Those answers come from the block's level and position
 * or from the client player. It then turns the pose to the block's FACING value and draws the
 * model with the flag_of_durham texture. The nested model pairs the Modelflag_pole geometry with a
 * HierarchicalModel that has no parts of its own but returns the same root, so keyframes it
 * applies move the parts that Modelflag_pole draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfDurhamCountyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfDurhamCountyBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfDurhamCountyRenderer implements BlockEntityRenderer<FlagOfDurhamCountyBlockEntity> {

   /**
    * One model instance serves every Durham flag drawn by this renderer, so its part poses have to
    * be reset before each block's animation is applied.
    */
   private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Bakes the layer registered under Modelflag_pole.LAYER_LOCATION from the provider context.
	 * The constructor is package-private and is reached through the
	 * FlagOfDurhamCountyRenderer::new provider in registerBlockEntityRenderers.
	 */
	FlagOfDurhamCountyRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_durham.png");
	}

	/**
	 * Starts or stops each animation state according to its condition procedure's boolean result,
	 * stamping it with the current tick. States 0 to 14 are decided from the level and block
	 * coordinates, and states 15 to 25 from the client player alone. Procedure and animation
	 * numbers drift apart after 12: state 17 uses FlagAnim14 and plays idle13, and state 25 uses
	 * FlagAnim22 and plays idle21. Pairing therefore follows the animationState index, not the
	 * procedure name.
	 */
	private void updateRenderState(FlagOfDurhamCountyBlockEntity blockEntity) {
		// The game time is a long, and the int cast keeps only its low 32 bits, so beyond
		// 2,147,483,647 ticks the stamped value wraps to negative.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();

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
		// These conditions read the client's player field instead of a position. Every Durham flag
		// in view therefore switches these states together, whatever its location.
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
	 * Runs for each drawn block entity of this type. Animation states are refreshed before
	 * anything else so that the keyframes applied below reflect this frame's start and stop
	 * decisions.
	 */
	@Override
   public void m_6922_(FlagOfDurhamCountyBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		
		updateRenderState(blockEntity);

      // Pushes a pose so that the scale, translations and rotation below stay local to this block;
      // the matching pop comes after drawing.
      poseStack.m_85836_();
      // Flips X and Y, matching the upside-down layout that entity-style models use.
      poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
      // In the flipped space this offset of (-0.5, -0.5, 0.5) lands at block-space (0.5, 0.5,
      // 0.5), the block's centre. As a result, the rotation that follows turns the model about the
      // centre instead of a corner.
      poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

      BlockState state = blockEntity.m_58900_();
      Direction facing = state.m_61143_(FlagOfDurhamCountyBlock.FACING);

      // NORTH, and any facing without a case, gets no rotation, so the model's unrotated
      // orientation is the north-facing one. EAST, WEST and SOUTH turn it by 90, -90 and 180
      // degrees about Axis.f_252436_.
      switch (facing) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
                break;
        }

      // Because Y is flipped, -1 here moves the origin one block up in world terms, from the
      // centre at y 0.5 to y 1.5 within the block's space.
      poseStack.m_252880_(0.0F, -1.0F, 0.0F);

      // Every part is drawn into a single buffer whose render type is built from the
      // flag_of_durham texture.
      VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));

		// Adding partialTick to the game time lets the animation advance between ticks; for
		// example, tick 1000 with partialTick 0.25 gives ageInTicks 1000.25. The sum is a float,
		// so at very large game times the fractional part loses precision.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four 1s are the red, green, blue and alpha multipliers, so the texture is drawn
		// opaque and untinted.
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
      // Pops the pose pushed above, so the next block entity starts from an unmodified matrix.
      poseStack.m_85849_();
	}

	/**
	 * Binds the renderer to the FLAG_OF_DURHAM_COUNTY block entity type; the constructor reference
	 * matches the provider shape that takes a context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_DURHAM_COUNTY.get(), FlagOfDurhamCountyRenderer::new);
	}

	/**
	 * Extends the Modelflag_pole model and keeps its root, so the inner animator can drive the
	 * very ModelPart tree that this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Built together with each CustomHierarchicalModel and bound to it, so there is exactly
		 * one animator per model.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator first resets and keyframes the parts. Only after that does Modelflag_pole's
		 * own m_6973_ run, with a null entity and zero limb and head values. Anything it sets
		 * therefore lands on top of the keyframes instead of being wiped by the reset.
		 */
		public void setupBlockEntityAnim(FlagOfDurhamCountyBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Inner rather than static so that it can return the enclosing model's root. It exists so
		 * the keyframe helpers inherited from HierarchicalModel can act on Modelflag_pole's parts.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Handing back the shared root is what makes keyframes applied here visible when
				// the outer model renders.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * HierarchicalModel requires this method, but it is left empty here. Posing goes
			 * through setupBlockEntityAnim, which needs the block entity's animation states rather
			 * than an Entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Do nothing
			}

			public void setupBlockEntityAnim(FlagOfDurhamCountyBlockEntity blockEntity, float ageInTicks) {
				// Returns every part in the tree to its initial pose. Without this, the shared
				// model would carry rotations from the flag drawn just before, or from states that
				// have since stopped.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// The name animator here resolves to the enclosing model's field, which is this
				// same object. Each call takes effect only while its paired state is started and
				// plays at speed 1. When several states run at once, their keyframes combine on
				// the same parts in the order listed.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1);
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
