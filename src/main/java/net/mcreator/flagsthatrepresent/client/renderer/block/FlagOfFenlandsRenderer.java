/*
 * Draws the flag block entity on the client as an animated flag-pole model. Registration hands the
 * game a factory that builds one renderer, which bakes the pole model layer once and fixes one
 * texture for every block. Each frame the render method first starts or stops the block entity's
 * 26 animation states from playback-condition procedures. It then places the model by the block's
 * facing, resets and keyframes the shared model parts, and draws them. Per-block timing lives in
 * the block entity's animation states, while the renderer's model parts are reused and rewritten
 * for each block drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfFenlandsBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfFenlandsBlockEntity;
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
 * Subscribes on the mod event bus and only on the client distribution, so the static registration
 * below runs only where rendering classes exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfFenlandsRenderer implements BlockEntityRenderer<FlagOfFenlandsBlockEntity> {

    /**
     * One model instance serves every block entity this renderer draws; its parts are reset and
     * re-posed before each draw, so nothing carries over between blocks.
     */
    private final CustomHierarchicalModel model;
    /**
     * A single fixed texture, used for every facing and every animation state.
     */
    private final ResourceLocation texture;

    /**
     * Package-private; reached only through the constructor reference passed at registration. The
     * baked layer supplies the part tree that both the parent model and the inner animator share.
     */
    FlagOfFenlandsRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_fens.png");
    }

    /**
     * Extends the generated pole model so it can still draw and run the parent's own setup, while
     * handing keyframe playback to an inner HierarchicalModel that works on the same root.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept here because the inner animator needs the root to reach every part.
         */
        private final ModelPart root;
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Must follow updateRenderState in the same frame, since the keyframe pass reads which
         * states are currently started.
         */
        public void setupBlockEntityAnim(FlagOfFenlandsBlockEntity blockEntity, float ageInTicks) {
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // Runs after the keyframe pass and passes a null entity with ageInTicks in the
            // ageInTicks slot, so the parent method must not rely on its entity argument.
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * An inner class so it can read the outer root; its entity type parameter goes unused
         * because time and states come from the block entity instead.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                // Returning the outer root means the animation writes land on the very parts the
                // outer model draws.
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty: the base class requires it, but the block entity path below does the
             * posing instead.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfFenlandsBlockEntity blockEntity, float ageInTicks) {
                // Resets every part to its default pose first; without this, keyframe offsets from
                // the previous frame, or from another block drawn with this shared model, would
                // stack up.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // Each call applies its clip only while the paired state is started, at speed 1;
                // several started states add their offsets onto the same parts in this order.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);

    			this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);

    			this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);

    			// Pairing is positional: state 3 plays the still clip and states 4 to 25 play
    			// idle0 to idle21, so any change to one list must be mirrored in
    			// updateRenderState.
    			this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);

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

    /**
     * Turns each playback-condition result into a start or stop of the matching animation state. A
     * state whose condition becomes true is started at the current tick and keeps running while it
     * stays true; a false result stops it, so a clip restarts from its first frame whenever its
     * condition turns true again.
     */
    private void updateRenderState(FlagOfFenlandsBlockEntity blockEntity) {
        // The long game time is cast to int for the start tick; e.g. game time 24000 gives start
        // tick 24000, and clip timing is measured from that point.
        int tick = (int) blockEntity.m_58904_().m_46467_();
        // States 0 to 14 depend on the level and this block's coordinates, so each placed flag can
        // choose its own pole piece and clip.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(
        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);   
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(
        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);   
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(
        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);   
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(
        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);   
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(
        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);   
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(
        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);   
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(
        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);   
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(
        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);   
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(
        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);   
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(
        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);   
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(
        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);   
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(
        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);   
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(
        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);   
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(
        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);   
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(
        blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);   
        // States 15 to 25 depend only on the local player, so they switch the same way for every
        // such flag in view at once.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(
        Minecraft.m_91087_().f_91074_), tick);   
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(
        Minecraft.m_91087_().f_91074_), tick);   
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(
        Minecraft.m_91087_().f_91074_), tick);   
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(
        Minecraft.m_91087_().f_91074_), tick);   
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(
        Minecraft.m_91087_().f_91074_), tick);   
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(
        Minecraft.m_91087_().f_91074_), tick);   
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(
        Minecraft.m_91087_().f_91074_), tick);   
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(
        Minecraft.m_91087_().f_91074_), tick);   
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(
        Minecraft.m_91087_().f_91074_), tick);   
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(
        Minecraft.m_91087_().f_91074_), tick);   
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(
        Minecraft.m_91087_().f_91074_), tick); 
    }

    /**
     * Called every frame for each visible block entity. The state update must come before
     * setupBlockEntityAnim, which reads the started flags, and the pose push and pop keep all
     * transforms local to this block.
     */
    @Override
    public void m_6922_(FlagOfFenlandsBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource,
            int combinedLight, int combinedOverlay) {
        this.updateRenderState(blockEntity);
        poseStack.m_85836_();
        // Negating x and y flips the model, whose y axis points downward, into world orientation;
        // the translates below then run in this flipped space.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // Because of the flip, this moves by +0.5 along each world axis to the block centre, so
        // the facing rotation turns the model about its own middle.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockState = blockEntity.m_58900_();
        Direction direction = blockState.m_61143_(FlagOfFenlandsBlock.FACING);
        // North, and any other value the property might hold, leaves the model unrotated; east,
        // west and south turn it by 90, -90 and 180 degrees about the vertical axis.
        switch (direction) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            default -> {
            }
        }
        // In the flipped space, -1 on y is one block up in the world, putting the model origin 1.5
        // blocks above the block floor (0.5 from the centring plus 1).
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // All parts draw through one buffer bound to the fixed texture.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // Adding partialTicks lets motion interpolate between game ticks; e.g. game time 1200 with
        // partial 0.25 gives age 1200.25.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
        // Colour multipliers of 1 draw the texture unchanged at full opacity.
        this.model.m_7695_(poseStack, vertexConsumer, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        // Pops the one pose pushed above, so the next block entity starts from the caller's
        // transform.
        poseStack.m_85849_();
    }

    /**
     * Hands the game a factory rather than an instance; the game calls it with a context that can
     * bake model layers.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FENLANDS.get(), FlagOfFenlandsRenderer::new);
    }

}
