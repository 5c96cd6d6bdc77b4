/*
 * Draws a flag-pole block model with a single flag texture, turned to match the block's facing and
 * animated by keyframe clips that are chosen again on every frame. Each render call first runs
 * updateRenderState, which turns 26 playback conditions into started or stopped animation states
 * stored on the block entity. The nested model then resets its parts and layers every running clip
 * at the interpolated game time before drawing. The first fifteen conditions read the level and
 * the block's position, and the last eleven read the local client player. A client-only mod-bus
 * event registers the renderer for its block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMalagaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMalagaBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMalagaRenderer implements BlockEntityRenderer<FlagOfMalagaBlockEntity> {
   /**
    * One model is built for each renderer and reused for every block entity of this type, so pose
    * data is not kept per block; the reset before animating each frame is what stops one flag's
    * pose from leaking into the next.
    */
   private final FlagOfMalagaRenderer.CustomHierarchicalModel model;
   /**
    * The single texture used for every part of the model, whichever clips are playing.
    */
   private final ResourceLocation texture;

   /**
    * Package-private, and called only through the constructor reference at registration. The layer
    * under Modelflag_pole.LAYER_LOCATION must already be registered for the bake to succeed.
    */
   FlagOfMalagaRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new FlagOfMalagaRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
      this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_malaga.png");
   }

   /**
    * Syncs all 26 animation states with their conditions. A state that was stopped and now gets
    * true starts at the given tick, a running state that gets false stops, and a state whose value
    * is unchanged keeps its start time. A clip therefore restarts from its first keyframe each
    * time its condition drops to false and returns to true.
    */
   private void updateRenderState(FlagOfMalagaBlockEntity blockEntity) {
      // This is the same clock that render passes to the model at line 284, but here it is cast to
      // int, while there it is a float plus partialTicks. For example, a time of 1000 with
      // partialTicks 0.25 gives 1000 here and 1000.25 there.
      int ticks = (int)blockEntity.m_58904_().m_46467_();
      // States 0 to 14 are each driven by a condition that receives the level and this block's
      // integer coordinates, widened to double. Every state is given the same tick count.
      blockEntity.animationState0
         .m_246184_(
            IronPolePlaybackConditionProcedure.execute(
               blockEntity.m_58904_(),
               blockEntity.m_58899_().m_123341_(),
               blockEntity.m_58899_().m_123342_(),
               blockEntity.m_58899_().m_123343_()
            ),
            ticks
         );
      blockEntity.animationState1
         .m_246184_(
            IronPoleSidePlaybackConditionProcedure.execute(
               blockEntity.m_58904_(),
               blockEntity.m_58899_().m_123341_(),
               blockEntity.m_58899_().m_123342_(),
               blockEntity.m_58899_().m_123343_()
            ),
            ticks
         );
      blockEntity.animationState2
         .m_246184_(
            IronPoleTopPlaybackConditionProcedure.execute(
               blockEntity.m_58904_(),
               blockEntity.m_58899_().m_123341_(),
               blockEntity.m_58899_().m_123342_(),
               blockEntity.m_58899_().m_123343_()
            ),
            ticks
         );
      // Pairing goes by field: animationState3 is the state that the model later plays as
      // flag_poleAnimation.idle_still_2r3, whatever the condition's name suggests.
      blockEntity.animationState3
         .m_246184_(
            FlagStill1R2PlaybackConditionProcedure.execute(
               blockEntity.m_58904_(),
               blockEntity.m_58899_().m_123341_(),
               blockEntity.m_58899_().m_123342_(),
               blockEntity.m_58899_().m_123343_()
            ),
            ticks
         );
      blockEntity.animationState4
         .m_246184_(
            FlagAnim0PlaybackConditionProcedure.execute(
               blockEntity.m_58904_(),
               blockEntity.m_58899_().m_123341_(),
               blockEntity.m_58899_().m_123342_(),
               blockEntity.m_58899_().m_123343_()
            ),
            ticks
         );
      blockEntity.animationState5
         .m_246184_(
            FlagAnim1PlaybackConditionProcedure.execute(
               blockEntity.m_58904_(),
               blockEntity.m_58899_().m_123341_(),
               blockEntity.m_58899_().m_123342_(),
               blockEntity.m_58899_().m_123343_()
            ),
            ticks
         );
      blockEntity.animationState6
         .m_246184_(
            FlagAnim2PlaybackConditionProcedure.execute(
               blockEntity.m_58904_(),
               blockEntity.m_58899_().m_123341_(),
               blockEntity.m_58899_().m_123342_(),
               blockEntity.m_58899_().m_123343_()
            ),
            ticks
         );
      blockEntity.animationState7
         .m_246184_(
            FlagAnim3PlaybackConditionProcedure.execute(
               blockEntity.m_58904_(),
               blockEntity.m_58899_().m_123341_(),
               blockEntity.m_58899_().m_123342_(),
               blockEntity.m_58899_().m_123343_()
            ),
            ticks
         );
      blockEntity.animationState8
         .m_246184_(
            FlagAnim4PlaybackConditionProcedure.execute(
               blockEntity.m_58904_(),
               blockEntity.m_58899_().m_123341_(),
               blockEntity.m_58899_().m_123342_(),
               blockEntity.m_58899_().m_123343_()
            ),
            ticks
         );
      blockEntity.animationState9
         .m_246184_(
            FlagAnim5PlaybackConditionProcedure.execute(
               blockEntity.m_58904_(),
               blockEntity.m_58899_().m_123341_(),
               blockEntity.m_58899_().m_123342_(),
               blockEntity.m_58899_().m_123343_()
            ),
            ticks
         );
      blockEntity.animationState10
         .m_246184_(
            FlagAnim6PlaybackConditionProcedure.execute(
               blockEntity.m_58904_(),
               blockEntity.m_58899_().m_123341_(),
               blockEntity.m_58899_().m_123342_(),
               blockEntity.m_58899_().m_123343_()
            ),
            ticks
         );
      blockEntity.animationState11
         .m_246184_(
            FlagAnim7PlaybackConditionProcedure.execute(
               blockEntity.m_58904_(),
               blockEntity.m_58899_().m_123341_(),
               blockEntity.m_58899_().m_123342_(),
               blockEntity.m_58899_().m_123343_()
            ),
            ticks
         );
      blockEntity.animationState12
         .m_246184_(
            FlagAnim8PlaybackConditionProcedure.execute(
               blockEntity.m_58904_(),
               blockEntity.m_58899_().m_123341_(),
               blockEntity.m_58899_().m_123342_(),
               blockEntity.m_58899_().m_123343_()
            ),
            ticks
         );
      blockEntity.animationState13
         .m_246184_(
            FlagAnim9PlaybackConditionProcedure.execute(
               blockEntity.m_58904_(),
               blockEntity.m_58899_().m_123341_(),
               blockEntity.m_58899_().m_123342_(),
               blockEntity.m_58899_().m_123343_()
            ),
            ticks
         );
      blockEntity.animationState14
         .m_246184_(
            FlagAnim10PlaybackConditionProcedure.execute(
               blockEntity.m_58904_(),
               blockEntity.m_58899_().m_123341_(),
               blockEntity.m_58899_().m_123342_(),
               blockEntity.m_58899_().m_123343_()
            ),
            ticks
         );
      // From here on, each condition receives the local client player instead of a position, so
      // every flag of this type on screen gets the same result for states 15 to 25.
      blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
      blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
      blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
      blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
      blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
      blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
      blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
      blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
      blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
      blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
      blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
   }

   /**
    * Called for each visible block entity of this type on each frame. The order is: update the
    * states, set up the transform, pose the model, then draw into the buffer for this texture.
    */
   public void m_6922_(
      FlagOfMalagaBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay
   ) {
      // Must come before setupBlockEntityAnim, because the animator reads the start times this
      // sets; otherwise a newly true condition would not show until the next frame.
      this.updateRenderState(blockEntity);
      // Pushes a pose that the pop at the end of this method removes, so the scale, rotation and
      // moves below do not affect anything rendered after this block.
      poseStack.m_85836_();
      // Flip the model upright and center it on the block
      poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
      // After the flip, this move is itself flipped, so the model origin lands on the block
      // centre. For example, a point (px, py, pz) ends up at (0.5 - px, 0.5 - py, pz + 0.5), and
      // the origin maps to (0.5, 0.5, 0.5).
      poseStack.m_85837_(-0.5, -0.5, 0.5);
      BlockState blockState = blockEntity.m_58900_();
      // This requires FACING to be a property of this block's state.
      Direction direction = blockState.m_61143_(FlagOfMalagaBlock.FACING);
      // Rotation is about the vertical axis through the block centre. EAST turns 90 degrees, WEST
      // turns -90 and SOUTH turns 180, while NORTH and any other value fall through with no turn.
      switch(direction) {
         case EAST:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            break;
         case WEST:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            break;
         case SOUTH:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
      }

      // This runs in the flipped, turned space, so it raises the model. Tracing the y value
      // through every step gives a block height of 1.5 - py: model y 0 lands 1.5 blocks up, and
      // model y 1.5 lands on the block's base.
      poseStack.m_252880_(0.0F, -1.0F, 0.0F);
      // Gets a buffer for a render type bound to this renderer's texture, and every vertex of the
      // model is written into it.
      VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
      // Adds partialTicks to the game time so clips move smoothly between ticks. For example, a
      // clip started at tick 1000 and drawn at 1040 with partialTicks 0.5 is 40.5 ticks in.
      this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
      // The four 1.0F values are red, green, blue and alpha, so the texture is drawn unchanged and
      // fully opaque.
      this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
      poseStack.m_85849_();
   }

   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // The method reference creates one renderer from the supplied context.
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MALAGA.get(), FlagOfMalagaRenderer::new);
   }

   /**
    * Wraps the flag-pole model so a block entity, not a living entity, can drive its keyframe
    * animations. It keeps its own reference to the root part, because the inner animator needs
    * that root and nothing else gives it access.
    */
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      private final ModelPart root;
      /**
       * A non-static inner instance, so it can reach this wrapper's root; it is created once per
       * wrapper and holds no state of its own.
       */
      private final FlagOfMalagaRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfMalagaRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

      public CustomHierarchicalModel(ModelPart root) {
         super(root);
         this.root = root;
      }

      /**
       * Applies the keyframe clips first and then calls the superclass setup with a null entity,
       * zero limb and head values, and the same ageInTicks. Whatever that setup does to the parts
       * runs after the clips have been applied.
       */
      public void setupBlockEntityAnim(FlagOfMalagaBlockEntity blockEntity, float ageInTicks) {
         this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
         super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
      }

      // Drives keyframe animations on the shared root without an entity
      private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
         /**
          * Returns the same part tree that was handed to the superclass constructor, so keyframes
          * move the parts that the wrapper renders.
          */
         public ModelPart m_142109_() {
            return CustomHierarchicalModel.this.root;
         }

         /**
          * Left empty: HierarchicalModel needs an override, but this helper is only used for its
          * animate calls.
          */
         public void m_6973_(Entity entity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
         }

         public void setupBlockEntityAnim(FlagOfMalagaBlockEntity blockEntity, float ageInTicks) {
            // Puts every part back to its default pose first. Animating adds offsets to the parts,
            // so without this reset the offsets from earlier frames, and from other flags sharing
            // this model, would pile up.
            CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
            // Each call plays its clip only if its state has been started, at speed 1.0. When
            // several states are running, their offsets are added together in the order the calls
            // appear.
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
            // States 15 to 25, whose conditions read the local player, drive clips idle11 to
            // idle21 one to one.
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator
               .m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
         }
      }
   }
}
