/*
 * Draws the Castilla-La Mancha flag block entity with the flag_pole model and a single texture,
 * and registers itself as that block entity's renderer on the client. On each render call it first
 * refreshes the block entity's twenty-six animation state fields from playback-condition
 * procedures. It then orients the pose stack from the block's FACING value. Finally it has the
 * nested model apply the matching animation definitions and draw itself. Those animation states
 * are the shared data: updateRenderState writes them and the animator reads them, so the refresh
 * must come before the model setup within the same call.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCastillaLaManchaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCastillaLaManchaBlockEntity;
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
 * Subscribes on the mod event bus for the client side only, so registerBlockEntityRenderers below
 * is never run on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCastillaLaManchaRenderer implements BlockEntityRenderer<FlagOfCastillaLaManchaBlockEntity> {
   /**
    * A single model instance serves every block entity of this type, and its parts are reposed on
    * each render call.
    */
   private final CustomHierarchicalModel model;
   /**
    * The path contains hyphens, which ResourceLocation accepts in paths.
    */
   private final ResourceLocation texture;

   /**
    * Package-private; in this code it is reached only through the
    * FlagOfCastillaLaManchaRenderer::new reference in registerBlockEntityRenderers, which fits the
    * provider's one-argument shape.
    */
   FlagOfCastillaLaManchaRenderer(BlockEntityRendererProvider.Context context) {
      // The root part baked from Modelflag_pole.LAYER_LOCATION becomes both the flag_pole model's
      // root and the inner animator's root.
      this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
      this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_castilla-la_mancha.png");
   }

   /**
    * Runs at the start of every render, before the model is animated. Each state receives a
    * condition result plus the current tick. The first fifteen conditions are given the level and
    * this block's x, y and z. The last eleven are given only Minecraft.m_91087_().f_91074_, so
    * nothing about this particular block is passed to them.
    */
   private void updateRenderState(FlagOfCastillaLaManchaBlockEntity blockEntity) {
      // Game time is a long, and the int cast keeps only its low 32 bits. Values below 2^31 pass
      // through unchanged.
      int currentTick = (int) blockEntity.m_58904_().m_46467_();

      // State indices and procedure names use different numbering: states 0 to 3 take the three
      // iron pole conditions and FlagStill1R2, and from state 4 on, state n takes FlagAnimN with N
      // = n-4.
      blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
      blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
      blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
      blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
      blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
      blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
      blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
      blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
      blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
      blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
      blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
      blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
      blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
      blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
      blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
      blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
      blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
      // Procedure numbering skips 13 here, so from this line on, state n takes FlagAnim(n-3).
      // State 17 is fed by FlagAnim14, while the animator pairs it with flag_poleAnimation.idle13.
      // Renumbering either side means checking the other as well.
      blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
      blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
      blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
      blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
      blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
      blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
      blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
      blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
      blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
   }

   /**
    * Per-frame entry point for one block entity. partialTick is added to game time so the
    * animation time moves between whole ticks; for example, game time 1200 with partialTick 0.25
    * gives 1200.25.
    */
   public void m_6922_(FlagOfCastillaLaManchaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
      // Must come before setupBlockEntityAnim below, because the animator reads the states written
      // here. Swapping the two would play the previous frame's states.
      this.updateRenderState(blockEntity);
      // Every transform below is undone by the matching call at the end, so this block's flip and
      // rotation do not carry over to the next thing drawn with the same stack.
      poseStack.m_85836_();
      // The -1 on x and y flips the model. Because of that flip, the -0.5 offsets on the next line
      // land at +0.5 in block space, which is the block centre (0.5, 0.5, 0.5) that the facing
      // rotation turns around.
      poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
      poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
      BlockState state = blockEntity.m_58900_();
      Direction facing = state.m_61143_(FlagOfCastillaLaManchaBlock.FACING);
      // EAST and WEST turn by 90 and -90 about Axis.f_252436_, and SOUTH turns by 180. NORTH and
      // any value not listed get no rotation.
      switch(facing) {
      case EAST:
         poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
         break;
      case WEST:
         poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
         break;
      // SOUTH has no break, so it falls into the NORTH/default labels, which do nothing. Any code
      // added there would also run for SOUTH.
      case SOUTH:
         poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
      case NORTH:
      default:
      }

      // The rotation is about the y axis, so this shift stays on the flipped y axis and becomes +1
      // in block space. Tracing the origin through the scale, offset, rotation and this line puts
      // the model origin at (0.5, 1.5, 0.5) of the block.
      poseStack.m_252880_(0.0F, -1.0F, 0.0F);
      // The buffer comes from a render type built from this renderer's texture, so every part of
      // the model is drawn with the one flag texture.
      VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
      // The animator is driven by the fractional time, while the states were updated with the
      // whole-tick int value.
      this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
      // The last four arguments are all 1.0F, the full value for each colour channel and alpha.
      this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
      poseStack.m_85849_();
   }

   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // Binds the block entity type registered as FLAG_OF_CASTILLA_LA_MANCHA to this class through
      // the constructor reference.
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CASTILLA_LA_MANCHA.get(), FlagOfCastillaLaManchaRenderer::new);
   }

   /**
    * Extends the flag_pole model so render can draw it as that model, and adds a
    * HierarchicalModel-based animator that poses the same parts. setupBlockEntityAnim is the only
    * path that applies animations, because the animator's own m_6973_ is empty.
    */
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      /**
       * Kept so the inner animator can hand back this same root from its root accessor.
       */
      private final ModelPart root;
      /**
       * An inner, non-static instance, so it holds a reference to this model and can read root
       * through it.
       */
      private final net.mcreator.flagsthatrepresent.client.renderer.block.FlagOfCastillaLaManchaRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator;

      public CustomHierarchicalModel(ModelPart root) {
         super(root);
         this.animator = new net.mcreator.flagsthatrepresent.client.renderer.block.FlagOfCastillaLaManchaRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();
         // Assigned after the animator is built. This order works because the animator reads root
         // only when setupBlockEntityAnim runs, not while it is constructed.
         this.root = root;
      }

      /**
       * The animator poses the parts first. Then the flag_pole model's own m_6973_ runs with a
       * null entity and zeroed limb and head values, so only ageInTicks carries information into
       * it.
       */
      public void setupBlockEntityAnim(FlagOfCastillaLaManchaBlockEntity blockEntity, float ageInTicks) {
         this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
         super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
      }

      /**
       * Reuses HierarchicalModel's animation support on a root it does not own. Its Entity type
       * argument goes unused, since entity-based setup does nothing here.
       */
      private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
         private BlockEntityHierarchicalModel() {
         }

         /**
          * Returns the shared root, so animations applied through this class move the very parts
          * the flag_pole model renders.
          */
         public ModelPart m_142109_() {
            return CustomHierarchicalModel.this.root;
         }

         /**
          * Does nothing, so calling it leaves the pose unchanged.
          */
         public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         }

         /**
          * Resets the parts first, then applies twenty-six definitions, one per state. Each
          * definition gets the same ageInTicks and a last argument of 1.0F.
          */
         public void setupBlockEntityAnim(FlagOfCastillaLaManchaBlockEntity blockEntity, float ageInTicks) {
            // Each part under the shared root goes through ModelPart::m_233569_ before any
            // animation. This way every frame starts from the same pose, not from whatever the
            // previous flag left on this shared model.
            CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
            // CustomHierarchicalModel.this.animator is this same object, so these calls act on
            // this animator. States 0 to 3 play idle, idle_side, idle_top and idle_still_2r3. From
            // state 4 on, state n plays idle(n-4); for example, state 10 plays idle6.
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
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
            // State 25 plays idle21, matching the last condition set in updateRenderState. Adding
            // a state means a new field on the block entity, a line there and a line here.
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
         }
      }
   }
}
