/*
 * Draws the Moldavian SSR flag block entity with the shared flag_pole model, animated separately
 * for each block. Registration on the client mod bus hands the game a constructor reference, so
 * one renderer, one model and one fixed texture serve every block entity of this type. Each render
 * call first runs updateRenderState, which fills the block entity's 26 animation states from
 * condition procedures and the level time. It then transforms the pose stack by the block's
 * FACING, has the nested model apply those states to the ModelPart tree at the level time plus the
 * partial tick, and draws it. Because every block shares these model parts, posing happens inside
 * each render call, just before drawing.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMoldavianSSRBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMoldavianSSRBlockEntity;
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
 * Subscribes only on the client distribution and the mod event bus, which is where
 * EntityRenderersEvent.RegisterRenderers is delivered to registerBlockEntityRenderers below.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfMoldavianSSRRenderer implements BlockEntityRenderer<FlagOfMoldavianSSRBlockEntity> {
   // One model instance is reused for every block entity, so its parts hold whatever pose the most
   // recent setupBlockEntityAnim call left them in.
   private final FlagOfMoldavianSSRRenderer.CustomHierarchicalModel model;
   // Fixed texture path inside the flags_that_represent namespace, bound once in the constructor
   // and used for every draw.
   private final ResourceLocation texture;

   // Package-private, and called through the FlagOfMoldavianSSRRenderer::new provider that
   // registerBlockEntityRenderers registers, once per renderer creation.
   FlagOfMoldavianSSRRenderer(BlockEntityRendererProvider.Context context) {
      // The baked root part comes from the context under Modelflag_pole.LAYER_LOCATION, so this
      // flag uses the same geometry as the other flag_pole flags and differs only by texture.
      this.model = new FlagOfMoldavianSSRRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
      this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_moldavian_ssr.png");
   }

   // Gives each of the 26 animation states on the block entity a boolean from its condition
   // procedure, together with the same integer tick, so that the model can later decide per state
   // what to play.
   private void updateRenderState(FlagOfMoldavianSSRBlockEntity blockEntity) {
      // The level time is a long and is narrowed to int by the cast. For example, a time of 24000
      // stays 24000. Every state in this call receives this same value.
      int tickCount = (int)blockEntity.m_58904_().m_46467_();
      // States 0 to 14 use procedures that take the level and the block's three coordinates, so
      // their conditions can differ between flag blocks at different positions.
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
      // States 15 to 25 pass only the f_91074_ field of the Minecraft instance from m_91087_, not
      // the block position, so within one frame their conditions come out the same for every flag
      // block.
      blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      // The procedure numbers skip 13 from here on. State 17 takes FlagAnim14's result and is
      // later played with idle13, and state 25 takes FlagAnim22's result and is played with
      // idle21.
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

   // Runs once per block entity per frame. The order is: update the states, open a pose scope,
   // apply the transforms, pose the model, draw, then close the scope.
   public void m_6922_(FlagOfMoldavianSSRBlockEntity blockEntity, float partialTick, PoseStack ms, MultiBufferSource bufferSource, int light, int overlayLight) {
      this.updateRenderState(blockEntity);
      ms.m_85836_();
      ms.m_85841_(-1.0F, -1.0F, 1.0F);
      ms.m_85837_(-0.5D, -0.5D, 0.5D);
      // FACING is read from the block state at render time, so a changed facing shows on the next
      // frame without any stored copy.
      BlockState state = blockEntity.m_58900_();
      Direction direction = state.m_61143_(FlagOfMoldavianSSRBlock.FACING);
      // EAST turns 90 degrees, WEST turns -90 and SOUTH turns 180 about Axis.f_252436_. NORTH, and
      // any direction not listed, applies no turn and keeps the model's own orientation.
      switch(direction) {
      case EAST:
         ms.m_252781_(Axis.f_252436_.m_252977_(90.0F));
         break;
      case WEST:
         ms.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
         break;
      // With no break after this case, control falls into the empty NORTH case and then leaves the
      // switch, so SOUTH gets only its 180-degree turn.
      case SOUTH:
         ms.m_252781_(Axis.f_252436_.m_252977_(180.0F));
      case NORTH:
      }

      // Applied after the rotation, so this offset lies along the rotated frame's Y axis.
      ms.m_252880_(0.0F, -1.0F, 0.0F);
      VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
      this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
      // Passes 1.0 for all four colour components together with the block's light and overlay
      // values, so the texture is drawn untinted.
      this.model.m_7695_(ms, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
      ms.m_85849_();
   }

   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // The block entity type comes from the mod's registry object, which must already be
      // registered when this event fires. The constructor reference serves as the provider the
      // game calls to build the renderer.
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MOLDAVIAN_SSR.get(), FlagOfMoldavianSSRRenderer::new);
   }

   // Adds to Modelflag_pole an inner animator that works on the very same root ModelPart, so
   // animations applied through the animator change the parts that Modelflag_pole draws.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      /**
       * Created once per model. Its m_142109_ returns this class's root field, so it has no part
       * tree of its own.
       */
      private final FlagOfMoldavianSSRRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator;
      /**
       * Stored here so the inner animator can reach it through CustomHierarchicalModel.this.root.
       */
      private final ModelPart root;

      public CustomHierarchicalModel(ModelPart root) {
         super(root);
         this.animator = new FlagOfMoldavianSSRRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();
         this.root = root;
      }

      /**
       * Called from the render method with the float tick. It applies the block's animation states
       * first and then runs the parent model's own m_6973_ on the same parts.
       */
      public void setupBlockEntityAnim(FlagOfMoldavianSSRBlockEntity animatable, float ageInTicks) {
         this.animator.setupBlockEntityAnim(animatable, ageInTicks);
         // The entity argument is null and the limb and head values are zero, so only ageInTicks
         // is meaningful to the parent's m_6973_.
         super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
      }

      /**
       * This is an inner rather than a static class, so it can use the enclosing model's root. It
       * extends HierarchicalModel<Entity> only for its m_233385_ calls, which pose the parts under
       * m_142109_.
       */
      private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
         private BlockEntityHierarchicalModel() {
         }

         /**
          * Returns the shared root, so every part that m_233385_ touches also belongs to the model
          * that is drawn.
          */
         public ModelPart m_142109_() {
            return CustomHierarchicalModel.this.root;
         }

         /**
          * Left empty, so the animator moves parts only through setupBlockEntityAnim.
          */
         public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         }

         /**
          * Here, CustomHierarchicalModel.this.animator is this same object, because the enclosing
          * model creates only one. All 26 calls share the same ageInTicks and a speed of 1.0.
          */
         public void setupBlockEntityAnim(FlagOfMoldavianSSRBlockEntity entity, float ageInTicks) {
            // Calls m_233569_ on every part under the shared root before any animation is applied.
            // Because the parts are shared across all flag blocks, this keeps the previous block's
            // pose from carrying over into this one.
            CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
            // The state index and the animation line up one to one for states 0 to 14: idle,
            // idle_side, idle_top, idle_still_1r2, and then idle0 to idle10.
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
            // From state 15 onward, each state index is four more than its idle number. For
            // example, state 15 plays idle11 and state 25 plays idle21.
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
         }
      }
   }
}
