/*
 * Draws the grey-orange flag block entity on the client, using the shared Modelflag_pole geometry
 * and a fixed texture, and picks which of 26 flag_poleAnimation clips to play. On every render
 * call it first sets each of the entity's 26 animation states from its condition procedure, then
 * applies the block's pose and facing, applies all 26 animations to the model parts, and draws
 * them. CustomHierarchicalModel and its inner animator hold the same root part, so poses written
 * by the animator are the ones the outer model draws. The renderer is created through the static
 * registration handler on the client mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.GreyOrangeFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.GreyOrangeFlagBlockEntity;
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
 * Subscribes on the mod bus and only on the client, so registerBlockEntityRenderers runs during
 * client renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GreyOrangeFlagRenderer implements BlockEntityRenderer<GreyOrangeFlagBlockEntity> {
    /**
     * Built once per renderer from the baked Modelflag_pole layer and reused for every grey-orange
     * flag drawn, so its parts are posed anew on each render call.
     */
    private final CustomHierarchicalModel model;

    /**
     * Texture for the flag and pole; the model itself is shared with other flag renderers, so this
     * path is what makes this renderer's output grey-orange.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, but the GreyOrangeFlagRenderer::new reference in the registration handler
     * can still reach it because it sits in the same class.
     */
    GreyOrangeFlagRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the part tree registered under Modelflag_pole.LAYER_LOCATION, so that layer must
        // already be registered when the renderer is constructed.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/grey-orange_flag.png");
    }

    /**
     * Sets each animation state from a true or false condition, with the current game tick as the
     * time value passed in; it must run before setupBlockEntityAnim so the animator reads this
     * frame's states.
     */
    private void updateRenderState(GreyOrangeFlagBlockEntity entity) {
        // Uses whole ticks from the entity's level; for example, level time 1200 gives gameTicks
        // 1200 for all 26 updates in this call.
        int gameTicks = (int) entity.m_58904_().m_46467_();

        // Update each animation state based on its playback condition
        entity.animationState0
                .m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_()).m_123341_(), (entity.m_58899_()).m_123342_(), (entity.m_58899_()).m_123343_()), gameTicks);
        // States 0 to 14 take their condition from the level and the block's three integer
        // coordinates, so they depend on where this flag stands.
        entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_()).m_123341_(), (entity.m_58899_()).m_123342_(), (entity.m_58899_()).m_123343_()),
                gameTicks);
        entity.animationState2
                .m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_()).m_123341_(), (entity.m_58899_()).m_123342_(), (entity.m_58899_()).m_123343_()), gameTicks);
        entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_()).m_123341_(), (entity.m_58899_()).m_123342_(), (entity.m_58899_()).m_123343_()),
                gameTicks);
        entity.animationState4
                .m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_()).m_123341_(), (entity.m_58899_()).m_123342_(), (entity.m_58899_()).m_123343_()), gameTicks);
        entity.animationState5
                .m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_()).m_123341_(), (entity.m_58899_()).m_123342_(), (entity.m_58899_()).m_123343_()), gameTicks);
        entity.animationState6
                .m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_()).m_123341_(), (entity.m_58899_()).m_123342_(), (entity.m_58899_()).m_123343_()), gameTicks);
        entity.animationState7
                .m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_()).m_123341_(), (entity.m_58899_()).m_123342_(), (entity.m_58899_()).m_123343_()), gameTicks);
        entity.animationState8
                .m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_()).m_123341_(), (entity.m_58899_()).m_123342_(), (entity.m_58899_()).m_123343_()), gameTicks);
        entity.animationState9
                .m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_()).m_123341_(), (entity.m_58899_()).m_123342_(), (entity.m_58899_()).m_123343_()), gameTicks);
        entity.animationState10
                .m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_()).m_123341_(), (entity.m_58899_()).m_123342_(), (entity.m_58899_()).m_123343_()), gameTicks);
        entity.animationState11
                .m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_()).m_123341_(), (entity.m_58899_()).m_123342_(), (entity.m_58899_()).m_123343_()), gameTicks);
        entity.animationState12
                .m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_()).m_123341_(), (entity.m_58899_()).m_123342_(), (entity.m_58899_()).m_123343_()), gameTicks);
        entity.animationState13
                .m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_()).m_123341_(), (entity.m_58899_()).m_123342_(), (entity.m_58899_()).m_123343_()), gameTicks);
        entity.animationState14
                .m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_()).m_123341_(), (entity.m_58899_()).m_123342_(), (entity.m_58899_()).m_123343_()), gameTicks);
        // States 15 to 25 instead pass only the f_91074_ field of the Minecraft client instance,
        // so their conditions do not receive this block's level or coordinates, and every flag of
        // this type gets the same inputs for them.
        entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
    }

    /**
     * Called for each visible flag every frame; all pose changes between the opening and closing
     * pose stack calls stay local to this block.
     */
    @Override
    public void m_6922_(GreyOrangeFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Runs first so that setupBlockEntityAnim below applies states that reflect this frame's
        // conditions.
        updateRenderState(blockEntity);

        poseStack.m_85836_();
        // The factors -1, -1, 1 and then the offsets -0.5, -0.5, 0.5 are applied in this order
        // before the facing rotation, so the rotation works on already transformed coordinates;
        // changing the order moves the model.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState blockState = blockEntity.m_58900_();
        // Reads the FACING property, so the block state must have GreyOrangeFlagBlock.FACING or
        // this call fails.
        Direction facing = blockState.m_61143_(GreyOrangeFlagBlock.FACING);
        // Only EAST, WEST and SOUTH rotate, by 90, -90 and 180 degrees about Axis.f_252436_;
        // NORTH, or any other value, matches no case and keeps the unrotated pose, for example a
        // north-facing flag is drawn as the model was authored.
        switch (facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        }

        // A further one-unit offset on the vertical axis, applied after the rotation, so it does
        // not depend on facing.
        poseStack.m_252880_(0.0f, -1.0f, 0.0f);
        // The vertex consumer is bound to this renderer's texture, so every part drawn below
        // samples the grey-orange image.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
        // Time is the level tick plus the partial tick, for example 1200 + 0.25 = 1200.25, which
        // lets clips move between ticks, while the state update above used the whole 1200.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Draws with all four colour factors at 1, so the texture colours are left as they are.
        model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
        // Closes the pose pushed at the start, keeping this block's changes from reaching later
        // renderers.
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds the GREY_ORANGE_FLAG block entity type to this renderer; the registry entry must
        // already exist, since get() is called during this event.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.GREY_ORANGE_FLAG.get(), GreyOrangeFlagRenderer::new);
    }

    /**
     * Joins Modelflag_pole's geometry with a separate HierarchicalModel animator that writes
     * keyframes into the same part tree.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept so the inner animator can return it as its root; without it the animator would have
         * no parts to pose.
         */
        private final ModelPart root;
        /**
         * One animator per model, which is one per renderer, so it is reused across all
         * grey-orange flags rather than created each frame.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Order matters: the animator applies the 26 clips first, then the model's own m_6973_
         * runs with a null entity and the same time, so anything it sets overrides the clips.
         */
        public void setupBlockEntityAnim(GreyOrangeFlagBlockEntity entity, float ageInTicks) {
            animator.setupBlockEntityAnim(entity, ageInTicks);
            this.m_6973_(null, 0.0f, 0.0f, ageInTicks, 0.0f, 0.0f);
        }

        /**
         * Inner class so that root from the enclosing model is in reach; it exists only to give
         * access to HierarchicalModel's animation methods over that tree.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                // Returns the outer model's root, so every part the animator touches is one the
                // outer model draws.
                return root;
            }

            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // Empty implementation as we're using custom setup
            }

            /**
             * Applies every clip each frame; each state decides whether its clip contributes, so
             * several clips can affect the same parts in the order listed.
             */
            public void setupBlockEntityAnim(GreyOrangeFlagBlockEntity entity, float ageInTicks) {
                // m_233569_ is applied to every part returned by m_171331_ before any clip, so it
                // always happens ahead of all 26 animation calls in this frame.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each call pairs state N with one clip at speed 1; the pairing is by position, so
                // reordering states or clips changes which condition drives which motion.
                this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                // State 3 is driven by FlagStill1R2PlaybackConditionProcedure in updateRenderState
                // and is paired here with idle_still_3r5.
                this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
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
                // From here on the state index runs four ahead of the clip index, for example
                // state 15 plays idle11 and state 25 plays idle21.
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
