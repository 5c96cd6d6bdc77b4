/*
 * Draws the Coimbra flag block entity each frame. Each render call first runs updateRenderState,
 * which starts or stops the block entity's twenty-six animation states from their
 * playback-condition procedures. It then orients the pose stack by the block's facing, poses the
 * pole model from the running states at game time plus partial tick, and draws it with the flag
 * texture. The nested CustomHierarchicalModel wraps the generated pole model and shares its root
 * part with an inner HierarchicalModel, so keyframe animations move the same parts that get drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCoimbraBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCoimbraBlockEntity;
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
 * Hooks the static registration method onto the mod event bus on the client only, so the renderer
 * never exists on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCoimbraRenderer implements BlockEntityRenderer<FlagOfCoimbraBlockEntity> {
    /**
     * One model instance serves every flag of this type; per-block animation progress lives in
     * each block entity's states, so the model holds no per-block data between frames.
     */
    private final FlagOfCoimbraRenderer.CustomHierarchicalModel model;
    private final ResourceLocation texture;

    /**
     * Reached only through the FlagOfCoimbraRenderer::new reference handed to the registration
     * event.
     */
    FlagOfCoimbraRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the Modelflag_pole layer into the part tree that both the generated model and the
        // inner animator work on.
        model = new FlagOfCoimbraRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_coimbra.png");
    }

    /**
     * Each state is started when its condition is true and stopped when false; a state already
     * running keeps its original start tick, so its animation continues rather than restarting
     * every frame.
     */
    private void updateRenderState(FlagOfCoimbraBlockEntity blockEntity) {
        // Game time is a long and is cut to int here because the state calls take an int start
        // tick.
        int ticks = (int) blockEntity.m_58904_().m_46467_();
        // The first fifteen conditions receive the level and the block's integer x, y and z, so
        // they can differ from block to block.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        // From here on the conditions read only the client's local player, so every flag's states
        // 15 to 25 follow the viewer, not the block.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        // The procedure numbering skips 13: state 17 takes its condition from FlagAnim14 and is
        // played later with idle13, so condition N maps to animation idleN-1 from here on.
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
    }

    // Render method
    @Override
    public void m_6922_(FlagOfCoimbraBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Update the custom animation renderer
        this.updateRenderState(blockEntity);
        // Saved here and restored at the end of the method, so the flip, offset and turn below
        // reach only this block's model.
        poseStack.m_85836_();
        // Mirrors X and Y, since entity-style models are built with Y pointing down.
        poseStack.m_85841_(-1f, -1f, 1f);
        // Because the axes are already mirrored, this moves the origin to world offset (+0.5,
        // +0.5, +0.5), the centre of the block, so the facing turn pivots about the middle.
        poseStack.m_85837_(-.5, -0.5, 0.5);
        // Rotate the block by a quarter turn for every block facing
        BlockState state = blockEntity.m_58900_();
        Direction facing = state.m_61143_(FlagOfCoimbraBlock.FACING);
        // The turn is about the vertical axis through the block centre; NORTH is the model's
        // native orientation, and UP or DOWN values fall to default and also stay unturned.
        switch(facing) {
            case EAST -> {
                // For example, a block facing EAST turns the model a quarter turn; SOUTH turns it
                // half a turn and WEST a quarter the other way.
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            }
            case NORTH -> {
            }
            case SOUTH -> {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
            }
            case WEST -> {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            }
            default -> {
            }
        }
        // With Y flipped, -1 here lifts the origin one block in the world, leaving it 1.5 blocks
        // above the block's lower corner, the point the down-pointing model hangs from.
        poseStack.m_252880_(0, -1.0f, 0);
        // The render type is built from this renderer's flag texture, so swapping the texture path
        // changes only the colours, not the geometry.
        VertexConsumer vb = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // Adding the partial tick gives fractional time for smooth motion between ticks: game time
        // 1000 with partialTick 0.25 samples the animations at 1000.25.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four 1s are full red, green, blue and alpha, so the texture is drawn untinted and
        // opaque with the given light and overlay.
        model.m_7695_(poseStack, vb, light, overlayLight, 1, 1, 1, 1);
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds the FLAG_OF_COIMBRA block entity type to this renderer; the game then calls the
        // constructor with its context.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_COIMBRA.get(), FlagOfCoimbraRenderer::new);
    }

    /**
     * Extends the generated pole model so its own setup still runs, while an inner
     * HierarchicalModel provides keyframe playback over the same parts.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept as an inner (non-static) class so it can reach the enclosing model's root.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root, so keyframes write straight into the parts the outer
             * model renders.
             */
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because the entity-based setup is never the path used; posing comes only
             * from setupBlockEntityAnim.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfCoimbraBlockEntity entity, float ageInTicks) {
                // Resets every part to its default pose first; the keyframe calls add onto the
                // current pose, so without this the offsets would pile up frame after frame.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each call applies its animation only while its state is started, using the time
                // since that state's start tick, at speed 1.
                this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                // State 3 is driven by the FlagStill1R2 condition but plays idle_still_2r3.
                this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
                this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }

        /**
         * Kept in its own field because the inner animator reads it through
         * CustomHierarchicalModel.this.
         */
        private final ModelPart root;
        /**
         * This initializer runs before the constructor assigns root, which works because the
         * animator reads root only when its methods are called.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        public void setupBlockEntityAnim(FlagOfCoimbraBlockEntity entity, float ageInTicks) {
            // The keyframe poses are applied first, so the generated model's own setup below sees
            // them and can add to them.
            this.animator.setupBlockEntityAnim(entity, ageInTicks);
            // Passes null for the entity and zero for limb and head values; only the age carries
            // real time into the generated model's setup.
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }
    }
}
