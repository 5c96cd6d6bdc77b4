/*
 * Draws an animated flag pole model for the New Zealand Air Force flag block, using that flag's
 * texture. On every render call, updateRenderState runs 26 playback condition procedures and
 * records each result in a matching animation state on the block entity. The frame is then placed
 * and turned to face the block's FACING property. CustomHierarchicalModel resets the pole's parts
 * and applies each animation state to its keyframe animation before the parts are drawn. The
 * renderer is registered for the matching block entity type when the client's renderer
 * registration event fires.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.Iterator;

import net.mcreator.flagsthatrepresent.block.FlagOfNewZealandAirForceBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfNewZealandAirForceBlockEntity;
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
 * Subscribes on the mod event bus and only on the client, so the static registration method below
 * runs on the client only.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfNewZealandAirForceRenderer implements BlockEntityRenderer<FlagOfNewZealandAirForceBlockEntity> {
   /**
    * Shared by every block entity this renderer draws, so its part poses are overwritten on each
    * render call instead of being kept per block.
    */
   private final CustomHierarchicalModel model;
   private final ResourceLocation texture;

   FlagOfNewZealandAirForceRenderer(BlockEntityRendererProvider.Context context) {
      // Bakes the flag pole layer into a part tree; that tree is both what gets drawn and what the
      // animations change.
      this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
      this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_new_zealand_air_force.png");
   }

   /**
    * Must run before the model is animated in m_6922_, because the animation step reads the states
    * this method has just set.
    */
   private void updateRenderState(FlagOfNewZealandAirForceBlockEntity tile) {
      // The game time is cast from long to int, dropping its upper bits; the same tick value is
      // given to all 26 states in this call.
      int elapsedTicks = (int)tile.m_58904_().m_46467_();
      // States 0 to 14 are driven by procedures that receive the level and the block's x, y and z
      // coordinates, so their result can depend on where the block is.
      tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), elapsedTicks);
      tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), elapsedTicks);
      tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), elapsedTicks);
      tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), elapsedTicks);
      tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), elapsedTicks);
      tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), elapsedTicks);
      tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), elapsedTicks);
      tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), elapsedTicks);
      tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), elapsedTicks);
      tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), elapsedTicks);
      tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), elapsedTicks);
      tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), elapsedTicks);
      tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), elapsedTicks);
      tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), elapsedTicks);
      tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), elapsedTicks);
      // States 15 to 25 are driven only by the local client player, so every such flag in view
      // gets the same result for these states. The procedure numbers go 11, 12, then 14 to 22, so
      // state 17 takes FlagAnim14's result.
      tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
      tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
      tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
      tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
      tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
      tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
      tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
      tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
      tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
      tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
      tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
   }

   /**
    * Steps run in a fixed order: update the animation states, transform the pose, pick the buffer,
    * pose the parts, draw, then restore the pose.
    */
   public void m_6922_(FlagOfNewZealandAirForceBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
      this.updateRenderState(tile);
      // Pushes a pose that the pop at the end removes, so the flip and rotation stay inside this
      // block's draw.
      poseStack.m_85836_();
      // Mirrors X and Y. After this flip, a negative local offset moves positive in world space.
      poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
      // Because of the flip, this moves the origin to the block's center: world x 0.5, y 0.5, z
      // 0.5. The rotation below then turns the model about that center.
      poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
      BlockState state = tile.m_58900_();
      // Reads the facing from the block state, so the model turns with however the block was
      // placed.
      Direction facing = state.m_61143_(FlagOfNewZealandAirForceBlock.FACING);
      switch (facing) {
         case EAST:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            break;
         case WEST:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            break;
         // The SOUTH case has no break and runs on into NORTH, which is empty, so only the 180
         // degree turn is applied. NORTH gets no rotation.
         case SOUTH:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
         case NORTH:
      }

      // Under the flipped Y this raises the origin by one block in world space, to 1.5 blocks
      // above the block's base. The model is drawn from that point.
      poseStack.m_252880_(0.0F, -1.0F, 0.0F);
      // The render type is built from this flag's texture, so this model is drawn with the New
      // Zealand Air Force flag texture.
      VertexConsumer ivertexbuilder = buffer.m_6299_(RenderType.m_110452_(this.texture));
      // Game time plus partialTicks gives a fractional tick, so keyframes move smoothly between
      // game ticks. For example, tick 100 with partialTicks 0.25 gives 100.25.
      this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);
      // The four 1.0F values leave the colour and alpha at full, so the texture is drawn
      // unchanged.
      this.model.m_7695_(poseStack, ivertexbuilder, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
      poseStack.m_85849_();
   }

   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // The constructor is passed as the provider, so the game creates the renderer with its
      // context and the baked layer is available.
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NEW_ZEALAND_AIR_FORCE.get(), FlagOfNewZealandAirForceRenderer::new);
   }

   /**
    * Adds a way to pose the pole from a block entity instead of from a living entity.
    */
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      private final ModelPart root;
      /**
       * An inner HierarchicalModel is used only to run keyframe animations. Its root is this
       * model's root, so its changes show up in the parts this model draws.
       */
      private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

      public CustomHierarchicalModel(ModelPart root) {
         super(root);
         this.root = root;
      }

      /**
       * The animator must run before the super call, so any pose changes made by Modelflag_pole's
       * own setup are applied on top of the keyframe pose.
       */
      public void setupBlockEntityAnim(FlagOfNewZealandAirForceBlockEntity tile, float ageInTicks) {
         this.animator.setupBlockEntityAnim(tile, ageInTicks);
         // Passes null as the entity and zeros for every value except ageInTicks.
         super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
      }

      /**
       * Inner (non-static) class, so it can reach the outer model's root and animator.
       */
      private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
         /**
          * Returns the outer model's root, so the animation calls below act on the same parts that
          * are rendered.
          */
         public ModelPart m_142109_() {
            return CustomHierarchicalModel.this.root;
         }

         /**
          * Left empty: entity-based setup is never used here, and animation goes through
          * setupBlockEntityAnim instead.
          */
         public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         }

         public void setupBlockEntityAnim(FlagOfNewZealandAirForceBlockEntity tile, float ageInTicks) {
            // Goes through every part under the shared root, found through the outer model's
            // animator (which is this same object).
            Iterator partIterator = CustomHierarchicalModel.this.animator.m_142109_().m_171331_().iterator();

            while(partIterator.hasNext()) {
               ModelPart modelPart = (ModelPart)partIterator.next();
               // Resets each part to its default pose before the animations are applied. Without
               // this, the shared model would build up offsets from earlier frames and from other
               // flags.
               modelPart.m_233569_();
            }

            // Applies each block entity state to its keyframe animation at speed 1.0, pairing them
            // by position: states 0 to 3 to the idle, side, top and still variants, and state n
            // from 4 up to idle(n-4).
            this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
            // From here the state index runs four ahead of the idle number, so state 17 plays
            // idle13 while its condition comes from FlagAnim14.
            this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
            this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
         }
      }
   }
}
