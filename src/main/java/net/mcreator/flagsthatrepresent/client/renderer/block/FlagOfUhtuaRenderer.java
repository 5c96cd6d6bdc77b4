/*
 * Draws a flag-pole block entity with one fixed texture, turned to the block's facing, and decides
 * on each frame which of 26 keyframe animations play on it. On each render call, updateRenderState
 * feeds every animation-state field on the block entity the result of its condition procedure plus
 * the current game tick. The pose is then moved and rotated. CustomHierarchicalModel applies the
 * animations and draws the parts. The animation states live on the block entity and are read by
 * the inner animator. The outer model and that animator share one ModelPart tree. A static event
 * handler registers the renderer for the FLAG_OF_UHTUA block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfUhtuaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfUhtuaBlockEntity;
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfUhtuaRenderer implements BlockEntityRenderer<FlagOfUhtuaBlockEntity> {
    /**
     * Built once per renderer instance and reused for every block entity of this type, so per-tile
     * state must come from the tile on each call, never from fields here.
     */
    private final CustomHierarchicalModel model;
    /**
     * One texture for every instance; the render type and vertex consumer are derived from it on
     * each render.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, but reachable as FlagOfUhtuaRenderer::new in the registration below. It
     * builds the model from the part tree the context returns for Modelflag_pole.LAYER_LOCATION.
     */
    FlagOfUhtuaRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_uhtua.png");
    }

    /**
     * Must run before the model's animations are applied, because setupBlockEntityAnim reads these
     * same state fields. Each state gets a boolean from its procedure and the current tick, so the
     * state's running flag is recomputed on every frame rather than stored between frames.
     */
    private void updateRenderState(FlagOfUhtuaBlockEntity tile) {
        // Game time comes from the tile's level and is cast to int for each state; the same long
        // value is reused for all 26 states so they see one consistent tick.
        long gametickcount = tile.m_58904_().m_46467_();
        // States 0 to 14 use procedures that take the level and this block's x, y and z, so their
        // result can differ from one flag to another.
        tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
                (int) gametickcount);
        tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
                (int) gametickcount);
        tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
                (int) gametickcount);
        tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
                (int) gametickcount);
        tile.animationState4.m_246184_(
                FlagAnim0PlaybackConditionProcedure
                        .execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
                (int) gametickcount);
        tile.animationState5.m_246184_(
                FlagAnim1PlaybackConditionProcedure
                        .execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
                (int) gametickcount);
        tile.animationState6.m_246184_(
                FlagAnim2PlaybackConditionProcedure
                        .execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
                (int) gametickcount);
        tile.animationState7.m_246184_(
                FlagAnim3PlaybackConditionProcedure
                        .execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
                (int) gametickcount);
        tile.animationState8.m_246184_(
                FlagAnim4PlaybackConditionProcedure
                        .execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
                (int) gametickcount);
        tile.animationState9.m_246184_(
                FlagAnim5PlaybackConditionProcedure
                        .execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
                (int) gametickcount);
        tile.animationState10.m_246184_(
                FlagAnim6PlaybackConditionProcedure
                        .execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
                (int) gametickcount);
        tile.animationState11.m_246184_(
                FlagAnim7PlaybackConditionProcedure
                        .execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
                (int) gametickcount);
        tile.animationState12.m_246184_(
                FlagAnim8PlaybackConditionProcedure
                        .execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
                (int) gametickcount);
        tile.animationState13.m_246184_(
                FlagAnim9PlaybackConditionProcedure
                        .execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
                (int) gametickcount);
        tile.animationState14.m_246184_(
                FlagAnim10PlaybackConditionProcedure
                        .execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
                (int) gametickcount);
        // States 15 to 25 pass only f_91074_ from the client's Minecraft instance, not the block
        // position. Their result therefore does not depend on where this flag stands. Procedure
        // numbers skip 13, so states 17 to 25 pair with procedures 14 to 22.
        tile.animationState15.m_246184_(
                FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                (int) gametickcount);
        tile.animationState16.m_246184_(
                FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                (int) gametickcount);
        tile.animationState17.m_246184_(
                FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                (int) gametickcount);
        tile.animationState18.m_246184_(
                FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                (int) gametickcount);
        tile.animationState19.m_246184_(
                FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                (int) gametickcount);
        tile.animationState20.m_246184_(
                FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                (int) gametickcount);
        tile.animationState21.m_246184_(
                FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                (int) gametickcount);
        tile.animationState22.m_246184_(
                FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                (int) gametickcount);
        tile.animationState23.m_246184_(
                FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                (int) gametickcount);
        tile.animationState24.m_246184_(
                FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                (int) gametickcount);
        tile.animationState25.m_246184_(
                FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                (int) gametickcount);
    }

    /**
     * Runs per block entity per frame. partialTick is the fraction of a tick elapsed since the
     * last game tick. It is added to game time so the animation moves smoothly between ticks.
     */
    @Override
    public void m_6922_(FlagOfUhtuaBlockEntity tile, float partialTick, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        updateRenderState(tile);
        // Pairs with the call at the end of this method; every transform between them belongs to
        // this block's draw only and does not carry over to the next block entity.
        ms.m_85836_();
        ms.m_85841_(-1.0F, -1.0F, 1.0F);
        ms.m_85837_(-0.5, -0.5, 0.5);
        BlockState state = tile.m_58900_();
        // Assumes the block state carries FlagOfUhtuaBlock.FACING; the value picks the rotation
        // below.
        Direction facing = state.m_61143_(FlagOfUhtuaBlock.FACING);
        // Rotate the model to match the block's facing
        switch (facing) {
            // For example, a flag facing EAST is turned 90 degrees about f_252436_, and one facing
            // SOUTH is turned 180.
            case EAST:
                ms.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case WEST:
                ms.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            case SOUTH:
                ms.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                break;
            // NORTH and any other facing value fall here and keep the unrotated pose.
            default:
                break;
        }

        // Applied after the facing rotation, so the offset acts within the rotated frame rather
        // than the block's own frame.
        ms.m_252880_(0.0F, -1.0F, 0.0F);
        // The buffer hands out a vertex consumer for a render type built from the texture; the
        // model writes its vertices into it.
        VertexConsumer builder = buffer.m_6299_(RenderType.m_110452_(this.texture));
        // The age is a float of game time plus partialTick, e.g. game time 1200 and partialTick
        // 0.25 give 1200.25. Both the keyframes and the parent model's setup receive that value.
        this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
        // The four 1.0F values are passed unchanged for every flag, so no tint is applied per
        // instance.
        this.model.m_7695_(ms, builder, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);

        ms.m_85849_();
    }

    /**
     * Called once by the mod event bus during client renderer registration; the constructor
     * reference serves as the provider, so one renderer is built from the context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_UHTUA.get(), FlagOfUhtuaRenderer::new);
    }


    /**
     * Wraps Modelflag_pole so a block entity, rather than an Entity, can drive its animations. It
     * keeps the root part so the inner animator can work on the same tree that is drawn.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        private final BlockEntityHierarchicalModel animator;

        /**
         * The same root is handed to the parent and kept here; the inner animator reads it, so all
         * three refer to one ModelPart tree.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.animator = new BlockEntityHierarchicalModel();
            this.root = root;
        }


        /**
         * Keyframes are applied first by the animator, and then the parent's m_6973_ runs with the
         * same age. Both act on the shared parts, in that order.
         */
        public void setupBlockEntityAnim(FlagOfUhtuaBlockEntity tile, float ageInTicks) {
            this.animator.setupBlockEntityAnim(tile, ageInTicks);
            // There is no entity for a block, so null is passed, and the limb and head arguments
            // are zero.
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * A non-static inner class, so it can reach the enclosing model's root. It exists to
         * provide a HierarchicalModel whose animation helpers can run without an entity.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            /**
             * Returns the enclosing model's root, so keyframes applied through this animator move
             * the parts that the outer model draws.
             */
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because the block entity drives animation through setupBlockEntityAnim
             * instead of this entity-based hook.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }


            public void setupBlockEntityAnim(FlagOfUhtuaBlockEntity tile, float ageInTicks) {
                // Runs m_233569_ on every part reachable from the root before any state is
                // applied. It has to stay ahead of the m_233385_ calls, which then act on those
                // same parts.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each call pairs one state field with one animation definition at the shared age.
                // The fourth argument is 1.0F in all 26 calls. Several states may be active on the
                // same frame; their definitions are then applied in this order to the shared
                // parts.
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                // State 3 is the only one taking its definition from
                // flag_pole_extraratiosAnimation; the rest use flag_poleAnimation.
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState3, flag_pole_extraratiosAnimation.idle_still_11r6, ageInTicks, 1.0F);
                // From here, state n plays idle(n minus 4), e.g. state 4 plays idle0 and state 25
                // plays idle21.
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
