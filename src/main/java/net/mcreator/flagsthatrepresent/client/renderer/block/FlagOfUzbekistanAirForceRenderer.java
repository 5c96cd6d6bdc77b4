/*
 * Draws the Uzbekistan Air Force flag block entity with the flag-pole model, animated by
 * keyframes. On each frame, render first asks a set of condition procedures whether each of the
 * block entity's twenty-six animation states should play, and starts or stops them against the
 * level's game time. It then moves the model to the block, turns it by the block's facing, and
 * passes the same game time plus the partial tick to the model wrapper. The wrapper resets the
 * shared parts and layers every started animation onto them, through a private HierarchicalModel
 * that reuses the same root. The base model's own setup then runs before drawing, and a
 * client-side mod-bus event registers the renderer for its block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfUzbekistanAirForceBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfUzbekistanAirForceBlockEntity;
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
 * Subscribes on the mod event bus for the client dist only, so the loader calls the static
 * registration method below only on the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfUzbekistanAirForceRenderer implements BlockEntityRenderer<FlagOfUzbekistanAirForceBlockEntity> {
    // Built once per renderer, so its parts are shared by every block entity this renderer draws,
    // which is why each frame resets and re-poses them before drawing.
    private final CustomHierarchicalModel model;
    // One fixed texture for every instance; render uses it to pick the vertex buffer.
    private final ResourceLocation texture;

    // Bakes the flag-pole layer from the provider context; it is reached through the constructor
    // reference passed at registration.
    FlagOfUzbekistanAirForceRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_uzbekistan_air_force.png");
    }

    // Syncs the block entity's animation states with their conditions before each draw. When its
    // condition is true, each call starts a stopped state at tickCount and leaves a running one
    // with its original start; when false, it stops the state. An animation therefore restarts
    // from its beginning each time its condition turns true again.
    private void updateRenderState(FlagOfUzbekistanAirForceBlockEntity be) {
        // The level's game time cast to int; render feeds the same clock, as a float with the
        // partial tick, to the animator, so a state started at tick 1000 and drawn at 1020.5 plays
        // about 20.5 ticks into its keyframes.
        int tickCount = (int) be.m_58904_().m_46467_();
        // States 0 through 14 test conditions with the block's own level and x, y, z position, so
        // their results can differ from block to block.
        be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        // States 15 through 25 pass the local client player instead of the block, so every block
        // of this type hands these procedures the same argument.
        be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    @Override
    public void m_6922_(FlagOfUzbekistanAirForceBlockEntity tile, float partialTick, PoseStack ms, MultiBufferSource buf, int light, int overlayLight) {
        // Must run before setupBlockEntityAnim below, otherwise a change in a condition would only
        // show one frame later.
        updateRenderState(tile);
        // Popped at the end, so the transforms below stay local to this block.
        ms.m_85836_();
        // Flips X and Y, the usual upside-down frame for entity-style models; every translation
        // after this is given in the flipped frame.
        ms.m_85841_(-1.0F, -1.0F, 1.0F);
        // In the flipped frame this puts the origin at the block's centre: local (-0.5, -0.5, 0.5)
        // becomes world (+0.5, +0.5, +0.5).
        ms.m_85837_(-0.5, -0.5, 0.5);
        // The state must carry FACING, since getting a property the state lacks throws
        // IllegalArgumentException.
        BlockState state = tile.m_58900_();
        Direction facing = state.m_61143_(FlagOfUzbekistanAirForceBlock.FACING);
        // Turns the model about its vertical axis; NORTH, and any other value, takes the default
        // branch with no turn, so a NORTH-facing block shows the model as authored.
        switch(facing) {
            case EAST:
                ms.m_252781_(Axis.f_252436_.m_252977_(90));
                break;
            case WEST:
                ms.m_252781_(Axis.f_252436_.m_252977_(-90));
                break;
            case SOUTH:
                ms.m_252781_(Axis.f_252436_.m_252977_(180));
                break;
            default:
                break;
        }
        // With Y flipped, local -1 is one block up in world space, so the model origin sits 1.5
        // blocks above the block's base at its horizontal centre.
        ms.m_252880_(0.0F, -1.0F, 0.0F);
        // Gets a vertex consumer for an entity render type bound to this texture; the model writes
        // all its quads into it.
        VertexConsumer vb = buf.m_6299_(RenderType.m_110452_(texture));
        // Game time plus partialTick gives a smooth time between ticks, e.g. game time 500 with
        // partialTick 0.25 yields 500.25.
        model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
        // Draws with the supplied light and overlay and all four colour factors at 1, so the
        // texture is neither tinted nor faded.
        model.m_7695_(ms, vb, light, overlayLight, 1, 1, 1, 1);
        // Balances the push above; without it this block's transforms would carry into later
        // draws.
        ms.m_85849_();
    }

    // Binds the block entity type to this renderer; the constructor reference acts as the
    // provider, so the game builds the renderer with its context when it needs one.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers renderers) {
        renderers.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_UZBEKISTAN_AIR_FORCE.get(), FlagOfUzbekistanAirForceRenderer::new);
    }

    // Extends the flag-pole model and keeps its root, so that a separate HierarchicalModel can
    // apply keyframes to the same root passed to the flag-pole model.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * A non-static inner instance so it can reach root; created once along with the wrapper.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Keyframes are applied first, then the flag-pole model's own setupAnim runs with a null
         * entity and zero limb and head values, only ageInTicks carrying the time; anything it
         * writes to the shared parts lands on top of the keyframe pose.
         */
        public void setupBlockEntityAnim(FlagOfUzbekistanAirForceBlockEntity tile, float ageInTicks) {
            animator.setupBlockEntityAnim(tile, ageInTicks);
            super.m_6973_(null, 0.0f, 0.0f, ageInTicks, 0, 0);
        }

        // Drives keyframe animations on the shared model root, since block entities have no entity to animate
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the wrapper's root, so the HierarchicalModel animate helpers write their
             * transforms onto that same part tree.
             */
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty because HierarchicalModel requires it and there is no entity here; posing
             * is done through setupBlockEntityAnim instead.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Here animator resolves to the enclosing wrapper's field, which is this same object.
             */
            public void setupBlockEntityAnim(FlagOfUzbekistanAirForceBlockEntity tile, float ageInTicks) {
                // Resets every part to its default pose first; keyframe animation adds offsets to
                // the current pose, so without this they would pile up frame after frame, and
                // parts would never return to rest when their animations stop.
                animator.m_142109_().m_171331_().forEach(modelPart -> modelPart.m_233569_());
                // A call changes the model only if its state is started, and speed 1 plays it at
                // normal rate; where two animations touch the same part, the later one adds onto
                // the earlier.
                animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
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
                // From state 15 on, these pair with the player-driven conditions; pairing is
                // purely by position, so adding or removing a state means editing
                // updateRenderState, this list and the block entity's fields together.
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
