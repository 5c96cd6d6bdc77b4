/*
 * Draws the Armagh flag block entity on the client as an animated flag-pole model. Before each
 * draw, the renderer sets 26 animation states on the block entity from condition procedures: the
 * first 15 take the level and block position, and the last 11 take only the local player. The
 * nested model then resets every part and plays each state's keyframe animation on a shared root
 * part at the interpolated game time. The renderer draws the result mirrored, shifted and turned
 * to the block's facing, and a static handler registers the renderer's constructor for the block
 * entity type on the mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfArmaghBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfArmaghBlockEntity;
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
 * Holds one baked model and one texture; all per-block animation progress lives in the animation
 * state fields of each block entity, so the renderer itself keeps no per-block state.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfArmaghRenderer implements BlockEntityRenderer<FlagOfArmaghBlockEntity> {
   // Wraps the baked flag-pole layer and adds the step that reads the block entity's animation
   // states into part poses.
   private final CustomHierarchicalModel model;
   // Every facing and every animation state is drawn with this single texture.
   private final ResourceLocation texture;

   // Package-private because it is only reached through the FlagOfArmaghRenderer::new reference at
   // registration; the model is built from the layer found under Modelflag_pole.LAYER_LOCATION in
   // the given context.
   FlagOfArmaghRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
      this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_armagh.png");
   }

   // Runs at the start of every render call, before the model reads the states, so the animations
   // drawn in a frame follow the condition results of that same frame. Each call hands one
   // condition result and the current tick to one state field.
   private void updateRenderState(FlagOfArmaghBlockEntity blockEntity) {
      // The level's game time is cast to int here, while the render method passes the same clock
      // as a float plus partialTicks to the model.
      int tickCount = (int)blockEntity.m_58904_().m_46467_();
      // States 0 to 14 get their condition from a procedure that receives the level and the
      // block's integer x, y and z, so each block position gives its procedure its own input.
      blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(
                  blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
               tickCount
            );
      blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(
                  blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
               ),
               tickCount
            );
      blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(
                  blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
               ),
               tickCount
            );
      // Procedures and animations are matched only through the state field index: state3 here
      // plays idle_still_3r5 in setupBlockEntityAnim, and states 4 to 14 play idle0 to idle10.
      blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(
                  blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
               ),
               tickCount
            );
      blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(
                  blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
               ),
               tickCount
            );
      blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(
                  blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
               ),
               tickCount
            );
      blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(
                  blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
               ),
               tickCount
            );
      blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(
                  blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
               ),
               tickCount
            );
      blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(
                  blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
               ),
               tickCount
            );
      blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(
                  blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
               ),
               tickCount
            );
      blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(
                  blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
               ),
               tickCount
            );
      blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(
                  blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
               ),
               tickCount
            );
      blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(
                  blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
               ),
               tickCount
            );
      blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(
                  blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
               ),
               tickCount
            );
      blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(
                  blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
               ),
               tickCount
            );
      // States 15 to 25 ignore the block and its position; their procedures receive only the
      // client's local player, so every Armagh flag drawn in a frame passes them the same input.
      blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      // The state index and the number in the procedure name part here: state17 is set by
      // FlagAnim14 and plays idle13, and later states keep that same shift of one.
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

   // Called for each visible block entity each frame, with partialTicks giving the fraction of the
   // way to the next tick. It refreshes the animation states first, then does all transforms and
   // drawing between the matching pose-stack calls at its start and end, so nothing applied here
   // carries over to other renders.
   public void m_6922_(
      FlagOfArmaghBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay
   ) {
      this.updateRenderState(blockEntity);
      poseStack.m_85836_();
      // The factors -1, -1, 1 flip the X and Y axes; the offset (-0.5, -0.5, 0.5) in that flipped
      // frame works out to (0.5, 0.5, 0.5) in block space, which is the centre of the block.
      poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
      poseStack.m_85837_(-0.5, -0.5, 0.5);
      BlockState state = blockEntity.m_58900_();
      // The block state must carry the FACING property of FlagOfArmaghBlock, as this reads it
      // straight from the state.
      Direction facing = state.m_61143_(FlagOfArmaghBlock.FACING);
      // EAST and WEST turn the model by opposite quarter turns about the vertical axis and SOUTH
      // by a half turn; NORTH, and any other value, matches no case and keeps the unrotated
      // orientation.
      switch (facing) {
         case EAST:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            break;
         case SOUTH:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            break;
         case WEST:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
      }

      // Because Y is still flipped, -1 here moves the model up one block in block space, so its
      // origin sits at height 1.5 above the block's base.
      poseStack.m_252880_(0.0F, -1.0F, 0.0F);
      // Gets the vertex buffer for a render type built from the flag texture; the model writes its
      // vertices into this buffer.
      VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
      // Uses game time plus partialTicks, so tick 1000 with partialTicks 0.25 gives 1000.25 and
      // keyframes move smoothly between ticks, while the start ticks recorded in updateRenderState
      // are whole ticks.
      this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
      // The four 1.0F values are red, green, blue and alpha at full strength, so texture colours
      // are drawn unchanged, under the light and overlay values passed into this method.
      this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
      poseStack.m_85849_();
   }

   // Runs on the mod event bus and on the client only, as set by the class annotation; it links
   // the registered block entity type to the constructor so the game can build the renderer with
   // its context.
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ARMAGH.get(), FlagOfArmaghRenderer::new);
   }

   // The flag-pole model plus a block-entity animation step. The inner animator returns the same
   // root part given to the parent constructor, so the poses it writes land on the parts this
   // model draws.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      private final ModelPart root;
      /**
       * Created as an inner instance because its root lookup reads the enclosing model's root
       * field.
       */
      private final FlagOfArmaghRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfArmaghRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

      public CustomHierarchicalModel(ModelPart root) {
         super(root);
         this.root = root;
      }

      /**
       * Keyframes are applied first and the parent's setup runs second, with a null entity, zero
       * for the other inputs and only the age set; anything that setup writes therefore applies on
       * top of the keyframe poses.
       */
      public void setupBlockEntityAnim(FlagOfArmaghBlockEntity blockEntity, float ageInTicks) {
         this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
         super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
      }

      // Shares the model's root part so HierarchicalModel's keyframe animation can drive a block entity
      private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
         /**
          * Returns the shared root so that the inherited keyframe animation walks the parts this
          * model renders.
          */
         public ModelPart m_142109_() {
            return CustomHierarchicalModel.this.root;
         }

         /**
          * Left empty: nothing in this class goes through an entity, and the poses come only from
          * setupBlockEntityAnim.
          */
         public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         }

         /**
          * Resets the parts, then applies each of the 26 states to its animation in fixed order; a
          * state that is not running leaves the parts as they are, and when several states run,
          * later ones are applied on top of earlier ones on the same parts.
          */
         public void setupBlockEntityAnim(FlagOfArmaghBlockEntity blockEntity, float ageInTicks) {
            // Puts every part under the root back to its default pose first; the animation calls
            // below build on the current pose, so without this reset, poses from earlier frames
            // would pile up.
            CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
            // A speed factor of 1.0F plays each animation at its authored rate, timed against the
            // interpolated ageInTicks passed in from the render method.
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0F);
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
