/*
 * Draws an animated flag-pole model with the Peru flag texture for each block entity of this type
 * on the client. Each frame the renderer first switches twenty-six animation states on the block
 * entity on or off from condition procedures, some fed the level and block coordinates and some
 * fed the local player. It then hands those states and the game time to one shared model, which
 * resets its parts and replays every started animation. The pose stack is flipped, centred and
 * turned to the block's facing before drawing and restored afterwards, and a static mod-bus
 * handler registers the renderer so the game builds it from a context.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfPeruBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfPeruBlockEntity;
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
 * Subscribes on the mod event bus and only on the client distribution, so the registration handler
 * below never runs on a dedicated server, where no renderer classes exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfPeruRenderer
  implements BlockEntityRenderer<FlagOfPeruBlockEntity>
{
  /**
   * Wraps the flag-pole model so it can be posed from a block entity instead of a living entity,
   * by pairing it with an inner hierarchical model that shares the same root part.
   */
  private static final class CustomHierarchicalModel
    extends Modelflag_pole
  {
    /**
     * Kept so the inner animator can return the same part tree the outer model renders; both
     * therefore read and write one set of part poses.
     */
    private final ModelPart root;
    /**
     * Exists only to borrow the keyframe-playing helpers of HierarchicalModel, since the outer
     * model's own base type is not a hierarchical model.
     */
    private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();
    
    public CustomHierarchicalModel(ModelPart root) {
      super(root);
      this.root = root;
    }
    
    /**
     * Keyframes are applied first through the animator; the base model's setup then runs with a
     * null entity and zero limb and head values, so any pose it sets lands on top of the animated
     * one.
     */
    public void setupBlockEntityAnim(FlagOfPeruBlockEntity blockEntity, float ageInTicks) {
      this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
      
      super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
    }
    
    /**
     * An inner class rather than a static one, so it can reach the enclosing model's root and
     * animator fields.
     */
    private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
      /**
       * Returning the outer root makes the inherited animate calls move the very parts that the
       * outer model draws.
       */
      public ModelPart m_142109_() {
        return FlagOfPeruRenderer.CustomHierarchicalModel.this.root;
      }
      
      /**
       * Left empty on purpose: posing happens through setupBlockEntityAnim, and the entity-based
       * entry point has nothing to do for a block.
       */
      public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

      
      /**
       * Reads the started or stopped status of each state, set earlier in the same frame by
       * updateRenderState, and plays the matching animation definition at normal speed.
       */
      public void setupBlockEntityAnim(FlagOfPeruBlockEntity blockEntity, float ageInTicks) {
        // Every part returns to its default pose before any keyframe is applied. The model
        // instance is shared by all Peru flag blocks, so without this reset the pose left by one
        // block would carry into the next.
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        // Only states that were started contribute movement, so a stopped state leaves the parts
        // as reset; states 0 to 25 pair in order with the definitions listed, state 4 with idle0
        // up to state 25 with idle21.
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
        FlagOfPeruRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
      }
    }
  }
  
  /**
   * Built once per renderer and reused for every block entity it draws, which is why the per-call
   * reset of part poses matters.
   */
  private final CustomHierarchicalModel model;
  /**
   * One texture for the whole model, given as namespace and path inside the mod's assets.
   */
  private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_peru.png");
  
  /**
   * Package-private constructor used through a method reference at registration; it bakes the
   * flag-pole layer from the context into the root part tree.
   */
  FlagOfPeruRenderer(BlockEntityRendererProvider.Context context) {
    this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
  }
  
  /**
   * Must run before the model is posed each frame, because the model only reads whether each state
   * is started. Passing the same tick to every state keeps all animations that start in one frame
   * in phase.
   */
  private void updateRenderState(FlagOfPeruBlockEntity blockEntity) {
    // Game time is a long; the cast keeps only the low bits, which is the tick value the state
    // records as its start.
    int tickCount = (int)blockEntity.m_58904_().m_46467_();
    // A true result starts the state at this tick if it was stopped, and a false result stops it,
    // so an already running animation keeps its start time and does not restart each frame.
    blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity
          .m_58904_(), blockEntity.m_58899_()
          .m_123341_(), blockEntity.m_58899_()
          .m_123342_(), blockEntity.m_58899_()
          .m_123343_()), tickCount);
    blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity
          .m_58904_(), blockEntity.m_58899_()
          .m_123341_(), blockEntity.m_58899_()
          .m_123342_(), blockEntity.m_58899_()
          .m_123343_()), tickCount);
    blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity
          .m_58904_(), blockEntity.m_58899_()
          .m_123341_(), blockEntity.m_58899_()
          .m_123342_(), blockEntity.m_58899_()
          .m_123343_()), tickCount);
    // The first fourteen conditions receive the level and the block's x, y and z, so their results
    // can depend on the surroundings of this particular block.
    blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity
          .m_58904_(), blockEntity.m_58899_()
          .m_123341_(), blockEntity.m_58899_()
          .m_123342_(), blockEntity.m_58899_()
          .m_123343_()), tickCount);
    blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity
          .m_58904_(), blockEntity.m_58899_()
          .m_123341_(), blockEntity.m_58899_()
          .m_123342_(), blockEntity.m_58899_()
          .m_123343_()), tickCount);
    blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity
          .m_58904_(), blockEntity.m_58899_()
          .m_123341_(), blockEntity.m_58899_()
          .m_123342_(), blockEntity.m_58899_()
          .m_123343_()), tickCount);
    blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity
          .m_58904_(), blockEntity.m_58899_()
          .m_123341_(), blockEntity.m_58899_()
          .m_123342_(), blockEntity.m_58899_()
          .m_123343_()), tickCount);
    blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity
          .m_58904_(), blockEntity.m_58899_()
          .m_123341_(), blockEntity.m_58899_()
          .m_123342_(), blockEntity.m_58899_()
          .m_123343_()), tickCount);
    blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity
          .m_58904_(), blockEntity.m_58899_()
          .m_123341_(), blockEntity.m_58899_()
          .m_123342_(), blockEntity.m_58899_()
          .m_123343_()), tickCount);
    blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity
          .m_58904_(), blockEntity.m_58899_()
          .m_123341_(), blockEntity.m_58899_()
          .m_123342_(), blockEntity.m_58899_()
          .m_123343_()), tickCount);
    blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity
          .m_58904_(), blockEntity.m_58899_()
          .m_123341_(), blockEntity.m_58899_()
          .m_123342_(), blockEntity.m_58899_()
          .m_123343_()), tickCount);
    blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity
          .m_58904_(), blockEntity.m_58899_()
          .m_123341_(), blockEntity.m_58899_()
          .m_123342_(), blockEntity.m_58899_()
          .m_123343_()), tickCount);
    blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity
          .m_58904_(), blockEntity.m_58899_()
          .m_123341_(), blockEntity.m_58899_()
          .m_123342_(), blockEntity.m_58899_()
          .m_123343_()), tickCount);
    blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity
          .m_58904_(), blockEntity.m_58899_()
          .m_123341_(), blockEntity.m_58899_()
          .m_123342_(), blockEntity.m_58899_()
          .m_123343_()), tickCount);
    blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity
          .m_58904_(), blockEntity.m_58899_()
          .m_123341_(), blockEntity.m_58899_()
          .m_123342_(), blockEntity.m_58899_()
          .m_123343_()), tickCount);
    // From here on the conditions take the local client player instead of the block position, so
    // their result is the same for every Peru flag drawn in the frame.
    blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
  }

  
  /**
   * Called by the game for each visible block entity of this type every frame; light and overlay
   * values arrive packed and are passed through unchanged to the model.
   */
  public void m_6922_(FlagOfPeruBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
    updateRenderState(blockEntity);
    
    // Every transform below stays inside this push, and the matching pop at the end keeps them
    // from leaking into later draws.
    poseStack.m_85836_();
    // Flipping x and y turns the model right way up, since its parts are laid out with y growing
    // downward.
    poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
    // Applied after the flip, so the net shift is half a block up, half a block east and half a
    // block south, putting the origin at the block's centre; model x = 0 ends at world 0.5.
    poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
    BlockState state = blockEntity.m_58900_();
    // Reads the horizontal facing stored in the block state; a state without this property would
    // throw here.
    Direction facing = state.m_61143_(FlagOfPeruBlock.FACING);
    // NORTH has no case and keeps the model unrotated; the other three turn it about the vertical
    // axis by a quarter or half turn.
    switch (facing) {
      case EAST:
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
        break;
      case WEST:
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
        break;
      case SOUTH:
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        break;
    } 
    // In flipped space this lifts the model one block, so with the half-block shift a model point
    // at y = 1.5 (24 pixels) maps to 1.5 − 1 − 0.5 = 0, the bottom face of the block.
    poseStack.m_252880_(0.0F, -1.0F, 0.0F);
    // Requesting the buffer before posing is harmless; vertices are only written by the render
    // call two lines below.
    VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
    // Partial tick is added to game time so keyframes advance smoothly between ticks; at game time
    // 400 and partial 0.25 the animations are sampled at 400.25.
    this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
    // The four trailing 1.0 values are red, green, blue and alpha multipliers, so the texture is
    // drawn untinted and opaque.
    this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
    poseStack.m_85849_();
  }

  
  /**
   * Handler for the renderer registration event, fired once during client setup on the mod bus.
   */
  @SubscribeEvent
  public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
    // Links the block-entity type held by the registry object to this renderer's constructor; the
    // type must already be registered when this event fires or get() fails.
    event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PERU.get(), FlagOfPeruRenderer::new);
  }
}
