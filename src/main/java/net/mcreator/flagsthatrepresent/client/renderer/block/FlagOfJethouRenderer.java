/*
 * Draws the Jethou flag block entity on the client: each frame it decides which of twenty-six
 * animation states on the block entity should play, orients the model by the block's FACING value
 * and renders the shared flag pole model with this flag's texture. render first calls
 * updateRenderState, which passes each condition procedure's result and the truncated game time to
 * one state. setupBlockEntityAnim then applies the paired flag_poleAnimation clip for every state
 * to the model parts. The states live on the block entity, so both methods must keep the same
 * index-to-clip pairing. Registration happens on the mod event bus, client side only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfJethouBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfJethouBlockEntity;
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

/**
 * The annotation lets registerBlockEntityRenderers be found on the mod bus; Dist.CLIENT keeps this
 * class out of a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfJethouRenderer implements BlockEntityRenderer<FlagOfJethouBlockEntity> {

    /**
     * One model instance is built per renderer and reused for every block entity it draws, so its
     * pose is rebuilt from scratch on each render call.
     */
    private final CustomHierarchicalModel model;
    /**
     * The texture is fixed, while the geometry comes from the shared Modelflag_pole layer.
     */
    private final ResourceLocation texture;

    FlagOfJethouRenderer(BlockEntityRendererProvider.Context context) {
        // The baked root part for Modelflag_pole's layer becomes the root that both the model and
        // its inner animator work on.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_jethou.png");
    }

    /**
     * Must run before setupBlockEntityAnim each frame, because that method reads the states set
     * here.
     */
    private void updateRenderState(FlagOfJethouBlockEntity blockEntity) {
        // Game time is a long; the int cast keeps the low 32 bits, so for a game time of 1200
        // animTicks is 1200.
        int animTicks = (int) blockEntity.m_58904_().m_46467_();
 blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()) , animTicks);
 blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()) , animTicks);
 blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()) , animTicks);
 blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()) , animTicks);
 blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()) , animTicks);
 blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()) , animTicks);
 blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()) , animTicks);
 blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()) , animTicks);
 blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()) , animTicks);
 blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()) , animTicks);
 blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()) , animTicks);
 blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()) , animTicks);
 blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()) , animTicks);
 blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()) , animTicks);
 blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()) , animTicks);
 // From here on the conditions are given a value read from the client Minecraft instance instead
 // of the block position, so every flag of this type gets the same result for them in a frame.
 blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_) , animTicks);
 blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_) , animTicks);
 // Procedure numbering skips 13: FlagAnim14 drives animationState17, which is paired with idle13
 // below, so the procedure number and clip number differ from this line on.
 blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_) , animTicks);
 blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_) , animTicks);
 blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_) , animTicks);
 blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_) , animTicks);
 blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_) , animTicks);
 blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_) , animTicks);
 blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_) , animTicks);
 blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_) , animTicks);
 blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_) , animTicks);
    }

    @Override
    public void m_6922_(FlagOfJethouBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Updating first means the states reflect this frame's conditions before any pose is
        // computed.
        updateRenderState(blockEntity);

        // Set up the PoseStack for rendering
        poseStack.m_85836_();
        // With X and Y flipped, the following translate by (-0.5, -0.5, 0.5) moves the origin to
        // (0.5, 0.5, 0.5) in block space, the block's center, so the rotation below turns the
        // model about that center.
        poseStack.m_85841_(-1, -1, 1); // Flip X and Y

        // Translate to the center of the block
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        BlockState state = blockEntity.m_58900_();
        // FACING must exist on the block state; a block entity whose state lacks it would fail
        // here.
        Direction direction = state.m_61143_(FlagOfJethouBlock.FACING);

        // The turn is about the vertical axis: EAST turns 90 degrees, WEST -90, SOUTH 180, and
        // NORTH or any other value keeps the model unturned.
        switch (direction) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                break;
            default:
                break;
        }
        // Because Y is flipped, -1 in local Y lifts the model one block up in world terms, putting
        // its origin at (0.5, 1.5, 0.5) within the block; turning about the vertical axis leaves Y
        // unchanged.
        poseStack.m_252880_(0f, -1f, 0f);

        // The render type is chosen from the texture, so every vertex written below uses this
        // flag's texture.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));

        // Unlike animTicks, this time keeps the fraction between ticks, e.g. 1200 plus a
        // partialTick of 0.5 gives 1200.5, which smooths the clips between game ticks.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four 1.0 values leave the colour and alpha unscaled.
        this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0f, 1.0f, 1.0f, 1.0f);

        // Remove the PoseStack after rendering
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference serves as the provider, so a new renderer with its own model
        // is made from each context the event supplies.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_JETHOU.get(), FlagOfJethouRenderer::new);
    }

    /**
     * Joins Modelflag_pole's own setup with keyframe clips applied through a HierarchicalModel
     * that shares the same root part.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept so the inner animator can hand out the same root that Modelflag_pole was built
         * from.
         */
        private final ModelPart root;
        /**
         * As a non-static inner class, the animator reads this model's root field, so changes it
         * makes to parts show up when this model renders.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Clips are applied first and Modelflag_pole's setup runs after, so anything that setup
         * sets on a part is applied after the clips.
         */
        public void setupBlockEntityAnim(FlagOfJethouBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // No entity exists for a block, so null and zeros are passed; only ageInTicks carries
            // a real value.
            super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
        }

        /**
         * Serves only as a way to call the HierarchicalModel animation helper on a block entity;
         * it is never rendered by itself.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty; the animator is driven only through setupBlockEntityAnim, never through
             * this entry point.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfJethouBlockEntity blockEntity, float ageInTicks) {
                // ModelPart::m_233569_ runs on each part gathered from the root before any clip is
                // applied, so this frame's clips start from the same base each time.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
          // Each state is paired with one clip at speed 1: states 0 to 3 with idle, idle_side,
          // idle_top and idle_still_3r5, and states 4 to 25 with idle0 to idle21 in order;
          // reordering these lines or the lines in updateRenderState would mismatch conditions and
          // clips.
          this.m_233385_(blockEntity.animationState0 , flag_poleAnimation.idle ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState1 , flag_poleAnimation.idle_side ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState2 , flag_poleAnimation.idle_top ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState3 , flag_poleAnimation.idle_still_3r5 ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState4 , flag_poleAnimation.idle0 ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState5 , flag_poleAnimation.idle1 ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState6 , flag_poleAnimation.idle2 ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState7 , flag_poleAnimation.idle3 ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState8 , flag_poleAnimation.idle4 ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState9 , flag_poleAnimation.idle5 ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState10 , flag_poleAnimation.idle6 ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState11 , flag_poleAnimation.idle7 ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState12 , flag_poleAnimation.idle8 ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState13 , flag_poleAnimation.idle9 ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState14 , flag_poleAnimation.idle10 ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState15 , flag_poleAnimation.idle11 ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState16 , flag_poleAnimation.idle12 ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState17 , flag_poleAnimation.idle13 ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState18 , flag_poleAnimation.idle14 ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState19 , flag_poleAnimation.idle15 ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState20 , flag_poleAnimation.idle16 ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState21 , flag_poleAnimation.idle17 ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState22 , flag_poleAnimation.idle18 ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState23 , flag_poleAnimation.idle19 ,ageInTicks ,  1);
          this.m_233385_(blockEntity.animationState24 , flag_poleAnimation.idle20 ,ageInTicks ,  1);
          // Clips are applied in this order, so where two playing clips set the same part, their
          // combined result depends on this order.
          this.m_233385_(blockEntity.animationState25 , flag_poleAnimation.idle21 ,ageInTicks ,  1);
            }
        }
    }
}
