/*
 * Renders each FlagOfAchaemenidEmpireVarBlockEntity on the client with the Modelflag_pole geometry
 * and one fixed texture, and is registered on the mod event bus. On each render call it first
 * evaluates twenty-six playback-condition procedures and writes each result into the block
 * entity's animationState0 to animationState25 fields. It then turns the pose to match the block's
 * FACING value. After that, the nested model applies the flag_poleAnimation keyframe set tied to
 * each state and draws the parts. The renderer writes the state fields and the nested animator
 * reads them, so the update step must run before the animation step in every frame.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAchaemenidEmpireVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAchaemenidEmpireVarBlockEntity;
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
 * One renderer instance serves every block entity of this type, so its fields hold nothing tied to
 * a single block. Per-block animation progress lives only in the block entity's state fields.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAchaemenidEmpireVarRenderer implements BlockEntityRenderer<FlagOfAchaemenidEmpireVarBlockEntity> {

   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // The renderer is created once per context through the constructor reference.
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ACHAEMENID_EMPIRE_VAR.get(), FlagOfAchaemenidEmpireVarRenderer::new);
   }

   /**
    * Built once from the pole layer. Its animation is set up again right before each draw, so the
    * pose left over from one block never carries into the next block's draw.
    */
   private final FlagOfAchaemenidEmpireVarRenderer.CustomHierarchicalModel model;
   /**
    * Every block of this type uses this single texture, whatever its facing or animation state.
    */
   private final ResourceLocation texture;

   /**
    * Package-private, but the registration's constructor reference can still reach it because both
    * live in this class.
    */
   FlagOfAchaemenidEmpireVarRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new FlagOfAchaemenidEmpireVarRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
      this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_achaemenid_empire_a.png");
   }

   /**
    * The order here sets the pairing of procedure to state field. The first four states take the
    * three IronPole procedures and FlagStill1R2. States 4 to 14 take FlagAnim0 to FlagAnim10. The
    * state index and the procedure number differ, so moving a line silently rebinds an animation.
    */
   private void updateRenderState(FlagOfAchaemenidEmpireVarBlockEntity tile) {
      // The same world value is read again in the render method, with partialTicks added, as the
      // float ageInTicks. Here it is read as a whole-number int, which is the time each state
      // records when its condition changes.
      int ticks = (int)tile.m_58904_().m_46467_();
      // The procedures for states 0 to 14 each receive the level and the block's x, y and z, so
      // their result can differ from block to block.
      boolean conditionPole = IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_());
      tile.animationState0.m_246184_(conditionPole, ticks);
      boolean conditionSide = IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_());
      tile.animationState1.m_246184_(conditionSide, ticks);
      boolean conditionTop = IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_());
      tile.animationState2.m_246184_(conditionTop, ticks);
      boolean cond3 = FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_());
      tile.animationState3.m_246184_(cond3, ticks);
      boolean anim0 = FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_());
      tile.animationState4.m_246184_(anim0, ticks);
      boolean anim1 = FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_());
      tile.animationState5.m_246184_(anim1, ticks);
      boolean anim2 = FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_());
      tile.animationState6.m_246184_(anim2, ticks);
      boolean anim3 = FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_());
      tile.animationState7.m_246184_(anim3, ticks);
      boolean anim4 = FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_());
      tile.animationState8.m_246184_(anim4, ticks);
      boolean anim5 = FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_());
      tile.animationState9.m_246184_(anim5, ticks);
      boolean anim6 = FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_());
      tile.animationState10.m_246184_(anim6, ticks);
      boolean anim7 = FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_());
      tile.animationState11.m_246184_(anim7, ticks);
      boolean anim8 = FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_());
      tile.animationState12.m_246184_(anim8, ticks);
      boolean anim9 = FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_());
      tile.animationState13.m_246184_(anim9, ticks);
      boolean anim10 = FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_());
      tile.animationState14.m_246184_(anim10, ticks);
      // From here to the end of the method, the procedures take one argument, the value read from
      // Minecraft.m_91087_(), and no block position. So states 15 to 25 get the same condition for
      // every block of this type in the same frame. The pairing shifts again: FlagAnim11 and
      // FlagAnim12 drive states 15 and 16, and FlagAnim14 to FlagAnim22 drive states 17 to 25.
      boolean cond15 = net.mcreator.flagsthatrepresent.procedures.FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
      tile.animationState15.m_246184_(cond15, ticks);
      boolean cond16 = net.mcreator.flagsthatrepresent.procedures.FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
      tile.animationState16.m_246184_(cond16, ticks);
      boolean cond17 = net.mcreator.flagsthatrepresent.procedures.FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
      tile.animationState17.m_246184_(cond17, ticks);
      boolean cond18 = net.mcreator.flagsthatrepresent.procedures.FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
      tile.animationState18.m_246184_(cond18, ticks);
      boolean cond19 = net.mcreator.flagsthatrepresent.procedures.FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
      tile.animationState19.m_246184_(cond19, ticks);
      boolean cond20 = net.mcreator.flagsthatrepresent.procedures.FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
      tile.animationState20.m_246184_(cond20, ticks);
      boolean cond21 = net.mcreator.flagsthatrepresent.procedures.FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
      tile.animationState21.m_246184_(cond21, ticks);
      boolean cond22 = net.mcreator.flagsthatrepresent.procedures.FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
      tile.animationState22.m_246184_(cond22, ticks);
      boolean cond23 = net.mcreator.flagsthatrepresent.procedures.FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
      tile.animationState23.m_246184_(cond23, ticks);
      boolean cond24 = net.mcreator.flagsthatrepresent.procedures.FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
      tile.animationState24.m_246184_(cond24, ticks);
      boolean cond25 = net.mcreator.flagsthatrepresent.procedures.FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
      tile.animationState25.m_246184_(cond25, ticks);
   }

   @Override
   public void m_6922_(FlagOfAchaemenidEmpireVarBlockEntity blockEntity, float partialTicks, PoseStack ms, MultiBufferSource buffer, int packedLight, int overlayLight) {
      // This must run first, so the animation step further down reads states that reflect this
      // frame's conditions and not the previous frame's.
      this.updateRenderState(blockEntity);
      // Paired with the last call on ms in this method. Every transform in between stays local to
      // this block and does not leak into later rendering.
      ms.m_85836_();
      // These factors and the following offset are applied before the facing rotation, so the
      // rotation works in the already changed space. Reordering these calls would move or mirror
      // the model.
      ms.m_85841_(-1.0F, -1.0F, 1.0F);
      ms.m_85837_(-0.5D, -0.5D, 0.5D);
      BlockState state = blockEntity.m_58900_();
      Direction facing = state.m_61143_(FlagOfAchaemenidEmpireVarBlock.FACING);
      // With no default branch, NORTH and any other direction get no rotation. The model's
      // unrotated orientation is therefore the north-facing one, and SOUTH, WEST and EAST turn it
      // by 180, -90 and 90 degrees.
      switch(facing) {
      case SOUTH:
         ms.m_252781_(Axis.f_252436_.m_252977_(180.0F));
         break;
      case WEST:
         ms.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
         break;
      case EAST:
         ms.m_252781_(Axis.f_252436_.m_252977_(90.0F));
      }

      // Applied after the rotation, so this one-unit offset acts along the rotated frame's Y axis.
      // The rotations given here all share that axis, so the offset is the same for every facing.
      ms.m_252880_(0.0F, -1.0F, 0.0F);
      // The vertex consumer is tied to this renderer's texture. Changing the render type changes
      // how every block of this type is drawn.
      VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(this.texture));
      // ageInTicks is the world value plus the fraction of the current tick. For example, 1200
      // plus 0.25 gives 1200.25, which keeps the keyframe playback smooth between ticks.
      this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
      // The four 1.0F values are passed unchanged as the last arguments, so the colour taken from
      // the texture is not tinted or faded.
      this.model.m_7695_(ms, vb, packedLight, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
      ms.m_85849_();
   }

   /**
    * Extends Modelflag_pole for its geometry and drawing. It also keeps the root part so that a
    * separate animator can drive the same parts the outer model draws.
    */
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      private final ModelPart root;
      /**
       * Created together with each outer model and never replaced. Its root is this outer model's
       * root, so every change it makes shows up in what the outer model renders.
       */
      private final FlagOfAchaemenidEmpireVarRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfAchaemenidEmpireVarRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

      public CustomHierarchicalModel(ModelPart root) {
         super(root);
         this.root = root;
      }

      /**
       * Runs the animator first and then the parent's setup with the same ageInTicks. The parent's
       * step comes last, so anything it sets on the parts applies on top of the keyframe results.
       */
      public void setupBlockEntityAnim(FlagOfAchaemenidEmpireVarBlockEntity blockEntity, float ageInTicks) {
         this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
         // Passes a null entity and zero for every argument except ageInTicks. Only the time value
         // carries information into the parent's setup.
         super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
      }

      /**
       * Exists only to reach the keyframe-playing methods of HierarchicalModel, which need an
       * entity type parameter. The entity argument is never used by this class.
       */
      private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
         /**
          * Returns the outer model's root, not a copy, so the animation calls below act on the
          * same parts the outer model draws.
          */
         public ModelPart m_142109_() {
            return CustomHierarchicalModel.this.root;
         }

         /**
          * Left empty, so the per-entity setup path does nothing. All animation enters through
          * setupBlockEntityAnim instead.
          */
         public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         }

         /**
          * Called only through the outer model's animator field, so
          * CustomHierarchicalModel.this.animator inside this method is the same object as this.
          */
         public void setupBlockEntityAnim(FlagOfAchaemenidEmpireVarBlockEntity blockEntity, float ageInTicks) {
            // Runs on every part below the root before any keyframe is applied, once per render
            // call. It must stay first, so the values written by the twenty-six calls below start
            // from the same base in every frame.
            CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
            // Each call pairs one state field with one keyframe set, at speed 1.0F and the same
            // ageInTicks. The state decides whether its set plays and how far, counted from the
            // tick recorded when its condition last changed. All twenty-six calls run in every
            // frame, whatever their state.
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r1, ageInTicks, 1.0F);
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
            CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
         }
      }
   }
}
