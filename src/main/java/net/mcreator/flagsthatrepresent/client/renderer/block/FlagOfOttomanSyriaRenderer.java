/*
 * Draws a flag-pole block entity with the Ottoman Syria flag texture, turned to face its block's
 * FACING direction and animated by keyframe animations. Each draw first sets the block entity's 26
 * animation states from the results of playback-condition procedures and the level's time. It then
 * poses the model from those states and draws it. CustomHierarchicalModel shares the baked root
 * part with an inner HierarchicalModel, which applies the keyframes to that part. A static
 * subscriber registers the renderer for the FLAG_OF_OTTOMAN_SYRIA block entity type, on the client
 * side only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfOttomanSyriaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfOttomanSyriaBlockEntity;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = {Dist.CLIENT}, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagOfOttomanSyriaRenderer implements BlockEntityRenderer<FlagOfOttomanSyriaBlockEntity> {
   // Built once per renderer from the flag_pole layer and shared by every block entity this
   // renderer draws, so its pose must be set again before each draw.
   private final CustomHierarchicalModel model;
   // Every flag drawn by this renderer uses this one texture, whatever animation is playing.
   private final ResourceLocation texture;

   // Bakes the part tree registered under Modelflag_pole.LAYER_LOCATION through the provider
   // context and wraps it so block-entity animation can drive it.
   FlagOfOttomanSyriaRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
      this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_ottoman_syria.png");
   }

   // Must run before the model is posed, because setupBlockEntityAnim reads the animationState
   // fields written here. Each state gets the boolean result of one procedure together with the
   // current time as an int.
   private void updateRenderState(FlagOfOttomanSyriaBlockEntity entity) {
      Level level = entity.m_58904_();
      // The level time is read as a long and narrowed to int here, while the draw method passes
      // the same time to the model as a float with partialTicks added.
      int gameTime = (int)level.m_46467_();
      entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(level, entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
      entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(level, entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
      entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(level, entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
      entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(level, entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
      // States 0 to 14 take the level and this block's x, y and z, so their conditions can differ
      // from block to block.
      entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(level, entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
      entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(level, entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
      entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(level, entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
      entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(level, entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
      entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(level, entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
      entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(level, entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
      entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(level, entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
      entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(level, entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
      entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(level, entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
      entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(level, entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
      entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(level, entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
      // States 15 to 25 take only Minecraft.m_91087_().f_91074_ and not the level or position, so
      // every flag of this type gets the same result for them. From here on the procedure number
      // and state number are offset: state 15 uses FlagAnim11, and since there is no FlagAnim13
      // call, state 17 uses FlagAnim14 and state 25 uses FlagAnim22.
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

   // Draws one block entity per call, and its result comes from three steps in a fixed order:
   // refresh the animation states, build the transform, then pose and draw the model. The
   // animation states are refreshed first so the posing step below sees conditions for this call.
   public void m_6922_(FlagOfOttomanSyriaBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
      this.updateRenderState(tile);
      // Paired with the m_85849_ call at the end of the method; every poseStack change made in
      // between applies only to this block's drawing.
      poseStack.m_85836_();
      // These two fixed calls run before the facing rotation, so the rotation acts in the frame
      // they produce.
      poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
      poseStack.m_85837_(-0.5, -0.5, 0.5);
      BlockState blockstate = tile.m_58900_();
      // The block state must carry FlagOfOttomanSyriaBlock.FACING, because its value is read
      // directly here.
      Direction direction = blockstate.m_61143_(FlagOfOttomanSyriaBlock.FACING);
      // EAST turns by 90, WEST by -90 and SOUTH by 180. NORTH, and any other value, matches no
      // case and adds no rotation, so the model's unrotated layout is the one used for NORTH.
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

      // Runs after the rotation, so this shift of -1 on the second argument is in the rotated
      // frame.
      poseStack.m_252880_(0.0F, -1.0F, 0.0F);
      // The vertex consumer is taken for a render type built from this renderer's texture, so the
      // whole model is drawn with that one image.
      VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
      // The animation time is the level time plus partialTicks as a float. For example, level time
      // 1000 with partialTicks 0.25 gives 1000.25, which moves the keyframes between ticks instead
      // of only once per tick.
      this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);
      // The light and overlay values this method receives are passed on unchanged, together with
      // four 1.0F values.
      this.model.m_7695_(poseStack, vertexconsumer, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
      poseStack.m_85849_();
   }

   // Runs on the mod event bus and only on the client, as the class annotation sets; the
   // constructor reference becomes the provider that creates this renderer.
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_OTTOMAN_SYRIA.get(), FlagOfOttomanSyriaRenderer::new);
   }

   // Keeps its own reference to the root part so the inner animator can expose that same part tree
   // to the HierarchicalModel animation calls.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      private final ModelPart root;
      /**
       * Created with the outer instance, so it works on this model's root part and not on a copy.
       */
      private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

      public CustomHierarchicalModel(ModelPart root) {
         super(root);
         this.root = root;
      }

      /**
       * The keyframes are applied first, through the animator. After that, the parent's m_6973_
       * runs with a null entity, with ageInTicks as the only nonzero argument.
       */
      public void setupBlockEntityAnim(FlagOfOttomanSyriaBlockEntity entity, float ageInTicks) {
         this.animator.setupBlockEntityAnim(entity, ageInTicks);
         super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
      }

      /**
       * Exists so that m_233385_ from HierarchicalModel can be used on the Modelflag_pole parts;
       * it is never drawn by itself.
       */
      private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
         /**
          * Returns the outer model's root, so animations applied here change the same parts that
          * the outer model draws.
          */
         public ModelPart m_142109_() {
            return CustomHierarchicalModel.this.root;
         }

         /**
          * Left empty because posing for block entities goes through setupBlockEntityAnim, which
          * needs a block entity rather than an Entity.
          */
         public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         }

         public void setupBlockEntityAnim(FlagOfOttomanSyriaBlockEntity entity, float ageInTicks) {
            // Runs m_233569_ on every part in the list from m_171331_ before any of this call's
            // animations are applied.
            CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
            // Each call pairs one animation state with one keyframe definition, with the same
            // ageInTicks and a scale of 1.0F. States 0 to 2 use idle, idle_side and idle_top.
            // State 3 uses idle_still_2r3, and states 4 to 25 use idle0 to idle21.
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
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
            // For example, state 15, set from FlagAnim11's result, plays idle11. State 17, set
            // from FlagAnim14's result, plays idle13.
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
            // The last call covers state 25, which is set from FlagAnim22's result and plays
            // idle21. States that apply later in the list apply their keyframes after the earlier
            // ones.
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
         }
      }
   }
}
