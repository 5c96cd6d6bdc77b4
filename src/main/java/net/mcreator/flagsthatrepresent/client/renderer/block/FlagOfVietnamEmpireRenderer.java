/*
 * Draws the Vietnam Empire flag block entity on the client as a flag-pole model with one texture,
 * posed by 26 condition-driven animations and turned to match the block's FACING value. On each
 * render call, updateRenderState first gives every animationState field of the block entity a
 * condition result and the world time as an int. Then the pose stack is adjusted, the nested model
 * applies the matching flag_poleAnimation entry for each state at the fractional time, and the
 * model is drawn. The model's parts are mutable state shared by every block this renderer draws,
 * and they are rewritten on every call.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfVietnamEmpireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfVietnamEmpireBlockEntity;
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
 * The annotation subscribes the static registration method on the mod event bus, on the client
 * side only.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfVietnamEmpireRenderer implements BlockEntityRenderer<FlagOfVietnamEmpireBlockEntity> {
    /**
     * Built once per renderer instance, so its parts are written again by every render call and
     * keep nothing specific to one block entity between calls.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;

    FlagOfVietnamEmpireRenderer(BlockEntityRendererProvider.Context context) {
        // The model parts come from context.m_173582_ with Modelflag_pole.LAYER_LOCATION, so the
        // layer must be registered under that location before this renderer is constructed.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        // The one texture used for both the pole and the flag; it is resolved inside the
        // flags_that_represent namespace.
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_vietnam_empire.png");
    }

    /**
     * Called at the start of every render call, before any animation is applied, so each state
     * reflects this frame's conditions. Every animationState field of the block entity, 0 through
     * 25, is paired with one condition procedure and the same tickCount.
     */
    private void updateRenderState(FlagOfVietnamEmpireBlockEntity blockEntity) {
        // The (int) cast keeps only the low 32 bits of the long from m_46467_, whereas the render
        // path adds partialTick to the full value; with 1000 and partialTick 0.25, tickCount is
        // 1000 and ageInTicks is 1000.25.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();
        // States 0 to 14 use conditions that take the level and the block's x, y and z, so their
        // result can differ from one flag block to another.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        // The condition for state 3 is FlagStill1R2, while the animation paired with it in the
        // model is idle_still_2r3.
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        // From here to state 14, state N is driven by FlagAnim(N minus 4), so FlagAnim0 to
        // FlagAnim10 feed states 4 to 14.
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        // States 15 to 25 take only Minecraft.m_91087_().f_91074_ and no position, so every flag
        // block of this type gives these conditions the same input in a frame.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        // FlagAnim13 is not called; states 17 to 25 are driven by FlagAnim14 through FlagAnim22 in
        // order.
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
     * Renders one block entity. The order is state update, pose changes, buffer lookup, animation
     * setup and then drawing, because the animation setup reads the states that updateRenderState
     * has just written.
     */
    @Override
    public void m_6922_(FlagOfVietnamEmpireBlockEntity blockEntity, float partialTick, PoseStack poseStack,
            MultiBufferSource renderer, int light, int overlayLight) {
        this.updateRenderState(blockEntity);
        // This call and m_85849_ at the end bracket every pose change in the method; a return
        // placed between them would leave the stack unbalanced for later renders.
        poseStack.m_85836_();
        // A scale of (-1, -1, 1) followed by a shift of (-0.5, -0.5, 0.5) is applied before the
        // facing rotation, so the rotation acts in these mirrored coordinates.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        final BlockState blockState = blockEntity.m_58900_();
        // FACING is read from the current block state each frame, so turning the block changes the
        // rendered direction at once without any stored angle.
        final Direction direction = blockState.m_61143_(FlagOfVietnamEmpireBlock.FACING);
        // NORTH keeps the base orientation; SOUTH turns 180 degrees, WEST minus 90 and EAST 90,
        // all about Axis.f_252436_.
        switch (direction) {
            case NORTH -> {
            }
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            // Any other direction, UP or DOWN for example, gets no rotation and draws like NORTH.
            default -> {
            }
        }
        // A shift of minus one along Y is applied after the rotation, so it moves along the
        // rotated axes rather than the original ones.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // The buffer is fetched per call from the shared MultiBufferSource, using a render type
        // built from this renderer's texture.
        VertexConsumer vertexconsumer = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // The long game time plus partialTick is computed as a float, which gives the animations a
        // fractional time between ticks.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Passing 1.0F for all four colour arguments draws the texture without tinting or
        // transparency changes.
        this.model.m_7695_(poseStack, vertexconsumer, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    /**
     * Registers this renderer's constructor as the factory for the FLAG_OF_VIETNAM_EMPIRE block
     * entity type; the method reference can reach the package-private constructor because both are
     * in this class.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_VIETNAM_EMPIRE.get(),
                FlagOfVietnamEmpireRenderer::new);
    }

    /**
     * Combines the generated Modelflag_pole geometry with a separate animator, so that both work
     * on the same ModelPart tree.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * The same root that was passed to the superclass; the animator writes its animations into
         * this tree, and that tree is what gets drawn.
         */
        private final ModelPart root;
        /**
         * Created in the constructor before root is assigned; this is harmless because the
         * animator reads root only when m_142109_ is called, which happens later during rendering.
         */
        private final BlockEntityHierarchicalModel animator;

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.animator = new BlockEntityHierarchicalModel();
            this.root = root;
        }

        /**
         * The block-entity animations are applied first, and then the inherited m_6973_ runs with
         * a null entity and zero for every argument except ageInTicks, so anything it does is
         * layered on top of those animations.
         */
        public void setupBlockEntityAnim(FlagOfVietnamEmpireBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * It is a non-static inner class so that m_142109_ can return the enclosing model's root
         * field; because of that it can only be created through a CustomHierarchicalModel
         * instance.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * It is left empty because this animator is never driven by an entity; all of its
             * posing goes through setupBlockEntityAnim.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                    float netHeadYaw, float headPitch) {
            }

            /**
             * It runs 26 m_233385_ calls at speed 1.0F, one for each animationState field, and
             * each one pairs a state with a single flag_poleAnimation definition.
             */
            public void setupBlockEntityAnim(FlagOfVietnamEmpireBlockEntity blockEntity, float ageInTicks) {
                // Every part reachable from the shared root goes through m_233569_ first, on every
                // frame. All the calls below write to these same parts, so this step has to stay
                // before them.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // States 0 to 3 pair with the named pole and still animations idle, idle_side,
                // idle_top and idle_still_2r3.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks,
                        1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks,
                        1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3,
                        ageInTicks, 1.0F);
                // From here on, state N plays idle(N minus 4), so states 4 to 25 map to idle0
                // through idle21.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks,
                        1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks,
                        1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks,
                        1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks,
                        1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks,
                        1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks,
                        1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks,
                        1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks,
                        1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks,
                        1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks,
                        1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks,
                        1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks,
                        1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks,
                        1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks,
                        1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks,
                        1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks,
                        1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks,
                        1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks,
                        1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks,
                        1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks,
                        1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks,
                        1.0F);
                // The last pairing is state 25 with idle21; in updateRenderState, that state is
                // driven by FlagAnim22.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks,
                        1.0F);
            }
        }
    }
}
