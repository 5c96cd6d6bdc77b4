/*
 * Draws the Danish flag block entity as an animated flag pole model on the client. Before each
 * frame the renderer switches 26 animation states on the block entity, each from its own condition
 * procedure and the current game time. It then orients the pose stack by the block's FACING value
 * and hands the model the game time plus partial ticks. The inner model applies every active
 * keyframe animation to the shared part tree and then draws it with one fixed texture. A static
 * handler on the client mod bus registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfDenmarkBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfDenmarkBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_pole_extraratiosAnimation;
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
 * Subscribed on the mod event bus and only on the client side, so the static registration handler
 * below runs during client setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfDenmarkRenderer implements BlockEntityRenderer<FlagOfDenmarkBlockEntity> {

    /**
     * One model instance serves every Danish flag block in view; animation timing lives in each
     * block entity's own states, not here.
     */
    private final CustomHierarchicalModel model;
    /**
     * Fixed texture for this flag; the same pole model is used with a different texture per flag.
     */
    private final ResourceLocation texture;

    /**
     * Package-private because it is only called through the FlagOfDenmarkRenderer::new provider
     * reference at registration.
     */
    FlagOfDenmarkRenderer(BlockEntityRendererProvider.Context ctx) {
        // The parts are built from the context for Modelflag_pole's layer and wrapped so the
        // keyframe animator and the pole model share one root.
        this.model = new CustomHierarchicalModel(ctx.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_denmark.png");
    }

    /**
     * Runs on every render call, before any animation is applied, so the states reflect this
     * frame's conditions; it writes into the block entity, which owns the states between frames.
     */
    private void updateRenderState(FlagOfDenmarkBlockEntity blockEntity) {
        // Game time narrowed to int serves as the start tick passed to every state, so a state
        // that becomes active records the current tick as its animation start.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();
        // States 0 to 14 each take a condition evaluated from the block's level and its x, y and z
        // coordinates, so the pole and flag variants can depend on the surroundings of this
        // position.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        // From here the conditions take a value read from the client's Minecraft instance instead
        // of the block position, so they are the same for every flag block in view. The procedure
        // numbers skip 13: state 15 uses procedure 11, state 16 uses 12, and from state 17 on the
        // procedure number is the state number minus 3, e.g. state 25 uses FlagAnim22.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    /**
     * Renderer entry point, called per block entity per frame with interpolation ticks, the pose
     * stack, buffers and packed light and overlay values.
     */
    @Override
    public void m_6922_(FlagOfDenmarkBlockEntity tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        // State updates come first so the animation setup further down reads this frame's active
        // states.
        updateRenderState(tileEntityIn);
        // Pushed here and popped at the end so the flips, rotations and translations below never
        // leak into whatever renders next.
        matrixStackIn.m_85836_();
        // Scaling by -1 on x and y flips the model upside down and mirrors it; z is left
        // unchanged.
        matrixStackIn.m_85841_(-1.0F, -1.0F, 1.0F);
        // Applied after the flip, so in block terms this moves the origin by +0.5 on x and y and
        // +0.5 on z, toward the block's center before rotating.
        matrixStackIn.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState blockstate = tileEntityIn.m_58900_();
        // The block's FACING value picks how far the model turns about the same axis.
        Direction direction = blockstate.m_61143_(FlagOfDenmarkBlock.FACING);
        // Every value not listed, such as NORTH, falls to the empty default and keeps the
        // unrotated orientation, e.g. EAST turns 90 degrees, WEST -90 and SOUTH 180.
        switch (direction) {
            case EAST -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(90F));
            case WEST -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(-90F));
            case SOUTH -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(180F));
            default -> {
            }
        }
// Shifts by -1 on y in the flipped and rotated frame, after rotation so the shift stays along that
// axis whatever way the block faces.
matrixStackIn.m_252880_(0.0F, -1.0F, 0.0F);
        // The buffer's render type is built from this flag's texture, so all vertices below are
        // drawn with it.
        VertexConsumer vertexconsumer = bufferIn.m_6299_(RenderType.m_110452_(texture));
        // Game time plus partial ticks gives a fractional time between ticks for smooth keyframes,
        // e.g. game time 1000 with partialTicks 0.25 gives 1000.25.
        model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
        // All four color factors are 1.0, so the texture is drawn without tint and fully opaque.
        model.m_7695_(matrixStackIn, vertexconsumer, combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStackIn.m_85849_();
    }

    /**
     * Links the FLAG_OF_DENMARK block entity type to this renderer; each provider call builds a
     * new renderer with its own model instance.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_DENMARK.get(), FlagOfDenmarkRenderer::new);
    }

    /**
     * Adds keyframe playback from block entity animation states to the flag pole model by giving
     * an inner HierarchicalModel the same root parts.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept so the inner animator can return this exact tree as its root; any part it moves is
         * a part this model draws.
         */
        private final ModelPart root;
        /**
         * Created per model instance as an inner class, so it reaches root through the enclosing
         * instance.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Keyframes are applied first, then the pole model's own setup call runs with a null
         * entity and zero inputs, so only ageInTicks carries information into it.
         */
        public void setupBlockEntityAnim(FlagOfDenmarkBlockEntity tile, float ageInTicks) {
            animator.setupBlockEntityAnim(tile, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        // Drives the keyframe animations on the shared model root for a block entity
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returning the outer model's root points every keyframe animation at the parts the
             * outer model renders.
             */
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Intentionally empty override; the standard entity setup entry is unused here, and
             * animation is driven only by setupBlockEntityAnim with a block entity.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Order matters: poses are reset first, then each state's animation is applied in
             * turn, so states that are active together combine on the same parts.
             */
            public void setupBlockEntityAnim(FlagOfDenmarkBlockEntity tile, float ageInTicks) {
                // Returns every part to its initial pose before animating, so this frame's
                // keyframe offsets do not add to the previous frame's.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // The last argument 1 is the playback speed; each state plays only while it was
                // switched on in updateRenderState, timed from its recorded start tick.
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
                // State 3 is the only one taken from the extra ratios animation set instead of the
                // main pole animation set.
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState3, flag_pole_extraratiosAnimation.idle_still_3r4, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
                // States 15 to 25 map to idle11 through idle21 in order, so the animation number
                // is the state number minus 4, e.g. state 25 plays idle21.
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
                // State 25 is the last; a new state on the block entity needs a line here and a
                // matching line in updateRenderState to have any effect.
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
            }
        }
    }
}
