/*
 * Draws an animated flag-pole block entity on the client. Registration on the mod event bus gives
 * the game a factory, and that factory bakes the pole model once per renderer. On each render
 * call, the render method first sets the block entity's 26 animation states from their condition
 * procedures. It then places the model in the block's space, turned to the block's facing, samples
 * every started animation into the model parts and draws them with one texture. The animation
 * states live on each block entity, while the model parts are shared by every block this renderer
 * draws, so the parts are reset and re-posed on every call.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfPalestineBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfPalestineBlockEntity;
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
 * Only the client distribution loads this subscriber, and it listens on the mod bus, where the
 * renderer registration event is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfPalestineRenderer implements BlockEntityRenderer<FlagOfPalestineBlockEntity> {
   // Built once per renderer instance and reused for every block of this type, so part poses carry
   // over between draws unless something resets them.
   private final FlagOfPalestineRenderer.CustomHierarchicalModel model;
   // One texture for every block this renderer draws; it is given to the render type that selects
   // the vertex buffer.
   private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_palestine.png");

   // Package-private constructor; the registration method reaches it through a constructor
   // reference, and the game calls that factory when it builds renderers.
   FlagOfPalestineRenderer(BlockEntityRendererProvider.Context context) {
      // Bakes the pole model's layer from the context's model set; the parts it returns become
      // both the drawn model and the animator's root.
      this.model = new FlagOfPalestineRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
   }

   // Called once per render, before any pose change, so each animation state is updated from its
   // condition before line 117 samples it. States 0 to 14 take this block's level and x, y, z.
   // States 15 to 25 take only the client field.
   private void updateRenderState(FlagOfPalestineBlockEntity blockEntity) {
      // The world time is narrowed to int here, while line 117 passes the full value plus
      // partialTicks as a float, so the two clocks are not the same number.
      int accumulatedTime = (int)blockEntity.m_58904_().m_46467_();
      // Each call hands a state its condition and the current int time. A state whose condition is
      // true is started at this time if it is not already running, and one whose condition is
      // false is stopped, so its animation adds nothing this frame.
      blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), accumulatedTime);
      blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), accumulatedTime);
      blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), accumulatedTime);
      blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), accumulatedTime);
      blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), accumulatedTime);
      blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), accumulatedTime);
      blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), accumulatedTime);
      blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), accumulatedTime);
      blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), accumulatedTime);
      blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), accumulatedTime);
      blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), accumulatedTime);
      blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), accumulatedTime);
      blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), accumulatedTime);
      blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), accumulatedTime);
      blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), accumulatedTime);
      // These conditions read the client's local player instead of the block's position, so for
      // the same player state every block of this type gets the same result for states 15 to 25.
      blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), accumulatedTime);
      blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), accumulatedTime);
      blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), accumulatedTime);
      blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), accumulatedTime);
      blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), accumulatedTime);
      blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), accumulatedTime);
      blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), accumulatedTime);
      blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), accumulatedTime);
      blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), accumulatedTime);
      blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), accumulatedTime);
      blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), accumulatedTime);
   }

   // Per-frame entry. The order is fixed: update the states, transform the pose, fetch the buffer,
   // sample the animations, then draw. Every pose change between line 96 and line 119 is paired,
   // so nothing leaks into other block entities.
   public void m_6922_(FlagOfPalestineBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
      // Must run before the animations are sampled below, because sampling reads whether each
      // state is started; moved later, the draw would use the previous call's choice.
      this.updateRenderState(blockEntity);
      // Paired with the pop at the end of this method, which undoes every scale, translate and
      // rotate below.
      poseStack.m_85836_();
      // Mirrors the X and Y axes for every transform and vertex that follows.
      poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
      // Runs in the mirrored space, so (-0.5, -0.5, 0.5) moves the origin by (+0.5, +0.5, +0.5) in
      // block space, to the block's centre; the facing rotation then turns the model about the
      // centre rather than a corner.
      poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
      BlockState blockState = blockEntity.m_58900_();
      // Reads the block's FACING property; the block state must carry it, since reading a property
      // a state lacks throws.
      Direction facing = blockState.m_61143_(FlagOfPalestineBlock.FACING);
      // Rotation is about Y through the centre set above. NORTH and any other value leave the
      // model as built, EAST and WEST give opposite quarter-turns, and SOUTH gives a half-turn.
      switch(facing) {
      case EAST:
         poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
         break;
      case NORTH:
      default:
         break;
      case WEST:
         poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
         break;
      case SOUTH:
         poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
      }

      // One unit along the mirrored Y is one block up in world space. Added to the earlier
      // half-block shift, the origin sits 1.5 blocks above the block's floor, so a model point at
      // Y = 1.5 in pose units lands on the floor.
      poseStack.m_252880_(0.0F, -1.0F, 0.0F);
      // Every vertex of this draw goes into the buffer for this texture's render type.
      VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
      // Samples at game time plus the frame fraction, so with game time 1000 and partialTicks 0.25
      // keyframes are read at 1000.25. The sum is a float, so from 8,388,608 ticks on, the
      // fraction no longer fits and only whole ticks remain.
      this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
      // All four colour factors are 1.0, so the texture is drawn untinted and fully opaque; light
      // and overlay come straight from the caller.
      this.model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
      // Restores the pose pushed above, leaving the caller's stack as it was.
      poseStack.m_85849_();
   }

   // Runs when the game posts the renderer registration event on the mod bus.
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // Binds the flag block entity type to this renderer; get() resolves the registry entry at
      // event time, so the type must be registered by then.
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PALESTINE.get(), FlagOfPalestineRenderer::new);
   }

   // Extends the pole model so drawing uses that model's parts, and adds an inner animator that
   // writes keyframes into the same root.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      /**
       * The same ModelPart passed to the parent constructor, kept here so the animator can return
       * it as its root.
       */
      private final ModelPart root;
      /**
       * The animator returns this model's own root (line 144), so keyframes it applies land on the
       * same parts that line 118 draws.
       */
      private final FlagOfPalestineRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfPalestineRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

      public CustomHierarchicalModel(ModelPart root) {
         super(root);
         this.root = root;
      }

      /**
       * Poses the model for one draw. Keyframes are applied first, then the parent's setupAnim
       * runs, so any pose the parent sets lands on top of them. Only this method applies the block
       * entity's keyframes, so a render that calls setupAnim alone draws no keyframe animation.
       */
      public void setupBlockEntityAnim(FlagOfPalestineBlockEntity blockEntity, float ticks) {
         this.animator.setupBlockEntityAnim(blockEntity, ticks);
         // Only ticks is a real input here: the entity is null and every other argument is zero.
         super.m_6973_(null, 0.0F, 0.0F, ticks, 0.0F, 0.0F);
      }

      // Applies the block entity's animation states to the shared model root.
      private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
         /**
          * Returning the outer model's root lets HierarchicalModel's animate write into the parts
          * that are drawn.
          */
         public ModelPart m_142109_() {
            return CustomHierarchicalModel.this.root;
         }

         /**
          * Left empty, because all posing for this animator goes through setupBlockEntityAnim,
          * which has the block entity's states.
          */
         public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         }

         /**
          * Each state is paired with one animation definition by its position in this list; adding
          * a state means adding it here and in updateRenderState.
          */
         public void setupBlockEntityAnim(FlagOfPalestineBlockEntity blockEntity, float ticks) {
            // Resets every part under the root to its default pose first. The parts are shared by
            // all blocks, so without this a keyframe from a stopped state or from another block
            // would stay on the model.
            CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
            // animate applies keyframes only while the state is started, measuring elapsed time
            // from the tick the state started at speed 1.0; several started states can act on the
            // same parts in one frame.
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ticks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ticks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ticks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ticks, 1.0F);
            // From here the state numbers and the animation numbers differ: state 4 drives idle0
            // and state 25 drives idle21, so the pairing follows list position, not the numbers in
            // the names.
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ticks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ticks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ticks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ticks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ticks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ticks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ticks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ticks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ticks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ticks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ticks, 1.0F);
            // States from here to the end are the ones whose conditions read the local player, so
            // they switch alike on every block.
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ticks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ticks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ticks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ticks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ticks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ticks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ticks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ticks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ticks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ticks, 1.0F);
            // The last pairing; the outer setupBlockEntityAnim then hands control to the parent's
            // setupAnim.
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ticks, 1.0F);
         }
      }
   }
}
