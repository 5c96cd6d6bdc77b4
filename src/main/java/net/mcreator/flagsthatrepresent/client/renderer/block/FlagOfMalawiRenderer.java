/*
 * Draws the flag-pole block entity with one flag texture, turned to the block's facing and posed
 * by up to 26 animation clips. Each frame, the render method first switches each animation state
 * held by the block entity on or off from a condition procedure, using the world's game time. It
 * then builds the pose-stack transform and has the model animate and draw itself. The model
 * wrapper pairs the flag-pole model with an inner hierarchical model that shares its root part, so
 * clips applied through the inner model move the parts the outer model draws. A static handler
 * registers the renderer on the mod event bus, on the client only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMalawiBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMalawiBlockEntity;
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
 * The mod-bus, client-only subscription is what delivers the register-renderers event to the
 * static handler below; without it the renderer is never attached to the block entity type.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfMalawiRenderer implements BlockEntityRenderer<FlagOfMalawiBlockEntity>
{
  // Built once per renderer and reused for every block entity of this type, so its parts must be
  // reset and reposed before each draw.
  private final CustomHierarchicalModel model;
  // The single texture applied to every part of the model for every instance of this block.
  private final ResourceLocation texture;
  // Package-private; it is reached only through the FlagOfMalawiRenderer::new reference at 137.
  FlagOfMalawiRenderer(BlockEntityRendererProvider.Context context) {
    // Takes the baked flag-pole layer from the context and wraps its root part, so that the same
    // parts can be both animated and drawn.
    this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
    // The text before the colon is the resource namespace and the rest is a path inside that
    // namespace's assets.
    this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_malawi.png");
  }
  // For each of the 26 states, a true condition starts the state at the current tick if it is not
  // already running, and a false one stops it. A clip that stays enabled therefore keeps its first
  // start time and plays on rather than restarting every frame.
  private void updateRenderState(FlagOfMalawiBlockEntity blockEntity) {
    // The long game time is narrowed to int because the state start call takes an int tick; all 26
    // states share this one value within a frame.
    int tick = (int)blockEntity.m_58904_().m_46467_();
    // The first fifteen states take their conditions from the world and the block's x, y and z, so
    // each block can get a different result.
    blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
    blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
    blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
    blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
    // States 4 to 14 use FlagAnim0 to FlagAnim10 and, at 165 to 175, play idle0 to idle10; the
    // offset is four throughout.
    blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
    blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
    blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
    blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
    blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
    blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
    blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
    blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
    blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
    blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
    blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
    // States 15 to 25 pass only the local client player, not the world or block position, to their
    // procedures; they use FlagAnim11, FlagAnim12 and then FlagAnim14 to FlagAnim22, in that
    // order.
    blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
  }
  // The pose stack arrives positioned at the block's corner. This method refreshes the animation
  // states, then mirrors, offsets and rotates the pose, and finally animates and draws the model
  // into the buffer for this texture.
  public void m_6922_(FlagOfMalawiBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
    // Runs first because setupBlockEntityAnim at 128 reads the 26 animation states that this call
    // refreshes for the current tick.
    updateRenderState(blockEntity);
    // Saves the incoming pose so that the mirror, offsets and rotation below affect only this
    // block and are undone by the matching pop at the end.
    poseStack.m_85836_();
    // These two calls work together with the one at 125, so changing one of them shifts or mirrors
    // the flag relative to its block.
    poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
    // Runs after the mirror, so it is expressed in mirrored axes: the local offset (-0.5, -0.5,
    // 0.5) lands at (0.5, 0.5, 0.5) in block space, the block's centre.
    poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
    BlockState blockState = blockEntity.m_58900_();
    // Reads the block's facing from its current state, so a block turned after placement is drawn
    // turned on the next frame.
    Direction direction = blockState.m_61143_(FlagOfMalawiBlock.FACING);
    // The model's default orientation is treated as NORTH. Any facing not listed, NORTH included,
    // leaves the pose unrotated. EAST, WEST and SOUTH turn it 90, -90 and 180 degrees about the
    // vertical axis, around the block centre set above.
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
    } 
    // Traced from the model origin: this step gives (0, -1, 0); the rotation about Y leaves it
    // unchanged; the earlier offset makes it (-0.5, -1.5, 0.5); the mirror gives (0.5, 1.5, 0.5).
    // The model's origin thus sits 1.5 blocks above the block's base, at its horizontal centre,
    // with the model's Y axis pointing down.
    poseStack.m_252880_(0.0F, -1.0F, 0.0F);
    // The vertex consumer is bound to this texture's render type, so everything the model writes
    // next is drawn with the flag texture.
    VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(this.texture));
    // Progress is game time plus the partial tick, for example 1200 + 0.25 = 1200.25, so clips
    // move smoothly between ticks. It must follow the state refresh at the top of the method,
    // which decides which clips are running.
    this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
    // Red, green, blue and alpha are all 1.0, so the texture is drawn untinted and opaque to the
    // extent the texture allows.
    this.model.m_7695_(poseStack, vb, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
    // This closes the poseStack state opened at 105; every call between them must stay inside the
    // pair.
    poseStack.m_85849_();
  }
  @SubscribeEvent
  public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
    // The constructor reference fits the provider shape, taking the renderer context, and is
    // called when renderers are built.
    event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MALAWI.get(), FlagOfMalawiRenderer::new);
  } private static final class CustomHierarchicalModel extends Modelflag_pole {
    /**
     * Created by a field initializer, which runs after super(root) but before root is assigned
     * below. This is harmless because the animator reads root only when its root() method is
     * called.
     */
    private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();
    /**
     * Hands the same root part to the flag-pole model and keeps it, so both the drawing model and
     * the animator work on one part tree.
     */
    public CustomHierarchicalModel(ModelPart root) { super(root);
      this.root = root; }
    /**
     * Being an inner class lets root() return the outer model's root, so keyframes the animator
     * applies land on the very ModelPart objects the outer model renders.
     */
    private final ModelPart root; private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> { public ModelPart m_142109_() { return FlagOfMalawiRenderer.CustomHierarchicalModel.this.root; }
      /**
       * Left empty because this model is used only for its animate helper; the entity-style
       * arguments play no part.
       */
      public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}
      /**
       * Each running clip is applied at speed 1.0 against the shared progress time; a stopped
       * state contributes nothing. Keyframe values add onto the current part poses, so several
       * running clips combine on the same parts.
       */
      public void setupBlockEntityAnim(FlagOfMalawiBlockEntity blockEntity, float animationProgress) {
        // Returns every part to its default pose first. Applied keyframes add to whatever pose is
        // present, so without this reset the shared model's offsets would pile up frame after
        // frame.
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        // The first four states play the named pole and still clips. States 4 to 25 then play
        // idle0 to idle21, so state n plays idle(n - 4); for example, state 15 plays idle11.
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationProgress, 1.0F);
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationProgress, 1.0F);
        // Applies the clips through the animator, then runs the flag-pole model's own setupAnim
        // with a null entity and the same time. That method must therefore not rely on an entity
        // being present.
        FlagOfMalawiRenderer.CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationProgress, 1.0F); } } public void setupBlockEntityAnim(FlagOfMalawiBlockEntity blockEntity, float ageInTicks) { this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
        // Runs after the clips, so any pose changes the flag-pole model makes here are applied on
        // top of the animated pose, or replace it.
        super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F); }
  }
}
