/*
 * Draws the flag-pole block entity each frame by first deciding which of its 26 animation states
 * should run, then posing a model from those states and rendering it with one fixed texture.
 * updateRenderState starts or stops each state using a condition procedure: the first fifteen are
 * judged from the level and block position, and the last eleven from the client's player. The
 * nested model keeps one ModelPart root that both the drawable flag-pole model and an inner
 * animator use, so keyframes applied by the animator move the very parts that are later drawn. A
 * static subscriber registers the constructor as the renderer factory for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.OneNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.OneNATOFlagBlockEntity;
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
 * The subscription is made on the mod bus and only for the client distribution, which is where the
 * register-renderers event below is delivered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class OneNATOFlagRenderer implements BlockEntityRenderer<OneNATOFlagBlockEntity> {

    // One model instance serves every block entity this renderer draws, so part poses are not kept
    // per block; they are overwritten on each render call.
    private final CustomHierarchicalModel model;
    // A single texture serves every facing and every animation; the part before the colon is the
    // namespace and the rest is the path.
    private final ResourceLocation texture;

    // Called through the method reference in registerBlockEntityRenderers; it bakes the flag_pole
    // layer from the context into the part tree that the model wraps.
    OneNATOFlagRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/one_flag.png");
    }

    // Each condition result is handed to its matching state together with the current tick, so a
    // state whose condition turns true starts at that tick and one whose condition turns false
    // stops. A state that stays true keeps its original start and is not restarted.
    private void updateRenderState(OneNATOFlagBlockEntity blockEntity) {
        // Casting the long game time to int keeps its low 32 bits; this whole-tick value is what
        // the states record as their start time.
        int gameTick = (int) blockEntity.m_58904_().m_46467_();
        boolean active;
        // States 0 to 14 are judged from the level and the block's x, y and z, so the answer can
        // differ between two flags in the same frame.
        active = IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState0.m_246184_(active, gameTick);
        active = IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState1.m_246184_(active, gameTick);
        active = IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState2.m_246184_(active, gameTick);
        active = FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState3.m_246184_(active, gameTick);
        active = FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState4.m_246184_(active, gameTick);
        active = FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState5.m_246184_(active, gameTick);
        active = FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState6.m_246184_(active, gameTick);
        active = FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState7.m_246184_(active, gameTick);
        active = FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState8.m_246184_(active, gameTick);
        active = FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState9.m_246184_(active, gameTick);
        active = FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState10.m_246184_(active, gameTick);
        active = FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState11.m_246184_(active, gameTick);
        active = FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState12.m_246184_(active, gameTick);
        active = FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState13.m_246184_(active, gameTick);
        active = FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState14.m_246184_(active, gameTick);
        // States 15 to 25 are judged from the client's local player instead of the block, so every
        // flag of this type in view passes the same argument for them.
        active = FlagAnim11PlaybackConditionProcedure.execute((net.minecraft.client.Minecraft.m_91087_().f_91074_));
        blockEntity.animationState15.m_246184_(active, gameTick);
        active = FlagAnim12PlaybackConditionProcedure.execute((net.minecraft.client.Minecraft.m_91087_().f_91074_));
        blockEntity.animationState16.m_246184_(active, gameTick);
        active = FlagAnim14PlaybackConditionProcedure.execute((net.minecraft.client.Minecraft.m_91087_().f_91074_));
        blockEntity.animationState17.m_246184_(active, gameTick);
        active = FlagAnim15PlaybackConditionProcedure.execute((net.minecraft.client.Minecraft.m_91087_().f_91074_));
        blockEntity.animationState18.m_246184_(active, gameTick);
        active = FlagAnim16PlaybackConditionProcedure.execute((net.minecraft.client.Minecraft.m_91087_().f_91074_));
        blockEntity.animationState19.m_246184_(active, gameTick);
        active = FlagAnim17PlaybackConditionProcedure.execute((net.minecraft.client.Minecraft.m_91087_().f_91074_));
        blockEntity.animationState20.m_246184_(active, gameTick);
        active = FlagAnim18PlaybackConditionProcedure.execute((net.minecraft.client.Minecraft.m_91087_().f_91074_));
        blockEntity.animationState21.m_246184_(active, gameTick);
        active = FlagAnim19PlaybackConditionProcedure.execute((net.minecraft.client.Minecraft.m_91087_().f_91074_));
        blockEntity.animationState22.m_246184_(active, gameTick);
        active = FlagAnim20PlaybackConditionProcedure.execute((net.minecraft.client.Minecraft.m_91087_().f_91074_));
        blockEntity.animationState23.m_246184_(active, gameTick);
        active = FlagAnim21PlaybackConditionProcedure.execute((net.minecraft.client.Minecraft.m_91087_().f_91074_));
        blockEntity.animationState24.m_246184_(active, gameTick);
        active = FlagAnim22PlaybackConditionProcedure.execute((net.minecraft.client.Minecraft.m_91087_().f_91074_));
        blockEntity.animationState25.m_246184_(active, gameTick);
    }

    @Override
    public void m_6922_(OneNATOFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // The states must be refreshed before posing, because the animator reads exactly the
        // states set here.
        updateRenderState(blockEntity);
        // Every transform below is undone by the matching pop at the end, so the stack is left as
        // it was received.
        poseStack.m_85836_();
        // Mirroring X and Y turns the model upside down and back to front, while Z is kept.
        poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
        // In the mirrored space this offset lands at (+0.5, +0.5, +0.5) in block space, which is
        // the block's centre, so the rotation that follows turns the model around the middle of
        // the block.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.m_58900_();
        Direction direction = state.m_61143_(OneNATOFlagBlock.FACING);
        // NORTH, and any other facing without a case, keeps the unrotated pose.
        switch (direction) {
            case EAST:
                // Rotations are about the vertical axis. Seen in the world, each turn runs
                // opposite to its sign, because mirroring X and Y together acts as a half-turn
                // about Z.
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                break;
        }
        // With Y flipped, -1 here raises the origin in the world, putting it 1.5 blocks above the
        // block's base (0.5 from centring plus 1).
        poseStack.m_252880_(0, -1.0f, 0);
        // The vertex buffer for this texture's render type comes from the buffer source passed in
        // for the frame.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
        // Posing uses game time plus partialTick, so tick 200 at partialTick 0.25 gives 200.25 and
        // the animation moves smoothly between ticks, even though the states were started on whole
        // ticks.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Colour and alpha factors of 1.0 draw the texture without changing its colours or its
        // alpha.
        this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0f, 1.0f, 1.0f, 1.0f);
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds the block entity type to a factory that builds one renderer from the context it is
        // given.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.ONE_NATO_FLAG.get(), OneNATOFlagRenderer::new);
    }

    // Wraps the flag_pole model so that keyframe animations can be applied to it. It keeps the
    // same root it hands to its superclass and lends that root to an inner HierarchicalModel,
    // whose animation helper then moves the parts the outer model renders.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Being an inner-class instance, it reads root through the enclosing object. It is created
         * before the constructor body assigns root, which works because root is only read later,
         * during calls.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The animator runs first, resetting the shared parts and applying the keyframes. The
         * superclass setup then receives a null entity and zero limb and head values, so only
         * ageInTicks reaches it, and it acts on the already animated pose.
         */
        public void setupBlockEntityAnim(OneNATOFlagBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

            public void setupBlockEntityAnim(OneNATOFlagBlockEntity blockEntity, float ageInTicks) {
                // Every part is reset to its default pose first, because applying a keyframe
                // animation adds offsets to the current pose. Without the reset, offsets from
                // earlier frames would pile up on the shared parts.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each state is paired with one animation at speed 1.0, and elapsed time is
                // measured from the tick the state started. A stopped state leaves its animation
                // unapplied, and running states stack their offsets on the same parts in the order
                // listed.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r1, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
                // From here on, the states driven by the player-based conditions feed the last
                // eleven animations, one each, in the same paired order.
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
