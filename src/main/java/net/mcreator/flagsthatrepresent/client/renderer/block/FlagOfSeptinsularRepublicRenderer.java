/*
 * Draws the flag-pole model for each Septinsular Republic flag block entity, using one fixed flag
 * texture and turning the model to match the block's FACING property. Each render call first
 * refreshes the block entity's twenty-six animation states through updateRenderState. For each
 * state, a playback-condition procedure decides whether it plays, and the state is stamped with
 * the current level time. Then CustomHierarchicalModel applies every state's clip to one shared
 * ModelPart tree, and that tree is drawn. A static handler on the client-side mod event bus
 * registers the renderer by handing the block entity type a constructor reference.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSeptinsularRepublicBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSeptinsularRepublicBlockEntity;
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
 * Subscribed on the mod bus for the client side only, so the static registerBlockEntityRenderers
 * below is found without any manual wiring.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfSeptinsularRepublicRenderer implements BlockEntityRenderer<FlagOfSeptinsularRepublicBlockEntity> {

   // Custom root hierarchical model
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      // Extract the root
      private final ModelPart root;

      /**
       * The same root reference goes to Modelflag_pole's constructor and to this field, so the
       * inner animator and the outer model act on a single ModelPart tree.
       */
      public CustomHierarchicalModel(ModelPart root) {
         super(root);
         this.root = root;
      }

      /**
       * There is one animator per model, so one per renderer. It has no fields of its own, and the
       * timing it uses comes from the block entity passed in on each call.
       */
      private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

      /**
       * This must run after updateRenderState for the same frame, because it reads the animation
       * states that method has just written. The render method keeps that order.
       */
      public void setupBlockEntityAnim(FlagOfSeptinsularRepublicBlockEntity blockentity, float animationTime) {
         animator.setupBlockEntityAnim(blockentity, animationTime);
         // After the animator has run, Modelflag_pole's own m_6973_ is called with a null entity
         // and with animationTime in the ageInTicks position. All other angles are zero, so time
         // is the only input it gets here.
         super.m_6973_(null, 0, 0, animationTime, 0, 0);
      }

      /**
       * This is a non-static inner class so it can reach the outer model's root field. Extending
       * HierarchicalModel gives it the inherited m_233385_ used in setupBlockEntityAnim.
       */
      private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
         /**
          * Returning the shared root means every clip applied through this helper lands on the
          * same parts the outer model draws.
          */
         @Override
         public ModelPart m_142109_() {
            return root;
         }

         /**
          * Left empty because this helper is never set up from an entity. It is driven only
          * through setupBlockEntityAnim.
          */
         @Override
         public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         }

         public void setupBlockEntityAnim(FlagOfSeptinsularRepublicBlockEntity blockentity, float animationTime) {
            // m_233569_ runs on every part listed by m_171331_ of the root before any of the
            // twenty-six clips are applied, so this step always comes first in each frame.
            this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
            // Each state is paired with one clip at speed 1.0. States 0 to 3 use idle, idle_side,
            // idle_top and idle_still_2r3, and states 4 to 25 use idle0 to idle21. The calls run
            // in this fixed order, so when two clips touch the same part, the later call acts
            // last.
            this.m_233385_(blockentity.animationState0, flag_poleAnimation.idle, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState1, flag_poleAnimation.idle_side, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState2, flag_poleAnimation.idle_top, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState3, flag_poleAnimation.idle_still_2r3, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState4, flag_poleAnimation.idle0, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState5, flag_poleAnimation.idle1, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState6, flag_poleAnimation.idle2, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState7, flag_poleAnimation.idle3, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState8, flag_poleAnimation.idle4, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState9, flag_poleAnimation.idle5, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState10, flag_poleAnimation.idle6, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState11, flag_poleAnimation.idle7, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState12, flag_poleAnimation.idle8, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState13, flag_poleAnimation.idle9, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState14, flag_poleAnimation.idle10, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState15, flag_poleAnimation.idle11, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState16, flag_poleAnimation.idle12, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState17, flag_poleAnimation.idle13, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState18, flag_poleAnimation.idle14, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState19, flag_poleAnimation.idle15, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState20, flag_poleAnimation.idle16, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState21, flag_poleAnimation.idle17, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState22, flag_poleAnimation.idle18, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState23, flag_poleAnimation.idle19, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState24, flag_poleAnimation.idle20, animationTime, 1.0f);
            this.m_233385_(blockentity.animationState25, flag_poleAnimation.idle21, animationTime, 1.0f);
         }
      }
   }

   // This is built once in the constructor and reused for every block entity this renderer draws.
   // Any per-block timing therefore has to stay on the block entity, not here.
   private final CustomHierarchicalModel model;
   private final ResourceLocation texture;

   // The constructor is package-private and takes only the provider context, matching the shape
   // needed for FlagOfSeptinsularRepublicRenderer::new in the registration below.
   FlagOfSeptinsularRepublicRenderer(BlockEntityRendererProvider.Context context) {
      // The model part comes from the context under Modelflag_pole.LAYER_LOCATION, so this flag
      // shares its geometry with that layer and differs only by texture.
      this.model = new FlagOfSeptinsularRepublicRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
      // One texture serves every block of this type, whatever its facing or animation state.
      this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_septinsular_republic.png");
   }

   // Writes all twenty-six animation states on the block entity, each from its own
   // playback-condition procedure, and stamps each with the level time cast to an int. For
   // example, a level time of 1200 gives ticks 1200, while the render pass later uses 1200 plus
   // partialTick. Because the states live on the block entity, each placed flag keeps its own
   // timing.
   private void updateRenderState(FlagOfSeptinsularRepublicBlockEntity blockentity) {
      // Update animation states
      int ticks = (int) blockentity.m_58904_().m_46467_();
      // States 0 to 14 use procedures that receive the level and the block's three coordinates, so
      // their answer can depend on where this block stands. State 3 uses FlagStill1R2, and states
      // 4 to 14 use FlagAnim0 to FlagAnim10.
      blockentity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
      blockentity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
      blockentity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
      blockentity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
      blockentity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
      blockentity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
      blockentity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
      blockentity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
      blockentity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
      blockentity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
      blockentity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
      blockentity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
      blockentity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
      blockentity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
      blockentity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), ticks);
      // States 15 to 25 use procedures that receive only Minecraft.m_91087_().f_91074_, with no
      // level or block position passed in. States 15 and 16 use FlagAnim11 and FlagAnim12, and
      // states 17 to 25 use FlagAnim14 to FlagAnim22.
      blockentity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
      blockentity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
      blockentity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
      blockentity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
      blockentity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
      blockentity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
      blockentity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
      blockentity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
      blockentity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
      blockentity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
      blockentity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
   }

   @Override
   public void m_6922_(FlagOfSeptinsularRepublicBlockEntity blockentity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
      // This must stay ahead of setupBlockEntityAnim further down, which reads the states this
      // call writes.
      this.updateRenderState(blockentity);
      poseStack.m_85836_();
      poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
      poseStack.m_85837_(-0.5, -0.5, 0.5);

      // FACING is read from the block state each frame, so turning the block changes the drawn
      // orientation without any update to the renderer.
      BlockState blockstate = blockentity.m_58900_();
      Direction direction = blockstate.m_61143_(FlagOfSeptinsularRepublicBlock.FACING);
      // Only EAST, WEST and SOUTH turn the model, by 90, -90 and 180 about Axis.f_252436_. NORTH,
      // or any other FACING value, matches no case and leaves the model unturned.
      switch (direction) {
         case EAST -> {
            poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
         }
         case WEST -> {
            poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
         }
         case SOUTH -> {
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
         }
      }
      // This comes after the facing turn, so the -1 on y is applied in the turned frame, and it is
      // applied for every facing.
      poseStack.m_252880_(0.0f, -1.0f, 0.0f);

      // One buffer is taken for the whole model, keyed to this renderer's fixed texture.
      VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
      // The clip time is the level time plus partialTick; for example, 1200 + 0.25 gives 1200.25.
      // This lets clips move between ticks instead of advancing once per tick, while the states
      // themselves were stamped with the whole tick.
      this.model.setupBlockEntityAnim(blockentity, blockentity.m_58904_().m_46467_() + partialTick);
      // The four trailing values are all 1.0F, the same for every flag and facing. Only
      // packedLight and packedOverlay vary per call.
      this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
      poseStack.m_85849_();
   }

   // Runs once during renderer registration on the client. It ties the
   // FLAG_OF_SEPTINSULAR_REPUBLIC block entity type to this class's constructor, which is later
   // called with the provider context.
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SEPTINSULAR_REPUBLIC.get(), FlagOfSeptinsularRepublicRenderer::new);
   }
}
