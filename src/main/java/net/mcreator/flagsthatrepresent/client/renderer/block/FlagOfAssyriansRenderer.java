/*
 * Draws an animated flag pole block entity with the flag_of_assyrians texture, using a renderer
 * registered on the client mod event bus. On each render call, updateRenderState first runs one
 * playback-condition procedure per animation state and writes the results into the 26
 * animationState fields on the block entity. The render method then orients the pose by the
 * block's FACING value and asks CustomHierarchicalModel to pose its parts from those same fields
 * before emitting vertices. The states must be updated before the model reads them, and the parts
 * must be posed before the draw call. The model and its inner animator share one root part.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAssyriansBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAssyriansBlockEntity;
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
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAssyriansRenderer implements BlockEntityRenderer<FlagOfAssyriansBlockEntity> {
	
    /**
     * Built once per renderer and reused for every block of this type, so its part poses are
     * rewritten on each render call rather than kept per block.
     */
    private final CustomHierarchicalModel model;
    /**
     * Shared by every block this renderer draws, so all such flags show the same image.
     */
    private final ResourceLocation texture;
	

	/**
	 * Runs only on the client because of the class annotation; it binds the FLAG_OF_ASSYRIANS
	 * block entity type to this class's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ASSYRIANS.get(), FlagOfAssyriansRenderer::new);
	}
	
   
    /**
     * Bakes the Modelflag_pole layer through the context and wraps it so block entity animations
     * can drive its parts.
     */
    FlagOfAssyriansRenderer(BlockEntityRendererProvider.Context context) {
       this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
       this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_assyrians.png");
    }

    /**
     * Feeds each state the result of its condition procedure together with the current tick, so
     * the states that later drive the keyframes reflect this frame's conditions.
     */
    private void updateRenderState(FlagOfAssyriansBlockEntity entity) {
         // The level's long time is cast to int, which keeps only its low 32 bits, so past
         // 2,147,483,647 ticks the value wraps negative. For a time of 1000 the states receive
         // 1000, while the model later samples at 1000 plus partialTicks.
         int age = (int)entity.m_58904_().m_46467_();
         // States 0 to 14 use conditions that take the block's level and its x, y and z
         // coordinates, so two flags in different places can show different animations.
         entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
         entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
         entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
         entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
         entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
         entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
         entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
         entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
         entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
         entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
         entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
         entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
         entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
         entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
         entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
         // States 15 to 25 take one value read from the client instance instead of the level and
         // position, so their result is the same for every flag drawn in the same frame.
         entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
         entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
         entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
         entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
         entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
         entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
         entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
         entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
         entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
         entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
         entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
    }
	
	/**
	 * Order matters here: state update, pose transforms, facing rotation, animation setup, then
	 * the draw, all between the opening and closing calls on poseStack so the transforms do not
	 * leak to other blocks.
	 */
	public void m_6922_(FlagOfAssyriansBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
         updateRenderState(blockEntity);
         poseStack.m_85836_();
         // The -1 factors mirror the first two axes, and the offsets on the next line are applied
         // within that mirrored space.
         poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
         poseStack.m_85837_(-0.5, -0.5D, 0.5F);
         // The facing is read from the block state on every call, so turning the block changes the
         // rotation on the next frame without touching the model.
         BlockState blockstate = blockEntity.m_58900_();
         Direction direction = blockstate.m_61143_(FlagOfAssyriansBlock.FACING);
         // EAST turns by 90, WEST by -90 and SOUTH by 180 about the same axis. SOUTH falls through
         // into NORTH, which adds nothing, so a NORTH-facing block keeps the unrotated pose.
         switch (direction) {
            case EAST:
              poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
              break;
            case WEST:
              poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
              break;
            case SOUTH:
              poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            case NORTH:
         }

         // Applied after the facing rotation, so this shift of -1 on the second axis is measured
         // in the rotated frame.
         poseStack.m_252880_(0.0F, -1.0F, 0.0F);
         // The vertex consumer is tied to this renderer's texture, so the buffer source hands back
         // the one matching that render type.
         VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
         // Uses the same level time as the states but adds partialTicks, so keyframes are sampled
         // between ticks. At time 1000 with partialTicks 0.25 the model is posed at 1000.25.
         this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
         // The four 1.0F arguments are passed unchanged after the light and overlay values.
         this.model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
         // Closes the pose pushed at the start, restoring poseStack for whatever is drawn next.
         poseStack.m_85849_();
	}
	

     /**
      * Adds a block entity entry point to Modelflag_pole, keeping its root so the inner animator
      * can work on the very parts this model draws.
      */
     private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept here because the inner class reads it through CustomHierarchicalModel.this, and it
         * is the same part passed to the superclass.
         */
        private final ModelPart root;
        /**
         * One animator per model instance; it has no state of its own beyond the shared root.
         */
        private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
           super(root);
           this.root = root;
        }

        /**
         * The keyframe pass runs first, then the superclass setup, so any changes the superclass
         * makes to the parts come after the animated poses.
         */
        public void setupBlockEntityAnim(FlagOfAssyriansBlockEntity blockEntity, float ageInTicks) {
           this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
           // Passes null as the entity and zeros for the limb and head arguments, so ageInTicks is
           // the only value the superclass setup receives.
           super.m_6973_(null, 0, 0, ageInTicks, 0.0F, 0.0F);
        }

        // Shares the model's root part so keyframe animations can be applied without an entity
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
           public BlockEntityHierarchicalModel() {
           }

           /**
            * Returns the outer model's root, so poses set here are the ones the outer model later
            * draws.
            */
           public ModelPart m_142109_() {
              return CustomHierarchicalModel.this.root;
           }

           /**
            * Left empty because posing is done through setupBlockEntityAnim, which needs the block
            * entity rather than an entity.
            */
           public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
           }

           /**
            * Each call first resets every part, so poses from an earlier block or frame do not
            * carry over, then applies the 26 animation definitions in fixed order under their
            * matching states.
            */
           public void setupBlockEntityAnim(FlagOfAssyriansBlockEntity blockEntity, float ageInTicks) {
              // Without this reset, a part moved by an animation whose state has since stopped
              // would keep its last pose.
              this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
              // Index n of the states pairs with the nth definition listed; adding a state means
              // adding it both here and in updateRenderState with the same index.
              this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
              this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
           }
        }
     }
}
