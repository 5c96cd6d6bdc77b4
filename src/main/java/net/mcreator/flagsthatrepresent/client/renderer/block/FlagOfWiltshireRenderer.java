/*
 * Draws the Wiltshire flag block entity each frame as a flag-pole model with its texture, turned
 * toward the block's FACING direction and animated by up to 26 keyframe animations. Before each
 * draw, the render method asks a set of condition procedures whether each animation should run,
 * and records each answer in the block entity's own animation states. Some procedures read the
 * level and block position, others only the local player. The nested model then resets every part,
 * layers each started animation on top, and the outer model renders the result. A static mod-bus
 * listener registers the renderer on the client side.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfWiltshireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfWiltshireBlockEntity;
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
 * Subscribes to the mod event bus on the client only, so the static registration method below runs
 * there and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfWiltshireRenderer implements BlockEntityRenderer<FlagOfWiltshireBlockEntity> {

    /**
     * One model instance is shared by every block entity this renderer draws. Per-block timing
     * lives in each block entity's animation states, and the part poses are reset and rebuilt on
     * every frame before drawing.
     */
    private final CustomHierarchicalModel model;
    /**
     * Texture bound through the render type fetched in the render method; every block of this type
     * uses the same image.
     */
    private final ResourceLocation texture;

    // Takes a Context class from which any required model layer locations are baked into ModelParts used by the model
    FlagOfWiltshireRenderer(BlockEntityRendererProvider.Context context) {
        // In this case, the only type of model used is our custom model
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));

        // We can also easily set the texture of the model here
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_wiltshire.png");
    }

    /**
     * Brings each of the block entity's 26 animation states in line with its condition for this
     * frame. When a condition is true and its state is not running, the state starts at the given
     * tick; when the condition is false, the state stops. A condition that stays true therefore
     * keeps its original start tick, and the animation keeps playing from there instead of
     * restarting each frame.
     */
    private void updateRenderState(FlagOfWiltshireBlockEntity blockEntityIn) {

        // Game time is a long, and the cast keeps only its low 32 bits. This value serves only as
        // the start tick; the render method later passes the full game time plus the partial tick,
        // as a float, as the animation age.
        int ticks = (int) blockEntityIn.m_58904_().m_46467_();

        // States 0 to 14 are decided from the level and the block's x, y and z. Two blocks at
        // different positions can therefore show different animations at the same moment.
        blockEntityIn.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(), blockEntityIn.m_58899_().m_123343_()), ticks);
        blockEntityIn.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(), blockEntityIn.m_58899_().m_123343_()), ticks);
        blockEntityIn.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(), blockEntityIn.m_58899_().m_123343_()), ticks);
        blockEntityIn.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(), blockEntityIn.m_58899_().m_123343_()), ticks);
        blockEntityIn.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(), blockEntityIn.m_58899_().m_123343_()), ticks);
        blockEntityIn.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(), blockEntityIn.m_58899_().m_123343_()), ticks);
        blockEntityIn.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(), blockEntityIn.m_58899_().m_123343_()), ticks);
        blockEntityIn.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(), blockEntityIn.m_58899_().m_123343_()), ticks);
        blockEntityIn.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(), blockEntityIn.m_58899_().m_123343_()), ticks);
        blockEntityIn.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(), blockEntityIn.m_58899_().m_123343_()), ticks);
        blockEntityIn.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(), blockEntityIn.m_58899_().m_123343_()), ticks);
        blockEntityIn.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(), blockEntityIn.m_58899_().m_123343_()), ticks);
        blockEntityIn.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(), blockEntityIn.m_58899_().m_123343_()), ticks);
        blockEntityIn.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(), blockEntityIn.m_58899_().m_123343_()), ticks);
        blockEntityIn.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(), blockEntityIn.m_58899_().m_123341_(), blockEntityIn.m_58899_().m_123342_(), blockEntityIn.m_58899_().m_123343_()), ticks);
        // States 15 to 25 are decided from the client's local player alone, with no block
        // position. Every block of this type in view gets the same answer for these states in a
        // given frame.
        blockEntityIn.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntityIn.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntityIn.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntityIn.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntityIn.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntityIn.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntityIn.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntityIn.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntityIn.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntityIn.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntityIn.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
    }

    // The render method called every frame
    @Override
    public void m_6922_(FlagOfWiltshireBlockEntity blockEntityIn, float partialTicks, PoseStack stack, MultiBufferSource bufferIn, int packedLightIn, int packedOverlayIn) {

        // Runs first so the states reflect this frame's conditions before the model setup below
        // reads them.
        this.updateRenderState(blockEntityIn);

        // Push the current pose onto the stack
        stack.m_85836_();

        // Flip the model over, since models are rendered upside down by default
        stack.m_85841_(-1.0F, -1.0F, 1.0F);

        // Re-position the model, since model coordinates have 0 in the middle of the model/block
        stack.m_85837_(-0.5, -0.5, 0.5);

        // After the flip and shift above, the origin sits at the block's centre: the shift of
        // -0.5, -0.5, 0.5 in flipped space is +0.5 on each axis in block space. The Y rotation
        // below therefore turns the model about the block's vertical centre line.
        BlockState blockState = blockEntityIn.m_58900_();
        Direction direction = blockState.m_61143_(FlagOfWiltshireBlock.FACING);
        // EAST turns 90 degrees, WEST -90 and SOUTH 180 about the Y axis. NORTH and any other
        // value leave the model as built, so NORTH shows the model's own orientation.
        switch (direction) {
            case EAST -> stack.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> stack.m_252781_(Axis.f_252436_.m_252977_(-90));
            case SOUTH -> stack.m_252781_(Axis.f_252436_.m_252977_(180));
            case NORTH -> {
            }
            default -> {
            }
        }

        // Move down one block
        stack.m_252880_(0f, -1f, 0f);

        // Get a vertex builder that uses that textures of the model
        VertexConsumer vertexBuilder = bufferIn.m_6299_(RenderType.m_110452_(this.texture));

        // Apply the animation states to the model parts
        model.setupBlockEntityAnim(blockEntityIn, blockEntityIn.m_58904_().m_46467_() + partialTicks);

        // The final four arguments are red, green, blue and alpha, all at 1, so the texture is
        // drawn untinted and opaque. Because the y axis was flipped, the earlier translate of -1
        // moves the origin one block up in world terms, to 1.5 blocks above the block's base.
        this.model.m_7695_(stack, vertexBuilder, packedLightIn, packedOverlayIn, 1, 1, 1, 1);
        // Pop the current pose from the stack
        stack.m_85849_();

        // Once this pops, the current render has come to an end
    }

    // Register this render with our registrar
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Passing the constructor as the provider lets the game build the renderer from its
        // context when renderers are created. The block entity type's supplier is resolved at the
        // moment this event fires.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_WILTSHIRE.get(), FlagOfWiltshireRenderer::new);
    }

    /**
     * Wraps the flag-pole model so keyframe animations can drive the same parts it renders. The
     * animate helper used here belongs to HierarchicalModel, so a small inner HierarchicalModel
     * shares this model's root and applies the keyframes to it.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Built while the outer instance is constructed, before root is assigned. This works
         * because the inner model reads root only when its accessor is called, never at creation.
         */
        private final FlagOfWiltshireRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfWiltshireRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);

            this.root = root;
        }

        /**
         * Keyframe poses are applied first, then the parent's setup runs with a null entity, zero
         * limb and head values, and only the age. Anything that setup writes to the parts
         * therefore lands on top of the keyframe poses.
         */
        public void setupBlockEntityAnim(FlagOfWiltshireBlockEntity pBlockEntity, float pAgeInTicks) {
            this.animator.setupBlockEntityAnim(pBlockEntity, pAgeInTicks);
            super.m_6973_(null, 0, 0, pAgeInTicks, 0, 0); //idle animation
        }

        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                // Returns the outer model's root, so animations applied through this model move
                // exactly the parts the outer model draws.
                return root;
            }

            /**
             * Left empty because this model is never set up or rendered by the game directly, only
             * through setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
            }

            /**
             * Every part must be reset to its default pose first, because applied keyframes add
             * offsets to the parts; without the reset, offsets from earlier frames would pile up.
             * Each animate call then does nothing for a state that has not started. For a started
             * state, it plays the animation at speed 1, timed from the state's start tick up to
             * the given age, and several running states stack on the same parts.
             */
            public void setupBlockEntityAnim(FlagOfWiltshireBlockEntity pBlockEntity, float pAgeInTicks) {
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // The pairing of state and animation in these lines is what decides which
                // animation plays. For example, state 3 plays idle_still_3r5 and state 15 plays
                // idle11.
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState0, flag_poleAnimation.idle, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState1, flag_poleAnimation.idle_side, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState2, flag_poleAnimation.idle_top, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState3, flag_poleAnimation.idle_still_3r5, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState4, flag_poleAnimation.idle0, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState5, flag_poleAnimation.idle1, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState6, flag_poleAnimation.idle2, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState7, flag_poleAnimation.idle3, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState8, flag_poleAnimation.idle4, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState9, flag_poleAnimation.idle5, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState10, flag_poleAnimation.idle6, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState11, flag_poleAnimation.idle7, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState12, flag_poleAnimation.idle8, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState13, flag_poleAnimation.idle9, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState14, flag_poleAnimation.idle10, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState15, flag_poleAnimation.idle11, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState16, flag_poleAnimation.idle12, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState17, flag_poleAnimation.idle13, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState18, flag_poleAnimation.idle14, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState19, flag_poleAnimation.idle15, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState20, flag_poleAnimation.idle16, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState21, flag_poleAnimation.idle17, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState22, flag_poleAnimation.idle18, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState23, flag_poleAnimation.idle19, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState24, flag_poleAnimation.idle20, pAgeInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(pBlockEntity.animationState25, flag_poleAnimation.idle21, pAgeInTicks, 1f);
            }
        }
    }
}
