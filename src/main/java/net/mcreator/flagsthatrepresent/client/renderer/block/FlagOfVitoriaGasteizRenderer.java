/*
 * Draws a block entity as the baked Modelflag_pole layer with one flag texture, and animates the
 * model's parts every frame. Each render call first runs updateRenderState, which turns 26
 * condition procedures into started or stopped animation states stored on the block entity. The
 * pose stack is then flipped, centred on the block and turned to the block's FACING, and
 * CustomHierarchicalModel applies the matching keyframe animations before drawing. The states live
 * on the block entity, so each placed block keeps its own start ticks, while this renderer and its
 * model are built once per registration and reused for every block.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfVitoriaGasteizBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfVitoriaGasteizBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfVitoriaGasteizRenderer implements BlockEntityRenderer<FlagOfVitoriaGasteizBlockEntity> {
    /**
     * Built once in the constructor and reused for every block entity. Its part poses are
     * rewritten on each render call, so nothing from one block's frame should be relied on for the
     * next.
     */
    private final CustomHierarchicalModel model;
    /**
     * The render type is rebuilt from this location on every render call rather than cached.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, because it is only called through the constructor reference passed to
     * registerBlockEntityRenderer. The layer is baked from Modelflag_pole.LAYER_LOCATION, so that
     * layer must already be registered when this runs.
     */
    FlagOfVitoriaGasteizRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_vitoria-gasteiz.png");
    }

    /**
     * Must run before setupBlockEntityAnim in the same frame, because that method only plays the
     * states this method has started. For each state, the condition's boolean decides whether it
     * runs. A false result stops the state. A true result on a stopped state starts it at
     * tickCount, and an already running state keeps its first start tick.
     */
    private void updateRenderState(FlagOfVitoriaGasteizBlockEntity blockEntity) {
        // Game time is a long, but the state call takes an int tick, so it is narrowed here. The
        // fractional partialTick is not included, unlike the age later passed to the model.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();

        // States 0 to 14 take the level and this block's x, y and z. Their outcome can therefore
        // differ between two blocks of this type that are rendered in the same frame.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        // States 15 to 25 receive only Minecraft.m_91087_().f_91074_ and no position. Every block
        // of this type therefore gets the same boolean for these in a given frame, though start
        // ticks can still differ per block.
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
     * Called once per frame for each visible block entity of this type. Ordering is strict: state
     * update, pose transforms, animation setup, then drawing, and the pose push must be matched by
     * the pop at the end.
     */
    @Override
    public void m_6922_(FlagOfVitoriaGasteizBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
        updateRenderState(blockEntity);
        // Pushes a new pose entry so that every transform below can be undone by the pop at the
        // end of the method.
        poseStack.m_85836_();
        // Scaling by -1 on X and Y turns the model's downward Y axis into the world's upward one.
        // The determinant stays positive, so faces are not turned inside out.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // These offsets are applied inside the flipped space, so they act as (+0.5, +0.5, +0.5) in
        // block space. With the later Y shift, the model origin (0, 0, 0) ends at block-local
        // (0.5, 1.5, 0.5): X and Z centred and 1.5 blocks up. Model Y then counts downward from
        // there.
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

        BlockState state = blockEntity.m_58900_();
        Direction facing = state.m_61143_(FlagOfVitoriaGasteizBlock.FACING);
        // NORTH, and any other value, falls to default with no rotation. Because the stack is
        // already flipped on X and Y, these angles turn the model the opposite way about world Y
        // to how they would turn an unflipped model. For example, EAST's 90 degrees acts as -90 in
        // block space.
        switch (facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
            default -> {
            }
        }

        // Applied after the rotation, so it only moves along the shared Y axis and is the same for
        // every facing. In block space it lifts the origin from Y 0.5 to 1.5.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // The age includes partialTick so motion is smooth between ticks. For example, game time
        // 1200 with partialTick 0.25 gives 1200.25. The states were started with whole ticks such
        // as 1200, so elapsed time runs from zero at that point.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // All four colour multipliers are 1.0, so the texture is drawn with its own colours and
        // alpha.
        this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
        // Pops the entry pushed at the start, so none of these transforms leak into the next block
        // entity drawn from the same stack.
        poseStack.m_85849_();
    }

    /**
     * Runs on the mod event bus, and only on the client because of the class annotation. The block
     * entity type is read through get(), so its registration must have completed before this event
     * fires.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_VITORIA_GASTEIZ.get(), FlagOfVitoriaGasteizRenderer::new);
    }

    /**
     * Adds a second model that shares the same root ModelPart, so keyframe animations applied
     * through it move the very parts Modelflag_pole renders.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * The same root passed to super, kept so the inner animator can expose it as its own root.
         */
        private final ModelPart root;
        /**
         * One animator per model instance; it holds no state of its own beyond access to the
         * shared root.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Order matters here. Parts are reset and keyframes applied first, and only then is the
         * base setup call made, so anything it writes lands on top of the animated pose.
         */
        public void setupBlockEntityAnim(FlagOfVitoriaGasteizBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // A null entity and zero limb and head values are passed, because only the age is
            // available for a block entity.
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * An inner (non-static) class, so it can reach the enclosing model's root field.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returning the shared root is what makes the animation calls below move the parts of
             * the model that is drawn.
             */
            @Override
            public ModelPart m_142109_() {
                return FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.root;
            }

            /**
             * Must be implemented because the base model class declares this method abstract.
             * Leaving it empty means a stray call cannot disturb the poses.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // Not used since we only animate the block entity
            }

            /**
             * Reached through the enclosing animator field, which is this same instance, so every
             * call below acts on the shared root.
             */
            public void setupBlockEntityAnim(FlagOfVitoriaGasteizBlockEntity blockEntity, float ageInTicks) {
                // Every part is restored to its initial pose before any keyframes are applied.
                // Without this, offsets from the previous frame would stay on the parts and build
                // up from frame to frame.
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_142109_()
                        .m_171331_()
                        .forEach(ModelPart::m_233569_);

                // Only states that updateRenderState has started have any effect. Several can be
                // started at once, and each of them moves the shared parts in the listed order.
                // Speed 1.0 plays each definition at its authored rate.
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
                // States 4 to 14 pair with the position-based conditions, so each block can play a
                // different one of these.
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
                // From here on the states pair with the conditions that take no block position, so
                // all blocks of this type switch these together, each from its own start tick.
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                FlagOfVitoriaGasteizRenderer.CustomHierarchicalModel.this.animator.m_233385_(
                        blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
