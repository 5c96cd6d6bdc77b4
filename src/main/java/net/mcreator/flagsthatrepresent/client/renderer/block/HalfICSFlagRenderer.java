/*
 * Draws the half-size ICS flag block entity as an animated flag pole model, on the client only.
 * Registration on the mod event bus hands the game a constructor that bakes the pole model layer
 * and fixes one texture. On each frame the render method first calls animate, which starts or
 * stops twenty-six animation states held on the block entity according to playback-condition
 * procedures. It then places the model in the block by its facing. The nested model class resets
 * every part, applies the keyframe animations of the running states through an inner animator that
 * shares its root part, and the result is drawn with the fixed texture.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.HalfICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.HalfICSFlagBlockEntity;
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
 * Listens on the mod bus and only in the client dist, so the static registration method below runs
 * while renderers are registered and is never wired up on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HalfICSFlagRenderer implements BlockEntityRenderer<HalfICSFlagBlockEntity> {

    /**
     * Pole model with the animation hook, built once per renderer and reused for every block
     * entity of this type, so its part poses are overwritten on each draw.
     */
    private final CustomHierarchicalModel model;
    /**
     * One texture for every instance; the flag design is fixed by this path and is not read from
     * the block state or block entity.
     */
    private final ResourceLocation texture;

    /**
     * Reached through the constructor reference given at registration; the context supplies the
     * baked model layers.
     */
    HalfICSFlagRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the layer named by the pole model's layer location and wraps its root part, so
        // keyframes and drawing act on the same part tree.
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/half_flag_ics.png");
    }

    /**
     * Brings each animation state of the block entity into line with its condition for this frame:
     * a true result starts the state at the given tick if it is stopped, and a false one stops it.
     * It must run before the model samples the states in the render method, or the pose would
     * trail a condition change by a frame.
     */
    private void animate(HalfICSFlagBlockEntity blockEntity) {
        // Game time of the block entity's level cut to int, used only as the start tick of a
        // state; the model below samples with the float time plus the partial tick.
        int tick = (int) blockEntity.m_58904_().m_46467_();
        // These first fifteen conditions are decided from the level and the block position's x, y
        // and z, so they can differ between flag blocks in the same world.
        blockEntity.animationState0.m_246184_(
                IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tick);
        blockEntity.animationState1.m_246184_(
                IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);
        blockEntity.animationState2.m_246184_(
                IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);
        blockEntity.animationState3.m_246184_(
                FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);
        blockEntity.animationState4.m_246184_(
                FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);
        blockEntity.animationState5.m_246184_(
                FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);
        blockEntity.animationState6.m_246184_(
                FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);
        blockEntity.animationState7.m_246184_(
                FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);
        blockEntity.animationState8.m_246184_(
                FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);
        blockEntity.animationState9.m_246184_(
                FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);
        blockEntity.animationState10.m_246184_(
                FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);
        blockEntity.animationState11.m_246184_(
                FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);
        blockEntity.animationState12.m_246184_(
                FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);
        blockEntity.animationState13.m_246184_(
                FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);
        blockEntity.animationState14.m_246184_(
                FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tick);
        // The remaining eleven conditions take only the client's local player, so each comes out
        // the same for every flag block drawn in that frame.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    }

    /**
     * Called per block entity per frame with the partial tick in tickDelta; every pose change sits
     * between one push and the matching pop, so nothing carries into the next block drawn.
     */
    @Override
    public void m_6922_(HalfICSFlagBlockEntity blockEntity, float tickDelta, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
        // States are updated first so the model samples this frame's conditions.
        animate(blockEntity);
        poseStack.m_85836_();
        // Flips x and y; the translate below then works in the flipped space, so (-0.5, -0.5, 0.5)
        // moves the origin by (+0.5, +0.5, +0.5) in block space, to the block's centre.
        poseStack.m_85841_(-1f, -1f, 1f);
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        // Facing comes from the block state; NORTH, and any value not listed, leaves the model
        // unrotated, while EAST, WEST and SOUTH turn it about the vertical axis by 90, -90 and 180
        // degrees around the centre found above.
        BlockState state = blockEntity.m_58900_();
        Direction facing = state.m_61143_(HalfICSFlagBlock.FACING);
        switch (facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        }
        // Because y is flipped, -1 here raises the origin one block in world space; rotation about
        // the vertical axis leaves y alone, so for any facing the origin ends at (0.5, 1.5, 0.5)
        // from the block's lower corner.
        poseStack.m_252880_(0.0F, -1f, 0.0F);
        // A single buffer of the render type built from the fixed texture; the whole model is
        // written into it.
        VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // Float time, game time plus the partial tick, so keyframes move smoothly between ticks;
        // for example game time 1000 with tickDelta 0.25 samples every running animation at
        // 1000.25.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + tickDelta);
        // The four 1 values draw with full red, green, blue and alpha, using the light and overlay
        // passed in by the caller.
        this.model.m_7695_(poseStack, builder, light, overlay, 1, 1, 1, 1);
        // Restores the pose pushed at the start, undoing the scale, translations and rotation.
        poseStack.m_85849_();
    }

    /**
     * Runs once during renderer registration; the block entity type comes from the mod's registry
     * object and the constructor reference builds the renderer from the context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.HALF_ICS_FLAG.get(), HalfICSFlagRenderer::new);
    }

    /**
     * Pole model extended with a block-entity animation step; it keeps its root part so the inner
     * animator can act on exactly these parts.
     */
    private final static class CustomHierarchicalModel extends Modelflag_pole {

        private final ModelPart root;
        /**
         * Inner, non-static instance, so it reads this model's root; created with the model and
         * used only from setupBlockEntityAnim.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        /**
         * Root goes to the base model and is also kept here, so the base model and the animator
         * work on the same parts.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies keyframes from the block entity's states first, then calls the base model's own
         * setup with a null entity, zero limb and head values and the same time, so the base setup
         * runs after the keyframe pose is in place.
         */
        public void setupBlockEntityAnim(HalfICSFlagBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Adapter that gives this model the keyframe helper of HierarchicalModel without drawing
         * anything itself; its entity type parameter is never used.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            /**
             * Returns the outer model's root, so animation writes land on the parts the outer
             * model renders.
             */
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because the generic entity setup path is not used here; poses come only
             * from setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Pairs each state with one animation definition, all at speed 1; a stopped state adds
             * nothing, so only running states shape the pose, and where several run at once their
             * keyframe offsets are added together.
             */
            public void setupBlockEntityAnim(HalfICSFlagBlockEntity blockEntity, float ageInTicks) {
                // Resets every part to its default pose first; without this, offsets from the
                // previous frame or from another flag block would pile up, since one model
                // instance serves every block entity of this type.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // States 0 to 2 use the animations paired with the IronPole, IronPoleSide and
                // IronPoleTop conditions set in animate.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                // State 3 alone takes its animation from the extra-ratios animation class rather
                // than the main pole animations.
                this.m_233385_(blockEntity.animationState3, flag_pole_extraratiosAnimation.idle_still_11r6, ageInTicks, 1f);
                // States 4 to 14 use idle0 to idle10 and follow the position-based conditions set
                // in animate.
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
                // States 15 to 25 use idle11 to idle21 and follow the conditions decided from the
                // local player, so these animations play alike on every flag block in view.
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
