/*
 * Draws the St Asaph flag block entity on the client as an animated flag pole model. On each
 * render call the renderer first updates twenty-six animation states stored on the block entity
 * from condition procedures. It then places the pose stack from the block's facing, replays the
 * matching keyframe animations onto one shared model tree, and draws that tree with a single fixed
 * texture. The animation states live on the block entity, so the conditions and the keyframe pass
 * for a given block read and write the same state objects. The renderer is created through the
 * registration method near the end, which hands the constructor to the renderer event.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfStAsaphBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfStAsaphBlockEntity;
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
 * Subscribed on the mod event bus for the client distribution only, so the static registration
 * method below is picked up during client setup and not on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfStAsaphRenderer implements BlockEntityRenderer<FlagOfStAsaphBlockEntity> {
    /**
     * One model instance serves every St Asaph flag this renderer draws. The animation pass resets
     * every part to its default pose before applying keyframes, so no pose carries over from one
     * block to the next.
     */
    private final CustomHierarchicalModel model;
    /**
     * The texture is fixed, so every flag drawn by this renderer uses the same image whatever its
     * state.
     */
    private final ResourceLocation texture;

    /**
     * Package-private because it is only reached through the constructor reference passed at
     * registration. The model is built once from the flag_pole layer baked by the context.
     */
    FlagOfStAsaphRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_st_asaph.png");
    }

    /**
     * Brings every animation state on the block entity in line with its condition before drawing.
     * Each state is given a boolean from its procedure together with the current whole tick, so
     * the state can record the tick at which it starts running. This must run before the model's
     * animation setup, which reads these states.
     */
    private void updateRenderState(FlagOfStAsaphBlockEntity blockEntity) {
        // The level's long tick count is narrowed to int. Past 2,147,483,647 the cast wraps to a
        // negative number, so start ticks recorded after that point would be negative.
        int currentTick = (int) blockEntity.m_58904_().m_46467_();

        // The first fifteen conditions receive the level and the block's x, y and z, so their
        // results can differ from one flag block to another.
        blockEntity.animationState0
                .m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState1
                .m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState2
                .m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState3
                .m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState4
                .m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState5
                .m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState6
                .m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState7
                .m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState8
                .m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState9
                .m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState10
                .m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState11
                .m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState12
                .m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState13
                .m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        blockEntity.animationState14
                .m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);

        // From here on the conditions receive only the client's local player and no position, so
        // each of these gives the same answer for every flag drawn in the same frame.
        blockEntity.animationState15
                .m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);

        blockEntity.animationState16
                .m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);

        // There is no FlagAnim13 call: state17 is driven by FlagAnim14, and the numbering stays
        // one ahead through FlagAnim22 on state25. On the animation side, state17 plays idle13.
        blockEntity.animationState17
                .m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);

        blockEntity.animationState18
                .m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);

        blockEntity.animationState19
                .m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);

        blockEntity.animationState20
                .m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);

        blockEntity.animationState21
                .m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);

        blockEntity.animationState22
                .m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);

        blockEntity.animationState23
                .m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);

        blockEntity.animationState24
                .m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);

        blockEntity.animationState25
                .m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
    }

    /**
     * Called per block entity per frame. The order matters: state update, pose stack setup,
     * animation with the interpolated age, then drawing into the buffer.
     */
    @Override
    public void m_6922_(FlagOfStAsaphBlockEntity blockEntity, float partialTick,
            PoseStack poseStack, MultiBufferSource renderer, int light,
            int overlayLight) {
        updateRenderState(blockEntity);
        // Paired with the pop at the end, so the scale, rotation and translations below apply only
        // to this block and do not leak into whatever is drawn next.
        poseStack.m_85836_();
        // Flips x and y so the model, which is authored in the upside-down entity model space,
        // appears upright.
        poseStack.m_85841_(-1f, -1f, 1f);
        // Applied inside the flipped frame, this offset lands the origin at the block centre. For
        // example, (-0.5, -0.5, 0.5) scaled by (-1, -1, 1) becomes (0.5, 0.5, 0.5) in block space.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.m_58900_();
        // NORTH needs no rotation, so the model's default orientation is the north-facing one.
        Direction facing = state.m_61143_(FlagOfStAsaphBlock.FACING);
        // A switch statement, not an expression, so a facing outside the four listed cases, such
        // as UP or DOWN, matches nothing and leaves the model unrotated.
        switch (facing) {
        case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
        // The angles are applied in the flipped frame, so they turn the model about the vertical
        // axis through the block centre.
        case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        case NORTH -> {
        }
        }
        // This shift is given in the flipped frame, so it moves the origin up in the world. Traced
        // through, (0, -1, 0) ends at (0.5, 1.5, 0.5) in block space, one block above the centre.
        poseStack.m_252880_(0, -1f, 0);
        // The vertex buffer is chosen by render type and texture, so all flags of this kind can
        // share one buffer.
        final VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
        // The age adds the partial tick to the game time, so keyframes move smoothly between
        // ticks. For example, tick 1200 with partialTick 0.25 animates at 1200.25, while the state
        // update above used the whole tick 1200.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Red, green, blue and alpha are all 1, so the texture is drawn untinted and fully opaque
        // at the given light and overlay.
        this.model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
        poseStack.m_85849_();
    }

    /**
     * The constructor reference serves as the provider. The game calls it with a context whenever
     * it needs a renderer for the FLAG_OF_ST_ASAPH block entity type.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ST_ASAPH.get(),
                FlagOfStAsaphRenderer::new);
    }

    /**
     * Extends the flag_pole model so it can be drawn as usual, and adds an inner animator that
     * writes keyframe poses into the same part tree. This lets block entity animation states drive
     * a model built for entities.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * The animator is an inner class, so it reaches this model's root field. It only reads the
         * root when animating, after the constructor has assigned it.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The keyframe pass runs first, then the base model's setup with a null entity, zero limb
         * and head arguments and only ageInTicks, so the base setup runs on the already animated
         * pose.
         */
        public void setupBlockEntityAnim(FlagOfStAsaphBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * HierarchicalModel is used here only for its animate helper. Returning the outer root
         * makes those animations write into the parts that the outer model renders.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because animation is driven through setupBlockEntityAnim with the block
             * entity's states, not through an entity.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing,
                    float limbSwingAmount, float ageInTicks, float netHeadYaw,
                    float headPitch) {
            }

            /**
             * Resets, then applies twenty-two animation states in a fixed order onto one shared
             * part tree. Each call contributes only while its state is running, so the conditions
             * set in the renderer decide which keyframes show.
             */
            public void setupBlockEntityAnim(FlagOfStAsaphBlockEntity blockEntity, float ageInTicks) {
                // Every part goes back to its default pose first. Without this, poses from the
                // previous block or frame would remain on the shared tree.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // The speed of 1 plays each animation at its authored rate, and each state's
                // elapsed time is measured from the tick it recorded when it started.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                // Beginning here, each state's index runs four above the idle animation it plays,
                // for example state15 with idle11, continuing through state25 with idle21.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);

            }
        }
    }
}
