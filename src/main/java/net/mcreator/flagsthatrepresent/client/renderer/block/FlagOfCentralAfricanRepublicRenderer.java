/*
 * Draws the Central African Republic flag block entity using the shared flag-pole model and this
 * flag's own texture. On each render call, updateRenderState first turns 26 playback-condition
 * procedures into the block entity's animation states. The pose is then moved to the block centre
 * and turned by the block's FACING. The nested animator resets every model part and applies each
 * started keyframe animation before the model is drawn. The states must be updated before the
 * animation is set up, so that each frame shows the conditions as they are now.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCentralAfricanRepublicBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCentralAfricanRepublicBlockEntity;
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the mod event bus only on the client, so the static registration method below is
 * found there and never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfCentralAfricanRepublicRenderer implements BlockEntityRenderer<FlagOfCentralAfricanRepublicBlockEntity> {
   // Wraps the baked flag-pole layer; the same model instance is shared by every block entity this
   // renderer draws, so its part poses are rewritten on each call.
   private final CustomHierarchicalModel model;
   // A single texture for all parts of the model; it is what makes this renderer differ from the
   // other flag renderers that use the same pole model.
   private final ResourceLocation texture;

   // Package-private because it is only reached through the constructor reference passed to the
   // registration event.
   FlagOfCentralAfricanRepublicRenderer(BlockEntityRendererProvider.Context context) {
      // Bakes the flag-pole layer definition from the renderer context into a part tree, which the
      // custom model wraps.
      this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
      this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_central_african_republic.png");
   }

   // Sets the start or stop state of each of the block entity's 26 animation states from its
   // procedure, using the current game time as the start tick.
   private void updateRenderState(FlagOfCentralAfricanRepublicBlockEntity tile) {
      // The long game time is narrowed to int here, while the animation itself is sampled with a
      // float time (game time plus partial ticks) in the render method.
      int tickCount = (int)tile.m_58904_().m_46467_();
      // The first 15 conditions, for the pole variants, the still flag and animations 0 to 10, are
      // judged from the level and this block's x, y and z coordinates.
      tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
      tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
      tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
      tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
      tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
      tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
      tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
      tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
      tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
      tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
      tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
      tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
      tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
      tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
      tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
      // The remaining 11 conditions are judged from the local client player alone, so every flag
      // of this type in view gets the same result for these states.
      tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
   }

   // Render entry point, called for each frame. It refreshes the animation states, sets the pose,
   // animates the model and draws it, all inside one push/pop pair so the transforms do not leak
   // to later renderers.
   public void m_6922_(FlagOfCentralAfricanRepublicBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
      this.updateRenderState(tile);
      poseStack.m_85836_();
      // Flips X and Y so the model, written in entity-model space where Y points down, appears
      // upright.
      poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
      // In the flipped space this offset is (+0.5, +0.5, +0.5) in block terms, which moves the
      // origin to the block centre so the following turn spins the model in place.
      poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
      BlockState blockstate = tile.m_58900_();
      // NORTH and any other FACING value hit no case, so the model is left at its unrotated
      // orientation.
      switch (blockstate.m_61143_(FlagOfCentralAfricanRepublicBlock.FACING)) {
         case EAST:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            break;
         case WEST:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            break;
         case SOUTH:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
      }

      // Because Y is flipped, -1 here lifts the origin one more block. It ends at 1.5 blocks above
      // the block's base (0.5 + 1), which is the height entity models are authored against.
      poseStack.m_252880_(0.0F, -1.0F, 0.0F);
      VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
      // Adds partial ticks to the game time so the keyframes move smoothly between ticks. For
      // example, game time 200 with partialTicks 0.25 samples the animation at 200.25.
      this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);
      // Draws with full white colour and alpha, so the texture is shown as it is, lit by the
      // packed light and overlay passed in.
      this.model.m_7695_(poseStack, vertexConsumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
      // Pops the pose pushed at the start so the scale, translate and rotate calls above are
      // undone.
      poseStack.m_85849_();
   }

   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // Binds the renderer factory to this flag's block entity type; a new renderer is built from
      // each context the event supplies.
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CENTRAL_AFRICAN_REPUBLIC.get(), FlagOfCentralAfricanRepublicRenderer::new);
   }

   // Wraps the flag-pole model so block entity animation states can drive its parts without an
   // entity.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      /**
       * Kept so the inner animator can return the very same part tree the outer model draws.
       */
      private final ModelPart root;
      /**
       * The inner animator only borrows the root; creating it bakes nothing new.
       */
      private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

      public CustomHierarchicalModel(ModelPart root) {
         super(root);
         this.root = root;
      }

      /**
       * Applies the keyframe animations first and then calls the base model's own setup, so any
       * pose changes the base makes are applied on top of the animated pose.
       */
      public void setupBlockEntityAnim(FlagOfCentralAfricanRepublicBlockEntity tile, float tick) {
         this.animator.setupBlockEntityAnim(tile, tick);
         // Passes no entity and uses tick as the age argument, with limb swing and head angles at
         // zero.
         super.m_6973_(null, 0.0F, 0.0F, tick, 0.0F, 0.0F);
      }

      // Drives the keyframe animations on the same root parts as the outer model
      private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
         private BlockEntityHierarchicalModel() {
         }

         /**
          * Returns the outer model's root, so the keyframes this animator applies move the very
          * parts that the outer model later draws.
          */
         public ModelPart m_142109_() {
            return CustomHierarchicalModel.this.root;
         }

         /**
          * Left empty because animation is driven only through setupBlockEntityAnim with a block
          * entity, not through an entity.
          */
         public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         }

         public void setupBlockEntityAnim(FlagOfCentralAfricanRepublicBlockEntity tile, float tick) {
            // Resets every part to its default pose first. Keyframe animation adds its offsets to
            // the current pose, so without this reset the offsets would build up from frame to
            // frame.
            CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(modelPart -> {
               modelPart.m_233569_();
            });
            // Each state is paired with one keyframe animation at normal speed. States that were
            // not started leave their animation unapplied, and several started animations add up
            // on the same parts.
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, tick, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, tick, 1.0F);
            // The last pairing: animationState25 plays idle21, so the state indices run four ahead
            // of the idleN names from animationState4 onward.
            CustomHierarchicalModel.this.animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, tick, 1.0F);
         }
      }
   }
}
