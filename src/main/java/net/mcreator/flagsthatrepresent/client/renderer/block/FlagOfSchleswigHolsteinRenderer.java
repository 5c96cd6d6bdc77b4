/*
 * Draws a flag-pole block entity on the client with an animated, textured model. Registration
 * hands the constructor to the game, and the constructor builds one model and one texture per
 * renderer. Each render call then goes through three steps in order. First it switches each of the
 * block entity's 26 animation states on or off from a condition procedure. Next it turns the pose
 * to the block's facing. Last it has the nested model pose the shared parts from those states at
 * the current time and draws them.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSchleswigHolsteinBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSchleswigHolsteinBlockEntity;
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
 * Subscribes on the mod bus for the client side only, so the static registration method below runs
 * during renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSchleswigHolsteinRenderer implements BlockEntityRenderer<FlagOfSchleswigHolsteinBlockEntity> {

    /**
     * One model per renderer, shared by every block of this type; it must be re-posed on each
     * render call before drawing, or it shows the previous block's pose.
     */
    private final CustomHierarchicalModel model;
    /**
     * Used for every block this renderer draws; the flag's look comes only from this image, not
     * from per-block data.
     */
    private final ResourceLocation texture;

    /**
     * Package-private because it is only reached through the constructor reference passed at
     * registration.
     */
    FlagOfSchleswigHolsteinRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the geometry under the pole model's layer location and wraps it, so the wrapper
        // and its nested animator work on the same part tree.
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        // The path holds a hyphen, which resource paths accept.
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_schleswig-holstein.png");
    }


    /**
     * Per-block animation state lives on the block entity, not on the shared model, so each block
     * keeps its own start times between frames.
     */
    private void updateRenderState(FlagOfSchleswigHolsteinBlockEntity blockEntity) {
        // The int ticks here and the float clock at line 120 both come from the same level time,
        // so the time an animation starts and the time it is sampled at stay on one scale.
        int ticks = (int) blockEntity.m_58904_().m_46467_();
        // This state and those through animationState14 take their condition from the level and
        // block coordinates, so every viewer sees the same result for a given block.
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
        // From here on the conditions read the local client player instead of the block, so the
        // same block can animate differently for different players on different clients.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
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


    /**
     * Runs once per block per frame; partialTick is the fraction between game ticks, used for
     * smooth timing.
     */
    @Override
    public void m_6922_(FlagOfSchleswigHolsteinBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // This must run before setupBlockEntityAnim at line 120, so the animations sample states
        // already updated for this frame.
        this.updateRenderState(blockEntity);
        // Paired with line 122. Every exit from this method must pass both, or the transform
        // carries over into whatever renders next.
        poseStack.m_85836_();

        // Scale and position the model
        poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
        // This offset is applied after the flip above, so it moves the model in the mirrored space
        // rather than in world space.
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        // Rotate based on block facing direction
        BlockState state = blockEntity.m_58900_();
        // FACING must be present on this block's state, as the value is read without a check.
        Direction facing = state.m_61143_(FlagOfSchleswigHolsteinBlock.FACING);
        // There is no default branch, so NORTH and any other facing fall through with no rotation.
        // For example, EAST turns 90 degrees about the Y axis and SOUTH turns 180.
        switch (facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        }

        // Shift the model down by one block
        poseStack.m_252880_(0, -1, 0);

        // Fetches the buffer for this texture's render type before posing, since the draw call
        // below writes into it.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // The animation clock adds partialTick to the level time as a float. At level time 24000
        // with partialTick 0.5 it gives 24000.5, while the state update used the whole number
        // 24000.
        this.model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTick));
        // Draws with the pose as built above; the four trailing 1s pass the same value for each of
        // those arguments.
        this.model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
        // Closes the pose opened at the start of this method, leaving the stack as the caller
        // passed it.
        poseStack.m_85849_();
    }

    /**
     * Runs once at registration; from then on the game builds renderer instances through the
     * constructor reference.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds this renderer to the block entity type held in the mod's registry, which must
        // already be registered by then.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SCHLESWIG_HOLSTEIN.get(), FlagOfSchleswigHolsteinRenderer::new);
    }

    // Custom hierarchical model for animating the pole
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Keeps its own reference to the root, because the nested animator reads it from here.
         */
        private final ModelPart root;
        /**
         * Created per wrapper, so each renderer's model has its own animator bound to the same
         * root.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        /**
         * The same part tree goes both to the parent and to the field above, so both animate one
         * set of parts.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Called once per frame before drawing. Animation time is in ticks, with a fraction.
         */
        public void setupBlockEntityAnim(FlagOfSchleswigHolsteinBlockEntity tile, float animTime) {
            this.animator.setupBlockEntityAnim(tile, animTime);
            // The nested animator runs first, then the parent's setup runs. The parent gets a null
            // entity, zeros for the other inputs, and only animTime, so anything the parent sets
            // on the same parts is applied after the animations.
            super.m_6973_(null, 0, 0, animTime, 0, 0);
        }

        // Inner class to handle hierarchical model animations
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the wrapper's root, so animations applied here move the same parts the
             * wrapper draws.
             */
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty on purpose. All posing goes through setupBlockEntityAnim, which works
             * from the block entity and needs no entity.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

            /**
             * Each state is paired with one animation by position. For example, animationState4
             * drives idle0 and animationState25 drives idle21. Adding an animation means adding a
             * state, a condition in updateRenderState and a line here, all at the same index.
             */
            public void setupBlockEntityAnim(FlagOfSchleswigHolsteinBlockEntity tile, float animTime) {
                // Applied to every part under the shared root before any animation, so the
                // animations below act on the result of this step and not on whatever the previous
                // block left.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each animation here is sampled at the same time with a speed of 1.0, so all of
                // them share one clock.
                this.m_233385_(tile.animationState0, flag_poleAnimation.idle, animTime, 1.0f);
                this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, animTime, 1.0f);
                this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, animTime, 1.0f);
                this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r5, animTime, 1.0f);
                this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, animTime, 1.0f);
                this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, animTime, 1.0f);
                this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, animTime, 1.0f);
                this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, animTime, 1.0f);
                this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, animTime, 1.0f);
                this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, animTime, 1.0f);
                this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, animTime, 1.0f);
                this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, animTime, 1.0f);
                this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, animTime, 1.0f);
                this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, animTime, 1.0f);
                this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, animTime, 1.0f);
                this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, animTime, 1.0f);
                this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, animTime, 1.0f);
                this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, animTime, 1.0f);
                this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, animTime, 1.0f);
                this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, animTime, 1.0f);
                this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, animTime, 1.0f);
                this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, animTime, 1.0f);
                this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, animTime, 1.0f);
                this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, animTime, 1.0f);
                this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, animTime, 1.0f);
                // The last pair. Its state is set from a player-based condition, so whether it
                // plays depends on the viewing player.
                this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, animTime, 1.0f);
            }
        }
    }
}
