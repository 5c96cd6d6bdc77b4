/*
 * Draws the Luang Phrabang Kingdom flag block entity with the Modelflag_pole geometry and its own
 * texture, animated on the client every frame. A static handler on the mod bus registers the
 * renderer for the block entity type. Each m_6922_ call first sets the entity's 26 animation
 * states from playback condition procedures. It then orients the pose stack from the block's
 * FACING value, applies the active animations to the model parts and draws the model. The
 * animation state fields on the entity are the shared link between those steps, so the condition
 * update must run before the model is animated.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLuangPhrabangKingdomBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLuangPhrabangKingdomBlockEntity;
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
 * Subscribing on the MOD bus with value Dist.CLIENT means the static registerBlockEntityRenderers
 * handler is only subscribed on the client dist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfLuangPhrabangKingdomRenderer implements BlockEntityRenderer<FlagOfLuangPhrabangKingdomBlockEntity> {
    // Built once per renderer and reused for every block entity this renderer draws, so each
    // render call must set up its animation again before drawing.
    private final CustomHierarchicalModel model;
    // Texture handed to RenderType.m_110452_ when m_6922_ fetches its vertex buffer.
    private final ResourceLocation texture;

    // Package-private, and reached through the FlagOfLuangPhrabangKingdomRenderer::new reference
    // given to registerBlockEntityRenderer, which supplies the context.
    FlagOfLuangPhrabangKingdomRenderer(BlockEntityRendererProvider.Context context) {
        // The layer at Modelflag_pole.LAYER_LOCATION is obtained from the context and wrapped, so
        // its root can be animated from a block entity instead of an entity.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_luang_phrabang_kingdom.png");
    }

    // Gives each animation state a boolean from its own playback condition together with the
    // current game time as the tick argument of m_246184_. The first 15 conditions receive the
    // world and block coordinates. The last 11 are passed only Minecraft.m_91087_().f_91074_, so
    // those calls get no world or position from this block.
    private void updateRenderState(FlagOfLuangPhrabangKingdomBlockEntity entity) {
        // Game time is a long and the cast narrows it to int, e.g. a game time of 1200 gives
        // tickCount 1200.
        int tickCount = (int) entity.m_58904_().m_46467_();
        // The x, y and z passed to each condition come from m_58899_() of this block entity.
        entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        // States are paired with procedures by position in this list, not by matching numbers:
        // animationState15 takes FlagAnim11 and animationState17 takes FlagAnim14.
        entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    // Per-frame draw. updateRenderState runs first because setupBlockEntityAnim reads the states
    // it sets. The pose changes made after m_85836_ are balanced by m_85849_ at the end of the
    // method.
    @Override
    public void m_6922_(FlagOfLuangPhrabangKingdomBlockEntity entity, float ticks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        updateRenderState(entity);
        poseStack.m_85836_();
        // Comes before the translation below, so the offsets -0.5, -0.5 and 0.5 are taken in the
        // frame this call produces; swapping the two lines moves the model.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState blockState = entity.m_58900_();

        // FACING picks the turn; NORTH, and any value without its own case, leaves the model
        // unrotated, so NORTH is the model's base orientation.
        Direction direction = blockState.m_61143_(FlagOfLuangPhrabangKingdomBlock.FACING);
        switch (direction) {
            case EAST:
                // EAST turns 90 degrees about Axis.f_252436_, WEST -90 and SOUTH 180, each a
                // multiple of a quarter turn away from NORTH.
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                break;
            case NORTH:
            default:
                break;
        }
        // Applied after the facing rotation, so this shift of -1 on the second axis acts in the
        // rotated frame.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // The model's vertices are written into this consumer by the draw call below.
        VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));

        // Animation time is game time plus the partial tick, e.g. game time 1200 and ticks 0.25
        // give 1200.25. Motion thus advances between whole ticks, while updateRenderState passed
        // whole-tick values to the states.
        this.model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + ticks);

        // Draws the animated model under the pose set above, with packedLight and packedOverlay
        // passed through unchanged and all four trailing arguments at 1.0F.
        this.model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds the FLAG_OF_LUANG_PHRABANG_KINGDOM block entity type to this renderer; the
        // constructor reference receives the context for each renderer created.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LUANG_PHRABANG_KINGDOM.get(), FlagOfLuangPhrabangKingdomRenderer::new);
    }

    // Extends Modelflag_pole to add setupBlockEntityAnim, because the inherited m_6973_ takes an
    // entity. An inner animator applies the keyframe animations to the same root part this model
    // draws.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * The same ModelPart given to super; kept here so the inner animator's m_142109_ can
         * return it.
         */
        private final ModelPart root;

        private final BlockEntityHierarchicalModel animator;

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            // Created before root is assigned; the animator reads root only through m_142109_ when
            // animating, and root is set by then.
            this.animator = new BlockEntityHierarchicalModel();
            this.root = root;
        }

        /**
         * Runs the inner animator, then the inherited m_6973_ with a null entity and zero limb and
         * head values, so ageInTicks is the only non-zero input it receives.
         */
        public void setupBlockEntityAnim(FlagOfLuangPhrabangKingdomBlockEntity entity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(entity, ageInTicks);
            super.m_6973_(null, 0F, 0F, ageInTicks, 0F, 0F);
        }

        /**
         * HierarchicalModel subclass used for its animation helpers. Its root is the outer model's
         * root, so the animations it applies move the parts the outer model renders.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty: animation runs through setupBlockEntityAnim with a block entity instead
             * of an entity.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfLuangPhrabangKingdomBlockEntity entity, float ageInTicks) {
                // m_233569_ runs on every part under the root before any animation is applied, so
                // each call starts all parts from the same state, whichever block entity was drawn
                // before.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each state is paired with one animation from flag_poleAnimation at speed 1.0F,
                // and any number of states may be active at once.
                this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
                // From animationState4 on, state n uses idleN minus 4, e.g. animationState4 uses
                // idle0 and animationState15 uses idle11.
                this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                // animationState25 with idle21 is the last pair. A new state needs both a line
                // here and a matching condition line in updateRenderState, or it is either never
                // set or never applied.
                this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
