/*
 * Draws the Abkhaz SSR flag block on a flag pole model and registers that renderer on the client.
 * Each frame, the render method first evaluates 26 playback-condition procedures and feeds each
 * result, with the level time, to its own animation state on the block entity. It then orients the
 * pose from the block's FACING value and has the model apply all 26 animations to one shared root
 * part before drawing it with a fixed texture. The block entity's animation states are the state
 * carried between frames; the model reads them back in the same order they were written.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAbkhazSSRBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAbkhazSSRBlockEntity;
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
 * Subscribed on the mod event bus for the client side only, so the static registration method
 * below runs there and the renderer class is never registered on a server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAbkhazSSRRenderer implements BlockEntityRenderer<FlagOfAbkhazSSRBlockEntity> {

    /**
     * The model is built once per renderer, so every flag of this type shares it and its part
     * poses are rewritten on each render call.
     */
    private final CustomHierarchicalModel model;
    /**
     * A fixed texture path, so every instance draws with the same image whatever its animation
     * states are.
     */
    private final ResourceLocation texture;

    /**
     * Package-private and matching the provider signature, so it can be passed as
     * FlagOfAbkhazSSRRenderer::new at registration; the model is baked from the Modelflag_pole
     * layer supplied by the context.
     */
    FlagOfAbkhazSSRRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_abkhaz_ssr.png");
    }

    /**
     * Sets animationState0 through animationState25 from their conditions, and must run before
     * setupBlockEntityAnim reads those states in the same frame.
     */
    private void updateRenderState(FlagOfAbkhazSSRBlockEntity blockEntity) {
        // The level time is cast to int here, while the render call later passes the same value
        // plus partialTick as a float; with a time of 1200 and a partialTick of 0.25, the states
        // get 1200 and the animations get 1200.25.
        int age = (int) blockEntity.m_58904_().m_46467_();
        // Conditions 0 to 14 are computed from the block entity's level and its block position
        // coordinates, so they can differ between flags placed in different spots.
        boolean condition0 = (IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()));
        blockEntity.animationState0.m_246184_(condition0, age);
        boolean condition1 = (IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()));
        blockEntity.animationState1.m_246184_(condition1, age);
        boolean condition2 = (IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()));
        blockEntity.animationState2.m_246184_(condition2, age);
        boolean condition3 = (FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()));
        blockEntity.animationState3.m_246184_(condition3, age);
        boolean condition4 = (FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()));
        blockEntity.animationState4.m_246184_(condition4, age);
        boolean condition5 = (FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()));
        blockEntity.animationState5.m_246184_(condition5, age);
        boolean condition6 = (FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()));
        blockEntity.animationState6.m_246184_(condition6, age);
        boolean condition7 = (FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()));
        blockEntity.animationState7.m_246184_(condition7, age);
        boolean condition8 = (FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()));
        blockEntity.animationState8.m_246184_(condition8, age);
        boolean condition9 = (FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()));
        blockEntity.animationState9.m_246184_(condition9, age);
        boolean condition10 = (FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()));
        blockEntity.animationState10.m_246184_(condition10, age);
        boolean condition11 = (FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()));
        blockEntity.animationState11.m_246184_(condition11, age);
        boolean condition12 = (FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()));
        blockEntity.animationState12.m_246184_(condition12, age);
        boolean condition13 = (FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()));
        blockEntity.animationState13.m_246184_(condition13, age);
        boolean condition14 = (FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()));
        blockEntity.animationState14.m_246184_(condition14, age);
        // Conditions 15 to 25 take one value read from the Minecraft client instance instead of
        // the level and position, so every flag of this type gets the same result for them in a
        // given frame.
        boolean condition15 = (FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_));
        blockEntity.animationState15.m_246184_(condition15, age);
        boolean condition16 = (FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_));
        blockEntity.animationState16.m_246184_(condition16, age);
        boolean condition17 = (FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_));
        blockEntity.animationState17.m_246184_(condition17, age);
        boolean condition18 = (FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_));
        blockEntity.animationState18.m_246184_(condition18, age);
        boolean condition19 = (FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_));
        blockEntity.animationState19.m_246184_(condition19, age);
        boolean condition20 = (FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_));
        blockEntity.animationState20.m_246184_(condition20, age);
        boolean condition21 = (FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_));
        blockEntity.animationState21.m_246184_(condition21, age);
        boolean condition22 = (FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_));
        blockEntity.animationState22.m_246184_(condition22, age);
        boolean condition23 = (FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_));
        blockEntity.animationState23.m_246184_(condition23, age);
        boolean condition24 = (FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_));
        blockEntity.animationState24.m_246184_(condition24, age);
        boolean condition25 = (FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_));
        blockEntity.animationState25.m_246184_(condition25, age);
    }

    /**
     * Runs once per frame for each visible block entity; partialTick is the fraction between ticks
     * used to smooth the animation time.
     */
    @Override
    public void m_6922_(FlagOfAbkhazSSRBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Updating the states first means the animations applied below see this frame's conditions
        // rather than the previous frame's.
        updateRenderState(blockEntity);
        // This call is paired with the one at the end of the method, so the transforms made here
        // stay local to this block.
        poseStack.m_85836_();

        // The (-1, -1, 1) step comes before the (-0.5, -0.5, 0.5) step; both run before the facing
        // rotation, so the rotation is applied within the frame they set up.
        poseStack.m_85841_(-1, -1, 1);
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockstate = blockEntity.m_58900_();
        // FACING must be a property of the block state, or this lookup fails.
        Direction direction = blockstate.m_61143_(FlagOfAbkhazSSRBlock.FACING);
        // EAST uses 90, WEST uses -90 and SOUTH uses 180; NORTH and the vertical directions have
        // no case and fall through with no extra rotation.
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
        }
        // The shift of -1 in the second component comes after the rotation, so it is applied in
        // the rotated frame.
        poseStack.m_252880_(0, -1, 0);
        // The vertex buffer is requested from the render type built on this renderer's single
        // texture.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
        // The animation time is the level time plus partialTick as a float, which lets motion move
        // between ticks instead of stepping once per tick.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four trailing 1 values give full weight to every colour and alpha channel, so the
        // texture is drawn unchanged.
        this.model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
        // This restores the pose saved at the start, so the next block entity starts from the
        // untouched matrix.
        poseStack.m_85849_();
    }

    /**
     * Links the FLAG_OF_ABKHAZ_SSR block entity type to this renderer through the constructor
     * reference; it is called by the event bus, not by mod code.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ABKHAZ_SSR.get(), FlagOfAbkhazSSRRenderer::new);
    }

    /// Extends the model so it can be animated without an entity,
    /// using a HierarchicalModel wrapper over the same root part
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * The same root part given to the superclass, kept here so the inner wrapper can return it
         * as its own root.
         */
        private final ModelPart root;
        /**
         * The only wrapper instance; it poses the parts of this model's root, so the animations
         * change what this model draws.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The wrapper applies the 26 animations first; the base model's method then runs with a
         * null entity and zero movement and head values, so any code there must not rely on an
         * entity.
         */
        public void setupBlockEntityAnim(FlagOfAbkhazSSRBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            this.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /* Model wrapper for the animator */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            /**
             * Returning the outer root instead of a separate part tree makes the wrapper's
             * animations land on the parts that the outer model renders.
             */
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty, so the wrapper adds no entity-based posing of its own; parts move only
             * through setupBlockEntityAnim below.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Applies each of the 26 animation definitions at the given time, with each one driven
             * by the state at the same index as its condition in updateRenderState.
             */
            public void setupBlockEntityAnim(FlagOfAbkhazSSRBlockEntity blockEntity, float ageInTicks) {
                // Runs m_233569_ over every part listed by the root's m_171331_ before any
                // animation is applied; the calls that follow write onto those same parts.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Here animator resolves to the enclosing model's field, which holds this same
                // wrapper object; each call passes a state, a definition from flag_poleAnimation,
                // the time and a speed of 1f.
                animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                // From this call on, the states are the ones set from the client-based conditions,
                // so these animations play alike on every flag of this type.
                animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                // The last call uses animationState25 with idle21, which closes the list of 26
                // state and definition pairs that updateRenderState fills.
                animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
