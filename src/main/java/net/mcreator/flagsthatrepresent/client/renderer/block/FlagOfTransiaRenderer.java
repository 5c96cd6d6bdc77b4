/*
 * Draws the flag-pole block entity with the Modelflag_pole geometry and the flag_of_transia
 * texture, driven by 26 animation states stored on the block entity. On each call of m_6922_ the
 * renderer first sets every state from a playback-condition procedure. It then orients the pose to
 * the block's FACING, and a nested animator resets the model parts and applies each state's
 * keyframe animation before the model draws itself. The animator shares the outer model's root
 * part, so what it applies moves the very parts the model renders. The static handler registers
 * the renderer for the FLAG_OF_TRANSIA block entity type on the client-side mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfTransiaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTransiaBlockEntity;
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
 * Being a mod-bus subscriber limited to Dist.CLIENT, the static handler below runs only on the
 * client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfTransiaRenderer implements BlockEntityRenderer<FlagOfTransiaBlockEntity> {

    /**
     * Holds the geometry for the baked flag_pole layer plus its own animator, and is reused for
     * every block entity this renderer draws.
     */
    private final CustomHierarchicalModel model;
    /**
     * Texture passed to the render type on each call of m_6922_.
     */
    private final ResourceLocation texture;

    /**
     * Package-private; it is reached only through the FlagOfTransiaRenderer::new reference handed
     * to the registration event.
     */
    FlagOfTransiaRenderer(BlockEntityRendererProvider.Context context) {
        // The model part is looked up once per renderer instance from the layer registered under
        // Modelflag_pole.LAYER_LOCATION.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_transia.png");
    }

    /**
     * Writes the 26 animation-state fields of the block entity, which setupBlockEntityAnim reads
     * later in the same render call, so it must run first.
     */
    private void updateRenderState(FlagOfTransiaBlockEntity blockEntity) {
        // The level's game time is cast to int because the state calls below take an int tick.
        int currentTick = (int) blockEntity.m_58904_().m_46467_();

        // States 0 to 14 get their flag from procedures that receive the level and the block's x,
        // y and z coordinates, so each block can answer differently.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
        // States 15 to 25 get their flag from procedures given only Minecraft.m_91087_().f_91074_
        // and not the block position, so every block of this type gets the same answers for them.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
    }

    /**
     * Called for each block entity per frame; partialTicks is the fraction of the current tick
     * already elapsed.
     */
    @Override
    public void m_6922_(FlagOfTransiaBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Refreshes the animation states before any pose or animation work, so this frame's flags
        // are the ones played.
        updateRenderState(blockEntity);
        // Opens a pose entry that m_85849_ at the end closes, so the flip, rotation and offsets
        // below don't leak to whatever renders next.
        poseStack.m_85836_();

        // Flips the X and Y axes; the model is then drawn in that mirrored frame.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // Because this translation follows the flip, its real offset is (-1·-0.5, -1·-0.5, 1·0.5)
        // = (0.5, 0.5, 0.5), placing the origin at the block's centre so the rotation below turns
        // about that centre.
        poseStack.m_85837_(-0.5d, -0.5d, 0.5d);

        BlockState blockstate = blockEntity.m_58900_();
        // FACING is read from the block state, so the pole turns with however the block was
        // placed.
        Direction direction = blockstate.m_61143_(FlagOfTransiaBlock.FACING);
        // EAST turns by 90 degrees, WEST by -90 and SOUTH by 180 about Axis.f_252436_.
        switch (direction) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
                break;
            // NORTH and any other facing leave the pose unrotated, so that direction matches the
            // model's own orientation.
            default:
                break;
        }
        // Applied after the rotation and the flip, so this one-unit shift is measured along the
        // transformed Y axis.
        poseStack.m_252880_(0f, -1f, 0f);

        // The vertex consumer is bound to this renderer's texture through the render type
        // m_110452_.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
        // The time passed is game time plus the partial tick, e.g. tick 1000 with partialTicks
        // 0.25 gives 1000.25, so keyframes move between ticks instead of stepping once per tick.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);

        // Colour multipliers and alpha of 1 draw the texture with its own colours and opacity.
        model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0f, 1.0F, 1.0F, 1.0F);

        // Closes the pose entry opened at the start of this method.
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference lets the game build one renderer from its context when it
        // needs one for this type.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TRANSIA.get(), FlagOfTransiaRenderer::new);
    }

    /**
     * Adds block-entity animation to Modelflag_pole, whose own setup method expects an entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept so the inner animator can return this same root and act on these exact parts.
         */
        private final ModelPart root;
        /**
         * An inner (non-static) class instance, so it can reach the root field of the model that
         * created it.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            // Stored after the super call so the animator, built during field setup, reads the
            // root only later through m_142109_.
            this.root = root;
        }

        /**
         * The animator's work runs before Modelflag_pole's own setup, which is called with a null
         * entity and zero for the values other than ageInTicks.
         */
        public void setupBlockEntityAnim(FlagOfTransiaBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Exists only to borrow the HierarchicalModel helpers for resetting parts and applying
         * keyframe animations to the shared root.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Empty on purpose: poses are set only through setupBlockEntityAnim, so any
             * entity-based setup call on this animator changes nothing.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // Do nothing
            }

            /**
             * Resets every descendant part of the root and then applies all 26 states in order
             * with speed 1; the reset stops poses from earlier frames from carrying into this one.
             */
            public void setupBlockEntityAnim(FlagOfTransiaBlockEntity blockEntity, float ageInTicks) {
                // Reset all
                this.m_142109_()
                        .m_171331_()
                        .forEach(ModelPart::m_233569_
                        );

                // Apply animations to the animator
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
                // Each line pairs one state field with one animation and applies it at ageInTicks,
                // using the state the field received in updateRenderState.
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
                // The final pairing; a state or animation added later needs its own line here and
                // a matching line in updateRenderState.
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
            }
        }
    }
}
