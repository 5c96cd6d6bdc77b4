/*
 * Draws the Guernsey flag block entity on the client using the Modelflag_pole geometry and one
 * fixed texture, and drives its keyframe animations from condition procedures. Forge calls the
 * static registration method on the mod bus, which binds the block entity type to the constructor.
 * On each render call, updateRenderState first feeds twenty-six condition results into the block
 * entity's animation states along with the world time. The pose stack is then flipped, centred and
 * turned to the block's FACING value before the model is animated and drawn. The nested model
 * pairs each of those states with one animation from flag_poleAnimation, so the states must be
 * updated before the model's animation step in the same call.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfGuernseyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfGuernseyBlockEntity;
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
 * Subscribes only on the client distribution and the mod event bus, which is where the renderer
 * registration event is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfGuernseyRenderer implements BlockEntityRenderer<FlagOfGuernseyBlockEntity> {

    // Custom hierarchical model and texture
    private final CustomHierarchicalModel model;
    /**
     * Set once in the constructor; every Guernsey flag block drawn by this renderer uses this one
     * texture.
     */
    private final ResourceLocation texture;

    // Register renderer factory
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The package-private constructor serves as the factory.
        event.registerBlockEntityRenderer(
            FlagsThatRepresentModBlockEntities.FLAG_OF_GUERNSEY.get(),
            FlagOfGuernseyRenderer::new
        );
    }

    /**
     * Invoked through the method reference in the registration method, so the model and texture
     * fields belong to the renderer instance, not to any single block.
     */
    FlagOfGuernseyRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the layer at Modelflag_pole.LAYER_LOCATION from the context and hands it to the
        // wrapper, whose inner animator works on the same root part.
        this.model = new CustomHierarchicalModel(
            context.m_173582_(Modelflag_pole.LAYER_LOCATION)
        );
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_guernsey.png");
    }

    // === Animation Update Logic ===
    private void updateRenderState(FlagOfGuernseyBlockEntity blockEntity) {
        // World time is a long and is cast to int for the state updates below. For example, at
        // world time 24000 the age is 24000, while the draw path later uses 24000 plus the partial
        // tick as a float.
        int age = (int) blockEntity.m_58904_().m_46467_(); // Get world time ticks

        // === Position-based animations ===
        blockEntity.animationState0.m_246184_(
            IronPolePlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), age);

        // Every position-based state follows the same pattern: the procedure gets the level and
        // this block's x, y and z, and its result plus the shared age is handed to the state.
        blockEntity.animationState1.m_246184_(
            IronPoleSidePlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), age);

        blockEntity.animationState2.m_246184_(
            IronPoleTopPlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), age);

        // State 3 is set by FlagStill1R2 here and plays idle_still_2r3 in the animator below.
        blockEntity.animationState3.m_246184_(
            FlagStill1R2PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), age);

        // States 4 to 14 take FlagAnim0 to FlagAnim10 in order, matching idle0 to idle10 in the
        // animator.
        blockEntity.animationState4.m_246184_(
            FlagAnim0PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), age);

        blockEntity.animationState5.m_246184_(
            FlagAnim1PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), age);

        blockEntity.animationState6.m_246184_(
            FlagAnim2PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), age);

        blockEntity.animationState7.m_246184_(
            FlagAnim3PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), age);

        blockEntity.animationState8.m_246184_(
            FlagAnim4PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), age);

        blockEntity.animationState9.m_246184_(
            FlagAnim5PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), age);

        blockEntity.animationState10.m_246184_(
            FlagAnim6PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), age);

        blockEntity.animationState11.m_246184_(
            FlagAnim7PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), age);

        blockEntity.animationState12.m_246184_(
            FlagAnim8PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), age);

        blockEntity.animationState13.m_246184_(
            FlagAnim9PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), age);

        // Last position-based state; adding another needs a new state field on the block entity, a
        // line here and a matching line in the animator.
        blockEntity.animationState14.m_246184_(
            FlagAnim10PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()
            ), age);

        // === Player-based animations ===
        blockEntity.animationState15.m_246184_(
            FlagAnim11PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), age);

        // Player-based procedures receive only the client's f_91074_ value, not the block
        // position, so every Guernsey flag rendered in a frame gets the same results from them.
        blockEntity.animationState16.m_246184_(
            FlagAnim12PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), age);

        // From here the procedure numbers run one ahead of the animation numbers: state 17 uses
        // FlagAnim14 but plays idle13, up through state 25 using FlagAnim22 with idle21.
        blockEntity.animationState17.m_246184_(
            FlagAnim14PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), age);

        blockEntity.animationState18.m_246184_(
            FlagAnim15PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), age);

        blockEntity.animationState19.m_246184_(
            FlagAnim16PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), age);

        blockEntity.animationState20.m_246184_(
            FlagAnim17PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), age);

        blockEntity.animationState21.m_246184_(
            FlagAnim18PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), age);

        blockEntity.animationState22.m_246184_(
            FlagAnim19PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), age);

        blockEntity.animationState23.m_246184_(
            FlagAnim20PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), age);

        blockEntity.animationState24.m_246184_(
            FlagAnim21PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), age);

        // State 25 is the highest index; the animator's final line must use the same field.
        blockEntity.animationState25.m_246184_(
            FlagAnim22PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ), age);
    }

    /**
     * Called per rendered block entity each frame; the light and overlay values pass straight
     * through to the model draw.
     */
    @Override
    public void m_6922_(FlagOfGuernseyBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Runs first so the animation states reflect this frame's conditions by the time the
        // animator reads them a few lines later.
        updateRenderState(blockEntity);

        // Paired with the call at the end of the method, so every transform in between applies
        // only to this block's draw; dropping either call would carry the transforms into later
        // renders.
        poseStack.m_85836_();

        // === Base positioning to center the model (applies to all orientations) ===
        poseStack.m_85841_(-1.0f, -1.0f, 1.0f);  // Flip upside down
        // Traced through the flip and this shift, a model point at x = 0 lands at x = 0.5 and one
        // at z = 0 lands at z = 0.5, so the rotation below turns the model about the block's
        // centre column.
        poseStack.m_85837_(-0.5, -0.5, 0.5);     // Centre the model for rotation

        // === Directional rotation ===
        BlockState state = blockEntity.m_58900_();
        // FACING is the property declared on FlagOfGuernseyBlock, and it alone decides the turn
        // applied below.
        Direction direction = state.m_61143_(FlagOfGuernseyBlock.FACING);

        // EAST turns 90 degrees, WEST -90 and SOUTH 180. NORTH, and any other value, falls to the
        // default and keeps the unrotated pose, so the model's own layout is the north-facing one.
        switch (direction) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
            default -> {
                // No rotation for other directions
            }
        }

        // === Shift model by one block ===
        poseStack.m_252880_(0, -1, 0);

        // The shift just above comes after the flip, so its -1 on y moves the model up one block
        // rather than down. The buffer is then requested for the fixed texture.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
        // Uses the long world time plus partialTick, so keyframes move smoothly between ticks. For
        // example, at time 500 with partial tick 0.4 the animator sees 500.4, while the states
        // were updated with 500.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Draws with the fully transformed pose; the four 1f arguments are the same on every call.
        model.m_7695_(poseStack, builder, light, overlayLight, 1f, 1f, 1f, 1f);
        // Closes the pose started at the top of the method; it must stay after the draw.
        poseStack.m_85849_();
    }

    // === Custom hierarchical model wrapper ===
    private final static class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept so the inner animator can return the same part tree as its root, which makes the
         * keyframes it applies move the parts this model draws.
         */
        private final ModelPart root;
        /**
         * An inner, non-static class instance, so it reads root from this wrapper; one animator is
         * created per wrapper.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            // Modelflag_pole receives the same root that is stored on the next line.
            super(root);
            this.root = root;
        }

        // This is where we call animation logic
        public void setupBlockEntityAnim(FlagOfGuernseyBlockEntity blockEntity, float ageInTicks) {
            // The animator runs first, then super.m_6973_, so whatever Modelflag_pole does there
            // is applied on top of the keyframed pose.
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // Passes null as the entity and zeros for the other inputs, so only ageInTicks carries
            // information into it.
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        // Internal class to handle animation code
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Supplies the part tree that m_233385_ animates in setupBlockEntityAnim.
             */
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty because the outer wrapper drives animation through setupBlockEntityAnim
             * instead of this hook.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // No default animation logic needed here
            }

            /**
             * Called once per render with the fractional age from the renderer.
             */
            public void setupBlockEntityAnim(FlagOfGuernseyBlockEntity blockEntity, float ageInTicks) {
                // Runs m_233569_ on every part from m_171331_ before any keyframes, so each
                // frame's animations start from the state this leaves rather than from the
                // previous frame's result.
                m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // === Position-based animations ===
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                // Every call here uses the same ageInTicks and a factor of 1f. Where two running
                // animations touch the same part, the later line is applied after the earlier one.
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                // idle_still_2r3 is driven by state 3, which the FlagStill1R2 procedure set in
                // updateRenderState.
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);

                // === Player-based animations ===
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                // States 15 to 25 map in order to idle11 through idle21, independent of the
                // procedure numbers that set them.
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                // Final pairing; the number of lines here must match the states updated in
                // updateRenderState, or a state would be set but never played.
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
