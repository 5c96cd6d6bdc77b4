/*
 * Draws the Chile naval jack block entity with the flag_pole model and this flag's texture, and
 * drives its keyframe animations. On each render call, updateRenderState first sets the entity's
 * twenty-six animation states from playback-condition procedures and the level time. The model
 * then runs each state's keyframe animation on the shared part tree and draws it, after the pose
 * has been positioned from the block's FACING. The animation states live on the block entity,
 * while one model object serves every block this renderer draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfChileNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfChileNavalJackBlockEntity;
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
public class FlagOfChileNavalJackRenderer implements BlockEntityRenderer<FlagOfChileNavalJackBlockEntity> {

   /**
    * Built once in the constructor and reused for every block entity this renderer draws, so all
    * per-block data must come from the entity on each call.
    */
   private final CustomHierarchicalModel model;

   /**
    * Texture in the flags_that_represent namespace, given to RenderType.m_110452_ on every draw.
    */
   private final ResourceLocation texture;

   /**
    * Package-private; it is reached through the FlagOfChileNavalJackRenderer::new reference passed
    * at registration, which supplies the context.
    */
   FlagOfChileNavalJackRenderer(BlockEntityRendererProvider.Context context) {
      // The model is built from the ModelPart the context returns for
      // Modelflag_pole.LAYER_LOCATION.
      this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
      this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_chile_naval_jack.png");
   }

   /**
    * Each of the twenty-six states receives, through m_246184_, a boolean from its procedure
    * together with tickCount. States 0 to 14 ask procedures that take the level and the block's x,
    * y and z, so their result can differ per block. States 15 to 25 ask procedures that take only
    * Minecraft.m_91087_().f_91074_, so their result does not depend on this block's position.
    */
   private void updateRenderState(FlagOfChileNavalJackBlockEntity entity) {
      // The level time is a long, and the int cast keeps only its low 32 bits. A time of 5000
      // stays 5000, but values above Integer.MAX_VALUE wrap to negative numbers.
      int tickCount = (int) entity.m_58904_().m_46467_();

      entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
      entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
      entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
      // State 3 uses FlagStill1R2's condition, and the model pairs that state with the
      // idle_still_1r1 animation.
      entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
      entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
      entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
      entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
      entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
      entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
      entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
      entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
      entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
      entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
      entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
      entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
      // Here the state index is four above the procedure number: state 15 uses FlagAnim11. From
      // state 17 on it is three above, because state 17 uses FlagAnim14 and no FlagAnim13
      // procedure is called.
      entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
      entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
   }

   /**
    * m_6922_ overrides the BlockEntityRenderer method, and pticks is the partial tick passed in by
    * the caller.
    */
   @Override
   public void m_6922_(FlagOfChileNavalJackBlockEntity entity, float pticks, PoseStack transform, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
      // This must run before setupBlockEntityAnim below, because that call reads the states set
      // here.
      updateRenderState(entity);
      // This call is paired with m_85849_ at the end of this method, so any new pose changes
      // belong between the two.
      transform.m_85836_();
      // Each pose call combines with the current pose, so each later step acts in the frame left
      // by the earlier ones. Reordering these steps changes where the model lands.
      transform.m_85841_(-1.0F, -1.0F, 1.0F);
      transform.m_85837_(-0.5, -0.5, 0.5);
      BlockState state = entity.m_58900_();
      Direction direction = (state.m_61143_(FlagOfChileNavalJackBlock.FACING));
      // EAST passes 90, WEST -90 and SOUTH 180 to m_252977_ on Axis.f_252436_. NORTH and any other
      // value take the default, which adds no turn.
      switch (direction) {
         case EAST:
            transform.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            break;
         case WEST:
            transform.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            break;
         case SOUTH:
            transform.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            break;
         default:
            break;
      }

      // This offset comes after the facing turn, so it acts in the turned frame.
      transform.m_252880_(0.0F, -1.0F, 0.0F);

      // The model's vertices go into this consumer, fetched for this texture's render type.
      VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));
      // Adding pticks to the long time gives a float between ticks: a time of 200 with pticks 0.5
      // gives 200.5. The animation time therefore moves between ticks as well.
      model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + pticks);
      // The model draws with the pose, light and overlay from the caller, and the four trailing 1
      // values are passed through unchanged.
      model.m_7695_(transform, builder, packedLight, packedOverlay, 1, 1, 1, 1);

      transform.m_85849_();

   }

   /**
    * Binds this renderer to the FLAG_OF_CHILE_NAVAL_JACK block entity type. The .get() call needs
    * that registry entry to be filled by the time the event fires.
    */
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CHILE_NAVAL_JACK.get(), FlagOfChileNavalJackRenderer::new);
   }

   /**
    * Wraps the flag_pole model so that keyframe animations can run through a HierarchicalModel on
    * the same ModelPart tree this model draws. Changes the animator makes to root therefore show
    * up in the draw.
    */
   private static final class CustomHierarchicalModel extends Modelflag_pole {

      /**
       * This is the same part tree passed to the parent constructor, kept here so the inner
       * animator can return it.
       */
      private final ModelPart root;

      /**
       * The field initializer runs before the constructor body assigns root. This works because
       * the inner model reads root only when m_142109_ is called, not when it is created.
       */
      private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

      public CustomHierarchicalModel(ModelPart root) {
         super(root);
         this.root = root;
      }

      /**
       * The keyframes are applied first, through the animator. The parent's m_6973_ is then called
       * with a null entity and ageInTicks, so anything it sets lands after the animations.
       */
      public void setupBlockEntityAnim(FlagOfChileNavalJackBlockEntity entity, float ageInTicks) {
         animator.setupBlockEntityAnim(entity, ageInTicks);
         super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
      }

      /**
       * This class is inner and not static so that it can read the enclosing model's root. It
       * serves only to reach HierarchicalModel's animation helper.
       */
      private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

         @Override
         public ModelPart m_142109_() {
            return root;
         }

         /**
          * Left empty, because animation here is driven from setupBlockEntityAnim using the block
          * entity's states.
          */
         @Override
         public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         }

         /**
          * Here animator is this same object, reached through the enclosing field, so m_233569_
          * runs on every part under root before any animation. m_233385_ then runs once for each
          * of the twenty-six states, always with last argument 1. States 0 to 3 use idle,
          * idle_side, idle_top and idle_still_1r1. From state 4 onward, state n uses idle(n-4):
          * state 4 uses idle0 and state 25 uses idle21.
          */
         public void setupBlockEntityAnim(FlagOfChileNavalJackBlockEntity entity, float ageInTicks) {
            animator.m_142109_().m_171331_().forEach((modelPart) -> modelPart.m_233569_());
            this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);

            this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);

            this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);

            this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r1, ageInTicks, 1);

            this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);

            this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);

            this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);

            this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);

            this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);

            this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);

            this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);

            this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);

            this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);

            this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);

            this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);

            this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);

            this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);

            this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);

            this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);

            this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);

            this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);

            this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);

            this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);

            this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);

            this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);

            this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);

         }

      }

   }

}
