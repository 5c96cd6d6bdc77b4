/*
 * Draws the creeper_flag block entity as the flag_pole model with one fixed creeper flag texture,
 * animating it from 26 animation states held on the block entity. On each frame m_6922_ first
 * calls updateRenderState, which evaluates one playback-condition procedure per state and hands
 * that result plus the integer level time to the state. It then orients the pose from the block's
 * FACING property and asks the nested model to apply every state's animation at the level time
 * plus the partial tick before drawing. The nested model shares one ModelPart root between the
 * drawn Modelflag_pole and an inner HierarchicalModel used as an animator. A static handler on the
 * client mod bus registers this renderer's constructor for the CREEPER_FLAG block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.CreeperFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.CreeperFlagBlockEntity;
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
 * Block Entity Renderer for creeper_flag
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CreeperFlagRenderer implements BlockEntityRenderer<CreeperFlagBlockEntity> {

    /**
     * Built once per renderer; its parts are both posed by the animator and drawn, so the pose of
     * one flag is set again before it is drawn.
     */
    private final CustomHierarchicalModel model;
    /**
     * The same texture is used for every creeper flag, whatever its facing or animation states.
     */
    private final ResourceLocation texture;

    /**
     * Reached through the method reference in registerBlockEntityRenderers; the model is baked
     * from the part the context returns for Modelflag_pole.LAYER_LOCATION.
     */
    CreeperFlagRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/creeper_flag.png");
    }

    /**
     * Must run before setupBlockEntityAnim in the same frame, because that method reads the
     * animation states set here. It runs once per drawn frame for each flag and re-evaluates all
     * 26 conditions each time.
     */
    private void updateRenderState(CreeperFlagBlockEntity entity) {
        // The level time is a long; casting to int keeps its low 32 bits, and this one value goes
        // to all 26 states so they share a time base.
        int tickCount = (int) entity.m_58904_().m_46467_();
        // Conditions 0 to 14 take the level and the block's x, y and z, so flags at different
        // positions can get different results.
        boolean condition0 = IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState0.m_246184_(condition0, tickCount);

        boolean condition1 = IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState1.m_246184_(condition1, tickCount);

        boolean condition2 = IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState2.m_246184_(condition2, tickCount);

        boolean condition3 = FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState3.m_246184_(condition3, tickCount);

        // From here FlagAnimN drives animationState N+4, which plays idleN; for example FlagAnim5
        // sets animationState9, and setupBlockEntityAnim pairs animationState9 with idle5.
        boolean condition4 = FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState4.m_246184_(condition4, tickCount);

        boolean condition5 = FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState5.m_246184_(condition5, tickCount);

        boolean condition6 = FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState6.m_246184_(condition6, tickCount);

        boolean condition7 = FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState7.m_246184_(condition7, tickCount);

        boolean condition8 = FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState8.m_246184_(condition8, tickCount);

        boolean condition9 = FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState9.m_246184_(condition9, tickCount);

        boolean condition10 = FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState10.m_246184_(condition10, tickCount);

        boolean condition11 = FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState11.m_246184_(condition11, tickCount);

        boolean condition12 = FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState12.m_246184_(condition12, tickCount);

        boolean condition13 = FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState13.m_246184_(condition13, tickCount);

        boolean condition14 = FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState14.m_246184_(condition14, tickCount);

        // Conditions 15 to 25 ignore the block and take only the f_91074_ field of the client
        // instance, so every creeper flag drawn in a frame gets the same result for these.
        boolean condition15 = FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        entity.animationState15.m_246184_(condition15, tickCount);

        boolean condition16 = FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        entity.animationState16.m_246184_(condition16, tickCount);

        // The procedure numbering jumps from 12 to 14 here: FlagAnim14 through FlagAnim22 feed
        // animationState17 through animationState25, which are paired with idle13 through idle21.
        boolean condition17 = FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        entity.animationState17.m_246184_(condition17, tickCount);

        boolean condition18 = FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        entity.animationState18.m_246184_(condition18, tickCount);

        boolean condition19 = FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        entity.animationState19.m_246184_(condition19, tickCount);

        boolean condition20 = FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        entity.animationState20.m_246184_(condition20, tickCount);

        boolean condition21 = FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        entity.animationState21.m_246184_(condition21, tickCount);

        boolean condition22 = FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        entity.animationState22.m_246184_(condition22, tickCount);

        boolean condition23 = FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        entity.animationState23.m_246184_(condition23, tickCount);

        boolean condition24 = FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        entity.animationState24.m_246184_(condition24, tickCount);

        boolean condition25 = FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        entity.animationState25.m_246184_(condition25, tickCount);
    }

    /**
     * Updates the states, transforms the pose stack, then animates and draws. The poseStack calls
     * between m_85836_ and m_85849_ are order-sensitive, because each later transform is composed
     * onto the earlier ones.
     */
    @Override
    public void m_6922_(CreeperFlagBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Runs first so the states reflect this frame's conditions before the model reads them.
        updateRenderState(entity);
        poseStack.m_85836_();
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState blockState = entity.m_58900_();
        // Only EAST, WEST and SOUTH rotate, by 90, -90 and 180 about Axis.f_252436_; NORTH and any
        // other value fall to default and keep the unrotated pose.
        Direction direction = blockState.m_61143_(CreeperFlagBlock.FACING);
        switch(direction) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                break;
            default:
                break;
        }
        // Comes after the facing rotation, so this -1 offset is applied in the rotated frame.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // The buffer for the render type built from the fixed texture is fetched here, and the
        // model writes its vertices into it below.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
        // The animation time is the level time plus the partial tick as a float: time 1000 with
        // partialTick 0.25 gives 1000.25, whereas updateRenderState passed the whole number 1000.
        model.setupBlockEntityAnim(entity,(entity.m_58904_().m_46467_() + partialTick));
        // Draws with the block's light and overlay values and four 1.0F values passed through
        // unchanged.
        model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    /**
     * Extends the flag pole model and adds an animator that works on the same root part, so poses
     * set by the animator show up when this model is drawn.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * Returned by the inner animator's m_142109_, so both models act on a single part tree.
         */
        private final ModelPart root;
        /**
         * An inner, non-static class instance, which lets it reach root through the enclosing
         * model.
         */
        private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies the block entity's animation states first, then calls the parent's m_6973_ with
         * a null entity and zero for every argument but ageInTicks, so whatever the parent does
         * there runs after the animator has posed the parts.
         */
        public void setupBlockEntityAnim(CreeperFlagBlockEntity entity, float ageInTicks) {
            animator.setupBlockEntityAnim(entity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Serves as the animator; within this file it is only asked to apply animations and is
         * never drawn.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty, so a call to this entity-based hook changes nothing; block entity
             * animation goes through setupBlockEntityAnim instead.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

            }

            public void setupBlockEntityAnim(CreeperFlagBlockEntity entity, float ageInTicks) {
                // Runs m_233569_ on every part returned by m_171331_ of the shared root before any
                // animation is applied, so it must stay ahead of the m_233385_ calls below.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // CustomHierarchicalModel.this.animator is this same object. Each line pairs one
                // state with an animation from flag_poleAnimation at the same ageInTicks and a
                // final argument of 1. States 0 to 3 come from the IronPole, IronPoleSide,
                // IronPoleTop and FlagStill1R2 conditions and play idle, idle_side, idle_top and
                // idle_still_2r3.
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
                // animationState15 and animationState16 come from FlagAnim11 and FlagAnim12. They
                // are the first of the states set from the client instance field and not from the
                // block's position.
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
            }

        }
    }

    /**
     * Runs on the client mod bus because of the class annotation on CreeperFlagRenderer.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Registers CreeperFlagRenderer::new as the factory for the CREEPER_FLAG block entity
        // type; the package-private constructor can be referenced because the reference is created
        // inside this class.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.CREEPER_FLAG.get(), CreeperFlagRenderer::new);
    }

}
