/*
 * Draws the Los Angeles flag block entity on the client: a pole-and-flag model with its own
 * texture, turned to the block's FACING and animated through 26 animation states. Each frame
 * m_6922_ first calls updateRenderState, which sets every animationState field on the block entity
 * from a condition procedure, then has CustomHierarchicalModel replay the matching
 * flag_poleAnimation clips and draw. CustomHierarchicalModel and its inner animator share one
 * ModelPart root, so keyframes written by the animator move the same parts the outer model
 * renders. registerBlockEntityRenderers ties the renderer to the block entity type on the client
 * mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLosAngelesBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLosAngelesBlockEntity;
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
 * Client-only and on the mod bus, so the static registerBlockEntityRenderers handler below is
 * found without being registered by hand.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagOfLosAngelesRenderer implements BlockEntityRenderer<FlagOfLosAngelesBlockEntity> {
   /**
    * Built once per renderer and reused for every Los Angeles flag it draws, so per-block state
    * lives in the block entity's animation states, not here.
    */
   private final CustomHierarchicalModel model;
   /**
    * The only per-flag input besides the block entity type: the model geometry is shared with the
    * other flags that use Modelflag_pole.
    */
   private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_los_angeles.png");

   FlagOfLosAngelesRenderer(BlockEntityRendererProvider.Context ctx) {
      // The geometry comes from the Modelflag_pole layer. texture is the part specific to this
      // flag.
      this.model = new CustomHierarchicalModel(ctx.m_173582_(Modelflag_pole.LAYER_LOCATION));
   }

   /**
    * Writes all 26 animation states on the block entity, one condition result each, using the
    * current game time truncated to int as the start time. It must run before
    * setupBlockEntityAnim, which only reads these states.
    */
   private void updateRenderState(FlagOfLosAngelesBlockEntity tile) {
      // The cast drops any fraction, while m_6922_ passes the uncast value plus partialTicks to
      // the animator, so start times are whole ticks and playback time is fractional.
      int animTime = (int)tile.m_58904_().m_46467_();
      // Integer block coordinates widened to double for the procedures, e.g. a block at (10, 64,
      // -3) gives x=10.0, y=64.0, z=-3.0.
      double x = (double)tile.m_58899_().m_123341_();
      double y = (double)tile.m_58899_().m_123342_();
      double z = (double)tile.m_58899_().m_123343_();
      // States 0 to 14 use conditions that take the level and block position; states 15 to 25 use
      // conditions that take only Minecraft.m_91087_().f_91074_, so they do not depend on which
      // flag is drawn.
      tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), x, y, z), animTime);
      tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), x, y, z), animTime);
      tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), x, y, z), animTime);
      tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), x, y, z), animTime);
      // Procedure numbers are offset from state indices: FlagAnimN drives animationState N+4 for N
      // from 0 to 12, and FlagAnim14 to FlagAnim22 drive states 17 to 25, since no FlagAnim13 is
      // called here.
      tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), x, y, z), animTime);
      tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), x, y, z), animTime);
      tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), x, y, z), animTime);
      tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), x, y, z), animTime);
      tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), x, y, z), animTime);
      tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), x, y, z), animTime);
      tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), x, y, z), animTime);
      tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), x, y, z), animTime);
      tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), x, y, z), animTime);
      tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), x, y, z), animTime);
      tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), x, y, z), animTime);
      // Minecraft.m_91087_().f_91074_ is read again for each of these eleven calls rather than
      // once.
      tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTime);
      tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTime);
      tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTime);
      tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTime);
      tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTime);
      tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTime);
      tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTime);
      tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTime);
      tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTime);
      tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTime);
      tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTime);
   }

   /**
    * Updates the animation states, builds the transform for this block, then poses and draws the
    * model with the packed light and overlay passed in.
    */
   public void m_6922_(FlagOfLosAngelesBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
      this.updateRenderState(tile);
      // Every transform from here to m_85849_ applies only to this draw; the opening and closing
      // calls must stay paired.
      poseStack.m_85836_();
      // Order of the transforms matters: the (-1, -1, 1) values, then the half-block offset (-0.5,
      // -0.5, 0.5), then the facing rotation, then the (0, -1, 0) offset. Moving a step changes
      // where the model lands.
      poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
      poseStack.m_85837_(-0.5, -0.5, 0.5);
      BlockState blockState = tile.m_58900_();
      Direction facing = blockState.m_61143_(FlagOfLosAngelesBlock.FACING);
      // EAST turns by 90, SOUTH by 180 and WEST by -90; NORTH, or any other FACING value, takes
      // the default branch and gets no rotation.
      switch (facing) {
         case EAST:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            break;
         case SOUTH:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            break;
         case WEST:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            break;
         default:
            break;
      }

      poseStack.m_252880_(0.0F, -1.0F, 0.0F);
      // The vertex consumer is bound to this flag's texture, so the shared geometry is drawn with
      // the Los Angeles image.
      VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
      // Playback time is game time plus the frame fraction, e.g. 1200 with partialTicks 0.5 gives
      // 1200.5; the animation states were started at the whole-tick value from updateRenderState.
      this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);
      // All four colour factors are 1.0, so the texture is drawn without tinting.
      this.model.m_7695_(poseStack, vb, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
      poseStack.m_85849_();
   }

   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LOS_ANGELES.get(), FlagOfLosAngelesRenderer::new);
   }

   /**
    * Wraps Modelflag_pole so a block entity, which is not an Entity, can drive keyframe animations
    * on the same parts the model renders.
    */
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      /**
       * The same ModelPart passed to super, kept here so the inner animator can return it as its
       * root.
       */
      private final ModelPart root;
      /**
       * Non-static inner instance, so each CustomHierarchicalModel gets its own animator bound to
       * its own root.
       */
      private final FlagOfLosAngelesRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfLosAngelesRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

      public CustomHierarchicalModel(ModelPart root) {
         super(root);
         this.root = root;
      }

      /**
       * Applies the block entity's animation clips first, then runs Modelflag_pole's m_6973_ with
       * a null entity, zeros for every input except ageInTicks, on the parts the clips just posed.
       */
      public void setupBlockEntityAnim(FlagOfLosAngelesBlockEntity entity, float ageInTicks) {
         this.animator.setupBlockEntityAnim(entity, ageInTicks);
         super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
      }

      /**
       * Borrows HierarchicalModel's clip playback; its m_6973_ is empty, so parts move only
       * through setupBlockEntityAnim.
       */
      private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
         public ModelPart m_142109_() {
            // Returning the outer root means keyframes change the exact parts m_7695_ later draws.
            return CustomHierarchicalModel.this.root;
         }

         public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         }

         public void setupBlockEntityAnim(FlagOfLosAngelesBlockEntity entity, float ageInTicks) {
            // Every part under the shared root goes through m_233569_ before any clip is applied,
            // and this step has to come before the 26 m_233385_ calls below.
            CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
            // Each state is paired with one clip at speed 1.0, in order: states 0 to 3 play idle,
            // idle_side, idle_top and idle_still_2r3, and state k from 4 on plays idle(k-4), e.g.
            // state 17 plays idle13 and state 25 plays idle21.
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
