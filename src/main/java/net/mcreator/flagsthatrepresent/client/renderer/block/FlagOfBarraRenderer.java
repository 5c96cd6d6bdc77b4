/*
 * Draws the Barra flag block entity on the client, using the Modelflag_pole geometry and one fixed
 * texture. Each frame, m_6922_ first runs updateRenderState, which feeds 26 condition procedures
 * into the block entity's animationState0 to animationState25. It then orients the pose by the
 * block's FACING value. Last, it has CustomHierarchicalModel apply the matching flag_poleAnimation
 * clips before drawing. The clips go through an inner HierarchicalModel that returns the same root
 * part, so they move the parts that get drawn. registerBlockEntityRenderers ties the renderer to
 * the FLAG_OF_BARRA block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBarraBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBarraBlockEntity;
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
 * Subscribes on the mod event bus for the client distribution only, so
 * registerBlockEntityRenderers is called during renderer registration and this class takes no part
 * on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBarraRenderer implements BlockEntityRenderer<FlagOfBarraBlockEntity> {

    /**
     * Built once in the constructor and reused for every draw this renderer makes. Part poses left
     * by one block entity therefore stay on it until the next setupBlockEntityAnim, which is why
     * m_6922_ sets the animation up before each draw.
     */
    private final CustomHierarchicalModel model;
    /**
     * The same image serves every flag of this block; it feeds the render type chosen in m_6922_.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, but reachable from registerBlockEntityRenderers through the
     * FlagOfBarraRenderer::new provider. The model root comes from the context, looked up with
     * Modelflag_pole.LAYER_LOCATION.
     */
    FlagOfBarraRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_barra.png");
    }

    /**
     * Order matters here. The animation states are updated before the pose is built, and the clips
     * are sampled before m_7695_, so the drawn parts carry this frame's pose rather than the
     * previous one.
     */
    @Override
    public void m_6922_(FlagOfBarraBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // 更新动画状态
        updateRenderState(blockEntity);
        
        // 渲染模型
        poseStack.m_85836_();
        // These two fixed steps run before the facing rotation, and the (0, -1, 0) step runs after
        // it, so the rotation acts in the frame they set up. Moving any of them changes where the
        // model lands in the block.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        
        BlockState blockState = blockEntity.m_58900_();
        Direction facing = blockState.m_61143_(FlagOfBarraBlock.FACING);
        
        // 根据方块朝向旋转模型
        switch (facing) {
            // EAST turns by 90, WEST by -90 and SOUTH by 180. Any other value, NORTH included,
            // matches no case and leaves the model unturned.
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        }
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // One vertex consumer is taken per draw, from a render type built with the fixed texture.
        VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110452_(texture));
        
        // 更新模型动画
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Drawn after the setup call so the parts hold the poses just applied. The four 1.0F
        // values are passed as they are.
        model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        
        poseStack.m_85849_();
    }
    
    /**
     * 自定义分层模型类，处理动画更新
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * Kept so the inner animator can hand back the same root that was passed to the
         * Modelflag_pole constructor.
         */
        private final ModelPart root;
        /**
         * One animator per model. It is an inner, non-static class, so it reads root from this
         * instance.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Runs the clip pass first, then Modelflag_pole's m_6973_ with a null entity and zeros for
         * every argument except ageInTicks. That method must therefore cope with a null entity,
         * and any change it makes to the parts comes after the clips.
         */
        public void setupBlockEntityAnim(FlagOfBarraBlockEntity blockEntity, float ageInTicks) {
            // 更新动画状态
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Lets the m_233385_ calls made here act on the outer model's parts, because m_142109_
         * points at the outer root rather than at parts of its own.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

            /**
             * Before any clip, every part reached from the root goes through m_233569_; the root
             * is reached through the animator field, which is this same object. Each frame
             * therefore starts from that step rather than from the last frame's result. Then each
             * of the 26 states is paired with one clip, all at weight 1f and the same ageInTicks.
             */
            public void setupBlockEntityAnim(FlagOfBarraBlockEntity blockEntity, float ageInTicks) {
                // 重置所有部件的动画
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // 应用各个动画状态
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                // States 1 to 3 take the side, top and still-flag clips; state 0 above takes idle.
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
                // From here on, state N takes clip idle(N-4): animationState4 uses idle0 and
                // animationState25 uses idle21.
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
                // Last pairing. Adding a state means a new field on the block entity, a line here
                // and a matching line in updateRenderState.
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
    
    /**
     * 更新所有动画状态
     */
    private void updateRenderState(FlagOfBarraBlockEntity blockEntity) {
        // Whole game ticks, narrowed to int and passed as the second argument of every m_246184_
        // call below.
        int ticks = (int) blockEntity.m_58904_().m_46467_();
        
        // States 0 to 14 use procedures that take m_58904_() and the three coordinates read from
        // m_58899_(), so each flag's result can depend on where it stands.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        // From state 15 on, the procedures take only Minecraft.m_91087_().f_91074_, with no level
        // or position, so every flag of this type gets the same argument in a frame.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

        // Here the procedure number is the state number minus 3: state 17 uses FlagAnim14 and
        // state 25 uses FlagAnim22. The clip for the same state stays at state minus 4, for
        // example idle13 for state 17. States 15 and 16 use FlagAnim11 and FlagAnim12.
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

        // Last state; it pairs with idle21 in the clip pass.
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

    }
    
    /**
     * 注册方块实体渲染器
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Registers the constructor reference as the provider, so the game builds the renderer
        // with its own context. FLAG_OF_BARRA.get() must already hold the registered type when
        // this event fires.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BARRA.get(), FlagOfBarraRenderer::new);
    }

}
