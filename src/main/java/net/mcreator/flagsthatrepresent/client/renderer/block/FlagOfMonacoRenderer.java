/*
 * Draws the animated flagpole model for the Monaco flag block entity on the client. Each frame,
 * updateRenderState re-evaluates a playback condition for each of the block entity's 26 animation
 * states and starts or stops them against the world's game time. The render method then orients
 * the pose stack by the block's FACING property and has the nested animator apply keyframes to the
 * model's shared root. Finally it draws the model with the Monaco flag texture. The static
 * subscriber registers the constructor as this block entity type's renderer on the client mod
 * event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMonacoBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMonacoBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_pole_extraratiosAnimation;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfMonacoRenderer implements BlockEntityRenderer<FlagOfMonacoBlockEntity> {
   // Wraps the baked flag_pole layer; one instance is shared by every Monaco flag this renderer
   // draws, so its part poses are rewritten on each render call.
   private final CustomHierarchicalModel model;
   // A single fixed texture, so every placed flag of this type shows the same image regardless of
   // which animations run.
   private final ResourceLocation texture;

   // Package-private, but reachable through the FlagOfMonacoRenderer::new reference passed to the
   // renderer registration below, which supplies the context used to bake the model layer.
   FlagOfMonacoRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
      this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_monaco.png");
   }

   // Starts or stops each animation state each frame through m_246184_, passing the result of its
   // condition procedure as the flag and tickCount as the start tick, so a state that turns on
   // begins counting from the current game time.
   private void updateRenderState(FlagOfMonacoBlockEntity flagOfMonacoBlockEntity) {
      // The long game time is narrowed to int, so the start tick keeps only whole ticks; the
      // smooth fractional time is added later in the render method.
      int tickCount = (int)flagOfMonacoBlockEntity.m_58904_().m_46467_();
      // States 0 through 14 get conditions evaluated from the level and this block's integer x, y,
      // z coordinates, so each placed flag can differ.
      flagOfMonacoBlockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(flagOfMonacoBlockEntity.m_58904_(), flagOfMonacoBlockEntity.m_58899_().m_123341_(), flagOfMonacoBlockEntity.m_58899_().m_123342_(), flagOfMonacoBlockEntity.m_58899_().m_123343_()), tickCount);
      flagOfMonacoBlockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(flagOfMonacoBlockEntity.m_58904_(), flagOfMonacoBlockEntity.m_58899_().m_123341_(), flagOfMonacoBlockEntity.m_58899_().m_123342_(), flagOfMonacoBlockEntity.m_58899_().m_123343_()), tickCount);
      flagOfMonacoBlockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(flagOfMonacoBlockEntity.m_58904_(), flagOfMonacoBlockEntity.m_58899_().m_123341_(), flagOfMonacoBlockEntity.m_58899_().m_123342_(), flagOfMonacoBlockEntity.m_58899_().m_123343_()), tickCount);
      flagOfMonacoBlockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(flagOfMonacoBlockEntity.m_58904_(), flagOfMonacoBlockEntity.m_58899_().m_123341_(), flagOfMonacoBlockEntity.m_58899_().m_123342_(), flagOfMonacoBlockEntity.m_58899_().m_123343_()), tickCount);
      flagOfMonacoBlockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(flagOfMonacoBlockEntity.m_58904_(), flagOfMonacoBlockEntity.m_58899_().m_123341_(), flagOfMonacoBlockEntity.m_58899_().m_123342_(), flagOfMonacoBlockEntity.m_58899_().m_123343_()), tickCount);
      flagOfMonacoBlockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(flagOfMonacoBlockEntity.m_58904_(), flagOfMonacoBlockEntity.m_58899_().m_123341_(), flagOfMonacoBlockEntity.m_58899_().m_123342_(), flagOfMonacoBlockEntity.m_58899_().m_123343_()), tickCount);
      flagOfMonacoBlockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(flagOfMonacoBlockEntity.m_58904_(), flagOfMonacoBlockEntity.m_58899_().m_123341_(), flagOfMonacoBlockEntity.m_58899_().m_123342_(), flagOfMonacoBlockEntity.m_58899_().m_123343_()), tickCount);
      flagOfMonacoBlockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(flagOfMonacoBlockEntity.m_58904_(), flagOfMonacoBlockEntity.m_58899_().m_123341_(), flagOfMonacoBlockEntity.m_58899_().m_123342_(), flagOfMonacoBlockEntity.m_58899_().m_123343_()), tickCount);
      flagOfMonacoBlockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(flagOfMonacoBlockEntity.m_58904_(), flagOfMonacoBlockEntity.m_58899_().m_123341_(), flagOfMonacoBlockEntity.m_58899_().m_123342_(), flagOfMonacoBlockEntity.m_58899_().m_123343_()), tickCount);
      flagOfMonacoBlockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(flagOfMonacoBlockEntity.m_58904_(), flagOfMonacoBlockEntity.m_58899_().m_123341_(), flagOfMonacoBlockEntity.m_58899_().m_123342_(), flagOfMonacoBlockEntity.m_58899_().m_123343_()), tickCount);
      flagOfMonacoBlockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(flagOfMonacoBlockEntity.m_58904_(), flagOfMonacoBlockEntity.m_58899_().m_123341_(), flagOfMonacoBlockEntity.m_58899_().m_123342_(), flagOfMonacoBlockEntity.m_58899_().m_123343_()), tickCount);
      flagOfMonacoBlockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(flagOfMonacoBlockEntity.m_58904_(), flagOfMonacoBlockEntity.m_58899_().m_123341_(), flagOfMonacoBlockEntity.m_58899_().m_123342_(), flagOfMonacoBlockEntity.m_58899_().m_123343_()), tickCount);
      flagOfMonacoBlockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(flagOfMonacoBlockEntity.m_58904_(), flagOfMonacoBlockEntity.m_58899_().m_123341_(), flagOfMonacoBlockEntity.m_58899_().m_123342_(), flagOfMonacoBlockEntity.m_58899_().m_123343_()), tickCount);
      flagOfMonacoBlockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(flagOfMonacoBlockEntity.m_58904_(), flagOfMonacoBlockEntity.m_58899_().m_123341_(), flagOfMonacoBlockEntity.m_58899_().m_123342_(), flagOfMonacoBlockEntity.m_58899_().m_123343_()), tickCount);
      flagOfMonacoBlockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(flagOfMonacoBlockEntity.m_58904_(), flagOfMonacoBlockEntity.m_58899_().m_123341_(), flagOfMonacoBlockEntity.m_58899_().m_123342_(), flagOfMonacoBlockEntity.m_58899_().m_123343_()), tickCount);
      // States 15 through 25 get conditions evaluated only from the local client player, so these
      // states switch the same way for every flag that player sees. The procedure numbers skip 13,
      // so states 17 to 25 use procedures 14 to 22.
      flagOfMonacoBlockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      flagOfMonacoBlockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      flagOfMonacoBlockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      flagOfMonacoBlockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      flagOfMonacoBlockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      flagOfMonacoBlockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      flagOfMonacoBlockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      flagOfMonacoBlockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      flagOfMonacoBlockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      flagOfMonacoBlockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      flagOfMonacoBlockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
   }

   // Render entry point for each visible block entity: it refreshes the animation states first so
   // the keyframe setup below reads this frame's started or stopped states.
   @Override
   public void m_6922_(FlagOfMonacoBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
      this.updateRenderState(tile);
      // Opens a pose entry that the final call of this method closes; every transform below must
      // stay between the two or it would leak into later rendering.
      poseStack.m_85836_();
      // Negating X and Y flips the model into block space, since the model is drawn upside down
      // otherwise.
      poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
      // Applied after the flip, this moves the model origin to the block centre: the local point
      // (0, 0, 0) scales back to (0.5, 0.5, 0.5) from the block corner.
      poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
      BlockState blockstate = tile.m_58900_();
      Direction direction = blockstate.m_61143_(FlagOfMonacoBlock.FACING);
      // NORTH, and any other facing value, falls through with no rotation; only EAST, WEST and
      // SOUTH turn the model, by 90, -90 and 180 degrees.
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

      // In the flipped space a local shift of -1 is upward, so for an unrotated north-facing flag
      // the model origin lands at (0.5, 1.5, 0.5) relative to the block corner.
      poseStack.m_252880_(0.0F, -1.0F, 0.0F);
      // The render type is built from the texture on each call, and the returned consumer receives
      // the vertices written below.
      VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
      // Animation time is the game time plus the partial tick, e.g. tick 1000 with partialTicks
      // 0.25 gives 1000.25, so keyframes advance smoothly between ticks.
      this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);
      // The four 1.0F values are full red, green, blue and alpha, so the texture is drawn with its
      // own colours.
      this.model.m_7695_(poseStack, vertexconsumer, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
      poseStack.m_85849_();
   }

   // Runs on the mod event bus on the client only, because the class-level subscriber annotation
   // limits it to that bus and side.
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MONACO.get(), FlagOfMonacoRenderer::new);
   }

   // Joins the generated flag_pole model with a private HierarchicalModel so keyframe animations
   // can be played on block entity state, which has no entity.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      /**
       * The same ModelPart given to the superclass; the animator poses these parts, so the draw
       * call on this model shows the animated pose.
       */
      private final ModelPart root;
      private final FlagOfMonacoRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator;

      /**
       * The animator is created before root is assigned, which works because the animator reads
       * root only when asked for it, not at construction.
       */
      public CustomHierarchicalModel(ModelPart modelPart) {
         super(modelPart);
         this.animator = new FlagOfMonacoRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();
         this.root = modelPart;
      }

      /**
       * The animator resets and applies keyframes first; then the superclass setup runs with a
       * null entity and zero limb and head values, so any adjustment it makes is layered on the
       * animated pose.
       */
      public void setupBlockEntityAnim(FlagOfMonacoBlockEntity flagOfMonacoBlockEntity, float ageInTicks) {
         this.animator.setupBlockEntityAnim(flagOfMonacoBlockEntity, ageInTicks);
         super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
      }

      // Applies keyframe animations to the shared model root without needing an entity.
      private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
         private BlockEntityHierarchicalModel() {
         }

         /**
          * Hands back the outer model's root, so every keyframe the inherited animate method
          * applies lands on the parts that are drawn.
          */
         public ModelPart m_142109_() {
            return CustomHierarchicalModel.this.root;
         }

         /**
          * Left empty: all posing of this animator goes through setupBlockEntityAnim instead of
          * the entity setup hook.
          */
         public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         }

         /**
          * Called once per frame with the fractional age; the block entity's states decide which
          * of the 26 keyframe definitions affect the model this frame.
          */
         public void setupBlockEntityAnim(FlagOfMonacoBlockEntity flagOfMonacoBlockEntity, float ageInTicks) {
            // Returns every part to its initial pose first; without this, keyframe changes from
            // earlier frames or from other flags sharing this model would carry over.
            CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
            // Each call plays one definition only while its state is started, timed from that
            // state's start tick at normal speed 1.0F. All started states are applied one after
            // another onto the same parts.
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
            // State 3 is the only one that plays from the extra-ratios animation set; all the
            // other 25 use the standard flag_pole animations.
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState3, flag_pole_extraratiosAnimation.idle_still_6r7, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(flagOfMonacoBlockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
         }
      }
   }
}
