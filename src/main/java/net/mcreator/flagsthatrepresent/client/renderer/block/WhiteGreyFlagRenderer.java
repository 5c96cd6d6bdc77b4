/*
 * Draws the white-grey flag pole block entity on the client and animates it each frame from a set
 * of condition procedures. On each render, the condition results are first fed into the block
 * entity's twenty-six animation states. The pose stack is then flipped, centred and turned by the
 * block's facing, and a shared model part tree is posed before it is drawn with the flag texture.
 * The inner animator and the outer model share one root part, so the keyframes the animator writes
 * are the ones the outer model renders. A static mod-bus listener registers the renderer for the
 * block entity type on the client.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.WhiteGreyFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.WhiteGreyFlagBlockEntity;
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
 * Listens on the mod event bus only in the client distribution, so the registration below runs
 * only where rendering exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WhiteGreyFlagRenderer implements BlockEntityRenderer<WhiteGreyFlagBlockEntity> {

    /**
     * Built once per renderer and reused for every flag block entity it draws, so its part poses
     * are overwritten on each render call rather than kept per block.
     */
    private final CustomHierarchicalModel model;
    /**
     * The path is fixed, so every flag drawn by this renderer uses the same image.
     */
    private final ResourceLocation texture;

    /**
     * Package-private; it is reached through the constructor reference passed at registration,
     * which supplies the context when renderers are created. The root part given to the model is
     * looked up from the context by the pole model's layer location.
     */
    WhiteGreyFlagRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/white-grey_flag.png");
    }

    /**
     * Runs before any posing, so the animation states read later in setupBlockEntityAnim reflect
     * this frame's conditions. Each state receives its condition's boolean result together with
     * the same tick count.
     */
    private void updateRenderState(WhiteGreyFlagBlockEntity tile) {
        // The cast narrows the long game time to int, keeping only its low 32 bits.
        int tickCount = (int) tile.m_58904_().m_46467_();
        // States 0 to 14 are driven by procedures that receive the level and the block's x, y and
        // z, so their results can depend on where the flag stands.
        tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        // States 15 to 25 are driven by procedures that receive only a field of the Minecraft
        // client instance and no block position, so these conditions cannot vary with a flag's
        // location.
        tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    /**
     * Called per frame for each block entity drawn; partialTicks is the fraction of the current
     * tick elapsed. The animation time passed to the model is game time plus partialTicks, so
     * keyframes move smoothly between ticks. Every transform applied here sits between the push
     * and the restore at the end, so none of it carries into the next block's pose stack.
     */
    @Override
    public void m_6922_(WhiteGreyFlagBlockEntity tile, float partialTicks, PoseStack matrices, MultiBufferSource vertexConsumers, int light, int overlay) {
        // Update the render state flags based on the current state of the tile entity.
        updateRenderState(tile);

        // Must stay paired with the restore on the method's last line; an early return between
        // them would leave the stack unbalanced.
        matrices.m_85836_();

        // Reflect the model on an axis flip the texture
        matrices.m_85841_(-1, -1, 1);

        // Offset the matrix to its centre point.
        matrices.m_85837_(-0.5, -0.5, 0.5);

        // The BlockState associated with the Tile Entity.
        BlockState blockState = tile.m_58900_();
        // The block state must define FACING; reading a property the state lacks throws.
        Direction facing = blockState.m_61143_(WhiteGreyFlagBlock.FACING);
        // There is no default branch, so NORTH keeps the model unrotated, and so does any other
        // value such as UP or DOWN. Traced: EAST turns 90 degrees about the Y axis, SOUTH 180 and
        // WEST -90 (that is, 270), so the four horizontal facings sit a quarter turn apart.
        switch (facing) {
            case EAST -> {
                matrices.m_252781_(Axis.f_252436_.m_252977_(90f));
            }
            case WEST -> {
                matrices.m_252781_(Axis.f_252436_.m_252977_(-90f));
            }
            case SOUTH -> {
                matrices.m_252781_(Axis.f_252436_.m_252977_(180f));
            }
        }

        // Applied after the turn; because the turn is about Y, this shift along Y is the same
        // whatever the facing.
        matrices.m_252880_(0f, -1f, 0f);

        // And get the buffer that we will render into.
        // The RenderType specifies the resource used to render to and the shader used to render to it etc.
        VertexConsumer vertexConsumer = vertexConsumers.m_6299_(RenderType.m_110452_(texture));

        // Set up the tile entity model with the correct frame.
        // Use the game time and partial tick to ensure smoothness.
        model.setupBlockEntityAnim(tile, (tile.m_58904_().m_46467_() + partialTicks));

        // Now render the model.
        model.m_7695_(matrices, vertexConsumer, light, overlay, 1f, 1f, 1f, 1f);

        // Restore the matrices.
		matrices.m_85849_();
    }

    /**
     * Runs on the mod bus when client renderers are registered; the constructor reference acts as
     * the factory that the game calls with a context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // get() reads the type from its registry holder, so that type must already be registered
        // when this event fires.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.WHITE_GREY_FLAG.get(), WhiteGreyFlagRenderer::new);
    }

    /**
     * This class handles pulling all the block entity state together into a model
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * The same part tree is passed to the superclass constructor, and the animator returns it
         * as its root, so both classes pose one set of parts.
         */
        private final ModelPart root;

        // This holds the animation functions.
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Order matters: the animator resets the parts and applies keyframes before the superclass
         * setup runs. Swapping the two calls would let the reset erase whatever the superclass
         * setup did.
         */
        public void setupBlockEntityAnim(WhiteGreyFlagBlockEntity tile, float ageInTicks) {
            // The animator applies the block entity animation states to the shared root,
            // then the model's own animation setup runs on top.
            animator.setupBlockEntityAnim(tile, ageInTicks);
            // The entity argument is null and the limb and head inputs are zero, so only
            // ageInTicks carries information into the superclass setup.
            super.m_6973_(null, 0.0F, 0F, ageInTicks, 0f, 0f);
        }

        /**
         * A non-static inner class, so it can reach the enclosing model's root. HierarchicalModel
         * supplies the keyframe application, and this class uses it only to pose parts; it is
         * never drawn itself.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            @Override
            public ModelPart m_142109_() {
                // Returning the outer root, rather than a part tree of its own, is what makes the
                // keyframes applied here show up when the outer model renders.
                return root;
            }

            /**
             * Left empty because posing comes through setupBlockEntityAnim instead; the
             * entity-based hook has nothing to read here.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // NO-OP
            }

            /**
             * Inside this class, animator refers to the enclosing model's field, which holds this
             * same instance, so every call below acts on itself.
             */
            public void setupBlockEntityAnim(WhiteGreyFlagBlockEntity tile, float ageInTicks) {
                // Resets every part under the root before any keyframes are applied. Without the
                // reset, offsets from earlier frames, or from other flags sharing this model,
                // would carry over.
                animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each state is applied at speed 1f, so its clip advances at the same rate as
                // ageInTicks; a state that is not running leaves the parts as the reset left them.
                // Several states may run at once, and each applies its clip onto the parts in the
                // order of these lines.
                animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
                // From here the clip index trails the state index by four: state 4 plays idle0,
                // state 10 plays idle6, and state 14 plays idle10.
                animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                // The same offset of four continues: state 15 plays idle11 and state 25 plays
                // idle21, the last clip applied.
                animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
