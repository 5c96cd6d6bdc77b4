/*
 * Animates and draws one flag block entity on the client, using the flag_pole model and one fixed
 * texture. Each frame, the render method first sets the block entity's 26 animation states from
 * playback-condition procedures. It then orients the pose by the block's FACING value and has a
 * nested model play each state's keyframe clip on the shared root before drawing. The first
 * fifteen conditions read the level and the block position, while the last eleven read only
 * Minecraft.m_91087_().f_91074_. A static listener on the client mod bus registers the renderer
 * for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLivoniaGovernorateBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLivoniaGovernorateBlockEntity;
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
 * Subscribed on the mod bus and on the client side only, so registerBlockEntityRenderers runs
 * during client setup and not on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfLivoniaGovernorateRenderer implements BlockEntityRenderer<FlagOfLivoniaGovernorateBlockEntity> {
    /**
     * Built once per renderer and reused for every block entity this renderer draws, so the
     * animation calls in setupBlockEntityAnim are re-applied each frame for the block being drawn
     * rather than kept per block.
     */
    private final CustomHierarchicalModel model;
    /**
     * One texture is bound for every block of this type, so changing this path changes the look of
     * all of them at once.
     */
    private final ResourceLocation texture;

    /**
     * Package-private; it is reached through the FlagOfLivoniaGovernorateRenderer::new reference
     * handed to the registration event, which supplies the context.
     */
    FlagOfLivoniaGovernorateRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the layer named by Modelflag_pole.LAYER_LOCATION into the root part that the outer
        // model and its nested animator both use.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_livonia_duchy.png");
    }

    /**
     * Sets each of the block entity's animation states from a boolean condition and an integer
     * tick value. render calls it before setupBlockEntityAnim so that the clips read states
     * decided in the same frame.
     */
    private void updateRenderState(FlagOfLivoniaGovernorateBlockEntity blockEntity) {
        // The long from m_46467_ is narrowed to int for m_246184_; Java's cast keeps only the low
        // 32 bits, so very large values wrap around.
        int age = (int) blockEntity.m_58904_().m_46467_();
        // States 0 through 14 each use a condition evaluated from the level and the block's x, y
        // and z, so blocks at different positions can show different variants.
        blockEntity.animationState0.m_246184_(
            IronPolePlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), age
        );
        blockEntity.animationState1.m_246184_(
            IronPoleSidePlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), age
        );
        blockEntity.animationState2.m_246184_(
            IronPoleTopPlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), age
        );
        // State 3 is driven by the FlagStill1R2 condition, and setupBlockEntityAnim pairs it with
        // the idle_still_2r3 clip.
        blockEntity.animationState3.m_246184_(
                FlagStill1R2PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
                ), age
        );
        // From here the index is offset by four: state 4 takes FlagAnim0, and state 14 takes
        // FlagAnim10.
        blockEntity.animationState4.m_246184_(
            FlagAnim0PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), age
        );
        blockEntity.animationState5.m_246184_(
            FlagAnim1PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), age
        );
        blockEntity.animationState6.m_246184_(
            FlagAnim2PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), age
        );
        blockEntity.animationState7.m_246184_(
            FlagAnim3PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), age
        );
        blockEntity.animationState8.m_246184_(
            FlagAnim4PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), age
        );
        blockEntity.animationState9.m_246184_(
            FlagAnim5PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), age
        );
        blockEntity.animationState10.m_246184_(
            FlagAnim6PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), age
        );
        blockEntity.animationState11.m_246184_(
            FlagAnim7PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), age
        );
        blockEntity.animationState12.m_246184_(
            FlagAnim8PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), age
        );
        blockEntity.animationState13.m_246184_(
            FlagAnim9PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), age
        );
        blockEntity.animationState14.m_246184_(
            FlagAnim10PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()
            ), age
        );
        // States 15 through 25 use conditions that take only Minecraft.m_91087_().f_91074_, so
        // every block of this type drawn in the same frame gets the same outcome for them. Their
        // procedures run in the order FlagAnim11, FlagAnim12, then FlagAnim14 through FlagAnim22.
        blockEntity.animationState15.m_246184_(
            FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age
        );
        blockEntity.animationState16.m_246184_(
            FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age
        );
        blockEntity.animationState17.m_246184_(
            FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age
        );
        blockEntity.animationState18.m_246184_(
            FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age
        );
        blockEntity.animationState19.m_246184_(
            FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age
        );
        blockEntity.animationState20.m_246184_(
            FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age
        );
        blockEntity.animationState21.m_246184_(
            FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age
        );
        blockEntity.animationState22.m_246184_(
            FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age
        );
        blockEntity.animationState23.m_246184_(
            FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age
        );
        blockEntity.animationState24.m_246184_(
            FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age
        );
        blockEntity.animationState25.m_246184_(
            FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age
        );
    }

    /**
     * Called for each block entity on each frame. partialTicks is added to the level's tick count
     * so that the clips can be sampled between whole ticks.
     */
    @Override
    public void m_6922_(FlagOfLivoniaGovernorateBlockEntity blockEntity, float partialTicks, PoseStack poseStack,
                        MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Must come first, because setupBlockEntityAnim further down reads the states set here.
        this.updateRenderState(blockEntity);
        // Opens the pose scope that m_85849_ closes at the end of this method. The transforms
        // below must stay between these two calls so they apply only to this block.
        poseStack.m_85836_();
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState blockstate = blockEntity.m_58900_();
        Direction direction = blockstate.m_61143_(FlagOfLivoniaGovernorateBlock.FACING);
        // Only EAST, WEST and SOUTH rotate, by 90, -90 and 180 degrees about f_252436_. NORTH, and
        // any other value, falls through with no rotation, so the unrotated model is what a
        // north-facing block shows.
        switch (direction) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        }
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // A RenderType built from this renderer's texture selects the buffer that the model's
        // vertices are written into.
        VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // Passes the tick count plus partialTicks as a float. For a count of 1000 and partialTicks
        // of 0.25, the clips sample time 1000.25, while updateRenderState gave the states the
        // integer 1000.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
        // Comes after the animation setup, so the drawn parts carry this frame's poses. The four
        // trailing 1s are passed the same for every block.
        this.model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1, 1, 1, 1);
        poseStack.m_85849_();
    }

    /**
     * Hands the renderer's constructor to the event for the FLAG_OF_LIVONIA_GOVERNORATE block
     * entity type. The event then builds renderers through it, supplying the context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LIVONIA_GOVERNORATE.get(), FlagOfLivoniaGovernorateRenderer::new);
    }

    // Wraps the model's root in a HierarchicalModel so its keyframe animations can be applied to the block entity
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Holds the same root passed to the superclass constructor, so the nested animator can
         * return it and its clips act on the parts this model draws.
         */
        private final ModelPart root;
        /**
         * A non-static inner instance, so its root accessor can reach the root field of the
         * enclosing model.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies the keyframe clips first and then calls the superclass's m_6973_, so anything
         * that method sets on the parts comes after the clips.
         */
        public void setupBlockEntityAnim(FlagOfLivoniaGovernorateBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // There is no entity here, so null is passed. Only ageInTicks carries a value, and the
            // other four arguments are zero.
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Subclasses HierarchicalModel to use its clip call m_233385_. It is never drawn itself,
         * and its root is the enclosing model's root.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because this animator is driven only through setupBlockEntityAnim with a
             * block entity, never through the entity-based path.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

            }

            /**
             * Pairs each of the 26 animation states with exactly one clip, all at speed 1f, using
             * the states that updateRenderState set earlier in the same render call.
             */
            public void setupBlockEntityAnim(FlagOfLivoniaGovernorateBlockEntity blockEntity, float ageInTicks) {
                // Every part reachable from the root through m_171331_ goes through m_233569_
                // here, and this must stay ahead of the clip calls below.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // States 0 to 2, driven by the IronPole, IronPoleSide and IronPoleTop conditions,
                // play idle, idle_side and idle_top.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
                // From here state n plays clip idle(n minus 4), so state 4 plays idle0 and state
                // 25 plays idle21.
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                // States 15 to 25, whose conditions read only f_91074_, play idle11 through
                // idle21.
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
