/*
 * Draws the South Sea Islanders flag block entity using a shared flag-pole model and a fixed
 * texture, playing keyframe animations chosen anew on each frame. On every render call, the
 * renderer first sets 26 animation states on the block entity from condition procedures. It then
 * places and turns the pose stack according to the block's facing, and the nested model classes
 * apply the matching keyframes to the model's parts before drawing. The block entity's
 * animation-state fields are the shared state: updateRenderState writes them and the animator
 * reads them, paired by field index. The renderer is registered through the client-side mod event
 * bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSouthSeaIslandersBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSouthSeaIslandersBlockEntity;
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
 * The annotation makes the static event method below a listener on the mod bus in the client
 * distribution only.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSouthSeaIslandersRenderer implements BlockEntityRenderer<FlagOfSouthSeaIslandersBlockEntity> {
    /**
     * A single model instance serves every block entity this renderer draws, so the pose changes
     * from one frame must be cleared before the next use, which the animator does.
     */
    private final CustomHierarchicalModel model;

    /**
     * Every facing and every animation state uses this same texture.
     */
    private final ResourceLocation texture;

    /**
     * Package-private constructor used as the provider through the method reference in
     * registerBlockEntityRenderers. It bakes the model from the layer registered under
     * Modelflag_pole.LAYER_LOCATION.
     */
    FlagOfSouthSeaIslandersRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(
                context.m_173582_(Modelflag_pole.LAYER_LOCATION)
        );
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_south_sea_islanders.png");
    }

    /**
     * Writes each of the block entity's 26 animation states from a condition and the current tick,
     * and must run before the animator reads them. Conditions are paired with animations by field
     * index, not by name: animationState4 is driven by FlagAnim0 here and plays idle0 in the
     * animator, and animationState3 is driven by FlagStill1R2 and plays idle_still_1r2.
     */
    private void updateRenderState(FlagOfSouthSeaIslandersBlockEntity blockEntity) {
        // Game time is a long narrowed to int. A game time of 1200 gives ticks = 1200, while a
        // game time above Integer.MAX_VALUE would wrap to a negative value.
        int ticks = (int) blockEntity.m_58904_().m_46467_();
        // States 0 to 14 get conditions that take the level and the block's x, y and z, so flags
        // at different positions can get different results.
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
        // States 15 to 25 get conditions that take only Minecraft.m_91087_().f_91074_, a
        // client-wide value. Every flag of this type therefore sees the same result for these
        // states at a given moment.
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
     * Renders one block entity per call, keeping every pose-stack change between the paired calls
     * at the start and end so none of them leaks into later renders.
     */
    @Override
    public void m_6922_(FlagOfSouthSeaIslandersBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // The states are refreshed first so that the animator further down reads this frame's
        // conditions.
        updateRenderState(tile);
        poseStack.m_85836_();
        // The (-1, -1, 1) factors flip X and Y, so the model's downward Y axis points up in the
        // world.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // In the flipped space this offset puts the origin at the block centre, since (-0.5, -0.5,
        // 0.5) times (-1, -1, 1) gives (0.5, 0.5, 0.5). The facing turn below therefore pivots
        // about the centre.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState state = tile.m_58900_();
        Direction facing = state.m_61143_(FlagOfSouthSeaIslandersBlock.FACING);
        // EAST, WEST and SOUTH turn the model by 90, -90 and 180 degrees about Axis.f_252436_.
        // NORTH and any other value fall to the default branch and leave the model unturned.
        switch (facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
            default -> {
            }
        }
        // A turn about that axis leaves Y unchanged, and Y is flipped, so this -1 lifts the model
        // one block. Its origin ends at (0.5, 1.5, 0.5) in block coordinates: the vertical part is
        // -(-0.5 + -1) = 1.5.
        poseStack.m_252880_(0, -1, 0);
        VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));
        // Animation time keeps the fraction between ticks so the keyframes move smoothly. A game
        // time of 1200 with partialTicks 0.25 gives 1200.25, while the states were started with
        // the whole tick 1200.
        float time = tile.m_58904_().m_46467_() + partialTicks;
        model.setupBlockEntityAnim(tile, time);
        model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1, 1, 1, 1);
        poseStack.m_85849_();
    }

    /**
     * The mod bus calls this during renderer registration, and the constructor reference acts as
     * the provider that receives the context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The block entity type from the registry object is passed to the event directly, so its
        // generic type must match this renderer's.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SOUTH_SEA_ISLANDERS.get(), FlagOfSouthSeaIslandersRenderer::new);
    }

    /**
     * Wraps the flag-pole model so that block-entity keyframe animations can be applied to it. It
     * keeps its own reference to the root part so the inner animator works on exactly the parts
     * this model draws.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * The animator reads root through the outer instance only when asked, so it sees the value
         * the constructor assigns, even though field initializers run before the constructor body.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        public void setupBlockEntityAnim(FlagOfSouthSeaIslandersBlockEntity entity, float animationProgress) {
            // Keyframes are applied to the shared root by the animator, then the model's own setup runs
            this.animator.setupBlockEntityAnim(entity, animationProgress);
            // Passes null for the entity and zeros for the limb and head values, so only
            // animationProgress carries information into Modelflag_pole's own setup.
            super.m_6973_(null, 0, 0, animationProgress, 0, 0);
        }

        /**
         * Exists to use HierarchicalModel's keyframe helper. It has no parts of its own and
         * answers with the outer model's root, so the keyframes land on the parts that are drawn.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * The empty body fulfils the abstract method, and all posing for this class happens in
             * setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
            }

            public void setupBlockEntityAnim(FlagOfSouthSeaIslandersBlockEntity entity, float animationProgress) {
                // Every part under the shared root is reset before any keyframe is applied.
                // Without this, the single shared model would carry poses from the previous frame,
                // or from another flag, into this one.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each call plays one animation at speed 1, based on its state and
                // animationProgress, and a state that is not running leaves the parts as they are.
                // Later calls act after earlier ones on the same parts, so their order matters
                // when two running animations touch one part.
                this.m_233385_(entity.animationState0, flag_poleAnimation.idle, animationProgress, 1);
                this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1);
                this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1);
                this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r2, animationProgress, 1);
                this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, animationProgress, 1);
                this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, animationProgress, 1);
                this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, animationProgress, 1);
                this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, animationProgress, 1);
                this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, animationProgress, 1);
                this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, animationProgress, 1);
                this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, animationProgress, 1);
                this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, animationProgress, 1);
                this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, animationProgress, 1);
                this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, animationProgress, 1);
                this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, animationProgress, 1);
                this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, animationProgress, 1);
                this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, animationProgress, 1);
                this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, animationProgress, 1);
                this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, animationProgress, 1);
                this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, animationProgress, 1);
                this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, animationProgress, 1);
                this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, animationProgress, 1);
                this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, animationProgress, 1);
                this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, animationProgress, 1);
                this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, animationProgress, 1);
                this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, animationProgress, 1);
            }
        }
    }
}
