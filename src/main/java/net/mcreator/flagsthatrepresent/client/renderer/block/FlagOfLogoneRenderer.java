/*
 * Renders the Logone flag block entity with the flag_pole model and a fixed texture, playing any
 * of 26 keyframe animations. Each frame, m_6922_ first calls updateRenderState, which switches
 * each of the block entity's 26 animation states on or off from a condition procedure. It then
 * turns the pose to match the block's FACING and has CustomHierarchicalModel apply the running
 * animations before drawing. The animation states live on the block entity, so one renderer
 * instance serves every placed flag. The model and its inner animator share one root ModelPart, so
 * the keyframes the animator writes are the ones that get drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLogoneBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLogoneBlockEntity;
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
 * Subscribes only on the client and on the mod bus, which is where the renderer registration event
 * below is fired.
 */
@Mod.EventBusSubscriber(value = {Dist.CLIENT}, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagOfLogoneRenderer implements BlockEntityRenderer<FlagOfLogoneBlockEntity> {
  // Built once per renderer, but posed again from each block entity's own animation states before
  // every draw, so no pose carries over from one flag to another.
  private final CustomHierarchicalModel model;
  
  // Texture used for every flag drawn by this renderer, whatever its facing or animation.
  private final ResourceLocation texture;
  
  // Package-private; the framework calls it through the FlagOfLogoneRenderer::new reference passed
  // at registration.
  FlagOfLogoneRenderer(BlockEntityRendererProvider.Context context) {
    // Bakes the layer registered under Modelflag_pole.LAYER_LOCATION into the part tree that both
    // the model and its animator act on.
    this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
    this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_logone.png");
  }
  
  // Sets every animation state from its condition for this frame. This must run before
  // setupBlockEntityAnim, which only reads the states.
  private void updateRenderState(FlagOfLogoneBlockEntity blockEntity) {
    // Casting the level's long game time to int keeps only its low 32 bits, so the tick stamp
    // handed to each state wraps once the time passes the int range.
    int animationTicks = (int)blockEntity.m_58904_().m_46467_();
    // States 0 to 14 take their conditions from the level and the block's X, Y, Z coordinates, so
    // they can differ from one placed flag to another.
    blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTicks);
    blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTicks);
    blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTicks);
    blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTicks);
    blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTicks);
    blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTicks);
    blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTicks);
    blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTicks);
    blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTicks);
    blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTicks);
    blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTicks);
    blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTicks);
    blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTicks);
    blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTicks);
    blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTicks);
    // States 15 to 25 take their conditions from Minecraft.m_91087_().f_91074_ instead of the
    // block. They therefore depend on the local client, and every flag of this type reads the same
    // value at the same moment.
    blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicks);
    blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicks);
    // The procedure numbers skip 13 from here on. State N uses FlagAnim(N-3) for N of 17 to 25, so
    // animationState20 is driven by FlagAnim17, while setupBlockEntityAnim pairs it with idle16.
    blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicks);
    blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicks);
    blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicks);
    blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicks);
    blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicks);
    blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicks);
    blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicks);
    blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicks);
    blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTicks);
  }
  
  // Per-frame draw. The pose is pushed at the start and popped at the end, so the scale, rotation
  // and translations below reach only this model and not later renders.
  public void m_6922_(FlagOfLogoneBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
    // Refreshing the states before posing means a condition that changes shows up on the same
    // frame.
    updateRenderState(blockEntity);
    poseStack.m_85836_();
    // Scaling X and Y by -1 flips the model on both axes; the translations before and after move
    // it so that it lines up with the block cell.
    poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
    // Applied after the flip, so it is expressed in the flipped axes.
    poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
    BlockState state = blockEntity.m_58900_();
    Direction direction = state.m_61143_(FlagOfLogoneBlock.FACING);
    // Rotates about Axis.f_252436_ by the block's FACING. For example, EAST gives 90 degrees, WEST
    // -90 and SOUTH 180.
    switch (direction) {
      case EAST:
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
        break;
      case WEST:
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
        break;
      case SOUTH:
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        break;
      // NORTH, and any other value FACING can hold, keeps the model's own orientation with no
      // rotation.
      default:
        break;
    } 
    // Shifts the rotated model by -1 on Y after rotating, so this shift does not depend on facing.
    poseStack.m_252880_(0.0F, -1.0F, 0.0F);
    // Fetches the buffer for the render type built from this texture; the model draws into it in
    // the call below.
    VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
    // Adds the partial tick to the game time so the keyframes move smoothly between ticks. For
    // example, game time 100 with partialTick 0.25 samples the animations at 100.25.
    this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
    // Draws with all four colour and alpha factors at 1.0, so the texture appears unchanged apart
    // from the packed light and overlay.
    this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
    // Closes the pose pushed at the top of this method.
    poseStack.m_85849_();
  }
  
  // Binds the FLAG_OF_LOGONE block entity type to this renderer when the client fires the renderer
  // registration event.
  @SubscribeEvent
  public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
    event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LOGONE.get(), FlagOfLogoneRenderer::new);
  }
  
  // Adds block entity animation to Modelflag_pole through an inner animator that shares its root
  // part.
  private static final class CustomHierarchicalModel extends Modelflag_pole {
    /**
     * Kept here so the inner animator can return the same part tree that this model renders.
     */
    private final ModelPart root;
    
    /**
     * Created along with the model, so it always refers to this model's root.
     */
    private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();
    
    public CustomHierarchicalModel(ModelPart root) {
      super(root);
      this.root = root;
    }
    
    /**
     * Applies the block entity's keyframes first and then runs the parent setup. The parent setup
     * receives only the time, with null for the entity and 0 for every other argument.
     */
    public void setupBlockEntityAnim(FlagOfLogoneBlockEntity entity, float animationTime) {
      this.animator.setupBlockEntityAnim(entity, animationTime);
      super.m_6973_(null, 0.0F, 0.0F, animationTime, 0.0F, 0.0F);
    }
    
    /**
     * Exists only to reach HierarchicalModel's keyframe playback for a block entity; it is never
     * drawn on its own.
     */
    private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
      /**
       * Returns the outer model's root, so every part this animator moves is a part the outer
       * model draws.
       */
      public ModelPart m_142109_() {
        return FlagOfLogoneRenderer.CustomHierarchicalModel.this.root;
      }
      
      /**
       * Left empty because all posing happens in setupBlockEntityAnim from the block entity's
       * states.
       */
      public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}
      
      /**
       * Resets every part and then applies the 26 animations, each at speed 1.0 and sampled at the
       * given time.
       */
      public void setupBlockEntityAnim(FlagOfLogoneBlockEntity blockEntity, float time) {
        // Resets every part to its default pose first, so keyframes from the previous frame or
        // from another flag never pile up on the current one.
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        // animator here is this same instance, so each call plays one animation on the shared
        // root. An animation applies only when its state from updateRenderState is running.
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, time, 1.0F);
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, time, 1.0F);
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, time, 1.0F);
        // For states 0 to 3 the pairing follows the pole and still-flag names rather than a
        // numeric pattern: animationState3 plays idle_still_2r3.
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, time, 1.0F);
        // From state 4 to 16, animationState N plays idle(N-4), so animationState10 plays idle6.
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, time, 1.0F);
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, time, 1.0F);
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, time, 1.0F);
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, time, 1.0F);
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, time, 1.0F);
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, time, 1.0F);
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, time, 1.0F);
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, time, 1.0F);
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, time, 1.0F);
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, time, 1.0F);
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, time, 1.0F);
        // Index 15 is driven by FlagAnim11 in updateRenderState and plays idle11 here.
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, time, 1.0F);
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, time, 1.0F);
        // From animationState17 to 25, state N plays idle(N-4) but is driven by procedure
        // FlagAnim(N-3). Keep both offsets in step when adding or removing an animation.
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, time, 1.0F);
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, time, 1.0F);
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, time, 1.0F);
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, time, 1.0F);
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, time, 1.0F);
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, time, 1.0F);
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, time, 1.0F);
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, time, 1.0F);
        FlagOfLogoneRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, time, 1.0F);
      }
    }
  }
}
