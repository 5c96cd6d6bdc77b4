/*
 * Draws the Arizona flag block entity on the client as an animated flag-pole model. Each frame,
 * m_6922_ runs updateRenderState, which sets the entity's 26 animation-state fields from condition
 * procedures. It then turns the pose by the block's FACING value and hands the entity and a
 * fractional tick time to the nested model. That model plays each animation against its matching
 * state field, calls the parent model's pose setup, and is drawn with the flag texture. The
 * animation states live on the block entity, so the renderer holds only the model and the texture,
 * shared by every block it draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfArizonaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfArizonaBlockEntity;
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
 * Registration is limited to the client, and the static method below listens on the MOD bus rather
 * than the game bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfArizonaRenderer implements BlockEntityRenderer<FlagOfArizonaBlockEntity> {
   /**
    * One model per renderer, reused for every Arizona flag drawn; the per-block animation state
    * comes from the entity passed in at draw time, not from this field.
    */
   private final FlagOfArizonaRenderer.CustomHierarchicalModel model;
   private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_arizona.png");

   /**
    * Package-private, and only reached through the FlagOfArizonaRenderer::new reference handed to
    * the registration event below.
    */
   FlagOfArizonaRenderer(BlockEntityRendererProvider.Context context) {
      // The part tree baked for Modelflag_pole.LAYER_LOCATION becomes the root shared by both the
      // parent model and the inner animator.
      this.model = new FlagOfArizonaRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
   }

   /**
    * Sets all 26 animation states on the entity before it is drawn, so the model reads the current
    * frame's conditions rather than the previous frame's.
    */
   private void updateRenderState(FlagOfArizonaBlockEntity tile) {
      // The world time is cast to int here, while the draw method passes the uncast time plus
      // partialTicks to the model, so the state start tick and the playback time come from two
      // different values.
      int gameTicks = (int)tile.m_58904_().m_46467_();
      // States 0 to 14 are decided from the world and this block's three coordinates, so blocks in
      // the same world can differ by position.
      tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
      tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
      tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
      tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
      // From here the animation index runs four below the state index: animationState4 uses
      // FlagAnim0 and later plays idle0.
      tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
      tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
      tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
      tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
      tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
      tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
      tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
      tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
      tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
      tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
      tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTicks);
      // States 15 to 25 ignore the block and are decided from the client's local player alone, so
      // every Arizona flag in view gets the same answer for these.
      tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
      tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
      // The procedure numbers skip 13, so from animationState17 on the procedure is three below
      // the state index while the animation stays four below; animationState18 is driven by
      // FlagAnim15 but plays idle14.
      tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
      tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
      tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
      tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
      tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
      tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
      tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
      tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
      tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
   }

   /**
    * Each call is self-contained: the opening pose call at the start is matched by the closing
    * call at the end, so the transforms below do not leak into other blocks drawn from the same
    * stack.
    */
   public void m_6922_(FlagOfArizonaBlockEntity tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
      this.updateRenderState(tileEntityIn);
      matrixStackIn.m_85836_();
      // Negative factors on the first two axes, followed by the half-block offsets, line the
      // model's origin up with the block before any turn is applied.
      matrixStackIn.m_85841_(-1.0F, -1.0F, 1.0F);
      matrixStackIn.m_85837_(-0.5D, -0.5D, 0.5D);
      BlockState state = tileEntityIn.m_58900_();
      // FACING must be a property of this block's state; the turn is chosen from it every frame,
      // so a rotated block is redrawn at the new angle without any cached value.
      Direction direction = state.m_61143_(FlagOfArizonaBlock.FACING);
      // Worked cases: EAST turns 90, WEST turns -90 and SOUTH turns 180 about Axis.f_252436_; any
      // other value, including NORTH, falls to default and keeps the unturned pose.
      switch (direction) {
         case EAST:
            matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            break;
         case WEST:
            matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            break;
         case SOUTH:
            matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            break;
         default:
            break;
      }

      // The one-unit shift comes after the turn, so it is applied in the turned frame and moves
      // along that frame's axis.
      matrixStackIn.m_252880_(0.0F, -1.0F, 0.0F);
      // The render type is built from the flag texture, so that is the one texture used for every
      // part of the model.
      VertexConsumer ivertexbuilder = bufferIn.m_6299_(RenderType.m_110452_(this.texture));
      // ageInTicks carries the fraction between ticks so motion stays smooth between game ticks;
      // at world time 1000 and partialTicks 0.25 the model receives 1000.25.
      this.model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
      // The four 1.0F arguments leave the model's colour and alpha unchanged.
      this.model.m_7695_(matrixStackIn, ivertexbuilder, combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
      matrixStackIn.m_85849_();
   }

   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // The constructor reference fits the provider shape because the constructor takes only the
      // renderer context.
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ARIZONA.get(), FlagOfArizonaRenderer::new);
   }

   /**
    * Extends the flag-pole model so it can draw itself, and adds an inner animator that moves the
    * very same parts before drawing.
    */
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      /**
       * Kept so the inner animator can report the same part tree the parent model was built from;
       * without it the animations would move parts that are never drawn.
       */
      private final ModelPart root;
      private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

      public CustomHierarchicalModel(ModelPart root) {
         super(root);
         this.root = root;
      }

      /**
       * Order matters: the animator poses the parts first, then the parent's pose setup runs with
       * only ageInTicks filled in, a null entity and zero for every other argument, so anything it
       * sets on the shared parts comes after the animations.
       */
      public void setupBlockEntityAnim(FlagOfArizonaBlockEntity entity, float ageInTicks) {
         this.animator.setupBlockEntityAnim(entity, ageInTicks);
         super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
      }

      /**
       * A HierarchicalModel is used only for its animation playback; it is never drawn itself.
       */
      private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
         public ModelPart m_142109_() {
            return CustomHierarchicalModel.this.root;
         }

         /**
          * Left empty so that any call to this method changes nothing; all posing goes through
          * setupBlockEntityAnim instead.
          */
         public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         }

         public void setupBlockEntityAnim(FlagOfArizonaBlockEntity entity, float ageInTicks) {
            // Runs ModelPart::m_233569_ on every part gathered from the shared root before any
            // animation call, so each frame starts from the same base pose and no animation builds
            // on the last frame's result.
            CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
            // Each call pairs one state field with one clip at full speed; the pole clips come
            // first, then idle_still_2r3, then idle0 to idle21.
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
            // From here on the clip plays when the player-based condition in updateRenderState was
            // true, so these clips change together on every visible flag.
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
            // The last pair, animationState25 with idle21, matches the FlagAnim22 procedure, the
            // final entry in updateRenderState.
            CustomHierarchicalModel.this.animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
         }
      }
   }
}
