/*
 * Draws a flag-pole model with this flag's texture for each of these block entities, animating its
 * parts with keyframe clips on the client. On every frame, the render method re-evaluates one
 * condition for each animation state stored on the block entity, then starts or stops that state
 * against the world's game time. It then positions the pose stack by the block's facing and lets
 * the nested model apply every running clip before drawing. The nested model and its animator
 * share one part tree, so the keyframes move the same parts that are drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAnguillaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAnguillaBlockEntity;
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
 * Static handlers join the mod event bus only on the physical client, where rendering code exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAnguillaRenderer implements BlockEntityRenderer<FlagOfAnguillaBlockEntity> {
    /**
     * Built once per renderer and shared by every block entity of this type, so it holds no
     * per-block state; its parts are reset and reposed before each draw.
     */
    private final CustomHierarchicalModel model;
    /**
     * The geometry is shared, so this path alone decides which flag appears.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, with the signature the renderer provider expects, so the registration below
     * can pass it as a method reference. It bakes the flag_pole layer into a part tree.
     */
    FlagOfAnguillaRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_anguilla.png");
        
    }

    /**
     * Mutates the block entity's animation states, so it must run before the model is animated in
     * the same frame.
     */
    private void updateRenderState(FlagOfAnguillaBlockEntity blockEntity){
        // Game time is a long; the cast keeps only its low 32 bits, and this is the tick a state
        // records when it starts.
        int ticks = (int)blockEntity.m_58904_().m_46467_();
        // A state starts at the current tick when its condition is true and it is not already
        // running, and stops when the condition is false. A state that stays true keeps its first
        // start tick, so its clip plays on instead of restarting. States 0 to 14 take the world
        // and the block's x, y and z, so their result can differ between blocks.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
    
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);

        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
    
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
    
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
    
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
    
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
    
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
    
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
    
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
    
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
    
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
    
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
    
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
    
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
    
        // States 15 to 25 are decided from the client's local player rather than the block
        // position, so every such flag in view gets the same result for them. The procedure
        // numbers skip 13. Clips are paired by state index, so for example state 17 uses
        // FlagAnim14 here and plays idle13 in the animator.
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

    @Override
    public void m_6922_(FlagOfAnguillaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Updating here rather than on a tick means states change at frame rate and only while the
        // block is being rendered.
        updateRenderState(blockEntity);

        // Pushed so the transforms below touch only this model; the pop at the end restores the
        // stack for later renderers.
        poseStack.m_85836_();

        // Flips X and Y because the model's Y axis points down. In the flipped space the next
        // translation of (-0.5, -0.5, 0.5) lands on the block centre (0.5, 0.5, 0.5), which is the
        // pivot for the facing rotation.
        poseStack.m_85841_(-1f, -1f, 1f);
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        BlockState blockstate = blockEntity.m_58900_();
        Direction direction = blockstate.m_61143_(FlagOfAnguillaBlock.FACING);
        // NORTH needs no rotation. Any value without a case also falls through unrotated.
        switch( direction) {
            case NORTH:

                break;
            case EAST:
                // Rotates about the Y axis through the block centre, in the already flipped space,
                // by a quarter turn for each step away from NORTH.
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90));

                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180));

                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));

                break;
        }

        // In flipped space, -1 moves the origin up one block, to height 1.5. A model point 24
        // pixels (1.5 blocks) down from its origin therefore sits on the block's bottom face.
        poseStack.m_252880_(0f, -1f, 0f);

        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));

        // The clock is game time plus the partial tick, on the same scale as the recorded start
        // ticks, so clips move smoothly between ticks. Example: a state started at tick 100 and
        // drawn at game time 130 with a partial tick of 0.25 is 30.25 ticks into its clip.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Colour factors of 1 draw the texture untinted and fully opaque; light and overlay pass
        // through unchanged.
        model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);

        // Pairs with the push above; without it the transforms would leak into later renderers.
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event)
    {
        // The provider invokes the constructor to build the one renderer that then serves every
        // block entity of this type.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ANGUILLA.get(), FlagOfAnguillaRenderer::new);
    }

    /**
     * Renders as the flag_pole model and adds a keyframe animator bound to the same root part.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Same object the superclass was built with; the inner animator reads it for its part
         * lookup and reset.
         */
        private final ModelPart root;
        /**
         * Non-static, so it reaches the outer root field. It reads root only when called, so being
         * created before the constructor assigns root does no harm.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Runs in a fixed order: the animator first resets parts and applies clips, then the
         * superclass setup runs with the same age, so its changes come after the keyframes.
         */
        public void setupBlockEntityAnim(FlagOfAnguillaBlockEntity blockEntity, float ageInTicks)
        {
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // Passes a null entity and zero limb and head values, so only ageInTicks carries
            // information.
            super.m_6973_(null, 0.0f, 0.0f, ageInTicks, 0.0f, 0.0f);
        }

        // Applies the keyframe animations to the same part tree the outer model renders
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returning the outer root makes the inherited animation helpers act on the parts that
             * are actually drawn.
             */
            @Override
            public ModelPart m_142109_()
            { 
                return root; 
            }

            /**
             * No entity drives this model; block animation enters through setupBlockEntityAnim
             * instead.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                //intentionally empty
            }

            public void setupBlockEntityAnim(FlagOfAnguillaBlockEntity blockEntity, float ageInTicks)
            {
                // Returns every part to its default pose first, because keyframe offsets add to
                // the current pose and would otherwise pile up from frame to frame.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // Each clip is applied only while its state is started, at speed 1, and clips
                // running together add their offsets on the same parts. States 0 to 3 pair with
                // idle, idle_side, idle_top and idle_still_1r2. From state 4 on, state n plays the
                // clip numbered n minus 4, so state 14 plays idle10 and state 25 plays idle21.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
