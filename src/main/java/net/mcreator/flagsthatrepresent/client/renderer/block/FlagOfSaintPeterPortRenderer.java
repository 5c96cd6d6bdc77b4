/*
 * Draws the Saint Peter Port flag block entity as an animated flag-pole model. On each frame, the
 * render method first re-evaluates twenty-six playback conditions and writes the results into the
 * block entity's animation-state fields. It then turns the pose stack to match the block's FACING
 * property, applies the keyframe animations paired with those states to a shared model root, and
 * renders the model with the flag texture. The animation states live on the block entity, so the
 * renderer itself holds only the model and the texture. The static handler registers the
 * constructor as the renderer for this block entity type during client mod-bus setup.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSaintPeterPortBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintPeterPortBlockEntity;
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
 * Subscribes the class to the mod event bus on the client side only, which is how the static
 * registration handler at the end gets called; renderer instances are built through that
 * registration.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSaintPeterPortRenderer implements BlockEntityRenderer<FlagOfSaintPeterPortBlockEntity> {
    /**
     * Built once per renderer and reused for every block entity it draws, so each frame's pose
     * comes entirely from that block entity's states as applied in setupBlockEntityAnim.
     */
    private final CustomHierarchicalModel model;
    /**
     * Resolved once; the same texture is used for every facing and every animation state.
     */
    private final ResourceLocation texture;

    /**
     * Invoked through the constructor reference in registerBlockEntityRenderers; the baked part
     * for Modelflag_pole's layer becomes the root shared by the model and its animator.
     */
    FlagOfSaintPeterPortRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_saint_peter_port.png");
    }

    /**
     * Refreshes all twenty-six animation states on the block entity from their conditions, passing
     * the level's game time with each result. It must run before the model reads the states, which
     * is why the render method calls it first.
     */
    private void updateRenderState(FlagOfSaintPeterPortBlockEntity blockEntity) {
        // The long game time is narrowed to int, so past Integer.MAX_VALUE ticks it wraps to a
        // negative value; the model later uses the untruncated time plus partial tick instead.
        int currentTime = (int) blockEntity.m_58904_().m_46467_();
        // each animation state runs while its playback condition holds and stops otherwise
        boolean playFlag = IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState0.m_246184_(playFlag, currentTime);
        playFlag = IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState1.m_246184_(playFlag, currentTime);
        playFlag = IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState2.m_246184_(playFlag, currentTime);
        playFlag = FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState3.m_246184_(playFlag, currentTime);
        playFlag = FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState4.m_246184_(playFlag, currentTime);
        playFlag = FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState5.m_246184_(playFlag, currentTime);
        playFlag = FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState6.m_246184_(playFlag, currentTime);
        playFlag = FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState7.m_246184_(playFlag, currentTime);
        playFlag = FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState8.m_246184_(playFlag, currentTime);
        playFlag = FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState9.m_246184_(playFlag, currentTime);
        playFlag = FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState10.m_246184_(playFlag, currentTime);
        playFlag = FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState11.m_246184_(playFlag, currentTime);
        playFlag = FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState12.m_246184_(playFlag, currentTime);
        playFlag = FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState13.m_246184_(playFlag, currentTime);
        playFlag = FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        blockEntity.animationState14.m_246184_(playFlag, currentTime);
        // From here on, the conditions take a value from the client's Minecraft instance instead
        // of the block's level and coordinates, so these eleven states get the same inputs for
        // every such block rendered on this client. State numbers run ahead of procedure numbers:
        // animationState15 uses FlagAnim11, and FlagAnim14 drives animationState17.
        playFlag = FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState15.m_246184_(playFlag, currentTime);
        playFlag = FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState16.m_246184_(playFlag, currentTime);
        playFlag = FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState17.m_246184_(playFlag, currentTime);
        playFlag = FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState18.m_246184_(playFlag, currentTime);
        playFlag = FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState19.m_246184_(playFlag, currentTime);
        playFlag = FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState20.m_246184_(playFlag, currentTime);
        playFlag = FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState21.m_246184_(playFlag, currentTime);
        playFlag = FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState22.m_246184_(playFlag, currentTime);
        playFlag = FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState23.m_246184_(playFlag, currentTime);
        playFlag = FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState24.m_246184_(playFlag, currentTime);
        playFlag = FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState25.m_246184_(playFlag, currentTime);
    }

    /**
     * Couples the generated Modelflag_pole with a private HierarchicalModel that shares its root,
     * so keyframe animations can be played on the same parts that Modelflag_pole renders.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Created before the constructor body assigns root, but the animator reads root only when
         * its methods run, and by then the constructor has set it.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies the keyframes first and then Modelflag_pole's own setup, with a null entity and
         * zero for everything but age. That setup therefore gets no entity to read, and it runs
         * after the keyframes on the same parts.
         */
        public void setupBlockEntityAnim(FlagOfSaintPeterPortBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Used to reach the keyframe-playing methods of HierarchicalModel; it has no parts of its
         * own and reports the outer model's root as its root.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Empty, so no entity input ever changes this helper's pose; all of its motion comes
             * from setupBlockEntityAnim.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Inside this class, animator resolves to the enclosing model's field, which is this
             * same instance, so every call below plays on the shared root.
             */
            public void setupBlockEntityAnim(FlagOfSaintPeterPortBlockEntity blockEntity, float ageInTicks) {
                // Every part under the root goes through m_233569_ before any keyframe is applied;
                // keep this step ahead of the twenty-six keyframe calls.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // States and definitions pair with an offset after the first four: animationState4
                // plays idle0 and, for example, animationState10 plays idle6 (10 minus 4). All
                // calls use speed 1.0 and the same ageInTicks.
                animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
                animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
            }
        }
    }

    /**
     * Draws one block entity per call: it updates the states, builds the transform, animates,
     * renders, and then restores the pose stack. The order matters because the model reads the
     * states that updateRenderState has just written.
     */
    @Override
    public void m_6922_(FlagOfSaintPeterPortBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        this.updateRenderState(blockEntity);
        // Paired with the call at the end of this method, so the transforms in between apply only
        // to this block entity.
        poseStack.m_85836_();
        poseStack.m_85841_(-1, -1, 1);
        // This offset comes after the (-1, -1, 1) call, so its values are taken in the frame that
        // call produced; swapping the two lines would move the model elsewhere.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockState = blockEntity.m_58900_();
        // Only the four horizontal directions get a case; any other value falls to default with no
        // turn, the same as NORTH.
        Direction direction = blockState.m_61143_(FlagOfSaintPeterPortBlock.FACING);
        switch (direction) {
            case EAST:
                // Angles per facing are EAST 90, WEST -90, SOUTH 180 and NORTH none, all about the
                // same Axis constant, so the model's north-facing layout is the reference.
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            case NORTH:
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                break;
            default:
                break;
        }
        // Applied after the facing turn, so this one-unit shift happens in the turned frame.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // Age is the level time plus partialTick. For example, time 1000 with partialTick 0.25
        // gives 1000.25, so playback advances between ticks, while updateRenderState recorded
        // whole-tick int times.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAINT_PETER_PORT.get(), FlagOfSaintPeterPortRenderer::new);
    }
}
