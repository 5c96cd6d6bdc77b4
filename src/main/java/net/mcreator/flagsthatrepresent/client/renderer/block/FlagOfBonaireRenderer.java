/*
 * Draws the Bonaire flag block entity as an animated flag-pole model. Each frame the renderer
 * first sets twenty-six animation states on the block entity from condition procedures. The first
 * fifteen are judged from the world and block position, the last eleven from the local player. It
 * then places the model at the block with a flip and a turn for the block's facing. A nested model
 * shares one part tree with an inner animator, so the keyframes the animator writes into those
 * parts are what the outer model draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBonaireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBonaireBlockEntity;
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
 * Subscribed on the mod event bus and only on the client, so the static registration method below
 * runs during client setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfBonaireRenderer implements BlockEntityRenderer<FlagOfBonaireBlockEntity> {
   // Built once from the baked flag-pole layer and reused for every block. Its parts are reset and
   // re-posed at the start of each render call, so no pose carries over between blocks.
   private final CustomHierarchicalModel model;
   // Texture bound to the render type for every draw, so every flag of this type uses the same
   // image.
   private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_bonaire.png");

   // Package-private because it is only reached through the constructor reference handed to the
   // registration event.
   FlagOfBonaireRenderer(BlockEntityRendererProvider.Context ctx) {
      // Bakes the flag-pole model layer from the context's model set; the layer must already be
      // registered under that location or baking fails when the renderer is created.
      this.model = new CustomHierarchicalModel(ctx.m_173582_(Modelflag_pole.LAYER_LOCATION));
   }

   // Must run before the model is animated, because the animator only plays states that are
   // started. Each state is started or stopped against the integer game time. A state whose
   // condition turns true is started at that tick and keeps its start while it stays true; a false
   // condition stops it.
   private void updateRenderState(FlagOfBonaireBlockEntity flagOfBonaireBlockEntity) {
      // Truncated to int because the start-time call takes an int tick. The float time used later
      // adds the frame fraction to the same game time, so elapsed time is measured on one clock.
      int tick = (int)flagOfBonaireBlockEntity.m_58904_().m_46467_();
      flagOfBonaireBlockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(flagOfBonaireBlockEntity.m_58904_(), flagOfBonaireBlockEntity.m_58899_().m_123341_(), flagOfBonaireBlockEntity.m_58899_().m_123342_(), flagOfBonaireBlockEntity.m_58899_().m_123343_()), tick);
      flagOfBonaireBlockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(flagOfBonaireBlockEntity.m_58904_(), flagOfBonaireBlockEntity.m_58899_().m_123341_(), flagOfBonaireBlockEntity.m_58899_().m_123342_(), flagOfBonaireBlockEntity.m_58899_().m_123343_()), tick);
      flagOfBonaireBlockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(flagOfBonaireBlockEntity.m_58904_(), flagOfBonaireBlockEntity.m_58899_().m_123341_(), flagOfBonaireBlockEntity.m_58899_().m_123342_(), flagOfBonaireBlockEntity.m_58899_().m_123343_()), tick);
      flagOfBonaireBlockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(flagOfBonaireBlockEntity.m_58904_(), flagOfBonaireBlockEntity.m_58899_().m_123341_(), flagOfBonaireBlockEntity.m_58899_().m_123342_(), flagOfBonaireBlockEntity.m_58899_().m_123343_()), tick);
      // States and procedures are paired by line, not by the numbers in their names. For example
      // animationState17 below takes FlagAnim14 and later plays idle13, so keep each triple
      // together when editing.
      flagOfBonaireBlockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(flagOfBonaireBlockEntity.m_58904_(), flagOfBonaireBlockEntity.m_58899_().m_123341_(), flagOfBonaireBlockEntity.m_58899_().m_123342_(), flagOfBonaireBlockEntity.m_58899_().m_123343_()), tick);
      flagOfBonaireBlockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(flagOfBonaireBlockEntity.m_58904_(), flagOfBonaireBlockEntity.m_58899_().m_123341_(), flagOfBonaireBlockEntity.m_58899_().m_123342_(), flagOfBonaireBlockEntity.m_58899_().m_123343_()), tick);
      flagOfBonaireBlockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(flagOfBonaireBlockEntity.m_58904_(), flagOfBonaireBlockEntity.m_58899_().m_123341_(), flagOfBonaireBlockEntity.m_58899_().m_123342_(), flagOfBonaireBlockEntity.m_58899_().m_123343_()), tick);
      flagOfBonaireBlockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(flagOfBonaireBlockEntity.m_58904_(), flagOfBonaireBlockEntity.m_58899_().m_123341_(), flagOfBonaireBlockEntity.m_58899_().m_123342_(), flagOfBonaireBlockEntity.m_58899_().m_123343_()), tick);
      flagOfBonaireBlockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(flagOfBonaireBlockEntity.m_58904_(), flagOfBonaireBlockEntity.m_58899_().m_123341_(), flagOfBonaireBlockEntity.m_58899_().m_123342_(), flagOfBonaireBlockEntity.m_58899_().m_123343_()), tick);
      flagOfBonaireBlockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(flagOfBonaireBlockEntity.m_58904_(), flagOfBonaireBlockEntity.m_58899_().m_123341_(), flagOfBonaireBlockEntity.m_58899_().m_123342_(), flagOfBonaireBlockEntity.m_58899_().m_123343_()), tick);
      flagOfBonaireBlockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(flagOfBonaireBlockEntity.m_58904_(), flagOfBonaireBlockEntity.m_58899_().m_123341_(), flagOfBonaireBlockEntity.m_58899_().m_123342_(), flagOfBonaireBlockEntity.m_58899_().m_123343_()), tick);
      flagOfBonaireBlockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(flagOfBonaireBlockEntity.m_58904_(), flagOfBonaireBlockEntity.m_58899_().m_123341_(), flagOfBonaireBlockEntity.m_58899_().m_123342_(), flagOfBonaireBlockEntity.m_58899_().m_123343_()), tick);
      flagOfBonaireBlockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(flagOfBonaireBlockEntity.m_58904_(), flagOfBonaireBlockEntity.m_58899_().m_123341_(), flagOfBonaireBlockEntity.m_58899_().m_123342_(), flagOfBonaireBlockEntity.m_58899_().m_123343_()), tick);
      flagOfBonaireBlockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(flagOfBonaireBlockEntity.m_58904_(), flagOfBonaireBlockEntity.m_58899_().m_123341_(), flagOfBonaireBlockEntity.m_58899_().m_123342_(), flagOfBonaireBlockEntity.m_58899_().m_123343_()), tick);
      flagOfBonaireBlockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(flagOfBonaireBlockEntity.m_58904_(), flagOfBonaireBlockEntity.m_58899_().m_123341_(), flagOfBonaireBlockEntity.m_58899_().m_123342_(), flagOfBonaireBlockEntity.m_58899_().m_123343_()), tick);
      // From here on the condition is computed from the local client player rather than from the
      // block's world and position. These states therefore depend on the viewer and can differ
      // between clients looking at the same block.
      flagOfBonaireBlockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
      flagOfBonaireBlockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
      flagOfBonaireBlockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
      flagOfBonaireBlockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
      flagOfBonaireBlockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
      flagOfBonaireBlockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
      flagOfBonaireBlockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
      flagOfBonaireBlockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
      flagOfBonaireBlockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
      flagOfBonaireBlockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
      flagOfBonaireBlockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
   }

   // Per-frame render entry: refresh the animation states, set up the pose, sample the animations
   // at the interpolated time, then draw. The push here is matched by the pop at the end so that
   // later block entities start from an unchanged pose.
   public void m_6922_(FlagOfBonaireBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
      this.updateRenderState(tile);
      poseStack.m_85836_();
      // Flipping X and Y is the usual setup for entity-style models, whose Y axis points down.
      // Together with the translate below, a model point v lands at (0.5 - vx, 0.5 - vy, vz +
      // 0.5), so the model origin sits at the block's centre.
      poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
      poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
      BlockState blockState = tile.m_58900_();
      // Reads the facing property; the block state must carry FlagOfBonaireBlock.FACING or this
      // lookup throws.
      Direction direction = blockState.m_61143_(FlagOfBonaireBlock.FACING);

      // NORTH and any other value fall through with no rotation. Because the earlier flip equals a
      // half-turn about Z, each turn about Y here shows in the world in the opposite sense: EAST's
      // +90 turns the model -90 about world Y.
      switch (direction) {
         case EAST:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            break;
         case WEST:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            break;
         case SOUTH:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
      }

      // Inside the flipped frame this moves the model up one block in world space. Model Y maps to
      // 1.5 - vy, so a model point at 1.5 (24 pixels) lands on the block's floor.
      poseStack.m_252880_(0.0F, -1.0F, 0.0F);
      VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
      // Sampling time is game time plus the frame fraction, for smooth motion between ticks.
      // Example: at game time 140 with partialTicks 0.5, a state started at tick 100 is sampled
      // 40.5 ticks in, about 2.025 seconds.
      this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);
      // All four colour factors are 1, so the texture is drawn untinted and fully opaque, lit by
      // the packed light and overlay from the caller.
      this.model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
      poseStack.m_85849_();
   }

   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // The constructor reference is called once per renderer context.
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BONAIRE.get(), FlagOfBonaireRenderer::new);
   }

   // Adds a block-entity animation entry point to the flag-pole model. It keeps a reference to the
   // root part so the inner animator can work on the very same parts.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      private final ModelPart root;
      /**
       * Non-static inner instance tied to this model, so its root is this model's root and
       * animating it moves the parts this model renders.
       */
      private final FlagOfBonaireRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfBonaireRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

      public CustomHierarchicalModel(ModelPart root) {
         super(root);
         this.root = root;
      }

      /**
       * The value named ageInTicks here is the full animation time: game time plus the frame
       * fraction.
       */
      public void setupBlockEntityAnim(FlagOfBonaireBlockEntity tile, float ageInTicks) {
         // Keyframes are applied first. The base model's own setup then runs afterwards with a
         // null entity and zero limb and head values, so anything it sets is applied after the
         // keyframes.
         this.animator.setupBlockEntityAnim(tile, ageInTicks);
         super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
      }

      /**
       * A hierarchical model is used only for its keyframe animation helper. It renders nothing
       * itself and exists to drive the shared part tree.
       */
      private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
         /**
          * Returns the outer model's root, which is what makes keyframe output land on the drawn
          * parts.
          */
         public ModelPart m_142109_() {
            return CustomHierarchicalModel.this.root;
         }

         /**
          * Left empty because entity-based setup has no entity here; animation is driven by the
          * block-entity method below instead.
          */
         public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         }

         public void setupBlockEntityAnim(FlagOfBonaireBlockEntity tile, float ageInTicks) {
            // Every part goes back to its initial pose first. Keyframe output is added onto part
            // positions and rotations, so without this reset each frame would stack on the last
            // and the flag would drift.
            CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
            // Each call plays its clip only if the paired state is started, sampled at the time
            // elapsed since that start at speed 1. When several states are started at once, their
            // clips add together in this order.
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
            // The last state pairs with idle21, and the twenty-six calls here match the twenty-six
            // states set in updateRenderState. A state added there needs a matching call here, or
            // it is set but never played.
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
         }
      }
   }
}
