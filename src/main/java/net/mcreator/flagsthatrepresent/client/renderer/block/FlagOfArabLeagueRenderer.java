/*
 * Draws one flag-pole block entity with its fixed texture and keyframe animations, and is
 * registered as that block entity's renderer on the client. On each frame, m_6922_ first calls
 * updateRenderState, which sets each of the block entity's 26 animation states from a condition
 * procedure and the current tick. It then places the model in the pose stack by the block's FACING
 * value. Finally, the inner model plays every state's keyframes on the model parts and draws them.
 * The block entity's animation-state fields are written in the first step and read in the last, so
 * that order must hold. The root ModelPart is shared between the drawn model and the animator.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfArabLeagueBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfArabLeagueBlockEntity;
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
 * Subscribes only on the client side of the mod event bus, so registerBlockEntityRenderers runs
 * during client renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfArabLeagueRenderer implements BlockEntityRenderer<FlagOfArabLeagueBlockEntity> {
    // Built once per renderer instance from the provider context and reused for every block entity
    // of this type, so its part poses are rewritten on each render call.
    private final CustomHierarchicalModel model;
    // Fixed texture used for every flag of this type, whatever its facing or animation state.
    private final ResourceLocation texture;

    // Package-private; it is reached through the FlagOfArabLeagueRenderer::new reference passed at
    // registration.
    FlagOfArabLeagueRenderer(BlockEntityRendererProvider.Context context) {
        // The part tree comes from the context using Modelflag_pole's layer location, so this
        // renderer shares that model's geometry and only adds its own texture and animation
        // wiring.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_arab_league.png");
    }

    // Writes all 26 animation states on the block entity before any keyframes are read, so each
    // draw uses the current conditions.
    private void updateRenderState(FlagOfArabLeagueBlockEntity poleblockentity) {
        // The long tick value from the block entity's level is narrowed to int because the state
        // calls below take an int tick.
        int ticks = (int) poleblockentity.m_58904_().m_46467_();
        // States 0 to 14 each take a condition computed from the level and this block's x, y and z
        // coordinates, so they can differ between flags.
        poleblockentity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(poleblockentity.m_58904_(), poleblockentity.m_58899_().m_123341_(), poleblockentity.m_58899_().m_123342_(), poleblockentity.m_58899_().m_123343_()), ticks);
        poleblockentity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(poleblockentity.m_58904_(), poleblockentity.m_58899_().m_123341_(), poleblockentity.m_58899_().m_123342_(), poleblockentity.m_58899_().m_123343_()), ticks);
        poleblockentity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(poleblockentity.m_58904_(), poleblockentity.m_58899_().m_123341_(), poleblockentity.m_58899_().m_123342_(), poleblockentity.m_58899_().m_123343_()), ticks);
        poleblockentity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(poleblockentity.m_58904_(), poleblockentity.m_58899_().m_123341_(), poleblockentity.m_58899_().m_123342_(), poleblockentity.m_58899_().m_123343_()), ticks);
        poleblockentity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(poleblockentity.m_58904_(), poleblockentity.m_58899_().m_123341_(), poleblockentity.m_58899_().m_123342_(), poleblockentity.m_58899_().m_123343_()), ticks);
        poleblockentity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(poleblockentity.m_58904_(), poleblockentity.m_58899_().m_123341_(), poleblockentity.m_58899_().m_123342_(), poleblockentity.m_58899_().m_123343_()), ticks);
        poleblockentity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(poleblockentity.m_58904_(), poleblockentity.m_58899_().m_123341_(), poleblockentity.m_58899_().m_123342_(), poleblockentity.m_58899_().m_123343_()), ticks);
        poleblockentity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(poleblockentity.m_58904_(), poleblockentity.m_58899_().m_123341_(), poleblockentity.m_58899_().m_123342_(), poleblockentity.m_58899_().m_123343_()), ticks);
        poleblockentity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(poleblockentity.m_58904_(), poleblockentity.m_58899_().m_123341_(), poleblockentity.m_58899_().m_123342_(), poleblockentity.m_58899_().m_123343_()), ticks);
        poleblockentity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(poleblockentity.m_58904_(), poleblockentity.m_58899_().m_123341_(), poleblockentity.m_58899_().m_123342_(), poleblockentity.m_58899_().m_123343_()), ticks);
        poleblockentity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(poleblockentity.m_58904_(), poleblockentity.m_58899_().m_123341_(), poleblockentity.m_58899_().m_123342_(), poleblockentity.m_58899_().m_123343_()), ticks);
        poleblockentity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(poleblockentity.m_58904_(), poleblockentity.m_58899_().m_123341_(), poleblockentity.m_58899_().m_123342_(), poleblockentity.m_58899_().m_123343_()), ticks);
        poleblockentity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(poleblockentity.m_58904_(), poleblockentity.m_58899_().m_123341_(), poleblockentity.m_58899_().m_123342_(), poleblockentity.m_58899_().m_123343_()), ticks);
        poleblockentity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(poleblockentity.m_58904_(), poleblockentity.m_58899_().m_123341_(), poleblockentity.m_58899_().m_123342_(), poleblockentity.m_58899_().m_123343_()), ticks);
        poleblockentity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(poleblockentity.m_58904_(), poleblockentity.m_58899_().m_123341_(), poleblockentity.m_58899_().m_123342_(), poleblockentity.m_58899_().m_123343_()), ticks);
        // States 15 to 25 take only Minecraft.m_91087_().f_91074_ rather than the block's level
        // and position, so they do not depend on which flag is being drawn.
        poleblockentity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        poleblockentity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        // From here on, the procedure number is the state index minus three, while above it is the
        // index minus four. For example, animationState17 uses FlagAnim14, and FlagAnim13 is not
        // called.
        poleblockentity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        poleblockentity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        poleblockentity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        poleblockentity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        poleblockentity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        poleblockentity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        poleblockentity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        poleblockentity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        poleblockentity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
    }

    // Called once per frame for each visible block entity of this type; partialTick is the
    // fraction of a tick elapsed and is added to the level time so motion stays smooth between
    // ticks.
    @Override
    public void m_6922_(FlagOfArabLeagueBlockEntity poleblockentity, float partialTick, PoseStack stack, MultiBufferSource renderer, int light, int overlayLight) {
        // Must come before setupBlockEntityAnim below, which reads the states written here.
        updateRenderState(poleblockentity);
        // Opens a pose scope that is closed by the matching call at the end of the method, so the
        // scale, rotation and translations below stay local to this flag.
        stack.m_85836_();
        // Mirrors X and Y while leaving Z unchanged, so later translations along X and Y are in
        // flipped coordinates.
        stack.m_85841_(-1.0F, -1.0F, 1.0F);
        // Because of the scale above, this offset lands at (0.5, 0.5, 0.5) in block space: x = -1
        // × -0.5 = 0.5, y = -1 × -0.5 = 0.5, z = 0.5. That is the centre of the block, so the
        // rotation below spins around the middle.
        stack.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState blockstate = poleblockentity.m_58900_();
        Direction facing = blockstate.m_61143_(FlagOfArabLeagueBlock.FACING);
        // NORTH and any other value reach the default branch with no rotation; the other three
        // horizontal facings turn the model around the Y axis in 90-degree steps.
        switch (facing) {
            case EAST:
                stack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case WEST:
                stack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            case SOUTH:
                stack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                break;
            default:
                break;
        }
        // Applied after the Y flip, this -1 moves the model origin up by one block, to a height of
        // 0.5 + 1 = 1.5 above the block's base. Rotation about Y does not change this height.
        stack.m_252880_(0.0F, -1.0F, 0.0F);
        // The vertex buffer is chosen by a render type built from this renderer's texture, so
        // every part of the model is drawn with that one texture.
        VertexConsumer ivertexbuilder = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // The time passed is the level time plus partialTick as a float; for example, tick 200
        // with partialTick 0.25 gives 200.25.
        this.model.setupBlockEntityAnim(poleblockentity, poleblockentity.m_58904_().m_46467_() + partialTick);
        // The four trailing 1.0F arguments are the colour and alpha factors handed to the model's
        // draw call.
        this.model.m_7695_(stack, ivertexbuilder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
        // Closes the scope opened at the start of the method, so the pose stack returns to the
        // state it had when this method was called.
        stack.m_85849_();
    }

    // Links the registered FLAG_OF_ARAB_LEAGUE block entity type to this renderer; the constructor
    // reference runs once the provider context is available.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ARAB_LEAGUE.get(), FlagOfArabLeagueRenderer::new);
    }

    // Adds block-entity-driven animation to Modelflag_pole by passing its root part to a separate
    // animator, so both animate and draw the same part objects.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * The same root passed to the superclass, kept here so the inner animator can return it as
         * its own root.
         */
        private final ModelPart root;

        /**
         * Created once per model and bound to this instance, so every animation call acts on this
         * model's parts.
         */
        private final FlagOfArabLeagueRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfArabLeagueRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

        /**
         * Stores the part tree both in the superclass and in the root field, which is how the
         * animator and the drawn model come to share parts.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Plays the keyframes first, then calls the superclass setup with a null entity and
         * animationProgress as the age argument, with every other argument zero. The keyframe step
         * therefore runs before any pose changes the superclass makes.
         */
        public void setupBlockEntityAnim(FlagOfArabLeagueBlockEntity poleblockentity, float animationProgress) {
            this.animator.setupBlockEntityAnim(poleblockentity, animationProgress);
            super.m_6973_(null, 0.0F, 0.0F, animationProgress, 0.0F, 0.0F);
        }

        // Drives the keyframe animations on the shared model parts of the enclosing model
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the enclosing model's root instead of a tree of its own, so keyframes
             * applied through this animator move the parts that the enclosing model draws.
             */
            public ModelPart m_142109_() {
                return FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty: this animator is never posed from an entity, only through
             * setupBlockEntityAnim with the block entity's states.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Each of the 26 states is paired with one keyframe definition and played at
             * animationProgress with a factor of 1.0F. The states written in updateRenderState
             * therefore decide which definitions contribute on this frame.
             */
            public void setupBlockEntityAnim(FlagOfArabLeagueBlockEntity poleblockentity, float animationProgress) {
                // Runs ModelPart::m_233569_ on every part from the root before any keyframes are
                // applied. Keep it first, because the calls below act on the parts after this
                // pass.
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState0, flag_poleAnimation.idle, animationProgress, 1.0F);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1.0F);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1.0F);
                // State 3 drives idle_still_2r3; from the next line on, state N drives idleK where
                // K = N - 4. For example, animationState25 drives idle21.
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState3, flag_poleAnimation.idle_still_2r3, animationProgress, 1.0F);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState4, flag_poleAnimation.idle0, animationProgress, 1.0F);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState5, flag_poleAnimation.idle1, animationProgress, 1.0F);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState6, flag_poleAnimation.idle2, animationProgress, 1.0F);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState7, flag_poleAnimation.idle3, animationProgress, 1.0F);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState8, flag_poleAnimation.idle4, animationProgress, 1.0F);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState9, flag_poleAnimation.idle5, animationProgress, 1.0F);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState10, flag_poleAnimation.idle6, animationProgress, 1.0F);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState11, flag_poleAnimation.idle7, animationProgress, 1.0F);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState12, flag_poleAnimation.idle8, animationProgress, 1.0F);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState13, flag_poleAnimation.idle9, animationProgress, 1.0F);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState14, flag_poleAnimation.idle10, animationProgress, 1.0F);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState15, flag_poleAnimation.idle11, animationProgress, 1.0F);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState16, flag_poleAnimation.idle12, animationProgress, 1.0F);
                // animationState17 is set from FlagAnim14 in updateRenderState but plays idle13
                // here, because this list follows the state index rather than the procedure
                // number.
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState17, flag_poleAnimation.idle13, animationProgress, 1.0F);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState18, flag_poleAnimation.idle14, animationProgress, 1.0F);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState19, flag_poleAnimation.idle15, animationProgress, 1.0F);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState20, flag_poleAnimation.idle16, animationProgress, 1.0F);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState21, flag_poleAnimation.idle17, animationProgress, 1.0F);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState22, flag_poleAnimation.idle18, animationProgress, 1.0F);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState23, flag_poleAnimation.idle19, animationProgress, 1.0F);
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState24, flag_poleAnimation.idle20, animationProgress, 1.0F);
                // The last pairing: state 25, set from FlagAnim22, plays idle21. Adding a state
                // means adding a field on the block entity, a line in updateRenderState and a line
                // here, in matching order.
                FlagOfArabLeagueRenderer.CustomHierarchicalModel.this.animator.m_233385_(poleblockentity.animationState25, flag_poleAnimation.idle21, animationProgress, 1.0F);
            }
        }
    }
}
