/*
 * Draws the Madagascar flag block entity with the shared Modelflag_pole geometry and its own
 * texture, and registers that renderer on the client side of the mod event bus. Each frame,
 * updateRenderState gives every one of the block entity's 26 animation states a boolean from a
 * playback condition procedure plus the integer game time. The render method then builds a pose
 * from the block's FACING value and hands the block entity to an inner animator. The animator
 * resets all model parts and applies the flag_poleAnimation clip that matches each state before
 * the model is drawn. The states live on the block entity, so they persist from frame to frame.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMadagascarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMadagascarBlockEntity;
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
 * Subscribes only on the client distribution, so the static registration method below never runs
 * on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMadagascarRenderer implements BlockEntityRenderer<FlagOfMadagascarBlockEntity> {
    /**
     * Built once per renderer and shared by every Madagascar flag it draws; it both poses the
     * parts through its animator and draws them.
     */
    private final CustomHierarchicalModel model;

    /**
     * The pole geometry comes from the shared Modelflag_pole layer, so this fixed path is what
     * sets this flag apart from the other flag renderers.
     */
    private final ResourceLocation texture;

    /**
     * Package-private because it is only reached through the FlagOfMadagascarRenderer::new
     * reference in the registration below; the context supplies the root part for
     * Modelflag_pole.LAYER_LOCATION.
     */
    FlagOfMadagascarRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_madagascar.png");
    }

    /**
     * Called at the start of every render, so the conditions are checked again each frame and not
     * only on game ticks. The tick is the level's time value cut down to int, which is the same
     * timeline as the float time the animator is given later.
     */
    private void updateRenderState(FlagOfMadagascarBlockEntity be) {
        int tick = (int) be.m_58904_().m_46467_();
        // States 0 to 14 depend on the world and the block's x, y and z. States 0 to 3 pair with
        // the clips idle, idle_side, idle_top and idle_still_2r3, and states 4 to 14 pair with
        // idle0 to idle10.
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
        // From here on, the conditions take the local client player instead of a position, so the
        // result can differ for each client. States 15 to 25 use FlagAnim11 to FlagAnim22,
        // skipping FlagAnim13, and pair with the clips idle11 to idle21.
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

    /**
     * Order matters here: the states must be updated before the animator reads them. The first and
     * last calls on ms bracket all the transforms in between, so later renderers get back the
     * caller's pose.
     */
    @Override
    public void m_6922_(FlagOfMadagascarBlockEntity be, float partialTick, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        updateRenderState(be);
        ms.m_85836_();
        // Factors of -1 on the first two axes flip the model, because entity-style models are
        // built upside down relative to block space.
        ms.m_85841_(-1.0F, -1.0F, 1.0F);
        // Because the flip has already been applied, these local offsets move the origin by +0.5
        // on every axis in block space, to the block's centre. This makes the facing rotation
        // below turn the model about its middle.
        ms.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockState = be.m_58900_();
        // The switch rotates by 90, -90 or 180 degrees for EAST, WEST and SOUTH, which makes NORTH
        // the model's unrotated orientation. DOWN and UP get no rotation, the same as NORTH.
        Direction facing = blockState.m_61143_((Property<Direction>) FlagOfMadagascarBlock.FACING);
        switch(facing) {
            case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90));
            case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180));
            case NORTH -> {
            }
            case DOWN -> {
            }
            case UP -> {
            }
        }
        // Under the flip, -1 here is one block upward in world space. Worked through: centre
        // height 0.5 plus 1 puts the model origin 1.5 blocks above the block's base.
        ms.m_252880_(0, -1, 0);
        VertexConsumer vc = buffer.m_6299_(RenderType.m_110452_(texture));
        // Adding partialTick to the game time lets clips move smoothly between ticks. For example,
        // game time 200 with partialTick 0.25 is sampled at 200.25.
        model.setupBlockEntityAnim(be, be.m_58904_().m_46467_() + partialTick);
        // The four 1.0 values leave the colour and alpha of the texture unchanged.
        model.m_7695_(ms, vc, light, overlay, 1.0f, 1.0f, 1.0f, 1.0f);
        ms.m_85849_();
    }

    /**
     * Binds the FLAG_OF_MADAGASCAR block entity type to this renderer, with the constructor acting
     * as the provider.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MADAGASCAR.get(), FlagOfMadagascarRenderer::new);
    }

    /**
     * Extends the pole model so it still draws its own parts, while a nested HierarchicalModel
     * adds keyframe playback on the same root part.
     */
    private final static class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept so the inner animator can expose the same part tree that the outer model draws.
         */
        private final ModelPart root;

        /**
         * As an inner class, the animator reads root from the enclosing instance when called. It
         * therefore works even though this initializer runs before the constructor assigns root.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Runs the keyframe animator first and then the base model's setup, with a null entity and
         * zero values apart from ageInTicks. Any motion that Modelflag_pole sets up itself is
         * therefore applied after the clip pose.
         */
        public void setupBlockEntityAnim(FlagOfMadagascarBlockEntity entity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(entity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Exists only to use HierarchicalModel's animation helper on the shared root; the outer
         * model does the drawing.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Resets every part first, so a pose from a clip whose state has stopped does not
             * carry over into the next frame. The clips are then applied in order, idle through
             * idle21, each with a factor of 1f and the same time value.
             */
            public void setupBlockEntityAnim(FlagOfMadagascarBlockEntity entity, float ageInTicks) {
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
                this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
