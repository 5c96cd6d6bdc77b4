/*
 * Renders the flag-pole model with the Kazakhstan naval jack texture for each matching block
 * entity, and registers itself on the client mod event bus as that block entity type's renderer.
 * On every call, m_6922_ first refreshes the block entity's twenty-six animation state fields from
 * playback-condition procedures. It then moves and rotates the pose stack according to the block's
 * FACING property, and finally has the nested model apply all twenty-six animations before
 * drawing. The animation state lives on the block entity, while the model and texture are built
 * once per renderer instance.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfKazakhstanNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfKazakhstanNavalJackBlockEntity;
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed only on the client side of the mod event bus, so the static registration method below
 * runs there. Rendering instances are created through the constructor reference passed to that
 * registration.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfKazakhstanNavalJackRenderer implements BlockEntityRenderer<FlagOfKazakhstanNavalJackBlockEntity> {
    /**
     * Built once in the constructor and reused for every block entity this renderer draws, so the
     * per-block pose comes only from the animation states applied just before each draw.
     */
    private final CustomHierarchicalModel model;
    /**
     * Fixed for every block drawn by this renderer; the render type in m_6922_ is built from it on
     * each call.
     */
    private final ResourceLocation texture;

    FlagOfKazakhstanNavalJackRenderer(BlockEntityRendererProvider.Context context) {
        // The model is built from the part that the context yields for
        // Modelflag_pole.LAYER_LOCATION, so this renderer draws whatever geometry is registered
        // under that layer.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_kazakhstan_naval_jack.png");
    }

    /**
     * Runs on every render call rather than on a tick, recomputing each state from its procedure.
     * States 0 to 14 get the level and the block's x, y and z coordinates, while states 15 to 25
     * get only the f_91074_ field of Minecraft.m_91087_().
     */
    private void updateRenderState(FlagOfKazakhstanNavalJackBlockEntity blockEntity) {
        // A single time value, narrowed with an int cast, is shared by all twenty-six calls so
        // every state is updated against the same tick.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();
        // States 0 to 2 follow the procedures named IronPole, IronPoleSide and IronPoleTop, in
        // that order. Each is evaluated at this block's position, so two flags in the same level
        // can differ.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState1.m_246184_(
                IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState2.m_246184_(
                IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        // State 3 is driven by FlagStill1R2PlaybackConditionProcedure. Later, in
        // setupBlockEntityAnim, this state is paired with flag_poleAnimation.idle_still_1r1.
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        // States 4 to 14 take FlagAnim0 to FlagAnim10 in order, so the procedure's number is
        // always the state index minus four.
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
                FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        // From here on, the procedures receive only the f_91074_ field and not the block's
        // position, so every flag of this type gets the same results from them within a frame.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        // FlagAnim13PlaybackConditionProcedure is not called anywhere in this method. State 17
        // takes FlagAnim14, and the numbering stays one ahead from here, so FlagAnim22 feeds state
        // 25.
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
    }

    /**
     * Called once per block entity per frame. It relies on updateRenderState running before
     * setupBlockEntityAnim, because the latter reads the states the former writes.
     */
    @Override
    public void m_6922_(FlagOfKazakhstanNavalJackBlockEntity blockEntity, float partialTick, PoseStack poseStack,
            MultiBufferSource renderer, int light, int overlayLight) {
        updateRenderState(blockEntity);
        // The transforms below are bracketed by m_85836_ here and m_85849_ at the end of the
        // method, so the two calls must stay paired for later draws to start from an unchanged
        // stack.
        poseStack.m_85836_();
        // The factors -1, -1 and 1 are applied before the -0.5, -0.5 and 0.5 offset on the next
        // line. Reordering the two would change where the model lands.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState state = blockEntity.m_58900_();
        // FACING is read from the current block state, so a rotated block is drawn in its new
        // direction on the next frame without any extra bookkeeping.
        Direction facing = state.m_61143_(FlagOfKazakhstanNavalJackBlock.FACING);
        // EAST turns 90 degrees about Axis.f_252436_, WEST turns -90 and SOUTH turns 180. Any
        // other value, NORTH included, gets no rotation. SOUTH has no break, but as the last case
        // nothing follows it.
        switch (facing) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        }
        // Applied after the rotation, so this 0, -1, 0 step is taken in the rotated frame.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // The consumer is taken before the model is posed; its render type is built from the
        // texture field on each call.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // The age is a float, unlike the int tick used for the states. For example, a time value
        // of 1000 with partialTick 0.25 gives 1000.25 here, while updateRenderState used 1000.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Passes through the light and overlay values received by this method, with four 1.0F
        // factors.
        this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    /**
     * Runs when the registration event fires on the mod bus. It binds the
     * FLAG_OF_KAZAKHSTAN_NAVAL_JACK block entity type to this class's package-private constructor.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KAZAKHSTAN_NAVAL_JACK
                .get(), FlagOfKazakhstanNavalJackRenderer::new);
    }

    /**
     * Extends Modelflag_pole so the geometry and its own setup logic are kept. It adds a second
     * model, the animator, that shares the same root part, so animations applied through the
     * animator move the parts this model draws.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Created with the outer instance, so its root lookup always resolves to the root field
         * set in the constructor.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            // Kept so the inner animator can return the very part tree passed to the superclass,
            // rather than building a copy.
            this.root = root;
        }

        /**
         * The keyframe animations run first, then the superclass's m_6973_ runs with the same age.
         * Whatever that call does to the parts is applied on top of the animated pose.
         */
        public void setupBlockEntityAnim(FlagOfKazakhstanNavalJackBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // The entity argument is null and every motion value except the age is 0.0F. The
            // superclass's m_6973_ must therefore work without an entity here.
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Inner, not static, so it can reach the outer root. Its own m_6973_ does nothing; it
         * exists only to reach the inherited m_233385_ with a root shared with the outer model.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            public ModelPart m_142109_() {
                return FlagOfKazakhstanNavalJackRenderer.CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty on purpose: all posing comes from setupBlockEntityAnim, and the outer
             * model calls its own superclass's m_6973_ instead.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                    float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfKazakhstanNavalJackBlockEntity blockEntity, float ageInTicks) {
                // m_233569_ is applied to every part returned from the shared root before any
                // animation call below. The twenty-six calls then all start from whatever state it
                // leaves the parts in.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each state is paired with one animation definition, the shared age and a factor
                // of 1.0F. The call order is fixed from state 0 to state 25.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top,
                        ageInTicks, 1.0F);
                // State 3 uses idle_still_1r1, unlike its procedure's name. States 4 to 25 then
                // use idle0 to idle21, so the animation's number is always the state index minus
                // four.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3,
                        flag_poleAnimation.idle_still_1r1, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10,
                        ageInTicks, 1.0F);
                // States 15 to 25 are the ones driven by f_91074_ in updateRenderState. Their
                // animations idle11 to idle21 therefore follow the same condition for every flag
                // of this type within a frame.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21,
                        ageInTicks, 1.0F);
            }
        }
    }
}
