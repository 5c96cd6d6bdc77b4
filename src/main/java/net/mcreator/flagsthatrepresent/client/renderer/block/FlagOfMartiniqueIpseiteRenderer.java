/*
 * Draws a flag-pole block entity with the Modelflag_pole geometry, a fixed Martinique texture and
 * up to twenty-six keyframe animations chosen each frame. On every render call, updateRenderState
 * asks a condition procedure per animation slot whether that slot should play, and stores the
 * answer in the matching animationState field of the block entity. The nested model then resets
 * the shared part tree and applies every slot's animation at the current time, before the pose
 * stack is oriented by the block's FACING property and the model is drawn. The block entity's
 * animationState fields are the only state shared between the two steps, so a slot added in one
 * place has to be added in the other too.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMartiniqueIpseiteBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMartiniqueIpseiteBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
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
 * Subscribed on the mod event bus on the client only, so the renderer registration below runs only
 * where rendering exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMartiniqueIpseiteRenderer implements BlockEntityRenderer<FlagOfMartiniqueIpseiteBlockEntity> {
    /**
     * The one model instance is reused for every block entity this renderer draws, and its parts
     * are re-posed on every call.
     */
    private final CustomHierarchicalModel model;
    /**
     * Every flag of this type draws with this single texture, whatever its animation slots are
     * doing.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, and reached only through the method reference passed to
     * registerBlockEntityRenderer.
     */
    FlagOfMartiniqueIpseiteRenderer(BlockEntityRendererProvider.Context context) {
        // Builds the part tree from the layer at Modelflag_pole.LAYER_LOCATION, which must be
        // registered before any renderer is constructed.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_martinique_ipseite.png");
    }

    /**
     * Drives each of the twenty-six animation states from its own condition, always in the same
     * order, and is called once per render before any animation is applied.
     */
    private void updateRenderState(FlagOfMartiniqueIpseiteBlockEntity entity) {
        // The level time is narrowed to int for the state update, while the render call later
        // passes the unnarrowed time plus partialTick as a float, so the two clocks differ only by
        // the fractional tick.
        final var ticks = (int) entity.m_58904_().m_46467_();
        // Slots 0 to 14 decide from the level and the block's own x, y and z, so two flags in the
        // same world can play different slots.
        entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        // Slots 15 to 25 decide from the local client player alone, so every flag of this type
        // seen by that player shares the same choice for these slots.
        entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
    }

    /**
     * Each frame it updates the animation states, orients the pose for the block's facing, poses
     * the model at the interpolated time and draws it.
     */
    @Override
    public void m_6922_(FlagOfMartiniqueIpseiteBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // The states must be updated before setupBlockEntityAnim reads them below, otherwise the
        // model would pose with the previous frame's choices.
        updateRenderState(blockEntity);

        // This push is paired with the pop at the end, so the scale, rotation and offsets below
        // stay local to this block.
        poseStack.m_85836_();

        // Flipping x and y turns the model's coordinate space upside down and mirrors it, and the
        // translations after this line are therefore read in the flipped axes.
        poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
        // With x and y flipped, the -0.5 offsets land at +0.5 in world terms, so the origin moves
        // to the block centre (0.5, 0.5, 0.5) and the rotation below turns about that centre.
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        BlockState blockState = blockEntity.m_58900_();
        // Reading FACING assumes the stored state comes from FlagOfMartiniqueIpseiteBlock, which
        // defines that property.
        Direction facing = blockState.m_61143_(FlagOfMartiniqueIpseiteBlock.FACING);
        switch (facing) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                break;
            // NORTH, and any vertical facing, keep the unrotated pose, so NORTH is the model's
            // base orientation.
            default:
                break;
        }

        // Because y is flipped, -1 here raises the origin one block in world space, to y 1.5 above
        // the block's corner, and the rotation leaves y unchanged.
        poseStack.m_252880_(0, -1f, 0);
        
        
        // The render type is built from the one texture field, so every vertex of the model is
        // drawn with it.
        VertexConsumer vertexConsumer = renderer.m_6299_(RenderType.m_110452_(texture));
        // Uses level time plus partialTick so keyframes move smoothly between ticks, for example
        // at game time 200 and partialTick 0.25 the animations sample at 200.25.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four 1.0 values leave the texture colours and alpha unchanged.
        model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1.0f, 1.0f, 1.0f, 1.0f);
        // Restores the pose pushed at the start, which callers that draw more block entities with
        // the same stack depend on.
        poseStack.m_85849_();
    }

    /**
     * Binds the block entity type to this renderer's constructor, so the game creates the renderer
     * instance itself when the event fires.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MARTINIQUE_IPSEITE.get(), FlagOfMartiniqueIpseiteRenderer::new);
    }

    /**
     * Reuses Modelflag_pole's geometry and rendering while adding keyframe animation, which needs
     * a HierarchicalModel.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Keyframe animations are applied through a HierarchicalModel, and this inner instance
         * shares the same root so the keyframes move the parts that Modelflag_pole draws.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The keyframes go on first, and Modelflag_pole's own setup then runs on the already
         * animated parts with a null entity, so that setup must not rely on an entity.
         */
        public void setupBlockEntityAnim(FlagOfMartiniqueIpseiteBlockEntity entity, float ageInTicks) {
            animator.setupBlockEntityAnim(entity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * An inner class, not a static one, so it can reach the outer model's root through
         * CustomHierarchicalModel.this.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root rather than a copy, which is what makes the keyframes
             * applied here show up in the drawn model.
             */
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because HierarchicalModel needs an implementation, while this animator is
             * driven only through setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Applies all twenty-six slots in order at the same time and speed 1f, and slots that
             * are not playing have no effect on the parts.
             */
            public void setupBlockEntityAnim(FlagOfMartiniqueIpseiteBlockEntity entity, float ageInTicks) {
                // Every part is reset before any keyframe is applied, so poses from the previous
                // frame or from another flag sharing this model do not carry over.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Slot 3 takes its animation from flag_pole_extraratiosAnimation, and all the
                // other slots take theirs from flag_poleAnimation.
                this.m_233385_(entity.animationState0, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(entity.animationState1, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(entity.animationState2, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle_top, ageInTicks, 1f);
                this.m_233385_(entity.animationState3, net.mcreator.flagsthatrepresent.client.model.animations.flag_pole_extraratiosAnimation.idle_still_3r4, ageInTicks, 1f);
                this.m_233385_(entity.animationState4, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle0, ageInTicks, 1f);
                this.m_233385_(entity.animationState5, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle1, ageInTicks, 1f);
                this.m_233385_(entity.animationState6, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle2, ageInTicks, 1f);
                this.m_233385_(entity.animationState7, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle3, ageInTicks, 1f);
                this.m_233385_(entity.animationState8, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle4, ageInTicks, 1f);
                this.m_233385_(entity.animationState9, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle5, ageInTicks, 1f);
                this.m_233385_(entity.animationState10, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle6, ageInTicks, 1f);
                this.m_233385_(entity.animationState11, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle7, ageInTicks, 1f);
                this.m_233385_(entity.animationState12, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle8, ageInTicks, 1f);
                this.m_233385_(entity.animationState13, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle9, ageInTicks, 1f);
                this.m_233385_(entity.animationState14, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle10, ageInTicks, 1f);
                this.m_233385_(entity.animationState15, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle11, ageInTicks, 1f);
                this.m_233385_(entity.animationState16, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle12, ageInTicks, 1f);
                this.m_233385_(entity.animationState17, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle13, ageInTicks, 1f);
                this.m_233385_(entity.animationState18, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle14, ageInTicks, 1f);
                this.m_233385_(entity.animationState19, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle15, ageInTicks, 1f);
                this.m_233385_(entity.animationState20, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle16, ageInTicks, 1f);
                this.m_233385_(entity.animationState21, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle17, ageInTicks, 1f);
                this.m_233385_(entity.animationState22, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle18, ageInTicks, 1f);
                this.m_233385_(entity.animationState23, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle19, ageInTicks, 1f);
                this.m_233385_(entity.animationState24, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle20, ageInTicks, 1f);
                this.m_233385_(entity.animationState25, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
