/*
 * Draws the Banffshire flag block entity with the flag_pole model and one fixed texture, animated
 * from animation states stored on each block entity. On every render call, updateRenderState
 * starts or stops the block entity's 26 states from condition procedures. The pose is then
 * flipped, offset and turned to the block's FACING, and the nested model classes play the matching
 * flag_poleAnimation clip for each state before the model is drawn. The model belongs to the
 * renderer rather than to any block, so its parts are set up again from each block entity just
 * before that block is drawn. The renderer is registered on the client through the mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBanffshireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBanffshireBlockEntity;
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
 * Subscribes the static registerBlockEntityRenderers to the mod event bus for the client dist
 * only, so this renderer is never built on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBanffshireRenderer implements BlockEntityRenderer<FlagOfBanffshireBlockEntity> {

    /**
     * Shared by every block entity this renderer draws, so its parts hold the poses of whichever
     * block was set up last; setup and drawing must therefore stay together in m_6922_.
     */
    private final CustomHierarchicalModel model;
    /**
     * Fixed texture path, used for every facing and every animation state.
     */
    private final ResourceLocation texture;

    /**
     * Package-private and only called by the registration lambda below; it bakes the model layer
     * named by Modelflag_pole.LAYER_LOCATION through the provider context.
     */
    FlagOfBanffshireRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));

        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_banffshire.png");
    }

    /**
     * Sets the block entity's 26 animation states, using the level time as the reference age.
     * States 0 to 14 get their conditions from the level and this block's x, y and z, so each
     * block decides for itself. States 15 to 25 get theirs only from
     * Minecraft.m_91087_().f_91074_, so every flag of this type gets the same answer in the same
     * frame. The state index is what links this method to setupBlockEntityAnim: from state 4
     * upward, state N plays clip idle(N-4).
     */
    private void updateRenderState(FlagOfBanffshireBlockEntity blockEntity) {

        // Current age in ticks, taken from the level's game time
        int age = (int)blockEntity.m_58904_().m_46467_();
        // Start or stop each animation depending on its playback condition
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),  age);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),  age);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),  age);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),  age);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),  age);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),  age);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),  age);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),  age);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),  age);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),  age);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),  age);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),  age);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),  age);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),  age);
        // From here on the conditions take only the object from Minecraft.m_91087_().f_91074_,
        // with no level or position.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),  age);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),  age);
        // No FlagAnim13 procedure is used, so state17 pairs with FlagAnim14. From this line on,
        // the procedure number runs one ahead of the clip number, running from FlagAnim14 with
        // idle13 up to FlagAnim22 with idle21.
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),  age);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),  age);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),  age);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),  age);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),  age);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),  age);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),  age);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),  age);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),  age);
    }

    /**
     * Draws one block entity. The states must be refreshed before setupBlockEntityAnim reads them,
     * and the shared model must be set up immediately before it is drawn.
     */
    @Override
    public void m_6922_(FlagOfBanffshireBlockEntity blockEntity, float partialTicks, PoseStack pPoseStack, MultiBufferSource bufferSource, int light, int overlay) {
        // Two ages come from the same level time. updateRenderState truncates it to int, while the
        // setup below adds partialTicks and works in float. For example, a time of 1200 with
        // partialTicks 0.25 gives age 1200 and ageInTicks 1200.25. Above 16,777,216 a float cannot
        // hold that fraction, so partialTicks no longer changes ageInTicks.
        updateRenderState(blockEntity);
        // Every pose change made after this call is undone by the matching call at the end, so the
        // flip, offset and facing turn do not carry over to whatever is rendered next.
        pPoseStack.m_85836_();
        // Order matters here, because each pose change is applied relative to the ones before it;
        // moving the facing switch above these two lines would turn the model about a different
        // point.
        pPoseStack.m_85841_(-1, -1, 1);
        pPoseStack.m_85837_(-0.5D, -0.5d, 0.5D);
        BlockState blockstate = blockEntity.m_58900_();
        // Any facing not listed below, NORTH included, leaves the model unturned; EAST, WEST and
        // SOUTH turn it by 90, -90 and 180.
        Direction direction = blockstate.m_61143_(FlagOfBanffshireBlock.FACING);
        // Rotate the model to face the correct direction
        switch (direction) {
            case EAST -> {
                pPoseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            }
            case WEST -> {
                pPoseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            }
            case SOUTH -> {
                pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180));
            }
        }
        // This shift comes after the facing turn, so it moves the model along the turned frame.
        pPoseStack.m_252880_(0.0F, -1.0F, 0.0F);

        // The buffer is requested each frame from the source passed in by the caller, for the
        // single fixed texture.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));

        // Animate the model based on the block entity's state
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);

        // Render the animated model
        this.model.m_7695_(pPoseStack, vertexConsumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);

        // Restores the caller's pose, matching the push at the start.
        pPoseStack.m_85849_();
    }

    /**
     * Runs during client renderer registration; the lambda builds a renderer from each provider
     * context it is given.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BANFFSHIRE.get(), context -> new FlagOfBanffshireRenderer(context));
    }


    /**
     * A Modelflag_pole that also holds a HierarchicalModel over the same root, so animation clips
     * act on the very parts that Modelflag_pole draws.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept so the inner animator can return it as its root.
         */
        private final ModelPart root;
        /**
         * This is an inner, non-static class, so it reads root from this outer object; both models
         * therefore work on one set of parts.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Plays the clips first, then runs Modelflag_pole's own m_6973_ on the same parts with
         * ageInTicks and a null entity. Swapping the two calls would make the clips act after that
         * step instead of before it.
         */
        public void setupBlockEntityAnim(FlagOfBanffshireBlockEntity blockEntity, float ageInTicks) {
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Has no parts of its own and exists only to reach HierarchicalModel's clip playback over
         * the shared root.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            /**
             * Returns the outer model's root, which is why clips played here change the parts that
             * Modelflag_pole renders.
             */
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty, because no entity drives this model; all motion comes from
             * setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Here, animator resolves to the enclosing object's field, which is this same
             * instance. Every clip plays at speed 1 against the one ageInTicks value, and each is
             * paired with the state of the same index that updateRenderState set.
             */
            public void setupBlockEntityAnim(FlagOfBanffshireBlockEntity blockEntity, float ageInTicks) {

                // Runs over every part under root before any clip is played, so the clips start
                // from what m_233569_ leaves each part in rather than from the poses the previous
                // block left on the shared parts.
                animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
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
                animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);

            }
        }
    }
}
