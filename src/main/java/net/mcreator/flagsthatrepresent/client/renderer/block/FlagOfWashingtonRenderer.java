/*
 * Draws the Washington flag block entity on the client using the flag-pole model. Each frame,
 * updateRenderState starts or stops the tile's twenty-six animation states from condition
 * procedures, and the render method then applies those same states to the model parts before
 * drawing. The tile's animationState fields are the shared state: they are written before they are
 * read, so the update must run before the model's animation setup. The static handler registers
 * the constructor as this block entity type's renderer on the client mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfWashingtonBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfWashingtonBlockEntity;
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
 * Subscribing on the MOD bus with Dist.CLIENT means the registration handler below runs only on
 * the client side.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfWashingtonRenderer implements BlockEntityRenderer<FlagOfWashingtonBlockEntity> {
    /**
     * Built once per renderer and reused for every tile it draws, so it holds no per-tile data;
     * all per-tile animation state lives on the tile.
     */
    private final CustomHierarchicalModel model;
    /**
     * Namespace and path form one resource id in the usual "namespace:path" form; the same texture
     * is used for every tile.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, so it is only reached through the constructor reference passed at
     * registration.
     */
    FlagOfWashingtonRenderer(BlockEntityRendererProvider.Context context) {
        // The model is built from the baked part tree found under the flag-pole layer location.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_washington.png");
    }

    /**
     * Each state gets a boolean from its procedure plus the current tick, so a state whose
     * condition is true runs and one whose condition is false stops.
     */
    private void updateRenderState(FlagOfWashingtonBlockEntity tile) {
        // The level's long tick value is cast to int; values above Integer.MAX_VALUE wrap to
        // negative numbers.
        final int ticks = (int) tile.m_58904_().m_46467_();

        // These fifteen conditions take the tile's level and its block x, y and z, so their
        // results can differ between flags placed in different spots.
        tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
        tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
        tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
        tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
        tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
        tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
        tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
        tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
        tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
        tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
        tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
        tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
        tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
        tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
        tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
        // These eleven conditions take only a value read from the client instance, not the tile's
        // level or position, so every flag of this type gets the same input for them in a given
        // frame.
        tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        // State 17 takes the procedure numbered 14 and the procedure numbered 13 is not used, so
        // from here on a procedure's number is three lower than its state index (14 to 17, 22 to
        // 25).
        tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
    }

    @Override
    public void m_6922_(FlagOfWashingtonBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // Must run first so that the animation setup further down reads states that are current
        // for this frame.
        updateRenderState(tile);

        poseStack.m_85836_();
        // Together with the half-block offsets on the next line, these values set where the
        // model's origin sits relative to the block before any facing turn is applied.
        poseStack.m_85841_(-1f, -1f, 1f);
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        
        BlockState blockState = tile.m_58900_();
        // The block state must carry this FACING property; its Direction picks one of the turns
        // below.
        Direction facing = blockState.m_61143_(FlagOfWashingtonBlock.FACING);

        // The switch has no default, so NORTH, and UP or DOWN if they occur, get no turn; for
        // example a flag facing EAST is turned by 90 and one facing WEST by -90.
        switch (facing) {
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
            case WEST  -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            case EAST  -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        }

        // This offset of one block comes after the facing turn, so it is applied in the turned
        // frame.
        poseStack.m_252880_(0.0f, -1.0f, 0.0f);

        // A single vertex consumer is taken for this texture and all model parts are drawn into
        // it.
        VertexConsumer builder = buffer.m_6299_(RenderType.m_110452_(texture));

        // Animation time is the level tick plus the partial tick, for example 1000 plus 0.25 gives
        // 1000.25, while the states above were started with the whole tick 1000 cast to int.
        model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
        // The four trailing factors are all 1, so no extra colour or alpha change is applied on
        // top of the texture.
        model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
        
        poseStack.m_85849_();
    }

    /**
     * Wraps the flag-pole model so keyframe animations can be driven by block entity states
     * instead of an entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept so the inner animator can hand out the very same part tree this model draws, which
         * lets the animations it applies show up in the drawn model.
         */
        private final ModelPart root;
        /**
         * Created per model instance, so one animator serves every tile drawn by this renderer.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The animator runs first, then the base model's own setup runs with a null entity, zero
         * for the other arguments and the tick value as its fourth argument.
         */
        public void setupBlockEntityAnim(FlagOfWashingtonBlockEntity tile, float ticks) {
            animator.setupBlockEntityAnim(tile, ticks);
            super.m_6973_(null, 0, 0, ticks, 0, 0);
        }

        /**
         * Extends HierarchicalModel only to reuse its animate helper; its root is the outer
         * model's part tree.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() { return root; }

            /**
             * Left empty so no entity-based pose is applied; all motion comes from
             * setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

            /**
             * Every keyframe definition is applied at speed 1 against the same tick value, and
             * each one affects the model only while its state is running.
             */
            public void setupBlockEntityAnim(FlagOfWashingtonBlockEntity tile, float ticks) {
                // The per-part call is made on every part in the root's tree before any animation
                // is applied, so every frame starts from the same part state; here animator is the
                // outer field, which is this same object.
                animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // Each state from the pole group is paired with a fixed keyframe definition; later
                // calls run after earlier ones, so their effects on the same parts come in this
                // order.
                animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ticks, 1f);
                animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
                animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
                animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r5, ticks, 1f);
                animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ticks, 1f);
                animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ticks, 1f);
                animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ticks, 1f);
                animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ticks, 1f);
                animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ticks, 1f);
                animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ticks, 1f);
                animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ticks, 1f);
                animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ticks, 1f);
                animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ticks, 1f);
                animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ticks, 1f);
                animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ticks, 1f);
                // States 15 to 25, which were set from the client value, drive definitions idle11
                // to idle21, so the state index is always four higher than the definition number.
                animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ticks, 1f);
                animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ticks, 1f);
                animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ticks, 1f);
                animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ticks, 1f);
                animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ticks, 1f);
                animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ticks, 1f);
                animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ticks, 1f);
                animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ticks, 1f);
                animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ticks, 1f);
                animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ticks, 1f);
                animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ticks, 1f);
            }
        }
    }

    /**
     * Runs once when renderers are registered on the client mod bus.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference acts as the provider, so a new renderer, with its own model
        // and animator, is built from the context each time the game creates one for this block
        // entity type.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_WASHINGTON.get(), FlagOfWashingtonRenderer::new);
    }
}
