/*
 * Draws the San Francisco flag block entity on the client with the shared flag-pole model and one
 * fixed texture, posing it from twenty-six animation states held on the block entity. Each frame,
 * render first calls updateRenderState, which starts or stops each state from a playback-condition
 * procedure. It then orients the pose stack by the block's FACING value and has the inner model
 * apply each running state's animation before drawing. CustomHierarchicalModel wraps the generated
 * model and owns a BlockEntityHierarchicalModel that shares its root part, so both act on the same
 * parts.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSanFranciscoBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSanFranciscoBlockEntity;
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
 * Subscribes the static registration handler below to the mod event bus, limited to the client
 * distribution.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfSanFranciscoRenderer implements BlockEntityRenderer<FlagOfSanFranciscoBlockEntity> {

    // Built once per renderer and reused for every block entity of this type, so all per-block
    // animation data has to come from the block entity, and the setup step resets every part
    // before posing.
    private final CustomHierarchicalModel model;
    // The geometry is the shared flag-pole layer, so this single path is what makes this block
    // show this flag in every orientation and animation state.
    private final ResourceLocation texture;
    // Package-private; registration reaches it only through the FlagOfSanFranciscoRenderer::new
    // provider, whose context bakes the model layer.
    FlagOfSanFranciscoRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_san_francisco.png");
    }

    // Starts or stops each animation state from its paired condition procedure, passing the
    // level's game time as the tick. States 0 to 14 pass the level and the block's x, y and z, so
    // their result can depend on where this block stands. States 15 to 25 pass only the client's
    // local player. Runs at the start of every render call.
    private void updateRenderState(FlagOfSanFranciscoBlockEntity blockEntity) {
        // Game time is a long and the cast keeps its low 32 bits, so 24000 stays 24000; the same
        // tick goes to all twenty-six states in this frame.
        int age = (int) blockEntity.m_58904_().m_46467_();
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        // From here the procedures get only Minecraft.m_91087_().f_91074_ and no level or
        // position, so nothing passed in differs between two flags of this type drawn in the same
        // frame.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
    }

    // Called for each block entity each frame; pPartialTick is the fraction of the current tick
    // already elapsed.
    @Override
    public void m_6922_(FlagOfSanFranciscoBlockEntity blockEntity, float pPartialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Must come before setupBlockEntityAnim, which reads the states this call has just started
        // or stopped.
        updateRenderState(blockEntity);

        // Paired with the call at the end so the mirroring, rotation and offsets below stay local
        // to this block and do not carry into later draws.
        poseStack.m_85836_();
        // Mirrors X and Y while leaving Z unchanged; every translate after this is expressed in
        // the mirrored frame.
        poseStack.m_85841_(-1, -1, 1);
        // Because X and Y are mirrored, this offset of -0.5, -0.5, 0.5 moves +0.5 on every world
        // axis, from the block's corner to its center, so the rotation below turns about the
        // middle of the block.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.m_58900_();
        Direction direction = state.m_61143_(FlagOfSanFranciscoBlock.FACING);
        // Only EAST, WEST and SOUTH rotate, by 90, -90 and 180 degrees about Axis.f_252436_; NORTH
        // and any other value keep the model's own facing.
        switch (direction) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        }
        // Y is mirrored and a turn about Axis.f_252436_ leaves Y alone, so -1 here raises the
        // origin one block in the world, from 0.5 to 1.5 above the block's base.
        poseStack.m_252880_(0, -1, 0);

        // The buffer is requested for this renderer's one texture; the model then writes its
        // vertices into it with the light and overlay values passed in.
        VertexConsumer vertexconsumer = renderer.m_6299_(RenderType.m_110452_(texture));

        // Unlike the int tick given to the states, this keeps the fraction, e.g. game time 24000
        // with partial tick 0.25 gives 24000.25, so poses move between ticks.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + pPartialTick);
        // The four 1f arguments leave the texture's colour and alpha unchanged.
        model.m_7695_(poseStack, vertexconsumer, light, overlayLight, 1f, 1f, 1f, 1f);

        // Restores the pose saved at the start; without it the transforms above would stay on the
        // stack for whatever is drawn next.
        poseStack.m_85849_();
    }

    // Binds this block entity type to the renderer's constructor; the game calls the provider with
    // a context when it builds the renderer.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAN_FRANCISCO.get(), FlagOfSanFranciscoRenderer::new);
    }

    // Keeps its own reference to the root part because the inner BlockEntityHierarchicalModel
    // needs that root to apply keyframe animations and gets it from this field.
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        private final ModelPart root;
        /**
         * Shares the root part through its m_142109_ override, so animations it applies change the
         * very parts this model draws.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies the keyframe animations first, then calls the base model's m_6973_ with a null
         * entity and the same progress, so anything the base method sets is applied after the
         * animated pose.
         */
        public void setupBlockEntityAnim(FlagOfSanFranciscoBlockEntity blockEntity, float animationProgress) {
            animator.setupBlockEntityAnim(blockEntity, animationProgress);
            super.m_6973_(null, 0, 0, animationProgress, 0, 0);
        }

        /**
         * A non-static inner class, so it reads the enclosing model's root field; it is typed on
         * Entity only to satisfy HierarchicalModel's type parameter.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            @Override
            public ModelPart m_142109_() {
                return root;
            }

            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // Leave blank, animation is not done through this
            }

            /**
             * Resets every part under the root to its default pose, then plays each of the
             * twenty-six animations at speed 1. Without the reset, the pose left by the previous
             * flag drawn with this shared model, or by the previous frame, would remain on the
             * parts.
             */
            public void setupBlockEntityAnim(FlagOfSanFranciscoBlockEntity blockEntity, float animationProgress) {
                // Here animator resolves to the enclosing model's field, which holds this same
                // instance, so this walks the parts of the shared root.
                animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // Each state plays the animation on the same line; a state that has not been
                // started applies nothing, leaving its parts at the reset pose unless another
                // running animation moves them.
                animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationProgress, 1F);
                // States 15 to 25 are the ones driven by the local player alone; they play idle11
                // through idle21, and from state17 on the procedure number is one above the
                // animation number, e.g. FlagAnim14 with idle13, FlagAnim22 with idle21.
                animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationProgress, 1F);
                animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationProgress, 1F);
            }
        }
    }
}
