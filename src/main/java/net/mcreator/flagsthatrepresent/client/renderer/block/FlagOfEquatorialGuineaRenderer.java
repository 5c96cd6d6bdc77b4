/*
 * Draws the Equatorial Guinea flag block entity on the client by turning per-block and per-player
 * conditions into animation states, posing a shared flag-pole model from them, and rendering it
 * with this flag's texture. Each frame the render method first refreshes the 26 animation states
 * stored on the block entity. It then places the model at the block and turns it to match the
 * FACING property. Finally it runs the keyframe animations and draws. CustomHierarchicalModel and
 * its inner animator share one root part tree, so keyframes applied by the animator move the same
 * parts the outer model draws. The renderer is bound to its block entity type once, through the
 * client-side mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfEquatorialGuineaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfEquatorialGuineaBlockEntity;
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

@Mod.EventBusSubscriber(value = { Dist.CLIENT }, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagOfEquatorialGuineaRenderer implements BlockEntityRenderer<FlagOfEquatorialGuineaBlockEntity> {
   // Pole model together with its animator, shared by every block entity this renderer draws, so
   // its part poses are reset and rebuilt on each frame.
   private final CustomHierarchicalModel model;
   // Texture laid over the shared pole geometry; this path alone decides which flag image appears.
   private final ResourceLocation texture;

   // Bakes the layer registered under Modelflag_pole.LAYER_LOCATION from the context; it is
   // reached through the constructor reference in registerBlockEntityRenderers.
   FlagOfEquatorialGuineaRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new FlagOfEquatorialGuineaRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
      this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_equatorial_guinea.png");
   }

   // Recomputes all 26 animation states against the current game time. A true condition starts a
   // state at this tick unless it is already running, in which case its earlier start tick is
   // kept; a false condition stops it. States 0 to 14 depend on the world and this block's x, y,
   // z, while states 15 to 25 depend on the local client player.
   private void updateRenderState(FlagOfEquatorialGuineaBlockEntity animatable) {
      // Start ticks are whole ticks, so game time is cast to int here; the render pass later
      // measures elapsed time from this start using the full time plus the partial tick.
      int tick = (int)animatable.m_58904_().m_46467_();
      animatable.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
      animatable.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
      animatable.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
      animatable.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
      animatable.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
      animatable.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
      animatable.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
      animatable.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
      animatable.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
      animatable.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
      animatable.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
      animatable.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
      animatable.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
      animatable.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
      animatable.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
      // From here on the conditions receive only the client's local player and no block position,
      // so every flag block gets the same input for these states.
      animatable.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
      animatable.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
      animatable.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
      animatable.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
      animatable.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
      animatable.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
      animatable.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
      animatable.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
      animatable.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
      animatable.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
      animatable.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
   }

   // Per-frame draw. Animation states are refreshed before the pose stack is touched, and the push
   // below is matched by the pop at the end so these transforms do not carry over to whatever is
   // drawn next.
   public void m_6922_(FlagOfEquatorialGuineaBlockEntity animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int overlay) {
      this.updateRenderState(animatable);
      poseStack.m_85836_();
      // Flips X and Y; the following translate is given in the flipped space, so (-0.5, -0.5, 0.5)
      // scaled by (-1, -1, 1) lands at (0.5, 0.5, 0.5), the block's center.
      poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
      poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
      BlockState blockstate = animatable.m_58900_();
      Direction facing = blockstate.m_61143_(FlagOfEquatorialGuineaBlock.FACING);
      // Turns the model about the vertical axis to match FACING: EAST +90 degrees, WEST -90, SOUTH
      // 180. SOUTH has no break but falls only into the empty NORTH, UP and DOWN cases, which
      // leave the model unrotated.
      switch(facing) {
      case EAST:
         poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
         break;
      case WEST:
         poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
         break;
      case SOUTH:
         poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
      case NORTH:
      case UP:
      case DOWN:
      }

      // Applied to vertices before the rotation and the centering, with Y still flipped. Trace a
      // model point (0, 1.5, 0): it becomes y 0.5 here, stays unchanged through the rotation,
      // becomes 0.0 after the -0.5 shift and 0 after the flip, while x ends at 0.5 and z at 0.5.
      // So height 1.5 on the model's origin axis sits at the block's bottom center.
      poseStack.m_252880_(0.0F, -1.0F, 0.0F);
      // Buffer for an entity render type built from the flag texture; vertices are only written
      // into it by renderToBuffer below.
      VertexConsumer vc = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
      // Uses the full game time plus the partial tick as the animation age, so keyframes advance
      // smoothly between ticks. This call must follow updateRenderState so newly started states
      // already hold their start tick.
      this.model.setupBlockEntityAnim(animatable, animatable.m_58904_().m_46467_() + partialTick);
      // Writes the posed parts with all four colour factors at 1.0, so no tint and full alpha,
      // using the light and overlay passed in.
      this.model.m_7695_(poseStack, vc, packedLight, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
      poseStack.m_85849_();
   }

   // Client-only mod bus listener that binds this renderer to the FLAG_OF_EQUATORIAL_GUINEA block
   // entity type; the constructor reference builds one renderer from the provider context.
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_EQUATORIAL_GUINEA.get(), FlagOfEquatorialGuineaRenderer::new);
   }

   // Pole model with an entry point for block entities; it keeps its own reference to the root so
   // the inner animator can expose that same part tree.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      private final ModelPart root;
      /**
       * Holds no parts of its own; every animation it applies lands on the enclosing model's root.
       */
      private final FlagOfEquatorialGuineaRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfEquatorialGuineaRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

      public CustomHierarchicalModel(ModelPart root) {
         super(root);
         this.root = root;
      }

      /**
       * Keyframe animations are applied first. The base model's own setup then runs with a null
       * entity and zero limb and head values, receiving only ageInTicks, so any pose changes it
       * makes come after the keyframes.
       */
      public void setupBlockEntityAnim(FlagOfEquatorialGuineaBlockEntity animatable, float ageInTicks) {
         this.animator.setupBlockEntityAnim(animatable, ageInTicks);
         super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
      }

      // Shares the same root part so keyframe animations can be applied to this model without an entity
      private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
         /**
          * Returns the enclosing model's root, which makes animations applied through this helper
          * move the parts that are actually rendered.
          */
         public ModelPart m_142109_() {
            return CustomHierarchicalModel.this.root;
         }

         /**
          * Kept empty because all posing comes from setupBlockEntityAnim rather than from entity
          * data.
          */
         public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         }

         /**
          * Resets every part to its default pose before applying anything, because keyframe
          * application adds offsets to the parts. Without the reset, the previous frame's offsets
          * would pile up. Each of the 26 states is then applied in order at speed 1.0. A state
          * that is not started contributes nothing, and several started states stack their offsets
          * on the same parts.
          */
         public void setupBlockEntityAnim(FlagOfEquatorialGuineaBlockEntity animatable, float ageInTicks) {
            CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
            // Each state index here matches the condition that set it in updateRenderState; for
            // example, state 0 comes from the iron-pole condition and drives the idle animation.
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
            // States 15 to 25, set from the local player's conditions, drive idle11 through idle21
            // in index order.
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(animatable.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
         }
      }
   }
}
