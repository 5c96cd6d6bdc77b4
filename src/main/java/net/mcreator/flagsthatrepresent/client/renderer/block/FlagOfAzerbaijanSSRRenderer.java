/*
 * Draws an animated flag-pole model for each placed block entity of this flag type, textured with
 * one flag image. Each frame, the render method first pushes the block's current play conditions
 * into 26 animation states held by the block entity. It then orients the model by the block's
 * facing, plays every started animation onto the shared model parts and draws them. The first 15
 * conditions are read from the level and block position, and the other 11 from the client's local
 * player. The renderer is registered on the mod event bus, on the client side only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAzerbaijanSSRBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAzerbaijanSSRBlockEntity;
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
 * Listens on the mod event bus because renderer registration events fire there; the client-only
 * value keeps this class from loading on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfAzerbaijanSSRRenderer implements BlockEntityRenderer<FlagOfAzerbaijanSSRBlockEntity> {

// Baked once per renderer and shared by every block entity it draws, so its part poses are set
// again before each draw.
private final CustomHierarchicalModel model;
// Single texture bound for the whole model through a cutout, no-cull entity render type.
private final ResourceLocation texture;

// Package-private; reached through the constructor reference passed at registration, with the
// context supplying baked model layers.
FlagOfAzerbaijanSSRRenderer(BlockEntityRendererProvider.Context context) {
  // Bakes the flag-pole layer into a part tree; the same tree backs both the model and its inner
  // animator.
  this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
  this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_azerbaijan_ssr.png");
}


// Syncs each animation state to its play condition for this frame. A state starts when its
// condition turns true, keeping the tick it started at, and stops when it turns false, so its
// animation replays from the start each time the condition becomes true again. This must run
// before the model is animated, since the animator reads these states. The last eleven conditions
// take only the local player, so every such flag in view gets the same answers for them.
private void updateRenderState(FlagOfAzerbaijanSSRBlockEntity blockEntity) {
  // Game time is a long cut to int; states record start ticks in whole ticks, while playback later
  // uses the fractional time.
  int age = (int) blockEntity.m_58904_().m_46467_();
  // Animate: idle
  blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
   blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
  // Animate: idle_side
  blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
   blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
  // Animate: idle_top
  blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
   blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
  // Animate: idle_still_1r2
  blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
   blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
  // Animate: idle0
  blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
   blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
  // Animate: idle1
  blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
   blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
  // Animate: idle2
  blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
   blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
  // Animate: idle3
  blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
   blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
  // Animate: idle4
  blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
   blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
  // Animate: idle5
  blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
   blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
  // Animate: idle6
  blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
   blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
  // Animate: idle7
  blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
   blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
  // Animate: idle8
  blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
   blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
  // Animate: idle9
  blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
   blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
  // Animate: idle10
  blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
   blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
  // Animate: idle11
  blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
  // Animate: idle12
  blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
  // Animate: idle13
  blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
  // Animate: idle14
  blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
  // Animate: idle15
  blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
  // Animate: idle16
  blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
  // Animate: idle17
  blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
  // Animate: idle18
  blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
  // Animate: idle19
  blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
  // Animate: idle20
  blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
  // Animate: idle21
  blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
}

// Draws one block entity for one frame; partialTick is the fraction of a tick since the last game
// tick.
@Override
public void m_6922_(FlagOfAzerbaijanSSRBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
  // Runs first so the animator below reads this frame's started and stopped states.
  updateRenderState(blockEntity);
  // Pushes a pose so the scaling, rotation and offsets below are undone by the pop at the end and
  // do not leak into whatever is drawn next.
  poseStack.m_85836_();
  // Flips X and Y, so the model's Y axis, which grows downward, points down in the world.
  poseStack.m_85841_(-1, -1, 1);
  // Because the scale comes first, this offset is flipped too: in block space it is (0.5, 0.5,
  // 0.5), the block centre, so the rotation below turns around the centre.
  poseStack.m_85837_(-0.5, -0.5, 0.5);
  BlockState blockState = blockEntity.m_58900_();
  Direction direction = blockState.m_61143_(FlagOfAzerbaijanSSRBlock.FACING);
  // Turns the model around the vertical axis to match the block's FACING value, e.g. SOUTH turns
  // it 180 degrees; NORTH and any other direction have no case and keep the model's default
  // orientation.
  switch (direction) {
    case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
    case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
    case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
  }
  // With Y flipped, -1 here moves one block up in block space, putting the model origin at (0.5,
  // 1.5, 0.5) of the block.
  poseStack.m_252880_(0.0f, -1.0f, 0.0f);
  // Cutout keeps transparent texture pixels see-through, and no culling keeps back faces drawn, so
  // both sides of the flag show.
  VertexConsumer vertexConsumer = renderer.m_6299_(RenderType.m_110452_(texture));
  // Animation time is game time plus the partial tick as a float, e.g. tick 1200 with partialTick
  // 0.25 gives 1200.25, so keyframes move smoothly between ticks.
  this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
  // Draws at the given packed light and overlay; the four ones are white, full-alpha colour,
  // leaving the texture untinted.
  model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1f, 1f, 1f, 1f);
  // Pops the pose pushed above; each push must be matched so the caller's stack is left as it was.
  poseStack.m_85849_();
}

// Called during client startup to link the block entity type to this renderer.
@SubscribeEvent
public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
  // The constructor reference serves as the provider, building a renderer from each context handed
  // to it.
  event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AZERBAIJAN_SSR.get(), FlagOfAzerbaijanSSRRenderer::new);
}

// Flag-pole model that adds keyframe animation driven by the block entity's states, by running an
// inner HierarchicalModel over the same part tree the parent draws.
private static final class CustomHierarchicalModel extends Modelflag_pole {

  /**
   * Kept because the inner animator has to report this tree as its root.
   */
  private final ModelPart root;
  /**
   * As an inner instance it reaches root through the outer model, so both work on one set of
   * parts.
   */
  private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

  public CustomHierarchicalModel(ModelPart root) {
    super(root);
    this.root = root;
  }

  /**
   * Poses the parts for one frame: the animator first resets every part and applies the started
   * animations, then the parent's own setup runs, so its changes are not wiped by that reset.
   */
  public void setupBlockEntityAnim(FlagOfAzerbaijanSSRBlockEntity blockEntity, float ageInTicks) {
    this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
    // Passes null for the entity and zeros for limb and head values, since a block has none; only
    // ageInTicks carries data.
    super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
  }

  /**
   * Used only for HierarchicalModel's keyframe animate helper; it is never drawn itself.
   */
  private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

    @Override
    public ModelPart m_142109_() {
      // Returns the outer model's tree, so animations move the same parts the outer model renders.
      return CustomHierarchicalModel.this.root;
    }

    /**
     * Left empty because all posing goes through setupBlockEntityAnim instead.
     */
    @Override
    public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    /**
     * Applies every started animation state to the shared parts at the given time, each at speed
     * 1.
     */
    public void setupBlockEntityAnim(FlagOfAzerbaijanSSRBlockEntity blockEntity, float ageInTicks) {
      // CustomHierarchicalModel.this.animator is this same object. Every part returns to its
      // default pose first; keyframes are added onto the current pose, so without this each
      // frame's offsets would pile onto the last.
      CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
      // An animation takes effect only while its state is started, so states with false conditions
      // add nothing, and several started ones stack onto the same parts in this order. Elapsed
      // time counts from the tick the state started, so each plays from its first keyframe.
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
      // From here on, the states follow conditions read from the local player rather than from the
      // block's position.
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
      CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
    }
  }

}
}
