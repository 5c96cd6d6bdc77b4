/*
 * Draws the Kiribati flag block entity as an animated flag-pole model. On each render call, the
 * renderer first sets twenty-six animation states on the block entity from condition procedures.
 * It then orients the pose stack by the block's FACING value, resets the shared model and
 * keyframes it from those states at game time plus partial tick, and draws it with one fixed
 * texture. The model wraps an inner hierarchical animator that returns the same root part, so the
 * animator's keyframes move the parts that get drawn. Registration happens on the mod event bus,
 * on the client only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfKiribatiBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfKiribatiBlockEntity;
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
 * One renderer instance serves every Kiribati flag block, so its model and texture fields are
 * shared by all of them and hold no per-block state of their own.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
public class FlagOfKiribatiRenderer implements BlockEntityRenderer<FlagOfKiribatiBlockEntity> {
    // Holds the pose of whichever block was animated last, which is why render poses it again
    // right before each draw.
    private final CustomHierarchicalModel model;
    // Fixed for the class: every block drawn here uses this one texture whatever its state.
    private final ResourceLocation texture;

    // Package-private, and reached only through the constructor reference passed at registration.
    // The model is built from the part tree the context returns for the flag-pole layer location.
    FlagOfKiribatiRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_kiribati.png");
    }

    // Writes the per-block animation states that setupBlockEntityAnim reads later in the same
    // render call. Each state is handed a boolean from its own condition procedure plus the same
    // integer tick. render calls this first, so the keyframing in the same frame always sees
    // freshly updated flags.
    private void updateRenderState(FlagOfKiribatiBlockEntity blockentity) {
        // Game time narrowed from long to int; every state below gets this same value as its tick.
        int tick = (int) blockentity.m_58904_().m_46467_();
        // States 0 to 14 are decided from this block's level and its x, y and z coordinates, so
        // two flags in different places can play different clips.
        blockentity.animationState0
                .m_246184_(IronPolePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(),
                        blockentity.m_58899_().m_123343_()), tick);
        blockentity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
                blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
        blockentity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
                blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
        blockentity.animationState3
                .m_246184_(
                        FlagStill1R2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
                                blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
                        tick);
        blockentity.animationState4
                .m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
                        blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
        blockentity.animationState5
                .m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
                        blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
        blockentity.animationState6
                .m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
                        blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
        blockentity.animationState7
                .m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
                        blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
        blockentity.animationState8
                .m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
                        blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
        blockentity.animationState9
                .m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
                        blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
        blockentity.animationState10
                .m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
                        blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
        blockentity.animationState11
                .m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
                        blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
        blockentity.animationState12
                .m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
                        blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
        blockentity.animationState13
                .m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
                        blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
        blockentity.animationState14
                .m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
                        blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
        // States 15 to 25 are decided only from the value Minecraft.m_91087_().f_91074_ on the
        // client, with no block position, so at a given moment they come out the same for every
        // Kiribati flag.
        blockentity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockentity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        // Procedure numbers skip 13 from here on, so pairing is by state field: FlagAnim14 drives
        // animationState17, which setupBlockEntityAnim plays as idle13, and so on up to
        // FlagAnim22, state 25 and idle21.
        blockentity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockentity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockentity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockentity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockentity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockentity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockentity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockentity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockentity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    }

    // Per block per frame: update the states, transform the pose stack, pose the shared model,
    // draw, then close the pose opened at the start.
    @SuppressWarnings("removal")
    @Override
    public void m_6922_(FlagOfKiribatiBlockEntity tile, float partialTick, PoseStack matrix, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Must come before setupBlockEntityAnim below, which plays clips according to these
        // states.
        this.updateRenderState(tile);
        matrix.m_85836_();
        // The arguments -1, -1, 1 negate the first two axes. The following offsets of -0.5, -0.5,
        // 0.5 are applied in that negated frame.
        matrix.m_85841_(-1.0F, -1.0F, 1.0F);
        matrix.m_85837_(-0.5, -0.5, 0.5);

        BlockState state = tile.m_58900_();
        Direction facing = state.m_61143_(FlagOfKiribatiBlock.FACING);
        // Picks one turn per facing: EAST 90 degrees, WEST -90, SOUTH 180. NORTH, and any other
        // value the property can hold, falls to default and is left unturned.
        switch (facing) {
        case EAST -> matrix.m_252781_(Axis.f_252436_.m_252977_(90));
        case WEST -> matrix.m_252781_(Axis.f_252436_.m_252977_(-90));
        case SOUTH -> matrix.m_252781_(Axis.f_252436_.m_252977_(180));
        default -> {
        }

        }
        // Comes after the turn, so this offset of -1 is taken in the turned frame.
        matrix.m_252880_(0.0F, -1.0F, 0.0F);

        // The buffer is requested on every call from a render type built around the fixed texture.
        VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // The model is shared by every block this renderer draws, so its parts are reposed here
        // for this block just before drawing. The game time becomes a float when partialTick is
        // added. Above 2^24 = 16,777,216 ticks a float has no room left for the fraction, so
        // partialTick stops changing the value.
        this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);

        // Draws the parts as posed just above, using the light and overlay values that were passed
        // in, with four factors all set to 1.0.
        this.model.m_7695_(matrix, builder, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        // Closes the pose opened at the start, so the transforms above do not leak into whatever
        // is drawn next.
        matrix.m_85849_();
    }

    // Runs during the client's renderer registration on the mod bus and links the block entity
    // type to this class's constructor.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KIRIBATI.get(), FlagOfKiribatiRenderer::new);
    }

    // The flag-pole model extended with a path for animating it from a block entity rather than
    // from an entity. The outer class stores the root part so that the inner animator can return
    // it.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Built as an inner instance, so its root lookup reads this model's root field.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Runs the animator's keyframes first and the flag-pole model's own setup second. Anything
         * the second call sets is therefore applied on top of the keyframed pose.
         */
        public void setupBlockEntityAnim(FlagOfKiribatiBlockEntity tile, float ageInTicks) {
            this.animator.setupBlockEntityAnim(tile, ageInTicks);
            // Only ageInTicks is given a real value here; the entity argument is null and the
            // other four are 0.
            super.m_6973_(null, 0.0f, 0.0f, ageInTicks, 0.0f, 0.0f);
        }

        /**
         * A HierarchicalModel used only for its animation support. It is never drawn itself: its
         * root is the outer model's root, so whatever it animates is what the outer model renders.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty on purpose, because all posing goes through setupBlockEntityAnim below.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // NO OP
            }

            /**
             * Resets every part, then layers up to twenty-six clips onto the shared parts, each
             * gated by its animation state and played at speed 1. Clips are applied in list order.
             */
            public void setupBlockEntityAnim(FlagOfKiribatiBlockEntity tile, float ageInTicks) {
                // Returns every part to its default pose before any clip runs. Without this, the
                // pose left by the previously drawn block would carry over, because the model is
                // shared.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // States 0 to 3 play the named pole and still clips idle, idle_side, idle_top and
                // idle_still_1r2. States 4 to 14 play idle0 to idle10, each index matching its
                // FlagAnim procedure.
                this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
                this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
                this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
                this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1);
                this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
                this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
                this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
                this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
                this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
                this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
                this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
                this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
                this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
                this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
                this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
                // From here on, animationStateN plays idleN-4, for example state 25 plays idle21.
                // The procedure that set each state is listed against the same field in
                // updateRenderState.
                this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
                this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
                this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
                this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
                this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
                this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
                this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
                this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
                this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
                this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
                this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
            }
        }
    }
}
