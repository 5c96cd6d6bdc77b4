/*
 * Draws the flag-pole block entity on the client by baking the pole model once, then on each frame
 * refreshing the block entity's twenty-six animation states and drawing the model with the duchy
 * flag texture. Each render call first runs updateRenderState, which starts or stops every state
 * from a condition procedure. It then positions the pose stack from the block's FACING value.
 * Finally CustomHierarchicalModel resets the pose, applies the keyframes of each started state and
 * hands off to the base model. The static registration method binds the constructor to the block
 * entity type during client setup.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBernstadtDuchyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBernstadtDuchyBlockEntity;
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
 * Subscribed on the mod bus for the client distribution only, so the static registration below
 * runs when renderers are registered and never on a dedicated server.
 */
@Mod.EventBusSubscriber(value = {Dist.CLIENT}, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagOfBernstadtDuchyRenderer implements BlockEntityRenderer<FlagOfBernstadtDuchyBlockEntity> {
    // One baked model serves every block entity this renderer draws, so its part poses are shared
    // state that must be reset before each block entity is animated.
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;

    FlagOfBernstadtDuchyRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the Modelflag_pole layer from the provider context and wraps it so block entity
        // animation states can drive its parts.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_bernstadt_duchy.png");
    }

    // Forge calls this during renderer registration; it pairs the block entity type held by the
    // registry object with this renderer's constructor.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference builds one renderer per provider context.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BERNSTADT_DUCHY
                        .get(),
                FlagOfBernstadtDuchyRenderer::new);
    }

    // Turns the per-block conditions into running or stopped animation states, called from the
    // render method each frame before the model is posed. For each state, m_246184_ takes a
    // condition and a tick: when the condition is true a stopped state is started at that tick,
    // and a state that is already running is left alone; when the condition is false the state is
    // stopped.
    private void updateRenderState(FlagOfBernstadtDuchyBlockEntity blockEntity) {
        // The level's game time is used as the start tick for any state that begins this frame.
        // For example, a state started at 1200 and drawn at age 1210.5 is about 10.5 ticks into
        // its animation.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();
        // States 0 to 14 take the level and the block's x, y and z, so their result can differ
        // from one placed flag to the next.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState1.m_246184_(
                IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState2.m_246184_(
                IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState3.m_246184_(
                FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState4.m_246184_(
                FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState5.m_246184_(
                FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState6.m_246184_(
                FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState7.m_246184_(
                FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState8.m_246184_(
                FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState9.m_246184_(
                FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState10.m_246184_(
                FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState11.m_246184_(
                FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState12.m_246184_(
                FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState13.m_246184_(
                FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState14.m_246184_(
                FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        // States 15 to 25 take only the local player from the Minecraft client, so nothing about
        // this block feeds into them.
        blockEntity.animationState15.m_246184_(
                FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState16.m_246184_(
                FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        // From here the procedure numbers no longer track the state numbers. For example, state 17
        // is driven by FlagAnim14 and drawn with idle13 in setupBlockEntityAnim.
        blockEntity.animationState17.m_246184_(
                FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState18.m_246184_(
                FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState19.m_246184_(
                FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState20.m_246184_(
                FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState21.m_246184_(
                FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState22.m_246184_(
                FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState23.m_246184_(
                FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState24.m_246184_(
                FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState25.m_246184_(
                FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
    }

    // Renders one block entity for one frame. partialTick is the fraction of a tick elapsed since
    // the last game tick, and light and overlayLight are passed straight to the model.
    @Override
    public void m_6922_(FlagOfBernstadtDuchyBlockEntity blockEntity, float partialTick, PoseStack poseStack,
            MultiBufferSource renderer, int light, int overlayLight) {
        // Must come before setupBlockEntityAnim so that the states applied below reflect this
        // frame's conditions.
        updateRenderState(blockEntity);
        // Every transform until the matching pop at the end applies only to this block entity.
        // Without the pop, these transforms would carry into whatever is rendered next.
        poseStack.m_85836_();
        // Flipping both X and Y equals a 180 degree turn about Z, so the model is turned upside
        // down without mirroring its faces.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // Because the scale is already in effect, this offset is multiplied by (-1, -1, 1) and
        // moves the origin by (0.5, 0.5, 0.5) in block space. That is the block's centre, so the
        // rotation below turns the model about the block's vertical centre line.
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState state = blockEntity.m_58900_();
        Direction facing = state.m_61143_(FlagOfBernstadtDuchyBlock.FACING);
        // NORTH, UP and DOWN match no case and get no rotation, so NORTH is the model's unrotated
        // orientation. Because the Y axis was flipped above, each angle here turns the model in
        // the opposite sense as seen in the world.
        switch (facing) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                break;
        }
        // In the flipped space, -1 on Y moves the origin one block up in the world. This leaves it
        // 1.5 blocks above the block's base at the horizontal centre, and the Y rotation above
        // does not change that height.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // Picks the buffer for a render type built from the flag texture; the model writes its
        // vertices into the returned consumer.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // The age is game time plus the partial tick, so keyframes advance smoothly between ticks;
        // game time 1200 with partialTick 0.25 gives 1200.25.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four 1.0 values are red, green, blue and alpha multipliers, so the texture is drawn
        // with its own colours and alpha.
        this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    // Lets the generated pole model be animated from block entity states. It keeps its own
    // reference to the root part, so an inner HierarchicalModel can report that root and run
    // keyframe animation on the same parts the outer model renders.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * The same part tree handed to the superclass; the inner animator returns it as its root.
         */
        private final ModelPart root;


        /**
         * Created while the constructor runs, before root is assigned. This does no harm because
         * root is read only when m_142109_ is called, after construction has finished.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        /**
         * Used only for HierarchicalModel's animation code; the renderer draws the outer model,
         * not this one.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the enclosing model's root, so animations applied here move the parts the
             * outer model draws.
             */
            public ModelPart m_142109_() {
                return root;
            }


            /**
             * The entity-based hook has no block entity to read states from, so it does nothing
             * here.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                                float netHeadYaw, float headPitch) {
                // Animations are applied through setupBlockEntityAnim instead
            }


            /**
             * Applies every animation state of the block entity to the shared parts in a fixed
             * order. m_233385_ advances the state's elapsed time from ageInTicks at speed 1.0 and
             * applies keyframes only while the state is started, so stopped states leave the pose
             * as it was reset. When several states are running, their keyframes build up on the
             * same parts in the order listed.
             */
            public void setupBlockEntityAnim(FlagOfBernstadtDuchyBlockEntity blockEntity, float ageInTicks) {
                // Returns every part to its initial pose first. Keyframes are added onto the
                // current pose, and one model is shared by all flags, so skipping this would carry
                // offsets from the previous frame or previous block entity into this one.
                animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // States 0 to 3 use named idle variants, and from state 4 onward state n pairs
                // with idle(n - 4), so state 25 uses idle21.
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

        /**
         * The superclass receives the root before it is stored here for the animator.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }


        /**
         * Called by the renderer: it runs the keyframe pass first and the base model's setupAnim
         * second, so whatever the base model sets is applied after the animations.
         */
        public void setupBlockEntityAnim(FlagOfBernstadtDuchyBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // Passes a null entity and zeros for limb and head values; only ageInTicks is carried
            // through.
            super.m_6973_(
                    null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }
    }
}
