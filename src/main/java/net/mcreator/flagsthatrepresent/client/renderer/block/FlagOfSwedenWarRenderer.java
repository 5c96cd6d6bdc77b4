/*
 * Draws the war-flag block entity as an animated flag-pole model, turned to match the block's
 * facing. Each frame, the render method first asks a set of condition procedures which of
 * twenty-six animation states on the block entity should run, stamping them with the current tick.
 * It then positions the pose stack and hands the block entity to a nested model. That model
 * replays every state's keyframe animation onto one shared root of parts and draws it with a
 * single fixed texture. The static handler on the mod event bus links this renderer to the block
 * entity type when the client registers renderers.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSwedenWarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSwedenWarBlockEntity;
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
 * Subscribes on the mod bus for the client side only, so the renderer registration below runs only
 * where rendering exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfSwedenWarRenderer implements BlockEntityRenderer<FlagOfSwedenWarBlockEntity> {
   // One model per renderer, and so one set of model parts shared by every block entity this
   // renderer draws; each draw must fully re-pose it before rendering.
   private final CustomHierarchicalModel model;
   // Every instance is drawn with this one texture; only the animation states differ between
   // blocks.
   private final ResourceLocation texture;

   // Package-private because it is only reached through the constructor reference passed at
   // registration.
   FlagOfSwedenWarRenderer(BlockEntityRendererProvider.Context context) {
      // Builds the model from the parts baked for the flag-pole layer, which gives the nested
      // model the root it animates.
      this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
      this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_sweden_swallowtail.png");
   }

   // Re-evaluates, on every render call, which animations this block entity should be playing, so
   // state changes come from these checks rather than from block entity ticking.
   private void updateRenderState(FlagOfSwedenWarBlockEntity blockEntity) {
      // Truncates the level's long game time to an int and gives the same tick to all twenty-six
      // states in this call; a game time of 1000 gives 1000 for each.
      int ticks = (int)blockEntity.m_58904_().m_46467_();
      // The first fifteen states take conditions computed from the level and the block's own x, y
      // and z, so two flags can differ.
      blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
      blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
      blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
      blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
      blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
      blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
      blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
      blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
      blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
      blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
      blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
      blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
      blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
      blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
      blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
      // From here on, the conditions look only at the client's local player, so every flag of this
      // type gets the same answer for states 15 to 25 in a given frame.
      blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
      blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
      // Procedure numbers skip 13 here, so states 17 to 25 pair with procedures 14 to 22. Any edit
      // must keep each state matched by position with its procedure here and with its animation in
      // the nested model.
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

   @Override
   public void m_6922_(FlagOfSwedenWarBlockEntity tile, float partialTick, PoseStack matrixStack, MultiBufferSource bufferSource, int blockLight, int overlayLight) {
      this.updateRenderState(tile);
      // Everything done to the matrix stack until the matching call at the end applies only to
      // this block.
      matrixStack.m_85836_();
      // Flips the X and Y axes of the model space, then shifts by half a block on each axis so the
      // model sits over the block.
      matrixStack.m_85841_(-1.0F, -1.0F, 1.0F);
      matrixStack.m_85837_(-0.5D, -0.5D, 0.5D);
      BlockState state = tile.m_58900_();
      // Reads the facing property from the block state; the block is expected to define it.
      Direction dir = state.m_61143_(FlagOfSwedenWarBlock.FACING);
      // North has no case, so it keeps the unrotated orientation; east and west turn a quarter
      // turn in opposite directions about the vertical axis, and south a half turn.
      switch(dir) {
      case EAST:
         matrixStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
         break;
      case WEST:
         matrixStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
         break;
      case SOUTH:
         matrixStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
      }

      // Applied after the rotation, so this one-block shift along Y is the same for every facing.
      matrixStack.m_252880_(0.0F, -1.0F, 0.0F);
      VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
      // Passes game time plus the partial tick so keyframes move smoothly between ticks; game time
      // 1000 with partial tick 0.25 gives a progress of 1000.25.
      this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
      // The four 1.0 arguments leave the texture's colour and alpha unchanged.
      this.model.m_7695_(matrixStack, vb, blockLight, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
      matrixStack.m_85849_();
   }

   // Registers the constructor as the factory for the war-flag block entity type; the registry
   // supplies the context the constructor needs.
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SWEDEN_WAR.get(), FlagOfSwedenWarRenderer::new);
   }

   // Keeps a reference to the root it was built with so the inner animator can drive the same
   // parts that this model renders.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      private final ModelPart root;
      /**
       * Created once per model and bound to this outer instance, so it always animates this
       * model's root.
       */
      private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

      public CustomHierarchicalModel(ModelPart root) {
         super(root);
         this.root = root;
      }

      /**
       * The keyframes are applied first, and the base model's own setup then runs with a null
       * entity and the progress as its age argument. The base setup must therefore cope without an
       * entity.
       */
      public void setupBlockEntityAnim(FlagOfSwedenWarBlockEntity tile, float animationProgress) {
         this.animator.setupBlockEntityAnim(tile, animationProgress);
         super.m_6973_(null, 0.0F, 0.0F, animationProgress, 0.0F, 0.0F);
      }

      // Drives the keyframe animations of the shared root part from the block entity's states
      private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
         /**
          * Returns the outer model's root rather than a root of its own, which is what lets the
          * animations show up in the outer draw.
          */
         public ModelPart m_142109_() {
            return CustomHierarchicalModel.this.root;
         }

         /**
          * Left empty so that the normal entity setup path applies no movement; all posing comes
          * from setupBlockEntityAnim.
          */
         public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         }

         public void setupBlockEntityAnim(FlagOfSwedenWarBlockEntity tile, float animationProgress) {
            // Resets every part under the shared root first; because the parts are shared between
            // blocks, leftover poses from the last block drawn would otherwise carry into this
            // one.
            CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
            // Each state is paired with its keyframe animation at speed 1.0, in the same order as
            // the states are set in updateRenderState.
            this.m_233385_(tile.animationState0, flag_poleAnimation.idle, animationProgress, 1.0F);
            this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, animationProgress, 1.0F);
            this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, animationProgress, 1.0F);
            this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_1r2, animationProgress, 1.0F);
            this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, animationProgress, 1.0F);
            this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, animationProgress, 1.0F);
            this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, animationProgress, 1.0F);
            this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, animationProgress, 1.0F);
            this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, animationProgress, 1.0F);
            this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, animationProgress, 1.0F);
            this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, animationProgress, 1.0F);
            this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, animationProgress, 1.0F);
            this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, animationProgress, 1.0F);
            this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, animationProgress, 1.0F);
            this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, animationProgress, 1.0F);
            // From state 15 the animation names run one behind the state numbers, so state 15
            // plays idle11 and state 25 plays idle21.
            this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, animationProgress, 1.0F);
            this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, animationProgress, 1.0F);
            this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, animationProgress, 1.0F);
            this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, animationProgress, 1.0F);
            this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, animationProgress, 1.0F);
            this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, animationProgress, 1.0F);
            this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, animationProgress, 1.0F);
            this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, animationProgress, 1.0F);
            this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, animationProgress, 1.0F);
            this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, animationProgress, 1.0F);
            this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, animationProgress, 1.0F);
         }
      }
   }
}
