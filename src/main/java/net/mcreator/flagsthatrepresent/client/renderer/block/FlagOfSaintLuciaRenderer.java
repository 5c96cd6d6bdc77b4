/*
 * Draws the Saint Lucia flag block entity on the client, using the shared flag-pole model with
 * this flag's own texture, and animates the model's parts from per-block animation states. Each
 * frame, the render method first switches each of the block entity's twenty-six animation states
 * on or off from condition procedures. It then centres, flips and rotates the pose around the
 * block. Finally the nested model classes reset every part, apply each running animation and draw
 * the result. The renderer is registered for its block entity type on the client mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSaintLuciaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintLuciaBlockEntity;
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
 * Subscribed on the mod event bus for the client distribution only, so the static registration
 * method below runs while renderers are being registered and not on a dedicated server.
 */
@Mod.EventBusSubscriber(value = {Dist.CLIENT}, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagOfSaintLuciaRenderer implements BlockEntityRenderer<FlagOfSaintLuciaBlockEntity> {

    // Flag-pole model whose part tree is also posed by the inner animator; it is built once per
    // renderer from the baked layer.
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;

    FlagOfSaintLuciaRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the layer named by the flag-pole model's layer location into a part tree; the
        // custom model both draws and animates that same tree.
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        // The texture is the only flag-specific input; the render method builds a render type from
        // it to bind it for drawing.
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_saint_lucia.png");
    }

    // When a condition is true and its state is stopped, the state records the given tick as its
    // start. While the condition stays true that start is kept, so the animation carries on
    // instead of restarting every frame. When the condition is false the state stops and
    // contributes nothing. States 0 to 14 are tested against this block's level and coordinates.
    private void updateRenderState(FlagOfSaintLuciaBlockEntity blockEntity) {
        // Game time is a long tick count narrowed to int because the state's start tick is an int;
        // for example, game time 1000 becomes start tick 1000.
        int time = (int)blockEntity.m_58904_().m_46467_();
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
        // From here on each condition receives the local client player instead of the block's
        // position, so these states depend on the viewer. The procedure numbers skip 13, so state
        // 17 pairs with FlagAnim14.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
    }

    // Called each frame for each rendered block; partialTicks is the fraction of a tick since the
    // last game tick and smooths the animation between ticks.
    @Override
    public void m_6922_(FlagOfSaintLuciaBlockEntity blockEntity, float partialTicks, PoseStack ps, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Update the animation state
        updateRenderState(blockEntity);

        // All transforms below sit on their own pose level, which is popped at the end, so the
        // flip, rotation and offset never carry over to the next block drawn with this stack.
        ps.m_85836_();
        // Flip the model on the X and Y axes
        ps.m_85841_(-1.0F, -1.0F, 1.0F);
        // X and Y were just negated, so this moves the origin by +0.5 on every world axis to the
        // block's centre, and the facing rotation turns the model around that centre. The later -1
        // on Y then lifts the origin one more block in world terms, so a model point 24 pixels
        // (1.5 blocks) below its origin lands on the block's base: 0.5 + 1 - 1.5 = 0.
        ps.m_85837_(-0.5, -0.5, 0.5);
        // Rotate based on block facing direction
        BlockState blockState = blockEntity.m_58900_();
        // Reads the block's facing property; the switch turns EAST, WEST and SOUTH by a quarter or
        // half turn about Y, and every other value, NORTH included, gets no rotation.
        Direction facing = blockState.m_61143_(FlagOfSaintLuciaBlock.FACING);
        switch (facing) {
            case EAST -> ps.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> ps.m_252781_(Axis.f_252436_.m_252977_(-90));
            case SOUTH -> ps.m_252781_(Axis.f_252436_.m_252977_(180));
            default -> {
            } // NORTH is default
        }
        // Offset the model downward
        ps.m_252880_(0.0F, -1.0F, 0.0F);
        // The vertex consumer comes from a render type built from this flag's texture, so the
        // drawn vertices are batched with that texture bound.
        VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110452_(texture));
        // setup animation
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
        // Draws the posed part tree with white, fully opaque colour multipliers, so the texture's
        // colours are used unchanged.
        model.m_7695_(ps, vb, packedLight, packedOverlay, 1, 1, 1, 1);
        // Pops the level pushed at the start, restoring the caller's pose.
        ps.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Passing the constructor as the provider lets the game create the renderer with its
        // context, which supplies the baked model layers.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAINT_LUCIA.get(), FlagOfSaintLuciaRenderer::new);
    }

    // Extends the flag-pole model to keep its drawing, while an inner hierarchical model over the
    // same root applies keyframe animations to the shared parts.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept because the inner animator reports this tree as its root, so animating moves the
         * very parts this model draws.
         */
        private final ModelPart root;
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Order matters: the animator first resets and animates the parts, then the parent model's
         * own setup runs with this ageInTicks and a null entity, so anything it sets is applied on
         * top of the keyframe poses.
         */
        public void setupBlockEntityAnim(FlagOfSaintLuciaBlockEntity blockEntity, float ageInTicks) {
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
        }

        /**
         * Used here only to reach the hierarchical model's keyframe animation helper over the
         * outer model's parts.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            @Override
            public ModelPart m_142109_() {
                // Returns the outer model's part tree, so the animation helper looks parts up in
                // the same tree that is rendered.
                return root;
            }

            /**
             * Left empty because animation is driven from setupBlockEntityAnim with the block
             * entity rather than from an entity.
             */
            @Override
            public void m_6973_(Entity pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks,
                                float pNetHeadYaw, float pHeadPitch) {
                // Do nothing
            }

            /**
             * Every part is first reset to its default pose; without this, transforms from states
             * that have since stopped would stay on the parts. Each animate call then does nothing
             * for a stopped state. For a running state it adds its definition's pose at the time
             * elapsed since that state started, at speed 1.
             */
            public void setupBlockEntityAnim(FlagOfSaintLuciaBlockEntity blockEntity, float ageInTicks) {
                // The animator referenced here is the enclosing model's field, which is this same
                // instance.
                animator.m_142109_().m_171331_().forEach(part -> part.m_233569_());
                animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
                // From state 4 onward each state n plays definition idle(n-4); for example, state
                // 10 plays idle6 and state 25 plays idle21.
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
