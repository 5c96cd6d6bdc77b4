/*
 * Renders the flag-pole model for the FLAG_OF_PARIS_VAR block entity and registers this renderer
 * for that type on the client mod bus. On each render call, updateRenderState sets the block
 * entity's 26 animation states from playback-condition procedures and the world time. The method
 * then orients the pose by the block's FACING value and poses the shared model through
 * CustomHierarchicalModel. The model is posed by its inner animator, which plays one animation
 * from flag_poleAnimation for each state on the model's root part. Per-block animation state lives
 * on the block entity, so the one model is fully re-posed on every call before it is drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfParisVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfParisVarBlockEntity;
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
public class FlagOfParisVarRenderer implements BlockEntityRenderer<FlagOfParisVarBlockEntity> {
    /**
     * Shared by every call to m_6922_; it keeps no per-block data, because each call re-poses it
     * from the block entity being drawn.
     */
    private final CustomHierarchicalModel model;
    /**
     * Fixed texture path, so every block entity drawn here uses the same image.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, but the constructor reference in registerBlockEntityRenderers can still use
     * it because that method is in this class.
     */
    FlagOfParisVarRenderer(BlockEntityRendererProvider.Context context) {
        // The model is built from the part that context.m_173582_ returns for
        // Modelflag_pole.LAYER_LOCATION.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_paris_a.png");
    }

    /**
     * Must run before setupBlockEntityAnim in m_6922_, so the states that the animator reads
     * reflect this frame's conditions.
     */
    private void updateRenderState(FlagOfParisVarBlockEntity be) {
        // The world time is a long, and this narrowing cast keeps its low 32 bits; m_6922_ later
        // uses the full value plus partialTick as the animation age.
        int tick = (int) be.m_58904_().m_46467_();
        // The first 15 conditions receive the level and the block's x, y and z coordinates, so
        // their result can depend on where this block is.
        be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        // The last 11 conditions receive only Minecraft.m_91087_().f_91074_, so their result is
        // the same for every block of this type in a frame. They fill states 15 to 25 in order.
        be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    }

    @Override
    public void m_6922_(FlagOfParisVarBlockEntity be, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // States are refreshed on every draw rather than on a tick, so conditions are checked once
        // per rendered frame for each block entity.
        this.updateRenderState(be);
        // Paired with the m_85849_ call at the end of the method; every pose change in between
        // must stay between the two, and the calls must stay matched one to one.
        poseStack.m_85836_();
        // The pose changes apply in a fixed order: the (-1, -1, 1) call, then (-0.5, -0.5, 0.5),
        // then the facing rotation, then (0, -1, 0). Reordering them changes where the model ends
        // up.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockState = be.m_58900_();
        // FACING is read from the block state on each call, so a change to the block's facing
        // shows on the next frame without any cached value.
        Direction facing = blockState.m_61143_(FlagOfParisVarBlock.FACING);
        // For example, EAST passes 90.0F to m_252977_ on Axis.f_252436_, and SOUTH passes 180.0F.
        // NORTH and any other value take the default branch and get no rotation.
        switch (facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            default -> {}
        }

        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // One buffer is taken for the texture, and the whole model is written through it.
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
        // The age is the world time plus the frame fraction, so a time of 1000 with partialTick
        // 0.25 gives 1000.25. This lets animations advance smoothly between ticks.
        this.model.setupBlockEntityAnim(be, be.m_58904_().m_46467_() + partialTick);
        // The four trailing 1.0F values are passed through unchanged for every block.
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    /**
     * Listens on the mod bus and only on the client, so the renderer is registered only where
     * rendering happens.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PARIS_VAR.get(), FlagOfParisVarRenderer::new);
    }

    /**
     * Keeps its own reference to root so the inner animator can act on the same part tree that
     * Modelflag_pole draws.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;

        /**
         * The animator field initializer runs after super(root) but before root is assigned. This
         * is harmless because the animator reads root only when it is called.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Runs the animator first and the superclass method second, so the superclass method sees
         * parts already posed by the animations. A null entity is passed because no entity is
         * involved here; only ageInTicks carries information.
         */
        public void setupBlockEntityAnim(FlagOfParisVarBlockEntity be, float ageInTicks) {
            this.animator.setupBlockEntityAnim(be, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * One animator per model, reused on every frame.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        // Drives the block entity's animation states on the shared model root
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root, so the animations move the parts that the outer
             * model renders.
             */
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty; the animator is driven only through setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Each of the 26 states is paired with its own animation at speed 1.0F on the same
             * root. Several running states can touch the same parts, and they are applied in the
             * order listed.
             */
            public void setupBlockEntityAnim(FlagOfParisVarBlockEntity be, float ageInTicks) {
                // Runs on each part collected from the root before any animation call. Whatever it
                // does to a part therefore happens before that part is animated in this frame.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                this.m_233385_(be.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                this.m_233385_(be.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                this.m_233385_(be.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                this.m_233385_(be.animationState3, flag_poleAnimation.idle_still_1r1, ageInTicks, 1.0F);
                this.m_233385_(be.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
                this.m_233385_(be.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
                this.m_233385_(be.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
                this.m_233385_(be.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
                this.m_233385_(be.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
                this.m_233385_(be.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
                this.m_233385_(be.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
                this.m_233385_(be.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
                this.m_233385_(be.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
                this.m_233385_(be.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
                this.m_233385_(be.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
                this.m_233385_(be.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
                this.m_233385_(be.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
                this.m_233385_(be.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                this.m_233385_(be.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                this.m_233385_(be.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                this.m_233385_(be.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                this.m_233385_(be.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                this.m_233385_(be.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                this.m_233385_(be.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                this.m_233385_(be.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                this.m_233385_(be.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
